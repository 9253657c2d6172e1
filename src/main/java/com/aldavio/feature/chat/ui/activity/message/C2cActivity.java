/*
 * Runs a one-to-one chat screen with a peer whose id, name, avatar and star details come from the
 * launching intent extras. initView reads those extras and wires every click handler into
 * onViewClick. It also starts two history requests: ExpiredMessagePruner deletes local messages older
 * than 24 hours, and RecentHistoryCallback filters a page of recent messages for display. Pull-to-refresh
 * reuses the same loader. Server replies from mPresenter return through RequestSuccess and
 * RequestErrorBean, keyed by API path, and drive the follow button and the gift popup. EventBus
 * events reach msgListener and conversationListener, which exist only after initView completes and
 * are cleared in onDestroy.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.FocusResultBean;
import com.aldavio.core.base.bean.GiftSendBean;
import com.aldavio.core.base.bean.GitfBean;
import com.aldavio.core.base.bean.ImInfoBean;
import com.aldavio.core.base.bean.IsFocusBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.OpenImManager;
import com.aldavio.core.im.OpenImMessageManager;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.chat.R;
import com.aldavio.feature.chat.adapter.ChatAdapter;
import com.aldavio.feature.chat.adapter.GiftAdapter;
import com.aldavio.feature.chat.api.ChatApi;
import com.aldavio.feature.chat.base.ChatBaseActivity;
import com.aldavio.feature.chat.util.ChatParameterUtils;
import com.aldavio.feature.chat.util.UserInfoCache;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.listener.OnConversationListener;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * ARouter registers the screen under this path, so other modules open it by path and pass their
 * data as extras.
 */
@Route(path = "/chat/c2c_list")
public class C2cActivity extends ChatBaseActivity implements OnRefreshListener {
    /**
     * Read by ItemIndexClickListener when one of its matched item ids is clicked.
     */
    public static final int DEFAULT_INDEX = 0;

    public ImageView myAvatarView;

    public EditText messageInput;
    public ChatAdapter chatAdapter;
    public RecyclerView messageList;
    /**
     * Read from SpUtil key "user_id" in initView; it defaults to an empty string and is never null
     * after that.
     */
    public String myUserId;                    // 当前用户实际 user_id
    /**
     * Taken from the "user_id" extra. initView finishes the screen when it is null, and onResume
     * checks it again before using it.
     */
    public String peerUserId;
    public String peerName;
    public String myHeaderUrl;
    public String peerHeaderUrl;
    /**
     * Neither listener is registered with the IM SDK here; onEvent calls them directly, and each
     * call is skipped while the field is null.
     */
    public OnAdvanceMsgListener msgListener;
    public OnConversationListener conversationListener;
    public ImageView peerAvatarView;
    public Button switchButton;

    public final ArrayList tempList = new ArrayList<>();

    public RelativeLayout starBackground;
    public ImageView starImageView;
    public TextView starNameView;
    public TextView nickNameView;
    public TextView focusButton;

    /**
     * Stays null until the isFocus response arrives. 0 means not followed and any other value
     * means followed; onViewClick ignores follow taps while it is null.
     */
    public Integer focusState;
    public Bundle routeBundle;

    public PopupWindow giftPopup;

    public TextView emptyHintView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Set in onRefresh just before the history loader runs again.
     */
    public boolean isRefreshing;
    /**
     * Page size sent with every loadRecentMessages request.
     */
    public final int pageSize = 20;
    /**
     * Anchor passed to getHistoryMessages; it is null on the first load.
     */
    public Message lastMessage = null;  // 最后一条消息，用于获取更旧的消息

    /**
     * Registered in a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED. The picked image goes to ImagePickResultCallback.
     */
    public final ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ImagePickResultCallback(this, 0));


    static { // 全局配置
        // These ClassicsHeader fields are static, so the labels apply to every ClassicsHeader in
        // the process once this class loads, not only to this screen.
        ClassicsHeader.REFRESH_HEADER_PULLING = "下拉可以加载";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "正在刷新...";
        ClassicsHeader.REFRESH_HEADER_LOADING = "正在加载...";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "释放立即加载";
        ClassicsHeader.REFRESH_HEADER_FINISH = "刷新完成";
        ClassicsHeader.REFRESH_HEADER_FAILED = "刷新失败";
        ClassicsHeader.REFRESH_HEADER_SECONDARY = "释放进入二楼";
    }

    /**
     * 赠送礼物
     */
    public static void sendGift(C2cActivity activity, List list, int position) {
        // An out-of-range position does nothing. For example, with 8 gifts, position 8 sends no
        // request. The list must be the one the gift adapter displays, so that positions line up.
        if (position < list.size()) {
            int giftId = ((GitfBean.DataDTO.ListDTO) list.get(position)).getId();
            HashMap<String, Object> headerMap = new HashMap<>();
            headerMap.put("token", activity.USER_TOKEN);
            HashMap<String, Object> requestBodyMap = new HashMap<>();
            requestBodyMap.put("constGiftId", giftId);
            requestBodyMap.put("userCode", activity.peerUserId);
            // One boxed value fills both num and source, so a single gift is given per tap.
            Integer one = 1;
            requestBodyMap.put("num", one);
            requestBodyMap.put("source", one);
            RequestBody requestJsonjsonBody = ChatParameterUtils.buildJsonBody(requestBodyMap);
            // The reply is matched by this same path in RequestSuccess, which closes the gift
            // popup.
            activity.mPresenter.sendMessage("/v2/other_user/gift/give", headerMap, requestBodyMap, requestJsonjsonBody, GiftSendBean.class);
        }
    }

    @Override
    public void initView() {
        messageInput = findViewById(R.id.message_input);
        ImageView emojiButton = findViewById(R.id.emoji_button);
        TextView sendButton = findViewById(R.id.send_button);
        switchButton = findViewById(R.id.switch_button);
        messageList = findViewById(R.id.message_list);
        nickNameView = findViewById(R.id.nickname);
        myAvatarView = findViewById(R.id.avatar);
        peerAvatarView = findViewById(R.id.user_avatar);
        ImageView mainMenuButton = findViewById(R.id.main_menu_button);
        RelativeLayout starMessageSection = findViewById(R.id.star_message_section);
        RecyclerView starMessageList = findViewById(R.id.star_message_list);
        focusButton = findViewById(R.id.focus_button);

        starBackground = findViewById(R.id.star_info);
        starImageView = findViewById(R.id.star_avatar);
        starNameView = findViewById(R.id.star_name);
        refreshLayout =  findViewById(R.id.refresh_layout);
        emptyHintView =  findViewById(R.id.empty_hint);


        // Listeners are attached before the extras check, so they exist even when the screen
        // finishes immediately. onViewClick branches on the clicked view's id.
        findViewById(R.id.back_button).setOnClickListener(new ViewClickListener(this,0));
        findViewById(R.id.avatarOnClickListener).setOnClickListener(new ViewClickListener(this,2));
        findViewById(R.id.more_settings).setOnClickListener(new ViewClickListener(this,3));
        findViewById(R.id.focus_button).setOnClickListener(new ViewClickListener(this,4));
        findViewById(R.id.send_gift_button).setOnClickListener(new ViewClickListener(this,5));
        findViewById(R.id.send_button).setOnClickListener(new ViewClickListener(this,6));
        findViewById(R.id.emoji_button).setOnClickListener(new ViewClickListener(this,7));
        findViewById(R.id.send_picture).setOnClickListener(new ViewClickListener(this,8));
        findViewById(R.id.send_position).setOnClickListener(new ViewClickListener(this,9));
        // This numeric id is also matched in onViewClick, which opens a popup with two options.
        findViewById(R.id.call_he).setOnClickListener(new ViewClickListener(this,10));
        findViewById(R.id.main_menu_button).setOnClickListener(new ViewClickListener(this,1));



        // Returning here skips everything below, so chatAdapter, msgListener and
        // conversationListener stay null. onEvent and IncomingMessageListener check for that.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }

        String starName = extras.getString("constStarName");
        String starImageUrl = extras.getString("constStarImg");
        // The empty default keeps myUserId non-null even when no user is stored.
        myUserId = SpUtil.getString(this, "user_id", "");
        peerUserId = extras.getString("user_id");
        
        // 如果没有 user_id，说明缺少必要参数，关闭当前页面
        if (peerUserId == null) {
            finish();
            return;
        }

        //加载图片
        GlideUtil.loadCircleImage(starImageView,starImageUrl);
        starNameView.setText(starName);
        String starBackgroundColor = extras.getString("constStarBg");

        // 创建一个新的 GradientDrawable
        GradientDrawable newBackground = new GradientDrawable();
        // GradientDrawable takes the radius and the stroke width below in pixels.
        newBackground.setCornerRadius(30f);

        // Color.parseColor throws when "constStarBg" is missing or is not a colour string such as
        // #RRGGBB, so callers must supply it.
        newBackground.setStroke(2, Color.parseColor(starBackgroundColor));
        starBackground.setBackgroundDrawable(newBackground);

        myHeaderUrl = SpUtil.getString(this, "user_header", "");
        peerHeaderUrl = extras.getString("user_header");

        peerName = extras.getString("user_name");
        nickNameView.setText(peerName);

        // 输入框获取焦点
        messageInput.requestFocus();

        // 加载头像
        String myAvatarUrl = myHeaderUrl;
        GlideUtil.loadCircleImage(myAvatarView, myAvatarUrl);

        String peerAvatarUrl = peerHeaderUrl;
        GlideUtil.loadCircleImage(peerAvatarView, peerAvatarUrl);

        // 先初始化RecyclerView
        initRecyclerview(messageList, false, refreshLayout);
        // Only pull-down is enabled; older history arrives through onRefresh rather than through
        // load-more.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);

        // 初始化会话监听器
        conversationListener = new UnreadCountListener(this);

        // 获取总未读数
        UnreadCountCallback unreadCountCallback = new UnreadCountCallback(this);
        // The unread-count query takes an empty JSON object as arguments; UnreadCountCallback moves the
        // result onto the UI thread.
        OpenImManager.getInstance().runHttpCall(unreadCountCallback, "getTotalUnreadMsgCount", "{}");

        // 初始化聊天适配器
        chatAdapter = new ChatAdapter();
        messageList.setAdapter(chatAdapter);

        // 查询聊天记录，删除超过24小时的旧消息
        // 计算24小时前的时间戳（秒）
        long twentyFourHoursAgo = System.currentTimeMillis() / 1000 - 24 * 60 * 60;

        // Fetches up to 100 messages and prunes expired ones without waiting for the result.
        // loadRecentMessages applies its own 24-hour filter, so expired messages stay hidden
        // whichever request finishes first.
        OpenImMessageManager.getHistoryMessages(peerUserId, null, 100, new ExpiredMessagePruner(this, twentyFourHoursAgo));

        loadRecentMessages();

        // 设置消息监听器
        msgListener = new IncomingMessageListener(this);

        // Clicking a child view of a row opens the image preview in ImagePreviewClickListener.
        chatAdapter.setOnItemChildClickListener(new ImagePreviewClickListener(this));

    }

    @Override
    public void presenter() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_c2c_list;
    }

    @Override
    public void initData() {

        // Asks the server whether the current user follows the peer; RequestSuccess stores the
        // answer in focusState.
        HashMap<String, Object> headerMap = new HashMap<>();
        headerMap.put("token", USER_TOKEN);
        HashMap<String, Object> requestBodyMap = new HashMap<>();
        requestBodyMap.put("userCode",peerUserId);
        RequestBody requestJsonjsonBody = ChatParameterUtils.buildJsonBody(requestBodyMap);
        mPresenter.sendMessage("/v2/other_user/isFocus",headerMap,requestBodyMap, requestJsonjsonBody, IsFocusBean.class);

        // Marks the peer conversation as read; MarkReadCallback ignores both outcomes.
        OpenImMessageManager.markConversationRead(peerUserId, new MarkReadCallback());
    }

    @Override
    public void RequestSuccess(Object object,String api) {
        // Each branch checks the result type and then the path, so an unexpected body type for a
        // path falls through and is ignored.
        if (object instanceof GitfBean && "/v2/const/gift".equals(api)) {
            // A new popup is built for every gift-list reply, and giftPopup keeps the latest one
            // so a successful send can dismiss it.
            PopUtils popUtils = PopUtils.showPopup(this, R.layout.popup_send_gift, this);
            giftPopup = popUtils.popupWindow;
            RecyclerView recyclerView = (RecyclerView) popUtils.findView(R.id.pop_send_gift_list);
            // Four-column grid.
            initGirdRecyclerview(recyclerView, 4, false, null);
            TextView giftNumTextv = (TextView) popUtils.findView(R.id.pop_gift_num);
            TextView giftButton = (TextView) popUtils.findView(R.id.pop_send_gift_button);
            // findView may return null, so each view is checked before use.
            if (giftButton != null) giftButton.setOnClickListener(new GiftPopupButtonListener());

            GitfBean giftBean = (GitfBean) object;
            GitfBean.DataDTO data = giftBean.getData();
            if (data != null) {
                if (giftNumTextv != null) {
                    giftNumTextv.setText(data.getGiveMoney() + "");
                }
                List<GitfBean.DataDTO.ListDTO> list = data.getList();
                if (list != null && recyclerView != null) {
                    GiftAdapter giftAdapter = new GiftAdapter();
                    recyclerView.setAdapter(giftAdapter);
                    DiffUtilHelper.applyDiffUpdate(giftAdapter, list, GiftAdapter.diffCallback);
                    // The listener gets the same list the adapter was diffed with, so sendGift's
                    // positions index the displayed gifts.
                    giftAdapter.setOnItemClickListener(new GiftItemClickListener(0, this, list));
                }

            }
        } else if (object instanceof GiftSendBean && "/v2/other_user/gift/give".equals(api)) {
            if (giftPopup != null && giftPopup.isShowing()) {
                giftPopup.dismiss();
            }
            GiftSendBean giftSendBean = (GiftSendBean) object;
            giftSendBean.getData().getGiftImg();
        } else if (object instanceof IsFocusBean) {
            // Any value other than 0 is treated as followed.
            focusState = ((IsFocusBean) object).getData();
            // 根据关注状态设置按钮
            if (focusState == 0) {
                // 未关注，显示"关注"按钮
                focusButton.setTextColor(Color.WHITE); // 设置字体颜色为白色
                focusButton.setBackgroundResource(R.drawable.bg_unfocus); // 设置背景（未关注状态）
                focusButton.setText("关注");
            } else {
                // 已关注，显示"已关注"
                focusButton.setTextColor(Color.parseColor("#9E76FF"));
                focusButton.setBackgroundResource(R.drawable.bg_is_focus);
                focusButton.setText("已关注");
            }
        } else if (object instanceof FocusResultBean && "/v2/other_user/focus".equals(api)) {
            // After a successful follow, focusState becomes 1 so the next tap unfollows.
            focusState = 1;
            focusButton.setTextColor(Color.parseColor("#9E76FF"));
            focusButton.setBackgroundResource(R.drawable.bg_is_focus);
            focusButton.setText("已关注");
        } else if (object instanceof FocusResultBean && "/v2/other_user/unFocus".equals(api)) {
            // After a successful unfollow, focusState becomes 0 so the next tap follows.
            focusState = 0;
            focusButton.setTextColor(Color.WHITE);
            focusButton.setBackgroundResource(R.drawable.bg_unfocus);
            focusButton.setText("关注");
        }
    }


    @Override
    public void RequestError(String api, String msg) {

    }

    @Override
    public void RequestErrorBean(Object errorBean,String api) {
        // Codes below 20000 show a toast, codes from 20000 to 39999 show a popup, and higher codes
        // do nothing. For example, "10001" toasts, "30002" pops up and "50000" is ignored. A null
        // code returns early, and a non-numeric code is logged.
        if (errorBean instanceof ErrorBean) {
            try {
                String code = ((ErrorBean) errorBean).getCode();
                if (code == null) return;
                int codeInt = Integer.parseInt(code);
                if (codeInt < 20000) {
                    ToastUtil.showCustomToast(((ErrorBean) errorBean).getMsg());
                } else if (codeInt < 40000) {
                    PopUtils popUtils = PopUtils.showPopup(this, R.layout.popup_error_show, this);
                    PopupWindow errorPopup = popUtils.popupWindow;
                    if (errorPopup != null) {
                        ((TextView) popUtils.findView(R.id.pop_error_msg_text)).setText(((ErrorBean) errorBean).getMsg());
                    }

                }
            } catch (NumberFormatException e) {
                AppLog.logError(e);
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        // EventBus delivers these on the main thread. Each event is matched by its msg string, and
        // a payload of the wrong type is ignored.
        if (event == null) return;
        if ("global_new_message".equals(event.getMsg())) {
            Object data = event.getData();
            if (data instanceof Message) {
                if (msgListener != null) {
                    msgListener.onRecvNewMessage((Message) data);
                }
            }
        } else if ("global_conv_changed".equals(event.getMsg())) {
            if (conversationListener != null) {
                Object data = event.getData();
                if (data instanceof List<?>) {
                    conversationListener.onConversationChanged((List) data);
                }
            }
        } else if ("global_conv_new".equals(event.getMsg())) {
            if (conversationListener != null) {
                Object data = event.getData();
                if (data instanceof List<?>) {
                    conversationListener.onNewConversation((List) data);
                }
            }
        } else if ("global_unread_changed".equals(event.getMsg())) {
            if (conversationListener != null) {
                Object data = event.getData();
                if (data instanceof Long) {
                    // The Long count is narrowed with intValue, so values above Integer.MAX_VALUE
                    // wrap around.
                    conversationListener.onTotalUnreadMessageCountChanged(((Long) data).intValue());
                }
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads a page anchored at lastMessage instead of restarting from scratch.
        isRefreshing = true;
        // 下拉刷新加载更多历史消息
        loadRecentMessages();
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View v) {
        // Branches on the view id, not on the index each ViewClickListener carries.
        int id = v.getId();
        if (id == R.id.focus_button) {
            // 关注状态尚未获取时不处理
            if (focusState == null) {
                return;
            }
            HashMap<String, Object> headerMap = new HashMap<>();
            headerMap.put("token", USER_TOKEN);
            // focusState changes only when the server replies, so a second tap before the reply
            // sends the same request again.
            if (focusState == 0) {
                HashMap<String, Object> requestBodyMap = new HashMap<>();
                requestBodyMap.put("userCode", peerUserId);
                RequestBody requestJsonjsonBody = ChatParameterUtils.buildJsonBody(requestBodyMap);
                mPresenter.sendMessage("/v2/other_user/focus", headerMap, requestBodyMap, requestJsonjsonBody, FocusResultBean.class);
            } else {
                HashMap<String, Object> requestBodyMap = new HashMap<>();
                requestBodyMap.put("userCode", peerUserId);
                RequestBody requestJsonjsonBody = ChatParameterUtils.buildJsonBody(requestBodyMap);
                mPresenter.sendMessage("/v2/other_user/unFocus", headerMap, requestBodyMap, requestJsonjsonBody, FocusResultBean.class);
            }
        } else
        if (id == R.id.more_settings) {
            String remark = null;

            // A new bundle is built on every tap; remark is always null and isPinned always false
            // here.
            routeBundle = new Bundle();
            routeBundle.putString("my_user_id", myUserId);
            routeBundle.putString("nick_name", peerName);
            routeBundle.putString("user_header", peerHeaderUrl);
            routeBundle.putString("user_id", peerUserId);
            routeBundle.putString("remark", remark);
            // 添加会话ID
            String conversationID = OpenImMessageManager.buildConversationId(peerUserId);
            routeBundle.putString("conversationID", conversationID);
            routeBundle.putBoolean("isPinned", false);
            IntentUtil.openActivityWithBundle(this, MessageSettingActivity.class, routeBundle);
        } else if (id == R.id.avatarOnClickListener) {
            routeBundle = new Bundle();
            routeBundle.putString("type", "3");
            routeBundle.putString("user_id", peerUserId);
            ARouter.getInstance().build("/my/home_page")
                    .with(routeBundle)
                    .navigation();
        } else if (id == R.id.send_gift_button) {
            HashMap<String, Object> headerMap = new HashMap<>();
            headerMap.put("token", USER_TOKEN);
            HashMap<String, Object> requestBodyMap = new HashMap<>();
            // The body is empty; the reply opens the gift popup in RequestSuccess.
            RequestBody requestJsonjsonBody = ChatParameterUtils.buildJsonBody(requestBodyMap);
            mPresenter.sendMessage("/v2/const/gift", headerMap, requestBodyMap, requestJsonjsonBody, GitfBean.class);
        } else if (id == R.id.back_button) {
            AppManager.getInstance().finishActivity(this);
        } else if (id == R.id.send_button) {
            String inputText = messageInput.getText().toString();
            // Empty input sends nothing.
            if (StringUtils.isEmpty(inputText)) {
                return;
            }
            // The text and the peer id are captured at tap time, so edits made while the send is
            // in flight do not change what is reported.
            String peerId = peerUserId;
            OpenImMessageManager.sendTextMessage(new OnMsgSendCallback() {
                @Override
                public void onError(int code, String error) {
                    // Both results go through runOnUiThread because the callbacks may run off the
                    // main thread and UI work must run on it.
                    ErrorToastRunnable errorToastRunnable = new ErrorToastRunnable();
                    C2cActivity.this.runOnUiThread(errorToastRunnable);
                }

                @Override
                public void onSuccess(Message data) {
                    ResultRunnable resultRunnable = new ResultRunnable(0, C2cActivity.this, inputText);
                    C2cActivity.this.runOnUiThread(resultRunnable);
                }
            }, inputText, peerId);
        } else if (id == R.id.emoji_button) {
            // Swaps the text field for switchButton.
            switchButton.setVisibility(View.VISIBLE);
            messageInput.setVisibility(View.GONE);
        } else if (id == R.id.send_picture) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            pickImageLauncher.launch(intent);

        } else if (id == R.id.call_he) {
            // Each option gets its own index and the window, so it can close the popup itself.
            PopUtils popUtils = PopUtils.showPopup(C2cActivity.this, R.layout.pop_call, C2cActivity.this);
            PopupWindow popupWindow = popUtils.popupWindow;
            RelativeLayout voiceCallView = (RelativeLayout) popUtils.findView(R.id.voice_pay);
            RelativeLayout videoCallView = (RelativeLayout) popUtils.findView(R.id.video_lay);
            if (voiceCallView != null) voiceCallView.setOnClickListener(new PopupClickListener(0, this, popupWindow));
            if (videoCallView != null) videoCallView.setOnClickListener(new PopupClickListener(1, this, popupWindow));

        }
    }



    /**
     * 加载最近一天的消息
     */
    private void loadRecentMessages() {
        // 计算时间范围
        long twentyFourHoursAgo = System.currentTimeMillis() / 1000 - 24 * 60 * 60; // 24小时前
        // Both bounds are seconds. For example, at 100,000 s startTime is 13,600 and endTime is
        // 98,200.
        long thirtyMinutesAgo = System.currentTimeMillis() / 1000 - 30 * 60;

        // 从最后一条消息开始向更旧的消息获取
        Message startMessage = lastMessage;

        // Requests pageSize messages anchored at lastMessage; RecentHistoryCallback applies both cutoffs.
        OpenImMessageManager.getHistoryMessages(peerUserId, startMessage, pageSize,
                new RecentHistoryCallback(this, twentyFourHoursAgo, thirtyMinutesAgo));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 清理监听器
        if (msgListener != null) {
            // With both references cleared, onEvent's null checks stop forwarding events after
            // destroy.
            msgListener = null;
        }
        if (conversationListener != null) {
            conversationListener = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // 根据 user_id 从缓存中拿到用户信息并填充 peerName
        if (peerUserId != null && !peerUserId.isEmpty()) {
            // 首先尝试从缓存中获取用户信息
            ImInfoBean.DataBean userInfo = UserInfoCache.getCachedUserInfo(C2cActivity.this, peerUserId);
            if (userInfo != null && userInfo.getNickName() != null && !userInfo.getNickName().isEmpty()) {
                nickNameView.setText(userInfo.getNickName());
                peerName = userInfo.getNickName();
            }

            // 请求最新用户信息并更新缓存
            ChatApi chatApi = RetrofitUtils.getInstance().createService(ChatApi.class);
            // Enqueued asynchronously; PeerInfoCallback checks that the activity is still alive
            // before acting.
            Call<ImInfoBean> call = chatApi.getImInfo(this.peerUserId);
            call.enqueue(new PeerInfoCallback(this));
        }
    }
}
