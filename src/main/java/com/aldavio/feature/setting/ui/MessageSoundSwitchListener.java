/*
 * Handles the message-sound switch. It stores the new state under message_sound_enabled. Switching
 * on plays the default ringtone once on the ring stream as a preview, held in the shared
 * MediaUtil.mediaPlayer field, and switching off calls MediaUtil.release. The preference is
 * written before the null-activity check.
 */
package com.aldavio.feature.setting.ui;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.CompoundButton;

import com.aldavio.core.base.util.MediaUtil;
import com.aldavio.core.base.util.SpUtil;

class MessageSoundSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingMessageActivity activity;

    public MessageSoundSwitchListener(final SettingMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        final SettingMessageActivity activity = this.activity;
        SpUtil.putBoolean(activity, "message_sound_enabled", b);
        if (b) {
            if (activity == null) {
                return;
            }
            // MediaUtil.release runs before a new player is put in the shared field.
            MediaUtil.release();
            try {
                final Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                // With no default ringtone, no player is created and nothing plays.
                if (defaultRingtoneUri != null) {
                    MediaUtil.mediaPlayer = new MediaPlayer();
                    MediaUtil.mediaPlayer.setDataSource(activity, defaultRingtoneUri);
                    MediaUtil.mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
                    MediaUtil.mediaPlayer.setLooping(false);
                    // prepare is synchronous, so the ringtone loads on the calling thread before
                    // start.
                    MediaUtil.mediaPlayer.prepare();
                    MediaUtil.mediaPlayer.start();
                }
            }
            catch (Exception ex) {
                ex.getMessage();
                // On any failure the half-built player is released and the shared field is
                // cleared.
                if (MediaUtil.mediaPlayer != null) {
                    MediaUtil.mediaPlayer.release();
                    MediaUtil.mediaPlayer = null;
                }
            }
        }
        else {
            MediaUtil.release();
        }
    }
}
