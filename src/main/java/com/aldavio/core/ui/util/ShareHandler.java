/*
 * Shows a bottom share dialog and sends share data to the platform chosen through shareChannel and
 * shareTarget. The host supplies context, activity, toasts and the two day-share actions through
 * Callbacks. showShareDialog wires the dialog items to listeners. share reads the bean's data and
 * branches by channel: the wx and kuaishou friend branches first load the image through Glide, qq
 * goes through shareToQq with the lazily created Tencent instance and the shared listener, and the
 * day targets are handed back to the host.
 */
package com.aldavio.core.ui.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.aldavio.core.base.bean.ShareInfoBean;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

/**
 * 分享处理公共类
 * <p>职责：渲染分享弹窗、组装第三方平台分享数据，并通过回调把用户选择交给页面处理。</p>
 */
public class ShareHandler {
    /**
     * The constructor rejects a host whose getHostActivity returns null.
     */
    public final Callbacks callbacks;

    /**
     * Both must be set before share(); with the empty defaults, or any pair not matched there,
     * share does nothing.
     */
    public String shareChannel = "";
    public String shareTarget = "";
    /**
     * Holds the dialog opened by showShareDialog so dismissDialog can close it; each new
     * showShareDialog call replaces it.
     */
    public Dialog dialog;

    public interface Callbacks {
        Context getContext();
        Activity getHostActivity();
        void onShareSelected(int bizType, int bizId, String channel);

        void copyToClipboard(String text);
        void shareDouyinDay();
        void shareKuaishouDay();
    }

    public ShareHandler(Callbacks callbacks) {
        this.callbacks = callbacks;
        // getHostActivity is checked only here; share and shareToQq call it again later, and
        // shareToQq checks it once more.
        if (callbacks.getHostActivity() == null) {
            throw new IllegalArgumentException("ShareHandler.Callbacks.getActivity() 返回 null，QQ 分享需要 Activity 实例，请确保宿主实现 getActivity() 返回有效 Activity");
        }
    }

    public final void dismissDialog() {
        if (dialog != null) {
            // Dismiss errors are swallowed and the field is cleared either way, so a second call
            // does nothing.
            try {
                dialog.dismiss();
            } catch (Exception ignored) {}
            dialog = null;
        }
    }

    /**
     * 分享
     */
    public final void share(ShareInfoBean data) {
        ShareInfoBean.DataBean rData = data.getData();
        // share expects a non-null bean; when its data is null nothing is shared.
        if (rData == null) return;

        Callbacks callbacks = this.callbacks;
        Context context = callbacks.getContext();
        if (context == null) return;

        // wxFriend selects the session scene and wxCycle the timeline. The image is first loaded
        // as a 200x200 bitmap and only onResourceReady sends the page, so a failed load sends
        // nothing and shows no message.
        if ("wxFriend".equals(shareChannel) || "wxCycle".equals(shareChannel)) { // 微信好友和朋友圈
            boolean isWxFriend = "wxFriend".equals(shareChannel); // 分享至微信好友
            Glide.with(context)
                    .asBitmap()
                    .load(rData.getImg())
                    .override(200, 200)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            WxShareUtils.shareWebpage(isWxFriend ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline, rData.getUrl(), rData.getTitle(), rData.getContent(), context, bitmap);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // 占位回调
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // 加载失败回调
                        }
                    });
        } else if ("qq".equals(shareChannel) && "qqFriend".equals(shareTarget)) { // QQ好友
            shareToQq(rData, false);
        } else if ("qq".equals(shareChannel) && "qqSpace".equals(shareTarget)) { // QQ空间
            shareToQq(rData, true);
        } else if ("dy".equals(shareChannel) && "dyFriend".equals(shareTarget)) { // 抖音好友
            DouyinShare.shareHtmlToContacts(callbacks.getHostActivity(),rData.getUrl(),
                    rData.getContent(), rData.getImg());
        } else if ("dy".equals(shareChannel) && "dyDay".equals(shareTarget)) { // 抖音日常
            callbacks.shareDouyinDay();
        } else if ("kuaishou".equals(shareChannel) && "kuaishouFriend".equals(shareTarget)) { // 快手好友
            Glide.with(context)
                    .asBitmap()
                    .load(rData.getImg())
                    .override(200, 200)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            // The activity is read when the bitmap arrives rather than when share
                            // starts, and is passed on without a null check.
                            Activity activity = callbacks.getHostActivity();
                            KuaiShare.shareWebpage(activity,rData.getTitle(),
                                    rData.getUrl(),rData.getContent(),bitmap);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // 占位回调
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // 加载失败回调
                        }
                    });
        } else if ("kuaishou".equals(shareChannel) && "kuaishouDay".equals(shareTarget)) { // 快手日常
            callbacks.shareKuaishouDay();
        }
    }


    public final void shareToQq(ShareInfoBean.DataBean rData, boolean isQzone) {
        // A null or finishing activity ends the call with a failure toast before the Tencent
        // instance is touched.
        Activity activity = callbacks.getHostActivity();
        if (activity == null || activity.isFinishing()) {
            ToastUtil.showCustomToast("分享失败：页面已关闭");
            return;
        }
        // The Tencent instance is created from the first activity seen and kept in the field for
        // later shares.
        if (tencent == null) { // 初始化QQ分享 SDK
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity, "com.aldavio.aldavio_social_app_android");
        }
        // Title, summary and target URL come straight from the bean; appName is a fixed string.
        Bundle params = new Bundle();
        params.putString("targetUrl", rData.getUrl()); // QQ跳转页面链接
        params.putString("summary", rData.getContent()); // 描述文字
        params.putString("title", rData.getTitle()); // 标题

        // 统一写成纯文本即可
        params.putString("appName", "己陌");

        IUiListener listener = this.listener;
        // For isQzone the image goes in as a one-element string list under imageUrl and the
        // request uses shareToQzone. Otherwise the image is a single string and shareToQQ is used.
        // Both set req_type to 1.
        if (isQzone) {
            ArrayList<String> imageUrls = new ArrayList<>();
            imageUrls.add(rData.getImg());
            params.putStringArrayList("imageUrl", imageUrls);
            params.putInt("req_type", 1);
            tencent.shareToQzone(activity, params, listener);
        } else {
            params.putString("imageUrl", rData.getImg());
            params.putInt("req_type", 1);
            tencent.shareToQQ(activity, params, listener);
        }
    }


    public Tencent tencent;
    /**
     * One listener serves every QQ share and only reports the outcome as a toast for complete,
     * error, cancel and onWarning, which asks for storage permission.
     */
    public final IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            ToastUtil.showCustomToast("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtil.showCustomToast("分享失败，请重试");
        }

        @Override
        public void onCancel() {
            ToastUtil.showCustomToast("已取消分享");
        }

        @Override
        public void onWarning(int code) {
            ToastUtil.showCustomToast("请授权QQ访问存储权限");
        }
    };

    // =========================================================
    // 分享弹窗
    // =========================================================
    public final void showShareDialog(int shareTypeId, String customData) {
        // Inflates share_pop, opens it through DialogUtils.showBottomDialog and gives each share
        // item a ShareItemListener carrying shareTypeId and a fixed position: 0 wechat, 1
        // friendCircle, 2 qqShare, 3 qZone, 4 and 5 the ks items, 6 and 7 the dy items.
        Callbacks callbacks = this.callbacks;
        Context context = callbacks.getContext();
        if (context == null) return;

        View sharePopView = LayoutInflater.from(context).inflate(R.layout.share_pop, null);
        LinearLayout weChat = sharePopView.findViewById(R.id.wechat);
        LinearLayout friendCircle = sharePopView.findViewById(R.id.friendCircle);
        LinearLayout qqShare = sharePopView.findViewById(R.id.qqShare);
        LinearLayout qZone = sharePopView.findViewById(R.id.qZone);
        LinearLayout lotteryCancel = sharePopView.findViewById(R.id.lottery_cancel);
        ImageView cancel = sharePopView.findViewById(R.id.cancel);
        LinearLayout llKsWechat = sharePopView.findViewById(R.id.ll_ks_wechat);
        LinearLayout llKsCircle = sharePopView.findViewById(R.id.ll_ks_cricle);
        LinearLayout llDyWechat = sharePopView.findViewById(R.id.ll_dy_wechat);
        LinearLayout llDyCircle = sharePopView.findViewById(R.id.ll_dy_cricle);

        dialog = DialogUtils.showBottomDialog(sharePopView, callbacks.getHostActivity());
        dialog.show();
        // Every view is optional: items missing from the layout are skipped rather than failing.
        if (cancel != null) cancel.setOnClickListener(new SharedClickListener(this, 0));
        if (weChat!=null) weChat.setOnClickListener(new ShareItemListener(this, shareTypeId, 0));
        if (friendCircle!=null) friendCircle.setOnClickListener(new ShareItemListener(this, shareTypeId, 1));
        if (qqShare!=null) qqShare.setOnClickListener(new ShareItemListener(this, shareTypeId, 2));
        if (qZone!=null) qZone.setOnClickListener(new ShareItemListener(this, shareTypeId, 3));
        if (llKsWechat!=null) llKsWechat.setOnClickListener(new ShareItemListener(this, shareTypeId, 4));
        if (llKsCircle!=null) llKsCircle.setOnClickListener(new ShareItemListener(this, shareTypeId, 5));
        if (llDyWechat!=null) llDyWechat.setOnClickListener(new ShareItemListener(this, shareTypeId, 6));
        if (llDyCircle!=null) llDyCircle.setOnClickListener(new ShareItemListener(this, shareTypeId, 7));
        // The lottery_cancel item gets a CopyLinkClickListener carrying customData instead of a share
        // position.
        if (lotteryCancel!=null) lotteryCancel.setOnClickListener(new CopyLinkClickListener(this, customData));
    }

}
