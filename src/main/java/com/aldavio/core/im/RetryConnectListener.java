/*
 * Turns any login result into a fresh retry sequence: both onSuccess and onError ignore the
 * outcome and call retryConnect at loop 0 with the stored coordinator, user ID and token.
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnBase;

/**
 * 登录结果监听器
 * <p>
 * 成功或失败均委托给 {@link OpenImReloginCoordinator#retryConnect} 从第 0 次开始执行重试逻辑。
 */
class RetryConnectListener implements OnBase<String> {

    public final OpenImReloginCoordinator coordinator;
    public final String userId;
    public final String token;

    /**
     * @param coordinator 重新登录协调器，执行重试逻辑
     * @param userId      IM 用户 ID
     * @param token       IM 令牌
     */
    public RetryConnectListener(OpenImReloginCoordinator coordinator, String userId, String token) {
        this.coordinator = coordinator;
        this.userId = userId;
        this.token = token;
    }

    /**
     * The success payload is not read, so success and failure lead to the same call.
     */
    @Override
    public void onSuccess(String ignored) {
        coordinator.retryConnect(0, userId, token);
    }

    @Override
    public void onError(int code, String msg) {
        coordinator.retryConnect(0, userId, token);
    }
}
