/*
 * Shows a paged list of award entries loaded from the server inside a pull-to-refresh layout.
 * initView binds the views, sets up the refresh layout and a vertical RecyclerView, and hands the
 * adapter the same list instance that getData later fills. initData makes one getData call. That
 * call sends lastId as a cursor, appends the returned entries to the shared list, and moves lastId
 * to the last entry's id, so a later call continues from that point. The refresh and load-more
 * indicators are stopped on every response path and on failure.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.BeautyGiftAdapter;
import com.aldavio.aldavio_social_app_android.base.AppBaseActivity;
import com.aldavio.aldavio_social_app_android.bean.BeautyGiftBean;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.core.base.util.AppManager;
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

public class BeautyGiftActivity extends AppBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.header)
    MaterialHeader classicsHeader;
    @BindView(R.id.footer)
    BallPulseFooter classicsFooter;
    @BindView(R.id.home_recyclerview)
    RecyclerView home_recyclerview;
    @BindView(R.id.no_bg)
    TextView no_bg;

    private BeautyGiftAdapter adapter;
    /**
     * Cursor sent with each request: an empty string before the first successful page, then the id
     * of the last entry in the list. For example, if the last entry has id 57, the next request
     * sends "57".
     */
    private String lastId = "";
    /**
     * The adapter holds this exact instance, so the list must be changed in place and never
     * reassigned. Otherwise the adapter keeps showing the old list. Entries are only ever appended
     * here; nothing clears them.
     */
    private List<BeautyGiftBean.DataBean> dataDTOList = new ArrayList<>();

    @Override
    public int initLayout() {
        return R.layout.activity_beauty_gift;
    }

    @Override
    public void initView() {
        // Binding must come first, because every @BindView field is null until it runs.
        ButterKnife.bind(this);
        titleContent.setText("我的奖励");
        follow.setVisibility(View.GONE);
        RefreshInitUtils.initFresh(smartRefreshLayout, classicsHeader, classicsFooter);

        home_recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        home_recyclerview.setItemAnimator(new DefaultItemAnimator());
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);

        // The adapter shares dataDTOList, so adding to the list followed by notifyDataSetChanged
        // is enough to update the screen.
        adapter = new BeautyGiftAdapter(this, R.layout.item_beauty_gift_list, dataDTOList);
        home_recyclerview.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * The back button closes this screen through AppManager rather than by calling finish
     * directly.
     */
    @OnClick({R.id.finish_now_page})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            default:
                break;
        }
    }

    private void getData() {
        // The request is enqueued asynchronously. Retrofit on Android delivers these callbacks on
        // the main thread, so the views can be touched directly inside them.
        RetrofitUtils.getInstance().createReq(RequestApi.class).getAwardList(lastId).enqueue(new Callback<BeautyGiftBean>() {
            @Override
            public void onResponse(Call<BeautyGiftBean> call, Response<BeautyGiftBean> response) {

                BeautyGiftBean bean = response.body();
                // A missing body still stops the refresh and load-more indicators before returning.
                if (bean == null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    return;
                }

                if (bean.getCode() == 0) {
                    // An empty page marks the end of the list, and that state is kept for this
                    // response.
                    if (bean.getData().size() == 0) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    // Entries are appended first and the total is checked afterwards. An empty
                    // first page shows the no_bg placeholder, while an empty later page leaves the
                    // earlier entries visible and no_bg hidden.
                    dataDTOList.addAll(bean.getData());
                    if (dataDTOList.size() == 0) {
                        no_bg.setVisibility(View.VISIBLE);
                    } else {
                        no_bg.setVisibility(View.GONE);
                        // The id is turned into a string by concatenation. lastId stays unchanged
                        // when the list is empty.
                        lastId = dataDTOList.get(dataDTOList.size() - 1).getId() + "";
                    }
                    // A full refresh notification is used because the items are appended in bulk
                    // with no position tracking.
                    adapter.notifyDataSetChanged();
                    smartRefreshLayout.setNoMoreData(bean.getData().size() == 0);
                } else {
                    // With a non-zero code the list is left untouched and only the server's
                    // message is shown.
                    ToastUtil.showToast(bean.getMsg().toString());
                }

                // This runs after both the success branch and the error-code branch, so neither
                // leaves a spinner running.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Call<BeautyGiftBean> call, Throwable t) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                // Only the throwable's message is passed on. The list and lastId stay as they
                // were, so a repeated call asks for the same page.
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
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

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
