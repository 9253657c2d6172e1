/*
 * Activity-result dispatcher. Tag 1: WishMeActivity's return from WishPushActivity;
 * on RESULT_OK the list is reloaded from the first page so the new wish shows.
 */
package com.aldavio.feature.home.ui;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

final class LauncherResultCallback implements ActivityResultCallback<ActivityResult> {
    private final WishMeActivity activity;
    private final int tag;

    LauncherResultCallback(WishMeActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (tag == 1 && result.getResultCode() == Activity.RESULT_OK) {
            activity.loadWishes("");
        }
    }
}
