/*
 * Coordinates an OpenIM login through a Host that exposes the manager's state and service.
 * fetchOpenImToken turns a portal token into an IM token by blocking on an HTTP callback. login
 * acquires a non-zero login token and runs doLogin. doLogin waits for the bound service,
 * initialises the SDK if needed, then calls the service's loginAsync with a single-completion
 * guard that it shares with a delayed abandon runnable. Every exit from doLogin releases the login
 * token, and callbacks that arrive once the token is no longer valid are dropped. loginAsync only
 * hands a LoginRunnable to the work executor.
 */
package com.aldavio.core.im;

import android.app.Application;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;

import com.aldavio.core.base.util.AppExecutors;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.im.api.IImHttpApi;
import com.aldavio.core.network.ApiHost;

import io.openim.android.sdk.listener.OnBase;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * OpenIM 登录流程 — 通过 {@link Host} 访问 OpenImManager，提供登录协调逻辑。
 */
final class OpenImLoginFlow {

    /**
     * Everything the flow reads or changes lives behind this interface; the flow itself keeps no
     * state beyond the host reference.
     */
    public interface Host {
        Application getApplication();
        Handler getHandler();
        OpenImBinder getBinder();
        OpenImStateMachine getStateMachine();
        RecoveryCoordinator getRecoveryCoordinator();
        IOpenImCallback.Stub getCallback();
        String getDataDirPath(String userId);
        boolean isRemoteLoggedIn();
        boolean isLoggedIn();
        String getCurrentUserId();
        void flushPendingCallbacks(String userId);
        void setImToken(String imToken);
        void setLoginTime(long time);
        long releaseCurrentLoginToken();
        int getRetryCount();
        IImHttpApi getHttpApi();
        boolean isDifferentUser(String userId);
        boolean forceRelogin(String userId);
        void clearSdk();
        void clearLocalData();
        void prepareService();
        boolean waitForInit(IOpenImService service, long timeoutMs, String label);
        void clearSeenMessageCache();
        void setCurrentUserId(String userId);
        void rebindService();
        void incrementRetryCount();
        void resetSession();
        void resetRetry();
        void cancelPending();
        long acquireLoginToken(String label);
        void releaseLoginToken(long token);
        boolean isTokenValid(long token);
        boolean reportError(int resultCode, String resultMsg);
        void scheduleTimeout(long delayMs, Runnable timeoutRunnable, String label);
        void disconnect();
    }

    /**
     * Public because helper classes such as TimedLoginCallback reach the handler through
     * flow.host.
     */
    public final Host host;

    public OpenImLoginFlow(OpenImManager.LoginFlowHostImpl host) {
        this.host = host;
    }

    // ─── 0. fetchOpenImToken ───────────────────────────────────

    public final String fetchOpenImToken(String portalToken) {
        // Blocks the calling thread for up to 15 seconds until postForm answers. One-element
        // arrays carry the result out of the anonymous callback, and the latch makes those writes
        // visible here once await returns. A success with a null token returns null.
        try {
            if (host.getHttpApi() == null) {
                throw new IllegalStateException("IImHttpApi not initialized. Call OpenImManager.setHttpApi() first.");
            }
            final String[] resultToken = new String[1];
            final Exception[] error = new Exception[1];
            final CountDownLatch latch = new CountDownLatch(1);

            host.getHttpApi().postForm(portalToken, new IImHttpApi.Callback() {
                @Override
                public void onSuccess(String token) {
                    resultToken[0] = token;
                    latch.countDown();
                }

                @Override
                public void onError(int code, String msg) {
                    error[0] = new Exception("fetchOpenImToken error: code=" + code + ", msg=" + msg);
                    latch.countDown();
                }
            });

            if (!latch.await(15, TimeUnit.SECONDS)) {
                throw new Exception("fetchOpenImToken timeout after 15s");
            }
            if (error[0] != null) {
                throw error[0];
            }
            return resultToken[0];
        } catch (Throwable t) {
            // Checked exceptions, including the timeout and the wrapped HTTP error, escape
            // unchanged through sneakyThrow without being declared, so callers see the original
            // type.
            throw sneakyThrow(t);
        }
    }

    // ─── 1. login (同步) ─────────────────────────────────────

    public final void login(OnBase onBase, String userID, String token) {
        String loginDesc = "login: userID=" + userID;
        long loginToken = host.acquireLoginToken(loginDesc);
        // A zero token means the acquire was refused: the caller gets an error posted on the
        // handler, and doLogin never runs.
        if (loginToken == 0) {
            if (onBase != null)
                host.getHandler().post(new OnBaseReplyTask(onBase, 0));
            return;
        }
        try {
            doLogin(onBase, userID, token, loginToken);
        } catch (RuntimeException | Error e) {
            AppLog.logException(e);
            host.releaseLoginToken(loginToken);
            throw e;
        }
    }

    // ─── 2. doLogin (登录编排) ───────────────────────────────

    public final void doLogin(OnBase onBase, String userID, String token, long loginToken) {
        // Short-circuits when the service is already connected as this same user and logged in;
        // the token is released and no state transition happens.
        if (host.getStateMachine().isConnected()
                && userID != null && userID.equals(host.getCurrentUserId())
                && host.isLoggedIn()) {
            host.releaseLoginToken(loginToken);
            if (onBase != null)
                host.getHandler().post(new OnBaseReplyTask(onBase, 5));
            return;
        }

        host.getStateMachine().transitionTo(ImState.LOGGING_IN);
        host.setCurrentUserId(userID);
        host.setImToken(token);

        if (!host.getBinder().isBound() && !host.getBinder().binding) {
            host.rebindService();
        }

        if (host.isDifferentUser(userID)) {
            host.forceRelogin(userID);
        }

        // Waits up to 12 seconds. On a timeout the state goes to ERROR and onBase.onError runs
        // directly on this thread, unlike most other outcomes, which are posted to the handler.
        IOpenImService service = host.getBinder().awaitService(12000L);
        final boolean serviceReady = service != null;
        if (!serviceReady) {
            host.getStateMachine().transitionTo(ImState.ERROR);
            host.releaseLoginToken(loginToken);
            if (onBase != null)
                onBase.onError(-1, "OpenIM Service 未连");
            return;
        }

        // Registers the host callback before logging in; any failure is ignored and login
        // continues.
        try {
            service.addListener(host.getCallback());
        } catch (Throwable ignored) {}

        final String dataDirPath = host.getDataDirPath(userID);
        boolean enabled;
        // A RemoteException here counts as not enabled, so it leads into SDK initialisation.
        try {
            enabled = service.isEnabled();
        } catch (RemoteException e) {
            enabled = false;
        }

        // First init attempt: clear and prepare, call initSdk, then wait up to 12 seconds. A
        // RemoteException from initSdk is swallowed, and the wait alone decides the result.
        if (!enabled) {
            host.getStateMachine().transitionTo(ImState.INITIALIZING);
            try {
                host.clearSdk();
                host.prepareService();
                service.initSdk(ApiHost.base("https://api.im.example"), ApiHost.base("wss://im.example"), dataDirPath);
            } catch (RemoteException ignored) {}
            enabled = host.waitForInit(service, 12000L, "login:init");
            if (enabled) {
                host.getStateMachine().transitionTo(ImState.INITIALIZED);
            }
        } else {
            host.getStateMachine().transitionTo(ImState.INITIALIZED);
        }

        // Second attempt, made only when a data directory path exists, with a shorter 5 second wait. If it
        // also fails, the state becomes ERROR and a ForceReloginTask runs on the IO executor.
        // Either way an SdkReinitResultTask carrying the outcome is posted, and on failure the
        // token is released and login stops.
        if (!enabled) {
            boolean reInitOk = false;
            try {
                if (!TextUtils.isEmpty(dataDirPath)) {
                    host.getStateMachine().transitionTo(ImState.INITIALIZING);
                    host.clearSdk();
                    host.prepareService();
                    service.initSdk(ApiHost.base("https://api.im.example"), ApiHost.base("wss://im.example"), dataDirPath);
                    reInitOk = host.waitForInit(service, 5000L, "login:re-init");
                    if (reInitOk) {
                        host.getStateMachine().transitionTo(ImState.INITIALIZED);
                    }
                }
            } catch (Throwable ignored) {}
            if (!reInitOk) {
                host.getStateMachine().transitionTo(ImState.ERROR);
                AppExecutors.getIoExecutor().execute(new ForceReloginTask(this, userID, 0));
            }
            if (onBase != null)
                host.getHandler().post(new SdkReinitResultTask(0, onBase, reInitOk));
            if (!reInitOk) {
                host.releaseLoginToken(loginToken);
                return;
            }
        }

        host.setLoginTime(System.currentTimeMillis());

        // completed decides which of success, error, RemoteException or the 12 second abandon
        // runnable finishes this login. Each winner removes the abandon runnable, so the losing
        // paths do nothing.
        final AtomicBoolean completed = new AtomicBoolean(false);
        Runnable abandonTimeout = new LoginTimeoutTask(this, completed, service, userID, loginToken, onBase);
        host.getHandler().postDelayed(abandonTimeout, 12000L);

        try {
            // Checked again after init, this time through host.isRemoteLoggedIn rather than the state
            // machine. When it holds, no SDK login call is made and the flow finishes with code 6.
            if (host.isRemoteLoggedIn() && userID.equals(host.getCurrentUserId()) && host.isLoggedIn()) {
                if (completed.compareAndSet(false, true)) {
                    host.getHandler().removeCallbacks(abandonTimeout);
                }
                host.getStateMachine().transitionTo(ImState.LOGGED_IN);
                host.flushPendingCallbacks(userID);
                host.releaseLoginToken(loginToken);
                if (onBase != null)
                    host.getHandler().post(new OnBaseReplyTask(onBase, 6));
                return;
            }
            service.loginAsync(new IOpenImCallback.Stub() {
                @Override
                public void onSuccess(String uid) {
                    // Results for a login token the host no longer treats as valid change nothing,
                    // so a late result from an older attempt cannot alter state.
                    if (!host.isTokenValid(loginToken)) return;
                    if (completed.compareAndSet(false, true)) {
                        host.getHandler().removeCallbacks(abandonTimeout);
                        host.getStateMachine().transitionTo(ImState.LOGGED_IN);
                        // Local data is cleared before the new current user is recorded.
                        host.clearLocalData();
                        host.flushPendingCallbacks(userID);
                        host.releaseLoginToken(loginToken);
                        if (onBase != null)
                            host.getHandler().post(new SuccessPostRunnable(onBase, 0, uid));
                    }
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    if (!host.isTokenValid(loginToken)) return;
                    if (completed.compareAndSet(false, true)) {
                        host.getHandler().removeCallbacks(abandonTimeout);
                        // Error 10102 finishes exactly like success, apart from the code handed to
                        // OnBaseReplyTask.
                        if (errCode == 10102) {
                            host.getStateMachine().transitionTo(ImState.LOGGED_IN);
                            host.clearLocalData();
                            host.flushPendingCallbacks(userID);
                            host.releaseLoginToken(loginToken);
                            if (onBase != null)
                                host.getHandler().post(new OnBaseReplyTask(onBase, 9));
                        } else {
                            try {
                                // A failure in reportError is swallowed so that the state change
                                // and token release below still run.
                                host.reportError(errCode, errMsg);
                            } catch (Throwable ignored) {
                            }
                            host.getStateMachine().transitionTo(ImState.ERROR);
                            host.releaseLoginToken(loginToken);
                            if (onBase != null)
                                host.getHandler().post(new ErrorPostRunnable(onBase, errCode, errMsg, 0));
                        }
                    }
                }

                @Override
                public void onEvent(String eventName, String detail) {
                }
            }, userID, token);
        } catch (RemoteException e) {
            // A remote failure of loginAsync itself still goes through the guard, and onError is
            // then called directly on this thread.
            if (completed.compareAndSet(false, true)) {
                host.getHandler().removeCallbacks(abandonTimeout);
                host.getStateMachine().transitionTo(ImState.ERROR);
                host.releaseLoginToken(loginToken);
                if (onBase != null)
                    onBase.onError(-1, "RemoteException: " + e.getMessage());
            }
        }
    }

    // ─── 3. loginAsync ──────────────────────────────

    public final void loginAsync(OnBase onBase, String userID, String token, int attempt) {
        // Captures the start time on the calling thread and hands everything to the work executor.
        long loginAttemptStartTime = System.currentTimeMillis();
        Thread.currentThread().getName();
        AppExecutors.getWorkExecutor().execute(new LoginRunnable(this, token, attempt, onBase, loginAttemptStartTime, userID));
    }

    // 原样抛出异常而不声明受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the inferred T accept any Throwable, so the throw compiles
        // without a throws clause. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }

}
