/*
 * Narrows activity results to one request code. It calls the abstract onPropActivityReady with the
 * live host activity. The base result handling still runs first for every code.
 */
package com.aldavio.feature.profile.base;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

/**
 * {@link #onPropActivityReady} 仅在 requestCode 为 7711 且宿主 {@link FragmentActivity} 存在且未结束时调用。
 */
public abstract class ProfileBasePropResultFragment extends ProfileBaseLazyLoadFragment {

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 7711) {
            return;
        }
        FragmentActivity activity = getActivity();
        // A missing or finishing host stops the callback, so implementations always get a usable
        // activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        onPropActivityReady(activity);
    }

    public abstract void onPropActivityReady(@NonNull FragmentActivity activity);
}
