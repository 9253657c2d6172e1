/*
 * WorkManager job that triggers one cleanup pass. doWork returns as soon as runCleanup returns,
 * and the conversation pass continues in callbacks. So only exceptions thrown synchronously,
 * during the media sweep or the first calls, lead to a retry.
 */
package com.aldavio.feature.chat.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.aldavio.core.base.util.AppLog;

public class OldMessageCleanupWorker extends Worker {

    public OldMessageCleanupWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            OldMessageCleanupManager.getInstance().runCleanup();
            return Result.success();
        } catch (Exception e) {
            AppLog.logError(e);
            return Result.retry();
        }
    }
}
