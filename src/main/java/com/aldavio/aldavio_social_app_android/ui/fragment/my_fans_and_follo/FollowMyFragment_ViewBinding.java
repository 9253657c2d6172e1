/*
 * Connects a FollowMyFragment to its inflated layout. The constructor finds the refresh layout,
 * the recycler view and the no-data text by id and stores them in the fragment's fields, and
 * unbind clears those fields again.
 */
package com.aldavio.aldavio_social_app_android.ui.fragment.my_fans_and_follo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FollowMyFragment_ViewBinding implements Unbinder {
  private FollowMyFragment target;

  @UiThread
  public FollowMyFragment_ViewBinding(FollowMyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the message names the field.
    target.rechargeDetailsSmart = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'rechargeDetailsSmart'", SmartRefreshLayout.class);
    target.rechargeDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.recharge_details_recycler, "field 'rechargeDetailsRecycler'", RecyclerView.class);
    target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_data_style, "field 'noDataStyle'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowMyFragment target = this.target;
    // A second unbind is rejected because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeDetailsSmart = null;
    target.rechargeDetailsRecycler = null;
    target.noDataStyle = null;
  }
}
