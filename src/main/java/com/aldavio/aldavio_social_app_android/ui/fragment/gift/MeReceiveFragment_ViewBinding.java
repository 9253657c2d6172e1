/*
 * Assigns MeReceiveFragment's refresh layout, recycler and empty-state text from the inflated
 * root, using the same three ids as the gift wall layout, and sets them back to null in unbind. A
 * missing id or a view of the wrong class makes the constructor throw.
 */
package com.aldavio.aldavio_social_app_android.ui.fragment.gift;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MeReceiveFragment_ViewBinding implements Unbinder {
  private MeReceiveFragment target;

  public MeReceiveFragment_ViewBinding(MeReceiveFragment target, View source) {
    this.target = target;

    target.giftSmart = Utils.findRequiredViewAsType(source, R.id.gift_smart, "field 'giftSmart'", SmartRefreshLayout.class);
    target.giftRecycler = Utils.findRequiredViewAsType(source, R.id.gift_recycler, "field 'giftRecycler'", RecyclerView.class);
    target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_data_style, "field 'noDataStyle'", TextView.class);
  }

  @Override
  public void unbind() {
    MeReceiveFragment target = this.target;
    // target becomes null below, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftSmart = null;
    target.giftRecycler = null;
    target.noDataStyle = null;
  }
}
