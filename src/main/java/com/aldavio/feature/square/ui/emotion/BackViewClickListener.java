/*
 * Click dispatcher: tag 0 goes to EmotionTopicAllActivity.onViewClick (back button),
 * tag 1 to SayRecordActivity.onViewClick (back view).
 */
package com.aldavio.feature.square.ui.emotion;

import android.view.View;

/**
 * One listener serves two activities. The host's runtime type must match the tag, otherwise the
 * cast fails with a ClassCastException on click.
 */
final class BackViewClickListener implements View.OnClickListener {
    private final Object host;
    private final int tag;

    BackViewClickListener(Object host, int tag) {
        this.host = host;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        // Any tag other than 0 or 1 makes the click do nothing.
        switch (tag) {
            case 0:
                ((EmotionTopicAllActivity) host).onViewClick(v);
                break;
            case 1:
                ((SayRecordActivity) host).onViewClick(v);
                break;
            default:
                break;
        }
    }
}
