/*
 * Shows the gifts the user has sent as a paged list with pull-to-refresh and load-more. It uses
 * the same "user/gift" endpoint as the received list but with type 1, and the lastId cursor
 * carries over between pages. RequestSuccess uses the isRefresh and isLoadMore flags to choose
 * between replacing and appending rows, and it updates a row's isLike value after a follow or
 * unfollow response. Plain errors and error beans both go through finishListRequest, which stops
 * whichever indicator is running. Error beans are then shown as a toast or popup text depending on
 * their code.
 */
package com.aldavio.aldavio_social_app_android.ui.fragment.gift;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.GiftReceiveAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseLazyLoadFragment;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.FocusResultBean;
import com.aldavio.core.base.bean.MeReceiveBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.example.applibrary.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我送出的礼物的类
 */
public class MeSendFragment extends BaseLazyLoadFragment implements OnLoadMoreListener, OnRefreshListener {

    /**
     * onActivityResult checks this request code and, on a match, runs ParameterUtils.limitTwo with
     * the host activity.
     */
    public static final int REQUEST_CODE_HOME = 7711;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Paging cursor. An empty string requests the first page; after each non-empty page it holds
     * the last row's id.
     */
    private String lastId = "";
    /**
     * onLoadMore and onRefresh set these flags. The list response or a list error clears them,
     * which decides how the next page is applied.
     */
    private boolean isLoadMore;
    private boolean isRefresh;
    private GiftReceiveAdapter giftReceiveAdapter;
    private List<MeReceiveBean.DataDTO> dataDTOList;
    /**
     * The row of the most recent follow tap. Follow and unfollow responses use it, so a second tap
     * before the first reply redirects both updates to the newer row.
     */
    private int itemPosition;
    private int balance;

    /**
     * Shown for an empty first load or an empty refresh; hidden when rows arrive or an empty
     * load-more ends paging.
     */
    @BindView(R.id.no_data_style)
    TextView noDataStyle;
    @BindView(R.id.gift_recycler)
    RecyclerView giftRecycler;
    @BindView(R.id.gift_smart)
    SmartRefreshLayout giftSmart;

    public MeSendFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MeSendFragment.
     */
    public static MeSendFragment newInstance(String param1, String param2) {
        MeSendFragment fragment = new MeSendFragment();
        // The arguments go into a Bundle so the framework can restore them when it recreates the
        // fragment.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int initLayout() {
        return R.layout.fragment_me_send;
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void onLazyLoad() {
        // The cursor is reset before the first visible load. With no flag set, the result replaces
        // whatever the adapter holds.
        lastId = "";
        requestMeReceiveFragment();
    }

    private void requestMeReceiveFragment() {
        isLoadMore = isLoadMore;
        Map<String, Object> hashMapHeader = new HashMap<>();
        hashMapHeader.put("token", USER_TOKEN);
        Map<String, Object> hashMap = new HashMap<>();
        // Type 1 is sent here, while the received-gifts list posts type 0 to the same endpoint.
        // The body map is passed both raw and through ParameterUtils.putParameter.
        hashMap.put("type", 1);
        hashMap.put("lastId", lastId);
        mPresenter.OnPostNewsRequest("user/gift", hashMapHeader, hashMap, ParameterUtils.putParameter(hashMap), MeReceiveBean.class);
    }

    @Override
    public void initEvent() {

        // The refresh and load-more listeners are attached only here, so paging gestures do
        // nothing until initEvent has run.
        baseInitRecyclerview(giftRecycler, giftSmart);
        giftReceiveAdapter = new GiftReceiveAdapter(R.layout.item_receive_gift);
        giftSmart.setOnRefreshListener(this);
        giftSmart.setOnLoadMoreListener(this);
        giftRecycler.setAdapter(giftReceiveAdapter);
        giftReceiveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.follow:
                        // A single field holds the row of the last follow tap, which the follow
                        // or unfollow response updates.
                        itemPosition = position;
                        Map<String, Object> hashHeader = new HashMap<>();
                        hashHeader.put("token", USER_TOKEN);
                        // An isLike of 0 triggers a follow request; any other value triggers an
                        // unfollow request.
                        if (giftReceiveAdapter.getData().get(position).getIsLike() == 0) {
                            Map<String, Object> hashcare = new HashMap<>();
                            hashcare.put("userCode", giftReceiveAdapter.getData().get(position).getUserCode());
                            mPresenter.OnPostNewsRequest("other_user/focus/v2", hashHeader, hashcare, ParameterUtils.putParameter(hashcare), FocusResultBean.class);
                        } else {
                            Map<String, Object> hashnocare = new HashMap<>();
                            hashnocare.put("userCode", giftReceiveAdapter.getData().get(position).getUserCode());
                            mPresenter.OnPostNewsRequest("other_user/unFocus", hashHeader, hashnocare, ParameterUtils.putParameter(hashnocare), FocusResultBean.class);
                        }
                        break;
                    case R.id.content_lay:
                        // A content tap passes the row's user code and the token to
                        // ParameterUtils.requestIMMessagePost.
                        ParameterUtils.requestIMMessagePost(getContext(), getActivity(), giftReceiveAdapter.getData().get(position).getUserCode(), USER_TOKEN);
                        break;
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so every return carrying this request code reaches limitTwo.
        if (requestCode == REQUEST_CODE_HOME) {
            ParameterUtils.limitTwo(getActivity());
        }
    }

    @Override
    public void RequestSuccess(Object object, String mUrl) {
        // A response is matched on both its type and its endpoint string before any branch runs.
        if (object instanceof MeReceiveBean && mUrl == "user/gift") {
            dataDTOList = ((MeReceiveBean) object).getData();
            if (dataDTOList != null && dataDTOList.size() != 0) {
                noDataStyle.setVisibility(View.GONE);
                // Refresh replaces the rows, load-more appends them, and the lazy first load
                // replaces them.
                if (isRefresh) {
                    giftReceiveAdapter.setNewData(dataDTOList);
                    isRefresh = false;
                    giftSmart.finishRefresh();
                } else if (isLoadMore) {
                    giftSmart.finishLoadMore();
                    giftReceiveAdapter.addData(dataDTOList);
                    isLoadMore = false;
                } else {
                    giftReceiveAdapter.setNewData(dataDTOList);
                }
                // The id of the last row becomes the next cursor. For a final id of 88, the next
                // request sends lastId "88". An empty load-more page leaves the cursor unchanged.
                lastId = dataDTOList.get(dataDTOList.size() - 1).getId() + "";
            } else {
                // An empty refresh shows the no-data view and clears rows already in the
                // adapter.
                if (isRefresh) {
                    giftReceiveAdapter.setNewData(new ArrayList<>());
                    lastId = "";
                    noDataStyle.setVisibility(View.VISIBLE);
                    isRefresh = false;
                    giftSmart.finishRefresh();
                } else if (isLoadMore) {
                    // An empty load-more finishes the indicator and then marks paging as
                    // exhausted, keeping the no-data view hidden because earlier rows remain.
                    giftSmart.finishLoadMore();
                    noDataStyle.setVisibility(View.GONE);
                    giftSmart.finishLoadMoreWithNoMoreData();
                    isLoadMore = false;
                } else {
                    // An empty lazy first load shows the no-data view but leaves the adapter
                    // contents alone.
                    noDataStyle.setVisibility(View.VISIBLE);
                }
            }
        } else if (object instanceof FocusResultBean && mUrl == "other_user/focus/v2") {
            // After a follow succeeds, the stored row is set to followed and only that item is
            // redrawn.
            giftReceiveAdapter.getData().get(itemPosition).setIsLike(1);
            giftReceiveAdapter.notifyItemChanged(itemPosition);
        } else if (object instanceof FocusResultBean && mUrl == "other_user/unFocus") {
            // After an unfollow succeeds, the stored row is set to not followed and only that item
            // is redrawn.
            giftReceiveAdapter.getData().get(itemPosition).setIsLike(0);
            giftReceiveAdapter.notifyItemChanged(itemPosition);
        }
    }

    @Override
    public void RequestError(String error, String mUrl) {
        finishListRequest(mUrl);
    }

    private void finishListRequest(String mUrl) {
        // Follow and unfollow failures return here without touching the flags or the indicators.
        if (!"user/gift".equals(mUrl)) {
            return;
        }
        // Both flags are checked separately, and finishRefresh and finishLoadMore are called
        // without a failure argument. The cursor is unchanged, so a retry asks for the same page.
        if (isRefresh) {
            isRefresh = false;
            giftSmart.finishRefresh();
        }
        if (isLoadMore) {
            isLoadMore = false;
            giftSmart.finishLoadMore();
        }
    }

    @Override
    public void RequestErrorBean(Object object, String mUrl) {
        // List state is reset before the message is shown, so the indicator stops even when the
        // bean is not an ErrorBean.
        finishListRequest(mUrl);
        if (object instanceof ErrorBean) {
            ErrorBean bean = (ErrorBean) object;
            // Integer.parseInt throws NumberFormatException for a non-numeric code. For example,
            // 15000 shows a toast, 25000 fills the popup text, and 45000 shows nothing.
            int code = Integer.parseInt(bean.getCode());
            if (code < 20000) {
                ToastUtil.showToast(bean.getMsg());
            } else if (code < 40000) {
                //这里是错误弹窗
                PopupWindow popupWindow = PopUtils.getInstance(getContext(), R.layout.request_data_error, getActivity());
                // The text is set only when the popup is not already showing.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    TextView textView = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    textView.setText(bean.getMsg());
                }
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The cursor is kept, so the server returns rows after the last loaded one and they are
        // appended.
        isLoadMore = true;
        requestMeReceiveFragment();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Sending lastId "" makes the server return the first page again, and isRefresh makes
        // that page replace the list; the old cursor is kept until the answer arrives.
        isRefresh = true;
        String previousLastId = lastId;
        lastId = "";
        requestMeReceiveFragment();
        // The old cursor returns here, but any list response replaces it. A non-empty page stores
        // its last id, and an empty refresh resets it to "".
        lastId = previousLastId;
    }
}
