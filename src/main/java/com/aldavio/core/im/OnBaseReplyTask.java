/*
 * Task of core.im: new OnBaseReplyTask(base, tag), posted on the main
 * handler, ends a call for its OnBase without a result of its own:
 *   0 OpenImLoginFlow.login: another login task holds the guard, so this one is refused;
 *   5, 6 OpenImLoginFlow.doLogin: already connected and logged in as this user;
 *   9 OpenImLoginFlow.doLogin: error 10102 (already logged in), finished like a success;
 *   2 OpenImManager.logout: the logout is done (no service, or LogoutCompletion);
 *   11 OpenImManager.queueOrPost: already logged in, so the queued caller is answered at once.
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnBase;

final class OnBaseReplyTask implements Runnable {
    public final OnBase base;
    public final int tag;

    OnBaseReplyTask(OnBase base, int tag) {
        this.base = base;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (base == null) return;
        switch (tag) {
            case 0:
                base.onError(-1, "login in progress");
                break;
            case 5:
            case 6:
            case 9:
                base.onSuccess("already logged in");
                break;
            case 2:
                base.onSuccess("");
                break;
            case 11:
                base.onSuccess(OpenImManager.getInstance().currentUserId);
                break;
            default:
                break;
        }
    }
}
