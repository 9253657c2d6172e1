/*
 * Gives typed access to the fifteen views of the activity_beauty_me_card layout, rooted in a
 * LinearLayout. The inflate overloads create the tree from the layout resource and feed its root
 * to bind. bind resolves each id against that root in turn. It either throws for the first id it
 * cannot find or hands every view to the private constructor, which sets each field exactly once.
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

public final class ActivityBeautyMeCardBinding implements ViewBinding {
    /**
     * getRoot hands out exactly this reference; the binding stores no other copy of the tree.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The fields below are public and final: callers read them directly, and because bind rejects
     * null lookups, none of them can be null.
     */
    @NonNull
    public final ImageView finishNowPage;

    @NonNull
    public final ImageView isPersonal;

    @NonNull
    public final ImageView ivPop;

    @NonNull
    public final LinearLayout llCard;

    @NonNull
    public final LinearLayout llDesc;

    @NonNull
    public final LinearLayout llFans;

    @NonNull
    public final LinearLayout llGift;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final LinearLayout llTask;

    @NonNull
    public final ImageView sex;

    /**
     * Typed as SVGAImageView from the svgaplayer library, so a plain ImageView under svg_head
     * would fail the cast in bind.
     */
    @NonNull
    public final SVGAImageView svgHead;

    @NonNull
    public final TextView tvNum1;

    @NonNull
    public final TextView tvNum2;

    @NonNull
    public final ImageView userHeader;

    @NonNull
    public final TextView userName;

    /**
     * The argument order must match the order in which bind passes the found views, since several
     * parameters share a type and the compiler cannot catch a swap.
     */
    private ActivityBeautyMeCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView finishNowPage,
            @NonNull ImageView isPersonal, @NonNull ImageView ivPop, @NonNull LinearLayout llCard,
            @NonNull LinearLayout llDesc, @NonNull LinearLayout llFans, @NonNull LinearLayout llGift,
            @NonNull LinearLayout llShare, @NonNull LinearLayout llTask, @NonNull ImageView sex,
            @NonNull SVGAImageView svgHead, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
            @NonNull ImageView userHeader, @NonNull TextView userName) {
        this.rootView = rootView;
        this.finishNowPage = finishNowPage;
        this.isPersonal = isPersonal;
        this.ivPop = ivPop;
        this.llCard = llCard;
        this.llDesc = llDesc;
        this.llFans = llFans;
        this.llGift = llGift;
        this.llShare = llShare;
        this.llTask = llTask;
        this.sex = sex;
        this.svgHead = svgHead;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.userHeader = userHeader;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBeautyMeCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBeautyMeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout parameters; attachToRoot stays false so the
        // returned view is the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_beauty_me_card, parent, false);
        if (attachToParent) {
            // Adding the root here, after inflation, keeps the return value the root; a null
            // parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBeautyMeCardBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, which is reported below.
        int id;
        // Each step stores the id before looking it up, so when a lookup fails id already names
        // that view; a layout lacking ll_gift leaves the block with id equal to R.id.ll_gift.
        missingId: {
            id = R.id.finish_now_page;
            ImageView finishNowPage = rootView.findViewById(id);
            if (finishNowPage == null) {
                break missingId;
            }

            id = R.id.is_personal;
            ImageView isPersonal = rootView.findViewById(id);
            if (isPersonal == null) {
                break missingId;
            }

            id = R.id.iv_pop;
            ImageView ivPop = rootView.findViewById(id);
            if (ivPop == null) {
                break missingId;
            }

            id = R.id.ll_card;
            LinearLayout llCard = rootView.findViewById(id);
            if (llCard == null) {
                break missingId;
            }

            id = R.id.ll_desc;
            LinearLayout llDesc = rootView.findViewById(id);
            if (llDesc == null) {
                break missingId;
            }

            id = R.id.ll_fans;
            LinearLayout llFans = rootView.findViewById(id);
            if (llFans == null) {
                break missingId;
            }

            id = R.id.ll_gift;
            LinearLayout llGift = rootView.findViewById(id);
            if (llGift == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = rootView.findViewById(id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.ll_task;
            LinearLayout llTask = rootView.findViewById(id);
            if (llTask == null) {
                break missingId;
            }

            id = R.id.sex;
            ImageView sex = rootView.findViewById(id);
            if (sex == null) {
                break missingId;
            }

            id = R.id.svg_head;
            SVGAImageView svgHead = rootView.findViewById(id);
            if (svgHead == null) {
                break missingId;
            }

            id = R.id.tv_num1;
            TextView tvNum1 = rootView.findViewById(id);
            if (tvNum1 == null) {
                break missingId;
            }

            id = R.id.tv_num2;
            TextView tvNum2 = rootView.findViewById(id);
            if (tvNum2 == null) {
                break missingId;
            }

            id = R.id.user_header;
            ImageView userHeader = rootView.findViewById(id);
            if (userHeader == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            // The LinearLayout cast runs last, after all fifteen views are found, and throws
            // ClassCastException for any other root class.
            return new ActivityBeautyMeCardBinding((LinearLayout) rootView, finishNowPage, isPersonal, ivPop, llCard,
                    llDesc, llFans, llGift, llShare, llTask, sex, svgHead, tvNum1, tvNum2, userHeader, userName);
        }
        // getResourceName returns the package:type/entry form, so for the example above the
        // message ends in package:id/ll_gift.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
