/*
 * Registers the four login-group screens in the caller's route map so each "/login/..." path
 * resolves to its activity class; no parameter types are declared.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.aldavio.feature.login.ui.BindingPhoneCodeActivity;
import com.aldavio.feature.login.ui.CharacterActivity;
import com.aldavio.feature.login.ui.LmproveInformationActivity;
import com.aldavio.feature.login.ui.LoginActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> loadMap) {
    loadMap.put("/login/bind_phone_code", RouteMeta.build(RouteType.ACTIVITY, BindingPhoneCodeActivity.class, "/login/bind_phone_code", "login", null, -1, Integer.MIN_VALUE));
    loadMap.put("/login/character", RouteMeta.build(RouteType.ACTIVITY, CharacterActivity.class, "/login/character", "login", null, -1, Integer.MIN_VALUE));
    // The path reads "improve_info" while the class is LmproveInformationActivity; callers
    // navigate by the path string, so renaming the class leaves the route unchanged, but changing
    // this path breaks every caller that uses it.
    loadMap.put("/login/improve_info", RouteMeta.build(RouteType.ACTIVITY, LmproveInformationActivity.class, "/login/improve_info", "login", null, -1, Integer.MIN_VALUE));
    loadMap.put("/login/main", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/main", "login", null, -1, Integer.MIN_VALUE));
  }
}
