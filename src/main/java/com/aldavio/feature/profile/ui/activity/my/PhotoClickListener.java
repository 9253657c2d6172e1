/*
 * Click listener of MyPhotoActivity's back arrow (tag 0) and upload text (tag 1); both go to the
 * activity's onViewClick.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.view.View;

public final class PhotoClickListener implements View.OnClickListener {
    public final MyPhotoActivity activity;
    public final int tag;

    public PhotoClickListener(MyPhotoActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        activity.onViewClick(view);
    }
}
