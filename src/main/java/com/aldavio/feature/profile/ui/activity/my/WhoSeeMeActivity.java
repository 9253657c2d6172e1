/*
 * Shows a paged list of users who viewed the current user, fetched from /v2/user/be_see, and lets
 * the user buy a prop to unlock it. initData and the refresh and load-more callbacks all go
 * through requestWhoSeeList, and every reply arrives in RequestSuccess, which branches on the
 * request URL. The decrypt button first loads /v2/prop/list into a bottom dialog. That dialog's
 * confirm listener posts /v2/prop/buy, and a successful purchase restarts the list from the first
 * page. The isRefreshing and isLoadingMore flags, the lastId cursor and decryptStatus are shared
 * by these callbacks, and finishLoading clears the flags after each reply or error.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ParamUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.profile.adapter.DecryptAdapter;
import com.aldavio.feature.profile.adapter.WhoSeeMeAdapter;
import com.aldavio.feature.profile.base.ProfileBaseActivity;
import com.aldavio.feature.profile.bean.PropListBean;
import com.aldavio.feature.profile.bean.UserBeSeeBean;
import com.aldavio.feature.profile.util.ProfileParameterUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/my/who_see_me")
public class WhoSeeMeActivity extends ProfileBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    public static final int DEFAULT_CODE;
    /**
     * List adapter whose visibilityMode tracks the last decryptStatus. Each be_see reply compares
     * its status against that mode.
     */
    public WhoSeeMeAdapter adapter;
    public TextView emptyView;
    /**
     * Paging cursor sent as lastId. It is reset to this initial value on refresh and after a
     * purchase, so the next request starts again from the first page.
     */
    public String lastId = "";
    public TextView titleView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView decryptButton, headerActionView;
    /**
     * Server status: 0 lets the decrypt button load props, and 1 only shows a toast. The initial
     * -1 makes the button do nothing until the first be_see reply sets it.
     */
    public Integer decryptStatus = -1;
    /**
     * At most one of these is true at a time. onRefresh and onLoadMore each bail out while the
     * other is set, and finishLoading clears both.
     */
    public boolean isRefreshing, isLoadingMore;
    /**
     * Prop chooser dialog, kept so onDestroy can dismiss it.
     */
    public Dialog propDialog;
    /**
     * Prop chosen in the dialog. The first item is preselected, and the confirm listener reads
     * these two fields when buying.
     */
    public int selectedPropId, selectedPropType;
    /**
     * Error popup from RequestErrorBean, kept so onDestroy can dismiss it.
     */
    public PopupWindow popupWindow;

    static {
        DEFAULT_CODE = 0;
    }

    // Accessors used by the listener classes of this package for inherited members.
    public static String getUserToken(WhoSeeMeActivity activity) {
        return activity.USER_TOKEN;
    }

    public static String getToken(WhoSeeMeActivity activity) {
        return activity.USER_TOKEN;
    }

    public static BasePresenter getPresenter(WhoSeeMeActivity activity) {
        return activity.mPresenter;
    }

    @Override
    public final int initLayout() {
        return R.layout.act_who_see_me;
    }

    @Override
    public final void presenter() {

    }

    @Override
    public final void initView() {
        titleView = findViewById(R.id.title_text);
        headerActionView = findViewById(R.id.header_action);
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.list);
        decryptButton = findViewById(R.id.start);
        emptyView = findViewById(R.id.no_data_text);

        findViewById(R.id.back).setOnClickListener(v -> AppManager.getInstance().finishActivity(WhoSeeMeActivity.this));
        // With status 0 this requests props of type 2, and the reply opens the chooser dialog in
        // RequestSuccess. With status 1 it only shows a toast. This matches onViewClick for the
        // same id.
        findViewById(R.id.start).setOnClickListener(v -> {
            if (decryptStatus != null && decryptStatus == 0) {
                HashMap<String, Object> headers = new HashMap<>();
                HashMap<String, Object> params = ParamUtils.putParam(headers, "token", USER_TOKEN);
                params.put("propType", 2);
                mPresenter.request("/v2/prop/list", headers, params, ProfileParameterUtils.buildJsonBody(params), PropListBean.class);
            } else if (decryptStatus != null && decryptStatus == 1) {
                ToastUtil.showCustomToast("您已开启解密功能");
            }
        });
        titleView.setText("谁看过我");
        headerActionView.setVisibility(View.GONE);
        initRecyclerview(recyclerView, false, refreshLayout);

        // Both listeners are this activity, so pull-to-refresh and load-more events land in
        // onRefresh and onLoadMore.
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        // The adapter is built while decryptStatus is still -1; the real mode is applied later in
        // RequestSuccess.
        adapter = new WhoSeeMeAdapter(decryptStatus);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new ViewerItemChildClickListener(this));
    }

    @Override
    public final void initData() {
        // The first page loads with neither flag set, so RequestSuccess takes its plain branch for
        // it.
        requestWhoSeeList();
    }

    @Override
    public final void RequestSuccess(Object result, String url) {
        // Every reply is routed by the URL it was requested with.
        if (url == null) {
            return;
        }
        switch (url) {
            case "/v2/user/be_see":
                if (result instanceof UserBeSeeBean) {
                    UserBeSeeBean bean = (UserBeSeeBean) result;
                    if (bean.getCode() == 0 && bean.getData() != null) {
                        UserBeSeeBean.DataDTO data = bean.getData();

                        // When the server status differs from the adapter's current mode, a
                        // refresh replaces the data through setNewData instead of diffing. This
                        // way every row drawn under the old mode is bound again, not only the rows
                        // that changed.
                        boolean isVisibilityModeChanged = false;
                        decryptStatus = data.getStatus();
                        if (decryptStatus != null && !decryptStatus.equals(adapter.visibilityMode)) {
                            isVisibilityModeChanged = true;
                        }

                        if (decryptStatus != null) {
                            adapter.visibilityMode = decryptStatus;
                            if (decryptStatus == 0) {
                                decryptButton.setText("立即解密谁看过我");
                            } else if (decryptStatus == 1) {
                                decryptButton.setText(data.getBizDesc() == null ? "已开" : data.getBizDesc());
                            }
                        }

                        List<UserBeSeeBean.DataDTO.ListDTO> newDataList = data.getList();

                        if (newDataList != null && !newDataList.isEmpty()) {
                            emptyView.setVisibility(View.GONE);
                            // The next page cursor is the id of the item that ParamUtils.getFromEnd
                            // picks from this page.
                            lastId = (String.valueOf(((UserBeSeeBean.DataDTO.ListDTO) ParamUtils.getFromEnd(newDataList, 1)).getId()));

                            // A refresh replaces the list, a load-more appends the page to what is
                            // shown, and the last branch covers the first load.
                            if (isRefreshing) {
                                if (isVisibilityModeChanged) {
                                    adapter.setNewData(newDataList);
                                } else {
                                    DiffUtilHelper.applyDiffUpdate(adapter, newDataList, WhoSeeMeAdapter.diffCallback);
                                }
                            } else if (isLoadingMore) {
                                // Example: 20 shown rows plus a 20-item page give a 40-item list,
                                // and the diff then inserts only the new rows.
                                List<UserBeSeeBean.DataDTO.ListDTO> combinedList = new ArrayList<>(adapter.getData());
                                combinedList.addAll(newDataList);
                                DiffUtilHelper.applyDiffUpdate(adapter, combinedList, WhoSeeMeAdapter.diffCallback);
                            } else {
                                DiffUtilHelper.applyDiffUpdate(adapter, newDataList, WhoSeeMeAdapter.diffCallback);
                            }
                        } else { // newDataList is null or empty
                            if (isRefreshing) {
                                emptyView.setVisibility(View.VISIBLE);
                                if (isVisibilityModeChanged) {
                                    adapter.setNewData(new ArrayList<>());
                                } else {
                                    DiffUtilHelper.applyDiffUpdate(adapter, new ArrayList<>(), WhoSeeMeAdapter.diffCallback);
                                }
                            } else if (isLoadingMore) {
                                // An empty page during a load-more ends paging. The empty view
                                // appears only if no rows were shown before.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                if (adapter.getData().isEmpty()) {
                                    emptyView.setVisibility(View.VISIBLE);
                                }
                            } else { // Initial load or no data explicitly from server after successful request
                                emptyView.setVisibility(View.VISIBLE);
                                DiffUtilHelper.applyDiffUpdate(adapter, new ArrayList<>(), WhoSeeMeAdapter.diffCallback);
                            }
                        }
                    }
                    // This runs even when the code is not 0, so the spinner always stops after a
                    // be_see reply.
                    finishLoading();
                }
                break;
            case "/v2/prop/list":
                if (result instanceof PropListBean) {
                    PropListBean bean = (PropListBean) result;
                    if (bean.getCode() == 0 && bean.getData() != null && bean.getData().getList() != null) {
                        List<PropListBean.DataDTO.ListDTO> list = bean.getData().getList();
                        if (!list.isEmpty()) {
                            // Inside this case, recyclerView and adapter are locals for the dialog
                            // and shadow the activity's fields of the same names.
                            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_gift_choose, null);
                            propDialog = DialogUtils.showBottomDialog(dialogView, this);
                            propDialog.show();

                            RecyclerView recyclerView = dialogView.findViewById(R.id.rc_gift);
                            TextView confirmButton = dialogView.findViewById(R.id.confirm);
                            TextView cancelButton = dialogView.findViewById(R.id.cancel);

                            DecryptAdapter adapter = new DecryptAdapter(this);
                            recyclerView.setLayoutManager(new LinearLayoutManager(this));
                            recyclerView.setAdapter(adapter);
                            adapter.setItems(list);

                            // Preselects the first prop, so confirming without a tap buys that
                            // item.
                            if (list.size() > 0) {
                                list.get(0).setCheck(true);
                                selectedPropId = list.get(0).getPropId();
                                selectedPropType = list.get(0).getPropType();
                            }

                            // Single choice: with three items, tapping position 2 unchecks 0 and 1
                            // and checks 2. It copies item 2's propId and propType into the
                            // selected fields and then redraws every row.
                            adapter.itemClickListener = (view, position) -> {
                                for (int i = 0; i < list.size(); i++) {
                                    PropListBean.DataDTO.ListDTO prop = list.get(i);
                                    prop.setCheck(i == position);
                                    if (prop.isCheck()) {
                                        selectedPropId = prop.getPropId();
                                        selectedPropType = prop.getPropType();
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            };

                            // Confirm posts the purchase; cancel only closes the dialog.
                            confirmButton.setOnClickListener(new PropBuyConfirmListener(this, propDialog));

                            cancelButton.setOnClickListener(new PropDialogCancelListener(propDialog));
                        }
                    }
                }
                break;
            case "/v2/prop/buy":
                if (result instanceof PublicBean) {
                    PublicBean bean = (PublicBean) result;
                    // Shows the server message, or a fixed fallback text when the message is null.
                    ToastUtil.showCustomToast(bean.getMsg() != null ? bean.getMsg().toString() : "操作完成");
                    if (bean.getCode() == 0) {
                        // A successful purchase reloads the list from the start as a refresh. The
                        // new status and rows then replace the old ones, and finishLoading closes
                        // the refresh state afterwards.
                        isRefreshing = true;
                        lastId = "";
                        requestWhoSeeList();
                    }
                }
                break;
        }
    }

    /**
     * Stops whichever indicator is active and clears its flag, which lets the next refresh or
     * load-more proceed. It is called after every be_see success, every error bean and every
     * error.
     */
    public final void finishLoading() {
        if (isRefreshing) {
            refreshLayout.finishRefresh();
            isRefreshing = false;
        }
        if (isLoadingMore) {
            refreshLayout.finishLoadMore();
            isLoadingMore = false;
        }
    }

    @Override
    public final void RequestErrorBean(Object result, String url) {
        if (result instanceof ErrorBean) {
            ErrorBean bean = (ErrorBean) result;
            try {
                // Codes below 20000 show a toast. Codes from 20000 to 39999, for example 35000,
                // show the access-fail popup with the message. Codes of 40000 or more show
                // nothing, and a non-numeric code is only logged.
                int code = Integer.parseInt(bean.getCode());
                String message = bean.getMsg();
                if (code < 20000) {
                    ToastUtil.showCustomToast(message);
                } else if (code < 40000) {
                    PopUtils utils = PopUtils.showPopup(this, R.layout.layout_access_fail, this);
                    popupWindow = utils.popupWindow;
                    // The message text is set when the popup exists (showPopup has shown it).
                    if (popupWindow != null) {
                        TextView textView = (TextView) utils.findView(R.id.msg);
                        if (textView != null) {
                            textView.setText(message);
                        }
                    }
                }
            } catch (NumberFormatException e) {
                AppLog.logError(e);
            }
        }
        // The loading state always ends, even when the result is not an ErrorBean.
        finishLoading();
    }

    @Override
    public final void RequestError(String url, String msg) {
        // Request failures only end the loading state and show no message.
        finishLoading();
    }

    /**
     * Click handler for the back and decrypt views. It behaves the same as the listeners set in
     * initView.
     */
    public void onViewClick(View v) {
        if (v.getId() == R.id.back) {
            AppManager.getInstance().finishActivity(WhoSeeMeActivity.this);
        } else if (v.getId() == R.id.start) {
            if (decryptStatus != null && decryptStatus == 0) {
                HashMap<String, Object> headers = new HashMap<>();
                HashMap<String, Object> params = ParamUtils.putParam(headers, "token", USER_TOKEN);
                params.put("propType", 2);
                mPresenter.request("/v2/prop/list", headers, params, ProfileParameterUtils.buildJsonBody(params), PropListBean.class);
            } else if (decryptStatus != null && decryptStatus == 1) {
                ToastUtil.showCustomToast("您已开启解密功能");
            }
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // A load-more that starts during a refresh is closed at once, so both flags are never true
        // together.
        if (isRefreshing) {
            this.refreshLayout.finishLoadMore();
            return;
        }
        isLoadingMore = true;
        requestWhoSeeList();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        if (isLoadingMore) {
            this.refreshLayout.finishRefresh();
            return;
        }
        // Resetting lastId makes the request fetch the first page again.
        isRefreshing = true;
        lastId = "";
        requestWhoSeeList();
    }

    /**
     * Sends the token and the current lastId. The reply comes back to RequestSuccess under the
     * be_see case.
     */
    public final void requestWhoSeeList() {
        HashMap<String, Object> headers = new HashMap<>();
        HashMap<String, Object> params = ParamUtils.putParam(headers, "token", USER_TOKEN);
        params.put("lastId", lastId);
        mPresenter.request("/v2/user/be_see", headers, params, ProfileParameterUtils.buildJsonBody(params), UserBeSeeBean.class);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When request code 7711 returns, the prop display is fetched again through
        // ProfileParameterUtils.
        if (requestCode == 7711) {
            ProfileParameterUtils.fetchPropShow(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog and the popup if they are still showing, so they do not outlive the
        // activity's window.
        if (propDialog != null && propDialog.isShowing()) {
            propDialog.dismiss();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
