/*
 * Shows a full-width bottom dialog with a conversation list beside the text messages of the chosen
 * peer. The constructor sets the layout and calls initView, so the views and both adapters exist
 * before showVoiceRoomChatDialog fills them, sets the first receiver and installs the tap handler.
 * A tap marks one conversation selected, makes its peer the receiver and replaces the chat with up
 * to 50 locally stored messages, of which only text is kept. The send button passes typed text to
 * handlerEditContent, which appends a new message, clears the box and sends it to receiverId. The
 * send result decides whether llMsgMoney is shown, and some failures remove the message again.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.bean.V2TIMConversationNew;
import com.aldavio.aldavio_social_app_android.R;
import com.tencent.liteav.trtcvoiceroom.ui.adpter.RoomChatAdapter;
import com.tencent.liteav.trtcvoiceroom.ui.adpter.RoomConversationListAdapter;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Bottom dialog that shows the conversation list beside the chat with the selected user and sends
 * text messages to receiverId.
 */
public class VoiceRoomChatDialog extends Dialog {

    /**
     * Keeps the Activity passed in, which the chat adapter uses to load emoji faces from assets.
     */
    private Context                    context;
    private RecyclerView               recyclerViewList, recyclerViewChat;
    private RoomConversationListAdapter conversationAdapter;
    private RoomChatAdapter            chatAdapter;
    private LinearLayout               llMsgMoney;
    /**
     * Peer user ID that new messages go to; showVoiceRoomChatDialog sets it, and each conversation
     * tap replaces it.
     */
    private String                     receiverId;
    private List<V2TIMConversation> conversations;
    private TextView  tvSend;
    private EditText  sayEdit;

    /**
     * Last element of the most recent non-empty history result, taken in SDK order; only the
     * history success callback writes it.
     */
    private V2TIMMessage lastMsg;

    public VoiceRoomChatDialog(Activity context) {

        super(context, R.style.BottomDialogStyle);
        this.context = context;
        // 宽度撑满屏幕，位置居底
        DisplayMetrics dm = new DisplayMetrics();
        // Reads the display width in pixels so the window can be made exactly that wide.
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;

        // Must run before initView, which finds its views in this layout.
        setContentView(R.layout.trtcvoiceroom_dialog_chat);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = screenWidth;
        // Writing the attributes back applies the width; together with the bottom gravity, this
        // makes the dialog span the screen at its foot.
        window.setAttributes(params);
        initView();
        initData();
    }

    /**
     * 填充数据、显示对话框并设置会话点击监听
     */
    public void showVoiceRoomChatDialog(List<V2TIMConversationNew> list, List<V2TIMMessage> messageList, String userId) {
        receiverId = userId;
        conversationAdapter.setNewData(list);
        chatAdapter.setNewData(messageList);
        // Scrolling to the last index with offset 0 brings the end of the chat into view.
        int lastPosition = chatAdapter.getData().size() - 1;
        ((LinearLayoutManager) recyclerViewChat.getLayoutManager()).scrollToPositionWithOffset(lastPosition, 0);
        show();

        // The listener is installed after the data each time the dialog is shown, so taps act on
        // the list passed in here.
        conversationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Exactly one item ends up selected: the tapped one is set, every other is
                // cleared, then the whole list is redrawn so row highlights follow.
                conversationAdapter.getData().get(position).setSelector(true);
                for (int i = 0; i < conversationAdapter.getData().size(); i++) {
                    if (i != position) {
                        conversationAdapter.getData().get(i).setSelector(false);
                    }
                }
                conversationAdapter.notifyDataSetChanged();
                // The receiver changes before history loads, so text sent while loading already
                // goes to the newly tapped peer.
                receiverId = conversationAdapter.getData().get(position).getConversation().getUserID();
                V2TIMMessageListGetOption getOption = new V2TIMMessageListGetOption();
                // Local older messages with no anchor message start from the newest stored one, at
                // most 50 of them.
                getOption.setGetType(V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG);
                getOption.setCount(50);
                getOption.setUserID(conversationAdapter.getData().get(position).getConversation().getUserID());
                getOption.setLastMsg(null);
                V2TIMManager.getMessageManager().getHistoryMessageList(getOption, new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> v2TIMMessageList) {

                        List<V2TIMMessage> v2TIMMessages = new ArrayList<>();
                        if (v2TIMMessageList != null && v2TIMMessageList.size() != 0) {
                            // lastMsg takes the last element before sorting, that is, in the
                            // order the SDK returned.
                            lastMsg = v2TIMMessageList.get(v2TIMMessageList.size() - 1);
                            //给msg排序，根据时间，timestamp
                            Collections.sort(v2TIMMessageList, new Comparator<V2TIMMessage>() {
                                @Override
                                public int compare(V2TIMMessage o1, V2TIMMessage o2) {
                                    // Orders ascending by timestamp in seconds, so the oldest
                                    // message comes first and the newest last, where the chat then
                                    // scrolls.
                                    return (int) (o1.getTimestamp() - o2.getTimestamp());
                                }
                            });
                            for (int i = 0; i < v2TIMMessageList.size(); i++) {
                                // Only text messages are kept, matching the chat adapter, which
                                // hides rows of any other type.
                                if (v2TIMMessageList.get(i).getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                                    v2TIMMessages.add(v2TIMMessageList.get(i));
                                }
                            }
                        }
                        // An empty or null result clears the previous conversation's messages.
                        chatAdapter.setNewData(v2TIMMessages);
                        int lastPosition = chatAdapter.getData().size() - 1;
                        ((LinearLayoutManager) recyclerViewChat.getLayoutManager()).scrollToPositionWithOffset(lastPosition, 0);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // On failure the chat is emptied, so messages of the previously chosen
                        // peer are not shown under the new receiver.
                        chatAdapter.setNewData(new ArrayList<V2TIMMessage>());
                        ToastUtil.toastShortMessage(desc);
                    }
                });
            }
        });
    }

    private void initView() {
        recyclerViewList = findViewById(R.id.recyclerView_list);//list
        recyclerViewChat = findViewById(R.id.recyclerView_chat);//chat
        tvSend = findViewById(R.id.tv_send);
        sayEdit = findViewById(R.id.say_edit);
        llMsgMoney = findViewById(R.id.ll_message_money);
        recyclerViewList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerViewList.setItemAnimator(new DefaultItemAnimator());
        conversationAdapter = new RoomConversationListAdapter(R.layout.item_room_conversation);
        recyclerViewList.setAdapter(conversationAdapter);

        recyclerViewChat.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerViewChat.setItemAnimator(new DefaultItemAnimator());
        // The chat adapter gets the Activity context so it can read emoji faces from assets.
        chatAdapter = new RoomChatAdapter(R.layout.item_room_chat, context);
        recyclerViewChat.setAdapter(chatAdapter);

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is empty or all whitespace is not sent, and a toast asks for content;
                // otherwise the untrimmed text is sent exactly as typed.
                if (TextUtils.isEmpty(sayEdit.getText().toString().trim()) || (sayEdit.getText().toString().length() == 0)) {
                    ToastUtil.toastShortMessage("请输入内容！");
                } else {
                    handlerEditContent(sayEdit.getText().toString());
                }
            }
        });
    }

    private void initData() {

    }

    private String handlerEditContent(final String sayString) {
        // The message is appended and the box cleared before sending, so it stays listed if
        // sending then fails with one of the three codes handled below.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(sayString);
        chatAdapter.addData(v2TIMMessage);
        int lastPosition = chatAdapter.getData().size() - 1;
        ((LinearLayoutManager) recyclerViewChat.getLayoutManager()).scrollToPositionWithOffset(lastPosition, 0);
        sayEdit.setText("");
        // Sent as a one-to-one message to receiverId with no group ID and no offline push info.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, receiverId, null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                // A successful send hides llMsgMoney.
                llMsgMoney.setVisibility(View.GONE);
            }

            @Override
            public void onError(int code, String desc) {
                // Codes 20007 and 120002 keep the message listed and hide llMsgMoney, while 120001
                // keeps it and shows llMsgMoney; each of these shows its own toast.
                if (code == 20007) {
                    ToastUtil.toastShortMessage("你被对方拉黑了~");
                    llMsgMoney.setVisibility(View.GONE);
                }else if (code==120002){
                    llMsgMoney.setVisibility(View.GONE);
                    ToastUtil.toastShortMessage("内容违规,系统已自动拦截");
                }else if (code==120001){
                    ToastUtil.toastShortMessage("陌币不足,请充值");
                    llMsgMoney.setVisibility(View.VISIBLE);
                }else {
                    // Any other failure takes the unsent message out of the list and shows why.
                    chatAdapter.remove(v2TIMMessage);
                    ToastUtil.toastShortMessage(desc);
                }
            }

            @Override
            public void onProgress(int progress) {

            }
        });
        return null;
    }


}
