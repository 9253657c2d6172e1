/*
 * Hosts a web page given by intent extras and hands certain navigations to native screens. When a
 * page starts loading, the web view's current URL is matched against fixed substrings. Recharge
 * and wallet addresses open activities from the profile package. A server address with a userCode
 * parameter passes that code to ParameterUtils.requestIMMessagePost. In each of those three cases
 * the web view then goes back. The web view is paused and resumed with the activity and destroyed
 * when the activity ends.
 */
package com.aldavio.aldavio_social_app_android.ui.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.feature.profile.ui.activity.my.BalancePageActivity;
import com.aldavio.feature.profile.ui.activity.my.RechargeHomeActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.example.applibrary.util.ToastUtil;

import java.util.Map;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.finish_now_page)
    ImageView finish_now_page;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Header text from the "title" extra; it also decides which close button appears.
     */
    private String title; // 标题

    @Override
    protected int initLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        WebSettings wWebSettings = mWebView.getSettings();

        wWebSettings.setJavaScriptEnabled(true);
        wWebSettings.setUseWideViewPort(true); // 将图片调整到适合WebView的大小
        wWebSettings.setLoadWithOverviewMode(true);  // 缩放至屏幕的大小

        //缩放操作
        wWebSettings.setSupportZoom(true); //支持缩放
        wWebSettings.setBuiltInZoomControls(true); //设置内置的缩放控件
        wWebSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件

        //其他细节操作
        wWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //默认缓存策略
        wWebSettings.setAllowFileAccess(true); //设置可以访问文件
        wWebSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        wWebSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        wWebSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        wWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // DOM storage and an application cache in the app's cache directory let pages keep local
        // data between loads.
        mWebView.getSettings().setDomStorageEnabled(true);
        // Cache limit of 1024 * 1024 * 8 = 8,388,608 bytes, that is 8 MB.
        mWebView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        String appCacheDir = getApplicationContext().getCacheDir().getAbsolutePath();

        mWebView.getSettings().setAppCachePath(appCacheDir);
        mWebView.getSettings().setAppCacheEnabled(true);
    }

    @Override
    protected void initData() {
        title = getIntent().getExtras().getString("title");
        tv_title.setText(title);
        // For the title set by MoheAgreementActivity, the close icon replaces the back arrow; both
        // buttons finish the activity the same way.
        if ("幸运陌盒".equals(title)) {
            iv_close.setVisibility(View.VISIBLE);
            finish_now_page.setVisibility(View.GONE);
        }
        Bundle bundle = getIntent().getExtras();
        if (null == bundle) {
            ToastUtil.showToast("路径有误");
            return;
        }
        String web_view_url = bundle.getString("web_view_url");
        mWebView.loadUrl(web_view_url);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String method = request.getMethod();
                Map<String, String> requestHeaders = request.getRequestHeaders();
                Uri url = request.getUrl();
                String host = url.getHost();
                String authority = url.getAuthority();
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // 页面跳转到指定路径时转为原生页面
                if (view.getUrl().contains("recharge")) {
                    // The checks test view.getUrl(), not the url argument, in this order. An
                    // address containing both "recharge" and "wallet" therefore opens
                    // BalancePageActivity. goBack returns the web view to the page before.
                    IntentUtil.overlay(WebViewActivity.this, BalancePageActivity.class);
                    view.goBack();
                } else if (view.getUrl().contains("wallet")) {
                    IntentUtil.overlay(WebViewActivity.this, RechargeHomeActivity.class);
                    view.goBack();
                } else if (view.getUrl().contains("server") && view.getUrl().contains("userCode=")) {
                    // The user code is everything after the first "userCode=", trailing parameters
                    // included: "server?userCode=u42&k=1" gives "u42&k=1".
                    String userCode = view.getUrl().split("userCode=")[1];
                    ParameterUtils.requestIMMessagePost(getApplicationContext(), WebViewActivity.this, userCode, USER_TOKEN);
                    view.goBack();
                } else {
                    super.onPageStarted(view, url, favicon);
                }
            }
        });

    }

    @Override
    protected void presenter() {

    }

    @OnClick({R.id.finish_now_page, R.id.iv_close})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
            // The back arrow and the close icon share one action.
            case R.id.iv_close:
                AppManager.getManager().finishActivity(this);
                break;
        }
    }

    @Override
    public void RequestSuccess(Object result, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object errorObj, String mUrl) {

    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    @Override
    public void onResume() {
        // Timers are resumed after super.onResume and paused after super.onPause, so each trip to
        // the background is balanced by a matching resume.
        super.onResume();
        //恢复pauseTimers状态
        mWebView.resumeTimers();
        //激活WebView为活跃状态，能正常执行网页的响应
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //页面切换到后台时暂停WebView
        mWebView.onPause();
        //暂停所有webview的layout，parsing，javascripttimer
        mWebView.pauseTimers();
    }

    @Override
    public void onDestroy() {
        //销毁WebView并置空
        mWebView.destroy();
        mWebView = null;
        super.onDestroy();
    }
}
