/*
 * Shows a gift wall for the stored user id in a four-column grid with pull-to-refresh, and lets
 * the user give a gift after confirming in a dialog. onLazyLoad reads the user id, avatar and
 * nickname from shared preferences and requests the list through mPresenter, whose reply lands in
 * RequestSuccess, RequestErrorBean or RequestError. Tapping an item's send button opens a
 * confirmation dialog. Confirming posts a give request through RetrofitUtils, and its inline
 * listener reloads the list on code 0 or offers the recharge page on 9005.
 */
package com.aldavio.aldavio_social_app_android.ui.fragment.gift;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.GiftWallAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseLazyLoadFragment;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.GifWallBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.my.RechargeHomeActivity;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Refresh comes through onRefresh; onLoadMore stays empty because load-more is switched off in
 * initEvent.
 */
public class GifWallFragment extends BaseLazyLoadFragment implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.gift_recycler)
    RecyclerView giftRecycler;
    @BindView(R.id.gift_smart)
    SmartRefreshLayout gift_smart;
    @BindView(R.id.no_data_style)
    TextView noDataStyle;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private GiftWallAdapter giftAdapter;
    /**
     * Last gift list received from the server; it is what the adapter is given to display.
     */
    private List<GifWallBean.DataBean.GiftBean> dataGifList;
    private String userHeader;
    private String userId;
    private String nickName;
    private int itemPosition;

    /**
     * The two strings go into the arguments Bundle, which the system keeps when it re-creates the
     * fragment.
     */
    public static GifWallFragment newInstance(String param1, String param2) {
        GifWallFragment fragment = new GifWallFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_me_gif;
    }

    @Override
    public void onLazyLoad() {
        // Missing preferences fall back to an empty string, and the request is still sent with
        // that value.
        userId = SpUtil.getString(getContext(), "user_id", "");
        userHeader = SpUtil.getString(getContext(), "user_header", "");
        nickName = SpUtil.getString(getContext(), "user_nick_name", "");
        geGiftList();
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initEvent() {
        // Four cells per row.
        initGirdRecyclerview(giftRecycler, 4, false, gift_smart);

        gift_smart.setOnRefreshListener(this);
        // Only pull-to-refresh is active, which is why onLoadMore does nothing.
        gift_smart.setEnableLoadMore(false);
        giftAdapter = new GiftWallAdapter(R.layout.item_gift_wall, getContext());
        giftRecycler.setAdapter(giftAdapter);

        giftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the send button reacts; clicks on other child views are ignored.
                if (view.getId() == R.id.tv_send) {
                    View popView = LayoutInflater.from(getContext()).inflate(R.layout.pop_gif_notice, null);

                    final Dialog dialogVip = DialogUtils.showCenterDialog(getActivity(), popView);
                    dialogVip.show();
                    ImageView iv_send_head = popView.findViewById(R.id.iv_send_head);
                    GlideUtil.GlideCircularImg(userHeader, iv_send_head);
                    TextView tv_desc = popView.findViewById(R.id.tv_desc);
                    TextView tv_name = popView.findViewById(R.id.tv_name);
                    tv_name.setText(nickName);
                    // position indexes the adapter's data as it is at tap time.
                    final GifWallBean.DataBean.GiftBean shownGift = giftAdapter.getData().get(position);
                    tv_desc.setText(shownGift.getGiftName());
                    final TextView go_relaname = popView.findViewById(R.id.go_relaname);
                    TextView close_pop = popView.findViewById(R.id.close_pop);
                    go_relaname.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogVip.dismiss();
                            // The gift named in the dialog is given, even if the list was
                            // refreshed while the dialog was open.
                            giveGiftList(shownGift.getId());

                        }
                    });
                    close_pop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogVip.dismiss();
                        }
                    });
                }
            }
        });
    }


    /**
     * The token and the request parameters go in separate maps. The URL string passed here is the
     * one RequestSuccess checks to recognise the list reply.
     */
    private void geGiftList() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", USER_TOKEN);
        Map<String, Object> params = new HashMap<>();
        params.put("userCode", userId);
        mPresenter.OnPostNewsRequest("other_user/gift/list", map, params, ParameterUtils.putParameter(params), GifWallBean.class);
    }

    /**
     * Gives one unit of the gift (num 1) with source 4 for the stored user code. Unlike the list
     * request, it bypasses mPresenter and handles the reply in its own listener.
     */
    private void giveGiftList(final int giftId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", USER_TOKEN);
        Map<String, Object> params = new HashMap<>();
        params.put("constGiftId", giftId);
        params.put("userCode", userId);
        params.put("num", 1);
        params.put("source", 4);
        RetrofitUtils.getInstance().postNews("other_user/gift/give", map, params, ParameterUtils.putParameter(params)).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
            @Override
            public void onSuccess(String json) throws JSONException {
                // Other codes besides 0 and 9005 show the server message.
                Log.e("onSuccess1", json);
                // A body that is not valid JSON makes this throw JSONException out of onSuccess.
                JSONObject jsonObject = new JSONObject(json);
                int code1 = jsonObject.optInt("code");
                if (code1 == 0) {
                    // After a successful give, the list is requested again so the wall shows the
                    // new state.
                    geGiftList();
                } else if (code1 == 9005) {
                    // not enough balance: offer to open the recharge page
                    View popViewNotice = LayoutInflater.from(getContext()).inflate(R.layout.pop_say_notice, null);
                    final Dialog dialogNotice = DialogUtils.showCenterDialog(getActivity(), popViewNotice);
                    dialogNotice.show();
                    TextView go_relaname = popViewNotice.findViewById(R.id.go_relaname);
                    TextView close_pop = popViewNotice.findViewById(R.id.close_pop);
                    go_relaname.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogNotice.dismiss();
                            IntentUtil.overlay(getContext(), RechargeHomeActivity.class);
                        }
                    });
                    close_pop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogNotice.dismiss();
                        }
                    });
                } else {
                    // optString yields an empty string when msg is missing, giving an empty toast.
                    ToastUtil.showToast(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onError(String json) {
                Log.e("zzz", "error:" + json);
                // A fixed failure text is shown; the error body itself is only logged.
                ToastUtil.showToast("网络请求失败");
            }
        });
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {
        // Only list replies are handled; any other data or URL is ignored.
        if (data instanceof GifWallBean && mUrl == "other_user/gift/list") {

            dataGifList = ((GifWallBean) data).getData().getGift();
            // Both branches stop the refresh and hand the list to the adapter. Only the empty-view
            // visibility differs: a null or zero-length list shows noDataStyle, and three gifts
            // hide it.
            if (dataGifList != null && dataGifList.size() != 0) {
                gift_smart.finishRefresh();
                noDataStyle.setVisibility(View.GONE);
                giftAdapter.setNewData(dataGifList);
            } else {
                gift_smart.finishRefresh();
                noDataStyle.setVisibility(View.VISIBLE);
                giftAdapter.setNewData(dataGifList);
            }
        }
    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {
        // Stopping the refresh first ends the spinner whatever kind of error arrived.
        gift_smart.finishRefresh();
        if (data instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) data;
            // A code that is not numeric makes parseInt throw NumberFormatException.
            int code = Integer.parseInt(errorBean.getCode());

            // Codes below 20000 are toasted, 20000 to 39999 go into the request_data_error popup,
            // and 40000 or above show nothing. For example, 30001 goes to the popup.
            if ((code < 20000)) {
                ToastUtil.showToast(errorBean.getMsg());
            } else {
                if (code < 40000) {
                    PopupWindow popupWindow = PopUtils.getInstance(getContext(), R.layout.request_data_error, getActivity());
                    if (popupWindow != null) {
                        // The text is set only when the popup is not already showing, so an open
                        // popup keeps its earlier message.
                        if (!popupWindow.isShowing()) {
                            TextView warnMsg = PopUtils.findViewById(R.id.warn_msg);
                            warnMsg.setText(errorBean.getMsg());
                        }

                    }
                }
            }
        }
    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {
        // Transport failures only stop the refresh; no message is shown.
        gift_smart.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh repeats the same list request that the first load made.
        geGiftList();
    }
}
