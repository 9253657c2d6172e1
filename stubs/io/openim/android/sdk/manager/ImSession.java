// Stand-in for io.openim.android.sdk (not served): the logged-in session. Login checks the IM token
// with the server (a pull), then a background thread pulls the relay every POLL_MS and hands what
// arrived to the listeners: new messages from others, changed conversations, the total unread
// count, and connection changes (token expired / kicked offline from the server's 40001 / 40002).
package io.openim.android.sdk.manager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConnListener;
import io.openim.android.sdk.listener.OnConversationListener;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the login state the managers share: store, transport and userID, which transport()
 * requires before any manager call. login checks its arguments, then on a daemon thread opens the
 * store, pulls once, publishes transport and userID, reports success, absorbs the first pull as
 * offline messages and starts polling. The poll thread runs only while poller points to it, so
 * stopPolling, logout and a new login end it by clearing poller; code 40001 or 40002 ends the
 * session and reports token expiry or a kick. absorb stores new messages, updates already known
 * ones and skips blocked senders.
 */
public final class ImSession {
    public static final long POLL_MS = 1500L;
    /** The SDK's "already logged in" error. */
    public static final int ERR_LOGIN_REPEAT = 10102;
    public static final int ERR_NOT_LOGGED_IN = 10001;
    public static final int ERR_ARGS = 1001;
    public static final int ERR_NOT_FOUND = 1004;

    final ImStore store = new ImStore();
    private String apiAddr;
    private File dataDir;
    volatile OnConnListener connListener;
    volatile OnAdvanceMsgListener msgListener;
    volatile OnConversationListener convListener;
    private volatile ImTransport transport;
    private volatile String userID;
    private volatile Thread poller;
    private int lastUnread = -1;

    public synchronized void init(String apiAddr, String dataDir, OnConnListener listener) {
        this.apiAddr = apiAddr;
        this.dataDir = dataDir == null ? null : new File(dataDir);
        if (this.dataDir != null) {
            this.dataDir.mkdirs();
        }
        this.connListener = listener;
    }

    public boolean isInitialized() {
        return apiAddr != null;
    }

    public String loginUserID() {
        return userID;
    }

    ImTransport transport() throws ImException {
        ImTransport t = transport;
        if (t == null || userID == null) {
            throw new ImException(ERR_NOT_LOGGED_IN, "not logged in");
        }
        return t;
    }

    /** Runs on a new thread, as the SDK answers from its own threads. */
    static void background(String name, Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    public void login(OnBase<String> callback, String userID, String token) {
        if (apiAddr == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "sdk not initialized");
            return;
        }
        if (userID == null || userID.isEmpty()) {
            callback.onError(ERR_NOT_LOGGED_IN, "empty userID");
            return;
        }
        if (userID.equals(this.userID)) {
            callback.onError(ERR_LOGIN_REPEAT, "user has logged in");
            return;
        }
        background("openim-login", () -> {
            OnConnListener conn = connListener;
            if (conn != null) {
                conn.onConnecting();
            }
            ImTransport t = new ImTransport(apiAddr, token);
            synchronized (this) {
                stopPolling();
                store.open(dataDir, userID);
                // A new session reports its user's own total, not the last one's.
                lastUnread = -1;
            }
            JsonObject first;
            try {
                first = t.pull(store.maxSeq(), true);
            } catch (ImException e) {
                store.close();
                if (conn != null) {
                    conn.onConnectFailed(e.code, e.getMessage());
                }
                callback.onError(e.code, e.getMessage());
                return;
            }
            synchronized (this) {
                this.transport = t;
                this.userID = userID;
            }
            if (conn != null) {
                conn.onConnectSuccess();
            }
            callback.onSuccess("");
            absorb(first, true);
            startPolling(t);
        });
    }

    public void logout(OnBase<String> callback) {
        synchronized (this) {
            stopPolling();
            transport = null;
            userID = null;
            lastUnread = -1;
            store.close();
        }
        callback.onSuccess("");
    }

    private void startPolling(ImTransport t) {
        Thread th = new Thread(() -> pollLoop(t), "openim-poll");
        th.setDaemon(true);
        poller = th;
        th.start();
    }

    private void stopPolling() {
        Thread th = poller;
        poller = null;
        if (th != null) {
            th.interrupt();
        }
    }

    private void pollLoop(ImTransport t) {
        boolean failing = false;
        while (poller == Thread.currentThread()) {
            try {
                Thread.sleep(POLL_MS);
            } catch (InterruptedException e) {
                return;
            }
            if (poller != Thread.currentThread()) {
                return;
            }
            OnConnListener conn = connListener;
            try {
                JsonObject data = t.pull(store.maxSeq(), false);
                if (failing && conn != null) {
                    conn.onConnectSuccess();
                }
                failing = false;
                absorb(data, false);
            } catch (ImException e) {
                if (e.code == 40001 || e.code == 40002) {
                    synchronized (this) {
                        if (poller == Thread.currentThread()) {
                            poller = null;
                            transport = null;
                            userID = null;
                            store.close();
                        }
                    }
                    if (conn != null) {
                        if (e.code == 40002) {
                            conn.onKickedOffline();
                        } else {
                            conn.onUserTokenExpired();
                        }
                    }
                    return;
                }
                if (!failing && conn != null) {
                    conn.onConnecting();
                    conn.onConnectFailed(e.code, e.getMessage());
                }
                failing = true;
            }
        }
    }

    /** Stores what a pull brought and tells the listeners. */
    private void absorb(JsonObject data, boolean offline) {
        JsonElement arr = data.get("messages");
        List<Message> incoming = new ArrayList<>();
        Set<String> changed = new LinkedHashSet<>();
        Set<String> created = new LinkedHashSet<>();
        String self = store.selfID();
        if (arr != null && arr.isJsonArray()) {
            for (JsonElement e : (JsonArray) arr) {
                Message m = ImStore.GSON.fromJson(e, Message.class);
                if (m == null || m.getClientMsgID() == null || m.getSendID() == null || m.getRecvID() == null) {
                    continue;
                }
                store.advanceSeq(m.getSeq());
                Message known = store.find(m.getClientMsgID());
                boolean mine = self.equals(m.getSendID());
                if (!mine && store.isBlocked(m.getSendID())) {
                    continue;
                }
                if (known != null) {
                    known.setSeq(m.getSeq());
                    known.setServerMsgID(m.getServerMsgID());
                    known.setStatus(2);
                    store.put(known);
                    continue;
                }
                String conv = store.conversationOf(m);
                if (!store.conversationExists(conv)) {
                    created.add(conv);
                }
                m.setStatus(2);
                m.setRead(mine);
                store.put(m);
                changed.add(conv);
                if (!mine) {
                    incoming.add(m);
                }
            }
        }
        if (data.has("maxSeq") && !data.get("maxSeq").isJsonNull()) {
            store.advanceSeq(data.get("maxSeq").getAsLong());
        }
        OnAdvanceMsgListener ml = msgListener;
        if (ml != null && !incoming.isEmpty()) {
            if (offline) {
                ml.onRecvOfflineNewMessage(incoming);
            } else {
                for (Message m : incoming) {
                    ml.onRecvNewMessage(m);
                }
            }
        }
        changed.removeAll(created);
        notifyConversations(created, true);
        notifyConversations(changed, false);
    }

    /** Tells the conversation listener about these conversations and a changed unread total. */
    void notifyConversations(Collection<String> ids, boolean created) {
        OnConversationListener cl = convListener;
        if (userID == null) {
            return;
        }
        if (cl != null && !ids.isEmpty()) {
            List<ConversationInfo> list = new ArrayList<>();
            for (String id : ids) {
                list.add(store.conversation(id));
            }
            if (created) {
                cl.onNewConversation(list);
            } else {
                cl.onConversationChanged(list);
            }
        }
        int unread = store.totalUnread();
        boolean unreadChanged;
        synchronized (this) {
            unreadChanged = unread != lastUnread;
            lastUnread = unread;
        }
        if (cl != null && unreadChanged) {
            cl.onTotalUnreadMessageCountChanged(unread);
        }
    }
}
