/*
 * Runs a text message through a chain of asynchronous server checks before handing it to the
 * OpenIM SDK. sendMessage rejects an ID already in flight, then uses a one-minute cached blacklist
 * result or calls checkBlack. postChatMessage then submits the text to checkLegalText,
 * checkBalanceAndSend calls canSendMsg, and sendToIm sends the message and rewrites the local row.
 * Each stage starts the next from its Retrofit callback, and a failed request at any check lets
 * the chain continue. A refusal removes the pending row through Callbacks, clears the ID from
 * inFlightIds and shows a toast. BlacklistCheckCallback shares the cache fields, but its path ends
 * in checkBalance running a caller's Runnable instead of a message send.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.text.SpannableString;

import com.google.gson.JsonObject;
import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.OpenImManager;
import com.aldavio.core.im.OpenImMessageManager;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.feature.chat.api.ChatApi;
import com.aldavio.feature.chat.bean.ChatC2cBean;

import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.Message;

import java.util.HashSet;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 纯逻辑类，处理消息发送流水线（拉黑校验 → 文本审核 → 余额校验 → IM 发送）。
 * 通过 Callbacks 接口与 Activity 解耦。
 */
public class ChatSendPipeline {

    /**
     * Every UI change, the peer and self codes and the message list come through this interface,
     * so the class holds no view references.
     */
    public final Callbacks callbacks;

    // 记录正在发送中的消息ID（防止重复发送）
    public final HashSet<String> inFlightIds = new HashSet<>();

    // 拉黑状态缓存：首次校验后缓存1分钟
    public volatile boolean checkedOnce = false;
    /**
     * Meaningful only once checkedOnce is true. It is written here and by BlacklistCheckCallback,
     * and sendMessage reads it to block a message without a request.
     */
    public volatile boolean blacklisted = false;
    /**
     * Milliseconds from System.currentTimeMillis at the last checkBlack reply; the cache expires
     * once 60000 ms have passed since then.
     */
    public long lastCheckTime = 0;

    public ChatSendPipeline(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    // Callbacks

    public interface Callbacks {
        // 基础状态
        boolean isDetached();
        String getPeerUserCode();

        // UI 层操作
        void onSendStart();
        void onMessageAdded(ChatC2cBean msg);
        void scrollToBottom();
        void refreshList();
        void onSendCompleted(String userCode);
        void onSendFailed(String msgId);
        /**
         * Called when canSendMsg refuses a message send; checkBalance calls showRechargeDialog
         * instead.
         */
        void onRechargeRequired();

        // 直接持有 messageList
        List getMessageList();
        void notifyMessageChanged();

        // 本地待发送消息管理
        void removePendingMessage(String msgId);

        // 消息状态回调
        void onMessageSent(String msgId);
        void onMessageUpdated(String oldId, String newId, long status);

        //本地账户信息
        String getSelfUserCode();

        // 对话信息
        String getConversationId();

        boolean isGroupChat();

        boolean isFinishing();

        void showRechargeDialog();
    }

    // 检查余额是否足够发送消息
    public void checkBalanceAndSend(String localMsgId, String messageContent, SpannableString reviewedText) {
        // A new ChatApi service is created for each check. A nonzero body code means the send is
        // refused, and an empty body counts as a pass.
        ChatApi checkApi = RetrofitUtils.getInstance().createService(ChatApi.class);
        checkApi.canSendMsg(callbacks.getPeerUserCode()).enqueue(new Callback<PublicBean>() {
            @Override
            public void onResponse(Call<PublicBean> call, Response<PublicBean> res) {
                PublicBean body = res.body();
                // code != 0 表示余额不足，需要先充值
                if (body != null && body.getCode() != 0) {
                    // The pending row and the in-flight ID are both cleared, so a refused message
                    // leaves no failed row and the same ID can be sent again.
                    callbacks.removePendingMessage(localMsgId);
                    inFlightIds.remove(localMsgId);

                    // getMsg is turned into text with String.valueOf, and a null or empty message
                    // falls back to the default recharge prompt.
                    String errorMsg = body.getMsg() != null ? String.valueOf(body.getMsg()) : "";
                    if (errorMsg.isEmpty()) {
                        errorMsg = "余额不足请充值";
                    }
                    ToastUtil.showCustomToast(errorMsg);
                    callbacks.onRechargeRequired();
                } else {
                    // 余额充足，通过 IM 发送消息
                    sendToIm(localMsgId, messageContent);
                }
            }

            @Override
            public void onFailure(Call<PublicBean> call, Throwable t) {
                // A failed balance request does not block the message; it goes straight to the IM
                // send.
                sendToIm(localMsgId, messageContent);
            }
        });
    }

    // 通过 IM 发送消息，并根据结果更新本地消息状态
    private void sendToIm(String localMsgId, String messageContent) {
        OpenImMessageManager.sendTextMessage(new OnMsgSendCallback() {
            @Override
            public void onError(int code, String error) {
                // The in-flight ID is released before the screen check, so it is cleared even when
                // the screen is gone.
                inFlightIds.remove(localMsgId);
                OpenImManager.getInstance().handleDbError(code, error);
                if (!callbacks.isDetached() && !callbacks.isFinishing()) {
                    // Only error code 10007 with non-empty text shows the SDK's text to the user;
                    // other codes only mark the row.
                    if (code == 10007 && error != null && !error.isEmpty()) {
                        ToastUtil.showCustomToast(error);
                    }
                    List list = callbacks.getMessageList();
                    if (list != null) {
                        // The first row with the local ID is set to status 3, the value this class
                        // writes for a failed send.
                        for (ChatC2cBean bean : (List<ChatC2cBean>) list) {
                            if (localMsgId.equals(bean.getMsgID())) {
                                bean.setStatus(3);
                                break;
                            }
                        }
                        callbacks.notifyMessageChanged();
                    }
                    callbacks.onSendFailed(localMsgId);
                    callbacks.scrollToBottom();
                }
            }

            @Override
            public void onSuccess(Message message) {
                inFlightIds.remove(localMsgId);
                // onMessageSent runs even when the screen is detached or finishing; the list work
                // below does not.
                callbacks.onMessageSent(localMsgId);
                if (!callbacks.isDetached() && !callbacks.isFinishing()) {
                    String clientMsgID = message.getClientMsgID();
                    List list = callbacks.getMessageList();
                    if (list != null) {
                        // A history fetch during the send may have listed the SDK's copy already (as the
                        // image send expects); then the local row goes, so the message is listed once.
                        boolean listed = false;
                        for (ChatC2cBean bean : (List<ChatC2cBean>) list) {
                            // Example: the list holds local_pending_1 and a history row whose ID
                            // already equals the SDK's clientMsgID c1. listed becomes true,
                            // local_pending_1 is removed, and only the history row stays.
                            listed |= bean.getMsgID() != null && bean.getMsgID().equals(clientMsgID);
                        }
                        for (ChatC2cBean bean : (List<ChatC2cBean>) list) {
                            if (localMsgId.equals(bean.getMsgID())) {
                                // The break right after removal ends the for-each before its
                                // iterator is used again. The removed bean still gets the new ID
                                // and status 1.
                                if (listed) list.remove(bean);
                                bean.setMsgID(clientMsgID);
                                bean.setStatus(1);
                                break;
                            }
                        }
                        callbacks.refreshList();
                        callbacks.notifyMessageChanged();
                    }
                    callbacks.scrollToBottom();
                    callbacks.onSendCompleted(callbacks.getPeerUserCode());
                    // Subscribers to refresh_message_list are told about every successful send
                    // that reaches this point.
                    EventBus.getDefault().post(new BaseEvent("refresh_message_list"));
                }
            }

            @Override
            public void onProgress(long progress) {
            }
        }, messageContent, callbacks.getPeerUserCode());
    }

    // 余额校验通过后执行 runnable，余额不足时提示充值
    public void checkBalance(Runnable runnable) {
        // Unlike checkBalanceAndSend, this leaves pending rows and inFlightIds alone. The runnable
        // runs on a pass, an empty body or a failed request, and a refusal shows a toast and
        // showRechargeDialog instead.
        ChatApi checkApi = RetrofitUtils.getInstance().createService(ChatApi.class);
        checkApi.canSendMsg(callbacks.getPeerUserCode()).enqueue(new Callback<PublicBean>() {
            @Override
            public void onResponse(Call<PublicBean> call, Response<PublicBean> res) {
                PublicBean body = res.body();
                if (body != null && body.getCode() != 0) {
                    String errorMsg = body.getMsg() != null ? String.valueOf(body.getMsg()) : "";
                    if (errorMsg.isEmpty()) {
                        errorMsg = "余额不足请充值";
                    }
                    ToastUtil.showCustomToast(errorMsg);
                    callbacks.showRechargeDialog();
                } else {
                    runnable.run();
                }
            }

            @Override
            public void onFailure(Call<PublicBean> call, Throwable t) {
                runnable.run();
            }
        });
    }

    // 文本审核
    public void postChatMessage(String localMsgId, String messageContent, SpannableString reviewedText) {
        // 构建JSON参数
        JsonObject jsonParams = new JsonObject();
        // The review body carries the text as content and the peer code as beUserCode.
        jsonParams.addProperty("content", messageContent);
        jsonParams.addProperty("beUserCode", callbacks.getPeerUserCode());

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json"),
                jsonParams.toString());

        ChatApi api = RetrofitUtils.getInstance().createService(ChatApi.class);
        api.checkLegalText(body).enqueue(new Callback<PublicBean>() {
            @Override
            public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
                PublicBean result = response.body();
                // A nonzero code means the text was refused. The row and the in-flight ID are
                // cleared, and a default sensitive-content prompt is shown when no message comes
                // back.
                if (result != null && result.getCode() != 0) {
                    // 包含敏感内容
                    callbacks.removePendingMessage(localMsgId);
                    inFlightIds.remove(localMsgId);

                    String errorMsg = result.getMsg() != null ? String.valueOf(result.getMsg()) : "";
                    if (errorMsg.isEmpty()) {
                        errorMsg = "消息包含敏感内容，请修改后重新发送";
                    }
                    ToastUtil.showCustomToast(errorMsg);
                } else {
                    checkBalanceAndSend(localMsgId, messageContent, reviewedText);
                }
            }

            @Override
            public void onFailure(Call<PublicBean> call, Throwable t) {
                // A failed review request still moves on to the balance check.
                checkBalanceAndSend(localMsgId, messageContent, reviewedText);
            }
        });
    }

    // 发送消息（入口）
    public void sendMessage(String localMsgId, String messageContent, SpannableString reviewedText) {
        // A repeated call with an ID still in flight returns with no effect until a later stage
        // removes that ID.
        if (inFlightIds.contains(localMsgId)) {
            return;
        }

        //标记为正在发送，防止并发重复调用
        inFlightIds.add(localMsgId);

        long currentTime = System.currentTimeMillis();
        // Example: with a check finished at t=1000 ms, a send at 50000 ms gives 49000 < 60000 and
        // uses the cache, while a send at 61000 ms gives 60000 and asks the server again.
        boolean needRecheck = !checkedOnce || (currentTime - lastCheckTime >= 60 * 1000);
        // 尝试直接发送（限频场景下依据缓存进行拦截）
        if (!needRecheck) {
            // 缓存有效期内：直接使用缓存状态发送或拦截
            if (blacklisted) {
                // A cached block refuses the message without a request: the row goes, a toast
                // shows and the ID is released.
                callbacks.removePendingMessage(localMsgId);
                ToastUtil.showCustomToast("你已被对方拉黑");
                inFlightIds.remove(localMsgId);
                return;
            }
            postChatMessage(localMsgId, messageContent, reviewedText);
            return;
        }
        ChatApi checkApi = RetrofitUtils.getInstance().createService(ChatApi.class);
        checkApi.checkBlack(callbacks.getPeerUserCode()).enqueue(new Callback<PublicBean>() {
            @Override
            public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
                // The cache is marked fresh before the body is read, so an empty body is cached as
                // not blacklisted for a minute.
                lastCheckTime = System.currentTimeMillis();
                checkedOnce = true;
                PublicBean result = response.body();
                if (result != null && result.getCode() != 0) {
                    // 黑名单：缓存并阻止发送（不显示红色失败）
                    blacklisted = true;
                    lastCheckTime = System.currentTimeMillis();
                    callbacks.removePendingMessage(localMsgId);
                    ToastUtil.showCustomToast("你已被对方拉黑");
                    inFlightIds.remove(localMsgId);
                } else {
                    // 正常可发送：缓存并继续后续流程
                    blacklisted = false;
                    postChatMessage(localMsgId, messageContent, reviewedText);
                }
            }

            @Override
            public void onFailure(Call<PublicBean> call, Throwable t) {
                // A failed request is cached as not blacklisted, and the message continues to text
                // review.
                lastCheckTime = System.currentTimeMillis();
                checkedOnce = true;
                blacklisted = false;
                postChatMessage(localMsgId, messageContent, reviewedText);
            }
        });
    }
}
