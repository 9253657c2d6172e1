/*
 * Shows a paged list of wish notices from getWishMsgList in a RecyclerView inside a
 * SmartRefreshLayout. It uses a lastId cursor: when the cursor is empty the response replaces the
 * rows, and any other value appends them. Only one request is tracked in pendingCall, and each
 * loadNotices cancels the previous request before it starts a new one. Tapping one child view of a
 * row opens the /my/home_page route with that row's userCode. Leaving through the back key, or
 * through the view handled in onViewClick, sets RESULT_OK.
 */
package com.aldavio.feature.home.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.aldavio_social_app_android.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.core.base.bean.WishDetailBean;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.RefreshInitUtils;
import com.aldavio.feature.home.adapter.WishMsgAdapter;
import com.aldavio.feature.home.api.HomeApi;
import com.aldavio.feature.home.base.HomeBaseActivity;
import app.ParamUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path="/home/wish/notice")
public class WishNoticeActivity
extends HomeBaseActivity
implements OnRefreshListener,
OnLoadMoreListener {
    /**
     * Response code treated as success for the notice list.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Handed to WishMsgAdapter at construction and replaced by each merged list afterwards.
     */
    public List notices = new ArrayList();
    public SmartRefreshLayout refreshLayout;
    public MaterialHeader header;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public WishMsgAdapter adapter;
    /**
     * Paging cursor: the id taken from the page loaded last, sent by load-more; empty before any
     * page. A refresh sends an empty cursor, whose response replaces the list, and leaves this as
     * it is.
     */
    public String lastId = "";
    /**
     * Holds only the latest list request; loadNotices cancels it before replacing it, and
     * onDestroy cancels it on exit.
     */
    public Call pendingCall;
    public TextView titleView;
    public TextView actionView;

    @Override
    public final void presenter() {
    }

    @Override
    public final void RequestSuccess(Object result, String event) {
    }

    @Override
    public final void RequestError(String error, String event) {
    }

    @Override
    public final void RequestErrorBean(Object error, String event) {
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View view) {
        // Only the view that initView gives a HomeViewClickListener is handled here: it sets RESULT_OK
        // (-1) before finishing through AppManager.
        if (view.getId() == R.id.finish_now_page) {
            this.setResult(RESULT_OK);
            AppManager.getInstance().finishActivity(this);
        }
    }

    @Override
    public final int initLayout() {
        return R.layout.activity_wish_notice;
    }

    @Override
    public final void initView() {
        this.refreshLayout = (SmartRefreshLayout)this.findViewById(R.id.recharge_details_smart);
        this.header = (MaterialHeader)this.findViewById(R.id.header);
        BallPulseFooter footer = (BallPulseFooter)this.findViewById(R.id.footer);
        this.recyclerView = (RecyclerView)this.findViewById(R.id.recyclerView);
        this.emptyView = (LinearLayout)this.findViewById(R.id.no_bg);
        this.titleView = (TextView)this.findViewById(R.id.title_content);
        this.actionView = (TextView)this.findViewById(R.id.follow);
        this.findViewById(R.id.finish_now_page).setOnClickListener(new HomeViewClickListener(this, 1));
        // The title is a fixed string, and actionView is hidden with View.GONE (8).
        this.titleView.setText("\u901a\u77e5");
        this.actionView.setVisibility(View.GONE);
        RefreshInitUtils.initRefresh(this.refreshLayout, this.header);
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.refreshLayout.setOnLoadMoreListener(this);
        this.refreshLayout.setOnRefreshListener(this);
        this.adapter = new WishMsgAdapter(this, this.notices);
        this.recyclerView.setAdapter(this.adapter);
        // 点击头像跳转到用户主页
        this.adapter.setOnItemChildClickListener((adapter, subView, position) -> {
            // Taps are ignored unless the position is inside the current data and the tapped child
            // has the expected id, which keeps get(position) below in range.
            if (this.adapter.getData() == null || position >= this.adapter.getData().size() || subView.getId() != R.id.iv_head) {
                return;
            }
            // The bundle carries type "2" together with the tapped row's userCode.
            Bundle bundle = ParamUtils.createBundle("type", "2");
            bundle.putString("userCode", this.adapter.getData().get(position).getUserCode());
            ARouter.getInstance().build("/my/home_page").with(bundle).navigation();
        });
    }

    @Override
    public final void initData() {
        // Only the list is loaded here; lastId starts empty, so the first response is handled as a
        // refresh.
        this.loadNotices();
    }

    public final void loadNotices() {
        this.loadNotices(this.lastId);
    }

    private void loadNotices(String cursor) {
        // An empty cursor asks for the first page, and its response replaces the rows.
        final boolean isRefresh = cursor.equals("");
        // Cancelling first means that a refresh started during a load-more, or the reverse, leaves
        // only the newer request to update the rows.
        if (this.pendingCall != null && !this.pendingCall.isCanceled()) {
            this.pendingCall.cancel();
        }
        this.pendingCall = RetrofitUtils.getInstance().createService(HomeApi.class).getWishMsgList(cursor);
        this.pendingCall.enqueue(new Callback<WishDetailBean>(){

            public void onResponse(Call<WishDetailBean> call, Response<WishDetailBean> response) {
                if (WishNoticeActivity.this.isFinishing() || WishNoticeActivity.this.isDestroyed()) {
                    return;
                }
                WishDetailBean body = response.body();
                // Without a body both indicators are still ended so the header or footer stops
                // spinning.
                if (body == null) {
                    WishNoticeActivity.this.refreshLayout.finishRefresh();
                    WishNoticeActivity.this.refreshLayout.finishLoadMore();
                    return;
                }
                if (body.getCode() == 0) {
                    List<WishDetailBean.DataBean> newNotices = body.getData();
                    if (newNotices == null) {
                        newNotices = new ArrayList<WishDetailBean.DataBean>();
                    }
                    // The mode comes from the cursor this request was sent with: onRefresh sends an
                    // empty one, while load-more sends lastId.
                    // Example: a refresh returning 20 notices gives 20 rows; a load-more returning
                    // 8 copies those 20 from the adapter and appends, giving 28.
                    ArrayList<WishDetailBean.DataBean> mergedList = new ArrayList<WishDetailBean.DataBean>();
                    if (!isRefresh) {
                        List<WishDetailBean.DataBean> oldList = WishNoticeActivity.this.adapter.getData();
                        if (oldList != null) {
                            mergedList.addAll(oldList);
                        }
                    }
                    mergedList.addAll(newNotices);
                    // notices is set to the same list that was passed to the diff, so the field
                    // matches the adapter.
                    DiffUtilHelper.applyDiffUpdate(WishNoticeActivity.this.adapter, mergedList, WishMsgAdapter.diffCallback);
                    WishNoticeActivity.this.notices = mergedList;
                    if (isRefresh) {
                        WishNoticeActivity.this.refreshLayout.finishRefresh();
                    } else {
                        WishNoticeActivity.this.refreshLayout.finishLoadMore();
                    }
                    if (!newNotices.isEmpty()) {
                        // The id of the element that ParamUtils.getFromEnd picks with offset 1,
                        // converted to a string, becomes the next cursor.
                        WishDetailBean.DataBean lastItem = (WishDetailBean.DataBean) ParamUtils.getFromEnd(newNotices, 1);
                        WishNoticeActivity.this.lastId = lastItem.getId() + "";
                        WishNoticeActivity.this.emptyView.setVisibility(View.GONE);
                    } else {
                        // An empty refresh shows the empty view (View.VISIBLE is 0); an empty
                        // load-more marks the footer as having no more data.
                        if (isRefresh) {
                            WishNoticeActivity.this.lastId = "";
                            WishNoticeActivity.this.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            WishNoticeActivity.this.refreshLayout.setNoMoreData(true);
                        }
                    }
                } else {
                    // A non-success code shows the message or a fixed fallback and ends both
                    // indicators, since the mode is not tracked on this path.
                    ToastUtil.showCustomToast(body.getMsg() != null ? body.getMsg().toString() : "\u83b7\u53d6\u5931\u8d25");
                    WishNoticeActivity.this.refreshLayout.finishRefresh();
                    WishNoticeActivity.this.refreshLayout.finishLoadMore();
                }
            }

            public void onFailure(Call<WishDetailBean> call, Throwable t) {
                if (WishNoticeActivity.this.isFinishing() || WishNoticeActivity.this.isDestroyed() || call.isCanceled()) {
                    return;
                }
                WishNoticeActivity.this.refreshLayout.finishRefresh();
                WishNoticeActivity.this.refreshLayout.finishLoadMore();
                // The throwable's message is shown, or a fixed fallback when it is null.
                NetInfo.showNetworkError(t.getMessage() != null ? t.getMessage() : "\u7f51\u7edc\u9519\u8bef");
            }
        });
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.loadNotices("");
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        List currentList = this.adapter.getData();
        // An empty list gives no cursor to page from, so load-more is closed with no more data
        // instead of sending a request that would be read as a refresh.
        if (currentList != null && !currentList.isEmpty()) {
            this.loadNotices();
        } else {
            this.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK: RESULT_OK is set before the default handling, so the back
        // key reports the same result as the click handled in onViewClick.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.setResult(RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels the one outstanding request on exit; the isFinishing/isDestroyed checks in the
        // callbacks cover any reply that still arrives.
        if (this.pendingCall != null && !this.pendingCall.isCanceled()) {
            this.pendingCall.cancel();
        }
    }
}
