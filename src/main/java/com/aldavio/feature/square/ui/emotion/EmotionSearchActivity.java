/*
 * Searches topics by label and lists the matches with pull-down refresh and scroll-to-end paging.
 * A search, a refresh, a load-more, a resume with no keyword and a send_subject event all go
 * through loadTopics, which posts to /v2/topic/list; the reply arrives in RequestSuccess or one of
 * the two error callbacks. The refreshing and loadingMore flags, set before a request, tell those
 * callbacks whether to replace the list, append to it or stop an animation, and lastId carries the
 * paging cursor to the next load-more. When no topics come back, a create-subject entry is shown
 * instead.
 */
package com.aldavio.feature.square.ui.emotion;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.HotSubjectSearchBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.square.adapter.SubjectSearchAdapter;
import com.aldavio.feature.square.base.SquareBaseActivity;
import com.aldavio.feature.square.util.SquareParameterUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.aldavio.aldavio_social_app_android.R;

import java.util.HashMap;
import java.util.List;

import app.ParamUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/square/emotion/search")
public class EmotionSearchActivity extends SquareBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    EditText searchInput;
    ImageView searchButton, clearButton;
    TextView backButton;
    RecyclerView resultList;
    SmartRefreshLayout refreshLayout;
    /**
     * Set just before a first-page request from a search or refresh; the reply then replaces the
     * list by diff, and every callback that sees it clears it.
     */
    private boolean refreshing = false;
    private boolean loadingMore = false;
    /**
     * Id of the last topic in the most recent non-empty reply, sent as the cursor on load-more;
     * stays 0 until a reply with data arrives.
     */
    private int lastId;
    private SubjectSearchAdapter subjectAdapter;
    private static final int NO_FLAG = 0;
    private RelativeLayout createSubjectLayout;
    private RelativeLayout emptyLayout;
    /**
     * Built only when the input is non-empty; an empty input passes null.
     */
    private Bundle draftArgs;
    /**
     * Last searched text; refresh, load-more and the send_subject event reuse it so they repeat
     * the same search instead of reading the input again.
     */
    private String keyword;


    /**
     * Dispatches by view id: create-subject opens the creation screen with the typed text, back
     * finishes this activity, search runs doSearch, and clear empties the input unless ButtonUtils
     * reports a fast double click on it.
     */
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View view) {
        if (view.getId() == R.id.create_subject_layout) {
            String inputText = searchInput.getText().toString();
            draftArgs = null;
            if (!StringUtils.isEmpty(inputText)) {
                draftArgs = new Bundle();
                draftArgs.putString("content", inputText);
            }
            IntentUtil.openActivityWithBundle(EmotionSearchActivity.this, EmotionCreateSubjectActivity.class, draftArgs);
        } else if (view.getId() == R.id.backButton) {
            AppManager.getInstance().finishActivity(this);
        } else if (view.getId() == R.id.search_button) {
            doSearch();
        } else if (view.getId() == R.id.clear_text) {
            if (ButtonUtils.isFastDoubleClick(clearButton.getId())) {
                return;
            }
            searchInput.setText("");
        }
    }

    public final void doSearch() {
        if (ButtonUtils.isFastDoubleClick(searchButton.getId())) {
            return;
        }
        // Rapid repeat taps return above; here the input is stored as keyword, and empty input
        // only shows a toast asking for search text. Otherwise a first-page request (empty lastId)
        // is sent with refreshing set, so the reply replaces the list.
        keyword = searchInput.getText().toString();
        if (StringUtils.isEmpty(keyword)) {
            ToastUtil.showCustomToast("请输入要搜索的内容");
        } else {
            refreshing = true;
            refreshLayout.setNoMoreData(false);
            loadTopics("", keyword);
        }
    }

    @Override
    public final void presenter() {

    }

    @Override
    public final int initLayout() {
        return R.layout.activity_emotion_search;
    }

    @Override
    public final void initView() {
        // Listeners are attached by id before the fields are looked up; each gets this activity
        // and a distinct flag value.
        findViewById(R.id.backButton).setOnClickListener(new SearchViewClickListener(this, NO_FLAG));
        findViewById(R.id.search_button).setOnClickListener(new SearchViewClickListener(this, 1));
        findViewById(R.id.clear_text).setOnClickListener(new SearchViewClickListener(this, 2));
        findViewById(R.id.create_subject_layout).setOnClickListener(new SearchViewClickListener(this, 3));
        searchInput = findViewById(R.id.search_input);
        searchButton = findViewById(R.id.search_button);
        clearButton = findViewById(R.id.clear_text);
        backButton = findViewById(R.id.backButton);
        resultList = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.search_refresh_layout);
        createSubjectLayout = findViewById(R.id.create_subject_layout);
        emptyLayout = findViewById(R.id.empty_layout);
        ButtonUtils.postAction(40, searchButton);
        ButtonUtils.postAction(40, clearButton);
        ButtonUtils.postAction(40, backButton);
        initRecyclerview(resultList, false, refreshLayout);
        subjectAdapter = new SubjectSearchAdapter(this);
        resultList.setAdapter(subjectAdapter);
        // This activity is the refresh and load-more listener, so pulls and scrolls reach
        // onRefresh and onLoadMore below.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        subjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The bounds check guards a position that no longer matches the data; the topic id
                // is passed as a string under topicId.
                if (subjectAdapter.getData() != null && position < subjectAdapter.getData().size()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("topicId", subjectAdapter.getData().get(position).getId() + "");
                    IntentUtil.openActivityWithBundle(EmotionSearchActivity.this, EmotionListDetailsActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public final void initData() {
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is the action id for the enter key on a hardware keyboard, so both it
                // and the search action run doSearch; returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Puts the user token and cursor through ParamUtils.putParams, adds the label, and posts to
     * /v2/topic/list expecting a HotSubjectSearchBean. An empty lastId asks for the first page;
     * the reply is handled later in the callbacks below.
     */
    public final void loadTopics(String lastId, String searchStr) {
        HashMap headers = new HashMap<>();
        HashMap postBody = ParamUtils.putParams(headers, "token", USER_TOKEN, "lastId", lastId);
        postBody.put("topicLabel", searchStr);
        mPresenter.postData("/v2/topic/list", headers, postBody, SquareParameterUtils.buildJsonRequestBody(postBody), HotSubjectSearchBean.class);
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshing = true;
        loadTopics("", keyword);
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadingMore = true;
        // The int cursor is sent as text, e.g. lastId 57 goes out as "57".
        loadTopics(lastId + "", keyword);
    }


    @Override
    public final void RequestSuccess(Object bean, String url) {
        // Only topic-list replies of the expected type are handled; anything else is ignored.
        if (bean instanceof HotSubjectSearchBean && "/v2/topic/list".equals(url)) {
            List<HotSubjectSearchBean.DataDTO> data = ((HotSubjectSearchBean) bean).getData();
            if (data == null || data.size() == 0) {
                // No results: offer to create a new subject
                if (refreshing) {
                    createSubjectLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    refreshLayout.finishRefresh();
                    refreshing = false;
                } else if (loadingMore) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    loadingMore = false;
                    if (subjectAdapter.getData() == null || subjectAdapter.getData().isEmpty()) {
                        createSubjectLayout.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }
                } else {
                    createSubjectLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
                return;
            }
            // The cursor moves only on non-empty replies: ids 90, 74, 61 leave lastId at 61 for
            // the next load-more.
            lastId = data.get(data.size() - 1).getId();
            createSubjectLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // Refresh and flagless loads replace the list by diff against
            // SubjectSearchAdapter.diffCallback; load-more appends and finishes the footer.
            if (refreshing) {
                DiffUtilHelper.applyDiff(subjectAdapter, data, SubjectSearchAdapter.diffCallback);
                refreshLayout.finishRefresh();
                refreshing = false;
            } else if (loadingMore) {
                subjectAdapter.addData(data);
                refreshLayout.finishLoadMore();
                loadingMore = false;
            } else {
                DiffUtilHelper.applyDiff(subjectAdapter, data, SubjectSearchAdapter.diffCallback);
            }
        }
    }

    @Override
    public final void RequestErrorBean(Object error, String url) {
        // Each flag is checked on its own, so whichever request was pending has its animation
        // stopped and flag cleared; load-more is finished with success false.
        if (refreshing) {
            refreshLayout.finishRefresh();
            refreshing = false;
        }
        if (loadingMore) {
            refreshLayout.finishLoadMore(false);
            loadingMore = false;
        }
        if (error instanceof ErrorBean) {
            try {
                String code = ((ErrorBean) error).getCode();
                // Below 20000 the message is toasted, 20000 to 39999 shows it in a confirm popup,
                // and 40000 or more shows nothing; e.g. "25000" opens the popup. A null or
                // non-numeric code throws NumberFormatException, which is only logged.
                int codeInt = Integer.parseInt(code);
                if (codeInt < 20000) {
                    ToastUtil.showCustomToast(((ErrorBean) error).getMsg());
                } else if (codeInt < 40000) {
                    PopUtils popup = PopUtils.showPopup(this, R.layout.dialog_confirm, this);
                    PopupWindow popupWindow = popup.popupWindow;
                    if (popupWindow != null) {
                        TextView dialogContent = (TextView) popup.findView(R.id.dialog_content);
                        dialogContent.setText(((ErrorBean) error).getMsg());
                    }
                }
            } catch (NumberFormatException e) {
                AppLog.logException(e);
            }
        }
    }

    @Override
    public final void RequestError(String error, String url) {
        if (refreshing) {
            refreshLayout.finishRefresh();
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
            // Reloads the first page for the current keyword with neither flag set, so a non-empty
            // reply replaces the list by diff.
            loadTopics("", keyword);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With no keyword yet, every resume lists all topics with an empty label; once a search
        // has run, resuming keeps its results.
        if (TextUtils.isEmpty(keyword)) {
            loadTopics("", "");
        }
    }
}
