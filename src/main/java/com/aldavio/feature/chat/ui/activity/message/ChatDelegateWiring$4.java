/*
 * Implements ChatApiDelegate.Callbacks: it supplies the peer and self codes, token and
 * sensitive-word list for requests, and turns API results into UI. The main method,
 * updateUserInfo, fills the profile header through ChatImInfoBinder's callbacks
 * (ChatDelegateWiring$12). It also pushes a changed avatar into every peer message. Other methods
 * show toasts and centre dialogs, navigate through ARouter to the VIP, balance-related and
 * edit-text routes, and store the user's own header in shared preferences.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.open.douyin.R;
import com.aldavio.core.base.bean.ImInfoBean;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.feature.chat.bean.ChatC2cBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

class ChatDelegateWiring$4 implements ChatApiDelegate.Callbacks {
    public final C2cChatActivity activity;

    public ChatDelegateWiring$4(C2cChatActivity activity) { this.activity = activity; }

    /**
     * Returns the peer user code; ChatDelegateWiring$9.updateUnread uses it as the id for the
     * first loadUserInfo call.
     */
    @Override
    public final String getInputText() { return this.activity.peerUserCode; }

    @Override
    public final String getPeerId() { return this.activity.selfUserCode; }

    @Override
    public final boolean isFinishing() { return this.activity.isFinishing(); }

    @Override
    public final boolean isDestroyed() { return this.activity.isDestroyed(); }

    @Override
    public final String getToken() { return this.activity.getToken(); }

    @Override
    public final void postRequest(String findId, HashMap jsonBody, HashMap formData, RequestBody url, Class cls) {
        this.activity.postRequest(findId, jsonBody, formData, url, cls);
    }

    /**
     * The same sensitiveWords list that ChatDelegateWiring$13.onRecallClick scans before sending.
     */
    @Override
    public final ArrayList getBlacklist() { return this.activity.sensitiveWords; }

    @Override
    public final void updateUserInfo(ImInfoBean.DataBean info) {
        ChatImInfoBinder.Callbacks infoCb = this.activity.imInfoBinder.callbacks;
        // A null info leaves the header untouched. Each view is null-checked because any ChatViews
        // field can be null.
        if (info != null) {
            try {
                // The frame view is selected when the numeric level is 5 or higher, e.g. level 4
                // leaves it unselected and level 5 selects it.
                if (infoCb.getFrameView() != null)
                    infoCb.getFrameView().setSelected(info.getExpLevelInt() >= 5);
                if (infoCb.getLevelView() != null) {
                    infoCb.getLevelView().setText(info.getConstStarName());
                }
                if (infoCb.getNameView() != null) {
                    infoCb.getNameView().setText(info.getLastTime());
                }
                // The gender view shows only for gender 1 with a known nickname that is neither of
                // the two reserved names; every other case hides it.
                if (info.getGender() == 1 && infoCb.getNickName() != null
                        && !infoCb.getNickName().equals("官方客服")
                        && !infoCb.getNickName().equals("系统消息")) {
                    if (infoCb.getGenderView() != null) infoCb.getGenderView().setVisibility(View.VISIBLE);
                } else {
                    if (infoCb.getGenderView() != null) infoCb.getGenderView().setVisibility(View.GONE);
                }
                if (infoCb.getIdView() != null) {
                    infoCb.getIdView().setText(ChatApiDelegate.getDisplayName(info.getNickName(), infoCb.getUserId()));
                }
                // A non-empty display name is shown in the description view. It is also stored
                // through showAvatar and showNickName, which ChatDelegateWiring$12 maps to
                // peerNickName and peerDisplayName.
                String displayName = ChatApiDelegate.getDisplayName(info.getNickName(), infoCb.getUserId());
                if (!TextUtils.isEmpty(displayName)) {
                    infoCb.showAvatar(displayName);
                    infoCb.showNickName(displayName);
                    if (infoCb.getDescView() != null) infoCb.getDescView().setText(displayName);
                }
                if (infoCb.getSignView() != null) {
                    infoCb.getSignView().setText(info.getExpLevel());
                }
                if (infoCb.getBorderView() != null) {
                    GlideUtil.loadImageWithFallback(infoCb.getBorderView(), info.getExpLogo());
                }
                if (infoCb.getVipView() != null) {
                    GlideUtil.loadCircleImage(infoCb.getVipView(), info.getConstStarImg());
                }
                if (infoCb.getContainer() != null) {
                    // Color.parseColor throws for a null, empty or malformed colour string. The
                    // catch below then ends the update and skips every later step.
                    infoCb.getContainer().setBackgroundColor(Color.parseColor(info.getConstStarBg()));
                }
                if (infoCb.getAgeView() != null) {
                    infoCb.getAgeView().setText(info.getExpPercent());
                }
                // Stores the numeric level through setOnlineStatus. ChatDelegateWiring$12 writes
                // it to expLevel, and ChatDelegateWiring$13 reads it back as getType.
                infoCb.setOnlineStatus(info.getExpLevelInt());
                if (!infoCb.isFinishing() && infoCb.getSvgaView() != null)
                    Glide.with((Activity) infoCb.getActivity()).load(info.getImgBorderHead()).into(infoCb.getSvgaView());
                String headerUrl = info.getImgHead();
                // Only a non-empty header that differs from the stored peer avatar triggers the
                // rest. It is saved through showFrame, loaded into the badge view and copied onto
                // every non-self message, and then the list is rebound.
                if (!TextUtils.isEmpty(headerUrl) && !headerUrl.equals(infoCb.getAvatarUrl())) {
                    infoCb.showFrame(headerUrl);
                    if (!infoCb.isFinishing() && !infoCb.isDestroyed() && infoCb.getBadgeView() != null)
                        GlideUtil.loadCircleImage(infoCb.getBadgeView(), headerUrl);
                    List adapterData = infoCb.getItems();
                    if (adapterData != null && !adapterData.isEmpty()) {
                        for (int i = 0; i < adapterData.size(); ++i) {
                            ChatC2cBean item = (ChatC2cBean) adapterData.get(i);
                            if (item != null && !item.isSelf())
                                item.setUserHeader(headerUrl);
                        }
                    }
                    infoCb.refreshInfo();
                }
            } catch (Exception e) {
                // Any exception stops the remaining header updates without a log or message.
                e.getMessage();
            }
        }
    }

    @Override
    public final void showError(String msg) { ToastUtil.showCustomToast(msg); }

    @Override
    public final void onRestricted(String userCode) {
        // Opens the VIP centre route with defaultType 0 and the restricted user's code as
        // beUserCode.
        Bundle bundle = new Bundle();
        bundle.putInt("defaultType", 0);
        bundle.putString("beUserCode", userCode);
        ARouter.getInstance().build("/my/vip_center").with(bundle).navigation();
    }

    @Override
    public final int getPageIndex() { return this.activity.getPageIndex(); }

    @Override
    public final void onSuccess() {
        // Shows a centre dialog from a layout resource that a touch outside does not close. Its
        // confirm button dismisses it through DismissClickListener with 1.
        View dialogView = LayoutInflater.from(this.activity).inflate(2131558771, null);
        Dialog dialog = DialogUtils.showCenterDialog(dialogView, this.activity);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialogView.findViewById(R.id.tv_confirm)).setOnClickListener(new DismissClickListener(dialog, 1));
    }

    @Override
    public final void onWechatSaved(String msg) {
        if (msg != null) {
            ToastUtil.showCustomToast(msg);
        }
    }

    @Override
    public final void refreshView() {
        if (this.activity.views.toolbarLayout != null) {
            this.activity.views.toolbarLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void showWechatHint(String wechat) {
        View dialogView = LayoutInflater.from(this.activity).inflate(2131558780, null);
        Dialog dialog = DialogUtils.showCenterDialog(dialogView, this.activity);
        // Fills the hint dialog with the given text. Confirm runs DialogClickListener with 2 and
        // the activity; cancel dismisses through DismissClickListener with 0.
        TextView confirmBtn = dialogView.findViewById(2131362402);
        TextView cancelBtn = dialogView.findViewById(2131362110);
        TextView wechatText = dialogView.findViewById(2131363386);
        wechatText.setText(wechat);
        confirmBtn.setOnClickListener(new DialogClickListener(2, dialog, this.activity));
        cancelBtn.setOnClickListener(new DismissClickListener(dialog, 0));
    }

    @Override
    public final void setWechatNum(String wechat) {
        // Opens the edit-text route with type 4, passing the current value as data.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 4);
        bundle.putString("data", wechat);
        ARouter.getInstance().build("/my/edit_text").with(bundle).navigation();
    }

    @Override
    public final void updateAvatar(String headerUrl) {
        // An empty URL is ignored. Otherwise it becomes selfAvatar and is stored in preferences
        // under user_header.
        if (!TextUtils.isEmpty(headerUrl)) {
            this.activity.selfAvatar = headerUrl;
            SpUtil.putString(this.activity, "user_header", headerUrl);
        }
    }

    @Override
    public final void updateProfile(String avatarUrl, String nickname, String auth) {
        // Loads the avatar, nickname and auth image into the activity's own views, each only if
        // that view is bound. The auth image is skipped once the activity is finishing, and
        // exceptions are dropped.
        try {
            if (this.activity.views.moreButton != null) {
                GlideUtil.loadCircleImage(this.activity.views.moreButton, avatarUrl);
            }
            if (this.activity.views.rechargeText != null) {
                this.activity.views.rechargeText.setText(nickname);
            }
            if (this.activity.views.bannerEffectView != null && !this.activity.isFinishing()) {
                Glide.with(this.activity).load(auth).into(this.activity.views.bannerEffectView);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
