/*
 * Shows a numbered list of BeautyRankBean entries (nickname, count, user code, date part of a
 * modification time, circular avatar) inside a pull-to-refresh layout, with the no_bg placeholder
 * shown when the list is empty. Loading takes two requests in order: getMyStatus fetches a record
 * whose id is passed to getData, which calls getRank(id) and replaces dataDTOList with the result
 * before notifying the adapter. initData runs this chain once, and each pull runs it again through
 * onRefresh. The refresh indicator is ended by whichever step stops the chain.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.AppBaseActivity;
import com.aldavio.aldavio_social_app_android.bean.BeautyRankBean;
import com.aldavio.aldavio_social_app_android.bean.BeautyStatusBean;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.aldavio.aldavio_social_app_android.util.RefreshInitUtils;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BeautyFansActivity extends AppBaseActivity implements OnRefreshListener {
    /**
     * Raw type; created in initView over dataDTOList and redrawn with notifyDataSetChanged after
     * each successful load.
     */
    CommonAdapter commonAdapter;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.header)
    MaterialHeader classicsHeader;
    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.home_recyclerview)
    RecyclerView home_recyclerview;
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.no_bg)
    TextView no_bg;
    /**
     * Passed to the adapter in initView and never reassigned; getData only clears and refills it.
     */
    private List<BeautyRankBean.DataBean> dataDTOList = new ArrayList<>();

    @Override
    public void RequestSuccess(Object data, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object errorBean, String mUrl) {

    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    @Override
    public void initView() {
        // Fills the annotated fields that every line below uses.
        ButterKnife.bind(this);
        titleContent.setText("我的支持者");
        follow.setVisibility(View.GONE);
        RefreshInitUtils.initFresh(smartRefreshLayout, classicsHeader, null);
        home_recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        home_recyclerview.setItemAnimator(new DefaultItemAnimator());
        // Pulls are delivered to onRefresh, which restarts the chain from getMyStatus.
        smartRefreshLayout.setOnRefreshListener(this);
        commonAdapter = new CommonAdapter<BeautyRankBean.DataBean>(this, R.layout.item_beauty_rank_home, dataDTOList) {
            // Runs once per bound row; position is the row's adapter position.
            @Override
            protected void convert(ViewHolder holder, final BeautyRankBean.DataBean o, final int position) {
                holder.setText(R.id.user_name, o.getNickName());
                holder.setText(R.id.tv_num, "已投" + o.getNum() + "票");
                // The rank is 1-based: position 0 shows "1" and position 4 shows "5".
                holder.setText(R.id.tv_rank, (position + 1) + "");
                holder.setText(R.id.tv_id, "ID:" + o.getUserCode());
                // split(" ")[0] keeps the text before the first space, so "a b" shows "a"; a value
                // with no space is shown whole.
                holder.setText(R.id.tv_time, "上一次投票 :" + o.getGmtModified().split(" ")[0]);
                ImageView iv = holder.getView(R.id.user_header);
                GlideUtil.GlideCircularImg(o.getImgHead(), iv);
            }
        };
        home_recyclerview.setAdapter(commonAdapter);
    }

    @Override
    public void initData() {
        getMyStatus();
    }

    @OnClick({R.id.finish_now_page})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
        }
    }

    @Override
    public void presenter() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_beauty_fans;
    }

    /**
     * First step of the chain. Only a code 0 response moves on to getData with the data's id; the
     * other branches end the refresh here because no later step will run.
     */
    private void getMyStatus() {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getMyStatus().enqueue(new Callback<BeautyStatusBean>() {
            @Override
            public void onResponse(@NonNull Call<BeautyStatusBean> call, @NonNull Response<BeautyStatusBean> response) {
                BeautyStatusBean bean = response.body();
                // A null body returns before getData, so the refresh spinner started by a pull is
                // stopped here on this path.
                if (bean == null) {
                    smartRefreshLayout.finishRefresh();
                    return;
                }
                if (bean.getCode() == 0) {
                    // On this path, getData's callback is what ends the refresh.
                    getData(bean.getData().getId());
                } else {
                    ToastUtil.showToast(bean.getMsg().toString());
                    smartRefreshLayout.finishRefresh();
                }
            }

            // A network or conversion failure is reported through NetInfo, and the spinner is
            // stopped.
            @Override
            public void onFailure(@NonNull Call<BeautyStatusBean> call, @NonNull Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Second step of the chain: replaces the whole list with the rank data for id, toggles the
     * no_bg placeholder and ends both the refresh and the load-more indicators.
     */
    private void getData(int id) {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getRank(id).enqueue(new Callback<BeautyRankBean>() {
            @Override
            public void onResponse(@NonNull Call<BeautyRankBean> call, @NonNull Response<BeautyRankBean> response) {
                BeautyRankBean bean = response.body();
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 0) {
                    // An empty result marks load-more as finished with no more data before the
                    // list is replaced.
                    if (bean.getData().size() == 0) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // Clearing before addAll replaces the rows rather than appending them, so
                    // repeated refreshes do not duplicate rows.
                    dataDTOList.clear();
                    dataDTOList.addAll(bean.getData());
                    // Checked after refilling, so the placeholder reflects the new list: 0 rows
                    // shows it and 3 rows hides it.
                    if (dataDTOList.size() == 0) {
                        no_bg.setVisibility(View.VISIBLE);
                    } else {
                        no_bg.setVisibility(View.GONE);
                    }
                    commonAdapter.notifyDataSetChanged();
                    smartRefreshLayout.setNoMoreData(false);
                } else {
                    ToastUtil.showToast(bean.getMsg().toString());
                }
                // Reached for code 0 and for non-zero codes alike, so the indicators stop
                // whichever way a non-null body was handled.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(@NonNull Call<BeautyRankBean> call, @NonNull Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Ignores the layout argument and restarts from getMyStatus, as initData does.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        getMyStatus();
    }
}
