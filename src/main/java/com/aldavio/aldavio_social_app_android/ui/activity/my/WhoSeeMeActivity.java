/*
 * Lists the users who viewed the current user, one page at a time, with pull-to-refresh and
 * load-more, and lets the user buy a prop that reveals them. requestUserBeSee posts lastId to
 * "user/be_see". RequestSuccess then updates the decrypt status and the start button, and replaces
 * or appends rows depending on the isRefresh and isLoadMore flags set by the listeners. When start
 * shows the decrypt prompt, tapping it loads type-2 props into a bottom dialog. Confirming buys
 * the selected prop via "prop/buy"; success resets paging and reloads from the first page.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.DecryptAdapter;
import com.aldavio.aldavio_social_app_android.adapter.WhoSeeMeAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.aldavio_social_app_android.bean.PropListBean;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.aldavio_social_app_android.bean.UserBeSeeBean;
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

@SuppressLint("NonConstantResourceId")
public class WhoSeeMeActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout rechargeDetailsSmart;
    @BindView(R.id.recharge_details_recycler)
    RecyclerView rechargeDetailsRecycler;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.no_data_style)
    TextView noDataStyle;
    private WhoSeeMeAdapter whoSeeMeAdapter;
    /**
     * Mark which gesture sent the pending request; set by onRefresh or onLoadMore and cleared when
     * the result or error arrives, so RequestSuccess knows whether to replace or append rows.
     */
    private boolean isRefresh;
    private boolean isLoadMore;
    /**
     * Paging cursor: the id of the last row received. An empty string asks for the first page.
     */
    private String lastId="";
    /**
     * Stays -1 until the server reports a status; the adapter gets this value at construction and
     * later values through setDecryptStatus.
     */
    private Integer status=-1;
    private PopupWindow popupWindow;
    /**
     * Hold the prop picked in the dialog; if the user confirms without picking, whatever values
     * they hold (0 before any pick) are sent.
     */
    private int propId;
    private int propType;

    @Override
    protected void presenter() {
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_who_see_me;
    }

    @Override
    protected void initView() {
        titleContent.setText("谁看过我");
        follow.setVisibility(View.GONE);
        initRecyclerview(rechargeDetailsRecycler, false, rechargeDetailsSmart);
        rechargeDetailsSmart.setOnLoadMoreListener(this);
        rechargeDetailsSmart.setOnRefreshListener(this);
        whoSeeMeAdapter = new WhoSeeMeAdapter(R.layout.item_who_me_see__deatils, this, status);
        rechargeDetailsRecycler.setAdapter(whoSeeMeAdapter);
        whoSeeMeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                switch (view.getId()){
                    case R.id.user_header:

                        // An empty userCode means the viewer is hidden, so the tap shows a toast
                        // instead of opening the profile.
                        if (TextUtils.isEmpty(whoSeeMeAdapter.getData().get(position).getUserCode())){
                            ToastUtil.showToast("对方使用隐身卡,无法查看");
                        }else {
                            Bundle bundle = new Bundle();
                            // The profile page receives type "2" together with the viewer's
                            // userCode.
                            bundle.putString("type", "2");
                            bundle.putString("userCode",whoSeeMeAdapter.getData().get(position).getUserCode());
                            IntentUtil.overlay(WhoSeeMeActivity.this, PersonalHomePageActivity.class, bundle);
                        }

                        break;
                    case R.id.status:
                        if (TextUtils.isEmpty(whoSeeMeAdapter.getData().get(position).getUserCode())){
                            ToastUtil.showToast("对方使用隐身卡,无法查看");
                        }else {
                            // Tapping the status view sends an IM message request for that viewer
                            // with the current token.
                            ParameterUtils.requestIMMessagePost(WhoSeeMeActivity.this, WhoSeeMeActivity.this, whoSeeMeAdapter.getData().get(position).getUserCode(), USER_TOKEN);
                        }
                        break;
                }

            }
        });
    }

    public static final int REQUEST_CODE_HOME = 7711;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result returning with REQUEST_CODE_HOME triggers ParameterUtils.limitTwo, whatever
        // the result code.
        if (requestCode == REQUEST_CODE_HOME) {
            ParameterUtils.limitTwo(this);
        }
    }
    @OnClick({R.id.finish_now_page,R.id.start})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.start:

                // Acts only when the button shows the prompt set for status 0; with status 1 it
                // shows bizDesc, and clicks do nothing.
                if(start.getText().toString().equals("立即解密谁看过我")){
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", USER_TOKEN);
                    Map<String, Object> map1 = new HashMap<>();
                    // propType 2 selects which props the server lists; map1 is sent both as-is and
                    // through putParameter.
                    map1.put("propType", 2);
                    mPresenter.OnPostNewsRequest("prop/list", map, map1, ParameterUtils.putParameter(map1), PropListBean.class);
                }
                break;

        }
    }

    @Override
    protected void initData() {
        // First load: lastId is empty and both flags are false, so the result takes the plain
        // setNewData path.
        requestUserBeSee();
    }

    private void requestUserBeSee() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", USER_TOKEN);
        Map<String, Object> map1 = new HashMap<>();
        map1.put("lastId", lastId);
        mPresenter.OnPostNewsRequest("user/be_see", map, map1, ParameterUtils.putParameter(map1), UserBeSeeBean.class);
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {
        // Results are told apart by bean type and request url, since all three requests report
        // through this one callback.
        if(data instanceof UserBeSeeBean&&mUrl=="user/be_see"){
            UserBeSeeBean.DataDTO data1 = ((UserBeSeeBean) data).getData();

            if(!StringUtils.isEmpty(data1)){
                status = data1.getStatus();
                // A null status leaves both the adapter status and the button text unchanged.
                if(status!=null){
                    whoSeeMeAdapter.setDecryptStatus(status);
                    if(data1.getStatus()==0){
                        start.setText("立即解密谁看过我");
                    }else if(data1.getStatus()==1){
                        start.setText(data1.getBizDesc());
                    }
                }
                List<UserBeSeeBean.DataDTO.ListDTO> list = data1.getList();
                if(list!=null&&list.size()!=0){
                    // The cursor advances before branching; for example, rows with ids 30, 29, 28
                    // set lastId to "28" for the next load-more.
                    lastId=""+list.get(list.size()-1).getId();
                    // A refresh replaces the rows and stops the header; a load-more appends and
                    // stops the footer; the initial load only replaces.
                    if (isRefresh) {//刷新
                        whoSeeMeAdapter.setNewData(list);
                        isRefresh = false;
                        rechargeDetailsSmart.finishRefresh();
                    } else {
                        if (isLoadMore) {
                            rechargeDetailsSmart.finishLoadMore();
                            whoSeeMeAdapter.addData(list);
                            isLoadMore = false;
                        } else {
                            whoSeeMeAdapter.setNewData(list);
                        }
                    }
                }else{
                    // Empty page: on refresh the rows are replaced and the no-data text is shown;
                    // on load-more the text is hidden and the footer is marked as having no more
                    // data; on the initial load only the text is shown.
                    if (isRefresh) {
                        whoSeeMeAdapter.setNewData(list);
                        noDataStyle.setVisibility(View.VISIBLE);
                        isRefresh = false;
                        rechargeDetailsSmart.finishRefresh();
                    } else {
                        if (isLoadMore) {
                            rechargeDetailsSmart.finishLoadMore();
                            noDataStyle.setVisibility(View.GONE);
                            rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                            isLoadMore = false;
                        } else {
                            noDataStyle.setVisibility(View.VISIBLE);

                        }
                    }

                }




            }

        }else if(data instanceof PropListBean&&mUrl=="prop/list"){
            // This list backs the dialog adapter, so setCheck on its items changes what the dialog
            // shows after notifyDataSetChanged.
            List<PropListBean.DataDTO.ListDTO> dtoList = ((PropListBean) data).getData().getList();
            // A new dialog view and new listeners are built for each prop/list response, that is,
            // on each tap of start.
            View view1 = LayoutInflater.from(WhoSeeMeActivity.this).inflate(R.layout.pop_check_package, null);
            Dialog bgSetDialog = DialogUtils.showBottomDialog(WhoSeeMeActivity.this, view1);
            bgSetDialog.show();



            ListView listView = (ListView) view1.findViewById(R.id.check_package);
            TextView confirm = (TextView) view1.findViewById(R.id.confirm);
            TextView close_pop = (TextView) view1.findViewById(R.id.close_pop);

            DecryptAdapter decryptAdapter=new DecryptAdapter(dtoList,this);
            listView.setAdapter(decryptAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Single choice: the tapped item is checked and every other item unchecked;
                    // for example, tapping position 1 of 3 leaves only item 1 checked. Its ids are
                    // then kept for the purchase.
                    dtoList.get(position).setCheck(true);
                    for (int i = 0; i < dtoList.size(); i++) {
                        if(i!=position){
                            dtoList.get(i).setCheck(false);
                        }
                    }
                    decryptAdapter.notifyDataSetChanged();
                    propId=dtoList.get(position).getPropId();
                    propType=dtoList.get(position).getPropType();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The dialog closes before the purchase request; the outcome is handled in the
                    // prop/buy branch.
                    bgSetDialog.dismiss();

                    Map<String, Object> map = new HashMap<>();
                    map.put("token", USER_TOKEN);
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("propType", propType);
                    map1.put("propId", propId);
                    // Buys exactly one unit of the chosen prop.
                    map1.put("num", 1);
                    mPresenter.OnPostNewsRequest("prop/buy", map, map1, ParameterUtils.putParameter(map1), PublicBean.class);

                }
            });
            close_pop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bgSetDialog.dismiss();
                }
            });

        }else if(data instanceof PublicBean&&mUrl=="prop/buy"){
            ToastUtil.showToast(((PublicBean) data).getMsg().toString());
                if (null != popupWindow && popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
                // A purchase resets paging as a refresh does: isRefresh makes the reply replace
                // the rows and stop the header, and the empty lastId asks for the first page with
                // the new status.
                isRefresh=true;
                lastId="";
                whoSeeMeAdapter.getData().clear();
                whoSeeMeAdapter.notifyDataSetChanged();
                requestUserBeSee();

        }
    }
    @Override
    public void RequestError(String errorMsg, String mUrl) {
        // On failure only the pending gesture is reset and its indicator told it failed; rows and
        // lastId stay as they were.
        if (isRefresh) {
            isRefresh = false;
            rechargeDetailsSmart.finishRefresh(false);
        }
        if (isLoadMore) {
            isLoadMore = false;
            rechargeDetailsSmart.finishLoadMore(false);
        }
    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {
        if (data instanceof ErrorBean) {
            ErrorBean mData = (ErrorBean) data;
            // Codes are grouped by range: below 20000 shows a toast; 20000 to 39999 shows the
            // error popup (for example, 30001); 40000 and above shows nothing.
            int showWhat = Integer.parseInt(mData.getCode());
            if (showWhat < 20000) {
                ToastUtil.showToast(mData.getMsg());
            } else if (showWhat < 40000) {
                PopupWindow popUtil = PopUtils.getInstance(this, R.layout.request_data_error, this);
                // The message text is set only when the popup exists and is not already showing.
                if (popUtil != null && !popUtil.isShowing()) {
                    TextView msg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    msg.setText(mData.getMsg());
                }
            }
        }
    }



    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // lastId is kept, so the next page starts after the last row already shown.
        isLoadMore = true;
        requestUserBeSee();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        // Clearing the cursor asks for the first page, and isRefresh makes the reply replace the
        // current rows.
        lastId="";
        requestUserBeSee();
    }
}
