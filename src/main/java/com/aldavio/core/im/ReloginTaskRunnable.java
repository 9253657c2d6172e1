/*
 * Task of core.im: new ReloginTaskRunnable(manager, tag) from OpenImManager's
 * binder listener:
 *   1 (work executor) the service was bound again while a user was logged in: that user logs in on
 *     it (loginWithToken with the user and token of the last login), then the reconnecting flag that
 *     onConnected claimed is released;
 *   0 (main thread, 2.5 s after the service went away) the silent repair: log in again with the
 *     saved credentials unless logged in, kicked offline or within its cooldown.
 */
package com.aldavio.core.im;

import android.text.TextUtils;

final class ReloginTaskRunnable implements Runnable {
    public final OpenImManager manager;
    public final int tag;

    ReloginTaskRunnable(OpenImManager manager, int tag) {
        this.manager = manager;
        this.tag = tag;
    }

    @Override
    public void run() {
        switch (tag) {
            case 1: {
                String userId = manager.currentUserId;
                String token = manager.imToken;
                try {
                    if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
                        manager.loginWithToken(userId, token);
                    }
                } finally {
                    manager.reloginCoordinator.setReconnecting(false);
                }
                break;
            }
            case 0:
                manager.startRelogin();
                break;
            default:
                break;
        }
    }
}
