/*
 * Runs the membership purchase page. It loads the user's profile, card prices and benefit text
 * from the server, lets the user pick one of three cards and pay through Alipay or WeChat, then
 * confirms the purchase. getData fills the header, the price list and the two pager pages that
 * initView builds. Tapping a card sets type, switches the page and rewrites the confirm button.
 * Confirming needs the agreement toggle, opens a dialog that sets payStyle, and calls
 * getPropAlipay or getPropWechat, which store payOrderNo before starting the payment SDK. A
 * "wx_pay_vip" event, such as the one mHandler posts, makes getStatus check that order and show a
 * success dialog whose button reloads data through getData.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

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

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.feature.profile.adapter.VipCenterAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.AliPayMoneyBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.aldavio_social_app_android.bean.PayResult;
import com.aldavio.aldavio_social_app_android.bean.SystemContractBean;
import com.aldavio.aldavio_social_app_android.bean.VipInfoBean;
import com.aldavio.aldavio_social_app_android.bean.VipWcBean;
import com.aldavio.feature.profile.bean.WxPayMoneyBean;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.WebViewActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.aldavio_social_app_android.util.ConfigureUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.aldavio.core.base.util.SpUtil;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.AnalyseJson;
import com.aldavio.aldavio_social_app_android.weight.BannerIndicator;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The page-change callbacks it implements are all empty, so swiping the pager by hand leaves type,
 * the card selection and the confirm text unchanged; only the card taps in onViewCLick change
 * them.
 */
public class VipCenterActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.user_header)
    ImageView userHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_vip_desc)
    TextView tvVipDesc;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_sinle_fake)
    TextView tvSinleFake;
    @BindView(R.id.tv_single)
    TextView tvSingle;
    @BindView(R.id.tv_all_fake)
    TextView tvAllFake;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_all_fake_perpetual)
    TextView tvAllFakePerpetual;
    @BindView(R.id.tv_all_perpetual)
    TextView tvAllPerpetual;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    BannerIndicator indicator;
    /**
     * These views live inside the two pager pages inflated in initView, so ButterKnife does not
     * bind them; they are null until initView has run, and getData writes into them when its
     * response arrives.
     */
    private TextView tvTime;
    private TextView tvNum;
    private TextView tvFreeName;
    private TextView tvGoddessName;
    private TextView tvUserName;
    private TextView tvUserTime;

    @BindView(R.id.tv_day)
    TextView tvDay;

    @BindView(R.id.ll_free)
    LinearLayout llFree;
    @BindView(R.id.ll_free_perpetual)
    LinearLayout llFreePerpetual;
    @BindView(R.id.ll_goddess)
    LinearLayout llGoddess;

    @BindView(R.id.ll_chat_free)
    LinearLayout llChatFree;
    @BindView(R.id.ll_chat_goddess)
    LinearLayout llChatGoddess;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Block on the goddess page that shows the current membership name and time; getData hides it
     * whenever the validity name is empty.
     */
    private LinearLayout llVipExpire;


    @BindView(R.id.is_checked_agreement)
    ImageView isCheckedPrivacyAgreement;
    /**
     * Tap counter for the agreement checkbox: an odd count means agreed. isAgree mirrors that
     * parity and is the only gate checked before the payment dialog opens.
     */
    private int isAgreePrivacy;
    private boolean isAgree;


    /**
     * The order in which pages are added sets their pager indices: 0 is the chat-card page and 1
     * is the goddess page, which the setCurrentItem calls in onViewCLick rely on.
     */
    List<View> viewList = new ArrayList<>();

    private int payStyle = -1;//支付方式 0:支付宝 1:微信 默认-1(支持微信/支付宝 切换)

    /**
     * Set by a successful order request and read by getStatus. It stays null until an order has
     * been created, and each new order overwrites it, so the status query always checks the most
     * recent order.
     */
    private String payOrderNo;


    /**
     * Server price strings that are joined straight into the confirm text; before getData succeeds
     * they are null, and Java string concatenation would print them as "null".
     */
    private String ChatSingle;
    private String ChatAll;
    private String ChatAllForever;


    /**
     * Read once in initView; the tv_web tap takes the membership agreement URL from it.
     */
    private SystemContractBean.DataDTO dataDTOSys;
    private AnalyseJson analyseJson;


    private int type=1;//1:一个月畅聊卡 2:永久畅聊卡 0:女神卡


    @Override
    protected void presenter() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_vip_center;
    }

    @Override
    protected void initView() {

        // Starts with the one-month chat card selected, matching type's initial value of 1.
        llFree.setSelected(true);

        View inflateFree = View.inflate(this, R.layout.layout_chat_free, null);
        tvFreeName = inflateFree.findViewById(R.id.tv_free_name);
        tvTime = inflateFree.findViewById(R.id.tv_time);

        View inflate = View.inflate(this, R.layout.layout_chat_goddess, null);
        tvNum = inflate.findViewById(R.id.tv_num);
        tvGoddessName = inflate.findViewById(R.id.tv_goddess_name);

        TextView tvGoddessList = inflate.findViewById(R.id.tv_goddess_list);

        tvUserName = inflate.findViewById(R.id.tv_user_name);
        tvUserTime = inflate.findViewById(R.id.tv_user_time);

        llVipExpire = inflate.findViewById(R.id.ll_vip_expire);

        viewList.add(inflateFree);
        viewList.add(inflate);


        VipCenterAdapter vipCenterAdapter = new VipCenterAdapter(viewList);
        // The margin is in pixels, so the visible gap between pages varies with screen density.
        viewPager.setPageMargin(20); //设置page间间距
        viewPager.setAdapter(vipCenterAdapter);


        // Ties the indicator dots to the pager so they follow the current page.
        indicator.setUpWidthViewPager(viewPager);
        viewPager.setOnPageChangeListener(this);



        analyseJson = new AnalyseJson();
        // Loaded from AnalyseJson here rather than fetched, so the agreement link works even if
        // the membership request fails.
        dataDTOSys = analyseJson.getSystemContract(this);

        tvGoddessList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.overlay(VipCenterActivity.this, VipGoddessActivity.class);
            }
        });

        // getData fills these three views from the *Fake price fields, and they are drawn struck
        // through beside the real prices.
        tvAllFake.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvSinleFake.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvAllFakePerpetual.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


    }

    @Override
    protected void initData() {
        // Loads once on entry; the refresh_data event and the success dialog's button call the
        // same method again.
        getData();
    }

    @OnClick({R.id.finish_now_page,R.id.ll_free,R.id.tv_web,
            R.id.ll_free_perpetual,R.id.ll_goddess,R.id.tv_confirm,R.id.is_checked_agreement})
    public void onViewCLick(View view) {
        // finish_now_page closes the screen, tv_web opens the agreement, is_checked_agreement
        // toggles consent, the three card views choose what to buy, and tv_confirm starts payment.
        switch (view.getId()) {
            case R.id.finish_now_page:
                //当前页面销毁
                AppManager.getManager()
                        .finishActivity(this);
                break;
            case  R.id.is_checked_agreement:
                // Parity toggle: the first tap makes 1, which is odd, so it is checked; the second
                // makes 2, so it is unchecked; the third checks it again.
                isAgreePrivacy++;
                if (isAgreePrivacy % 2 == 1) {
                    isAgree=true;
                    isCheckedPrivacyAgreement.setImageResource(R.mipmap.login_checked);
                } else {
                    isAgree=false;
                    isCheckedPrivacyAgreement.setImageResource(R.mipmap.agree_no_check);
                }
                break;
            case R.id.tv_web:
                Bundle bundle =new Bundle();
                bundle.putString("title","己陌会员服务协议");
                // The agreement URL comes from the system contract loaded in initView, under the
                // title given just above.
                bundle.putString("web_view_url", dataDTOSys.getH5VIPAgreement());
                IntentUtil.overlay(this, WebViewActivity.class, bundle);
                break;
            case R.id.ll_free:
                // type is what getPropAlipay and getPropWechat send, so it must match the card
                // whose price is shown in the confirm text.
                type=1;
                viewPager.setCurrentItem(0,true);
                llFree.setSelected(true);
                llGoddess.setSelected(false);
                llFreePerpetual.setSelected(false);

                llChatFree.setVisibility(View.VISIBLE);
                llChatGoddess.setVisibility(View.GONE);
                tvConfirm.setText("开通1个月畅聊卡会员"+ChatAll+"元");
                tvVipDesc.setText("畅聊卡权益");
                tvDay.setText(R.string.vip_chat_desc2);
                break;
            case R.id.ll_free_perpetual:
                // The permanent card shares pager page 0 and the chat benefit list with the
                // one-month card; only type, the price and the day description differ.
                type=2;
                viewPager.setCurrentItem(0,true);
                llFreePerpetual.setSelected(true);
                llGoddess.setSelected(false);
                llFree.setSelected(false);

                llChatFree.setVisibility(View.VISIBLE);
                llChatGoddess.setVisibility(View.GONE);
                tvConfirm.setText("开通永久畅聊卡会员"+ChatAllForever+"元");
                tvVipDesc.setText("畅聊卡权益");
                tvDay.setText(R.string.vip_chat_desc6);
                break;
            case R.id.ll_goddess:
                type=0;

                // The goddess card is the only choice that moves to page 1 and shows the goddess
                // benefit list.
                viewPager.setCurrentItem(1,true);
                llGoddess.setSelected(true);
                llFree.setSelected(false);
                llFreePerpetual.setSelected(false);

                llChatFree.setVisibility(View.GONE);
                llChatGoddess.setVisibility(View.VISIBLE);
                tvConfirm.setText("开通1个月女神卡会员"+ChatSingle+"元");
                tvVipDesc.setText("女神卡权益");
                break;
            case R.id.tv_confirm:
                // No payment dialog opens until the agreement checkbox has been ticked an odd
                // number of times.
                if(!isAgree){
                    ToastUtil.showToast("请点击下方服务协议");
                    return;
                }
                vipPay();
                break;
        }
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {

    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(EventUtil event) {
        // Events come from EventBus on the main thread because of ThreadMode.MAIN, so both calls
        // can go on to update views.
        switch (event.getMsg()) {
            case "refresh_data": //刷新金额
                getData();
                break;
            case "wx_pay_vip": //支付成功回调
                // Checks the order saved in payOrderNo; if no order has been created in this
                // screen, the query goes out with null.
                getStatus();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 支付宝支付回调
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Only 9000 leads to the success event and toast, and 6001 shows the failure
                    // toast; any other status is ignored without feedback.
                    if (resultStatus.equals("6001")) {
                        ToastUtil.showToast("支付失败");
                    } else if (resultStatus.equals("9000")) {
                        EventBus.getDefault()
                                .post(new EventUtil("wx_pay_vip"));
                        ToastUtil.showToast("支付成功");
                    }
                    break;
            }
        }
    };


    /**
     * 选择支付方式弹窗
     */
    private void vipPay() {
        // A new bottom dialog is inflated on every confirm tap, and its listeners write into the
        // payStyle field rather than local state.
        View inflate = LayoutInflater.from(this)
                .inflate(R.layout.pay_style, null);
        Dialog bgSetDialog = DialogUtils.showBottomDialog(this, inflate);
        bgSetDialog.show();
        TextView confirm_go_pay =  inflate.findViewById(R.id.confirm_go_pay);
        RelativeLayout ali_pay =  inflate.findViewById(R.id.ali_pay);
        RelativeLayout wx_pay =  inflate.findViewById(R.id.wx_pay);


        ImageView ali_icon =  inflate.findViewById(R.id.ali_icon);
        ImageView wx_icon =  inflate.findViewById(R.id.wx_icon);
        //支付宝支付
        ali_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // payStyle is a field, so a method chosen in an earlier dialog still counts when
                // confirm is pressed in a later one, even though the new dialog's icons start from
                // the layout's defaults.
                payStyle = 0;
                ali_icon.setImageResource(R.drawable.check_box_selected);
                wx_icon.setImageResource(R.drawable.check_box_unselected);
            }
        });
        //微信支付
        wx_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payStyle = 1;
                ali_icon.setImageResource(R.drawable.check_box_unselected);
                wx_icon.setImageResource(R.drawable.check_box_selected);
            }
        });
        confirm_go_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payStyle == -1) {
                    ToastUtil.showToast("请选择支付方式");
                    return;
                }
                // The dialog closes before the order request, so a slow or failed request does not
                // leave it on screen; any value other than 1 here goes to Alipay.
                bgSetDialog.dismiss();
                //微信支付
                if (payStyle == 1) {
                    // WeChat path: getPropWechat creates the order and then hands off to the
                    // WeChat SDK.
                    getPropWechat();
                } else {
                    getPropAlipay();
                }
            }
        });
    }


    //查询当前状态
    private void getStatus() {
        // Asks the server about payOrderNo. A null body or a non-zero code is ignored without any
        // message; only code 0 shows the success dialog.
        RetrofitUtils.getInstance()
                .createReq(RequestApi.class)
                .getStatus(payOrderNo)
                .enqueue(new Callback<VipWcBean>() {
                    @Override
                    public void onResponse(Call<VipWcBean> call, Response<VipWcBean> response) {
                        VipWcBean body = response.body();
                        // A null body, for example from a non-2xx response, ends the callback
                        // without any feedback.
                        if (body == null) {
                            return;
                        }
                        if (body.getCode() == 0) {
                            View inflate = LayoutInflater.from(VipCenterActivity.this)
                                    .inflate(R.layout.pop_vip_success, null);
                            Dialog dialog = DialogUtils.showCenterDialog(VipCenterActivity.this, inflate);
                            dialog.show();
                            // The dialog cannot be cancelled, so the only way out is tv_confirm,
                            // which also reloads the page data.
                            dialog.setCancelable(false);

                            TextView tv_name = inflate.findViewById(R.id.tv_name);
                            ImageView iv_vip = inflate.findViewById(R.id.iv_vip);
                            TextView tv_vip_name = inflate.findViewById(R.id.tv_vip_name);
                            TextView tv_confirm = inflate.findViewById(R.id.tv_confirm);

                            // The title joins two server tip fields after the fixed prefix, and
                            // the icon and card name come from two more.
                            tv_name.setText("获得"+body.getData().getTip3()+body.getData().getTip4());
                            GlideUtil.GlideCircularImg(body.getData().getTip5(), iv_vip);
                            tv_vip_name.setText(body.getData().getTip6());

                            tv_confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Reloading after a purchase refreshes the header, the prices
                                    // and the membership block shown on the goddess page.
                                    dialog.dismiss();
                                    getData();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<VipWcBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }


    //获得会员信息
    @SuppressLint("SetTextI18n")
    private void getData() {
        // Fetches profile, prices and tip texts. On code 0 it stores the three price strings used
        // by onViewCLick and fills every price and tip view; on any other code it shows the server
        // message.
        RetrofitUtils.getInstance()
                .createReq(RequestApi.class)
                .getPropVip()
                .enqueue(new Callback<VipInfoBean>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(Call<VipInfoBean> call, Response<VipInfoBean> response) {
                        VipInfoBean body = response.body();
                        if (body == null) {
                            return;
                        }
                        // The three price fields must be stored before any confirm text is built,
                        // because the card taps read them.
                        if (body.getCode() == 0) {
                            ChatSingle = body.getData().getAndroidChatSingle();
                            ChatAll = body.getData().getAndroidChatAll();
                            ChatAllForever = body.getData().getAndroidChatAllForever();
                            //用户头像
                            GlideUtil.GlideCircularImg(body.getData().getImgHead(), userHeader);
                            tvName.setText(body.getData().getNickName());
                            tv_tip.setText(body.getData().getTopTip());
                            tvSingle.setText("¥" + ChatSingle);
                            tvSinleFake.setText("¥" + body.getData().getAndroidChatSingleFake());
                            tvAll.setText("¥" + ChatAll);
                            tvAllFake.setText("¥" + body.getData().getAndroidChatAllFake());
                            tvAllPerpetual.setText("¥" + ChatAllForever);
                            tvAllFakePerpetual.setText("¥" + body.getData().getAndroidChatAllFakeForever());


                            tvTime.setText(body.getData()
                                    .getTipA2());
                            tvNum.setText(body.getData()
                                    .getTipB2());
                            tvFreeName.setText(body.getData()
                                    .getTipA1());
                            tvGoddessName.setText(body.getData()
                                    .getTipB1());

                            // If the validity name is empty or null, the membership block is
                            // hidden; otherwise it shows that name and time.
                            if (TextUtils.isEmpty(body.getData().getValiditySingleName())) {
                                llVipExpire.setVisibility(View.GONE);
                            } else {
                                llVipExpire.setVisibility(View.VISIBLE);
                                tvUserName.setText(body.getData()
                                        .getValiditySingleName());
                                tvUserTime.setText(body.getData()
                                        .getValiditySingleTime());
                            }


                            // The confirm text is set to the one-month chat-card wording, which
                            // matches the initial selection of llFree and type 1.
                            tvConfirm.setText("开通1个月畅聊卡会员"+ChatAll+"元");


                        } else {
                            // body.getMsg() is dereferenced directly, so this line assumes the
                            // server always sends a message with a non-zero code.
                            ToastUtil.showToast(body.getMsg().toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<VipInfoBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    //支付宝支付
    private void getPropAlipay() {
        // Creates an Alipay order for the selected type; the second argument is always an empty
        // string here.
        RetrofitUtils.getInstance()
                .createReq(RequestApi.class)
                .getPropAlipay(type,"")
                .enqueue(new Callback<AliPayMoneyBean>() {
                    @Override
                    public void onResponse(Call<AliPayMoneyBean> call, Response<AliPayMoneyBean> response) {
                        AliPayMoneyBean aliPayMoneyBean = response.body();
                        if (aliPayMoneyBean == null) {
                            return;
                        }
                        if (aliPayMoneyBean.getCode() == 0) {
                            // The order number is saved before the SDK starts, so getStatus can
                            // query it once the success event arrives.
                            payOrderNo = aliPayMoneyBean.getData()
                                    .getPayOrderNo();
                            String orderInfo = aliPayMoneyBean.getData()
                                    .getOrderInfo();
                            //直接跳转支付链接
                            goAlipay(orderInfo);
                        } else {
                            ToastUtil.showToast(aliPayMoneyBean.getMsg().toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<AliPayMoneyBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }




    /**
     * Creates a WeChat order for the selected type; on code 0 it saves payOrderNo, writes the
     * wx_pay preference and sends the request to WeChat, otherwise it shows the server message.
     */
    private void getPropWechat() {
        RetrofitUtils.getInstance()
                .createReq(RequestApi.class)
                .getPropWechat(type,"")
                .enqueue(new Callback<WxPayMoneyBean>() {
                    @Override
                    public void onResponse(Call<WxPayMoneyBean> call, Response<WxPayMoneyBean> response) {
                        WxPayMoneyBean wxPayMoneyBean = response.body();
                        if (wxPayMoneyBean == null) {
                            return;
                        }
                        if (wxPayMoneyBean.getCode() == 0) {
                            // The order number and the "wx_pay" = "vip" preference are both
                            // written before goWxPay, so they are in place by the time the payment
                            // flow returns.
                            payOrderNo = wxPayMoneyBean.getData()
                                    .getPayOrderNo();
                            //在返回时可以用到
                            SpUtil.putString(VipCenterActivity.this, "wx_pay", "vip");
                            //直接跳转微信支付链接
                            goWxPay(wxPayMoneyBean.getData());
                        } else {
                            ToastUtil.showToast(wxPayMoneyBean.getMsg().toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<WxPayMoneyBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }


    /**
     * 支付宝支付
     */
    private void goAlipay(final String payInfo) {
        // The Alipay PayTask call blocks until the user finishes, so it runs on a new thread, and
        // its result map goes back through mHandler as message 1.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(VipCenterActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payInfo, true);
                // what = 1 matches the single case that mHandler handles; the result map travels
                // in obj.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        // A new thread is started for each payment, and nothing here waits for it or stops it.
        payThread.start();
    }


    /**
     * 微信支付
     */
    private void goWxPay(WxPayMoneyBean.DataDTO data) {
        // Builds the WeChat PayReq from the fields of the server order; partnerId and prepayId are
        // converted with toString, so they cannot be null.
        PayReq payReq = new PayReq();
        payReq.appId = data.getAppid();
        payReq.partnerId = data.getPartnerid()
                .toString();
        payReq.prepayId = data.getPrepayid()
                .toString();
        // WeChat app payment uses this fixed package value rather than one taken from the server
        // data.
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = data.getNoncestr();
        payReq.timeStamp = data.getTimestamp();
        payReq.sign = data.getSign();
        // Hands the request to the WeChat API object from ConfigureUtils; the result reaches this
        // screen only through an event, such as "wx_pay_vip" in onEvent.
        ConfigureUtils.getApi()
                .sendReq(payReq);
    }
}
