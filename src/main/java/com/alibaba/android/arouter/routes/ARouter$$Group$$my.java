/*
 * Registers the twenty-four activities of the "my" group in the caller's route map. loadInto is
 * the only method: it makes one put per path, each with an ACTIVITY RouteMeta whose path argument
 * equals the map key, whose group is "my", whose parameter map is null and whose priority and
 * extra are -1 and Integer.MIN_VALUE. No state is held between calls. Because Map.put replaces an
 * existing value, adding a second line with a path already in use would silently hide the first
 * activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.aldavio.feature.profile.ui.activity.my.BalanceHomeActivity;
import com.aldavio.feature.profile.ui.activity.my.BalancePageActivity;
import com.aldavio.feature.profile.ui.activity.my.BindingBankActivity;
import com.aldavio.feature.profile.ui.activity.my.EditChangeTextActivity;
import com.aldavio.feature.profile.ui.activity.my.EditPersonalActivity;
import com.aldavio.feature.profile.ui.activity.my.ImageInfoActivity;
import com.aldavio.feature.profile.ui.activity.my.MeIncomeActivity;
import com.aldavio.feature.profile.ui.activity.my.MeSeeWhoActivity;
import com.aldavio.feature.profile.ui.activity.my.MyAuthenticationActivity;
import com.aldavio.feature.profile.ui.activity.my.MyFansActivity;
import com.aldavio.feature.profile.ui.activity.my.MyGoddessCardActivity;
import com.aldavio.feature.profile.ui.activity.my.MyLevelActivity;
import com.aldavio.feature.profile.ui.activity.my.MyPhotoActivity;
import com.aldavio.feature.profile.ui.activity.my.PersonalDescActivity;
import com.aldavio.feature.profile.ui.activity.my.PersonalHomePageActivity;
import com.aldavio.feature.profile.ui.activity.my.RealNameAuthenticationActivity;
import com.aldavio.feature.profile.ui.activity.my.RealPersonalActivity;
import com.aldavio.feature.profile.ui.activity.my.RechargeHomeActivity;
import com.aldavio.feature.profile.ui.activity.my.ReciverGiftActivity;
import com.aldavio.feature.profile.ui.activity.my.SearchFriendActivity;
import com.aldavio.feature.profile.ui.activity.my.VipCenterActivity;
import com.aldavio.feature.profile.ui.activity.my.VipGoddessActivity;
import com.aldavio.feature.profile.ui.activity.my.WhoSeeMeActivity;
import com.aldavio.feature.profile.ui.activity.my.WithdrawalActivity;

import java.util.Map;

/**
 * The class name suffix and the group string both read "my"; keep them equal if either is renamed.
 */
public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> loadMap) {
    // Entries are listed alphabetically by path, which makes duplicates easy to spot; the order
    // has no effect on lookups.
    loadMap.put("/my/authentication", RouteMeta.build(RouteType.ACTIVITY, MyAuthenticationActivity.class, "/my/authentication", "my", null, -1, Integer.MIN_VALUE));
    // Two balance screens sit side by side: "/my/balance_home" opens BalanceHomeActivity and
    // "/my/balance_page" opens BalancePageActivity.
    loadMap.put("/my/balance_home", RouteMeta.build(RouteType.ACTIVITY, BalanceHomeActivity.class, "/my/balance_home", "my", null, -1, Integer.MIN_VALUE));
    loadMap.put("/my/balance_page", RouteMeta.build(RouteType.ACTIVITY, BalancePageActivity.class, "/my/balance_page", "my", null, -1, Integer.MIN_VALUE));
    loadMap.put("/my/binding_bank", RouteMeta.build(RouteType.ACTIVITY, BindingBankActivity.class, "/my/binding_bank", "my", null, -1, Integer.MIN_VALUE));
    loadMap.put("/my/edit_personal", RouteMeta.build(RouteType.ACTIVITY, EditPersonalActivity.class, "/my/edit_personal", "my", null, -1, Integer.MIN_VALUE));
    // The path "/my/edit_text" opens EditChangeTextActivity, so this entry sorts after
    // "/my/edit_personal" by path even though its class name would sort earlier.
    loadMap.put("/my/edit_text", RouteMeta.build(RouteType.ACTIVITY, EditChangeTextActivity.class, "/my/edit_text", "my", null, -1, Integer.MIN_VALUE));
    loadMap.put("/my/fans", RouteMeta.build(RouteType.ACTIVITY, MyFansActivity.class, "/my/fans", "my", null, -1, Integer.MIN_VALUE));
    loadMap.put("/my/goddess_card", RouteMeta.build(RouteType.ACTIVITY, MyGoddessCardActivity.class, "/my/goddess_card", "my", null, -1, Integer.MIN_VALUE));
    // "/my/home_page" maps to PersonalHomePageActivity; a caller needs the path, not the class
    // name, to reach it.
    loadMap.put("/my/home_page", RouteMeta.build(RouteType.ACTIVITY, PersonalHomePageActivity.class, "/my/home_page", "my", null, -1, Integer.MIN_VALUE));
    loadMap.put("/my/image_info", RouteMeta.build(RouteType.ACTIVITY, ImageInfoActivity.class, "/my/image_info", "my", null, -1, Integer.MIN_VALUE));
    loadMap.put("/my/income", RouteMeta.build(RouteType.ACTIVITY, MeIncomeActivity.class, "/my/income", "my", null, -1, Integer.MIN_VALUE));
    loadMap.put("/my/level", RouteMeta.build(RouteType.ACTIVITY, MyLevelActivity.class, "/my/level", "my", null, -1, Integer.MIN_VALUE));
    // "/my/me_see_who" and "/my/who_see_me" are separate keys leading to separate classes,
    // MeSeeWhoActivity and WhoSeeMeActivity.
    loadMap.put("/my/me_see_who", RouteMeta.build(RouteType.ACTIVITY, MeSeeWhoActivity.class, "/my/me_see_who", "my", null, -1, Integer.MIN_VALUE));
    loadMap.put("/my/personal_desc", RouteMeta.build(RouteType.ACTIVITY, PersonalDescActivity.class, "/my/personal_desc", "my", null, -1, Integer.MIN_VALUE));
    loadMap.put("/my/photo", RouteMeta.build(RouteType.ACTIVITY, MyPhotoActivity.class, "/my/photo", "my", null, -1, Integer.MIN_VALUE));
    // "/my/authentication", "/my/real_name_auth" and "/my/real_personal" are three distinct routes
    // to three distinct classes; none is an alias for another.
    loadMap.put("/my/real_name_auth", RouteMeta.build(RouteType.ACTIVITY, RealNameAuthenticationActivity.class, "/my/real_name_auth", "my", null, -1, Integer.MIN_VALUE));
    loadMap.put("/my/real_personal", RouteMeta.build(RouteType.ACTIVITY, RealPersonalActivity.class, "/my/real_personal", "my", null, -1, Integer.MIN_VALUE));
    // The path spells "receive_gift" while the class is ReciverGiftActivity; only the path string
    // is matched during lookup.
    loadMap.put("/my/receive_gift", RouteMeta.build(RouteType.ACTIVITY, ReciverGiftActivity.class, "/my/receive_gift", "my", null, -1, Integer.MIN_VALUE));
    // "/my/recharge" opens RechargeHomeActivity; the route name drops the Home suffix that the
    // class carries.
    loadMap.put("/my/recharge", RouteMeta.build(RouteType.ACTIVITY, RechargeHomeActivity.class, "/my/recharge", "my", null, -1, Integer.MIN_VALUE));
    loadMap.put("/my/search_friend", RouteMeta.build(RouteType.ACTIVITY, SearchFriendActivity.class, "/my/search_friend", "my", null, -1, Integer.MIN_VALUE));
    loadMap.put("/my/vip_center", RouteMeta.build(RouteType.ACTIVITY, VipCenterActivity.class, "/my/vip_center", "my", null, -1, Integer.MIN_VALUE));
    loadMap.put("/my/vip_goddess", RouteMeta.build(RouteType.ACTIVITY, VipGoddessActivity.class, "/my/vip_goddess", "my", null, -1, Integer.MIN_VALUE));
    loadMap.put("/my/who_see_me", RouteMeta.build(RouteType.ACTIVITY, WhoSeeMeActivity.class, "/my/who_see_me", "my", null, -1, Integer.MIN_VALUE));
    // As the last put, a route with the same key as an earlier one would win; here every key is
    // unique.
    loadMap.put("/my/withdrawal", RouteMeta.build(RouteType.ACTIVITY, WithdrawalActivity.class, "/my/withdrawal", "my", null, -1, Integer.MIN_VALUE));
  }
}
