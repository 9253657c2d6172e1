/*
 * Drives the daily sign-in and task screen. initView binds the seven day slots into parallel
 * arrays and routes clicks, and initData fires the task-info and wallet-balance requests through
 * the presenter. RequestSuccess branches on both the response type and the request URL. After a
 * successful sign-in or reward claim it only re-requests task info, so the screen is always
 * redrawn from the server's reply rather than patched locally. The balance label is shared by two
 * responses that can arrive in either order, and the wallet value wins over the task value once it
 * exists.
 */
package com.aldavio.feature.home.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.home.R;
import com.aldavio.feature.home.adapter.TaskAdapter;
import com.aldavio.feature.home.base.HomeBaseActivity;
import com.aldavio.feature.home.bean.TaskInfoBean;
import com.aldavio.feature.home.bean.WalletBalanceBean;
import com.aldavio.feature.home.mvp.HomeParameterUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * ARouter registers the screen under this path, so other modules open it by path string rather
 * than by class reference.
 */
@Route(path = "/home/task")
public class TaskHomeActivity extends HomeBaseActivity {
    public static final int ZERO = 0;
    public TextView signNumText;
    /**
     * Its text doubles as the sign-in state: RequestSuccess writes "已签" or "签到", and onViewClick
     * reads that text back to block a repeat sign-in.
     */
    public TextView signButton;
    /**
     * Each numbered label, award text and layout is one day slot, and the same number always means
     * the same slot; initView packs them, slot 1 first, into the arrays below.
     */
    public TextView dayAwardText1;
    public TextView dayAwardText2;
    public TextView dayAwardText3;
    public TextView dayAwardText4;
    public TextView dayAwardText5;
    public TextView dayAwardText6;
    public TextView dayAwardText7;
    public TextView dayLabel1;
    public TextView dayLabel2;
    public TextView dayLabel3;
    public TextView dayLabel4;
    public TextView dayLabel5;
    public TextView dayLabel6;
    public TextView dayLabel7;
    public RelativeLayout dayLayout1;
    public RelativeLayout dayLayout2;
    public RelativeLayout dayLayout3;
    public RelativeLayout dayLayout4;
    public RelativeLayout dayLayout5;
    public RelativeLayout dayLayout6;
    public RelativeLayout dayLayout7;

    public RecyclerView taskList;
    public TextView balanceText;

    // 七天签到的日期标签、奖励文字和背景布局
    public TextView[] dayLabels;
    /**
     * These hold seven entries, filled at the end of initView. RequestSuccess indexes 0 to 6
     * directly, so the arrays must exist before a task response arrives.
     */
    public TextView[] dayAwardTexts;
    public RelativeLayout[] dayLayouts;

    // 任务适配器
    public TaskAdapter taskAdapter;

    // 签到记录和任务列表
    public List<TaskInfoBean.DataBean.SignRecordBean> signRecords;
    /**
     * This is the latest task list from /v2/index/task, and it is also what the adapter was given.
     * The item click looks up tasks by adapter position, so the two must stay the same list.
     */
    public List<TaskInfoBean.DataBean.TaskBean> tasks;
    /**
     * This stays null until the wallet response sets it. While null, the balance label falls back
     * to canUse.
     */
    public Integer walletMoney = null;

    /**
     * This is the spendable value from the task response, shown only when no wallet value has
     * arrived yet.
     */
    public int canUse = 0;

    @Override
    public final int initLayout() {
        return R.layout.t_layout_content;
    }

    @Override
    public final void presenter() {

    }

    @Override
    public final void initView() {
        // Every lookup must resolve against R.layout.t_layout_content, or later setText and
        // setBackground calls hit null views.
        signNumText = findViewById(R.id.signNumText);
        signButton = findViewById(R.id.signButton);
        dayLayout1 = findViewById(R.id.dayLayout1);
        dayAwardText1 = findViewById(R.id.dayAwardText1);
        dayLayout2 = findViewById(R.id.dayLayout2);
        dayAwardText2 = findViewById(R.id.dayAwardText2);
        dayLayout3 = findViewById(R.id.dayLayout3);
        dayAwardText3 = findViewById(R.id.dayAwardText3);
        dayLayout4 = findViewById(R.id.dayLayout4);
        dayAwardText4 = findViewById(R.id.dayAwardText4);
        dayLayout5 = findViewById(R.id.dayLayout5);
        dayAwardText5 = findViewById(R.id.dayAwardText5);
        dayLayout6 = findViewById(R.id.dayLayout6);
        dayAwardText6 = findViewById(R.id.dayAwardText6);
        dayLayout7 = findViewById(R.id.dayLayout7);
        dayAwardText7 = findViewById(R.id.dayAwardText7);
        dayLabel1 = findViewById(R.id.dayLabel1);
        dayLabel2 = findViewById(R.id.dayLabel2);
        dayLabel3 = findViewById(R.id.dayLabel3);
        dayLabel4 = findViewById(R.id.dayLabel4);
        dayLabel5 = findViewById(R.id.dayLabel5);
        dayLabel6 = findViewById(R.id.dayLabel6);
        dayLabel7 = findViewById(R.id.dayLabel7);

        taskList = findViewById(R.id.taskList);
        balanceText = findViewById(R.id.moneyText);


        // 设置点击监听
        findViewById(R.id.title_back).setOnClickListener(v -> onViewClick(v));
        // All three clickable views share onViewClick, which branches on the view id.
        findViewById(R.id.signButton).setOnClickListener(v -> onViewClick(v));
        findViewById(R.id.taskDetailText).setOnClickListener(v -> onViewClick(v));

        // 初始化任务RecyclerView
        initRecyclerview(taskList, false, null);
        taskAdapter = new TaskAdapter(this);
        taskList.setAdapter(taskAdapter);

        // 设置任务项点击监听
        Calendar.getInstance(Locale.getDefault()).get(Calendar.DAY_OF_WEEK);
        // Status 1 claims the reward, status 0 navigates according to the task's url key, and any
        // other status does nothing. The bounds check skips clicks whose position lies past the
        // current tasks list.
        taskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (tasks != null && position < tasks.size()) {
                    TaskInfoBean.DataBean.TaskBean task = tasks.get(position);
                    if (task.getStatus() == 1) { // 可领取状态
                        // 领取奖励
                        HashMap headers = new HashMap<>();
                        headers.put("token", USER_TOKEN);

                        HashMap body = new HashMap<>();
                        // The server gets the task id and repeat flag. On success RequestSuccess
                        // shows the returned message and reloads the task list.
                        body.put("taskId", task.getId());
                        body.put("isRepeat", task.getIsRepeat());

                        mPresenter.requestData("/v2/index/task/award", headers, body, HomeParameterUtils.toJsonBody(body), PublicBean.class);
                    } else if (task.getStatus() == 0) { // 未完成状态
                        // 根据URL跳转到相应页面
                        String url = task.getUrl();
                        // A null url or an unlisted key falls through with no action.
                        if (url != null) {
                            switch (url) {
                                case "editUser":
                                    // 跳转到编辑个人信息页面
                                    ARouter.getInstance().build("/my/edit_personal").navigation();
                                    break;
                                case "verifyIdcard":
                                case "realPerson":
                                    // 跳转到认证页面
                                    ARouter.getInstance().build("/my/authentication").navigation();
                                    break;
                                case "onlineUser":
                                    // 关闭当前页面
                                    AppManager.getInstance().finishActivity(TaskHomeActivity.this);
                                    break;
                                case "recharge":
                                    // 跳转到充值页面
                                    ARouter.getInstance().build("/my/recharge").navigation();
                                    break;
                                case "square":
                                    // All activities are finished first, then /app/main is opened
                                    // with fragment_flag 1 so the main screen can pick which page
                                    // to select.
                                    AppManager.getInstance().finishAllActivities();
                                    // 创建要传递的数据
                                    Bundle data = new Bundle();
                                    data.putInt("fragment_flag", 1);
                                    // 跳转到主页并选中指定页面
                                    ARouter.getInstance().build("/app/main").with(data).navigation();
                                    break;
                            }
                        }
                    }
                }
            }
        });

        // 初始化日期标签数组
        dayLabels = new TextView[]{
                dayLabel1, dayLabel2, dayLabel3, dayLabel4, dayLabel5, dayLabel6, dayLabel7
        };

        // The arrays are built only after every field lookup above, since they copy the current
        // field values. A field looked up later would still leave null in the array.
        dayAwardTexts = new TextView[]{
                dayAwardText1, dayAwardText2, dayAwardText3, dayAwardText4, dayAwardText5, dayAwardText6, dayAwardText7
        };

        dayLayouts = new RelativeLayout[]{
                dayLayout1, dayLayout2, dayLayout3, dayLayout4, dayLayout5, dayLayout6, dayLayout7
        };
    }

    /**
     * The two requests are independent and their responses may come back in either order. That is
     * why both success branches recompute the balance from walletMoney and canUse.
     */
    @Override
    public final void initData() {
        // 加载任务信息

        loadTaskInfo();

        // 加载用户全部金钱信息
        HashMap headers = new HashMap<>();
        headers.put("token", USER_TOKEN);

        HashMap body = new HashMap<>();

        // The body is empty; the only parameter sent is the token header, as with the other
        // requests here.
        mPresenter.requestData("/v2/user/wallet/money/all", headers, body, HomeParameterUtils.toJsonBody(body), WalletBalanceBean.class);
    }

    /**
     * The back button, the sign button and the task-detail link all go through this method. The
     * detail page is opened through ARouter with a content title and type 1.
     */
    public void onViewClick(View v) {
        if (v.getId() == R.id.taskDetailText) { // 查看任务明细按钮点击事件
            Bundle bundle = new Bundle();
            bundle.putString("content", "任务明细");
            bundle.putInt("type", 1);
            ARouter.getInstance().build("/common/detail").with(bundle).navigation();
        } else if (v.getId() == R.id.title_back) { // 返回按钮点击事件
            AppManager.getInstance().finishActivity(this);
        } else if (v.getId() == R.id.signButton) { // 签到按钮点击事件
            // The signed state comes from the button text. Before the first task response, that
            // text is whatever the layout set.
            if ("已签".equals(signButton.getText().toString())) {
                // 已签到，无法签到
                ToastUtil.showCustomToast("不能重复签到!");
                return;
            }

            // 签到
            HashMap headers = new HashMap<>();
            headers.put("token", USER_TOKEN);

            HashMap body = new HashMap<>();

            // A successful sign-in just triggers loadTaskInfo. The refreshed isSignToday value is
            // what turns the button grey and switches it to "已签".
            mPresenter.requestData("/v2/index/task/sign", headers, body, HomeParameterUtils.toJsonBody(body), PublicBean.class);
        }
    }

    /**
     * 加载任务信息
     */
    public final void loadTaskInfo() {
        // This runs from initData and again after each successful sign-in or reward claim, so it
        // is the single refresh path for the task section.
        HashMap headers = new HashMap<>();
        headers.put("token", USER_TOKEN);

        HashMap body = new HashMap<>();

        mPresenter.requestData("/v2/index/task", headers, body, HomeParameterUtils.toJsonBody(body), TaskInfoBean.class);
    }

    @Override
    public final void RequestSuccess(Object data, String url) {
        // A branch runs only when both the bean class and the URL match. Any other pairing is
        // ignored silently.
        if (data instanceof TaskInfoBean && "/v2/index/task".equals(url)) {
            TaskInfoBean taskInfo = (TaskInfoBean) data;
            TaskInfoBean.DataBean dataBean = taskInfo.getData();
            // When the response has no data, the earlier state and views are left as they were.
            if (dataBean == null) return;

            // 更新签到信息
            signRecords = dataBean.getSignRecord();
            canUse = dataBean.getCanUse();
            if (balanceText != null) {
                // Example: with walletMoney null and canUse 30 the label shows "30". After a
                // wallet response with sysMoney 120, both branches show "120".
                int temp = walletMoney != null ? walletMoney : canUse;
                balanceText.setText(String.valueOf(temp));
            }
            tasks = dataBean.getTask();
            if (tasks != null) {
                // The diff helper updates only the changed rows, comparing items through the
                // adapter's DIFF_CALLBACK.
                DiffUtilHelper.applyDiffUpdate(taskAdapter, tasks, TaskAdapter.diffCallback);
            }
            // 更新签到信息
            if (signNumText != null) {
                signNumText.setText(dataBean.getSignNum());
            }
            // 加载已签到按钮背景
            Drawable drawable1 = getResources().getDrawable(R.drawable.sign_grey);
            // 加载签到按钮背景
            Drawable drawable2 = getResources().getDrawable(R.drawable.sign_btn);
            // 设置按钮是否已签到
            if (dataBean.getIsSignToday() == 1) {
                // An isSignToday of 1 greys the button and sets the text that onViewClick checks.
                // Any other value makes sign-in clickable again.
                signButton.setTextColor(Color.parseColor("#999999")); // 已签到显示灰色
                signButton.setBackground(drawable1);
                signButton.setText("已签");
            } else {
                signButton.setTextColor(Color.WHITE); // 未签到显示白色
                signButton.setBackground(drawable2);
                signButton.setText("签到");
            }
            // 加载已签到日期背景
            Drawable drawable3 = getResources().getDrawable(R.drawable.sign_white);
            // 加载未签到日期背景
            Drawable drawable4 = getResources().getDrawable(R.drawable.sign_black);
            // 初始化：全部设为未签到样式
            for (int i = 0; i < 7; i++) {
                // Only colours and backgrounds are reset here. Label and award text from an
                // earlier load stays in slots that the records below do not cover.
                dayLabels[i].setTextColor(Color.parseColor("#999999"));
                dayAwardTexts[i].setTextColor(Color.parseColor("#999999"));
                dayLayouts[i].setBackground(drawable4);
            }
            if (signRecords != null) {
                // At most seven records are used and any extras are ignored. With fewer than
                // seven, the trailing slots keep the unsigned style from the reset loop.
                for (int i = 0; i < signRecords.size() && i < 7; i++) {
                    TaskInfoBean.DataBean.SignRecordBean record = signRecords.get(i);
                    String status = record.getStatus();
                    String award = record.getAward();
                    String date = record.getDay();

                    // 更新日期和奖励信息
                    dayLabels[i].setText(date);
                    dayAwardTexts[i].setText(award);
                    // 设置颜色：未签到灰色，已签到白色
                    if ("0".equals(status)) {
                        dayLabels[i].setTextColor(Color.parseColor("#999999"));
                        dayAwardTexts[i].setTextColor(Color.parseColor("#999999"));

                        // 调整背景
                        dayLayouts[i].setBackground(drawable4);
                    } else {
                        // 调整背景
                        dayLayouts[i].setBackground(drawable3);
                        dayLabels[i].setTextColor(Color.WHITE);
                        dayAwardTexts[i].setTextColor(Color.WHITE);
                    }
                }
            }
        } else if (data instanceof PublicBean && "/v2/index/task/sign".equals(url)) {
            // 签到成功
            loadTaskInfo(); // 强制刷新
        } else if (data instanceof PublicBean && "/v2/index/task/award".equals(url)) {
            // 领取奖励成功
            ToastUtil.showCustomToast(((PublicBean) data).getMsg().toString());
            // The server's message is shown before the reload, so the user sees the confirmation
            // while the list refreshes.
            loadTaskInfo(); // 强制刷新
        } else if (data instanceof WalletBalanceBean && "/v2/user/wallet/money/all".equals(url)) { // 更新钱包余额
            WalletBalanceBean walletBalanceResponse = (WalletBalanceBean) data;
            WalletBalanceBean.DataDTO walletBalance = walletBalanceResponse.getData();
            // When the wallet data is missing, walletMoney keeps its old value, possibly null, and
            // the label is left unchanged.
            if (walletBalance == null) return;

            // 更新余额显示
            walletMoney = walletBalance.getSysMoney();
            // This repeats the fallback used in the task branch, so a null sysMoney still shows
            // canUse.
            if (balanceText != null) {
                int temp = walletMoney != null ? walletMoney : canUse;
                balanceText.setText(String.valueOf(temp));
            }
        }
    }

    @Override
    public final void RequestError(String type, String error) {

    }

    @Override
    public final void RequestErrorBean(Object errorBean, String url) {
        // The error code arrives as a string and is parsed to pick the display. For example,
        // "10001" becomes a toast and "30002" a popup. Codes of 40000 or more show nothing, and a
        // non-numeric code is only logged.
        if (errorBean instanceof ErrorBean) {
            try {
                int code = Integer.parseInt(((ErrorBean) errorBean).getCode());
                if (code < 20000) {
                    ToastUtil.showCustomToast(((ErrorBean) errorBean).getMsg());
                } else if (code < 40000) {
                    // 以弹窗显示错误信息
                    PopUtils popUtils = PopUtils.showPopup(this, R.layout.request_data_error, this);
                    PopupWindow popupWindow = popUtils.popupWindow;
                    if (popupWindow != null) {
                        ((TextView) popUtils.findView(R.id.warn_msg)).setText(((ErrorBean) errorBean).getMsg());
                    }
                }
            } catch (NumberFormatException e) {
                AppLog.error(e);
            }
        }
    }
}
