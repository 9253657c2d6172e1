/*
 * Handles taps from the chat screen's dialogs and popups and turns them into Callbacks calls or an
 * IM time request. The voice and video call confirmations and the bottom dialog's confirm button
 * all end in requestImTime. requestImTime builds a token header and a JSON body and leaves the
 * request itself, with ImTimeBean as the response type, to Callbacks.requestApi. The media popup
 * stores the chosen type through setType before calling onForwardClick, so the receiver can read
 * it back with getType.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.chat.R;
import com.aldavio.feature.chat.bean.ImTimeBean;
import com.aldavio.feature.chat.util.ChatParameterUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 点击事件处理器
 */
public class ChatViewClickDelegate {

    public final Callbacks callbacks;

    public ChatViewClickDelegate(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * 请求Im时间配置
     */
    public void requestImTime(int imType) {
        // The token goes in a header named token, while the user code, the requested type and
        // isSelf fixed to 1 go in the body.
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("token", callbacks.getToken());
        HashMap<String, Object> params = new HashMap<>();
        params.put("userCode", callbacks.getUserCode());
        params.put("type", imType);
        params.put("isSelf", 1);
        RequestBody requestBody = ChatParameterUtils.buildJsonBody(params);
        // The same map is passed both as params and as the JSON body built from it, with
        // ImTimeBean.class as the expected response type.
        callbacks.requestApi("/v2/other_user/im/time", headerMap, params, requestBody, ImTimeBean.class);
    }

    /**
     * 弹出确认对话框
     */
    public void showBottomDialog(Activity activity, int type) {
        // The int argument is inflated as a layout resource. That layout must contain tv_ok2 and
        // tv_cancel2, or the setOnClickListener calls below throw a NullPointerException.
        View view = LayoutInflater.from(activity).inflate(type, null);
        Dialog dialog = DialogUtils.showCenterDialog(view, activity);
        TextView tv_ok2 = view.findViewById(R.id.tv_ok2);
        TextView tv_cancel2 = view.findViewById(R.id.tv_cancel2);
        tv_ok2.setOnClickListener(v -> {
            dialog.dismiss();               // 关闭对话框
            callbacks.showLoading();        // 显示加载动画
            // The type is read from Callbacks when the button is tapped, not when the dialog is
            // shown.
            requestImTime(callbacks.getType());  // 按当前类型发起IM接口请求
        });
        tv_cancel2.setOnClickListener(v -> dialog.dismiss()); // 关闭对话框
    }

    /**
     * 等级不足弹窗：确认去送礼，取消关闭
     */
    public void showLimitDialog(Activity activity, int layoutId) {
        // The layout must provide go_relaname and close_pop views; close_pop only dismisses the
        // dialog.
        View view = LayoutInflater.from(activity).inflate(layoutId, null);
        Dialog dialog = DialogUtils.showCenterDialog(view, activity);
        dialog.show();
        view.findViewById(R.id.go_relaname).setOnClickListener(new DialogClickListener(2, dialog, callbacks.getActivity()));
        view.findViewById(R.id.close_pop).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * 确认为对方开通单聊卡
     */
    public void onConfirmClick(Dialog dialog) {
        dialog.dismiss();
        callbacks.onRefresh();
    }

    /**
     * 语音通话（类型 0）/视频通话（类型 1）：请求通话时长配置
     */
    public void onVoiceCallClick(Dialog dialog) {
        dialog.dismiss();
        // 0 is the type sent for a voice call, and onVideoCallClick sends 1.
        requestImTime(0);
    }

    public void onVideoCallClick(Dialog dialog) {
        dialog.dismiss();
        requestImTime(1);
    }

    /**
     * 同意发送须知后选择发图片（类型 0）或视频（类型 1）
     */
    public void onVoiceTipConfirm(Dialog dialog, Activity activity) {
        dialog.dismiss();
        PopUtils popUtils = PopUtils.showPopup(activity, R.layout.pop_im_img_video, activity);
        callbacks.showPopup(popUtils);
        View videoView = popUtils.findView(R.id.video_lay);
        View imageView = popUtils.findView(R.id.img_pay);
        // Either view may be missing from the popup layout, and a missing one simply gets no
        // listener. The video view picks type 1 and the image view picks type 0.
        if (videoView != null) videoView.setOnClickListener(v -> pickMedia(popUtils, 1));
        if (imageView != null) imageView.setOnClickListener(v -> pickMedia(popUtils, 0));
    }

    public void pickMedia(PopUtils popUtils, int type) {
        popUtils.dismiss();
        // setType must run before onForwardClick so the forward handler sees the new type.
        callbacks.setType(type);
        callbacks.onForwardClick();
    }

    /**
     * Callbacks接口 - 所有对外部组件的依赖
     */
    public interface Callbacks {
        // 用户信息
        boolean isVip();
        int getType();               // 类型
        void setType(int type);
        String getUserCode();        // 用户编码
        String getNickname();        // 昵称
        String getAvatarUrl();       // 头像URL
        String getSignature();       // 签名

        String getToken();           // Token
        String getCountry();         // 国家
        String getLocale();          // 语言代码
        String getLanguage();        // 语言

        String getRoomId();          // 房间ID

        // Activity信息
        C2cChatActivity getActivity();

        // 弹窗管理
        void showPopup(PopUtils popUtils);
        void hidePopup();

        // API调用
        void requestApi(String url, HashMap<String, String> header,
                       HashMap<String, Object> params, RequestBody body,
                       Class<?> responseClass);
        void dismissDialog();  // 关闭对话框
        void showLoading();  // 显示对话框

        // 事件回调
        void onBlockClick();         // 点击屏蔽
        void onDeleteClick();        // 点击删除
        void onCopyClick();          // 点击复制

        // 消息操作回调
        void onRecallClick();        // 点击撤回
        void onForwardClick();       // 点击转发

        // 消息状态检查
        Integer getStatusCode();            // 获取消息发送状态
        void onRetry();                     // 重试发送回调
        void onRefresh();                   // 下拉刷新消息列表
    }
}
