/*
 * Registers the five room-group activities in the caller's route map; three of them also declare a
 * parameter type for "room_id", which the RouteMeta carries alongside the route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.aldavio.feature.room.ui.RoomBgActivity;
import com.aldavio.feature.room.ui.RoomBlackListActivity;
import com.aldavio.feature.room.ui.RoomManagerListActivity;
import com.aldavio.feature.room.ui.RoomMuteActivity;
import com.aldavio.feature.room.ui.RoomVisitListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$room implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> loadMap) {
    // "/room/bg" and "/room/manager_list" pass null instead of a map, so they declare no typed
    // parameters.
    loadMap.put("/room/bg", RouteMeta.build(RouteType.ACTIVITY, RoomBgActivity.class, "/room/bg", "room", null, -1, Integer.MIN_VALUE));
    // The anonymous HashMap subclass fills itself in its initializer block, so each of these three
    // routes gets its own one-entry map holding "room_id" with type code 3.
    loadMap.put("/room/black_list", RouteMeta.build(RouteType.ACTIVITY, RoomBlackListActivity.class, "/room/black_list", "room", new HashMap<String, Integer>() {{put("room_id", 3); }}, -1, Integer.MIN_VALUE));
    loadMap.put("/room/manager_list", RouteMeta.build(RouteType.ACTIVITY, RoomManagerListActivity.class, "/room/manager_list", "room", null, -1, Integer.MIN_VALUE));
    loadMap.put("/room/mute", RouteMeta.build(RouteType.ACTIVITY, RoomMuteActivity.class, "/room/mute", "room", new HashMap<String, Integer>() {{put("room_id", 3); }}, -1, Integer.MIN_VALUE));
    loadMap.put("/room/visit_list", RouteMeta.build(RouteType.ACTIVITY, RoomVisitListActivity.class, "/room/visit_list", "room", new HashMap<String, Integer>() {{put("room_id", 3); }}, -1, Integer.MIN_VALUE));
  }
}
