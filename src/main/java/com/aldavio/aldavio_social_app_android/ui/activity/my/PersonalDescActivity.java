/*
 * Shows a user's public profile for the user id passed in the intent extras. initView decides from
 * the stored own id whether the verification icons can be tapped, and initData sends the profile
 * request. The reply fills the views, picking either a photo-wall banner or a blurred avatar
 * background, and is kept to gate the verification clicks. Error replies appear as a toast or a
 * popup depending on the code range.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.center.blurview.ShapeBlurView;

public class PersonalDescActivity extends BaseActivity {

    @BindView(R.id.user_header)
    ImageView userHeader;
    @BindView(R.id.is_rela_name)
    ImageView isRelaName;
    @BindView(R.id.is_personal)
    ImageView isPersonal;
    @BindView(R.id.fans_count)
    TextView fansCount;
    @BindView(R.id.follow_count)
    TextView followCount;
    @BindView(R.id.personal_desc)
    TextView personalDesc;
    @BindView(R.id.constellation)
    TextView constellation;
    @BindView(R.id.place_of_residence)
    TextView placeOfResidence;
    @BindView(R.id.user_sex)
    ImageView sex;
    @BindView(R.id.user_id)
    TextView nowUserId;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.star_name)
    TextView starName;
    @BindView(R.id.star_img)
    ImageView starImg;
    @BindView(R.id.star_img_lay)
    RoundRelativeLayout starImgLay;
    @BindView(R.id.default_user_header)
    ImageView defaultUserHeader;
    @BindView(R.id.mz_banner)
    Banner mzBanner;
    @BindView(R.id.blurview)
    ShapeBlurView shapeBlurView;
    /**
     * Id of the profile shown, read from the user_id extra; compared with the stored own id and
     * sent as userCode.
     */
    private String userId;
    /**
     * Set from the profile reply and read by the verification click handlers.
     */
    private UserInfoBean.DataDTO dataDTO;
    /**
     * Banner image URLs; each profile reply appends to this list, and this class never clears it.
     */
    private List<String> bannerList = new ArrayList<>();


    /**
     * The verification icons are disabled in initView for other users' profiles, and disabled
     * views do not deliver taps, so those cases run only on the own profile.
     */
    @OnClick({R.id.finish_now_page, R.id.is_personal, R.id.is_rela_name})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.is_personal:
                // dataDTO is set only after the profile response arrives, so taps before then
                // are ignored; a value of 0 means not yet verified.
                if (dataDTO == null) {
                    break;
                }
                if (dataDTO.getRealPerson() == 0) {
                    IntentUtil.overlay(this, MyAuthenticationActivity.class);
                } else {
                    ToastUtil.showToast("无需重复认证");
                }
                break;
            case R.id.is_rela_name:
                if (dataDTO == null) {
                    break;
                }
                // Same rule as the real-person check: 0 opens the authentication page, any other
                // value shows a toast instead.
                if (dataDTO.getVerifyIdcard() == 0) {
                    IntentUtil.overlay(this, MyAuthenticationActivity.class);
                } else {
                    ToastUtil.showToast("无需重复认证");
                }
                break;

            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_personal_desc;
    }

    @Override
    protected void presenter() {

    }

    @Override
    protected void initView() {
        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws.
        userId = getIntent().getExtras().getString("user_id");
        String myUserId = SpUtil.getString(this, "user_id", "");
        // The stored id defaults to an empty string; a null userId compares false, so the icons
        // are disabled.
        if (myUserId.equals(userId)) {
            isRelaName.setEnabled(true);
            isPersonal.setEnabled(true);
        } else {
            isRelaName.setEnabled(false);
            isPersonal.setEnabled(false);
        }

    }

    @Override
    protected void initData() {
        // The profile request is sent once when the page starts.
        seeMyMessage();
    }

    private void seeMyMessage() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", USER_TOKEN);
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("userCode", userId);
        // userCode goes both in the second map argument and in the parameter body.
        mPresenter.OnPostNewsRequest("other_user/user_info", map, stringObjectMap, ParameterUtils.putParameter(stringObjectMap), UserInfoBean.class);
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {
        // Only the profile reply is handled; other replies fall through.
        if (data instanceof UserInfoBean && mUrl == "other_user/user_info") {
            dataDTO = ((UserInfoBean) data).getData();
            String wallImgs = dataDTO.getWallImgs();
            String imgHead = dataDTO.getImgHead();
            // With no wall images the avatar, under a blur overlay, is shown in place of the
            // banner.
            if (StringUtils.isEmpty(wallImgs)) {
                mzBanner.setVisibility(View.GONE);
                defaultUserHeader.setVisibility(View.VISIBLE);
                shapeBlurView.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(imgHead)) {
                    GlideUtil.GlideUrlRadianImg(imgHead.toString(), defaultUserHeader);
                }
                shapeBlurView.refreshView(ShapeBlurView.build(PersonalDescActivity.this)
                        .setBlurMode(0)
                        .setCornerRadius(0, 1)
                        .setBorderWidth(1));
            } else {
                mzBanner.setVisibility(View.VISIBLE);
                defaultUserHeader.setVisibility(View.GONE);
                shapeBlurView.setVisibility(View.GONE);

                // Example: "a.jpg,b.jpg" adds two banner entries, a lone "a.jpg" adds one.
                if (wallImgs.contains(",")) {
                    String[] s = wallImgs.split(",");
                    for (int i = 0; i < s.length; i++) {
                        bannerList.add(s[i]);
                    }
                } else {
                    bannerList.add(wallImgs);
                }

                mzBanner.setAdapter(new BannerImageAdapter<String>(bannerList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        GlideUtil.GlideUrlRadianImg(data, holder.imageView);
                    }
                });
            }

            // Color.parseColor throws IllegalArgumentException if the server's color string is not
            // a recognized form such as "#RRGGBB".
            starImgLay.setBackgroundColor(Color.parseColor(dataDTO.getConstStarBg()));
            GlideUtil.GlideCircularImg(dataDTO.getConstStarImg(), starImg);
            starName.setText(dataDTO.getConstStarName());

            userName.setText(dataDTO.getNickName());
            nowUserId.setText(dataDTO.getUserCode());
            // As with the check above, the avatar is loaded only when imgHead is not empty.
            if (!StringUtils.isEmpty(imgHead)) {
                GlideUtil.GlideCircularImg(dataDTO.getImgHead().toString(), userHeader);
            }
            // Gender 0 selects the schoolboy icon; any other value selects the gril icon.
            if (dataDTO.getGender() == 0) {
                sex.setImageResource(R.mipmap.schoolboy);
            } else {
                sex.setImageResource(R.mipmap.gril);
            }
            placeOfResidence.setText(dataDTO.getLocation());
            constellation.setText(dataDTO.getBirthdayStar());
            personalDesc.setText(dataDTO.getIntroduce());
            // Appending "" turns the count into text, so setText takes the string overload instead
            // of reading the int as a resource id.
            followCount.setText(dataDTO.getNumFocus() + "");
            fansCount.setText(dataDTO.getNumFans() + "");

            // A value of 0 picks the not-verified icon, matching the click rule above.
            if (dataDTO.getVerifyIdcard() == 0) {
                isRelaName.setImageResource(R.mipmap.no_real_name);
            } else {
                isRelaName.setImageResource(R.mipmap.rela_name);
            }

            // Same rule for the real-person check: 0 shows the no_personal icon.
            if (dataDTO.getRealPerson() == 0) {
                isPersonal.setImageResource(R.mipmap.no_personal);
            } else {
                isPersonal.setImageResource(R.mipmap.personal_is);
            }

        }
    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {
        if (data instanceof ErrorBean) {
            ErrorBean bean = (ErrorBean) data;
            int code = Integer.parseInt(bean.getCode());
            if (code < 20000) {
                ToastUtil.showToast(bean.getMsg());

            } else if (code < 40000) {
                PopupWindow instance = PopUtils.getInstance(PersonalDescActivity.this, R.layout.request_data_error, PersonalDescActivity.this);
                // The popup text is set only when a popup was obtained and is not already showing.
                if (instance != null && !instance.isShowing()) {
                    TextView viewById = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    viewById.setText(bean.getMsg());
                }
            }else{
                ToastUtil.showToast(bean.getMsg());
            }
        }
    }


    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }
}
