/*
 * Registered as the message key-value listener but reacts to nothing, and it holds no hub.
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnMessageKvInfoListener;

// All callbacks use the interface's default methods.
class NoOpMessageKvInfoListener implements OnMessageKvInfoListener {
    NoOpMessageKvInfoListener() {
    }
}
