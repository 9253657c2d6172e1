/*
 * Task of core.im: new ImSdkTask(host, a, b, c, tag) runs, on the
 * executor it is handed to, the work the host stands for:
 *   0 OpenImReloginCoordinator: reconnect with the saved credentials (a userId, b data directory
 *     path, c user token);
 *   1 OpenImInitializer (service): initialise the SDK (a API address, b websocket address, c data
 *     directory path);
 *   2 OpenImLoginManager (service): SDK login through LoginResultListener (a userID, b callback, c IM
 *     token, in the order the app's loginAsync(callback, userID, token) sends them);
 *   4 OpenImMessageDispatcher (service): one SDK call (a params JSON, b method, c callback, as
 *     loginWithCallback(callback, method, params) sends them).
 */
package com.aldavio.core.im;

import io.openim.android.sdk.OpenIMClient;

import java.io.File;

final class ImSdkTask implements Runnable {
    public final Object host;
    public final Object a;
    public final Object b;
    public final Object c;
    public final int tag;

    ImSdkTask(Object host, Object a, Object b, Object c, int tag) {
        this.host = host;
        this.a = a;
        this.b = b;
        this.c = c;
        this.tag = tag;
    }

    @Override
    public void run() {
        switch (tag) {
            case 0:
                ((OpenImReloginCoordinator) host).retryConnect(0, (String) a, (String) c);
                break;
            case 1: {
                OpenImInitializer initializer = (OpenImInitializer) host;
                File dir = new File(initializer.callbacks.getHostApplication().getFilesDir(), "openim");
                boolean ok = OpenIMClient.getInstance().initSDK((String) a, (String) b, dir.getAbsolutePath(),
                        new ConnectionEventBridge(initializer));
                if (ok) {
                    initializer.eventHub.registerListeners();
                    initializer.callbacks.onInitialized();
                }
                initializer.callbacks.onConnectionStateRefresh();
                break;
            }
            case 2: {
                OpenImLoginManager loginManager = (OpenImLoginManager) host;
                IOpenImCallback callback = (IOpenImCallback) b;
                OpenIMClient.getInstance().login(new LoginResultListener(loginManager, (String) a, callback),
                        (String) a, (String) c);
                break;
            }
            case 4: {
                OpenImMessageDispatcher dispatcher = (OpenImMessageDispatcher) host;
                IOpenImCallback callback = (IOpenImCallback) c;
                try {
                    dispatcher.dispatch((String) b,
                            new OpenImMessageDispatcher.Params(OpenImMessageDispatcher.parseParams((String) a)), callback);
                } catch (OpenImMessageDispatcher.ParamException e) {
                    dispatcher.callbacks.reportError(callback, e.code, e.getMessage());
                }
                break;
            }
            default:
                break;
        }
    }
}
