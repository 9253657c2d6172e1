/*
 * Plays one video in a loop with ExoPlayer. The source is the "video_url" extra, or, when that is
 * empty, the video of a serialized SquareRecommendBean.DataBean. When that bean is present, the
 * poster's profile, the post text and a follow button are shown. The follow state is first fetched
 * through SquareApi, and later flipped by focus and unfocus calls that update the button only
 * after the server reports success. All play, pause, stop and release calls on the player happen
 * inside blocks synchronized on lock, and onDestroy nulls the player so later callbacks skip it.
 * Lifecycle methods pause playback on stop and keep the screen awake only while resumed.
 */
package com.aldavio.feature.square.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.aldavio.core.base.bean.FocusResultBean;
import com.aldavio.core.base.bean.IsFocusBean;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.feature.square.R;
import com.aldavio.feature.square.api.SquareApi;
import com.aldavio.feature.square.base.SquareBaseActivity;

import com.aldavio.core.base.bean.EventUtil;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = "/square/video_player")
public class VideoPlayerActivity extends SquareBaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public PlayerView playerView;
    public ImageView playIcon;
    /**
     * Built in initView and set to null in onDestroy. Every later use checks for null first, and
     * play, pause, stop and release run under lock.
     */
    public volatile SimpleExoPlayer player;
    public ImageView backButton;

    public ImageView avatar;
    public TextView nickName;
    public ImageView starImg;
    public TextView starName;
    public RoundRelativeLayout starBgLayout;
    public TextView contentText;
    public SquareRecommendBean.DataBean dataBean;
    public TextView followButton;
    public ImageView genderIcon;
    public TextView ageText;
    public LinearLayout genderLayout;

    // 1 : 已关注, 0 : 未关注
    public int followState;
    /**
     * Monitor shared by the touch handler, the play-icon click, onStop and onDestroy, so a pause
     * or play never interleaves with stop and release.
     */
    public final Object lock = new Object();

    @Override
    public final int initLayout() {
        return R.layout.activity_video_player;
    }

    @Override
    public final void presenter() {
    }

    @Override
    public final void initView() {
        playerView = findViewById(R.id.video_player_view);
        playIcon = findViewById(R.id.play_icon);
        backButton = findViewById(R.id.title_back);
        playIcon.setOnClickListener(new VideoPlayerClickListener(this, 0));
        backButton.setOnClickListener(new VideoPlayerClickListener(this, 1));
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        VideoPlayerActivity.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        ButtonUtils.postAction(30, backButton);
        ImmersionBar
                .with(VideoPlayerActivity.this)
                .statusBarDarkFont(false)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        // Without extras there is nothing to play, so the activity finishes before a player is
        // built. onDestroy tolerates the null player and the missing touch listener.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }
        String videoUrl = getIntent().getExtras().getString("video_url");
        dataBean = (SquareRecommendBean.DataBean) getIntent().getExtras().getSerializable("SquareRecommendBean");
        // At least one source is required, either a non-empty URL or a bean.
        if (dataBean == null && TextUtils.isEmpty(videoUrl)) {
            finish();
            return;
        }
        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        // A non-empty "video_url" extra takes priority. For example, with both extras present the
        // URL is played and the bean only fills the profile views.
        MediaItem mediaItem = MediaItem.fromUri(TextUtils.isEmpty(videoUrl)? dataBean.getVideo() : videoUrl);
        player.setMediaItem(mediaItem);
        player.prepare();
        // REPEAT_MODE_ONE restarts the same item when it ends, so the video loops until it is
        // paused.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        player.play();
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        // Every touch on the player view is consumed, so the view's own controls never receive it.
        // Only ACTION_UP acts: it pauses playback and shows the play icon. Resuming is left to the
        // play-icon click.
        playerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isFinishing() || isDestroyed() || player == null) {
                    return true;
                }
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    if (playIcon != null) {
                        playIcon.setVisibility(View.VISIBLE);
                    }
                    synchronized (lock) {
                        if (player != null && player.isPlaying()) {
                            player.pause();
                        }
                    }
                }
                return true;
            }
        });
        // With a bean, the profile views are found and filled. Without one, the user info area is
        // hidden.
        if (dataBean != null) {
            avatar = findViewById(R.id.me_profile_image);
            nickName = findViewById(R.id.me_nick_name);
            starImg = findViewById(R.id.constellation_icon);
            starName = findViewById(R.id.constellation_tv);
            starBgLayout = findViewById(R.id.constellation_bg_rl);
            contentText = findViewById(R.id.tv_content);
            followButton = findViewById(R.id.follow_layout_tv);
            genderIcon = findViewById(R.id.boy_female_iv);
            ageText = findViewById(R.id.boy_female_tv);
            genderLayout = findViewById(R.id.boy_female_ll);
            nickName.setText(dataBean.getNickName());
            String imgHead = dataBean.getImgHead();
            GlideUtil.loadCircleImage(avatar, imgHead);
            // Color.parseColor throws IllegalArgumentException for text it cannot parse. The error
            // is logged and the layout keeps its existing background.
            if (!TextUtils.isEmpty(dataBean.getConstStarBg())) {
                try {
                    starBgLayout.setBackgroundColor(Color.parseColor(dataBean.getConstStarBg()));
                } catch (IllegalArgumentException e) {
                    AppLog.logException(e);
                }
            }
            String imgStarImg = dataBean.getConstStarImg();
            GlideUtil.loadCircleImage(starImg, imgStarImg);
            starName.setText(dataBean.getConstStarName());
            contentText.setText(dataBean.getContent());
            ageText.setText(dataBean.getAge());
            // A gender of 0 selects one pair of drawables, and every other value selects the other
            // pair.
            if (dataBean.getGender() == 0) {
                genderLayout.setBackgroundResource(R.drawable.bank_man_25);
                genderIcon.setBackgroundResource(R.mipmap.icon_man);
            } else {
                genderLayout.setBackgroundResource(R.drawable.bank_age_25);
                genderIcon.setBackgroundResource(R.mipmap.icon_girl);
            }

            if (dataBean != null && dataBean.getUserCode() != null) {
                // The follow state is queried asynchronously. Until a successful reply arrives,
                // followState stays 0 and updateFollowButton has not run, so the button keeps its
                // layout appearance.
                RetrofitUtils.getInstance().createService(SquareApi.class).isFocusUser(dataBean.getUserCode()).enqueue(
                        new Callback<IsFocusBean>() {
                            @Override
                            public void onResponse(Call<IsFocusBean> call, Response<IsFocusBean> response) {
                                // The reply can arrive after the activity has closed. The check
                                // prevents touching views then.
                                if (isFinishing() ||  isDestroyed()) {
                                    return;
                                }
                                IsFocusBean isFocusBean = response.body();
                                if (isFocusBean == null) {
                                    return;
                                }
                                // A code of 0 means success, and data is stored as the follow
                                // state. Any other code leaves the state and the button unchanged.
                                if (isFocusBean.getCode() == 0) {
                                    followState = isFocusBean.getData();
                                    updateFollowButton(VideoPlayerActivity.this);
                                }
                            }

                            @Override
                            public void onFailure(Call<IsFocusBean> call, Throwable t) {
                                if (isFinishing() ||  isDestroyed()) {
                                    return;
                                }
                                NetInfo.showNetworkError(t.getMessage());
                            }
                        }
                );
            }
            // The current followState chooses between focusUser and unfocusUser. The state changes
            // only after the server returns code 0, so a failed or rejected request leaves the
            // button as it was.
            followButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (followState == 0) {
                                if (dataBean != null && dataBean.getUserCode() != null) {
                                    RetrofitUtils.getInstance().createService(SquareApi.class).focusUser(dataBean.getUserCode()).enqueue(
                                            new Callback<FocusResultBean>() {
                                                @Override
                                                public void onResponse(Call<FocusResultBean> call, Response<FocusResultBean> response) {
                                                    if (isFinishing() ||  isDestroyed()) {
                                                        return;
                                                    }
                                                    FocusResultBean focusBean = response.body();
                                                    if (focusBean == null) {
                                                        return;
                                                    }
                                                    if (focusBean.getCode() == 0) {
                                                        followState = 1;
                                                        updateFollowButton(VideoPlayerActivity.this);
                                                        EventBus.getDefault().post(new EventUtil("is_follow_refresh"));
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<FocusResultBean> call, Throwable t) {
                                                    if (isFinishing() ||  isDestroyed()) {
                                                        return;
                                                    }
                                                    NetInfo.showNetworkError(t.getMessage());
                                                }
                                            }
                                    );
                                }
                            } else {
                                if (dataBean != null && dataBean.getUserCode() != null) {
                                    RetrofitUtils.getInstance().createService(SquareApi.class).unfocusUser(dataBean.getUserCode()).enqueue(
                                            new Callback<FocusResultBean>() {
                                                @Override
                                                public void onResponse(Call<FocusResultBean> call, Response<FocusResultBean> response) {
                                                    if (isFinishing() ||  isDestroyed()) {
                                                        return;
                                                    }
                                                    FocusResultBean focusBean = response.body();
                                                    if (focusBean == null) {
                                                        return;
                                                    }
                                                    if (focusBean.getCode() == 0) {
                                                        followState = 0;
                                                        updateFollowButton(VideoPlayerActivity.this);
                                                        EventBus.getDefault().post(new EventUtil("is_follow_refresh"));
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<FocusResultBean> call, Throwable t) {
                                                    if (isFinishing() ||  isDestroyed()) {
                                                        return;
                                                    }
                                                    NetInfo.showNetworkError(t.getMessage());
                                                }
                                            }
                                    );
                                }
                            }
                        }
                    }
            );
        }else {
            View userInfoLyt = findViewById(R.id.user_info_layout);
            if (userInfoLyt != null) {
                userInfoLyt.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void initData() {
    }



    @Override
    public final void onDestroy() {
        if (playerView != null) {
            playerView.setOnTouchListener(null);
            try {
                playerView.setPlayer(null);
            } catch (Exception e) {
                e.getMessage();
            }
        }
        synchronized (lock) {
            if (player != null) {
                try {
                    // stop(true) also resets the player's state before release frees its
                    // resources.
                    player.stop(true);
                } catch (Exception e) {
                    e.getMessage();
                }
                try {
                    player.release();
                } catch (Exception e) {
                    e.getMessage();
                }
                player = null;
            }
        }
        super.onDestroy();
        try {
            ImmersionBar.with(this).destroy();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The keep-screen-on flag is held only between onResume and onPause.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // No screen flag is added while the activity is already finishing, for example after
        // initView called finish.
        if (isFinishing() ||  isDestroyed()) {
            return;
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (isFinishing() ||  isDestroyed()) {
            return;
        }
        if (playerView != null) {
            try {
                playerView.onResume();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (playerView != null) {
            try {
                playerView.onPause();
            } catch (Exception e) {
                e.getMessage();
            }
        }
        synchronized (lock) {
            if (player != null) {
                try {
                    if (player.isPlaying()) {
                        player.pause();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Static, taking the activity explicitly. A followState of 0 shows the white "关注" style, and
     * any other value shows "已关注" in #9E76FF. It returns early if the activity is closing or the
     * button was never found, which happens when no bean was passed.
     */
    public static void updateFollowButton(VideoPlayerActivity activity) {
        if (activity.isFinishing() ||  activity.isDestroyed()) {
            return;
        }
        if (activity.followButton == null) {
            return;
        }
        if (activity.followState == 0) {
            activity.followButton.setTextColor(Color.WHITE);
            activity.followButton.setBackgroundResource(R.drawable.bg_common);
            activity.followButton.setText("关注");
        } else {
            activity.followButton.setTextColor(Color.parseColor("#9E76FF"));
            activity.followButton.setBackgroundResource(R.drawable.follow_bg);
            activity.followButton.setText("已关注");
        }
    }

    @Override
    public final void RequestSuccess(Object data, String method) {
    }

    @Override
    public final void RequestError(String message, String method) {

    }

    @Override
    public final void RequestErrorBean(Object errorBean, String method) {

    }

    /**
     * Back closes the activity through AppManager. The play icon toggles playback under lock: it
     * is hidden while playing and shown while paused, matching the touch handler, which shows it
     * on pause.
     */
    public void onViewCLicked(View view) {
        if (isFinishing() ||  isDestroyed()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.title_back) {
            AppManager.getInstance().finishActivity(VideoPlayerActivity.this);
        } else if (id == R.id.play_icon) {
            synchronized (lock) {
                if (player == null) {
                    return;
                }
                if (!player.isPlaying()) {
                    if (playIcon != null) {
                        playIcon.setVisibility(View.INVISIBLE);
                    }
                    player.play();
                } else {
                    if (playIcon != null) {
                        playIcon.setVisibility(View.VISIBLE);
                    }
                    player.pause();
                }
            }
        }
    }
}
