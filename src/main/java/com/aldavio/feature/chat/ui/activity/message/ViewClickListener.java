/*
 * Click listener for the C2cActivity screen views; tags 0-10 name the view it was set on, and
 * every tag hands the click to C2cActivity.onViewClick, which branches on the view id.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.view.View;

final class ViewClickListener implements View.OnClickListener {
    public final C2cActivity host;
    public final int tag;

    public ViewClickListener(C2cActivity host, int tag) {
        this.host = host;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        host.onViewClick(v);
    }
}
