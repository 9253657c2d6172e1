/*
 * Shows a paged list of wish notices from the server, with pull-to-refresh and load-more both
 * driving the same request. initView wires up the refresh layout, the list and the avatar tap. It
 * must run before any response arrives, because the callback notifies msgAdapter; initData then
 * loads the first page. Pages are chained by lastId: each response is appended to dataDTOList,
 * which was handed to the adapter, and lastId becomes the last item's id, while refresh clears
 * both and starts again. The back key and the title's back button both set RESULT_OK before
 * closing.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.wish;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.WishMsgAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.core.base.bean.WishDetailBean;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.my.PersonalHomePageActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.aldavio.aldavio_social_app_android.util.RefreshInitUtils;
import com.example.applibrary.util.ToastUtil;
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

/**
 * 心愿通知
 */
public class WishNoticeActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.header)
    MaterialHeader classicsHeader;
    @BindView(R.id.footer)
    BallPulseFooter classicsFooter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_bg)
    LinearLayout noDataStyle;
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;

    /**
     * Built in initView over dataDTOList; the avatar-tap handler reads rows back through its
     * getData().
     */
    private WishMsgAdapter msgAdapter;
    /**
     * Every item received since the last refresh, in arrival order; only onRefresh clears it.
     */
    private List<WishDetailBean.DataBean> dataDTOList = new ArrayList<>();
    /**
     * Paging cursor sent to getWishMsg: empty asks for the first page, otherwise it holds the id
     * of the last item loaded so far.
     */
    private String lastId = "";

    @Override
    protected void presenter() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_wish_notice;
    }

    @Override
    protected void initView() {
        titleContent.setText("通知");
        follow.setVisibility(View.GONE);
        // Header and footer setup goes through the shared helper before this screen registers its
        // own listeners below.
        RefreshInitUtils.initFresh(smartRefreshLayout, classicsHeader, classicsFooter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());//设置动画
        // Both gestures end in getWishList; they differ only in that refresh resets the cursor and
        // list first.
        smartRefreshLayout.setOnLoadMoreListener(this);//加载更多监听
        smartRefreshLayout.setOnRefreshListener(this);//刷新监听
        msgAdapter = new WishMsgAdapter(this, dataDTOList);
        recyclerView.setAdapter(msgAdapter);
        msgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the avatar inside a row reacts and other child clicks are ignored; the
                // tapped row's userCode is passed together with type "2" to the profile page.
                if (view.getId() == R.id.iv_head) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "2");
                    bundle.putString("userCode", msgAdapter.getData().get(position).getUserCode());
                    IntentUtil.overlay(WishNoticeActivity.this, PersonalHomePageActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Loads the first page, since lastId is still empty at this point.
        getWishList();
    }

    @OnClick(R.id.finish_now_page)
    public void onViewClick(View view) {
        if (view.getId() == R.id.finish_now_page) {
            // Marks the result OK before closing, the same as the hardware back key does in
            // onKeyDown.
            setResult(RESULT_OK);
            AppManager.getManager().finishActivity(this);
        }
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {

    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    /**
     * 获取心愿通知
     */
    private void getWishList() {
        // Asynchronous; the callbacks run after this returns and always close both refresh and
        // load-more states, including when the body is null.
        RetrofitUtils.getInstance().createReq(RequestApi.class).getWishMsg(lastId).enqueue(new Callback<WishDetailBean>() {
            @Override
            public void onResponse(Call<WishDetailBean> call, Response<WishDetailBean> response) {
                // Retrofit leaves the body null on a non-2xx status, so both spinners are stopped
                // and the list is left as it is.
                WishDetailBean wishBean = response.body();
                if (wishBean == null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    return;
                }
                if (wishBean.getCode() == 0) {
                    // An empty page stops further load-more triggers; the empty view below depends
                    // on the running total, so an empty first page still shows it.
                    if (wishBean.getData().size() == 0) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    }
                    dataDTOList.addAll(wishBean.getData());
                    // Checked on the accumulated list, not on the page. Example: a page with ids
                    // 10, 11 and 12 appended to an empty list gives size 3, hides the empty view
                    // and sets lastId to "12".
                    if (dataDTOList.size() == 0) {
                        noDataStyle.setVisibility(View.VISIBLE);
                    } else {
                        noDataStyle.setVisibility(View.GONE);
                        // Concatenating with "" turns the id into the string that the next
                        // getWishMsg call sends.
                        lastId = dataDTOList.get(dataDTOList.size() - 1).getId() + "";
                    }
                    // A full redraw is used because items are only appended here or cleared all at
                    // once in onRefresh.
                    msgAdapter.notifyDataSetChanged();
                    smartRefreshLayout.setNoMoreData(false);
                } else {
                    // The message is shown only when the server sends one.
                    if (wishBean.getMsg() != null) {
                        ToastUtil.showToast(wishBean.getMsg().toString());
                    }
                }
                // Reached for both success and server error codes, so neither spinner is left
                // running.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Call<WishDetailBean> call, Throwable t) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Passes the failure text to the shared network-error handler; nothing is added
                // and lastId is unchanged, so the next load-more asks for the same page again.
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Reuses the current lastId, so the request continues after the last item loaded.
        getWishList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Cursor and list are reset and redrawn before the request, so old rows vanish at once and
        // the response fills an empty list from the first page.
        lastId = "";
        dataDTOList.clear();
        msgAdapter.notifyDataSetChanged();
        getWishList();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only sets the result; returning super keeps the default back handling that closes
            // the screen.
            setResult(RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }
}
