/*
 * Handles the second step of changing the bound phone number. The user picks a country calling
 * code, types the new number into verificationCodeText, asks for an SMS code and submits it. Each
 * click goes through onViewClick, which builds a token header map and a body map and posts them
 * through mPresenter. Replies come back through RequestSuccess or RequestErrorBean, and the
 * request path decides which branch runs. The final submit needs both a non-empty number and a
 * verCodeInput filled by the code widget. On success the new number and prefix are saved, the
 * earlier screens of the flow are closed and MyBindingActivity is opened.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my.change_phone;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.gjylibrary.GjySerialnumberLayout;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.InternationalCodeAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.ui.bean.InternationalCodeBean;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.aldavio_social_app_android.util.CountDownTimerUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.AnalyseJson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeNewPhoneActivity extends BaseActivity{
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.child_title_tip)
    TextView childTitleTip;
    @BindView(R.id.area_code)
    TextView areaCode;
    @BindView(R.id.send_verify_code)
    TextView sendVerifycode;
    @BindView(R.id.verification_code_text)
    EditText verificationCodeText;
    @BindView(R.id.verification_code)
    GjySerialnumberLayout verificationCode;
    /**
     * Set only by the verificationCode input listener, so it stays null until that widget reports
     * a code; the change_phone branch rejects a null or empty value.
     */
    private String verCodeInput;
    /**
     * Both maps are replaced with new instances before every request, so no entry from an earlier
     * request carries into the next one.
     */
    private Map<String, Object> headerMap;
    private Map<String, Object> map;

    @Override
    protected int initLayout() {
        return R.layout.activity_change_new_phone;
    }

    @Override
    protected void initData() {
        titleContent.setText("更换手机号码");
        follow.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        // Expects the launching intent to carry a "phone" extra, which ChangePhoneActivity
        // supplies; it is used only in the tip text and is never sent.
        String phone=getIntent().getExtras().getString("phone");
        // With the empty default no prefix is shown, and the length limit falls to the non-+86
        // branch below.
        String mobilePrefix= SpUtil.getString(this,"mobilePrefix","");
        childTitleTip.setText("目前绑定的手机号码为"+mobilePrefix+phone);
        areaCode.setText(mobilePrefix);
        //中国区长度11位，其他国家不限制具体
        if("+86".equals(mobilePrefix)){
            verificationCodeText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }else{
            // Every prefix other than "+86", including the empty default, gets the 100-character
            // limit.
            verificationCodeText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        }
        // The callback stores the code the widget hands over, replacing any earlier value, so a
        // later edit overwrites it.
        verificationCode.setOnInputListener(new GjySerialnumberLayout.OnInputListener() {
            @Override
            public void onSucess(String code) {
                verCodeInput = code;
            }
        });
    }

    @Override
    protected void presenter() {

    }

    @Override
    public void RequestSuccess(Object bean, String mUrl) {
        // Both success branches are selected by the request path passed back with the response, so
        // each path must match the string used when posting in onViewClick.
        if (bean instanceof PublicBean && mUrl=="sms/changePhone/getNew") {
            ToastUtil.showToast("请注意查收验证码");
        }else if (bean instanceof PublicBean && mUrl=="sms/changePhone/newCheck") {
            ToastUtil.showToast("更换成功");
            // The stored number and prefix are read from the input field and the area-code label
            // as they stand when the reply arrives.
            SpUtil.putString(this,"mobile",verificationCodeText.getText().toString());
            SpUtil.putString(this,"mobilePrefix",areaCode.getText().toString());
            // Closes the earlier screens of the change-number flow and this one, then opens a new
            // MyBindingActivity.
            AppManager.getManager().finishActivity(MyBindingActivity.class);
            AppManager.getManager().finishActivity(PhoneDetailsActivity.class);
            AppManager.getManager().finishActivity(ChangePhoneActivity.class);
            AppManager.getManager().finishActivity(this);
            IntentUtil.overlay(this,MyBindingActivity.class);
        }
    }

    @Override
    public void RequestError(String msg, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object bean, String mUrl) {
        if (bean instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) bean;
            // The code is parsed as an int, so a non-numeric code throws NumberFormatException.
            // Below 20000 shows a toast, 20000 to 39999 shows the error popup, and 40000 or more
            // shows a toast. For example, 30001 goes to the popup.
            int code = Integer.parseInt(errorBean.getCode());
            if (code < 20000) {
                //显示吐司对话框
                ToastUtil.showToast(errorBean.getMsg());
            } else if (code < 40000) {
                PopupWindow pop = PopUtils.getInstance(this, R.layout.request_data_error, this);
                // The message text is filled only when a popup was returned and is not already
                // showing.
                if (pop != null && !pop.isShowing()) {
                    TextView textView = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    textView.setText(errorBean.getMsg());
                }
            } else {
                ToastUtil.showToast(errorBean.getMsg());
            }
        }
    }

    @OnClick({R.id.area_code, R.id.send_verify_code, R.id.finish_now_page, R.id.change_phone})
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.area_code:
                checkCode();
                break;
            case R.id.send_verify_code:
                // Only checks that the field is not empty; the number's format is not validated
                // here.
                if (StringUtils.isEmpty(verificationCodeText.getText().toString())){
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                // The 60 s countdown with 1 s ticks starts before the request is posted, so it
                // runs even if sending the code fails.
                CountDownTimerUtils.countDown(sendVerifycode,60000,1000);
                headerMap = new HashMap<>();
                headerMap.put("token", USER_TOKEN);
                map = new HashMap<>();
                map.put("mobile", verificationCodeText.getText().toString());
                map.put("mobilePrefix", areaCode.getText().toString());
                // The body carries the number and the prefix taken from the label. ParameterUtils
                // derives a further argument from the same map.
                mPresenter.OnPostNewsRequest("sms/changePhone/getNew", headerMap, map, ParameterUtils.putParameter(map), PublicBean.class);
                break;
            case R.id.change_phone:
                if (StringUtils.isEmpty(verificationCodeText.getText().toString())){
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                // Checked after the number, so an empty field is reported first.
                if (StringUtils.isEmpty(verCodeInput)) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                headerMap = new HashMap<>();
                headerMap.put("token",USER_TOKEN);
                map = new HashMap<>();
                map.put("mobile", verificationCodeText.getText().toString());
                map.put("mobilePrefix",  areaCode.getText().toString());
                map.put("code", verCodeInput);
                mPresenter.OnPostNewsRequest("sms/changePhone/newCheck", headerMap, map, ParameterUtils.putParameter(map), PublicBean.class);
                break;
        }
    }

    /**
     * Ignores rapid repeat taps (keyed on R.id.international_code) and loads the calling-code list
     * through AnalyseJson. It shows that list in a popup RecyclerView and, on a tap, applies the
     * chosen prefix and length limit, then closes the popup.
     */
    private void checkCode() {
        if (!ButtonUtils.isFastDoubleClick(R.id.international_code)) {
            //解析地区编号，得到地区编号数据
            AnalyseJson json = new AnalyseJson();
            List<InternationalCodeBean.DataDTO> internationalCodeBeanList = json.getGlobalRoaming(this);
            // A null or empty list shows a toast and no popup is built.
            if (internationalCodeBeanList == null || internationalCodeBeanList.size() <= 0) {
                ToastUtil.showToast("暂无国际区号！");
                return;
            }
            PopupWindow pops = PopUtils.getInstance(this, R.layout.check_international_code, this);
            RecyclerView ryv = (RecyclerView) PopUtils.findViewById(R.id.international_code_recyclerview);
            initRecyclerview(ryv, false, null);
            InternationalCodeAdapter adapter = new InternationalCodeAdapter(R.layout.pop_check_international_code_item);
            ryv.setAdapter(adapter);
            adapter.setNewData(internationalCodeBeanList);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes the captured list directly, because that same list was
                    // handed to the adapter.
                    String mobilePrefix = internationalCodeBeanList.get(position).getMobilePrefix();
                    areaCode.setText(mobilePrefix+"");
                    //中国区长度11位，其他国家不限制具体
                    if(mobilePrefix.equals("+86")){
                        verificationCodeText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    }else{
                        verificationCodeText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                    }
                    // Dismisses only a popup that is still showing.
                    if (pops != null&&pops.isShowing()){
                        pops.dismiss();
                    }
                }
            });
        }
    }
}
