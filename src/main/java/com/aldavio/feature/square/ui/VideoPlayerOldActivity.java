/*
 * Plays one video, taken from the "video_url" intent extra, in a looping ExoPlayer shown inside a
 * PlayerView. initView builds and starts the player. A tap released on the video pauses it and
 * shows the play icon, and tapping that icon hides it and resumes playback. The touch listener,
 * the click handler and the lifecycle callbacks all share the player field. Each of them uses it
 * only inside a synchronized block on lock, after a null check, so once onDestroy has released it
 * and set it to null, late events do nothing.
 */
package com.aldavio.feature.square.ui;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.feature.square.R;
import com.aldavio.feature.square.base.SquareBaseActivity;

/**
 * 视频播放界面
 *
 */
@Route(path = "/square/video_player_old")
public class VideoPlayerOldActivity extends SquareBaseActivity {

    /**
     * Built only when a non-empty URL arrived, and set back to null in onDestroy after release;
     * volatile together with lock lets every handler see that null.
     */
    public volatile SimpleExoPlayer player;
    public final Object lock = new Object();
    public PlayerView playerView;
    public ImageView playIcon,backButton;

    @Override
    public final int initLayout() {
        return R.layout.activity_video_player_old;
    }

    @Override
    public final void presenter() {

    }

    @Override
    public final void initView() {
        playerView = findViewById(R.id.exo_play);
        playIcon = findViewById(R.id.exo_play_icon);
        backButton = findViewById(R.id.title_left_img);

        findViewById(R.id.exo_play_icon).setOnClickListener(this::onViewCLicked);
        findViewById(R.id.title_left_img).setOnClickListener(this::onViewCLicked);
        ButtonUtils.postAction(30, backButton);

        ImmersionBar mImmersionBar = ImmersionBar.with(VideoPlayerOldActivity.this);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        mImmersionBar.init();

        // With no extras, or an empty video_url, there is nothing to play, so the screen closes
        // before any player exists and player stays null for every later handler.
        if(getIntent().getExtras()==null){
            this.finish();
            return;
        }
        String url = getIntent().getExtras().getString("video_url");

        if(TextUtils.isEmpty(url)){
            this.finish();
            return;
        }

        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);

        MediaItem mediaItem = MediaItem.fromUri(url);

        player.setMediaItem(mediaItem);
        player.prepare();
        // REPEAT_MODE_ONE restarts the same item when it ends, so playback stops only through a
        // pause or the lifecycle.
        player.setRepeatMode(ExoPlayer.REPEAT_MODE_ONE);
        player.play();
        // RESIZE_MODE_FIT scales the video to lie wholly inside the view while keeping its aspect
        // ratio.
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

        playerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, MotionEvent event) {
                // True is returned on every path, so all touches are consumed here. Only ACTION_UP
                // acts, which gives one pause per tap rather than one per down or move event.
                if (!isFinishing() && !isDestroyed() && player!=null) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if(playIcon!=null) playIcon.setVisibility(View.VISIBLE);
                        synchronized (lock){
                            if(player!=null) {
                                try {
                                    player.pause();
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            }
                        }

                    }
                    return true;
                }
                return true;
            }
        });

    }

    @Override
    public final void RequestSuccess(Object result, String url) {

    }

    @Override
    public final void RequestError(String msg, String url) {

    }

    @Override
    public final void RequestErrorBean(Object error, String url) {

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onDestroy() {
        // The view is detached from the player first. Then, under the lock, the player is stopped,
        // released and nulled, so a touch or click that arrives afterwards finds null and returns.
        if(playerView!=null) {
            playerView.setOnTouchListener(null);
            try{
                playerView.setPlayer(null);
            }catch (Exception ex){ex.getMessage();}
        }
        synchronized (lock){
            if(player!=null){
                try{
                    // Passing true makes stop also reset the player, clearing its media item and
                    // position before release.
                    player.stop(true);
                }catch (Exception ex){ex.getMessage();}
                try{
                    player.release();
                }catch (Exception ex){ex.getMessage();}
                player = null;
            }
        }
        super.onDestroy();
        try {
            ImmersionBar.with(this).destroy();
        }catch (Exception e){
            e.getMessage();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Keep-screen-on is held only while the screen is in the foreground: onResume adds it and
        // this clears it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(!isFinishing()&&!isDestroyed())
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with playerView.onPause in onStop.
        if(!isFinishing()&&!isDestroyed()&&playerView!=null){
            try{
                playerView.onResume();
            }catch (Exception ex){ex.getMessage();}
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if(playerView!=null){
            try{
                playerView.onPause();
            }catch (Exception ex){ex.getMessage();}
        }
        // onStart never calls play again; after a stop, only the play icon's click handler
        // restarts playback.
        synchronized (lock){
            if(player!=null) {
                try {
                    if (player.isPlaying()) player.pause();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * The back icon closes the screen through AppManager. The play icon resumes only a player that
     * is not already playing, hiding itself, which reverses what the touch listener does.
     */
    public void onViewCLicked(View v) {
        if(isFinishing()||isDestroyed())return;
        if(v.getId()==R.id.title_left_img) {
            AppManager.getInstance().finishActivity(VideoPlayerOldActivity.this);
        }else if(v.getId()==R.id.exo_play_icon){
            synchronized (lock){
                if(player==null)return;
                try{
                    if(!player.isPlaying()){
                        if(playIcon!=null) playIcon.setVisibility(View.INVISIBLE);
                        player.play();
                    }
                }catch (Exception ex){ex.getMessage();}
            }
        }
    }
}
