// Stand-in for io.openim.android.sdk (not served): the SDK's group manager. The app has no group
// chat; it only registers a listener, which nothing calls.
package io.openim.android.sdk.manager;

import io.openim.android.sdk.listener.OnGroupListener;

public class GroupManager {
    private OnGroupListener listener;

    public void setOnGroupListener(OnGroupListener listener) {
        this.listener = listener;
    }
}
