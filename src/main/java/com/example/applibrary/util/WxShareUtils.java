/*
 * Sends a web page link with a title, description and thumbnail to WeChat through the OpenSDK API.
 */
package com.example.applibrary.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareUtils {

    private static IWXAPI mApi;

    public static final String WXLGAPPID = "YOUR_WX_APP_ID";//微信 AppId


    /**
     * Takes the app id from the caller and stops with a toast when WeChat is not installed.
     * Otherwise it always sends to scene 0 with a fixed transaction label.
     */
    public static void shareWeb(Context mContext, String WXappKey, String LANDPath,
                                String title, String contentText, Bitmap thumb) {

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, WXappKey);

        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast("您还没有安装微信");
            return;
        }

        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = LANDPath;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = contentText;
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = 0;

        api.sendReq(req);
    }

    public static void wechatShare(int flag, String LANDPath, String title,
                                   String contentText, Context context, Bitmap thumb) {

        // A new API object is created and registered with the app id on every call, before the
        // request is sent.
        mApi = WXAPIFactory.createWXAPI(context, WXLGAPPID, true);
        mApi.registerApp(WXLGAPPID);

        WXWebpageObject webpage = new WXWebpageObject();

        webpage.webpageUrl = LANDPath;

        final WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = title;
        msg.description = contentText;

        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id, giving each request its
        // own label.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;

        // 0 分享给好友，其余分享到朋友圈
        req.scene = flag == 0 ? 0 : 1;
        // The scene chosen above is 0 only for flag 0; any other value, such as 1 or 5, gives
        // scene 1.
        mApi.sendReq(req);

    }


}
