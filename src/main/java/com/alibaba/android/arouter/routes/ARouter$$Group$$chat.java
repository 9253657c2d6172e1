/*
 * Adds the five chat-group activity routes to the map the caller supplies; loadInto keeps no
 * state, so calling it again only overwrites the same keys with equal entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.aldavio.feature.chat.ui.activity.message.C2cActivity;
import com.aldavio.feature.chat.ui.activity.message.C2cChatActivity;
import com.aldavio.feature.chat.ui.activity.message.MaxImgActivity;
import com.aldavio.feature.chat.ui.activity.message.MessageSettingActivity;
import com.aldavio.feature.chat.ui.activity.message.ReportActivity;

import java.util.Map;

public class ARouter$$Group$$chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> loadMap) {
    // The bare "/chat/c2c" path opens C2cChatActivity, while C2cActivity sits under
    // "/chat/c2c_list"; the class argument decides the pairing, not the path's wording. The null
    // argument means no typed parameters are declared.
    loadMap.put("/chat/c2c", RouteMeta.build(RouteType.ACTIVITY, C2cChatActivity.class, "/chat/c2c", "chat", null, -1, Integer.MIN_VALUE));
    loadMap.put("/chat/c2c_list", RouteMeta.build(RouteType.ACTIVITY, C2cActivity.class, "/chat/c2c_list", "chat", null, -1, Integer.MIN_VALUE));
    loadMap.put("/chat/max_img", RouteMeta.build(RouteType.ACTIVITY, MaxImgActivity.class, "/chat/max_img", "chat", null, -1, Integer.MIN_VALUE));
    loadMap.put("/chat/message_setting", RouteMeta.build(RouteType.ACTIVITY, MessageSettingActivity.class, "/chat/message_setting", "chat", null, -1, Integer.MIN_VALUE));
    loadMap.put("/chat/report", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/chat/report", "chat", null, -1, Integer.MIN_VALUE));
  }
}
