/*
 * Binds BeautyFansActivity's six view fields (title, follow, refresh layout, header, RecyclerView
 * and empty placeholder) by id and forwards clicks on finish_now_page to onViewClick. unbind nulls
 * those fields and removes the listener, and it may run only once.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BeautyFansActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private BeautyFansActivity target;

    private View finishNowPageView;

    @UiThread
    public BeautyFansActivity_ViewBinding(BeautyFansActivity target) {
        // The decor view is the search root, so lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BeautyFansActivity_ViewBinding(final BeautyFansActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException with the quoted field description if the id is missing or
        // the view's class differs; the refresh layout and header views must be a
        // SmartRefreshLayout and a MaterialHeader.
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
        target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'classicsHeader'", MaterialHeader.class);
        target.home_recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'home_recyclerview'", RecyclerView.class);
        target.no_bg = Utils.findRequiredViewAsType(source, R.id.no_bg, "field 'no_bg'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
        finishNowPageView = view;
        // Debounced: extra clicks are ignored until the listener's posted re-enable has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BeautyFansActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleContent = null;
        target.follow = null;
        target.smartRefreshLayout = null;
        target.classicsHeader = null;
        target.home_recyclerview = null;
        target.no_bg = null;

        // Clearing the listener drops the reference to the activity that it captured.
        finishNowPageView.setOnClickListener(null);
        finishNowPageView = null;
    }
}
