/*
 * Shows a seven-slot sign-in row, the user's available balance and a list of tasks, all filled
 * from one index/task/v2 response. initData makes that request. A successful sign-in
 * (index/task/sign/v2) or reward claim (index/task/award) sends the same request again, so the
 * screen is redrawn from the server's answer instead of being changed locally. Task rows with
 * status 1 claim a reward, and rows with status 0 open the screen named by the task's url key.
 * taskDTOList and the sign-in button's label are written by the response handler and read later by
 * the click handlers.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.task;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.TaskAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.feature.home.bean.TaskInfoBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.DetailActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.MainActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.EditPersonalActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.MyAuthenticationActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.RechargeHomeActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.aldavio_social_app_android.util.DateUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.example.applibrary.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskHomeActivity extends BaseActivity {
    @BindView(R.id.is_sign_in)
    TextView isSignIn;
    @BindView(R.id.user_moeny)
    TextView userMoeny;
    @BindView(R.id.recharge_details_recycler)
    RecyclerView rechargeDetailsRecycler;
    @BindView(R.id.monday)
    TextView monday;
    @BindView(R.id.tuesday)
    TextView tuesday;
    @BindView(R.id.wednesday)
    TextView wednesday;
    @BindView(R.id.thursday)
    TextView thursday;
    @BindView(R.id.friday)
    TextView friday;
    @BindView(R.id.saturday)
    TextView saturday;
    @BindView(R.id.sunday)
    TextView sunday;
    @BindView(R.id.day_count)
    TextView dayCount;
    @BindView(R.id.first_reward)
    TextView firstReward;
    @BindView(R.id.second_reward)
    TextView secondReward;
    @BindView(R.id.third_reward)
    TextView thirdReward;
    @BindView(R.id.fourth_reward)
    TextView fourthReward;
    @BindView(R.id.friday_reward)
    TextView fridayReward;
    @BindView(R.id.saturday_reward)
    TextView saturdayReward;
    @BindView(R.id.sunday_reward)
    TextView sundayReward;
    @BindView(R.id.first_lay)
    RelativeLayout firstLay;
    @BindView(R.id.second_lay)
    RelativeLayout secondLay;
    @BindView(R.id.third_day)
    RelativeLayout thirdLay;
    @BindView(R.id.fourth_lay)
    RelativeLayout fourthLay;
    @BindView(R.id.fifth_lay)
    RelativeLayout fifthLay;
    @BindView(R.id.sixth_lay)
    RelativeLayout sixthLay;
    @BindView(R.id.seventh_lay)
    RelativeLayout seventhLay;
    /**
     * Same list last given to the adapter, so a click position indexes it directly. It stays null
     * until the first task response, while the adapter has no rows to click.
     */
    private TaskAdapter taskAdapter;
    private List<TaskInfoBean.DataBean.TaskBean> taskDTOList;
    private String weekDay;
    /**
     * Sign record entries from the last task response; entry i is drawn into day slot i.
     */
    private List<TaskInfoBean.DataBean.SignRecordBean> dtoList;

    @Override
    protected int initLayout() {
        return R.layout.activity_task_home;
    }

    @Override
    protected void presenter() {

    }

    @Override
    protected void initView() {
        initRecyclerview(rechargeDetailsRecycler, false, null);
        taskAdapter = new TaskAdapter(R.layout.item_task,this);
        rechargeDetailsRecycler.setAdapter(taskAdapter);
        weekDay = DateUtils.getWeek();
        initAdapterClick();
    }

    private void initAdapterClick() {
        // The tapped task's status decides the action. 1 posts the task's id and isRepeat to claim
        // the reward, and 0 navigates by its url key. Any other status does nothing.
        taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (taskDTOList.get(position).getStatus()==1){
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", USER_TOKEN);

                    Map<String, Object> parameter = new HashMap<>();
                    parameter.put("taskId", taskDTOList.get(position).getId());
                    parameter.put("isRepeat", taskDTOList.get(position).getIsRepeat());
                    // The reply comes back to RequestSuccess as a PublicBean under
                    // index/task/award.
                    mPresenter.OnPostNewsRequest("index/task/award", map, parameter, ParameterUtils.putParameter(parameter), PublicBean.class);

                }else if (taskDTOList.get(position).getStatus()==0){
                    // A switch on a String throws NullPointerException if url is null, and an
                    // unrecognised key does nothing. realPerson and verifyIdcard both open
                    // MyAuthenticationActivity, and onlineUser only closes this page.
                    switch (taskDTOList.get(position).getUrl()){
                        case "realPerson":
                            IntentUtil.overlay(TaskHomeActivity.this, MyAuthenticationActivity.class);
                            break;
                        case "verifyIdcard":
                            IntentUtil.overlay(TaskHomeActivity.this, MyAuthenticationActivity.class);
                            break;
                        case "onlineUser":
                            AppManager.getManager().finishActivity(TaskHomeActivity.this);
                            break;
                        case "editUser":
                            IntentUtil.overlay(TaskHomeActivity.this, EditPersonalActivity.class);
                            break;
                        case "square":
                            // square finishes all activities through AppManager, then starts
                            // MainActivity with fragment_flag set to 1.
                            AppManager.getManager().finishAllActivity();
                            Intent intent = new Intent();
                            intent.putExtra("fragment_flag",1);
                            intent.setClass(TaskHomeActivity.this, MainActivity.class);
                            startActivity(intent);
                            break;
                        case "recharge":
                            IntentUtil.overlay(TaskHomeActivity.this, RechargeHomeActivity.class);
                            break;
                    }
                }
            }
        });
    }

    @OnClick({R.id.finish_now_page, R.id.task_forget,R.id.is_sign_in})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.is_sign_in:
                // The button's label, set from isSignToday in the last task response, is the only
                // check against signing in twice. When it already shows the signed-in text, the
                // request is skipped and a toast is shown.
                if (isSignIn.getText().toString().equals("已签到")){
                    ToastUtil.showToast("不能重复签到!");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("token", USER_TOKEN);

                HashMap<String, Object> p = new HashMap<>();
                // Sign-in sends only the token; the parameter map is empty.
                mPresenter.OnPostNewsRequest("index/task/sign/v2", map, p, ParameterUtils.putParameter(p), PublicBean.class);
                break;
            //task details
            case R.id.task_forget:
                // Task details open DetailActivity with a title string and type 1.
                Bundle bundle = new Bundle();
                bundle.putString("content","任务明细");
                bundle.putInt("type", 1);
                IntentUtil.overlay(TaskHomeActivity.this, DetailActivity.class, bundle);
                break;
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(TaskHomeActivity.this);
                break;
        }
    }

    /**
     * The same request is sent again by RequestSuccess after a sign-in or a reward claim.
     */
    private void requestTask() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", USER_TOKEN);

        HashMap<String, Object> p = new HashMap<>();
        mPresenter.OnPostNewsRequest("index/task/v2", map, p, ParameterUtils.putParameter(p), TaskInfoBean.class);

    }

    @Override
    protected void initData() {
        requestTask();
    }

    @Override
    public void RequestSuccess(Object model, String mUrl) {
        // One task response refreshes the whole screen: balance, task list, sign count, sign-in
        // button and day slots.
        if (model instanceof TaskInfoBean && mUrl == "index/task/v2") {
            TaskInfoBean infoBean = (TaskInfoBean) model;
            dtoList = infoBean.getData().getSignRecord();
            // The balance is turned into text by + "" before setText.
            userMoeny.setText(infoBean.getData().getCanUse() + "");
            taskDTOList = infoBean.getData().getTask();
            taskAdapter.setNewData(taskDTOList);
            dayCount.setText(infoBean.getData().getSignNum());
            Drawable dra = getResources().getDrawable(R.drawable.cricle_gray_bg);
            Drawable in = getResources().getDrawable(R.drawable.cricle_blue_bg);
            // isSignToday equal to 1 gives the gray signed-in state that onViewClick checks. Any
            // other value gives white text on the blue background, which leaves sign-in enabled.
            if (infoBean.getData().getIsSignToday()==1){
                isSignIn.setTextColor(Color.parseColor("#999999"));
                isSignIn.setBackground(dra);
                isSignIn.setText("已签到");
            }else {
                isSignIn.setTextColor(Color.WHITE);
                isSignIn.setBackground(in);
                isSignIn.setText("签到");
            }
            // Both day backgrounds are loaded once and set on every slot that needs them.
            Drawable signOut = getResources().getDrawable(R.drawable.sign_out);
            Drawable signArean = getResources().getDrawable(R.drawable.sign_in);
            // Entry i fills slot i, from first to seventh. Entries past index 6 match no case and
            // are skipped. With fewer than seven entries, the later slots keep what they showed
            // before. Status "0" gives the sign_out background and gray text, any other status
            // gives sign_in and white text, and a null status throws. For example, seven entries
            // with entry 2 at "0" leave the third slot and its wednesday and thirdReward text gray
            // while the others turn white.
            for (int i = 0; i < dtoList.size(); i++) {
                String s = dtoList.get(i).getStatus();
                String award = dtoList.get(i).getAward();
                String day = dtoList.get(i).getDay();
                switch (i) {
                    case 0:
                        monday.setText(day);
                        firstReward.setText(award);
                        if (s.equals("0")) {
                            firstLay.setBackground(signOut);
                            monday.setTextColor(Color.parseColor("#999999"));
                            firstReward.setTextColor(Color.parseColor("#999999"));
                        } else {
                            firstLay.setBackground(signArean);
                            monday.setTextColor(Color.WHITE);
                            firstReward.setTextColor(Color.WHITE);
                        }
                        break;
                    case 1:
                        tuesday.setText(day);
                        secondReward.setText(award);
                        if (s.equals("0")) {
                            secondLay.setBackground(signOut);
                            tuesday.setTextColor(Color.parseColor("#999999"));
                            secondReward.setTextColor(Color.parseColor("#999999"));
                        } else {
                            secondLay.setBackground(signArean);
                            tuesday.setTextColor(Color.WHITE);
                            secondReward.setTextColor(Color.WHITE);
                        }
                        break;
                    case 2:
                        wednesday.setText(day);
                        thirdReward.setText(award);
                        if (s.equals("0")) {
                            thirdLay.setBackground(signOut);
                            wednesday.setTextColor(Color.parseColor("#999999"));
                            thirdReward.setTextColor(Color.parseColor("#999999"));
                        } else {
                            thirdLay.setBackground(signArean);
                            wednesday.setTextColor(Color.WHITE);
                            thirdReward.setTextColor(Color.WHITE);
                        }
                        break;
                    case 3:
                        thursday.setText(day);
                        fourthReward.setText(award);
                        if (s.equals("0")) {
                            fourthLay.setBackground(signOut);
                            thursday.setTextColor(Color.parseColor("#999999"));
                            fourthReward.setTextColor(Color.parseColor("#999999"));
                        } else {
                            fourthLay.setBackground(signArean);
                            thursday.setTextColor(Color.WHITE);
                            fourthReward.setTextColor(Color.WHITE);
                        }
                        break;
                    case 4:
                        friday.setText(day);
                        fridayReward.setText(award);
                        if (s.equals("0")) {
                            fifthLay.setBackground(signOut);
                            friday.setTextColor(Color.parseColor("#999999"));
                            fridayReward.setTextColor(Color.parseColor("#999999"));
                        } else {
                            fifthLay.setBackground(signArean);
                            friday.setTextColor(Color.WHITE);
                            fridayReward.setTextColor(Color.WHITE);
                        }
                        break;
                    case 5:
                        saturday.setText(day);
                        saturdayReward.setText(award);
                        if (s.equals("0")) {
                            sixthLay.setBackground(signOut);
                            saturday.setTextColor(Color.parseColor("#999999"));
                            saturdayReward.setTextColor(Color.parseColor("#999999"));
                        } else {
                            sixthLay.setBackground(signArean);
                            saturday.setTextColor(Color.WHITE);
                            saturdayReward.setTextColor(Color.WHITE);
                        }
                        break;
                    case 6:
                        sunday.setText(day);
                        sundayReward.setText(award);
                        if (s.equals("0")) {
                            seventhLay.setBackground(signOut);
                            sunday.setTextColor(Color.parseColor("#999999"));
                            sundayReward.setTextColor(Color.parseColor("#999999"));
                        } else {
                            seventhLay.setBackground(signArean);
                            sunday.setTextColor(Color.WHITE);
                            sundayReward.setTextColor(Color.WHITE);
                        }
                        break;
                }
            }
        } else if (model instanceof PublicBean) {
            // After a sign-in, the task data is requested again so the button label, sign count
            // and day slots show the new state.
            if (mUrl=="index/task/sign/v2"){
                Map<String, Object> map = new HashMap<>();
                map.put("token", USER_TOKEN);

                HashMap<String, Object> p = new HashMap<>();
                mPresenter.OnPostNewsRequest("index/task/v2", map, p, ParameterUtils.putParameter(p), TaskInfoBean.class);
            }else if (mUrl=="index/task/award"){
                ToastUtil.showToast(((PublicBean) model).getMsg().toString());
                Map<String, Object> map = new HashMap<>();
                map.put("token", USER_TOKEN);
                HashMap<String, Object> p = new HashMap<>();
                mPresenter.OnPostNewsRequest("index/task/v2", map, p, ParameterUtils.putParameter(p), TaskInfoBean.class);
            }

        }

    }

    @Override
    public void RequestErrorBean(Object errorModel, String mUrl) {
        if (errorModel instanceof ErrorBean) {
            ErrorBean bean = (ErrorBean) errorModel;
            int code = Integer.parseInt(bean.getCode());
            if (code < 20000) {
                ToastUtil.showToast(bean.getMsg());
            } else if (code < 40000) {
                PopupWindow request_data_error = PopUtils.getInstance(this, R.layout.request_data_error, this);
                if (request_data_error != null && !request_data_error.isShowing()) {
                    TextView warn_msg = PopUtils.findViewById(R.id.warn_msg);
                    warn_msg.setText(bean.getMsg());
                }
            }
        }
    }

    @Override
    public void RequestError(String code, String mUrl) {

    }
}
