/*
 * Holds typed references to the views of the activity_beauty_home layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind, which can also be called on a tree inflated elsewhere. bind finds nine child views by id
 * and builds the object through the private constructor, so any instance it returns holds no null
 * view. If any of those views is absent, bind throws instead of returning.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.aldavio.aldavio_social_app_android.R;

public final class ActivityBeautyHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final ImageView finishNowPage;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final LinearLayout llMe;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvJoin;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so bind is the only way to obtain an instance.
     */
    private ActivityBeautyHomeBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
            @NonNull ImageView finishNowPage, @NonNull ImageView ivClear, @NonNull LinearLayout llMe,
            @NonNull TabLayout tabLayout, @NonNull TextView tvDesc, @NonNull TextView tvJoin,
            @NonNull TextView tvTime, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.finishNowPage = finishNowPage;
        this.ivClear = ivClear;
        this.llMe = llMe;
        this.tabLayout = tabLayout;
        this.tvDesc = tvDesc;
        this.tvJoin = tvJoin;
        this.tvTime = tvTime;
        this.viewPager = viewPager;
    }

    /**
     * Returns the view that was handed to bind, which for both inflate overloads is the freshly
     * inflated layout root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBeautyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters for, so the
        // root's layout attributes from the XML are not turned into layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBeautyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout root itself rather than
        // parent, while parent still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_beauty_home, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so parent must be non-null in that case or
            // this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBeautyHomeBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, which is reported below.
        int id;
        // The first lookup that returns null decides which id is reported, even if later views are
        // absent too.
        missingId: {
            id = R.id.edt_search;
            EditText edtSearch = rootView.findViewById(id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.finish_now_page;
            ImageView finishNowPage = rootView.findViewById(id);
            if (finishNowPage == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ll_me;
            LinearLayout llMe = rootView.findViewById(id);
            if (llMe == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_join;
            TextView tvJoin = rootView.findViewById(id);
            if (tvJoin == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, and it runs
            // only after all nine lookups succeed.
            return new ActivityBeautyHomeBinding((LinearLayout) rootView, edtSearch, finishNowPage, ivClear, llMe,
                    tabLayout, tvDesc, tvJoin, tvTime, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
