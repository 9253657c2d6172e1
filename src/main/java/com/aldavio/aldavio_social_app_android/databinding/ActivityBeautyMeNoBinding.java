/*
 * Wraps the activity_beauty_me_no layout in twelve typed view fields plus its LinearLayout root.
 * Either an inflate overload builds the tree and calls bind, or a caller passes an existing tree
 * to bind directly. bind resolves the ids one after another and constructs the object only when
 * all of them are found. A returned instance therefore never holds a null view, and a failed bind
 * throws without returning anything.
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

public final class ActivityBeautyMeNoBinding implements ViewBinding {
    /**
     * Kept private so the root is reached only through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView finishNowPage;

    @NonNull
    public final ImageView isPersonal;

    @NonNull
    public final ImageView ivPop;

    @NonNull
    public final LinearLayout llGift;

    @NonNull
    public final LinearLayout llTask;

    /**
     * Like every view field, set once from the matching lookup in bind and never null afterward.
     */
    @NonNull
    public final LinearLayout llVote;

    @NonNull
    public final ImageView sex;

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
     * Called from bind alone; it trusts its arguments and stores each in the field of the same
     * name.
     */
    private ActivityBeautyMeNoBinding(@NonNull LinearLayout rootView, @NonNull ImageView finishNowPage,
            @NonNull ImageView isPersonal, @NonNull ImageView ivPop, @NonNull LinearLayout llGift,
            @NonNull LinearLayout llTask, @NonNull LinearLayout llVote, @NonNull ImageView sex,
            @NonNull SVGAImageView svgHead, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
            @NonNull ImageView userHeader, @NonNull TextView userName) {
        this.rootView = rootView;
        this.finishNowPage = finishNowPage;
        this.isPersonal = isPersonal;
        this.ivPop = ivPop;
        this.llGift = llGift;
        this.llTask = llTask;
        this.llVote = llVote;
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
        // Same object as the view given to bind; no new view is created here.
        return rootView;
    }

    @NonNull
    public static ActivityBeautyMeNoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is neither attached nor given layout parameters derived
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBeautyMeNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false so that the call yields the layout root, which bind must
        // receive.
        View root = inflater.inflate(R.layout.activity_beauty_me_no, parent, false);
        if (attachToParent) {
            // Only executed when attachToParent is true, so in that case parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBeautyMeNoBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, which is reported below.
        int id;
        // Lookups follow the field order, and a failed lookup skips the rest; with both ll_task
        // and ll_vote absent, only ll_task is reported.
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

            id = R.id.ll_gift;
            LinearLayout llGift = rootView.findViewById(id);
            if (llGift == null) {
                break missingId;
            }

            id = R.id.ll_task;
            LinearLayout llTask = rootView.findViewById(id);
            if (llTask == null) {
                break missingId;
            }

            id = R.id.ll_vote;
            LinearLayout llVote = rootView.findViewById(id);
            if (llVote == null) {
                break missingId;
            }

            id = R.id.sex;
            ImageView sex = rootView.findViewById(id);
            if (sex == null) {
                break missingId;
            }

            id = R.id.svg_head;
            // The result is cast to SVGAImageView on assignment, so a view of another class under
            // svg_head throws ClassCastException rather than reaching the null check.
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

            // Runs only after all twelve views are found; the cast to LinearLayout fails with
            // ClassCastException for another root type.
            return new ActivityBeautyMeNoBinding((LinearLayout) rootView, finishNowPage, isPersonal, ivPop, llGift,
                    llTask, llVote, sex, svgHead, tvNum1, tvNum2, userHeader, userName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the full resource name of the first absent id; no
        // binding is returned on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
