/*
 * Shows one square post's video full-screen with looping playback. On top of the video it shows
 * the poster's profile, like and comment counts, follow state and a comment box. initView reads
 * the post from the launching intent, builds an ExoPlayer bound to the PlayerView, fills the
 * overlay from the post, then asks the server for the follow state. The like, follow and send
 * actions each make an asynchronous Retrofit call; on success the callback updates the shared post
 * object or isFoucs, redraws the matching view and posts an EventBus event so other screens can
 * refresh.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.square;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.core.base.bean.CommentBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.FocusResultBean;
import com.aldavio.core.base.bean.IsFocusBean;
import com.aldavio.aldavio_social_app_android.bean.NullBean;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.InputMethodManagerUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoPlayerActivity extends BaseActivity {

    /**
     * These three views are assigned by VideoPlayerActivity_ViewBinding, which also sends clicks
     * on the play overlay and the close button to onViewCLicked.
     */
    @BindView(R.id.player_view)
    PlayerView mPlayerView;
    @BindView(R.id.video_play_max)
    ImageView videoPlayMax;
    @BindView(R.id.finish_now_page)
    ImageView finishnowPage;
    /**
     * Created in initView and released in onDestroy; the touch listener and onViewCLicked
     * dereference it, so it has to exist before any of them fire.
     */
    private SimpleExoPlayer mPlayer;
    /**
     * Whether playback was requested when the activity was last stopped, so onStart can continue it.
     */
    private boolean mPlayOnStart;
    private ImageView userHeader;
    private TextView userName;
    private ImageView star_img;
    private TextView star_name;
    private RoundRelativeLayout starImgLay;
    private TextView tvContent,follow;
    private TextView tvLike, tvComment;
    private EditText edtInput;
    /**
     * Follow state: 0 means not followed, any other value means followed. It stays 0 until the
     * getIsFocus response arrives, so a tap on follow before then always goes to getFocus.
     */
    private int isFoucs;
    /**
     * The post shown on this screen. The like and comment callbacks change its counts in place,
     * and the same object is passed on to TrendDetailsActivity.
     */
    private SquareRecommendBean.DataBean squareRecommendBean;
    private ImageView sex;
    private TextView tvAge;
    private LinearLayout ll_age;

    @Override
    protected int initLayout() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void initView() {

        // Widens the close button's touch area so the small icon is easier to hit.
        ButtonUtils.expandTouchArea(finishnowPage, 30);
        // Light status bar text and a hidden navigation bar give a full-screen look over the dark
        // video.
        ImmersionBar.with(this).statusBarDarkFont(false).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();

        // getExtras() returns null when the intent carries no extras, so this screen must be
        // started with a bundle holding the post under this key.
        squareRecommendBean = (SquareRecommendBean.DataBean) getIntent().getExtras().getSerializable("SquareRecommendBean");

        // Create the player
        mPlayer = new SimpleExoPlayer.Builder(this).build();
        // Bind the player to the view.
        mPlayerView.setPlayer(mPlayer);

        // Media is set only when both the post and its video URI are present; otherwise the player
        // stays idle with nothing to play.
        if (!Objects.isNull(squareRecommendBean)) {
            if (!Objects.isNull(squareRecommendBean.getVideo())){
                MediaItem mediaItem = MediaItem.fromUri(squareRecommendBean.getVideo());

                // Prepare the player with the source.
                mPlayer.setMediaItem(mediaItem);
                mPlayer.prepare();
                // REPEAT_MODE_ALL with a single item makes the video loop forever; play() starts
                // playback as soon as prepare has buffered enough.
                mPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
                mPlayer.play();
            }

        }

        // FIT keeps the video's aspect ratio and letterboxes it inside the view.
        mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

        // Every touch is consumed by returning true, so the PlayerView's own controller never
        // reacts. Lifting the finger pauses playback and shows the play overlay. Playback resumes
        // only through onViewCLicked.
        mPlayerView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    videoPlayMax.setVisibility(View.VISIBLE);
                    mPlayer.pause();
                }
                return true;
            }
        });

        userHeader = (ImageView) findViewById(R.id.user_header);
        userName = (TextView) findViewById(R.id.user_name);
        star_img = (ImageView) findViewById(R.id.star_img);
        star_name = (TextView) findViewById(R.id.star_name);
        starImgLay = (RoundRelativeLayout) findViewById(R.id.star_img_lay);
        tvContent = (TextView) findViewById(R.id.tv_content);
        follow = (TextView) findViewById(R.id.follow);
        tvLike = (TextView) findViewById(R.id.tv_like);
        tvComment = (TextView) findViewById(R.id.tv_comment);
        edtInput = (EditText) findViewById(R.id.edt_input);
        sex = (ImageView) findViewById(R.id.sex);
        tvAge = (TextView) findViewById(R.id.tv_age);
        ll_age = (LinearLayout) findViewById(R.id.ll_age);

        // From here on the post is read without a null check, so a missing post fails at this
        // line.
        userName.setText(squareRecommendBean.getNickName());
        GlideUtil.GlideCircularImg(squareRecommendBean.getImgHead(), userHeader);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // server must send this background as a colour string.
        starImgLay.setBackgroundColor(Color.parseColor(squareRecommendBean.getConstStarBg()));
        GlideUtil.GlideCircularImg(squareRecommendBean.getConstStarImg(), star_img);
        star_name.setText(squareRecommendBean.getConstStarName());
        tvContent.setText(squareRecommendBean.getContent());
        // Appending "" turns the count into a String; passing the bare int would make setText look
        // it up as a string resource id.
        tvComment.setText(squareRecommendBean.getNumComment() + "");
        tvAge.setText(squareRecommendBean.getAge());
        // Gender 0 selects the male background and icon; any other value selects the female ones.
        if (squareRecommendBean.getGender() == 0) {
            ll_age.setBackgroundResource(R.drawable.bank_man_25);
            sex.setBackgroundResource(R.mipmap.icon_man);
        } else {
            ll_age.setBackgroundResource(R.drawable.bank_age_25);
            sex.setBackgroundResource(R.mipmap.icon_girl);
        }
        // Draws the like icon and count from the bean's state at entry.
        getLike();

        // Runs asynchronously; the follow button keeps its layout default look until the response
        // arrives.
        getIsFocus();
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses follow or unfollow from the last known isFoucs, which only the focus
                // callbacks update.
                if (isFoucs == 0) {
                    getFocus();
                } else {
                    getUnFocus();
                }
            }
        });

        tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated fast taps are filtered out. A like flag of 0 sends a like, 1 sends an
                // unlike, and any other value does nothing.
                if (!ButtonUtils.isFastDoubleClick(R.id.like)) {
                    int like = squareRecommendBean.getLike();
                    if (like == 0) {
                        getSquareLike();
                    } else if (like == 1) {
                        getSquareCancelLike();
                    }
                }
            }
        });

        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the details screen, passing the same post object under the key
                // "personalDataDTO".
                Bundle bundle = new Bundle();
                bundle.putSerializable("personalDataDTO", squareRecommendBean);
                IntentUtil.overlay(VideoPlayerActivity.this, TrendDetailsActivity.class, bundle);
            }
        });

        edtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action is handled. Empty or whitespace-only text shows
                // a prompt toast and still consumes the event; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String s = edtInput.getText().toString().trim();
                    if (TextUtils.isEmpty(s)) {
                        ToastUtil.showToast("请输入要评论的内容~");
                    } else {
                        getSend(s);
                    }
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Close finishes this activity through AppManager. The play overlay resumes playback and hides
     * itself only when the player is not already playing; otherwise the tap does nothing.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.finish_now_page, R.id.video_play_max})
    public void onViewCLicked(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.video_play_max:
                if (!mPlayer.isPlaying()) {
                    videoPlayMax.setVisibility(View.INVISIBLE);
                    mPlayer.play();
                }
                break;
        }
    }

    /**
     * Redraws the like button from the bean: like flag 1 shows the checked icon, anything else the
     * plain one. A count of 0 shows a first-like prompt instead of a number, and any other count
     * shows the number, e.g. 12 becomes "12". It is called at start and after each successful like
     * or unlike.
     */
    private void getLike() {
        if (squareRecommendBean.getLike() == 1) {
            tvLike.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.like_check), null, null, null);
        } else {
            tvLike.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.like), null, null, null);
        }
        if (squareRecommendBean.getNumLike() == 0) {
            tvLike.setText("抢首赞");
        } else {
            tvLike.setText(squareRecommendBean.getNumLike() + "");
        }
    }

    /**
     * Posts a comment as a JSON body with squareId and content. On code 0 it clears the box, hides
     * the keyboard, raises the local comment count by one (4 becomes 5) without refetching, and
     * posts "refresh_trends_item_send". A null body, which Retrofit returns for non-2xx responses,
     * or a non-zero code leaves everything unchanged.
     */
    private void getSend(String content) {
        JSONObject json = new JSONObject();
        try {
            json.put("squareId", squareRecommendBean.getId());
            json.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonObjectStr2 = json.toString();
        Log.e("Jimo", "| " + jsonObjectStr2);
        // With no charset in the media type, OkHttp encodes the string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Retrofit delivers enqueue callbacks on the Android main thread, which lets the success
        // branch update views directly.
        RetrofitUtils.getInstance().createReq(RequestApi.class)
                .getSend(body)
                .enqueue(new Callback<CommentBean>() {
                    @Override
                    public void onResponse(Call<CommentBean> call, Response<CommentBean> response) {
                        CommentBean data = response.body();
                        if (data == null) {
                            return;
                        }
                        if (data.getCode() == 0) {
                            edtInput.setText("");
                            InputMethodManagerUtils.hide(VideoPlayerActivity.this, edtInput);
                            squareRecommendBean.setNumComment(squareRecommendBean.getNumComment() + 1);
                            tvComment.setText(squareRecommendBean.getNumComment() + "");
                            EventBus.getDefault().post(new EventUtil("refresh_trends_item_send"));
                        }
                    }

                    @Override
                    public void onFailure(Call<CommentBean> call, Throwable t) {
                        // Network failures go to the shared NetInfo handler; local state is left
                        // as it was.
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    /**
     * Sends a like for this post. On code 0 it sets the like flag to 1 and adds one to the count,
     * so 0 becomes 1 and getLike swaps the prompt for "1". It then posts
     * "refresh_trends_item_like".
     */
    private void getSquareLike() {
        RetrofitUtils.getInstance().createReq(RequestApi.class)
                .getSquareLike(squareRecommendBean.getId())
                .enqueue(new Callback<NullBean>() {
                    @Override
                    public void onResponse(Call<NullBean> call, Response<NullBean> response) {
                        NullBean data = response.body();
                        if (data == null) {
                            return;
                        }
                        if (data.getCode() == 0) {
                            squareRecommendBean.setLike(1);
                            int likeNum = squareRecommendBean.getNumLike() + 1;
                            squareRecommendBean.setNumLike(likeNum);
                            getLike();
                            EventBus.getDefault().post(new EventUtil("refresh_trends_item_like"));
                        }
                    }

                    @Override
                    public void onFailure(Call<NullBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    /**
     * Reverses a like. On code 0 it sets the flag to 0 and subtracts one, so 1 becomes 0 and the
     * first-like prompt returns. It posts the same refresh event as a like.
     */
    private void getSquareCancelLike() {
        RetrofitUtils.getInstance().createReq(RequestApi.class)
                .getSquareCancelLike(squareRecommendBean.getId())
                .enqueue(new Callback<NullBean>() {
                    @Override
                    public void onResponse(Call<NullBean> call, Response<NullBean> response) {
                        NullBean data = response.body();
                        if (data == null) {
                            return;
                        }
                        if (data.getCode() == 0) {
                            squareRecommendBean.setLike(0);
                            int likeNum = squareRecommendBean.getNumLike() - 1;
                            squareRecommendBean.setNumLike(likeNum);
                            getLike();
                            EventBus.getDefault().post(new EventUtil("refresh_trends_item_like"));
                        }
                    }

                    @Override
                    public void onFailure(Call<NullBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    /**
     * Loads whether the current user follows the poster. The server's value is stored in isFoucs;
     * 0 gives the filled follow style, any other value the outlined followed style. A failure or
     * non-zero code leaves isFoucs at 0 and the button in its layout default.
     */
    private void getIsFocus() {
        RetrofitUtils.getInstance().createReq(RequestApi.class)
                .getIsFocus(squareRecommendBean.getUserCode())
                .enqueue(new Callback<IsFocusBean>() {
                    @Override
                    public void onResponse(Call<IsFocusBean> call, Response<IsFocusBean> response) {
                        IsFocusBean data = response.body();
                        if (data == null) {
                            return;
                        }
                        if (data.getCode() == 0) {
                            isFoucs = data.getData();
                            if (isFoucs == 0) {
                                follow.setTextColor(Color.WHITE);
                                follow.setBackgroundResource(R.drawable.bg_common);
                                follow.setText("关注");
                            } else {
                                follow.setTextColor(Color.parseColor("#9E76FF"));
                                follow.setBackgroundResource(R.drawable.follow_bg);
                                follow.setText("已关注");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<IsFocusBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    /**
     * Follows the poster. isFoucs becomes 1 only after the server confirms, so the next tap goes
     * to getUnFocus. It then posts "is_follow_refresh".
     */
    private void getFocus() {
        RetrofitUtils.getInstance().createReq(RequestApi.class)
                .getFocus(squareRecommendBean.getUserCode())
                .enqueue(new Callback<FocusResultBean>() {
                    @Override
                    public void onResponse(Call<FocusResultBean> call, Response<FocusResultBean> response) {
                        FocusResultBean data = response.body();
                        if (data == null) {
                            return;
                        }
                        if (data.getCode() == 0) {
                            isFoucs = 1;
                            follow.setTextColor(Color.parseColor("#9E76FF"));
                            follow.setBackgroundResource(R.drawable.follow_bg);
                            follow.setText("已关注");
                            EventBus.getDefault().post(new EventUtil("is_follow_refresh"));
                        }
                    }

                    @Override
                    public void onFailure(Call<FocusResultBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    /**
     * Mirror of getFocus: on success it resets isFoucs to 0, restores the follow style and posts
     * the same refresh event.
     */
    private void getUnFocus() {
        RetrofitUtils.getInstance().createReq(RequestApi.class)
                .getUnFocus(squareRecommendBean.getUserCode())
                .enqueue(new Callback<FocusResultBean>() {
                    @Override
                    public void onResponse(Call<FocusResultBean> call, Response<FocusResultBean> response) {
                        FocusResultBean data = response.body();
                        if (data == null) {
                            return;
                        }
                        if (data.getCode() == 0) {
                            isFoucs = 0;
                            follow.setTextColor(Color.WHITE);
                            follow.setBackgroundResource(R.drawable.bg_common);
                            follow.setText("关注");
                            EventBus.getDefault().post(new EventUtil("is_follow_refresh"));
                        }
                    }

                    @Override
                    public void onFailure(Call<FocusResultBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    /**
     * Both hooks are empty; all setup for this screen happens in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void presenter() {

    }

    /**
     * These base-class request hooks are empty; this screen's requests report through their own
     * Retrofit callbacks instead.
     */
    @Override
    public void RequestSuccess(Object data, String mUrl) {

    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {

    }

    /**
     * Start and stop are passed to the PlayerView so its video surface follows the activity's
     * visibility.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mPlayerView.onResume();
        if (mPlayOnStart) {
            mPlayOnStart = false;
            mPlayer.play();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPlayerView.onPause();
        mPlayOnStart = mPlayer.getPlayWhenReady();
        mPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release the player cannot be used again; this pairs with the creation in initView.
        mPlayer.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen stays awake only while the activity is resumed; onPause clears the flag
        // again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
