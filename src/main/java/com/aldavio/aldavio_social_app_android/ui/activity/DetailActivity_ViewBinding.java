/*
 * Connects DetailActivity's annotated fields and its click handler to views found under a root
 * view, and undoes this in unbind. The one-argument constructor uses the window's decor view as
 * the root, so the activity's layout must already be set.
 */
package com.aldavio.aldavio_social_app_android.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DetailActivity_ViewBinding implements Unbinder {
    private DetailActivity target;

    /**
     * Kept so unbind can remove the click listener it attached.
     */
    private View view7f0a02e2;

    public DetailActivity_ViewBinding(DetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DetailActivity_ViewBinding(final DetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup uses the view id from the field's annotation; the quoted text names the
        // field in the error raised when a view is missing.
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
        target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
        target.rechargeDetailsSmart = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'rechargeDetailsSmart'", SmartRefreshLayout.class);
        target.rechargeDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.recharge_details_recycler, "field 'rechargeDetailsRecycler'", RecyclerView.class);
        target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_data_style, "field 'noDataStyle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
        view7f0a02e2 = view;
        // The debouncing listener drops clicks that arrive in quick succession before forwarding
        // to onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DetailActivity target = this.target;
        // A second unbind fails, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleContent = null;
        target.follow = null;
        target.rechargeDetailsSmart = null;
        target.rechargeDetailsRecycler = null;
        target.noDataStyle = null;

        view7f0a02e2.setOnClickListener(null);
        view7f0a02e2 = null;
    }
}
