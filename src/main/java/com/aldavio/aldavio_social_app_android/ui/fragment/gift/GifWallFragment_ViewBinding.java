/*
 * Finds GifWallFragment's recycler, refresh layout and empty-state text inside the inflated root
 * and assigns them to its fields, then clears those fields in unbind. Each lookup throws if the id
 * is missing or the view has another type, so the layout must contain gift_recycler, gift_smart
 * and no_data_style.
 */
package com.aldavio.aldavio_social_app_android.ui.fragment.gift;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GifWallFragment_ViewBinding implements Unbinder {
  private GifWallFragment target;

  public GifWallFragment_ViewBinding(GifWallFragment target, View source) {
    this.target = target;

    target.giftRecycler = Utils.findRequiredViewAsType(source, R.id.gift_recycler, "field 'giftRecycler'", RecyclerView.class);
    target.gift_smart = Utils.findRequiredViewAsType(source, R.id.gift_smart, "field 'gift_smart'", SmartRefreshLayout.class);
    target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_data_style, "field 'noDataStyle'", TextView.class);
  }

  @Override
  public void unbind() {
    GifWallFragment target = this.target;
    // Nulling target below makes unbind work once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftRecycler = null;
    target.gift_smart = null;
    target.noDataStyle = null;
  }
}
