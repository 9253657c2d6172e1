/*
 * Binds TeenagerActivity to its layout. It assigns titleContent and follow from the decor view,
 * and it attaches debouncing click listeners on tv_start and finish_now_page that forward clicks
 * to target.onViewClick. unbind reverses these steps and works only once.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class TeenagerActivity_ViewBinding implements Unbinder {
    private TeenagerActivity target;

    private View tvStartView;
    private View finishNowPageView;

    public TeenagerActivity_ViewBinding(TeenagerActivity target) {
        // Uses the activity's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public TeenagerActivity_ViewBinding(final TeenagerActivity target, View source) {
        this.target = target;

        target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
        target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
        // tv_start only gets a click handler and no field, so the activity cannot read it. The
        // view is kept here so unbind can detach it.
        View view = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClick'");
        tvStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
        finishNowPageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TeenagerActivity target = this.target;
        // A second call to unbind throws, since target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleContent = null;
        target.follow = null;

        // Removing the listeners keeps late clicks from reaching the cleared activity.
        tvStartView.setOnClickListener(null);
        tvStartView = null;
        finishNowPageView.setOnClickListener(null);
        finishNowPageView = null;
    }
}
