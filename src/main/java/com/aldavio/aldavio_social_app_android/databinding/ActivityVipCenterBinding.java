/*
 * Holds typed references to the twenty-two views of the activity_vip_center layout under a
 * LinearLayout root. Among them are a ViewPager with a project BannerIndicator, a CircleImageView,
 * five LinearLayouts and fourteen TextViews. Both inflate overloads end in bind, which resolves
 * every view in a fixed order and builds the binding only when all are present. The fields are
 * final and non-null once constructed. Adding or removing a view means editing the fields, the
 * constructor parameters, the lookup sequence and the final constructor call together, keeping the
 * same order in each.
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
import androidx.viewpager.widget.ViewPager;

import com.aldavio.aldavio_social_app_android.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.aldavio.feature.profile.weight.BannerIndicator;

public final class ActivityVipCenterBinding implements ViewBinding {
    /**
     * Returned by getRoot; it must be a LinearLayout because bind casts the root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView finishNowPage;

    /**
     * BannerIndicator comes from the profile feature package; the binding only holds the instance
     * found in the layout.
     */
    @NonNull
    public final BannerIndicator indicator;

    @NonNull
    public final ImageView isCheckedAgreement;

    @NonNull
    public final LinearLayout llChatFree;

    @NonNull
    public final LinearLayout llChatGoddess;

    @NonNull
    public final LinearLayout llFree;

    @NonNull
    public final LinearLayout llFreePerpetual;

    @NonNull
    public final LinearLayout llGoddess;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvAllFake;

    @NonNull
    public final TextView tvAllFakePerpetual;

    @NonNull
    public final TextView tvAllPerpetual;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSingle;

    @NonNull
    public final TextView tvSinleFake;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvVipDesc;

    @NonNull
    public final TextView tvWeb;

    /**
     * CircleImageView comes from the de.hdodenhof library and is a subclass of ImageView.
     */
    @NonNull
    public final CircleImageView userHeader;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Called only from bind once every lookup has succeeded, so all twenty-two arguments are
     * non-null; many share the TextView type, so a misordered argument would still compile.
     */
    private ActivityVipCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView finishNowPage,
            @NonNull BannerIndicator indicator, @NonNull ImageView isCheckedAgreement,
            @NonNull LinearLayout llChatFree, @NonNull LinearLayout llChatGoddess, @NonNull LinearLayout llFree,
            @NonNull LinearLayout llFreePerpetual, @NonNull LinearLayout llGoddess, @NonNull TextView tvAll,
            @NonNull TextView tvAllFake, @NonNull TextView tvAllFakePerpetual, @NonNull TextView tvAllPerpetual,
            @NonNull TextView tvConfirm, @NonNull TextView tvDay, @NonNull TextView tvName, @NonNull TextView tvSingle,
            @NonNull TextView tvSinleFake, @NonNull TextView tvTip, @NonNull TextView tvVipDesc,
            @NonNull TextView tvWeb, @NonNull CircleImageView userHeader, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.finishNowPage = finishNowPage;
        this.indicator = indicator;
        this.isCheckedAgreement = isCheckedAgreement;
        this.llChatFree = llChatFree;
        this.llChatGoddess = llChatGoddess;
        this.llFree = llFree;
        this.llFreePerpetual = llFreePerpetual;
        this.llGoddess = llGoddess;
        this.tvAll = tvAll;
        this.tvAllFake = tvAllFake;
        this.tvAllFakePerpetual = tvAllFakePerpetual;
        this.tvAllPerpetual = tvAllPerpetual;
        this.tvConfirm = tvConfirm;
        this.tvDay = tvDay;
        this.tvName = tvName;
        this.tvSingle = tvSingle;
        this.tvSinleFake = tvSinleFake;
        this.tvTip = tvTip;
        this.tvVipDesc = tvVipDesc;
        this.tvWeb = tvWeb;
        this.userHeader = userHeader;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no container layout params and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent without attaching so that layout params come from parent; the
        // view is added below only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipCenterBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Each lookup assigns findViewById's generic result to a typed local, which adds a checked
        // cast. A missing ID breaks out with id set, while a view with the right ID but the wrong
        // type throws ClassCastException instead.
        missingId: {
            id = R.id.finish_now_page;
            ImageView finishNowPage = rootView.findViewById(id);
            if (finishNowPage == null) {
                break missingId;
            }

            id = R.id.indicator;
            // The view with ID indicator must be a BannerIndicator or a subclass, or the typed
            // assignment throws.
            BannerIndicator indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.is_checked_agreement;
            ImageView isCheckedAgreement = rootView.findViewById(id);
            if (isCheckedAgreement == null) {
                break missingId;
            }

            id = R.id.ll_chat_free;
            LinearLayout llChatFree = rootView.findViewById(id);
            if (llChatFree == null) {
                break missingId;
            }

            id = R.id.ll_chat_goddess;
            LinearLayout llChatGoddess = rootView.findViewById(id);
            if (llChatGoddess == null) {
                break missingId;
            }

            id = R.id.ll_free;
            LinearLayout llFree = rootView.findViewById(id);
            if (llFree == null) {
                break missingId;
            }

            id = R.id.ll_free_perpetual;
            LinearLayout llFreePerpetual = rootView.findViewById(id);
            if (llFreePerpetual == null) {
                break missingId;
            }

            id = R.id.ll_goddess;
            LinearLayout llGoddess = rootView.findViewById(id);
            if (llGoddess == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_all_fake;
            TextView tvAllFake = rootView.findViewById(id);
            if (tvAllFake == null) {
                break missingId;
            }

            id = R.id.tv_all_fake_perpetual;
            TextView tvAllFakePerpetual = rootView.findViewById(id);
            if (tvAllFakePerpetual == null) {
                break missingId;
            }

            id = R.id.tv_all_perpetual;
            TextView tvAllPerpetual = rootView.findViewById(id);
            if (tvAllPerpetual == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = rootView.findViewById(id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_single;
            TextView tvSingle = rootView.findViewById(id);
            if (tvSingle == null) {
                break missingId;
            }

            // Looks up R.id.tv_sinle_fake exactly as spelled, so the layout must declare that ID
            // with the same spelling or bind stops here.
            id = R.id.tv_sinle_fake;
            TextView tvSinleFake = rootView.findViewById(id);
            if (tvSinleFake == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_vip_desc;
            TextView tvVipDesc = rootView.findViewById(id);
            if (tvVipDesc == null) {
                break missingId;
            }

            id = R.id.tv_web;
            TextView tvWeb = rootView.findViewById(id);
            if (tvWeb == null) {
                break missingId;
            }

            id = R.id.user_header;
            CircleImageView userHeader = rootView.findViewById(id);
            if (userHeader == null) {
                break missingId;
            }

            // This ID is written viewPager, in camel case, unlike the snake-case IDs around it;
            // the layout's ID must match this spelling.
            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all twenty-two lookups return a view; the LinearLayout cast
            // throws ClassCastException for any other root type.
            return new ActivityVipCenterBinding((LinearLayout) rootView, finishNowPage, indicator,
                    isCheckedAgreement, llChatFree, llChatGoddess, llFree, llFreePerpetual, llGoddess, tvAll,
                    tvAllFake, tvAllFakePerpetual, tvAllPerpetual, tvConfirm, tvDay, tvName, tvSingle, tvSinleFake,
                    tvTip, tvVipDesc, tvWeb, userHeader, viewPager);
        }
        // For example, if tv_day is missing, id still holds R.id.tv_day, none of the later views
        // are searched, and the message carries its package:id/tv_day name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
