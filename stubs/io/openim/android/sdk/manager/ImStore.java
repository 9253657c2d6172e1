// Stand-in for io.openim.android.sdk (not served): the SDK's local database of the logged-in user:
// messages (sent and received), conversation settings (pin, hidden), friends' remarks, blacklist and
// own profile. Conversations, unread counts and history pages are computed from the messages. Kept
// as one JSON file per user in the data folder given to initSDK.
package io.openim.android.sdk.manager;

import com.google.gson.Gson;

import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.UserInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImStore {
    public static final int SINGLE_CHAT = 1;

    static final Gson GSON = new Gson();

    /** What the file holds. */
    static final class Data {
        UserInfo self = new UserInfo();
        List<Message> messages = new ArrayList<>();
        Map<String, Meta> metas = new HashMap<>();
        Map<String, String> remarks = new HashMap<>();
        Set<String> friends = new LinkedHashSet<>();
        Map<String, UserInfo> blacklist = new HashMap<>();
        long maxSeq;
    }

    /** Per-conversation settings. */
    static final class Meta {
        boolean pinned;
        boolean hidden;
    }

    private Data data = new Data();
    private File file;

    public synchronized void open(File dir, String userID) {
        file = dir == null ? null : new File(dir, "openim_" + userID.replaceAll("[^A-Za-z0-9_-]", "_") + ".json");
        data = null;
        if (file != null && file.isFile()) {
            try (Reader r = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                data = GSON.fromJson(r, Data.class);
            } catch (IOException | RuntimeException e) {
                data = null;
            }
        }
        if (data == null) {
            data = new Data();
        }
        data.self.setUserID(userID);
    }

    public synchronized void close() {
        save();
        data = new Data();
        file = null;
    }

    private void save() {
        if (file == null) {
            return;
        }
        File tmp = new File(file.getPath() + ".tmp");
        try (Writer w = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
            GSON.toJson(data, w);
        } catch (IOException e) {
            return;
        }
        if (!tmp.renameTo(file)) {
            file.delete();
            tmp.renameTo(file);
        }
    }

    public synchronized String selfID() {
        return data.self.getUserID();
    }

    public synchronized UserInfo self() {
        return copy(data.self, UserInfo.class);
    }

    public synchronized void setSelf(String nickname, String faceURL) {
        if (nickname != null) {
            data.self.setNickname(nickname);
        }
        if (faceURL != null) {
            data.self.setFaceURL(faceURL);
        }
        save();
    }

    public synchronized long maxSeq() {
        return data.maxSeq;
    }

    public static String conversationID(String a, String b) {
        return a.compareTo(b) <= 0 ? "si_" + a + "_" + b : "si_" + b + "_" + a;
    }

    /** The other user of a one-to-one message, seen from the logged-in user. */
    synchronized String peerOf(Message m) {
        return selfID().equals(m.getSendID()) ? m.getRecvID() : m.getSendID();
    }

    synchronized String conversationOf(Message m) {
        return conversationID(m.getSendID(), m.getRecvID());
    }

    /** Adds or replaces (same clientMsgID) a message; a hidden conversation shows again. */
    synchronized boolean put(Message m) {
        boolean isNew = true;
        for (int i = 0; i < data.messages.size(); i++) {
            if (data.messages.get(i).getClientMsgID().equals(m.getClientMsgID())) {
                data.messages.set(i, m);
                isNew = false;
                break;
            }
        }
        if (isNew) {
            data.messages.add(m);
            data.messages.sort(Comparator.comparingLong(Message::getSendTime));
            Meta meta = data.metas.get(conversationOf(m));
            if (meta != null) {
                meta.hidden = false;
            }
        }
        save();
        return isNew;
    }

    synchronized Message find(String clientMsgID) {
        for (Message m : data.messages) {
            if (m.getClientMsgID().equals(clientMsgID)) {
                return copy(m, Message.class);
            }
        }
        return null;
    }

    synchronized void advanceSeq(long seq) {
        if (seq > data.maxSeq) {
            data.maxSeq = seq;
            save();
        }
    }

    synchronized boolean conversationExists(String conversationID) {
        if (data.metas.containsKey(conversationID)) {
            return true;
        }
        for (Message m : data.messages) {
            if (conversationOf(m).equals(conversationID)) {
                return true;
            }
        }
        return false;
    }

    /** Messages of one conversation, oldest first. */
    synchronized List<Message> messagesOf(String conversationID) {
        List<Message> out = new ArrayList<>();
        for (Message m : data.messages) {
            if (conversationOf(m).equals(conversationID)) {
                out.add(copy(m, Message.class));
            }
        }
        return out;
    }

    synchronized boolean removeMessage(String conversationID, String clientMsgID) {
        boolean removed = data.messages.removeIf(m -> conversationOf(m).equals(conversationID)
                && m.getClientMsgID().equals(clientMsgID));
        save();
        return removed;
    }

    synchronized void clearMessages(String conversationID) {
        data.messages.removeIf(m -> conversationOf(m).equals(conversationID));
        save();
    }

    synchronized void deleteConversation(String conversationID) {
        data.messages.removeIf(m -> conversationOf(m).equals(conversationID));
        data.metas.remove(conversationID);
        save();
    }

    synchronized void hideConversation(String conversationID) {
        meta(conversationID).hidden = true;
        save();
    }

    synchronized void setPinned(String conversationID, boolean pinned) {
        Meta meta = meta(conversationID);
        meta.pinned = pinned;
        meta.hidden = false;
        save();
    }

    /** Marks the peer's messages of a conversation read; returns how many changed. */
    synchronized int markRead(String conversationID) {
        int n = 0;
        String self = selfID();
        for (Message m : data.messages) {
            if (!m.isRead() && !self.equals(m.getSendID()) && conversationOf(m).equals(conversationID)) {
                m.setRead(true);
                n++;
            }
        }
        if (n > 0) {
            save();
        }
        return n;
    }

    private Meta meta(String conversationID) {
        Meta meta = data.metas.get(conversationID);
        if (meta == null) {
            meta = new Meta();
            data.metas.put(conversationID, meta);
        }
        return meta;
    }

    /** The peer of a one-to-one conversation ID "si_a_b". */
    synchronized String peerOfConversation(String conversationID) {
        String self = selfID();
        String rest = conversationID.startsWith("si_") ? conversationID.substring(3) : conversationID;
        if (rest.startsWith(self + "_")) {
            return rest.substring(self.length() + 1);
        }
        if (rest.endsWith("_" + self)) {
            return rest.substring(0, rest.length() - self.length() - 1);
        }
        return rest;
    }

    /** The conversation as the SDK lists it, computed from its messages and settings. */
    synchronized ConversationInfo conversation(String conversationID) {
        String peer = peerOfConversation(conversationID);
        ConversationInfo info = new ConversationInfo();
        info.setConversationID(conversationID);
        info.setConversationType(SINGLE_CHAT);
        info.setUserID(peer);
        info.setGroupID("");
        String nickname = null;
        String face = null;
        Message latest = null;
        int unread = 0;
        for (Message m : data.messages) {
            if (!conversationOf(m).equals(conversationID)) {
                continue;
            }
            latest = m;
            if (peer.equals(m.getSendID())) {
                if (m.getSenderNickname() != null && !m.getSenderNickname().isEmpty()) {
                    nickname = m.getSenderNickname();
                }
                if (m.getSenderFaceUrl() != null && !m.getSenderFaceUrl().isEmpty()) {
                    face = m.getSenderFaceUrl();
                }
                if (!m.isRead()) {
                    unread++;
                }
            }
        }
        UserInfo blocked = data.blacklist.get(peer);
        if (nickname == null && blocked != null) {
            nickname = blocked.getNickname();
        }
        String remark = data.remarks.get(peer);
        info.setShowName(remark != null && !remark.isEmpty() ? remark : nickname != null ? nickname : peer);
        info.setFaceURL(face != null ? face : "");
        info.setUnreadCount(unread);
        if (latest != null) {
            info.setLatestMsg(GSON.toJson(latest));
            info.setLatestMsgSendTime(latest.getSendTime());
        } else {
            info.setLatestMsg("");
        }
        Meta meta = data.metas.get(conversationID);
        info.setPinned(meta != null && meta.pinned);
        return info;
    }

    /** Listed conversations: those with messages or pinned, not hidden; pinned first, newest first. */
    synchronized List<ConversationInfo> conversations() {
        Set<String> ids = new LinkedHashSet<>();
        for (Message m : data.messages) {
            ids.add(conversationOf(m));
        }
        for (Map.Entry<String, Meta> e : data.metas.entrySet()) {
            if (e.getValue().pinned) {
                ids.add(e.getKey());
            }
        }
        List<ConversationInfo> out = new ArrayList<>();
        for (String id : ids) {
            Meta meta = data.metas.get(id);
            if (meta == null || !meta.hidden) {
                out.add(conversation(id));
            }
        }
        out.sort((a, b) -> a.isPinned() != b.isPinned() ? (a.isPinned() ? -1 : 1)
                : Long.compare(b.getLatestMsgSendTime(), a.getLatestMsgSendTime()));
        return out;
    }

    synchronized int totalUnread() {
        int n = 0;
        for (ConversationInfo c : conversations()) {
            n += c.getUnreadCount();
        }
        return n;
    }

    synchronized void setRemark(String userID, String remark) {
        if (remark == null || remark.isEmpty()) {
            data.remarks.remove(userID);
        } else {
            data.remarks.put(userID, remark);
        }
        save();
    }

    synchronized void addFriend(String userID) {
        data.friends.add(userID);
        save();
    }

    synchronized boolean isBlocked(String userID) {
        return data.blacklist.containsKey(userID);
    }

    synchronized void block(String userID) {
        UserInfo u = new UserInfo();
        u.setUserID(userID);
        for (Message m : data.messages) {
            if (userID.equals(m.getSendID()) && m.getSenderNickname() != null) {
                u.setNickname(m.getSenderNickname());
                u.setFaceURL(m.getSenderFaceUrl());
            }
        }
        data.blacklist.put(userID, u);
        save();
    }

    synchronized boolean unblock(String userID) {
        boolean removed = data.blacklist.remove(userID) != null;
        save();
        return removed;
    }

    synchronized List<UserInfo> blacklist() {
        List<UserInfo> out = new ArrayList<>();
        for (UserInfo u : data.blacklist.values()) {
            out.add(copy(u, UserInfo.class));
        }
        return out;
    }

    static <T> T copy(T value, Class<T> type) {
        return value == null ? null : GSON.fromJson(GSON.toJson(value), type);
    }
}
