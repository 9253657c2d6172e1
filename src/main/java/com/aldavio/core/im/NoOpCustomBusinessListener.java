/*
 * Registered as the custom-business listener but reacts to nothing, and it holds no hub.
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnCustomBusinessListener;

// All callbacks use the interface's default methods.
class NoOpCustomBusinessListener implements OnCustomBusinessListener {
    NoOpCustomBusinessListener() {
    }
}
