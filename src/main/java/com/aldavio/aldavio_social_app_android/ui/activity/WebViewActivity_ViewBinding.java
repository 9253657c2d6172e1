/*
 * Butter Knife binding for WebViewActivity. It looks up the web view, the title text and two image
 * views. The image views are stored both as typed fields on the activity and as plain View fields
 * here, and a tap on either goes to onViewClick with the tapped view. unbind clears the activity's
 * fields and the listeners, and it throws if called a second time.
 */
package com.aldavio.aldavio_social_app_android.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    private View viewFinishNowPage;

    private View viewIvClose;

    /**
     * Uses the decor view as the lookup root, so setContentView must have run first.
     */
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        View view;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.finish_now_page, "field 'finish_now_page' and method 'onViewClick'");
        // castView checks that the found view is an ImageView and throws with the given
        // description otherwise. The uncast View is kept for unbind.
        target.finish_now_page = Utils.castView(view, R.id.finish_now_page, "field 'finish_now_page'", ImageView.class);
        viewFinishNowPage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClick'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.finish_now_page = null;
        target.iv_close = null;
        target.tv_title = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // anonymous listener that references the activity.
        viewFinishNowPage.setOnClickListener(null);
        viewFinishNowPage = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
    }
}
