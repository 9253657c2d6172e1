/*
 * Binds item_beauty_rank, a LinearLayout row holding an SVGAImageView from the svgaplayer library,
 * the TextViews tvNum, tvRank and userName, and the ImageView userHeader. bind resolves these five
 * ids in order and stops at the first one missing. Both inflate overloads end in bind, so the
 * checks run the same way whichever entry point is used. There is no separate root field; getRoot
 * is the only access to the row view.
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

public final class ItemBeautyRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held with its library type, so callers can use SVGAImageView methods without casting.
     */
    @NonNull
    public final SVGAImageView svgHead;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final ImageView userHeader;

    @NonNull
    public final TextView userName;

    private ItemBeautyRankBinding(@NonNull LinearLayout rootView, @NonNull SVGAImageView svgHead,
            @NonNull TextView tvNum, @NonNull TextView tvRank, @NonNull ImageView userHeader,
            @NonNull TextView userName) {
        this.rootView = rootView;
        this.svgHead = svgHead;
        this.tvNum = tvNum;
        this.tvRank = tvRank;
        this.userHeader = userHeader;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBeautyRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBeautyRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_beauty_rank, parent, false);
        if (attachToParent) {
            // addView appends the row as the last child of parent, using the layout parameters
            // built during inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBeautyRankBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.svg_head;
            // svg_head is tried first, so a layout missing both it and tv_rank reports svg_head.
            SVGAImageView svgHead = (SVGAImageView) rootView.findViewById(id);
            if (svgHead == null) {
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

            // The cast to LinearLayout happens only here; earlier steps never check the root's
            // type.
            return new ItemBeautyRankBinding((LinearLayout) rootView, svgHead, tvNum, tvRank,
                    userHeader, userName);
        }
        // id is the last value assigned before the break, so the message always names the lookup
        // that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
