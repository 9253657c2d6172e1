/*
 * Plays one audio clip at a time with a shared MediaPlayer: a new playAudio stops the clip that
 * is playing. An error resets the player (MediaPlayErrorListener) and then reaches the completion
 * listener, so the caller's "stopped" handling runs either way.
 */
package com.aldavio.feature.chat.vioce;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.aldavio.core.base.util.AppLog;

public class MediaPlay {
    public static MediaPlayer mediaPlayer;

    public static void playAudio(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(new MediaPlayErrorListener());
        } else {
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(onCompletionListener);
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            AppLog.logException(e);
            if (onCompletionListener != null) onCompletionListener.onCompletion(mediaPlayer);
        }
    }
}
