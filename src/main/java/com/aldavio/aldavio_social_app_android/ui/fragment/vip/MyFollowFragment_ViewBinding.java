/*
 * Binds MyFollowFragment's three annotated view fields to views found by id in its layout, and
 * sets them back to null on unbind.
 */
package com.aldavio.aldavio_social_app_android.ui.fragment.vip;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyFollowFragment_ViewBinding implements Unbinder {
    private MyFollowFragment target;

    public MyFollowFragment_ViewBinding(MyFollowFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has a different type, and
        // the message names the field being bound.
        target.rechargeDetailsSmart = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'rechargeDetailsSmart'", SmartRefreshLayout.class);
        target.rechargeDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.recharge_details_recycler, "field 'rechargeDetailsRecycler'", RecyclerView.class);
        target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_data_style, "field 'noDataStyle'", TextView.class);
    }

    @Override
    public void unbind() {
        MyFollowFragment target = this.target;
        // Nulling the target before the views means a repeated unbind throws instead of passing
        // unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rechargeDetailsSmart = null;
        target.rechargeDetailsRecycler = null;
        target.noDataStyle = null;
    }
}
