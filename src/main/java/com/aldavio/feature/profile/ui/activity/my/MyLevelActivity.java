/*
 * Shows a user's intimacy-level page. initView binds the header, the avatar and six level rows,
 * copies the row views into index-aligned arrays, and reads the target user id from the intent. If
 * that id is missing, initView closes the page. initData then requests that user's level data
 * through ProfileApi and passes the response to UserLevelCallback, which forwards the data to
 * ProfileDataUiTask on the UI thread. The Retrofit call is kept in levelCall so onDestroy can
 * cancel it while it is still pending. The MVP presenter and the base-class request callbacks are
 * left empty here.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.api.ProfileApi;
import com.aldavio.feature.profile.base.ProfileBaseActivity;

import retrofit2.Call;

/**
 * 我的亲密等级Activity
 */
@Route(path = "/my/level")
public class MyLevelActivity extends ProfileBaseActivity {

    /**
     * Fixed at 0 by the static initializer below.
     */
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    public MyLevelActivity() {
        // This is the only assignment of the final defaultLevelIconResId. A final field must be
        // set exactly once per constructor, so any new constructor has to repeat this assignment.
        defaultLevelIconResId = R.mipmap.icon_level_lock_no;
    }

    @Override
    public final int initLayout() {
        return R.layout.profile_activity_my_level;
    }

    @Override
    public final void initData() {
        // 获取等级数据
        ProfileApi profileApi = RetrofitUtils.getInstance().createService(ProfileApi.class);
        // The request relies on userId, which initView fills from the intent extras, so initView
        // has to run before this method for the request to carry an id.
        levelCall = profileApi.getUserLevel(userId);

        // enqueue runs the request asynchronously. The result comes back through
        // UserLevelCallback, which holds a reference to this activity.
        levelCall.enqueue(new UserLevelCallback(this));
    }

    @Override
    public final void presenter() {
        // 如果不需要MVP模式，可以留空
    }

    @Override
    public final void RequestError(String requestType, String errorMsg) {
        // 如果不需要处理错误，可以留空
    }

    /**
     * 当前由活动处理成功回调
     *
     * @param obj 请求返回对象
     * @param request 请求路径
     */
    @Override
    public final void RequestSuccess(Object obj, String request) {
        // 如果不需要处理成功回调，可以留空
    }

    /**
     * 当前由活动处理错误返回
     *
     * @param error 错误对象
     * @param request 请求路径
     */
    @Override
    public final void RequestErrorBean(Object error, String request) {
        // 如果不需要处理错误对象，可以留空
    }

    /**
     * Holds the pending level request so onDestroy can cancel it. It stays null until initData
     * runs.
     */
    public Call levelCall;

    @Override
    public final void initView() {
        // 初始化视图
        titleText = findViewById(R.id.tvTitle);
        actionText = findViewById(R.id.tvAct);
        levelText = findViewById(R.id.tv_level_level);
        levelNameText = findViewById(R.id.tv_level_level_name);
        avatarImage = findViewById(R.id.iv_level_avatar);
        crownImage = findViewById(R.id.iv_level_crown);
        badgeImage = findViewById(R.id.iv_level_badge);
        levelIcon0 = findViewById(R.id.iv_level_icon_0);
        levelBadge0 = findViewById(R.id.iv_level_badge_0);
        levelTitle0 = findViewById(R.id.tv_level_title_0);
        levelSubtitle0 = findViewById(R.id.tv_level_subtitle_0);
        levelIcon1 = findViewById(R.id.iv_level_icon_1);
        levelBadge1 = findViewById(R.id.iv_level_badge_1);
        levelTitle1 = findViewById(R.id.tv_level_title_1);
        levelSubtitle1 = findViewById(R.id.tv_level_subtitle_1);
        levelIcon2 = findViewById(R.id.iv_level_icon_2);
        levelBadge2 = findViewById(R.id.iv_level_badge_2);
        levelTitle2 = findViewById(R.id.tv_level_title_2);
        levelSubtitle2 = findViewById(R.id.tv_level_subtitle_2);
        levelIcon3 = findViewById(R.id.iv_level_icon_3);
        levelBadge3 = findViewById(R.id.iv_level_badge_3);
        levelTitle3 = findViewById(R.id.tv_level_title_3);
        levelSubtitle3 = findViewById(R.id.tv_level_subtitle_3);
        levelIcon4 = findViewById(R.id.iv_level_icon_4);
        levelBadge4 = findViewById(R.id.iv_level_badge_4);
        levelTitle4 = findViewById(R.id.tv_level_title_4);
        levelSubtitle4 = findViewById(R.id.tv_level_subtitle_4);
        levelIcon5 = findViewById(R.id.iv_level_icon_5);
        levelBadge5 = findViewById(R.id.iv_level_badge_5);
        levelTitle5 = findViewById(R.id.tv_level_title_5);
        levelSubtitle5 = findViewById(R.id.tv_level_subtitle_5);
        rankText = findViewById(R.id.tv_level_rank);

        // 设置返回按钮点击事件
        ImageView backButton = findViewById(R.id.iv_back);
        // The back arrow is wired to a BackButtonListener with tag 2.
        backButton.setOnClickListener(new BackButtonListener(this, 2));

        // 初始化等级图标数组
        levelIcons[0] = levelIcon0;
        levelIcons[1] = levelIcon1;
        levelIcons[2] = levelIcon2;
        levelIcons[3] = levelIcon3;
        levelIcons[4] = levelIcon4;
        levelIcons[5] = levelIcon5;

        // 初始化等级徽章数组
        levelBadges[0] = levelBadge0;
        levelBadges[1] = levelBadge1;
        levelBadges[2] = levelBadge2;
        levelBadges[3] = levelBadge3;
        levelBadges[4] = levelBadge4;
        levelBadges[5] = levelBadge5;

        // 初始化等级标题数组
        levelTitles[0] = levelTitle0;
        levelTitles[1] = levelTitle1;
        levelTitles[2] = levelTitle2;
        levelTitles[3] = levelTitle3;
        levelTitles[4] = levelTitle4;
        levelTitles[5] = levelTitle5;

        // 初始化等级副标题数组
        levelSubtitles[0] = levelSubtitle0;
        levelSubtitles[1] = levelSubtitle1;
        levelSubtitles[2] = levelSubtitle2;
        levelSubtitles[3] = levelSubtitle3;
        levelSubtitles[4] = levelSubtitle4;
        levelSubtitles[5] = levelSubtitle5;

        // 获取用户ID
        BaseBundle extras = getIntent().getExtras();
        // A missing bundle, or a user_id that is null or empty, finishes the page and returns
        // early. As a result, the title, the hidden action button and the avatar below are set
        // only when an id exists.
        if (extras != null) {
            userId = extras.getString("user_id");
            if (TextUtils.isEmpty(this.userId)) {
                // 如果没有用户ID，关闭页面
                finish();
                return;
            }
        } else {
            // 如果没有传递参数，关闭页面
            finish();
            return;
        }

        // 设置标题
        titleText.setText("亲密等级");

        // 隐藏右侧按钮
        actionText.setVisibility(View.GONE);

        // 设置用户头像
        String userAvatar = SpUtil.getString(this, "user_header", "");
        // The avatar is read from the stored user_header preference, not from the level response.
        GlideUtil.loadCircleImage(this.avatarImage, userAvatar);
    }

    public TextView titleText;
    public TextView actionText;

    // 当前用户id
    public String userId;


    public ImageView avatarImage;
    public ImageView crownImage;
    public ImageView badgeImage;
    public TextView levelText;
    public TextView levelNameText;

    public ImageView levelIcon0;
    public ImageView levelBadge0;
    public TextView levelTitle0;
    public TextView levelSubtitle0;

    public ImageView levelIcon1;
    public ImageView levelBadge1;
    public TextView levelTitle1;
    public TextView levelSubtitle1;

    public ImageView levelIcon2;
    public ImageView levelBadge2;
    public TextView levelTitle2;
    public TextView levelSubtitle2;

    public ImageView levelIcon3;
    public ImageView levelBadge3;
    public TextView levelTitle3;
    public TextView levelSubtitle3;

    public ImageView levelIcon4;
    public ImageView levelBadge4;
    public TextView levelTitle4;
    public TextView levelSubtitle4;

    public ImageView levelIcon5;
    public ImageView levelBadge5;
    public TextView levelTitle5;
    public TextView levelSubtitle5;

    public TextView rankText;

    /**
     * Fixed size of 6, matching the six level rows and the six entries in each resource-id array.
     */
    public final ImageView[] levelIcons = new ImageView[6];
    public final ImageView[] levelBadges = new ImageView[6];
    public final TextView[] levelTitles = new TextView[6];
    public final TextView[] levelSubtitles = new TextView[6];

    // 等级图标资源数组
    public final int[] levelIconResIds = {
        R.mipmap.icon_level_1_yes,
        R.mipmap.icon_level_2_yes,
        R.mipmap.icon_level_3_yes,
        R.mipmap.icon_level_4_yes,
        R.mipmap.icon_level_5_yes,
        R.mipmap.icon_level_6_yes
    };

    // 等级徽章资源数组
    public final int[] levelBadgeResIds = {
        R.mipmap.icon_level_1_no,
        R.mipmap.icon_level_2_no,
        R.mipmap.icon_level_3_no,
        R.mipmap.icon_level_4_no,
        R.mipmap.icon_level_5_no,
        R.mipmap.icon_level_6_no
    };

    public final int defaultLevelIconResId;

    /**
     * Clicks on the back view finish the page through AppManager; clicks on any other id are
     * ignored.
     */
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            AppManager.getInstance().finishActivity(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 取消未完成的网络请求，避免内存泄漏
        if (levelCall != null && !levelCall.isCanceled()) {
            levelCall.cancel();
        }
    }
}
