/*
 * Shows the membership purchase screen with three plans (goddess card, chat card, permanent chat
 * card) and takes payment through Alipay or WeChat Pay. initView binds views, reads defaultType
 * and beUserCode from the intent extras and builds the two ViewPager pages. initData then requests
 * plan info, and that callback fills the prices and the confirm label. Tab clicks in onViewCLick
 * change vipType, which later picks the plan sent with the order request. Confirm requires the
 * agreement box, then opens a bottom dialog whose callbacks create the order, store payOrderNo and
 * start payment. A wx_pay_vip message in onEvent then queries recharge status for that order
 * number.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.feature.profile.R;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.bean.SystemContractBean;
import com.aldavio.core.ui.util.AnalyseJson;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.feature.profile.adapter.VipCenterAdapter;
import com.aldavio.feature.profile.api.ProfileApi;
import com.aldavio.feature.profile.base.ProfileBaseActivity;
import com.aldavio.feature.profile.bean.PayResult;
import com.aldavio.feature.profile.weight.BannerIndicator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so other screens open it by path rather than by class.
 */
@Route(path = "/my/vip_center")
public class VipCenterActivity extends ProfileBaseActivity implements ViewPager.OnPageChangeListener {
    public ViewPager viewPager;
    public BannerIndicator bannerIndicator;
    public ImageView avatarImage;
    public TextView nicknameText;
    public TextView topTipText;
    public TextView singlePriceText;
    public TextView singleFakePriceText;
    public TextView allPriceText;
    public TextView allFakePriceText;
    public TextView foreverPriceText;
    public TextView foreverFakePriceText;
    public TextView benefitTitleText;
    public TextView confirmText;
    public TextView benefitsHeadingText;
    public LinearLayout singleBenefitsLayout;
    public LinearLayout foreverBenefitsLayout;
    public LinearLayout chatTabLayout;
    public LinearLayout foreverTabLayout;
    public LinearLayout goddessTabLayout;
    public LinearLayout validityLayout;
    public TextView validitySingleNameText;
    public TextView validitySingleTimeText;
    public ImageView agreementCheckImage;
    public TextView pageOneTipA1Text;
    public TextView pageTwoTipB1Text;
    public TextView pageOneTipA2Text;
    public TextView pageTwoTipB2Text;
    /**
     * Holds the two pager pages in order. Index 0 is the chat card page and index 1 the goddess
     * card page, which is why the goddess tab moves to item 1 and the other tabs move to item 0.
     * Filled once in initView and read by the adapter.
     */
    public final ArrayList<View> pageViews = new ArrayList<>();

    /**
     * Toggled by the agreement checkbox and false for each new activity. The confirm button
     * refuses to open the pay dialog while it is false.
     */
    public boolean agreed;

    // -1: nothing chosen, 0: Alipay, 1: WeChat Pay
    public int payMethod = -1;
    public static final int DEFAULT_VALUE = 0;
    // 0: goddess card, 1: chat card, 2: permanent chat card
    public int vipType = 1;
    /**
     * Sent with both order requests. Set to an empty string when the intent has no extras.
     */
    public String beUserCode;
    /**
     * Both dialogs are kept as fields so their callbacks and onDestroy can dismiss them. Each new
     * dialog replaces the previous reference.
     */
    public Dialog payDialog;
    public Dialog validityDialog;
    /**
     * The three plan strings come from the plan-info response. They are used both after the ¥ sign
     * in the price labels and inside the confirm text. They stay null until that response
     * succeeds.
     */
    public String singleChatMonths;
    public String allChatMonths;
    public String foreverChatPrice;
    /**
     * Loaded in initView. The agreement link needs its H5VIPAgreement URL and shows a toast when
     * the bean or the URL is missing.
     */
    public SystemContractBean.DataDTO contractData;
    /**
     * Set by the Alipay or WeChat order callback before payment starts. onEvent passes it to the
     * recharge status query.
     */
    public String payOrderNo;

    // Receives the Alipay result posted from the payment thread
    @SuppressLint("HandlerLeak")
    public static class PayHandler extends Handler {
        /**
         * A weak reference, so the static handler does not keep a finished activity alive.
         * Messages that arrive after the activity is collected are dropped by the null check
         * below.
         */
        public final WeakReference<VipCenterActivity> activityRef;

        public PayHandler(VipCenterActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            VipCenterActivity activity = activityRef.get();
            if (activity == null) return;
            // What 1 is the only tag handled. AliPayTaskRunnable sends it with the Map returned by payV2 as
            // msg.obj.
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // Status 6001 gives the failure toast. Status 9000 passes a wx_pay_vip EventUtil
                // to the default EventBus, which is the message onEvent answers with a recharge status
                // query. Any other status is shown raw; for example, 8000 appears as 支付结果: 8000.
                if (TextUtils.equals("6001", resultStatus)) {
                    ToastUtil.showCustomToast("支付失败");
                } else if (TextUtils.equals("9000", resultStatus)) {
                    EventBus.getDefault().post(new EventUtil("wx_pay_vip"));
                    ToastUtil.showCustomToast("支付成功");
                } else {
                    ToastUtil.showCustomToast("支付结果: " + resultStatus);
                }
            }
        }
    }

    /**
     * Created during field initialization, on the thread that constructs the activity (the main
     * thread), so handleMessage runs on that thread's looper.
     */
    public final PayHandler payHandler = new PayHandler(this);

    @Override
    public final int initLayout() {
        return R.layout.activity_vip_center;
    }

    @Override
    public final void presenter() {
    }

    @Override
    public final void initView() {
        // Only the views later written by callbacks or click handlers are kept as fields. Page
        // views are bound after inflating below.
        viewPager = findViewById(R.id.view_pager);
        bannerIndicator = findViewById(R.id.banner_indicator);
        avatarImage = findViewById(R.id.iv_avatar);
        nicknameText = findViewById(R.id.tv_nickname);
        topTipText = findViewById(R.id.tv_top_tip);
        singlePriceText = findViewById(R.id.tv_price_1);
        singleFakePriceText = findViewById(R.id.tv_fake_price_1);
        allPriceText = findViewById(R.id.tv_price_2);
        allFakePriceText = findViewById(R.id.tv_fake_price_2);
        foreverPriceText = findViewById(R.id.tv_price_3);
        foreverFakePriceText = findViewById(R.id.tv_fake_price_3);
        benefitTitleText = findViewById(R.id.tv_benefit_title);
        confirmText = findViewById(R.id.tv_confirm);
        benefitsHeadingText = findViewById(R.id.tv_benefits_heading);
        singleBenefitsLayout = findViewById(R.id.ll_single_benefits);
        foreverBenefitsLayout = findViewById(R.id.ll_forever_benefits);
        chatTabLayout = findViewById(R.id.ll_chat_tab);
        foreverTabLayout = findViewById(R.id.ll_forever_tab);
        goddessTabLayout = findViewById(R.id.ll_goddess_tab);
        agreementCheckImage = findViewById(R.id.iv_agreement_check);

        // Every clickable control routes to onViewCLick, which dispatches on the view id.
        findViewById(R.id.iv_back).setOnClickListener(view -> onViewCLick(view));
        findViewById(R.id.iv_agreement_check).setOnClickListener(view -> onViewCLick(view));
        findViewById(R.id.tv_agreement).setOnClickListener(view -> onViewCLick(view));
        findViewById(R.id.ll_goddess_tab).setOnClickListener(view -> onViewCLick(view));
        findViewById(R.id.ll_chat_tab).setOnClickListener(view -> onViewCLick(view));
        findViewById(R.id.ll_forever_tab).setOnClickListener(view -> onViewCLick(view));
        findViewById(R.id.tv_confirm).setOnClickListener(view -> onViewCLick(view));

        // defaultType picks the starting plan. 0 selects the goddess tab and 2 selects the
        // permanent tab. Any other value, including the default 1, selects the chat tab. Missing
        // extras fall back to 1 and an empty beUserCode.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            vipType = extras.getInt("defaultType", 1);
            beUserCode = extras.getString("beUserCode", "");
        } else {
            vipType = 1;
            beUserCode = "";
        }

        if (vipType == 0) {
            goddessTabLayout.setSelected(true);
            chatTabLayout.setSelected(false);
            foreverTabLayout.setSelected(false);
        } else if (vipType == 2) {
            foreverTabLayout.setSelected(true);
            goddessTabLayout.setSelected(false);
            chatTabLayout.setSelected(false);
        } else {
            chatTabLayout.setSelected(true);
            goddessTabLayout.setSelected(false);
            foreverTabLayout.setSelected(false);
        }

        // The pages are inflated detached; their tip and validity views are filled later by the
        // plan-info callback VipInfoCallback.
        View pageOneView = View.inflate(this, R.layout.layout_viewpager_one, null);
        pageOneTipA1Text = pageOneView.findViewById(R.id.tv_tipss1);
        pageOneTipA2Text = pageOneView.findViewById(R.id.tv_tiparis2);
        View pageTwoView = View.inflate(this, R.layout.layout_viewpager_two, null);
        pageTwoTipB2Text = pageTwoView.findViewById(R.id.tv_tipgoddess2);
        pageTwoTipB1Text = pageTwoView.findViewById(R.id.tv_tipgoddess1);
        TextView goddessDescriptionText = pageTwoView.findViewById(R.id.tv_goddess_desc);
        validitySingleNameText = pageTwoView.findViewById(R.id.tv_single_buy_name);
        validitySingleTimeText = pageTwoView.findViewById(R.id.tv_single_buy_time);
        validityLayout = pageTwoView.findViewById(R.id.ll_single_buy);

        pageViews.add(pageOneView);
        pageViews.add(pageTwoView);

        VipCenterAdapter viewPagerAdapter = new VipCenterAdapter(pageViews);
        // Leaves a 20-pixel gap between pages.
        viewPager.setPageMargin(20);
        viewPager.setAdapter(viewPagerAdapter);
        bannerIndicator.setUpWidthViewPager(viewPager);
        viewPager.setOnPageChangeListener(this);
        // Read synchronously here and may be null. The agreement branch of onViewCLick checks for
        // that.
        contractData = AnalyseJson.loadSystemContract(this);

        // The description text is optional in the page layout, so the listener is attached only
        // when the view exists.
        if (goddessDescriptionText != null) {
            goddessDescriptionText.setOnClickListener(new GoddessDescClickListener(this));
        }
        // Strikes through the fake (original) price labels so they read as crossed-out prices next
        // to the real ones.
        if (allFakePriceText != null) allFakePriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (singleFakePriceText != null) singleFakePriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (foreverFakePriceText != null) foreverFakePriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Marks one tab selected and clears the others. The varargs let each tab handler pass the two
     * tabs it deselects. With no others given, only the first tab changes.
     */
    public static void selectTab(LinearLayout selectedLayout, LinearLayout... otherLayouts) {
        selectedLayout.setSelected(true);
        for (LinearLayout otherLayout : otherLayouts) {
            otherLayout.setSelected(false);
        }
    }

    @Override
    public final void initData() {
        ((ProfileApi) RetrofitUtils.getInstance().createService(ProfileApi.class))
                .getVipActivityInfo().enqueue(new VipInfoCallback(this));

        if (vipType == 0) {
            viewPager.setCurrentItem(1, false);
            singleBenefitsLayout.setVisibility(View.GONE);
            foreverBenefitsLayout.setVisibility(View.VISIBLE);
            benefitsHeadingText.setText("女神卡权益");
        } else {
            viewPager.setCurrentItem(0, false);
            singleBenefitsLayout.setVisibility(View.VISIBLE);
            foreverBenefitsLayout.setVisibility(View.GONE);
            benefitsHeadingText.setText("畅聊卡权益");
            if (benefitTitleText != null) {
                if (vipType == 2) {
                    benefitTitleText.setText(R.string.guard_forever_benefit_title);
                } else {
                    benefitTitleText.setText(R.string.guard_benefit_title);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        payHandler.removeCallbacksAndMessages(null);
        if (payDialog != null && payDialog.isShowing()) payDialog.dismiss();
        if (validityDialog != null && validityDialog.isShowing()) validityDialog.dismiss();
    }

    @Override
    public final void RequestSuccess(Object object, String TAG) {
    }

    @Override
    public final void RequestError(String msg, String TAG) {
    }

    @Override
    public final void RequestErrorBean(Object object, String TAG) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil event) {
        if (event == null || event.getMsg() == null) return;
        String eventMessage = event.getMsg();
        switch (eventMessage) {
            case "refresh_data":
                ((ProfileApi) RetrofitUtils.getInstance().createService(ProfileApi.class))
                        .getVipActivityInfo().enqueue(new VipInfoCallback(this));
                break;
            case "wx_pay_vip":
                ((ProfileApi) RetrofitUtils.getInstance().createService(ProfileApi.class))
                        .getRechargeStatus(payOrderNo).enqueue(new VipPayStatusCallback(this));
                break;
        }
    }

    public void onViewCLick(View view) {
        if (view.getId() == R.id.iv_back) {
            AppManager.getInstance().finishActivity(this);
        } else if (view.getId() == R.id.iv_agreement_check) {
            // Flips agreed and swaps the checkbox image to match, so the image always mirrors the
            // flag.
            agreed = !agreed;
            agreementCheckImage.setImageResource(agreed ? R.drawable.iv_yes_check_box : R.drawable.iv_no_check_box);
        } else if (view.getId() == R.id.tv_agreement) {
            // Opens the shared webview route with a fixed title and the agreement URL from
            // contractData.
            if (contractData != null && contractData.getH5VIPAgreement() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "星语会员服务协议");
                bundle.putString("web_view_url", contractData.getH5VIPAgreement());
                ARouter.getInstance().build("/common/webview")
                        .with(bundle)
                        .navigation();
            } else {
                ToastUtil.showCustomToast("协议加载失败");
            }
        } else if (view.getId() == R.id.ll_goddess_tab) {
            // Sets vipType first so that a later order uses the goddess plan, then animates to
            // page 1. The label reuses singleChatMonths; for example, 3 gives 开通3个月女神卡会员.
            vipType = 0;
            viewPager.setCurrentItem(1, true);
            selectTab(goddessTabLayout, chatTabLayout, foreverTabLayout);
            singleBenefitsLayout.setVisibility(View.GONE);
            foreverBenefitsLayout.setVisibility(View.VISIBLE);
            confirmText.setText("开通" + singleChatMonths + "个月女神卡会员");
            benefitsHeadingText.setText("女神卡权益");
        } else if (view.getId() == R.id.ll_chat_tab) {
            // The chat card uses page 0 and the regular benefit title, with allChatMonths in the
            // label.
            vipType = 1;
            viewPager.setCurrentItem(0, true);
            selectTab(chatTabLayout, goddessTabLayout, foreverTabLayout);
            singleBenefitsLayout.setVisibility(View.VISIBLE);
            foreverBenefitsLayout.setVisibility(View.GONE);
            confirmText.setText("开通" + allChatMonths + "个月畅聊卡会员");
            benefitsHeadingText.setText("畅聊卡权益");
            if (benefitTitleText != null) {
                benefitTitleText.setText(R.string.guard_benefit_title);
            }
        } else if (view.getId() == R.id.ll_forever_tab) {
            // The permanent card shares page 0 with the chat card and differs only in vipType,
            // label and title. For example, a price of 98 gives 开通永久畅聊卡会员 98元.
            vipType = 2;
            viewPager.setCurrentItem(0, true);
            selectTab(foreverTabLayout, goddessTabLayout, chatTabLayout);
            singleBenefitsLayout.setVisibility(View.VISIBLE);
            foreverBenefitsLayout.setVisibility(View.GONE);
            confirmText.setText("开通永久畅聊卡会员 " + foreverChatPrice + "元");
            benefitsHeadingText.setText("畅聊卡权益");
            if (benefitTitleText != null) {
                benefitTitleText.setText(R.string.guard_forever_benefit_title);
            }
        } else if (view.getId() == R.id.tv_confirm) { // 使用 tv_confirm
            // The agreement gate: without a tick, only a toast is shown and no dialog is created.
            if (!agreed) {
                ToastUtil.showCustomToast("请点击下方服务协议");
                return;
            }
            // A new bottom dialog is inflated on every tap and replaces payDialog.
            View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_pay, null);
            payDialog = DialogUtils.showBottomDialog(dialogView, this);
            payDialog.show();
            TextView payConfirmButton = dialogView.findViewById(R.id.btn_confirm);
            RelativeLayout aliPayLayout = dialogView.findViewById(R.id.rl_zfb);
            RelativeLayout wxPayLayout = dialogView.findViewById(R.id.rl_wx);
            ImageView aliPayImage = dialogView.findViewById(R.id.iv_zfb);
            ImageView wxPayImage = dialogView.findViewById(R.id.iv_wx);
            // WeChat Pay is preselected. payMethod becomes 1, and the icons match the state the
            // WeChat row listener sets.
            payMethod = 1;
            wxPayImage.setImageResource(R.drawable.tj003);
            aliPayImage.setImageResource(R.drawable.tj004);
            // Each listener receives its own row's icon first and the other row's icon second, so
            // the tapped row always gets tj003.
            aliPayLayout.setOnClickListener(new AliPayOptionClickListener(this, aliPayImage, wxPayImage));
            wxPayLayout.setOnClickListener(new WxPayOptionClickListener(this, wxPayImage, aliPayImage));
            payConfirmButton.setOnClickListener(new PayConfirmClickListener(this));
        }
    }
}
