/*
 * Shows and edits the signed-in user's profile: avatar, nickname, WeChat, birthday, gender,
 * introduction, address, education, income and a const-star badge. initData loads the user record
 * for the stored user id, and every user-record response chains a second request for dynamics
 * info; handleResponse renders both once RequestSuccess has moved it onto the UI thread. Each
 * editable row opens a picker, bottom dialog or text screen, and the pickers and region dialog
 * first store the new value and raise a matching changed flag, then send /v2/user_info/update.
 * Every update answers on the same path with the same RealNameBean type, so on a success
 * handleResponse relies on those flags to decide which labels and SpUtil keys to rewrite.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.aldavio.core.base.bean.DynamicsMessageInfoBean;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.OssBean;
import com.aldavio.core.base.bean.RealNameBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.OpenImUserManager;
import com.aldavio.core.ui.bean.ProvincialAndUrbanAreasBean;
import com.aldavio.core.ui.util.AnalyseJson;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.util.OssManager;
import com.aldavio.core.ui.util.PhotoPathUtils;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.adapter.RegionSelectAdapter;
import com.aldavio.feature.profile.base.ProfileBaseActivity;
import com.aldavio.feature.profile.mvp.presenter.ProfilePresenter;
import com.aldavio.feature.profile.util.ProfileParameterUtils;
import com.luck.picture.lib.entity.LocalMedia;

import io.openim.android.sdk.listener.OnBase;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so callers can open the screen by path without
 * referencing the class.
 */
@Route(path = "/my/edit_personal")
public class EditPersonalActivity extends ProfileBaseActivity {

    public static final int REQUEST_CODE_LOGIN_RESULT = 0;
    public TextView titleText;
    public ImageView avatarImage;
    public TextView nickNameText;
    public TextView wechatText;
    public TextView birthdayText;
    public TextView introduceText;
    public TextView addressText;
    public TextView educationText;
    public TextView incomeText;
    /**
     * Holds whichever bottom dialog was opened last (avatar or address), so
     * onDestroy can dismiss it if it is still showing.
     */
    public Dialog bottomDialog;
    public PopupWindow popupWindow;

    public String userId;
    public String nickName;
    /**
     * Only the first entry is used: the OSS branch of handleResponse uploads
     * selectedMediaList.get(0) and ignores the rest.
     */
    public ArrayList<LocalMedia> selectedMediaList;
    public String headImageUrl;
    
    /**
     * Each changed flag is paired with a new* value. The flag is raised just before the update
     * request, and the RealNameBean branch of handleResponse reads it to decide whether to copy
     * the value into its label and SpUtil.
     */
    public boolean headImageChanged = false;
    public boolean birthdayChanged = false;
    public String newBirthday;
    public boolean educationChanged = false;
    public String newEducation;
    public boolean incomeChanged = false;
    public String newIncome;
    public boolean addressChanged = false;
    public String newAddress;
    public String pendingValue;

    /**
     * Rebuilt on every nickname, introduction or WeChat click, then handed to
     * EditChangeTextActivity with an int "type" and the current text as "data".
     */
    public Bundle editBundle;
    public TextView genderText;
    public RoundRelativeLayout constStarBgLayout;
    public ImageView constStarImage;
    public TextView constStarName;

    /**
     * Bound to the main looper so posted view work runs on the UI thread; onDestroy clears its
     * queue.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    public final ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PersonalActivityResultCallback(this, 1));

    /**
     * Dispatches on the clicked view's id. Each branch either opens another screen, shows a picker
     * or bottom dialog whose selection sends an update request, or finishes the activity through
     * AppManager.
     */
    public void onViewClick(View view) {
        Bundle bundle;
        if (view.getId() == R.id.back_image) {
            AppManager.getInstance().finishActivity(this);
        } else {
            if (view.getId() == R.id.head_const_layout) {
                bundle = new Bundle();
                bundle.putInt("type", 1);
                // Request code 7710 is the value onActivityResult checks; a RESULT_OK result then
                // reloads the dynamics info that feeds the const-star badge.
                ARouter.getInstance().build("/login/character").with(bundle).navigation(this, 7710);
            } else if (view.getId() == R.id.head_layout) {
                // The inflated view is passed as the dialog's content before show(), and the
                // listener on its inner view also receives the dialog.
                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_desc, (ViewGroup) null);
                Dialog headDialog = DialogUtils.showBottomDialog(dialogView, this);
                this.bottomDialog = headDialog;
                headDialog.show();
                dialogView.findViewById(R.id.rl_agree).setOnClickListener(new AvatarDialogClickListener(this, headDialog, 4));
            } else if (view.getId() == R.id.birthday_layout) {
                TimePickerView.Builder builder = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The date is formatted as yyyy-MM-dd, so the first four characters are
                        // the year; a null date gives an empty string, which makes substring throw
                        // and lands in the format-error toast.
                        String birthday = date == null ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
                        try {
                            int birthYear = Integer.parseInt(birthday.substring(0, 4));
                            // The age check compares years only. If the parsed year is 15 below
                            // the current year, 15 < 18, so the toast appears and the method
                            // returns before the flag is set or a request is sent.
                            if (Calendar.getInstance().get(Calendar.YEAR) - birthYear < 18) {
                                ToastUtil.showCustomToast("小于18不能注册哦~");
                                return;
                            }
                        } catch (Exception unused) {
                            ToastUtil.showCustomToast("日期格式错误");
                            return;
                        }
                        // The flag and newBirthday are set only after validation passes, so a
                        // rejected date never reaches the success handler.
                        newBirthday = birthday;
                        birthdayChanged = true;
                        HashMap headers = new HashMap();
                        headers.put("token", getBirthdayToken(EditPersonalActivity.this));
                        HashMap params = new HashMap();
                        params.put("birthday", newBirthday);
                        ((ProfilePresenter) getBirthdayPresenter(EditPersonalActivity.this)).request("/v2/user_info/update", headers, params, ProfileParameterUtils.buildJsonBody(params), RealNameBean.class);
                    }
                });
                builder.setType(new boolean[]{true, true, true, false, false, false});
                builder.setLabel("-", "-", "", "", "", "");
                builder.setSubmitColor(-16777216);
                builder.setCancelColor(-16777216);
                TimePickerView timePickerView = new TimePickerView(builder);
                timePickerView.setDate(Calendar.getInstance());
                timePickerView.show();
            } else if (view.getId() == R.id.education_layout) {
                // The position in this list is the index the picker returns, and the label at that
                // index is sent as "education" and kept in newEducation.
                ArrayList educationOptions = new ArrayList();
                educationOptions.add("小学");
                educationOptions.add("初中");
                educationOptions.add("中专");
                educationOptions.add("高中");
                educationOptions.add("专科");
                educationOptions.add("本科");
                educationOptions.add("硕士");
                educationOptions.add("博士");
                OptionsPickerView.Builder builder = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int option2, int option3, View v) {
                        newEducation = (String) educationOptions.get(i);
                        educationChanged = true;
                        HashMap headers = new HashMap();
                        headers.put("token", getEducationToken(EditPersonalActivity.this));
                        HashMap params = new HashMap();
                        params.put("education", educationOptions.get(i));
                        ((ProfilePresenter) getEducationPresenter(EditPersonalActivity.this)).request("/v2/user_info/update", headers, params, ProfileParameterUtils.buildJsonBody(params), RealNameBean.class);
                    }
                });
                builder.setTitleText("");
                builder.setSubmitText("选定");
                builder.setTextColorCenter(-16777216);
                builder.setDividerColor(-7829368);
                builder.setOutSideCancelable(false);
                builder.setSubmitColor(-16777216);
                builder.setCancelColor(-16777216);
                OptionsPickerView optionsPickerView = new OptionsPickerView(builder);
                optionsPickerView.setPicker(educationOptions);
                optionsPickerView.show();
            } else if (view.getId() == R.id.address_layout) {
                // An empty region list makes the branch stop with a toast, so no dialog is
                // created.
                List<ProvincialAndUrbanAreasBean> regions = AnalyseJson.loadProvincialAreas(this);
                if (regions.isEmpty()) {
                    ToastUtil.showCustomToast("暂无地区数据");
                } else {
                    View dialogView = LayoutInflater.from(this).inflate(R.layout.edit_address, (ViewGroup) null);
                    Dialog addressDialog = DialogUtils.showBottomDialog(dialogView, this);
                    // Stored so onDestroy can dismiss it; this replaces any avatar dialog stored
                    // earlier.
                    this.bottomDialog = addressDialog;
                    addressDialog.show();
                    TextView provinceTv = dialogView.findViewById(R.id.province_text);
                    TextView cityTv = dialogView.findViewById(R.id.city_text);
                    TextView areaTv = dialogView.findViewById(R.id.text_island);
                    TextView provinceLine = dialogView.findViewById(R.id.province_select);
                    TextView cityLine = dialogView.findViewById(R.id.city_select);
                    TextView areaLine = dialogView.findViewById(R.id.island_select);
                    RelativeLayout provinceLayout = dialogView.findViewById(R.id.province_layout);
                    RelativeLayout cityLayout = dialogView.findViewById(R.id.city_layout);
                    RelativeLayout areaLayout = dialogView.findViewById(R.id.island_layout);

                    dialogView.findViewById(R.id.time_close_image).setOnClickListener(new ProfileEditorStep(addressDialog, 2));

                    RecyclerView recyclerView = dialogView.findViewById(R.id.recycler_view);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    
                    // Posted instead of run directly, because the row and label have no measured
                    // size until the dialog has been laid out.
                    mainHandler.post(new SetWidthRunnable(provinceTv, provinceLine, provinceLayout));
                    
                    int[] selectedIndex = {0}; // 0:省, 1:市, 2:区县
                    // These one-element arrays act as mutable cells shared with
                    // RegionItemClickListener, so each click can update the selection for the next
                    // one. Province and city positions stay -1 until chosen.
                    int[] provinceIndex = {-1};
                    int[] cityIndex = {-1};

                    RegionSelectAdapter adapter = new RegionSelectAdapter(this, EditPersonalActivity::regionName);
                    adapter.submitList(new ArrayList<Object>(regions));
                    recyclerView.setAdapter(adapter);

                    // The listener receives the full region tree, every tab view and the dialog,
                    // so it can move between levels and, at the area level, pass the chosen
                    // indices to onRegionSelected.
                    adapter.onItemClickListener = new RegionItemClickListener(this, selectedIndex, provinceIndex, provinceTv, provinceLine, cityLayout, cityTv, cityLine, recyclerView, cityIndex, areaLayout, areaTv, areaLine, regions, addressDialog);
                }
            } else if (view.getId() == R.id.income_layout) {
                ArrayList incomeOptions = new ArrayList();
                incomeOptions.add("0-2000");
                incomeOptions.add("2000-5000");
                incomeOptions.add("5000-10000");
                incomeOptions.add("10000-50000");
                incomeOptions.add("50000以上");
                OptionsPickerView.Builder builder = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int option2, int option3, View v) {
                        newIncome = (String) incomeOptions.get(i);
                        incomeChanged = true;
                        HashMap headers = new HashMap();
                        headers.put("token", getIncomeToken(EditPersonalActivity.this));
                        HashMap params = new HashMap();
                        params.put("income", newIncome);
                        ((ProfilePresenter) getIncomePresenter(EditPersonalActivity.this)).request("/v2/user_info/update", headers, params, ProfileParameterUtils.buildJsonBody(params), RealNameBean.class);
                    }
                });
                builder.setTitleText("");
                builder.setSubmitText("选定");
                builder.setTextColorCenter(-16777216);
                builder.setDividerColor(-7829368);
                builder.setOutSideCancelable(false);
                builder.setSubmitColor(-16777216);
                builder.setCancelColor(-16777216);
                OptionsPickerView optionsPickerView = new OptionsPickerView(builder);
                optionsPickerView.setPicker(incomeOptions);
                optionsPickerView.show();
            } else if (view.getId() == R.id.nick_name_layout) {
                this.editBundle = new Bundle();
                this.editBundle.putInt("type", 1);
                bundle = this.editBundle;
                // The nickname comes from the last server response rather than the label; null
                // becomes an empty string so the bundle always carries a String.
                String nickName = this.nickName;
                if (nickName == null) {
                    nickName = "";
                }
                bundle.putString("data", nickName);
                IntentUtil.openActivityWithBundle(this, EditChangeTextActivity.class, this.editBundle);
            } else if (view.getId() == R.id.introduce_layout) {
                this.editBundle = new Bundle();
                this.editBundle.putInt("type", 2);
                bundle = this.editBundle;
                // Introduction and WeChat are read from their labels, so the edit screen starts
                // with whatever is currently shown.
                String introduce = this.introduceText.getText() == null ? "" : this.introduceText.getText().toString();
                bundle.putString("data", introduce);
                IntentUtil.openActivityWithBundle(this, EditChangeTextActivity.class, this.editBundle);
            } else if (view.getId() == R.id.wechat_layout) {
                this.editBundle = new Bundle();
                this.editBundle.putInt("type", 4);
                bundle = this.editBundle;
                String wechat = this.wechatText.getText() == null ? "" : this.wechatText.getText().toString();
                bundle.putString("data", wechat);
                IntentUtil.openActivityWithBundle(this, EditChangeTextActivity.class, this.editBundle);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and cancelled results, are ignored.
        if (resultCode == RESULT_OK && requestCode == 7710) {
            refreshDynamicsInfo();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 清理 Handler 消息队列，防止内存泄漏
        mainHandler.removeCallbacksAndMessages(null);
        OssManager.getInstance().uploadResultListener = null;
        // Dialogs and the popup still showing when the activity goes away are dismissed, so their
        // windows are not left attached to a destroyed activity.
        Dialog dialog = bottomDialog;
        if (dialog != null && dialog.isShowing()) {
            bottomDialog.dismiss();
        }
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null && popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil eventUtil) {
        // Other events are ignored. "refresh_personal" repeats the initData request, and the
        // user-info response then chains a dynamics refresh through handleResponse.
        if ("refresh_personal".equals(eventUtil.getMsg())) {
            HashMap headers = new HashMap();
            headers.put("token", this.USER_TOKEN);
            HashMap params = new HashMap();
            params.put("userCode", this.userId);
            this.mPresenter.request("/v2/other_user/user_info", headers, params, ProfileParameterUtils.buildJsonBody(params), UserInfoBean.class);
        }
    }

    /**
     * Fetches the dynamics info for this.userId. It is called after every user-info response and
     * after a successful return from the 7710 screen.
     */
    public final void refreshDynamicsInfo() {
        HashMap headers = new HashMap();
        headers.put("token", this.USER_TOKEN);
        HashMap params = new HashMap();
        params.put("userCode", this.userId);
        this.mPresenter.request("/v2/user_info/dynamics/info", headers, params, ProfileParameterUtils.buildJsonBody(params), DynamicsMessageInfoBean.class);
    }

    @Override
    public final int initLayout() {
        return R.layout.activity_edit_personal;
    }

    @Override
    public final void presenter() {
    }

    @Override
    public final void initData() {
        // The id defaults to an empty string, and that empty value is still sent as userCode.
        this.userId = SpUtil.getString(this, "user_id", "");
        HashMap headers = new HashMap();
        headers.put("token", this.USER_TOKEN);
        HashMap params = new HashMap();
        params.put("userCode", this.userId);
        this.mPresenter.request("/v2/other_user/user_info", headers, params, ProfileParameterUtils.buildJsonBody(params), UserInfoBean.class);
    }

    @Override
    public final void initView() {
        this.titleText = findViewById(R.id.toolbar_title);
        this.avatarImage = findViewById(R.id.head_image);
        this.nickNameText = findViewById(R.id.nick_name_text);
        this.wechatText = findViewById(R.id.wechat_text);
        this.birthdayText = findViewById(R.id.birthday_text);
        this.genderText = findViewById(R.id.sex_text);
        this.introduceText = findViewById(R.id.introduce_text);
        RelativeLayout addressLayout = findViewById(R.id.address_layout);
        this.addressText = findViewById(R.id.address_text);
        this.educationText = findViewById(R.id.education_text);
        this.incomeText = findViewById(R.id.income_text);
        this.constStarBgLayout = findViewById(R.id.const_star_bg);
        this.constStarImage = findViewById(R.id.const_star_img);
        this.constStarName = findViewById(R.id.const_star_name);
        
        // Each clickable row gets its own listener object, built with this activity and a distinct
        // integer.
        findViewById(R.id.back_image).setOnClickListener(new EditRowClickListener(this, 0));
        findViewById(R.id.wechat_layout).setOnClickListener(new EditRowClickListener(this, 1));
        findViewById(R.id.birthday_layout).setOnClickListener(new EditRowClickListener(this, 2));
        findViewById(R.id.address_layout).setOnClickListener(new EditRowClickListener(this, 3));
        findViewById(R.id.education_layout).setOnClickListener(new EditRowClickListener(this, 4));
        findViewById(R.id.head_layout).setOnClickListener(new EditRowClickListener(this, 5));
        findViewById(R.id.nick_name_layout).setOnClickListener(new EditRowClickListener(this, 6));
        findViewById(R.id.introduce_layout).setOnClickListener(new EditRowClickListener(this, 7));
        findViewById(R.id.income_layout).setOnClickListener(new EditRowClickListener(this, 8));
        findViewById(R.id.head_const_layout).setOnClickListener(new EditRowClickListener(this, 9));
        this.titleText.setText("编辑资料");
    }

    /**
     * Presenter callbacks are handed to the UI thread before any views are touched.
     */
    @Override
    public final void RequestSuccess(Object data, final String apiPath) {
        runOnUiThread(() -> handleResponse(this, data, apiPath));
    }

    @Override
    public final void RequestError(String s, String s1) {
    }

    @Override
    public final void RequestErrorBean(Object data, String requestCode) {
        // Only ErrorBean payloads produce feedback. requestCode is not used, so every failed
        // request is handled the same way.
        if (data instanceof ErrorBean) {
            try {
                // A code that cannot be parsed as an int is logged and produces no toast.
                int parsed_error_code = Integer.parseInt(((ErrorBean) data).getCode());
                String error_msg = ((ErrorBean) data).getMsg();
                runOnUiThread(new ErrorReplyRunnable(this, parsed_error_code, error_msg, 4));
            } catch (NumberFormatException e2) {
                AppLog.logException(e2);
            }
        }
    }

    /**
     * Sizes the underline of the active tab: the anchor becomes a strip as wide as the tab text, 3
     * pixels tall, pinned to the row's bottom edge. With a row 120 tall and text 80 wide, the
     * result is an 80×3 strip with a top margin of 117. Weak references keep a pending post from
     * holding the dialog's views, and if any view has been collected the run does nothing.
     */
    public static class SetWidthRunnable implements Runnable {
        public final WeakReference<TextView> viewRef;
        public final WeakReference<TextView> anchorRef;
        public final WeakReference<RelativeLayout> layoutRef;

        public SetWidthRunnable(TextView view, TextView anchor, RelativeLayout layout) {
            this.viewRef = new WeakReference<>(view);
            this.anchorRef = new WeakReference<>(anchor);
            this.layoutRef = new WeakReference<>(layout);
        }

        @Override
        public final void run() {
            TextView view = viewRef.get();
            TextView anchor = anchorRef.get();
            RelativeLayout layout = layoutRef.get();
            if (view != null && anchor != null && layout != null) {
                int height = layout.getHeight();
                int width = view.getWidth();
                RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(width, 3);
                p.setMargins(0, height - 3, 0, 0);
                anchor.setLayoutParams(p);
            }
        }
    }

	/**
	 * Routes a success payload by both its type and its request path. User info fills the labels
	 * and triggers a dynamics load; dynamics info fills the badge, birthday, WeChat and gender; an
	 * OSS token starts the avatar upload; an update result applies whichever changed flags are
	 * set.
	 */
	public static void handleResponse(EditPersonalActivity activity, Object data, String requestCode) {
		String imagePath;
        if (data instanceof UserInfoBean && "/v2/other_user/user_info".equals(requestCode)) {
            // The dynamics request is sent before parsing, so it goes out even when the payload
            // carries no data.
            activity.refreshDynamicsInfo();

            UserInfoBean userInfoBean = (UserInfoBean) data;
            UserInfoBean.DataDTO dataBean = userInfoBean.getData();
            if (dataBean != null) {
                String nickName = dataBean.getNickName();
                activity.nickName = nickName;
                activity.nickNameText.setText(nickName == null ? "" : nickName);

                // Birthday, address, education and income are taken from locally stored SpUtil
                // values rather than from this response; those values were written by earlier
                // successful updates.
                String birthday = SpUtil.getString(activity, "birthday", "");
                activity.birthdayText.setText(birthday);

                if (dataBean.getImgHead() != null && !dataBean.getImgHead().isEmpty()) {
                    String headUrl = dataBean.getImgHead().toString();
                    GlideUtil.loadCircleImage(activity.avatarImage, headUrl);
                } else {
                    GlideUtil.loadRoundedResource(activity.avatarImage, R.drawable.placeholder_avatar);
                }

                // Only 0 and 1 change the label; any other value leaves the previous text in
                // place.
                int gender = dataBean.getGender();
                if (gender == 0) {
                    activity.genderText.setText("");
                } else if (gender == 1) {
                    activity.genderText.setText("女");
                }

                if (dataBean.getIntroduce() != null) {
                    activity.introduceText.setText(dataBean.getIntroduce());
                } else {
                    activity.introduceText.setText("");
                }

                String address = SpUtil.getString(activity, "address", "");
                activity.addressText.setText(address);
                String education = SpUtil.getString(activity, "education", "");
                activity.educationText.setText(education);
                String income = SpUtil.getString(activity, "income", "");
                activity.incomeText.setText(income);
            }

        } else if (data instanceof DynamicsMessageInfoBean && "/v2/user_info/dynamics/info".equals(requestCode)) {
            DynamicsMessageInfoBean dynamicsBean = (DynamicsMessageInfoBean) data;
            DynamicsMessageInfoBean.DataDTO dynamicsData = dynamicsBean.getData();
            if (dynamicsData != null) {
                // The background colour is parsed from a colour string supplied by the server.
                if (!TextUtils.isEmpty(dynamicsData.getConstStarBg())) {
                    activity.constStarBgLayout.setBackgroundColor(Color.parseColor(dynamicsData.getConstStarBg()));
                }
                GlideUtil.loadCircleImage(activity.constStarImage, dynamicsData.getConstStarImg());
                activity.constStarName.setText(dynamicsData.getConstStarName());
                // This response arrives after the user-info one, so its birthday overwrites the
                // value that branch set from SpUtil.
                activity.birthdayText.setText(dynamicsData.getBirthday());
                activity.wechatText.setText(dynamicsData.getWechatNum());

                int gender = dynamicsData.getGender();
                if (gender == 0) {
                    activity.genderText.setText("");
                } else if (gender == 1) {
                    activity.genderText.setText("女");
                }
            }
            // Posted after every dynamics response, including one without data.
            EventBus.getDefault().post(new EventUtil("refresh_message_fragment"));

        } else if (data instanceof OssBean && "/v2/oss/token/get".equals(requestCode)) {
            OssBean.DataDTO ossData = ((OssBean) data).getData();
            // Needs a token payload and at least one selected media item; otherwise nothing is
            // uploaded.
            if (ossData != null && activity.selectedMediaList != null && !activity.selectedMediaList.isEmpty()) {
                imagePath = PhotoPathUtils.resolveMediaPath(activity, activity.selectedMediaList.get(0));
                if (imagePath != null && !imagePath.isEmpty()) {

                    imagePath.substring(imagePath.lastIndexOf("."));
                    ossData.getObjectName();
                    System.currentTimeMillis();
                    OssManager ossManager = OssManager.getInstance();
                    ossData.getBaseUrl();
                    ossData.getBucketName();
                    ossData.getAccessKeyId();
                    ossData.getAccessKeySecret();
                    ossData.getSecurityToken();
                    // Only the activity and the resolved local path are passed to upload.
                    ossManager.upload(activity, imagePath);

                    // The upload result is reported through the singleton's listener field. A
                    // failure hops to the UI thread; a success stores the returned URL, raises
                    // headImageChanged and sends the update.
                    OssManager.getInstance().uploadResultListener = new OssManager.UploadResultListener() {
                        @Override
                        public void onFailure(String errorMsg) {
                            activity.runOnUiThread(new UploadFailRunnable(0));
                        }
                        @Override
                        public void onSuccess(String message) {
                            activity.headImageUrl = message;
                            activity.headImageChanged = true;

                            HashMap headers = new HashMap();
                            headers.put("token", getAvatarToken(activity));
                            HashMap body = new HashMap();
                            body.put("imgHead", activity.headImageUrl);
                            ((ProfilePresenter) getAvatarPresenter(activity)).request("/v2/user_info/update", headers, null, ProfileParameterUtils.buildJsonBody(body), RealNameBean.class);
                        }
                    };
                }
            }

        } else if (data instanceof RealNameBean && "/v2/user_info/update".equals(requestCode)) {
            RealNameBean updateResult = (RealNameBean) data;
            // Any code other than 0 leaves every label and stored value unchanged.
            if (updateResult.getCode() == 0) {
                if (activity.headImageChanged) {
                    final String headUrl = activity.headImageUrl;
                    if (headUrl != null && !headUrl.isEmpty()) {
                        try {
                            String userNickName = SpUtil.getString(activity, "user_nick_name", "");
                            // The IM profile is updated with the stored nickname and the new
                            // avatar URL. Only after the IM call succeeds is the URL cached under
                            // "user_head_img" and message views are asked to refresh.
                            OpenImUserManager.updateSelfInfo(new OnBase() {
                                @Override
                                public void onSuccess(Object data) {
                                    SpUtil.putString(activity, "user_head_img", headUrl);
                                    EventBus.getDefault().post(new EventUtil("refresh_message_fragment"));
                                }

                                @Override
                                public void onError(int code, String errMsg) {
                                }
                            }, userNickName, headUrl);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                    // Shown whenever the avatar flag is set, even if the URL was empty and the IM
                    // update was skipped.
                    ToastUtil.showCustomToast("内容审核中，稍等片刻!");
                    activity.headImageChanged = false;
                }

                // The label and the stored "birthday" key both take the value the picker accepted,
                // which keeps the user-info branch consistent on the next load.
                if (activity.birthdayChanged) {
                    activity.birthdayText.getText().toString();
                    activity.birthdayText.setText(activity.newBirthday);
                    SpUtil.putString(activity, "birthday", activity.newBirthday);
                    activity.birthdayChanged = false;
                }

                if (activity.educationChanged) {
                    SpUtil.putString(activity, "education", activity.newEducation);
                    activity.educationText.setText(activity.newEducation);
                    activity.educationChanged = false;
                }

                if (activity.incomeChanged) {
                    SpUtil.putString(activity, "income", activity.newIncome);
                    activity.incomeText.setText(activity.newIncome);
                    activity.incomeChanged = false;
                }

                if (activity.addressChanged) {
                    activity.addressText.setText(activity.newAddress);
                    SpUtil.putString(activity, "address", activity.newAddress);
                    activity.addressChanged = false;
                }

                // Posted after every successful update, whichever fields changed.
                EventBus.getDefault().post(new EventUtil("refresh_message_fragment"));
            }
        }
	}
	/**
	 * Name shown for a row of the address dialog, whichever level (province, city, area) it is.
	 */
	public static String regionName(Object item) {
		if (item instanceof ProvincialAndUrbanAreasBean) return ((ProvincialAndUrbanAreasBean) item).getRegion_name();
		if (item instanceof ProvincialAndUrbanAreasBean.ChildListDTO) return ((ProvincialAndUrbanAreasBean.ChildListDTO) item).getRegion_name();
		if (item instanceof ProvincialAndUrbanAreasBean.ChildListDTO.ChildListDTOBB) return ((ProvincialAndUrbanAreasBean.ChildListDTO.ChildListDTOBB) item).getRegion_name();
		return null;
	}

	/**
	 * Acts only when the dialog is at the area level (2). Earlier levels are left to the click
	 * listener, and nothing is sent. The province and city positions must already be valid indices
	 * into the tree.
	 */
	public static void onRegionSelected(EditPersonalActivity edit, int[] selectedLevel,TextView provinceText,TextView cityText,List<ProvincialAndUrbanAreasBean> provincialAndUrbanAreasBeanList,int[] selectedProvincePosition,int[] selectedCityPosition ,Dialog dialog,int islandPosition,ProvincialAndUrbanAreasBean.ChildListDTO.ChildListDTOBB  area) {
		if (selectedLevel[0] == 2) {
			{
            edit.addressChanged = true;

            String provinceName = provinceText.getText().toString();
            String cityName = cityText.getText().toString();
            String areaName = area.getRegion_name();

            // Built from the tab labels plus the clicked area, joined by dashes: province "A",
            // city "B" and area "C" give "A-B-C".
            edit.newAddress = provinceName + "-" + cityName + "-" + areaName;
            // 1. 获取省份ID
            int provinceId = provincialAndUrbanAreasBeanList.get(selectedProvincePosition[0]).getRegion_id();

            // 2. 获取城市ID
            int cityId = provincialAndUrbanAreasBeanList.get(selectedProvincePosition[0])
                .getChild_list().get(selectedCityPosition[0]).getRegion_id();

            // 3. 获取区县ID
            // 索引路径：省 -> 城市 -> 区县列表 -> 获取当前点击索引的对象 -> 获取ID
            int areaId = provincialAndUrbanAreasBeanList.get(selectedProvincePosition[0])
                .getChild_list().get(selectedCityPosition[0])
                .getChild_list().get(islandPosition).getRegion_id();

            HashMap headers = new HashMap();
            headers.put("token", edit.USER_TOKEN);
            HashMap params = new HashMap();
            // 4. 注入地址参数
            params.put("provinceCode", provinceId);
            params.put("provinceName", provinceName);
            params.put("cityCode", cityId);
            params.put("cityName", cityName);
            params.put("areaCode", areaId);
            params.put("areaName", areaName);

            // The dialog is dismissed once the request is sent, without waiting for its result;
            // the address label changes only when the RealNameBean success branch sees
            // addressChanged.
            edit.mPresenter.request("/v2/user_info/update", headers, params, ProfileParameterUtils.buildJsonBody(params), RealNameBean.class);
            dialog.dismiss();
			}
		}
	}
	
	/**
	 * These static accessors expose the inherited token and presenter to the anonymous listeners
	 * and to EditAvatarUploadListener, which call them instead of reading the fields directly.
	 */
	public static String getEducationToken(EditPersonalActivity a) {
		return a.USER_TOKEN;
	}
	public static BasePresenter getEducationPresenter(EditPersonalActivity a) {
		return a.mPresenter;
	}
	public static BasePresenter getIncomePresenter(EditPersonalActivity a) {
		return a.mPresenter;
	}
	public static BasePresenter getAvatarPresenter(EditPersonalActivity a) {
		return a.mPresenter;
	}
	public static BasePresenter getRetryPresenter(EditPersonalActivity a) {
		return a.mPresenter;
	}
	public static BasePresenter getBirthdayPresenter(EditPersonalActivity a) {
		return a.mPresenter;
	}
	public static String getIncomeToken(EditPersonalActivity a) {
		return a.USER_TOKEN;
	}

    public static String getAvatarToken(EditPersonalActivity a) {
		return a.USER_TOKEN;
	}
	public static String getRetryToken(EditPersonalActivity a) {
		return a.USER_TOKEN;
	}

    public static String getBirthdayToken(EditPersonalActivity a) {
		return a.USER_TOKEN;
	}

}
