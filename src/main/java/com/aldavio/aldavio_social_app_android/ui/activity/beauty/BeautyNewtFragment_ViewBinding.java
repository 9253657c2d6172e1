/*
 * Looks up the five views the fragment needs inside its root view and assigns them to the
 * fragment's fields. The constructor does every lookup, and unbind nulls every field again. Each
 * lookup fails at once if the id is absent or the view has a different type.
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

public class BeautyNewtFragment_ViewBinding implements Unbinder {
  private BeautyNewtFragment target;

  public BeautyNewtFragment_ViewBinding(BeautyNewtFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'classicsHeader'", MaterialHeader.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'classicsFooter'", BallPulseFooter.class);
    target.home_recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'home_recyclerview'", RecyclerView.class);
    target.no_bg = Utils.findRequiredViewAsType(source, R.id.no_bg, "field 'no_bg'", TextView.class);
  }

  @Override
  public void unbind() {
    BeautyNewtFragment target = this.target;
    // unbind works only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.classicsHeader = null;
    target.classicsFooter = null;
    target.home_recyclerview = null;
    target.no_bg = null;
  }
}
