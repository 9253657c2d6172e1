/*
 * Runs on the work executor after an image was sent: loads the image into Glide's disk cache so
 * the bubble shows it at once.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.core.base.util.AppLog;
import com.bumptech.glide.Glide;

final class MediaPreloadTask implements Runnable {
    public final ChatMediaHandler handler;
    public final String url;
    public final int tag;

    public MediaPreloadTask(ChatMediaHandler handler, String url, int tag) {
        this.handler = handler;
        this.url = url;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            Glide.with(handler.activity.getApplicationContext()).downloadOnly().load(url).submit().get();
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }
}
