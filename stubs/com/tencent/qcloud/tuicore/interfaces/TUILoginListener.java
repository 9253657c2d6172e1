/*
 * Stand-in for Tencent TUIKit (not served here): login state events.
 */
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUILoginListener {
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
