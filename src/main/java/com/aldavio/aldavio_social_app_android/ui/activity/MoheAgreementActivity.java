/*
 * Shows an agreement page from the URL in the intent, inside a web view wrapped in a scroll view.
 * The confirm button is enabled only after that scroll view reports reaching the bottom. On
 * confirm, the activity saves a flag, opens WebViewActivity on a token-carrying page and closes
 * itself. It makes no network requests of its own, so the request callbacks are empty.
 */
package com.aldavio.aldavio_social_app_android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.AppBaseActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.view.ScrollBottomScrollView;

public class MoheAgreementActivity extends AppBaseActivity {

    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Header text from the "title" extra.
     */
    private String title; // 标题

    @Override
    public int initLayout() {
        return R.layout.activity_room_agreement;
    }

    @Override
    public void initView() {
        // Binds the annotated views to this activity before any of them is used below.
        ButterKnife.bind(this);
        WebSettings wWebSettings = mWebView.getSettings();

        wWebSettings.setJavaScriptEnabled(true);

        //设置WebView自适应屏幕大小
        wWebSettings.setUseWideViewPort(true); // 将图片调整到适合WebView的大小
        wWebSettings.setLoadWithOverviewMode(true);  // 缩放至屏幕的大小

        //缩放操作
        wWebSettings.setSupportZoom(true); //支持缩放
        wWebSettings.setBuiltInZoomControls(true); //设置内置的缩放控件
        wWebSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件

        //其他细节操作
        wWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //优先使用缓存
        wWebSettings.setAllowFileAccess(true); //设置可以访问文件
        wWebSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        wWebSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        wWebSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        wWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wWebSettings.setDefaultFontSize(18);
        // 滚动到底部后才允许确认
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void onScrolledToBottom() {
                tv_confirm.setEnabled(true);
                // The button also switches to the common background so it looks active.
                tv_confirm.setBackground(getDrawable(R.drawable.bg_common));
            }
        });
    }

    @Override
    public void initData() {
        title = getIntent().getExtras().getString("title");
        tv_title.setText(title);
        Bundle bundle = getIntent().getExtras();
        if (null == bundle) {
            ToastUtil.showToast("路径有误");
            return;
        }
        // Page address taken from the "web_view_url" extra.
        String web_view_url = bundle.getString("web_view_url");
        mWebView.loadUrl(web_view_url);
    }

    @Override
    public void presenter() {

    }

    @OnClick({R.id.finish_now_page, R.id.tv_confirm})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.tv_confirm:

                // Saves the flag as the string "true" under "isFirstMohe" before leaving.
                SpUtil.putString(this, "isFirstMohe", "true");
                Bundle bundle = new Bundle();
                // WebViewActivity compares its title to this exact string to swap the back arrow
                // for a close icon.
                bundle.putString("title", "幸运陌盒");
                // The user token goes into the query string of the page to open.
                bundle.putString("web_view_url", "https://mystery-box.example?token=" + USER_TOKEN);
                IntentUtil.overlay(this, WebViewActivity.class, bundle);
                // Finishing here takes the agreement screen off the stack once the web page has
                // been opened.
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
}
