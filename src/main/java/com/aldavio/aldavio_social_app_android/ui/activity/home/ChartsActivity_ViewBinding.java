/*
 * Connects ChartsActivity's annotated fields and click handler to the views in its layout, and
 * later disconnects them. The constructor finds each view by id and assigns it to the matching
 * activity field. It gives the three tabs, the toggle and the close button a listener that
 * forwards to onViewClick, and keeps those five views in fields so unbind can detach their
 * listeners. unbind sets the activity's fields to null, removes those listeners, and can succeed
 * only once.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChartsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null in unbind; null means the bindings were already
     * cleared.
     */
    private ChartsActivity target;

    /**
     * The five views that received a click listener, kept only so unbind can remove it.
     */
    private View view7f0a0614;
    private View view7f0a09e9;
    private View view7f0a020b;
    private View view7f0a0817;
    private View view7f0a02e2;

    public ChartsActivity_ViewBinding(ChartsActivity target) {
        // Uses the window's decor view as the search root, so every bound id must be present in
        // the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The findRequired helpers throw when an id is missing or has the wrong type, so a layout
     * lacking one of these views fails here at binding time rather than leaving a null field for
     * later.
     */
    public ChartsActivity_ViewBinding(final ChartsActivity target, View source) {
        this.target = target;

        View view;
        target.firstHeader = Utils.findRequiredViewAsType(source, R.id.first_header, "field 'firstHeader'", ImageView.class);
        target.secondHeader = Utils.findRequiredViewAsType(source, R.id.second_header, "field 'secondHeader'", ImageView.class);
        target.threeHeader = Utils.findRequiredViewAsType(source, R.id.third_header, "field 'threeHeader'", ImageView.class);
        // Found first as a plain View, so the same instance can be cast into the field and also
        // kept for removing its listener.
        view = Utils.findRequiredView(source, R.id.overall_list, "field 'overallList' and method 'onViewClick'");
        target.overallList = Utils.castView(view, R.id.overall_list, "field 'overallList'", TextView.class);
        view7f0a0614 = view;
        // DebouncingOnClickListener ignores further clicks for a short moment after one is
        // handled, so a quick double tap on a tab reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.weekly_list, "field 'weeklyList' and method 'onViewClick'");
        target.weeklyList = Utils.castView(view, R.id.weekly_list, "field 'weeklyList'", TextView.class);
        view7f0a09e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.day_list, "field 'dayList' and method 'onViewClick'");
        target.dayList = Utils.castView(view, R.id.day_list, "field 'dayList'", TextView.class);
        view7f0a020b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.task_forget, "field 'taskForget' and method 'onViewClick'");
        target.taskForget = Utils.castView(view, R.id.task_forget, "field 'taskForget'", TextView.class);
        view7f0a0817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.secondName = Utils.findRequiredViewAsType(source, R.id.second_name, "field 'secondName'", TextView.class);
        target.secondUserId = Utils.findRequiredViewAsType(source, R.id.second_user_id, "field 'secondUserId'", TextView.class);
        target.noOneName = Utils.findRequiredViewAsType(source, R.id.no_one_name, "field 'noOneName'", TextView.class);
        target.firstUserId = Utils.findRequiredViewAsType(source, R.id.first_user_id, "field 'firstUserId'", TextView.class);
        target.noThreeName = Utils.findRequiredViewAsType(source, R.id.no_three_name, "field 'noThreeName'", TextView.class);
        target.threeUserId = Utils.findRequiredViewAsType(source, R.id.three_user_id, "field 'threeUserId'", TextView.class);
        target.chartsDetailsSmart = Utils.findRequiredViewAsType(source, R.id.charts_details_smart, "field 'chartsDetailsSmart'", SmartRefreshLayout.class);
        target.chartsDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.charts_details_recycler, "field 'chartsDetailsRecycler'", RecyclerView.class);
        target.bankBg = Utils.findRequiredViewAsType(source, R.id.bank_bg, "field 'bankBg'", ImageView.class);
        // The close button has no field, only the click binding, so it is looked up without a
        // cast.
        view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
        view7f0a02e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChartsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstHeader = null;
        target.secondHeader = null;
        target.threeHeader = null;
        target.overallList = null;
        target.weeklyList = null;
        target.dayList = null;
        target.taskForget = null;
        target.secondName = null;
        target.secondUserId = null;
        target.noOneName = null;
        target.firstUserId = null;
        target.noThreeName = null;
        target.threeUserId = null;
        target.chartsDetailsSmart = null;
        target.chartsDetailsRecycler = null;
        target.bankBg = null;

        // Each listener captured the activity, so detaching them stops the views from keeping it
        // reachable after unbind.
        view7f0a0614.setOnClickListener(null);
        view7f0a0614 = null;
        view7f0a09e9.setOnClickListener(null);
        view7f0a09e9 = null;
        view7f0a020b.setOnClickListener(null);
        view7f0a020b = null;
        view7f0a0817.setOnClickListener(null);
        view7f0a0817 = null;
        view7f0a02e2.setOnClickListener(null);
        view7f0a02e2 = null;
    }
}
