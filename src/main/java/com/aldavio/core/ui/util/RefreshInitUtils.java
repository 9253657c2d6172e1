/*
 * Styles a MaterialHeader with white scheme colors, a progressBg primary color and a bezier wave,
 * and turns on setEnableScrollContentWhenRefreshed on the SmartRefreshLayout.
 */
package com.aldavio.core.ui.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.aldavio.core.ui.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshInitUtils {
    public static void init(SmartRefreshLayout refreshLayout, MaterialHeader materialHeader) {
        initRefresh(refreshLayout, materialHeader);
    }

    public static void initRefreshLayout(SmartRefreshLayout refreshLayout, MaterialHeader materialHeader) {
        initRefresh(refreshLayout, materialHeader);
    }

    /**
     * 下拉刷新和内容联动
     */
    public static void initRefresh(SmartRefreshLayout refreshLayout, MaterialHeader materialHeader) {
        // A null layout or header, or a layout without a context, makes the method return without
        // changing anything.
        if (refreshLayout == null || materialHeader == null) {
            return;
        }

        Context context = refreshLayout.getContext();
        if (context == null) {
            return;
        }

        materialHeader.setColorSchemeColors(ContextCompat.getColor(context, R.color.white));
        materialHeader.setShowBezierWave(true);
        materialHeader.setPrimaryColors(ContextCompat.getColor(context, R.color.progressBg));

        // 关键代码: 启用下拉刷新时内容联动
        refreshLayout.setEnableScrollContentWhenRefreshed(true);
    }
}
