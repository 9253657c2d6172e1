/*
 * Task of core.im: new RecoveryRunnable(tag, a, b, c)
 *   1 RecoveryCoordinator.scheduleRecovery (on the IO executor): a RecoveryTask with its callback and
 *     label; the core runs it after the task's delay;
 *   2 OpenImConversationManager.cacheOptimisticConversation (main thread): the new optimistic
 *     conversation list goes out as "global_conv_new".
 */
package com.aldavio.core.im;

import org.greenrobot.eventbus.EventBus;

final class RecoveryRunnable implements Runnable {
    public final int tag;
    public final Object a;
    public final Object b;
    public final Object c;

    RecoveryRunnable(int tag, Object a, Object b, Object c) {
        this.tag = tag;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        switch (tag) {
            case 1: {
                RecoveryTask task = (RecoveryTask) a;
                task.coordinator.coreContext.dispatch(task.delayMs, task, (String) c);
                break;
            }
            case 2:
                EventBus.getDefault().post(new ImEvent("global_conv_new", a));
                break;
            default:
                break;
        }
    }
}
