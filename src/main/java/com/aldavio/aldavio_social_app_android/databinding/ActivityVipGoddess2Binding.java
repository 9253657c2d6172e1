/*
 * Holds typed references to the four views of the activity_vip_goddess2 layout under a
 * LinearLayout root: an ImageView, a Material TabLayout, a RelativeLayout and a ViewPager. Both
 * inflate overloads end in bind, which looks up each view once and builds the binding only when
 * all four are found. Wiring the tabs to the pager is left to the caller.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.aldavio.aldavio_social_app_android.R;

public final class ActivityVipGoddess2Binding implements ViewBinding {
    /**
     * The root returned by getRoot; bind casts it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView finishNowPage;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final ViewPager viewPager;

    private ActivityVipGoddess2Binding(@NonNull LinearLayout rootView, @NonNull ImageView finishNowPage,
            @NonNull TabLayout tabLayout, @NonNull RelativeLayout title, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.finishNowPage = finishNowPage;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipGoddess2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so no container layout params apply and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipGoddess2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent, when given, only supplies layout params; attaching happens below on request and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_vip_goddess2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipGoddess2Binding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // The first null lookup breaks out with its ID in id, so later IDs are not searched and
        // only that one is reported.
        missingId: {
            id = R.id.finish_now_page;
            ImageView finishNowPage = rootView.findViewById(id);
            if (finishNowPage == null) {
                break missingId;
            }

            // The tab view's ID is spelled tabLayout in camel case, while the pager below uses
            // view_pager; the layout must use these exact spellings.
            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Runs only once all four views are found; a root of any other type than LinearLayout
            // makes the cast throw ClassCastException.
            return new ActivityVipGoddess2Binding((LinearLayout) rootView, finishNowPage, tabLayout, title, viewPager);
        }
        // The saved ID becomes its package:type/entry name, such as one ending in id/view_pager,
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
