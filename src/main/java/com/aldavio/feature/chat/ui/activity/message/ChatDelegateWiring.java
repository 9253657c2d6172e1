package com.aldavio.feature.chat.ui.activity.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ParamUtils;

import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.base.bean.GiftSendBean;
import com.aldavio.core.base.bean.ImInfoBean;
import com.aldavio.core.base.util.AppExecutors;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.AssetsManagerUtils;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.OpenImMediaTracker;
import com.aldavio.core.im.OpenImMessageManager;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.util.KeyBoardListener;
import com.aldavio.core.ui.util.PhotoPickerHelper;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.core.ui.util.SimpleLoadingDialog;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.feature.chat.adapter.ChatC2cAdapter;
import com.aldavio.feature.chat.api.ChatApi;
import com.aldavio.feature.chat.bean.ChatC2cBean;
import com.aldavio.feature.chat.service.OpenImMediaPrivacyManager;
import com.aldavio.feature.chat.util.UserInfoCache;
import com.aldavio.feature.chat.vioce.AudioRecordButton;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.aldavio.aldavio_social_app_android.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.openim.android.sdk.models.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 聊天页各委托回调实现的外层类。
 */
final class ChatDelegateWiring {

    /*
     * Adapts C2cChatActivity to ChatListViewDelegate.Callbacks by forwarding every call to the held
     * activity. Views, media handler and adapter are read from its fields. setAdapter writes the
     * adapter back into the activity, so later callbacks and the other wiring classes all see the same
     * instance.
     */
    static class ListViewCallbacks implements ChatListViewDelegate.Callbacks {
        public final C2cChatActivity activity;

        public ListViewCallbacks(C2cChatActivity activity) { this.activity = activity; }

        @Override
        public final ChatViews getViews() { return this.activity.chatViews; }

        /**
         * Returns the layout manager that initRecyclerview builds for the view, passing true and null
         * as its last two arguments.
         */
        @Override
        public final LinearLayoutManager createLayoutManager(RecyclerView view) { return this.activity.initRecyclerview(view, true, null); }

        @Override
        public final C2cChatActivity getHostActivity() { return this.activity; }

        @Override
        public final ChatMediaHandler getMediaHandler() { return this.activity.mediaHandler; }

        @Override
        public final void setAdapter(ChatC2cAdapter adapter) { this.activity.adapter = adapter; }

        @Override
        public final ChatC2cAdapter getAdapter() { return this.activity.adapter; }

        @Override
        public final C2cChatActivity getChatActivity() { return this.activity; }

        @Override
        public final OnRefreshListener getRefreshListener() { return this.activity; }
    }

    /*
     * Keeps the newest messages in view while the keyboard opens or closes: both the shown and the
     * hidden event scroll the chat list to its bottom.
     */
    static class KeyboardCallback implements KeyBoardListener.OnSoftKeyBoardChangeListener {
        public final C2cChatActivity activity;

        public KeyboardCallback(C2cChatActivity activity) { this.activity = activity; }

        @Override
        public final void keyBoardShow() { this.activity.scrollToBottom(); }

        @Override
        public final void keyBoardHide() { this.activity.scrollToBottom(); }
    }

    /*
     * Pauses Glide image loading for the activity while the chat list is dragged or settling, and
     * resumes it once scrolling stops.
     */
    static class ScrollListener extends RecyclerView.OnScrollListener {
        public final C2cChatActivity activity;

        public ScrollListener(C2cChatActivity activity) { this.activity = activity; }

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 滚动期间暂停 Glide 请求，停止后恢复
            switch (newState) {
                // States other than these three are ignored. Exceptions from Glide.with, such as one
                // for a destroyed activity, are only logged.
                case RecyclerView.SCROLL_STATE_IDLE:
                    try { Glide.with(this.activity).resumeRequests(); } catch (Exception e) { AppLog.logException(e); }
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    try { Glide.with(this.activity).pauseRequests(); } catch (Exception e) { AppLog.logException(e); }
                    break;
            }
        }

        /**
         * Adds nothing beyond the superclass call.
         */
        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    }

    /*
     * Implements ChatApiDelegate.Callbacks: it supplies the peer and self codes, token and
     * sensitive-word list for requests, and turns API results into UI. The main method,
     * updateUserInfo, fills the profile header through ChatImInfoBinder's callbacks
     * (ChatDelegateWiring.ImInfoCallbacks). It also pushes a changed avatar into every peer message. Other methods
     * show toasts and centre dialogs, navigate through ARouter to the VIP, balance-related and
     * edit-text routes, and store the user's own header in shared preferences.
     */
    static class ApiCallbacks implements ChatApiDelegate.Callbacks {
        public final C2cChatActivity activity;

        public ApiCallbacks(C2cChatActivity activity) { this.activity = activity; }

        /**
         * Returns the peer user code; ChatDelegateWiring.MessageLoaderCallbacks.updateUnread uses it as the id for the
         * first loadUserInfo call.
         */
        @Override
        public final String getPeerId() { return this.activity.peerId; }

        @Override
        public final String getSelfUserCode() { return this.activity.selfUserCode; }

        @Override
        public final boolean isFinishing() { return this.activity.isFinishing(); }

        @Override
        public final boolean isDestroyed() { return this.activity.isDestroyed(); }

        @Override
        public final String getToken() { return this.activity.getUserToken(); }

        @Override
        public final void postRequest(String findId, HashMap jsonBody, HashMap formData, RequestBody url, Class cls) {
            this.activity.postRequest(findId, jsonBody, formData, url, cls);
        }

        /**
         * The same sensitiveWords list that ChatDelegateWiring.ViewClickCallbacks.onRecallClick scans before sending.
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
                    // through showAvatar and showNickName, which ChatDelegateWiring.ImInfoCallbacks maps to
                    // the activity's nickName alike.
                    String displayName = ChatApiDelegate.getDisplayName(info.getNickName(), infoCb.getUserId());
                    if (!TextUtils.isEmpty(displayName)) {
                        infoCb.showAvatar(displayName);
                        infoCb.showNickName(displayName);
                        // A suspended peer keeps the notice C2cChatActivity put in the title, whichever reply came first.
                        if (infoCb.getDescView() != null && !com.aldavio.core.im.SuspendUserCache.isSuspended(infoCb.getUserId()))
                            infoCb.getDescView().setText(displayName);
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
                    if (infoCb.getContainer() != null && !TextUtils.isEmpty(info.getConstStarBg())) {
                        // A null or empty colour string leaves the background as it is. Color.parseColor
                        // throws for a malformed one; the catch below then ends the update.
                        infoCb.getContainer().setBackgroundColor(Color.parseColor(info.getConstStarBg()));
                    }
                    if (infoCb.getAgeView() != null) {
                        infoCb.getAgeView().setText(info.getExpPercent());
                    }
                    // Stores the numeric level through setOnlineStatus. ChatDelegateWiring.ImInfoCallbacks writes
                    // it to expLevel, and ChatDelegateWiring.ViewClickCallbacks reads it back as getType.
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
        public final int getPageIndex() { return this.activity.getCurrentPage(); }

        @Override
        public final void onSuccess() {
            // Shows a centre dialog from a layout resource that a touch outside does not close. Its
            // confirm button dismisses it through DismissClickListener with 1.
            View dialogView = LayoutInflater.from(this.activity).inflate(R.layout.pop_buy_success, null);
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
            if (this.activity.chatViews.toolbarLayout != null) {
                this.activity.chatViews.toolbarLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public final void showWechatHint(String wechat) {
            View dialogView = LayoutInflater.from(this.activity).inflate(R.layout.pop_level_chat, null);
            Dialog dialog = DialogUtils.showCenterDialog(dialogView, this.activity);
            // Fills the hint dialog with the given text. Confirm runs DialogClickListener with 2 and
            // the activity; cancel dismisses through DismissClickListener with 0.
            TextView confirmBtn = dialogView.findViewById(R.id.go_relaname);
            TextView cancelBtn = dialogView.findViewById(R.id.close_pop);
            TextView wechatText = dialogView.findViewById(R.id.tv_content);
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
            // An empty URL is ignored. Otherwise it becomes selfHeader and is stored in preferences
            // under user_header.
            if (!TextUtils.isEmpty(headerUrl)) {
                this.activity.selfHeader = headerUrl;
                SpUtil.putString(this.activity, "user_header", headerUrl);
            }
        }

        @Override
        public final void updateProfile(String avatarUrl, String nickname, String auth) {
            // Loads the avatar, nickname and auth image into the activity's own views, each only if
            // that view is bound. The auth image is skipped once the activity is finishing, and
            // exceptions are dropped.
            try {
                if (this.activity.chatViews.moreButton != null) {
                    GlideUtil.loadCircleImage(this.activity.chatViews.moreButton, avatarUrl);
                }
                if (this.activity.chatViews.rechargeText != null) {
                    this.activity.chatViews.rechargeText.setText(nickname);
                }
                if (this.activity.chatViews.bannerEffectView != null && !this.activity.isFinishing()) {
                    Glide.with(this.activity).load(auth).into(this.activity.chatViews.bannerEffectView);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /*
     * Supplies ChatSendPipeline with list access, identity strings and status hooks.
     * ChatDelegateWiring.InputPanelCallbacks.appendSpannable shows the order for a send: onMessageAdded,
     * scrollToBottom, onSendStart and onMessageUpdated, then the actual send only when isGroupChat is
     * true. Completion or failure comes back through onMessageSent, onSendFailed and
     * removePendingMessage, which update the pending message store.
     */
    static class SendPipelineCallbacks implements ChatSendPipeline.Callbacks {
        public final C2cChatActivity activity;

        public SendPipelineCallbacks(C2cChatActivity activity) { this.activity = activity; }

        @Override
        public final List getMessageList() { return this.activity.adapter != null ? this.activity.adapter.getData() : null; }

        @Override
        public final void onMessageAdded(ChatC2cBean msg) { if (this.activity.adapter != null) this.activity.adapter.addData(msg); }

        @Override
        public final void removePendingMessage(String clientMsgId) {
            PendingMessageManager pendingManager = this.activity.pendingManager;
            PendingMessageManager.Callbacks callbacks = pendingManager.callbacks;
            List msgList = callbacks.getChatList();
            if (msgList != null) {
                // Works on a copy of the adapter data. It removes the first item whose id matches and
                // hands the copy to onPendingMessages for a diff update; no match leaves the list as
                // it is.
                ArrayList removed = new ArrayList<>(msgList);
                for (int i = 0; i < removed.size(); i++) {
                    if (clientMsgId != null && clientMsgId.equals(((ChatC2cBean) removed.get(i)).getMsgID())) {
                        removed.remove(i);
                        callbacks.onPendingMessages(removed);
                        break;
                    }
                }
            }
            // The stored pending record is removed even when no list item matched or the list was
            // null.
            pendingManager.removePendingMessage(clientMsgId);
        }

        @Override
        public final void notifyMessageChanged() {
            this.activity.messageLoader.rebuildSentMsgIds();
        }

        @Override
        public final void onSendCompleted(String senderId) {
            // Clears lastFetchTimes before calling loadUserInfo for the sender.
            this.activity.apiDelegate.lastFetchTimes.clear();
            this.activity.apiDelegate.loadUserInfo(senderId);
        }

        @Override
        public final void refreshList() { if (this.activity.adapter != null) this.activity.adapter.notifyDataSetChanged(); }

        @Override
        public final void scrollToBottom() { this.activity.scrollToBottom(); }

        @Override
        public final boolean isFinishing() { return this.activity.isFinishing(); }

        @Override
        public final boolean isDetached() { return this.activity.isDestroyed(); }

        @Override
        public final String getPeerUserCode() { return this.activity.peerId; }

        @Override
        public final String getSelfUserCode() { return this.activity.selfHeader; }

        @Override
        public final String getConversationId() { return this.activity.nickName; }

        @Override
        public final void onSendFailed(String localId) { this.activity.pendingManager.updatePendingMessage(localId, "failed"); }

        @Override
        public final void onRechargeRequired() { this.activity.apiDelegate.refreshAccountState(); }

        @Override
        public final void showRechargeDialog() {
            Bundle bundle = new Bundle();
            bundle.putInt("balance", 0);
            ARouter.getInstance().build("/my/balance_page").with(bundle).navigation();
        }

        /**
         * Returns the network state from the pending message manager, so the pipeline's send step runs
         * only while connected.
         */
        @Override
        public final boolean isGroupChat() { return this.activity.pendingManager.isNetworkConnected(); }

        /**
         * Hides the root layout (8 is View.GONE) and clears the input field.
         */
        @Override
        public final void onSendStart() { this.activity.chatViews.rootLayout.setVisibility(View.GONE); this.activity.chatViews.inputEditText.setText(""); }

        @Override
        public final void onMessageUpdated(String clientMsgId, String content, long timestamp) {
            // 将本地待发送记录标记为 sending
            PendingMessageManager pendingManager = this.activity.pendingManager;
            String storageKey = pendingManager.userId;
            if (storageKey != null && clientMsgId != null) {
                // Writes content|||timestamp|||1|||sending under the message id in the pending_msgs_
                // preference file for the storage key. e.g. "hi" at 1000 becomes
                // hi|||1000|||1|||sending. Nothing is written without a key or an id.
                SharedPreferences prefs = pendingManager.activity.getSharedPreferences("pending_msgs_".concat(storageKey), Context.MODE_PRIVATE);
                prefs.edit().putString(clientMsgId, content + "|||" + timestamp + "|||1|||sending").apply();
            }
        }

        @Override
        public final void onMessageSent(String localId) {
            this.activity.pendingManager.removePendingMessage(localId);
        }
    }

    /*
     * Lets PendingMessageManager read and redraw the adapter list and apply a diffed replacement list.
     * It also exposes the send pipeline's in-flight ids and resends a message through
     * ChatSendPipeline.sendMessage.
     */
    static class PendingMessageCallbacks implements PendingMessageManager.Callbacks {
        public final C2cChatActivity activity;

        public PendingMessageCallbacks(C2cChatActivity activity) { this.activity = activity; }

        @Override
        public final List getChatList() { return this.activity.adapter != null ? this.activity.adapter.getData() : null; }

        @Override
        public final void refreshList() { if (this.activity.adapter != null) this.activity.adapter.notifyDataSetChanged(); }

        @Override
        public final void onPendingMessages(ArrayList newList) {
            // Applies the new list with DiffUtilHelper and the adapter's diffCallback instead of a
            // full rebind. Nothing happens while no adapter exists.
            if (this.activity.adapter != null) DiffUtilHelper.applyDiffUpdate(this.activity.adapter, newList, ChatC2cAdapter.diffCallback);
        }

        /**
         * Returns the pipeline's inFlightIds field itself, so changes made through it reach the
         * pipeline.
         */
        @Override
        public final HashSet getDisplayedMsgIds() { return this.activity.sendPipeline.inFlightIds; }

        @Override
        public final void showResendMessage(String localId, String content, SpannableString spannable) {
            this.activity.sendPipeline.sendMessage(localId, content, spannable);
        }
    }

    /*
     * Provides GiftAnimationHelper with the message list and identity strings, and routes gift
     * messages through the message loader. On a failed gift it drops the peer's cached user info and
     * loads it again.
     */
    static class GiftAnimationCallbacks implements GiftAnimationHelper.Callbacks {
        public final C2cChatActivity activity;

        public GiftAnimationCallbacks(C2cChatActivity activity) { this.activity = activity; }

        @Override
        public final List getGiftMessages() { return this.activity.adapter != null ? this.activity.adapter.getData() : null; }

        /**
         * Returns peerId; ChatDelegateWiring.ResponseCallbacks.showDialog uses it as the recvID of the gift
         * custom message.
         */
        @Override
        public final String getSelfUserCode() { return this.activity.peerId; }

        @Override
        public final String getPeerUserCode() { return this.activity.nickName; }

        @Override
        public final String getSenderName() { return this.activity.avatarUrl; }

        @Override
        public final String getSenderCode() { return this.activity.selfUserCode; }

        @Override
        public final String getSenderAvatar() { return this.activity.selfHeader; }

        @Override
        public final void onGiftShown() { this.activity.scrollToBottom(); }

        @Override
        public final void onGiftMessage(ChatC2cBean msg) { this.activity.messageLoader.insertMessage(msg); }

        @Override
        public final void onGiftFailed() {
            // Clears the cache and lastFetchTimes before loadUserInfo, the same sequence as
            // ChatDelegateWiring.EventCallbacks.notifyDataChanged.
            UserInfoCache.removeCachedUserInfo(this.activity, this.activity.peerId);
            this.activity.apiDelegate.lastFetchTimes.clear();
            this.activity.apiDelegate.loadUserInfo(this.activity.peerId);
        }
    }

    /*
     * Connects ChatSnapshotHelper to the adapter. It reads the current messages and applies a merged
     * list through a diff update. It rebuilds the loader's sent id set when a snapshot starts. When
     * the snapshot ends, it posts ScrollToBottomRunnable with 1 to the chat list.
     */
    static class SnapshotCallbacks implements ChatSnapshotHelper.Callbacks {
        public final C2cChatActivity activity;

        public SnapshotCallbacks(C2cChatActivity activity) { this.activity = activity; }

        @Override
        public final List getMessages() { return this.activity.adapter != null ? this.activity.adapter.getData() : null; }

        @Override
        public final void setMessages(ArrayList merged) {
            if (this.activity.adapter != null) DiffUtilHelper.applyDiffUpdate(this.activity.adapter, merged, ChatC2cAdapter.diffCallback);
        }

        @Override
        public final void onSnapshotStart() {
            this.activity.messageLoader.rebuildSentMsgIds();
        }

        @Override
        public final void onSnapshotEnd() {
            // Posting defers the runnable to the list view's message queue; a null list view skips it.
            if (this.activity.chatViews.chatRecyclerView != null)
                this.activity.chatViews.chatRecyclerView.post(new ScrollToBottomRunnable(this.activity, 1));
        }

        /**
         * Snapshot records come from the pending message manager's loadPendingMessages, the same
         * source as ChatDelegateWiring.MessageLoaderCallbacks.getPendingRecords.
         */
        @Override
        public final ArrayList getSnapshotRecords() { return this.activity.pendingManager.loadPendingMessages(); }

        @Override
        public final void refreshView() { if (this.activity.adapter != null) this.activity.adapter.notifyDataSetChanged(); }
    }

    /*
     * Backs ChatMessageLoader with adapter access, pending and failed message records from shared
     * preferences, gift animation state and the first user-info load. The loader can replace the list
     * with a diff update or append and insert single items. After loading it calls onLoadComplete,
     * which plays at most one unplayed gift animation from the latest messages. updateUnread starts
     * user-info loading and the follow-up tasks only once per ChatApiDelegate.
     */
    static class MessageLoaderCallbacks implements ChatMessageLoader.Callbacks {
        public final C2cChatActivity activity;

        public MessageLoaderCallbacks(C2cChatActivity activity) { this.activity = activity; }

        @Override
        public final List getMessages() { return this.activity.adapter != null ? this.activity.adapter.getData() : null; }

        @Override
        public final void replaceMessages(ArrayList newList) {
            if (this.activity.adapter != null) DiffUtilHelper.applyDiffUpdate(this.activity.adapter, newList, ChatC2cAdapter.diffCallback);
        }

        @Override
        public final void appendMessage(ChatC2cBean msg) { if (this.activity.adapter != null) this.activity.adapter.addData(msg); }

        @Override
        public final void insertAt(int index, ChatC2cBean msg) { if (this.activity.adapter != null) this.activity.adapter.addData(index, msg); }

        /**
         * Only scrolls to the bottom; notifyStatusChanged is the method that rebinds the adapter.
         */
        @Override
        public final void notifyDataSetChanged() { this.activity.scrollToBottom(); }

        @Override
        public final void notifyStatusChanged() { if (this.activity.adapter != null) this.activity.adapter.notifyDataSetChanged(); }

        @Override
        public final void finishRefresh() { if (this.activity.chatViews.refreshLayout != null) this.activity.chatViews.refreshLayout.finishRefresh(); }

        @Override
        public final void onLoadComplete() {
            // 检查最近三条消息，播放其中尚未播放过的礼物动画
            GiftAnimationHelper giftHelper = this.activity.giftAnimationHelper;
            List messages = giftHelper.callbacks.getGiftMessages();
            if (messages == null || messages.isEmpty()) return;
            int size = messages.size();
            // Scans at most the last three items, newest first, e.g. size 10 checks indices 9, 8 and
            // 7, and size 2 checks 1 and 0.
            int start = Math.max(0, size - 3);
            for (int i = size - 1; i >= start; i--) {
                ChatC2cBean msg = (ChatC2cBean) messages.get(i);
                if (msg == null) continue;
                String msgId = msg.getMsgID();

                // 优先检查 giftSvgaUrl
                String giftSvga = msg.getGiftSvgaUrl();
                // The message id is added to playedGiftIds before playing, so each message animates
                // once per helper. The method returns once the first animation has started.
                if (giftSvga != null && !giftSvga.isEmpty() && !giftHelper.playedGiftIds.contains(msgId)) {
                    giftHelper.playedGiftIds.add(msgId);
                    giftHelper.playGiftAnimation(giftSvga);
                    return;
                }

                // 降级检查 imgUrl 是否包含 ?svga=
                String imgUrl = msg.getImgUrl();
                if (imgUrl != null && imgUrl.contains("?svga=")) {
                    try {
                        // Takes the part after the first ?svga= marker, e.g. a.png?svga=b.svga gives
                        // b.svga. A URL ending in the marker splits into one element, so the index
                        // fails and the exception is ignored.
                        String svgaUrl = imgUrl.split("\\?svga=")[1];
                        if (!giftHelper.playedGiftIds.contains(msgId)) {
                            giftHelper.playedGiftIds.add(msgId);
                            giftHelper.playGiftAnimation(svgaUrl);
                            return;
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
        }

        @Override
        public final ArrayList getPendingRecords() { return this.activity.pendingManager.loadPendingMessages(); }

        @Override
        public final ArrayList getSentRecords() {
            PendingMessageManager pendingManager = this.activity.pendingManager;
            ArrayList list = new ArrayList<>();
            String storageKey = pendingManager.userId;
            if (storageKey != null) {
                String prefsName = "failed_msgs_".concat(storageKey);
                Context context = pendingManager.activity;
                // Reads the list string from the failed_msgs_ file for the storage key; with no key or
                // nothing saved, the result is an empty list.
                String saved = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("list", "");
                if (!saved.isEmpty()) {
                    // 记录之间以 ### 分隔，字段之间以 ||| 分隔
                    for (String record : saved.split("###")) {
                        // The -1 limit keeps trailing empty fields, so a|||b||| yields three fields
                        // and is kept. Records with fewer than three fields are dropped.
                        String[] fields = record.split("\\|\\|\\|", -1);
                        if (fields.length >= 3) {
                            list.add(fields);
                        }
                    }
                }
            }
            return list;
        }

        @Override
        public final void refreshView() { if (this.activity.adapter != null) this.activity.adapter.notifyDataSetChanged(); }

        @Override
        public final void removePending(String clientMsgId) { this.activity.pendingManager.removePendingMessage(clientMsgId); }

        @Override
        public final void playGiftSvga(String svgaUrl) { this.activity.giftAnimationHelper.playGiftAnimation(svgaUrl); }

        @Override
        public final HashSet getPlayedGiftIds() { return this.activity.giftAnimationHelper.playedGiftIds; }

        @Override
        public final String getOwnerId() { return this.activity.nickName; }

        @Override
        public final String getOwnerName() { return this.activity.avatarUrl; }

        @Override
        public final String getOwnerFace() { return this.activity.selfUserCode; }

        @Override
        public final String getOwnerNickname() { return this.activity.selfHeader; }

        @Override
        public final String getSessionId() { return this.activity.conversationId; }

        @Override
        public final void scrollToBottom() {
            // Posts ScrollToBottomRunnable with 1, the same runnable that
            // ChatDelegateWiring.SnapshotCallbacks.onSnapshotEnd posts.
            if (this.activity.chatViews.chatRecyclerView != null)
                this.activity.chatViews.chatRecyclerView.post(new ScrollToBottomRunnable(this.activity, 1));
        }

        @Override
        public final void updateUnread() {
            // 只在首次触发时加载用户信息并安排后续延迟任务
            ChatApiDelegate apiDelegate = this.activity.apiDelegate;
            // initialLoadStarted is set before the lifecycle check, so a call while the activity is
            // finishing also blocks any later load.
            if (!apiDelegate.initialLoadStarted) {
                apiDelegate.initialLoadStarted = true;
                ChatApiDelegate.Callbacks cb = apiDelegate.callbacks;
                if (!cb.isFinishing() && !cb.isDestroyed()) {
                    String peerId = cb.getPeerId();
                    if (peerId != null) apiDelegate.loadUserInfo(peerId);
                    Handler delayHandler = new Handler(Looper.getMainLooper());
                    // Posts three StartupLoadRunnable tasks with 0, 1 and 2 on the main looper after
                    // 200, 500 and 100 ms. Task 2 therefore runs first, then 0, then 1.
                    delayHandler.postDelayed(new StartupLoadRunnable(apiDelegate, 0), 200);
                    delayHandler.postDelayed(new StartupLoadRunnable(apiDelegate, 1), 500);
                    delayHandler.postDelayed(new StartupLoadRunnable(apiDelegate, 2), 100);
                }
            }
        }
    }

    /*
     * Exposes C2cChatActivity state to ChatMediaHandler through its Callbacks interface. Reads go to
     * activity fields on every call, so they always reflect the current adapter, loader and identity
     * values. Writes are passed on to the api delegate, the pending message manager or the activity's
     * task runner.
     */
    static class MediaHandlerCallbacks implements ChatMediaHandler.Callbacks {
        public final C2cChatActivity activity;

        public MediaHandlerCallbacks(C2cChatActivity activity) { this.activity = activity; }

        /**
         * Returns null while no adapter is attached, so callers must check before iterating.
         */
        @Override
        public final List getMessages() { return this.activity.adapter != null ? this.activity.adapter.getData() : null; }

        @Override
        public final String getSendId() { return this.activity.peerId; }

        @Override
        public final String getGroupId() { return this.activity.nickName; }

        @Override
        public final boolean isDetached() { return this.activity.isFinishing(); }

        @Override
        public final boolean isDestroyed() { return this.activity.isDestroyed(); }

        @Override
        public final void markViewed() { if (this.activity.adapter != null) this.activity.adapter.notifyDataSetChanged(); }

        @Override
        public final void addMessage(ChatC2cBean msg) { if (this.activity.adapter != null) this.activity.adapter.addData(msg); }

        @Override
        public final void refreshList() { this.activity.scrollToBottom(); }

        @Override
        public final String getRecvId() { return this.activity.selfUserCode; }

        @Override
        public final String getRecvNick() { return this.activity.selfHeader; }

        @Override
        public final String getSenderName() { return this.activity.avatarUrl; }

        /**
         * Hides both the toolbar layout and the root layout, each only if that view exists.
         */
        @Override
        public final void onSendFinished() {
            View toolbarLayout = this.activity.chatViews.toolbarLayout;
            if (toolbarLayout != null) toolbarLayout.setVisibility(View.GONE);
            View rootLayout = this.activity.chatViews.rootLayout;
            if (rootLayout != null) rootLayout.setVisibility(View.GONE);
        }

        @Override
        public final List getHistory() { return this.activity.messageLoader.lastPage; }

        /**
         * Read from shared preferences under user_nick_name, with an empty string when nothing is
         * stored.
         */
        @Override
        public final String getAvatar() { return SpUtil.getString(this.activity, "user_nick_name", ""); }

        @Override
        public final void setSendId(String currentTime) { this.activity.apiDelegate.loadUserInfo(currentTime); }

        /**
         * Records a failed message through saveFailedMessage with 3 as the first argument and empty
         * error text. ChatDelegateWiring.InputPanelCallbacks passes 4 and ChatDelegateWiring.MediaPickerCallbacks passes 5 to the same
         * call.
         */
        @Override
        public final void setLastSendTime(long time) { this.activity.pendingManager.saveFailedMessage(3, "", time); }

        @Override
        public final void runTask(MediaPreloadTask task) { this.activity.runOnUiThread(task); }
    }

    static class InputPanelCallbacks implements ChatInputPanelDelegate.Callbacks {
        public final C2cChatActivity activity;

        public InputPanelCallbacks(C2cChatActivity activity) { this.activity = activity; }

        @Override
        public final EditText getInputEditText() { return this.activity.chatViews.inputEditText; }

        @Override
        public final String getSenderId() { return this.activity.peerId; }

        @Override
        public final String getSenderName() { return this.activity.nickName; }

        @Override
        public final String getSenderAvatar() { return this.activity.avatarUrl; }

        @Override
        public final String getPeerId() { return this.activity.selfUserCode; }

        @Override
        public final String getPeerName() { return this.activity.selfHeader; }

        @Override
        public final boolean isFinishing() { return this.activity.isFinishing(); }

        @Override
        public final boolean isDestroyed() { return this.activity.isDestroyed(); }

        @Override
        public final void clearInput() { this.activity.hideKeyBoard(); }

        @Override
        public final AudioRecordButton getRecordButton() { return this.activity.chatViews.recordButton; }

        @Override
        public final ImageView getVoiceIcon() { return this.activity.chatViews.backButton; }

        @Override
        public final ImageView getEmojiIcon() { return this.activity.chatViews.cameraButton; }

        @Override
        public final RelativeLayout getPanelLayout() { return this.activity.chatViews.rootLayout; }

        @Override
        public final void addMessage(ChatC2cBean m) { if (this.activity.adapter != null) this.activity.adapter.addData(m); }

        @Override
        public final void notifyDataChanged() { this.activity.scrollToBottom(); }

        @Override
        public final void showPanel(PendingReadRetry pendingReadRetry) { this.activity.runOnUiThread(pendingReadRetry); }

        @Override
        public final String getPeerAvatar() { return this.activity.nickName; }

        @Override
        public final List getMessages() { return this.activity.adapter != null ? this.activity.adapter.getData() : null; }

        @Override
        public final void setSenderId(String sendId) { this.activity.apiDelegate.loadUserInfo(sendId); }

        @Override
        public final ArrayList getPendingMessages() { return this.activity.sensitiveWords; }

        @Override
        public final void markSendFailed(String errorMsg, long ts) { this.activity.pendingManager.saveFailedMessage(4, errorMsg, ts); }

        @Override
        public final void runWithSendCheck(Runnable runnable) { this.activity.runWithSendCheck(runnable); }

        @Override
        public final void appendSpannable(String content, SpannableString spannable) {
            ChatSendPipeline pipeline = this.activity.sendPipeline;
            // 去掉控制字符、反引号和 ESC 字符后再发送
            String text;
            if (content == null) {
                text = null;
            } else {
                text = content.replaceAll("[\\u0000-\\u001F\\u007F]", "").replace("`", "").replace("\u001b", "").trim();
            }
            if (text != null && !text.isEmpty()) {
                String localId = "local_pending_" + System.currentTimeMillis() + "_" + Math.abs(text.hashCode());
                long timestamp = System.currentTimeMillis() / 1000L;
                ArrayList<String> textList = new ArrayList<>();
                textList.add(text);
                ChatSendPipeline.Callbacks callbacks = pipeline.callbacks;
                ChatC2cBean bean = new ChatC2cBean(localId, callbacks.getPeerUserCode(), callbacks.getSelfUserCode(),
                        callbacks.getConversationId(), textList, true, "", timestamp, 1, 0);
                bean.setSpannableString(spannable);
                callbacks.onMessageAdded(bean);
                callbacks.scrollToBottom();
                callbacks.onSendStart();
                callbacks.onMessageUpdated(localId, text, timestamp);
                if (callbacks.isGroupChat()) {
                    pipeline.sendMessage(localId, text, spannable);
                }
            } else {
                ToastUtil.showCustomToast("消息内容为空");
            }
        }
    }

    /*
     * Gives ChatImInfoBinder the activity's header views and peer identity so the peer's profile can
     * be rendered. The getters return specific ChatViews fields. The show and set methods store
     * strings or the level into activity fields and do not touch views.
     * ChatDelegateWiring.ApiCallbacks.updateUserInfo fills these views from an ImInfoBean. It then writes the
     * display name, avatar URL and level back through showAvatar, showNickName, showFrame and
     * setOnlineStatus.
     */
    static class ImInfoCallbacks implements ChatImInfoBinder.Callbacks {
        public final C2cChatActivity activity;

        public ImInfoCallbacks(C2cChatActivity activity) { this.activity = activity; }

        @Override
        public final TextView getNameView() { return this.activity.chatViews.cancelText; }

        @Override
        public final TextView getAgeView() { return this.activity.chatViews.timeText; }

        @Override
        public final TextView getLevelView() { return this.activity.chatViews.sendButton; }

        @Override
        public final ImageView getGenderView() { return this.activity.chatViews.closeButton; }

        @Override
        public final ImageView getFrameView() { return this.activity.chatViews.albumButton; }

        @Override
        public final TextView getIdView() { return this.activity.chatViews.reportText; }

        @Override
        public final TextView getSignView() { return this.activity.chatViews.nameText; }

        @Override
        public final ImageView getVipView() { return this.activity.chatViews.voiceButton; }

        @Override
        public final RoundRelativeLayout getContainer() { return this.activity.chatViews.bottomPanel; }

        @Override
        public final TextView getDescView() { return this.activity.chatViews.titleText; }

        @Override
        public final ImageView getBadgeView() { return this.activity.chatViews.emojiButton; }

        @Override
        public final ImageView getBorderView() { return this.activity.chatViews.avatarView; }

        @Override
        public final SVGAImageView getSvgaView() { return this.activity.chatViews.giftEffectView; }

        @Override
        public final String getNickName() { return this.activity.nickName; }

        @Override
        public final String getAvatarUrl() { return this.activity.avatarUrl; }

        @Override
        public final String getUserId() { return this.activity.peerId; }

        /**
         * Null until an adapter is set; updateUserInfo checks for null before rewriting message
         * headers.
         */
        @Override
        public final List getItems() { return this.activity.adapter != null ? this.activity.adapter.getData() : null; }

        @Override
        public final boolean isFinishing() { return this.activity.isFinishing(); }

        @Override
        public final boolean isDestroyed() { return this.activity.isDestroyed(); }

        /**
         * Does a full rebind after updateUserInfo rewrites the header URL of each peer message in
         * place; no item-level change notice is sent.
         */
        @Override
        public final void refreshInfo() { if (this.activity.adapter != null) this.activity.adapter.notifyDataSetChanged(); }

        @Override
        public final void showNickName(String name) { this.activity.nickName = name; }

        /**
         * Stores the string in nickName, which the other callbacks hand out as the peer's
         * nickname.
         */
        @Override
        public final void showAvatar(String header) { this.activity.nickName = header; }

        @Override
        public final void setOnlineStatus(int status) { this.activity.chatLevel = status; }

        /**
         * Stores into avatarUrl. updateUserInfo compares a new header URL with getAvatarUrl, which
         * reads this same field, so a repeated URL skips the list rewrite.
         */
        @Override
        public final void showFrame(String frame) { this.activity.avatarUrl = frame; }

        @Override
        public final C2cChatActivity getActivity() { return this.activity; }
    }

    /*
     * Handles click actions from ChatViewClickDelegate by reaching into other activity collaborators.
     * The input panel's callbacks show or hide the panel and switch between the voice and text
     * controls. The message loader marks the conversation read before the page closes. ChatApi calls
     * go through RetrofitUtils for network actions. Setters such as showPopup and setType write back
     * into the activity, so later calls like onForwardClick read the updated value.
     */
    static class ViewClickCallbacks implements ChatViewClickDelegate.Callbacks {
        public final C2cChatActivity activity;

        public ViewClickCallbacks(C2cChatActivity activity) { this.activity = activity; }

        @Override
        public final int getType() { return this.activity.chatLevel; }

        @Override
        public final String getUserCode() { return this.activity.peerId; }

        @Override
        public final String getNickname() { return this.activity.nickName; }

        @Override
        public final String getAvatarUrl() { return this.activity.avatarUrl; }

        @Override
        public final C2cChatActivity getActivity() { return this.activity; }

        @Override
        public final String getRoomId() { return this.activity.roomId; }

        @Override
        public final String getLanguage() { return this.activity.language; }

        @Override
        public final String getToken() { return this.activity.getUserToken(); }

        @Override
        public final String getLocale() { return this.activity.conversationId; }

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
                OpenImMessageManager.markConversationRead(conversationId, new ReadReportCallback(0, loader, conversationId));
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
            // here. Otherwise the emoji faces are loaded once on first use, and the panel's
            // sendWithEmoji runs with the names and the text on the work executor.
            if (names.isEmpty()) {
                inputCb.appendSpannable(inputText, new SpannableString(inputText));
                inputCb.getInputEditText().setText("");
            } else {
                if (inputPanel.emojiFaces == null) inputPanel.emojiFaces = AssetsManagerUtils.loadEmojiFaces(inputPanel.activity);
                AppExecutors.getWorkExecutor().execute(() -> inputPanel.sendWithEmoji(names, inputText));
            }
        }

        @Override
        public final void onRefresh() {
            // Calls addSingleChatProp for the peer user code asynchronously; ChatCardBuyCallback
            // receives the response together with the same id.
            ChatApiDelegate apiDelegate = this.activity.apiDelegate;
            String sendId = this.activity.peerId;
            RetrofitUtils.getInstance().createService(ChatApi.class).addSingleChatProp(sendId).enqueue(new ChatCardBuyCallback(apiDelegate, sendId));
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
            PhotoPickerHelper.launchPicker(this.activity.mediaPickerDelegate.launcher,
                    this.activity, this.activity.mediaType == 1 ? 2 : 1, 1);
        }

        /**
         * Stored for onForwardClick and for ChatDelegateWiring.MediaPickerCallbacks.getType.
         */
        @Override
        public final void setType(int type) { this.activity.mediaType = type; }

        @Override
        public final void dismissDialog() { this.activity.apiDelegate.refreshChatState(); }

        @Override
        public final void showLoading() {
            // Calls exchangeWechat for the peer with 0 as the second argument; WechatExchangeCallback
            // receives the response.
            ChatApiDelegate apiDelegate = this.activity.apiDelegate;
            String getIds = this.activity.peerId;
            RetrofitUtils.getInstance().createService(ChatApi.class).exchangeWechat(getIds, 0).enqueue(new WechatExchangeCallback(apiDelegate));
        }

        @Override
        public final void requestApi(String url, HashMap paramUrl, HashMap params, RequestBody body, Class cls) {
            this.activity.postRequest(url, paramUrl, params, body, cls);
        }

        @Override
        public final Integer getStatusCode() { return this.activity.statusCode; }
    }

    /*
     * Implements ChatResponseDelegate.Callbacks against the activity. Several methods store response
     * values into the activity's language, statusCode and country fields, which the click callbacks in
     * ChatDelegateWiring.ViewClickCallbacks read later. Others post the gift request, hide layouts or send a gift
     * animation message over IM.
     */
    static class ResponseCallbacks implements ChatResponseDelegate.Callbacks {
        public final C2cChatActivity activity;

        public ResponseCallbacks(C2cChatActivity activity) { this.activity = activity; }

        @Override
        public final boolean isDestroyed() { return this.activity.chatViews.toolbarLayout != null && this.activity.chatViews.toolbarLayout.getVisibility() == View.VISIBLE; }

        @Override
        public final TextView getTitleView() { return this.activity.chatViews.subtitleText; }

        @Override
        public final String getTargetId() { return this.activity.getUserToken(); }

        /**
         * Stores msg in the activity's language field, which ChatDelegateWiring.ViewClickCallbacks.getLanguage returns
         * later.
         */
        @Override
        public final void showToast(String msg) { this.activity.language = msg; }

        @Override
        public final String getToken() { return this.activity.peerId; }

        @Override
        public final void setUnreadCount(Integer m) { this.activity.statusCode = m; }

        @Override
        public final void dismissLoading() { this.activity.apiDelegate.refreshAccountState(); }

        @Override
        public final void postRequest(HashMap jsonBody, HashMap formData, RequestBody url) {
            // Always posts to the gift give endpoint and parses the reply as GiftSendBean. The
            // RequestBody argument fills the body slot of activity.postRequest.
            this.activity.postRequest("/v2/other_user/gift/give", jsonBody, formData, url, GiftSendBean.class);
        }

        @Override
        public final void onSuccess() {
            View toolbarLayout = this.activity.chatViews.toolbarLayout;
            if (toolbarLayout != null) toolbarLayout.setVisibility(View.GONE);
            View rootLayout = this.activity.chatViews.rootLayout;
            if (rootLayout != null) rootLayout.setVisibility(View.GONE);
        }

        @Override
        public final C2cChatActivity getChatActivity() { return this.activity; }

        @Override
        public final void showError(String msg) { this.activity.country = msg; }

        @Override
        public final void showDialog(String giftImg, String giftName, String svgaId) {
            // 以 IM 自定义消息发送礼物动画数据
            GiftAnimationHelper giftHelper = this.activity.giftAnimationHelper;
            // Builds the custom payload from actionType 101, the gift image, the SVGA id and the name,
            // each null replaced by an empty string, plus the current time in milliseconds.
            JSONObject object = new JSONObject();
            try {
                object.put("actionType", 101);
                object.put("giftImg", giftImg == null ? "" : giftImg);
                object.put("giftSvga", svgaId == null ? "" : svgaId);
                object.put("giftName", giftName == null ? "" : giftName);
                object.put("timestamp", System.currentTimeMillis());
            } catch (Exception e) {
                // A failure is logged, and the fields already put are still serialised and sent.
                AppLog.logException(e);
            }
            String data = object.toString();
            // The receiver comes from GiftAnimationHelper's getSelfUserCode, which
            // ChatDelegateWiring.GiftAnimationCallbacks maps to the activity's peerId.
            String recvId = giftHelper.callbacks.getSelfUserCode();
            GiftMessageSendCallback callback = new GiftMessageSendCallback(giftHelper);
            Gson gson = OpenImMessageManager.gson;
            // Sends through the IM SDK's sendCustomMessage with data and recvID. An empty payload
            // instead reports -1 to GiftMessageSendCallback's onError.
            if (data != null && !data.isEmpty()) {
                JsonObject params = new JsonObject();
                params.addProperty("data", data);
                params.addProperty("recvID", recvId);
                OpenImMessageManager.sendMessage("sendCustomMessage", params, callback);
            } else {
                callback.onError(-1, "empty custom data");
            }
        }
    }

    /*
     * Connects ChatEventDelegate to the activity. Incoming messages go to the message loader, and
     * user-info changes drop the cached profile and fetch it again. reloadMessages resumes message loading,
     * either fetching only newer messages or reloading from scratch.
     */
    static class EventCallbacks implements ChatEventDelegate.Callbacks {
        public final C2cChatActivity activity;

        public EventCallbacks(C2cChatActivity activity) { this.activity = activity; }

        @Override
        public final boolean isFinishing() { return this.activity.isFinishing(); }

        @Override
        public final boolean isDestroyed() { return this.activity.isDestroyed(); }

        @Override
        public final List getMessages() { return this.activity.adapter != null ? this.activity.adapter.getData() : null; }

        @Override
        public final void refreshList() { this.activity.scrollToBottom(); }

        /**
         * Goes to the loader's insertMessage rather than straight to the adapter.
         */
        @Override
        public final void addMessage(ChatC2cBean msg) { this.activity.messageLoader.insertMessage(msg); }

        @Override
        public final String getPeerId() { return this.activity.peerId; }

        @Override
        public final String getNickname() { return this.activity.nickName; }

        @Override
        public final String getAvatarUrl() { return this.activity.avatarUrl; }

        @Override
        public final String getSelfUserCode() { return this.activity.selfUserCode; }

        @Override
        public final String getSelfHeader() { return this.activity.selfHeader; }

        @Override
        public final void reloadChatInfo() {
            // Clears both the cached user info and the api delegate's lastFetchTimes before calling
            // loadUserInfo for the peer. ChatDelegateWiring.GiftAnimationCallbacks.onGiftFailed runs the same sequence.
            UserInfoCache.removeCachedUserInfo(this.activity, this.activity.peerId);
            this.activity.apiDelegate.lastFetchTimes.clear();
            this.activity.apiDelegate.loadUserInfo(this.activity.peerId);
        }

        @Override
        public final void reloadMessages() {
            // 列表已有消息时只拉取更新的消息，否则重新加载
            ChatMessageLoader loader = this.activity.messageLoader;
            // Resets lastRefreshTime under the loader's lock, so the 800 ms throttle of fetchNewerMessages
            // does not hold back the fetch below.
            synchronized (loader.loadLock) {
                loader.lastRefreshTime = 0;
            }
            if (!loader.isMessageListEmpty()) {
                loader.cancelRetry();
                loader.fetchNewerMessages();
            } else {
                loader.cancelRetry();
                loader.resetAndLoad();
            }
        }
    }

    /*
     * Serves ChatItemClickDelegate for taps on chat items. It looks up adapter items and resolves a
     * video URL from the media handler's raw IM message history. It enforces a view-once rule for
     * videos through OpenImMediaTracker preferences before opening the player route. It also resends
     * text messages through the pending message manager.
     */
    static class ItemClickCallbacks implements ChatItemClickDelegate.Callbacks {
        public final C2cChatActivity activity;

        public ItemClickCallbacks(C2cChatActivity activity) { this.activity = activity; }

        @Override
        public final ChatC2cBean getItem(int position) { return this.activity.adapter != null ? (ChatC2cBean) this.activity.adapter.getItem(position) : null; }

        @Override
        public final String resolveUserName(String clientMsgId) {
            // History holds io.openim Message objects. Returns null for a null id or history, or when
            // no message with that id has a video element.
            List history = this.activity.mediaHandler.callbacks.getHistory();
            if (clientMsgId == null || history == null) return null;
            for (Object item : history) {
                Message m = (Message) item;
                if (clientMsgId.equals(m.getClientMsgID()) && m.getVideoElem() != null) {
                    String url = m.getVideoElem().getVideoUrl();
                    // Uses the remote video URL, or the local path when the URL is null or empty, and
                    // then rewrites the result with rewriteToCdnUrl.
                    if (url == null || url.isEmpty())
                        url = m.getVideoElem().getVideoPath();
                    return OpenImMessageManager.rewriteToCdnUrl(url);
                }
            }
            return null;
        }

        @Override
        public final void showMessageMenu(ChatC2cBean msg, String url) {
            ChatMediaHandler mediaHandler = this.activity.mediaHandler;
            String localId = msg.getMsgID();
            // A video already flagged under viewed_video_ plus its message id is refused. When prefs
            // or the id is null, the check is skipped and the video can play.
            if (OpenImMediaTracker.prefs != null && localId != null
                    && OpenImMediaTracker.prefs.getBoolean("viewed_video_".concat(localId), false)) {
                ToastUtil.showCustomToast("视频已查看过，无法再次播放");
            } else if (url != null && !url.isEmpty()) {
                // 视频只允许观看一次，先记录为已查看
                if (OpenImMediaTracker.prefs != null && localId != null) {
                    // The flag is written before the player opens, so a failed launch still counts as
                    // viewed. The cached media for the URL is then deleted and the list rebound.
                    OpenImMediaTracker.prefs.edit().putBoolean("viewed_video_".concat(localId), true).apply();
                }
                OpenImMediaPrivacyManager.deleteCachedMedia(url);
                mediaHandler.callbacks.markViewed();
                if (url.isEmpty()) {
                    ToastUtil.showCustomToast("视频地址无效");
                } else {
                    Bundle bundle = ParamUtils.createBundle("video_url", url);
                    try {
                        ARouter.getInstance().build("/square/video_player").with(bundle).navigation(mediaHandler.activity);
                    } catch (Exception e) {
                        e.getMessage();
                        AppLog.logException(e);
                        ToastUtil.showCustomToast("视频播放器启动失败");
                    }
                }
            } else {
                ToastUtil.showCustomToast("视频地址为空");
            }
        }

        @Override
        public final void resendMessage(ChatC2cBean msg) {
            PendingMessageManager pm = this.activity.pendingManager;
            String localId = msg.getMsgID();
            List textList = msg.getTextContent();
            // Only the first text entry is resent; an empty list or an empty first entry shows a toast
            // and changes nothing.
            if (textList != null && !textList.isEmpty()) {
                String content = (String) textList.get(0);
                if (content != null && !content.isEmpty()) {
                    // Sets status 0 and marks the record sending before checking the network. While
                    // offline, the message stays in that state and nothing is sent.
                    msg.setStatus(0);
                    PendingMessageManager.Callbacks callbacks = pm.callbacks;
                    callbacks.refreshList();
                    pm.updatePendingMessage(localId, "sending");
                    if (pm.isNetworkConnected())
                        callbacks.showResendMessage(localId, content, new SpannableString(content));
                } else {
                    ToastUtil.showCustomToast("消息内容为空");
                }
            } else {
                ToastUtil.showCustomToast("消息内容为空");
            }
        }

        @Override
        public final void deleteMessage(ChatC2cBean msg, String recvId) {
            this.activity.mediaHandler.openImage(msg, recvId);
        }

        @Override
        public final void openProfile(String userCode) {
            this.activity.giftAnimationHelper.playGiftAnimation(userCode);
        }
    }

    /*
     * Supplies ChatMediaPickerDelegate with the chat's identities, media type, loading dialog and list
     * access from the activity. Media sends and follow-up actions are forwarded to the media handler,
     * the api delegate, the pending message manager and the activity's task runner.
     */
    static class MediaPickerCallbacks implements ChatMediaPickerDelegate.Callbacks {
        public final C2cChatActivity activity;

        public MediaPickerCallbacks(C2cChatActivity activity) { this.activity = activity; }

        /**
         * Null while no adapter is attached; addMessage likewise does nothing in that case.
         */
        @Override
        public final List getMessages() { return this.activity.adapter != null ? this.activity.adapter.getData() : null; }

        @Override
        public final String getSendId() { return this.activity.peerId; }

        @Override
        public final String getGroupId() { return this.activity.nickName; }

        @Override
        public final String getRecvId() { return this.activity.avatarUrl; }

        @Override
        public final String getRecvNick() { return this.activity.selfUserCode; }

        @Override
        public final String getSelfNick() { return this.activity.selfHeader; }

        @Override
        public final C2cChatActivity getChatActivity() { return this.activity; }

        /**
         * mediaType is written by ChatDelegateWiring.ViewClickCallbacks.setType and also selects the picker mode in
         * its onForwardClick.
         */
        @Override
        public final int getType() { return this.activity.mediaType; }

        @Override
        public final boolean isDestroyed() { return this.activity.isFinishing(); }

        @Override
        public final boolean isDetached() { return this.activity.isDestroyed(); }

        @Override
        public final void addMessage(ChatC2cBean msg) { if (this.activity.adapter != null) this.activity.adapter.addData(msg); }

        @Override
        public final void refreshList() { this.activity.scrollToBottom(); }

        @Override
        public final String getAvatar() { return this.activity.nickName; }

        @Override
        public final void setSendId(String currentTime) { this.activity.apiDelegate.loadUserInfo(currentTime); }

        @Override
        public final void showBlockedDialog() { this.activity.apiDelegate.refreshAccountState(); }

        /**
         * Failed records from this path carry 5 as the first argument of saveFailedMessage, with empty
         * error text.
         */
        @Override
        public final void setLastSendTime(long time) { this.activity.pendingManager.saveFailedMessage(5, "", time); }

        @Override
        public final SimpleLoadingDialog getLoadingDialog() { return this.activity.loadingDialog; }

        /**
         * Hides only the toolbar layout, and onSendFinished hides only the root layout.
         * ChatDelegateWiring.MediaHandlerCallbacks.onSendFinished hides both.
         */
        @Override
        public final void onBlocked() {
            View toolbarLayout = this.activity.chatViews.toolbarLayout;
            if (toolbarLayout != null) toolbarLayout.setVisibility(View.GONE);
        }

        @Override
        public final void sendMedia(Uri uri, String traceId) {
            ChatMediaHandler handler = this.activity.mediaHandler;
            // Runs the media handler's sendImage with the URI and the trace id on the work executor.
            // This call therefore returns before the media is processed.
            AppExecutors.getWorkExecutor().execute(() -> handler.sendImage(uri, traceId));
        }

        @Override
        public final void onSendFinished() {
            View rootLayout = this.activity.chatViews.rootLayout;
            if (rootLayout != null) rootLayout.setVisibility(View.GONE);
        }

        @Override
        public final void handleTask(Runnable task) { this.activity.runOnUiThread(task); }
    }
}
