/*
 * Binds SettingMessageActivity to its inflated layout. Each id is looked up under a root view and
 * stored in the activity's annotated field. The two switches and finish_now_page get a
 * DebouncingOnClickListener that forwards the click to target.onViewClick, so a rapid second click
 * is dropped until the first one has been handled. Each clickable view is kept in a field so that
 * unbind can detach its listener and release the activity.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class SettingMessageActivity_ViewBinding implements Unbinder {
    private SettingMessageActivity target;

    private View switch1View;
    private View switch2View;
    private View finishNowPageView;

    public SettingMessageActivity_ViewBinding(SettingMessageActivity target) {
        // The window's decor view is the search root, so each id is looked up across the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    public SettingMessageActivity_ViewBinding(final SettingMessageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted text names the field in that error.
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
        target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
        // A single lookup serves both the field and the click handler. Keeping the view in
        // switch1View lets unbind remove the listener later.
        View view = Utils.findRequiredView(source, R.id.switch1, "field 'switch1' and method 'onViewClick'");
        target.switch1 = Utils.castView(view, R.id.switch1, "field 'switch1'", Switch.class);
        switch1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.switch2, "field 'switch2' and method 'onViewClick'");
        target.switch2 = Utils.castView(view, R.id.switch2, "field 'switch2'", Switch.class);
        switch2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // finish_now_page has no field and only receives a listener, so this saved reference is
        // the only handle unbind has on it.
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
        SettingMessageActivity target = this.target;
        // Calling unbind a second time throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.titleContent = null;
        target.follow = null;
        target.switch1 = null;
        target.switch2 = null;

        // Clearing each listener stops later clicks from reaching an activity that has been
        // unbound.
        switch1View.setOnClickListener(null);
        switch1View = null;
        switch2View.setOnClickListener(null);
        switch2View = null;
        finishNowPageView.setOnClickListener(null);
        finishNowPageView = null;
    }
}
