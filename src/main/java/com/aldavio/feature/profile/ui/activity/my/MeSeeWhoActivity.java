/*
 * Shows a paged list of users the current user has viewed, with pull-to-refresh and load-more
 * driven by the SmartRefreshLayout callbacks and a cursor kept in lastId. Every request goes
 * through mPresenter, and every reply comes back through RequestSuccess, RequestErrorBean or
 * RequestError, which run their view work on the UI thread and branch on the reply bean's class.
 * The hide-visits button starts a two-step flow: it fetches the prop list, RequestSuccess picks a
 * prop and shows a confirm dialog, and confirming calls buyProp, whose PublicBean reply changes
 * the button label. The refreshing and loadingMore flags keep refresh and load-more from running
 * at once.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.adapter.ISeeBean;
import com.aldavio.feature.profile.adapter.MeSeeAdapter;
import com.aldavio.feature.profile.base.ProfileBaseActivity;
import com.aldavio.feature.profile.bean.PropListBean;
import com.aldavio.feature.profile.util.ProfileParameterUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

/**
 * 我看过谁
 */
@Route(path = "/my/me_see_who")
public class MeSeeWhoActivity extends ProfileBaseActivity implements OnLoadMoreListener, OnRefreshListener {

    public TextView emptyView;
    /**
     * The same view as R.id.start; onViewClick compares its current text to decide whether a click
     * should fetch the prop list.
     */
    public TextView hideVisitButton;
    @Override
    public final int initLayout() {
        return R.layout.activity_me_see_who;
    }

    public MeSeeAdapter seeAdapter;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Set by onRefresh / onLoadMore before a request and cleared by finishLoading, so at most one
     * list request is in flight from these gestures.
     */
    public boolean refreshing, loadingMore;
    /**
     * Paging cursor sent as "lastId"; the empty string means first page, and RequestSuccess also
     * uses emptiness to decide whether to clear old rows or show the empty view.
     */
    public String lastId = "";
    /**
     * Updated together with lastId from each non-empty page, starting at -1.
     */
    public Integer lastItemId = -1;
    public TextView titleView, tipView;
    /**
     * propId and propType are written by the prop-list branch of RequestSuccess just before the
     * dialog is shown and read back by buyProp; propType starts at 1.
     */
    public int propId;
    public int propType = 1;
    public PopupWindow popupWindow;
    /**
     * Held so the confirm lambda can pass it to buyProp and so onDestroy can dismiss it.
     */
    public Dialog dialog;

    // 购买当前选中的道具并关闭弹窗
    public static void buyProp(MeSeeWhoActivity activity, Dialog dialog) {
        // Reads propId and propType from the activity, so it is only meaningful after the
        // prop-list reply has filled them; quantity is always 1 and the token goes in both query
        // and body. The result arrives later as a PublicBean in RequestSuccess.
        String url = "/v2/prop/buy";
        HashMap<String, String> query = new HashMap<>();
        query.put("token", activity.USER_TOKEN);
        HashMap<String, Object> body = new HashMap<>();
        body.put("token", activity.USER_TOKEN);
        body.put("propType", activity.propType);
        body.put("propId", activity.propId);
        body.put("num", 1);
        activity.mPresenter.request(url, query, body, ProfileParameterUtils.buildJsonBody(body), PublicBean.class);
        // The dialog closes as soon as the request is queued, not when the purchase reply arrives.
        dialog.dismiss();
    }

    @Override
    public final void initView() {
        titleView = findViewById(R.id.tv_page_title);
        tipView = findViewById(R.id.tv_tip);
        refreshLayout = findViewById(R.id.srl_refresh);
        recyclerView = findViewById(R.id.rv_see_list);
        // The hide-visits button is looked up here and given the click handler two lines below,
        // both through R.id.start.
        hideVisitButton = findViewById(R.id.start);
        emptyView = findViewById(R.id.tv_empty);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);
        findViewById(R.id.start).setOnClickListener(this::onViewClick);
        titleView.setText("我看过谁");
        tipView.setVisibility(View.GONE);
        // 初始化列表
        initRecyclerview(recyclerView, false, refreshLayout);
        // Registering this activity as both listeners is what routes the gestures into onLoadMore
        // and onRefresh.
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        seeAdapter = new MeSeeAdapter();
        recyclerView.setAdapter(seeAdapter);
        // The listener gets this activity so it can start the personal page from it.
        seeAdapter.setOnItemClickListener(new SeenUserItemClickListener(this));
    }


    @Override
    public final void initData() {
        // 请求接口数据
        requestSeeList();
    }

    @Override
    public final void presenter() {

    }

    /**
     * Ends only the indicator whose flag is set and clears that flag, so the next gesture is not
     * refused; with both flags false, as after a prop or purchase reply, it does nothing.
     */
    public final void finishLoading() {
        if (refreshing) {
            refreshLayout.finishRefresh();
            refreshing = false;
        }
        if (loadingMore) {
            refreshLayout.finishLoadMore();
            loadingMore = false;
        }
    }

    /**
     * Reply class ISeeBean is what makes RequestSuccess route the result to the list branch;
     * lastId "" asks for the first page.
     */
    public final void requestSeeList() {
        String url = "/v2/user/i_see";
        HashMap<String, String> query = new HashMap<>();
        query.put("token", USER_TOKEN);
        HashMap<String, Object> body = new HashMap<>();
        body.put("token", USER_TOKEN);
        body.put("lastId", lastId);

        mPresenter.request(url, query, body, ProfileParameterUtils.buildJsonBody(body), ISeeBean.class);
    }

    @Override
    public final void RequestError(String error, String url) {
        // Only stops the indicators; no message is shown for a plain error.
        runOnUiThread(() -> finishLoading());
    }

    @Override
    public final void RequestErrorBean(Object errorbean, String url) {
        if (errorbean instanceof ErrorBean) {
            try {
                // A non-numeric code throws, is logged, and only the indicators are stopped for that
                // reply.
                int code = Integer.parseInt(((ErrorBean) errorbean).getCode());
                String msg = ((ErrorBean) errorbean).getMsg();
                runOnUiThread(() -> {
                    finishLoading();
                    new ErrorReplyRunnable(this, code, msg, 6).run();
                });
            } catch (NumberFormatException ex) {
                AppLog.logException(ex);
                runOnUiThread(() -> finishLoading());
            }
        }
    }

    @Override
    public final void RequestSuccess(Object successbean, String url) {
        // finishLoading runs first for every reply type, so the spinner stops even when the page
        // brings no rows.
        runOnUiThread(() -> {
            finishLoading();
            if (successbean instanceof ISeeBean) {
                ISeeBean iSeeBean = (ISeeBean) successbean;
                // 最新访问数据
                if (iSeeBean.getCode() == 0 && (iSeeBean.getData() != null && iSeeBean.getData().getList() != null && !iSeeBean.getData().getList().isEmpty())) {
                    // A page with at least one row switches from the empty view back to the list.
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    // 首次加载或刷新时替换旧数据
                    if (lastId.isEmpty()) {
                        // lastId is only empty here on the first load or after onRefresh cleared
                        // it, and it is only set after this clear, so later pages append instead
                        // of replacing.
                        seeAdapter.getData().clear();
                        seeAdapter.notifyDataSetChanged();
                    }
                    List<ISeeBean.DataDTO.ListDTO> seeList = iSeeBean.getData().getList();
                    Integer newLastId = iSeeBean.getData().getLastId();
                    Integer lastMessageItemId = iSeeBean.getData().getLastItemId();
                    // The cursor advances only when the server sends a non-zero id: e.g. lastId
                    // 1523 makes the next load-more send "1523"; a null or 0 keeps the previous
                    // cursor and lastItemId.
                    if (newLastId != null && newLastId != 0) {
                        lastId = String.valueOf(newLastId);
                        lastItemId = lastMessageItemId;
                    }
                    if (null != seeList && !seeList.isEmpty()) {
                        seeAdapter.addData(seeList);
                    }
                } else if (lastId.isEmpty()) {
                    // An empty reply on a later page leaves the rows already shown; only an empty
                    // first page switches to the empty view.
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            } else if (successbean instanceof PropListBean) {
                // Reply to the prop-list request sent from onViewClick.
                PropListBean propBean = (PropListBean) successbean;
                if (propBean != null && propBean.getData() != null) {
                    List<PropListBean.DataDTO.ListDTO> list = propBean.getData().getList();
                    PropListBean.DataDTO.ListDTO listDTO = null;
                    if (list != null) {
                        // Picks the first non-null group with propType 1; failing that, the first
                        // non-null group seen. E.g. types [2, 1] pick the type-1 group, types [2,
                        // 3] pick the type-2 group.
                        for (PropListBean.DataDTO.ListDTO dto : list) {
                            if (dto != null) {
                                if (dto.getPropType() == 1) {
                                    listDTO = dto;
                                    break;
                                }
                                if (listDTO == null) {
                                    listDTO = dto;
                                }
                            }
                        }
                    }

                    if (listDTO != null && listDTO.getList() != null && !listDTO.getList().isEmpty()) {
                        PropListBean.DataDTO.ListDTO.ListItemDTO appropriateProp = null;
                        // First choice is an item that has an id and a count above zero.
                        for (PropListBean.DataDTO.ListDTO.ListItemDTO item : listDTO.getList()) {
                            if (item != null && item.getId() != null && item.getNum() != null && item.getNum() > 0) {
                                appropriateProp = item;
                                break;
                            }
                        }

                        // Fallback takes the first item with an id even when its count is null or
                        // zero.
                        if (appropriateProp == null) {
                            for (PropListBean.DataDTO.ListDTO.ListItemDTO item : listDTO.getList()) {
                                if (item != null && item.getId() != null) {
                                    appropriateProp = item;
                                    break;
                                }
                            }
                        }

                        if (appropriateProp != null && appropriateProp.getId() != null) {
                            // Stored on the activity because the dialog's confirm button calls
                            // buyProp, which reads them back.
                            propId = appropriateProp.getId();
                            propType = listDTO.getPropType();
                            // 确认后购买道具
                            dialog = new AlertDialog.Builder(this)
                                    .setMessage("隐藏我的访问记录")
                                    .setPositiveButton("确定", (dialogInterface, which) -> buyProp(this, dialog))
                                    .setNegativeButton("取消", null)
                                    .create();
                            // The confirm lambda reads the dialog field when clicked, and by then
                            // the assignment above has set it, so buyProp dismisses this same
                            // dialog.
                            dialog.show();
                        } else {
                            // Shown when the chosen group has items but none has an id.
                            ToastUtil.showCustomToast("当前没有可用的道具，请稍后重试");
                        }
                    } else {
                        // Shown when no group was found or the chosen group has no items.
                        ToastUtil.showCustomToast("当前没有可用的道具，请稍后重试");
                    }
                }
            } else if (successbean instanceof PublicBean) {
                PublicBean basePropBean = (PublicBean) successbean;
                // On code 0 the label changes away from the hide-visits text, so later clicks on
                // the button no longer send a prop-list request.
                if (basePropBean != null && basePropBean.getCode() == 0) {
                    ToastUtil.showCustomToast("解锁查看您的访问记录成功");
                    hideVisitButton.setText("我看过谁");
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing a still-showing dialog before the activity goes away avoids leaking its
        // window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A load-more during a refresh is refused and its indicator closed at once, so a page is
        // never appended while lastId is being reset.
        if (refreshing) {
            this.refreshLayout.finishLoadMore();
            return;
        }
        loadingMore = true;
        requestSeeList();
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh during load-more is refused the same way, leaving the pending page and its
        // cursor alone.
        if (loadingMore) {
            this.refreshLayout.finishRefresh();
            return;
        }
        refreshing = true;
        // Clearing the cursor makes the request fetch the first page and makes RequestSuccess
        // clear the old rows.
        lastId = "";
        requestSeeList();
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            AppManager.getInstance().finishActivity(this);
        } else if (view.getId() == R.id.start) {
            // A null label counts as "", so only the exact hide-visits text starts the prop-list
            // request.
            if ("隐藏我的访问记录".equals(hideVisitButton.getText() != null ? hideVisitButton.getText().toString() : "")) {
                String url = "/v2/prop/list";
                HashMap<String, String> query = new HashMap<>();
                query.put("token", USER_TOKEN);
                HashMap<String, Object> body = new HashMap<>();
                body.put("token", USER_TOKEN);
                // Asks only for propType 1, the same type the reply parsing prefers.
                body.put("propType", 1);
                mPresenter.request(url, query, body, ProfileParameterUtils.buildJsonBody(body), PropListBean.class);
            }
        }
    }
}
