/*
 * Inflates a layout into a PopupWindow shown at the bottom of the screen and returns a PopUtils
 * holding the window and its view. showPopup sizes the height from display metrics plus a status
 * bar height shared through StatusBar.cachedHeight, while showFullPopup uses MATCH_PARENT. Both
 * then call setupWindow and show the window. findView and dismiss work on the held fields, which
 * dismiss clears.
 */
package com.aldavio.core.ui.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.ui.R;

import java.lang.reflect.Method;

public class PopUtils {
    /**
     * Set by the static factories and cleared by dismiss, so both may be null once the popup has
     * closed.
     */
    public PopupWindow popupWindow;
    public View contentView;

    /**
     * 底部弹窗：
     * 宽度占满，高度为屏幕高度加上状态栏和导航栏高度的 PopupWindow。
     */
    public static PopUtils showPopup(Context context,
                                     @LayoutRes int layoutId,
                                     final Activity activity) {
        PopUtils instance = new PopUtils();
        if (context == null || activity == null) {
            throw new IllegalArgumentException("Context and Activity cannot be null");
        }

        // 1. 先加载布局
        instance.contentView = LayoutInflater.from(context).inflate(layoutId, null);

        // 2. 使用 PopupWindow 显示弹窗
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // 状态栏高度，首次读取后缓存
        Integer cachedHeight = StatusBar.cachedHeight;
        int statusBarHeight;
        // The android status_bar_height dimen is read only on the first call and cached for all
        // later popups; a missing resource caches 0 so the lookup is not retried.
        if (cachedHeight != null) {
            statusBarHeight = cachedHeight;
        } else {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                StatusBar.cachedHeight = context.getResources().getDimensionPixelSize(resourceId);
            } else {
                StatusBar.cachedHeight = 0;
            }
            statusBarHeight = StatusBar.cachedHeight;
        }
        // Example: heightPixels 2200 and a status bar of 80 give realHeight 2280.
        int realHeight = screenHeight + statusBarHeight;

        // 真实宽、真实高
        int[] realSize = new int[]{0, 0};
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics is reached by reflection; if it throws, the error is logged and realSize
        // stays {0, 0}, leaving navigationH at 0.
        try {
            Class<?> c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            realSize[0] = dm.widthPixels;
            realSize[1] = dm.heightPixels;
        } catch (Exception e) {
            AppLog.logException(e);
        }

        // 获取导航栏区域高度 （屏幕真实高度减去可用高度）
        int navigationH = 0;
        // Navigation height is the real height minus the usable height, never below 0; with a real
        // height of 2400 and usable 2200 it is 200, so popupHeight becomes 2480.
        if (realSize[1] > 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            navigationH = Math.max(0, realSize[1] - metrics.heightPixels);
        }

        // PopupWindow 的高度(加上状态栏和导航栏高度)
        int popupHeight = realHeight + navigationH;

        instance.popupWindow = new PopupWindow(instance.contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                popupHeight);

        // setupWindow needs both fields set first, since it returns early while either is null.
        instance.setupWindow(false);

        instance.popupWindow.showAtLocation(instance.contentView, Gravity.BOTTOM, 0, 0);

        return instance;
    }

    /**
     * 全屏弹窗：
     * 宽高均为 MATCH_PARENT，允许点击外部关闭。
     */
    public static PopUtils showFullPopup(Context context,
                                         @LayoutRes int layoutId,
                                         final Activity activity) {
        PopUtils instance = new PopUtils();
        if (context == null || activity == null) {
            throw new IllegalArgumentException("Context and Activity cannot be null");
        }

        // 1. 先加载布局
        instance.contentView = LayoutInflater.from(context).inflate(layoutId, null);

        // 2. 使用 PopupWindow 显示全屏弹窗
        // 宽高都设为 -1 (MATCH_PARENT)
        instance.popupWindow = new PopupWindow(instance.contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        instance.setupWindow(true);

        instance.popupWindow.showAtLocation(instance.contentView, Gravity.BOTTOM, 0, 0);

        return instance;
    }

    /**
     * 关闭弹窗
     */
    public final void dismiss() {
        // Only a showing window is dismissed and its fields cleared; calling this on a closed
        // window leaves the fields as they are.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
            contentView = null;
        }
    }

    public final View findView(int id) {
        if (contentView == null) {
            return null;
        }
        return contentView.findViewById(id);
    }

    /**
     * 通用配置
     * @param isFullScreen 是否为全屏模式，决定是否允许点击外部关闭
     */
    public final void setupWindow(boolean isFullScreen) {
        if (popupWindow == null || contentView == null) {
            return;
        }

        // 1. 设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 2. 设置关闭按钮点击事件
        View backBtn = contentView.findViewById(R.id.getCodeBack);
        // Layouts without a getCodeBack view get no close handler.
        if (backBtn != null) {
            backBtn.setOnClickListener(v -> dismiss());
        }

        // 3. 设置基础属性
        popupWindow.setFocusable(true);
        // Focusable is always on, while outside touches are enabled only for showFullPopup, which
        // passes true.
        popupWindow.setOutsideTouchable(isFullScreen);
        // After this update, clipping is turned off so the window may extend past the screen
        // edges, which the height computed in showPopup can exceed.
        popupWindow.update();

        // 禁用裁剪，允许弹窗超出屏幕边界
        popupWindow.setClippingEnabled(false);

        // 4. 设置动画样式
        popupWindow.setAnimationStyle(R.style.dialog_animation_fade);
    }

    /** The popup that {@link #getInstance} showed last, read by {@link #findViewById}. */
    public static PopUtils last;

    /** The old screens' call: shows the bottom popup and returns its window. */
    public static PopupWindow getInstance(Context context, @LayoutRes int layoutId, Activity activity) {
        last = showPopup(context, layoutId, activity);
        return last.popupWindow;
    }

    /** A view of the popup that {@link #getInstance} showed last. */
    public static View findViewById(int id) {
        return last == null ? null : last.findView(id);
    }
}
