/*
 * Runs a one-to-one chat screen on top of the OpenIM SDK. It reads the peer's ids and names from
 * the launch intent and splits the work across delegate objects, each built with a callbacks
 * object wired back to this activity. initView builds the views, parses the session arguments and
 * creates the delegates; initData then restores a cached message snapshot and schedules staggered
 * message fetches. Network replies return through RequestSuccess and RequestErrorBean, and new
 * messages arrive as EventBus events while the screen is started. Every lifecycle hook returns
 * early until initialized is set.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.aldavio_social_app_android.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.base.bean.EmojiFace;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.FocusResultBean;
import com.aldavio.core.base.bean.GiftSendBean;
import com.aldavio.core.base.bean.GitfBean;
import com.aldavio.core.base.bean.IsFocusBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AssetsManagerUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.ChatSnapshotCache;
import com.aldavio.core.im.OpenImManager;
import com.aldavio.core.im.OpenImMessageManager;
import com.aldavio.core.im.SuspendUserCache;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.util.KeyBoardListener;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.core.ui.util.RefreshInitUtils;
import com.aldavio.feature.chat.adapter.ChatC2cAdapter;
import com.aldavio.feature.chat.adapter.FaceChangeAdapter;
import com.aldavio.feature.chat.adapter.GiftAdapter;
import com.aldavio.feature.chat.api.ChatApi;
import com.aldavio.feature.chat.base.ChatBaseActivity;
import com.aldavio.feature.chat.bean.ChatC2cBean;
import com.aldavio.feature.chat.bean.ImFeeBean;
import com.aldavio.feature.chat.bean.ImTimeBean;
import com.aldavio.feature.chat.openim.adapter.AppChatSnapshotCache;
import com.aldavio.feature.chat.openim.adapter.ChatBeanMapper;
import com.aldavio.feature.chat.util.ChatParameterUtils;
import com.aldavio.feature.chat.vioce.AudioRecordButton;
import com.opensource.svgaplayer.SVGAParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.openim.android.sdk.models.Message;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the pull-to-refresh listener so onRefresh reloads recent messages, and the recorder
 * listener so a finished voice clip is sent through the send check.
 */
@Route(path = "/chat/c2c")
public class C2cChatActivity extends ChatBaseActivity
        implements OnRefreshListener, AudioRecordButton.AudioFinishRecorderListener {

    public static final int DEFAULT_PAGE = 0;

    static {
        new Gson();
    }

    public ChatViews chatViews;
    /**
     * Message list adapter; scrollToBottom and the item-click wiring in initView both skip their
     * work while it is null.
     */
    public ChatC2cAdapter adapter;

    // 数据依赖
    public String peerId, conversationId, selfUserCode, nickName, remark, userHeader, selfHeader, avatarUrl;
    /**
     * Call prices shown as-is in the call sheet opened from onViewClick.
     */
    public String voiceFee, videoFee;
    public boolean isPinned;
    public Integer focusStatus;
    public int pendingCount;
    public int chatLevel;

    // 模块
    public ChatImInfoBinder imInfoBinder;
    public ChatViewClickDelegate viewClickDelegate;
    public ChatResponseDelegate responseDelegate;
    public ChatEventDelegate eventDelegate;
    /**
     * Set only after every session delegate exists. onStart, onStop, onResume and onDestroy return
     * early while it is false, so a launch without extras never touches the delegates that were
     * left null.
     */
    public boolean initialized;
    /**
     * Created only after the intent yields session arguments, together with apiDelegate,
     * sendPipeline, pendingManager, giftAnimationHelper, snapshotHelper, mediaHandler and
     * inputPanelDelegate.
     */
    public ChatMessageLoader messageLoader;
    public ChatApiDelegate apiDelegate;
    public ChatSendPipeline sendPipeline;
    public ChatMediaPickerDelegate mediaPickerDelegate;
    public ChatMediaHandler mediaHandler;
    public ChatInputPanelDelegate inputPanelDelegate;
    public GiftAnimationHelper giftAnimationHelper;
    public PendingMessageManager pendingManager;
    /**
     * Dismissed and cleared in onDestroy when set.
     */
    public PopUtils popUtils;

    public ChatSnapshotHelper snapshotHelper;
    public ChatListViewDelegate listViewDelegate;
    public final ArrayList<String> messageBuffer = new ArrayList<>();
    /** Words that may not be sent, filled from the server's base info. */
    public final ArrayList<String> sensitiveWords = new ArrayList<>();
    /** VIP state as the server reports it; false until then. */
    public boolean vip;
    /** Picker mode chosen in the media sheet: 0 images, 1 videos. */
    public int mediaType;
    public String roomId, language, country;
    public Integer statusCode;

    @Override
    public final int initLayout() { return R.layout.activity_c2c_chat; }
    @Override
    public final void presenter() { }

    @Override
    public final void RequestError(String error, String url) {
    }

    /**
     * Handles structured API errors by numeric code band. Below 20000 the message is toasted, from
     * 20000 to 39999 it is shown in a popup, and 40000 or more is ignored. For example, a code
     * string "10012" parses to 10012 and gives a toast. The code string must be numeric, since it
     * goes through Integer.parseInt, and beans that are not ErrorBean are ignored.
     */
    @Override
    public final void RequestErrorBean(Object bean, String url) {
        if (bean instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) bean;
            int code = Integer.parseInt(errorBean.getCode());
            String msg = errorBean.getMsg();
            ChatResponseDelegate.Callbacks callbacks = responseDelegate.callbacks;
            if (code < 20000) {
                ToastUtil.showCustomToast(msg);
                // 余额不足时弹出充值
                if (msg != null
                        && (msg.contains("\u4f59\u989d\u4e0d\u8db3") || msg.contains("\u964c\u5e01\u4e0d\u8db3"))) {
                    sendPipeline.callbacks.showRechargeDialog();
                }
            } else if (code < 40000) {
                // Inflates a popup layout through PopUtils and writes the server message into its
                // text view when the layout has one.
                TextView tipView = (TextView) PopUtils.showPopup(callbacks.getChatActivity(), R.layout.request_data_error,
                        callbacks.getChatActivity()).findView(R.id.warn_msg);
                if (tipView != null) {
                    tipView.setText(msg);
                }
            }
        }
    }

    /**
     * Dispatches a successful reply by bean type, and only the first matching branch runs; unknown
     * types are dropped. Most branches only update state through the response callbacks or show a
     * toast, while the gift list branch builds its whole dialog here.
     */
    @Override
    public final void RequestSuccess(Object bean, String url) {
        ChatResponseDelegate.Callbacks callbacks = responseDelegate.callbacks;
        if (bean instanceof IsFocusBean) {
            IsFocusBean focusBean = (IsFocusBean) bean;
            focusStatus = focusBean.getData();
            TextView focusView = findViewById(R.id.follow);
            if (focusView != null) {
                // Only a non-null status of exactly 0 picks the first label; null and every other
                // value show the second.
                focusView.setText(focusBean.getData() != null && focusBean.getData().intValue() == 0
                        ? "\u5173\u6ce8"
                        : "\u5df2\u5173\u6ce8");
            }
        } else if (bean instanceof ImFeeBean) {
            List<ImFeeBean.DataBean> data = ((ImFeeBean) bean).getData();
            if (data != null && !data.isEmpty()) {
                // Type 0 carries the voice price and type 1 the video price. Other types are
                // skipped, and a later entry of the same type overwrites an earlier one.
                for (ImFeeBean.DataBean feeBean : data) {
                    if (feeBean.getType() == 0) {
                        voiceFee = feeBean.getMsg();
                        continue;
                    }
                    if (feeBean.getType() == 1) {
                        videoFee = feeBean.getMsg();
                    }
                }
            }
        } else if (bean instanceof GitfBean) {
            GitfBean.DataDTO data = ((GitfBean) bean).getData();
            if (data == null) {
                ToastUtil.showCustomToast("\u793c\u7269\u6570\u636e\u52a0\u8f7d\u5931\u8d25");
            } else {
                List<GitfBean.DataDTO.ListDTO> list = data.getList();
                if (list != null && !list.isEmpty()) {
                    C2cChatActivity activity = callbacks.getChatActivity();
                    // The gift list is pushed through a diff update into a grid of four columns.
                    // For example, 10 gifts lay out in rows of 4, 4 and 2.
                    BaseQuickAdapter<GitfBean.DataDTO.ListDTO, BaseViewHolder> giftAdapter = new GiftAdapter();
                    DiffUtilHelper.applyDiffUpdate(giftAdapter, list, GiftAdapter.diffCallback);
                    View view = LayoutInflater.from(activity).inflate(R.layout.pop_check_gift, null);
                    RecyclerView giftRecycler = view.findViewById(R.id.check_gift_recycler);
                    if (giftRecycler != null) {
                        giftRecycler.setLayoutManager(new GridLayoutManager(activity, 4));
                        giftRecycler.setAdapter(giftAdapter);
                    }
                    Dialog dialog = DialogUtils.showBottomDialog(view, activity);
                    TextView balanceText = view.findViewById(R.id.my_money);
                    TextView closeView = view.findViewById(R.id.go_money);
                    if (balanceText != null) {
                        // A missing give-money value shows as 0; a fractional one is cut down by
                        // intValue.
                        balanceText.setText("\u4f59\u989d: "
                                + (data.getGiveMoney() != null ? data.getGiveMoney().intValue() : 0));
                    }
                    if (closeView != null) {
                        closeView.setOnClickListener(v -> dialog.dismiss());
                    }
                    // Item clicks hand the whole list, the tapped position and the dialog to the
                    // response delegate, which performs the send step.
                    giftAdapter.setOnItemClickListener((quickAdapter, itemView, position) ->
                            responseDelegate.onGiftItemClick(list, position, dialog));
                } else {
                    ToastUtil.showCustomToast("\u6682\u65e0\u53ef\u7528\u793c\u7269");
                }
            }
        } else if (bean instanceof GiftSendBean && "/v2/other_user/gift/give".equals(url)) {
            GiftSendBean.DataDTO data = ((GiftSendBean) bean).getData();
            if (data != null) {
                String giftImg = data.getGiftImg();
                String giftName = data.getGiftName();
                String giftSvga = data.getGiftSvga();
                ToastUtil.showCustomToast("\u793c\u7269\u8d60\u9001\u6210\u529f");
                // Image, name and SVGA values are passed on exactly as received, including nulls.
                callbacks.showDialog(giftImg, giftName, giftSvga);
            }
        } else if (bean instanceof PublicBean) {
            ToastUtil.showCustomToast(((PublicBean) bean).getMsg().toString());
        } else if (bean instanceof ImTimeBean) {
            // The reply's content is not read; only whether a peer id is known decides which toast
            // appears.
            if (peerId != null && !peerId.isEmpty()) {
                ToastUtil.showCustomToast("\u97f3\u89c6\u9891\u901a\u8bdd\u529f\u80fd\u5347\u7ea7\u4e2d\uff0c\u6682\u4e0d\u53ef\u7528");
            } else {
                ToastUtil.showCustomToast("\u7528\u6237\u4fe1\u606f\u5f02\u5e38\uff0c\u65e0\u6cd5\u53d1\u8d77\u901a\u8bdd");
            }
        }
    }

    /**
     * Called by the record button when a clip ends. The voice send is wrapped in the send check
     * that is run through the input panel's callbacks.
     */
    @Override
    public final void onFinished(int seconds, String filePath) {
        ChatInputPanelDelegate panel = inputPanelDelegate;
        panel.callbacks.runWithSendCheck(() -> panel.sendVoiceMessage(filePath, seconds));
    }

    @Override
    public final void onRemindOnce() {
    }

    /**
     * Shows the voice tip sheet when the isFirstVoice preference reads "false". Because that is
     * also the default, a missing key shows the tip too. The confirm row hands the dialog to the
     * input panel.
     */
    @Override
    public final void onCancel() {
        ChatInputPanelDelegate panel = inputPanelDelegate;
        Activity activity = panel.activity;
        // 首次使用语音时弹出提示
        if ("false".equals(SpUtil.getString(activity.getApplicationContext(), "isFirstVoice", "false"))) {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_desc_voice, null);
            Dialog dialog = DialogUtils.showBottomDialog(view, activity);
            dialog.show();
            ((RelativeLayout) view.findViewById(R.id.rl_agree))
                    .setOnClickListener(v -> panel.onVoiceTipConfirm(dialog));
        }
    }

    /**
     * Needs the snapshotHelper and messageLoader that initView creates from the intent arguments.
     * It first paints a cached snapshot so the list is not blank, then loads local messages and
     * schedules five catch-up fetches.
     */
    @Override
    public final void initData() {
        ChatSnapshotHelper helper = snapshotHelper;
        // 先用缓存快照恢复消息列表
        try {
            // Snapshots are keyed by peer id; a null or empty id skips the restore.
            String snapshotKey = helper.conversationId;
            if (snapshotKey != null && !snapshotKey.isEmpty()) {
                ChatSnapshotCache cache = AppChatSnapshotCache.snapshotCache;
                ArrayList cached;
                // The copy is taken under the cache's lock, so the list handed on is separate from
                // the stored one and a later save cannot change it while it is shown.
                synchronized (cache) {
                    cached = null;
                    if (snapshotKey != null && !snapshotKey.isEmpty()) {
                        List stored = (List) cache.map.get(snapshotKey);
                        if (stored != null) {
                            cached = new ArrayList<>(stored);
                        }
                    }
                }
                // An empty cached list is treated like no snapshot, leaving the list to the loads
                // below.
                if (cached != null && !cached.isEmpty()) {
                    helper.callbacks.setMessages(cached);
                    scrollToBottom();
                    if (helper.callbacks.getMessages() != null && !helper.callbacks.getMessages().isEmpty()) {
                        scrollToBottom();
                        messageLoader.checkCacheAndScroll();
                    }
                    helper.callbacks.onSnapshotEnd();
                }
            }
        } catch (Throwable e) {
            e.getMessage();
        }

        ChatMessageLoader loader = messageLoader;
        if (loader == null) return;
        // The loader flags are reset around the local load. Setting initialFetchDone to true here
        // makes onResume skip its own initial fetch block.
        loader.loading = false;
        loader.resetAndLoad();
        loader.initialFetchDone = true;
        loader.pendingRefresh = false;
        Handler handler = loader.callbackHandler;
        // 分段延迟补拉消息
        try {
            // Removing the five tasks before posting keeps a repeated call from queueing
            // duplicates. They then fire 1.2 s, 2.6 s, 5 s, 7 s and 10 s after this call, which
            // gives gaps of 1.2, 1.4, 2.4, 2 and 3 seconds.
            handler.removeCallbacks(loader.reportTask1);
            handler.removeCallbacks(loader.reportTask2);
            handler.removeCallbacks(loader.reportTask3);
            handler.removeCallbacks(loader.reportTask4);
            handler.removeCallbacks(loader.reportTask5);
            handler.postDelayed(loader.reportTask1, 1200L);
            handler.postDelayed(loader.reportTask2, 2600L);
            handler.postDelayed(loader.reportTask3, 5000L);
            handler.postDelayed(loader.reportTask4, 7000L);
            handler.postDelayed(loader.reportTask5, 10000L);
        } catch (Throwable e) {
            AppLog.error(e);
        }
    }

    /**
     * Builds the screen in a fixed order. Views and the list delegate come first, then the click
     * and response delegates, then the session arguments from the intent, and only then the
     * delegates that need the peer id. When the intent has no extras, it posts a list refresh and
     * finishes without setting initialized.
     */
    @Override
    public final void initView() {
        chatViews = new ChatViews(this);
        listViewDelegate = new ChatListViewDelegate(new ChatDelegateWiring.ListViewCallbacks(this));
        // Every id here routes to onViewClick. Ids whose view is absent from the layout are
        // skipped, and ids with no branch in onViewClick do nothing.
        int[] clickIds = {R.id.finish_now_page, R.id.chat_vx, R.id.right_user_icon, R.id.iv_explogo, R.id.nick_name, R.id.iv_send_vip, R.id.iv_say,
                R.id.iv_input, R.id.send_face, R.id.card_view, R.id.left_user_icon, R.id.send_gift, R.id.send_img, R.id.say_edit, R.id.send,
                R.id.follow, R.id.edit_message, R.id.call_he, R.id.tv_recharge};
        for (int index = 0; index < clickIds.length; index++) {
            View view = findViewById(clickIds[index]);
            if (view != null) {
                view.setOnClickListener(this::onViewClick);
            }
        }
        SVGAParser.Companion.shareParser().init(this);
        try {
            File externalFilesDir = getApplicationContext().getExternalFilesDir(null);
            // Installs a process-wide HTTP response cache of 134217728 bytes (128 MiB) in an svga
            // folder under the external files directory; an IOException is only logged.
            HttpResponseCache.install(new File(externalFilesDir, "svga"), 134217728L);
        } catch (IOException e) {
            AppLog.error(e);
        }

        ChatListViewDelegate.Callbacks listCallbacks = listViewDelegate.callbacks;
        C2cChatActivity activity = listCallbacks.getChatActivity();
        ChatViews views = listCallbacks.getViews();
        RefreshInitUtils.init(views.refreshLayout, views.header);
        // The list is vertical and not reversed, item animations are off and its size is fixed.
        // Load-more is disabled, so only a pull-down refresh fetches older history.
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = views.chatRecyclerView;
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        SmartRefreshLayout refreshLayout = views.refreshLayout;
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(listCallbacks.getRefreshListener());
        listCallbacks.createLayoutManager(views.emojiRecyclerView);
        ChatC2cAdapter chatAdapter = new ChatC2cAdapter(activity);
        listCallbacks.setAdapter(chatAdapter);
        // Actions raised inside the adapter are routed back into the list delegate.
        chatAdapter.imageClickListener = new ChatListViewDelegate.AdapterCallback(listViewDelegate);
        recyclerView.setAdapter(chatAdapter);

        imInfoBinder = new ChatImInfoBinder(new ChatDelegateWiring.ImInfoCallbacks(this));
        viewClickDelegate = new ChatViewClickDelegate(new ChatDelegateWiring.ViewClickCallbacks(this));
        responseDelegate = new ChatResponseDelegate(new ChatDelegateWiring.ResponseCallbacks(this));
        eventDelegate = new ChatEventDelegate(new ChatDelegateWiring.EventCallbacks(this));
        ChatItemClickDelegate itemClickDelegate =
                new ChatItemClickDelegate(new ChatDelegateWiring.ItemClickCallbacks(this));
        // Item clicks are wired only if adapter has been assigned by this point; when it is null,
        // the item click delegate is never attached.
        if (adapter != null) {
            adapter.setOnItemClickListener(itemClickDelegate::onItemClick);
            adapter.setOnItemChildClickListener(itemClickDelegate::onItemChildClick);
        }

        ChatMediaPickerDelegate mediaPicker =
                new ChatMediaPickerDelegate(new ChatDelegateWiring.MediaPickerCallbacks(this));
        mediaPickerDelegate = mediaPicker;
        // The launcher has to be registered here during creation, because the activity result API
        // refuses registration once the activity is started.
        mediaPicker.launcher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), mediaPicker::onPickResult);

        // 初始化
        Intent intent = getIntent();
        Bundle extras;
        if (intent != null) {
            extras = intent.getExtras();
        } else {
            extras = null;
        }
        ChatSessionArgs args;
        if (extras == null) {
            args = null;
        } else {
            // Both the peer id and the own id pass through normalizeUserId, so they compare in the
            // same form. The display name is resolved from user_name together with the peer id.
            String argPeerId = ChatSessionArgs.normalizeUserId(extras.getString("user_id"));
            String argNickName = ChatApiDelegate.resolveNickname(extras.getString("user_name"), argPeerId);
            String argConversationId = extras.getString("conversationID");
            boolean argPinned = extras.getBoolean("isPinned");
            String argSelfUserCode = ChatSessionArgs.normalizeUserId(SpUtil.getString(this, "user_id", ""));
            String argSelfHeader = SpUtil.getString(this, "user_header", "");
            String argUserHeader = extras.getString("user_header");
            String argRemark = extras.getString("remark");
            args = new ChatSessionArgs(argConversationId, argPeerId, argSelfUserCode, argPinned, argSelfHeader,
                    argNickName, argUserHeader, argRemark);
        }
        // Without extras there is no peer to chat with. The message list is told to refresh and
        // the screen closes, leaving initialized false so the lifecycle hooks skip their work.
        if (args == null) {
            EventBus.getDefault().post(new BaseEvent("refresh_message_list"));
            finish();
        } else {
            conversationId = args.conversationId;
            isPinned = args.isPinned;
            peerId = args.peerId;
            selfUserCode = args.selfUserCode;
            userHeader = args.userHeader;
            remark = args.remark;
            nickName = args.nickName;
            avatarUrl = args.avatarUrl;
            selfHeader = args.selfHeader;
            TextView titleText = chatViews.titleText;
            if (titleText != null) {
                titleText.setText(nickName);
            }
            // Images are loaded as circles; the header image is skipped when userHeader is empty.
            ImageView ivBack = chatViews.backButton;
            if (ivBack != null) {
                GlideUtil.loadCircleImage(ivBack, avatarUrl);
            }
            if (chatViews.emojiButton != null && !TextUtils.isEmpty(userHeader)) {
                GlideUtil.loadCircleImage(chatViews.emojiButton, userHeader);
            }
            String myNickName = SpUtil.getString(this, "user_nick_name", "");
            // The own nickname from preferences is written into this view only when it is present.
            if (chatViews.rechargeText != null && !TextUtils.isEmpty(myNickName)) {
                chatViews.rechargeText.setText(myNickName);
            }
            // These delegates all take the peer id or fields assigned just above, so they must be
            // built after those fields are set.
            apiDelegate = new ChatApiDelegate(this, new ChatDelegateWiring.ApiCallbacks(this));
            sendPipeline = new ChatSendPipeline(new ChatDelegateWiring.SendPipelineCallbacks(this));
            pendingManager = new PendingMessageManager(this, peerId, new ChatDelegateWiring.PendingMessageCallbacks(this));
            giftAnimationHelper = new GiftAnimationHelper(this, chatViews.giftAnimView,
                    new ChatDelegateWiring.GiftAnimationCallbacks(this));
            snapshotHelper = new ChatSnapshotHelper(peerId, new ChatDelegateWiring.SnapshotCallbacks(this));
            messageLoader = new ChatMessageLoader(this, peerId, new ChatDelegateWiring.MessageLoaderCallbacks(this));
            mediaHandler = new ChatMediaHandler(this, new ChatDelegateWiring.MediaHandlerCallbacks(this));
            inputPanelDelegate = new ChatInputPanelDelegate(this, new ChatDelegateWiring.InputPanelCallbacks(this));

            // 标记初始化完成
            initialized = true;

            // 对方用户信息
            if (peerId != null && !TextUtils.isEmpty(peerId)) {
                apiDelegate.loadUserInfo(peerId);
                try {
                    SuspendUserCache.checkSuspended(
                            this,
                            peerId,
                            isSuspended -> runOnUiThread(() -> {
                                if (isSuspended && chatViews.titleText != null && !isFinishing() && !isDestroyed()) {
                                    chatViews.titleText.setText(
                                            (nickName != null && !nickName.isEmpty()) ? "对方已被永久封号: " + nickName : "对方已被永久封号");
                                }
                            }));
                } catch (Throwable e) {
                    e.getMessage();
                }
            }

            // 初始化监听
            new Handler(Looper.getMainLooper()).postDelayed(
                    () -> {
                        if (!isFinishing() && !isDestroyed()) {
                            scrollToBottom();
                            messageLoader.checkCacheAndScroll();
                        }
                    },
                    50L);
            chatViews.chatRecyclerView.addOnScrollListener(new ChatDelegateWiring.ScrollListener(this));
        }

        listViewDelegate.callbacks.getViews().chatRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 5);

        // 屏蔽输入框回车
        chatViews.inputEditText.setOnEditorActionListener((textView, actionId, event) ->
                event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);

        // Any listener already stored for this activity is released before the new one is put in
        // KeyBoardListener.listeners, which keeps one keyboard listener per activity.
        ChatDelegateWiring.KeyboardCallback keyboardCallback = new ChatDelegateWiring.KeyboardCallback(this);
        KeyBoardListener.unregister(this);
        KeyBoardListener keyBoardListener = new KeyBoardListener(this);
        keyBoardListener.onSoftKeyBoardChangeListener = keyboardCallback;
        KeyBoardListener.listeners.put(this, keyBoardListener);

        // Finished recordings come back to onFinished, and first-use tips go to onCancel.
        chatViews.recordButton.setAudioFinishRecorderListener(this);

        // emoji列表，每页 8 个
        ChatInputPanelDelegate panel = inputPanelDelegate;
        if (panel == null) return;
        RecyclerView emojiRecycler = chatViews.emojiRecyclerView;
        // Takes the first 142 emojis and cuts them into pages of 8. A page is closed when the
        // index reaches a non-zero multiple of 8, which gives 17 full pages (136 emojis) plus a
        // last page of 6, or 18 in all. The asset list must hold at least 142 entries, or subList
        // throws.
        panel.emojiPages = new ArrayList<>();
        List<EmojiFace> page = new ArrayList<>();
        List emojiList = ((ArrayList) AssetsManagerUtils.loadEmojiFaces(panel.activity)).subList(0, 142);
        for (int i = 0; i < emojiList.size(); i++) {
            if (i % 8 == 0 && page.size() != 0) {
                panel.emojiPages.add(page);
                page = new ArrayList<>();
            }
            page.add((EmojiFace) emojiList.get(i));
        }
        if (page.size() != 0) {
            panel.emojiPages.add(page);
        }
        BaseQuickAdapter<List<EmojiFace>, BaseViewHolder> faceAdapter = new FaceChangeAdapter();
        emojiRecycler.setAdapter(faceAdapter);
        // Clearing the child-click listener before setting the new one leaves only the emoji
        // listener attached.
        faceAdapter.setOnItemChildClickListener(null);
        faceAdapter.setOnItemChildClickListener(new ChatInputPanelDelegate.EmojiClickListener(panel));
        // The pages go in through a diff update against the adapter's current data, which is empty
        // at this point.
        DiffUtilHelper.applyDiffUpdate(faceAdapter, panel.emojiPages, FaceChangeAdapter.diffCallback);
    }

    /**
     * A pull-down refresh asks the loader for the most recent messages.
     */
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        messageLoader.fetchRecentMessages();
    }

    /**
     * EventBus registration happens only once the screen is initialized. The isRegistered check
     * avoids EventBus's duplicate-registration error if onStart repeats without onStop.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (!initialized) return;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Receives app events on the main thread between onStart and onStop. Connection-ready reloads
     * messages. Chat-info and avatar changes reload chat info when the event data matches the peer
     * id. The three new-message events append a message that belongs to this conversation.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent baseEvent) {
        if (baseEvent == null) {
            return;
        }
        String msg = baseEvent.getMsg();
        if (msg == null) {
            return;
        }
        ChatEventDelegate.Callbacks callbacks = eventDelegate.callbacks;
        if ("im_connect_ready".equals(msg)) {
            if (!callbacks.isFinishing() && !callbacks.isDestroyed()) {
                callbacks.reloadMessages();
            }
        } else if (!"refresh_chat_info".equals(msg) && !"user_avatar_changed".equals(msg)) {
            if ("GET_NEW_MESSAGE".equals(msg) || "global_new_message".equals(msg)
                    || "global_new_message_json".equals(msg)) {
                Message message;
                // The JSON variant carries a string that Gson parses, and a parse failure drops
                // the event; the other two variants carry a Message object directly.
                if ("global_new_message_json".equals(msg)) {
                    try {
                        message = new Gson().fromJson((String) baseEvent.getData(), Message.class);
                    } catch (Exception e) {
                        e.getMessage();
                        return;
                    }
                } else {
                    message = (Message) baseEvent.getData();
                }
                if (message != null) {
                    String sendID = message.getSendID();
                    String recvID = message.getRecvID();
                    String currentPeerId = callbacks.getPeerId();
                    // A message belongs here when the peer is either the sender or the receiver,
                    // so messages in both directions match.
                    if (currentPeerId != null && (currentPeerId.equals(sendID) || currentPeerId.equals(recvID))) {
                        String clientMsgID = message.getClientMsgID();
                        List<ChatC2cBean> messages = callbacks.getMessages();
                        // 已存在的消息不重复添加
                        if (messages != null) {
                            // Duplicates are found by a linear scan that compares each item's
                            // msgID with the incoming clientMsgID. For example, a message already
                            // restored from the snapshot is not added twice.
                            for (ChatC2cBean item : messages) {
                                if (item.getMsgID() != null && item.getMsgID().equals(clientMsgID)) {
                                    return;
                                }
                            }
                        }
                        ChatC2cBean bean = ChatBeanMapper.toChatBean(message, callbacks.getSelfUserCode(),
                                callbacks.getSelfHeader(), callbacks.getAvatarUrl(), callbacks.getNickname());
                        if (bean != null) {
                            callbacks.addMessage(bean);
                        }
                        // The list is refreshed even when mapping returns null.
                        callbacks.refreshList();
                    }
                }
            }
        } else {
            // Reached only for refresh_chat_info and user_avatar_changed; the string form of the
            // event data must equal the peer id.
            String eventUserId;
            if (baseEvent.getData() != null) {
                eventUserId = baseEvent.getData().toString();
            } else {
                eventUserId = null;
            }
            if (eventUserId != null && eventUserId.equals(callbacks.getPeerId())) {
                callbacks.reloadChatInfo();
            }
        }
    }

    /**
     * Saves the snapshot and unregisters from EventBus before the initialized check, so the
     * unregister runs even on an uninitialized screen. After that, the network callback and the
     * delayed loader tasks are released and the conversation is marked read, matching what
     * onResume sets up.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (initialized) {
            saveChatSnapshot();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (!initialized) return;

        // 注销网络状态监听
        unregisterNetworkListener();

        // 移除延迟任务
        messageLoader.cancelScheduledTasks();

        // 标记会话已读
        ChatMessageLoader loader = messageLoader;
        String convId = loader.conversationId;
        if (convId != null && !convId.isEmpty()) {
            OpenImMessageManager.markConversationRead(convId, new ReadReportCallback(0, loader, convId));
        }
    }

    // 注销网络状态回调
    public final void unregisterNetworkListener() {
        // Nulls the callback after unregistering, so a second call, such as from onDestroy after
        // onStop, does nothing. Any exception from the system service is swallowed.
        PendingMessageManager manager = pendingManager;
        try {
            if (manager.networkCallback != null) {
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) manager.activity.getSystemService("connectivity");
                if (connectivityManager != null) {
                    connectivityManager.unregisterNetworkCallback(manager.networkCallback);
                }
                manager.networkCallback = null;
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // ==================== 生命周期 ====================

    @Override
    public final void onResume() {
        // Registers a fresh network callback on each resume after releasing any earlier one,
        // so callbacks do not pile up across pause cycles.
        super.onResume();
        if (!initialized) return;
        unregisterNetworkListener();

        PendingMessageManager manager = pendingManager;
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) manager.activity.getSystemService("connectivity");
            if (connectivityManager != null) {
                manager.networkCallback = new NetworkAvailableCallback(manager);
                // An empty NetworkRequest watches every network.
                connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), manager.networkCallback);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        // 如果网络已连接且IM已登录，立即尝试发送待发送消息
        if (pendingManager.isNetworkConnected() && OpenImManager.getInstance().isServiceLoggedIn()) {
            pendingManager.sendPendingMessages();
        }

        // onResume 时标记已读
        ChatMessageLoader loader = messageLoader;
        // Marks the conversation read on each resume, the same way onStop does.
        String convId = loader.conversationId;
        if (convId != null && !convId.isEmpty()) {
            OpenImMessageManager.markConversationRead(convId, new ReadReportCallback(0, loader, convId));
        }

        ChatMessageLoader fetchLoader = messageLoader;
        // The block below runs only while initialFetchDone is false. initData sets it to true, so
        // once initData has run, resumes skip the initial fetch, the API catch-up and the can-chat
        // check.
        boolean fetchDone = fetchLoader.initialFetchDone;
        if (!fetchDone) {
            if (!fetchDone) {
                fetchLoader.fetchInitialMessages();
                // The fetch tracker starts 300 ms after the initial fetch is requested.
                new Handler(Looper.getMainLooper()).postDelayed(() -> fetchLoader.scheduleIdleLoad(), 300L);
            }

            // 重置 API 拉取时间戳
            if (peerId != null) {
                // The stored fetch times are cleared first, so no earlier fetch time carries into
                // the API fetch that runs 800 ms later.
                apiDelegate.lastFetchTimes.clear();
                new Handler(Looper.getMainLooper()).postDelayed(
                        () -> {
                            apiDelegate.fetchLatestMessageFromApi(peerId);
                            apiDelegate.loadCanSendMsg();
                        },
                        800L);
            }

            ChatResponseDelegate delegate = responseDelegate;
            ChatResponseDelegate.Callbacks callbacks = delegate.callbacks;
            // The can-chat request is sent only when the callbacks ask for it, and its reply goes
            // to CanChatCallback.
            if (callbacks.isDestroyed()) {
                RetrofitUtils.getInstance().createService(ChatApi.class).canSendMsg(peerId)
                        .enqueue(new CanChatCallback(delegate));
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 7711 forwards the result to sendPropResult with the peer id, or an empty
        // string when there is none; other codes reach only the base class.
        if (requestCode == 7711) {
            ChatApiDelegate delegate = apiDelegate;
            ChatApiDelegate.Callbacks callbacks = delegate.callbacks;
            String resultPeerId = callbacks.getPeerId() != null ? callbacks.getPeerId() : "";
            ChatParameterUtils.sendPropResult(delegate.activity, resultPeerId);
        }
    }

    @Override
    public final void onDestroy() {
        // Releases what initView and onResume set up, after super has already run. Each step is
        // null-checked, and any throwable is logged rather than thrown.
        super.onDestroy();
        if (!initialized) return;
        try {
            unregisterNetworkListener(); // 确保注销网络监听
            if (popUtils != null) {
                popUtils.dismiss();
                popUtils = null;
            }

            // 清理动画数据
            GiftAnimationHelper helper = giftAnimationHelper;
            // Pending gifts and both the SVGA and image caches are emptied.
            if (helper != null) {
                helper.sentMessageIds.clear();
                helper.giftCache.clear();
                helper.playedGiftIds.clear();
            }

            // 清理消息加载器
            if (messageLoader != null) messageLoader.release();
        } catch (Throwable th) {
            th.getMessage();
            AppLog.error(th);
        }
    }

    /**
     * Dispatches clicks from the ids registered in initView by view id. Each branch either
     * forwards to the view-click callbacks, opens a dialog or navigates with ARouter, and ids
     * without a branch do nothing.
     */
    public void onViewClick(View view) {
        int id = view.getId();
        ChatViewClickDelegate.Callbacks callbacks = viewClickDelegate.callbacks;
        C2cChatActivity activity = callbacks.getActivity();
        if (id == R.id.finish_now_page) {
            callbacks.onDeleteClick();
        } else if (id == R.id.chat_vx) {
            callbacks.showLoading();
        } else if (id == R.id.iv_explogo) {
            Bundle bundle = new Bundle();
            bundle.putString("user_id", callbacks.getUserCode());
            ARouter.getInstance().build("/my/level").with(bundle).navigation();
        } else if (id == R.id.iv_send_vip) {
            // The confirmation dialog shows the peer's avatar and nickname; confirm goes to the
            // delegate, and cancel only dismisses.
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.pop_vip_notice, null);
            Dialog dialog = DialogUtils.showCenterDialog(dialogView, activity);
            dialog.show();
            GlideUtil.loadCircleImage((ImageView) dialogView.findViewById(R.id.iv_send_head), callbacks.getAvatarUrl());
            ((TextView) dialogView.findViewById(R.id.tv_content)).setText(callbacks.getNickname());
            TextView confirmView = dialogView.findViewById(R.id.go_relaname);
            TextView cancelView = dialogView.findViewById(R.id.close_pop);
            confirmView.setOnClickListener(v -> viewClickDelegate.onConfirmClick(dialog));
            cancelView.setOnClickListener(v -> dialog.dismiss());
        } else if (id == R.id.iv_say) {
            callbacks.onRetry();
        } else if (id == R.id.iv_input) {
            callbacks.hidePopup();
        } else if (id == R.id.tv_recharge) {
            ARouter.getInstance().build("/my/recharge").navigation();
        } else if (id == R.id.left_user_icon) {
            // Opens the own home page with type "2" and the own user code, while the peer's page
            // further down uses type "3" and user_id.
            Bundle bundle = new Bundle();
            bundle.putString("type", "2");
            bundle.putString("userCode", callbacks.getSignature());
            ARouter.getInstance().build("/my/home_page").with(bundle).navigation();
        } else if (id == R.id.call_he) {
            // Calling needs level 2 or more, and a lower level opens a limit dialog instead. At
            // level 2 or above, a sheet shows the voice and video prices from the callbacks and
            // offers both call types.
            if (callbacks.getType() < 2) {
                viewClickDelegate.showLimitDialog(activity, R.layout.pop_level_chat);
            } else {
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.pop_call, null);
                Dialog dialog = DialogUtils.showBottomDialog(dialogView, activity);
                RelativeLayout voiceCallView = dialogView.findViewById(R.id.voice_pay);
                RelativeLayout videoCallView = dialogView.findViewById(R.id.video_lay);
                TextView cancelView = dialogView.findViewById(R.id.close_pop);
                TextView voiceFeeText = dialogView.findViewById(R.id.tv_voice);
                TextView videoFeeText = dialogView.findViewById(R.id.tv_video);
                voiceFeeText.setText(voiceFee);
                videoFeeText.setText(videoFee);
                dialog.show();
                voiceCallView.setOnClickListener(v -> viewClickDelegate.onVoiceCallClick(dialog));
                videoCallView.setOnClickListener(v -> viewClickDelegate.onVideoCallClick(dialog));
                cancelView.setOnClickListener(v -> dialog.dismiss());
            }
        } else if (id == R.id.send_img) {
            // Needs level 1 or more, except when the peer's remark equals the string checked here,
            // which bypasses the level gate.
            if (callbacks.getType() < 1 && !"\u5b98\u65b9\u5ba2\u670d".equals(remark)) {
                viewClickDelegate.showLimitDialog(activity, R.layout.pop_level_photo);
            } else {
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_desc, null);
                Dialog dialog = DialogUtils.showBottomDialog(dialogView, activity);
                dialog.show();
                ((RelativeLayout) dialogView.findViewById(R.id.rl_agree))
                        .setOnClickListener(v -> viewClickDelegate.onVoiceTipConfirm(dialog, activity));
            }
        } else if (id == R.id.send_gift) {
            requestGiftList();
        } else if (id == R.id.right_user_icon) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "3");
            bundle.putString("user_id", callbacks.getUserCode());
            ARouter.getInstance().build("/my/home_page").with(bundle).navigation();
        } else if (id == R.id.edit_message) {
            Bundle bundle = new Bundle();
            bundle.putString("my_user_id", callbacks.getSignature());
            bundle.putString("nick_name", callbacks.getNickname());
            bundle.putString("user_header", callbacks.getAvatarUrl());
            bundle.putString("user_id", callbacks.getUserCode());
            bundle.putString("remark", remark);
            bundle.putString("conversationID", conversationId);
            // The bundle carries the session fields so the settings screen works on the same
            // conversation.
            bundle.putBoolean("isPinned", isPinned);
            IntentUtil.startActivity(activity, MessageSettingActivity.class, bundle);
        } else if (id == R.id.follow) {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("token", callbacks.getToken());
            HashMap<String, Object> params = new HashMap<>();
            params.put("userCode", callbacks.getUserCode());
            Integer focus = focusStatus;
            // A status of exactly 0 calls the focus path; any other value, null included, calls
            // unFocus. The params map is sent both as params and as a request body.
            String path = focus != null && focus.intValue() == 0 ? "/v2/other_user/focus" : "/v2/other_user/unFocus";
            viewClickDelegate.callbacks.requestApi(path, headers, params, ChatParameterUtils.buildJsonBody(params),
                    FocusResultBean.class);
        } else if (id == R.id.send_face) {
            callbacks.onCopyClick();
        } else if (id == R.id.say_edit) {
            callbacks.onBlockClick();
        } else if (id == R.id.send) {
            callbacks.onRecallClick();
        }
    }

    /**
     * Stores the current list under the peer id for initData to restore later. Null or empty lists
     * are not saved, so this method never replaces a stored snapshot with an empty one, and any
     * failure is swallowed.
     */
    public final void saveChatSnapshot() {
        ChatSnapshotHelper helper = snapshotHelper;
        String snapshotKey = helper.conversationId;
        if (snapshotKey != null) {
            try {
                if (!snapshotKey.isEmpty()) {
                    List messages = helper.callbacks.getMessages();
                    if (messages != null && !messages.isEmpty()) {
                        AppChatSnapshotCache.saveSnapshot(snapshotKey, messages);
                    }
                }
            } catch (Throwable e) {
                e.getMessage();
            }
        }
    }

    // 60 秒内复用拉黑检查结果，否则重新请求
    public final void runWithSendCheck(Runnable runnable) {
        // Reuses the blacklist result while checkedOnce is set and less than 60000 ms old. A
        // check at t=0 serves a send at 59,999 ms, but at 60,000 ms the server is queried again
        // and BlacklistCheckCallback decides. A cached blocked result shows a toast and drops the
        // action.
        ChatSendPipeline pipeline = sendPipeline;
        long now = System.currentTimeMillis();
        if (pipeline.checkedOnce && now - pipeline.lastCheckTime < 60000L) {
            if (pipeline.blacklisted) {
                ToastUtil.showCustomToast("\u4f60\u5df2\u88ab\u5bf9\u65b9\u62c9\u9ed1");
            } else {
                pipeline.checkBalance(runnable);
            }
        } else {
            RetrofitUtils.getInstance().createService(ChatApi.class).checkBlack(pipeline.callbacks.getPeerUserCode())
                    .enqueue(new BlacklistCheckCallback(pipeline, runnable));
        }
    }

    /**
     * Asks for the gift list; the reply builds the gift dialog in RequestSuccess.
     */
    public final void requestGiftList() {
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("token", getUserToken());
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        postRequest("/v2/const/gift", headers, params, ChatParameterUtils.buildJsonBody(params), GitfBean.class);
    }

    public final int getCurrentPage() {
        return page;
    }

    /**
     * Forwards a request to the inherited presenter.
     */
    public final void postRequest(String path, HashMap headers, HashMap params, RequestBody body, Class clazz) {
        mPresenter.sendMessage(path, headers, params, body, clazz);
    }

    /**
     * Jumps without animation to the last item at offset 0; for example, with 25 items it targets
     * position 24. Nothing happens when the list is empty or the activity is finishing or
     * destroyed.
     */
    public final void scrollToBottom() {
        if (isFinishing() || isDestroyed()) return;
        RecyclerView recyclerView = chatViews.chatRecyclerView;
        if (recyclerView == null || adapter == null) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int itemCount = adapter.getData().size();
            if (itemCount > 0) {
                layoutManager.scrollToPositionWithOffset(itemCount - 1, 0);
            }
        }
    }

    public final String getUserToken() {
        return USER_TOKEN;
    }
}
