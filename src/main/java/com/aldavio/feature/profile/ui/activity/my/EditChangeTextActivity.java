/*
 * Edits one text value of a profile, chosen by the integer "type" extra: 1 nickname, 2 personal
 * introduction, 3 a remark on another user, 4 the wechatNum value. initView reads the extras and
 * pre-fills the input. onViewClick validates the text, stores it in mNewContent and posts it
 * through mPresenter to one of three endpoints. RequestSuccess passes the reply to handleResult on
 * the UI thread, which picks a branch by reply class and URL. editType, mNewContent and
 * targetUserId are set before the request and read again when the reply arrives, so they must
 * still describe the submitted edit.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.os.BaseBundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.bean.RealNameBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.OpenImManager;
import com.aldavio.core.im.OpenImUserManager;
import com.aldavio.feature.profile.base.ProfileBaseActivity;
import com.aldavio.feature.profile.util.ProfileParameterUtils;
import com.aldavio.aldavio_social_app_android.R;

import app.ParamUtils;
import io.openim.android.sdk.listener.OnBase;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Edit personal center information content, such as nickname, WeChat number, personal introduction, remarks
 *
 */
@Route(path = "/my/edit_text")
public class EditChangeTextActivity extends ProfileBaseActivity {

    /**
     * bundle.getInt returns 0 for a missing "type" key, which equals this value; 0 matches no case
     * in initView or onViewClick, so nothing is ever posted.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * Dismissed in onDestroy if it is still showing.
     */
    public PopupWindow popupWindow;
    public String targetUserId; // Target user ID when modifying remarks
    public String mNewContent; // New content submitted for update
    /**
     * Text the screen opened with, taken from the "data" extra; submitting identical text is
     * refused in onViewClick.
     */
    public String mOriginContent;
    public int editType = DEFAULT_TYPE;
    public EditText userUpdateInputContentEt;
    public TextView mUpdateCompleteTv;
    public TextView mUpdateTitleTv;

    @Override
    public final void presenter() {

    }

    @Override
    public final void RequestError(String url, String msg) {

    }

    @Override
    public final void RequestSuccess(Object data, String url) {
        // The reply may arrive off the main thread, and handleResult shows toasts and finishes the
        // activity, so it is posted to the UI thread.
        runOnUiThread(() -> handleResult(this, data, url));
    }



    /**
     * Static, so every piece of state is read through the activity argument. A reply that matches
     * no branch, or a RealNameBean whose code is not 0, is ignored and the screen stays open.
     */
    public static void handleResult(EditChangeTextActivity activity, Object data, String url) {
        if (data instanceof RealNameBean && "/v2/user_info/update".equals(url)) {
            RealNameBean bean = (RealNameBean) data;
            if (bean.getCode() == 0) {
                // submitUpdate uses this URL for every type except 2, so only types 1 and 4 reach
                // here; a nickname must also be pushed to the IM profile.
                if (activity.editType == 1) {
                    // Modify nickname
                    String nick = activity.mNewContent;
                    try {
                        // The IM call takes nickname and head image together, so the cached head
                        // image is sent unchanged; it is "" when nothing is cached.
                        String userHeadImg = SpUtil.getString(activity, "user_head_img", "");
                        // The SDK callbacks may run on another thread, so each result is handed to
                        // the UI thread, with 1 for failure and 0 for success.
                        OpenImUserManager.updateSelfInfo(new OnBase<String>() {
                            @Override
                            public void onError(int code, String error) {
                                activity.runOnUiThread(new UserInfoUpdateRunnable(activity, 1));
                            }

                            @Override
                            public void onSuccess(String data) {
                                activity.runOnUiThread(new UserInfoUpdateRunnable(activity, 0));
                            }
                        }, nick, userHeadImg);
                    } catch (Exception e) {
                        e.getMessage();
                        // A synchronous exception from the IM call posts ProfileUiTask with 5,
                        // so the failure is still handled on the UI thread.
                        activity.runOnUiThread(new ProfileUiTask(activity, 5));
                    }
                } else {
                    // Type 4 path: toast, cache the new text, broadcast "refresh_personal" so
                    // listeners reload, then close.
                    ToastUtil.showCustomToast("内容审核中，稍等片刻!");
                    SpUtil.putString(activity, "wechatNum", activity.mNewContent);
                    EventBus.getDefault().post(new EventUtil("refresh_personal"));
                    AppManager.getInstance().finishActivity(activity);
                }
            }
        } else if (data instanceof RealNameBean && "/v2/user_space/update".equals(url)) {
            RealNameBean bean = (RealNameBean) data;
            if (bean.getCode() == 0) {
                ToastUtil.showCustomToast("内容审核中，稍等片刻!");
                EventBus.getDefault().post(new EventUtil("refresh_personal"));
                AppManager.getInstance().finishActivity(activity);
            }

        } else if (data instanceof PublicBean && "/v2/other_user/notes".equals(url) && activity.targetUserId != null) {
            // Null or blank text becomes "" and other text is trimmed. For example, "  Bob "
            // becomes "Bob" and "   " becomes "".
            String remark = (activity.mNewContent != null && !activity.mNewContent.trim().isEmpty()) ? activity.mNewContent.trim() : "";
            JsonObject params = new JsonObject();
            params.addProperty("userID", activity.targetUserId);
            params.addProperty("remark", remark);
            // Sync the remark to the IM friend list
            OpenImManager.getInstance().runHttpCall(new OnBase<String>() {
                @Override
                public void onError(int code, String error) {
                    activity.runOnUiThread(new ProfileEditorStep(code, error));
                }

                @Override
                public void onSuccess(String data) {
                    activity.runOnUiThread(new RemarkUpdateRunnable(activity, 0));
                }
            }, "updateFriendRemark", params.toString());
        }
    }

    @Override
    public final void RequestErrorBean(Object data, String url) {
        // The error code arrives as a string. A non-numeric code is only logged, so the user sees
        // no toast.
        if (data instanceof ErrorBean) {
            ErrorBean bean = (ErrorBean) data;
            try {
                int code = Integer.parseInt(bean.getCode());
                String msg = bean.getMsg();
                runOnUiThread(new ErrorReplyRunnable(this, code, msg, 3));
            } catch (NumberFormatException e) {
                AppLog.logException(e);
            }
        }
    }

    @Override
    public final void initView() {
        userUpdateInputContentEt = (EditText) findViewById(R.id.user_update_input_content_et);
        mUpdateCompleteTv = (TextView) findViewById(R.id.update_complete_tv);
        mUpdateTitleTv = (TextView) findViewById(R.id.update_title_tv);
        // All three buttons go through onViewClick, which dispatches on the view id.
        findViewById(R.id.back_btn).setOnClickListener(v -> EditChangeTextActivity.this.onViewClick(v));
        findViewById(R.id.update_complete_tv).setOnClickListener(v -> EditChangeTextActivity.this.onViewClick(v));
        findViewById(R.id.clear_text).setOnClickListener(v -> EditChangeTextActivity.this.onViewClick(v));

        mUpdateCompleteTv.setText("确定");
        BaseBundle bundle = this.getIntent().getExtras();
        // With no extras there is nothing to edit, so the screen closes; the return keeps the
        // lines below from using a null bundle.
        if (bundle == null) {
            finish();
            return;
        }
        editType = bundle.getInt("type");
        switch (editType) {
            case 1:
                mUpdateTitleTv.setText("修改昵称");
                mOriginContent = bundle.getString("data");
                if (mOriginContent != null) {
                    userUpdateInputContentEt.setText(mOriginContent);
                }
                break;
            case 2:
                mUpdateTitleTv.setText("修改个人介绍");
                mOriginContent = bundle.getString("data");
                if (mOriginContent != null) {
                    userUpdateInputContentEt.setText(mOriginContent);
                }
                break;
            case 3:
                // For remarks, the input is pre-filled from "remarkSet", but the duplicate check
                // compares against "data".
                String name = bundle.getString("remarkSet");
                if (name != null) {
                    userUpdateInputContentEt.setText(name);
                }
                mUpdateTitleTv.setText("修改备注");
                mOriginContent = bundle.getString("data");
                break;
            case 4:
                mUpdateTitleTv.setText("修改微信");
                mOriginContent = bundle.getString("data");
                if (mOriginContent != null) {
                    userUpdateInputContentEt.setText(mOriginContent);
                }
                break;
        }
    }

    /**
     * Sends one key/value pair plus the token. The URL depends on editType: 2 uses
     * "/v2/user_space/update" and anything else uses "/v2/user_info/update". For example, type 4
     * with "wechatNum" posts to user_info/update. The reply is parsed as RealNameBean so
     * handleResult can match it.
     */
    public final void submitUpdate(String key, String value) {
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, Object> params = ParamUtils.putParams(headers, "token", USER_TOKEN, key, value);
        String url = (editType == 2) ? "/v2/user_space/update" : "/v2/user_info/update";
        mPresenter.request(url, headers, null, ProfileParameterUtils.buildJsonBody(params), RealNameBean.class);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final int initLayout() {
        return R.layout.profile_user_update_input_content_activity;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.back_btn) {
            AppManager.getInstance().finishActivity(this);
        } else if (view.getId() == R.id.clear_text) {
            userUpdateInputContentEt.setText("");
        } else if (view.getId() == R.id.update_complete_tv) {
            // Reads the text without failing when getText() returns null.
            String input = userUpdateInputContentEt.getText() != null ? userUpdateInputContentEt.getText().toString() : "";
            // Empty input is refused except for remarks (type 3), where sending "" clears the
            // remark.
            if (StringUtils.isEmpty(input) && editType != 3) {
                ToastUtil.showCustomToast("请输入内");
                return;
            }
            // input is never null, so a null mOriginContent simply lets any text through.
            if (input.equals(mOriginContent)) {
                ToastUtil.showCustomToast("相同内容无需修改");
                return;
            }
            mNewContent = input;

            switch (editType) {
                case 1:
                    // Modify nickname
                    targetUserId = SpUtil.getString(this, "user_id", "");
                    submitUpdate("nickName", mNewContent);
                    break;
                case 2:
                    // Modify personal introduction
                    submitUpdate("introduce", input);
                    break;
                case 3:
                    // Modify remark
                    targetUserId = (getIntent().getExtras() != null) ? getIntent().getExtras().getString("user_id") : null;
                    if (targetUserId == null) {
                        ToastUtil.showCustomToast("用户ID缺失");
                        return;
                    }
                    HashMap<String, String> headers = new HashMap<>();
                    // Remarks use their own field names, userCode and notes, and a PublicBean
                    // reply, which sends them down the third branch of handleResult.
                    HashMap<String, Object> params = ParamUtils.putParam(headers, "token", USER_TOKEN);
                    params.put("userCode", targetUserId);
                    params.put("notes", (mNewContent != null ? mNewContent : ""));
                    mPresenter.request("/v2/other_user/notes", headers, null, ProfileParameterUtils.buildJsonBody(params), PublicBean.class);
                    break;
                case 4:
                    // Modify WeChat
                    submitUpdate("wechatNum", input);
                    break;
                // Unknown types send nothing, although mNewContent has already been updated.
                default:
                    break;
            }
        }
    }
}
