/*
 * Long-press menu of the conversation list: a popup under the pressed row whose one action hides
 * (deletes) that conversation through OpenIM. The removal reaches the list, and every other screen
 * that shows the conversation, as a global_conv_deleted event.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.im.OpenImConversationManager;
import com.aldavio.feature.chat.R;
import com.aldavio.feature.chat.adapter.TXYMessageListAdapter;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.ConversationInfo;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

public class ConversationLongPressHandler {

    public interface Callbacks {
        Context getContext();
        TXYMessageListAdapter getAdapter();
    }

    public final Callbacks callbacks;
    public PopupWindow popupWindow;
    /** Row the menu was opened for, -1 when none. */
    public int selectedPosition = -1;
    /** Conversation the menu was opened for, null when none. */
    private ConversationInfo selectedConversation;

    public ConversationLongPressHandler(Callbacks callbacks) { this.callbacks = callbacks; }

    /** Opens the menu under the pressed row; returns false so the long click stays unconsumed. */
    public final boolean show(View anchor, int position) {
        Context context = callbacks.getContext();
        TXYMessageListAdapter adapter = callbacks.getAdapter();
        if (context == null || adapter == null || position < 0 || position >= adapter.getData().size()) return false;
        selectedPosition = position;
        selectedConversation = adapter.getData().get(position);
        if (popupWindow == null) {
            View content = LayoutInflater.from(context).inflate(R.layout.layout_chat_circle_comment, null);
            popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            // Only the first action is used, as delete; the second is hidden.
            content.findViewById(R.id.tv_comment).setVisibility(View.GONE);
            TextView delete = content.findViewById(R.id.tv_zan);
            delete.setText("删除");
            delete.setOnClickListener(v -> {
                popupWindow.dismiss();
                deleteSelected();
            });
        }
        popupWindow.showAsDropDown(anchor, 0, -50);
        return false;
    }

    public final void deleteSelected() {
        TXYMessageListAdapter adapter = callbacks.getAdapter();
        int position = selectedPosition;
        ConversationInfo info = selectedConversation;
        selectedPosition = -1;
        selectedConversation = null;
        // The list may have been reloaded since the long press, so the pressed conversation is kept, not its index.
        if (adapter == null || position < 0) return;
        if (info == null) return;
        final String conversationId = info.getConversationID();
        OpenImConversationManager.hideConversation(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                Context context = callbacks.getContext();
                if (context != null) Toast.makeText(context, "删除会话异常" + error + code, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String data) {
                EventBus.getDefault().post(new BaseEvent("global_conv_deleted", Collections.singletonList(conversationId)));
            }
        }, conversationId);
    }
}
