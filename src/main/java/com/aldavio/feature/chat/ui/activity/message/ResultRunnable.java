/*
 * Main-thread steps of C2cActivity, chosen by tag, each with the object that posted it and one
 * value: 0 (C2cActivity, the sent text) adds the sent text as an own row and clears the input;
 * 1 (RecentHistoryCallback, a filtered history page) shows the page, below on the first load and above
 * the rows already shown after a pull-down, and keeps its oldest message as the next anchor;
 * 2 (UnreadCountCallback, the total unread count as the SDK's string) has no view to go to, as the
 * layout has no unread badge; 3 (PeerInfoCallback, the peer's nickname) shows the name;
 * 4 (C2cImageSendCallback, the sent image message) adds the image as an own row.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.view.View;

import com.aldavio.feature.chat.bean.ChatBean;

import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.PictureElem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ResultRunnable implements Runnable {
    public final int tag;
    public final Object host;
    public final Object data;

    public ResultRunnable(int tag, Object host, Object data) {
        this.tag = tag;
        this.host = host;
        this.data = data;
    }

    @Override
    public void run() {
        switch (tag) {
            case 0: {
                C2cActivity activity = (C2cActivity) host;
                ChatBean bean = new ChatBean(activity.myUserId, activity.myHeaderUrl, (String) data,
                        new ArrayList<>(), "", true, System.currentTimeMillis());
                addRow(activity, bean);
                activity.messageInput.setText("");
                break;
            }
            case 1: {
                C2cActivity activity = ((RecentHistoryCallback) host).activity;
                if (activity.chatAdapter == null) return;
                List<Message> messages = (List<Message>) data;
                List<ChatBean> page = new ArrayList<>();
                Message oldest = null;
                for (Message message : messages) {
                    if (oldest == null || message.getSendTime() < oldest.getSendTime()) {
                        oldest = message;
                    }
                    ChatBean bean = toChatBean(activity, message);
                    if (bean != null) page.add(bean);
                }
                Collections.sort(page, (o1, o2) -> Long.compare(o1.getTime(), o2.getTime()));
                activity.lastMessage = oldest;
                if (activity.isRefreshing) {
                    activity.chatAdapter.addData(0, page);
                } else {
                    activity.chatAdapter.setList(page);
                    if (!page.isEmpty()) {
                        activity.messageList.scrollToPosition(activity.chatAdapter.getData().size() - 1);
                    }
                }
                activity.refreshLayout.finishRefresh();
                activity.emptyHintView.setVisibility(activity.chatAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                break;
            }
            case 3: {
                C2cActivity activity = ((PeerInfoCallback) host).activity;
                activity.peerName = (String) data;
                activity.nickNameView.setText(activity.peerName);
                break;
            }
            case 4: {
                C2cActivity activity = ((C2cImageSendCallback) host).activity;
                Message message = (Message) data;
                String imgUrl = pictureUrl(message);
                long sendTime = message != null && message.getSendTime() > 0 ? message.getSendTime() : System.currentTimeMillis();
                ChatBean bean = new ChatBean(activity.myUserId, activity.myHeaderUrl, "",
                        new ArrayList<>(), imgUrl, true, sendTime);
                addRow(activity, bean);
                break;
            }
            default:
                break;
        }
    }

    private static void addRow(C2cActivity activity, ChatBean bean) {
        if (activity.chatAdapter == null) return;
        activity.chatAdapter.addData(bean);
        activity.messageList.scrollToPosition(activity.chatAdapter.getData().size() - 1);
        if (activity.emptyHintView != null) activity.emptyHintView.setVisibility(View.GONE);
    }

    /**
     * Text (101) and image (102) messages become rows, own ones on the right; other types are
     * skipped, as in IncomingMessageListener.
     */
    private static ChatBean toChatBean(C2cActivity activity, Message message) {
        if (message == null) return null;
        boolean isSelf = activity.myUserId != null && activity.myUserId.equals(message.getSendID());
        String text = "";
        String imgUrl = "";
        if (message.getContentType() == 101) {
            if (message.getTextElem() != null && message.getTextElem().getContent() != null) {
                text = message.getTextElem().getContent();
            }
        } else if (message.getContentType() == 102) {
            imgUrl = pictureUrl(message);
            if (imgUrl.isEmpty()) return null;
        } else {
            return null;
        }
        String avatarUrl = isSelf ? activity.myHeaderUrl : activity.peerHeaderUrl;
        if ((avatarUrl == null || avatarUrl.isEmpty()) && message.getSenderFaceUrl() != null) {
            avatarUrl = message.getSenderFaceUrl();
        }
        long sendTime = message.getSendTime() > 0 ? message.getSendTime() : System.currentTimeMillis();
        return new ChatBean(message.getSendID(), avatarUrl, text, new ArrayList<>(), imgUrl, isSelf, sendTime);
    }

    /**
     * The big picture's URL, else the source picture's, else the local source path; empty if none.
     */
    private static String pictureUrl(Message message) {
        PictureElem picture = message == null ? null : message.getPictureElem();
        if (picture == null) return "";
        if (picture.getBigPicture() != null && picture.getBigPicture().getUrl() != null
                && !picture.getBigPicture().getUrl().isEmpty()) {
            return picture.getBigPicture().getUrl();
        }
        if (picture.getSourcePicture() != null && picture.getSourcePicture().getUrl() != null
                && !picture.getSourcePicture().getUrl().isEmpty()) {
            return picture.getSourcePicture().getUrl();
        }
        return picture.getSourcePath() != null ? picture.getSourcePath() : "";
    }
}
