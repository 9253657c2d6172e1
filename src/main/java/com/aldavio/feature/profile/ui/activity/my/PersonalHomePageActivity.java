/*
 * Shows one user's profile page, chosen by a user code taken from the launch extras, with a shared
 * header above a body that depends on the selected tab: profile description, the user's square
 * posts, topic posts or a gift wall. Loading runs as a chain through RequestSuccess. The
 * follow-status reply loads user info, whose reply loads the square list, whose reply loads the
 * topic list, whose reply loads the gift wall, so every tab's data is fetched whichever tab is
 * visible. Row actions from the list adapters go through static helpers that record the touched
 * row in likePosition, deletePosition or selectedPosition before a request, and the reply handlers
 * read that position back to patch the adapter. The refreshing and loadingMore flags tell each
 * list reply whether to replace or append and which indicator to close.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.aldavio_social_app_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.FocusResultBean;
import com.aldavio.core.base.bean.GifWallBean;
import com.aldavio.core.base.bean.HotTopicDeatilsListBean;
import com.aldavio.core.base.bean.IsFocusBean;
import com.aldavio.core.base.bean.NullBean;
import com.aldavio.core.base.bean.SayBean;
import com.aldavio.core.base.bean.SayHiPopBean;
import com.aldavio.core.base.bean.ShareInfoBean;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.base.bean.TitleBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.activity.ImageLookActivity;
import com.aldavio.core.ui.adapter.GiftWallAdapter;
import com.aldavio.core.ui.adapter.HotAdapter;
import com.aldavio.core.ui.bean.ImageViewInfo;
import com.aldavio.core.ui.util.AnalyseJson;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.FollowStatusHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.core.ui.util.RefreshInitUtils;
import com.aldavio.core.ui.util.ShareHandler;
import com.aldavio.feature.profile.adapter.PersonalHomePageAdapter;
import com.aldavio.feature.profile.adapter.ProfileDescAdapter;
import com.aldavio.feature.profile.adapter.ProfileHeaderAdapter;
import com.aldavio.feature.profile.base.ProfileBaseActivity;
import com.aldavio.feature.profile.mvp.model.ProfileModel;
import com.aldavio.feature.profile.util.ProfileParameterUtils;
import com.aldavio.feature.profile.util.UserProfileCache;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人主页，根据访问的用户ID，来获取用户信息和用户的广场信息
 */
@Route(path = "/my/home_page")
public class PersonalHomePageActivity extends ProfileBaseActivity implements
        OnLoadMoreListener,
        OnRefreshListener, ProfileHeaderAdapter.OnHeaderActionListener {

    /**
     * Its style is redrawn from followStatus after the isFocus reply and after every follow or
     * unfollow reply, and tapping it sends the request path derived from the same followStatus.
     */
    public TextView followButton;
    /**
     * Holds the greeting and follow actions; hidden on the viewer's own page and when an error
     * reply closes the page for a missing user.
     */
    public LinearLayout bottomBar;

    /**
     * Shared request maps written by the like, delete, share, follow and IM info builders: the
     * first carries the token and the second the body fields. Each of those requests overwrites
     * them, so they hold whatever the last of those requests put there.
     */
    public HashMap requestParams, requestParams2;

    public MaterialHeader headerView;
    public SmartRefreshLayout refreshLayout;

    /**
     * Set by onRefresh and onLoadMore, and cleared by the list reply that closes the matching
     * indicator. A list reply that sees neither flag set replaces the adapter data without
     * touching any indicator.
     */
    public boolean loadingMore, refreshing;

    /**
     * Follow state code, from the isFocus reply or inferred from the follow action path.
     * FollowStatusHelper uses it both to style followButton and to choose the next follow or
     * unfollow path.
     */
    public int followStatus;
    /**
     * Profile of the viewed user, from the cache or the latest server reply. It is null until the
     * first one arrives, which is why the header callbacks check it before use.
     */
    public UserInfoBean.DataDTO userInfo;

    /**
     * Code of the viewed user, fixed in initView from the launch extras. Every request here sends
     * it, and comparing it with currentUserId switches between own-page and other-user behaviour.
     */
    public String userCode;
    /**
     * Body adapters for the square, topic and gift tabs. setupTabLayout places each one behind
     * headerAdapter, and the list replies hand them new lists.
     */
    public PersonalHomePageAdapter squareAdapter;
    public HotAdapter topicAdapter;
    public GiftWallAdapter giftAdapter;

    public RecyclerView recyclerView;
    public CommonAdapter tabAdapter;

    /**
     * Holds only the last square page received, filtered for other users, not the whole list
     * shown; the adapter owns the combined list after load-more.
     */
    public List<SquareRecommendBean.DataBean> squareList = new ArrayList<>();
    public List<HotTopicDeatilsListBean.DataDTO> topicList = new ArrayList<>();

    /**
     * Selected tab type: 0 square posts, 1 topics, 2 profile description, 3 gift wall. It starts
     * at 2 to match the tab that initView marks as selected.
     */
    public int tabType = 2;

    /**
     * Last gift page returned by the server.
     */
    public List<GifWallBean.DataBean.GiftBean> giftList;

    /**
     * Square paging cursor written by onLoadMore on the square tab and cleared by onRefresh. A user
     * info reply does not send it; the square list then loads from the start.
     */
    public Integer lastGiftId;
    public String currentUserId;
    public Integer lastTopicId;
    /**
     * Shared with tabAdapter. Exactly one entry has its selector flag set, and the type of that
     * entry, not its position, is what setupTabLayout receives.
     */
    public final ArrayList<TitleBean> tabTitles = new ArrayList<>();

    public ProfileHeaderAdapter headerAdapter;
    public ProfileDescAdapter descAdapter;
    /**
     * Reused to pass route extras by the report action and by the row listeners' topic and video
     * routes.
     */
    public Bundle bundle;

    public ShareHandler shareHandler;
    /**
     * Row last tapped to open topic detail content or to share a square post. The String reply
     * branch and SquareShareCallbacks read the adapter at this index.
     */
    public int selectedPosition;
    /**
     * Row of the pending like or unlike request; the NullBean reply updates that row.
     */
    public int likePosition;
    /**
     * Row of the pending delete; the NullBean reply removes that index after checking that it is
     * still in range.
     */
    public int deletePosition;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int initLayout() {
        return R.layout.activity_personal_home_page;
    }

    @Override
    public final void presenter() {}

    @Override
    public final void initData() {
        // Starts the load chain. The isFocus reply calls loadUserInfo, and through it the square,
        // topic and gift loads follow.
        loadFollowStatus();
    }

    @Override
    public final void initView() {
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.lv_home_page);
        headerView = findViewById(R.id.header);
        BallPulseFooter footer = findViewById(R.id.footer);
        bottomBar = findViewById(R.id.bt_lay);
        followButton = findViewById(R.id.follow_other);
        // Both clicks go to onViewClick, which picks the action by view id.
        followButton.setOnClickListener(v -> onViewClick(v));
        findViewById(R.id.chat_lay).setOnClickListener(v -> onViewClick(v));

        // Viewer's own id from preferences, or empty when none is stored, in which case no
        // non-empty userCode counts as the viewer's own page.
        currentUserId = SpUtil.getString(this, "user_id", "");

        // Each missing input closes the page before any adapter is built, so the code after these
        // checks may assume userCode is non-empty.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }

        String type = extras.getString("type");
        if (TextUtils.isEmpty(type)) {
            finish();
            return;
        }

        // The type extra decides where the code comes from. Types 0 and 3 read user_id, type 1
        // reads it from a serialized topic item, and type 2 reads userCode. Any other type leaves
        // userCode null, and the page closes just below.
        if ("0".equals(type)||"3".equals(type)) {
            userCode = extras.getString("user_id");
        } else if ("1".equals(type)) {
            HotTopicDeatilsListBean.DataDTO data = (HotTopicDeatilsListBean.DataDTO) extras.getSerializable("data");
            userCode = data != null ? data.getUserCode() : "";
        } else if ("2".equals(type)) {
            userCode = extras.getString("userCode");
        }


        if (TextUtils.isEmpty(userCode)) {
            finish();
            return;
        }

        headerAdapter = new ProfileHeaderAdapter(this);
        // Header callbacks such as back, settings, fans, id and image clicks land in this
        // activity's on*Click methods.
        headerAdapter.listener = this;
        descAdapter = new ProfileDescAdapter(this);

        //标签
        if (currentUserId.equals(userCode)) {
            headerAdapter.editable = true;
            headerAdapter.notifyItemChanged(0);
            headerAdapter.hasMoreAction = false;
            headerAdapter.notifyItemChanged(0);
            bottomBar.setVisibility(View.GONE);
            TitleBean profileTab = new TitleBean();
            profileTab.setName("资料");
            profileTab.setType(2);
            profileTab.setSelector(true);
            tabTitles.add(profileTab);
            TitleBean dynamicsTab = new TitleBean();
            dynamicsTab.setName("动态");
            dynamicsTab.setType(0);
            dynamicsTab.setSelector(false);
            tabTitles.add(dynamicsTab);
            TitleBean emotionTab = new TitleBean();
            emotionTab.setName("情感小世界");
            emotionTab.setType(1);
            emotionTab.setSelector(false);
            tabTitles.add(emotionTab);
            //增加礼物墙的
            TitleBean giftTab = new TitleBean();
            giftTab.setName("礼物");
            giftTab.setType(3);
            giftTab.setSelector(false);
            tabTitles.add(giftTab);
        } else {
            headerAdapter.editable = false;
            headerAdapter.notifyItemChanged(0);
            headerAdapter.hasMoreAction = true;
            headerAdapter.notifyItemChanged(0);
            bottomBar.setVisibility(View.VISIBLE);
            TitleBean profileTab = new TitleBean();
            profileTab.setName("资料");
            profileTab.setType(2);
            profileTab.setSelector(true);
            tabTitles.add(profileTab);
            TitleBean dynamicsTab = new TitleBean();
            dynamicsTab.setName("动态");
            dynamicsTab.setType(0);
            dynamicsTab.setSelector(false);
            tabTitles.add(dynamicsTab);
            //增加礼物墙的
            TitleBean giftTab = new TitleBean();
            giftTab.setName("礼物");
            giftTab.setType(3);
            giftTab.setSelector(false);
            tabTitles.add(giftTab);
        }
        tabAdapter = new HomePageTabAdapter(this, this, tabTitles);

        // The tab strip is drawn inside the header row, so the header adapter gets the tab adapter
        // and redraws.
        headerAdapter.tagAdapter = tabAdapter;
        headerAdapter.notifyItemChanged(0);

        RefreshInitUtils.initRefresh(refreshLayout, headerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // This activity is both the refresh and the load-more listener; onRefresh and onLoadMore
        // branch on tabType.
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        // The adapters start from the empty list fields, but later replies give them new lists
        // through updateData or submitList; reassigning squareList or topicList does not change
        // what an adapter shows.
        squareAdapter = new PersonalHomePageAdapter(this, squareList);
        giftAdapter = new GiftWallAdapter();
        // The send button of a gift cell gives that gift to the page's owner.
        giftAdapter.addChildClickViewIds(R.id.tv_send);
        giftAdapter.setOnItemChildClickListener((adapter, view, position) -> giveGift(((GifWallBean.DataBean.GiftBean) adapter.getItem(position)).getId()));
        topicAdapter = new HotAdapter(this, topicList);
        topicAdapter.setOnItemClickListener((adapter, view, position) -> openTopicDetail(this, position));
        // Child-view taps on topic and square rows (share, like, images, video, actions) are
        // routed by view id in the two listener classes.
        topicAdapter.setOnItemChildClickListener(new TopicItemChildClickListener(this));
        squareAdapter.setOnItemChildClickListener(new SquareItemChildClickListener(this));
        // Tapping a square row outside its child views does nothing.
        squareAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        setupTabLayout(2);
    }

    /**
     * Resets page to 0 and reloads the first page of the current tab; the list reply clears
     * refreshing and closes the indicator. On the gift tab the indicator is closed at once, and
     * loadUserInfo reruns the chain down to the gift wall, whose reply replaces the gifts. On the
     * topic tab the topic reply also goes on to reload the gift wall.
     */
    @Override
    public final void onRefresh(RefreshLayout layout) {
        refreshing = true;
        page = 0;
        lastGiftId = null;
        if (tabType == 0) {
            loadSquareList("", userCode);
        } else if (tabType == 1) {
            loadTopicList("");
        } else if (tabType == 3) {
            loadUserInfo();
            refreshLayout.finishRefresh();
        } else {
            loadUserInfo();
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Advances page and asks for the page after the last id of the current tab's list, or sends an
     * empty lastId when that list is empty. For example, a square page ending at id 57 sends
     * lastId "57". On the gift tab no request is sent and the indicator closes at once.
     */
    @Override
    public final void onLoadMore(RefreshLayout layout) {
        loadingMore = true;
        page++;
        if (tabType == 0) {
            if (null != squareList && squareList.size() > 0) {
                SquareRecommendBean.DataBean dataBean = squareList.get(squareList.size() - 1);
                lastGiftId = dataBean.getId();
            }
            // The null check sends an empty string for a missing cursor, because "" + null would
            // send the text "null".
            loadSquareList("" + (lastGiftId == null ? "" : lastGiftId), userCode);
        } else if (tabType == 1) {
            if (null != topicList && topicList.size() > 0) {
                HotTopicDeatilsListBean.DataDTO dataBean = topicList.get(topicList.size() - 1);
                lastTopicId = dataBean.getId();
            }
            loadTopicList("" + (lastTopicId == null ? "" : lastTopicId));
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Reloads user info on every resume, which also reruns the square, topic and gift loads. The
     * guard skips this when initView closed the page for missing input and userCode was never set.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (userCode != null && !userCode.isEmpty()) {
            loadUserInfo();
        }
    }

    @Override
    public final void RequestSuccess(Object data, String path) {
        // The gift wall is not paged, so lastGiftId is left to the square paging. The gift list is
        // replaced on refresh, appended to a copy of the adapter data on load-more, or replaced on
        // a plain chained load. An empty page only closes whichever indicator is active and leaves
        // the shown gifts as they are.
        if (data instanceof GifWallBean && "/v2/other_user/gift/list".equals(path)) {
            GifWallBean bean = (GifWallBean) data;
            giftList = bean.getData().getGift();
            if (giftList != null && giftList.size() != 0) {
                if (refreshing) {
                    DiffUtilHelper.applyDiffUpdate(giftAdapter, giftList, GiftWallAdapter.diffCallback);
                    refreshLayout.finishRefresh();
                    refreshing = false;
                } else if (loadingMore) {
                    List<GifWallBean.DataBean.GiftBean> newDataList = new ArrayList<>(giftAdapter.getData());
                    newDataList.addAll(giftList);
                    DiffUtilHelper.applyDiffUpdate(giftAdapter, newDataList, GiftWallAdapter.diffCallback);
                    refreshLayout.finishLoadMore();
                    loadingMore = false;
                } else {
                    DiffUtilHelper.applyDiffUpdate(giftAdapter, giftList, GiftWallAdapter.diffCallback);
                }
            } else {
                finishRefreshOrLoad();
            }
        } else if (data instanceof String && topicAdapter != null && !topicAdapter.getData().isEmpty() &&
                topicAdapter.getData().get(selectedPosition).getContentExtendUrl() != null && topicAdapter.getData().get(selectedPosition).getContentExtendUrl().equals(path)) {
            // 处理内容详情页面跳转相关的逻辑，接收网络请求返回的字符串数据后，进行页面跳转
            String content = (String) data;
            HotTopicDeatilsListBean.DataDTO dataDTO = topicAdapter.getData().get(selectedPosition);
            Bundle bundle = new Bundle();
            bundle.putSerializable("dataDTO", dataDTO);
            bundle.putString("content", content);
            ARouter.getInstance().build("/square/emotion/details").with(bundle).navigation();
        } else if (data instanceof IsFocusBean && "/v2/other_user/isFocus".equals(path)) {
            //是否是关注状态
            IsFocusBean bean = (IsFocusBean) data;
            // Applies the follow style before user info loads, so the button is correct even if
            // the profile request fails.
            followStatus = bean.getData();
            FollowStatusHelper.applyFollowStyle(followButton, followStatus, FollowStatusHelper.FollowStyle.GREY);
            // 加载用户信息
            loadUserInfo();
        } else if (data instanceof UserInfoBean && "/v2/other_user/user_info".equals(path)) {
            //获取用户信息
            UserInfoBean bean = (UserInfoBean) data;
            // Only a reply with code 0 and data is used. It is cached under userCode and pushed to
            // the header and description, then the square list loads from the start.
            if (bean.getCode() == 0 && bean.getData()!=null) {
                // 缓存其他用户信息
                if (UserProfileCache.instance == null) {
                    synchronized (UserProfileCache.class) {
                        if (UserProfileCache.instance == null) {
                            UserProfileCache.instance = new UserProfileCache();
                        }
                    }
                }
                UserProfileCache.instance.putCached(userCode, bean.getData());
                // 保存用户信息
                userInfo = bean.getData();
                // 更新用户信息
                headerAdapter.userInfo = userInfo;
                headerAdapter.notifyItemChanged(0);
                descAdapter.userInfo = userInfo;
                descAdapter.notifyItemChanged(0);
                setWallImages(userInfo.getWallImgs());
                loadSquareList("", userCode);
            }
        } else if (data instanceof SquareRecommendBean && "/v2/square/list/person".equals(path)) {
            //广场列表
            SquareRecommendBean bean = (SquareRecommendBean) data;
            if (bean != null && bean.getData() != null) {
                squareList = bean.getData();
            } else {
                squareList = new ArrayList<>();
            }
            //非本人动态过滤
            if (null != squareList && !currentUserId.equals(userCode)) {
                List<SquareRecommendBean.DataBean> result = new ArrayList<>();
                for (SquareRecommendBean.DataBean b : squareList) {
                    if (b != null && b.isAuditApproved()) {
                        result.add(b);
                    }
                }
                squareList = result;
            }

            // 处理刷新、加载更多和正常数据加载
            if (squareList != null && squareList.size() != 0) {
                if (refreshing) {
                    squareAdapter.updateData(squareList); // 刷新数据
                    refreshLayout.finishRefresh();
                    refreshing = false;
                } else if (loadingMore) {
                    // Load-more appends the new page to a copy of the adapter's list, so the
                    // adapter receives a new list object instead of its own list changed in place.
                    List<SquareRecommendBean.DataBean> combinedData = new ArrayList<>(squareAdapter.getData());
                    combinedData.addAll(squareList); // 加载更多时合并数据
                    squareAdapter.updateData(combinedData); // 更新数据
                    refreshLayout.finishLoadMore();
                    loadingMore = false;
                } else {
                    squareAdapter.updateData(squareList); // 正常数据更新
                }
            } else {
                finishRefreshOrLoad();
            }
            //专题
            loadTopicList("");
        } else if (data instanceof HotTopicDeatilsListBean && "/v2/topic/square/list/person".equals(path)) {

            HotTopicDeatilsListBean bean = (HotTopicDeatilsListBean) data;
            if (bean != null && bean.getData() != null) {
                topicList = bean.getData();
            } else {
                topicList = new ArrayList<>();
            }

            if (topicList != null && topicList.size() != 0) {
                if (refreshing) {
                    topicAdapter.updateData(topicList);
                    refreshLayout.finishRefresh();
                    refreshing = false;
                } else if (loadingMore) {
                    List<HotTopicDeatilsListBean.DataDTO> combinedData = new ArrayList<>(topicAdapter.getData());
                    combinedData.addAll(topicList);
                    topicAdapter.updateData(combinedData);
                    refreshLayout.finishLoadMore();
                    loadingMore = false;
                } else {
                    topicAdapter.updateData(topicList);
                }
            } else {
                finishRefreshOrLoad();
            }
            //礼物
            loadGiftWall();
        } else if (data instanceof NullBean) {
            NullBean emptyBean = (NullBean) data;
            // 根据路径处理不同的点赞和删除逻辑
            if ("/v2/square/like".equals(path)) {
                updateLikeState(squareAdapter, likePosition, 1);
            } else if ("/v2/square/cancellike".equals(path)) {
                updateLikeState(squareAdapter, likePosition, 0);
            } else if ("/v2/square/delete".equals(path)) {
                // The bounds check skips removal when the list has shrunk below the recorded row
                // since the request was sent.
                if (deletePosition >= 0 && deletePosition < squareAdapter.getData().size()) {
                    List<SquareRecommendBean.DataBean> currentData = new ArrayList<>(squareAdapter.getData());
                    currentData.remove(deletePosition);
                    squareAdapter.updateData(currentData);
                }
            } else if ("/v2/topic/square/like".equals(path)) {
                updateLikeState(topicAdapter, likePosition, 1);
            } else if ("/v2/topic/square/cancellike".equals(path)) {
                updateLikeState(topicAdapter, likePosition, 0);
            } else if ("/v2/topic/square/delete".equals(path)) {
                if (deletePosition >= 0 && deletePosition < topicAdapter.getData().size()) {
                    List<HotTopicDeatilsListBean.DataDTO> currentData = new ArrayList<>(topicAdapter.getData());
                    currentData.remove(deletePosition);
                    topicAdapter.updateData(currentData);
                }
            }
        } else if (data instanceof FocusResultBean) {
            FocusResultBean bean = (FocusResultBean) data;
            // 从 API 路径判断关注状态并更新
            int state = FollowStatusHelper.getFollowStateFromPath(path);
            if (state != -1) {
                followStatus = state;
                // 通知刷新
                EventBus.getDefault().post("is_follow_refresh");
            }
            // 更新关注按钮样式
            FollowStatusHelper.applyFollowStyle(followButton, followStatus, FollowStatusHelper.FollowStyle.GREY);
        } else if (data instanceof SayHiPopBean) {
            SayHiPopBean bean = (SayHiPopBean) data;
            View profilePopupView = LayoutInflater.from(this).inflate(R.layout.pop_say_hi, null);
            Dialog profileDialog = DialogUtils.showBottomDialog(profilePopupView, this);
            profileDialog.show();
            // 获取布局中的控件
            TextView tvContent = profilePopupView.findViewById(R.id.content);
            ImageView propIcon = profilePopupView.findViewById(R.id.prop_img);
            ImageView moneyIcon = profilePopupView.findViewById(R.id.money_icon);
            TextView moneyBtn = profilePopupView.findViewById(R.id.money);
            // 从bean中获取数据并设置到控件上
            SayHiPopBean.DataDTO sayHiData = bean.getData();
            tvContent.setText(sayHiData.getContent());
            GlideUtil.loadTransformedImage(propIcon, sayHiData.getPropIcon());
            GlideUtil.loadTransformedImage(moneyIcon, sayHiData.getMoneyIcon());
            moneyBtn.setText(sayHiData.getMoney());

            TextView confirmBtn = profilePopupView.findViewById(R.id.go_say_hi);
            ImageView closeIcon = profilePopupView.findViewById(R.id.close_pop);

            confirmBtn.setOnClickListener(f -> confirmSayHi(this, profileDialog));
            closeIcon.setOnClickListener(f -> profileDialog.dismiss());

        } else if (data instanceof SayBean) {
            // 成功加好友后，处理逻辑
            SayBean bean = (SayBean) data;
            if ("/v2/other_user/addFriend/create".equals(path)) {
                // 请求跳转IM页面的头像、背景等信息
                requestConstStarInfo();
            } else if ("/v2/small_world/create".equals(path)) {
                Bundle bundle = new Bundle();
                bundle.putString("details_id", "" + bean.getData());
                ARouter.getInstance().build("/square/emotion/say_details").with(bundle).navigation();
            }
        } else if (data instanceof ShareInfoBean && "/v2/share/info".equals(path)) {
            ShareInfoBean shareInfoBean = (ShareInfoBean) data;
            if (shareHandler != null) {
                shareHandler.share(shareInfoBean);
            }
        }
    }

    @Override
    public final void RequestErrorBean(Object data, String path) {
        if (data instanceof ErrorBean) {
            ErrorBean bean = (ErrorBean) data;
            try {
                int errorCode = Integer.parseInt(bean.getCode());
                if (errorCode == 9006) {
                    String msg = bean.getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showCustomToast(msg);
                        if ("用户不存在".equals(msg)) {
                            bottomBar.setVisibility(View.GONE);
                            AppManager.getInstance().finishActivity(this);
                        }
                    }
                } else if (errorCode == 90008) {
                    String msg = bean.getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showCustomToast(msg);
                    }
                    bottomBar.setVisibility(View.GONE);
                    AppManager.getInstance().finishActivity(this);
                } else if (errorCode < 20000) {
                    ToastUtil.showCustomToast(bean.getMsg());
                } else if (errorCode < 40000) {
                    PopUtils popUtils = PopUtils.showPopup(this, R.layout.request_data_error,this);
                    if (popUtils.popupWindow!=null) {
                        TextView tv_say_title = (TextView) popUtils.findView(R.id.warn_msg);
                        tv_say_title.setText(bean.getMsg());
                    }
                } else {
                    ToastUtil.showCustomToast(bean.getMsg());
                }
            } catch (NumberFormatException e) {
                AppLog.logException(e);
            }

        }

    }

    @Override
    public final void RequestError(String path, String msg) {
        finishRefreshOrLoad();
    }

    @Override
    public final void onBackClick() {
        AppManager.getInstance().finishActivity(this);
    }

    @Override
    public final void onEditClick() {
        if (userInfo!=null) {
            Bundle bundle = new Bundle();
            bundle.putString("wallImgs",userInfo.getWallImgs());
            IntentUtil.openActivityWithBundle(this, MyPhotoActivity.class, bundle);
        }
    }

    @Override
    public final void onImageClick(String imageUrl) {
        if (userInfo!=null) {
            String headUrl = userInfo.getImgHead();
            ArrayList<ImageViewInfo> list = new ArrayList<ImageViewInfo>();

            ImageViewInfo imageViewInfo = new ImageViewInfo();
            imageViewInfo.setUrl(headUrl.split("\\?")[0]);
            list.add(imageViewInfo);
            // 大图
            GPreviewBuilder.from(this)
                    .to(ImageLookActivity.class)
                    .setData(list)
                    .setSingleFling(true)
                    .setSingleShowType(list.size() <= 1)
                    .setCurrentIndex(0)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start();
        }
    }

    @Override
    public final void onSettingsClick() {
        bundle = new Bundle();
        bundle.putString("user_id", userCode);
        bundle.putInt("bizType",0);
        bundle.putInt("bizId",0);
        ARouter.getInstance().build("/chat/report").with(bundle).navigation(this);
    }

    @Override
    public final void onIdClick() {

        copyToClipboard(userCode);
        ToastUtil.showCustomToast("已复制到粘贴板");
    }

    /**
     * 处理点赞后的本地状态更新
     */
    public static void updateLikeState(BaseQuickAdapter adapter, int position, int newStatus) {
        if (adapter == null || position >= adapter.getData().size()) return;
        Object item = adapter.getData().get(position);
        if (item instanceof SquareRecommendBean.DataBean) {
            SquareRecommendBean.DataBean bean = (SquareRecommendBean.DataBean) item;
            bean.setLike(newStatus);
            bean.setNumLike(bean.getNumLike() + (newStatus == 1 ? 1 : -1));
        } else if (item instanceof HotTopicDeatilsListBean.DataDTO) {
            HotTopicDeatilsListBean.DataDTO bean = (HotTopicDeatilsListBean.DataDTO) item;
            bean.setLike(newStatus);
            bean.setNumLike(bean.getNumLike() + (newStatus == 1 ? 1 : -1));
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * The token goes in the first map and the body fields in the second, and the JSON body is
     * built from the second; every presenter request here follows this shape. The reply is handled
     * in the IsFocusBean branch of RequestSuccess.
     */
    public final void loadFollowStatus() {
        //是否是关注状态
        HashMap requestParams = new HashMap<>();
        requestParams.put("token", USER_TOKEN);
        HashMap requestParams2 = new HashMap<>();
        requestParams2.put("userCode", userCode);
        mPresenter.request("/v2/other_user/isFocus", requestParams, requestParams2, ProfileParameterUtils.buildJsonBody(requestParams2), IsFocusBean.class);
    }

    /**
     * Shows a cached profile at once if one exists, then always asks for fresh data. The reply
     * updates the cache and the views and continues the chain. It needs headerAdapter and
     * descAdapter, which initView creates.
     */
    public final void loadUserInfo() {
        //获取用户信息（优先使用缓存）
        if (UserProfileCache.instance == null) {
            synchronized (UserProfileCache.class) {
                if (UserProfileCache.instance == null) {
                    UserProfileCache.instance = new UserProfileCache();
                }
            }
        }
        UserInfoBean.DataDTO cachedData = UserProfileCache.instance.getCached(userCode);
        if (cachedData != null) {
            this.userInfo = cachedData;
            headerAdapter.userInfo = this.userInfo;
            headerAdapter.notifyItemChanged(0);
            descAdapter.userInfo = this.userInfo;
            descAdapter.notifyItemChanged(0);
            setWallImages(this.userInfo.getWallImgs());
        }

        // 请求最新数据
        HashMap requestParams = new HashMap<>();
        requestParams.put("token", USER_TOKEN);
        HashMap requestParams2 = new HashMap<>();
        requestParams2.put("userCode", userCode);
        mPresenter.request("/v2/other_user/user_info", requestParams, requestParams2, ProfileParameterUtils.buildJsonBody(requestParams2), UserInfoBean.class);
    }

    /**
     * Splits the comma-separated wall string into banner URLs: "a.jpg,b.jpg" gives two banners,
     * and an empty or null string gives none. The header's own bannerImages list is cleared and
     * refilled in place, because that is the list the header adapter reads.
     */
    public final void setWallImages(String wallImgs) {
        ArrayList<String> list = new ArrayList<>();
        if (!StringUtils.isEmpty(wallImgs)) {
            if (wallImgs.contains(",")) {
                String[] split = wallImgs.split(",");
                for (String s : split) {
                    list.add(s);
                }
            } else {
                list.add(wallImgs);
            }
        }
        ArrayList<String> bannerImages = headerAdapter.bannerImages;
        bannerImages.clear();
        bannerImages.addAll(list);
        headerAdapter.notifyItemChanged(0);
    }

    /**
     * Sends the lastId cursor together with the current page number. Another user's page adds
     * examineStatus 1, and the reply handler also keeps only audit-approved posts.
     */
    public final void loadSquareList(String lastId, String userCode) {
        //广场数据
        HashMap requestParams = new HashMap<>();
        requestParams.put("token", USER_TOKEN);
        HashMap requestParams2 = new HashMap<>();
        requestParams2.put("lastId", lastId);
        requestParams2.put("userCode", userCode);
        requestParams2.put("page", page);
        if (!currentUserId.equals(userCode)) {
            requestParams2.put("examineStatus", 1);
        }
        mPresenter.request("/v2/square/list/person", requestParams, requestParams2, ProfileParameterUtils.buildJsonBody(requestParams2), SquareRecommendBean.class);
    }

    /**
     * The body carries only the lastId cursor, with no userCode or page.
     */
    public final void loadTopicList(String lastId) {
        //话题数据
        HashMap requestParams = new HashMap<>();
        requestParams.put("token", USER_TOKEN);
        HashMap requestParams2 = new HashMap<>();
        requestParams2.put("lastId", lastId);
        mPresenter.request("/v2/topic/square/list/person", requestParams, requestParams2, ProfileParameterUtils.buildJsonBody(requestParams2), HotTopicDeatilsListBean.class);
    }

    /**
     * Requests the gift wall for userCode with no cursor. The reply is handled in the GifWallBean
     * branch.
     */
    public final void loadGiftWall() {
        //礼物墙
        HashMap params = new HashMap();
        params.put("token", USER_TOKEN);
        HashMap data = new HashMap();
        data.put("userCode", userCode);
        mPresenter.request("/v2/other_user/gift/list", params, data, ProfileParameterUtils.buildJsonBody(data), GifWallBean.class);
    }

    /**
     * Sends one gift of the given type with source 4 directly through RetrofitUtils instead of the
     * presenter. The raw reply therefore goes to GiveGiftListener rather than RequestSuccess.
     */
    public final void giveGift(int constGiftId) {
        //赠送礼物
        HashMap params = new HashMap();
        params.put("token", USER_TOKEN);
        HashMap data = new HashMap();
        data.put("constGiftId", constGiftId);
        data.put("userCode", userCode);
        data.put("num", 1);
        data.put("source", 4);
        RetrofitUtils.getInstance().post("/v2/other_user/gift/give", params, data, ProfileParameterUtils.buildJsonBody(data)
        ).listener = new GiveGiftListener(this);
    }

    /**
     * Dismisses the action dialog, records the row for the reply handler, and posts the row's id
     * as squareId to the topic or square delete path. The row leaves the adapter only when the
     * NullBean reply arrives.
     */
    public static void deleteSquare(PersonalHomePageActivity activity, Dialog dialog, int position, boolean topics) {
        dialog.dismiss();
        activity.deletePosition = position;
        activity.requestParams = new HashMap<>();
        activity.requestParams.put("token", activity.USER_TOKEN);
        activity.requestParams2 = new HashMap<>();
        activity.requestParams2.put("squareId", topics ? activity.topicAdapter.getData().get(position).getId() : activity.squareAdapter.getData().get(position).getId());
        String postUrl = topics ? "/v2/topic/square/delete" : "/v2/square/delete";
        activity.mPresenter.request(postUrl, activity.requestParams, activity.requestParams2,
                ProfileParameterUtils.buildJsonBody(activity.requestParams2), NullBean.class);
    }

    /**
     * Every tab puts the shared header adapter in front of its body adapter in a new
     * ConcatAdapter. The gift tab uses a four-column grid where header rows span all four columns:
     * with one header row, position 0 spans 4 and each gift after it takes 1. The description tab
     * turns refresh and load-more off, and the other tabs turn both on.
     */
    public final void setupTabLayout(int tabType) {
        this.tabType = tabType;
        if (tabType == 3) {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
            GridLayoutManager.SpanSizeLookup spanSizeLookup = new HomePageSpanSizeLookup(this);
            // Span index caching is off, so span positions are recomputed on each layout instead
            // of reused from earlier header and gift counts.
            spanSizeLookup.setSpanIndexCacheEnabled(false);
            layoutManager.setSpanSizeLookup(spanSizeLookup);
            recyclerView.setLayoutManager(layoutManager);

            ConcatAdapter concatAdapter = new ConcatAdapter(headerAdapter, giftAdapter);
            recyclerView.setAdapter(concatAdapter);
            // 设置下拉刷新和加载更多
            spanSizeLookup.setSpanIndexCacheEnabled(false);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
        } else if (tabType == 2) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            //资料
            ConcatAdapter concatAdapter = new ConcatAdapter(headerAdapter, descAdapter);
            recyclerView.setAdapter(concatAdapter);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        } else if (tabType == 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            //广场
            ConcatAdapter concatAdapter = new ConcatAdapter(headerAdapter, squareAdapter);
            recyclerView.setAdapter(concatAdapter);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
        } else if (tabType == 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            //话题
            ConcatAdapter concatAdapter = new ConcatAdapter(headerAdapter, topicAdapter);
            recyclerView.setAdapter(concatAdapter);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * Closes the indicator that belongs to the active flag, preferring refresh when both flags are
     * set, and clears only that flag. With neither flag set it does nothing.
     */
    public final void finishRefreshOrLoad() {
        if (refreshing) {
            refreshing = false;
            refreshLayout.finishRefresh();
        } else if (loadingMore) {
            refreshLayout.finishLoadMore();
            loadingMore = false;
        }
    }

    /**
     * A row with a content URL first fetches that content through the model's get, with the
     * presenter as callback. RequestSuccess then matches the returned String by the URL and
     * navigates. A row without a URL navigates at once, and nothing happens when the presenter has
     * no model.
     */
    public static void openTopicDetail(PersonalHomePageActivity activity, int position) {
        activity.selectedPosition = position;
        String extendUrl = activity.topicAdapter.getData().get(position).getContentExtendUrl();
        if (extendUrl != null) {
            HashMap requestParams = new HashMap<>();
            requestParams.put("token", activity.USER_TOKEN);
            HashMap requestParams2 = new HashMap<>();
            ProfileParameterUtils.buildJsonBody(requestParams2);
            if (activity.mPresenter.model != null) {
                ProfileModel model = activity.mPresenter.model;
                model.get(extendUrl, requestParams, activity.mPresenter);
            }
        } else {
            // 处理直接跳转详情页面的逻辑
            HotTopicDeatilsListBean.DataDTO dataDTO = activity.topicAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("dataDTO", dataDTO);
            ARouter.getInstance().build("/square/emotion/details").with(bundle).navigation();
        }
    }

    /**
     * Moves the single selected flag to the tapped tab, redraws every tab cell, resets page, and
     * switches the body to that tab's type. The type is used rather than the position because tab
     * lists differ: on another user's page, position 2 is the gift tab of type 3.
     */
    public static void selectTab(PersonalHomePageActivity activity, int position) {
        List<TitleBean> tabTitlesNew = activity.tabTitles;
        for (TitleBean f : tabTitlesNew) {
            f.setSelector(false);
        }
        TitleBean tableBean = tabTitlesNew.get(position);
        tableBean.setSelector(true);
        activity.tabAdapter.notifyItemRangeChanged(0, activity.tabAdapter.getItemCount());
        activity.page = 0;
        activity.setupTabLayout(tableBean.getType());
    }

    /**
     * Splits the row's comma-separated images and opens the preview at the tapped slot index. A
     * single image uses single-view mode, and null images give an empty preview list.
     */
    public static void previewSquareImages(PersonalHomePageActivity activity, int position, int index) {
        String images = activity.squareAdapter.getData().get(position).getImgs();
        ArrayList<ImageViewInfo> list = new ArrayList<ImageViewInfo>();
        if (images != null) {
            String[] split = images.split(",");
            for (String s : split) {
                ImageViewInfo imageViewInfo = new ImageViewInfo();
                imageViewInfo.setUrl(s);
                list.add(imageViewInfo);
            }
        }
        // 大图
        GPreviewBuilder.from(activity)
                .to(ImageLookActivity.class)
                .setData(list)
                .setSingleFling(true)
                .setSingleShowType(list.size() <= 1 ? true : false)
                .setCurrentIndex(index)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * Same as previewSquareImages, but reads the topic adapter row.
     */
    public static void previewTopicImages(PersonalHomePageActivity activity, int position, int index) {
        String images = activity.topicAdapter.getData().get(position).getImgs();
        ArrayList<ImageViewInfo> list = new ArrayList<ImageViewInfo>();
        if (images != null) {
            String[] split = images.split(",");
            for (String s : split) {
                ImageViewInfo imageViewInfo = new ImageViewInfo();
                imageViewInfo.setUrl(s);
                list.add(imageViewInfo);
            }
        }
        // 大图
        GPreviewBuilder.from(activity)
                .to(ImageLookActivity.class)
                .setData(list)
                .setSingleFling(true)
                .setSingleShowType(list.size() <= 1 ? true : false)
                .setCurrentIndex(index)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * A like flag of 0 sends a like and any other value sends an unlike, with the row's id as
     * squareId for square and topic posts alike. For example, flag 1 on a topic row posts to the
     * topic cancellike path. The NullBean reply then calls updateLikeState at likePosition.
     */
    public static void toggleLike(PersonalHomePageActivity activity, int position, boolean topics) {
        int i = 0;
        activity.likePosition = position;
        int likeFlag = topics ? activity.topicAdapter.getData().get(position).getLike() : activity.squareAdapter.getData().get(position).getLike();
        int id = topics ? activity.topicAdapter.getData().get(position).getId() : activity.squareAdapter.getData().get(position).getId();
        activity.requestParams = new HashMap<>();
        activity.requestParams.put("token", activity.USER_TOKEN);
        activity.requestParams2 = new HashMap<>();
        activity.requestParams2.put("squareId", id);
        String postUrl;
        if (topics) {
            if(likeFlag==i){
                postUrl = "/v2/topic/square/like";
            }else{
                postUrl = "/v2/topic/square/cancellike";
            }
        } else {
            if(likeFlag==i){
                postUrl = "/v2/square/like";
            }else{
                postUrl = "/v2/square/cancellike";
            }
        }
        activity.mPresenter.request(postUrl, activity.requestParams, activity.requestParams2, ProfileParameterUtils.buildJsonBody(activity.requestParams2), NullBean.class);
    }

    /**
     * Shows a center dialog with a close view and a delete button; the delete button runs
     * deleteSquare for this row and list.
     */
    public static void showSquareActionDialog(PersonalHomePageActivity activity, int position, boolean topics) {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.delete_send_details, null);
        Dialog dialog = DialogUtils.showCenterDialog(popupView, activity);
        dialog.show();
        TextView delButton = popupView.findViewById(R.id.go_relaname);
        popupView.findViewById(R.id.close_pop).setOnClickListener(view -> dialog.dismiss());
        delButton.setOnClickListener(v -> deleteSquare(activity, dialog, position, topics));
    }

    /**
     * Called when the user picks a share channel. The ShareInfoBean reply reaches
     * shareHandler.share in RequestSuccess.
     */
    public static void requestShareInfo(PersonalHomePageActivity activity, int bizType, int id, String channel) {
        activity.requestParams = new HashMap<>();
        activity.requestParams.put("token", activity.USER_TOKEN);
        activity.requestParams2 = new HashMap<>();
        activity.requestParams2.put("bizType", bizType);
        activity.requestParams2.put("bizId", id);
        activity.requestParams2.put("target", channel);
        activity.mPresenter.request("/v2/share/info", activity.requestParams, activity.requestParams2, ProfileParameterUtils.buildJsonBody(activity.requestParams2), ShareInfoBean.class);
    }

    /**
     * Give the helper classes in this package access to the inherited token and presenter.
     */
    public static String getUserToken(PersonalHomePageActivity activity) {
        return activity.USER_TOKEN;
    }

    public static BasePresenter getPresenter(PersonalHomePageActivity activity) {
        return activity.mPresenter;
    }

    /**
     * Builds the link by appending the post id and the viewer's stored invite code to the
     * configured square share URL, for example base + "12&inviteCode=" + code. The handler is
     * created on the first share and reused after that.
     */
    public static void shareSquare(PersonalHomePageActivity activity, int id) {
        String inviteCode = SpUtil.getString(activity, "inviteCode", "");
        String shareUrl = AnalyseJson.loadSystemContract(activity).getH5SquareShareUrl() + id + "&inviteCode=" + inviteCode;
        if (activity.shareHandler == null) {
            // 初始化分享处理器
            activity.shareHandler = new ShareHandler(new SquareShareCallbacks(activity));
        }
        activity.shareHandler.showShareDialog(id, shareUrl);
    }

    public static void confirmSayHi(PersonalHomePageActivity activity, Dialog dialog) {
        activity.checkGenderAndAddFriend(dialog);
    }

    /**
     * Closes the greeting dialog and fetches the viewed user's IM info. AddFriendGenderListener
     * compares that user's gender with the viewer's stored gender, which is -1 when unset, before
     * sending the friend request.
     */
    private void checkGenderAndAddFriend(Dialog dialog) {
        dialog.dismiss();
        int gendie = SpUtil.getInt(-1, "user_gender",this);
        HashMap params = new HashMap();
        params.put("token", USER_TOKEN);
        HashMap data = new HashMap();
        data.put("userCode", userCode);
        RetrofitUtils.getInstance().post("/v2/other_user/im/info", params, data, ProfileParameterUtils.buildJsonBody(data)
        ).listener = new AddFriendGenderListener(this, gendie);
    }

    /**
     * 请求跳转IM页面的头像、背景等信息
     */
    public final void requestConstStarInfo() {

        HashMap requestParams = new HashMap<>();
        requestParams.put("token", USER_TOKEN);
        requestParams2 = new HashMap<>();
        requestParams2.put("userCode", userCode);
        RetrofitUtils.getInstance().post("/v2/other_user/im/info", requestParams, requestParams2, ProfileParameterUtils.buildJsonBody(requestParams2)
        ).listener = new ImInfoListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View v) {
        if (v.getId() == R.id.chat_lay) {
            //打招呼
            ProfileParameterUtils.showImGreeting(this, this, userCode, USER_TOKEN);
        } else if (v.getId() == R.id.follow_other) {
            // 被关注的人的用户ID
            requestParams = new HashMap<>();
            requestParams.put("token", USER_TOKEN);
            requestParams2 = new HashMap<>();
            requestParams2.put("userCode", userCode);
            String followPath = FollowStatusHelper.getFollowPath(followStatus);
            mPresenter.request(followPath, requestParams, requestParams2,
                    ProfileParameterUtils.buildJsonBody(requestParams2), FocusResultBean.class);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(EventUtil EventUtil) {
        EventUtil.getMsg();
        // A refresh_my_photo event reruns the whole load chain, starting from follow status.
        if ("refresh_my_photo".equals(EventUtil.getMsg())) {
            // 刷新数据
            loadFollowStatus();
        }
    }

    public final void copyToClipboard(String text) {
        // Puts the text on the system clipboard as a plain-text clip with no label.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When request code 7711 returns, fetchPropShow is called whatever the result code is.
        if (requestCode == 7711) {
            ProfileParameterUtils.fetchPropShow(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any open share dialog and clears the handler's client, channel and target
        // fields; the handler itself stays attached.
        if (shareHandler != null) {
            shareHandler.dismissDialog();
            shareHandler.tencent = null;
            shareHandler.shareChannel = "";
            shareHandler.shareTarget = "";
        }
    }
}
