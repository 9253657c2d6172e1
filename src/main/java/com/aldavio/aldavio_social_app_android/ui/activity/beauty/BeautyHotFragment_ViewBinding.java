/*
 * Binds the five view fields of BeautyHotFragment from the inflated root view and clears them
 * again on unbind. findRequiredViewAsType looks up each id and casts the view to the field's type,
 * and the quoted field name labels its error if the lookup fails.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BeautyHotFragment_ViewBinding implements Unbinder {
  private BeautyHotFragment target;

  public BeautyHotFragment_ViewBinding(BeautyHotFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'classicsHeader'", MaterialHeader.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'classicsFooter'", BallPulseFooter.class);
    target.home_recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'home_recyclerview'", RecyclerView.class);
    target.no_bg = Utils.findRequiredViewAsType(source, R.id.no_bg, "field 'no_bg'", TextView.class);
  }

  @Override
  public void unbind() {
    BeautyHotFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.classicsHeader = null;
    target.classicsFooter = null;
    target.home_recyclerview = null;
    target.no_bg = null;
  }
}
