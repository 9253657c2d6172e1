/*
 * Initializes, in one static call, the third-party SDKs the app uses: WeChat, Tencent, Umeng,
 * multidex, Bugly, the double-click guard, Douyin and Kwai. It keeps the registered WeChat API
 * handle for later use. init must run before getApi, which returns null until then. Calling init
 * again replaces the handle.
 */
package com.aldavio.aldavio_social_app_android.util;

import android.app.Application;

import androidx.multidex.MultiDex;

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.kwai.auth.KwaiAuthAPI;
import com.cydavik.doubleclicklibrary.ViewDoubleHelper;
import com.aldavio.core.base.util.WXApiManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.UniqueIDUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;

public class  ConfigureUtils {

    private static IWXAPI mApi;

    public static final String WXLGAPPID = "YOUR_WECHAT_APP_ID";

    public static final void init(Application app) {
        mApi = WXAPIFactory.createWXAPI(app, WXLGAPPID, true);
        mApi.registerApp(WXLGAPPID);
        // The instance that was just registered is also published to WXApiManager, so code reading
        // either field uses the same registered API.
        WXApiManager.api = mApi;
        Tencent.setIsPermissionGranted(true);
        UMConfigure.init(app, "YOUR_UMENG_APP_KEY", "huawei", UMConfigure.DEVICE_TYPE_PHONE, "");
        MultiDex.install(app);
//        初始化Bugly
        CrashReport.initCrashReport(app, "YOUR_BUGLY_APP_ID", false);
//        初始化防快速点击
        ViewDoubleHelper.init(app);
        // Each call to init stores the value returned by UniqueIDUtils.createUniqueID under the
        // key "imei", replacing whatever was stored there before.
        SpUtil.putString(app, "imei", UniqueIDUtils.createUniqueID(app));
        DouYinOpenApiFactory.init(new DouYinOpenConfig("YOUR_DOUYIN_CLIENT_KEY"));
//        初始化快手api
        KwaiAuthAPI.init(app);
    }

    public static IWXAPI getApi() {
        return mApi;
    }

}
