/*
 * Turns incoming IM messages into ChatBean rows appended to the chat list; onEvent forwards each
 * global new message here. Only messages from peerUserId with content type 101 or 102 are kept.
 * Text comes from the text element. The image URL comes from the big picture, falling back to the
 * source picture, and an image message without a URL is dropped. Every exception is caught, so a
 * malformed message cannot crash the screen.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.feature.chat.bean.ChatBean;

import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.models.Message;

import java.util.ArrayList;

class IncomingMessageListener implements OnAdvanceMsgListener {

        final C2cActivity activity;

        IncomingMessageListener(C2cActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onRecvNewMessage(Message message) {
            // 接收新消息监听器
            // 只处理当前聊天对方发来的消息
            if (message != null) {
                try {
                    // chatAdapter is null when initView finished early.
                    if (activity.chatAdapter == null) {
                        return;
                    }

                    // 检查消息发送者是否是当前聊天的对方
                    String senderID = message.getSendID();
                    // A sender id must equal peerUserId, so messages from the current user are
                    // ignored here.
                    if (senderID == null || !senderID.equals(activity.peerUserId)) {
                        return;
                    }
                    
                    // 处理不同类型的消息
                    String messageText = "";
                    // Both fields start empty, so a text message without content still becomes a
                    // row with empty text, and ChatBean never receives null for these fields.
                    String imgUrl = "";
                    
                    int contentType = message.getContentType();

                    if (contentType == 101) {
                        // 文本消息
                        if (message.getTextElem() != null && message.getTextElem().getContent() != null) {
                            messageText = message.getTextElem().getContent();
                        }
                    } else if (contentType == 102) {
                        // 图片消息
                        if (message.getPictureElem() != null) {
                            // 优先使用大图URL
                            if (message.getPictureElem().getBigPicture() != null && 
                                message.getPictureElem().getBigPicture().getUrl() != null) {
                                imgUrl = message.getPictureElem().getBigPicture().getUrl();
                            }
                            
                            // 如果大图不存在，使用原图
                            if (imgUrl.isEmpty() && 
                                message.getPictureElem().getSourcePicture() != null && 
                                message.getPictureElem().getSourcePicture().getUrl() != null) {
                                imgUrl = message.getPictureElem().getSourcePicture().getUrl();
                            }
                        }
                        
                        if (imgUrl.isEmpty()) {
                            return;
                        }
                    } else {
                        // 其他类型的消息，暂不处理
                        return;
                    }

                    // 确定头像URL：使用消息中的发送者头像
                    String avatarUrl = "";
                    // The row avatar is the sender's face URL; it stays empty when the message
                    // carries none.
                    if (avatarUrl == null || avatarUrl.isEmpty()) {
                        if (message.getSenderFaceUrl() != null) {
                            avatarUrl = message.getSenderFaceUrl();
                        }
                    }

                    // 确定发送时间：使用消息对象的发送时间
                    long sendTime = 0;
                    // A sendTime of zero or less is replaced by the current time in milliseconds,
                    // so every row carries a positive timestamp.
                    if (message.getSendTime() > 0) {
                        sendTime = message.getSendTime();
                    } else {
                        sendTime = System.currentTimeMillis();
                    }

                    ChatBean newBean = new ChatBean(
                            activity.peerUserId,  // 使用 user_id 作为对方 ID
                            avatarUrl,
                            messageText,
                            new ArrayList<>(),
                            imgUrl,
                            false, sendTime);

                    // 使用RecyclerView方式更新UI
                    try {
                        activity.chatAdapter.addData(newBean);
                        // The list was just added to, so the last index size - 1 is at least 0.
                        activity.messageList.scrollToPosition(activity.chatAdapter.getData().size() - 1);
                    } catch (Exception e) {
                        // ignore
                    }
                    
                } catch (Exception e) {
                    // 捕获所有异常，防止崩溃
                    String errorMsg = e.getMessage();
                }
            }
        }
    }
