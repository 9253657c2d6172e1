/*
 * Puts the fourteen square-group activity routes (the @Route("/square/...") classes) into the map
 * handed to loadInto; every entry is an ACTIVITY route with a null parameter map, priority -1 and
 * extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.aldavio.feature.square.ui.TrendDetailsActivity;
import com.aldavio.feature.square.ui.TrendRecordActivity;
import com.aldavio.feature.square.ui.VideoPlayerActivity;
import com.aldavio.feature.square.ui.VideoPlayerOldActivity;
import com.aldavio.feature.square.ui.emotion.EmotionCreateSubjectActivity;
import com.aldavio.feature.square.ui.emotion.EmotionDetailsActivity;
import com.aldavio.feature.square.ui.emotion.EmotionListDetailsActivity;
import com.aldavio.feature.square.ui.emotion.EmotionReleaseActivity;
import com.aldavio.feature.square.ui.emotion.EmotionSearchActivity;
import com.aldavio.feature.square.ui.emotion.EmotionTopicAllActivity;
import com.aldavio.feature.square.ui.emotion.EmotionalHomeActivity;
import com.aldavio.feature.square.ui.emotion.SayDetailsActivity;
import com.aldavio.feature.square.ui.emotion.SayNoticeActivity;
import com.aldavio.feature.square.ui.emotion.SayRecordActivity;

import java.util.Map;

/**
 * ARouter calls loadInto with its own map for the group named "square", the same group string
 * given in every RouteMeta here and the first segment of every key.
 */
public class ARouter$$Group$$square implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> loadMap) {
    // Each key repeats the path given inside its RouteMeta, so a lookup by path and the meta's own
    // path agree; Map.put means a repeated key would silently replace the earlier entry.
    loadMap.put("/square/emotion/create_subject", RouteMeta.build(RouteType.ACTIVITY, EmotionCreateSubjectActivity.class, "/square/emotion/create_subject", "square", null, -1, Integer.MIN_VALUE));
    loadMap.put("/square/emotion/details", RouteMeta.build(RouteType.ACTIVITY, EmotionDetailsActivity.class, "/square/emotion/details", "square", null, -1, Integer.MIN_VALUE));
    // The key says home while the class is EmotionalHomeActivity; navigation resolves by this
    // string, so callers must use it as written.
    loadMap.put("/square/emotion/home", RouteMeta.build(RouteType.ACTIVITY, EmotionalHomeActivity.class, "/square/emotion/home", "square", null, -1, Integer.MIN_VALUE));
    loadMap.put("/square/emotion/list_details", RouteMeta.build(RouteType.ACTIVITY, EmotionListDetailsActivity.class, "/square/emotion/list_details", "square", null, -1, Integer.MIN_VALUE));
    loadMap.put("/square/emotion/release", RouteMeta.build(RouteType.ACTIVITY, EmotionReleaseActivity.class, "/square/emotion/release", "square", null, -1, Integer.MIN_VALUE));
    // The say_details, say_notice and say_record routes sit under /square/emotion/ even though
    // their classes carry the Say prefix.
    loadMap.put("/square/emotion/say_details", RouteMeta.build(RouteType.ACTIVITY, SayDetailsActivity.class, "/square/emotion/say_details", "square", null, -1, Integer.MIN_VALUE));
    loadMap.put("/square/emotion/say_notice", RouteMeta.build(RouteType.ACTIVITY, SayNoticeActivity.class, "/square/emotion/say_notice", "square", null, -1, Integer.MIN_VALUE));
    loadMap.put("/square/emotion/say_record", RouteMeta.build(RouteType.ACTIVITY, SayRecordActivity.class, "/square/emotion/say_record", "square", null, -1, Integer.MIN_VALUE));
    loadMap.put("/square/emotion/search", RouteMeta.build(RouteType.ACTIVITY, EmotionSearchActivity.class, "/square/emotion/search", "square", null, -1, Integer.MIN_VALUE));
    loadMap.put("/square/emotion/topic_all", RouteMeta.build(RouteType.ACTIVITY, EmotionTopicAllActivity.class, "/square/emotion/topic_all", "square", null, -1, Integer.MIN_VALUE));
    // From here the paths drop the emotion segment and point at classes outside the emotion
    // package.
    loadMap.put("/square/trend_details", RouteMeta.build(RouteType.ACTIVITY, TrendDetailsActivity.class, "/square/trend_details", "square", null, -1, Integer.MIN_VALUE));
    loadMap.put("/square/trend_record", RouteMeta.build(RouteType.ACTIVITY, TrendRecordActivity.class, "/square/trend_record", "square", null, -1, Integer.MIN_VALUE));
    // The two video player screens need separate keys; if both used one path, the later put would
    // hide the other screen.
    loadMap.put("/square/video_player", RouteMeta.build(RouteType.ACTIVITY, VideoPlayerActivity.class, "/square/video_player", "square", null, -1, Integer.MIN_VALUE));
    loadMap.put("/square/video_player_old", RouteMeta.build(RouteType.ACTIVITY, VideoPlayerOldActivity.class, "/square/video_player_old", "square", null, -1, Integer.MIN_VALUE));
  }
}
