/*
 * Registered with the user manager but reacts to nothing, and it holds no hub.
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnUserListener;

// All callbacks use the interface's default methods.
class NoOpUserListener implements OnUserListener {
    NoOpUserListener() {
    }
}
