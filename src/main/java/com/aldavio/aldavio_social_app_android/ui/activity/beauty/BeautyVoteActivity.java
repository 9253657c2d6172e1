/*
 * Shows the list returned by getMyVote as "我的投票". Each row has a nickname, vote count, rank, visit
 * count, the user's own votes and a round avatar. initView sets the title, pull-to-refresh and an
 * adapter over dataDTOList. initData and each pull-down call getData, which fetches over Retrofit
 * and refills dataDTOList in place before notifying the adapter. Each branch of the callback ends
 * the refresh indicator.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.AppBaseActivity;
import com.aldavio.aldavio_social_app_android.bean.BeautyVoteListBean;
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

/**
 * 我的投票
 */
public class BeautyVoteActivity extends AppBaseActivity implements OnRefreshListener {
    @BindView(R.id.no_bg)
    TextView no_bg;
    @BindView(R.id.home_recyclerview)
    RecyclerView home_recyclerview;
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.header)
    MaterialHeader classicsHeader;
    /**
     * This is the list handed to the adapter when it is built, so getData clears and refills it
     * rather than assigning a new list.
     */
    private List<BeautyVoteListBean.DataBean> dataDTOList = new ArrayList<>();
    CommonAdapter commonAdapter;

    /**
     * 初始化布局
     */
    @Override
    public int initLayout() {
        return R.layout.activity_beauty_vote;
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        // Binding must come first; every @BindView field below stays null until it runs.
        ButterKnife.bind(this);

        titleContent.setText("我的投票");
        follow.setVisibility(View.GONE);
        RefreshInitUtils.initFresh(smartRefreshLayout, classicsHeader, null);
        home_recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        home_recyclerview.setItemAnimator(new DefaultItemAnimator());
        // A pull-down calls onRefresh, which runs getData again.
        smartRefreshLayout.setOnRefreshListener(this);
        commonAdapter = new CommonAdapter<BeautyVoteListBean.DataBean>(this, R.layout.item_beauty_vote, dataDTOList) {
            @Override
            protected void convert(final ViewHolder holder, final BeautyVoteListBean.DataBean bean, final int position) {
                holder.setText(R.id.user_name, bean.getNickName());//昵称
                // Appending "" turns each number into the String that setText takes.
                holder.setText(R.id.tv_vote, bean.getVoteNum() + "");//票数
                holder.setText(R.id.tv_rank, bean.getRankNum() + "");//排名
                holder.setText(R.id.tv_see, bean.getVisitNum() + "");//访问量
                // For example, a myVote of 3 shows as "已投3票".
                holder.setText(R.id.tv_num, "已投" + bean.getMyVote() + "票");//已投票数
                ImageView imageView = holder.getView(R.id.user_header);
                //头像
                GlideUtil.GlideCircularImg(bean.getImgHead(), imageView);
            }
        };
        home_recyclerview.setAdapter(commonAdapter);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        getData();
    }

    /**
     * Left empty: this screen calls the API directly in getData instead of going through these
     * base-class callbacks.
     */
    @Override
    public void presenter() {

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

    @OnClick({R.id.finish_now_page})
    public void onViewClick(View view) {
        // The binding class routes only the back control to this handler.
        switch (view.getId()) {
            case R.id.finish_now_page://返回上一页
                // Closes this screen through AppManager.getManager() rather than by calling
                // finish() directly.
                AppManager.getManager().finishActivity(this);
                break;
        }
    }

    private void getData() {
        // Retrofit on Android runs the request in the background and delivers onResponse or
        // onFailure on the main thread, which is why the callbacks can update views directly.
        RetrofitUtils.getInstance().createReq(RequestApi.class).getMyVote().enqueue(new Callback<BeautyVoteListBean>() {
            @Override
            public void onResponse(Call<BeautyVoteListBean> call, Response<BeautyVoteListBean> response) {
                BeautyVoteListBean beautyVoteListBean = response.body();
                // A null body (for example from an HTTP error) ends the refresh and keeps the
                // old rows.
                if (beautyVoteListBean == null) {
                    smartRefreshLayout.finishRefresh();
                    return;
                }
                // A code of 0 means success; any other code shows the server's msg as a toast and
                // keeps the current rows.
                if (beautyVoteListBean.getCode() == 0) {
                    if (beautyVoteListBean.getData().size() == 0) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    dataDTOList.clear();
                    dataDTOList.addAll(beautyVoteListBean.getData());
                    // no_bg is the empty-state view. For example, a response with 0 rows shows it
                    // and one with 5 rows hides it.
                    if (dataDTOList.size() == 0) {
                        no_bg.setVisibility(View.VISIBLE);
                    } else {
                        no_bg.setVisibility(View.GONE);
                    }
                    commonAdapter.notifyDataSetChanged();
                    smartRefreshLayout.setNoMoreData(false);

                } else {
                    ToastUtil.showToast(beautyVoteListBean.getMsg().toString());
                }
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Call<BeautyVoteListBean> call, Throwable t) {
                smartRefreshLayout.finishRefresh();
                // onFailure receives network errors and exceptions raised while handling the
                // response; the message is passed to NetInfo.ErrorInfo.
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Called for each pull-down; the refresh indicator stays visible until one of getData's
        // callbacks ends it.
        getData();
    }
}
