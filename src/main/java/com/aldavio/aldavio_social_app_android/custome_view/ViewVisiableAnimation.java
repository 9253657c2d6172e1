package com.aldavio.aldavio_social_app_android.custome_view;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Fades a view in or out over 300 ms and keeps its enabled state in step, so a fading view cannot
 * take clicks while it disappears.
 */
public class ViewVisiableAnimation {

    // 显示动画
    public static void showAnimation(final View view){
        // Already visible with no fade running means nothing to fade in. A fade still running
        // (e.g. a fade-out) is replaced, and its end callback is dropped so it cannot hide the view.
        Animation running = view.getAnimation();
        if (view.getVisibility() == View.VISIBLE && (running == null || running.hasEnded())){
            return;
        }
        if (running != null){
            running.setAnimationListener(null);
        }
        //设置动画 得到一个AlphaAnimation 透明度从完全透明变为完全不透明，持续时间300毫秒
        Animation animation=new AlphaAnimation(0,1);
        animation.setDuration(300);
        // 动画监听
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Undoes the setEnabled(false) made when hiding, but only once the fade-in
                // finishes, so the view stays disabled while it fades back in.
                view.setEnabled(true); // 动画结束重新设置为可点击等
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation); // 开始动画
        // Set visible right after starting, so the view is drawn from alpha 0 upward rather than
        // staying hidden.
        view.setVisibility(View.VISIBLE);// 显示

    }

    // 隐藏动画
    public static  void hideAnimation( final View view){
        if (view.getVisibility() != View.VISIBLE){  // 如果是隐藏就直接返回
            return;
        }
        // Disabled at once so no click lands during the 300 ms fade-out.
        view.setEnabled(false); // 设置为不可点击等

        Animation animation=new AlphaAnimation(1,0);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility changes only at the end; setting GONE earlier would cut the fade-out
                // short.
                view.setVisibility(View.GONE); // 结束时GONE隐藏
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }
}
