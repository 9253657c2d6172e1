// Stand-in for io.openim.android.sdk (not served): the SDK's message manager. Creating builds a
// message locally; sending stores it, uploads its media to the IM server, relays it to the peer
// (ImTransport) and marks it sent or failed; history, deletions and read marks work on the local
// store of ImSession.
package io.openim.android.sdk.manager;

import io.openim.android.sdk.enums.ViewType;
import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnCustomBusinessListener;
import io.openim.android.sdk.listener.OnMessageKvInfoListener;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.AdvancedMessage;
import io.openim.android.sdk.models.CustomElem;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.OfflinePushInfo;
import io.openim.android.sdk.models.PictureElem;
import io.openim.android.sdk.models.PictureInfo;
import io.openim.android.sdk.models.SoundElem;
import io.openim.android.sdk.models.TextElem;
import io.openim.android.sdk.models.UserInfo;
import io.openim.android.sdk.models.VideoElem;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class MessageManager {
    public static final int TEXT = 101;
    public static final int PICTURE = 102;
    public static final int VOICE = 103;
    public static final int VIDEO = 104;
    public static final int CUSTOM = 110;
    public static final int SENDING = 1;
    public static final int SENT = 2;
    public static final int FAILED = 3;

    private final ImSession session;
    private OnCustomBusinessListener customBusinessListener;
    private OnMessageKvInfoListener messageKvInfoListener;

    public MessageManager(ImSession session) {
        this.session = session;
    }

    public void setAdvancedMsgListener(OnAdvanceMsgListener listener) {
        session.msgListener = listener;
    }

    public void setCustomBusinessListener(OnCustomBusinessListener listener) {
        customBusinessListener = listener;
    }

    public void setMessageKvInfoListener(OnMessageKvInfoListener listener) {
        messageKvInfoListener = listener;
    }

    private Message create(int contentType) {
        Message m = new Message();
        m.setClientMsgID(UUID.randomUUID().toString().replace("-", ""));
        m.setCreateTime(System.currentTimeMillis());
        m.setContentType(contentType);
        m.setSendID(session.loginUserID());
        m.setStatus(SENDING);
        return m;
    }

    public Message createTextMessage(String text) {
        Message m = create(TEXT);
        TextElem elem = new TextElem();
        elem.setContent(text);
        m.setTextElem(elem);
        return m;
    }

    public Message createImageMessageFromFullPath(String path) {
        Message m = create(PICTURE);
        PictureElem elem = new PictureElem();
        elem.setSourcePath(path);
        PictureInfo info = new PictureInfo();
        info.setUuid(m.getClientMsgID());
        info.setSize(new File(path).length());
        int dot = path.lastIndexOf('.');
        info.setType(dot >= 0 ? path.substring(dot + 1) : "");
        elem.setSourcePicture(info);
        m.setPictureElem(elem);
        return m;
    }

    public Message createSoundMessageFromFullPath(String path, long duration) {
        Message m = create(VOICE);
        SoundElem elem = new SoundElem();
        elem.setSoundPath(path);
        elem.setDataSize(new File(path).length());
        elem.setDuration(duration);
        m.setSoundElem(elem);
        return m;
    }

    public Message createCustomMessage(String data, String extension, String description) {
        Message m = create(CUSTOM);
        CustomElem elem = new CustomElem();
        elem.setData(data);
        elem.setExtension(extension);
        elem.setDescription(description);
        m.setCustomElem(elem);
        return m;
    }

    public Message createVideoMessageFromFullPath(String videoPath, String videoType, long duration, String snapshotPath) {
        Message m = create(VIDEO);
        VideoElem elem = new VideoElem();
        elem.setVideoPath(videoPath);
        elem.setVideoType(videoType);
        elem.setVideoSize(new File(videoPath).length());
        elem.setDuration(duration);
        elem.setSnapshotPath(snapshotPath);
        m.setVideoElem(elem);
        return m;
    }

    /** One-to-one only: groupID must be empty. Answers from a background thread. */
    public void sendMessage(OnMsgSendCallback callback, Message message, String recvID, String groupID,
                            OfflinePushInfo offlinePushInfo) {
        ImTransport transport;
        try {
            transport = session.transport();
        } catch (ImException e) {
            callback.onError(e.code, e.getMessage());
            return;
        }
        // A non-empty groupID ends in an ERR_ARGS error in this stub, unlike the OpenIM SDK, whose
        // sendMessage sends the message to that group.
        if (groupID != null && !groupID.isEmpty()) {
            callback.onError(ImSession.ERR_ARGS, "group chat is not supported");
            return;
        }
        if (recvID == null || recvID.isEmpty() || message == null) {
            callback.onError(ImSession.ERR_ARGS, "recvID and message are required");
            return;
        }
        ImStore store = session.store;
        UserInfo self = store.self();
        message.setSendID(self.getUserID());
        message.setRecvID(recvID);
        message.setGroupID("");
        message.setSessionType(ImStore.SINGLE_CHAT);
        message.setSendTime(System.currentTimeMillis());
        message.setSenderNickname(self.getNickname());
        message.setSenderFaceUrl(self.getFaceURL());
        message.setOfflinePush(offlinePushInfo);
        message.setRead(true);
        message.setStatus(SENDING);
        String conv = store.conversationOf(message);
        boolean created = !store.conversationExists(conv);
        store.put(message);
        session.notifyConversations(Collections.singletonList(conv), created);
        ImSession.background("openim-send", () -> {
            try {
                upload(transport, message, callback);
                JsonObject r = transport.send(recvID, ImStore.GSON.toJsonTree(message));
                if (r.has("seq")) {
                    message.setSeq(r.get("seq").getAsLong());
                }
                if (r.has("serverMsgID")) {
                    message.setServerMsgID(r.get("serverMsgID").getAsString());
                }
                if (r.has("sendTime")) {
                    message.setSendTime(r.get("sendTime").getAsLong());
                }
                message.setStatus(SENT);
                store.put(message);
                session.notifyConversations(Collections.singletonList(conv), false);
                callback.onProgress(100);
                callback.onSuccess(message);
            } catch (ImException e) {
                message.setStatus(FAILED);
                store.put(message);
                session.notifyConversations(Collections.singletonList(conv), false);
                callback.onError(e.code, e.getMessage());
            }
        });
    }

    /** Puts the message's local files on the server and writes their URLs into it. */
    private void upload(ImTransport transport, Message m, OnMsgSendCallback callback) throws ImException {
        PictureElem pic = m.getPictureElem();
        if (pic != null && pic.getSourcePath() != null && (pic.getSourcePicture() == null
                || pic.getSourcePicture().getUrl() == null)) {
            String url = transport.upload(pic.getSourcePath());
            PictureInfo info = pic.getSourcePicture() != null ? pic.getSourcePicture() : new PictureInfo();
            info.setUrl(url);
            pic.setSourcePicture(info);
            pic.setBigPicture(info);
            pic.setSnapshotPicture(info);
        }
        SoundElem sound = m.getSoundElem();
        if (sound != null && sound.getSoundPath() != null && sound.getSourceUrl() == null) {
            sound.setSourceUrl(transport.upload(sound.getSoundPath()));
        }
        VideoElem video = m.getVideoElem();
        if (video != null && video.getVideoPath() != null && video.getVideoUrl() == null) {
            video.setVideoUrl(transport.upload(video.getVideoPath()));
            callback.onProgress(50);
            if (video.getSnapshotPath() != null && !video.getSnapshotPath().isEmpty()
                    && new File(video.getSnapshotPath()).isFile()) {
                video.setSnapshotUrl(transport.upload(video.getSnapshotPath()));
            }
        }
    }

    /** A page of up to count messages older than startMsg (the newest page without it), oldest first. */
    public void getAdvancedHistoryMessageList(OnBase<AdvancedMessage> callback, String conversationID,
                                              Message startMsg, int count, ViewType viewType) {
        try {
            session.transport();
        } catch (ImException e) {
            callback.onError(e.code, e.getMessage());
            return;
        }
        List<Message> all = session.store.messagesOf(conversationID);
        int end = all.size();
        if (startMsg != null) {
            end = 0;
            for (int i = 0; i < all.size(); i++) {
                Message m = all.get(i);
                if (m.getClientMsgID().equals(startMsg.getClientMsgID())) {
                    end = i;
                    break;
                }
                if (m.getSendTime() < startMsg.getSendTime()) {
                    end = i + 1;
                }
            }
        }
        int begin = Math.max(0, end - Math.max(0, count));
        AdvancedMessage page = new AdvancedMessage();
        page.setMessageList(new java.util.ArrayList<>(all.subList(begin, end)));
        page.setEnd(begin == 0);
        callback.onSuccess(page);
    }

    public void deleteMessageFromLocalStorage(String conversationID, String clientMsgID, OnBase<String> callback) {
        delete(conversationID, clientMsgID, callback);
    }

    /**
     * In this stub this only removes the message from the local store, as
     * deleteMessageFromLocalStorage does, while the OpenIM SDK also deletes it on the server.
     */
    public void deleteMessageFromLocalAndSvr(String conversationID, String clientMsgID, OnBase<String> callback) {
        delete(conversationID, clientMsgID, callback);
    }

    private void delete(String conversationID, String clientMsgID, OnBase<String> callback) {
        try {
            session.transport();
        } catch (ImException e) {
            callback.onError(e.code, e.getMessage());
            return;
        }
        if (!session.store.removeMessage(conversationID, clientMsgID)) {
            callback.onError(ImSession.ERR_NOT_FOUND, "message not found");
            return;
        }
        session.notifyConversations(Collections.singletonList(conversationID), false);
        callback.onSuccess("");
    }

    public void clearConversationAndDeleteAllMsg(String conversationID, OnBase<String> callback) {
        try {
            session.transport();
        } catch (ImException e) {
            callback.onError(e.code, e.getMessage());
            return;
        }
        session.store.clearMessages(conversationID);
        session.notifyConversations(Collections.singletonList(conversationID), false);
        callback.onSuccess("");
    }

    public void markConversationMessageAsRead(String conversationID, OnBase<String> callback) {
        try {
            session.transport();
        } catch (ImException e) {
            callback.onError(e.code, e.getMessage());
            return;
        }
        if (session.store.markRead(conversationID) > 0) {
            session.notifyConversations(Collections.singletonList(conversationID), false);
        }
        callback.onSuccess("");
    }
}
