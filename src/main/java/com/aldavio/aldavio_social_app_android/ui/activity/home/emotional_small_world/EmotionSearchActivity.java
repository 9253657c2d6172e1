/*
 * Lets the user search topics by label, showing a paged list of matches or, when nothing matches,
 * a panel for creating a new topic. Every request goes through requestList to "topic/list", with
 * the last shown item id as a paging cursor. Replies land in RequestSuccess, which reads the
 * isRefresh and isLoadMore flags set by the pull-to-refresh and load-more callbacks. From those
 * flags it either replaces the list, appends to it, or swaps in the create panel. lastId and
 * searchSubjectText carry state from one page to the next, and error replies become a toast or a
 * popup depending on their code range.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.emotional_small_world;

import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.SubjectSearchAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.HotSubjectSearchBean;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 心情话题 - 创建话题 搜索页面
 */
public class EmotionSearchActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.search_subject)
    EditText searchSubject;
    @BindView(R.id.search_go)
    ImageView searchGo;
    @BindView(R.id.clear_text)
    ImageView clearText;
    @BindView(R.id.finish_now_page)
    TextView finishNowPage;
    @BindView(R.id.hot_subject_of_a_talk_recyclerview)
    RecyclerView hotSubjectOfATalkRecyclerview;
    @BindView(R.id.subject_smart_refresh_lay) SmartRefreshLayout subjectSmartRefresh;
    @BindView(R.id.go_create) RelativeLayout goCreate;
    @BindView(R.id.rl_list) RelativeLayout rl_list;
    /**
     * Created only when the search box has text. Otherwise the Bundle from an earlier click, or
     * null before the first one, is what gets passed on.
     */
    private Bundle bundle;
    /**
     * Id of the last item in the most recent non-empty page, sent as the cursor for load more; it
     * stays 0 until a page arrives.
     */
    private int lastId;
    /**
     * Label from the last keyboard-submitted search. Refresh and load more reuse it, so editing
     * the box without submitting does not change what they fetch; it is null before any submit.
     */
    private String searchSubjectText;
    private SubjectSearchAdapter subjectSearchAdapter;
    /**
     * These flags are set by onRefresh or onLoadMore just before requesting and cleared in
     * RequestSuccess once the reply is applied. They tell the handler which kind of request a
     * reply answers.
     */
    boolean isRefresh = false;
    boolean isLoadMore = false;

    @Override
    protected void initView() {
        // Enlarges the tap area of the small icons and the back text by 40, in the units
        // ButtonUtils uses.
        ButtonUtils.expandTouchArea(searchGo,40);
        ButtonUtils.expandTouchArea(clearText,40);
        ButtonUtils.expandTouchArea(finishNowPage,40);
        initRecyclerview(hotSubjectOfATalkRecyclerview, false, subjectSmartRefresh);
        subjectSearchAdapter = new SubjectSearchAdapter(R.layout.item_subject_title, this);
        hotSubjectOfATalkRecyclerview.setAdapter(subjectSearchAdapter);
        subjectSmartRefresh.setOnRefreshListener(this);
        subjectSmartRefresh.setOnLoadMoreListener(this);
        subjectSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The topic id is passed as a string under "topicId" for the detail page.
                bundle.putString("topicId",subjectSearchAdapter.getData().get(position).getId()+"");
                IntentUtil.overlay(EmotionSearchActivity.this,EmotionListDetailsActivity.class,bundle);
            }
        });
    }
    @OnClick({R.id.finish_now_page, R.id.search_go, R.id.clear_text, R.id.go_create})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.clear_text:
                // Debounced by this view's id, so a quick second tap does not clear the box twice.
                if(!ButtonUtils.isFastDoubleClick(R.id.clear_text)){
                    searchSubject.setText("");
                }
                break;
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.search_go:
                searchSubjectText = searchSubject.getText().toString();
                if (!StringUtils.isEmpty(searchSubjectText)) {
                    requestList("", searchSubjectText);
                } else {
                    ToastUtil.showToast("请输入要搜索的话题!");
                }
                break;
                case R.id.go_create:
                    // Whatever is typed is offered to the create page as its starting text.
                    String searchText = searchSubject.getText().toString();
                    //点击创建话题，传递输入过的内容到创建话题页面
                    bundle = null;
                    if (!StringUtils.isEmpty(searchText)){
                        bundle = new Bundle();
                        bundle.putString("content",searchText);
                    }
                    IntentUtil.overlay(this,EmotionCreateSubjectActivity.class,bundle);
                    break;
        }
    }

    @Override
    protected void initData() {
        searchSubject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    // IME_NULL also lets the enter key of keyboards without a search action submit
                    // the search.
                    if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_NULL){
                        // This check is keyed on the go_create id, so a search submitted right
                        // after a tap tracked under that id can be ignored.
                        if (!ButtonUtils.isFastDoubleClick(R.id.go_create)) {
                            searchSubjectText = searchSubject.getText().toString();
                            if (!StringUtils.isEmpty(searchSubjectText)) {
                                // A fresh search sends an empty cursor and leaves both flags
                                // clear. Its reply therefore takes the branch that replaces the
                                // list and makes it visible.
                                requestList("", searchSubjectText);
                            } else {
                                ToastUtil.showToast("请输入要搜索的话题!");
                            }
                        }
                        // Returning true consumes the search action so the keyboard runs no
                        // default handling for it.
                        return true;
                    }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list for the last submitted label, or the unfiltered list before any submit, is
        // reloaded every time the page returns to the foreground.
        // searchSubjectText is not reset, so a later refresh still uses the last submitted label.
        requestList("", StringUtils.isEmpty(searchSubjectText) ? "" : searchSubjectText);
    }

    @Override
    protected void presenter() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_emotion_search;
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {
        // Only topic-list replies are handled; anything else is ignored.
        if (data instanceof HotSubjectSearchBean && mUrl == "topic/list"){
            List<HotSubjectSearchBean.DataDTO> searchBeanData = ((HotSubjectSearchBean) data).getData();
            //搜索的话题
            if (searchBeanData != null && searchBeanData.size() != 0){
                // A refresh replaces the items and stops the refresh spinner.
                if(isRefresh){
                    subjectSearchAdapter.setNewData(searchBeanData);
                    subjectSmartRefresh.finishRefresh();
                    isRefresh = false;
                }else {
                    // A load more appends to what is shown and stops the footer.
                    if(isLoadMore){
                        subjectSearchAdapter.addData(searchBeanData);
                        subjectSmartRefresh.finishLoadMore();
                        isLoadMore = false;
                    }else {
                        // With neither flag set this is a first load or a new search. It is the
                        // only non-empty path that switches from the create panel back to the
                        // list.
                        goCreate.setVisibility(View.GONE);
                        rl_list.setVisibility(View.VISIBLE);
                        subjectSearchAdapter.setNewData(searchBeanData);
                        subjectSmartRefresh.setNoMoreData(false);
                    }
                }
                // Cursor for the next load more: a page ending with id 57 makes the next
                // onLoadMore send "57".
                lastId = searchBeanData.get(searchBeanData.size() - 1).getId();
            }else{
                // 没有搜索的话题
                if(isRefresh){
                    // A refresh that finds nothing hides the list and offers the create panel
                    // instead.
                    goCreate.setVisibility(View.VISIBLE);
                    rl_list.setVisibility(View.GONE);
                    isRefresh = false;
                    subjectSmartRefresh.finishRefresh();
                }else{
                    if(isLoadMore){
                        // A load more that finds nothing keeps the list visible. It tells the
                        // layout there is no more data, so the footer stops requesting pages.
                        subjectSmartRefresh.finishLoadMore();
                        goCreate.setVisibility(View.GONE);
                        rl_list.setVisibility(View.VISIBLE);
                        subjectSmartRefresh.finishLoadMoreWithNoMoreData();
                        isLoadMore = false;
                    }else{
                        // An empty first load or search shows the create panel.
                        goCreate.setVisibility(View.VISIBLE);
                        rl_list.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {
        if (isRefresh) {
            subjectSmartRefresh.finishRefresh(false);
            isRefresh = false;
        }
        if (isLoadMore) {
            subjectSmartRefresh.finishLoadMore(false);
            isLoadMore = false;
        }
    }

    /**
     * An empty lastId asks for the first page, and an empty topicLabel asks for topics without a
     * label filter.
     */
    private void requestList(String lastId,String topicLabel){
        Map<String, Object> Header = new HashMap<>();
        Header.put("token", USER_TOKEN);

        Map<String,Object> body = new HashMap<>();
        body.put("lastId",lastId);
        body.put("topicLabel",topicLabel);

        // The reply comes back later through RequestSuccess or an error callback, parsed as
        // HotSubjectSearchBean.
        mPresenter.OnPostNewsRequest("topic/list",Header,body,ParameterUtils.putParameter(body),HotSubjectSearchBean.class);
    }


    @Override
    public void RequestErrorBean(Object errorBean, String mUrl) {
        if(errorBean instanceof ErrorBean){
            ErrorBean errorBeanMsg = (ErrorBean) errorBean;
            // Codes below 20000 become a toast and codes from 20000 to 39999 a popup. Codes of
            // 40000 and above are not shown here.
            int errorCode = Integer.parseInt(errorBeanMsg.getCode());
            if (errorCode < 20000){
                ToastUtil.showToast(errorBeanMsg.getMsg());
            }else if (errorCode < 40000){
                PopupWindow popupWindow = PopUtils.getInstance(this, R.layout.request_data_error, this);
                // The message is written only when the popup exists and is not already showing, so
                // an open popup keeps its first message.
                if (popupWindow != null && !popupWindow.isShowing()){
                    TextView warn_msg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    warn_msg.setText(errorBeanMsg.getMsg());
                }
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The flag must be set before the request so the reply is appended instead of replacing
        // the list.
        isLoadMore = true;
        requestList(lastId + "",searchSubjectText);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts from the first page, using the last submitted label rather than the
        // box's current text.
        isRefresh = true;
        requestList("",searchSubjectText);
    }
}
