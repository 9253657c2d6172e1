/*
 * Shows the wish list returned by getMyWishList in a RecyclerView inside a SmartRefreshLayout,
 * plus two counters filled by getMyWishNum. initData starts both requests. Pull-to-refresh sends
 * an empty cursor and load-more sends lastId, and the loadWishes callback replaces or appends rows
 * depending on whether the cursor sent with that request was empty. The wishes and clickedPosition fields are
 * shared with DeleteWishCallback, which removes a row after a delete. Every enqueued Call is kept
 * in requests so onDestroy can cancel whatever is still running.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.core.base.bean.WishDetailBean;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.ui.util.RefreshInitUtils;
import com.aldavio.feature.home.R;
import com.aldavio.feature.home.adapter.WishInfoMeAdapter;
import com.aldavio.feature.home.api.HomeApi;
import com.aldavio.feature.home.base.HomeBaseActivity;
import com.aldavio.feature.home.bean.WishInfoBean;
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

/**
 * 我的许愿列表，支持下拉刷新、上拉加载更多。
 */
@Route(path = "/home/wish/me")
public class WishMeActivity extends HomeBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Response code treated as success by both the list and the counter requests; any other code
     * shows the server message, or a fallback, as a toast.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Handed to the adapter at construction and replaced by each merged list afterwards;
     * DeleteWishCallback bounds-checks and copies it, so it must match what the adapter shows.
     */
    public List wishes = new ArrayList<>();
    public SmartRefreshLayout refreshLayout;
    public MaterialHeader header;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public WishInfoMeAdapter adapter;
    /**
     * Paging cursor: the id taken from the previous page, sent by load-more so the response is
     * appended; empty before any page. A refresh sends an empty cursor and leaves this as it is.
     */
    public String lastId = "";
    /**
     * Adapter position of the row whose delete button was tapped last; DeleteWishCallback reads it
     * when the delete succeeds.
     */
    public int clickedPosition;
    public TextView publishNumView, blessNumView;
    /**
     * Every Call enqueued by initData and loadWishes, so onDestroy can cancel the ones still
     * running; entries are removed only there.
     */
    public final ArrayList<Call> requests = new ArrayList<>();
    /**
     * Created as a field initializer so it is registered before the activity is started, as the
     * Activity Result API requires; onViewClick launches it to open WishPushActivity.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new LauncherResultCallback(this, 1));

    @Override
    public final void presenter() {

    }

    @Override
    public final int initLayout() {
        return R.layout.activity_wish_me;
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View v) {
        // The back area finishes this activity through AppManager; the publish button starts
        // WishPushActivity through resultLauncher, so its result reaches the registered
        // LauncherResultCallback.
        if (v.getId() == R.id.base_left_ll) {
            AppManager.getInstance().finishActivity(this);
        } else if (v.getId() == R.id.publish_btn) {
            Intent mIntent = new Intent(this, WishPushActivity.class);
            resultLauncher.launch(mIntent);
        }
    }

    @Override
    public final void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        header = findViewById(R.id.header);
        BallPulseFooter footer = findViewById(R.id.footer);
        recyclerView = findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.emptyView);
        publishNumView = findViewById(R.id.publish_num);
        blessNumView = findViewById(R.id.bless_num);

        findViewById(R.id.base_left_ll).setOnClickListener(new WishMeClickListener(this, 0));
        findViewById(R.id.publish_btn).setOnClickListener(new WishMeClickListener(this, 1));
        RefreshInitUtils.initRefresh(refreshLayout, header);
        // 配置RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // 配置SmartRefreshLayout
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        // 初始化列表
        adapter = new WishInfoMeAdapter(this, wishes);
        // The adapter starts with the still-empty wishes list; rows arrive only through the
        // DiffUtilHelper updates in loadWishes.
        recyclerView.setAdapter(adapter);

        // 设置子项点击监听
        adapter.setOnItemChildClickListener((adapter2, view, position) -> {
            // Only taps on delete at a position inside the current data open the confirm
            // dialog; the position is stored first so the delete result can find the row.
            if (adapter.getData() != null && position < adapter.getData().size() && view.getId() == R.id.delete) {
                clickedPosition = position;
                showCustomDialog(position);
            }
        });
    }

    @Override
    public final void RequestSuccess(Object body, String key) {

    }

    @Override
    public final void RequestError(String error, String key) {

    }

    @Override
    public final void RequestErrorBean(Object body, String event) {

    }

    @Override
    public final void initData() {
        // The list request and the counter request run in parallel and update separate views, so
        // the order in which they complete does not matter.
        loadWishes();
        Call<WishInfoBean> modelCall = RetrofitUtils.getInstance().createService(HomeApi.class).getMyWishNum();
        requests.add(modelCall);
        modelCall.enqueue(new Callback<WishInfoBean>() {
            @Override
            public void onResponse(Call<WishInfoBean> call, Response<WishInfoBean> response) {
                // The response can arrive after the activity starts closing; returning early keeps
                // the callback from touching its views.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                WishInfoBean body = response.body();
                if (body == null) {
                    return;
                }
                if (body.getCode() == DEFAULT_CODE && body.getData() != null) {
                    // Both counts are turned into text by appending an empty string.
                    publishNumView.setText(body.getData().getWishPublishNum() + "");
                    blessNumView.setText(body.getData().getWishBlessNum() + "");
                } else {
                    ToastUtil.showCustomToast(body.getMsg() != null ? body.getMsg().toString() : "获取信息失败");
                }
            }

            @Override
            public void onFailure(Call<WishInfoBean> call, Throwable t) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // A transport failure shows the throwable's message, or a fixed fallback when it
                // has none.
                NetInfo.showNetworkError(t.getMessage() != null ? t.getMessage() : "网络错误");
            }
        });
    }

    /**
     * 加载许愿列表数据，lastId为空时刷新，否则加载下一页
     */
    public final void loadWishes() {
        loadWishes(lastId);
    }

    final void loadWishes(String cursor) {
        final boolean isRefresh = cursor.equals("");
        // The given cursor is sent; an empty string asks for the first page.
        Call<WishDetailBean> call = RetrofitUtils.getInstance().createService(HomeApi.class).getMyWishList(cursor);
        requests.add(call);
        call.enqueue(new Callback<WishDetailBean>() {
            @Override
            public void onResponse(Call<WishDetailBean> call, Response<WishDetailBean> response) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                WishDetailBean body = response.body();
                // Without a parsed body the request must still end whichever indicator is running,
                // or the header or footer keeps spinning; both are ended because the mode is not
                // tracked here.
                if (body == null) {
                    // finish refresh
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    return;
                }
                if (body.getCode() == DEFAULT_CODE) {
                    List<WishDetailBean.DataBean> newWishes = body.getData();
                    if (newWishes == null) {
                        newWishes = new ArrayList<>();
                    }
                    // Refresh or append was decided from the cursor sent with the request:
                    // onRefresh sends an empty one, while load-more sends lastId.
                    // Example: a refresh returning 10 items gives a 10-item list; a following
                    // load-more returning 5 copies those 10 from the adapter and appends, giving
                    // 15.
                    List<WishDetailBean.DataBean> mergedList = new ArrayList<>();
                    if (!isRefresh) {
                        List<WishDetailBean.DataBean> oldList = adapter.getData();
                        if (oldList != null) {
                            mergedList.addAll(oldList);
                        }
                    }
                    mergedList.addAll(newWishes);
                    // The merged list goes to DiffUtilHelper with the adapter's DIFF_CALLBACK,
                    // then wishes points at the same list so DeleteWishCallback works on what is
                    // displayed.
                    DiffUtilHelper.applyDiffUpdate(adapter, mergedList, WishInfoMeAdapter.diffCallback);
                    wishes = mergedList;

                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    // set lastId if there's data
                    if (!newWishes.isEmpty()) {
                        // The id of the element that ParamUtils.getFromEnd picks from this page,
                        // as a string, becomes the cursor for the next load-more.
                        lastId = ((WishDetailBean.DataBean) ParamUtils.getFromEnd(newWishes, 1)).getId() + "";
                        emptyView.setVisibility(View.GONE);
                    } else {
                        // An empty page on a refresh means there is no data, so the empty view is
                        // shown; on load-more it means the end has been reached, so the footer is
                        // marked as having no more data.
                        if (isRefresh) {
                            lastId = "";
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            refreshLayout.setNoMoreData(true);
                        }
                    }
                } else {
                    // A non-success code ends both indicators because the mode of the request is
                    // not tracked on this path.
                    ToastUtil.showCustomToast(body.getMsg() != null ? body.getMsg().toString() : "获取列表失败");
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call<WishDetailBean> call, Throwable t) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // finish refresh
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                NetInfo.showNetworkError(t.getMessage() != null ? t.getMessage() : "网络错误");
            }
        });
    }

    /**
     * Inflates dialog_layout with no parent, builds the dialog through
     * DialogUtils.showCenterDialog and shows it, then wires the two buttons. The confirm listener
     * receives this activity, the row position and the dialog; the cancel listener receives only
     * the dialog.
     */
    public void showCustomDialog(int position) {
        // 填充布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layout, null);

        // 创建Dialog
        Dialog dialog = DialogUtils.showCenterDialog(view, this);

        // 显示Dialog
        dialog.show();

        // 找到布局中的控件
        TextView confirmBtn = view.findViewById(R.id.confirm_btn);
        TextView cancelBtn = view.findViewById(R.id.cancel_btn);

        // 设置确定按钮的点击事件
        confirmBtn.setOnClickListener(new WishDialogClickListener(this, position, dialog));

        // 设置取消按钮的点击事件
        cancelBtn.setOnClickListener(new DismissClickListener(dialog, 2));
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // 检查是否还有更多数据
        List<WishDetailBean.DataBean> currentList = adapter.getData();
        // A load-more on an empty list would send lastId as it is, possibly empty, and the
        // response would be handled as a refresh; the footer is closed with no more data instead.
        if (currentList != null && !currentList.isEmpty()) {
            loadWishes();
        } else {
            this.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Requesting with an empty cursor is what makes the response replace the list instead of
        // appending to it.
        loadWishes("");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Every tracked Call still pending is cancelled and the list is then cleared; callbacks
        // that still arrive are ignored by their isFinishing/isDestroyed checks.
        for (Call r : requests) {
            if (r != null && !r.isCanceled()) {
                r.cancel();
            }
        }
        requests.clear();
    }

}
