/*
 * Shows contest entries in a two-column grid that pages through the server list, using
 * pull-to-refresh and load-more. Page data comes from getBeautyList. Each request sends the
 * current page together with lastId, the id of the last item shown. Each response either replaces
 * dataDTOList (page 0) or appends to it, and the adapter then redraws from that same list. A
 * separate request caches the user's vote count, and a vote is sent only when that count is
 * non-zero. Taps inside a grid cell open the poster's profile, open the entry detail, or cast a
 * vote.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.BeautyHotAdapter;
import com.aldavio.aldavio_social_app_android.base.AppBaseLazyLoadFragment;
import com.aldavio.aldavio_social_app_android.bean.BeautyInfoBean;
import com.aldavio.aldavio_social_app_android.bean.BeautyVoteBean;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.feature.profile.ui.activity.my.PersonalHomePageActivity;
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

public class BeautyNewtFragment extends AppBaseLazyLoadFragment implements  OnRefreshListener, OnLoadMoreListener {
    /**
     * Page index sent with every list request. onRefresh resets it to 0 and onLoadMore increments
     * it before fetching, and a response while it is 0 clears the list first.
     */
    protected int page = 0;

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

    /**
     * Built in initData over dataDTOList, so it reads the items that getData clears and fills.
     */
    private BeautyHotAdapter adapter;
    private List<BeautyInfoBean.DataBean> dataDTOList = new ArrayList<>();
    /**
     * String form of the last loaded item's id, sent as the paging cursor. It is empty on the
     * first request and after a refresh.
     */
    private String lastId = "";

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_beauty_hot_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);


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

    /**
     * Starts two independent requests whose callbacks may arrive in either order. Until getVoteNum
     * succeeds, voteNum stays 0 and vote taps are ignored.
     */
    @Override
    public void loadData() {

        getData();

        getVoteNum();

    }

    /**
     * Rebuilt on every avatar or cover tap, so extras from an earlier tap are not carried over.
     */
    Bundle bundle;
    /**
     * Both are filled by getVoteNum. voteNum gates the vote button in the click listener.
     */
    private int voteNum, voteMobi;

    /**
     * Uses the views that ButterKnife bound in initView, so it has to run after binding.
     */
    @Override
    public void initData() {

        RefreshInitUtils.initFresh(smartRefreshLayout, classicsHeader, classicsFooter);

        home_recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        home_recyclerview.setItemAnimator(new DefaultItemAnimator());

        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);

        // dataDTOList is handed to the adapter here. getData later mutates that list and calls
        // notifyDataSetChanged instead of creating a new adapter.
        adapter = new BeautyHotAdapter(getActivity(), R.layout.item_beauty_list, dataDTOList);
        home_recyclerview.setAdapter(adapter);

        // Each position indexes adapter.getData(), the list the adapter was built with, so
        // position 3 is the fourth entry currently shown.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    // Opens the poster's profile with type "2" and the entry's userCode.
                    case R.id.img_avatar:
                        bundle = new Bundle();
                        bundle.putString("type", "2");
                        bundle.putString("userCode", adapter.getData().get(position).getUserCode());
                        IntentUtil.overlay(getContext(), PersonalHomePageActivity.class, bundle);
                        break;
                    // Opens the entry detail screen, passing the entry id under "id".
                    case R.id.iv_beau_cover:
                        bundle = new Bundle();
                        bundle.putInt("id", adapter.getData().get(position).getId());
                        IntentUtil.overlay(getContext(), BeautyDetailActivity.class, bundle);
                        break;
                    // With voteNum still 0, the tap does nothing and gives no message.
                    case R.id.iv_vote:
                        if (voteNum != 0) {
                            getVote(adapter.getData().get(position).getId());
                        }
                        break;
                }
            }
        });


    }

    /**
     * Fetches one page with the fixed first argument 2, the lastId cursor and the page index. Its
     * callbacks also close whichever refresh or load-more animation started it.
     */
    private void getData() {

        RetrofitUtils.getInstance().createReq(RequestApi.class).getBeautyList(2, lastId, page).enqueue(new Callback<BeautyInfoBean>() {
            @Override
            public void onResponse(Call<BeautyInfoBean> call, Response<BeautyInfoBean> response) {
                BeautyInfoBean bean = response.body();
                // A null body, for example on an HTTP error status, finishes refresh and
                // load-more and returns early.
                if (bean == null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    return;
                }

                if (bean.getCode() == 0) {

                    // An empty page marks the list as exhausted, and the flag is only cleared
                    // further down when the page has items.
                    if (bean.getData().size() == 0) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    // Pages are appended. Page 0 replaces the items already shown.
                    if (page == 0) {
                        dataDTOList.clear();
                    }
                    dataDTOList.addAll(bean.getData());

                    if (dataDTOList.size() == 0) {
                        no_bg.setVisibility(View.VISIBLE);
                    } else {
                        no_bg.setVisibility(View.GONE);
                        // The cursor advances to the last id in the whole list, not just this
                        // page. If the list now ends with id 120, the next load-more sends "120".
                        lastId = dataDTOList.get(dataDTOList.size() - 1).getId() + "";
                    }

                    adapter.notifyDataSetChanged();
                    // Reopens load-more after a non-empty page, for example after a refresh that
                    // follows an earlier "no more data".
                    if (bean.getData().size() != 0) {
                        smartRefreshLayout.setNoMoreData(false);
                    }
                } else {
                    ToastUtil.showToast(bean.getMsg().toString());
                }

                // Both finish calls run on every handled response, because either a refresh or a
                // load-more may have started this request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

            }

            @Override
            public void onFailure(Call<BeautyInfoBean> call, Throwable t) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                NetInfo.ErrorInfo(t.getMessage());
            }
        });

    }

    /**
     * Reads the user's remaining votes into voteNum and voteMobi. A null body or a failure leaves
     * the previous values in place.
     */
    private void getVoteNum() {

        RetrofitUtils.getInstance().createReq(RequestApi.class).getVoteNum().enqueue(new Callback<BeautyVoteBean>() {
            @Override
            public void onResponse(Call<BeautyVoteBean> call, Response<BeautyVoteBean> response) {
                BeautyVoteBean bean = response.body();
                if (bean == null) return;

                if (bean.getCode() == 0) {
                    voteNum = bean.getData().getVoteNum();
                    voteMobi = bean.getData().getVoteMobi();
                } else {
                    ToastUtil.showToast(bean.getMsg().toString());
                }

            }

            // Also stops the refresh and load-more animations, since this request runs alongside
            // getData from loadData.
            @Override
            public void onFailure(Call<BeautyVoteBean> call, Throwable t) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                NetInfo.ErrorInfo(t.getMessage());
            }
        });

    }

    /**
     * Sends a vote for the entry id with the fixed arguments 1 and 1. A success shows nothing, and
     * voteNum is not changed locally.
     */
    private void getVote(int id) {

        RetrofitUtils.getInstance().createReq(RequestApi.class).getVote(id, 1, 1).enqueue(new Callback<BeautyVoteBean>() {
            @Override
            public void onResponse(Call<BeautyVoteBean> call, Response<BeautyVoteBean> response) {
                BeautyVoteBean bean = response.body();
                if (bean == null) return;

                if (bean.getCode() != 0) {
                    ToastUtil.showToast(bean.getMsg().toString());
                }

            }

            @Override
            public void onFailure(Call<BeautyVoteBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });

    }

    /**
     * Advances to the next page, keeping lastId so the server continues after the last loaded
     * item.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getData();
    }

    /**
     * lastId and page are reset before the fetch, so the response clears the list and the request
     * carries no cursor.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        lastId = "";
        page = 0;
        getData();
    }
}
