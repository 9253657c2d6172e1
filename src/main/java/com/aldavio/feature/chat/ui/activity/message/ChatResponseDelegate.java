/*
 * Holds the callbacks through which the chat screen lets its request response handling check
 * lifecycle, reach the activity and views, and report success, errors and loading state.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.widget.TextView;

import java.util.HashMap;

import okhttp3.RequestBody;

public class ChatResponseDelegate {

    public interface Callbacks {
        boolean isDestroyed();

        String getToken();

        void showError(String msg);

        void postRequest(HashMap queryParams, HashMap headers, RequestBody body);

        void showToast(String msg);

        void showDialog(String title, String content, String agreeBtn);

        C2cChatActivity getChatActivity();

        TextView getTitleView();

        void setUnreadCount(Integer count);

        String getTargetId();

        void onSuccess();

        void dismissLoading();
    }

    /**
     * Read by ChatResponseDelegate$1 to get the chat activity and report a successful response.
     */
    public final Callbacks callbacks;

    public ChatResponseDelegate(Callbacks callbacks) {
        this.callbacks = callbacks;
    }
}
