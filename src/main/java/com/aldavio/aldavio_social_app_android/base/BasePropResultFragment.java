/*
 * Lazy-loading fragment base that routes activity results with request code 7711 to the abstract
 * onPropResult, passing the host activity.
 */
package com.aldavio.aldavio_social_app_android.base;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public abstract class BasePropResultFragment extends AppBaseLazyLoadFragment {

    public abstract void onPropResult(FragmentActivity activity);

    @Override
    final public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7711) {
            FragmentActivity act = getActivity();
            // Skipped when the fragment is detached or its host is finishing.
            if (act != null && !act.isFinishing()) {
                onPropResult(act);
            }
        }
    }
}
