/*
 * Registers the sixteen setting-group activities in the caller's route map, including those under
 * "/setting/phone/...". loadInto makes one put per path; every entry is an ACTIVITY route in group
 * "setting" with a null parameter map, priority -1 and extra Integer.MIN_VALUE. The method keeps
 * no state between calls.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.aldavio.feature.setting.ui.AccountSafeActivity;
import com.aldavio.feature.setting.ui.AccoutLogoutsActivity;
import com.aldavio.feature.setting.ui.AccoutLogoutsSmsActivity;
import com.aldavio.feature.setting.ui.BlackListActivity;
import com.aldavio.feature.setting.ui.FeedBackActivity;
import com.aldavio.feature.setting.ui.SettingAccostActivity;
import com.aldavio.feature.setting.ui.SettingActivity;
import com.aldavio.feature.setting.ui.SettingMessageActivity;
import com.aldavio.feature.setting.ui.TeenagerActivity;
import com.aldavio.feature.setting.ui.TeenagerAlreadyActivity;
import com.aldavio.feature.setting.ui.TeenagerStartActivity;
import com.aldavio.feature.setting.ui.change_phone.ChangeNewPhoneActivity;
import com.aldavio.feature.setting.ui.change_phone.ChangePhoneActivity;
import com.aldavio.feature.setting.ui.change_phone.MyBindingActivity;
import com.aldavio.feature.setting.ui.change_phone.PhoneDetailsActivity;
import com.aldavio.feature.setting.ui.change_phone.WxBindingActivity;

import java.util.Map;

public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> loadMap) {
    // Puts run in alphabetical path order; Map.put replaces an existing value, so a repeated key
    // would leave only the later activity reachable.
    loadMap.put("/setting/account_safe", RouteMeta.build(RouteType.ACTIVITY, AccountSafeActivity.class, "/setting/account_safe", "setting", null, -1, Integer.MIN_VALUE));
    // "/setting/black_list" maps to BlackListActivity in the setting package, a different class
    // from the room group's "/room/black_list" route; the distinct paths keep them apart.
    loadMap.put("/setting/black_list", RouteMeta.build(RouteType.ACTIVITY, BlackListActivity.class, "/setting/black_list", "setting", null, -1, Integer.MIN_VALUE));
    loadMap.put("/setting/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/setting/feedback", "setting", null, -1, Integer.MIN_VALUE));
    // The path "/setting/logout" opens AccoutLogoutsActivity and "/setting/logout_sms" opens
    // AccoutLogoutsSmsActivity; callers reach them only by these path strings.
    loadMap.put("/setting/logout", RouteMeta.build(RouteType.ACTIVITY, AccoutLogoutsActivity.class, "/setting/logout", "setting", null, -1, Integer.MIN_VALUE));
    loadMap.put("/setting/logout_sms", RouteMeta.build(RouteType.ACTIVITY, AccoutLogoutsSmsActivity.class, "/setting/logout_sms", "setting", null, -1, Integer.MIN_VALUE));
    // The five phone routes add a middle segment, but the group stays "setting" because only the
    // first segment names it; their classes come from the change_phone package.
    loadMap.put("/setting/phone/binding", RouteMeta.build(RouteType.ACTIVITY, MyBindingActivity.class, "/setting/phone/binding", "setting", null, -1, Integer.MIN_VALUE));
    loadMap.put("/setting/phone/change", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneActivity.class, "/setting/phone/change", "setting", null, -1, Integer.MIN_VALUE));
    loadMap.put("/setting/phone/change_new", RouteMeta.build(RouteType.ACTIVITY, ChangeNewPhoneActivity.class, "/setting/phone/change_new", "setting", null, -1, Integer.MIN_VALUE));
    loadMap.put("/setting/phone/details", RouteMeta.build(RouteType.ACTIVITY, PhoneDetailsActivity.class, "/setting/phone/details", "setting", null, -1, Integer.MIN_VALUE));
    // "/setting/phone/wx_binding" opens WxBindingActivity while "/setting/phone/binding" opens
    // MyBindingActivity; the two are separate routes.
    loadMap.put("/setting/phone/wx_binding", RouteMeta.build(RouteType.ACTIVITY, WxBindingActivity.class, "/setting/phone/wx_binding", "setting", null, -1, Integer.MIN_VALUE));
    // The plain settings screen sits at "/setting/setting", repeating the group name as its last
    // segment.
    loadMap.put("/setting/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/setting/setting", "setting", null, -1, Integer.MIN_VALUE));
    loadMap.put("/setting/setting_accost", RouteMeta.build(RouteType.ACTIVITY, SettingAccostActivity.class, "/setting/setting_accost", "setting", null, -1, Integer.MIN_VALUE));
    loadMap.put("/setting/setting_message", RouteMeta.build(RouteType.ACTIVITY, SettingMessageActivity.class, "/setting/setting_message", "setting", null, -1, Integer.MIN_VALUE));
    // Three teenager routes lead to three classes: "/setting/teenager",
    // "/setting/teenager_already" and "/setting/teenager_start" each map to their own activity.
    loadMap.put("/setting/teenager", RouteMeta.build(RouteType.ACTIVITY, TeenagerActivity.class, "/setting/teenager", "setting", null, -1, Integer.MIN_VALUE));
    loadMap.put("/setting/teenager_already", RouteMeta.build(RouteType.ACTIVITY, TeenagerAlreadyActivity.class, "/setting/teenager_already", "setting", null, -1, Integer.MIN_VALUE));
    loadMap.put("/setting/teenager_start", RouteMeta.build(RouteType.ACTIVITY, TeenagerStartActivity.class, "/setting/teenager_start", "setting", null, -1, Integer.MIN_VALUE));
  }
}
