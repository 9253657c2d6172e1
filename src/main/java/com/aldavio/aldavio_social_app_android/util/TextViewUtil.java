/*
 * Paints a TextView's text with a horizontal linear gradient by setting a shader on its Paint, or
 * removes it. The shader stays on the Paint, so the gradient lasts until clearTextColorGradient
 * runs.
 */
package com.aldavio.aldavio_social_app_android.util;

import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.widget.TextView;

public class TextViewUtil {
    // 设置紧凑的渐变色
    public static void setTextColorGradient(TextView mText, int startColor, int endColor) {
        if (mText == null || mText.getContext() == null) {
            return;
        }
        //设置渐变色
        float v = mText.getPaint().getTextSize() * mText.getText().length();
        // The span is estimated as text size times character count (for example 40 px × 5
        // characters = 200 px), often wider than the drawn glyphs. CLAMP keeps the end color past
        // that span.
        LinearGradient tvBlodLinearGradient = new LinearGradient(0, 0, v, 0,
                startColor,
                endColor,
                //平铺模式
                Shader.TileMode.CLAMP);
        mText.getPaint().setShader(tvBlodLinearGradient);
        mText.invalidate();
    }

    // 设置不紧凑的渐变色
    public static void setTextColorGradient(TextView mText, int[] colors, float[] positions) {
        if (mText == null || mText.getContext() == null) {
            return;
        }
        //设置渐变色
        String s = mText.getText().toString();
        Rect textBounds = new Rect();
        mText.getPaint().getTextBounds(s, 0, s.length(), textBounds);
        // Uses the measured width of the text's bounds, so the gradient fits the drawn glyphs.
        // REPEAT restarts it beyond that width, and positions must match colors in length or
        // LinearGradient throws.
        float v = textBounds.width();
        LinearGradient tvBlodLinearGradient = new LinearGradient(0, 0, v, 0,
                colors,
                positions,
                //平铺模式
                Shader.TileMode.REPEAT);
        mText.getPaint().setShader(tvBlodLinearGradient);
        mText.invalidate();
    }

    // 清除渐变色
    public static void clearTextColorGradient(TextView mText) {
        // There is no null check here, unlike the setters, so a null TextView throws.
        mText.getPaint().setShader(null);
        mText.invalidate();
    }
}
