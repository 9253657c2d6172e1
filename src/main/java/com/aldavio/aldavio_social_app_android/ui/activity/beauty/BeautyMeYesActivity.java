/*
 * Shows the signed-in user's own beauty-contest entry. The page has a profile card filled from a
 * user-info request, vote counts from a status request, and links to fans, cards, gifts, tasks and
 * a reward-rules web page. initData starts three Retrofit calls whose callbacks fill the views and
 * store id and h5BeautyContestAwardBeVote for later clicks to read. Sharing takes two steps: a
 * dialog button stores target (and, for QQ, qqShareType), then posts share/info through
 * mPresenter. RequestSuccess reads those fields back when the ShareInfoBean arrives and shares to
 * WeChat friend, WeChat moments, QQ friend or QQ zone. The copy button makes no request and copies
 * a link built from id and the stored invite code.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.AppBaseActivity;
import com.aldavio.aldavio_social_app_android.bean.BaseInfoBean;
import com.aldavio.aldavio_social_app_android.bean.BeautyStatusBean;
import com.aldavio.core.base.bean.ShareInfoBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.WebViewActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.aldavio.core.base.util.SpUtil;
import com.example.applibrary.util.ToastUtil;
import com.example.applibrary.util.WxShareUtils;
import com.aldavio.aldavio_social_app_android.weight.AnalyseJson;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BeautyMeYesActivity extends AppBaseActivity {

    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_header)
    ImageView userHeader;
    @BindView(R.id.svg_head)
    SVGAImageView svgHead;
    @BindView(R.id.sex)
    ImageView sex;
    @BindView(R.id.is_personal)
    ImageView isPersonal;
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_num2)
    TextView tvNum2;

    private String userCode;
    /**
     * Written only by the success callback of getMyStatus and 0 until then. Both the share/info
     * bizId and the copied link use whatever value it holds when the user acts.
     */
    private int id;//从接口获取
    //奖励机制页面地址
    private String h5BeautyContestAwardBeVote;

    //分享
    private String target;//wxFriend（微信好友）、wxCycle（微信朋友圈）、qq（QQ）
    /**
     * Rebuilt by each share button before posting, so each request carries only its own token and
     * body.
     */
    private Map<String, Object> headerMap;
    private Map<String, Object> map;
    /**
     * Read only when target is "qq". It keeps its last value between shares.
     */
    private String qqShareType;
    /**
     * A new instance is made on every QQ share in RequestSuccess.
     */
    private Tencent mTencent;


    @Override
    public void presenter() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_beauty_me_card;
    }

    @Override
    public void initView() {
        // Looks up the seven views and attaches onViewClick to every id in the @OnClick list.
        // Without this every view field stays null and no click is handled.
        ButterKnife.bind(this);

    }


    @Override
    public void initData() {
        // The three requests run at the same time and their callbacks may arrive in any order.
        // Each one writes only its own views or fields.
        showInfo();
        getBaseInfo();
        getMyStatus();
    }

    /**
     * One handler serves all seven clickable views and tells them apart by id. Only the share and
     * desc cases use anything that earlier requests stored.
     */
    @OnClick({R.id.finish_now_page, R.id.ll_share, R.id.ll_fans, R.id.ll_card, R.id.ll_gift, R.id.ll_desc, R.id.ll_task})
    public void onViewClick(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.ll_share:
                // An empty string is used when no invite code was saved, so the link then ends in
                // "&inviteCode=".
                String inviteCode = SpUtil.getString(this, "inviteCode", "");
                // The configured base URL gets id and the invite code appended. With id 42 and
                // code "AB12", the link ends in "42&inviteCode=AB12". It is built once when the
                // dialog opens, so a later change to id does not change what this dialog copies.
                final String h5ShareUrl = new AnalyseJson().getSystemContract(this).getH5SquareShareUrl() + id + "&inviteCode=" + inviteCode;
                View popView = LayoutInflater.from(this).inflate(R.layout.pop_share_beauty, null);
                final LinearLayout wx = (LinearLayout) popView.findViewById(R.id.ll_wx);
                final LinearLayout friend = (LinearLayout) popView.findViewById(R.id.ll_friend);
                final LinearLayout qq = (LinearLayout) popView.findViewById(R.id.ll_qq);
                final LinearLayout qqSpace = (LinearLayout) popView.findViewById(R.id.ll_qq_space);
                final LinearLayout realCopy = (LinearLayout) popView.findViewById(R.id.ll_copy);
                final ImageView imageView = (ImageView) popView.findViewById(R.id.iv_close);
                // The same dialog instance is captured by every button listener below so each can
                // dismiss it.
                final Dialog dialog = DialogUtils.showBottomDialog(this, popView);
                dialog.show();
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                wx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Set before the request because RequestSuccess decides between WeChat
                        // friend and moments from this field when the response arrives.
                        target = "wxFriend";
                        headerMap = new HashMap<>();
                        headerMap.put("token", USER_TOKEN);
                        map = new HashMap<>();
                        map.put("bizType", 4);
                        map.put("bizId", id);
                        map.put("target", target);
                        // The result comes back through RequestSuccess with mUrl "share/info", not
                        // through a callback here.
                        mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                        dialog.dismiss();
                    }
                });
                friend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target = "wxCycle";
                        headerMap = new HashMap<>();
                        headerMap.put("token", USER_TOKEN);
                        map = new HashMap<>();
                        map.put("bizType", 4);
                        map.put("bizId", id);
                        map.put("target", target);
                        mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                        dialog.dismiss();
                    }
                });
                qq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both QQ buttons dismiss the dialog first and then post, while the WeChat
                        // buttons post first.
                        dialog.dismiss();
                        target = "qq";
                        // Must be set before the request is sent, because RequestSuccess reads
                        // qqShareType when the response arrives.
                        qqShareType = "qqFriend";
                        headerMap = new HashMap<>();
                        headerMap.put("token", USER_TOKEN);
                        map = new HashMap<>();
                        map.put("bizType", 4);
                        map.put("bizId", id);
                        map.put("target", target);
                        mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                    }
                });
                qqSpace.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        target = "qq";
                        // Sends the same request as the QQ friend button. Only this field makes
                        // RequestSuccess call shareToQzone instead of shareToQQ.
                        qqShareType = "qqSpace";
                        headerMap = new HashMap<>();
                        headerMap.put("token", USER_TOKEN);
                        map = new HashMap<>();
                        map.put("bizType", 4);
                        map.put("bizId", id);
                        map.put("target", target);
                        mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                    }
                });
                realCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Copying leaves the dialog open; only the close button and the four share
                        // buttons dismiss it.
                        copy(h5ShareUrl);
                        ToastUtil.showToast("已复制到粘贴板");
                    }
                });
                break;
            case R.id.ll_fans:
                // The fans, card, gift and task cases open their pages with no extras.
                IntentUtil.overlay(this, BeautyFansActivity.class);
                break;
            case R.id.ll_card:
                IntentUtil.overlay(this, BeautyCardActivity.class);
                break;
            case R.id.ll_gift:
                IntentUtil.overlay(this, BeautyGiftActivity.class);
                break;
            case R.id.ll_desc:
                bundle = new Bundle();
                bundle.putString("title", "奖励机制");
                // Holds null if getBaseInfo has not yet succeeded, and WebViewActivity then gets a
                // null URL.
                bundle.putString("web_view_url", h5BeautyContestAwardBeVote);
                IntentUtil.overlay(this, WebViewActivity.class, bundle);
                break;
            case R.id.ll_task:
                IntentUtil.overlay(this, BeautyTaskActivity.class);
                break;
        }
    }

    /**
     * Puts the text on the clipboard as plain text with a null label, replacing what was there.
     */
    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
    }

    /**
     * 用户信息
     */
    private void showInfo() {
        // Read from stored preferences with "" as the default, so a missing id still sends a
        // request with an empty code.
        userCode = SpUtil.getString(this, "user_id", "");
        RetrofitUtils.getInstance()
                .createReq(RequestApi.class)
                .getUserInfo(userCode)
                .enqueue(new Callback<UserInfoBean>() {
                    @Override
                    public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                        UserInfoBean bean = response.body();
                        // A missing body, such as from a non-2xx response, leaves the card as the
                        // layout drew it and shows no message.
                        if (null == bean) {
                            return;
                        }
                        if (bean.getCode() == 0) {
                            userName.setText(bean.getData().getNickName());
                            GlideUtil.GlideCircularImg(bean.getData().getImgHead(), userHeader);
                            // Both badges draw into isPersonal, so when verifyIdcard and
                            // realPerson are both 1 the real-person image, loaded second, is the
                            // one requested last. When both are 0 the view is hidden. Other
                            // combinations leave it visible with whatever it last held.
                            if (bean.getData().getVerifyIdcard() == 1) {
                                GlideUtil.GlideLocalImgNew(R.mipmap.icon_real_name, isPersonal);
                            }
                            if (bean.getData().getRealPerson() == 1) {
                                GlideUtil.GlideLocalImgNew(R.mipmap.personal_is, isPersonal);
                            }
                            if (bean.getData().getRealPerson() == 0 && bean.getData().getVerifyIdcard() == 0) {
                                isPersonal.setVisibility(View.GONE);
                            }
                            // Only gender 0 gets the first icon; every other value, including
                            // unknown ones, gets the second.
                            if (bean.getData().getGender() == 0) {
                                sex.setBackgroundResource(R.mipmap.man_s);
                            } else {
                                sex.setBackgroundResource(R.mipmap.gril);
                            }
                            // The callback can arrive after the user has left the page, so the
                            // border image is not loaded into a finishing activity.
                            if (!isFinishing()) {
                                Glide.with(BeautyMeYesActivity.this).load(bean.getData().getImgBorderHead()).into(svgHead);
                            }
                        } else {
                            // A non-zero code shows the server's message. The views keep their
                            // layout defaults.
                            ToastUtil.showToast(bean.getMsg().toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserInfoBean> call, Throwable t) {
                        // Network failures only pass the message to NetInfo.ErrorInfo; the page
                        // keeps its defaults.
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    /**
     * 我的状态 美颜桌签
     */
    private void getMyStatus() {
        RetrofitUtils.getInstance()
                .createReq(RequestApi.class)
                .getMyStatus()
                .enqueue(new Callback<BeautyStatusBean>() {
                    @Override
                    public void onResponse(Call<BeautyStatusBean> call, Response<BeautyStatusBean> response) {
                        BeautyStatusBean bean = response.body();
                        if (null == bean) {
                            return;
                        }
                        if (bean.getCode() == 0) {
                            // Each number has "" appended so it becomes text. Passing an int to
                            // setText would be taken as a string resource id.
                            tvNum1.setText(bean.getData().getVoteNum() + "");
                            tvNum2.setText(bean.getData().getTodayVoteNum() + "");
                            // Stored for the share buttons and the copied link.
                            id = bean.getData().getId();
                        } else {
                            ToastUtil.showToast(bean.getMsg().toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<BeautyStatusBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    /**
     * 获取奖励机制页面地址
     */
    private void getBaseInfo() {
        RetrofitUtils.getInstance()
                .createReq(RequestApi.class)
                .getBaseInfo()
                .enqueue(new Callback<BaseInfoBean>() {
                    @Override
                    public void onResponse(Call<BaseInfoBean> call, Response<BaseInfoBean> response) {
                        BaseInfoBean bean = response.body();
                        if (null == bean) {
                            return;
                        }
                        if (bean.getCode() == 0) {
                            // Only stored here; it is read when the reward-rules entry is tapped.
                            h5BeautyContestAwardBeVote = bean.getData().getH5BeautyContestAwardBeVote();
                        } else {
                            ToastUtil.showToast(bean.getMsg().toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseInfoBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }


    @Override
    public void RequestSuccess(Object info, String mUrl) {
        // Only the share-config response is handled; every other response reaching this presenter
        // callback is ignored.
        if (info instanceof ShareInfoBean && mUrl == "share/info") {//获取微信 QQ分享配置
            final ShareInfoBean.DataBean bean = ((ShareInfoBean) info).getData();
            // For WeChat the share image is first downloaded as a Bitmap, and the share starts
            // only once it is ready.
            if ("wxFriend".equals(target) || "wxCycle".equals(target)) {
                Glide.with(this)
                        .asBitmap()
                        .load(bean.getImg())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // target is read again when the bitmap arrives, not captured at
                                // request time.
                                if ("wxFriend".equals(target)) {
                                    // wxFriend passes 0 and wxCycle passes 1 as the first
                                    // argument; the URL, title, content and bitmap are the same
                                    // for both.
                                    WxShareUtils.wechatShare(0, bean.getUrl(), bean.getTitle(), bean.getContent(), BeautyMeYesActivity.this, resource);
                                } else if ("wxCycle".equals(target)) {
                                    WxShareUtils.wechatShare(1, bean.getUrl(), bean.getTitle(), bean.getContent(), BeautyMeYesActivity.this, resource);
                                }
                            }

                            // When the image fails to load nothing is shared and no message is
                            // shown.
                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }
                        });
            } else if ("qq".equals(target)) {
                //QQ好友
                if ("qqFriend".equals(qqShareType)) {
                    // A new instance is created for each share, and its callbacks go to
                    // qqShareListener.
                    mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.aldavio.aldavio_social_app_android");
                    Bundle params = new Bundle();
                    params.putString("targetUrl", bean.getUrl());
                    params.putString("summary", bean.getContent());
                    params.putString("imageUrl", bean.getImg());
                    params.putString("title", bean.getTitle());
                    params.putString("appName", "己陌");
                    // Friend and zone shares both send req_type 1. They differ in the call used
                    // and in how imageUrl is passed.
                    params.putInt("req_type", 1);
                    mTencent.shareToQQ(this, params, qqShareListener);
                } else if ("qqSpace".equals(qqShareType)) {
                    //QQ空间
                    mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.aldavio.aldavio_social_app_android");
                    // shareToQzone takes the image as a list of URLs, so the single image from the
                    // response is wrapped in a one-item list.
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.add(bean.getImg());
                    Bundle params = new Bundle();
                    params.putString("targetUrl", bean.getUrl());
                    params.putString("summary", bean.getContent());
                    params.putStringArrayList("imageUrl", arrayList);
                    params.putString("title", bean.getTitle());
                    params.putString("appName", "己陌");
                    params.putInt("req_type", 1);
                    mTencent.shareToQzone(this, params, qqShareListener);
                }
            }
        }
    }

    /**
     * A failed share/info request shows nothing on this page and leaves the dialog closed.
     */
    @Override
    public void RequestError(String msg, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object info, String mUrl) {

    }

    /**
     * Reports every QQ share outcome as a toast. onComplete calls toString on the response, so a
     * null response would throw.
     */
    IUiListener qqShareListener = new DefaultUiListener() {
        @Override
        public void onCancel() {
            ToastUtil.showToast("onCancel: ");
        }

        @Override
        public void onComplete(Object response) {
            ToastUtil.showToast("onComplete: " + response.toString());
        }

        @Override
        public void onError(UiError e) {
            ToastUtil.showToast("onError: " + e.errorMessage);
        }

        @Override
        public void onWarning(int i) {
            // Only warning code -19 shows a message; other warning codes are ignored.
            if (i == -19) {
                ToastUtil.showToast("onWarning: 请授权手Q访问分享的文件的读取权限!");
            }
        }
    };

}
