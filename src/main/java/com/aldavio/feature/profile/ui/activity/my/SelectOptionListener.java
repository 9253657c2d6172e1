/*
 * Payment-method rows of BalancePageActivity's dialog: the tapped row's icon turns selected, the
 * other one unselected. The dialog hands tag 0 to the ali_pay row (2131361918, icon ali_icon) and tag 1 to the
 * wx_pay row, so payType becomes Alipay (tag 0 -> 2) or WeChat (tag 1 -> 1), as submitRecharge reads it.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.view.View;
import android.widget.ImageView;

public final class SelectOptionListener implements View.OnClickListener {
    public final BalancePageActivity activity;
    public final ImageView selected;
    public final ImageView other;
    public final int tag;

    public SelectOptionListener(BalancePageActivity activity, ImageView selected, ImageView other, int tag) {
        this.activity = activity;
        this.selected = selected;
        this.other = other;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        // The same two icons as the dialog's preselection in onViewClick.
        selected.setImageResource(2131230856);
        other.setImageResource(2131230857);
        activity.payType = tag == 0 ? 2 : 1;
    }
}
