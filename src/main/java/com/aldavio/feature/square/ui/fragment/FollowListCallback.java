/*
 * Handles the reply to a feed list request made by loadTrends: it merges the page into the
 * fragment's dataList and pushes the list to the adapter. guardLoading tells it to clear the
 * fragment's loading flag, and fromResume (the isLoading argument of the call) suppresses toasts
 * and the refresh and load-more finishing calls for silent reloads. It also keeps the scroll
 * position across updates and posts two events after a silent load.
 */
package com.aldavio.feature.square.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.base.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// 回调：加载关注动态列表
class FollowListCallback implements Callback<SquareRecommendBean> {
    public final FollowFragment fragment;
    public final boolean guardLoading;
    public final boolean fromResume;

    public FollowListCallback(FollowFragment fragment, boolean guardLoading, boolean fromResume) {
        this.fragment = fragment;
        this.guardLoading = guardLoading;
        this.fromResume = fromResume;
    }

    @Override
    public final void onResponse(Call<SquareRecommendBean> call, Response<SquareRecommendBean> response) {
        // The flag is cleared before anything else, so every outcome, including a null body,
        // releases the guard.
        if (guardLoading) {
            fragment.loading = false;
        }

        // 隐藏加载动画
        if (fragment.squareLoadingDialog != null && fragment.squareLoadingDialog.isShowing()) {
            fragment.squareLoadingDialog.dismiss();
        }

        SquareRecommendBean body = response.body();
        // With no parsed body the list is left as it was, and only the animations are ended.
        if (body == null) {
            if (!fromResume) {
                fragment.refreshLayout.finishRefresh();
                fragment.refreshLayout.finishLoadMore();
            }
            return;
        }
        if (body.getCode() == 0) {
            List<SquareRecommendBean.DataBean> incomingList = body.getData();
            if (incomingList == null || incomingList.isEmpty()) {

                // 处理空数据
                if (fragment.lazyIndex <= com.aldavio.feature.square.ui.fragment.FollowFragment.FIRST_PAGE + 1) {
                    fragment.dataList.clear();
                    fragment.adapter.diffUpdateData(fragment.dataList);
                    // 设置空页面显示
                    if (fragment.emptyView != null) {
                        fragment.emptyView.setVisibility(View.VISIBLE);
                    }
                }
                if (!fromResume) {
                    fragment.refreshLayout.finishLoadMore();
                }
            } else {
                // 处理有数据
                int firstVisibleItemPosition = 0;
                int offset = 0;
                boolean isAdapterEmpty = (fragment.adapter == null || fragment.adapter.getItemCount() == 0);
                if (fragment.recyclerView != null && fragment.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();
                    firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    View firstVisibleView = layoutManager.findViewByPosition(firstVisibleItemPosition);
                    if (firstVisibleView != null) {
                        offset = firstVisibleView.getTop();
                    }
                }

                // The first page replaces the list and later pages append to it, so 20 shown items
                // plus 20 new ones gives 40.
                if (fragment.lazyIndex <= com.aldavio.feature.square.ui.fragment.FollowFragment.FIRST_PAGE + 1) {
                    fragment.dataList.clear();
                }
                fragment.dataList.addAll(incomingList);

                // 同步更新空页面状态
                if (fragment.emptyView != null) {
                    if (fragment.dataList.size() == 0) {
                        fragment.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        fragment.emptyView.setVisibility(View.GONE);
                    }
                }

                fragment.adapter.diffUpdateData(fragment.dataList);

                // 特殊处理滚动定位
                if (fragment.recyclerView != null) {
                    // If the adapter was empty before, the list jumps to the top. Otherwise the
                    // old position is restored, clamped to the last index (position 25 with only
                    // 10 items gives 9), and the task is posted so that it runs after the update.
                    if (isAdapterEmpty) {
                        fragment.recyclerView.scrollToPosition(0);
                    } else {
                        if (firstVisibleItemPosition > 0 || offset != 0) {
                            int targetPos = Math.min(firstVisibleItemPosition, fragment.adapter.getData().size() - 1);
                            int targetOffset = offset;
                            fragment.recyclerView.post(new ScrollRestoreTask(this, targetPos, targetOffset, 0));
                        }
                    }
                }

                // 更新刷新计时
                if (fragment.refreshType == 0) {
                    EventBus.getDefault().post(new BaseEvent("refresh_trends_count_down"));
                    EventBus.getDefault().post(new BaseEvent("refresh_trends_count_top"));
                }

            }
        } else {
            // A non-zero code shows the server message only for loads the user started.
            if (!fromResume) {
                ToastUtil.showCustomToast(body.getMsg() != null ? body.getMsg().toString() : "");
            }
        }
        // 刷新动画
        if (!fromResume) {
            fragment.refreshLayout.finishRefresh();
            fragment.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public final void onFailure(Call<SquareRecommendBean> call, Throwable t) {
        // 失败时也重置加载状态
        if (guardLoading) {
            fragment.loading = false;
        }

        if (fragment.squareLoadingDialog != null && fragment.squareLoadingDialog.isShowing()) {
            fragment.squareLoadingDialog.dismiss();
        }
        if (!fromResume) {
            fragment.refreshLayout.finishRefresh();
            fragment.refreshLayout.finishLoadMore();
        }
        // Shows a network error built from the exception message, whatever the load type.
        NetInfo.showNetworkError(t.getMessage());
    }
}
