/*
 * Converts dp to whole pixels by screen density. Adding 0.5 rounds the result, so 10 dp at density
 * 2.75 gives 27.5 + 0.5 = 28 px.
 */
package com.aldavio.aldavio_social_app_android.util;

import android.content.Context;

/**
 * dp 转 px
 */
public class DipPx {

    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
