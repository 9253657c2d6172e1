/*
 * Shows a full-screen image preview with the post's author, zodiac badge, text and counters, and
 * lets the user follow or unfollow the author, like or unlike the post, open its details and send
 * a comment. onCreate reads the post from the launching intent, binds and fills the views, and
 * starts a query for the follow state. It also wires the click handlers. Each handler enqueues a
 * Retrofit call into pendingCall, and its callback updates followState or squareData in place and
 * then the views. onDestroy cancels the last pending call. Both the close button and a back press
 * leave through transformOut, with back presses throttled to one every 500 ms.
 */
package com.aldavio.feature.square.ui.preview;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.aldavio_social_app_android.R;
import com.google.gson.JsonObject;
import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.base.bean.CommentBean;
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
import com.aldavio.feature.square.api.SquareApi;
import com.previewlibrary.GPreviewActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.aldavio.core.base.bean.EventUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SquareImageInfoActivity extends GPreviewActivity {

    /**
     * The post on display, set once in onCreate from the "SquareRecommendBean" extra. The like
     * callbacks change its like flag and count in place, so refreshLikeView always reads the
     * current state from here. Every handler relies on it being non-null, which onCreate ensures
     * by finishing early otherwise.
     */
    public SquareRecommendBean.DataBean squareData;

    public ImageView avatarView;
    public TextView nickNameView;
    public RoundRelativeLayout constStarBgLayout;
    public ImageView constStarImageView;
    public TextView constStarNameView;
    public TextView contentView;
    public TextView followButton;
    public TextView likeButton;
    public TextView commentCountView;
    public EditText commentInput;
    public ImageView genderIconView;
    public TextView ageView;
    public LinearLayout genderLayout;
    public ImageView closeButton;

    /**
     * Time in milliseconds of the last back press that was accepted. Because it starts at 0, the
     * first press always passes the 500 ms check.
     */
    public long lastBackTime = 0;

    /**
     * 0 means not following and 1 means following. It stays 0 until the isFocus response arrives,
     * so a tap before then sends a follow request. Any non-zero value sends the follow tap to
     * cancelFocus.
     */
    public int followState;

    /**
     * The icon depends on whether the like flag is exactly 1, and the text on the count: for
     * example, like 1 with numLike 3 shows the liked icon and "3", while numLike 0 shows the fixed
     * zero-count label instead of a number.
     */
    public final void refreshLikeView() {
        if (squareData.getLike() == 1) {
            likeButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.like_check), null, null, null);
        } else {
            likeButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.like), null, null, null);
        }
        if (squareData.getNumLike() == 0) {
            likeButton.setText("抢首赞");
        } else {
            likeButton.setText(String.valueOf(squareData.getNumLike()));
        }
    }

    @Override
    public int setContentLayout() {
        // The layout resource this class supplies through the base class's setContentLayout hook.
        return R.layout.activity_image_info;
    }

    /**
     * Holds only the most recently enqueued request; each new request replaces it, so onDestroy
     * can cancel just that one.
     */
    public Call pendingCall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 防止截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The secure flag is set before super.onCreate, so it is already on the window when the
        // base class builds its content.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        // A missing extras bundle and a missing bean both finish and return, so no code below ever
        // runs with squareData null.
        if (bundle != null) {
            squareData = (SquareRecommendBean.DataBean) bundle.getSerializable("SquareRecommendBean");
        } else {
            finish();
            return;
        }
        if (squareData == null) {
            finish();
            return;
        }

        avatarView = findViewById(R.id.iv_avatar);
        nickNameView = findViewById(R.id.tv_nick_name);
        constStarImageView = findViewById(R.id.const_star_icon);
        constStarNameView = findViewById(R.id.const_star_name);
        constStarBgLayout = findViewById(R.id.const_star_bg_layout);
        contentView = findViewById(R.id.tv_content);
        followButton = findViewById(R.id.tv_follow);
        likeButton = findViewById(R.id.tv_like);
        commentCountView = findViewById(R.id.tv_comment);
        commentInput = findViewById(R.id.comment_input);
        genderIconView = findViewById(R.id.gender_iv);
        ageView = findViewById(R.id.age_tv);
        genderLayout = findViewById(R.id.gender_bg);
        closeButton = findViewById(R.id.close_img);

        // 昵称
        nickNameView.setText(squareData.getNickName());
        // 头像
        String imgHead = squareData.getImgHead();
        GlideUtil.loadImage(avatarView, imgHead);
        // 星座背景色
        String constStarBackGroundColor = squareData.getConstStarBg();
        // A null or empty colour keeps the background defined in the layout. A string
        // Color.parseColor rejects, such as "#12", throws IllegalArgumentException and falls back
        // to black, while "#FF8800" is applied as given.
        if (!TextUtils.isEmpty(constStarBackGroundColor)) {
            try {
                int resultColor = Color.parseColor(constStarBackGroundColor);
                constStarBgLayout.setBackgroundColor(resultColor);
            } catch (IllegalArgumentException e) {
                constStarBgLayout.setBackgroundColor(Color.BLACK);
            }
        }
        // 星座
        String constStarImageUrl = squareData.getConstStarImg();
        GlideUtil.loadImage(constStarImageView, constStarImageUrl);
        constStarNameView.setText(squareData.getConstStarName());
        contentView.setText(squareData.getContent());
        commentCountView.setText(String.valueOf(squareData.getNumComment()));
        ageView.setText(squareData.getAge());
        // Gender 0 selects one background and icon pair; any other value, not only 1, selects the
        // other pair.
        if (squareData.getGender() == 0) {
            genderLayout.setBackgroundResource(R.drawable.bank_man_25);
            genderIconView.setBackgroundResource(R.mipmap.icon_white_man);
        } else {
            genderLayout.setBackgroundResource(R.drawable.image_gender_woman_bg);
            genderIconView.setBackgroundResource(R.mipmap.icon_white_woman);
        }
        refreshLikeView();
        // Asks the server whether the current user follows the author, identified by user code;
        // the answer sets the initial followState.
        pendingCall = RetrofitUtils.getInstance().createService(SquareApi.class).isFocusUser(squareData.getUserCode());
        pendingCall.enqueue(new Callback<IsFocusBean>() {
            @Override
            public void onResponse(Call<IsFocusBean> call, Response<IsFocusBean> response) {
                // The screen may already be closing when the response arrives, so the callback
                // returns without touching views or state.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // 获取关注状态
                IsFocusBean isFocusBean = response.body();
                // A code of 0 means success. A null body, which Retrofit gives for an unsuccessful
                // HTTP response, or any other code leaves followState at 0 and the button text as
                // it is in the layout.
                if (isFocusBean != null && isFocusBean.getCode() == 0) {
                    followState = isFocusBean.getData();
                    runOnUiThread(() -> {
                        // Only 0 and 1 change the label; any other server value leaves the text
                        // unchanged even though followState has been stored.
                        if (followState == 0) {
                            followButton.setText("+ 关注");
                        } else if (followState == 1) {
                            followButton.setText("已关注");
                        }
                    });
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
        // Closing by the button uses the same transformOut exit as the back key, but without the
        // 500 ms throttle.
        closeButton.setOnClickListener(v -> {
            transformOut();
        });
        followButton.setOnClickListener(v -> {
            // The branch reads the local followState rather than asking the server again, so it
            // reflects the last confirmed response.
            if (followState == 0) {
                // 关注
                pendingCall = RetrofitUtils.getInstance().createService(SquareApi.class).focusUser(squareData.getUserCode());
                pendingCall.enqueue(new Callback<FocusResultBean>() {
                    @Override
                    public void onResponse(Call<FocusResultBean> call, Response<FocusResultBean> response) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        FocusResultBean focusResultBean = response.body();
                        if (focusResultBean != null && focusResultBean.getCode() == 0) {
                            // 本地标记为已关注
                            followState = 1;
                            runOnUiThread(() -> {
                                followButton.setText("已关注");
                            });
                            // 通知刷新关注状态
                            EventBus.getDefault().post(new EventUtil("is_follow_refresh"));
                        }
                    }

                    @Override
                    public void onFailure(Call<FocusResultBean> call, Throwable t) {
                        if (call.isCanceled()) {
                            return;
                        }
                        NetInfo.showNetworkError(t.getMessage());
                    }
                });
            } else {
                // 取消关注
                pendingCall = RetrofitUtils.getInstance().createService(SquareApi.class).unfocusUser(squareData.getUserCode());
                pendingCall.enqueue(new Callback<FocusResultBean>() {
                    @Override
                    public void onResponse(Call<FocusResultBean> call, Response<FocusResultBean> response) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        FocusResultBean focusResultBean = response.body();
                        if (focusResultBean != null && focusResultBean.getCode() == 0) {
                            // 本地标记为未关注
                            followState = 0;
                            runOnUiThread(() -> {
                                followButton.setText("+ 关注");
                            });
                            // 通知刷新关注状态
                            EventBus.getDefault().post(new EventUtil("is_follow_refresh"));
                        }
                    }

                    @Override
                    public void onFailure(Call<FocusResultBean> call, Throwable t) {
                        if (call.isCanceled()) {
                            return;
                        }
                        NetInfo.showNetworkError(t.getMessage());
                    }
                });
            }
        });
        likeButton.setOnClickListener(v -> {
            if (ButtonUtils.isFastDoubleClick(R.id.like)) {
                return;
            }
            // Only like values 0 and 1 are handled; any other value makes the tap send nothing.
            int likeState = squareData.getLike();
            // 没有点赞点赞
            if (likeState == 0) {
                pendingCall = RetrofitUtils.getInstance().createService(SquareApi.class).likeSquare(squareData.getId());
                pendingCall.enqueue(new Callback<NullBean>() {
                    @Override
                    public void onResponse(Call<NullBean> call, Response<NullBean> response) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        NullBean nullBean = response.body();
                        if (nullBean != null && nullBean.getCode() == 0) {
                            // The count is adjusted locally instead of reloading the post: numLike
                            // 4 becomes 5, and refreshLikeView then shows the liked icon and "5".
                            squareData.setLike(1);
                            int numLike = squareData.getNumLike();
                            numLike = numLike + 1;
                            squareData.setNumLike(numLike);
                            refreshLikeView();
                            // 刷新页面广播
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
            } else if (likeState == 1) {
                pendingCall = RetrofitUtils.getInstance().createService(SquareApi.class).cancelSquareLike(squareData.getId());
                pendingCall.enqueue(new Callback<NullBean>() {
                    @Override
                    public void onResponse(Call<NullBean> call, Response<NullBean> response) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        NullBean nullBean = response.body();
                        if (nullBean != null && nullBean.getCode() == 0) {
                            // Unliking lowers the count by one: numLike 1 becomes 0, and
                            // refreshLikeView switches to the unliked icon and the zero-count
                            // label.
                            squareData.setLike(0);
                            int numLike = squareData.getNumLike();
                            numLike = numLike - 1;
                            squareData.setNumLike(numLike);
                            refreshLikeView();
                            // 刷新页面广播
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
        });
        commentCountView.setOnClickListener(v -> {
            Bundle extras = new Bundle();
            // The details route receives the same bean under the key "personalDataDTO", so any
            // change to that key must match what the destination reads.
            extras.putSerializable("personalDataDTO", squareData);
            ARouter.getInstance().build("/square/trend_details").with(extras).navigation(this);
        });
        commentInput.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME send action is handled. Returning true consumes it even when the input
            // is empty; returning false leaves other editor actions to their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // 触发自定义操作
                String content = commentInput.getText() != null ? commentInput.getText().toString().trim() : "";
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("请输入要评论的内容");
                } else {
                    // 请求评论的接口数据
                    JsonObject jsonObject = new JsonObject();
                    // The request body is the JSON object {"squareId": id, "content": trimmed
                    // text}, sent with the application/json media type.
                    jsonObject.addProperty("squareId", squareData.getId());
                    jsonObject.addProperty("content", content);
                    jsonObject.toString();
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                    pendingCall = RetrofitUtils.getInstance().createService(SquareApi.class).sendComment(requestBody);
                    pendingCall.enqueue(new Callback<CommentBean>() {
                        @Override
                        public void onResponse(Call<CommentBean> call, Response<CommentBean> response) {
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            CommentBean commentBean = response.body();
                            if (commentBean != null && commentBean.getCode() == 0) {
                                // The input is cleared and the keyboard hidden only on success, so
                                // after a failure the typed text stays for a retry.
                                commentInput.setText("");
                                // 隐藏软键盘
                                InputMethodManagerUtils.hideKeyboard(SquareImageInfoActivity.this, SquareImageInfoActivity.this.commentInput);
                                ToastUtil.show("内容审核中，稍候片刻!");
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
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Only the last request can be cancelled here; earlier requests still in flight are
        // stopped by their own isFinishing/isDestroyed checks.
        if (pendingCall != null && !pendingCall.isCanceled()) {
            pendingCall.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are always consumed, and at most one every 500 ms reaches transformOut. For
        // example, presses at 1000, 1300 and 1600 ms: the first passes, the second is swallowed (a
        // 300 ms gap), and the third passes (a 600 ms gap from 1000). Other keys go to the base
        // class.
        long currentTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 限制返回频率
            if (currentTime - lastBackTime >= 500) {
                lastBackTime = System.currentTimeMillis();
                // 事件拦截，并执行自己的方法
                transformOut();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the main thread for BaseEvent posts; the body is empty, so those events change
     * nothing on this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent baseEvent) {

    }
}
