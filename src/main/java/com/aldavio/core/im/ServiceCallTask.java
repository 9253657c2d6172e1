/*
 * Task of core.im: new ServiceCallTask(manager, method, base, params, 3) is
 * OpenImManager.runHttpCall's task on the IO executor: it hands one SDK call (method name plus JSON
 * params) to the bound IM service (IOpenImService.loginWithCallback, which the service dispatches
 * through OpenImMessageDispatcher) and passes the answer to base on the main thread.
 */
package com.aldavio.core.im;

import android.os.RemoteException;

import io.openim.android.sdk.listener.OnBase;

final class ServiceCallTask implements Runnable {
    public final OpenImManager manager;
    public final String method;
    public final OnBase base;
    public final String params;
    public final int tag;

    ServiceCallTask(OpenImManager manager, String method, OnBase base, String params, int tag) {
        this.manager = manager;
        this.method = method;
        this.base = base;
        this.params = params;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (tag != 3) {
            return;
        }
        IOpenImService service = manager.binder.awaitService(12000L);
        if (service == null) {
            if (base != null) {
                manager.mainHandler.post(() -> base.onError(-1, "OpenIM Service 未连"));
            }
            return;
        }
        try {
            service.loginWithCallback(new IOpenImCallback.Stub() {
                @Override
                public void onSuccess(String data) {
                    if (base != null) {
                        manager.mainHandler.post(() -> base.onSuccess(data));
                    }
                }

                @Override
                public void onError(int code, String error) {
                    if (base != null) {
                        manager.mainHandler.post(() -> base.onError(code, error));
                    }
                }

                @Override
                public void onEvent(String eventType, String eventData) {
                }
            }, method, params);
        } catch (RemoteException e) {
            if (base != null) {
                manager.mainHandler.post(() -> base.onError(-1, "RemoteException: " + e.getMessage()));
            }
        }
    }
}
