/*
 * Shows one square post over an image preview. The post arrives as a serialized
 * SquareRecommendBean.DataBean in the intent extras, and onCreate fills the header views from it,
 * then asks the server whether the author is already followed. Follow, like and comment taps each
 * start one Retrofit call. Each callback updates the shared squareBean or followState and touches
 * views only while the activity is still alive. Each request is kept in currentCall so that
 * onDestroy can cancel it.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.aldavio_social_app_android.R;
import com.google.gson.JsonObject;
import com.aldavio.core.base.bean.CommentBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.FocusResultBean;
import com.aldavio.core.base.bean.IsFocusBean;
import com.aldavio.core.base.bean.NullBean;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.base.util.InputMethodManagerUtils;
import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.feature.profile.api.ProfileApi;
import com.previewlibrary.GPreviewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = "/my/image_info")
public class ImageInfoActivity extends GPreviewActivity {
    /**
     * Post being shown. It is set once in onCreate from the extras and then changed in place by
     * the like callbacks, so updateLikeState always reads the latest flag and count.
     */
    public SquareRecommendBean.DataBean squareBean;
    public ImageView avatarImage;
    public TextView nicknameText;
    public ImageView constStarImage;
    public TextView constStarNameText;
    public RoundRelativeLayout constStarBgLayout;
    public TextView contentText;
    public TextView followButton;
    public TextView likeText;
    public TextView commentText;
    public EditText commentInput;
    public ImageView genderIcon;
    public LinearLayout genderLayout;
    public ImageView backButton;
    public TextView ageText;
    /**
     * Time in ms of the last back press that was accepted. It starts at 0, so the first press
     * always passes the 500 ms check in onKeyDown.
     */
    public long lastBackPressTime = 0;
    /**
     * Read by the follow button to choose between follow and unfollow. It is set from the server
     * in the isFocusUser callback and changed only after a follow or unfollow request succeeds.
     */
    public int followState; // 关注状态 0：未关注；1：已关注
    /**
     * Every new request overwrites this field, so it always holds only the most recently started
     * call.
     */
    public Call currentCall;//记录请求，用于在关闭界面时取消请求

    @Override
    public final int setContentLayout() {
        return R.layout.activity_image_info;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE is set before super.onCreate, so the window is protected before the base
        // class builds its content. It keeps the window out of screenshots and off non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);

        // Registered before the extras checks, so an early finish() still reaches onDestroy, which
        // unregisters.
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }
        // A missing key or a null bean finishes the activity before any view is looked up.
        squareBean = (SquareRecommendBean.DataBean) extras.getSerializable("SquareRecommendBean");
        if (squareBean == null) {
            finish();
            return;
        }
        avatarImage = findViewById(R.id.iv_avatar);
        nicknameText = findViewById(R.id.tv_nickname);
        constStarImage = findViewById(R.id.iv_star);
        constStarNameText = findViewById(R.id.tv_star_name);
        constStarBgLayout = findViewById(R.id.logo_const);
        contentText = findViewById(R.id.tv_content);
        followButton = findViewById(R.id.tv_focus);
        likeText = findViewById(R.id.tv_like);
        commentText = findViewById(R.id.tv_comment);
        commentInput = findViewById(R.id.et_input_comment);
        genderIcon = findViewById(R.id.iv_sex);
        ageText = findViewById(R.id.tv_age);
        genderLayout = findViewById(R.id.ll_sex_back);
        backButton = findViewById(R.id.ivBack);
        // The layout is shared with the square's preview, which shows its own input: this screen swaps it for its own.
        commentInput.setVisibility(View.VISIBLE);
        findViewById(R.id.comment_input).setVisibility(View.GONE);

        nicknameText.setText(squareBean.getNickName());
        String avatar = squareBean.getImgHead();
        GlideUtil.loadCircleImage(avatarImage, avatar);

        String bgColor = squareBean.getConstStarBg();
        // An empty colour string keeps the layout's own background. A non-empty string that does
        // not parse, such as "abc", makes Color.parseColor throw, and the catch falls back to
        // opaque black.
        if (!TextUtils.isEmpty(bgColor)) {
            try {
                constStarBgLayout.setBackgroundColor(Color.parseColor(bgColor));
            } catch (IllegalArgumentException e) {
                // 处理颜色解析异常，例如设置默认颜色
                constStarBgLayout.setBackgroundColor(0xFF000000); // 默认为黑色
            }
        }
        String constStarImg = squareBean.getConstStarImg();
        GlideUtil.loadCircleImage(constStarImage, constStarImg);
        constStarNameText.setText(squareBean.getConstStarName());
        contentText.setText(squareBean.getContent());
        // The count is converted to a String first, because passing an int to setText would be
        // taken as a string resource id.
        commentText.setText(String.valueOf(squareBean.getNumComment()));
        ageText.setText(squareBean.getAge());

        // Gender 0 selects one pair of background resources; every other value, not just 1,
        // selects the other pair.
        if (squareBean.getGender() == 0) {
            genderLayout.setBackgroundResource(R.drawable.bank_man_25);
            genderIcon.setBackgroundResource(R.mipmap.icon_white_man);
        } else {
            genderLayout.setBackgroundResource(R.drawable.image_gender_woman_bg);
            genderIcon.setBackgroundResource(R.mipmap.icon_white_woman);
        }

        // Draws the like icon and count from squareBean. It runs again after each successful like
        // or unlike.
        updateLikeState();

        //请求当前是否关注
        currentCall = RetrofitUtils.getInstance().createService(ProfileApi.class).isFocusUser(squareBean.getUserCode());
        // The answer arrives asynchronously. Until then followState stays 0, so tapping the follow
        // button before the reply sends a follow request.
        currentCall.enqueue(new Callback<IsFocusBean>() {
            @Override
            public void onResponse(Call<IsFocusBean> call, Response<IsFocusBean> response) {
                // 判断Activity是否已经销毁
                if (isFinishing() || isDestroyed()) {
                    return; // 如果Activity已经被销毁，则不执行任何UI更新操作
                }

                // A null body, as with an unsuccessful HTTP response, or a non-zero code leaves
                // followState unchanged.
                IsFocusBean isFocusBean = response.body();
                if (isFocusBean != null && isFocusBean.getCode() == 0) {
                    // The server value is stored as it is: 0 makes the button follow, and any
                    // other value makes it unfollow.
                    followState = isFocusBean.getData();
                    runOnUiThread(new ProfileUiTask(ImageInfoActivity.this, 2));
                }
            }

            @Override
            public void onFailure(Call<IsFocusBean> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                NetInfo.showNetworkError(t.getMessage());
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow and the back key both leave through the same transformOut exit.
                transformOut();
            }
        });

        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice depends only on the cached followState; the server is not asked
                // again.
                if (followState == 0) {
                    // 发起关注请求
                    followUser();
                } else {
                    // 发起取消关注请求
                    unfollowUser();
                }
            }
        });
        likeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that fall inside ButtonUtils' fast-double-click window for this fixed id
                // are dropped, so one quick double tap cannot send two like requests.
                if (ButtonUtils.isFastDoubleClick(R.id.like)) {
                    return;
                }
                // Like values other than 0 and 1 do nothing.
                int likeState = squareBean.getLike();
                if (likeState == 0) {
                    // 发起点赞请求
                    likeSquare();
                } else if (likeState == 1) {
                    // 发起取消点赞请求
                    unlikeSquare();
                }
            }
        });
        commentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The whole bean is passed to the trend details route under "personalDataDTO".
                bundle.putSerializable("personalDataDTO", squareBean);
                ARouter.getInstance().build("/square/trend_details").with(bundle).navigation(ImageInfoActivity.this);
            }
        });
        commentInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is handled. Returning false for every other action lets
                // the default editor handling run.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = "";
                    if (commentInput.getText() != null) {
                        content = commentInput.getText().toString().trim();
                    }
                    // The text is trimmed first, so input made only of spaces counts as empty and
                    // shows the prompt toast. Returning true marks the action as handled.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showCustomToast("请输入要评论的内容~");
                        return true;
                    }
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("squareId", squareBean.getId());
                    jsonObject.addProperty("content", content);
                    jsonObject.toString();
                    // The body is JSON built from the post id and the trimmed text, e.g. id 12 and
                    // text "hi" give {"squareId":12,"content":"hi"}.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                    currentCall = RetrofitUtils.getInstance().createService(ProfileApi.class).sendSquareComment(requestBody);
                    currentCall.enqueue(new Callback<CommentBean>() {
                        @Override
                        public void onResponse(Call<CommentBean> call, Response<CommentBean> response) {
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            CommentBean bean = response.body();
                            // 请求成功的处理逻辑
                            if (bean != null && bean.getCode() == 0) {
                                // The input is cleared and the keyboard hidden only on success, so
                                // a failed send keeps the typed text.
                                commentInput.setText("");
                                InputMethodManagerUtils.hideKeyboard(ImageInfoActivity.this, commentInput);

                                // commentText is not incremented here.
                                ToastUtil.showCustomToast("内容审核中，稍等片刻!");
                                // 发送刷新事件
                                EventBus.getDefault().post(new EventUtil("refresh_trends_item_send"));
                            }
                        }

                        @Override
                        public void onFailure(Call<CommentBean> call, Throwable t) {
                            if (call.isCanceled()) {
                                return;
                            }
                            NetInfo.showNetworkError(t.getMessage());
                        }
                    });
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The icon depends on like == 1; any other value shows the unliked icon. A count of 0 shows
     * the placeholder text instead of "0". It reads only squareBean, so callers must update the
     * bean before calling it.
     */
    public final void updateLikeState() {
        if (squareBean.getLike() == 1) {
            likeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.like_check), null, null, null);
        } else {
            likeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.like), null, null, null);
        }
        if (squareBean.getNumLike() == 0) {
            likeText.setText("抢首赞");
        } else {
            likeText.setText(String.valueOf(squareBean.getNumLike()));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register call in onCreate. Only the request held in
        // currentCall is cancelled; the isFinishing/isDestroyed checks in the callbacks cover
        // responses that still arrive.
        EventBus.getDefault().unregister(this);
        if (currentCall != null && !currentCall.isCanceled()) {
            currentCall.cancel();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        long eventTime = System.currentTimeMillis();
        // 按返回键的时候，返回并结束动画
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A press within 500 ms of the last accepted one is swallowed; e.g. presses at 1000
            // and 1300 ms run transformOut only once. Back always returns true, so the system's
            // default back handling never runs.
            if ((eventTime - lastBackPressTime) >= 500) {
                lastBackPressTime = System.currentTimeMillis();
                transformOut();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil event) {

    }

    /**
     * Follows the post's author by user code. On success it sets followState to 1 before
     * refreshing the button.
     */
    private void followUser() {
        currentCall = RetrofitUtils.getInstance().createService(ProfileApi.class).focusUser(squareBean.getUserCode());
        currentCall.enqueue(new Callback<FocusResultBean>() {
            @Override
            public void onResponse(Call<FocusResultBean> call, Response<FocusResultBean> response) {
                // 判断Activity是否已经销毁
                if (isFinishing() || isDestroyed()) {
                    return; // 如果Activity已经被销毁，则不执行任何UI更新操作
                }

                FocusResultBean resultBean = response.body();
                // 请求成功的处理逻辑
                if (resultBean != null && resultBean.getCode() == 0) {
                    // State changes only after the server confirms, so a failed call leaves the
                    // button as it was.
                    followState = 1;
                    // 在关注成功时更新按钮状态
                    runOnUiThread(new ProfileUiTask(ImageInfoActivity.this, 0));
                    // 发送刷新事件
                    EventBus.getDefault().post(new EventUtil("is_follow_refresh"));
                }
            }

            @Override
            public void onFailure(Call<FocusResultBean> call, Throwable t) {
                // 请求失败的处理逻辑
                if (call.isCanceled()) {
                    return;
                }
                NetInfo.showNetworkError(t.getMessage());
            }
        });
    }

    /**
     * Counterpart of followUser through unfocusUser. On success followState goes back to 0.
     */
    private void unfollowUser() {
        currentCall = RetrofitUtils.getInstance().createService(ProfileApi.class).unfocusUser(squareBean.getUserCode());
        currentCall.enqueue(new Callback<FocusResultBean>() {
            @Override
            public void onResponse(Call<FocusResultBean> call, Response<FocusResultBean> response) {
                // 判断Activity是否已经销毁
                if (isFinishing() || isDestroyed()) {
                    return; // 如果Activity已经被销毁，则不执行任何UI更新操作
                }
                FocusResultBean resultBean = response.body();
                // 请求成功的处理逻辑
                if (resultBean != null && resultBean.getCode() == 0) {
                    followState = 0;
                    // 在取消关注成功时更新按钮状态
                    runOnUiThread(new ProfileUiTask(ImageInfoActivity.this, 1));
                    // 发送刷新事件
                    EventBus.getDefault().post(new EventUtil("is_follow_refresh"));
                }
            }

            @Override
            public void onFailure(Call<FocusResultBean> call, Throwable t) {
                // 请求失败的处理逻辑
                if (call.isCanceled()) {
                    return;
                }
                NetInfo.showNetworkError(t.getMessage());
            }
        });
    }

    /**
     * Likes the post by id. On success the bean is marked liked, its count is raised by one
     * locally (e.g. 4 becomes 5) instead of being reloaded, and the view is redrawn.
     */
    private void likeSquare() {
        currentCall = RetrofitUtils.getInstance().createService(ProfileApi.class).likeSquare(squareBean.getId());
        currentCall.enqueue(new Callback<NullBean>() {
            @Override
            public void onResponse(Call<NullBean> call, Response<NullBean> response) {
                // 判断Activity是否已经销毁
                if (isFinishing() || isDestroyed()) {
                    return; // 如果Activity已经被销毁，则不执行任何UI更新操作
                }
                NullBean resultBean = response.body();
                // 请求成功的处理逻辑
                if (resultBean != null && resultBean.getCode() == 0) {
                    // 在点赞成功时更新按钮状态
                    squareBean.setLike(1);
                    int likeCount = squareBean.getNumLike();
                    likeCount++;
                    squareBean.setNumLike(likeCount);
                    updateLikeState();
                    // 发送刷新事件
                    EventBus.getDefault().post(new EventUtil("refresh_trends_item_like"));
                }
            }

            @Override
            public void onFailure(Call<NullBean> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                NetInfo.showNetworkError(t.getMessage());
            }
        });
    }


    /**
     * Undoes likeSquare. On success the like flag is cleared and the count is lowered by one; e.g.
     * 1 becomes 0, which updateLikeState shows as the placeholder text.
     */
    private void unlikeSquare() {
        currentCall = RetrofitUtils.getInstance().createService(ProfileApi.class).cancelLikeSquare(squareBean.getId());
        currentCall.enqueue(new Callback<NullBean>() {
            @Override
            public void onResponse(Call<NullBean> call, Response<NullBean> response) {
                // 判断Activity是否已经销毁
                if (isFinishing() || isDestroyed()) {
                    return; // 如果Activity已经被销毁，则不执行任何UI更新操作
                }
                NullBean resultBean = response.body();
                // 请求成功的处理逻辑
                if (resultBean != null && resultBean.getCode() == 0) {
                    // 在取消点赞成功时更新按钮状态
                    squareBean.setLike(0);
                    int likeCount = squareBean.getNumLike();
                    likeCount--;
                    squareBean.setNumLike(likeCount);
                    updateLikeState();
                    // 发送刷新事件
                    EventBus.getDefault().post(new EventUtil("refresh_trends_item_like"));
                }
            }

            @Override
            public void onFailure(Call<NullBean> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                NetInfo.showNetworkError(t.getMessage());
            }
        });
    }
}
