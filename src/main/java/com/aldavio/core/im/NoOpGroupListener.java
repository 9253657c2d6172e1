/*
 * Registered with the group manager but reacts to nothing, and it holds no hub.
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnGroupListener;

// All callbacks use the interface's default methods.
class NoOpGroupListener implements OnGroupListener {
    NoOpGroupListener() {
    }
}
