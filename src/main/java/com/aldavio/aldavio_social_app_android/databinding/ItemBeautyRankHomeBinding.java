/*
 * Binds item_beauty_rank_home, a LinearLayout row with the same svgHead, tvNum, tvRank, userHeader
 * and userName children as the rank row, plus two more TextViews, tvId and tvTime. bind checks all
 * seven ids in a fixed order before constructing anything, so an instance never exists with a
 * missing view. inflate only adds view creation and optional attaching in front of bind.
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
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemBeautyRankHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SVGAImageView svgHead;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ImageView userHeader;

    @NonNull
    public final TextView userName;

    private ItemBeautyRankHomeBinding(@NonNull LinearLayout rootView,
            @NonNull SVGAImageView svgHead, @NonNull TextView tvId, @NonNull TextView tvNum,
            @NonNull TextView tvRank, @NonNull TextView tvTime, @NonNull ImageView userHeader,
            @NonNull TextView userName) {
        this.rootView = rootView;
        this.svgHead = svgHead;
        this.tvId = tvId;
        this.tvNum = tvNum;
        this.tvRank = tvRank;
        this.tvTime = tvTime;
        this.userHeader = userHeader;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same object that was passed to bind, returned as a LinearLayout so callers need no
        // cast.
        return rootView;
    }

    @NonNull
    public static ItemBeautyRankHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false), so the result has no parent and no layout
        // parameters from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBeautyRankHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so this call returns the row view, which bind needs; with
        // true, the inflater would return parent instead.
        View root = inflater.inflate(R.layout.item_beauty_rank_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBeautyRankHomeBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block gives all seven lookups one shared failure path: each breaks to the
        // same two lines after the block.
        missingId: {
            id = R.id.svg_head;
            SVGAImageView svgHead = (SVGAImageView) rootView.findViewById(id);
            if (svgHead == null) {
                break missingId;
            }

            id = R.id.tv_id;
            // A missing tv_id stops the walk here, before tv_num and the later ids are looked up.
            TextView tvId = (TextView) rootView.findViewById(id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = (TextView) rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = (TextView) rootView.findViewById(id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.user_header;
            ImageView userHeader = (ImageView) rootView.findViewById(id);
            if (userHeader == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = (TextView) rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            // Reaching this line means none of the seven breaks ran.
            return new ItemBeautyRankHomeBinding((LinearLayout) rootView, svgHead, tvId, tvNum,
                    tvRank, tvTime, userHeader, userName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
