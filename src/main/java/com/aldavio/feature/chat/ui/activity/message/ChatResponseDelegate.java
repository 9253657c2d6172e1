/*
 * Holds the callbacks through which the chat screen lets its request response handling check
 * lifecycle, reach the activity and views, and report success, errors and loading state.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.app.Dialog;
import android.widget.TextView;

import com.aldavio.core.base.bean.GitfBean;
import com.aldavio.feature.chat.util.ChatParameterUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class ChatResponseDelegate {

    public interface Callbacks {
        boolean isDestroyed();

        String getToken();

        void showError(String msg);

        void postRequest(HashMap headers, HashMap params, RequestBody body);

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
     * Read by CanChatCallback to get the chat activity and report a successful response.
     */
    public final Callbacks callbacks;

    public ChatResponseDelegate(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * A gift tapped in the gift dialog: the dialog closes and one of that gift is given to the
     * peer; the reply reaches the activity's RequestSuccess.
     */
    public final void onGiftItemClick(List<GitfBean.DataDTO.ListDTO> list, int position, Dialog dialog) {
        dialog.dismiss();
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("token", callbacks.getTargetId());
        HashMap<String, Object> params = new HashMap<>();
        params.put("constGiftId", list.get(position).getId());
        params.put("userCode", callbacks.getToken());
        params.put("num", 1);
        params.put("source", 1);
        callbacks.postRequest(headers, params, ChatParameterUtils.buildJsonBody(params));
    }
}
