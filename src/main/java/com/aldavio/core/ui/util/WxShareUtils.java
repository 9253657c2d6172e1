/*
 * Sends a web page link through the static WXApiManager.api. It checks its inputs, the API and
 * whether the app is installed, then builds a WXWebpageObject message with an optional thumbnail
 * and posts it as a SendMessageToWX request.
 */
package com.aldavio.core.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.base.util.WXApiManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信分享工具类
 */
public class WxShareUtils {

    /**
     * 分享网页链接到微信
     * @param scene 分享场景 (0: 好友, 其他: 朋友圈)
     */
    public static void shareWebpage(int scene, String url, String title, String description, Context context, Bitmap bitmap) {
        // 1. 参数安全校验
        if (context == null || TextUtils.isEmpty(url)) {
            // A null context or empty URL returns silently, with no toast, unlike the two checks
            // below.
            return;
        }

        // 2. 获取微信 API 实例
        IWXAPI api = WXApiManager.api;

        if (api == null) {
            ToastUtil.showCustomToast("微信组件未初始化");
            return;
        }

        // 3. 校验微信是否安装
        if (!api.isWXAppInstalled()) {
            ToastUtil.showCustomToast("您还没有安装微信");
            return;
        }

        // 4. 初始化网页对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        // 5. 初始化消息对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        // 6. 处理缩略图
        if (bitmap != null) {
            msg.setThumbImage(bitmap);
        }

        // 7. 构建发送请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction string for this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Example: scene 0 picks WXSceneSession; 1 or any other value picks WXSceneTimeline.
        req.scene = (scene == 0) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        // 8. 发送请求
        api.sendReq(req);
    }
 }
