/*
 * Styles a SmartRefreshLayout's material pull-down header with a themed spinner color, a bezier
 * wave and a transparent primary color. It also lets the content scroll once a refresh has
 * finished.
 */
package com.aldavio.aldavio_social_app_android.util;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.utils.ResUtils;

public class RefreshInitUtils {

    //配置刷新的Header
    public static void initFresh(SmartRefreshLayout smartRefreshLayout, MaterialHeader classicsHeader, BallPulseFooter classicsFooter) {
        classicsHeader.setColorSchemeColors(ResUtils.getResources().getColor(R.color.color_commodity_pai));
        classicsHeader.setShowBezierWave(true);//显示贝塞尔水波纹
        classicsHeader.setPrimaryColors(ResUtils.getResources().getColor(R.color.transparent));
        smartRefreshLayout.setEnableScrollContentWhenRefreshed(true);


    }

}
