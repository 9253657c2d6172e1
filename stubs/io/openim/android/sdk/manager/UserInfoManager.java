// Stand-in for io.openim.android.sdk (not served): the SDK's user manager: the logged-in user's own
// nickname and face URL, which go out with every message sent (the peer's conversation shows them).
package io.openim.android.sdk.manager;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnUserListener;
import io.openim.android.sdk.models.UserInfo;
import io.openim.android.sdk.models.UserInfoReq;

public class UserInfoManager {
    private final ImSession session;
    private OnUserListener listener;

    public UserInfoManager(ImSession session) {
        this.session = session;
    }

    public void setOnUserListener(OnUserListener listener) {
        this.listener = listener;
    }

    public void getSelfUserInfo(OnBase<UserInfo> callback) {
        try {
            session.transport();
        } catch (ImException e) {
            callback.onError(e.code, e.getMessage());
            return;
        }
        callback.onSuccess(session.store.self());
    }

    public void setSelfInfo(OnBase<String> callback, UserInfoReq req) {
        try {
            session.transport();
        } catch (ImException e) {
            callback.onError(e.code, e.getMessage());
            return;
        }
        if (req != null) {
            session.store.setSelf(req.getNickname(), req.getFaceURL());
        }
        callback.onSuccess("");
    }
}
