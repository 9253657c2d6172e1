/*
 * Registered with the friendship manager but reacts to nothing, and it holds no hub.
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnFriendshipListener;

// All callbacks use the interface's default methods.
class NoOpFriendshipListener implements OnFriendshipListener {
    NoOpFriendshipListener() {
    }
}
