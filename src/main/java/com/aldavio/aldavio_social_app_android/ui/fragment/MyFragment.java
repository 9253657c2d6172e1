/*
 * Shows the signed-in user's profile page: name, avatar and border, constellation badge, five
 * social counters, and a grid of entries that open other screens. Two separate Retrofit calls fill
 * it. requestPersonalInformation loads the counters on every resume and lazy load. showInfo loads
 * the profile details during initEvent and again when the "refresh_message_fragment" event
 * arrives. Both read the user id from SpUtil under "user_id", and every click is routed through
 * onViewClicked to IntentUtil.overlay.
 */
package com.aldavio.aldavio_social_app_android.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseFragment;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.aldavio_social_app_android.bean.PersonalInfomationBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.WebViewActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.BalanceHomeActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.EditPersonalActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.MeIncomeActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.MeSeeWhoActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.MyAuthenticationActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.MyFansActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.PersonalHomePageActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.ReciverGiftActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.SettingActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.VipCenterActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.WhoSeeMeActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.change_phone.MyBindingActivity;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.aldavio.core.base.util.SpUtil;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.opensource.svgaplayer.SVGAImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every view field here is filled by MyFragment_ViewBinding and cleared by its unbind, so the
 * Retrofit callbacks below return early when the bound views are no longer present.
 */
public class MyFragment extends BaseFragment {

    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.svg_head)
    SVGAImageView svgHead;
    @BindView(R.id.user_id)
    TextView userId;
    @BindView(R.id.friends_count)
    TextView friendsCount;
    @BindView(R.id.follow_count)
    TextView followCount;
    @BindView(R.id.fans_count)
    TextView fansCount;
    @BindView(R.id.who_see_count)
    TextView whoSeeCount;
    @BindView(R.id.see_who_count)
    TextView seeWhoCount;
    @BindView(R.id.income_lay)
    RelativeLayout incomeLay;
    /**
     * Set from SpUtil by both request methods and later passed to PersonalHomePageActivity; an
     * empty string when no id is stored.
     */
    private String userCode;
    @BindView(R.id.star_img)
    ImageView star_img;
    @BindView(R.id.star_name)
    TextView star_name;
    @BindView(R.id.my_vip_view)
    RelativeLayout myVipView;
    @BindView(R.id.star_img_lay)
    RelativeLayout starImgLay;
    @BindView(R.id.user_header)
    ImageView userHeader;
    /**
     * Reused by every click that needs extras; each such click assigns a fresh Bundle, so no
     * extras carry over from an earlier click.
     */
    private Bundle bundle;

    /**
     * Reloads the counters each time the page returns to the foreground, so counts changed on
     * another screen show up when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestPersonalInformation();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_my;
    }

    @Override
    public void initAdapter() {

    }

    /**
     * Loads the counters the first time the page is lazily loaded, so they are filled before any
     * resume.
     */
    @Override
    public void onLazyLoad() {
        requestPersonalInformation();
    }

    /**
     * Loads the profile details here, so the name, avatar and VIP entry are fetched once when
     * events are set up rather than on every resume.
     */
    @Override
    public void initEvent() {
        showInfo();
    }

    /**
     * 个人信息
     */
    private void requestPersonalInformation() {
        userCode = SpUtil.getString(getActivity(), "user_id", "");
        // Writes the bare id with no "ID:" prefix, replacing any text showInfo set earlier, so the
        // label depends on which request ran last.
        userId.setText(userCode);
        // The call is asynchronous; the five counters are set later on the callback, and each int
        // is turned into text by concatenating it with "".
        RetrofitUtils.getInstance().createReq(RequestApi.class)
                .getSysDataNum().enqueue(new Callback<PersonalInfomationBean>() {
            @Override
            public void onResponse(Call<PersonalInfomationBean> call, Response<PersonalInfomationBean> response) {
                PersonalInfomationBean body = response.body();
                // A null body, as with a non-2xx response, leaves the old counter values on screen
                // and shows nothing to the user.
                if (body == null || friendsCount == null) {
                    return;
                }
                // Any code other than 0 is ignored silently here, unlike showInfo, which shows the
                // server message.
                if (body.getCode() == 0) {
                    friendsCount.setText(body.getData().getNumFriend() + "");
                    followCount.setText(body.getData().getNumFocus() + "");
                    fansCount.setText(body.getData().getNumFans() + "");
                    whoSeeCount.setText(body.getData().getNumBeVisit() + "");
                    seeWhoCount.setText(body.getData().getNumIVisit() + "");

                }
            }

            @Override
            public void onFailure(Call<PersonalInfomationBean> call, Throwable t) {
                // Network failures are handed to NetInfo with only the throwable's message.
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    /**
     * Fetches the profile for userCode and fills the header area; it also controls the VIP entry,
     * which it shows only when the returned gender is 0 and hides otherwise.
     */
    private void showInfo() {
        userCode = SpUtil.getString(getActivity(), "user_id", "");
        // Shows the id with an "ID:" prefix; if the user then taps it, the bare id is what gets
        // copied.
        userId.setText("ID:" + userCode);
        RetrofitUtils.getInstance().createReq(RequestApi.class).getUserInfo(
                userCode).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                UserInfoBean body = response.body();
                if (body == null || myVipView == null || getActivity() == null) {
                    return;
                }
                if (body.getCode() == 0) {
                    if (body.getData().getGender() == 0) {
                        myVipView.setVisibility(View.VISIBLE);
                    } else {
                        myVipView.setVisibility(View.GONE);
                    }
                    userName.setText(body.getData().getNickName());
                    GlideUtil.GlideCircularImg(body.getData().getImgHead(), userHeader);
                    // Color.parseColor accepts strings such as "#RRGGBB" or a named colour and
                    // throws on anything else, so an empty or missing colour (a user without a
                    // constellation) keeps the layout's background.
                    if (!TextUtils.isEmpty(body.getData().getConstStarBg())) {
                        starImgLay.setBackgroundColor(Color.parseColor(body.getData().getConstStarBg()));
                    }
                    GlideUtil.GlideCircularImg(body.getData().getConstStarImg(), star_img);
                    star_name.setText(body.getData().getConstStarName());
                    // The border image is skipped when the host activity is finishing, since
                    // Glide.with refuses to start a load for a destroyed activity.
                    if (!getActivity().isFinishing()) {
                        Glide.with(getActivity()).load(body.getData().getImgBorderHead()).into(svgHead);
                    }
                } else {
                    // A non-zero code shows the server's message as a toast.
                    ToastUtil.showToast(body.getMsg().toString());
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.gift_lay, R.id.my_balance, R.id.friends_lay, R.id.follow_lay, R.id.fans_lay, R.id.income_lay,
            R.id.my_authentication_lay, R.id.user_header, R.id.user_id, R.id.setting_lay, R.id.my_vip_view,
            R.id.who_see_me_lay, R.id.me_see_lay, R.id.invite_lay, R.id.my_binding_view, R.id.tv_edit, R.id.ll_info})
    public void onViewClicked(View view) {
        // Each branch opens one screen; a view listed in @OnClick but with no case here does
        // nothing.
        switch (view.getId()) {
            // The info row and the avatar both open the same edit screen.
            case R.id.ll_info:
            case R.id.user_header:
                IntentUtil.overlay(getContext(), EditPersonalActivity.class);
                break;
            case R.id.tv_edit:  //个人主页
                // The "type" extra is the string "2" here, while the list screens below receive an
                // int.
                bundle = new Bundle();
                bundle.putString("type", "2");
                bundle.putString("userCode", userCode);
                IntentUtil.overlay(getContext(), PersonalHomePageActivity.class, bundle);
                break;
            case R.id.user_id:
                // Calling findViewById on a view whose own id matches returns that view, so this
                // is the tapped label itself.
                TextView textView = (TextView) view.findViewById(R.id.user_id);
                String msg = userCode;
                copy(msg);
                ToastUtil.showToast("已复制到粘贴板");
                break;
            case R.id.setting_lay: //设置
                IntentUtil.overlay(getContext(), SettingActivity.class);
                break;
            case R.id.my_binding_view: //账号绑定
                IntentUtil.overlay(getContext(), MyBindingActivity.class);
                break;
            case R.id.my_vip_view:
                IntentUtil.overlay(getContext(), VipCenterActivity.class);
                break;
            case R.id.who_see_me_lay://谁看过我
                IntentUtil.overlay(getContext(), WhoSeeMeActivity.class);
                break;
            case R.id.me_see_lay: //我看过谁
                IntentUtil.overlay(getContext(), MeSeeWhoActivity.class);
                break;
            case R.id.invite_lay: //邀请好友
                bundle = new Bundle();
                bundle.putString("title", "邀请好友");
                // The user's USER_TOKEN is added to the page address as the token query value,
                // with an empty h5InviteFriend value after it.
                bundle.putString("web_view_url", "https://img.social-app.example/social/h5/const/h5InviteFriend.html?token="
                        + USER_TOKEN + "&h5InviteFriend=");
                IntentUtil.overlay(getContext(), WebViewActivity.class, bundle);
                break;
            case R.id.my_authentication_lay: //我的认证
                IntentUtil.overlay(getContext(), MyAuthenticationActivity.class);
                break;

            // The same MyFansActivity serves three lists, chosen by the int "type": 1 for friends,
            // 2 for follows, 3 for fans.
            case R.id.fans_lay:
                bundle = new Bundle();
                bundle.putInt("type", 3);
                IntentUtil.overlay(getContext(), MyFansActivity.class, bundle);
                break;
            case R.id.follow_lay:
                bundle = new Bundle();
                bundle.putInt("type", 2);
                IntentUtil.overlay(getContext(), MyFansActivity.class, bundle);
                break;
            case R.id.friends_lay:
                bundle = new Bundle();
                bundle.putInt("type", 1);
                IntentUtil.overlay(getContext(), MyFansActivity.class, bundle);
                break;

            case R.id.income_lay://收益
                IntentUtil.overlay(getContext(), MeIncomeActivity.class);
                break;

            case R.id.gift_lay: //我的礼物
                IntentUtil.overlay(getContext(), ReciverGiftActivity.class);
                break;

            case R.id.my_balance:   //我的余额
                IntentUtil.overlay(getContext(), BalanceHomeActivity.class);

                break;

        }
    }

    /**
     * 复制
     */
    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is given a null label and holds only the plain text passed in.
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {
    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    /**
     * Chooses how to show a server error by numeric range of its code. For example, "15000" gives
     * a toast, "30001" sets the message in the request_data_error popup, and "45000" gives a toast
     * again.
     */
    @Override
    public void RequestErrorBean(Object data, String mUrl) {
        if (data instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) data;
            // Integer.parseInt throws NumberFormatException if the code is not a plain integer
            // string.
            int code = Integer.parseInt(errorBean.getCode());
            if (code < 20000) {
                ToastUtil.showToast(errorBean.getMsg());
            } else if (code < 40000) {
                PopupWindow window = PopUtils.getInstance(getContext(), R.layout.request_data_error, this.getActivity());
                // The message is written only when the window exists and is not already showing,
                // so a popup already on screen keeps its first message.
                if (window != null && !window.isShowing()) {
                    TextView textView = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    textView.setText(errorBean.getMsg());
                }
            } else {
                ToastUtil.showToast(errorBean.getMsg());
            }
        }
    }

    /**
     * EventBus请求数据
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil mEvent) {
        // Only "refresh_message_fragment" triggers work; it reloads the profile details but not
        // the counters, and every other message is ignored.
        String msg = mEvent.getMsg();
        switch (msg) {
            case "refresh_message_fragment":
                showInfo();
                break;
        }
    }


}
