/*
 * Connects BeautyCardActivity to its layout. The constructor looks up eight views by id and writes
 * them into the activity's fields, then attaches click listeners to finish_now_page and ll_root
 * that both forward to onViewClick. unbind reverses this by nulling the fields and detaching the
 * listeners, and it may run only once per instance.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.opensource.svgaplayer.SVGAImageView;

public class BeautyCardActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; null afterwards marks the binding as cleared.
     */
    private BeautyCardActivity target;

    /**
     * Kept so unbind can remove the listener set on each clickable view.
     */
    private View finishNowPageView;
    private View llRootView;

    @UiThread
    public BeautyCardActivity_ViewBinding(BeautyCardActivity target) {
        // With only the activity given, the search root is the window's decor view, so ids are
        // found anywhere in the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BeautyCardActivity_ViewBinding(final BeautyCardActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, quoting the description string,
        // when the id is missing or the view is not of the given class.
        target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
        target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
        target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
        target.svgHead = Utils.findRequiredViewAsType(source, R.id.svg_head, "field 'svgHead'", SVGAImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
        target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
        finishNowPageView = view;
        // DebouncingOnClickListener ignores further clicks until the re-enable it posts to the
        // view has run, so a rapid double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
        llRootView = view;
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
        BeautyCardActivity target = this.target;
        // target is read and cleared before anything else, so a second unbind sees null and throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNum1 = null;
        target.tvNum2 = null;
        target.tvNum3 = null;
        target.tvName = null;
        target.userHeader = null;
        target.svgHead = null;
        target.titleContent = null;
        target.follow = null;

        // Removing the listeners drops the activity reference captured by the anonymous classes.
        finishNowPageView.setOnClickListener(null);
        finishNowPageView = null;
        llRootView.setOnClickListener(null);
        llRootView = null;
    }
}
