/*
 * Blocked-users screen: loadBlackList posts the token and a lastId value to /v2/user/black, and
 * the reply, parsed as BlackInfoBean, reaches RequestSuccess, which hands it to a
 * RequestSuccessRunnable on the UI thread. Pull-to-refresh resets lastId and sets refreshing,
 * while load-more keeps lastId and sets loadingMore; both flags are set before the request goes
 * out. Tapping an avatar opens that user's home page; tapping the release button remembers the
 * user and posts an unblock request.
 */
package com.aldavio.feature.setting.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.aldavio_social_app_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.feature.setting.adapter.BlackAdapter;
import com.aldavio.feature.setting.base.SettingBaseActivity;
import com.aldavio.feature.setting.bean.BlackInfoBean;
import com.aldavio.feature.setting.util.SettingParameterUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import app.ParamUtils;

/**
 * 黑名单列表Activity
 */
@Route(path = "/setting/black_list", group = "setting")
public class BlackListActivity extends SettingBaseActivity implements OnLoadMoreListener, OnRefreshListener {
    public TextView titleView, rightTextView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView emptyView;

    /**
     * Empty at start, and reset to empty by refresh, by later resumes and by a successful unblock,
     * so those reloads begin from the same state as the first load; load-more sends whatever value
     * it currently holds.
     */
    public String lastId = "";
    public boolean refreshing, loadingMore;
    public BlackAdapter adapter;
    public List list;

    public PopupWindow popupWindow;

    /**
     * Set just before the unblock request; UnblockCallback reads unblockUserCode and clears
     * unblockBean on failure.
     */
    public String unblockUserCode;
    public BlackInfoBean.DataBean unblockBean;

    @Override
    public void initView() {
        titleView = findViewById(R.id.titleText);
        rightTextView = findViewById(R.id.rigthText);
        refreshLayout = findViewById(R.id.mRefreshLayout);
        recyclerView = findViewById(R.id.mRecyclerView);
        emptyView = findViewById(R.id.emptyTextView);

        findViewById(R.id.backImageView).setOnClickListener(new BlackListClickListener(this, 0));

        titleView.setText("黑名");
        rightTextView.setVisibility(View.GONE);

        initRecyclerview(recyclerView, false, refreshLayout);

        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        adapter = new BlackAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter in, View view, int position) {
                // The row is looked up by position in the adapter's current data, so the click
                // acts on the item shown at that moment.
                BlackInfoBean.DataBean data = (BlackInfoBean.DataBean) in.getData().get(position);
                if (view.getId() == R.id.avatarView) {
                    Bundle bundle = ParamUtils.createBundle("type", "3");
                    bundle.putString("user_id", data.getUserCode());
                    ARouter.getInstance().build("/my/home_page").with(bundle).navigation();
                } else if (view.getId() == R.id.go_chat) {
                    unblockUserCode = data.getUserCode();
                    unblockBean = data;
                    // Unlike loadBlackList, the token is put into params directly, and the body is
                    // a separate map with userCode and type 0, passed both as the signed params
                    // and as JSON.
                    HashMap params = new HashMap();
                    params.put("token", USER_TOKEN);
                    HashMap body = new HashMap();
                    body.put("userCode", data.getUserCode());
                    body.put("type", 0);
                    mPresenter.requestData("/v2/other_user/unBlack", params, body, SettingParameterUtils.toJsonRequestBody(body), PublicBean.class);
                }
            }
        });
    }

    @Override
    public void initData() {
        loadBlackList();
    }

    /**
     * 黑名单列表请求
     */
    public void loadBlackList() {
        HashMap params = new HashMap();
        HashMap body = ParamUtils.putParam(params, "token", USER_TOKEN);
        body.put("lastId", lastId);
        mPresenter.requestData("/v2/user/black", params, body, SettingParameterUtils.toJsonRequestBody(body), BlackInfoBean.class);
    }

    @Override
    public void RequestSuccess(Object bean, String code) {
        runOnUiThread(new RequestSuccessRunnable(0, this, bean, code));
    }

    @Override
    public void RequestError(String msg, String code) {
        runOnUiThread(() -> {
            ToastUtil.showCustomToast(msg);
            if (refreshing) refreshLayout.finishRefresh(false);
            if (loadingMore) refreshLayout.finishLoadMore(false);
            refreshing = false;
            loadingMore = false;
        });
    }

    @Override
    public void RequestErrorBean(Object bean, String code) {
        if (bean instanceof ErrorBean) {
            try {
                // A non-numeric error code throws NumberFormatException, which is only logged, so
                // nothing is shown; beans that are not ErrorBean are ignored.
                int errorCode = Integer.parseInt(((ErrorBean) bean).getCode());
                String msg = ((ErrorBean) bean).getMsg();

                runOnUiThread(() -> ToastUtil.showCustomToast(msg));
            } catch (NumberFormatException e) {
                AppLog.error(e);
            }
        }
    }

    @Override
    public void presenter() {
    }

    @Override
    public int initLayout() {
        return R.layout.activity_black_list;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts from an empty lastId; loadingMore is left as it was.
        refreshing = true;
        lastId = "";
        loadBlackList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more keeps the current lastId, so the request carries the value last stored.
        loadingMore = true;
        loadBlackList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A popup that is still showing is dismissed so its window does not outlive the activity.
        if (null != popupWindow && popupWindow.isShowing()) popupWindow.dismiss();
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.backImageView) {
            AppManager.getInstance().finishActivity(this);
        }
    }

    public boolean firstResume = false;

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped so it adds no load of its own next to initData's; every
        // later resume, such as returning from a user's home page, reloads with an empty lastId
        // and both flags cleared.
        if (!firstResume) {
            firstResume = true;
            return;
        }
        lastId = "";
        refreshing = false;
        loadingMore = false;
        loadBlackList();
    }

    public static final int DEFAULT_CODE = 0;
}
