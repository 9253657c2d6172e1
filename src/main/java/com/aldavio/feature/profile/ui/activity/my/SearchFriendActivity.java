/*
 * Searches other users by typed nickname or ID and pages the matches into a list shown by
 * HomeListAdapter. A search or a pull-to-refresh resets the lastId cursor and sets refreshing, and
 * a load-more sets loadingMore. Both then go through loadPage, which posts the keyword and cursor
 * through mPresenter. The answer comes back through RequestSuccess, RequestErrorBean or
 * RequestError. Each of these clears the requesting guard, stops the refresh-layout animation and
 * then replaces rows, appends them or shows a message. The fields requesting, refreshing,
 * loadingMore, keyword and lastId are the state that these callbacks read and write.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.HomeListBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.SuspendUserCache;
import com.aldavio.core.ui.adapter.HomeListAdapter;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.core.ui.util.RefreshInitUtils;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.base.ProfileBaseActivity;
import com.aldavio.feature.profile.util.ProfileParameterUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.ParamUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/my/search_friend")
public class SearchFriendActivity extends ProfileBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    public MaterialHeader header;
    public SmartRefreshLayout refreshLayout;
    public TextView searchTitle;
    public TextView rightText;
    public RecyclerView recyclerView;
    public HomeListAdapter adapter;
    public PopupWindow popupWindow;
    public EditText keywordInput;

    /**
     * Holds the extras passed to PersonalHomePageActivity; it is rebuilt on every row tap.
     */
    public Bundle bundle;
    public String keyword;
    /**
     * Set by search and onRefresh and cleared once an answer arrives; it tells RequestSuccess to
     * replace the list rather than append to it.
     */
    public boolean refreshing;
    public boolean loadingMore;
    /**
     * Paging cursor sent as lastId: empty asks for the first page, and otherwise it holds the id
     * of the last row received.
     */
    public String lastId = "";
    /**
     * Guard that makes loadPage drop calls while a request is outstanding; every answer path sets
     * it back to false.
     */
    public boolean requesting = false;
    private boolean searchPending = false;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes the popup that RequestErrorBean may have opened, so it is not left showing after
        // the activity is destroyed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Static accessor for the USER_TOKEN inherited by the given activity.
     */
    public static String tokenOf(SearchFriendActivity activity) {
        return activity.USER_TOKEN;
    }

    @Override
    public final void initView() {
        searchTitle = findViewById(R.id.search_title);
        rightText = findViewById(R.id.tv_right);
        refreshLayout = findViewById(R.id.smart_refresh);
        header = findViewById(R.id.refresh_header);
        BallPulseFooter footer = findViewById(R.id.refresh_footer);
        recyclerView = findViewById(R.id.recyclerview);
        keywordInput = findViewById(R.id.keyword_input);
        TextView btnSearch = findViewById(R.id.btn_search);

        findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);
        findViewById(R.id.iv_close).setOnClickListener(this::onViewClick);
        findViewById(R.id.btn_search).setOnClickListener(this::onViewClick);

        searchTitle.setText("搜索");
        rightText.setVisibility(View.GONE);

        RefreshInitUtils.initRefreshLayout(refreshLayout, header);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // The adapter starts empty; rows arrive only through RequestSuccess.
        adapter = new HomeListAdapter(new ArrayList<HomeListBean.DataDTO>(), R.layout.item_home_list, this);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row's avatar opens that user's home page, passing type "2" and the
                // row's userCode.
                if (view.getId() == R.id.user_header) {
                    bundle = new Bundle();
                    bundle.putString("type", "2");
                    bundle.putString("userCode", ((HomeListBean.DataDTO) SearchFriendActivity.this.adapter.getData().get(position)).getUserCode());
                    IntentUtil.openActivityWithBundle(SearchFriendActivity.this, PersonalHomePageActivity.class, bundle);
                } else if (view.getId() == R.id.chat) {
                    String userCode = ((HomeListBean.DataDTO) SearchFriendActivity.this.adapter.getData().get(position)).getUserCode();
                    SuspendUserCache.checkSuspended(SearchFriendActivity.this, userCode, new SuspendCheckCallback(SearchFriendActivity.this, userCode));
                }
            }
        });
    }

    @Override
    public final void initData() {
        keywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the keyboard search action and an unspecified action start a search;
                // returning true consumes the event so the keyboard does not handle it again.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) search();
                    return true;
                }
                return false;
            }
        });
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            AppManager.getInstance().finishActivity(this);
        } else if (view.getId() == R.id.iv_close) {
            // Clearing resets the keyword, the cursor and the request guard but leaves the current
            // rows on screen.
            keywordInput.setText("");
            keyword = "";
            requesting = false;
            lastId = "";
        } else if (view.getId() == R.id.btn_search) {
            search();
        }
    }

    @Override
    public final int initLayout() {
        return R.layout.activity_search_friend;
    }

    @Override
    public final void presenter() {
    }

    public final void search() {
        String text = keywordInput.getText().toString().trim();
        // Blank or whitespace-only input shows a toast and sends nothing.
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showCustomToast("请输入搜索的昵称或 ID");
            return;
        }
        // If an earlier request has not been answered yet, this search is held and sent when that
        // answer arrives, and that earlier answer is dropped.
        if (requesting) searchPending = true;
        // Turns load-more back on in case an earlier search ran out of pages.
        if (refreshLayout != null) {
            refreshLayout.setNoMoreData(false);
            refreshLayout.resetNoMoreData();
        }
        // Empties the list at once so rows for the previous keyword are not shown while the new
        // query runs.
        DiffUtilHelper.applyDiffUpdate(adapter, new ArrayList<HomeListBean.DataDTO>(), HomeListAdapter.diffCallback);
        keyword = text;
        refreshing = true;
        lastId = "";
        loadPage();
    }

    public final void loadPage() {
        // A second call while one request is pending is ignored, so a load-more during a refresh
        // sends nothing.
        if (requesting) return;
        requesting = true;
        HashMap<String, Object> headers = new HashMap<>();
        HashMap<String, Object> params = ParamUtils.putParam(headers, "token", USER_TOKEN);
        // The map returned by ParamUtils.putParam carries the cursor and keyword, and it is passed
        // both as a map and, through buildJsonBody, as the request body.
        params.put("lastId", lastId);
        params.put("content", keyword);
        mPresenter.request("/v2/other_user/query", headers, params,
                ProfileParameterUtils.buildJsonBody(params), HomeListBean.class);
    }

    private boolean resendPendingSearch() {
        if (!searchPending) return false;
        searchPending = false;
        requesting = false;
        loadingMore = false;
        refreshLayout.finishLoadMore();
        loadPage();
        return true;
    }

    @Override
    public final void RequestErrorBean(Object bean, String url) {
        if (bean instanceof ErrorBean) {
            if (resendPendingSearch()) return;
            try {
                // A non-numeric code throws NumberFormatException, which is only logged; the
                // finally block still resets the paging state.
                int code = Integer.parseInt(((ErrorBean) bean).getCode());
                String msg = ((ErrorBean) bean).getMsg();
                // Code 9004 shows no message, and on a refresh it empties the list. Codes below
                // 20000 show a toast, and codes from 20000 to 39999 show a dialog with the
                // message, so 25000 opens the popup. Codes of 40000 and above show nothing.
                if (code == 9004) {
                    if (refreshing) DiffUtilHelper.applyDiffUpdate(adapter, new ArrayList<HomeListBean.DataDTO>(), HomeListAdapter.diffCallback);
                } else if (code < 20000) {
                    ToastUtil.showCustomToast(msg);
                } else if (code < 40000) {
                    PopUtils popUtils = PopUtils.showPopup(this, R.layout.common_dialog, this);
                    popupWindow = popUtils.popupWindow;
                    if (popupWindow != null) {
                        TextView title = (TextView) popUtils.findView(R.id.tv_msg);
                        if (title != null) title.setText(msg);
                    }
                }
            } catch (NumberFormatException e) {
                AppLog.logException(e);
            } finally {
                // Runs for every ErrorBean whichever branch was taken, so the spinner stops and
                // the next request can go out.
                requesting = false;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                refreshing = false;
                loadingMore = false;
            }
        }
    }

    @Override
    public final void RequestSuccess(Object bean, String url) {
        // Only answers to the user query are handled here.
        if (bean instanceof HomeListBean && "/v2/other_user/query".equals(url)) {
            if (resendPendingSearch()) return;
            requesting = false;
            List<HomeListBean.DataDTO> data = ((HomeListBean) bean).getData();
            // The flags are copied before they are cleared, so the rest of the method still knows
            // which gesture produced this answer.
            boolean refresh = refreshing;
            boolean loadMore = loadingMore;
            if (refresh) { refreshLayout.finishRefresh(); refreshing = false; }
            else if (loadMore) { refreshLayout.finishLoadMore(); loadingMore = false; }

            // An empty page on load-more marks the end of the list; otherwise the list is shown
            // empty.
            if (data == null || data.isEmpty()) {
                if (loadMore) {
                    try { refreshLayout.finishLoadMoreWithNoMoreData(); }
                    catch (Exception e) { refreshLayout.finishLoadMore(); }
                } else {
                    DiffUtilHelper.applyDiffUpdate(adapter, new ArrayList<HomeListBean.DataDTO>(), HomeListAdapter.diffCallback);
                }
                return;
            }

            if (refresh) {
                DiffUtilHelper.applyDiffUpdate(adapter, new ArrayList<>(data), HomeListAdapter.diffCallback);
            } else {
                // Appending keeps the first visible row in place: if row 12 was at the top before
                // 20 rows were added, the view scrolls back to row 12.
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstPos = lm != null ? lm.findFirstVisibleItemPosition() : 0;
                adapter.addData(data);
                if (lm != null && firstPos >= 0) lm.scrollToPositionWithOffset(firstPos, 0);
            }
            if (!data.isEmpty()) {
                // The next load-more continues after the last row's id; a page ending with id 1053
                // sets lastId to "1053".
                lastId = "" + data.get(data.size() - 1).getId();
            }
        }
    }

    @Override
    public final void RequestError(String errorMsg, String url) {
        // A failure reported only as a message string resets the paging state and stops both
        // animations without showing anything.
        if (resendPendingSearch()) return;
        requesting = false;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshing = false;
        loadingMore = false;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Reruns the current keyword from the first page; unlike search, old rows stay until the
        // answer replaces them.
        refreshing = true;
        lastId = "";
        if (this.refreshLayout != null) this.refreshLayout.setNoMoreData(false);
        loadPage();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // lastId is kept, so the request continues from the last row received.
        loadingMore = true;
        loadPage();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result for request code 7711 triggers fetchPropShow; other results are passed
        // to the superclass alone.
        if (requestCode == 7711) {
            ProfileParameterUtils.fetchPropShow(this);
        }
    }
}
