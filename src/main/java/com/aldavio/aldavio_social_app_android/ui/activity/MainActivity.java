package com.aldavio.aldavio_social_app_android.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.example.applibrary.bean.RoomQueryBean;
import com.example.applibrary.util.AppRoomManager;
import com.example.applibrary.view.floatingview.FloatingMagnetView;
import com.example.applibrary.view.floatingview.FloatingView;
import com.example.applibrary.view.floatingview.MagnetViewListener;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.AppBaseActivity;
import com.aldavio.feature.square.bean.DyNoticeBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.HotTopicDeatilsListBean;
import com.aldavio.aldavio_social_app_android.bean.RoomCurrentBean;
import com.aldavio.core.base.bean.SpecialDeatilBean;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.base.bean.TextBean;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.feature.square.ui.emotion.EmotionDetailsActivity;
import com.aldavio.feature.square.ui.TrendDetailsActivity;
import com.aldavio.feature.home.ui.HomeFragment;
import com.aldavio.feature.chat.bean.OfflineMessageBean;
import com.aldavio.feature.chat.ui.fragment.MessageFragment;
import com.aldavio.feature.profile.ui.fragment.MyFragment;
import com.aldavio.aldavio_social_app_android.ui.fragment.RoomFragment;
import com.aldavio.feature.square.ui.fragment.SquareFragment;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.aldavio.core.base.util.SpUtil;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.core.base.util.UrlUtil;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAnchorActivity;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppBaseActivity implements BottomNavigationBar.OnTabSelectedListener {

    /** When MainActivity last handled a push intent; AppLifecycleCallbacks skips its own list refresh right after. */
    public static long lastPushTime;

    @BindView(R.id.bottom_bar)
    BottomNavigationBar bottomNavigationBar;

    private PushNavigationHandler pushNavigationHandler;
    private final Handler memoryHandler = new Handler();
    private MemoryMonitor memoryMonitor;

    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    private int lastSelectedPosition = 0;
    private HomeFragment homeFragment;
    private SquareFragment squareFragment;
    private RoomFragment roomFragment;
    private MessageFragment messageFragment;
    private V2TIMConversationListener unreadBadgeListener;
    private V2TIMAdvancedMsgListener noticeMsgListener;
    private MyFragment myFragment;
    private LinearLayout mTabContainer;
    private int tabItemWidth;
    private String mUserId;
    private String mRoomOwnerId;
    private String mRoomOwnerName;
    private String mRoomName;
    private String mRoomOwnerHead;
    private String roomId;
    TextView squareNoticeCount;
    private boolean ifFirst;
    private String notice;
    private String welcome;
    private String roomBg;

    @Override
    public int initLayout() {
        return R.layout.activity_main;
    }


    @Override
    public void initView() {
        ButterKnife.bind(this);
        //默认启动页
        lastSelectedPosition = getIntent().getIntExtra("fragment_flag", 1);
        setBtmFragment();
        pushNavigationHandler = new PushNavigationHandler(this, bottomNavigationBar);
        handlePushIntent(getIntent());
        memoryMonitor = new MemoryMonitor(this, memoryHandler);
        memoryHandler.postDelayed(new MemoryMonitor.MonitorRunnable(memoryMonitor), 5 * 60 * 1000);
    }

    private void handlePushIntent(Intent intent) {
        if (PushNavigationHandler.isPushIntent(intent)) {
            lastPushTime = System.currentTimeMillis();
        }
        pushNavigationHandler.handleIntent(intent);
        // A tap on a message notification (AppNotificationIntentProvider) opens the chat with its sender.
        if (!TextUtils.isEmpty(intent.getStringExtra("im_msg_send_id"))) {
            OfflineMessageBean sender = new OfflineMessageBean();
            sender.sender = intent.getStringExtra("im_msg_send_id");
            pushNavigationHandler.openChatWhenConnected(sender);
        }
    }

    @Override
    public void initData() {
        mUserId = SpUtil.getString(MainActivity.this, "user_id", "");
        seeNotice();

    }

    @Override
    public void presenter() {

    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {

    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {

    }

    private void getRoomInfo(String roomId) {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getRoomQuery(roomId, "").enqueue(new Callback<RoomQueryBean>() {
            @Override
            public void onResponse(Call<RoomQueryBean> call, Response<RoomQueryBean> response) {
                RoomQueryBean bean = response.body();
                if (bean == null) return;
                if (bean.getCode() == 0) {
                    //房间已关闭
                    if (bean.getData().getRoomInfo().getUserNum() == 0) {
                        ToastUtil.showToast("房间已关闭");
                        return;
                    }
                    if (!mUserId.equals(bean.getData().getRoomInfo().getUserCode())) {
                        VoiceRoomAudienceActivity.enterRoom(MainActivity.this, Integer.parseInt(bean.getData().getRoomInfo().getRoomId()), mUserId, bean.getData().getRoomInfo().getImgHead(), bean.getData().getRoomInfo().getRoomBg(), 2, bean.getData().getRoomInfo().getRoomNotice(), bean.getData().getRoomInfo().getRoomWelcome(), bean.getData().getAdminList());
                    }
                } else {
                    ToastUtil.showToast(bean.getMsg().toString());
                }
            }

            @Override
            public void onFailure(Call<RoomQueryBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    private void getSquareDetail(String squareId) {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getSquareDetail(squareId).enqueue(new Callback<TextBean>() {
            @Override
            public void onResponse(Call<TextBean> call, Response<TextBean> response) {
                TextBean bean = response.body();
                if (bean == null || bean.getCode() != 0) return;
                SquareRecommendBean.DataBean squareBean = new SquareRecommendBean.DataBean();
                squareBean.setId(bean.getData().getId());
                squareBean.setUserCode(bean.getData().getUserCode());
                squareBean.setContent(bean.getData().getContent());
                squareBean.setImgs(bean.getData().getImgs());
                squareBean.setVideo(bean.getData().getVideo());
                squareBean.setVideoImg(bean.getData().getVideoImg());
                squareBean.setIpInfo(bean.getData().getIpInfo());
                squareBean.setNumLike(bean.getData().getNumLike());
                squareBean.setNumComment(bean.getData().getNumComment());
                squareBean.setGmtCreate(bean.getData().getGmtCreate());
                squareBean.setNickName(bean.getData().getNickName());
                squareBean.setGender(bean.getData().getGender());
                squareBean.setImgHead(bean.getData().getImgHead());
                squareBean.setConstStarName(bean.getData().getConstStarName());
                squareBean.setConstStarImg(bean.getData().getConstStarImg());
                squareBean.setConstStarBg(bean.getData().getConstStarBg());
                squareBean.setVerifyIdcard(bean.getData().getVerifyIdcard());
                squareBean.setRealPerson(bean.getData().getRealPerson());
                squareBean.setNotes(bean.getData().getNotes());
                squareBean.setContentExtendUrl(bean.getData().getContentExtendUrl());
                squareBean.setLike(bean.getData().getLike());
                //扩展内容需先拉取
                if (bean.getData().getContentExtendUrl() != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", USER_TOKEN);
                    RetrofitUtils.getInstance().getKey(bean.getData().getContentExtendUrl() + "", map, (String[]) null).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
                        @Override
                        public void onSuccess(String jsonStr) throws JSONException {
                            Log.e("onSuccess666", jsonStr);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("personalDataDTO", squareBean);
                            bundle.putString("content", jsonStr);
                            IntentUtil.overlay(MainActivity.this, TrendDetailsActivity.class, bundle);
                        }

                        @Override
                        public void onError(String error) {
                            Log.e("zzz", "error:" + error);
                        }
                    });
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("personalDataDTO", squareBean);
                    IntentUtil.overlay(MainActivity.this, TrendDetailsActivity.class, bundle);
                }


            }

            @Override
            public void onFailure(Call<TextBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    private void getTopicSquareDetail(String squareId) {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getTopicSquareDetail(squareId).enqueue(new Callback<SpecialDeatilBean>() {
            @Override
            public void onResponse(Call<SpecialDeatilBean> call, Response<SpecialDeatilBean> response) {
                SpecialDeatilBean bean = response.body();
                if (bean == null) return;
                if (bean.getCode() == 0) {
                    HotTopicDeatilsListBean.DataDTO dataDTO = new HotTopicDeatilsListBean.DataDTO();
                    SpecialDeatilBean.DataDTO detail = bean.getData();
                    dataDTO.setId(detail.getId());
                    dataDTO.setUserCode(detail.getUserCode());
                    dataDTO.setConstStarImg(detail.getConstStarImg());
                    dataDTO.setConstStarName(detail.getConstStarName());
                    dataDTO.setContent(detail.getContent());
                    dataDTO.setLike(detail.getLike());
                    dataDTO.setGmtCreate(detail.getGmtCreate());

                    dataDTO.setImgHead(detail.getImgHead());
                    if (detail.getLike() == 0) {
                        dataDTO.setLike(false);
                    } else {
                        dataDTO.setLike(true);
                    }
                    dataDTO.setImgs(detail.getImgs());
                    dataDTO.setContentExtendUrl(detail.getContentExtendUrl());
                    dataDTO.setNumComment(detail.getNumComment());
                    dataDTO.setNumLike(detail.getNumLike());
                    dataDTO.setTopicHot(detail.getTopicHot());
                    //扩展内容需先拉取
                    if (bean.getData().getContentExtendUrl() != null) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", USER_TOKEN);
                        RetrofitUtils.getInstance().getKey(bean.getData().getContentExtendUrl() + "", map, (String[]) null).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
                            @Override
                            public void onSuccess(String jsonStr) throws JSONException {
                                Log.e("onSuccess666", jsonStr);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("dataDTO", dataDTO);
                                bundle.putString("content", jsonStr);
                                IntentUtil.overlay(MainActivity.this, EmotionDetailsActivity.class, bundle);
                            }

                            @Override
                            public void onError(String error) {
                                Log.e("zzz", "error:" + error);
                            }
                        });
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("dataDTO", dataDTO);
                        IntentUtil.overlay(MainActivity.this, EmotionDetailsActivity.class, bundle);
                    }

                }
            }

            @Override
            public void onFailure(Call<SpecialDeatilBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    private void refreshFlow() {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getCurrent().enqueue(new Callback<RoomCurrentBean>() {
            @Override
            public void onResponse(Call<RoomCurrentBean> call, Response<RoomCurrentBean> response) {
                RoomCurrentBean bean = response.body();
                if (bean == null) return;
                if (bean.getCode() == 0) {
                    roomId = bean.getData().getRoomId();
                    mRoomOwnerId = bean.getData().getUserCode();
                    mRoomOwnerName = bean.getData().getNickName();
                    mRoomName = bean.getData().getRoomName();
                    mRoomOwnerHead = bean.getData().getImgHead();
                    notice = bean.getData().getRoomNotice();
                    welcome = bean.getData().getRoomWelcome();
                    roomBg = bean.getData().getRoomBg();
                    showFloatingRoom();
                } else if (bean.getCode() == 9006) {
                    //当前没有房间可进入
                    FloatingView.get().remove();
                }
            }

            @Override
            public void onFailure(Call<RoomCurrentBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlePushIntent(intent);
    }

    //获取剪切板内容
    @Override
    public void onResume() {
        super.onResume();
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = clipboardManager.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    // 获取内容
                    String result = null;
                    if (!Objects.isNull(clip.getItemAt(0).getText())) {
                        result = clip.getItemAt(0).getText().toString();
                    }

                    //这里就是内容处理啦
                    if (result != null && !TextUtils.isEmpty(result)) {
                        if (result.startsWith("JIMOAPP?")) {

                            String type = UrlUtil.getQueryParam(result, "type");//跳转类型
                            String squareId = UrlUtil.getQueryParam(result, "squareId");//广场id
                            String roomId = UrlUtil.getQueryParam(result, "roomId");//房间id
                            if (!TextUtils.isEmpty(type)) {
                                if (type.equals("square")) {
                                    //普通贴子
                                    getSquareDetail(squareId);
                                } else if (type.equals("topicSquare")) {
                                    //专题贴子
                                    getTopicSquareDetail(squareId);
                                } else if (type.equals("chatRoom")) {
                                    //聊天室
                                    getRoomInfo(roomId);
                                }
                                clearClipboard();
                            }

                        }
                    }

                }

            }
        }, 200);

    }

    private void showFloatingRoom() {
        FloatingView.get().add();
        ImageView imgHeader = FloatingView.get().getView().findViewById(R.id.imgHeader);
        GlideUtil.GlideCircularImg(mRoomOwnerHead, imgHeader);
        FloatingView.get().listener(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {
            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {
                RetrofitUtils.getInstance().createReq(RequestApi.class).getCurrent().enqueue(new Callback<RoomCurrentBean>() {
                    @Override
                    public void onResponse(Call<RoomCurrentBean> call, Response<RoomCurrentBean> response) {
                        RoomCurrentBean bean = response.body();
                        if (bean == null) return;
                        if (bean.getCode() == 0) {
                            getRoomQuery();
                        } else if (bean.getCode() == 9006) {
                            //当前没有房间可进入
                            FloatingView.get().remove();
                            ToastUtil.showToast("房间已关闭");
                        }
                    }

                    @Override
                    public void onFailure(Call<RoomCurrentBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
            }
        });


        //补间动画的旋转
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(3000);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(RotateAnimation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());//匀速旋转.
        rotateAnimation.setRepeatCount(-1);
        imgHeader.startAnimation(rotateAnimation);

    }

    private void getRoomQuery() {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getRoomQuery(roomId, "").enqueue(new Callback<RoomQueryBean>() {
            @Override
            public void onResponse(Call<RoomQueryBean> call, Response<RoomQueryBean> response) {
                RoomQueryBean bean = response.body();
                if (bean == null) return;
                if (bean.getCode() == 0) {
                    List<RoomQueryBean.DataBean.AdminListBean> adminList = bean.getData().getAdminList();
                    if (!mUserId.equals(mRoomOwnerId)) {
                        VoiceRoomAudienceActivity.enterRoom(MainActivity.this, Integer.parseInt(roomId), mUserId, mRoomOwnerHead, roomBg, 2, notice, welcome, adminList);
                    } else {
                        VoiceRoomAnchorActivity.createRoom(MainActivity.this, Integer.parseInt(roomId), mRoomName, mUserId, mRoomOwnerName, mRoomOwnerHead, roomBg, 2, false, adminList);
                    }

                }
            }

            @Override
            public void onFailure(Call<RoomQueryBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    private void seeNotice() {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getHasNew().enqueue(new Callback<DyNoticeBean>() {
            @Override
            public void onResponse(Call<DyNoticeBean> call, Response<DyNoticeBean> response) {
                DyNoticeBean bean = response.body();
                if (bean == null) return;
                if (bean.getCode() == 0) {
                    //焦点关注广场的未读消息数量
                    if ("0".equals(bean.getData().getFocusSquare())) {
                        squareNoticeCount.setVisibility(View.GONE);
                    } else {
                        squareNoticeCount.setVisibility(View.VISIBLE);
                        squareNoticeCount.setText(bean.getData().getFocusSquare());
                    }
                }
            }

            @Override
            public void onFailure(Call<DyNoticeBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setBtmFragment() {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
            bottomNavigationBar.setTabSelectedListener(this);
            bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
            bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
            bottomNavigationBar.addItem(new BottomNavigationItem(R.mipmap.home_checked, "首页")
                    .setActiveColorResource(R.color.color_commodity_pai)
                    .setInactiveIconResource(R.mipmap.home_no_checked)
                    .setInActiveColorResource(R.color.color_btm_no_check))
                    .addItem(new BottomNavigationItem(R.mipmap.square_checked, "广场")
                            .setActiveColorResource(R.color.color_commodity_pai)
                            .setInactiveIconResource(R.mipmap.square_no_checked)
                            .setInActiveColorResource(R.color.color_btm_no_check))
                    .addItem(new BottomNavigationItem(R.mipmap.message_checked, "消息")
                            .setActiveColorResource(R.color.color_commodity_pai)
                            .setInactiveIconResource(R.mipmap.message_no_checked)
                            .setInActiveColorResource(R.color.color_btm_no_check))
                    .addItem(new BottomNavigationItem(R.mipmap.my_checked, "我的")
                            .setActiveColorResource(R.color.color_commodity_pai)
                            .setInactiveIconResource(R.mipmap.my_no_checked)
                            .setInActiveColorResource(R.color.color_btm_no_check))
                    .setFirstSelectedPosition(1).initialise();
            setBottomNavigationItem(bottomNavigationBar, 2, 30, 12);
            setBottomNavigationItemCount(bottomNavigationBar, 2, 30, 12);
        if (squareFragment == null) {
            squareFragment = new SquareFragment();
            fragmentTransaction.add(R.id.fragment_container, squareFragment);
            fragmentTransaction.commit();
        }
        bottomNavigationBar.selectTab(lastSelectedPosition);
    }

    /**
     * 通信需要传送数据以及value
     *
     * @param event
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil event) {
        String msg = event.getMsg();
        switch (msg) {
            case "trends":
                ifFirst = true;
                break;
            case "refresh_trends_count_down":
                seeNotice();
                break;
        }
    }

    /** The live IM's total unread (OpenImEventMarshaller: "global_unread_changed") sets the same tab badge. */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(com.aldavio.core.base.bean.BaseEvent event) {
        if ("global_unread_changed".equals(event.getMsg()) && event.getData() instanceof Long && unreadBadgeListener != null) {
            unreadBadgeListener.onTotalUnreadMessageCountChanged((Long) event.getData());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        FloatingView.get().attach(this);
    }

    @Override
    public void onTabSelected(int position) {

        lastSelectedPosition = position;
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        hideFragment(fragmentTransaction);
        switch (position) {
            case 0:
                mTabContainer.setBackgroundColor(Color.parseColor("#1E193E"));
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    fragmentTransaction.add(R.id.fragment_container, homeFragment);
                } else {
                    fragmentTransaction.show(homeFragment);

                }
                break;
            case 1:
                mTabContainer.setBackgroundColor(Color.WHITE);
                if (squareFragment == null) {
                    squareFragment = new SquareFragment();
                    fragmentTransaction.add(R.id.fragment_container, squareFragment);
                } else {
                    fragmentTransaction.show(squareFragment);
                }
                break;
            case 2:
                mTabContainer.setBackgroundColor(Color.WHITE);
                if (messageFragment == null) {
                    messageFragment = new MessageFragment();
                    fragmentTransaction.add(R.id.fragment_container, messageFragment);
                } else {
                    fragmentTransaction.show(messageFragment);

                }
                break;
            case 3:
                mTabContainer.setBackgroundColor(Color.WHITE);
                if (myFragment == null) {
                    myFragment = new MyFragment();
                    fragmentTransaction.add(R.id.fragment_container, myFragment);
                } else {
                    fragmentTransaction.show(myFragment);
                }
                break;
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    private void hideFragment(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (squareFragment != null) {
            transaction.hide(squareFragment);
        }
        if (roomFragment != null) {
            transaction.hide(roomFragment);
        }
        if (messageFragment != null) {
            transaction.hide(messageFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
    }

    public void setBottomNavigationItem(BottomNavigationBar bottomNavigation, int itemSpace, int iconLayoutHeight, int textSize) {
        Field[] fields = bottomNavigation.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            field.setAccessible(true);
            if (field.getName().equals("mTabContainer")) {
                try {
                    mTabContainer = (LinearLayout) field.get(bottomNavigation);
                    mTabContainer.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    View itemView = mTabContainer.getChildAt(2); //可以根据mTabContainer 子类获取具体位置 内容需要什么可自行添加
                    final View finalView = LayoutInflater.from(MainActivity.this).inflate(R.layout.cril_text, mTabContainer, false);
                    final FrameLayout finalItemView = (FrameLayout) itemView;
                    TextView textView = finalView.findViewById(R.id.notice_count);
                    ViewGroup.MarginLayoutParams textViewLayoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                    itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            tabItemWidth = itemView.getWidth();
                            Log.e("zzz", "ss:" + tabItemWidth / 2);
                            textViewLayoutParams.setMargins(135, 15, 0, 0);
                            textView.setLayoutParams(textViewLayoutParams);
                            finalItemView.addView(finalView);
                        }
                    });
                    //设置未读消息总数
                    V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
                        @Override
                        public void onSuccess(Long totalCount) {
                            if (totalCount.toString().equals("0")) {
                                textView.setVisibility(View.GONE);
                            } else {
                                textView.setVisibility(View.VISIBLE);
                                //最多显示99 未读消息
                                if (totalCount > 99) {
                                    textView.setText("99");
                                } else {
                                    textView.setText(totalCount + "");
                                }

                            }
                        }

                        @Override
                        public void onError(int code, String desc) {
                            textView.setText("0");
                        }
                    });

                    //TIMManager 设置消息监听
                    V2TIMManager.getConversationManager().addConversationListener(unreadBadgeListener = new V2TIMConversationListener() {
                        @Override
                        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                            super.onTotalUnreadMessageCountChanged(totalUnreadCount);
                            if (totalUnreadCount == 0) {
                                textView.setVisibility(View.GONE);
                            } else {
                                textView.setVisibility(View.VISIBLE);
                                //最多显示99 未读消息
                                if (totalUnreadCount > 99) {
                                    textView.setText("99");
                                } else {
                                    textView.setText(totalUnreadCount + "");
                                }
                            }
                        }
                    });


                    for (int j = 0; j < mTabContainer.getChildCount(); j++) { //遍历底部导航的按钮  单独设置
                        View child = mTabContainer.getChildAt(j);

                        //代码设置高度
                        FrameLayout.LayoutParams contentLp = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, dip2px(56));
                        final FrameLayout container = child.findViewById(R.id.fixed_bottom_navigation_container);//这里对单个的一级目录进行操作
                        container.setLayoutParams(contentLp);
                        container.setPadding(dip2px(12), dip2px(0), dip2px(12), dip2px(0));//设置左右内边距

                        //文字设置高度
                        final TextView mTitle = child.findViewById(R.id.fixed_bottom_navigation_title);
                        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
                        mTitle.setIncludeFontPadding(false);
                        mTitle.setPadding(0, 0, 0, dip2px(20 - textSize - itemSpace / 2));

                        //图标设置高度
                        ImageView mIcon = child.findViewById(R.id.fixed_bottom_navigation_icon);
                        FrameLayout.LayoutParams iconLp = new FrameLayout.LayoutParams(dip2px(iconLayoutHeight), dip2px(iconLayoutHeight));
                        iconLp.setMargins(0, 0, 0, itemSpace / 2);
                        iconLp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                        mIcon.setLayoutParams(iconLp);

                    }

                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    private void setBottomNavigationItemCount(BottomNavigationBar bottomNavigation, int itemSpace, int iconLayoutHeight, int textSize) {
        Field[] fields = bottomNavigation.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            field.setAccessible(true);
            if (field.getName().equals("mTabContainer")) {
                try {
                    mTabContainer = (LinearLayout) field.get(bottomNavigation);
                    mTabContainer.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    View itemView = mTabContainer.getChildAt(1); //可以根据mTabContainer 子类获取具体位置 内容需要什么可自行添加
                    final View finalView = LayoutInflater.from(MainActivity.this).inflate(R.layout.cril_text, mTabContainer, false);
                    final FrameLayout finalItemView = (FrameLayout) itemView;
                    squareNoticeCount = finalView.findViewById(R.id.notice_count);
                    squareNoticeCount.setVisibility(View.GONE);
                    ViewGroup.MarginLayoutParams textViewLayoutParams = (ViewGroup.MarginLayoutParams) squareNoticeCount.getLayoutParams();
                    itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            tabItemWidth = itemView.getWidth();
                            Log.e("zzz", "ss:" + tabItemWidth / 2);
                            textViewLayoutParams.setMargins(135, 15, 0, 0);
                            squareNoticeCount.setLayoutParams(textViewLayoutParams);
                            finalItemView.addView(finalView);
                        }
                    });
                    V2TIMManager.getMessageManager().addAdvancedMsgListener(noticeMsgListener = new V2TIMAdvancedMsgListener() {
                        @Override
                        public void onRecvNewMessage(V2TIMMessage msg) {
                            super.onRecvNewMessage(msg);
                            if (TextUtils.isEmpty(msg.getGroupID())) {
                                if (msg.getUserID().startsWith("AdminSystem")) {
                                    //设置广场未读消息总数
                                    if (msg.getTextElem() != null) {
                                        if (!msg.getTextElem().getText().startsWith("防骗指南")) {
                                            seeNotice();
                                            EventBus.getDefault().post(new EventUtil("refresh_trends_count_top"));

                                        }
                                    }

                                }
                            }
                        }
                    });
                    for (int j = 0; j < mTabContainer.getChildCount(); j++) { //遍历底部导航的按钮  单独设置
                        View child = mTabContainer.getChildAt(j);

                        //代码设置高度
                        FrameLayout.LayoutParams contentLp = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, dip2px(56));
                        final FrameLayout container = child.findViewById(R.id.fixed_bottom_navigation_container);//这里对单个的一级目录进行操作
                        container.setLayoutParams(contentLp);
                        container.setPadding(dip2px(12), dip2px(0), dip2px(12), dip2px(0));//设置左右内边距

                        //文字设置高度
                        final TextView mTitle = child.findViewById(R.id.fixed_bottom_navigation_title);
                        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
                        mTitle.setIncludeFontPadding(false);
                        mTitle.setPadding(0, 0, 0, dip2px(20 - textSize - itemSpace / 2));

                        //图标设置高度
                        ImageView mIcon = child.findViewById(R.id.fixed_bottom_navigation_icon);
                        FrameLayout.LayoutParams iconLp = new FrameLayout.LayoutParams(dip2px(iconLayoutHeight), dip2px(iconLayoutHeight));
                        iconLp.setMargins(0, 0, 0, itemSpace / 2);
                        iconLp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                        mIcon.setLayoutParams(iconLp);

                    }

                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
        }
    }


    private long clickBackTime = 0;

    /**
     * dp 转 px
     *
     * @param dpValue
     * @return
     */
    public int dip2px(float dpValue) {
        float density = getApplication().getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return super.onKeyUp(keyCode, event);
        } else {
            if (System.currentTimeMillis() - clickBackTime > 2000) {
                ToastUtil.showToast("再按一次退出程序");
                clickBackTime = System.currentTimeMillis();
            } else {
                AppRoomManager.getManager().finishAllActivity();
                MobclickAgent.onKillProcess(this);//正常退出使用
                AppManager.getManager().finishAllActivity();
            }
            return true;
        }
    }

    /**
     * 清空系统剪贴板
     */
    public void clearClipboard() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
    }

    private void getClipboardContexnt(){
    }

    @Override
    public void onDestroy() {
        memoryHandler.removeCallbacksAndMessages(null);
        if (unreadBadgeListener != null) {
            V2TIMManager.getConversationManager().removeConversationListener(unreadBadgeListener);
        }
        if (noticeMsgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(noticeMsgListener);
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

}
