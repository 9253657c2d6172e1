/*
 * Shows a paged leaderboard with three time tabs and a switch between recharge and charm rankings;
 * the top three entries also fill a header of avatars, names and IDs. Every load goes through
 * loadData, which posts timeType and page to the endpoint chosen by rankType. The refreshing and
 * loadingMore flags record why a load started. The response handlers read them to decide whether
 * to replace or append rows and which refresh-layout finish call to make. Tab and ranking switches
 * reset the page and load without setting either flag.
 */
package com.aldavio.feature.home.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.home.R;
import com.aldavio.feature.home.adapter.CharHomeAdapter;
import com.aldavio.feature.home.base.HomeBaseActivity;
import com.aldavio.feature.home.bean.BankListBean;
import com.aldavio.feature.home.mvp.HomeParameterUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ParamUtils;

@Route(path = "/home/charts")
public class ChartsActivity extends HomeBaseActivity implements OnLoadMoreListener, OnRefreshListener {
    TextView tabButton1;
    TextView tabButton2;
    TextView tabButton3;
    TextView rankTitle;
    Drawable selectedBackground;
    ImageView avatar1, avatar2, avatar3;
    TextView name1, name2, name3;
    TextView id1, id2, id3;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    CharHomeAdapter adapter;
    ImageView rankToggleIcon;

    /**
     * Header views in rank order, index 0 being first place. They are filled at the end of
     * initView, so they must exist before any response is handled.
     */
    private ImageView[] avatarViews;
    private TextView[] nameViews;
    private TextView[] idViews;

    int timeType = 1;// 时间筛选：1、2、3 分别对应三个时间标签
    int rankType = 0;// 0：充值排行，1：魅力排行
    /**
     * Set by onRefresh and onLoadMore, and cleared when their response or error arrives; both
     * false means a tab or ranking switch started the load.
     */
    private boolean refreshing;
    private boolean loadingMore;

    @Override
    public int initLayout() {
        return R.layout.charts_activity;
    }

    @Override
    public void presenter() {

    }

    @Override
    public void initView() {
        avatar1 = findViewById(R.id.avatar1);
        avatar2 = findViewById(R.id.avatar2);
        avatar3 = findViewById(R.id.avatar3);
        tabButton1 = findViewById(R.id.tab_button1);
        tabButton2 = findViewById(R.id.tab_button2);
        tabButton3 = findViewById(R.id.tab_button3);
        rankTitle = findViewById(R.id.rank_title);
        name1 = findViewById(R.id.name1);
        id1 = findViewById(R.id.id1);
        name2 = findViewById(R.id.name2);
        id2 = findViewById(R.id.id2);
        name3 = findViewById(R.id.name3);
        id3 = findViewById(R.id.id3);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        rankToggleIcon = findViewById(R.id.rank_toggle_icon);

        findViewById(R.id.tab_button1).setOnClickListener(new ChartsViewClickListener(this, 0));
        findViewById(R.id.tab_button2).setOnClickListener(new ChartsViewClickListener(this, 1));
        findViewById(R.id.tab_button3).setOnClickListener(new ChartsViewClickListener(this, 2));
        findViewById(R.id.close).setOnClickListener(new ChartsViewClickListener(this, 3));
        findViewById(R.id.rank_title).setOnClickListener(new ChartsViewClickListener(this, 4));

        selectedBackground = getResources().getDrawable(R.drawable.charts_time_selected_bg);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        initRecyclerview(recyclerView, false, refreshLayout);
        adapter = new CharHomeAdapter();
        recyclerView.setAdapter(adapter);
        rankToggleIcon.setBackgroundResource(R.mipmap.rank_ic_1);
        avatarViews = new ImageView[]{avatar1, avatar2, avatar3};
        nameViews = new TextView[]{name1, name2, name3};
        idViews = new TextView[]{id1, id2, id3};
    }

    public void resetAvatars() {
        for (int i = 0; i < 3; i++) {
            // Clears all three header slots with an empty image address and blank text, so stale
            // top entries aren't shown while a new ranking loads.
            GlideUtil.loadCircleImage(avatarViews[i], "");
            nameViews[i].setText("");
            idViews[i].setText("");
        }
    }

    @Override
    public void initData() {
        loadData();
    }

    public void loadData() {
        HashMap<String, Object> header2 = new HashMap<>();
        // The same map is passed as query parameters and also serialised as the JSON body, so its
        // entries, including timeType and page, go into both the URL and the POST body; header2
        // supplies the HTTP headers.
        HashMap<String, Object> body = ParamUtils.putParam(header2, "token", USER_TOKEN);
        body.put("timeType", timeType);
        body.put("page", page);
        String url = "/v2/statistics/charm";
        // rankType 0 picks the recharge endpoint; any other value keeps charm.
        if (rankType == 0) {
            url = "/v2/statistics/recharge";
        }
        mPresenter.requestData(url, header2, body, HomeParameterUtils.toJsonBody(body), BankListBean.class);
    }

    public void selectTab(TextView selected) {
        // All three tabs are reset to no background and white text before the chosen one gets the
        // selected background and colour, so exactly one tab is highlighted.
        tabButton1.setBackground(null);
        tabButton2.setBackground(null);
        tabButton3.setBackground(null);
        tabButton1.setTextColor(0xFFFFFFFF);
        tabButton2.setTextColor(0xFFFFFFFF);
        tabButton3.setTextColor(0xFFFFFFFF);
        selected.setBackground(selectedBackground);
        selected.setTextColor(Color.parseColor("#9C69DC"));
    }

    @Override
    public void RequestSuccess(Object mSuccess, String requestUrl) {
        // 仅处理排行榜列表接口返回
        if (!(mSuccess instanceof BankListBean)) return;
        // This comparison works because the model passes back the relative path given to
        // requestData, not the URL with the query or base added.
        if (!"/v2/statistics/recharge".equals(requestUrl) && !"/v2/statistics/charm".equals(requestUrl)) {
            return;
        }
        BankListBean data = (BankListBean) mSuccess;
        List<BankListBean.DataDTO> dataList = data.getData();
        if (dataList == null) dataList = new ArrayList<>();

        // 头部分头像/名称/ID仅首次或刷新时更新，上拉加载时不更新
        if (!loadingMore && !dataList.isEmpty()) {
            for (int i = 0; i < 3; i++) {
                if (i < dataList.size()) {
                    BankListBean.DataDTO item = dataList.get(i);
                    String _img = item.getImgHead();
                    GlideUtil.loadCircleImage(avatarViews[i], _img);
                    nameViews[i].setText(item.getNickName());
                    idViews[i].setText("" + item.getUserCode());
                } else {
                    GlideUtil.loadCircleImage(avatarViews[i], "");
                    nameViews[i].setText("");
                    idViews[i].setText("");
                }
            }
        }

        // 刷新/加载完成
        if (dataList.isEmpty()) {
            // An empty first page (refresh, tab or ranking switch) empties the list.
            if (!loadingMore) {
                DiffUtilHelper.applyDiff(adapter, dataList, CharHomeAdapter.diffCallback);
            }
            if (refreshing) {
                refreshing = false;
                refreshLayout.finishRefresh();
            } else if (loadingMore) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                loadingMore = false;
            }
        } else {
            if (refreshing) {
                DiffUtilHelper.applyDiff(adapter, dataList, CharHomeAdapter.diffCallback);
                refreshing = false;
                refreshLayout.finishRefresh();
            } else if (loadingMore) {
                // The current rows are copied before the new page is appended, so the adapter's
                // own list is not modified before applyDiff receives the combined list.
                List<BankListBean.DataDTO> newList = new ArrayList<>(adapter.getData());
                newList.addAll(dataList);
                DiffUtilHelper.applyDiff(adapter, newList, CharHomeAdapter.diffCallback);
                refreshLayout.finishLoadMore();
                loadingMore = false;
            } else {
                // Neither flag set means a tab or ranking switch started the load, and its first
                // page replaces the list.
                DiffUtilHelper.applyDiff(adapter, dataList, CharHomeAdapter.diffCallback);
            }
        }
    }

    @Override
    public void RequestErrorBean(Object errorBean, String requestUrl) {
        // Both flags are cleared, a failed load-more's page is taken back and the layout is finished
        // with a failure result before the code is examined, so this error doesn't leave a spinner
        // running.
        if (refreshing) {
            refreshLayout.finishRefresh(false);
            refreshing = false;
        }
        if (loadingMore) {
            refreshLayout.finishLoadMore(false);
            loadingMore = false;
            page--;
        }
        if (!(errorBean instanceof ErrorBean)) return;
        ErrorBean error = (ErrorBean) errorBean;
        try {
            // Code ranges: below 20000 shows the message as a toast, 20000 to 39999 puts it in the
            // upgrade popup, and 40000 or more shows nothing here. A null or non-numeric code
            // throws NumberFormatException and is only logged.
            int codeInt = Integer.parseInt(error.getCode());
            if (codeInt < 20000) {
                ToastUtil.showCustomToast(error.getMsg());
            } else if (codeInt < 40000) {
                PopUtils popUtils = PopUtils.showPopup(this, R.layout.upgrade_dialog, this);
                if (popUtils.popupWindow != null) {
                    TextView tvContent = (TextView) popUtils.findView(R.id.up_dialog_content);
                    tvContent.setText(error.getMsg());
                }
            }
        } catch (NumberFormatException e) {
            AppLog.logError(e);
        }
    }

    @Override
    public void RequestError(String error, String requestUrl) {
        // Transport and parse errors only stop the refresh or load-more indicator and take back the
        // page a failed load-more asked for; nothing further is shown from here.
        if (refreshing) {
            refreshLayout.finishRefresh(false);
            refreshing = false;
        }
        if (loadingMore) {
            refreshLayout.finishLoadMore(false);
            loadingMore = false;
            page--;
        }
    }

    public void onViewClick(View v) {
        if (v.getId() == R.id.rank_title) {
            page = 0;
            String _text = rankTitle.getText().toString();
            resetAvatars();
            refreshLayout.setNoMoreData(false);
            // The title names the ranking that a tap switches to. Showing the charm title selects
            // rankType 1 (charm) and relabels it with the wealth title; the reverse selects 0
            // (recharge).
            if ("魅力排行".equals(_text)) {
                rankToggleIcon.setBackgroundResource(R.mipmap.rank_ic_2);
                rankType = 1;
                rankTitle.setText("财富排行");
                loadData();
            } else if ("财富排行".equals(_text)) {
                rankToggleIcon.setBackgroundResource(R.mipmap.rank_ic_1);
                rankType = 0;
                loadData();
                rankTitle.setText("魅力排行");
            }
        } else if (v.getId() == R.id.tab_button1) {
            page = 0;
            timeType = 1;
            // Clearing the no-more-data state lets load-more work again after a previous list ran
            // out.
            refreshLayout.setNoMoreData(false);
            selectTab(tabButton1);
            resetAvatars();
            loadData();

        } else if (v.getId() == R.id.tab_button2) {
            page = 0;
            timeType = 2;
            refreshLayout.setNoMoreData(false);
            selectTab(tabButton2);
            resetAvatars();
            loadData();
        } else if (v.getId() == R.id.tab_button3) {
            page = 0;
            timeType = 3;
            refreshLayout.setNoMoreData(false);
            selectTab(tabButton3);
            resetAvatars();
            loadData();
        } else if (v.getId() == R.id.close) {
            AppManager.getInstance().finishActivity(this);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadingMore = true;
        // page is raised before loadData reads it, so after a refresh at page 0 the first
        // load-more requests page 1.
        page++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshing = true;
        // A refresh always restarts from page 0 and replaces the list when it arrives.
        page = 0;
        loadData();
    }
}
