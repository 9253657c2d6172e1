/*
 * Shows a paged list of wishes from getWishListMe, with pull-to-refresh, load-more, two counters
 * from getWishNumMe and a delete action on each row. initView sets up the list, the refresh
 * listeners and the delete dialog, and initData then requests the first page and the counters.
 * Paging uses a cursor: lastId holds the id of the last loaded item and is sent with the next
 * request. A refresh, or a RESULT_OK return from the publish screen opened with REQUEST_CODE,
 * clears both lastId and the list before fetching again. Every server call is an asynchronous
 * Retrofit callback that updates the list, the empty-state view or the refresh layout's loading
 * state.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.wish;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.WishInfoMeAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.core.base.bean.WishDetailBean;
import com.aldavio.feature.home.bean.WishInfoBean;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.ui.util.DialogUtils;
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
 * Implements both refresh listeners itself so onRefresh and onLoadMore can share getWishList and
 * the activity's paging cursor.
 */
public class WishMeActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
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
    @BindView(R.id.tv_pulish_num)
    TextView tvPulishNum;
    @BindView(R.id.tv_bless_num)
    TextView tvBlessNum;
    private WishInfoMeAdapter wishInfoAdapter;
    /**
     * Pages are appended here before the adapter is notified; onRefresh and onActivityResult empty
     * it before reloading.
     */
    private List<WishDetailBean.DataBean> dataDTOList = new ArrayList<>();
    /**
     * Cursor sent with each list request; after a reply that leaves the list non-empty, it becomes
     * the id of the last loaded item as text, and refresh resets it.
     */
    private String lastId = "";
    /**
     * Request code for the publish screen; onActivityResult reloads only when a result comes back
     * with this code and RESULT_OK.
     */
    public static final int REQUEST_CODE = 7710;

    @Override
    protected void presenter() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_wish_me;
    }

    @Override
    protected void initView() {
        RefreshInitUtils.initFresh(smartRefreshLayout, classicsHeader, classicsFooter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // 为下拉刷新 和 上拉加载更多 添加监听
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        // The adapter is given the same list object that getWishList appends to.
        wishInfoAdapter = new WishInfoMeAdapter(WishMeActivity.this, dataDTOList);
        recyclerView.setAdapter(wishInfoAdapter);
        wishInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only a tap on the child view with id delete opens the confirmation dialog; taps
                // on other child views do nothing here.
                if (view.getId() == R.id.delete) {
                    // Remembered for the tapped row; the delete response removes the row by its
                    // id, so a second delete started before the first reply does not affect it.
                    deletePosition = position;
                    View dialogView = LayoutInflater.from(WishMeActivity.this).inflate(R.layout.delete_send_details, null);
                    Dialog bgSetDialog = DialogUtils.showCenterDialog(WishMeActivity.this, dialogView);
                    bgSetDialog.show();
                    TextView goRelaname = dialogView.findViewById(R.id.go_relaname);
                    TextView closePop = dialogView.findViewById(R.id.close_pop);
                    // Confirming reads the id from the position captured at tap time, sends the
                    // delete and closes the dialog at once; the list changes only when the server
                    // reply reports success.
                    goRelaname.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getWishDelete(wishInfoAdapter.getData().get(position).getId());
                            bgSetDialog.dismiss();
                        }
                    });
                    closePop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bgSetDialog.dismiss();
                        }
                    });
                }
            }
        });

    }

    private int deletePosition;

    /**
     * Asks the server to delete the wish with this id; the callback, not the caller, updates the
     * list.
     */
    private void getWishDelete(int id) {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getWishDelete(id).enqueue(new Callback<PublicBean>() {
            @Override
            public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
                PublicBean submissionReviewBean = response.body();
                // A null body, as Retrofit gives for a non-2xx response, ends the callback with no
                // message shown.
                if (submissionReviewBean == null) {
                    return;
                }

                // Code 0 counts as success; any other code shows the server's message when one is
                // present.
                if (submissionReviewBean.getCode() == 0) {
                    // Removes by the id, so the list order may change between the tap and the reply.
                    for (int i = 0; i < wishInfoAdapter.getData().size(); i++) {
                        if (wishInfoAdapter.getData().get(i).getId() == id) {
                            wishInfoAdapter.getData().remove(i);
                            break;
                        }
                    }
                    // A full data-set refresh, which also covers the case where no row had the id.
                    wishInfoAdapter.notifyDataSetChanged();
                    ToastUtil.showToast(submissionReviewBean.getMsg().toString());
                } else {
                    if (submissionReviewBean.getMsg() != null) {
                        ToastUtil.showToast(submissionReviewBean.getMsg().toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<PublicBean> call, Throwable t) {
                // A network failure leaves the list untouched and goes to the shared error
                // reporter.
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    @Override
    protected void initData() {
        // The two requests run at the same time and may return in either order; each updates
        // different views.
        getWishList();
        getWishNum();

    }

    @OnClick({R.id.finish_now_page, R.id.iv_push_wish})
    public void onViewClick(View view) {
        // WishMeActivity_ViewBinding wires these two ids to this method, so the switch on the view
        // id decides the action.
        switch (view.getId()) {
            case R.id.finish_now_page:
                // Closes this screen through the shared activity manager.
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.iv_push_wish:
                // Opened for a result so that a RESULT_OK return with REQUEST_CODE reloads the
                // list.
                IntentUtil.startForResult(this, WishPushActivity.class, REQUEST_CODE);
                break;
        }
    }

    /**
     * Left empty: this screen makes its requests with Retrofit callbacks directly, not through
     * these hooks.
     */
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
     * Fetches the two counters shown at the top of the screen; a non-zero code shows the server's
     * message instead.
     */
    private void getWishNum() {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getWishNumMe().enqueue(new Callback<WishInfoBean>() {
            @Override
            public void onResponse(Call<WishInfoBean> call, Response<WishInfoBean> response) {
                WishInfoBean submissionReviewBean = response.body();
                if (submissionReviewBean == null) {
                    return;
                }

                if (submissionReviewBean.getCode() == 0) {
                    // Concatenating with a string turns the counts into text; setText given an int
                    // would treat it as a string resource id.
                    tvPulishNum.setText( "" + submissionReviewBean.getData().getWishPublishNum());
                    tvBlessNum.setText( "" + submissionReviewBean.getData().getWishBlessNum());
                } else {
                    ToastUtil.showToast(submissionReviewBean.getMsg().toString());
                }
            }

            @Override
            public void onFailure(Call<WishInfoBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    /**
     * Requests the page that follows lastId and appends it; both onRefresh and onLoadMore end up
     * here.
     */
    private void getWishList() {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getWishListMe(lastId).enqueue(new Callback<WishDetailBean>() {
            @Override
            public void onResponse(Call<WishDetailBean> call, Response<WishDetailBean> response) {
                WishDetailBean submissionReviewBean = response.body();
                if (submissionReviewBean == null) {
                    return;
                }

                if (submissionReviewBean.getCode() == 0) {
                    //没有更多的数据
                    if (submissionReviewBean.getData().size() == 0) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // The page is appended even when it is empty; if the whole list is still empty
                    // afterwards, the no-data layout is shown.
                    dataDTOList.addAll(submissionReviewBean.getData());
                    if (dataDTOList.size() == 0) {
                        noDataStyle.setVisibility(View.VISIBLE);
                    } else {
                        noDataStyle.setVisibility(View.GONE);
                        // Example: after a page whose last item has id 42, the cursor becomes "42"
                        // and the next onLoadMore sends "42".
                        lastId = "" + dataDTOList.get(dataDTOList.size() - 1).getId();
                    }

                    wishInfoAdapter.notifyDataSetChanged();

                    // A non-empty page turns the no-more-data state back off, which matters when
                    // an earlier empty page had set it.
                    if (submissionReviewBean.getData().size() != 0) {
                        smartRefreshLayout.setNoMoreData(false);
                    }
                } else {
                    ToastUtil.showToast(submissionReviewBean.getMsg().toString());
                }
                // Both loading indicators are stopped because the same method serves refresh and
                // load-more, and this callback cannot tell which one started it.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Call<WishDetailBean> call, Throwable t) {
                // On a network failure only the indicators stop; the list and cursor stay as they
                // were, so the next load-more sends the same cursor again.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the list alone.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // Resets the cursor and the list, and notifies the adapter before the request so old
            // rows are gone while the first page loads.
            lastId = "";
            dataDTOList.clear();
            wishInfoAdapter.notifyDataSetChanged();
            getWishList();
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Sends the current cursor unchanged; getWishList moves it forward when the reply arrives.
        getWishList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Emptying the list and cursor before the request makes the reply replace the shown rows
        // rather than add to them.
        lastId = "";
        dataDTOList.clear();
        wishInfoAdapter.notifyDataSetChanged();
        getWishList();
    }
}
