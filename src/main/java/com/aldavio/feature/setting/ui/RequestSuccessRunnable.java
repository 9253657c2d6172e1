/*
 * Runs a settings screen's successful reply on the UI thread. Tag 0 is BlackListActivity: a
 * /v2/user/black page fills the list (a refresh or first load replaces it, a load-more appends)
 * and moves lastId to the page's last id; an empty page ends the gesture and shows the empty view
 * when nothing is listed. A /v2/other_user/unBlack reply goes on to remove the user from the IM
 * blacklist, whose callback (UnblockCallback) reloads the list and re-adds the friend.
 */
package com.aldavio.feature.setting.ui;

import android.view.View;

import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.im.OpenImFriendManager;
import com.aldavio.feature.setting.bean.BlackInfoBean;

import java.util.List;

public final class RequestSuccessRunnable implements Runnable {
    public final int tag;
    public final Object host;
    public final Object data;
    public final String url;

    public RequestSuccessRunnable(int tag, Object host, Object data, String url) {
        this.tag = tag;
        this.host = host;
        this.data = data;
        this.url = url;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 0:
                onBlackListReply((BlackListActivity) host);
                break;
            default:
                break;
        }
    }

    public final void onBlackListReply(BlackListActivity activity) {
        if (data instanceof BlackInfoBean && "/v2/user/black".equals(url)) {
            List<BlackInfoBean.DataBean> page = ((BlackInfoBean) data).getData();
            activity.list = page;
            if (page == null || page.isEmpty()) {
                if (activity.loadingMore) {
                    activity.loadingMore = false;
                    activity.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (activity.refreshing) {
                        activity.refreshing = false;
                        activity.refreshLayout.finishRefresh();
                    }
                    activity.adapter.setList(null);
                }
                activity.emptyView.setVisibility(activity.adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                // The cursor moves to the last row's id, so the next load-more continues after
                // this page.
                activity.lastId = "" + page.get(page.size() - 1).getId();
                if (activity.loadingMore) {
                    activity.loadingMore = false;
                    activity.refreshLayout.finishLoadMore();
                    activity.adapter.addData(page);
                } else {
                    if (activity.refreshing) {
                        activity.refreshing = false;
                        activity.refreshLayout.finishRefresh();
                    }
                    activity.adapter.setList(page);
                }
                activity.emptyView.setVisibility(View.GONE);
            }
        } else if (data instanceof PublicBean && "/v2/other_user/unBlack".equals(url)) {
            OpenImFriendManager.removeBlacklist(new UnblockCallback(activity), activity.unblockUserCode);
        }
    }
}
