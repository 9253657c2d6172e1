/*
 * Screen reached through the "/chat/report" route, where the user files a report. Report
 * categories come from the comma-separated prosecutionPeople setting of the system contract and
 * are shown as a single-choice list. Submitting needs a category and non-empty text, which are
 * posted with the IDs from the launching intent. A successful response closes the screen, and an
 * error response goes to RequestErrorRunnable on the UI thread.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.aldavio.feature.chat.R;
import com.aldavio.feature.chat.base.ChatBaseActivity;
import com.aldavio.feature.chat.util.ChatParameterUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@Route(path = "/chat/report")
public class ReportActivity extends ChatBaseActivity {

    public TextView titleView, rightView;

    public RecyclerView recyclerView;

    public ArrayList<ReportBean> list;

    public EditText intro;

    /**
     * Filled from the launch extras "user_id", "bizType" and "bizId" and sent unchanged in the
     * request body. A missing int extra reads as 0.
     */
    public String userId;
    public int bizType, bizId;
    /**
     * Content text of the chosen category. It stays null until an item is tapped, and while null
     * it blocks submission.
     */
    public String selectedType;
    public int selectType = -1;
    public static final int DEFAULT_TYPE = 0;

    @Override
    public final void initData() {

    }

    @Override
    public final int initLayout() {
        return R.layout.activity_report;
    }

    @Override
    public final void presenter() {

    }

    @Override
    public final void initView() {
        titleView = findViewById(R.id.top_title);
        recyclerView = findViewById(R.id.recyclerview);

        rightView = findViewById(R.id.top_button_r);
        intro = findViewById(R.id.intro);
        findViewById(R.id.top_btn_l).setOnClickListener(v -> onViewClick(v));
        findViewById(R.id.report).setOnClickListener(v -> onViewClick(v));
        Bundle bundle = getIntent().getExtras();
        // Without extras the screen closes, and the list setup below never runs.
        if (bundle == null) {
            finish();
            return;
        }
        userId = bundle.getString("user_id");
        bizType = bundle.getInt("bizType");
        bizId = bundle.getInt("bizId");

        rightView.setVisibility(View.GONE);
        titleView.setText("举报");
        initRecyclerview(recyclerView, false, null);
        SystemContractBean.DataDTO systemContractBean = AnalyseJson.loadSystemContract(this);
        if (systemContractBean != null) {
            String prosecutionPeople = systemContractBean.getProsecutionPeople();
            if (!StringUtils.isEmpty(prosecutionPeople)) {
                // Blank entries are skipped, so "a,,b" yields two categories. If the contract or
                // the setting is missing, list ends up empty rather than null.
                List<String> prosecutionPeoples = Arrays.asList(prosecutionPeople.split(","));
                list = new ArrayList<>();
                for (String s : prosecutionPeoples) {
                    if (!StringUtils.isEmpty(s)) {
                        list.add(new ReportBean(s, false));
                    }
                }
            }
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        ReportAdapter adapter = new ReportAdapter();
        recyclerView.setAdapter(adapter);
        DiffUtilHelper.applyDiffUpdate(adapter, list, ReportAdapter.diffCallback);
        // A tap marks only the tapped row as chosen and clears the rest, then re-diffs the same
        // list so the adapter redraws the changed rows.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setCheck(i == position);
            }
            selectedType = list.get(position).getContent();
            DiffUtilHelper.applyDiffUpdate(adapter, list, ReportAdapter.diffCallback);
        });
    }


    public void onViewClick(View view) {
        int m_id = view.getId();
        if (m_id == R.id.top_btn_l) {
            AppManager.getInstance().finishActivity(this);
        } else if (m_id == R.id.report) {
            // Checks run in order, category first and then text, and each stops with its own
            // toast. A null EditText text counts as empty.
            if (StringUtils.isEmpty(selectedType)) {
                ToastUtil.showCustomToast("请选择举报的类型");
                return;
            }
            String content = intro.getText() != null ? intro.getText().toString() : "";
            if (StringUtils.isEmpty(content)) {
                ToastUtil.showCustomToast("请输入举报的内容");
                return;
            }

            HashMap<String, Object> header = new HashMap<>();
            // USER_TOKEN goes in the header. The body map is passed as is and also converted by
            // ChatParameterUtils.buildJsonBody.
            header.put("token", USER_TOKEN);
            HashMap<String, Object> body = new HashMap<>();
            body.put("userCode", userId);
            body.put("title", selectedType);
            body.put("content", content);
            body.put("bizType", bizType);
            body.put("bizId", bizId);
            mPresenter.sendMessage("/v2/prosecution/people", header, body, ChatParameterUtils.buildJsonBody(body), PublicBean.class);
        }
    }

    @Override
    public final void RequestSuccess(Object obj, String requestUrl) {
        // Only a PublicBean for the report URL closes the screen. runOnUiThread runs the finish at
        // once when already on the UI thread and posts it otherwise.
        if (obj instanceof PublicBean) {
            if ("/v2/prosecution/people".equals(requestUrl)) {
                runOnUiThread(() -> finishAfterTransition());
            }
        }
    }

    @Override
    public final void RequestErrorBean(Object obj, String requestUrl) {
        if (obj instanceof ErrorBean) {
            try {
                // The error code arrives as a string. A non-numeric code is only logged, and the
                // user sees nothing.
                int code = Integer.parseInt(((ErrorBean) obj).getCode());
                String msg = ((ErrorBean) obj).getMsg();
                runOnUiThread(new RequestErrorRunnable(this, code, msg));
            } catch (NumberFormatException e) {
                AppLog.log(e);
            }
        }
    }

    @Override
    public final void RequestError(String paramString, String requestUrl) {

    }
}
