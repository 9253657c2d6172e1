/*
 * Shows a terms page named by the launching intent and returns RESULT_OK only when the user
 * confirms after scrolling to the end. initView binds the views, configures the WebView and
 * registers the scroll-to-bottom listener that enables the confirm button. initData then reads the
 * "title" and "web_view_url" extras, so it depends on initView having already bound tv_title and
 * mWebView. The back view finishes without setting a result.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.room;

import android.annotation.SuppressLint;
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
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.view.ScrollBottomScrollView;

/**
 * 房间协议页面
 */
public class RoomAgreementActivity extends AppBaseActivity {

    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;

    private String title;

    @Override
    public void presenter() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        // Binding must come first: every bound field, including those used later in initData, is
        // null until this call.
        ButterKnife.bind(this);
        WebSettings webSettings = mWebView.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // 自适应屏幕
        webSettings.setUseWideViewPort(true);
        // Together with the wide viewport, overview mode zooms out so a page wider than the screen
        // first shows at full width.
        webSettings.setLoadWithOverviewMode(true);
        //支持缩放,默认为true。是下面那个的前提
        webSettings.setSupportZoom(true);
        // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
        // Keeps pinch zoom from the built-in controls but hides the on-screen zoom buttons.
        webSettings.setDisplayZoomControls(false);
        //优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 允许访问文件
        webSettings.setAllowFileAccess(true);
        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The default font size applies only to text whose size the page does not set itself.
        webSettings.setDefaultFontSize(18);
        // 滚动到底部后才可点击确定
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void onScrolledToBottom() {
                // This is the only place in this class that enables confirm; swapping the
                // background to bg_common marks the button as active.
                tv_confirm.setEnabled(true);
                tv_confirm.setBackground(getDrawable(R.drawable.bg_common));
            }
        });
    }

    @Override
    public void initData() {

        Bundle bundle = getIntent().getExtras();
        // With no extras nothing is loaded and the title stays unset, so the page stays blank.
        if (null == bundle) {
            ToastUtil.showToast("路径有误");
            return;
        }
        title = bundle.getString("title");
        tv_title.setText(title);
        String web_view_url = bundle.getString("web_view_url");
        //加载网页
        mWebView.loadUrl(web_view_url);

    }


    @Override
    public int initLayout() {
        return R.layout.activity_room_agreement;
    }


    /**
     * 返回 确定
     */
    @OnClick({R.id.finish_now_page, R.id.tv_confirm})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.tv_confirm:
                // The caller sees agreement (RESULT_OK) only when the user
                // confirms; the back button leaves the result cancelled.
                setResult(RESULT_OK);
                AppManager.getManager().finishActivity(this);
                break;
        }
    }


    /**
     * This page sends no request through a presenter, so the request callbacks have nothing to
     * handle.
     */
    @Override
    public void RequestSuccess(Object data, String mUrl) {

    }

    @Override
    public void RequestError(String msg, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object errorBean, String mUrl) {

    }
}
