/*
 * Gives a FriendsFragment the same three views, with the same ids and field names as the
 * follow-list binding: the constructor fills the fields from the inflated source and unbind sets
 * them back to null.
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

public class FriendsFragment_ViewBinding implements Unbinder {
  private FriendsFragment target;

  @UiThread
  public FriendsFragment_ViewBinding(FriendsFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, so the layout must contain
    // all three ids.
    target.rechargeDetailsSmart = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'rechargeDetailsSmart'", SmartRefreshLayout.class);
    target.rechargeDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.recharge_details_recycler, "field 'rechargeDetailsRecycler'", RecyclerView.class);
    target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_data_style, "field 'noDataStyle'", TextView.class);
  }

  @Override
  public void unbind() {
    FriendsFragment target = this.target;
    // unbind works only once per binding, since target is set to null before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeDetailsSmart = null;
    target.rechargeDetailsRecycler = null;
    target.noDataStyle = null;
  }
}
