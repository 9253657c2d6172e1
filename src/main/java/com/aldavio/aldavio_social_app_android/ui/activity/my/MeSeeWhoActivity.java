/*
 * Lists the users the current user has viewed, paged by a lastId cursor with the same refresh and
 * load-more flag scheme as the other list screens. Each reply also carries a status, which is
 * passed to the adapter and decides the text on the start button. Tapping start while it shows the
 * status-0 label fetches props of type 1 and opens a bottom dialog for choosing one. Confirming
 * sends a prop/buy request for one unit of the chosen prop, and a successful purchase resets the
 * cursor and reloads the list as a refresh.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.DecryptAdapter;
import com.aldavio.feature.profile.adapter.ISeeBean;
import com.aldavio.aldavio_social_app_android.adapter.MeSeeAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.aldavio_social_app_android.bean.PropListBean;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeSeeWhoActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout rechargeDetailsSmart;
    @BindView(R.id.recharge_details_recycler)
    RecyclerView rechargeDetailsRecycler;
    @BindView(R.id.no_data_style)
    TextView noDataStyle;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.start)
    TextView start;
    private boolean isRefresh, isLoadMore;
    private String lastId = "";
    private MeSeeAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * Starts at -1 and is passed to the adapter before any reply arrives. Each reply overwrites it
     * with the server value, which may be null.
     */
    private Integer status = -1;
    /**
     * Holds the prop chosen in the dialog. propId stays 0 until an item is tapped, so confirming
     * without a tap sends 0. propType defaults to 1, matching the prop/list request.
     */
    private int propId;
    private int propType = 1;

    @Override
    protected void presenter() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_me_see_who;
    }

    @Override
    protected void initView() {
        titleContent.setText("我看过谁");
        follow.setVisibility(View.GONE);
        initRecyclerview(rechargeDetailsRecycler, false, rechargeDetailsSmart);
        rechargeDetailsSmart.setOnLoadMoreListener(this);
        rechargeDetailsSmart.setOnRefreshListener(this);
        adapter = new MeSeeAdapter(R.layout.item_me_see__deatils, this, status);
        rechargeDetailsRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row opens PersonalHomePageActivity with type "3" and that row's user
                // code.
                ISeeBean.DataDTO.ListDTO listDTO = (ISeeBean.DataDTO.ListDTO) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("type", "3");
                bundle.putString("user_id", listDTO.getUserCode());
                IntentUtil.overlay(MeSeeWhoActivity.this, PersonalHomePageActivity.class, bundle);
            }
        });
    }

    @OnClick({R.id.finish_now_page, R.id.start})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.start:
                // The button acts only while it shows the exact label set for status 0. Under
                // status 1 it shows bizDesc, and taps return at once.
                if (!start.getText().toString().equals("隐藏我的访问记录")) {
                    return;
                }
                Map<String, Object> beanMap = new HashMap<>();
                beanMap.put("token", USER_TOKEN);
                Map<String, Object> stringObjectMap = new HashMap<>();
                // The prop list is always requested with propType 1, whatever propType currently
                // holds.
                stringObjectMap.put("propType", 1);
                mPresenter.OnPostNewsRequest("prop/list", beanMap, stringObjectMap, ParameterUtils.putParameter(stringObjectMap), PropListBean.class);
                break;
        }
    }

    @Override
    protected void initData() {
        requestUserBeSee();
    }

    private void requestUserBeSee() {
        Map<String, Object> beanMap = new HashMap<>();
        beanMap.put("token", USER_TOKEN);
        Map<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("lastId", lastId);
        mPresenter.OnPostNewsRequest("user/i_see", beanMap, stringObjectHashMap, ParameterUtils.putParameter(stringObjectHashMap), ISeeBean.class);
    }


    @Override
    public void RequestSuccess(Object bean, String mUrl) {
        if (bean instanceof ISeeBean && mUrl == "user/i_see") {
            ISeeBean iSeeBean = (ISeeBean) bean;
            ISeeBean.DataDTO dataDTOS = iSeeBean.getData();
            if (!StringUtils.isEmpty(dataDTOS)) {
                Integer status1 = dataDTOS.getStatus();
                this.status = status1;
                // A null status leaves the adapter and the button text unchanged, although the
                // status field is still set to null.
                if (null != status1) {
                    adapter.setDecryptStatus(status1);
                    // The comparison unboxes the Integer, which is reached only after the null
                    // check above.
                    if (dataDTOS.getStatus() == 0) {
                        start.setText("隐藏我的访问记录");
                    } else if (dataDTOS.getStatus() == 1) {
                        start.setText(dataDTOS.getBizDesc());
                    }

                }
                List<ISeeBean.DataDTO.ListDTO> list = dataDTOS.getList();
                // An empty page shows the empty view on refresh or first load, and on load-more it
                // marks the list as finished.
                if (list == null || list.size() == 0) {
                    if (isRefresh) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        noDataStyle.setVisibility(View.VISIBLE);
                        isRefresh = false;
                        rechargeDetailsSmart.finishRefresh();
                    } else if (isLoadMore) {
                        rechargeDetailsSmart.finishLoadMore();
                        noDataStyle.setVisibility(View.GONE);
                        rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                        isLoadMore = false;
                    } else {
                        noDataStyle.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The cursor takes the last row's id before the rows are placed. For example,
                    // a page ending at id 42 makes the next load-more send "42".
                    lastId = list.get(list.size() - 1).getId() + "";
                    noDataStyle.setVisibility(View.GONE);
                    if (isRefresh) {
                        adapter.setNewData(list);
                        isRefresh = false;
                        rechargeDetailsSmart.finishRefresh();
                    } else if (isLoadMore) {
                        rechargeDetailsSmart.finishLoadMore();
                        adapter.addData(list);
                        isLoadMore = false;
                    } else {
                        adapter.setNewData(list);
                    }

                }


            }


        } else if (bean instanceof PropListBean && mUrl == "prop/list") {
            PropListBean propListBean = (PropListBean) bean;
            // The listeners below capture this list, and the selection state lives in its items'
            // check flags.
            List<PropListBean.DataDTO.ListDTO> list = propListBean.getData().getList();
            View view = LayoutInflater.from(this).inflate(R.layout.pop_check_package, null);
            Dialog dialog = DialogUtils.showBottomDialog(this, view);
            dialog.show();
            ListView checkPackage = (ListView) view.findViewById(R.id.check_package);
            TextView confirm = (TextView) view.findViewById(R.id.confirm);
            TextView closePop = (TextView) view.findViewById(R.id.close_pop);
            DecryptAdapter decryptAdapter = new DecryptAdapter(list, this);
            checkPackage.setAdapter(decryptAdapter);
            checkPackage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Single selection: the tapped item is checked and every other item unchecked.
                    // Tapping index 2 of 4 leaves only index 2 checked.
                    list.get(position).setCheck(true);
                    for (int i = 0; i < list.size(); i++) {
                        if (i != position) {
                            list.get(i).setCheck(false);
                        }
                    }
                    decryptAdapter.notifyDataSetChanged();
                    // Stored for the confirm button; the dialog stays open after a selection.
                    propId = list.get(position).getPropId();
                    propType = list.get(position).getPropType();

                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> beanMap = new HashMap<>();
                    beanMap.put("token", USER_TOKEN);
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    // Buys exactly one unit of the last selected prop. Confirm does not close the
                    // dialog; only close_pop dismisses it.
                    stringObjectMap.put("propType", propType);
                    stringObjectMap.put("propId", propId);
                    stringObjectMap.put("num", 1);
                    mPresenter.OnPostNewsRequest("prop/buy", beanMap, stringObjectMap, ParameterUtils.putParameter(stringObjectMap), PublicBean.class);

                }
            });
            closePop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();


                }
            });


        } else if (bean instanceof PublicBean && mUrl == "prop/buy") {
            PublicBean publicBean = (PublicBean) bean;
            ToastUtil.showToast(publicBean.getMsg().toString());
            if (null != popupWindow && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            // After a purchase the list reloads as a refresh: the cursor and adapter data are
            // cleared, and isRefresh makes the reply replace the rows and finish the refresh
            // animation.
            isRefresh = true;
            lastId = "";
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            requestUserBeSee();
        }
    }

    @Override
    public void RequestErrorBean(Object error, String mUrl) {
        finishListRequest(mUrl);
        if (error instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) error;
            int code = Integer.parseInt(errorBean.getCode());
            // Same thresholds as the other screens: below 20000 shows a toast, 20000 to 39999 uses
            // the error popup, and higher codes are ignored.
            if (code < 20000) {
                ToastUtil.showToast(errorBean.getMsg());
            } else if (code < 40000) {
                final PopupWindow popupWindow = PopUtils.getInstance(this, R.layout.request_data_error, this);
                if (popupWindow != null) {
                    if (!popupWindow.isShowing()) {
                        TextView v = (TextView) PopUtils.findViewById(R.id.warn_msg);
                        v.setText(errorBean.getMsg());
                    }
                }
            }
        }
    }

    @Override
    public void RequestError(String error, String mUrl) {
        finishListRequest(mUrl);
    }

    private void finishListRequest(String mUrl) {
        if (!"user/i_see".equals(mUrl)) {
            return;
        }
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        // Load-more sends the current cursor to continue after the last loaded row.
        requestUserBeSee();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // Refresh clears the cursor so the reply replaces the list.
        lastId = "";
        requestUserBeSee();
    }
}
