/*
 * Lets the user edit one text value, chosen by the integer "type" extra: 1 nickname, 2 personal
 * introduction, 3 a remark on another user, 4 WeChat ID. initView fills the title and the input
 * from the intent. The follow button checks the text and posts it through mPresenter, and
 * RequestSuccess carries the chain on when each response arrives. Nickname and WeChat ID go to
 * user_info/update and then fetch im/userSig before local data changes, introductions go to
 * user_space/update, and remarks go to other_user/notes and then to the Tencent IM friend record.
 * The fields type, data, nickNameText, remarkSet and userId carry state from the click into these
 * asynchronous callbacks.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.aldavio_social_app_android.bean.RealNameBean;
import com.aldavio.aldavio_social_app_android.bean.UserSigBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.message.MessageSettingActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述 修改昵称、个人介绍、备注或微信号
 */
public class EditChangeTextActivity extends BaseActivity {
    @BindView(R.id.nick_name)
    EditText nickName;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.title_content)
    TextView titleContent;
    /**
     * Edit mode from the intent, 1 to 4. Bundle.getInt gives 0 when the key is missing, and then
     * no switch in this class matches, so nothing is set up or sent.
     */
    private int type;
    /**
     * Value shown when the screen opened, used to reject a submit that changes nothing.
     */
    private String data;
    /**
     * Text read on the last follow click; the success callbacks read it again to store the new
     * value locally or as the IM remark.
     */
    private String nickNameText;
    /**
     * Remark shown for type 3, used to keep the old IM remark when the new text is empty.
     */
    private String remarkSet;
    /**
     * For type 3, the other user's code from the "user_id" extra, also the single id in the IM
     * friend lookup.
     */
    private String userId;
    /**
     * Friend record fetched from IM and written back with the new remark.
     */
    private V2TIMFriendInfo v2TIMFriendInfo;

    @Override
    protected void initView() {
        follow.setText("确定");
        type = Integer.parseInt((getIntent().getExtras().getInt("type")) + "");
        switch (type) {
            case 1://昵称
                titleContent.setText("修改昵称");
                data = getIntent().getExtras().getString("data");
                nickName.setText(data);//nickName
                break;
            case 2://简介
                titleContent.setText("修改个人介绍");
                data = getIntent().getExtras().getString("data");
                nickName.setText(data);//nickName
                break;
            // For remarks the input starts with remarkSet, while data still comes from the "data"
            // extra, so the unchanged check in onViewClick compares against data, not against the
            // remark shown.
            case 3://备注名
                remarkSet = getIntent().getExtras().getString("remarkSet");
                nickName.setText(remarkSet);//nickName
                titleContent.setText("修改备注");
                data = getIntent().getExtras().getString("data");
                break;
            case 4://微信号
                titleContent.setText("修改微信号");
                data = getIntent().getExtras().getString("data");
                nickName.setText(data);//nickName
                break;
        }


    }

    @Override
    protected int initLayout() {
        return R.layout.activity_edit_change_text;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void presenter() {

    }

    /**
     * Handles the three views wired in the ViewBinding class: clear_text empties the input,
     * finish_now_page closes without saving, and follow submits.
     */
    @OnClick({R.id.clear_text, R.id.finish_now_page, R.id.follow})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.clear_text:
                nickName.setText("");
                break;
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.follow:
                nickNameText = nickName.getText().toString();
                // Only a remark (type 3) may be sent empty; the IM step in RequestSuccess then
                // keeps the old remark.
                if (StringUtils.isEmpty(nickNameText) && type != 3) {
                    ToastUtil.showToast("请输入内容");
                    return;
                }
                // Example: opening with data "Tom" and pressing follow without editing shows a
                // toast and sends nothing.
                if (nickNameText.equals(data)) {
                    ToastUtil.showToast("相同内容无需修改");
                } else {
                    switch (type) {
                        case 1:  //昵称
                            userId = SpUtil.getString(this, "user_id", "");
                            setUserData("nickName", nickNameText);
                            break;
                        case 2:  //简介
                            setUserData("introduce", nickNameText);
                            break;
                        case 3:  //备注名

                            // Kept in a field because the other_user/notes response handler needs
                            // it for the IM lookup.
                            userId = getIntent().getExtras().getString("user_id");
                            Map<String, Object> httpMap = new HashMap<>();
                            httpMap.put("token", USER_TOKEN);
                            Map<String, Object> map = new HashMap<>();
                            map.put("userCode", userId);
                            map.put("notes", nickNameText);
                            // The response is parsed as PublicBean, which sends it to the remark
                            // branch of RequestSuccess.
                            mPresenter.OnPostNewsRequest("other_user/notes", httpMap, null,
                                    ParameterUtils.putParameter(map), PublicBean.class);

                            break;
                        case 4:  //微信号
                            setUserData("wechatNum", nickNameText);
                            break;
                    }

                }
                break;
        }

    }

    /**
     * Posts one key/value pair, with name as the field key and the token in the HTTP map. Types 1
     * and 4 share user_info/update, so both later go through getUserSig; type 2 goes to
     * user_space/update; type 3 never calls this method.
     */
    private void setUserData(String name, String value) {
        Map<String, Object> httpMap = new HashMap<>();
        httpMap.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        map.put(name, value);
        switch (type) {
            case 1:  //昵称
            case 4:
                mPresenter.OnPostNewsRequest("user_info/update", httpMap, null,
                        ParameterUtils.putParameter(map), RealNameBean.class);

                break;
            case 2:   //简介
                mPresenter.OnPostNewsRequest("user_space/update", httpMap, null,
                        ParameterUtils.putParameter(map), RealNameBean.class);

                break;
        }


    }

    // im/userSig


    private void getUserSig() {
        // Second step of the nickname and WeChat ID flow, called only after user_info/update
        // returns code 0. The body map is empty and only the token is sent; the UserSigBean
        // response triggers the local update in RequestSuccess.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> httpMap = new HashMap<>();
        httpMap.put("token", USER_TOKEN);
        mPresenter.OnPostNewsRequest("im/userSig", httpMap, null, ParameterUtils.putParameter(map), UserSigBean.class);
    }


    /**
     * Sends each response to a branch by its bean class together with the path it was posted to. A
     * non-zero code from either update ends the chain with no message, and the screen stays open.
     */
    @Override
    public void RequestSuccess(Object data, String mUrl) {
        if (data instanceof RealNameBean && mUrl == "user_info/update") {
            RealNameBean realNameBean = (RealNameBean) data;
            if (realNameBean.getCode() == 0) {
                getUserSig();
            }
        } else if (data instanceof UserSigBean && mUrl == "im/userSig") {
            ToastUtil.showToast("修改成功");
            // Only types 1 and 4 reach this branch, so the else path updates the nickname in the
            // shared UserModel and in preferences.
            if (type == 4) {
                SpUtil.putString(this, "wechatNum", nickNameText);
            } else {
                UserModel userModel = UserModelManager.getInstance().getUserModel();
                userModel.userName = nickNameText;
                UserModelManager.getInstance().setUserModel(userModel);
                SpUtil.putString(this, "user_nick_name", nickNameText);
            }
            EventBus.getDefault().post(new EventUtil("refresh_personal"));
            AppManager.getManager().finishActivity(this);
        } else if (data instanceof RealNameBean && mUrl == "user_space/update") {
            RealNameBean realNameBean = (RealNameBean) data;
            if (realNameBean.getCode() == 0) {
                EventBus.getDefault().post(new EventUtil("refresh_personal"));
                AppManager.getManager().finishActivity(this);
            }
        } else if (data instanceof PublicBean && mUrl == "other_user/notes") {

            // 修改IM备注
            List<String> friendList = new ArrayList<>();
            friendList.add(userId);
            V2TIMManager.getFriendshipManager()
                    .getFriendsInfo(friendList, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
                        @Override
                        public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                            // Only one id was requested, so the first result holds that friend's
                            // record.
                            v2TIMFriendInfo = v2TIMFriendInfoResults.get(0).getFriendInfo();
                            // Empty input writes remarkSet back, so clearing the text leaves the
                            // IM remark as it was, although other_user/notes received the empty
                            // value.
                            if (TextUtils.isEmpty(nickNameText)){  //为空时 使用原备注
                                v2TIMFriendInfo.setFriendRemark(remarkSet);
                            }else {  //修改备注
                                v2TIMFriendInfo.setFriendRemark(nickNameText);
                            }

                            V2TIMManager.getFriendshipManager()
                                    .setFriendInfo(v2TIMFriendInfo, new V2TIMCallback() {
                                        @Override
                                        public void onSuccess() {
                                            // Also closes MessageSettingActivity through
                                            // AppManager, and only after both the server and the
                                            // IM update succeed.
                                            AppManager.getManager().finishActivity(MessageSettingActivity.class);
                                            AppManager.getManager().finishActivity(EditChangeTextActivity.this);
                                            ToastUtil.showToast("修改成功");
                                        }

                                        @Override
                                        public void onError(int i, String s) {
                                            ToastUtil.showToast("IM修改备注失败");
                                            Log.e("zzz", "修改失败" + i+":"+s);
                                        }
                                    });

                        }

                        @Override
                        public void onError(int code, String desc) {
                            // If the lookup fails, the remark is saved on the server but not in
                            // IM, and this screen stays open.
                            ToastUtil.showToast("IM修改备注失败");
                            Log.e("zzz", "re:" + code + ":" + desc);
                        }
                    });


        }
    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {
        if (data instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) data;
            // parseInt throws NumberFormatException on a non-numeric code. Codes below 20000 or
            // from 40000 up show as a toast, and 20000 to 39999 go to the request_data_error
            // popup; for example "30001" sets the warn_msg text.
            int codeMsg = Integer.parseInt(errorBean.getCode());
            if (codeMsg < 20000) {
                ToastUtil.showToast(errorBean.getMsg());
            } else if (codeMsg < 40000) {
                PopupWindow popupWindow = PopUtils.getInstance(this, R.layout.request_data_error, this);
                // The message is written only when the popup is not already showing.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    TextView textView = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    textView.setText(errorBean.getMsg());
                }
            } else {
                ToastUtil.showToast(errorBean.getMsg());
            }


        }


    }

    @Override
    public void RequestError(String msg, String mUrl) {

    }
}
