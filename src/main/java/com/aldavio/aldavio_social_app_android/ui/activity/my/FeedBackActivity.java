/*
 * Runs a help-and-feedback screen. Feedback categories come from a comma-separated string in the
 * system contract. Each category becomes an unchecked ReportBean in a RecyclerView, where a tap
 * checks that row and unchecks all the others. The tapped row's text is stored in
 * reportContentText, so submitting needs a category tap and some typed text. Only then does it
 * post the title, the content and a token header to "prosecution/people". The presenter answers
 * through RequestSuccess, which toasts and closes the screen, or RequestErrorBean, where the error
 * code chooses between a toast and a popup.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.ReportAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.core.base.bean.ReportBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.AnalyseJson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackActivity extends BaseActivity {


    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.report_recycler)
    RecyclerView reportRecycler;
    /**
     * Backing list for the adapter; the click listener mutates these same objects, so the check
     * flags live here rather than in the adapter.
     */
    private List<ReportBean> reportBeanList;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.report_content)
    EditText reportContent;
    /**
     * Text of the last tapped category; null until the first tap, which blocks submission.
     */
    private String reportContentText;

    @Override
    protected int initLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void presenter() {

    }

    @Override
    protected void initView() {
        // The shared title bar's follow button has no use on this screen.
        follow.setVisibility(View.GONE);
        titleContent.setText("帮助与反馈");
        initRecyclerview(reportRecycler, false, null);
        // Splitting an empty contract string yields a single empty entry, so the list always has
        // at least one row.
        List<String> SystemReportList = Arrays.asList(new AnalyseJson()
                .getSystemContract(FeedBackActivity.this).getProsecutionSystem().split(","));
        reportBeanList = new ArrayList<>();
        for (int i = 0; i < SystemReportList.size(); i++) {
            reportBeanList.add(new ReportBean(SystemReportList.get(i), false));
        }
        ReportAdapter reportAdapter = new ReportAdapter(R.layout.item_report);
        reportRecycler.setAdapter(reportAdapter);
        reportAdapter.setNewData(reportBeanList);
        reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Radio-style selection: remember the tapped text, check it, then clear every
                // other row; e.g. with three rows and a tap on position 1 the flags end as false,
                // true, false.
                reportContentText = reportBeanList.get(position).getContent();
                reportBeanList.get(position).setCheck(true);
                for (int i = 0; i < reportBeanList.size(); i++) {
                    if (i != position) {
                        reportBeanList.get(i).setCheck(false);
                    }
                }
                // Resetting the same list forces every row to rebind, so the old checkmark
                // disappears along with the new one appearing.
                reportAdapter.setNewData(reportBeanList);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.finish_now_page, R.id.report})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(FeedBackActivity.this);
                break;
            case R.id.report:
                // Category check comes first, so a user who typed text but never tapped a row
                // still gets the "choose a type" toast.
                if (StringUtils.isEmpty(reportContentText)) {
                    ToastUtil.showToast("请选择反馈的类型");
                    return;
                }
                String contentString = reportContent.getText().toString();
                if (StringUtils.isEmpty(contentString)) {
                    ToastUtil.showToast("请输入反馈的内容");
                    return;
                }
                Map<String, Object> head = new HashMap<>();
                head.put("token", USER_TOKEN);
                Map<String, Object> params = new HashMap<>();
                params.put("userCode", 0);
                params.put("title", reportContentText);
                params.put("content", contentString);
                // The same params map is passed raw and after ParameterUtils.putParameter; the
                // response is parsed as PublicBean.
                mPresenter.OnPostNewsRequest("prosecution/people", head, params,
                        ParameterUtils.putParameter(params), PublicBean.class);
                break;
        }
    }


    @Override
    public void RequestSuccess(Object data, String mUrl) {
        // Only a PublicBean answer for the feedback URL toasts success and closes the screen.
        if (data instanceof PublicBean && mUrl == "prosecution/people") {
            ToastUtil.showToast("反馈成功");
            AppManager.getManager().finishActivity(FeedBackActivity.this);
        }
    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {
        if (data instanceof ErrorBean) {
            ErrorBean requestError = (ErrorBean) data;
            // Codes must be numeric strings; Integer.parseInt throws NumberFormatException on
            // anything else.
            int errorInt = Integer.parseInt(requestError.getCode());
            // Codes below 20000 become a toast, 20000 to 39999 a popup (e.g. "30001"), and 40000
            // or above show nothing.
            if (errorInt < 20000) {
                ToastUtil.showToast(requestError.getMsg());
            } else if (errorInt < 40000) {
                PopupWindow popupWindow = PopUtils.getInstance(FeedBackActivity.this, R.layout.request_data_error, this);
                // The message text is set only when a popup exists and is not already showing.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    TextView warnMsg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    warnMsg.setText(requestError.getMsg());
                }
            }

        }
    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }
}
