/*
 * Shows the signed-in user's profile tab. It looks up the views once and then starts two
 * asynchronous Retrofit requests: one for social counts and one for profile details, each writing
 * its reply into the views. Both requests read the user id from shared preferences, and both run
 * on every resume and on refresh events from EventBus. Every callback checks that the fragment
 * still has an activity, and that each view was found, before touching it. Each clickable view
 * gets its own SharedClickListener, and server errors reported through RequestErrorBean are shown as
 * a toast or popup depending on the code range.
 */
package com.aldavio.feature.profile.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.util.SharedClickListener;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.api.ProfileApi;
import com.aldavio.feature.profile.base.ProfileBaseFragment;
import com.aldavio.feature.profile.bean.PersonalInfomationBean;
import com.opensource.svgaplayer.SVGAImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFragment extends ProfileBaseFragment {

    // UI 组件
    public ImageView avatarView; // 用户头像
    public SVGAImageView avatarFrameView; // 用户头像框
    public TextView nicknameView; // 用户昵称
    public TextView userIdView; // 用户ID

    public TextView friendCountView; // 好友数量
    public TextView focusCountView; // 关注数量
    public TextView fansCountView; // 粉丝数量
    public TextView visitCountView; // 谁看过我数量
    public TextView myVisitCountView; // 我看过谁数量

    public ImageView constStarIcon; // 星座图标
    public TextView constStarNameView; // 星座名称
    public RelativeLayout starBgLayout; // 星座背景布局

    public RelativeLayout vipLayout; // VIP布局
    public TextView vipTextView; // VIP文本 ("我的女神" 或 "会员中心")

    /**
     * Refreshed from preferences by both loaders before each request; it is an empty string when
     * no id is stored.
     */
    public String userId; // 当前用户ID
    public Bundle arguments;
    /**
     * Set from the profile reply, where gender 1 counts as female; false until that reply arrives.
     */
    public boolean isFemale; // 性别标识

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_my;
    }

    @Override
    public final void onPreInit() {
        // 获取并绑定所有 UI 组件。
        View rootView = getView();
        // getView() is null before the view exists; in that case no field is set, and every later
        // null check in the callbacks skips its update.
        if (rootView == null) return;

        avatarView = rootView.findViewById(R.id.iv_my_avatar);
        avatarFrameView = rootView.findViewById(R.id.aiv_my_avatar_frame);
        nicknameView = rootView.findViewById(R.id.tv_my_nickname);
        userIdView = rootView.findViewById(R.id.tv_user_id);

        starBgLayout = rootView.findViewById(R.id.rl_const_star);
        constStarIcon = rootView.findViewById(R.id.iv_const_star);
        constStarNameView = rootView.findViewById(R.id.tv_const_star_name);

        friendCountView = rootView.findViewById(R.id.tv_my_friend);
        focusCountView = rootView.findViewById(R.id.tv_my_focus);
        fansCountView = rootView.findViewById(R.id.tv_my_fans);
        visitCountView = rootView.findViewById(R.id.tv_visited_man);
        myVisitCountView = rootView.findViewById(R.id.tv_my_visit);

        vipLayout = rootView.findViewById(R.id.rl_vip_center);
        vipTextView = rootView.findViewById(R.id.tv_my_goddess);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void loadData() {
        // 加载页面数据。
        loadUserInfo(); // 加载用户的统计数据 (好友数, 关注数等)
    }

    /**
     * 绑定页面的点击事件监听器。
     */
    @Override
    public final void initView() {
        View rootView = getView();
        if (rootView == null) return;

        // Every id goes through bindClickListener, which skips any id the layout does not contain.
        bindClickListener(R.id.tv_user_id, rootView);
        bindClickListener(R.id.tv_visited_man_container, rootView);
        bindClickListener(R.id.tv_my_friend_container, rootView);
        bindClickListener(R.id.tv_my_focus_container, rootView);
        bindClickListener(R.id.tv_my_fans_container, rootView);
        bindClickListener(R.id.ll_my_visit_container, rootView);

        bindClickListener(R.id.ll_setting, rootView);
        bindClickListener(R.id.ll_my_diamond, rootView);
        bindClickListener(R.id.ll_my_gold, rootView);
        bindClickListener(R.id.mv_my_apprentice, rootView);
        bindClickListener(R.id.rl_vip_center, rootView);

        bindClickListener(R.id.ll_my_feedback, rootView);
        // These are passed as raw resource ids and get the same null check as the named ones.
        bindClickListener(R.id.tv_edit, rootView);
        bindClickListener(R.id.invite_lay, rootView);
        bindClickListener(R.id.gift_lay, rootView);
    }

    /**
     * 为指定 id 的视图设置点击监听器（视图不存在时跳过）。
     */
    public final void bindClickListener(int id, View rootView) {
        View target = rootView.findViewById(id);
        if (target != null) {
            // A new SharedClickListener is created for each view with this fragment and the value 2;
            // views missing from the layout are skipped without error.
            target.setOnClickListener(new SharedClickListener(this, 2));
        }
    }

    /**
     * 接收 EventBus 消息，处理需要刷新 UI 的事件。
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil event) {
        // Only two messages are handled: refresh_my_fragment reloads both the counts and the
        // profile, while refresh_message_fragment reloads only the profile. Both are skipped while
        // the host activity is absent or finishing.
        switch (event.getMsg()) {
            case "refresh_my_fragment":
                if (getActivity() != null && !getActivity().isFinishing()) {
                    loadUserInfo(); // 重新加载统计信息和用户信息
                    loadPersonalInfo();
                }
                break;
            case "refresh_message_fragment":
                if (getActivity() != null && !getActivity().isFinishing()) {
                    loadPersonalInfo();
                }
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloading on every resume keeps the counts and profile current after returning from
        // other pages; the finishing check starts no requests for a closing activity.
        if (getActivity() != null && !getActivity().isFinishing()) {
            loadUserInfo();
            loadPersonalInfo();
        }
    }

    /**
     * 加载用户的各项统计数据（好友、关注、粉丝等）。
     */
    public final void loadUserInfo() {
        if (getActivity() == null) return;
        Activity activity = getActivity();
        // The stored id is refreshed here, although the counts request itself takes no id
        // argument.
        userId = SpUtil.getString(activity, "user_id", "");

        RetrofitUtils.getInstance().createService(ProfileApi.class).getSysDataNum().enqueue(new Callback<PersonalInfomationBean>() {
            @Override
            public void onResponse(Call<PersonalInfomationBean> call, Response<PersonalInfomationBean> response) {
                PersonalInfomationBean informationBean = response.body();
                // Retrofit gives a null body for a non-success HTTP response; that, or a fragment
                // that has lost its activity, drops the reply.
                if (informationBean == null || getActivity() == null) {
                    return;
                }

                // Counts are written only when the code is 0 and data exists; the empty-string
                // concatenation turns each value into text. Any other code leaves the old counts
                // showing.
                if (informationBean.getCode() == 0 && informationBean.getData() != null) {
                    // 更新好友数、关注数、粉丝数、被访问数、我访问数
                    if (friendCountView != null) {
                        friendCountView.setText("" + informationBean.getData().getNumFriend());
                    }
                    if (focusCountView != null) {
                        focusCountView.setText("" + informationBean.getData().getNumFocus());
                    }
                    if (fansCountView != null) {
                        fansCountView.setText("" + informationBean.getData().getNumFans());
                    }
                    if (visitCountView != null) {
                        visitCountView.setText("" + informationBean.getData().getNumBeVisit());
                    }
                    if (myVisitCountView != null) {
                        myVisitCountView.setText("" + informationBean.getData().getNumIVisit());
                    }
                }
            }

            @Override
            public void onFailure(Call<PersonalInfomationBean> call, Throwable t) {
                // A network failure is reported through NetInfo with the throwable's message, and
                // the views keep their previous values.
                NetInfo.showNetworkError(t.getMessage());
            }
        });
    }

    /**
     * 加载用户的个人信息（头像、昵称、性别、星座、头像框等）。
     */
    public final void loadPersonalInfo() {
        if (getActivity() == null) return;
        userId = SpUtil.getString(getActivity(), "user_id", "");
        if (userIdView != null) {
            // The id is shown straight from preferences before the request is sent, so it appears
            // even when the request fails.
            userIdView.setText(userId);
        }

        RetrofitUtils.getInstance().createService(ProfileApi.class).getUserInfo(userId).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                UserInfoBean infoBean = response.body();
                if (infoBean == null || getActivity() == null) {
                    return;
                }

                if (infoBean.getCode() == 0 && infoBean.getData() != null) {

                    // 更新用户性别和VIP UI
                    if (infoBean.getData().getGender() == 1) {
                        isFemale = true;
                        if (vipLayout != null) {
                            vipLayout.setVisibility(View.VISIBLE);
                        }
                        if (vipTextView != null) {
                            vipTextView.setText("我的女神");
                        }
                    } else {
                        isFemale = false;
                        if (vipLayout != null) {
                            vipLayout.setVisibility(View.VISIBLE);
                        }
                        if (vipTextView != null) {
                            vipTextView.setText("会员中心");
                        }
                    }

                    // 更新用户昵称
                    if (nicknameView != null) {
                        nicknameView.setText(infoBean.getData().getNickName());
                    }

                    String imgHead = infoBean.getData().getImgHead();
                    GlideUtil.loadCircleImage(avatarView, imgHead);

                    // 星座背景和图标
                    if (starBgLayout != null && !android.text.TextUtils.isEmpty(infoBean.getData().getConstStarBg())) {
                        try {
                            starBgLayout.setBackgroundColor(android.graphics.Color.parseColor(infoBean.getData().getConstStarBg()));
                        } catch (IllegalArgumentException e) {
                            AppLog.logError(e);
                        }
                    }
                    String constStarImg = infoBean.getData().getConstStarImg();
                    GlideUtil.loadCircleImage(constStarIcon, constStarImg);

                    if (constStarNameView != null) {
                        constStarNameView.setText(infoBean.getData().getConstStarName());
                    }

                    // 头像框
                    if (!getActivity().isFinishing() && avatarFrameView != null) {
                        Glide.with(getActivity()).load(infoBean.getData().getImgBorderHead()).into(avatarFrameView);
                    }

                } else {
                    // On a failed code the toast shows the server message, or an empty text when
                    // the reply has none.
                    ToastUtil.showCustomToast(infoBean.getMsg() != null ? infoBean.getMsg().toString() : "");
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                NetInfo.showNetworkError(t.getMessage());
            }
        });
    }

    @Override
    public final void RequestError(String uniqueID, String strem) {
    }


    @Override
    public final void RequestSuccess(Object object, String uniqueID) {
    }

    @Override
    public final void RequestErrorBean(Object object, String uniqueID) {
        if (object instanceof ErrorBean) {
            try {

                // A null code returns with no message; a non-numeric code is caught below and only
                // logged.
                String errorCode = ((ErrorBean) object).getCode();
                if (errorCode == null) {
                    return;
                }
                int temp = Integer.parseInt(errorCode);
                String errorMessage = ((ErrorBean) object).getMsg();
                // Codes are split into three ranges. Below 20000 and 40000 or above get a toast,
                // and 20000 to 39999 get the error popup. For example, 500 gives a toast, 30001 a
                // popup and 40100 a toast.
                if (temp < 20000) {
                    ToastUtil.showCustomToast(errorMessage);
                } else if (temp < 40000) {
                    // 使用PopUtils弹窗显示错误
                    if (getContext() == null || getActivity() == null) return;

                    PopUtils popUtils = PopUtils.showPopup(getContext(), R.layout.base_error_popup, getActivity());
                    PopupWindow popupWindow = popUtils.popupWindow;
                    if (popupWindow != null) {
                        TextView textView = (TextView) popUtils.findView(R.id.tv_popup_message);
                        if (textView != null) {
                            textView.setText(errorMessage);
                        }
                    }
                } else {
                    ToastUtil.showCustomToast(errorMessage);
                }
            } catch (NumberFormatException e) {
                AppLog.logError(e);
            }
        }
    }
}
