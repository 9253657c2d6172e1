/*
 * Starts an Activity by class from the given Context, optionally copying a Bundle into the
 * Intent's extras. A null context means nothing is started.
 */
package com.aldavio.core.base.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class IntentUtil {
    /**
     * 无参数跳转的便捷方法
     *
     * @param context       源 Activity 的 Context
     * @param targetActivity 目标 Activity 的 Class 对象
     */
    public static void openActivity(Context context, Class<?> targetActivity) {
        if (context != null) {
            // Explicit intent naming the target class; no launch flags are added.
            Intent intent = new Intent(context, targetActivity);
            context.startActivity(intent);
        }
    }

    /**
     * 带参数跳转的通用方法
     *
     * @param context       源 Activity 的 Context
     * @param targetActivity 目标 Activity 的 Class 对象
     * @param params        传递的参数包（可以为 null）
     */
    public static void openActivityWithBundle(Context context, Class<?> targetActivity, Bundle params) {
        if (context != null) {
            Intent intent = new Intent(context, targetActivity);

            // 如果有参数包，则放入 Intent
            if (params != null) {
                // Copies the bundle's entries into the intent's extras; a null bundle adds
                // nothing.
                intent.putExtras(params);
            }

            context.startActivity(intent);
        }
    }

    public static void startActivity(Context context, Class<?> targetActivity, Bundle params) {
        openActivityWithBundle(context, targetActivity, params);
    }

    /** The old screens' name for {@link #openActivity}. */
    public static void overlay(Context context, Class<?> targetActivity) {
        openActivity(context, targetActivity);
    }

    /** The old screens' name for {@link #openActivityWithBundle}. */
    public static void overlay(Context context, Class<?> targetActivity, Bundle params) {
        openActivityWithBundle(context, targetActivity, params);
    }

    /** The old screens' start for a result. */
    public static void startForResult(android.app.Activity activity, Class<?> targetActivity, int requestCode) {
        startForResult(activity, targetActivity, requestCode, null);
    }

    /** The old screens' start for a result, with the bundle (may be null) as extras. */
    public static void startForResult(android.app.Activity activity, Class<?> targetActivity, int requestCode, Bundle params) {
        if (activity != null) {
            Intent intent = new Intent(activity, targetActivity);
            if (params != null) {
                intent.putExtras(params);
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** The old fragments' start for a result, delivered to the fragment's onActivityResult. */
    public static void startForResult(androidx.fragment.app.Fragment fragment, Class<?> targetActivity, int requestCode, Bundle params) {
        if (fragment != null && fragment.getContext() != null) {
            Intent intent = new Intent(fragment.getContext(), targetActivity);
            if (params != null) {
                intent.putExtras(params);
            }
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
