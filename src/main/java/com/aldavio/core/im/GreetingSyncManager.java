/*
 * Drains a queue of conversation ids on the main thread, at most one per second, and asks
 * OpenImMessageManager for the latest history message of each. Code outside this class must add
 * ids and post drainTask to mainHandler to start the chain.
 */
package com.aldavio.core.im;

import android.os.Handler;
import android.os.Looper;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.AdvancedMessage;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Syncs greeting conversations from a queue, one per second at most.
 * 
 */
public class GreetingSyncManager {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ConcurrentLinkedQueue<String> pendingMessages = new ConcurrentLinkedQueue<>();

    public final Runnable drainTask = new Runnable() {
        @Override
        public void run() {
            String convId = pendingMessages.poll();
            // A null or empty id ends the run without rescheduling, leaving any later ids queued
            // until drainTask is posted again.
            if (convId != null && !convId.isEmpty()) {
                // Rescheduling before the request keeps the chain going even if the request
                // throws: with three ids queued, runs at 0, 1000 and 2000 ms handle one each, and
                // the last one posts nothing.
                if (!pendingMessages.isEmpty()) {
                    mainHandler.postDelayed(this, 1000);
                }

                try {
                    OpenImMessageManager.getHistoryMessages(convId, null, 1, new OnBase<AdvancedMessage>() {
                        @Override
                        public void onSuccess(AdvancedMessage data) {
                            if (data != null && data.getMessageList() != null) {
                                data.getMessageList().size();
                            }
                        }

                        @Override
                        public void onError(int code, String error) {
                        }
                    });
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    };

}
