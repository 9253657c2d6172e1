/*
 * Button that records a voice message while held: a long press starts a MediaRecorder through the
 * shared AudioManager, and the release decides whether the clip is reported, discarded as too
 * short, or cancelled. Once the recorder starts, wellPrepared posts MSG_AUDIO_PREPARED to a
 * main-looper handler, which builds the DialogManager's dialog, sets isRecording and starts
 * timerRunnable. Each 100 ms tick adds 0.1 s and posts MSG_VOICE_CHANGED, which updates the volume
 * icon, shows a countdown in the last ten seconds and ends the recording at 60 s.
 * resetRecorderState returns the shared fields to idle.
 */
package com.aldavio.feature.chat.vioce;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.util.AppLog;

import java.io.File;
import java.io.IOException;

public class AudioRecordButton extends AppCompatButton implements AudioManager.AudioStageListener {
    /**
     * Values for currentState: normal, recording while the finger is inside the area, and
     * release-to-cancel once it moves out.
     */
    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;

    /**
     * Message codes for the handler: recorder started, timer tick, and delayed dialog dismissal.
     */
    private static final int MSG_AUDIO_PREPARED = 0x110;
    private static final int MSG_VOICE_CHANGED = 0x111;
    private static final int MSG_DIALOG_DIMISS = 0x112;

    public int currentState = STATE_NORMAL;
    /**
     * True only from MSG_AUDIO_PREPARED until resetRecorderState; move handling, release handling
     * and each tick check it.
     */
    public boolean isRecording = false;
    /**
     * Elapsed seconds, grown by 0.1 per tick and reported truncated to an int, e.g. 12.7 becomes
     * 12.
     */
    public float recordTime = 0;
    public final DialogManager dialogManager;
    public final AudioManager audioManager;
    /**
     * True while the last-ten-seconds reminder has not yet fired for this recording; re-armed on
     * each MSG_AUDIO_PREPARED.
     */
    public boolean hasShownWarning = true;
    /**
     * Set only when the long press started the recorder; an ACTION_UP with mReady false just
     * resets, and resetRecorderState clears it, so a release after the 60-second auto finish does
     * nothing more.
     */
    public boolean mReady;
    public AudioFinishRecorderListener listener;


    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        dialogManager = new DialogManager(getContext());
        // Every button shares this one AudioManager, so its recorder, file path and listener are
        // common to all; the latest constructed button becomes the listener below.
        audioManager = AudioManager.AudioManagerHolder.INSTANCE;

        // Save directory: the app's external files dir, else its cache dir, else a fixed path when
        // Global.appContext was never set.
        String dir;
        if (Global.appContext != null) {
            File externalFilesDir = Global.appContext.getExternalFilesDir(null);
            if (externalFilesDir != null) {
                dir = externalFilesDir.getAbsolutePath();
            } else {
                dir = Global.appContext.getCacheDir().getAbsolutePath();
            }
        } else {
            dir = "/data/data/com.example.chatapp/cache";
        }

        if (!TextUtils.isEmpty(dir)) {
            audioManager.savePath = dir;
        }

        audioManager.listener = this;

        // Recording starts only on a long press, not on ACTION_DOWN; returning true consumes the
        // long click whether or not the start worked.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                boolean status;
                if (!TextUtils.isEmpty(audioManager.savePath)) {
                    try {
                        // Cleared first so the tick handler skips amplitude reads until start has
                        // succeeded.
                        audioManager.isPrepared = false;

                        File dir = new File(audioManager.savePath);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }

                        // A new timestamp-named file for each recording; its path is stored before
                        // the recorder is built so deleteRecordFile can remove it on cancel.
                        String fileName = AudioManager.createVoiceFileName();
                        File file = new File(dir, fileName);
                        audioManager.filePath = file.getAbsolutePath();

                        // Releases any recorder left from an earlier press before the field is
                        // replaced, instead of dropping it unreleased.
                        audioManager.stopRecording(); // 停止当前录音器

                        audioManager.mediaRecorder = new MediaRecorder();
                        audioManager.mediaRecorder.setOutputFile(file.getAbsolutePath());

                        audioManager.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                        audioManager.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                        audioManager.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

                        // prepare must succeed before start; an IllegalStateException, IOException
                        // or other RuntimeException here goes to the catches below, which reset
                        // and release the recorder.
                        audioManager.mediaRecorder.prepare();
                        audioManager.mediaRecorder.start();

                        audioManager.isPrepared = true;

                        // Reads the listener from the manager, so nothing is posted after
                        // onDetachedFromWindow has cleared it.
                        AudioManager.AudioStageListener stageListener = audioManager.listener;
                        if (stageListener != null) {
                            stageListener.wellPrepared();
                        }
                        status = true;
                    } catch (IllegalStateException e) {
                        e.getMessage();
                        audioManager.releaseRecorder();
                        status = false;
                    } catch (IOException e) {
                        e.getMessage();
                        audioManager.releaseRecorder();
                        status = false;
                    } catch (RuntimeException e) {
                        e.getMessage();
                        audioManager.releaseRecorder();
                        status = false;
                    }
                } else {
                    // 没有设置保存目录，不允许录音
                    status = false;
                }
                // On failure, onCancel tells the caller that no clip is coming, and mReady false
                // makes the coming ACTION_UP only reset.
                if (status) {
                    mReady = true;
                } else {
                    mReady = false;
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
                return true;
            }
        });
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public void wellPrepared() {
        // Hands the start notice to the main-looper handler, where the dialog and the timer are
        // set up.
        handler.sendEmptyMessage(MSG_AUDIO_PREPARED);
    }

    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUDIO_PREPARED:
                    // 显示录音对话框
                    Context context = dialogManager.context;
                    if (context != null) {
                        // A new dialog is built for each recording and shown only if the layout
                        // yielded every view; otherwise it is dropped, so later null checks skip
                        // all dialog updates.
                        try {
                            dialogManager.dialog = new Dialog(context, R.style.pressvocie_dlg_theme);
                            View view = dialogManager.dialogView = LayoutInflater.from(context).inflate(R.layout.dlg_pressvoice, null);
                            dialogManager.dialog.setContentView(view);
                            dialogManager.volumeImage = (ImageView) dialogManager.dialog.findViewById(R.id.dialog_icon);
                            dialogManager.cancelImage = (ImageView) dialogManager.dialog.findViewById(R.id.dialog_voice);
                            TextView tipText = dialogManager.tipText = (TextView) dialogManager.dialog.findViewById(R.id.recorder_dialogtext);
                            if (dialogManager.dialogView != null && dialogManager.volumeImage != null
                                    && dialogManager.cancelImage != null && tipText != null) {
                                dialogManager.dialog.show();
                            } else {
                                Dialog dialog = dialogManager.dialog;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                dialogManager.dialog = null;
                            }
                        } catch (Exception e) {
                            AppLog.logException(e);
                            // On any failure all view references are cleared together, keeping the
                            // rule that dialog views are either all set or all ignored.
                            dialogManager.dialog = null;
                            dialogManager.dialogView = null;
                            dialogManager.volumeImage = null;
                            dialogManager.cancelImage = null;
                            dialogManager.tipText = null;
                        }
                    }
                    // Recording goes on even when no dialog could be shown; the first tick runs
                    // 100 ms later.
                    isRecording = true;
                    hasShownWarning = true; // 确保警告只显示一次
                    handler.postDelayed(timerRunnable, 100); // 启动定时器
                    break;
                case MSG_VOICE_CHANGED:
                    // Auto finish at 60 s, about 600 ticks: close the dialog, stop the recorder,
                    // report the clip, then reset, which also removes the timer.
                    if (recordTime >= 60 && listener != null) {
                        // 录音达到60秒，直接结束录音
                        dialogManager.dismissDialog(); // 关闭 Dialog
                        audioManager.stopRecording();
                        listener.onFinished((int) recordTime, audioManager.filePath);
                        resetRecorderState();
                    } else if (recordTime >= 60) {
                        // 没有监听器时关闭对话框、停止录音并重置状态
                        dialogManager.dismissDialog();
                        audioManager.stopRecording();
                        resetRecorderState();
                    }
                    // After an auto finish isRecording is false, so the volume and countdown
                    // updates are skipped on that tick.
                    if (isRecording) {
                        int level = 1;
                        if (audioManager.isPrepared) {
                            MediaRecorder recorder = audioManager.mediaRecorder;
                            if (recorder != null) {
                                try {
                                    int amplitude = recorder.getMaxAmplitude();
                                    if (amplitude > 0) {
                                        // Maps amplitude to an icon level from 1 to 6: below 4096
                                        // it is 1 + amplitude*6/4096 in integer math, e.g. 2048
                                        // gives 1 + 3 = 4 and 4095 gives 6; 4096 or more is capped
                                        // at 6; zero, or a recorder that is not ready, keeps 1.
                                        level = (amplitude >= 4096) ? 6 : 1 + amplitude * 6 / 4096;
                                    }
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            }
                        }
                        // 按音量更新图标
                        Dialog dialog = dialogManager.dialog;
                        // The level drawable is looked up by name and set on cancelImage; a name
                        // with no drawable gives id 0 and leaves the image as it was.
                        if (dialog != null && dialog.isShowing() && dialogManager.cancelImage != null) {
                            Context dialogContext = dialogManager.context;
                            if (dialogContext != null) {
                                int resId = dialogContext.getResources()
                                        .getIdentifier("dlg_pressvoice_v" + level, "drawable",
                                        dialogContext.getPackageName());
                                if (resId != 0) {
                                    dialogManager.cancelImage.setImageResource(resId);
                                }
                            }
                        }
                        // From recordTime 50 onward, each tick shows the remaining whole seconds,
                        // e.g. 52.3 gives 7; onRemindOnce fires only on the first such tick
                        // because hasShownWarning is then cleared.
                        if (60 - recordTime <= 10) {
                            // 最后10秒倒计时提示
                            if (listener != null && hasShownWarning) {
                                hasShownWarning = false; // 防止重复调用
                                listener.onRemindOnce(); // 倒计时10秒以内只提示一次
                            }
                            int remaining = (int) (60 - recordTime);
                            Dialog tipDialog = dialogManager.dialog;
                            if (tipDialog != null && tipDialog.isShowing()) {
                                TextView tipText = dialogManager.tipText;
                                if (tipText != null) {
                                    // 显示倒计时
                                    tipText.setVisibility(View.VISIBLE);
                                    dialogManager.tipText.setText("\u8fd8\u53ef\u4ee5\u8bf4" + remaining + "s");
                                }
                            }
                        }
                    }
                    break;

                // Arrives 1300 ms after the too-short or cancel paths, so their tip stays visible
                // briefly before the dialog closes.
                case MSG_DIALOG_DIMISS:
                    dialogManager.dismissDialog();
                    break;
            }
        }
    };

    /**
     * Reposts itself every 100 ms until resetRecorderState or onDetachedFromWindow removes it;
     * each run posts one MSG_VOICE_CHANGED.
     */
    public final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            recordTime += 0.1f;
            handler.sendEmptyMessage(MSG_VOICE_CHANGED);
            handler.postDelayed(this, 100); // 每隔100毫秒更新一次
        }
    };

    /**
     * Changes the button background and text only when the state actually changes. Dialog changes
     * need a showing dialog with all four views. In STATE_RECORDING they also need isRecording, so
     * ACTION_DOWN, which comes before the long press, restyles only the button.
     */
    public void changeState(int state) {
        if (currentState != state) {
            currentState = state;
            switch (state) {
                case STATE_NORMAL:
                    setBackgroundResource(R.drawable.btn_recorder_normal);
                    setText(R.string.recorder_normal);
                    break;
                case STATE_RECORDING:
                    setBackgroundResource(R.drawable.btn_recorder_recording);
                    setText(R.string.recorder_recording);
                    if (isRecording) {
                        // 切换到录音中的界面
                        Dialog dialog = dialogManager.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            View dialogView = dialogManager.dialogView;
                            if (dialogView != null && dialogManager.volumeImage != null
                                    && dialogManager.tipText != null && dialogManager.cancelImage != null) {
                                dialogView.setBackgroundResource(R.drawable.dlg_pressvoice_bg);
                                dialogManager.volumeImage.setVisibility(View.VISIBLE);
                                dialogManager.cancelImage.setVisibility(View.VISIBLE);
                                dialogManager.tipText.setVisibility(View.VISIBLE);
                                dialogManager.volumeImage.setImageResource(R.drawable.dlg_mic);
                                dialogManager.tipText.setText(R.string.recorder_slide_cancel);
                            }
                        }
                    }
                    break;
                case STATE_WANT_TO_CANCEL:
                    setBackgroundResource(R.drawable.btn_recorder_recording);
                    setText(R.string.recorder_want_cancel);
                    // 切换到松开手指取消的界面
                    Dialog dialog = dialogManager.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        View dialogView = dialogManager.dialogView;
                        if (dialogView != null && dialogManager.volumeImage != null
                                && dialogManager.tipText != null && dialogManager.cancelImage != null) {
                            dialogView.setBackgroundResource(R.drawable.dlg_cancel_bg);
                            dialogManager.volumeImage.setVisibility(View.VISIBLE);
                            // The cancel layout hides cancelImage, which otherwise shows the
                            // volume level, and puts a fixed image in volumeImage.
                            dialogManager.cancelImage.setVisibility(View.GONE);
                            dialogManager.tipText.setVisibility(View.VISIBLE);
                            dialogManager.volumeImage.setImageResource(R.drawable.dlg_cancel);
                            dialogManager.tipText.setText(R.string.recorder_want_cancel);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Returns touch and timer state to idle; it neither stops the recorder nor dismisses the
     * dialog, so callers do those first where needed.
     */
    public void resetRecorderState() {
        isRecording = false;
        handler.removeCallbacks(timerRunnable);
        changeState(STATE_NORMAL);
        mReady = false;
        recordTime = 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        audioManager.listener = this;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the shared manager from calling back into a detached view, and drops pending ticks
        // and delayed dismissals.
        audioManager.listener = null;
        handler.removeCallbacksAndMessages(null);
        if (mReady) {
            audioManager.stopRecording();
        }
        dialogManager.dismissDialog();
        resetRecorderState();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                changeState(STATE_RECORDING);
                break;
            case MotionEvent.ACTION_MOVE:
                if (isRecording) {
                    // 判断手指移动是否超出按钮范围
                    boolean outOfButton = x < 0 || x > getWidth() || y < -50 || y > getHeight() + 50;
                    // Cancel zone: outside the button's width, or more than 50 px above or below
                    // it; e.g. y = -60 switches to STATE_WANT_TO_CANCEL and y = -40 switches back.
                    if (outOfButton) {
                        changeState(STATE_WANT_TO_CANCEL);
                    } else {
                        changeState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // No successful long press (a short tap, a failed start, or an earlier auto
                // finish), so only reset.
                if (!mReady) {
                    resetRecorderState();
                    return super.onTouchEvent(event);
                }
                // Under one second, or a timer that never started: show the too-short tip, delete
                // the file and dismiss after 1300 ms. Otherwise only STATE_RECORDING reports the
                // clip, and STATE_WANT_TO_CANCEL deletes it.
                if (!isRecording || recordTime < 1.0f) {
                    // 如果录音时长不足 1 秒，取消录音
                    dialogManager.tooShort();
                    audioManager.deleteRecordFile();
                    handler.sendEmptyMessageDelayed(MSG_DIALOG_DIMISS, 1300); // 延迟关闭 Dialog
                } else if (currentState == STATE_RECORDING) {
                    // 正常结束录音
                    dialogManager.dismissDialog();
                    // Stopped before onFinished so the recorder has finished with the file by the
                    // time the listener gets its path.
                    audioManager.stopRecording();
                    if (listener != null) {
                        listener.onFinished((int) recordTime, audioManager.filePath);
                    }
                } else if (currentState == STATE_WANT_TO_CANCEL) {
                    // 如果用户选择取消录音
                    audioManager.deleteRecordFile();
                    dialogManager.dismissDialog();
                }
                resetRecorderState(); // 重置状态

                break;

            case MotionEvent.ACTION_CANCEL:
                // Posted to run after this event is handled; treats the gesture as too short,
                // deleting the file and resetting before the delayed dismissal.
                post(new Runnable() {
                    @Override
                    public void run() {
                        recordTime = 0;
                        handler.removeCallbacks(timerRunnable);
                        dialogManager.tooShort();
                        audioManager.deleteRecordFile();
                        resetRecorderState();
                        handler.sendEmptyMessageDelayed(MSG_DIALOG_DIMISS, 1300);
                    }
                });
                break;
        }
        // Every event still reaches the superclass, so long-click detection, which starts the
        // recording, keeps working.
        return super.onTouchEvent(event);
    }

    /**
     * onFinished gets whole seconds and the file path, onRemindOnce fires once in the last ten
     * seconds, and onCancel fires when the recorder failed to start.
     */
    public interface AudioFinishRecorderListener {
        void onFinished(int seconds, String filePath);

        void onRemindOnce();

        void onCancel();
    }
}
