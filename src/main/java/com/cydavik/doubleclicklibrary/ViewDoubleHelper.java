/*
 * Guards every clickable view of every activity against fast repeated taps. init registers
 * activity callbacks; after each layout pass of an activity's window the view tree is walked and
 * each click listener is wrapped in a BaseCustomClickListener that lets a click through only when
 * DELAY_MILLIS have passed since the last one it let through. Listeners that are already wrapped
 * (IOnClickListener) or that opt out (DoubleClickCancel) are left as they are.
 */
package com.cydavik.doubleclicklibrary;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.cydavik.doubleclicklibrary.click.DoubleClickCancel;
import com.cydavik.doubleclicklibrary.custom.BaseCustomClickListener;
import com.cydavik.doubleclicklibrary.custom.IOnClickListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ViewDoubleHelper {

    /** Taps closer together than this count as one. */
    private static final long DELAY_MILLIS = 500;

    private static boolean initialized;
    /** View.getListenerInfo() and ListenerInfo.mOnClickListener, looked up once. */
    private static Method getListenerInfo;
    private static Field onClickListenerField;

    public static void init(Application application) {
        if (initialized) {
            return;
        }
        initialized = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                final View decor = activity.getWindow().getDecorView();
                decor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        hookViews(decor);
                    }
                });
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                hookViews(activity.getWindow().getDecorView());
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void hookViews(View view) {
        if (view == null) {
            return;
        }
        hookView(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hookViews(group.getChildAt(i));
            }
        }
    }

    /** Swaps the view's click listener for a guarded one, in place, so clickability is unchanged. */
    private static void hookView(View view) {
        if (!view.hasOnClickListeners()) {
            return;
        }
        try {
            if (getListenerInfo == null) {
                getListenerInfo = View.class.getDeclaredMethod("getListenerInfo");
                getListenerInfo.setAccessible(true);
            }
            Object listenerInfo = getListenerInfo.invoke(view);
            if (onClickListenerField == null) {
                onClickListenerField = listenerInfo.getClass().getDeclaredField("mOnClickListener");
                onClickListenerField.setAccessible(true);
            }
            Field field = onClickListenerField;
            Object listener = field.get(listenerInfo);
            if (!(listener instanceof View.OnClickListener)
                    || listener instanceof IOnClickListener || listener instanceof DoubleClickCancel) {
                return;
            }
            IOnClickListener guarded = new IntervalClickListener();
            guarded.setClickListener((View.OnClickListener) listener);
            field.set(listenerInfo, guarded);
        } catch (Exception e) {
            // The listener can't be reached on this platform: the view keeps its own listener.
        }
    }

    private static final class IntervalClickListener extends BaseCustomClickListener {

        private long lastClick;

        @Override
        public boolean canClick() {
            return lastClick == 0 || SystemClock.uptimeMillis() - lastClick >= DELAY_MILLIS;
        }

        @Override
        public void afterClick() {
            lastClick = SystemClock.uptimeMillis();
        }
    }
}
