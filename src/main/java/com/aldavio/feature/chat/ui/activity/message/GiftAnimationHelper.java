/*
 * Plays one remote SVGA gift animation at a time in a given SVGAImageView. The shared SVGAParser
 * decodes the URL asynchronously, the drawable is set and started on the UI thread, and the view
 * is hidden again when playback finishes or any step fails. The class also holds state and a
 * Callbacks reference that GiftMessageSendCallback uses after a gift message is sent.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.app.Activity;
import android.view.View;

import com.aldavio.feature.chat.bean.ChatC2cBean;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 礼物动画辅助类
 */
public class GiftAnimationHelper {

    public final Activity activity;
    public final SVGAImageView animationView;
    public final Callbacks callbacks;

    /**
     * Client message IDs of gift messages the SDK reported as sent, added by
     * GiftMessageSendCallback.
     */
    public final HashSet<String> sentMessageIds = new HashSet<>();
    public final HashSet<String> playedGiftIds = new HashSet<>();
    public final HashMap<String, SVGAVideoEntity> giftCache = new HashMap<>();

    public GiftAnimationHelper(Activity activity, SVGAImageView animationView, Callbacks callbacks) {
        this.activity = activity;
        this.animationView = animationView;
        this.callbacks = callbacks;
    }

    /**
     * 播放礼物动画
     */
    public void playGiftAnimation(String giftUrl) {
        // 安全检查：避免播放无效动画
        if (giftUrl == null || giftUrl.isEmpty()) return;
        // 已有动画正在播放则不打断
        if (animationView.getVisibility() == View.VISIBLE && animationView.isAnimating()) return;

        // Reached only when nothing is playing. While a decode is still pending the view is
        // visible but not animating, so another call also gets here and starts a second decode.
        animationView.stopAnimation();
        animationView.setVisibility(View.VISIBLE);

        // Building the URL throws MalformedURLException for text that is not a URL, which hides
        // the view without any decode.
        try {
            URL url = new URL(giftUrl);
            // 使用SVGAParser异步解析远程SVGA文件
            SVGAParser.Companion.shareParser().decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    try {
                        // Activity已销毁则不执行UI操作
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            // View work is posted with runOnUiThread; when the activity is
                            // finishing or destroyed nothing is posted.
                            activity.runOnUiThread(() -> {
                                SVGADrawable drawable = new SVGADrawable(videoItem);
                                animationView.setImageDrawable(drawable);
                                // 播放结束后隐藏动画
                                animationView.setCallback(new SVGACallback() {
                                    @Override
                                    public void onPause() {}

                                    @Override
                                    public void onRepeat() {}

                                    @Override
                                    public void onStep(int frame, double percentage) {}

                                    // Hiding on finish lets the visible-and-animating check above
                                    // admit the next gift.
                                    @Override
                                    public void onFinished() {
                                        activity.runOnUiThread(() -> {
                                            animationView.setVisibility(View.GONE);
                                        });
                                    }
                                });
                                animationView.startAnimation();
                            });
                        }
                    } catch (Throwable error) {
                        // Errors thrown while checking the activity or posting the work are caught
                        // here, and the view is hidden from the UI thread.
                        error.getMessage();
                        System.gc();
                        activity.runOnUiThread(() -> {
                            animationView.setVisibility(View.GONE);
                        });
                    }
                }

                @Override
                public void onError() {
                    // A decode failure hides the view.
                    activity.runOnUiThread(() -> {
                        animationView.setVisibility(View.GONE);
                    });
                }
            }, null);
        } catch (MalformedURLException e) {
            e.getMessage();
            animationView.setVisibility(View.GONE);
        } catch (OutOfMemoryError oomError) {
            // An OutOfMemoryError from starting the decode is caught separately, asks for garbage
            // collection and hides the view.
            oomError.getMessage();
            System.gc();
            animationView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
            animationView.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks接口 - 所有对外部组件的依赖
     */
    public interface Callbacks {
        /**
         * The sender fields feed ChatBeanMapper in GiftMessageSendCallback when a sent gift is
         * turned into a chat row.
         */
        String getSelfUserCode();
        String getPeerUserCode();
        String getSenderCode();         // 发送者用户编码
        String getSenderName();         // 发送者昵称
        String getSenderAvatar();       // 发送者头像

        void onGiftMessage(ChatC2cBean giftMsg);
        void onGiftShown();
        void onGiftFailed();
        List getGiftMessages();
    }
}
