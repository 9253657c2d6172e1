/*
 * Shows a leaderboard screen that switches between two rankings, chosen by type, and three time
 * ranges, chosen by bankType, and fills a three-slot podium plus a paged list. Tab clicks, the
 * ranking toggle, pull-to-refresh and load-more each change page, bankType or type, then call
 * requestBankList, which posts to one of two endpoints through mPresenter. Replies arrive in
 * RequestSuccess, RequestErrorBean or RequestError. RequestSuccess and RequestError read the
 * isRefresh and isLoadMore flags to decide whether to replace the adapter data, append to it, or
 * only end the refresh layout's animation. page and both flags are shared state, so every request
 * path must set them before calling requestBankList.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.CharHomeAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.feature.home.bean.BankListBean;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.core.base.util.AppManager;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 财富/魅力排行榜
 */
public class ChartsActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    /**
     * The view fields below are assigned by ChartsActivity_ViewBinding from the layout and set
     * back to null in its unbind, so they are null before binding and after unbinding.
     */
    @BindView(R.id.first_header)
    ImageView firstHeader;
    @BindView(R.id.second_header)
    ImageView secondHeader;
    @BindView(R.id.third_header)
    ImageView threeHeader;
    @BindView(R.id.overall_list)
    TextView overallList;
    @BindView(R.id.weekly_list)
    TextView weeklyList;
    @BindView(R.id.day_list)
    TextView dayList;
    @BindView(R.id.task_forget)
    TextView taskForget;
    @BindView(R.id.second_name)
    TextView secondName;
    @BindView(R.id.second_user_id)
    TextView secondUserId;
    @BindView(R.id.no_one_name)
    TextView noOneName;
    @BindView(R.id.first_user_id)
    TextView firstUserId;
    @BindView(R.id.no_three_name)
    TextView noThreeName;
    @BindView(R.id.three_user_id)
    TextView threeUserId;
    @BindView(R.id.charts_details_smart)
    SmartRefreshLayout chartsDetailsSmart;
    @BindView(R.id.charts_details_recycler)
    RecyclerView chartsDetailsRecycler;
    @BindView(R.id.bank_bg)
    ImageView bankBg;
    /**
     * Background for whichever time-range tab is selected; it is loaded once in initView and moved
     * between the three tabs, and the other two tabs get a null background.
     */
    private Drawable checkList;
    //0是财富排行榜 1是魅力排行榜
    private int type = 0;
    /**
     * Rows from the latest reply; RequestSuccess overwrites this on every reply and uses it for
     * the podium whenever the adapter is empty.
     */
    private List<BankListBean.DataDTO> dataDTOList;
    private CharHomeAdapter charHomeAdapter;
    /**
     * isRefresh and isLoadMore mark which gesture started the pending request; RequestSuccess and
     * RequestError read them to choose replace, append or plain load, and reset them afterwards.
     */
    private boolean isRefresh;
    private boolean isLoadMore;
    /**
     * Sent as timeType in every request body; only the three tab clicks change it, so the ranking
     * toggle and pull-to-refresh keep the current range.
     */
    private int bankType = 1;//1总榜2周榜3日榜

    @Override
    protected int initLayout() {
        return R.layout.activity_charts;
    }

    @Override
    protected void initView() {
        checkList = getResources().getDrawable(R.drawable.charts_child);
        chartsDetailsSmart.setOnRefreshListener(this);
        chartsDetailsSmart.setOnLoadMoreListener(this);
        initRecyclerview(chartsDetailsRecycler, false, chartsDetailsSmart);
        charHomeAdapter = new CharHomeAdapter(R.layout.item_bank);
        chartsDetailsRecycler.setAdapter(charHomeAdapter);
        // Starts with the background that the toggle uses for type 0, matching the initial value
        // of type.
        bankBg.setBackgroundResource(R.mipmap.common_lea_bg_base);
    }

    @OnClick({R.id.finish_now_page, R.id.overall_list, R.id.weekly_list, R.id.day_list, R.id.task_forget})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(ChartsActivity.this);
                break;
            case R.id.overall_list:
                page = 0;
                bankType = 1;
                chartsDetailsSmart.setNoMoreData(false);
                overallList.setBackground(checkList);
                weeklyList.setBackground(null);
                dayList.setBackground(null);
                //改变字体颜色
                overallList.setTextColor(Color.parseColor("#9C69DC"));
                weeklyList.setTextColor(Color.WHITE);
                dayList.setTextColor(Color.WHITE);
                charHomeAdapter.getData().clear();
                charHomeAdapter.notifyDataSetChanged();
                requestBankList();
                break;
            case R.id.weekly_list:
                page = 0;
                bankType = 2;
                chartsDetailsSmart.setNoMoreData(false);
                overallList.setBackground(null);
                weeklyList.setBackground(checkList);
                dayList.setBackground(null);
                //改变字体颜色
                overallList.setTextColor(Color.WHITE);
                weeklyList.setTextColor(Color.parseColor("#9C69DC"));
                dayList.setTextColor(Color.WHITE);
                charHomeAdapter.getData().clear();
                charHomeAdapter.notifyDataSetChanged();
                requestBankList();
                break;
            case R.id.day_list:
                page = 0;
                bankType = 3;
                chartsDetailsSmart.setNoMoreData(false);

                overallList.setBackground(null);
                weeklyList.setBackground(null);
                dayList.setBackground(checkList);
                overallList.setTextColor(Color.WHITE);
                weeklyList.setTextColor(Color.WHITE);
                dayList.setTextColor(Color.parseColor("#9C69DC"));
                charHomeAdapter.getData().clear();
                charHomeAdapter.notifyDataSetChanged();
                requestBankList();
                break;
            case R.id.task_forget:
                // The toggle reads its own label to learn the current state. The label names the
                // ranking a click switches to, so "魅力排行榜" sets type to 1 and relabels the button
                // "财富排行榜", and the reverse. If the label matches neither string, the adapter is
                // still cleared but no request is sent.
                page = 0;
                String task_forget = taskForget.getText().toString();
                charHomeAdapter.getData().clear();
                charHomeAdapter.notifyDataSetChanged();
                chartsDetailsSmart.setNoMoreData(false);
                if (task_forget.equals("魅力排行榜")) {
                    bankBg.setBackgroundResource(R.mipmap.common_lea_bg_bases);
                    type = 1;
                    taskForget.setText("财富排行榜");
                    requestBankList();
                } else if (task_forget.equals("财富排行榜")) {
                    bankBg.setBackgroundResource(R.mipmap.common_lea_bg_base);
                    type = 0;
                    requestBankList();
                    taskForget.setText("魅力排行榜");
                }
                break;
        }
    }

    /**
     * Builds a header holding the token and a body of timeType and page, then posts to
     * statistics/recharge when type is 0 and to statistics/charm otherwise; RequestSuccess matches
     * mUrl against these same two strings. Example: overall wealth ranking, first page, gives
     * timeType 1, page 0, posted to statistics/recharge.
     */
    private void requestBankList() {
        Map<String, Object> header = new HashMap<>();
        header.put("token", USER_TOKEN);
        Map<String, Object> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("timeType", bankType);
        stringStringHashMap.put("page", page);
        if (type == 0) {
            mPresenter.OnPostNewsRequest("statistics/recharge", header, stringStringHashMap, ParameterUtils.putParameter(stringStringHashMap), BankListBean.class);
        } else {
            mPresenter.OnPostNewsRequest("statistics/charm", header, stringStringHashMap, ParameterUtils.putParameter(stringStringHashMap), BankListBean.class);
        }
    }

    @Override
    protected void presenter() {

    }

    @Override
    protected void initData() {
        requestBankList();
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {
        if (data instanceof BankListBean && (mUrl == "statistics/recharge")) {
            dataDTOList = ((BankListBean) data).getData();
            // On a pull-to-refresh the adapter is replaced before the podium loop, so the podium
            // shows the fresh first page rather than the old rows.
            if (isRefresh && dataDTOList != null && dataDTOList.size() != 0) {
                charHomeAdapter.setNewData(dataDTOList);
            }
            // For slots 0 to 2 the loop takes rows from the adapter when it holds any, else from
            // the reply. Example: a 2-row reply into an empty adapter fills slots 0 and 1 and
            // breaks at i = 2 because size 2 <= 2, so the third slot keeps whatever it showed
            // before.
            for (int i = 0; i < 3; i++) {
                List<BankListBean.DataDTO> shownList = charHomeAdapter.getData() != null && charHomeAdapter.getData().size() > 0 ? charHomeAdapter.getData() : dataDTOList;
                // 不足三名时跳过空缺的名次
                if (shownList == null || shownList.size() <= i) {
                    break;
                }
                switch (i) {
                    case 0:
                        // During load-more the adapter still holds the earlier pages, so the
                        // podium shows the top three of the whole list rather than of the page
                        // just loaded.
                        if (charHomeAdapter.getData() != null && charHomeAdapter.getData().size() > 0) {
                            GlideUtil.GlideCircularImg(charHomeAdapter.getData().get(0).getImgHead(), firstHeader);
                            noOneName.setText(charHomeAdapter.getData().get(0).getNickName());
                            // Concatenating with "" always hands setText a String; a bare int
                            // would select TextView's resource-id overload instead.
                            firstUserId.setText("" + charHomeAdapter.getData().get(i).getUserCode());
                        } else {
                            GlideUtil.GlideCircularImg(dataDTOList.get(i).getImgHead(), firstHeader);
                            noOneName.setText(dataDTOList.get(i).getNickName());
                            firstUserId.setText("" + dataDTOList.get(i).getUserCode());
                        }
                        break;
                    case 1:
                        if (charHomeAdapter.getData() != null && charHomeAdapter.getData().size() > 0) {
                            GlideUtil.GlideCircularImg(charHomeAdapter.getData().get(1).getImgHead(), secondHeader);
                            secondName.setText(charHomeAdapter.getData().get(1).getNickName());
                            secondUserId.setText("" + charHomeAdapter.getData().get(1).getUserCode());
                        } else {
                            GlideUtil.GlideCircularImg(dataDTOList.get(1).getImgHead(), secondHeader);
                            secondName.setText(dataDTOList.get(1).getNickName());
                            secondUserId.setText("" + dataDTOList.get(1).getUserCode());
                        }
                        break;
                    case 2:
                        if (charHomeAdapter.getData() != null && charHomeAdapter.getData().size() > 0) {
                            GlideUtil.GlideCircularImg(charHomeAdapter.getData().get(2).getImgHead(), threeHeader);
                            noThreeName.setText(charHomeAdapter.getData().get(2).getNickName());
                            threeUserId.setText("" + charHomeAdapter.getData().get(2).getUserCode());
                        } else {
                            GlideUtil.GlideCircularImg(dataDTOList.get(2).getImgHead(), threeHeader);
                            noThreeName.setText(dataDTOList.get(2).getNickName());
                            threeUserId.setText("" + dataDTOList.get(2).getUserCode());
                        }
                        break;
                }
            }
            // Non-empty reply: a refresh replaces the list and ends its animation, a load-more
            // appends after the existing rows, and a plain request (first load, tab change or
            // toggle) replaces the list.
            if (dataDTOList != null && dataDTOList.size() != 0) {
                if (isRefresh) {
                    charHomeAdapter.setNewData(dataDTOList);
                    isRefresh = false;
                    chartsDetailsSmart.finishRefresh();
                } else if (isLoadMore) {
                    chartsDetailsSmart.finishLoadMore();
                    charHomeAdapter.addData(dataDTOList);
                    isLoadMore = false;
                } else {
                    charHomeAdapter.setNewData(dataDTOList);
                }
            } else {
                if (isRefresh) {
                    isRefresh = false;
                    chartsDetailsSmart.finishRefresh();
                } else if (isLoadMore) {
                    chartsDetailsSmart.finishLoadMore();
                    chartsDetailsSmart.finishLoadMoreWithNoMoreData();
                    isLoadMore = false;
                }
            }
        } else if (data instanceof BankListBean && (mUrl == "statistics/charm")) {
            dataDTOList = ((BankListBean) data).getData();
            if (isRefresh && dataDTOList != null && dataDTOList.size() != 0) {
                charHomeAdapter.setNewData(dataDTOList);
            }
            for (int i = 0; i < 3; i++) {
                List<BankListBean.DataDTO> shownList = charHomeAdapter.getData() != null && charHomeAdapter.getData().size() > 0 ? charHomeAdapter.getData() : dataDTOList;
                // 不足三名时跳过空缺的名次
                if (shownList == null || shownList.size() <= i) {
                    break;
                }
                switch (i) {
                    case 0:
                        if (charHomeAdapter.getData() != null && charHomeAdapter.getData().size() > 0) {
                            GlideUtil.GlideCircularImg(charHomeAdapter.getData().get(0).getImgHead(), firstHeader);
                            noOneName.setText(charHomeAdapter.getData().get(0).getNickName());
                            firstUserId.setText("" + charHomeAdapter.getData().get(i).getUserCode());
                        } else {
                            GlideUtil.GlideCircularImg(dataDTOList.get(i).getImgHead(), firstHeader);
                            noOneName.setText(dataDTOList.get(i).getNickName());
                            firstUserId.setText("" + dataDTOList.get(i).getUserCode());
                        }
                        break;
                    case 1:
                        if (charHomeAdapter.getData() != null && charHomeAdapter.getData().size() > 0) {
                            GlideUtil.GlideCircularImg(charHomeAdapter.getData().get(1).getImgHead(), secondHeader);
                            secondName.setText(charHomeAdapter.getData().get(1).getNickName());
                            secondUserId.setText("" + charHomeAdapter.getData().get(1).getUserCode());
                        } else {
                            GlideUtil.GlideCircularImg(dataDTOList.get(1).getImgHead(), secondHeader);
                            secondName.setText(dataDTOList.get(1).getNickName());
                            secondUserId.setText("" + dataDTOList.get(1).getUserCode());
                        }
                        break;
                    case 2:
                        if (charHomeAdapter.getData() != null && charHomeAdapter.getData().size() > 0) {
                            GlideUtil.GlideCircularImg(charHomeAdapter.getData().get(2).getImgHead(), threeHeader);
                            noThreeName.setText(charHomeAdapter.getData().get(2).getNickName());
                            threeUserId.setText("" + charHomeAdapter.getData().get(2).getUserCode());
                        } else {
                            GlideUtil.GlideCircularImg(dataDTOList.get(2).getImgHead(), threeHeader);
                            noThreeName.setText(dataDTOList.get(2).getNickName());
                            threeUserId.setText("" + dataDTOList.get(2).getUserCode());
                        }
                        break;
                }
            }

            if (dataDTOList != null && dataDTOList.size() != 0) {
                if (isRefresh) {
                    charHomeAdapter.setNewData(dataDTOList);
                    isRefresh = false;
                    chartsDetailsSmart.finishRefresh();
                } else if (isLoadMore) {
                    chartsDetailsSmart.finishLoadMore();
                    charHomeAdapter.addData(dataDTOList);
                    isLoadMore = false;
                } else {
                    charHomeAdapter.setNewData(dataDTOList);
                }
            } else {
                if (isRefresh) {
                    isRefresh = false;
                    chartsDetailsSmart.finishRefresh();
                } else if (isLoadMore) {
                    chartsDetailsSmart.finishLoadMore();
                    chartsDetailsSmart.finishLoadMoreWithNoMoreData();
                    isLoadMore = false;
                }
            }
        }

    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {
        if (data instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) data;
            String code = errorBean.getCode();
            int errorCode = Integer.parseInt(code);

            if (errorCode < 20000) {
                ToastUtil.showToast(errorBean.getMsg());
            } else if (errorCode < 40000) {
                PopupWindow popup = PopUtils.getInstance(this, R.layout.request_data_error, this);
                if (popup != null) {
                    if (!popup.isShowing()) {
                        TextView warn_msg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                        warn_msg.setText(errorBean.getMsg());

                    }
                }
            }
        }
    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {
        if (isRefresh) {
            isRefresh = false;
            chartsDetailsSmart.finishRefresh(false);
        } else if (isLoadMore) {
            isLoadMore = false;
            page -= 1;
            chartsDetailsSmart.finishLoadMore(false);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        page += 1;
        requestBankList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        page = 0;
        requestBankList();
    }
}
