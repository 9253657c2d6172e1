/*
 * Resets a MediaPlayer on error and logs any failure of the reset. Returning false makes the
 * player also call its completion listener.
 */
package com.aldavio.feature.chat.vioce;

import android.media.MediaPlayer;

import com.aldavio.core.base.util.AppLog;

class MediaPlayErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        try {
            mp.reset();
        } catch (Exception e) {
            AppLog.logException(e);
        }
        return false;
    }
}
