/*
 * Lists all topics in a grid with pull-down refresh and scroll-to-end paging. Every load posts to
 * /v2/topic/list with an empty label, and the reply reaches RequestSuccess or an error callback.
 * The refreshing and loadingMore flags, set before a request, tell those callbacks whether to
 * replace the grid by diff, append to it, or just stop the matching animation, while lastId keeps
 * the cursor from the last item of each non-empty reply. A send_subject event reloads the first
 * page.
 */
package com.aldavio.feature.square.ui.emotion;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.HotSubjectSearchBean;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.RefreshInitUtils;
import com.aldavio.feature.square.adapter.HotSubjectAllAdapter;
import com.aldavio.feature.square.base.SquareBaseActivity;
import com.aldavio.feature.square.util.SquareParameterUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.aldavio.feature.square.R;

import java.util.HashMap;
import java.util.List;

import app.ParamUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/square/emotion/topic_all")
public class EmotionTopicAllActivity extends SquareBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    private HotSubjectAllAdapter topicAdapter;
    private SmartRefreshLayout refreshLayout;
    private MaterialHeader header;
    private RecyclerView recyclerView;
    private boolean refreshing = false;
    private boolean loadingMore = false;
    /**
     * Cursor for load-more; moves only when a reply has data and is 0 before any such reply.
     */
    private int lastId;
    private static final int NO_FLAG = 0;

    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View view) {
        if (view.getId() == R.id.backButton) {
            AppManager.getInstance().finishActivity(this);
        }
    }

    @Override
    public final void presenter() {

    }

    @Override
    public final int initLayout() {
        return R.layout.activity_emotion_topic_all;
    }

    @Override
    public final void initView() {
        // Back is the only click handled; onViewClick finishes the activity for it.
        findViewById(R.id.backButton).setOnClickListener(new BackViewClickListener(this, NO_FLAG));
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        header = findViewById(R.id.header);
        BallPulseFooter footer = findViewById(R.id.footer);
        RefreshInitUtils.init(refreshLayout, header);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        initGirdRecyclerview(recyclerView, 2, false, null);
        topicAdapter = new HotSubjectAllAdapter();
        recyclerView.setAdapter(topicAdapter);
        topicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The bounds check guards a position that no longer matches the data; the topic id
                // is passed as a string under topicId.
                if (topicAdapter.getData() != null && position < topicAdapter.getData().size()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("topicId", topicAdapter.getData().get(position).getId() + "");
                    IntentUtil.openActivityWithBundle(EmotionTopicAllActivity.this, EmotionListDetailsActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public final void initData() {
        // The first load runs with neither flag set, so a non-empty reply replaces the grid by
        // diff and no animation is finished.
        loadTopics("", "");
    }

    /**
     * Sends the token and cursor with topicLabel always empty, so every page lists all topics; an
     * empty lastId asks for the first page.
     */
    public final void loadTopics(String lastId, String searchStr) {
        HashMap headers = new HashMap<>();
        HashMap postBody = ParamUtils.putParams(headers, "token", USER_TOKEN, "lastId", lastId);
        postBody.put("topicLabel", "");
        mPresenter.postData("/v2/topic/list", headers, postBody, SquareParameterUtils.buildJsonRequestBody(postBody), HotSubjectSearchBean.class);
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshing = true;
        loadTopics("", "");
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadingMore = true;
        // The int cursor is sent as text, e.g. lastId 57 goes out as "57".
        loadTopics(lastId + "", "");
    }

    @Override
    public final void RequestSuccess(Object bean, String url) {
        if (bean instanceof HotSubjectSearchBean && "/v2/topic/list".equals(url)) {
            List<HotSubjectSearchBean.DataDTO> data = ((HotSubjectSearchBean) bean).getData();
            // An empty reply stops the active animation; on load-more the footer is also marked as
            // having no more data so paging stops.
            if (data == null || data.size() == 0) {
                if (refreshing) {
                    refreshing = false;
                    refreshLayout.finishRefresh();
                } else if (loadingMore) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    loadingMore = false;
                }
                return;
            }
            // Ids 90, 74, 61 in a reply leave lastId at 61 for the next load-more.
            lastId = data.get(data.size() - 1).getId();
            // Refresh and flagless loads replace the grid by diff against
            // HotSubjectAllAdapter.diffCallback; load-more appends and finishes the footer.
            if (refreshing) {
                DiffUtilHelper.applyDiff(topicAdapter, data, HotSubjectAllAdapter.diffCallback);
                refreshLayout.finishRefresh();
                refreshing = false;
            } else if (loadingMore) {
                topicAdapter.addData(data);
                refreshLayout.finishLoadMore();
                loadingMore = false;
            } else {
                DiffUtilHelper.applyDiff(topicAdapter, data, HotSubjectAllAdapter.diffCallback);
            }
        }
    }

    @Override
    public final void RequestErrorBean(Object error, String url) {
        // Both error paths finish whichever animation is active with success false and clear its
        // flag; no message is shown.
        if (refreshing) {
            refreshLayout.finishRefresh(false);
            refreshing = false;
        }
        if (loadingMore) {
            refreshLayout.finishLoadMore(false);
            loadingMore = false;
        }
    }

    @Override
    public final void RequestError(String error, String url) {
        if (refreshing) {
            refreshLayout.finishRefresh(false);
            refreshing = false;
        }
        if (loadingMore) {
            refreshLayout.finishLoadMore(false);
            loadingMore = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil eventUtil) {
        if ("send_subject".equals(eventUtil.getMsg())) {
            // Setting refreshing makes the reply replace the grid and finish the refresh state, as
            // a pull-down would.
            refreshing = true;
            loadTopics("", "");
        }
    }

}
