/*
 * Shows a help-and-feedback screen. Feedback categories come from the comma-separated prosecution
 * system string of the locally loaded system contract, and each is listed as an unselected
 * ReportBean row. The submit button posts the chosen category as the title, with the typed text,
 * to /v2/prosecution/people. Submit sends only when selectedType and the input are both non-empty.
 * Successful replies are passed to the UI thread through SettingUiRunnable, and error beans whose
 * code parses as an integer are passed there as well.
 */
package com.aldavio.feature.setting.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.bean.ReportBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.adapter.ReportAdapter;
import com.aldavio.core.ui.bean.SystemContractBean;
import com.aldavio.core.ui.util.AnalyseJson;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.feature.setting.R;
import com.aldavio.feature.setting.base.SettingBaseActivity;
import com.aldavio.feature.setting.util.SettingParameterUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 帮助与反馈
 */
@Route(path = "/setting/feedback", group = "setting")
public class FeedBackActivity extends SettingBaseActivity {

    public TextView titleView;
    public RecyclerView mRecyclerView;
    public TextView rightView;
    public EditText mInputView;//反馈内容

    public static final int defaultType = 0;
    public String selectedType;
    public PopupWindow popupWindow;
    /**
     * Raw list of ReportBean built once in initView; after initView it is never null, even when no
     * categories are configured.
     */
    public ArrayList reportItems;//反馈类型集合
    /**
     * -1 means no category has been chosen yet.
     */
    public int selectedIndex = -1;//当前选中的类型的下标
    @Override
    public int initLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void presenter() {

    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.title_tv);
        mRecyclerView = findViewById(R.id.recyclerview);
        rightView = findViewById(R.id.rightView);
        mInputView = findViewById(R.id.inputView);

        // Back and submit both route through onViewClick, which tells them apart by view id.
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });

        // The shared title bar's right-hand view is not used on this screen, so it is hidden.
        rightView.setVisibility(android.view.View.GONE);
        titleView.setText("帮助与反馈");
        initRecyclerview(this.mRecyclerView, false, null);

        //反馈
        SystemContractBean.DataDTO dataBean = AnalyseJson.loadSystemContract(this);
        // Example: "A,B,C" yields three rows A, B and C, all unselected. A null bean or empty
        // string leaves an empty list, so the adapter still receives a non-null list. split drops
        // trailing empty pieces but keeps inner ones, so "A,,B" gives an empty middle row.
        if (null != dataBean && !TextUtils.isEmpty(dataBean.getProsecutionSystem())) {
            String prosecutionSystem = dataBean.getProsecutionSystem();
            List<String> wx = Arrays.asList(prosecutionSystem.split(","));
            reportItems = new ArrayList<>();
            for (int i = 0; i < wx.size(); i++) {
                reportItems.add(new ReportBean(wx.get(i), false));
            }
        } else {
            reportItems = new ArrayList<>();
        }
        // The adapter is attached to the RecyclerView before the items are applied, and its click
        // listener is built with both this activity and the adapter.
        ReportAdapter mReportAdapter = new ReportAdapter();
        mRecyclerView.setAdapter(mReportAdapter);
        DiffUtilHelper.applyDiffUpdate(mReportAdapter, reportItems, ReportAdapter.diffCallback);
        mReportAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single choice: the tapped category is checked and becomes the title, every other
            // one is unchecked.
            selectedIndex = position;
            selectedType = ((ReportBean) reportItems.get(position)).getContent();
            for (int i = 0; i < reportItems.size(); i++) {
                ((ReportBean) reportItems.get(i)).setCheck(i == position);
            }
            mReportAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A popup still showing is dismissed so it does not outlive the activity's window.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    public void onViewClick(View view) {
        if (view.getId() == R.id.back_iv) {
            AppManager.getInstance().finishActivity(this);
        } else if (view.getId() == R.id.btnSubmit) {
            // The category is checked before the text, so a missing category is reported even when
            // the text is empty too.
            if (StringUtils.isEmpty(selectedType)) {
                ToastUtil.showCustomToast("请选择反馈的类型");
                return;
            }
            String strInput;
            if (null != mInputView.getText()) {
                strInput = mInputView.getText().toString();
            } else {
                strInput = "";
            }
            if (StringUtils.isEmpty(strInput)) {
                ToastUtil.showCustomToast("请输入反馈的内容");
                return;
            }
            String url = "/v2/prosecution/people";
            HashMap<String, String> headers = new HashMap<>();
            headers.put("token", USER_TOKEN);
            HashMap<String, Object> requestParams = new HashMap<>();
            // The token goes in both the header and the JSON body, userCode is always 0, and the
            // chosen category becomes the title.
            requestParams.put("token", USER_TOKEN);
            requestParams.put("userCode", 0);
            requestParams.put("title", selectedType);
            requestParams.put("content", strInput);
            mPresenter.requestData(url, headers, requestParams, SettingParameterUtils.toJsonRequestBody(requestParams), PublicBean.class);
        }
    }

    @Override
    public void RequestError(String url, String error) {

    }

    @Override
    public void RequestSuccess(Object result, String url) {
        // The result and url are wrapped and posted with runOnUiThread, so the handling runs on
        // the main thread where views may be touched.
        runOnUiThread(new SettingUiRunnable(1, this, result, url));
    }

    @Override
    public void RequestErrorBean(Object errorBean, String errorMsg) {
        if (errorBean instanceof ErrorBean) {
            try {
                // getCode returns a string. A non-numeric code throws here and is only logged, so
                // the user sees nothing for that error.
                int errorCode = Integer.parseInt(((ErrorBean) errorBean).getCode());
                String msg = ((ErrorBean) errorBean).getMsg();
                runOnUiThread(() -> ToastUtil.showCustomToast(msg));
            } catch (NumberFormatException e) {
                AppLog.logException(e);
            }
        }
    }

}
