// Stand-in for io.openim.android.sdk (not served): the SDK's entry point. initSDK takes the IM
// server's address (here the API stand-in, see manager/ImTransport for the HTTP contract) and the
// data folder; login(userID, token) with the IM token from im/openim/userSig; the managers work on
// the logged-in user's store.
package io.openim.android.sdk;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConnListener;
import io.openim.android.sdk.manager.ConversationManager;
import io.openim.android.sdk.manager.FriendshipManager;
import io.openim.android.sdk.manager.GroupManager;
import io.openim.android.sdk.manager.ImSession;
import io.openim.android.sdk.manager.MessageManager;
import io.openim.android.sdk.manager.UserInfoManager;

public class OpenIMClient {
    private static final OpenIMClient INSTANCE = new OpenIMClient();

    private final ImSession session = new ImSession();
    public final UserInfoManager userInfoManager = new UserInfoManager(session);
    public final MessageManager messageManager = new MessageManager(session);
    public final ConversationManager conversationManager = new ConversationManager(session);
    public final FriendshipManager friendshipManager = new FriendshipManager(session);
    public final GroupManager groupManager = new GroupManager();

    public static OpenIMClient getInstance() {
        return INSTANCE;
    }

    /** wsAddr is accepted for the SDK's shape; this stand-in reaches the server over apiAddr only. */
    public boolean initSDK(String apiAddr, String wsAddr, String dataDir, OnConnListener listener) {
        if (apiAddr == null || apiAddr.isEmpty()) {
            return false;
        }
        session.init(apiAddr, dataDir, listener);
        return true;
    }

    public void login(OnBase<String> callback, String userID, String token) {
        session.login(callback, userID, token);
    }

    public void logout(OnBase<String> callback) {
        session.logout(callback);
    }
}
