/*
 * Screen for reporting a user. initView reads the reported user's ID plus bizType and bizId from
 * the extras. It turns a comma-separated list of reasons from the stored system configuration into
 * a single-choice list. The report button requires a chosen reason and typed content, then posts
 * all five values to "prosecution/people". A success reply toasts and closes the screen; an error
 * bean is shown as a toast or popup depending on its numeric code.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.message;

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

public class ReportActivity extends BaseActivity{

    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.report_recycler)
    RecyclerView reportRecycler;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.report_content)
    EditText reportContent;
    private List<ReportBean> reportBeanList;
    /**
     * Text of the selected reason. It stays null until an item is clicked, and the report button
     * checks it before anything else.
     */
    private String reportContentText;
    private String userId;
    /**
     * Taken with getInt, so each is 0 when the launcher did not set it, as happens when
     * MessageSettingActivity opens this screen.
     */
    private int bizType, bizId;

    @Override
    protected int initLayout() {
        return R.layout.activity_report;
    }

    @Override
    protected void presenter() {

    }

    @Override
    protected void initView() {
        userId = getIntent().getExtras().getString("user_id");
        bizType = getIntent().getExtras().getInt("bizType");
        bizId = getIntent().getExtras().getInt("bizId");
        follow.setVisibility(View.GONE);
        titleContent.setText("举报");
        initRecyclerview(reportRecycler, false, null);
        String people = new AnalyseJson().getSystemContract(this).getProsecutionPeople();
        // For "a,b,c" this gives three unchecked entries. An empty string still gives one entry
        // with empty text, because splitting it returns a single element.
        List<String> peopleList = Arrays.asList(people.split(","));
        reportBeanList = new ArrayList<>();
        for (int i = 0; i < peopleList.size(); i++) {
            reportBeanList.add(new ReportBean(peopleList.get(i), false));
        }

        ReportAdapter reportAdapter = new ReportAdapter(R.layout.item_report);
        reportRecycler.setAdapter(reportAdapter);
        reportAdapter.setNewData(reportBeanList);
        reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Enforces a single choice. With three items and a click on position 1, the flags
                // become false, true, false. The list is then resubmitted so the adapter redraws
                // every row.
                reportContentText = reportBeanList.get(position).getContent();
                reportBeanList.get(position).setCheck(true);
                for (int i = 0; i < reportBeanList.size(); i++) {
                    if (i != position) {
                        reportBeanList.get(i).setCheck(false);
                    }
                }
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
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.report:
                // Both checks must pass before the request is built: first a picked reason, then
                // non-empty text in the content box.
                if (StringUtils.isEmpty(reportContentText)) {
                    ToastUtil.showToast("请选择举报的类型");
                } else {
                    String content = reportContent.getText().toString();
                    if (StringUtils.isEmpty(content)) {
                        ToastUtil.showToast("请输入举报的内容");
                    } else {
                        Map<String, Object> headers = new HashMap<>();
                        headers.put("token", USER_TOKEN);
                        Map<String, Object> params = new HashMap<>();
                        params.put("userCode", userId);
                        params.put("title", reportContentText);
                        params.put("content", content);
                        params.put("bizType", bizType);
                        params.put("bizId", bizId);
                        mPresenter.OnPostNewsRequest("prosecution/people", headers, params, ParameterUtils.putParameter(params), PublicBean.class);
                    }

                }

                break;
        }
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {
        if (data instanceof PublicBean) {
            // Only a reply from the report endpoint toasts and finishes the screen.
            if (mUrl =="prosecution/people") {
                ToastUtil.showToast("举报成功");
                AppManager.getManager().finishActivity(this);
            }
        }

    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {
        if (data instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) data;
            String errorCode = errorBean.getCode();
            // Same ranges as the chat settings screen: below 20000 a toast, 20000 to 39999 a
            // popup, and 40000 or more nothing. A non-numeric code throws.
            int code = Integer.parseInt(errorCode);
            if (code < 20000) {
                //请求错误，提示用户即可
                ToastUtil.showToast(errorBean.getMsg());
            } else if (code < 40000) {
                PopupWindow popup = PopUtils.getInstance(this, R.layout.request_data_error, this);
                if (popup != null && !popup.isShowing()) {
                    TextView warn_msg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    warn_msg.setText(errorBean.getMsg());
                }
            }

        }

    }
}
