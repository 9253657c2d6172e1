/*
 * Sends a one-to-one text message through V2TIMManager and, only when the send succeeds, updates
 * the chat list and input box that the caller passes in.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.message;

import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.aldavio_social_app_android.adapter.ChatAdapter;
import com.aldavio.feature.chat.bean.ChatBean;
import com.example.applibrary.util.ToastUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

//各种消息发送的封装
public class IMMessageManager {

  /**
   * The UI arguments are used only in the callbacks. list and userHeader go straight into the new
   * ChatBean, which is marked true and stamped with the current time.
   */
  public static void sendC2cMessage(String userHeader, String content, String userId, List<Bitmap> list,
      EditText editText, ChatAdapter chatAdapter, RecyclerView recyclerView) {
    V2TIMManager.getInstance().sendC2CTextMessage(content, userId, new V2TIMValueCallback<V2TIMMessage>() {
      @Override
      public void onSuccess(V2TIMMessage v2TIMMessage) {
        //发送成功
        ChatBean chatBean = new ChatBean(userId, userHeader, content, list, "", true,
            System.currentTimeMillis());
        chatAdapter.addData(chatBean);
        // Scrolls to the new last row. For example, after the first message the size is 1, so the
        // position is 0.
        recyclerView.scrollToPosition(chatAdapter.getData().size() - 1);
        editText.setText("");
      }

      // Only code 20007 shows a toast. Every other failure is ignored, and the typed text stays in
      // editText.
      @Override
      public void onError(int code, String desc) {
        //发送失败
        if (code == 20007) {
          ToastUtil.showToast("你被对方拉黑了~");
        }
      }
    });

  }
}
