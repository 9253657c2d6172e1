/*
 * Turns OpenIM SDK messages into ChatC2cBean rows for the chat screen. toChatBean picks the
 * message id, the sender identity and the avatar, normalizes the send time, then branches on the
 * content type to fill the content list and the media URLs. getJsonString reads the fields of the
 * custom gift JSON. Messages of any other type, and any mapping that throws, yield null, so
 * callers must skip null results.
 */
package com.aldavio.feature.chat.openim.adapter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.aldavio.core.im.OpenImMessageManager;
import com.aldavio.feature.chat.bean.ChatC2cBean;

import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.PictureInfo;

import java.util.ArrayList;

public class ChatBeanMapper {
    public static final Gson gson = new Gson();

    /**
     * Returns null for a missing key, an explicit JSON null, or a null object. A non-primitive
     * value makes getAsString throw, and the caller catches that.
     */
    public static String getJsonString(JsonObject json, String key) {
        return (json != null && json.has(key) && !json.get(key).isJsonNull())
                ? json.get(key).getAsString()
                : null;
    }

    /**
     * The caller's avatar and nickname arguments override the SDK values when non-empty. Null or
     * empty overrides fall back to the message's own fields.
     */
    public static ChatC2cBean toChatBean(Message sdkMessage, String currentUserId,
                                         String currentUserAvatarUrl,
                                         String peerAvatarUrl,
                                         String peerNickname) {
        if (sdkMessage == null) return null;
        try {
            String messageId = sdkMessage.getClientMsgID();
            // The client-generated id is preferred, and the server id is used only when it is null
            // or empty.
            if (messageId == null || messageId.isEmpty()) messageId = sdkMessage.getServerMsgID();
            String senderId = sdkMessage.getSendID();
            // The message is treated as the user's own only on an exact match, so a null
            // currentUserId marks every message as from the peer.
            boolean isSelf = senderId != null && senderId.equals(currentUserId);
            String avatarUrl;
            String senderName;
            if (isSelf) {
                avatarUrl = (currentUserAvatarUrl != null && !currentUserAvatarUrl.isEmpty())
                        ? currentUserAvatarUrl : sdkMessage.getSenderFaceUrl();
                // The user's own messages always keep the SDK nickname, because no override exists
                // for self.
                senderName = sdkMessage.getSenderNickname();
            } else {
                avatarUrl = (peerAvatarUrl != null && !peerAvatarUrl.isEmpty())
                        ? peerAvatarUrl : sdkMessage.getSenderFaceUrl();
                senderName = (peerNickname != null && !peerNickname.isEmpty()) ? peerNickname : sdkMessage.getSenderNickname();
            }
            long sendTime = sdkMessage.getSendTime();
            // 统一换算为毫秒
            if (sendTime > 1000000000000000L) {
                // Values above 1e18 are divided by 1e6, e.g. 1.7e18 becomes 1.7e12. Values between
                // 1e15 and 1e18 are divided by 1000, e.g. 1.7e15 becomes 1.7e12. Values up to 1e15
                // are kept unchanged.
                sendTime = (sendTime > 1000000000000000000L) ? sendTime / 1000000 : sendTime / 1000;
            }
            int contentType = sdkMessage.getContentType();
            ArrayList<String> contents = new ArrayList<>();
            int chatMsgType;
            String coverUrl = null;
            String videoUrl = null;
            String giftSvgaUrl = null;
            // The content type sets chatMsgType: 101 text to 1, 110 gift to 2, 102 image to 3, 103
            // voice to 4 and 104 video to 5.
            switch (contentType) {
                case 110: // 自定义消息（礼物）
                    if (sdkMessage.getCustomElem() != null && sdkMessage.getCustomElem().getData() != null) {
                        String customData = sdkMessage.getCustomElem().getData();
                        try {
                            // Empty custom data makes Gson return null, which getJsonString turns
                            // into nulls, so the row still shows "[礼物]".
                            JsonObject giftJson = gson.fromJson(customData, JsonObject.class);
                            String giftSvgaUrlStr = getJsonString(giftJson, "giftSvga");
                            // "giftSvga" is read first, and "giftSvgaUrl" only when the first is
                            // absent. "giftImg" becomes the cover.
                            if (giftSvgaUrlStr == null) giftSvgaUrlStr = getJsonString(giftJson, "giftSvgaUrl");
                            String giftImgUrl = getJsonString(giftJson, "giftImg");
                            coverUrl = giftImgUrl;
                            giftSvgaUrl = giftSvgaUrlStr;
                            String giftName = getJsonString(giftJson, "giftName");
                            chatMsgType = 2;
                            String displayText = (giftName != null && !giftName.isEmpty()) ? "[礼物] " + giftName : "[礼物]";
                            contents.add(displayText);
                        } catch (Exception e) {
                            // Malformed gift JSON still gives a gift row with the plain label and
                            // no media URLs.
                            chatMsgType = 2;
                            contents.add("[礼物]");
                        }
                    } else {
                        chatMsgType = 2;
                        contents.add("[礼物]");
                    }
                    break;
                case 101: // 文本
                    // Text rows always get exactly one content entry, "" when the SDK text is
                    // missing.
                    if (sdkMessage.getTextElem() != null && sdkMessage.getTextElem().getContent() != null) {
                        contents.add(sdkMessage.getTextElem().getContent());
                    } else {
                        contents.add("");
                    }
                    chatMsgType = 1;
                    break;
                case 102: // 图片
                    chatMsgType = 3;
                    // Image rows leave contents empty and carry the picture only in coverUrl.
                    if (sdkMessage.getPictureElem() != null) {
                        PictureInfo bigPic = sdkMessage.getPictureElem().getBigPicture();
                        PictureInfo srcPic = sdkMessage.getPictureElem().getSourcePicture();
                        if (bigPic != null && bigPic.getUrl() != null && !bigPic.getUrl().isEmpty()) {
                            coverUrl = bigPic.getUrl();
                        }
                        // The source picture is used only when no non-empty big-picture URL was
                        // found.
                        if (coverUrl == null && srcPic != null && srcPic.getUrl() != null && !srcPic.getUrl().isEmpty()) {
                            coverUrl = srcPic.getUrl();
                        }
                    }
                    // The rewrite runs even when no URL was found, so it also receives null.
                    coverUrl = OpenImMessageManager.rewriteToCdnUrl(coverUrl);
                    break;
                case 103: // 语音
                    chatMsgType = 4;
                    if (sdkMessage.getSoundElem() != null) {
                        // Voice rows store the rewritten audio URL as their only content. With no
                        // sound element, contents stays empty.
                        contents.add(OpenImMessageManager.rewriteToCdnUrl(sdkMessage.getSoundElem().getSourceUrl()));
                    }
                    break;
                case 104: // 视频
                    chatMsgType = 5;
                    String rawVideoUrl = null;
                    String rawSnapshotUrl = null;
                    if (sdkMessage.getVideoElem() != null) {
                        rawVideoUrl = sdkMessage.getVideoElem().getVideoUrl();
                        // A local video path stands in when there is no remote URL, and the same
                        // fallback applies to the snapshot.
                        if (rawVideoUrl == null) rawVideoUrl = sdkMessage.getVideoElem().getVideoPath();
                        if (sdkMessage.getVideoElem().getSnapshotUrl() != null) {
                            rawSnapshotUrl = sdkMessage.getVideoElem().getSnapshotUrl();
                        } else if (sdkMessage.getVideoElem().getSnapshotPath() != null) {
                            rawSnapshotUrl = sdkMessage.getVideoElem().getSnapshotPath();
                        }
                    }
                    videoUrl = OpenImMessageManager.rewriteToCdnUrl(rawVideoUrl);
                    coverUrl = OpenImMessageManager.rewriteToCdnUrl(rawSnapshotUrl);
                    break;
                default:
                    // Unsupported content types produce no row at all.
                    return null;
            }
            // Null sender, avatar and name become "", while coverUrl may stay null. The status is
            // copied straight from the SDK message.
            ChatC2cBean chatBean = new ChatC2cBean(
                    messageId,
                    senderId != null ? senderId : "",
                    avatarUrl != null ? avatarUrl : "",
                    senderName != null ? senderName : "",
                    contents,
                    isSelf,
                    coverUrl,
                    sendTime,
                    chatMsgType,
                    sdkMessage.getStatus()
            );
            // The video and SVGA URLs are set only when present, so the bean's own values stay
            // otherwise.
            if (videoUrl != null) chatBean.setVideoUrl(videoUrl);
            if (giftSvgaUrl != null) chatBean.setGiftSvgaUrl(giftSvgaUrl);
            return chatBean;
        } catch (Exception e) {
            // Any runtime failure while mapping yields null, just like an unsupported type.
            return null;
        }
    }
}
