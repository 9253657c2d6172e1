/*
 * Plays one video from a URL passed as "video_url" in a full-screen, looping player. Tapping
 * pauses it and a play overlay resumes it; there is no post information or network access. The
 * player lifecycle matches VideoPlayerActivity: it is built in initView, its surface follows start
 * and stop, it is released in onDestroy, and the screen stays on while resumed.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.square;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.base.util.AppManager;

public class VideoPlayerOldActivity extends BaseActivity {


    @BindView(R.id.player_view)
    PlayerView mPlayerView;
    @BindView(R.id.video_play_max)
    ImageView videoPlayMax;
    @BindView(R.id.finish_now_page)
    ImageView finishnowPage;
    /**
     * Created in initView and released in onDestroy; the touch and click handlers depend on it.
     */
    private SimpleExoPlayer mPlayer;
    /**
     * Whether playback was requested when the activity was last stopped, so onStart can continue it.
     */
    private boolean mPlayOnStart;

    @Override
    protected int initLayout() {
        return R.layout.activity_video_player_old;
    }

    @Override
    protected void initView() {
        // Widens the close button's touch area, and hides the navigation bar for a full-screen
        // look.
        ButtonUtils.expandTouchArea(finishnowPage, 30);
        ImmersionBar.with(this).statusBarDarkFont(false).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        // The intent must carry extras, since getExtras() returns null otherwise; the string goes
        // straight into MediaItem.fromUri.
        String video_player_url = getIntent().getExtras().getString("video_url");

        // Create the player
        mPlayer = new SimpleExoPlayer.Builder(this).build();
        // Bind the player to the view.
        mPlayerView.setPlayer(mPlayer);


            MediaItem mediaItem = MediaItem.fromUri(video_player_url);

            // Prepare the player with the source.
            mPlayer.setMediaItem(mediaItem);
            mPlayer.prepare();
            // Looping a single item replays the same video without end; play() starts as soon as
            // the player is ready.
            mPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
            mPlayer.play();


        // FIT keeps the aspect ratio and letterboxes the video.
        mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

        // Consuming every touch keeps PlayerView's controller hidden. Lifting the finger pauses
        // and shows the play overlay, which is the only way back to playback.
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

    }

    /**
     * Empty; all setup happens in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void presenter() {

    }

    /**
     * Close finishes through AppManager; the overlay restarts playback and hides itself only while
     * the player is stopped.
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
     * Empty request hooks from the base class; this screen makes no requests.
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
     * Start and stop are passed to the PlayerView so its surface follows the activity's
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
        // Releases the player's resources; it cannot be used afterwards.
        mPlayer.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen stays on only while resumed; onPause clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
