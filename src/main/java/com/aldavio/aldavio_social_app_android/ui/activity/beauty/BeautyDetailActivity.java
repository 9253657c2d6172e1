/*
 * Shows one beauty entry, picked by the intent's "id" extra, and lets the viewer see its vote
 * ranking, delete it or share it to several platforms. On start it sends two independent Retrofit
 * calls: getDetail fills the header, counters, content and image banner, and getRank fills
 * dataDTOList, which showRank later hands to a list in a bottom dialog. Sharing takes two steps: a
 * click in the share dialog stores the choice in target and shareType and posts "share/info"
 * through the presenter, and RequestSuccess reads those fields when the reply arrives to choose
 * the platform call. The ivPop popup opens either the share dialog or the delete request, and a
 * successful delete closes the screen with RESULT_OK.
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.AppBaseActivity;
import com.aldavio.aldavio_social_app_android.bean.BeautyDetailBean;
import com.aldavio.aldavio_social_app_android.bean.BeautyRankBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.bean.ShareInfoBean;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.aldavio_social_app_android.util.DouyinShare;
import com.aldavio.aldavio_social_app_android.util.KuaiShare;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.example.applibrary.util.ToastUtil;
import com.example.applibrary.util.WxShareUtils;
import com.aldavio.aldavio_social_app_android.weight.AnalyseJson;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xuexiang.xui.widget.popupwindow.easypopup.EasyPopup;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BeautyDetailActivity extends AppBaseActivity {
    /**
     * Body parameters for the "share/info" post, rebuilt on every share click; the same map is
     * passed both as-is and through ParameterUtils.putParameter.
     */
    private Map<String, Object> map;
    /**
     * Request headers for "share/info", holding only USER_TOKEN under the key "token".
     */
    private Map<String, Object> headerMap;
    /**
     * Entry id read from the intent; used for the detail, delete and rank calls and sent as bizId
     * when sharing.
     */
    private int id;
    @BindView(R.id.user_header)
    ImageView userHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.is_personal)
    ImageView isPersonal;
    @BindView(R.id.sex)
    ImageView sex;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.tv_num3)
    TextView tvNum3;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_pop)
    ImageView ivPop;
    @BindView(R.id.mz_banner)
    Banner mzBanner;
    /**
     * Image URLs for the banner, filled from the comma-separated imgs field in getDetail and
     * handed to the banner adapter.
     */
    List<String> bannerList = new ArrayList<>();
    /**
     * Popup anchored to ivPop with two actions: tv_share opens the share dialog and tv_cancel
     * sends the delete request.
     */
    private EasyPopup mCirclePop;
    /**
     * Rank rows filled by getRank; showRank's adapter is built over this same list instance, so
     * the dialog lists whatever has arrived by the time it is opened.
     */
    private List<BeautyRankBean.DataBean> dataDTOList = new ArrayList<>();
    /**
     * Reassigned to a new adapter each time showRank runs.
     */
    CommonAdapter commonAdapter;
    private Tencent mTencent;
    /**
     * Platform key from the last share click ("wxFriend", "wxCycle", "qq", "dy" or "kuaishou"); it
     * is sent to the server and read again in RequestSuccess when the reply comes back.
     */
    private String target;
    /**
     * Sub-choice for the qq, dy and kuaishou targets; it is never sent to the server, and the
     * WeChat clicks leave it untouched because their branch checks only target.
     */
    private String shareType;

    @Override
    public void presenter() {

    }

    @Override
    public int initLayout() {
        // Layout that supplies every view bound by the @BindView fields and the ids used in
        // onViewClick.
        return R.layout.activity_beauty_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Builds the popup once so that showPop only has to display it.
        initCirclePop();
    }

    @Override
    public void initData() {
        // The launching intent must carry an int extra named "id"; every later request depends on
        // it.
        id = getIntent().getExtras().getInt("id");
        // Both requests run asynchronously and neither waits for the other, so the detail and the
        // rank data may arrive in either order.
        getDetail();
        getRank();

    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {
        // Presenter callback for every request; only a ShareInfoBean that came from "share/info"
        // is handled here. Other results are ignored.
        if (data instanceof ShareInfoBean && "share/info".equals(mUrl)) {
            ShareInfoBean.DataBean bean = ((ShareInfoBean) data).getData();
            // The branch is chosen from the fields as they stand when the reply arrives, so the
            // most recent click decides it. For example, target "qq" with shareType "qqSpace" runs
            // the Qzone branch.
            if ("wxFriend".equals(target) || "wxCycle".equals(target)) {
                // The image is fetched as a Bitmap first because the share call takes the bitmap
                // itself; the share only runs in onResourceReady, so a failed load sends nothing.
                Glide.with(this)
                        .asBitmap()
                        .load(bean.getImg())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if ("wxFriend".equals(target)) {
                                    // The two WeChat calls differ only in the first argument: 0
                                    // for "wxFriend" and 1 for "wxCycle".
                                    WxShareUtils.wechatShare(0, bean.getUrl(), bean.getTitle(), bean.getContent(), BeautyDetailActivity.this, resource);
                                } else if ("wxCycle".equals(target)) {
                                    WxShareUtils.wechatShare(1, bean.getUrl(), bean.getTitle(), bean.getContent(), BeautyDetailActivity.this, resource);
                                }
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }
                        });
            } else if ("qq".equals(target) && "qqFriend".equals(shareType)) {
                // A Tencent instance is created on each QQ share and stored in mTencent, replacing
                // any earlier one.
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.aldavio.aldavio_social_app_android");
                // 分享图文,拉QQ好友
                Bundle params = new Bundle();
                params.putString("targetUrl", bean.getUrl());    //分享链接
                params.putString("summary", bean.getContent());   //分享摘要
                params.putString("imageUrl", bean.getImg());     //分享图片
                params.putString("title", bean.getTitle());       //分享标题
                params.putString("appName", "己陌");              //分享来自【自己的应用名字】
                params.putInt("req_type", 1);
                // qqShareListener reports the outcome as a toast.
                mTencent.shareToQQ(BeautyDetailActivity.this, params, qqShareListener);// 执行分享
            } else if ("qq".equals(target) && "qqSpace".equals(shareType)) {
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.aldavio.aldavio_social_app_android");
                // 分享图文,拉QQ空间
                final ArrayList<String> shareImgs = new ArrayList<>();
                shareImgs.add(bean.getImg());
                Bundle params = new Bundle();
                params.putString("targetUrl", bean.getUrl());    //分享链接
                params.putString("summary", bean.getContent());   //分享摘要
                params.putStringArrayList("imageUrl", shareImgs);     //分享图片
                params.putString("title", bean.getTitle());       //分享标题
                params.putString("appName", "己陌");              //分享来自【自己的应用名字】
                params.putInt("req_type", 1);
                mTencent.shareToQzone(this, params, qqShareListener);// 执行分享
            } else if ("dy".equals(target) && "dyFriend".equals(shareType)) {
                // The link share passes the image URL straight through, with no bitmap load in
                // between.
                DouyinShare.douyinLinkShare(BeautyDetailActivity.this, bean.getUrl(), bean.getContent(), bean.getImg());
            } else if ("dy".equals(target) && "dyDay".equals(shareType)) {

            } else if ("kuaishou".equals(target) && "kuaishouFriend".equals(shareType)) {
                // Same two-step flow as the WeChat branch: load the bitmap, then hand it to
                // KuaiShare with the title, link and content.
                Glide.with(this)
                        .asBitmap()
                        .load(bean.getImg())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                KuaiShare.shareMessage(BeautyDetailActivity.this, bean.getTitle(), bean.getUrl(), bean.getContent(), resource);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }
                        });
            } else if ("kuaishou".equals(target) && "kuaishouDay".equals(shareType)) {
            }
        }
    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {

    }


    @OnClick({R.id.finish_now_page, R.id.iv_pop, R.id.ll_rank})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page: //返回
                // Closes through AppManager, the same path the successful delete uses.
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.iv_pop:
                showPop();
                break;
            case R.id.ll_rank:
                showRank();
                break;
        }
    }

    public void initCirclePop() {
        // Focus and outside touch are enabled on the popup.
        mCirclePop = new EasyPopup(this)
                .setContentView(R.layout.layout_beauty_pop)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        // Both views come from layout_beauty_pop, so their ids must exist in that layout.
        TextView tvShare = (TextView) mCirclePop.getView(R.id.tv_share);
        TextView tvCancel = (TextView) mCirclePop.getView(R.id.tv_cancel);
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享
                share();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tv_cancel view sends the delete request for id at once, with no confirmation
                // step.
                getDelete();
            }
        });
    }

    private void showPop() {
        // Shows the popup next to the ivPop button that opened it.
        mCirclePop.showAtAnchorView(ivPop, 2, 1, 20, 0);
    }

    private void getDetail() {
        RetrofitUtils.getInstance().createReq(RequestApi.class)
                .getDetail(id)
                .enqueue(new Callback<BeautyDetailBean>() {
                    @Override
                    public void onResponse(Call<BeautyDetailBean> call, Response<BeautyDetailBean> response) {
                        // A null body returns quietly, and a body whose code is not 0 is also
                        // ignored, so the screen keeps its layout defaults.
                        BeautyDetailBean bean = response.body();
                        if (bean == null) {
                            return;
                        } else if (bean.getCode() == 0) {
                            tvName.setText(bean.getData().getNickName());
                            // Adding "" turns the numbers into text; passing a bare int to
                            // TextView.setText would treat it as a string resource id.
                            tvTime.setText(bean.getData().getAudioTime() + "");
                            tvNum1.setText(bean.getData().getVoteNum() + "");
                            tvNum2.setText(bean.getData().getRankNum() + "");
                            tvNum3.setText(bean.getData().getVisitNum() + "");
                            tvContent.setText(bean.getData().getContent());
                            GlideUtil.GlideCircularImg(bean.getData().getImgHead(), userHeader);
                            // Both badges load into the same isPersonal view; when both flags are
                            // 1 the realPerson icon is loaded second.
                            if (bean.getData().getVerifyIdcard() == 1) {
                                GlideUtil.GlideLocalImgNew(R.mipmap.icon_real_name, isPersonal);
                            }
                            if (bean.getData().getRealPerson() == 1) {
                                GlideUtil.GlideLocalImgNew(R.mipmap.personal_is, isPersonal);
                            }
                            // The badge view is hidden only when both flags are 0; any other mix
                            // keeps it visible.
                            if (bean.getData().getRealPerson() == 0 && bean.getData().getVerifyIdcard() == 0) {
                                isPersonal.setVisibility(View.GONE);
                            }
                            // Gender 0 uses man_s; every other value, including unexpected ones,
                            // uses gril.
                            if (bean.getData().getGender() == 0) {
                                sex.setBackgroundResource(R.mipmap.man_s);
                            } else {
                                sex.setBackgroundResource(R.mipmap.gril);
                            }

                            // imgs is a comma-separated URL string. For example, "a.jpg,b.jpg"
                            // gives two banner pages, and a value with no comma becomes one page.
                            // split also drops trailing empty pieces, so "a.jpg," gives one page.
                            if (bean.getData().getImgs().contains(",")) {
                                String[] urls = bean.getData().getImgs().split(",");
                                for (int i = 0; i < urls.length; i++) {
                                    bannerList.add(urls[i]);
                                }
                            } else {
                                bannerList.add(bean.getData().getImgs());
                            }
                            // The adapter is set only after bannerList is filled, so the banner
                            // starts with every image.
                            mzBanner.setAdapter(new BannerImageAdapter<String>(bannerList) {
                                @Override
                                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                    // Each page loads its URL into the holder's ImageView through
                                    // GlideUtil.
                                    GlideUtil.GlideUrlRadianImg(data, holder.imageView);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<BeautyDetailBean> call, Throwable t) {
                        // Network or parse failures are reported through NetInfo with the
                        // throwable's message.
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    private void getDelete() {
        RetrofitUtils.getInstance().createReq(RequestApi.class)
                .getDelete(id)
                .enqueue(new Callback<PublicBean>() {
                    @Override
                    public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
                        // As in getDetail, a null body or a nonzero code leaves the screen open
                        // with no message.
                        PublicBean bean = response.body();
                        if (bean == null) {
                            return;
                        } else if (bean.getCode() == 0) {
                            ToastUtil.showToast(bean.getMsg().toString());
                            // The result is set before the screen finishes, so a caller that
                            // started this screen for a result receives RESULT_OK.
                            setResult(RESULT_OK);
                            AppManager.getManager().finishActivity(BeautyDetailActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<PublicBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    private void getRank() {
        RetrofitUtils.getInstance().createReq(RequestApi.class)
                .getRank(id)
                .enqueue(new Callback<BeautyRankBean>() {
                    @Override
                    public void onResponse(Call<BeautyRankBean> call, Response<BeautyRankBean> response) {
                        BeautyRankBean bean = response.body();
                        if (bean == null) {
                            return;
                        } else if (bean.getCode() == 0) {
                            // Clearing and refilling, instead of assigning a new list, keeps the
                            // instance that showRank's adapter is bound to.
                            dataDTOList.clear();
                            dataDTOList.addAll(bean.getData());
                            if (commonAdapter != null) {
                                commonAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BeautyRankBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    private void showRank() {
        // A new dialog and a new adapter are built on each call; nothing is reused from an earlier
        // opening.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_beauty, null);
        Dialog dialog = DialogUtils.showBottomDialog(this, dialogView);
        dialog.show();
        RecyclerView recycler = dialogView.findViewById(R.id.recycler);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setItemAnimator(new DefaultItemAnimator());
        // The adapter reads dataDTOList directly, so the rows match the rank data already fetched.
        recycler.setAdapter(commonAdapter = new CommonAdapter<BeautyRankBean.DataBean>(this, R.layout.item_beauty_rank, dataDTOList) {
            @Override
            protected void convert(ViewHolder holder, final BeautyRankBean.DataBean bean, final int position) {
                holder.setText(R.id.user_name, bean.getNickName());
                holder.setText(R.id.tv_num, bean.getNum() + "");
                // The rank number comes from the row position, so the list order must be the
                // server's order; position 0 shows "1".
                holder.setText(R.id.tv_rank, (position + 1) + "");
                ImageView ivHeader = holder.getView(R.id.user_header);
                // Avatars are loaded as circles, the same way as the header avatar in getDetail.
                GlideUtil.GlideCircularImg(bean.getImgHead(), ivHeader);
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shared by shareToQQ and shareToQzone; each outcome becomes a toast.
     */
    IUiListener qqShareListener = new DefaultUiListener() {
        @Override
        public void onCancel() {
            ToastUtil.showToast("onCancel: ");
        }

        @Override
        public void onComplete(Object response) {
            // The SDK's response object is shown with toString.
            ToastUtil.showToast("onComplete: " + response.toString());
        }

        @Override
        public void onError(UiError e) {
            ToastUtil.showToast("onError: " + e.errorMessage);
        }

        @Override
        public void onWarning(int code) {
            // Only warning code -19 produces a toast; every other code is ignored.
            if (code == -19) {
                ToastUtil.showToast("onWarning: 请授权手Q访问分享的文件的读取权限!");
            }
        }
    };

    /**
     * Builds the share dialog. Each platform button sets target and, except for the WeChat ones,
     * shareType, then posts "share/info"; the reply goes to RequestSuccess.
     */
    private void share() {

        View popView = LayoutInflater.from(this).inflate(R.layout.pop_share_room, null);
        LinearLayout llWx = popView.findViewById(R.id.ll_wx);//微信
        LinearLayout llFriend = popView.findViewById(R.id.ll_friend);//朋友圈
        LinearLayout llQq = popView.findViewById(R.id.ll_qq);//qq
        LinearLayout llQqSpace = popView.findViewById(R.id.ll_qq_space);//qq空间
        LinearLayout llTitokDay = popView.findViewById(R.id.ll_titok_day);//抖音
        LinearLayout llTitokFriend = popView.findViewById(R.id.ll_titok_firend);//抖音朋友圈
        LinearLayout llKsDay = popView.findViewById(R.id.ll_ks_day);//快手
        LinearLayout llKsFriend = popView.findViewById(R.id.ll_ks_friend);//快手朋友圈
        LinearLayout llCopy = popView.findViewById(R.id.ll_copy);//复制链接
        ImageView ivClose = popView.findViewById(R.id.iv_close);
        // The dialog is a bottom dialog built by DialogUtils around popView.
        Dialog dialog = DialogUtils.showBottomDialog(this, popView);
        dialog.show();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WeChat buttons set only target, so shareType keeps whatever an earlier click
                // left in it.
                target = "wxFriend";
                headerMap = new HashMap<>();
                headerMap.put("token", USER_TOKEN);
                map = new HashMap<>();
                // The body always holds bizType 1, bizId set to id, and target. shareType is not
                // sent, so both QQ buttons post the same request and differ only in what
                // RequestSuccess does with the reply.
                map.put("bizType", 1);
                map.put("bizId", id);
                map.put("target", target);
                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                dialog.dismiss();
            }
        });
        llFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target = "wxCycle";
                headerMap = new HashMap<>();
                headerMap.put("token", USER_TOKEN);
                map = new HashMap<>();
                map.put("bizType", 1);
                map.put("bizId", id);
                map.put("target", target);
                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                dialog.dismiss();
            }
        });
        llQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QQ buttons close the dialog before posting and the others after; the request
                // is the same either way.
                dialog.dismiss();
                target = "qq";
                // "qqFriend" leads RequestSuccess to shareToQQ.
                shareType = "qqFriend";
                headerMap = new HashMap<>();
                headerMap.put("token", USER_TOKEN);
                map = new HashMap<>();
                map.put("bizType", 1);
                map.put("bizId", id);
                map.put("target", target);
                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
            }
        });
        llQqSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                target = "qq";
                // "qqSpace" leads RequestSuccess to shareToQzone.
                shareType = "qqSpace";
                headerMap = new HashMap<>();
                headerMap.put("token", USER_TOKEN);
                map = new HashMap<>();
                map.put("bizType", 1);
                map.put("bizId", id);
                map.put("target", target);
                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
            }
        });
        llTitokDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target = "dy";
                // Posts the same request as the other "dy" button; only shareType differs.
                shareType = "dyDay";
                headerMap = new HashMap<>();
                headerMap.put("token", USER_TOKEN);
                map = new HashMap<>();
                map.put("bizType", 1);
                map.put("bizId", id);
                map.put("target", target);
                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                dialog.dismiss();
            }
        });
        llTitokFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target = "dy";
                // "dyFriend" leads RequestSuccess to DouyinShare.douyinLinkShare.
                shareType = "dyFriend";
                headerMap = new HashMap<>();
                headerMap.put("token", USER_TOKEN);
                map = new HashMap<>();
                map.put("bizType", 1);
                map.put("bizId", id);
                map.put("target", target);
                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                dialog.dismiss();
            }
        });
        llKsDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target = "kuaishou";
                shareType = "kuaishouDay";
                headerMap = new HashMap<>();
                headerMap.put("token", USER_TOKEN);
                map = new HashMap<>();
                map.put("bizType", 1);
                map.put("bizId", id);
                map.put("target", target);
                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                dialog.dismiss();
            }
        });
        llKsFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target = "kuaishou";
                // "kuaishouFriend" leads RequestSuccess to load the bitmap and call
                // KuaiShare.shareMessage.
                shareType = "kuaishouFriend";
                headerMap = new HashMap<>();
                headerMap.put("token", USER_TOKEN);
                map = new HashMap<>();
                map.put("bizType", 1);
                map.put("bizId", id);
                map.put("target", target);
                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                dialog.dismiss();
            }
        });
        llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies this entry's square share link, built as BeautyMeYesActivity builds it,
                // then shows the copied-to-clipboard toast.
                copy(new AnalyseJson().getSystemContract(BeautyDetailActivity.this).getH5SquareShareUrl() + id + "&inviteCode=" + SpUtil.getString(BeautyDetailActivity.this, "inviteCode", ""));
                ToastUtil.showToast("已复制到粘贴板");
            }
        });
    }

    /**
     * Puts data on the system clipboard as plain text with a null label, replacing the current
     * primary clip.
     */
    private void copy(String data) {
        // 获取系统剪贴板，把文本放进去
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, data));
    }
}
