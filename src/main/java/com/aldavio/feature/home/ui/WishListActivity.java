/*
 * Shows a paged list of wishes under a header of counters, and sends header taps to the notice,
 * publish, personal and colour-filter screens. initData starts three independent Retrofit
 * requests: summary counters, the first page of the list, and the user's gender and avatar-frame
 * status. Each reply is handled by a separate callback class that writes back into this activity's
 * public fields. Paging is keyed on lastId: an empty value asks for a fresh first page, so every
 * reload from the top clears it before calling loadWishList. List, summary and bless requests are
 * collected in calls so that onDestroy can cancel them.
 */
package com.aldavio.feature.home.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.core.base.bean.WishDetailBean;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.ui.util.RefreshInitUtils;
import com.aldavio.feature.home.adapter.WishInfoAdapter;
import com.aldavio.feature.home.api.HomeApi;
import com.aldavio.feature.home.base.HomeBaseActivity;
import com.aldavio.feature.home.bean.WishInfoBean;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

@Route(path = "/home/wish/list")
public class WishListActivity extends HomeBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Colour filter index 0, the first option in the colour picker; also the fallback whenever
     * selectedColor falls outside the picker's range.
     */
    public static final int defaultType = 0;

    public SmartRefreshLayout refreshLayout;
    public MaterialHeader header;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;

    public TextView publishNumView, blessNumView, unreadView;
    public WishInfoAdapter adapter;
    /**
     * Filled from the summary response and shown as text in the light confirmation dialog; it
     * stays null until that response arrives, and the dialog then shows an empty string instead.
     */
    public String lightMoney;
    /**
     * The item listener writes this on every bless, light or delete tap; the reply callbacks
     * find their row by the wish id (indexOfWish) instead.
     */
    public int clickedPosition;//记录点击条目的位置，用于后续更新单条数据
    /**
     * Reassigned to a fresh list after each page load or deletion, once the adapter has received
     * that list through DiffUtilHelper.
     */
    public List<WishDetailBean.DataBean> wishList = new ArrayList<>();
    /**
     * Position in the colour picker's option array, sent unchanged as the colour argument of
     * getWishList.
     */
    public int selectedColor = defaultType;
    /**
     * Colour picked in the open filter dialog; confirm copies it to selectedColor, closing drops it.
     */
    public int pickedColor;
    /**
     * WishPageCallback tests this for the empty string to decide between replacing the list and
     * appending to it.
     */
    public String lastId = "";//记录最后一条id
    // 保存所有请求 Call 的列表
    public final ArrayList<Call> calls = new ArrayList<>();

    /**
     * -1 means not fetched yet; while it stays -1, the publish button re-requests user info
     * instead of opening the publish screen.
     */
    public int gender = -1;
    /**
     * True when the profile's avatar-frame image is non-empty; it allows publishing even when
     * gender is 0.
     */
    public boolean hasBorderHead = false;//是否有头像框

    @Override
    public final int initLayout() {
        return R.layout.activity_wish_list;
    }

    @Override
    public final void presenter() {

    }

    @Override
    public final void initData() {
        // The three requests run in parallel and their callbacks may arrive in any order; none
        // reads data that another one produces.
        loadWishInfo();
        loadWishList();
        loadUserInfo();
    }

    // 注册 ActivityResultLauncher，返回成功后刷新心愿信息和列表
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only a RESULT_OK return that carries a non-null Intent triggers a reload.
                // Clearing lastId before loadWishList makes the response replace the list rather
                // than append to it.
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        loadWishInfo();
                        lastId = "";
                        loadWishList();
                    }
                }
            }
    );

    @Override
    public final void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        header = findViewById(R.id.header);
        // The footer is looked up but not configured here.
        BallPulseFooter footer = findViewById(R.id.footer);
        recyclerView = findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.emptyView);

        publishNumView = findViewById(R.id.tv_wish_publish_num);
        blessNumView = findViewById(R.id.tv_wish_bless_num);
        unreadView = findViewById(R.id.tv_unread2);

        findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);
        findViewById(R.id.ll_wish_me).setOnClickListener(this::onViewClick);
        findViewById(R.id.ll_bless1).setOnClickListener(this::onViewClick);
        findViewById(R.id.ll_bless2).setOnClickListener(this::onViewClick);
        findViewById(R.id.ll_random_bless).setOnClickListener(this::onViewClick);

        // Read once and handed to the adapter; it is an empty string when no id is stored.
        String currentUserId = SpUtil.getString(this, "user_id", "");
        // 使用封装的初始化工具类
        RefreshInitUtils.initRefreshLayout(refreshLayout, header);

        // 创建布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // This activity handles both gestures: onRefresh restarts from the first page, and
        // onLoadMore asks for the page after the last shown wish.
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        adapter = new WishInfoAdapter(this, wishList, currentUserId);
        recyclerView.setAdapter(adapter);
        // 列表子视图点击事件
        adapter.setOnItemChildClickListener(new WishItemChildClickListener(this));
    }

    /**
     * 获取用户信息（性别、头像框）
     */
    public final void loadUserInfo() {
        // With no stored user id, no request is made, so gender stays -1 and each publish tap
        // calls this method again.
        String userId = SpUtil.getString(this, "user_id", "");
        if (userId.isEmpty()) {
            return;
        }
        Call<UserInfoBean> call = RetrofitUtils.getInstance().createService(HomeApi.class).getUserInfo(userId);
        call.enqueue(new WishUserInfoCallback(this));
    }

    /**
     * 获取心愿列表（入参：颜色 selectedColor、lastId）
     */
    public final void loadWishList() {
        // The page position comes from lastId, so callers must set it first: empty for a fresh
        // list, or the id of the last shown wish for the next page.
        Call<WishDetailBean> call = RetrofitUtils.getInstance().createService(HomeApi.class).getWishList(selectedColor, lastId);
        // Kept so that onDestroy can cancel it; entries are only cleared in onDestroy.
        calls.add(call);
        call.enqueue(new WishPageCallback(this));
    }

    /**
     * 获取心愿信息
     */
    public final void loadWishInfo() {
        // Fetches the unread count, the published and blessed totals, and lightMoney.
        // WishLightCallback and WishBlessCallback call it again after a successful light or bless so the
        // counters follow the change.
        Call<WishInfoBean> call = RetrofitUtils.getInstance().createService(HomeApi.class).getAllWishNum();
        calls.add(call);
        call.enqueue(new WishSummaryCallback(this));
    }

    /**
     * Index of the shown wish with this id, or -1; reply callbacks find their row by it.
     */
    public final int indexOfWish(int wishId) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getId() == wishId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Activity 销毁时，取消所有请求
        for (Call call : calls) {
            if (call != null && !call.isCanceled()) {
                // A Retrofit call cancelled while pending reports onFailure, and every list and
                // summary callback returns early once the activity is finishing or destroyed.
                call.cancel();
            }
        }
        calls.clear();
    }

    /**
     * Every request in this activity has its own callback class, so these base-class hooks are
     * left empty.
     */
    @Override
    public final void RequestSuccess(Object result, String model) {

    }

    @Override
    public final void RequestErrorBean(Object bean, String model) {

    }

    @Override
    public final void RequestError(String code, String msg) {
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout layout) {
        List<WishDetailBean.DataBean> data = adapter.getData();
        // With nothing loaded there is no id to page from, so loading ends in the no-more-data
        // state.
        if (data == null || data.isEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        int dataSize = data.size();
        // Example: with 20 wishes shown, lastId becomes the id of the item at index 19, and the
        // request asks for wishes after it.
        lastId = "" + data.get(dataSize - 1).getId();
        loadWishList();
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing lastId makes WishPageCallback replace the list and stop the refresh animation
        // rather than the load-more one.
        lastId = "";
        loadWishList();
    }

    /**
     * 页面按钮点击
     */
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View v) {
        if (v.getId() == R.id.iv_back) {
            AppManager.getInstance().finishActivity(WishListActivity.this);
        } else if (v.getId() == R.id.ll_wish_me) {//许愿情况
            // Opened without the result launcher, so returning from it reloads nothing.
            IntentUtil.openActivity(this, WishMeActivity.class);
        } else if (v.getId() == R.id.ll_bless1) {//心愿通知
            // Launched through resultLauncher, so a RESULT_OK return reloads the counters and the
            // list from the top.
            resultLauncher.launch(new Intent(this, WishNoticeActivity.class));//开启跳转Activity
        } else if (v.getId() == R.id.ll_bless2) {//发布心愿
            if (gender == -1) {//gender 尚未获取
                loadUserInfo();//重新获取用户信息
                return;
            }
            // Any gender other than 0, or an avatar frame, unlocks publishing. Example: gender 0
            // with a frame passes; gender 0 without one gets the membership toast.
            if (gender != 0 || hasBorderHead) {
                resultLauncher.launch(new Intent(this, WishPushActivity.class));//开启跳转Activity
            } else {
                ToastUtil.showCustomToast("会员解锁，不错过每一场温柔邂逅！");
            }
        } else if (v.getId() == R.id.ll_random_bless) {//选择颜色
            // The colour dialog is rebuilt on every tap. The position of each id in colorIds is
            // the index given to that option's listener and compared with selectedColor below.
            View confirmView = LayoutInflater.from(WishListActivity.this).inflate(R.layout.dialog_select_color, null);
            Dialog confirmDialog = DialogUtils.showBottomDialog(confirmView, WishListActivity.this);
            TextView cancelTv = confirmView.findViewById(R.id.iv_close);
            TextView confirmTv = confirmView.findViewById(R.id.tv_confirm);
            // 颜色项 id 数组
            int[] colorIds = {
                    R.id.color_default, R.id.color_red, R.id.color_orange, R.id.color_yellow,
                    R.id.color_green, R.id.color_cyan, R.id.color_blue, R.id.color_purple,
                    R.id.color_pink, R.id.color_white
            };
            // 颜色项数组
            TextView[] colorViews = new TextView[colorIds.length];
            for (int i = 0; i < colorIds.length; i++) {
                final int index = i;
                colorViews[i] = confirmView.findViewById(colorIds[i]);
                // Each option listener receives the shared colorViews array, the activity and its
                // own index.
                colorViews[i].setOnClickListener(new WishDialogClickListener(WishListActivity.this, colorViews, index));
            }
            // **初始化选中状态**（重要！避免默认无选中）
            if (selectedColor >= 0 && selectedColor < colorViews.length) {
                // 取消所有选中
                for (int i = 0; i < colorViews.length; i++) {
                    colorViews[i].setSelected(false);
                }
                // 设置当前选中项
                colorViews[selectedColor].setSelected(true);
            } else {
                // 兜底：若初始值非法，默认选中“默认”（索引0）
                colorViews[defaultType].setSelected(true);
                // Resetting selectedColor keeps the stored value in line with the option shown as
                // selected.
                selectedColor = defaultType;
            }
            pickedColor = selectedColor;

            // The confirm and cancel listeners both receive the dialog built above; confirm also
            // gets the activity, whose selectedColor and loading methods are public.
            confirmTv.setOnClickListener(new ConfirmClickListener(0, WishListActivity.this, confirmDialog));
            cancelTv.setOnClickListener(new DismissClickListener(confirmDialog, 3));
        }
    }

}
