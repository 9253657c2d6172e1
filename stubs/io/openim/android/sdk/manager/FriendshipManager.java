// Stand-in for io.openim.android.sdk (not served): the SDK's friendship manager: friends, their
// remarks (shown as the conversation name) and the blacklist (messages from blocked users are
// dropped on arrival), kept in ImStore.
package io.openim.android.sdk.manager;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnFriendshipListener;
import io.openim.android.sdk.models.UpdateFriendsReq;
import io.openim.android.sdk.models.UserInfo;

import java.util.Collections;
import java.util.List;

/**
 * Checks login as the other managers do, then reads or changes friends, remarks and blocks in
 * session.store. A remark change also reports each affected existing conversation, since its shown
 * name changes.
 */
public class FriendshipManager {
    private final ImSession session;
    private OnFriendshipListener listener;

    public FriendshipManager(ImSession session) {
        this.session = session;
    }

    public void setOnFriendshipListener(OnFriendshipListener listener) {
        this.listener = listener;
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

    public void addFriend(OnBase<String> callback, String reqMsg, String userID) {
        if (!loggedIn(callback)) {
            return;
        }
        if (userID == null || userID.isEmpty() || userID.equals(session.loginUserID())) {
            callback.onError(ImSession.ERR_ARGS, "invalid userID");
            return;
        }
        // The friend is stored at once and reqMsg is ignored, whereas in the OpenIM SDK addFriend
        // sends a request the other user must accept.
        session.store.addFriend(userID);
        callback.onSuccess("");
    }

    public void updateFriendsReq(OnBase<String> callback, UpdateFriendsReq req) {
        if (!loggedIn(callback)) {
            return;
        }
        if (req == null || req.getFriendUserIDs() == null) {
            callback.onError(ImSession.ERR_ARGS, "friendUserIDs is required");
            return;
        }
        for (String id : req.getFriendUserIDs()) {
            session.store.setRemark(id, req.getRemark());
            String conv = ImStore.conversationID(session.loginUserID(), id);
            if (session.store.conversationExists(conv)) {
                session.notifyConversations(Collections.singletonList(conv), false);
            }
        }
        callback.onSuccess("");
    }

    public void getBlacklist(OnBase<List<UserInfo>> callback) {
        if (loggedIn(callback)) {
            callback.onSuccess(session.store.blacklist());
        }
    }

    public void addBlacklist(OnBase<String> callback, String userID) {
        if (!loggedIn(callback)) {
            return;
        }
        if (userID == null || userID.isEmpty() || userID.equals(session.loginUserID())) {
            callback.onError(ImSession.ERR_ARGS, "invalid userID");
            return;
        }
        session.store.block(userID);
        callback.onSuccess("");
    }

    public void removeBlacklist(OnBase<String> callback, String userID) {
        if (!loggedIn(callback)) {
            return;
        }
        if (!session.store.unblock(userID)) {
            callback.onError(ImSession.ERR_NOT_FOUND, "not in blacklist");
            return;
        }
        callback.onSuccess("");
    }
}
