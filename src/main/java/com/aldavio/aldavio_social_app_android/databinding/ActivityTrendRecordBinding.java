/*
 * Holds typed references to the views of the activity_trend_record layout: an ImageView, a
 * TextView, a RecyclerView and a SmartRefreshLayout, with a LinearLayout at the root. Both inflate
 * overloads end in bind, and a caller that already has an inflated root can call bind directly.
 * bind looks up every view once, so the constructor only runs when all four were found, and the
 * fields never change afterwards. A layout that lacks one of the IDs fails when it is bound, not
 * later when a field is used.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTrendRecordBinding implements ViewBinding {
    /**
     * Root handed to bind, kept so getRoot can return it; bind casts it to LinearLayout, so the
     * layout's top-level element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView finishNowPage;

    @NonNull
    public final TextView noDataStyle;

    @NonNull
    public final RecyclerView rechargeDetailsRecycler;

    @NonNull
    public final SmartRefreshLayout rechargeDetailsSmart;

    private ActivityTrendRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView finishNowPage,
            @NonNull TextView noDataStyle, @NonNull RecyclerView rechargeDetailsRecycler,
            @NonNull SmartRefreshLayout rechargeDetailsSmart) {
        this.rootView = rootView;
        this.finishNowPage = finishNowPage;
        this.noDataStyle = noDataStyle;
        this.rechargeDetailsRecycler = rechargeDetailsRecycler;
        this.rechargeDetailsSmart = rechargeDetailsSmart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrendRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater has no container to build layout params from, and
        // nothing gets attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrendRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view, so the add happens only below and only on request; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_trend_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrendRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block while id still holds that view's ID, so only
        // the first missing ID in lookup order is reported; if finish_now_page is found but
        // no_data_style is not, the message names no_data_style and the last two IDs are never
        // searched.
        missingId: {
            id = R.id.finish_now_page;
            ImageView finishNowPage = rootView.findViewById(id);
            if (finishNowPage == null) {
                break missingId;
            }

            id = R.id.no_data_style;
            TextView noDataStyle = rootView.findViewById(id);
            if (noDataStyle == null) {
                break missingId;
            }

            id = R.id.recharge_details_recycler;
            RecyclerView rechargeDetailsRecycler = rootView.findViewById(id);
            if (rechargeDetailsRecycler == null) {
                break missingId;
            }

            id = R.id.recharge_details_smart;
            SmartRefreshLayout rechargeDetailsSmart = rootView.findViewById(id);
            if (rechargeDetailsSmart == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityTrendRecordBinding((LinearLayout) rootView, finishNowPage, noDataStyle,
                    rechargeDetailsRecycler, rechargeDetailsSmart);
        }
        // getResourceName returns the full package:type/entry form, so the message ends in
        // something like id/no_data_style.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
