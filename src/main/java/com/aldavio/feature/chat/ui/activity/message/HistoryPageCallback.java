/*
 * Handles a history page by rebuilding the whole list from it, like applyLatestMessages but
 * without reconciling sent or pending records. Picture copies of gifts, content type 102 with
 * ?svga= in the URL, are keyed as image|svga, and actionType 101 custom messages with the same
 * giftImg|giftSvga key are dropped. The rest are mapped, sorted with MessageComparator code 2 and,
 * if any remain, replace the list before the scroll and unread update.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.feature.chat.bean.ChatC2cBean;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.AdvancedMessage;
import io.openim.android.sdk.models.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

class  HistoryPageCallback implements OnBase<AdvancedMessage> {
    public final ChatMessageLoader loader;

    public HistoryPageCallback(ChatMessageLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onSuccess(AdvancedMessage data) {
        final List<Message> messageList = data != null ? data.getMessageList() : null;
        if (loader.activity.isFinishing() || loader.activity.isDestroyed()) return;


        // Marked before the empty check so scheduleRetry can stop for an empty conversation once
        // this page has answered.
        loader.historyLoaded = true;
        if (messageList == null || messageList.isEmpty()) { loader.scheduleRetry(); return; }
        loader.reportLatestMessage(messageList);
        Map<String, Long> orderPairMap = new HashMap<>();
        for (Message msg : messageList) {
            if (msg.getContentType() != 102 || msg.getPictureElem() == null) continue;
            String pictureUrl = null;
            if (msg.getPictureElem().getBigPicture() != null) pictureUrl = msg.getPictureElem().getBigPicture().getUrl();
            if (pictureUrl == null && msg.getPictureElem().getSourcePicture() != null) pictureUrl = msg.getPictureElem().getSourcePicture().getUrl();
            if (pictureUrl != null && pictureUrl.contains("?svga=")) {
                try {
                    String svga = pictureUrl.split("\\?svga=")[1];
                    String img = pictureUrl.split("\\?svga=")[0];
                    orderPairMap.put(img + "|" + svga, msg.getSendTime());
                } catch (Exception ignored) {}
            }
        }
        ArrayList<ChatC2cBean> filtered = new ArrayList<>();
        for (Message msg : messageList) {
            if (msg.getContentType() == 110) {
                try {
                    if (msg.getCustomElem() != null && msg.getCustomElem().getData() != null) {
                        JSONObject json = new JSONObject(msg.getCustomElem().getData());
                        int actionType = json.optInt("actionType");
                        if (actionType == 101) {
                            String giftKey = json.optString("giftImg") + "|" + json.optString("giftSvga");
                            if (orderPairMap.containsKey(giftKey)) continue;
                        }
                    }
                } catch (Exception ignored) {}
            }
            ChatC2cBean bean = loader.toBean(msg);
            if (bean != null) filtered.add(bean);
        }
        Collections.sort(filtered, new MessageComparator(2));
        // An empty result leaves the current list untouched.
        if (!filtered.isEmpty()) {
            loader.callbacks.replaceMessages(filtered);
            loader.rebuildSentMsgIds();

            loader.callbacks.refreshView();



            loader.callbacks.scrollToBottom();
            loader.callbacks.updateUnread();
        }
        // scheduleRetry runs on every path, success or error; it stops by itself only when the
        // conversation counts as empty and history is loaded.
        loader.scheduleRetry();
    }

    @Override
    public final void onError(int errCode, String errMsg) { loader.scheduleRetry(); }
}
