/*
 * Callback of the DB-corruption recovery (RecoveryCoordinator): once the damaged local data is
 * deleted, it releases the reconnecting flag that the recovery set and has the service bound again,
 * so the binder's connect path can log the user in afresh.
 */
package com.aldavio.core.im;

final class RecoveryRebindCallback implements RecoveryCoordinator.RebindCallback {
    public final RecoveryCoordinator coordinator;

    RecoveryRebindCallback(RecoveryCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void onResult(boolean success) {
        ImCoreContext ctx = coordinator.coreContext;
        ctx.setReconnecting(false);
        ctx.getBinder().bindIfNeeded();
    }
}
