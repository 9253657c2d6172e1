/*
 * Recovery of a bind that stayed unanswered for 25 s (OpenImBinder.scheduleRecovery, IO executor):
 * drops the pending bind, binds afresh and ends the recovering state, so bindIfNeeded works again.
 */
package com.aldavio.core.im;

import android.app.Application;

final class BindRetryTask implements Runnable {
    public final OpenImBinder binder;
    public final long elapsed;
    public final Application app;

    BindRetryTask(OpenImBinder binder, long elapsed, Application app) {
        this.binder = binder;
        this.elapsed = elapsed;
        this.app = app;
    }

    @Override
    public void run() {
        try {
            binder.unbind();
            binder.bindService(app);
        } finally {
            synchronized (binder.lock) {
                binder.recovering = false;
            }
        }
    }
}
