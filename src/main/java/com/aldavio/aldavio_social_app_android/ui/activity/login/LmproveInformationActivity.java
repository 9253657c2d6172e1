/*
 * Collects a new user's nickname, birth date, gender, optional invitation code and optional
 * avatar, then posts them to the user/init_info endpoint. The next-step button's enabled state is
 * recomputed in three places with one rule: non-empty nickname, non-empty date text and a chosen
 * gender. The avatar takes two steps. Picking an image requests oss/token/get, and that reply
 * starts an upload and fixes ossResultUrl at once, while the upload callback sets isChangeHeader.
 * The fields sex, birthDate, localMediaList, ossResultUrl and isChangeHeader carry state between
 * these callbacks. A successful init_info reply finishes all activities, opens MainActivity and
 * saves nickname, gender and avatar URL to preferences.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.login;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.TimePickerView;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.OssBean;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.MainActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.aldavio_social_app_android.util.DateUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.core.base.util.UrlUtil;
import com.aldavio.core.ui.util.GlideEngine;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.aldavio.core.base.util.InputMethodManagerUtils;
import com.aldavio.core.ui.util.OssManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 完善个人信息
 */
public class LmproveInformationActivity extends BaseActivity {
    /**
     * Bound views are filled in by the generated binding class and set back to null by its unbind.
     */
    @BindView(R.id.check_birth)
    TextView checkBirth;
    @BindView(R.id.man)
    ImageView man;
    @BindView(R.id.woman)
    ImageView woman;
    @BindView(R.id.nick_name)
    EditText nickName;
    @BindView(R.id.invitation_code)
    EditText invitationCode;
    @BindView(R.id.next_step_lay)
    RelativeLayout nextStepLay;
    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.iv_head)
    ImageView userHeader;
    /**
     * nickNameText and birth are written only in the gender click branches, for their enable
     * check; submit rereads the views directly.
     */
    private String nickNameText;
    private String birth;
    /**
     * 0是男性，1是女性
     */
    int sex = -1;
    /**
     * Kept from the picker result so that RequestSuccess can read the first item's path when the
     * OSS credentials arrive later.
     */
    private List<LocalMedia> localMediaList;
    private PopupWindow popupWindow;
    private String realPath;
    /**
     * Set to urlHead + objectKey as soon as an upload starts, not when it ends; it is sent or
     * stored only while isChangeHeader is true.
     */
    private String ossResultUrl;
    /**
     * Reset to false when each upload starts and set to true only in that upload's onSuccess.
     */
    private  boolean isChangeHeader;
    /**
     * Null when the activity was started without extras; passed to init_info unchanged.
     */
    private String constStarId;
    /**
     * Null until a date is picked; while null, submit applies only the year-difference age test.
     */
    private Date birthDate;

    @Override
    protected void initView() {
        // getExtras returns null when no extras were given, so the lookup is guarded.
        if (getIntent().getExtras() != null) {
            constStarId = getIntent().getExtras().getString("constStarId");
        }
        // Only attaches the watcher; the button state is not evaluated here.
        checkIsNull();
    }

    private void checkIsNull() {
        nickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // The button state follows the total length of the field, so deleting text keeps it
            // enabled while the field is not empty.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = checkBirth.getText().toString();//年月日
                // A nickname of only spaces counts as non-empty here; submit trims it and rejects
                // it.
                if (s.length() > 0 && !StringUtils.isEmpty(s1) && sex >= 0) {
                    nextStepLay.setBackgroundResource(R.drawable.bg_l_blue);
                    nextStepLay.setEnabled(true);
                } else {
                    nextStepLay.setBackgroundResource(R.drawable.bg_s_blue);
                    nextStepLay.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * All six views reach this method through the debouncing listeners installed by the generated
     * binding.
     */
    @OnClick({R.id.finish_now_page, R.id.iv_head, R.id.check_birth, R.id.man, R.id.next_step_lay, R.id.woman})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.check_birth: //选择生日
                if (!ButtonUtils.isFastDoubleClick(R.id.go_login)) {
                    InputMethodManagerUtils.closeInputManager(this);
                    // The picker writes the chosen date into checkBirth and birthDate, then
                    // re-runs the enable check.
                    checkDate(checkBirth);
                }
                break;
            case R.id.man: //男
                // sex is set before the check below, so in both gender branches the outcome
                // depends only on the nickname and date text.
                sex = 0;
                woman.setSelected(false);
                man.setSelected(true);
                nickNameText = nickName.getText().toString();//昵称
                birth = checkBirth.getText().toString();//年月日
                if (!StringUtils.isEmpty(nickNameText) && !StringUtils.isEmpty(birth) && sex >= 0) {
                    nextStepLay.setBackgroundResource(R.drawable.bg_l_blue);
                    nextStepLay.setEnabled(true);
                } else {
                    nextStepLay.setBackgroundResource(R.drawable.bg_s_blue);
                    nextStepLay.setEnabled(false);
                }
                break;
            case R.id.woman: //女
                sex = 1;
                woman.setSelected(true);
                man.setSelected(false);
                nickNameText = nickName.getText().toString();//昵称
                birth = checkBirth.getText().toString();//年月日
                if (!StringUtils.isEmpty(nickNameText) && !StringUtils.isEmpty(birth) && sex >= 0) {
                    nextStepLay.setBackgroundResource(R.drawable.bg_l_blue);
                    nextStepLay.setEnabled(true);
                } else {
                    nextStepLay.setBackgroundResource(R.drawable.bg_s_blue);
                    nextStepLay.setEnabled(false);
                }
                break;
            case R.id.finish_now_page: //关闭
                // Finishes this screen through AppManager, then opens LoginActivity.
                AppManager.getManager().finishActivity(this);
                IntentUtil.overlay(this, LoginActivity.class);
                break;
            case R.id.iv_head: //修改头像
                // Only a tap on the rl_agree row goes on to the image picker; closing the dialog
                // any other way leaves the avatar unchanged.
                View view2 = LayoutInflater.from(this).inflate(R.layout.dialog_desc, null);
                Dialog bgSetDialog = DialogUtils.showBottomDialog(this, view2);
                bgSetDialog.show();
                RelativeLayout rl_agree = view2.findViewById(R.id.rl_agree);
                rl_agree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bgSetDialog.dismiss();
                        checkImg();//选择图片
                    }
                });
                break;
            case R.id.next_step_lay: //下一步
                String s = checkBirth.getText().toString();//年月日
                String s2 = nickName.getText().toString();//昵称＿
                // The nickname is trimmed for this check, so spaces alone are rejected.
                if (StringUtils.isEmpty(s2.trim())) {
                    ToastUtil.showToast("请输入昵称!");
                } else if (s.equals("请选择出生日期")) {
                    ToastUtil.showToast("请选择出生日期！");
                } else {
                    // The first four characters are parsed as the year, so the date text must
                    // begin with a four-digit year. When the difference is exactly 18, the year
                    // test passes and the birthDate test then rejects a birthday that falls later
                    // in the year than today.
                    int y = Integer.parseInt(s.substring(0, 4));
                    int month = Calendar.getInstance().get(Calendar.YEAR);
                    // Despite its name, month holds the current year; the picked date is also
                    // compared with today minus 18 years, so the birthday must have passed.
                    Calendar adult = Calendar.getInstance();
                    adult.add(Calendar.YEAR, -18);
                    if (month - y < 18 || (birthDate != null && birthDate.after(adult.getTime()))) {
                        ToastUtil.showToast("小于18不能注册哦");
                    } else if (sex == -1) {
                        ToastUtil.showToast("请选择性别");
                    } else {
                        Map<String, Object> requestHeader = new HashMap<>();
                        // The request header carries USER_TOKEN from the base class.
                        requestHeader.put("token", USER_TOKEN);
                        Map<String, Object> requestParameter = new HashMap<>();
                        requestParameter.put("nickName", nickName.getText().toString().trim());
                        // The avatar URL is sent only after the upload reported success; otherwise
                        // imgHead is null.
                        requestParameter.put("imgHead", isChangeHeader ? ossResultUrl : null);
                        requestParameter.put("birthday", s);
                        // sex is 0 or 1 here because -1 was rejected above.
                        if (sex == 0) {
                            requestParameter.put("gender", 0);
                        } else if (sex == 1) {
                            requestParameter.put("gender", 1);
                        }
                        requestParameter.put("constStarId", constStarId);
                        // The invite code is sent as typed, possibly empty; it may have been
                        // filled from the clipboard in initData.
                        requestParameter.put("inviteCode", invitationCode.getText().toString());
                        Map<String, String> requestParme = ParameterUtils.putParameter(requestParameter);
                        // The reply arrives in RequestSuccess or RequestErrorBean, tagged with the
                        // same path string.
                        mPresenter.OnPostNewsRequest("user/init_info", requestHeader, null, requestParme, ErrorBean.class);
                    }
                }
                break;
        }
    }

    @Override
    protected void presenter() {
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_lmprove_information;
    }

    @Override
    protected void initData() {
        // The clipboard is read once, 200 ms after initData, on the thread that created this
        // Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = clip.getPrimaryClip();
                if (clipData != null && clipData.getItemCount() > 0) {
                    //遍历剪切板中所有内容，对每一个内容进行判断
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        // 解析剪切板得到文本内容
                        String s = null;
                        if (Objects.isNull(clipData.getItemAt(i).getText())) {
                            s = null;
                        } else {
                            s = clipData.getItemAt(i).getText().toString();
                        }
                        if (s != null) {
                            // The first item with the prefix fills the invite field from its
                            // inviteCode parameter, locks the field and ends the scan. Each
                            // non-matching text item only re-enables the field.
                            if (!TextUtils.isEmpty(s) && s.startsWith("JIMOAPP?")) {
                                String inviteCode = UrlUtil.getParamsByKey(s, "inviteCode");
                                invitationCode.setText(inviteCode);
                                invitationCode.setEnabled(false);
                                return;
                            } else {
                                invitationCode.setEnabled(true);
                            }
                        }
                    }
                }
            }
        }, 200);
    }

    /**
     * 选择图片
     */
    private void checkImg() {
        // Exactly one image from the gallery or camera, compressed and not cropped. The result
        // returns with request code 188, which onActivityResult checks for.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//图片模式
                .maxSelectNum(1)//最大选择数量
                .minSelectNum(1)//最小选择数量
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(3)//显示的列数
                .isCamera(true)//是否显示拍照按钮
                .isZoomAnim(true)//图片列表点击 缩放效果
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)//是否压缩
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == 188) {
            localMediaList = PictureSelector.obtainMultipleResult(data);
            // maxSelectNum(1) allows a single selection, so item 0 is the picked image.
            realPath = localMediaList.get(0).getRealPath();
            // The preview and upload run only when the item has a path.
            if (realPath != null && !realPath.equals("")) {
                // The circular preview is shown right away, before the credentials are requested
                // or the upload runs.
                GlideUtil.GlideCircularImg(new File(realPath), userHeader);
                requestOssAttribute();
            }
        }
    }

    /**
     * 请求ossHead
     */
    private void requestOssAttribute() {
        // Presence is checked on the stored user_token, while the request header sends USER_TOKEN.
        // If user_token is empty, no upload starts and isChangeHeader keeps its previous value.
        String userToken = SpUtil.getString(this, "user_token", null);
        if (StringUtils.isEmpty(userToken)) {
            ToastUtil.showToast("请先登录");
        } else {
            Map<String, Object> requestHeader = new HashMap<>();
            HashMap<String, Object> requestParme = new HashMap<>();
            requestHeader.put("token", USER_TOKEN);
            mPresenter.OnPostNewsRequest("oss/token/get", requestHeader, null, ParameterUtils.putParameter(requestParme), OssBean.class);
        }
    }


    @Override
    public void RequestSuccess(Object bean, String mUrl) {
        // Replies are routed by bean type and request path.
        if (bean instanceof ErrorBean && mUrl.equals("user/init_info")) {
            // All activities are finished before MainActivity is opened, and the profile values
            // are then saved to preferences.
            AppManager.getManager().finishAllActivity();
            IntentUtil.overlay(this, MainActivity.class);
            SpUtil.putString(this, "user_nick_name", nickName.getText().toString().trim());
            if (sex == 0) {
                SpUtil.putInt(this, "gender", 0);
            } else if (sex == 1) {
                SpUtil.putInt(this, "gender", 1);
            }
            // The avatar URL is stored only if the upload reported success.
            if (isChangeHeader) {
                SpUtil.putString(this, "user_header", ossResultUrl);
            }
        } else if (bean instanceof OssBean && mUrl == "oss/token/get") {
            OssBean ossBean = (OssBean) bean;
            OssBean.DataDTO data = ossBean.getData();
            String urlHead = data.getUrlHead();
            String realPath = localMediaList.get(0).getRealPath();
            // The extension keeps its dot, for example /sdcard/a.jpg gives .jpg.
            String head = realPath.substring(realPath.lastIndexOf("."));
            // The key is <objectName>/img/<millis><ext>, so each upload gets its own key under
            // that prefix.
            String objectKey = data.getObjectName() + "/img" + "/" + System.currentTimeMillis() + head;
            // Cleared first, so an earlier successful upload cannot vouch for the new URL.
            isChangeHeader = false;
            // The listener is registered before constructionRequest is called, so every result
            // reaches it.
            OssManager.getOssManager().setOnUpLoadResult(new OssManager.isUploadResult() {
                @Override
                public void onSuccess(PutObjectResult result) {
                    // This is the only place the flag becomes true; a submit before this point
                    // sends imgHead as null.
                    isChangeHeader = true;
                }

                @Override
                public void onProgress(long currentSize, long totalSize) {
                    Log.e("zzz", "currentSize:" + currentSize + "totalSize:" + totalSize);

                }

                @Override
                public void onFailure(ClientException clientExcepion, ServiceException serviceException) {
                    // A failure only shows a toast, and isChangeHeader stays false.
                    ToastUtil.showToast("Oss存储异常");
                }
            });
            // The upload runs with the temporary credentials and endpoint returned by
            // oss/token/get.
            OssManager.getOssManager().constructionRequest(this, realPath, data.getBaseUrl(), data.getBucketName(), data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken(), objectKey);
            // Computed right after starting the upload, so it already holds the final address
            // while the upload is still in progress.
            ossResultUrl = urlHead + objectKey;
            Log.e("zzz", "ossResultUrl:" + ossResultUrl);
        }

    }


    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object bean, String mUrl) {
        // The code string is parsed as an int, which throws NumberFormatException if it is not
        // numeric. Codes below 20000 show a toast, 20000 to 39999 use the popup (25000 shows the
        // popup), and 40000 or more show a toast.
        if (bean instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) bean;
            int errorCode = Integer.parseInt(errorBean.getCode());
            if (errorCode < 20000) {
                ToastUtil.showToast(errorBean.getMsg());
            } else if (errorCode < 40000) {
                popupWindow = PopUtils.getInstance(this, R.layout.request_data_error, this);
                // The message is set only when PopUtils returned a window that is not already
                // showing.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    TextView warnMsg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    warnMsg.setText(errorBean.getMsg());
                }
            } else {
                ToastUtil.showToast(errorBean.getMsg());
            }
        }
    }


    /**
     * 选择出生日期弹框
     */
    private void checkDate(final TextView textView) {
        // The type flags show year, month and day only, and the first two columns use "-" as
        // labels.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                textView.setTextColor(getColor(R.color.color_typeface));
                // The view shows the formatted day, while birthDate keeps the full Date for the
                // exact age test on submit.
                textView.setText(DateUtils.dateToDay(date));
                birthDate = date;
                String s2 = nickName.getText().toString();//昵称＿
                String s1 = checkBirth.getText().toString();//年月日

                // Same enable rule as the text watcher and the gender clicks.
                if (!StringUtils.isEmpty(s2) && !StringUtils.isEmpty(s1) && sex >= 0) {
                    nextStepLay.setBackgroundResource(R.drawable.bg_l_blue);
                    nextStepLay.setEnabled(true);
                } else {
                    nextStepLay.setBackgroundResource(R.drawable.bg_s_blue);
                    nextStepLay.setEnabled(false);
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("-", "-", "", "", "", "")
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .build();

        // The picker opens at today's date.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }


}
