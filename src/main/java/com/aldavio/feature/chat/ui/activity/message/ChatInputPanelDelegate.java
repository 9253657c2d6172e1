/*
 * Drives the input panel of the chat screen: the emoji pages and their clicks, the first-use
 * voice tip, voice messages from the record button, and text with [name] emoji that is turned
 * into a spannable off the main thread before it is handed to the send path.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aldavio.core.base.bean.EmojiFace;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.im.OpenImMessageManager;
import com.aldavio.feature.chat.adapter.FaceChangeAdapter;
import com.aldavio.feature.chat.bean.ChatC2cBean;
import com.aldavio.feature.chat.vioce.AudioRecordButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.JsonObject;

import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.Message;

import java.util.ArrayList;
import java.util.List;

public class ChatInputPanelDelegate {

    public interface Callbacks {
        EditText getInputEditText();

        String getSenderId();

        String getSenderName();

        String getSenderAvatar();

        String getPeerId();

        String getPeerName();

        boolean isFinishing();

        boolean isDestroyed();

        void clearInput();

        AudioRecordButton getRecordButton();

        ImageView getVoiceIcon();

        ImageView getEmojiIcon();

        RelativeLayout getPanelLayout();

        void addMessage(ChatC2cBean m);

        void notifyDataChanged();

        void showPanel(PendingReadRetry pendingReadRetry);

        String getPeerAvatar();

        List getMessages();

        void setSenderId(String sendId);

        /** Words that may not be sent. */
        ArrayList getPendingMessages();

        void markSendFailed(String errorMsg, long ts);

        void appendSpannable(String content, SpannableString spannable);

        void runWithSendCheck(Runnable runnable);
    }

    public final Activity activity;
    public final Callbacks callbacks;
    /** Emoji pages of 8 faces each, shown by FaceChangeAdapter. */
    public ArrayList<List<EmojiFace>> emojiPages;
    /** All emoji faces, loaded on the first send that names one. */
    public List emojiFaces;
    public long lastSendTime;

    public ChatInputPanelDelegate(Activity activity, Callbacks callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
    }

    /**
     * Confirming the voice tip dismisses it and stores that the tip was seen.
     */
    public final void onVoiceTipConfirm(Dialog dialog) {
        dialog.dismiss();
        SpUtil.putString(activity.getApplicationContext(), "isFirstVoice", "true");
    }

    /**
     * Shows the recorded clip as an own voice row at once and sends it to the peer. A failed send
     * marks the row failed (status 3) and records the failure.
     */
    public final void sendVoiceMessage(String filePath, int seconds) {
        if (filePath == null || filePath.isEmpty()) return;
        long time = System.currentTimeMillis() / 1000L;
        ArrayList<String> content = new ArrayList<>();
        content.add(filePath);
        ChatC2cBean bean = new ChatC2cBean("local_voice_" + System.currentTimeMillis(), callbacks.getPeerId(),
                callbacks.getPeerName(), callbacks.getPeerAvatar(), content, true, "", time, 4, 0);
        callbacks.addMessage(bean);
        callbacks.notifyDataChanged();
        JsonObject data = new JsonObject();
        data.addProperty("soundPath", filePath);
        data.addProperty("duration", (long) seconds);
        data.addProperty("recvID", callbacks.getSenderId());
        OpenImMessageManager.sendMessage("sendSoundMessage", data, new OnMsgSendCallback() {
            @Override
            public void onError(int code, String error) {
                activity.runOnUiThread(() -> {
                    bean.setStatus(3);
                    callbacks.notifyDataChanged();
                    callbacks.markSendFailed(error == null ? "" : error, time);
                });
            }

            @Override
            public void onProgress(long progress) {
            }

            @Override
            public void onSuccess(Message message) {
                activity.runOnUiThread(() -> {
                    bean.setStatus(1);
                    callbacks.notifyDataChanged();
                });
            }
        });
    }

    /**
     * Runs on a worker thread: each [name] of a known face is drawn as its image in the spannable,
     * then the text goes to the send path on the main thread and the input is cleared.
     */
    public final void sendWithEmoji(List names, String text) {
        SpannableString spannable = new SpannableString(text);
        List faces = emojiFaces;
        if (faces != null) {
            for (Object item : faces) {
                EmojiFace face = (EmojiFace) item;
                if (face == null || face.getBitmap() == null || !names.contains(face.getName())) continue;
                String key = "[" + face.getName() + "]";
                for (int start = text.indexOf(key); start >= 0; start = text.indexOf(key, start + key.length())) {
                    BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), face.getBitmap());
                    drawable.setBounds(0, 0, face.getBitmap().getWidth(), face.getBitmap().getHeight());
                    spannable.setSpan(new ImageSpan(drawable), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        activity.runOnUiThread(() -> {
            if (callbacks.isFinishing() || callbacks.isDestroyed()) return;
            callbacks.appendSpannable(text, spannable);
            callbacks.getInputEditText().setText("");
        });
    }

    /**
     * Inserts the tapped face as [name] at the cursor of the input field.
     */
    public static class EmojiClickListener implements OnItemChildClickListener {
        public final ChatInputPanelDelegate panel;

        public EmojiClickListener(ChatInputPanelDelegate panel) {
            this.panel = panel;
        }

        @Override
        public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            List page = (List) adapter.getItem(position);
            if (page == null) return;
            int index = -1;
            for (int i = 0; i < FaceChangeAdapter.faceViewIds.length; i++) {
                if (FaceChangeAdapter.faceViewIds[i] == view.getId()) index = i;
            }
            if (index < 0 || index >= page.size()) return;
            EditText input = panel.callbacks.getInputEditText();
            int cursor = Math.max(0, input.getSelectionStart());
            input.getText().insert(cursor, "[" + ((EmojiFace) page.get(index)).getName() + "]");
        }
    }
}
