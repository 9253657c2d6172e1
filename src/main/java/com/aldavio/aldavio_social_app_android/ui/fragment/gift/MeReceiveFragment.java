/*
 * Shows the gifts the user has received as a paged list with pull-to-refresh and load-more. Each
 * page comes from a "user/gift" post with type 0 and the lastId cursor, sent through the
 * presenter. RequestSuccess reads the isRefresh and isLoadMore flags to decide whether a page
 * replaces the adapter's rows or is appended to them. A row's follow button sends a focus or
 * unfocus request, and the matching response flips that row's isLike value at the stored
 * itemPosition. List errors stop the refresh or load-more indicator, and error beans become a
 * toast or popup text depending on their code.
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
 * 收到的礼物的类
 */
public class MeReceiveFragment extends BaseLazyLoadFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * onActivityResult compares against this request code; on a match it runs
     * ParameterUtils.limitTwo with the host activity.
     */
    public static final int REQUEST_CODE_HOME = 7711;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private int balance;
    private String mParam1;
    private String mParam2;
    /**
     * Paging cursor. An empty string asks for the first page; after each non-empty page it holds
     * the id of that page's last row.
     */
    private String lastId = "";
    /**
     * onLoadMore sets this and onRefresh sets isRefresh. The matching response clears it. When
     * neither is set, as on the lazy first load, a page replaces the list.
     */
    private boolean isLoadMore;
    private boolean isRefresh;
    private GiftReceiveAdapter giftReceiveAdapter;
    private List<MeReceiveBean.DataDTO> dataDTOList;
    /**
     * One field is shared by every follow tap. If two taps happen before the first response, both
     * responses update the later row.
     */
    private int itemPosition;

    /**
     * Visible when the first load or a refresh returns no rows; hidden again by any non-empty page
     * or an empty load-more.
     */
    @BindView(R.id.no_data_style)
    TextView noDataStyle;
    @BindView(R.id.gift_recycler)
    RecyclerView giftRecycler;
    @BindView(R.id.gift_smart)
    SmartRefreshLayout giftSmart;

    public MeReceiveFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MeReceiveFragment.
     */
    public static MeReceiveFragment newInstance(String param1, String param2) {
        MeReceiveFragment fragment = new MeReceiveFragment();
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
        return R.layout.fragment_me_receive;
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void onLazyLoad() {
        // The cursor is reset so the first visible load starts from the top. No flag is set, so
        // RequestSuccess takes its plain replace branch.
        lastId = "";

        requestMeReceiveFragment();
    }

    private void requestMeReceiveFragment() {
        Map<String, Object> hashMapHeader = new HashMap<>();
        // The token travels as a header. The body map is passed both as-is and as prepared by
        // ParameterUtils.putParameter. Type here is 0, while MeSendFragment sends 1 to the same
        // endpoint.
        hashMapHeader.put("token", USER_TOKEN);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", 0);
        hashMap.put("lastId", lastId);
        mPresenter.OnPostNewsRequest("user/gift", hashMapHeader, hashMap, ParameterUtils.putParameter(hashMap), MeReceiveBean.class);
    }

    @Override
    public void initEvent() {

        // The adapter and both listeners are set up here, so onRefresh and onLoadMore only fire
        // after initEvent has run.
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
                        // Only a follow tap is kept, so the follow result updates its row.
                        itemPosition = position;
                        Map<String, Object> hashHeader = new HashMap<>();
                        hashHeader.put("token", USER_TOKEN);
                        // An isLike of 0 sends a follow request; any other value sends an unfollow
                        // request for the same user code.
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
                        // A tap on the content area hands the row's user code and the token to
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
        // resultCode and data are ignored, so any return with this request code triggers limitTwo.
        if (requestCode == REQUEST_CODE_HOME) {
            ParameterUtils.limitTwo(getActivity());
        }
    }

    @Override
    public void RequestSuccess(Object object, String mUrl) {
        // Responses are routed by both result type and endpoint string. A list page, a follow and
        // an unfollow each take their own branch.
        if (object instanceof MeReceiveBean && mUrl == "user/gift") {
            dataDTOList = ((MeReceiveBean) object).getData();
            // A null list and an empty list are handled alike, as an empty page.
            if (dataDTOList != null && dataDTOList.size() != 0) {
                noDataStyle.setVisibility(View.GONE);
                // Refresh replaces the rows, load-more appends them, and the lazy first load
                // replaces them. Each flag is cleared as its indicator is finished.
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
                // The last row's id becomes the next cursor. If the final item has id 1532, lastId
                // becomes "1532". This runs only after a non-empty page, so an empty load-more
                // page keeps the old cursor.
                lastId = dataDTOList.get(dataDTOList.size() - 1).getId() + "";
            } else {
                // An empty refresh clears the adapter and the cursor. An empty load-more tells the
                // layout there are no further pages. An empty first load only shows the no-data
                // view.
                if (isRefresh) {
                    giftReceiveAdapter.setNewData(new ArrayList<>());
                    lastId = "";
                    noDataStyle.setVisibility(View.VISIBLE);
                    isRefresh = false;
                    giftSmart.finishRefresh();
                } else if (isLoadMore) {
                    giftSmart.finishLoadMore();
                    noDataStyle.setVisibility(View.GONE);
                    // After this call the layout stops offering load-more until it is reset.
                    giftSmart.finishLoadMoreWithNoMoreData();
                    isLoadMore = false;
                } else {
                    noDataStyle.setVisibility(View.VISIBLE);
                }
            }
        } else if (object instanceof FocusResultBean && mUrl == "other_user/focus/v2") {
            // A successful follow marks the stored row as followed and redraws only that row.
            giftReceiveAdapter.getData().get(itemPosition).setIsLike(1);
            giftReceiveAdapter.notifyItemChanged(itemPosition);
        } else if (object instanceof FocusResultBean && mUrl == "other_user/unFocus") {
            // A successful unfollow marks the stored row as not followed and redraws only that
            // row.
            giftReceiveAdapter.getData().get(itemPosition).setIsLike(0);
            giftReceiveAdapter.notifyItemChanged(itemPosition);
        }
    }

    @Override
    public void RequestError(String error, String mUrl) {
        // Only list-request failures are handled here. finishRefresh(false) and
        // finishLoadMore(false) end the indicator as failed, and the cursor keeps its previous
        // value.
        if ("user/gift".equals(mUrl)) {
            if (isRefresh) {
                isRefresh = false;
                giftSmart.finishRefresh(false);
            } else if (isLoadMore) {
                isLoadMore = false;
                giftSmart.finishLoadMore(false);
            }
        }
    }

    @Override
    public void RequestErrorBean(Object object,  String mUrl) {
        if (object instanceof ErrorBean) {
            ErrorBean bean = (ErrorBean) object;
            // Integer.parseInt throws NumberFormatException for a non-numeric code. Codes below
            // 20000 show a toast, 20000 to 39999 fill the popup text, and 40000 or above show
            // nothing. For example, 30001 takes the popup branch.
            int code = Integer.parseInt(bean.getCode());
            if (code < 20000) {
                ToastUtil.showToast(bean.getMsg());
            } else if (code < 40000) {
                //这里是错误弹窗
                PopupWindow popupWindow = PopUtils.getInstance(getContext(), R.layout.request_data_error, getActivity());
                // The message is written only when the popup exists and is not already showing, so
                // an open popup keeps its current text.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    TextView textView = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    textView.setText(bean.getMsg());
                }
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // lastId is left as is, so the request asks for rows after the last one already loaded.
        isLoadMore = true;
        requestMeReceiveFragment();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // An empty lastId restarts paging from the first page; the old cursor is kept until the
        // answer arrives. isRefresh makes the result replace the current list.
        isRefresh = true;
        String previousLastId = lastId;
        lastId = "";
        requestMeReceiveFragment();
        // The restored cursor lasts only until the response. A non-empty page overwrites it, an
        // empty refresh sets it to "", and a failed refresh leaves the old value in place.
        lastId = previousLastId;
    }
}
