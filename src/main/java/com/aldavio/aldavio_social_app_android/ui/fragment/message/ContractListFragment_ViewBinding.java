/*
 * Looks up five views of a ContractListFragment in the given root view and stores them in the
 * fragment's fields, and unbind nulls those fields again. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws when the id is absent or the view has another type,
 * so the layout must contain all five ids.
 */
package com.aldavio.aldavio_social_app_android.ui.fragment.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.feature.chat.custome_view.RecyclerviewAtViewPager2;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ContractListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private ContractListFragment target;

  public ContractListFragment_ViewBinding(ContractListFragment target, View source) {
    this.target = target;

    target.rechargeDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.recharge_details_recycler, "field 'rechargeDetailsRecycler'", RecyclerviewAtViewPager2.class);
    target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_data_style, "field 'noDataStyle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'classicsHeader'", MaterialHeader.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'classicsFooter'", BallPulseFooter.class);
  }

  @Override
  public void unbind() {
    ContractListFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeDetailsRecycler = null;
    target.noDataStyle = null;
    target.smartRefreshLayout = null;
    target.classicsHeader = null;
    target.classicsFooter = null;
  }
}
