/*
 * Shows every topic in a two-column grid with pull-to-refresh and load-more, and opens a topic's
 * detail page on tap. The first page is requested in initData. After that, onRefresh and
 * onLoadMore set a flag and call requestList with either an empty cursor or the last item id.
 * RequestSuccess reads the flag to decide between replacing and appending, then stores the new
 * cursor in lastId. No label filter is ever sent, and an empty reply only closes the spinner or
 * footer, leaving the grid unchanged.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.emotional_small_world;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.HotSubjectAllAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.core.base.bean.HotSubjectSearchBean;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.RefreshInitUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmotionTopicAllActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.hot_subject_of_a_talk_recyclerview)RecyclerView hotSubjectOfATalkRecyclerview;
    @BindView(R.id.smartRefreshLayout)SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.header)MaterialHeader classicsHeader;    //下拉刷新头
    @BindView(R.id.footer) BallPulseFooter classicsFooter;  //加载更多
    /**
     * Id of the last item in the newest non-empty page, used as the load-more cursor; it is 0
     * until data arrives.
     */
    private int lastId;

    private HotSubjectAllAdapter hotSubjectAdapter;
    /**
     * These flags mark which request is in flight and are cleared in RequestSuccess once its reply
     * is applied, or when the request fails.
     */
    boolean isRefresh = false;
    boolean isLoadMore = false;

    @Override
    protected void initView() {
        // The header and footer must be set up before the listeners so both gestures use them.
        RefreshInitUtils.initFresh(smartRefreshLayout,classicsHeader,classicsFooter);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        // A grid of two columns; the null argument means no refresh layout is passed to this
        // helper.
        initGirdRecyclerview(hotSubjectOfATalkRecyclerview,2,false,null);
        hotSubjectAdapter = new HotSubjectAllAdapter(R.layout.item_subject_of_a_talk_layout);
        hotSubjectOfATalkRecyclerview.setAdapter(hotSubjectAdapter);
        hotSubjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped topic's id is passed as a string under "topicId".
                bundle.putString("topicId",hotSubjectAdapter.getData().get(position).getId()+"");
                IntentUtil.overlay(EmotionTopicAllActivity.this,EmotionListDetailsActivity.class,bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // The first load leaves both flags clear, so its reply takes the plain replace branch.
        requestList("","");
    }

    @Override
    protected void presenter() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_emotion_topic_all;
    }

    /**
     * An empty lastId requests the first page, and the empty label in every call means no topic
     * filter.
     */
    private void requestList(String lastId,String topicLabel){
        Map<String, Object> Header = new HashMap<>();
        Header.put("token", USER_TOKEN);

        Map<String,Object> body = new HashMap<>();
        body.put("lastId",lastId);
        body.put("topicLabel",topicLabel);

        mPresenter.OnPostNewsRequest("topic/list",Header,body,ParameterUtils.putParameter(body), HotSubjectSearchBean.class);
    }
    @OnClick({R.id.finish_now_page})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
        }
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {
        // Only topic-list replies are processed; other replies fall through untouched.
        if (data instanceof HotSubjectSearchBean && mUrl == "topic/list"){
            List<HotSubjectSearchBean.DataDTO> allData = ((HotSubjectSearchBean) data).getData();
            if (allData != null && allData.size() != 0){
                if(isRefresh){
                    hotSubjectAdapter.setNewData(allData);
                    smartRefreshLayout.finishRefresh();
                    isRefresh = false;
                }else {
                    if(isLoadMore){
                        hotSubjectAdapter.addData(allData);
                        smartRefreshLayout.finishLoadMore();
                        isLoadMore = false;
                    }else {
                        // This is the initial load: it replaces the items without touching the
                        // refresh layout.
                        hotSubjectAdapter.setNewData(allData);
                    }
                }
                // For example, a page whose last item has id 88 makes the next load more send
                // "88".
                lastId = allData.get(allData.size() - 1).getId();
            }else{
                // An empty refresh keeps the old items and only stops the spinner.
                if(isRefresh){
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh();
                }else{
                    if(isLoadMore){
                        smartRefreshLayout.finishLoadMore();
                        // Marks the end of the list so the footer stops asking for more.
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        isLoadMore = false;
                    }
                }
            }
        }
    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {
        finishPendingRequest();
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void RequestErrorBean(Object errorBean, String mUrl) {
        finishPendingRequest();
    }

    private void finishPendingRequest() {
        if (isRefresh) {
            isRefresh = false;
            smartRefreshLayout.finishRefresh(false);
        }
        if (isLoadMore) {
            isLoadMore = false;
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The flag is set first so the reply is appended after the current items.
        isLoadMore = true;
        requestList(lastId + "","");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts from the first page; the reply then replaces all items.
        isRefresh = true;
        requestList("","");
    }
}
