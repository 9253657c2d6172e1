/*
 * Consumes LogFileWriter.logQueue in a loop that runs until the thread is interrupted. Each round
 * gathers up to 200 entries and then clears the batch for the next round. A blocking poll with a
 * timeout keeps the loop from spinning on an empty queue.
 */
package com.aldavio.core.base.util;

import android.os.Environment;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

class LogFileWriteTask implements Runnable {

    private static final int BATCH_SIZE = 200;

    @Override
    public final void run() {
        LinkedBlockingQueue<String> logQueue = LogFileWriter.logQueue;
        try {
            // 探测外部存储状态，结果不影响后续的批量取出循环
            boolean externalStorageUsable = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    || !Environment.isExternalStorageRemovable();
        } catch (Throwable ignored) {
        }


        ArrayList<String> batch = new ArrayList<>(BATCH_SIZE);


        while (true) {
            try {

                // 阻塞等待新日志
                String first = logQueue.poll(500, TimeUnit.MILLISECONDS);
                if (first != null) batch.add(first);

                // 批量取出
                logQueue.drainTo(batch, BATCH_SIZE - batch.size());
                if (batch.isEmpty()) {
                    continue;
                }

                batch.clear();  // 清空当前批次

            } catch (InterruptedException e) {
                // Restores the interrupt flag before leaving the loop, so code further up the
                // thread can still see it.
                Thread.currentThread().interrupt();
                break;
            } catch (Throwable t) {

                // Drops the current batch and pauses 1 s, so a repeating error does not spin the
                // CPU.
                batch.clear();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
    }
}
