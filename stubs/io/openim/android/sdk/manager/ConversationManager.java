// Stand-in for io.openim.android.sdk (not served): the SDK's conversation manager. Conversations,
// unread counts and the pinned flag are computed by ImStore from the stored messages and settings.
package io.openim.android.sdk.manager;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConversationListener;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.ConversationReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers conversation queries from session.store on the calling thread once loggedIn has
 * confirmed a transport and user, else the callback gets ERR_NOT_LOGGED_IN. Pinning, deleting and
 * hiding change the store first, then session.notifyConversations reports the named conversations
 * and any change of the unread total.
 */
public class ConversationManager {
    private final ImSession session;

    public ConversationManager(ImSession session) {
        this.session = session;
    }

    public void setOnConversationListener(OnConversationListener listener) {
        session.convListener = listener;
    }

    private boolean loggedIn(OnBase<?> callback) {
        try {
            session.transport();
            return true;
        } catch (ImException e) {
            callback.onError(e.code, e.getMessage());
            return false;
        }
    }

    public void getAllConversationList(OnBase<List<ConversationInfo>> callback) {
        if (loggedIn(callback)) {
            callback.onSuccess(session.store.conversations());
        }
    }

    /** The conversations among these IDs that exist. */
    public void getMultipleConversation(OnBase<List<ConversationInfo>> callback, List<String> conversationIDs) {
        if (!loggedIn(callback)) {
            return;
        }
        List<ConversationInfo> out = new ArrayList<>();
        for (String id : conversationIDs) {
            if (id != null && session.store.conversationExists(id)) {
                out.add(session.store.conversation(id));
            }
        }
        callback.onSuccess(out);
    }

    /** The one-to-one conversation with sourceID (empty when nothing was sent yet). */
    public void getOneConversation(OnBase<ConversationInfo> callback, String sourceID, int sessionType) {
        if (!loggedIn(callback)) {
            return;
        }
        // Any session type but one-to-one gets ERR_ARGS here, whereas the OpenIM SDK also returns
        // group conversations.
        if (sessionType != ImStore.SINGLE_CHAT || sourceID == null || sourceID.isEmpty()) {
            callback.onError(ImSession.ERR_ARGS, "only one-to-one conversations exist");
            return;
        }
        callback.onSuccess(session.store.conversation(ImStore.conversationID(session.loginUserID(), sourceID)));
    }

    public void getTotalUnreadMsgCount(OnBase<String> callback) {
        if (loggedIn(callback)) {
            callback.onSuccess(String.valueOf(session.store.totalUnread()));
        }
    }

    public void setConversation(OnBase<String> callback, String conversationID, ConversationReq req) {
        if (!loggedIn(callback)) {
            return;
        }
        if (req != null && req.getPinned() != null) {
            session.store.setPinned(conversationID, req.getPinned());
            session.notifyConversations(Collections.singletonList(conversationID), false);
        }
        callback.onSuccess("");
    }

    public void deleteConversationFromLocalAndSvr(OnBase<String> callback, String conversationID) {
        if (!loggedIn(callback)) {
            return;
        }
        session.store.deleteConversation(conversationID);
        session.notifyConversations(Collections.emptyList(), false);
        callback.onSuccess("");
    }

    /** Hidden from the list until a new message comes in or goes out. */
    public void hideConversation(OnBase<String> callback, String conversationID) {
        if (!loggedIn(callback)) {
            return;
        }
        session.store.hideConversation(conversationID);
        session.notifyConversations(Collections.emptyList(), false);
        callback.onSuccess("");
    }
}
