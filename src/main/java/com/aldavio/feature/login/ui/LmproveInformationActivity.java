/*
 * Collects a new user's nickname, birthday, gender and optional invite code and submits them to
 * "/v2/user/init_info". initView binds the views and reads the intent extras. Text, picker and
 * gender events call refreshSubmitButton to enable or disable the submit control. onViewClick
 * checks the inputs again and posts the request through mPresenter. RequestSuccess saves the
 * nickname, gender and head image through SpUtil, pushes them to IM and finishes through a delayed
 * runnable. headUrl, headSelected and headUploadDone are shared with the upload listener in
 * HeadUploadListener, which sets them.
 */
package com.aldavio.feature.login.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.PhotoPickerHelper;
import com.aldavio.core.base.util.UrlUtil;
import com.aldavio.core.im.OpenImUserManager;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.login.R;
import com.aldavio.feature.login.base.LoginBaseActivity;
import com.aldavio.feature.login.util.LoginParameterUtils;

import app.ParamUtils;
import io.openim.android.sdk.listener.OnBase;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@Route(path = "/login/improve_info")
public class LmproveInformationActivity extends LoginBaseActivity {


    public RelativeLayout rl_submit_information;
    public TextView tv_birthday;
    public EditText et_nickname;

    public ImageView iv_female;
    public ImageView iv_male;
    public EditText et_inviteCode;
    public ImageView iv_tip;
    /**
     * -1 means no gender is chosen yet; selectGender stores 0 for male and 1 for female, and both
     * the button gate and the submit check treat a negative value as unset.
     */
    public int gender = -1;
    public String headUrl;
    public boolean headSelected;

    /**
     * True only after a successful upload; submit is refused while headSelected is true and this
     * is still false.
     */
    public boolean headUploadDone = false; // 头像上传是否已完成

    /**
     * Comes from the "force" extra; when true the skip control is hidden and onBackPressed refuses
     * to leave.
     */
    public boolean force_complete = false;

    public ArrayList itemList;
    public String extraValue;


    public static final int initialCode = 0;
    /**
     * Comes from the "constStarId" extra, with "9" when it is missing or empty, and is sent
     * unchanged in the submit body.
     */
    public String constStarId;


    @Override
    public int initLayout() {
        return R.layout.activity_improve_information;
    }

    @Override
    public void presenter() {
    }

    /**
     * Holds the activity only weakly, so the delayed post cannot keep a closed screen alive; run
     * returns early if the activity is gone, finishing or destroyed, before it touches any view.
     */
    public static class ClipboardCheckRunnable implements Runnable {
        public final WeakReference<LmproveInformationActivity> activityRef;

        public ClipboardCheckRunnable(LmproveInformationActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            LmproveInformationActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            if (null == cm) return;
            ClipData mClipData = cm.getPrimaryClip();
            // Walks the clip items in order and stops at the first text with the expected prefix,
            // even when that text has no inviteCode parameter; items without text are skipped.
            if (mClipData != null && mClipData.getItemCount() > 0) {
                for (int i = 0; i < mClipData.getItemCount(); i++) {
                    ClipData.Item item = mClipData.getItemAt(i);
                    CharSequence charSequence = item.getText();
                    if (null != charSequence) {
                        String copyTxt = charSequence.toString();
                        if (!TextUtils.isEmpty(copyTxt) && copyTxt.startsWith("JIMOAPP?")) {
                            String inviteCode = UrlUtil.getQueryParam(copyTxt, "inviteCode");
                            if (null != inviteCode) {
                                // Disabling the field keeps the pasted invite code from being
                                // edited; if the parameter is absent the field is left editable
                                // and unchanged.
                                activity.et_inviteCode.setText(inviteCode);
                                activity.et_inviteCode.setEnabled(false);
                            }
                            break;
                        }
                    }
                }
            }
        }
    }


    @Override
    public void initData() {
        // Uses the main looper so the runnable touches views on the UI thread; onDestroy removes
        // anything still pending on this handler.
        handler = new Handler(Looper.getMainLooper());
        // The clipboard is read only once, 200 ms after initData; later clipboard changes are not
        // picked up.
        handler.postDelayed(new ClipboardCheckRunnable(LmproveInformationActivity.this), 200L);
    }

    public Handler handler;

    @Override
    public void initView() {
        tv_birthday = findViewById(R.id.tv_birthday);
        iv_male = findViewById(R.id.iv_male);
        iv_female = findViewById(R.id.iv_female);
        et_nickname = findViewById(R.id.et_nickname);
        et_inviteCode = findViewById(R.id.et_inviteCode);
        rl_submit_information = findViewById(R.id.rl_submit_information);
        TextView tv_birthday_error = findViewById(R.id.tv_birthday_error);
        iv_tip = findViewById(R.id.iv_tip);
        findViewById(R.id.iv_tip).setOnClickListener(this::onViewClick);
        findViewById(R.id.tv_birthday).setOnClickListener(this::onViewClick);
        findViewById(R.id.iv_male).setOnClickListener(this::onViewClick);
        findViewById(R.id.iv_female).setOnClickListener(this::onViewClick);
        findViewById(R.id.rl_submit_information).setOnClickListener(this::onViewClick);
        findViewById(R.id.skip_complete).setOnClickListener(this::onViewClick);
        findViewById(R.id.iv_head).setOnClickListener(this::onViewClick);
        // Extras are optional: with none, constStarId falls back to "9" and force_complete stays
        // false.
        if (getIntent().getExtras() != null) {
            constStarId = getIntent().getExtras().getString("constStarId");
            force_complete = getIntent().getExtras().getBoolean("force", false);
        }
        if (StringUtils.isEmpty(constStarId)) {
            constStarId = "9";
        }

        // 强制完善资料时隐藏跳过按钮
        if (force_complete) {
            try {
                View skip = findViewById(R.id.skip_complete);
                if (skip != null) {
                    skip.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                AppLog.logException(e);
            }
        }


        // Every nickname edit re-evaluates the submit button; birthday and gender changes call the
        // same check from their own handlers.
        et_nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                refreshSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    public void selectGender(int gender) {
        this.gender = gender;
        // Any value other than 0 selects female; onViewClick only ever passes 0 or 1.
        if (gender == 0) {
            iv_male.setSelected(true);
            iv_female.setSelected(false);
        } else {
            iv_male.setSelected(false);
            iv_female.setSelected(true);
        }
        refreshSubmitButton();
    }

    public void refreshSubmitButton() {
        String nickname = et_nickname.getText().toString();
        String birthday = tv_birthday.getText().toString();
        // The placeholder text counts as no birthday. For example, nickname "a", a picked date and
        // gender 1 enable the button, while gender -1 disables it. The nickname is not trimmed
        // here, so "  " enables the button but submit then rejects it.
        boolean ready = !StringUtils.isEmpty(nickname)
                && !StringUtils.isEmpty(birthday)
                && !"请选择出生日期".equals(birthday)
                && gender >= 0;
        if (ready) {
            rl_submit_information.setBackgroundResource(R.drawable.shape_common_sv);
            rl_submit_information.setEnabled(true);
        } else {
            rl_submit_information.setBackgroundResource(R.drawable.shape_common_sv_color80);
            rl_submit_information.setEnabled(false);
        }
    }


    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImproveInfoResultCallback(this));



    @Override
    public void onBackPressed() {
        // In forced mode the back press is swallowed after the toast, so the user can leave only
        // by submitting.
        if (force_complete) {
            ToastUtil.showCustomToast("请先完善资料");
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void RequestSuccess(Object result, String url) {
        // Only a successful init_info response, parsed as ErrorBean, starts the completion steps;
        // other URLs and types are ignored.
        if (result instanceof ErrorBean) {
            if ("/v2/user/init_info".equals(url)) {
                String nick = et_nickname.getText().toString().trim();
                String head = headUrl;
                // 先保存到本地
                SpUtil.putString(this, "user_nick_name", nick);
                SpUtil.putInt(gender, "user_gender", this);

                // 最迟 2000ms 后执行收尾
                boolean[] isRunning = {false};
                Handler fallbackHandler = new Handler(Looper.getMainLooper());
                Runnable finalizeNavigation = new AfterSaveRunnable(isRunning, 1);
                fallbackHandler.postDelayed(finalizeNavigation, 2000);

                try {
                    // Picks the IM head image in this order: a stored "constStarImg", then the
                    // uploaded headUrl, then the default image. For example, an empty constStarImg
                    // with headUrl "x" gives "x".
                    String finalUrl = SpUtil.getString(this, "constStarImg", "");
                    if (TextUtils.isEmpty(finalUrl)) {
                        if (TextUtils.isEmpty(head)) {
                            finalUrl = "https://img.app.example/social/sys/default/head.png";
                        } else {
                            finalUrl = head;
                        }
                    }
                    if (!TextUtils.isEmpty(finalUrl)) {
                        SpUtil.putString(this, "user_head_img", finalUrl);
                    }

                    // 同步昵称和头像到 IM
                    OpenImUserManager.updateSelfInfo(new OnBase<String>() {
                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            finalizeNavigation.run();
                        }

                        @Override
                        public void onSuccess(String data) {
                            finalizeNavigation.run();
                        }
                    }, nick, finalUrl);
                } catch (Exception e) {
                    e.getMessage();
                    // A failure when starting the IM update still runs the finishing step, rather
                    // than waiting for the 2000 ms fallback.
                    finalizeNavigation.run();
                }

                // 收尾逻辑：本地头像兜底
                if (headSelected && headUrl != null) {
                    String csImg = SpUtil.getString(this, "constStarImg", "");
                    if(!TextUtils.isEmpty(csImg)) {
                        SpUtil.putString(this, "user_header", csImg);
                    }
                    else{
                        SpUtil.putString(this, "user_header", "https://img.app.example/social/sys/default/head.png");
                    }
                    ToastUtil.showCustomToast("内容审核中，稍等片刻!");
                } else {
                    if (TextUtils.isEmpty(SpUtil.getString(this, "user_header", ""))) {
                        String csImg = SpUtil.getString(this, "constStarImg", "");
                        if(!TextUtils.isEmpty(csImg)){
                            SpUtil.putString(this, "user_header", csImg);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBusinessError(ErrorBean error, String url) {
        if (error != null) {
            try {
                // Codes below 20000 and codes of 40000 or more are shown as a toast, and 20000 to
                // 39999 in a popup. A non-numeric code is only logged and the user sees nothing.
                int code = Integer.parseInt(error.getCode());
                if (code < 20000) {
                    ToastUtil.showCustomToast(error.getMsg());
                } else if (code < 40000) {
                    PopUtils pop = PopUtils.showPopup(this, R.layout.popwindow_common_info, this);
                    if (null != pop.popupWindow) {
                        TextView tvContent = (TextView) pop.findView(R.id.tv_content);
                        tvContent.setText(error.getMsg());
                    }
                } else {
                    ToastUtil.showCustomToast(error.getMsg());
                }
            } catch (NumberFormatException e) {
                AppLog.logException(e);
            }
        }
    }


    @Override
    public void RequestError(String error, String url) {

    }

    @SuppressLint({"NonConstantResourceId", "ResourceType"})
    public void onViewClick(View v) {
        if (v.getId() == R.id.iv_tip) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_invite_info, null);

            Dialog inviteInfoDialog = DialogUtils.showBottomDialog(view, this);
            inviteInfoDialog.show();
            RelativeLayout rl_info = view.findViewById(R.id.rl_info);
            rl_info.setOnClickListener(v1 -> {
                inviteInfoDialog.cancel();
            });
        } else if (v.getId() == R.id.skip_complete) {
            // 跳转主界面并结束当前页面
            AppManager.getInstance().finishActivity(this);
            ARouter.getInstance().build("/login/main").navigation();
        } else if (v.getId() == R.id.tv_birthday) {
            // Ignores repeated taps on the birthday field, using the constant key passed to
            // ButtonUtils.
            if (!ButtonUtils.isFastDoubleClick(R.id.go_login)) {
                // 隐藏虚拟键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    View view = getCurrentFocus();
                    if (view != null) {
                        // Hides the keyboard left open from the nickname field so it does not
                        // cover the picker.
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }

                // 生日选择
                TimePickerView.Builder builder = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        int color = LmproveInformationActivity.this.getColor(R.color.color_typeface);
                        tv_birthday.setTextColor(color);
                        // Formats the date as yyyy-MM-dd; the submit check relies on this when it
                        // reads the first four characters as the year.
                        tv_birthday.setText(date == null ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date));
                        refreshSubmitButton();
                    }
                });
                builder.setType(new boolean[]{true, true, true, false, false, false});
                builder.setLabel("-", "-", "", "", "", "");
                builder.setSubmitColor(Color.BLACK);
                builder.setCancelColor(Color.BLACK);
                TimePickerView timePickerView = new TimePickerView(builder);
                timePickerView.setDate(Calendar.getInstance());
                timePickerView.show();
            }
        } else if (v.getId() == R.id.iv_head) {
            // The picked image goes to activityLauncher's callback, which uploads it as the head image.
            if (!PhotoPickerHelper.launchPicker(activityLauncher, this, 1, 1)) {
                ToastUtil.showCustomToast("未找到可用的图库应用");
            }
        } else if (v.getId() == R.id.iv_male) {
            selectGender(0);
        } else if (v.getId() == R.id.iv_female) {
            selectGender(1);

        } else if (v.getId() == R.id.rl_submit_information) {
            String birthday = tv_birthday.getText().toString();
            String nickname = et_nickname.getText().toString().trim();
            // The checks run in order (nickname, birthday, age, gender, upload), and the first
            // failure shows its toast and stops the submit.
            if (StringUtils.isEmpty(nickname)) {
                ToastUtil.showCustomToast("请输入昵称");
                return;
            }
            if ("请选择出生日期".equals(birthday)) {
                ToastUtil.showCustomToast("请选择出生日期！");
                return;
            }
            try {
                // The age check needs the 18th birthday reached: born 2006-06-02 is refused on
                // 2024-06-01. A birthday not in yyyy-MM-dd form ends in the format-error toast.
                Calendar adult = Calendar.getInstance();
                adult.add(Calendar.YEAR, -18);
                if (new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthday).after(adult.getTime())) {
                    ToastUtil.showCustomToast("小于18不能注册哦");
                    return;
                }
            } catch (Exception e) {
                ToastUtil.showCustomToast("出生日期格式错误");
                return;
            }
            if (gender == -1) {
                ToastUtil.showCustomToast("请选择性别");
                return;
            }

            // Blocks the submit while an upload is pending or has failed; with no head selected,
            // headUrl stays null and imgHead is sent as null.
            if (headSelected && !headUploadDone) {
                ToastUtil.showCustomToast("头像上传中或失败，请重试");
                return;
            }
            Map<String, Object> request = new HashMap<>();
            // params, with the token and nickname added by ParamUtils, is serialized as the JSON
            // body; the reply arrives in RequestSuccess or onBusinessError under the same path.
            Map<String, Object> params = ParamUtils.putParams(request, "token", USER_TOKEN, "nickName", nickname);
            params.put("imgHead", this.headUrl);
            params.put("birthday", birthday);
            params.put("gender", gender);
            params.put("constStarId", constStarId);
            params.put("inviteCode", et_inviteCode.getText().toString());
            mPresenter.postRequest("/v2/user/init_info", request, null, LoginParameterUtils.buildJsonRequestBody(params), ErrorBean.class);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the pending clipboard check; the handler created in RequestSuccess is separate
        // and is not cleared here.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }
}
