/*
 * Stops and releases the shared static MediaPlayer, if there is one, and always clears the
 * reference afterwards.
 */
package com.aldavio.core.base.util;

import android.media.MediaPlayer;

/**
 * 媒体播放工具类：释放全局 MediaPlayer。
 */
public class MediaUtil {

    public static MediaPlayer mediaPlayer;

    public static void release() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            } catch (IllegalStateException e) {
                e.getMessage();
            } finally {
                // Runs even when stop or release throws, so the field is null after every call.
                mediaPlayer = null;
            }

        }
    }
}
