/*
 * Shows a user's profile page for the user_id passed in the launch extras. initView binds the
 * views and decides whether the two verification icons can be tapped. initData requests the
 * profile and, separately, the signed-in user's gender. RequestSuccess then fills the views on the
 * main thread and keeps the profile in userData, while fetchUserGender fills gender and
 * hasImgBorderHead. onViewClick reads all three to decide whether a verification tap opens
 * MyAuthenticationActivity, shows a toast, or re-fetches the gender first.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.api.ProfileApi;
import com.aldavio.feature.profile.base.ProfileBaseActivity;
import com.aldavio.feature.profile.util.ProfileParameterUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.HashMap;

import app.ParamUtils;

import net.center.blurview.ShapeBlurView;
import okhttp3.RequestBody;

@Route(path = "/my/personal_desc")
public class PersonalDescActivity extends ProfileBaseActivity {

    public TextView nickName, userCodeText, focusCount, fansCount, location, birthdayStar, introduce;
    public ImageView avatar, genderIcon, blurBackground, realPersonIcon, verifyIdcardIcon, constStarImage;
    public RoundRelativeLayout constStarBackground;
    public TextView constStarName;
    /**
     * Last profile from the user_info response. It stays null until RequestSuccess gets non-null
     * data, and onViewClick ignores icon taps while it is null.
     */
    public UserInfoBean.DataDTO userData;
    public ShapeBlurView shapeBlurView;
    public Banner banner;

    public PopupWindow popupWindow;
    public static final int NO_STATE = 0;
    /**
     * Id of the profile being shown, read from the "user_id" extra and sent as userCode in the
     * profile request.
     */
    public String userCode;
    /**
     * Signed-in user's gender, set by fetchUserGender. -1 means it has not arrived yet, because
     * the call failed, returned no gender or is still running. In that state a verification tap
     * re-fetches instead of acting.
     */
    public int gender = -1;
    /**
     * True when the signed-in user's data has a non-empty image border head. It lets a user whose
     * gender is 0 past the membership toast in onViewClick.
     */
    public boolean hasImgBorderHead = false;
    /**
     * Banner image URLs, rebuilt from the comma-separated wall image string on each profile
     * response.
     */
    public final ArrayList<String> wallImages = new ArrayList<>();


    @Override
    public final int initLayout()
    {
        return R.layout.activity_personal_desc;
    }

    @Override
    public final void initView()
    {
        banner = findViewById(R.id.vp_my_avatar);
        blurBackground = findViewById(R.id.blur_background);
        shapeBlurView = findViewById(R.id.shape_blur_view);
        nickName = findViewById(R.id.tv_nick_name);
        userCodeText = findViewById(R.id.tv_user_code);
        avatar = findViewById(R.id.iv_avatar);
        genderIcon = findViewById(R.id.iv_gender_icon);
        focusCount = findViewById(R.id.focus_count);
        fansCount = findViewById(R.id.fans_count);
        location = findViewById(R.id.location_tv);
        birthdayStar = findViewById(R.id.birthdayStar_tv);
        introduce = findViewById(R.id.sign_text);
        verifyIdcardIcon = findViewById(R.id.iv_verified_id_icon);
        realPersonIcon = findViewById(R.id.iv_verified_idRual_icon);
        constStarBackground = findViewById(R.id.futureStar_rel);
        constStarImage = findViewById(R.id.futureStar_bg_img);
        constStarName = findViewById(R.id.futureStar_tv);

        // All three clicks go to onViewClick, which tells them apart by view id.
        findViewById(R.id.title_back).setOnClickListener(this::onViewClick);
        findViewById(R.id.iv_verified_id_icon).setOnClickListener(this::onViewClick);
        findViewById(R.id.iv_verified_idRual_icon).setOnClickListener(this::onViewClick);

        BaseBundle extras = getIntent().getExtras();
        // Without extras there is no profile to show, so the activity closes and the icon enabling
        // below is skipped.
        if (extras == null)
        {
            finish();
            return;
        }
        String currentUserId = SpUtil.getString(this, "user_id", "");
        userCode = extras.getString("user_id");
        // The verification icons react only when the shown profile is the signed-in user's own,
        // meaning its id equals the stored user_id. On anyone else's profile, or with a null
        // extra, they are disabled so taps never reach onViewClick.
        if (userCode != null && userCode.equals(currentUserId))
        {
            verifyIdcardIcon.setEnabled(true);
            realPersonIcon.setEnabled(true);
        }
        else
        {
            verifyIdcardIcon.setEnabled(false);
            realPersonIcon.setEnabled(false);
        }
    }

    @Override
    public final void presenter()
    {

    }

    @Override
    public final void initData()
    {
        // ParamUtils puts the token into headers and returns an empty params, userCode is
        // added to params, and a JSON body is derived from it. The path string is also the urlType that
        // RequestSuccess compares against, so the two must stay identical.
        HashMap<String, Object> headers = new HashMap<>();
        HashMap<String, String> params = ParamUtils.putParam(headers, "token", USER_TOKEN);
        params.put("userCode", userCode);
        RequestBody jsonBody = ProfileParameterUtils.buildJsonBody(params);
        mPresenter.request("/v2/other_user/user_info", headers, params, jsonBody, UserInfoBean.class);

        // 获取用户性别
        fetchUserGender();
    }

    @Override
    public final void RequestSuccess(Object object, String urlType)
    {
        // All view work is wrapped in runOnUiThread, so the updates run on the main thread
        // whichever thread the presenter calls back on.
        runOnUiThread(() ->
        {
            if (object instanceof UserInfoBean)
            {
                // Only the user_info response is handled; any other type or urlType is ignored.
                if ("/v2/other_user/user_info".equals(urlType))
                {
                    userData = ((UserInfoBean) object).getData();
                    if (userData != null)
                    {
                        String wallImgStr = userData.getWallImgs();
                        Object headPicUrl = userData.getImgHead();
                        // Cleared first so a second response replaces the banner images rather
                        // than appending to them.
                        wallImages.clear();
                        // No wall images: the banner is hidden, and the avatar, if there is one,
                        // is shown as a blurred background instead.
                        if (StringUtils.isEmpty(wallImgStr))
                        {
                            banner.setVisibility(View.GONE);
                            blurBackground.setVisibility(View.VISIBLE);
                            shapeBlurView.setVisibility(View.VISIBLE);
                            if(headPicUrl != null && !TextUtils.isEmpty(headPicUrl.toString()))
                            {
                                String headPicUrlStr = headPicUrl.toString();
                                GlideUtil.loadImage(blurBackground, headPicUrlStr);
                            }
                            shapeBlurView.refreshView(ShapeBlurView.build(PersonalDescActivity.this)
                                    .setBlurMode(0)
                                    .setCornerRadius(0, 1)
                                    .setBorderWidth(1));
                        }
                        else
                        {
                            banner.setVisibility(View.VISIBLE);
                            blurBackground.setVisibility(View.GONE);
                            shapeBlurView.setVisibility(View.GONE);
                            // A comma means several URLs. For example "a.jpg,b.jpg" gives two
                            // banner pages, while a string without a comma becomes a single page.
                            if (wallImgStr.contains(","))
                            {
                                String[] wallImgArray = wallImgStr.split(",");
                                for (String imageUrl : wallImgArray)
                                {
                                    wallImages.add(imageUrl);
                                }
                            }
                            else
                            {
                                wallImages.add(wallImgStr);
                            }
                            // Each banner page loads its URL through GlideUtil into the holder's
                            // image view.
                            banner.setAdapter(new BannerImageAdapter<String>(wallImages)
                            {
                                @Override
                                public void onBindView(BannerImageHolder holder, String data, int position, int size)
                                {
                                    GlideUtil.loadImage(holder.imageView, data);
                                }
                            });
                        }

                        String futureStarBgStr = userData.getConstStarBg();
                        // An unparsable color such as "red1" makes Color.parseColor throw
                        // IllegalArgumentException, and the background falls back to opaque black.
                        // An empty value leaves the layout's background as it was.
                        if (!TextUtils.isEmpty(futureStarBgStr))
                        {
                            try
                            {
                                constStarBackground.setBackgroundColor(Color.parseColor(futureStarBgStr));
                            }
                            catch (IllegalArgumentException e)
                            {
                                constStarBackground.setBackgroundColor(0xFF000000);
                            }
                        }

                        String futureStarImgStr = userData.getConstStarImg();
                        // The const-star image is loaded only when a URL is present; otherwise the
                        // view keeps whatever it already showed.
                        if (!TextUtils.isEmpty(futureStarImgStr))
                        {
                            GlideUtil.loadCircleImage(constStarImage, futureStarImgStr);
                        }

                        // Null or empty text fields are shown as empty strings, so a missing value
                        // clears the view instead of leaving old text.
                        constStarName.setText(TextUtils.isEmpty(userData.getConstStarName()) ? "" : userData.getConstStarName());
                        nickName.setText(TextUtils.isEmpty(userData.getNickName()) ? "" : userData.getNickName());
                        userCodeText.setText(TextUtils.isEmpty(userData.getUserCode()) ? "" : userData.getUserCode());
                        if (userData.getImgHead() != null)
                        {
                            String headPicUrlStr = userData.getImgHead().toString();
                            GlideUtil.loadCircleImage(avatar, headPicUrlStr);
                        }
                        // Gender 0 shows the man icon; every other value shows the girl icon.
                        if (userData.getGender() == 0)
                        {
                            genderIcon.setImageResource(R.mipmap.iv_person_man);
                        }
                        else
                        {
                            genderIcon.setImageResource(R.mipmap.iv_person_girl);
                        }
                        location.setText(TextUtils.isEmpty(userData.getLocation()) ? "" : userData.getLocation());
                        birthdayStar.setText(TextUtils.isEmpty(userData.getBirthdayStar()) ? "" : userData.getBirthdayStar());
                        introduce.setText(TextUtils.isEmpty(userData.getIntroduce()) ? "" : userData.getIntroduce());
                        focusCount.setText(String.valueOf(userData.getNumFocus()));
                        fansCount.setText(String.valueOf(userData.getNumFans()));

                        // 0 means not yet verified and shows the plain icon, and any other value
                        // shows the completed icon. onViewClick uses the same 0 test to decide
                        // what a tap does.
                        if (userData.getVerifyIdcard() == 0)
                        {
                            verifyIdcardIcon.setImageResource(R.mipmap.iv_real_name_authentication);
                        }
                        else
                        {
                            verifyIdcardIcon.setImageResource(R.mipmap.iv_real_name_authentication_complete);
                        }

                        if (userData.getRealPerson() == 0)
                        {
                            realPersonIcon.setImageResource(R.mipmap.iv_real_person_authentication);
                        }
                        else
                        {
                            realPersonIcon.setImageResource(R.mipmap.iv_real_person_authentication_complete);
                        }

                    }
                }
            }
        });
    }

    @Override
    public final void RequestErrorBean(Object object, String urlType)
    {
        // The error code must be numeric. For example "401" parses and is handed to
        // ErrorReplyRunnable on the main thread, while a non-numeric code is only logged and
        // nothing reaches the screen.
        if (object instanceof ErrorBean)
        {
            try
            {
                int code = Integer.parseInt(((ErrorBean) object).getCode());
                String msg = ((ErrorBean) object).getMsg();
                runOnUiThread(new ErrorReplyRunnable(this, code, msg, 9));
            }
            catch (NumberFormatException e)
            {
                AppLog.error(e);
            }
        }
    }

    @Override
    public final void RequestError(String code, String urlType)
    {

    }

    /**
     * 请求当前用户的性别及头像框信息
     */
    public final void fetchUserGender()
    {
        // Reads the signed-in user's id, not the id of the profile shown. With no stored id
        // nothing is requested and gender keeps its current value.
        String userId = SpUtil.getString(this, "user_id", "");
        if (TextUtils.isEmpty(userId))
        {
            return;
        }
        // Runs independently of the presenter request, so it may complete before or after
        // RequestSuccess.
        ProfileApi api = RetrofitUtils.getInstance().createService(ProfileApi.class);
        api.getUserInfo(userId).enqueue(new retrofit2.Callback<UserInfoBean>()
        {
            @Override
            public void onResponse(retrofit2.Call<UserInfoBean> call, retrofit2.Response<UserInfoBean> response)
            {
                // A response arriving after the activity is finishing or destroyed is dropped, so
                // no state is written to a closing screen.
                if (isFinishing() || isDestroyed())
                {
                    return;
                }
                UserInfoBean info = response.body();
                // Only a response with code 0 and data updates state. Anything else leaves gender
                // at its last value, which is -1 if it was never set.
                if (info != null && info.getCode().intValue() == 0 && info.getData() != null)
                {
                    Integer genderValue = info.getData().getGender();
                    if (genderValue != null)
                    {
                        gender = genderValue;
                    }
                    // Recomputed on every successful response, so a later empty border head turns
                    // it back to false.
                    hasImgBorderHead = !TextUtils.isEmpty(info.getData().getImgBorderHead());
                }
            }

            // Gender is left unchanged here, so while it is still -1 the next verification tap
            // requests it again.
            @Override
            public void onFailure(retrofit2.Call<UserInfoBean> call, Throwable t)
            {
                // 失败时不阻断交互，保持初始状态
            }
        });
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // A popup still showing when the activity is destroyed is dismissed, so its window is not
        // left attached to a dead activity.
        if (popupWindow != null && popupWindow.isShowing())
        {
            popupWindow.dismiss();
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View view)
    {
        if (view.getId() == R.id.title_back)
        {
            AppManager.getInstance().finishActivity(this);
        }
        else if (view.getId() == R.id.iv_verified_id_icon)
        {
            // 实名认证：性别未知时先重新获取，性别为0且无头像框时提示会员解锁
            if (userData != null)
            {
                // For an unverified user the checks run in this order. If gender is unknown, it is
                // fetched and the tap ends there, so the user must tap again. If gender is 0 and
                // there is no border head, the membership toast is shown. Otherwise
                // MyAuthenticationActivity opens; for example gender 1 opens it, and so does
                // gender 0 with a border head.
                if (userData.getVerifyIdcard() == 0)
                {
                    if (gender == -1)
                    {
                        fetchUserGender();
                        return;
                    }
                    if (gender == 0 && !hasImgBorderHead)
                    {
                        ToastUtil.show("会员解锁，不错过每一场温柔邂逅！");
                        return;
                    }
                    IntentUtil.openActivity(PersonalDescActivity.this, MyAuthenticationActivity.class);
                }
                else
                {
                    // A non-zero verifyIdcard means already verified, so only a toast is shown.
                    ToastUtil.show("无需重复认证");
                }
            }
        }
        else if (view.getId() == R.id.iv_verified_idRual_icon)
        {
            // 真人认证：规则同实名认证
            if (userData != null)
            {
                // Same gate as the ID-card icon, but keyed on getRealPerson; it opens the same
                // MyAuthenticationActivity.
                if (userData.getRealPerson() == 0)
                {
                    if (gender == -1)
                    {
                        fetchUserGender();
                        return;
                    }
                    if (gender == 0 && !hasImgBorderHead)
                    {
                        ToastUtil.show("会员解锁，不错过每一场温柔邂逅！");
                        return;
                    }
                    IntentUtil.openActivity(PersonalDescActivity.this, MyAuthenticationActivity.class);
                }
                else
                {
                    ToastUtil.show("无需重复认证");
                }
            }
        }
    }
}
