package com.aldavio.aldavio_social_app_android;

import android.content.ComponentName;
import android.content.Intent;

import com.aldavio.aldavio_social_app_android.base.BaseApplication;
import com.aldavio.core.im.OpenImService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's Application as Robolectric hosts it, on a phone of the app's market: Android would hand
 * the app the binder of its IM service when it binds it; Robolectric's host needs to be given that
 * binder first.
 */
public class TestApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // A phone of the app's market: its push goes through the vendor's channel (a stand-in here).
        ShadowBuild.setBrand("xiaomi");
        ShadowBuild.setManufacturer("Xiaomi");
        Intent intent = new Intent(this, OpenImService.class);
        OpenImService service = Robolectric.buildService(OpenImService.class, intent).create().get();
        shadowOf(this).setComponentNameAndServiceForBindService(
                new ComponentName(this, OpenImService.class), service.onBind(intent));
        super.onCreate();
    }
}
