/*
 * Task of core.im, run on the main thread: new MainThreadDeliveryTask(tag, id, list)
 *   0 OpenImConversationManager.updateOptimisticLatestMessage: the edited optimistic conversation
 *     goes out as "global_conv_changed" (id is the peer);
 *   1 OpenImManager.flushPendingBases: every buffered OnBase gets the logged-in user id.
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnBase;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

final class MainThreadDeliveryTask implements Runnable {
    public final int tag;
    public final String id;
    public final List list;

    MainThreadDeliveryTask(int tag, String id, List list) {
        this.tag = tag;
        this.id = id;
        this.list = list;
    }

    @Override
    public void run() {
        switch (tag) {
            case 0:
                EventBus.getDefault().post(new ImEvent("global_conv_changed", list));
                break;
            case 1:
                for (Object o : list) {
                    try {
                        ((OnBase) o).onSuccess(id);
                    } catch (Throwable t) {
                        t.getMessage();
                    }
                }
                break;
            default:
                break;
        }
    }
}
