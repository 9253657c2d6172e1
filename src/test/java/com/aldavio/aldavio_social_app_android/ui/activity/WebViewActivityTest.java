/*
 * Opens WebViewActivity under Robolectric and reads its WebView through Robolectric's shadow. The
 * first test follows the link in the guide screen's privacy dialog and checks the page's title,
 * its loaded URL, and that a resource load starts nothing. nativeScreenFor() passes a URL straight
 * to the WebViewClient's onPageStarted and returns the class of the activity this starts, and the
 * second test uses it to check that wallet and recharge links leave the page for native screens.
 */
package com.aldavio.aldavio_social_app_android.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.ui.activity.login.GuideActivity;
import com.aldavio.feature.profile.ui.activity.my.BalancePageActivity;
import com.aldavio.feature.profile.ui.activity.my.RechargeHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.aldavio.feature.setting.SettingTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The H5 page: opened from the guide's privacy dialog; wallet/recharge links go native. (Settings
 * -> H5 page: SettingActivityTest.menuOpensH5PagesInTheWebView.)
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static WebViewActivity open(Intent intent) {
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The short idle runs work that was posted during setup before the caller reads the title
        // or the URL.
        idle(10);
        return web;
    }

    private static String title(WebViewActivity web) {
        return ((TextView) web.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void guidePrivacyDialogOpensPrivacyPage() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Idling lets the guide's posted work run, so the privacy dialog is the latest dialog when
        // it is read.
        idle(600);
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.tv_1).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());

        WebViewActivity web = open(next);
        assertEquals("隐私政策", title(web));
        WebView view = web.findViewById(R.id.web_view);
        assertEquals("https://www.server.example/h5/privacy_agreement.html", shadowOf(view).getLastLoadedUrl());
        // The page's own resources load without leaving it.
        shadowOf(view).getWebViewClient().onLoadResource(view, "https://www.server.example/h5/app.css");
        // Null here means the resource load started no activity.
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    private static String nativeScreenFor(String url) {
        WebViewActivity web = open(new Intent().putExtra("title", "活动").putExtra("web_view_url", url));
        WebView view = web.findViewById(R.id.web_view);
        // The client is called directly without loading anything, so the decision rests on the URL
        // alone.
        shadowOf(view).getWebViewClient().onPageStarted(view, url, null);
        // When the URL starts nothing, getNextStartedActivity returns null and this line throws
        // instead of returning a name.
        return shadowOf(web).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rechargeAndWalletLinksOpenNativeScreens() {
        // The pairing crosses over: recharge.html leads to BalancePageActivity and wallet.html to
        // RechargeHomeActivity, and these assertions pin that down.
        assertEquals(BalancePageActivity.class.getName(), nativeScreenFor("https://h5.example/recharge.html"));
        assertEquals(RechargeHomeActivity.class.getName(), nativeScreenFor("https://h5.example/wallet.html"));
    }
}
