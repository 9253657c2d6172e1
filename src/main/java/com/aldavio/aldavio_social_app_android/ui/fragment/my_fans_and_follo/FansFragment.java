/*
 * Pages the rows returned by the "user/beFocus" request into a refresh/load-more list, where each
 * row can be followed or unfollowed and opened as a profile. Every page request sends a lastId
 * cursor; onLazyLoad, onRefresh and onLoadMore differ only in the cursor and in the isRefresh or
 * isLoadMore flag they set first. RequestSuccess reads that flag to replace or append rows and
 * stop the matching indicator, then moves the cursor to the last item's id. Follow taps store
 * foPosition, and the follow or unfollow response rewrites that row's status.
 */
package com.aldavio.aldavio_social_app_android.ui.fragment.my_fans_and_follo;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.FansAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseLazyLoadFragment;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.FansBean;
import com.aldavio.core.base.bean.FocusResultBean;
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

public class FansFragment
        extends BaseLazyLoadFragment
        implements OnLoadMoreListener, OnRefreshListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout rechargeDetailsSmart;
    @BindView(R.id.recharge_details_recycler)
    RecyclerView rechargeDetailsRecycler;
    @BindView(R.id.no_data_style)
    TextView noDataStyle;
    private String mParam1;
    private String mParam2;
    /**
     * Paging cursor sent with every list request; an empty string asks for the first page,
     * otherwise it holds the id of the last row received.
     */
    private String lastId = "";
    /**
     * Each is set by its listener before a request and cleared by the matching response or error;
     * when both are false, as on the lazy load, a non-empty response replaces the rows.
     */
    private boolean isLoadMore, isRefresh;
    private FansAdapter myFriendsAdapter;
    private List<FansBean.DataDTO> dataDTOList;
    /**
     * Row whose follow button was tapped last; the follow and unfollow responses update whichever
     * row it holds when they arrive.
     */
    private int foPosition;

    public FansFragment() {
        // Required empty public constructor
    }


    /**
     * Stores both strings in the arguments bundle, which onCreate reads back into mParam1 and
     * mParam2.
     */
    public static FansFragment newInstance(String param1, String param2) {
        FansFragment fragment = new FansFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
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
    public int initLayout() {
        return R.layout.fragment_fans;
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {
        // Responses are routed by result type and request path: the fans list, a follow, or an
        // unfollow.
        if ((data instanceof FansBean) && mUrl == "user/beFocus") {
            dataDTOList = ((FansBean) data).getData();
            // Empty page: a refresh clears the rows and the cursor, a load-more keeps the rows and
            // switches the footer to no-more-data, and the first load only shows the empty-state
            // text.
            if (dataDTOList == null || dataDTOList.size() == 0) {
                if (isRefresh) {
                    noDataStyle.setVisibility(View.VISIBLE);
                    lastId = "";
                    isRefresh = false;
                    rechargeDetailsSmart.finishRefresh();
                    myFriendsAdapter.setNewData(dataDTOList);
                } else if (isLoadMore) {
                    rechargeDetailsSmart.finishLoadMore();
                    // After an empty load-more the empty-state text shows only if no earlier page
                    // added any rows.
                    if (myFriendsAdapter.getData().size() == 0) {
                        noDataStyle.setVisibility(View.VISIBLE);
                    } else {
                        noDataStyle.setVisibility(View.GONE);
                    }
                    rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    isLoadMore = false;
                } else {
                    noDataStyle.setVisibility(View.VISIBLE);
                }
            } else {
                noDataStyle.setVisibility(View.GONE);
                // Example: a load-more page whose last item has id 29 is appended and sets lastId
                // to "29", which the next load-more sends; a refresh or first load replaces the
                // rows instead.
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
                lastId = dataDTOList.get(dataDTOList.size() - 1).getId() + "";
            }
        }else if (data instanceof FocusResultBean && mUrl == "other_user/focus/v2"){
            myFriendsAdapter.getData().get(foPosition).setFocusStatus(1);
            myFriendsAdapter.notifyItemChanged(foPosition);
        }else if (data instanceof FocusResultBean && mUrl == "other_user/unFocus"){
            myFriendsAdapter.getData().get(foPosition).setFocusStatus(0);
            myFriendsAdapter.notifyItemChanged(foPosition);
        }
    }

    /**
     * Only list requests are handled: whichever flag is set is cleared and its indicator stopped
     * so the spinner does not hang, while rows and cursor stay as they were.
     */
    @Override
    public void RequestError(String errorMsg, String mUrl) {
        if ("user/beFocus".equals(mUrl)) {
            if (isRefresh) {
                isRefresh = false;
                rechargeDetailsSmart.finishRefresh();
            }
            if (isLoadMore) {
                isLoadMore = false;
                rechargeDetailsSmart.finishLoadMore();
            }
        }
    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {
        if ("user/beFocus".equals(mUrl)) {
            if (isRefresh) {
                isRefresh = false;
                rechargeDetailsSmart.finishRefresh();
            }
            if (isLoadMore) {
                isLoadMore = false;
                rechargeDetailsSmart.finishLoadMore();
            }
        }
        if (data instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) data;
            // getCode is parsed with Integer.parseInt, which throws on a non-numeric code.
            // Example: code 10001 shows the message as a toast, 30001 writes it into the warn_msg
            // text of the request_data_error popup when that popup is not already showing, and
            // 40000 or above shows nothing.
            int code = Integer.parseInt(errorBean.getCode());
            if (code < 20000) {
                ToastUtil.showToast(errorBean.getMsg());
            } else if (code < 40000) {
                //请求数据失败
                PopupWindow instance = PopUtils.getInstance(getContext(), R.layout.request_data_error, getActivity());
                if (instance != null) {
                    if (!instance.isShowing()) {
                        TextView tv = PopUtils.findViewById(R.id.warn_msg);
                        tv.setText(errorBean.getMsg());
                    }
                }
            }
        }
    }

    @Override
    public void initEvent() {

    }

    /**
     * The adapter is created here, which is why onLazyLoad checks it for null before clearing
     * rows.
     */
    @Override
    public void initAdapter() {
        baseInitRecyclerview(rechargeDetailsRecycler, rechargeDetailsSmart);
        rechargeDetailsSmart.setOnLoadMoreListener(this);
        rechargeDetailsSmart.setOnRefreshListener(this);
        myFriendsAdapter = new FansAdapter(R.layout.item_fans, getContext());

        rechargeDetailsRecycler.setAdapter(myFriendsAdapter);
        myFriendsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Status 0 sends the follow request and any other status the unfollow request;
                // both send the row's userCode, with the token in the header map.
                if (view.getId() == R.id.follow) {
                    //关注/取关
                    foPosition = position;
                    Map<String, Object> headParams = new HashMap<>();
                    headParams.put("token", USER_TOKEN);
                    Map<String, Object> params = new HashMap<>();
                    if (myFriendsAdapter.getData().get(position).getFocusStatus() == 0) {
                        params.put("userCode", myFriendsAdapter.getData()
                                .get(position)
                                .getUserCode());
                        mPresenter.OnPostNewsRequest("other_user/focus/v2", headParams, params,
                                ParameterUtils.putParameter(params), FocusResultBean.class);
                    } else {
                        params.put("userCode", myFriendsAdapter.getData()
                                .get(position)
                                .getUserCode());
                        mPresenter.OnPostNewsRequest("other_user/unFocus", headParams, params,
                                ParameterUtils.putParameter(params), FocusResultBean.class);
                    }
                }
            }
        });
        myFriendsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the row's profile, passing its userCode as user_id together with type "3".
                Bundle bundle = new Bundle();
                bundle.putString("type","3");
                bundle.putString("user_id", myFriendsAdapter.getData()
                        .get(position)
                        .getUserCode());
                IntentUtil.overlay(getContext(), PersonalHomePageActivity.class, bundle);
            }
        });
    }

    @Override
    public void onLazyLoad() {
        // Resets the cursor and empties the rows in place before asking for the first page with
        // neither flag set, so the answer goes through the replace branch.
        lastId = "";
        if (null != myFriendsAdapter) {
            myFriendsAdapter.getData().clear();
            myFriendsAdapter.notifyDataSetChanged();
        }
        requestFollowData();
    }

    /**
     * The token goes in the header map and lastId in the body map, read at the moment of the call.
     */
    private void requestFollowData() {
        Map<String, Object> headParams = new HashMap<>();
        headParams.put("token", USER_TOKEN);
        Map<String, Object> params = new HashMap<>();
        params.put("lastId", lastId);
        mPresenter.OnPostNewsRequest("user/beFocus", headParams, params,
                ParameterUtils.putParameter(params), FansBean.class);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more sends the current cursor unchanged, which RequestSuccess last set to the id of
        // the final row.
        isLoadMore = true;
        requestFollowData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // A refresh sends an empty cursor to fetch the first page again; the old cursor is kept
        // until the answer arrives.
        String previousLastId = lastId;
        lastId = "";
        requestFollowData();
        // The request map already holds the empty string, so restoring the field does not change
        // what was sent; RequestSuccess then sets lastId from the refreshed page, or to an empty
        // string when that page is empty.
        lastId = previousLastId;
    }
}
