/*
 * Looks up the three views FansFragment uses in the given root view and stores them in its fields,
 * and unbind nulls them again. Each lookup throws if the id is missing or the view has another
 * type.
 */
package com.aldavio.aldavio_social_app_android.ui.fragment.my_fans_and_follo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FansFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; null marks the bindings as cleared.
   */
  private FansFragment target;

  public FansFragment_ViewBinding(FansFragment target, View source) {
    this.target = target;

    target.rechargeDetailsSmart = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'rechargeDetailsSmart'", SmartRefreshLayout.class);
    target.rechargeDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.recharge_details_recycler, "field 'rechargeDetailsRecycler'", RecyclerView.class);
    target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_data_style, "field 'noDataStyle'", TextView.class);
  }

  @Override
  public void unbind() {
    FansFragment target = this.target;
    // A second unbind sees null here and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeDetailsSmart = null;
    target.rechargeDetailsRecycler = null;
    target.noDataStyle = null;
  }
}
