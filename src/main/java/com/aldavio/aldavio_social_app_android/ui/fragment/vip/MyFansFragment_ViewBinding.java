/*
 * Connects MyFansFragment's three annotated view fields to views looked up by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.aldavio.aldavio_social_app_android.ui.fragment.vip;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyFansFragment_ViewBinding implements Unbinder {
    private MyFansFragment target;

    public MyFansFragment_ViewBinding(MyFansFragment target, View source) {
        this.target = target;

        // Required lookups throw if a view with that id is missing or isn't of the expected type,
        // and the message names the field.
        target.rechargeDetailsSmart = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'rechargeDetailsSmart'", SmartRefreshLayout.class);
        target.rechargeDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.recharge_details_recycler, "field 'rechargeDetailsRecycler'", RecyclerView.class);
        target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_data_style, "field 'noDataStyle'", TextView.class);
    }

    @Override
    public void unbind() {
        MyFansFragment target = this.target;
        // Clearing the target first makes a second unbind fail with an exception instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rechargeDetailsSmart = null;
        target.rechargeDetailsRecycler = null;
        target.noDataStyle = null;
    }
}
