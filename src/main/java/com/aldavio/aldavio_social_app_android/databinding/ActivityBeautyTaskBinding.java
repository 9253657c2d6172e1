/*
 * Binds the activity_beauty_task layout to three typed views plus its LinearLayout root. The
 * inflate overloads produce the tree and pass it to bind. bind finds each view by id in order and
 * builds the object only if none is absent; otherwise it throws.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.aldavio.aldavio_social_app_android.R;

public final class ActivityBeautyTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Reached only through bind, after the three lookups have all returned views.
     */
    private ActivityBeautyTaskBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull TextView tvNum, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tvNum = tvNum;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBeautyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBeautyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root; attaching, if
        // asked for, happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_beauty_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBeautyTaskBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, which is reported below.
        int id;
        // With tv_num absent, id is left at R.id.tv_num and view_pager is never searched.
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if the root has another class.
            return new ActivityBeautyTaskBinding((LinearLayout) rootView, tabLayout, tvNum, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown in place of a return, so callers never see a partly built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
