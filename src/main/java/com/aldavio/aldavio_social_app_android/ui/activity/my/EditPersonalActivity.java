/*
 * Screen for editing the signed-in user's profile. Loading the profile from "other_user/user_info"
 * triggers a second load from "user_info/dynamics/info", which fills the star sign, birthday,
 * WeChat and gender. Text fields open EditChangeTextActivity, and the star sign opens
 * CharacterActivity. Birthday, education, income and address pickers each post one field to
 * "user_info/update" after setting a flag and a pending value. When RequestSuccess gets a zero
 * code it copies every flagged value into views and preferences. A new avatar goes gallery, then
 * "oss/token/get", then the OssManager upload, then an update carrying imgHead.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.CountyAdapter;
import com.aldavio.aldavio_social_app_android.adapter.EconomizeAdapter;
import com.aldavio.aldavio_social_app_android.adapter.MarketAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.core.base.bean.DynamicsMessageInfoBean;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.OssBean;
import com.aldavio.core.ui.bean.ProvincialAndUrbanAreasBean;
import com.aldavio.aldavio_social_app_android.bean.RealNameBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.login.CharacterActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.aldavio_social_app_android.util.DateUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.AnalyseJson;
import com.aldavio.core.ui.util.GlideEngine;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.aldavio.core.ui.util.OssManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Flags set for an edit are not cleared anywhere in this class. After one successful edit, each
 * later successful "user_info/update" response writes that field's pending value again.
 */
public class EditPersonalActivity extends BaseActivity {


    @BindView(R.id.user_header)
    ImageView userHeader;
    @BindView(R.id.star_img)
    ImageView starImg;
    @BindView(R.id.star_img_lay)
    RoundRelativeLayout starImgLay;
    @BindView(R.id.star_name)
    TextView starName;
    @BindView(R.id.nick_name)
    TextView nickNameView;
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.personal_desc)
    TextView personalDesc;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.check_birth)
    TextView checkBirth;
    /**
     * Local path of the picked avatar image, taken from the picker result in onActivityResult.
     */
    private String realPath;
    /**
     * Picker result list. The "oss/token/get" branch of RequestSuccess reads element 0, so this
     * must be filled before the token is requested.
     */
    private List<LocalMedia> localMediaList;
    /**
     * Public URL of the uploaded avatar, built as urlHead plus the object name before the upload
     * finishes. It is saved under "user_header" only when isChangeHeader is set.
     */
    private String ossResultUrl;
    /**
     * Read from the "user_id" preference in initData and sent as "userCode" in both profile
     * requests.
     */
    private String userId;
    private Bundle bundle;
    /**
     * Set only in the upload's onSuccess callback, so a failed upload never stores ossResultUrl.
     */
    private boolean isChangeHeader;
    /**
     * Taken from the profile response and passed as "data" when the nickname editor opens.
     */
    private String nickName;
    private boolean isChangeBirth;
    /**
     * Birthday text from DateUtils.dateToDay. It is shown and stored only after the server accepts
     * it.
     */
    private String valueDate;
    /**
     * Set when an education level is picked; tells the update branch to store
     * educationCheckedText.
     */
    private boolean isCheckeducation;
    private String educationCheckedText;
    /**
     * Set when an income range is picked; tells the update branch to store incomeCheckedText.
     */
    private boolean isCheckedIncome;
    private String incomeCheckedText;
    @BindView(R.id.user_adress)
    TextView userAdress;
    @BindView(R.id.educations)
    TextView educations;
    @BindView(R.id.income)
    TextView income;
    @BindView(R.id.check_address_lay)
    RelativeLayout checkAddressLay;
    /**
     * Address text as "province-city-county". For example, picks named A, B and C give "A-B-C". It
     * is saved under "address" on update success.
     */
    private String resultAdress;
    private boolean isAdress;
    /**
     * Request code for CharacterActivity. onActivityResult matches it separately from the gallery
     * code 188 and then reloads star data.
     */
    public static final int REQUEST_CODE = 7710;

    @Override
    protected void presenter() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_edit_personal;
    }

    /**
     * Only the title is set here. All field values arrive later through RequestSuccess.
     */
    @Override
    protected void initView() {
        titleContent.setText("编辑资料");

    }

    /**
     * The "type" extra passed to EditChangeTextActivity tells it which field is being edited: 1
     * for nickname, 2 for description, 4 for WeChat. The current text goes along as "data".
     */
    @OnClick({R.id.finish_now_page, R.id.check_date_lay, R.id.income_lay, R.id.education_lay, R.id.nick_name_lay,
            R.id.check_img_lay, R.id.star_lay, R.id.personal_desc_lay, R.id.wechat_lay, R.id.check_address_lay})
    public void onViewClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.nick_name_lay:
                bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("data", nickName);
                IntentUtil.overlay(this, EditChangeTextActivity.class, bundle);
                break;
            // The avatar flow starts only from the dialog's rl_agree button. Dismissing the dialog
            // any other way opens nothing.
            case R.id.check_img_lay:
                View view2 =
                        LayoutInflater.from(this).inflate(R.layout.dialog_desc, null);
                Dialog bgSetDialog = DialogUtils.showBottomDialog(this, view2);
                bgSetDialog.show();
                view2.findViewById(R.id.rl_agree).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bgSetDialog.dismiss();
                        checkImg();
                    }
                });
                break;
            case R.id.check_date_lay:
                checkDate(checkBirth);
                break;
            // Started for a result so that returning with RESULT_OK reloads the star sign through
            // requestStarData.
            case R.id.star_lay:
                bundle = new Bundle();
                bundle.putInt("type", 1);
                IntentUtil.startForResult(this, CharacterActivity.class, REQUEST_CODE, bundle);
                break;
            case R.id.personal_desc_lay:
                bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("data", personalDesc.getText().toString());
                IntentUtil.overlay(this, EditChangeTextActivity.class, bundle);
                break;
            case R.id.wechat_lay:
                bundle = new Bundle();
                bundle.putInt("type", 4);
                bundle.putString("data", tvWechat.getText().toString());
                IntentUtil.overlay(this, EditChangeTextActivity.class, bundle);
                break;
            // The region list is parsed again on every tap of the address row.
            case R.id.check_address_lay:
                AnalyseJson analyseJson = new AnalyseJson();
                List<ProvincialAndUrbanAreasBean> provincialAndUrbanAreas = analyseJson.getProvincialAndUrbanAreas(EditPersonalActivity.this);
                checkAddress(provincialAndUrbanAreas);
                break;
            case R.id.education_lay:
                checkEducation();
                break;
            case R.id.income_lay:
                checkIncome();
                break;
        }
    }

    // Three-step picker: province, then city, then county; the last choice is sent to the server
    private void checkAddress(List<ProvincialAndUrbanAreasBean> dataDTOList) {
        // Each tap replaces the list's adapter and click listener with the next level. The outer
        // position and the middle position1 are captured by the inner listeners to index into the
        // nested child lists.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_province, null);
        Dialog bgSetDialog = DialogUtils.showBottomDialog(this, view);
        bgSetDialog.show();
        TextView checkEconomize = view.findViewById(R.id.check_economize);
        TextView checkMarket = view.findViewById(R.id.check_market);
        TextView checkCounty = view.findViewById(R.id.check_county);
        TextView economizeLine = view.findViewById(R.id.economize_line);
        TextView marketLine = view.findViewById(R.id.market_line);
        TextView countyLine = view.findViewById(R.id.county_line);
        RelativeLayout economizeLay = view.findViewById(R.id.economize_lay);
        RelativeLayout checkMarketLay = view.findViewById(R.id.check_market_lay);
        RelativeLayout checkCountyLay = view.findViewById(R.id.check_county_lay);
        RelativeLayout closeChildPop = view.findViewById(R.id.close_child_pop);
        closeChildPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bgSetDialog.dismiss();
            }
        });
        ListView checkAddressList = view.findViewById(R.id.check_address_list);
        // Places the first underline under the province tab before any choice is made.
        setWidth(checkEconomize, economizeLine, economizeLay);
        EconomizeAdapter economizeAdapter = new EconomizeAdapter(dataDTOList, this);
        checkAddressList.setAdapter(economizeAdapter);
        checkAddressList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Per-listener holder for the name just tapped. Each nested listener writes into this
            // same field.
            private String checkText;

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                checkText = dataDTOList.get(position).getRegion_name();
                // The three tab texts are read at the moment a province is tapped.
                // checkMarketContent therefore still holds the city tab's initial prompt when the
                // city listener later checks it.
                String economizeText = checkEconomize.getText().toString();
                String checkMarketContent = checkMarket.getText().toString();
                String checkCountyText = checkCounty.getText().toString();
                // The province step runs only while the province tab still shows its initial
                // prompt text. Choosing one replaces this listener, so later taps go to the city
                // listener.
                if (economizeText.equals("请选择")) {
                    checkEconomize.setText(checkText);
                    checkEconomize.setTextColor(Color.BLACK);
                    economizeLine.setVisibility(View.INVISIBLE);
                    checkMarketLay.setVisibility(View.VISIBLE);
                    setWidth(checkMarket, marketLine, checkMarketLay);
                    // Switches the list to the chosen province's cities. The list position of a
                    // tap indexes that province's child list.
                    MarketAdapter marketAdapter = new MarketAdapter(dataDTOList.get(position).getChild_list(), EditPersonalActivity.this);
                    checkAddressList.setAdapter(marketAdapter);
                    checkAddressList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position1, long l) {
                            // Compares the city text captured when the province was tapped, not
                            // the current tab text. So the first city tap always passes.
                            if (checkMarketContent.equals("请选择")) {
                                String dataDTOListTT = dataDTOList.get(position).getChild_list().get(position1).getRegion_name();
                                checkText = dataDTOListTT;
                                checkMarket.setText(checkText);
                                checkMarket.setTextColor(Color.BLACK);
                                marketLine.setVisibility(View.INVISIBLE);
                                checkCountyLay.setVisibility(View.VISIBLE);
                                setWidth(checkCounty, countyLine, checkCountyLay);
                                // Switches the list to the chosen city's counties, found with both
                                // captured indexes.
                                CountyAdapter countyAdapter = new CountyAdapter(dataDTOList.get(position).getChild_list().get(position1).getChild_list(), EditPersonalActivity.this);
                                checkAddressList.setAdapter(countyAdapter);
                                checkAddressList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int position2, long l) {
                                        // The flag is set before the request so that the update
                                        // success branch saves resultAdress.
                                        isAdress = true;
                                        resultAdress = checkEconomize.getText().toString() + "-" +
                                                checkMarket.getText().toString() + "-" +
                                                dataDTOList.get(position).getChild_list().get(position1).getChild_list().get(position2).getRegion_name();
                                        // Region ids from the parsed data are sent as numeric
                                        // codes next to the display names.
                                        int provinceCode = dataDTOList.get(position).getRegion_id();
                                        int cityCode = dataDTOList.get(position).getChild_list().get(position1).getRegion_id();
                                        int areaCode = dataDTOList.get(position).getChild_list().get(position1).getChild_list().get(position2).getRegion_id();
                                        Map<String, Object> headers = new HashMap<>();
                                        headers.put("token", USER_TOKEN);
                                        Map<String, Object> params = new HashMap<>();
                                        params.put("provinceCode", provinceCode);
                                        params.put("provinceName", checkEconomize.getText().toString());
                                        params.put("cityCode", cityCode);
                                        params.put("cityName", checkMarket.getText().toString());
                                        params.put("areaCode", areaCode);
                                        params.put("areaName", dataDTOList.get(position).getChild_list().get(position1).getChild_list().get(position2).getRegion_name());
                                        // The reply is handled by the "user_info/update" branch of
                                        // RequestSuccess. The address is shown and stored only
                                        // when that reply has code 0.
                                        mPresenter.OnPostNewsRequest("user_info/update", headers, params, ParameterUtils.putParameter(params), RealNameBean.class);
                                        // The dialog closes as soon as the request is sent,
                                        // without waiting for the reply.
                                        bgSetDialog.dismiss();
                                    }
                                });
                            }
                        }
                    });
                } else {
                    bgSetDialog.dismiss();
                }
            }
        });
    }

    // Sizes the underline to the text width and places it at the bottom of the layout
    private void setWidth(TextView conversion, TextView view1, RelativeLayout relativeLayout) {
        // Posted so the sizes are read after layout. For example, a layout height of 120 and a
        // text width of 80 give an 80×3 underline with a top margin of 117, which sits on the
        // bottom edge.
        conversion.post(new Runnable() {
                            @Override
                            public void run() {
                                int checkEconomizeHeight = relativeLayout.getHeight();
                                int width = conversion.getWidth();
                                // New LayoutParams replace whatever layout rules the underline had
                                // in XML; only the margins place it.
                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, 3);
                                layoutParams.setMargins(0, checkEconomizeHeight - 3, 0, 0);
                                view1.setLayoutParams(layoutParams);
                            }
                        }
        );
    }

    @Override
    protected void initData() {
        // An empty default means "userCode" is sent empty if no user id was stored.
        userId = SpUtil.getString(this, "user_id", "");
        Map<String, Object> headers = new HashMap<>();
        headers.put("token", USER_TOKEN);
        Map<String, Object> params = new HashMap<>();
        params.put("userCode", userId);
        mPresenter.OnPostNewsRequest("other_user/user_info", headers, params, ParameterUtils.putParameter(params), UserInfoBean.class);
    }

    /**
     * Called after each profile load and after CharacterActivity returns OK. Its reply fills the
     * star, birthday, WeChat and gender views.
     */
    private void requestStarData() {
        Map<String, Object> headers = new HashMap<>();
        headers.put("token", USER_TOKEN);
        Map<String, Object> params = new HashMap<>();
        params.put("userCode", userId);
        mPresenter.OnPostNewsRequest("user_info/dynamics/info", headers, params, ParameterUtils.putParameter(params), DynamicsMessageInfoBean.class);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil eventUtil) {
        // Only "refresh_personal" is handled. It repeats the profile request, which in turn
        // triggers the star-data request again.
        String msg = eventUtil.getMsg();
        switch (msg) {
            case "refresh_personal":
                Map<String, Object> headers = new HashMap<>();
                headers.put("token", USER_TOKEN);
                Map<String, Object> params = new HashMap<>();
                params.put("userCode", userId);
                mPresenter.OnPostNewsRequest("other_user/user_info", headers, params, ParameterUtils.putParameter(params), UserInfoBean.class);
                break;
        }
    }

    /**
     * Replies are dispatched by bean type together with the endpoint name passed to
     * OnPostNewsRequest.
     */
    @Override
    public void RequestSuccess(Object data, String mUrl) {
        if (data instanceof UserInfoBean && mUrl == "other_user/user_info") {
            // The star-data request is sent before the profile views are filled. Its reply later
            // overwrites the birthday and gender set below.
            requestStarData();
            UserInfoBean.DataDTO userInfo = ((UserInfoBean) data).getData();
            nickName = userInfo.getNickName();
            nickNameView.setText(nickName);
            // Birthday, address, education and income are shown from local preferences, not from
            // this response. They reflect the last values this screen stored.
            String s = SpUtil.getString(this, "birthday", "");
            checkBirth.setText(s);
            GlideUtil.GlideCircularImg(userInfo.getImgHead().toString(), userHeader);
            // Gender 0 and 1 map to the two labels. Any other value leaves the sex view unchanged.
            switch (userInfo.getGender()) {
                case 0:
                    sex.setText("男");
                    break;
                case 1:
                    sex.setText("女");
                    break;
                default:
                    break;
            }
            personalDesc.setText(userInfo.getIntroduce());
            String address = SpUtil.getString(this, "address", "");
            userAdress.setText(address);
            String s1 = SpUtil.getString(this, "education", "");
            educations.setText(s1);
            String s2 = SpUtil.getString(this, "income", "");
            income.setText(s2);
        } else if (data instanceof DynamicsMessageInfoBean && mUrl == "user_info/dynamics/info") {
            DynamicsMessageInfoBean.DataDTO data1 = ((DynamicsMessageInfoBean) data).getData();
            // The background value must be a colour string that Color.parseColor accepts, such as
            // "#RRGGBB".
            starImgLay.setBackgroundColor(Color.parseColor(data1.getConstStarBg()));
            GlideUtil.GlideCircularImg(data1.getConstStarImg(), starImg);
            starName.setText(data1.getConstStarName());
            checkBirth.setText(data1.getBirthday());
            tvWechat.setText(data1.getWechatNum());
            switch (data1.getGender()) {
                case 0:
                    sex.setText("男");
                    break;
                case 1:
                    sex.setText("女");
                    break;
            }
            // Tells other screens to refresh once the star data is shown.
            EventBus.getDefault().post(new EventUtil("refresh_message_fragment"));
        } else if (data instanceof OssBean && mUrl == "oss/token/get") {
            OssBean.DataDTO data1 = ((OssBean) data).getData();
            String urlHead = data1.getUrlHead();
            // Uses the first picked media item. checkImg limits the picker to exactly one.
            String path = localMediaList.get(0).getRealPath();
            // Keeps the extension with its dot. For example, "/a/b/photo.jpg" gives ".jpg".
            String substring = path.substring(path.lastIndexOf("."));
            // Object key is the server-given prefix, "/img/", the current milliseconds and the
            // extension. For example, prefix "u1", time 123 and ".jpg" give "u1/img/123.jpg".
            String objectName = data1.getObjectName() + "/img/" + System.currentTimeMillis() + substring;
            OssManager.getOssManager().
                    constructionRequest(this, path, data1.getBaseUrl(),
                            data1.getBucketName(),
                            data1.getAccessKeyId(),
                            data1.getAccessKeySecret(),
                            data1.getSecurityToken(), objectName);
            // Built before the upload result arrives, so onSuccess can send this URL as "imgHead".
            ossResultUrl = urlHead + objectName;
            Log.e("zzz", "ossResultUrl:" + ossResultUrl);
            OssManager.getOssManager().setOnUpLoadResult(new OssManager.isUploadResult() {
                @Override
                public void onSuccess(PutObjectResult putObjectResult) {
                    // The header change is flagged only after the upload succeeds. The following
                    // update then stores ossResultUrl under "user_header".
                    isChangeHeader = true;
                    Map<String, Object> headers = new HashMap<>();
                    headers.put("token", USER_TOKEN);
                    Map<String, Object> params = new HashMap<>();
                    params.put("imgHead", ossResultUrl);
                    // This request passes null for the params map and sends imgHead only through
                    // ParameterUtils.putParameter.
                    mPresenter.OnPostNewsRequest("user_info/update", headers, null, ParameterUtils.putParameter(params), RealNameBean.class);
                }

                @Override
                public void onProgress(long currentSize, long totalSize) {
                    Log.e("zzz", "currentSize:" + currentSize + "totalSize:" + totalSize);
                }

                @Override
                public void onFailure(ClientException clientException, ServiceException serviceException) {
                    // On upload failure, no update is sent and the flag stays unset. The preview
                    // set in onActivityResult still shows the local image.
                    ToastUtil.showToast("Oss存储异常");
                }
            });
        } else if (data instanceof RealNameBean && mUrl == "user_info/update") {
            // A non-zero code leaves every view and preference as it was, even though pending
            // values and flags remain set.
            if (((RealNameBean) data).getCode() == 0) {
                if (isChangeHeader) {
                    SpUtil.putString(this, "user_header", ossResultUrl);
                }
                if (isChangeBirth) {
                    String text = checkBirth.getText().toString();
                    // The view shows the picked date only after the server accepted it. The
                    // read-back below is only logged.
                    checkBirth.setText(valueDate);
                    SpUtil.putString(this, "birthday", valueDate);
                    String s = SpUtil.getString(this, "birthday", "");
                    Log.e("zzz", "s:" + s);
                }
                if (isCheckeducation) {
                    SpUtil.putString(this, "education", educationCheckedText);
                    educations.setText(educationCheckedText);
                }
                if (isCheckedIncome) {
                    SpUtil.putString(this, "income", incomeCheckedText);
                    income.setText(incomeCheckedText);
                }
                if (isAdress) {
                    userAdress.setText(resultAdress);
                    SpUtil.putString(this, "address", resultAdress);
                }
                // Tells other screens to refresh after a successful update.
                EventBus.getDefault().post(new EventUtil("refresh_message_fragment"));
            }
        }
    }

    @Override
    public void RequestErrorBean(Object errorBean, String mUrl) {
        // The code comes as a string and is parsed to an int to pick how the message is shown.
        if (errorBean instanceof ErrorBean) {
            PopupWindow instance = null;
            ErrorBean errorBean1 = (ErrorBean) errorBean;
            int code = Integer.parseInt(errorBean1.getCode());
            // Below 20000, the message is shown as a toast.
            if (code < 20000) {
                ToastUtil.showToast(errorBean1.getMsg());
            } else if (code < 40000) {
                instance = PopUtils.getInstance(this, R.layout.request_data_error, this);
                if (instance != null) {
                    if (!instance.isShowing()) {
                        final TextView findViewById = (TextView) PopUtils.findViewById(R.id.warn_msg);
                        findViewById.setText(errorBean1.getMsg());
                    }
                }
            } else {
                // Codes of 40000 and above fall back to a toast.
                ToastUtil.showToast(errorBean1.getMsg());
            }
        }
    }

    /**
     * Opens a single-image gallery with camera capture and compression but no cropping. Request
     * code 188 is matched in onActivityResult.
     */
    private void checkImg() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(3)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .minimumCompressSize(100)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results skip both the image handling and the star reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    localMediaList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia1 = localMediaList.get(0);
                    realPath = localMedia1.getRealPath();
                    File file = new File(realPath);
                    // The new avatar appears at once from the local file, before any upload
                    // happens.
                    GlideUtil.GlideCircularImg(file, userHeader);
                    // The OSS token is requested only for a non-empty path. The token reply then
                    // starts the upload.
                    if (realPath != null && !realPath.equals("")) {
                        requestOssAttribute();
                    }
                    break;
            }
        }
        // Checked apart from the switch so that the CharacterActivity result reloads the star
        // sign.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            requestStarData();
        }
    }

    private void requestOssAttribute() {
        // Requires a stored "user_token". Without one, a toast is shown and nothing is uploaded,
        // although the preview already shows the new image.
        if (StringUtils.isEmpty(SpUtil.getString(this, "user_token", null))) {
            ToastUtil.showToast("请先登录");
            return;
        }
        Map<String, Object> headers = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        headers.put("token", USER_TOKEN);
        mPresenter.OnPostNewsRequest("oss/token/get", headers, null, ParameterUtils.putParameter(params), OssBean.class);
    }

    private void checkDate(TextView checkBirth) {
        TimePickerView timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The first four characters of the formatted date are parsed as the year.
                String pickedDate = DateUtils.dateToDay(date);
                int timT = Integer.parseInt(pickedDate.substring(0, 4));
                Calendar c = Calendar.getInstance();
                int currentYear = c.get(Calendar.YEAR);
                // Only calendar years are compared. If the current year is Y, any date in year
                // Y-18 passes, even one late in that year, while Y-17 is rejected and nothing is
                // sent.
                if (currentYear - timT < 18) {
                    ToastUtil.showToast("小于18不能注册哦~");
                    return;
                }
                // Pending value and flag are set only after the age check passes. The update reply
                // then shows and stores the date.
                valueDate = pickedDate;
                isChangeBirth = true;
                Map<String, Object> headers = new HashMap<>();
                headers.put("token", USER_TOKEN);
                Map<String, Object> params = new HashMap<>();
                params.put("birthday", valueDate);
                mPresenter.OnPostNewsRequest("user_info/update", headers, params, ParameterUtils.putParameter(params), RealNameBean.class);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("-", "-", "", "", "", "")
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .build();
        // The picker opens at today's date, not at the current birthday.
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    /**
     * Eight fixed education levels. The picked index option1 selects the text that is sent and
     * later stored.
     */
    private void checkEducation() {
        List<String> list = new ArrayList<>();
        list.add("小学");
        list.add("初中");
        list.add("中专");
        list.add("高中");
        list.add("专科");
        list.add("本科");
        list.add("硕士");
        list.add("博士");
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // The pending text and flag are set before the request. The view changes only when
                // the update reply succeeds.
                educationCheckedText = list.get(option1);
                isCheckeducation = true;
                Map<String, Object> headers = new HashMap<>();
                headers.put("token", USER_TOKEN);
                Map<String, Object> params = new HashMap<>();
                params.put("education", list.get(option1));
                mPresenter.OnPostNewsRequest("user_info/update", headers, params, ParameterUtils.putParameter(params), RealNameBean.class);
            }
        }).setTitleText("")
                .setSubmitText("选定")
                .setTextColorCenter(Color.BLACK)
                .setDividerColor(Color.GRAY)
                .setOutSideCancelable(false)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .build();
        optionsPickerView.setPicker(list);
        optionsPickerView.show();
    }

    /**
     * Five fixed income ranges. The picked range text is sent as "income" and stored under
     * "income" on success.
     */
    private void checkIncome() {
        List<String> list = new ArrayList<>();
        list.add("0 到 2000");
        list.add("2000 到 5000");
        list.add("5000 到 10000");
        list.add("10000 到 50000");
        list.add("50000以上");
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // Works like the education picker: a pending value plus a flag, confirmed in
                // RequestSuccess.
                incomeCheckedText = list.get(option1);
                isCheckedIncome = true;
                Map<String, Object> headers = new HashMap<>();
                headers.put("token", USER_TOKEN);
                Map<String, Object> params = new HashMap<>();
                params.put("income", incomeCheckedText);
                mPresenter.OnPostNewsRequest("user_info/update", headers, params, ParameterUtils.putParameter(params), RealNameBean.class);
            }
        }).setTitleText("")
                .setSubmitText("选定")
                .setTextColorCenter(Color.BLACK)
                .setDividerColor(Color.GRAY)
                .setOutSideCancelable(false)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .build();
        optionsPickerView.setPicker(list);
        optionsPickerView.show();
    }

    /**
     * Plain error strings are ignored here. Only RequestErrorBean shows messages.
     */
    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }
}
