/*
 * Sends activity results with request code 7711 to onPropResult, but only while the host activity
 * exists and is not finishing. Results with any other code go only to the superclass handler.
 */
package com.aldavio.feature.square.base;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public abstract class SquareBasePropResultFragment extends SquareBaseLazyLoadFragment {
    
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7711) { 
            FragmentActivity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                onPropResult(activity);
            }
        }
        
    }
    
    /**
     * Receives the host activity, which is never null when onActivityResult calls it.
     */
    public abstract void onPropResult(FragmentActivity activity);
}
