/*
 * Holds recording state shared app-wide through the single INSTANCE in AudioManagerHolder: one
 * MediaRecorder, the output file path, the save directory, a prepared flag and a listener. The
 * record button builds and starts the recorder. This class ends it, by stop and release, or by
 * reset and release after a failed start. deleteRecordFile stops the recorder before it removes
 * the file.
 */
package com.aldavio.feature.chat.vioce;

import android.media.MediaRecorder;

import com.aldavio.core.base.util.AppLog;

import java.io.File;

public class AudioManager {

    public MediaRecorder mediaRecorder;
    public String filePath;
    public String savePath;
    public boolean isPrepared;
    public AudioStageListener listener;

    public interface AudioStageListener {
        void wellPrepared();
    }

    public static class AudioManagerHolder {
        public static final AudioManager INSTANCE = new AudioManager();
    }

    public static String createVoiceFileName() {
        return "press_voice" + System.currentTimeMillis() + ".amr";
    }

    public void releaseRecorder() {
        isPrepared = false;
        if (mediaRecorder != null) {
            try {
                mediaRecorder.reset();
                mediaRecorder.release();
            } catch (Exception e) {
                AppLog.logException(e);
            }
            mediaRecorder = null;
        }
    }

    /**
     * 停止录音
     */
    public void stopRecording() {
        if (mediaRecorder != null) {
            try {
                // stop may throw, for example when nothing was recorded; the finally block still
                // releases and nulls the recorder so the next press builds a new one.
                mediaRecorder.stop();
            } catch (Exception e) {
                // 停止失败时忽略，下面仍会释放录音器
            } finally {
                try {
                    mediaRecorder.release();
                } catch (Exception e) {
                    AppLog.logException(e);
                }
                mediaRecorder = null;
            }
        }
        isPrepared = false;
    }

    /**
     * 删除录音文件
     */
    public void deleteRecordFile() {
        stopRecording();

        if (filePath != null) {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            // Cleared so a later reader gets null rather than the path of a deleted file.
            filePath = null;
        }
    }
}
