/*
 * Shows one user's gift wall as a four-column grid and lets the viewer send one of the listed
 * gifts to that user. loadData reads a user id, avatar and nickname from SpUtil, then loadGifts
 * asks the presenter for the list. The list comes back through RequestSuccess or one of the two
 * error callbacks, and each of these ends the pull-to-refresh animation. Tapping an item's send
 * button opens a confirm dialog, and confirming posts a give request straight through
 * RetrofitUtils: a zero code reloads the wall and code 9005 opens a recharge dialog. Both dialogs
 * are kept in the one dialog field, so onDestroyView can dismiss whichever is still open.
 */
package com.aldavio.feature.profile.ui.fragment.gift;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ParamUtils;

import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.GifWallBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.adapter.GiftWallAdapter;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.base.ProfileBaseLazyLoadFragment;
import com.aldavio.feature.profile.mvp.presenter.ProfilePresenter;
import com.aldavio.feature.profile.ui.activity.my.RechargeHomeActivity;
import com.aldavio.feature.profile.util.ProfileParameterUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import okhttp3.RequestBody;

public class GifWallFragment extends ProfileBaseLazyLoadFragment implements OnRefreshListener, OnLoadMoreListener {

    public GiftWallAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * The last gift list received, stored raw; RequestSuccess overwrites it even when the response
     * is empty.
     */
    public List gifts;
    public TextView emptyView;
    /**
     * Loaded from SpUtil in loadData and shown as the avatar in the send-confirm dialog.
     */
    public String userHeader;
    /**
     * Holds the most recently opened dialog, either the send-confirm one or the recharge one,
     * which replaces it after confirm dismisses it.
     */
    public Dialog dialog;
    /**
     * Sent as userCode both when listing gifts and when giving one.
     */
    public String userId;
    public String userNickName;

    @Override
    public final void onPreInit() {
        // If the fragment has no view yet, the method returns and none of the three view fields is
        // bound.
        View rootView = getView();
        if (rootView == null) return;
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyView = rootView.findViewById(R.id.text_empty);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        if (getContext() != null) {
            Context context = getContext();
            // Pull-to-refresh header and footer styling
            MaterialHeader header = new MaterialHeader(context);
            // A white spinner on a transparent background.
            header.setColorSchemeColors(ContextCompat.getColor(context, android.R.color.white));
            header.setShowBezierWave(true);
            header.setPrimaryColors(ContextCompat.getColor(context, android.R.color.transparent));
            if (refreshLayout != null) {
                refreshLayout.setRefreshHeader(header);
                BallPulseFooter footer = new BallPulseFooter(context);
                footer.setAnimatingColor(ContextCompat.getColor(context, android.R.color.white));
                refreshLayout.setRefreshFooter(footer);
            }
            // Four gifts per row.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setFocusable(false);
        }
        refreshLayout.setOnRefreshListener(this);
        // The wall arrives in a single request, so only pull-to-refresh is turned on and
        // onLoadMore is left empty.
        refreshLayout.setEnableLoadMore(false);
        adapter = new GiftWallAdapter();
        recyclerView.setAdapter(adapter);
        // The gift at the tapped position is captured here and used again later, when confirm is pressed.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            if (view.getId() == R.id.iv_send) {
                if (getContext() != null && getActivity() != null) {
                    View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.layout_send_gift_hint_dialog, null);
                    dialog = DialogUtils.showCenterDialog(dialogView,getActivity());
                    dialog.show();
                    ImageView ivUserHeader = dialogView.findViewById(R.id.iv_user_header);
                    TextView tvErrorCode = dialogView.findViewById(R.id.tv_error_code);
                    TextView tvUserNickName = dialogView.findViewById(R.id.tv_user_nick_name);
                    // The avatar and nickname come from fields that loadData fills, not from the
                    // tapped gift.
                    GlideUtil.loadCircleImage(ivUserHeader, userHeader);
                    tvUserNickName.setText(userNickName);
                    // The index is checked before reading, so a stale position leaves the
                    // gift-name text unset instead of throwing.
                    final GifWallBean.DataBean.GiftBean shownGift = position < adapter.getData().size()
                            ? (GifWallBean.DataBean.GiftBean) adapter.getData().get(position) : null;
                    if (shownGift != null) {
                        tvErrorCode.setText(shownGift.getGiftName());
                    }
                    TextView btGive = dialogView.findViewById(R.id.bt_confirm);
                    TextView btCancel = dialogView.findViewById(R.id.bt_cancel);
                    if (btGive != null) {
                        btGive.setOnClickListener(v -> {
                            // The confirm dialog is closed before the request starts, which frees
                            // the dialog field for a possible recharge dialog.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            // The gift named in the dialog is sent, because a refresh between opening
                            // the dialog and pressing confirm can replace or reorder the list.
                            if (shownGift != null) {
                                GifWallBean.DataBean.GiftBean giftBean = shownGift;
                                int id = giftBean.getId();
                                String userCode = userId;
                                if (getContext() != null) {
                                    HashMap<String, Object> map = new HashMap<>();
                                    // Both the token map and the param map returned by
                                    // ParamUtils.putParam are passed to post, together with a
                                    // JSON body built from param.
                                    HashMap<String, Object> param = ParamUtils.putParam(map, "token", userToken);
                                    param.put("constGiftId", id);
                                    param.put("userCode", userCode);
                                    // Exactly one unit of the chosen gift is sent per confirm; the
                                    // source value 4 is sent as is.
                                    param.put("num", 1);
                                    param.put("source", 4);
                                    RequestBody json = ProfileParameterUtils.buildJsonBody(param);
                                    String url = "/v2/other_user/gift/give";
                                    // The response listener is assigned to a field on the object
                                    // that post returns, not passed as an argument.
                                    RetrofitUtils.getInstance()
                                            .post(url, map, param, json)
                                            .listener = new RetrofitUtils.OnHttpListener() {
                                                @Override
                                                public void onSuccess(String bean) throws JSONException {
                                                    // A response that arrives after the fragment is
                                                    // detached is ignored, because the branches below
                                                    // need a context and an activity.
                                                    if (!isAdded()) return;
                                                    JSONObject jsonObject = new JSONObject(bean);
                                                    // optInt returns 0 when "code" is missing, so a
                                                    // response without a code is handled like a success
                                                    // and reloads the wall.
                                                    int code = jsonObject.optInt("code");
                                                    if (code != 0 && code != 9005) {
                                                        ToastUtil.showCustomToast(jsonObject.optString("msg"));
                                                    }

                                                    if (code == 0) {
                                                        // The wall is fetched again after a successful give
                                                        // so the grid shows the server's current data.
                                                        loadGifts();
                                                    } else if (code == 9005) {
                                                        if (getContext() != null && getActivity() != null) {
                                                            View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_not_enough_money_dialog, null);
                                                            // This reassigns the shared dialog field; the
                                                            // confirm dialog was already dismissed above.
                                                            dialog = DialogUtils.showCenterDialog(rootView, getActivity());
                                                            dialog.show();
                                                            TextView btCharge = rootView.findViewById(R.id.bt_confirm);
                                                            TextView btCancel = rootView.findViewById(R.id.bt_cancel);
                                                            if (btCharge != null) {
                                                                btCharge.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        if (dialog != null) {
                                                                            dialog.dismiss();
                                                                        }
                                                                        IntentUtil.openActivity(getContext(), RechargeHomeActivity.class);
                                                                    }
                                                                });
                                                            }
                                                            if (btCancel != null) {
                                                                btCancel.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        if (dialog != null) {
                                                                            dialog.dismiss();
                                                                        }
                                                                    }
                                                                });
                                                            }
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onError(String msg) {
                                                    NetInfo.showNetworkError(msg);
                                                }
                                            };
                                }
                            }
                        });
                    }
                    if (btCancel != null) {
                        btCancel.setOnClickListener(v -> {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.profile_fragment_layout;
    }

    @Override
    public final void loadData() {
        // Each value falls back to an empty string when it isn't stored.
        userId = SpUtil.getString(getContext(), "user_id", "");
        userHeader = SpUtil.getString(getContext(), "user_header", "");
        userNickName = SpUtil.getString(getContext(), "user_nick_name", "");
        loadGifts();
    }

    /**
     * Sends the token and the target userCode through the presenter; the reply reaches
     * RequestSuccess tagged with this same path, which is how it is recognised there.
     */
    public final void loadGifts() {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> param = ParamUtils.putParam(map, "token", userToken);
        param.put("userCode", userId);
        ((ProfilePresenter) presenter).request("/v2/other_user/gift/list", map, param, ProfileParameterUtils.buildJsonBody(param), GifWallBean.class);
    }

    @Override
    public final void onDestroyView() {
        // Any dialog still showing is closed so it doesn't outlive the fragment's view.
        super.onDestroyView();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // A refresh reloads the whole wall, since there is no paging state to reset.
        loadGifts();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {

    }

    public static final int successCode = 0;

    @Override
    public final void RequestSuccess(Object o, String url) {
        // A response is handled only if it is a GifWallBean and came from the list path.
        if (o instanceof GifWallBean) {
            if ("/v2/other_user/gift/list".equals(url)) {
                // A null data object is treated like an empty list: the refresh ends and the empty
                // text appears.
                if (((GifWallBean) o).getData() == null) {
                    DiffUtilHelper.applyDiffUpdate(adapter, new ArrayList<GifWallBean.DataBean.GiftBean>(), GiftWallAdapter.diffCallback);
                    refreshLayout.finishRefresh();
                    emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                List<GifWallBean.DataBean.GiftBean> gifts = ((GifWallBean) o).getData().getGift();
                this.gifts = gifts;
                if (gifts == null || gifts.isEmpty()) {
                    DiffUtilHelper.applyDiffUpdate(adapter, new ArrayList<GifWallBean.DataBean.GiftBean>(), GiftWallAdapter.diffCallback);
                    refreshLayout.finishRefresh();
                    emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                // The refresh is ended on every branch, so the spinner never stays on after a list
                // response.
                refreshLayout.finishRefresh();
                emptyView.setVisibility(View.GONE);
                // The adapter is updated with a diff via GiftWallAdapter.diffCallback, not
                // replaced wholesale.
                DiffUtilHelper.applyDiffUpdate(adapter, this.gifts, GiftWallAdapter.diffCallback);
            }
        }
    }

    @Override
    public final void RequestError(String url, String error) {
        // Transport-level failures only end the refresh animation; the user sees no message.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public final void RequestErrorBean(Object o, String url) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (o instanceof ErrorBean) {
            try {
                String code = ((ErrorBean) o).getCode();
                if (code == null) return;
                int codeInt = Integer.parseInt(code);
                String msg = ((ErrorBean) o).getMsg();
                if (codeInt < 20000) {
                    ToastUtil.showCustomToast(msg);
                } else if (codeInt < 40000) {
                    // The popup needs both a context and an activity; without them the error is
                    // dropped.
                    if (getContext() == null || getActivity() == null) return;
                    PopUtils popUtils = PopUtils.showPopup(getContext(), R.layout.profile_layout_error_pop, getActivity());
                    // The message is written when the popup window exists (showPopup has shown it).
                    if (popUtils.popupWindow != null) {
                        TextView tvText = (TextView) popUtils.findView(R.id.tv_text_err);
                        if (tvText != null) tvText.setText(msg);
                    }
                }
            } catch (NumberFormatException e) {
                AppLog.logException(e);
            }
        }
    }
}
