/*
 * Puts the six home-group activity routes into the map handed to loadInto; every entry is an
 * ACTIVITY route with a null parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.aldavio.feature.home.ui.ChartsActivity;
import com.aldavio.feature.home.ui.TaskHomeActivity;
import com.aldavio.feature.home.ui.WishListActivity;
import com.aldavio.feature.home.ui.WishMeActivity;
import com.aldavio.feature.home.ui.WishNoticeActivity;
import com.aldavio.feature.home.ui.WishPushActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> loadMap) {
    // Keys are added in path order, but a Map lookup does not depend on insertion order.
    loadMap.put("/home/charts", RouteMeta.build(RouteType.ACTIVITY, ChartsActivity.class, "/home/charts", "home", null, -1, Integer.MIN_VALUE));
    loadMap.put("/home/task", RouteMeta.build(RouteType.ACTIVITY, TaskHomeActivity.class, "/home/task", "home", null, -1, Integer.MIN_VALUE));
    // Deeper paths such as "/home/wish/list" still belong to the "home" group: only the first
    // segment names the group, and the whole path, extra levels included, is the map key.
    loadMap.put("/home/wish/list", RouteMeta.build(RouteType.ACTIVITY, WishListActivity.class, "/home/wish/list", "home", null, -1, Integer.MIN_VALUE));
    loadMap.put("/home/wish/me", RouteMeta.build(RouteType.ACTIVITY, WishMeActivity.class, "/home/wish/me", "home", null, -1, Integer.MIN_VALUE));
    loadMap.put("/home/wish/notice", RouteMeta.build(RouteType.ACTIVITY, WishNoticeActivity.class, "/home/wish/notice", "home", null, -1, Integer.MIN_VALUE));
    loadMap.put("/home/wish/push", RouteMeta.build(RouteType.ACTIVITY, WishPushActivity.class, "/home/wish/push", "home", null, -1, Integer.MIN_VALUE));
  }
}
