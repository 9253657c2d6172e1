/*
 * Chat settings screen for a one-to-one conversation. It reads the peer's user id, nickname,
 * avatar, remark and pinned flag from the intent extras, shows them, and lets the user pin the
 * conversation, block or unblock the peer, edit the remark, report, or clear the chat history.
 * initView fills the fields and derives conversationId. initData starts asynchronous queries for
 * the blacklist and pin state and wires the switch listeners. onResume refreshes the avatar and
 * nickname. The numbered callback classes hold a reference to this activity and read and write its
 * public fields (isPinned, isBlacklisted, conversationId, nickName, the switches), so those fields
 * are shared state.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.OpenImConstants;
import com.aldavio.core.im.OpenImConversationManager;
import com.aldavio.core.im.OpenImFriendManager;
import com.aldavio.core.im.OpenImManager;
import com.aldavio.core.im.OpenImMessageManager;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.core.ui.view.WeChatSwitchButton;
import com.aldavio.feature.chat.R;
import com.aldavio.feature.chat.api.ChatApi;
import com.aldavio.feature.chat.base.ChatBaseActivity;
import com.aldavio.feature.chat.util.ChatParameterUtils;

import java.util.HashMap;

@Route(path = "/chat/message_setting")
public class MessageSettingActivity extends ChatBaseActivity {
    public WeChatSwitchButton blacklistSwitch;

    public String userId;
    public String nickName;
    public String avatarUrl;

    /**
     * Can still be null or empty after initView when neither the extra nor userId is present;
     * PinStateCallback and PinTargetLookupCallback fill it in later from the IM
     * conversation lookup.
     */
    public String conversationId;
    /**
     * Mirrors pinSwitch. It is set before the pin request goes out, and failure paths flip it back
     * rather than re-reading the server.
     */
    public boolean isPinned;
    public WeChatSwitchButton pinSwitch;
    /**
     * The blacklist state last requested through setBlacklist. RequestSuccess reads it to choose
     * between the IM block and unblock calls, and the failure callbacks use it to put the switch
     * back.
     */
    public boolean isBlacklisted;
    public WeChatSwitchButton notifySwitch;

    public ImageView avatarView;
    public TextView nickNameView;
    public TextView remarkView;
    public final static int DEFAULT_CODE = 0;
    /**
     * Built again on every tap of the remark row and handed to the edit screen.
     */
    public Bundle editBundle;
    public TextView titleText;
    public TextView rightText;

    @Override
    public final int initLayout() {
        return R.layout.activity_message_setting;
    }

    @Override
    public final void presenter() {

    }

    @Override
    public final void initView() {
        titleText = (TextView) findViewById(R.id.chat_title);
        rightText = (TextView) findViewById(R.id.chat_right);
        blacklistSwitch = (WeChatSwitchButton) findViewById(R.id.switch_blacklist);
        pinSwitch = (WeChatSwitchButton) findViewById(R.id.switch_sticky);
        notifySwitch = (WeChatSwitchButton) findViewById(R.id.switch_free);
        avatarView = (ImageView) findViewById(R.id.avatar);
        nickNameView = (TextView) findViewById(R.id.nickname);
        remarkView = (TextView) findViewById(R.id.remark_text);
        // 设置点击事件监听器
        findViewById(R.id.back_button).setOnClickListener(v -> onViewClick(v));
        findViewById(R.id.remark_container).setOnClickListener(v -> onViewClick(v));
        findViewById(R.id.report_container).setOnClickListener(v -> onViewClick(v));
        findViewById(R.id.clear_chat_button).setOnClickListener(v -> onViewClick(v));


        //设置名称和右侧的文本框
        titleText.setText("聊天设置");
        rightText.setVisibility(View.GONE);


        // 从 Intent 中获取传递的数据
        Bundle extras = getIntent().getExtras();

        // Without extras there is no peer to configure, so the page closes right away.
        if (extras != null) {
            String remarkText = extras.getString("remark");
            String myUserId = extras.getString("my_user_id");
            userId = extras.getString("user_id");
            nickName = extras.getString("nick_name");
            avatarUrl = extras.getString("user_header");
            conversationId = extras.getString("conversationID");
            isPinned = extras.getBoolean("isPinned", false);

            // 如果会话ID为空，根据用户ID构建会话ID
            if (conversationId == null || conversationId.isEmpty()) {
                if (userId != null && !userId.isEmpty()) {
                    conversationId = OpenImMessageManager.buildConversationId(userId);
                }
            }

            // For conversations that isAllowedSender accepts, this hides the clear button and the
            // blacklist row. This local variable shadows the blacklistSwitch field only inside
            // this block.
            if (OpenImConstants.isAllowedSender(conversationId, userId)) {
                View clearChatButton = findViewById(R.id.clear_chat_button);
                if (clearChatButton != null) {
                    clearChatButton.setVisibility(View.GONE);
                }
                View blacklistSwitch = findViewById(R.id.black_list_layout);
                if (blacklistSwitch != null) {
                    blacklistSwitch.setVisibility(View.GONE);
                }
            }

            // Starts from the extra's value; PinStateCallback later overwrites it with the
            // pinned flag of the IM conversation.
            pinSwitch.setChecked(isPinned);

            String path = avatarUrl;
            GlideUtil.loadCircleImage(avatarView, path);
            nickNameView.setText(nickName);

            // A missing remark extra leaves whatever text the layout gives remarkView.
            if (remarkText != null) {
                remarkView.setText(remarkText);
            }

        } else {
            // 如果没有传递数据，关闭页面
            finish();

        }

    }

    public void onViewClick(@NonNull View v) {
        int viewId = v.getId();
        if (viewId == R.id.report_container) {
            Bundle bundle = new Bundle();
            bundle.putString("user_id", userId);
            IntentUtil.startActivity(this, ReportActivity.class, bundle);
        } else if (viewId == R.id.back_button) {
            AppManager.getInstance().finishActivity(MessageSettingActivity.this);
        } else if (viewId == R.id.remark_container) {
            // The edit screen at /my/edit_text receives type 3, the peer's user id, the current
            // nickName as "data" and the shown remark as "remarkSet".
            editBundle = new Bundle();
            editBundle.putInt("type", 3);
            editBundle.putString("user_id", userId);
            editBundle.putString("data", nickName);

            // 获取 TextView 的内容
            String remark = ""; // 默认空字符串
            // The null check means remarkSet is always a string, empty when there is no remark.
            if (remarkView.getText() != null) {
                remark = remarkView.getText().toString();
            }
            editBundle.putString("remarkSet", remark);  // 确保不为空

            ARouter.getInstance().build("/my/edit_text")
                    .with(editBundle)
                    .navigation();
        } else if (viewId == R.id.clear_chat_button) {
            // Repeats the initView rule, so conversations that isAllowedSender accepts can never
            // be cleared even if the button is visible.
            if (OpenImConstants.isAllowedSender(conversationId, userId)) {
                ToastUtil.showCustomToast("该会话不可清空");
                return;
            }
            // Bottom dialog with confirm and cancel rows; only confirm clears anything.
            View dialogView = LayoutInflater.from(this).inflate(R.layout.custom_dialog_layout2, null);
            Dialog dialog = DialogUtils.showBottomDialog(dialogView, this);
            dialog.show();
            RelativeLayout clearChatCancel = dialogView.findViewById(R.id.clear_chat_cancel);
            RelativeLayout clearChatConfirm = dialogView.findViewById(R.id.clear_chat_confirm);

            // Confirm dismisses the dialog first, then asks the IM layer to clear the conversation
            // and delete all of its messages. ClearChatCallback continues the chain by
            // hiding the conversation and closing the page.
            clearChatConfirm.setOnClickListener(v1 -> {
                dialog.dismiss();

                // 清空聊天记录功能
                String sourceIDToClear = userId;

                ClearChatCallback conversationDeleteCallback = new ClearChatCallback(this);

                String openIMConversationId;
                try {
                    // The id is always rebuilt from userId here, not taken from the conversationId
                    // field.
                    openIMConversationId = OpenImMessageManager.buildConversationId(sourceIDToClear);
                    // 清空会话并删除全部消息
                    JsonObject params = new JsonObject();
                    params.addProperty("conversationID", openIMConversationId);

                    OpenImManager.getInstance().runHttpCall(conversationDeleteCallback, "clearConversationAndDeleteAllMsg", params.toString());
                } catch (Exception e) {
                    // If building the id or starting the call throws, no callback runs and the
                    // page stays open.
                    e.getMessage();
                }
            });

            // Cancel only dismisses the dialog.
            clearChatCancel.setOnClickListener(new ClearChatCancelListener(dialog));

        }
    }

    @Override
    public final void initData() {

        // 根据是否为系统账号查询拉黑状态
        if (OpenImConstants.isAllowedSender(conversationId, userId)) {
            // 系统账号需要对应用户ID
            if (userId != null && !userId.isEmpty()) {
                OpenImFriendManager.getBlacklist(new AllowedSenderBlacklistCallback(this));
            }
        } else {
            // 普通用户直接查询
            OpenImFriendManager.getBlacklist(new BlacklistStateCallback(this));
        }

        // 设置通知开关监听
        notifySwitch.setOnCheckedChangeListener((view, isChecked) -> {
        });

        // 设置会话置顶开关监听
        pinSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            // The new state is recorded before the request, so PinResultCallback or
            // setConversationPinned can undo it by flipping isPinned. Example: turning it on makes
            // isPinned true, and a failure turns it back to false.
            isPinned = isChecked;
            if (conversationId != null && !conversationId.isEmpty()) {
                setConversationPinned(this, conversationId, isChecked);
            } else {
                // 如果conversationId为空，尝试根据userId获取会话信息
                if (userId != null && !userId.isEmpty()) {
                    // With no conversation id yet, PinTargetLookupCallback looks up the
                    // conversation for userId, stores or builds the id, then pins with the
                    // captured isChecked.
                    OpenImConversationManager.getConversationBySourceId(new PinTargetLookupCallback(this, isChecked), userId);
                } else {
                    // 更新失败，恢复状态
                    runOnUiThread(() -> {
                        pinSwitch.setChecked(!isChecked);
                        isPinned = !isChecked;
                        ToastUtil.showCustomToast("无法获取会话信息");
                    });
                }
            }
        });

        // 设置黑名单开关监听
        blacklistSwitch.setOnCheckedChangeListener((view, isChecked) -> setBlacklist(this, isChecked));

        // 加载会话置顶状态
        if (userId != null && !userId.isEmpty()) {
            // PinStateCallback reads the real pinned flag and may supply conversationId,
            // so a later toggle can skip the lookup.
            OpenImConversationManager.getConversationBySourceId(new PinStateCallback(this), userId);

        }
        // 加载用户信息
        if (userId != null && !userId.isEmpty()) {
            // NickNameLoadCallback only updates the nickName field, which the remark editor
            // later receives as "data".
            RetrofitUtils.getInstance().createService(ChatApi.class).getImInfo(userId).enqueue(new NickNameLoadCallback(this));
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // 刷新头像和昵称
        if (userId != null && !userId.isEmpty() && !isFinishing() && !isDestroyed()) {
            RetrofitUtils.getInstance().createService(ChatApi.class).getImInfo(userId).enqueue(new ProfileRefreshCallback(this));
        }
    }

    /**
     * Static and given the activity explicitly so that PinTargetLookupCallback can call it too.
     * An empty id flips isPinned back (e.g. true→false) and sets the switch to match, with no
     * request made.
     */
    public static void setConversationPinned(MessageSettingActivity activity, String conversationId, boolean pinned) {
        if (conversationId != null && !conversationId.isEmpty()) {
            OpenImConversationManager.pinConversation(new PinResultCallback(activity), conversationId, pinned);
        } else {
            // 没有会话ID，恢复开关状态
            activity.runOnUiThread(() -> {
                activity.isPinned = !activity.isPinned;
                activity.pinSwitch.setChecked(activity.isPinned);
                ToastUtil.showCustomToast("无法获取会话信息");
            });
        }
    }

    /**
     * Official accounts cannot be blocked: turning the switch on for one resets it and returns
     * before any request. Otherwise the requested state is stored and the server request is
     * posted; RequestSuccess performs the matching IM call only after the server accepts.
     */
    public static void setBlacklist(MessageSettingActivity activity, boolean isBlacklisted) {
        // 确保在开启黑名单前进行系统账号检查
        if (isBlacklisted && OpenImConstants.isAllowedSender(activity.conversationId, activity.userId)) {
            activity.blacklistSwitch.setChecked(false);
            ToastUtil.showCustomToast("官方账号不可拉黑");
            return;
        }
        // Must be set before the request, because RequestSuccess decides between block and unblock
        // from this field, not from the response.
        activity.isBlacklisted = isBlacklisted;
        // 双重检查，确保不会对系统账号执行黑名单操作
        if (isBlacklisted && OpenImConstants.isAllowedSender(activity.conversationId, activity.userId)) {
            activity.blacklistSwitch.setChecked(false);
            ToastUtil.showCustomToast("官方账号不可拉黑");
        } else {
            HashMap<String, Object> hashMap = new HashMap<>();
            // The token goes in its own map, separate from the body parameters.
            hashMap.put("token", activity.USER_TOKEN);
            HashMap<String, Object> params = new HashMap<>();
            params.put("userCode", activity.userId);
            // Example: switching on sends type 1 to /v2/other_user/black; switching off sends type
            // 0 to /v2/other_user/unBlack.
            params.put("type", isBlacklisted ? 1 : 0);
            String apiPath = isBlacklisted ? "/v2/other_user/black" : "/v2/other_user/unBlack";
            activity.mPresenter.sendMessage(apiPath, hashMap, params, ChatParameterUtils.buildJsonBody(params), PublicBean.class);
        }
    }

    @Override
    public final void RequestSuccess(Object bean, String parameter) {
        if (bean instanceof PublicBean) {
            if ("/v2/other_user/black".equals(parameter) || "/v2/other_user/unBlack".equals(parameter)) {
                if (isBlacklisted) {
                    // 拉黑
                    String blockUserId = userId;
                    AddBlacklistCallback callback = new AddBlacklistCallback(this);
                    // Checked again by user id. AddBlacklistCallback handles the -2 error by
                    // putting the switch back without calling IM.
                    if (OpenImConstants.isOfficialAccount(blockUserId)) {
                        callback.onError(-2, "官方账号不可拉黑");
                    } else {
                        JsonObject params = new JsonObject();
                        params.addProperty("userID", blockUserId);
                        // The block goes through the IM HTTP bridge with a JSON body holding
                        // userID; AddBlacklistCallback reverts the switch if it fails.
                        OpenImManager.getInstance().runHttpCall(callback, "addBlacklist", params.toString());
                    }

                } else {
                    // 解除拉黑
                    OpenImFriendManager.removeBlacklist(new RemoveBlacklistCallback(this), userId);

                }
            }
        }
    }

    @Override
    public final void RequestError(String parameter, String error) {
        // ChatModel passes the message first and the request path second.
        revertRefusedBlacklist(error);
    }

    /**
     * For a refused block or unblock request, puts isBlacklisted and the switch back to the state
     * before it, without sending another request.
     */
    private void revertRefusedBlacklist(String path) {
        if (!"/v2/other_user/black".equals(path) && !"/v2/other_user/unBlack".equals(path)) {
            return;
        }
        runOnUiThread(() -> {
            isBlacklisted = !isBlacklisted;
            blacklistSwitch.setOnCheckedChangeListener(null);
            blacklistSwitch.setChecked(isBlacklisted);
            blacklistSwitch.setOnCheckedChangeListener((view, isChecked) -> setBlacklist(this, isChecked));
        });
    }

    @Override
    public final void RequestErrorBean(Object bean, String parameter) {
        revertRefusedBlacklist(parameter);
        // Skipped once the activity is closing, so no toast or popup is attached to a dying
        // window.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (bean instanceof ErrorBean) {
            try {
                int code = Integer.parseInt(((ErrorBean) bean).getCode());
                String msg = ((ErrorBean) bean).getMsg();

                // 根据错误码范围进行分类处理
                if (code < 20000) {
                    // 0-19999 错误码：弹出提示
                    ToastUtil.showCustomToast(msg);
                } else if (code < 40000) {
                    // 20000-39999 错误码：显示指定弹框
                    PopUtils popUtils;
                    popUtils = PopUtils.showPopup(this, R.layout.pop_exit_layout, this);
                    PopupWindow pop_exit = popUtils.popupWindow;
                    if (pop_exit != null) {
                        TextView pop_msg = (TextView) popUtils.findView(R.id.pop_msg);
                        if (pop_msg != null && msg != null)
                            pop_msg.setText(msg);
                    }
                }
            } catch (NumberFormatException e) {
                AppLog.logError(e);
            }
        }
    }


}
