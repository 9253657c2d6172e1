/*
 * Handles click actions from ChatViewClickDelegate by reaching into other activity collaborators.
 * The input panel's callbacks show or hide the panel and switch between the voice and text
 * controls. The message loader marks the conversation read before the page closes. ChatApi calls
 * go through RetrofitUtils for network actions. Setters such as showPopup and setType write back
 * into the activity, so later calls like onForwardClick read the updated value.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.base.util.AppExecutors;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.AssetsManagerUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.OpenImMessageManager;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.util.PhotoPickerHelper;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.chat.api.ChatApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

class ChatDelegateWiring$13 implements ChatViewClickDelegate.Callbacks {
    public final C2cChatActivity activity;

    public ChatDelegateWiring$13(C2cChatActivity activity) { this.activity = activity; }

    @Override
    public final int getType() { return this.activity.expLevel; }

    @Override
    public final String getUserCode() { return this.activity.peerUserCode; }

    @Override
    public final String getNickname() { return this.activity.peerNickName; }

    @Override
    public final String getAvatarUrl() { return this.activity.peerAvatar; }

    @Override
    public final C2cChatActivity getActivity() { return this.activity; }

    @Override
    public final String getRoomId() { return this.activity.roomId; }

    @Override
    public final String getLanguage() { return this.activity.language; }

    @Override
    public final String getToken() { return this.activity.getToken(); }

    @Override
    public final String getLocale() { return this.activity.sessionId; }

    @Override
    public final boolean isVip() { return this.activity.vip; }

    @Override
    public final String getCountry() { return this.activity.country; }

    @Override
    public final String getSignature() { return this.activity.selfUserCode; }

    @Override
    public final void showPopup(PopUtils pop) { this.activity.popUtils = pop; }

    @Override
    public final void onCopyClick() {
        ChatInputPanelDelegate inputPanel = this.activity.inputPanelDelegate;
        ChatInputPanelDelegate.Callbacks inputCb = inputPanel.callbacks;
        // Shows the panel layout and then hides the soft keyboard. notifyDataChanged then scrolls
        // the list to its bottom, keeping the newest message visible above the panel.
        inputCb.getPanelLayout().setVisibility(View.VISIBLE);
        Activity act = inputPanel.activity;
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null; in that case the keyboard is left as it is.
        if (imm != null)
            imm.hideSoftInputFromWindow(act.getWindow().getDecorView().getWindowToken(), 0);
        inputCb.notifyDataChanged();
    }

    @Override
    public final void onBlockClick() {
        ChatInputPanelDelegate.Callbacks inputCb = this.activity.inputPanelDelegate.callbacks;
        inputCb.getPanelLayout().setVisibility(View.GONE);
        inputCb.notifyDataChanged();
    }

    @Override
    public final void onDeleteClick() {
        ChatMessageLoader loader = this.activity.messageLoader;
        String conversationId = loader.conversationId;
        // Marks the conversation read only when a conversation id is known. The refresh event and
        // finishActivity run in every case, so the page always closes.
        if (conversationId != null && !conversationId.isEmpty())
            OpenImMessageManager.markConversationRead(conversationId, new ChatMessageLoader$10(0, loader, conversationId));
        EventBus.getDefault().post(new BaseEvent("refresh_message_list"));
        AppManager.getInstance().finishActivity(this.activity);
    }

    @Override
    public final void onRecallClick() {
        ChatInputPanelDelegate inputPanel = this.activity.inputPanelDelegate;
        ChatInputPanelDelegate.Callbacks inputCb = inputPanel.callbacks;
        String inputText = inputCb.getInputEditText().getText().toString();
        // Rejects input that is blank after trimming, e.g. three spaces, with a toast and without
        // touching the throttle time.
        if (TextUtils.isEmpty(inputText.trim()) || inputText.length() == 0) {
            ToastUtil.showCustomToast("请输入内容！");
            return;
        }
        boolean blocked = false;
        // getPendingMessages returns the activity's sensitiveWords list. Any entry found as a
        // substring of the input blocks the send.
        Iterator it = inputCb.getPendingMessages().iterator();
        while (it.hasNext()) {
            if (inputText.contains((String) it.next())) { blocked = true; break; }
        }
        if (blocked) { ToastUtil.showCustomToast("请勿发送违规信息"); return; }
        long now = System.currentTimeMillis();
        // Throttles sends: a tap within 500 ms of the last accepted send is dropped silently.
        // lastSendTime is updated only after every check has passed.
        if (now - inputPanel.lastSendTime < 500) return;
        inputPanel.lastSendTime = now;
        ArrayList names = new ArrayList();
        // Collects the text between each [ and the following ]. e.g. "hi[smile]x[ok]" splits into
        // "hi", "smile]x" and "ok]", which yields smile and ok. A piece with no ] adds nothing.
        String[] parts = inputText.split("\\[");
        if (parts.length > 1) {
            for (int i = 1; i < parts.length; i++) {
                String part = parts[i];
                if (part.contains("]")) names.add(part.substring(0, part.indexOf("]")));
            }
        }
        // Text with no bracketed names goes straight to appendSpannable and the input is cleared
        // here. Otherwise the emoji faces are loaded once on first use, and androidx.room.e is
        // built with 7, the panel, the names and the text and run on the work executor.
        if (names.isEmpty()) {
            inputCb.appendSpannable(inputText, new SpannableString(inputText));
            inputCb.getInputEditText().setText("");
        } else {
            if (inputPanel.emojiFaces == null) inputPanel.emojiFaces = AssetsManagerUtils.loadEmojiFaces(inputPanel.activity);
            AppExecutors.getWorkExecutor().execute(new androidx.room.e(7, inputPanel, names, inputText));
        }
    }

    @Override
    public final void onRefresh() {
        // Calls addSingleChatProp for the peer user code asynchronously; ChatApiDelegate$5
        // receives the response together with the same id.
        ChatApiDelegate apiDelegate = this.activity.apiDelegate;
        String sendId = this.activity.peerUserCode;
        ((ChatApi) RetrofitUtils.getInstance().createService(ChatApi.class)).addSingleChatProp(sendId).enqueue(new ChatApiDelegate$5(apiDelegate, sendId));
    }

    @Override
    public final void onRetry() {
        ChatInputPanelDelegate.Callbacks inputCb = this.activity.inputPanelDelegate.callbacks;
        // Switches to the record layout: record and emoji icons shown, voice icon and text field
        // hidden, and clearInput hides the keyboard. hidePopup is the exact reverse, without the
        // keyboard call.
        inputCb.getRecordButton().setVisibility(View.VISIBLE);
        inputCb.getEmojiIcon().setVisibility(View.VISIBLE);
        inputCb.getVoiceIcon().setVisibility(View.GONE);
        inputCb.getInputEditText().setVisibility(View.GONE);
        inputCb.clearInput();
    }

    @Override
    public final void hidePopup() {
        ChatInputPanelDelegate.Callbacks inputCb = this.activity.inputPanelDelegate.callbacks;
        inputCb.getRecordButton().setVisibility(View.GONE);
        inputCb.getEmojiIcon().setVisibility(View.GONE);
        inputCb.getVoiceIcon().setVisibility(View.VISIBLE);
        inputCb.getInputEditText().setVisibility(View.VISIBLE);
    }

    @Override
    public final void onForwardClick() {
        // Passes 2 to the picker when mediaType is 1, and 1 for any other value.
        PhotoPickerHelper.launchPicker(this.activity.mediaPickerDelegate.pickerLauncher,
                this.activity, this.activity.mediaType == 1 ? 2 : 1, 1);
    }

    /**
     * Stored for onForwardClick and for ChatDelegateWiring$17.getType.
     */
    @Override
    public final void setType(int type) { this.activity.mediaType = type; }

    @Override
    public final void dismissDialog() { this.activity.apiDelegate.refreshChatState(); }

    @Override
    public final void showLoading() {
        // Calls exchangeWechat for the peer with 0 as the second argument; ChatApiDelegate$4
        // receives the response.
        ChatApiDelegate apiDelegate = this.activity.apiDelegate;
        String getIds = this.activity.peerUserCode;
        ((ChatApi) RetrofitUtils.getInstance().createService(ChatApi.class)).exchangeWechat(getIds, 0).enqueue(new ChatApiDelegate$4(apiDelegate));
    }

    @Override
    public final void requestApi(String url, HashMap paramUrl, HashMap params, RequestBody body, Class cls) {
        this.activity.postRequest(url, paramUrl, params, body, cls);
    }

    @Override
    public final Integer getStatusCode() { return this.activity.statusCode; }
}
