/*
 * Screen where the user picks one of nine wish categories, types a wish and posts it to the server
 * as JSON. initView binds the views, sends every clickable view to onViewClick, preselects the
 * first category and starts loadUserInfo, which fills gender and hasAvatar from the profile
 * response. The submit branch of onViewClick depends on that profile state: it will not post until
 * gender has loaded, and it blocks gender 0 without an avatar frame. Only the post request is kept
 * in pendingCall, so a repeated submit is ignored while it is in flight and onDestroy can cancel it.
 */
package com.aldavio.feature.home.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.aldavio_social_app_android.R;
import com.google.gson.JsonObject;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.feature.home.api.HomeApi;
import com.aldavio.feature.home.base.HomeBaseActivity;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 心愿发布页面
 */
@Route(path = "/home/wish/push")
public class WishPushActivity extends HomeBaseActivity {

    public static final int DEFAULT_CATEGORY_INDEX;

    static {
        DEFAULT_CATEGORY_INDEX = 0;
    }

    public TextView titleText, hintView, categoryText;
    public EditText contentInput;
    public LinearLayout categoryItem0, categoryItem1, categoryItem2, categoryItem3, categoryItem4,
            categoryItem5, categoryItem6, categoryItem7, categoryItem8;
    /**
     * Holds the nine category rows in index order so selectCategory can toggle selection by
     * position; index i here must match categoryNames[i] and the ll_category_i branch in
     * onViewClick.
     */
    public LinearLayout[] categoryItems;

    /**
     * Category type sent as "type" in the post body; it is one-based and always equals the
     * selected index plus one, so the first category sends 1.
     */
    public int pushType = 1; //默认第一个
    /**
     * Stays -1 until a successful profile response supplies a non-null gender; the submit branch
     * treats -1 as not loaded yet.
     */
    public int gender = -1; // -1 表示尚未加载
    public boolean hasAvatar = false; // 是否有头像框
    /**
     * Last post request, kept so that a repeated submit or onDestroy can cancel it before it
     * completes.
     */
    public Call pendingCall;
    public String[] categoryNames;

    @Override
    public final int initLayout() {
        return R.layout.activity_wish_push;
    }

    @Override
    public final void presenter() {

    }

    @Override
    public final void initView() {
        categoryText = findViewById(R.id.tv_category_text);
        titleText = findViewById(R.id.tv_title);
        hintView = findViewById(R.id.tv_hint);
        categoryItem0 = findViewById(R.id.ll_category_0);
        categoryItem1 = findViewById(R.id.ll_category_1);
        categoryItem2 = findViewById(R.id.ll_category_2);
        categoryItem3 = findViewById(R.id.ll_category_3);
        categoryItem4 = findViewById(R.id.ll_category_4);
        categoryItem5 = findViewById(R.id.ll_category_5);
        categoryItem6 = findViewById(R.id.ll_category_6);
        categoryItem7 = findViewById(R.id.ll_category_7);
        categoryItem8 = findViewById(R.id.ll_category_8);
        contentInput = findViewById(R.id.tv_content);

        // 设置点击事件
        findViewById(R.id.iv_back).setOnClickListener(v -> onViewClick(v));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> onViewClick(v));
        // Row listeners are attached by id, apart from the categoryItem fields, so a row only
        // reacts if its id also has a branch in onViewClick.
        findViewById(R.id.ll_category_0).setOnClickListener(v -> onViewClick(v));
        findViewById(R.id.ll_category_1).setOnClickListener(v -> onViewClick(v));
        findViewById(R.id.ll_category_2).setOnClickListener(v -> onViewClick(v));
        findViewById(R.id.ll_category_3).setOnClickListener(v -> onViewClick(v));
        findViewById(R.id.ll_category_4).setOnClickListener(v -> onViewClick(v));
        findViewById(R.id.ll_category_5).setOnClickListener(v -> onViewClick(v));
        findViewById(R.id.ll_category_6).setOnClickListener(v -> onViewClick(v));
        findViewById(R.id.ll_category_7).setOnClickListener(v -> onViewClick(v));
        findViewById(R.id.ll_category_8).setOnClickListener(v -> onViewClick(v));

        titleText.setText("发布心愿");
        hintView.setVisibility(View.GONE);

        // 清空默认值
        categoryText.setText("");

        // 设置分类item数组
        categoryItems = new LinearLayout[]{
            categoryItem0, categoryItem1, categoryItem2, categoryItem3, categoryItem4,
            categoryItem5, categoryItem6, categoryItem7, categoryItem8
        };

        // 设置分类名称
        categoryNames = new String[]{
            "身体健康", "步步高升", "桃花朵朵", "生意兴隆", "财源广进",
            "美满姻缘", "有求必应", "幸福安康", "前程似锦"
        };

        // 默认选择第一个分类
        selectCategory(0);

        // 加载用户信息
        loadUserInfo();
    }

    @Override
    public final void initData() {

    }

    /**
     * 加载用户信息（性别和头像框）
     */
    public final void loadUserInfo() {
        // Without a stored user id the method returns early and gender stays -1, so every submit
        // shows the loading toast and calls this method again.
        String userId = SpUtil.getString(this, "user_id", "");
        if (TextUtils.isEmpty(userId)) {
            // 没有用户ID时不加载
            return;
        }

        HashMap<String, String> query = new HashMap<>();
        query.put("token", USER_TOKEN);
        query.put("userCode", userId);

        HomeApi API = RetrofitUtils.getInstance().createService(HomeApi.class);
        // The request is keyed only by the stored user id; the callback runs later and writes the
        // profile fields into this activity's state.
        API.getUserInfo(userId).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(@NonNull Call<UserInfoBean> call, @NonNull Response<UserInfoBean> response) {
                // Leaves the state alone once the screen is closing, since the response can arrive
                // after the user has left.
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                UserInfoBean userInfo = response.body();
                // Only code 0 with a data payload counts as success; any other response, and
                // onFailure, leave gender and hasAvatar unchanged, so gender can remain -1.
                if (userInfo != null && userInfo.getCode() == 0 && userInfo.getData() != null) {
                    // 获取性别
                    Integer userGender = userInfo.getData().getGender();
                    if (userGender != null) {
                        // A null gender in an otherwise successful response also keeps the -1
                        // sentinel.
                        gender = userGender;
                    }

                    // 检查是否有头像框
                    hasAvatar = !TextUtils.isEmpty(userInfo.getData().getImgBorderHead());
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserInfoBean> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * 选择分类
     */
    public final void selectCategory(int index) {
        // Marks exactly one row selected; an index outside 0..8 deselects every row but leaves
        // categoryText and pushType at their previous values.
        for (int i = 0; i < categoryItems.length; i++) {
            categoryItems[i].setSelected(i == index);
        }
        if (index >= 0 && index < categoryNames.length) {
            categoryText.setText(categoryNames[index]);
            // Example: tapping the fifth row calls selectCategory(4), so pushType becomes 5.
            pushType = index + 1; // 设置对应的type
        }
    }

    @Override
    public final void RequestSuccess(@NonNull Object data, @NonNull String method) {

    }

    @Override
    public final void RequestError(@NonNull String msg, @NonNull String method) {

    }

    @Override
    public final void RequestErrorBean(@NonNull Object bean, @NonNull String method) {

    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            AppManager.getInstance().finishActivity(this);
        } else if (view.getId() == R.id.tv_confirm) {
            // 检查用户信息是否已加载
            if (gender == -1) {
                // Before the profile has loaded, a submit shows a wait message and sends another
                // profile request instead of posting; the user has to tap again after it returns.
                ToastUtil.showCustomToast("正在加载用户信息，请稍后...");
                loadUserInfo();
                return;
            }

            // 性别为0且没有头像框时不能发布
            if (gender == 0 && !hasAvatar) {
                // hasAvatar only matters when gender is 0; for any other loaded gender posting
                // goes ahead whether or not there is an avatar frame.
                ToastUtil.showCustomToast("会员解锁，不错过每一场温柔邂逅！");
                return;
            }

            // Trimming makes a wish made only of spaces count as empty, so it is rejected below.
            String content = contentInput.getText().toString().trim();

            if (TextUtils.isEmpty(content)) {
                ToastUtil.showCustomToast("请输入心愿内容");
                return;
            }

            // A tap while the earlier post is in flight is ignored, so the wish is sent once.
            if (pendingCall != null) {
                return;
            }

            // 构建请求数据
            JsonObject wishData = new JsonObject();
            // Body becomes {"type":pushType,"content":content}, e.g. type 5 for the fifth category
            // with the trimmed text.
            wishData.addProperty("type", pushType);
            wishData.addProperty("content", content);
            String wishJsonString = wishData.toString();

            // Sent as a raw JSON body with the application/json media type rather than as form
            // fields.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), wishJsonString);
            HomeApi api = RetrofitUtils.getInstance().createService(HomeApi.class);
            pendingCall = api.addWish(body);
            pendingCall.enqueue(new Callback<PublicBean>() {
                @Override
                public void onResponse(@NonNull Call<PublicBean> call, @NonNull Response<PublicBean> response) {
                    pendingCall = null;
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }

                    PublicBean data = response.body();
                    // An empty body ends the callback with no toast and the screen stays open.
                    if (data == null) {
                        return;
                    }

                    if (data.getCode() == 0) {
                        ToastUtil.showCustomToast("内容审核中，稍等片刻!");
                        // 设置结果并关闭页面
                        setResult(RESULT_OK);
                        AppManager.getInstance().finishActivity(WishPushActivity.this);
                    } else {
                        // Shows the server's message when one is present, otherwise a fixed
                        // failure text.
                        String msg = data.getMsg() != null ? data.getMsg().toString() : "心愿发布失败";
                        ToastUtil.showCustomToast(msg);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<PublicBean> call, @NonNull Throwable t) {
                    pendingCall = null;
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }

                    // Falls back to a fixed network-error text when the throwable carries no
                    // message.
                    String errorMsg = t.getMessage() != null ? t.getMessage() : "网络错误";
                    NetInfo.showNetworkError(errorMsg);
                }
            });
        } else if (view.getId() == R.id.ll_category_0) {
            // Each category row id maps to its own index, which must match the order of
            // categoryItems and categoryNames.
            selectCategory(0);
        } else if (view.getId() == R.id.ll_category_1) {
            selectCategory(1);
        } else if (view.getId() == R.id.ll_category_2) {
            selectCategory(2);
        } else if (view.getId() == R.id.ll_category_3) {
            selectCategory(3);
        } else if (view.getId() == R.id.ll_category_4) {
            selectCategory(4);
        } else if (view.getId() == R.id.ll_category_5) {
            selectCategory(5);
        } else if (view.getId() == R.id.ll_category_6) {
            selectCategory(6);
        } else if (view.getId() == R.id.ll_category_7) {
            selectCategory(7);
        } else if (view.getId() == R.id.ll_category_8) {
            selectCategory(8);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 取消未完成的请求
        if (pendingCall != null && !pendingCall.isCanceled()) {
            pendingCall.cancel();
        }
    }
}
