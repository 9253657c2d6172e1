package com.aldavio.aldavio_social_app_android.base;

import android.content.Context;

/**
 * Delayed step of OpenImLoginHelper's push token retry chain (tag 0: ask the push SDK again with
 * the next attempt index).
 */
final class RetryPushTask implements Runnable {

    private final int attempt;
    private final int tag;
    private final Context context;

    RetryPushTask(int attempt, int tag, Context context) {
        this.attempt = attempt;
        this.tag = tag;
        this.context = context;
    }

    @Override
    public void run() {
        switch (tag) {
            case 0:
                OpenImLoginHelper.retryPushToken(attempt + 1, context);
                break;
            default:
                break;
        }
    }
}
