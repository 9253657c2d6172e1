/*
 * Registers the common group's detail, patch dialog and web view activities in the caller's route
 * map, one RouteMeta per path with no declared parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.aldavio.aldavio_social_app_android.crash.PatchDialogActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.DetailActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.WebViewActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> loadMap) {
        loadMap.put("/common/detail", RouteMeta.build(RouteType.ACTIVITY, DetailActivity.class, "/common/detail", "common", null, -1, Integer.MIN_VALUE));
        // PatchDialogActivity comes from a different package than the other two classes, yet it
        // joins this group because its path starts with "/common" and its group argument is
        // "common".
        loadMap.put("/common/patch_dialog", RouteMeta.build(RouteType.ACTIVITY, PatchDialogActivity.class, "/common/patch_dialog", "common", null, -1, Integer.MIN_VALUE));
        loadMap.put("/common/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/common/webview", "common", null, -1, Integer.MIN_VALUE));
    }
}
