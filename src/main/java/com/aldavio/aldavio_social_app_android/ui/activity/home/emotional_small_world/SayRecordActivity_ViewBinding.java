/*
 * Connects SayRecordActivity's annotated view fields and its back-button click to views found
 * under a root view, and undoes that wiring in unbind.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.emotional_small_world;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SayRecordActivity_ViewBinding implements Unbinder {
    private SayRecordActivity target;

    private View view7f0a02e2;

    public SayRecordActivity_ViewBinding(SayRecordActivity target) {
        // Uses the window's decor view as the root, so the activity's content view has to be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SayRecordActivity_ViewBinding(final SayRecordActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, naming the field in
        // the message.
        target.rechargeDetailsSmart = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'rechargeDetailsSmart'", SmartRefreshLayout.class);
        target.rechargeDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.recharge_details_recycler, "field 'rechargeDetailsRecycler'", RecyclerView.class);
        target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_data_style, "field 'noDataStyle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
        view7f0a02e2 = view;
        // The debouncing listener drops clicks that come too close together before calling
        // onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SayRecordActivity target = this.target;
        // A second call throws, because the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rechargeDetailsSmart = null;
        target.rechargeDetailsRecycler = null;
        target.noDataStyle = null;

        // Removing the listener also drops its reference to the activity.
        view7f0a02e2.setOnClickListener(null);
        view7f0a02e2 = null;
    }
}
