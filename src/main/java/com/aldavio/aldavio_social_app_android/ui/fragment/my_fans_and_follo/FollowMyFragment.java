/*
 * Shows the rows returned by the "user/focus" endpoint in a pull-to-refresh list and opens a
 * user's home page when a row is tapped. The lazy first load clears the list and sends an empty
 * lastId. A pull-down refresh sets isRefresh and a pull-up load-more sets isLoadMore, so
 * RequestSuccess knows whether to replace the rows, append them or end the footer. Each non-empty
 * page moves the lastId cursor to its last item's id, and the next load-more sends that id. Errors
 * stop the spinners, and error beans also show the server message as a toast or popup, depending
 * on the code.
 */
package com.aldavio.aldavio_social_app_android.ui.fragment.my_fans_and_follo;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.FollowAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseLazyLoadFragment;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.FollowBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.my.PersonalHomePageActivity;
import com.aldavio.core.base.util.IntentUtil;
import com.example.applibrary.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowMyFragment extends BaseLazyLoadFragment implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Holds the page from the latest "user/focus" answer; RequestSuccess reads its size and its
     * last element.
     */
    private List<FollowBean.DataDTO> dataDTOList;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private int foPosition;
    /**
     * onRefresh and onLoadMore set these flags, and they are cleared once the answer or error is
     * handled, so RequestSuccess can tell which gesture a response belongs to; when both are false
     * the response comes from the first load.
     */
    private boolean isRefresh;
    private boolean isLoadMore;

    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout rechargeDetailsSmart;
    @BindView(R.id.recharge_details_recycler)
    RecyclerView rechargeDetailsRecycler;
    private FollowAdapter myFriendsAdapter;
    /**
     * Paging cursor sent as lastId; an empty value asks for the first page.
     */
    private String lastId="";
    @BindView(R.id.no_data_style)
    TextView noDataStyle;

    public FollowMyFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the two strings into the arguments Bundle so that onCreate can read them back,
     * including after the fragment is recreated.
     */
    public static FollowMyFragment newInstance(String param1, String param2) {
        FollowMyFragment fragment = new FollowMyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_my_follow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onLazyLoad() {
        // The cursor and the rows are reset before the request so the first answer starts a fresh
        // list; the adapter is cleared only if initAdapter has already created it.
        lastId="";
        if (myFriendsAdapter != null) {
            myFriendsAdapter.getData().clear();
            myFriendsAdapter.notifyDataSetChanged();
        }
        requestFollowData();
    }

    private void requestFollowData() {
        Map<String, Object> header = new HashMap<>();
        header.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        map.put("lastId", lastId);
        // The same map is passed both as it is and through ParameterUtils.putParameter, and the
        // answer comes back to RequestSuccess, RequestError or RequestErrorBean tagged with this
        // url string.
        mPresenter.OnPostNewsRequest("user/focus",header, map,
                ParameterUtils.putParameter(map),FollowBean.class);
    }

    @Override
    public void initAdapter() {
        baseInitRecyclerview(rechargeDetailsRecycler, rechargeDetailsSmart);
        rechargeDetailsSmart.setOnLoadMoreListener(this);
        rechargeDetailsSmart.setOnRefreshListener(this);
        myFriendsAdapter = new FollowAdapter(R.layout.item_fans,getContext());
        rechargeDetailsRecycler.setAdapter(myFriendsAdapter);
        // A tap opens the tapped row's user page and passes type "3" and that row's user code as
        // user_id.
        myFriendsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle =new Bundle();
            bundle.putString("type", "3");
            bundle.putString("user_id", myFriendsAdapter.getData().get(position).getUserCode());
            IntentUtil.overlay(getContext(), PersonalHomePageActivity.class,bundle);
        });
    }

    @Override
    public void RequestSuccess(Object object, String mUrl) {
        if ( object instanceof FollowBean&&mUrl== "user/focus"){
            dataDTOList = ((FollowBean) object).getData();
            // On a null or empty page, a refresh empties the list and shows the no-data text. A
            // load-more ends the footer with no more data and shows no-data only if no rows are
            // loaded yet. A first load just shows no-data.
            if (null==dataDTOList||dataDTOList.size()==0){
                if (isRefresh){
                    noDataStyle.setVisibility(View.VISIBLE);
                    lastId="";
                    isRefresh=false;
                    rechargeDetailsSmart.finishRefresh();
                    myFriendsAdapter.setNewData(dataDTOList);
                }else if (isLoadMore){
                    rechargeDetailsSmart.finishLoadMore();
                    if (myFriendsAdapter.getData().size()==0){
                        noDataStyle.setVisibility(View.VISIBLE);
                    }else {
                        noDataStyle.setVisibility(View.GONE);
                    }
                    rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    isLoadMore=false;
                }else {
                    noDataStyle.setVisibility(View.VISIBLE);
                }
            }else {
                // A non-empty page replaces the rows on a refresh or first load and is appended on
                // a load-more; for example, a page with ids 41, 37 and 30 leaves lastId as "30"
                // for the next load-more.
                noDataStyle.setVisibility(View.GONE);
                if (isRefresh) {
                    myFriendsAdapter.setNewData(dataDTOList);
                    isRefresh = false;
                    rechargeDetailsSmart.finishRefresh();
                } else if (isLoadMore) {
                    rechargeDetailsSmart.finishLoadMore();
                    myFriendsAdapter.addData(dataDTOList);
                    isLoadMore = false;
                } else {
                    myFriendsAdapter.setNewData(dataDTOList);
                }
                // The cursor advances only on a non-empty page, so after an empty load-more the
                // next load-more repeats the same lastId.
                lastId = "" + dataDTOList.get(dataDTOList.size() - 1).getId();

            }
        }
    }

    @Override
    public void RequestError(String error, String mUrl) {
        // Only the spinner of the pending gesture is stopped; the rows and the cursor keep their
        // values.
        finishLoading();
    }

    private void finishLoading() {
        if (isRefresh) {
            isRefresh = false;
            rechargeDetailsSmart.finishRefresh();
        }
        if (isLoadMore) {
            isLoadMore = false;
            rechargeDetailsSmart.finishLoadMore();
        }
    }

    @Override
    public void RequestErrorBean(Object object, String mUrl) {
        finishLoading();
        if (object instanceof ErrorBean){
            ErrorBean errorBean = (ErrorBean) object;
            // The code range decides the feedback: below 20000 a toast, 20000 to 39999 the message
            // in a popup, and 40000 or above nothing; a code that is not a number makes parseInt
            // throw NumberFormatException.
            int code = Integer.parseInt(errorBean.getCode());
            if (code<20000){
                ToastUtil.showToast(errorBean.getMsg()); }else if (code< 40000){
                PopupWindow popupWindow = PopUtils.getInstance(getContext(), R.layout.request_data_error, getActivity());
                if (popupWindow!=null&&!popupWindow.isShowing()){
                    TextView textView = PopUtils.findViewById(R.id.warn_msg);
                    textView.setText(errorBean.getMsg());
                }
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Sends the current lastId, so the requested page follows the last row already shown.
        isLoadMore=true;
        requestFollowData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Sending an empty lastId makes the refresh fetch the first page, not the page after the
        // current tail; the old cursor is kept until the answer arrives.
        isRefresh=true;
        String previousLastId=lastId;
        lastId="";
        requestFollowData();
        lastId=previousLastId;
    }
}
