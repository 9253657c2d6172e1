/*
 * Chat settings screen for a one-to-one conversation, built from the peer details passed in the
 * intent extras. initView fills the header and the pin switch from those extras. initData asks the
 * IM SDK's blacklist whether the peer is blocked, to set the block switch, and wires the three
 * switches. The mute and pin switches call the SDK directly. The block switch first posts to the
 * server and records the wanted state in isBlack; only the server's success reply mirrors it into
 * the SDK blacklist, and a server failure makes revertBlack undo the switch. Clicks open the
 * remark editor or the report screen, or ask before clearing the chat history.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.message;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.core.ui.view.SwitchButton;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.my.EditChangeTextActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageSettingActivity extends BaseActivity{
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.auto_hide_switch)
    SwitchButton autoHideSwitch;
    @BindView(R.id.top_switch)
    SwitchButton top_switch;
    @BindView(R.id.disturb_switch)
    SwitchButton disturb_switch;
    @BindView(R.id.user_header)
    ImageView userHeader;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.remark_set)
    TextView remarkSet;
    /**
     * Reused for each navigation click and replaced with a fresh Bundle every time, so extras from
     * an earlier click never carry over.
     */
    private Bundle bundle;
    private String userId;
    private String myUserId;
    private String userHeaderText;
    private String nickNameText;
    /**
     * Block state asked for by the latest block-switch change. RequestSuccess reads it to choose
     * between adding the peer to the SDK blacklist and removing them; revertBlack flips it back.
     */
    private boolean isBlack;
    private boolean isPinned;
    /**
     * Conversation key handed to pinConversation. The peer's userId is used for the mute,
     * blacklist and clear-history calls instead.
     */
    private String conversationID;

    @Override
    protected int initLayout() {
        return R.layout.activity_message_setting;
    }

    @Override
    protected void presenter() {

    }

    @Override
    protected void initView() {
        titleContent.setText("聊天设置");
        follow.setVisibility(View.GONE);
        // Each value below is read from the launching intent's extras. The remark is shown as
        // text, and that text is what set_friend_mark later passes on.
        String remark = getIntent().getExtras().getString("remark");
        myUserId = getIntent().getExtras().getString("my_user_id");
        userId = getIntent().getExtras().getString("user_id");
        nickNameText = getIntent().getExtras().getString("nick_name");
        userHeaderText = getIntent().getExtras().getString("user_header");
        conversationID = getIntent().getExtras().getString("conversationID");
        // Defaults to false when the extra is missing, which leaves the pin switch unchecked.
        isPinned = getIntent().getExtras().getBoolean("isPinned",false);
        if (isPinned) {
            top_switch.setChecked(true);
        } else {
            top_switch.setChecked(false);
        }
        GlideUtil.GlideCircularImg(userHeaderText, userHeader);

        nickName.setText(nickNameText);

        remarkSet.setText(remark);
        
    }

    @Override
    protected void initData() {
        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                // The loop stops at the first entry whose ID equals userId, after setting the
                // switch on. Each non-matching entry before it sets the switch off. For a list [A,
                // B] with userId B, i=0 sets it off, then i=1 sets it on and breaks. An empty
                // list, or an SDK error, leaves the switch as it was.
                for (int i = 0; i < v2TIMFriendInfos.size(); i++) {
                    if (v2TIMFriendInfos.get(i).getUserID().equals(userId)) {
                        autoHideSwitch.setChecked(true);
                        break;
                    } else {
                        autoHideSwitch.setChecked(false);
                    }
                }
            }
            @Override
            public void onError(int i, String s) {

            }
        });
        disturb_switch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Checked asks the SDK to keep receiving the peer's messages without notifying.
                // Unchecked restores normal receiving. Either result is only logged, and the
                // switch is not reset on failure.
                if (isChecked) {
                    V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(Collections.singletonList(userId), V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            Log.i("imsdk","success");
                        }

                        @Override
                        public void onError(int code, String desc) {
                            Log.i("imsdk","failure, code:" + code + ", desc:" + desc);
                            
                        }
                    });
                } else {
                    V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(Collections.singletonList(userId), V2TIMMessage.V2TIM_RECEIVE_MESSAGE, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            Log.i("imsdk","success");
                        }

                        @Override
                        public void onError(int code, String desc) {
                            Log.i("imsdk","failure, code:" + code + ", desc:" + desc);
                        }
                    });
                }
            }
        });
        top_switch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Pins or unpins by conversationID. As with muting, the result is only logged.
                if (isChecked) {
                    V2TIMManager.getConversationManager().pinConversation(conversationID, true, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            Log.i("imsdk---","success");
                        }

                        @Override
                        public void onError(int code, String desc) {
                            Log.i("imsdk---","failure, code:" + code + ", desc:" + desc);

                        }
                    });
                } else {
                    V2TIMManager.getConversationManager().pinConversation(conversationID, false, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            Log.i("imsdk","success");
                        }

                        @Override
                        public void onError(int code, String desc) {
                            Log.i("imsdk","failure, code:" + code + ", desc:" + desc);
                        }
                    });
                }

            }
        });
        autoHideSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // isBlack is set before the request so that RequestSuccess and revertBlack know
                // which direction was asked for. type 1 asks the server to block the peer given as
                // userCode; type 0 unblocks them. Both go to the same endpoint.
                if (isChecked) {
                    isBlack=true;
                    Map<String, Object> headers = new HashMap<>();
                    headers.put("token", USER_TOKEN);
                    Map<String, Object> params = new HashMap<>();
                    params.put("type", 1);
                    params.put("userCode", userId);
                    mPresenter.OnPostNewsRequest("other_user/black", headers, params, ParameterUtils.putParameter(params), PublicBean.class);

                } else {
                    isBlack=false;
                    Map<String, Object> headers = new HashMap<>();
                    headers.put("token", USER_TOKEN);
                    Map<String, Object> params = new HashMap<>();
                    params.put("userCode", userId);
                    params.put("type", 0);
                    mPresenter.OnPostNewsRequest("other_user/black", headers, params, ParameterUtils.putParameter(params), PublicBean.class);

                }

            }
        });
    }

    @OnClick({R.id.finish_now_page, R.id.set_friend_mark, R.id.report_lay, R.id.clear_msg})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
                // type 3, the peer ID, the nickname and the remark as currently shown are passed
                // to the text editor screen.
                case R.id.set_friend_mark:
                    bundle = new Bundle();
                    bundle.putInt("type", 3);
                    bundle.putString("user_id", userId);
                    bundle.putString("data",nickNameText);
                    bundle.putString("remarkSet",remarkSet.getText().toString());
                    IntentUtil.overlay(MessageSettingActivity.this, EditChangeTextActivity.class,bundle);
                    break;
            // Only user_id is passed. ReportActivity also reads bizType and bizId with getInt, so
            // both arrive as 0.
            case R.id.report_lay:
                bundle = new Bundle();
                bundle.putString("user_id", userId);
                IntentUtil.overlay(MessageSettingActivity.this, ReportActivity.class,bundle);


                break;
            case R.id.clear_msg:
                // Opens a bottom dialog from pop_clear. Confirm dismisses it and then clears the
                // local one-to-one history with userId, toasting either success or the SDK's error
                // text; close only dismisses.
                View popView = LayoutInflater.from(this).inflate(R.layout.pop_clear, null);
                Dialog bgSetDialog = DialogUtils.showBottomDialog(this, popView);
                bgSetDialog.show();
                RelativeLayout layout = popView.findViewById(R.id.confirm_logout);
                RelativeLayout closeLayout = popView.findViewById(R.id.close_pop);               
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bgSetDialog.dismiss();
                        V2TIMManager.getMessageManager().clearC2CHistoryMessage(userId, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                ToastUtil.showToast("清空消息成功");
                            }

                            @Override
                            public void onError(int i, String s) {
                                ToastUtil.showToast(s);
                            }
                        });

                    }
                });      
                closeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bgSetDialog.dismiss();
                    }
                });

                break;


        }
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {
        if (data instanceof PublicBean) {
            // Reached after the server accepts the block or unblock. The SDK call receives the
            // peer's ID.
            if (mUrl =="other_user/black") {
                // The SDK blacklist calls take a list, so the single peer ID is wrapped in one.
                List<String> list = new ArrayList<>();
                list.add(userId);
                // Runs only after the server accepted the change. If the SDK call fails here, a
                // toast is shown, but isBlack and the switch keep the new state.
                if (isBlack) {
                    V2TIMManager.getFriendshipManager().addToBlackList(list, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                        @Override
                        public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                            Log.e("zzz","拉黑成功");
                        }

                        @Override
                        public void onError(int i, String s) {
                            ToastUtil.showToast("拉黑失败" + s);
                        }
                    });
                } else {
                    V2TIMManager.getFriendshipManager().deleteFromBlackList(list, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                        @Override
                        public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                            Log.e("zzz","解除拉黑成功");
                            // 对端用户ID
                            String userID = userId;

                            // After a successful unblock the peer is sent a fresh friend request.
                            // Both outcomes are only logged.
                            V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(userID);
                            // 添加好友的方式
                            application.setAddType(2);
                            V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
                                @Override
                                public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                                    Log.e("zzz","添加好友请求成功");
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    Log.e("zzz","添加好友请求成功");
                                }
                            });

                        }

                        @Override
                        public void onError(int i, String s) {
                            ToastUtil.showToast("解除拉黑失败" + s);
                        }
                    });
                }
                
            }
        }
        
    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {
        // Every transport-level failure of the block request rolls the switch back.
        revertBlack(mUrl);
    }

    /** A rejected block or unblock puts isBlack and the switch back as they were before it. */
    private void revertBlack(String mUrl) {
        // Only the block endpoint is rolled back. For example, turning the switch on sets isBlack
        // true; if the server refuses, isBlack becomes false and the switch is unchecked again.
        if ("other_user/black".equals(mUrl)) {
            isBlack = !isBlack;
            autoHideSwitch.setChecked(isBlack);
        }
    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {
        // The rollback runs before the data type is checked, so it happens even when data is not
        // an ErrorBean.
        revertBlack(mUrl);
        if (data instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) data;
            String errorCode = errorBean.getCode();
            // The code must be numeric, since Integer.parseInt throws NumberFormatException
            // otherwise. Below 20000 the message is toasted. From 20000 to 39999, for example
            // 30001, it goes into a popup. 40000 and above gets no message.
            int code = Integer.parseInt(errorCode);
            if (code < 20000) {
                //请求错误，提示用户即可
                ToastUtil.showToast(errorBean.getMsg());
            } else if (code < 40000) {
                PopupWindow popup = PopUtils.getInstance(this, R.layout.request_data_error, this);
                // The warning text is filled in only when PopUtils returns a popup that is not
                // already showing.
                if (popup != null && !popup.isShowing()) {
                    TextView warn_msg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    warn_msg.setText(errorBean.getMsg());
                }
            }

        }

    }
}
