/*
 * Payment-method rows of BalancePageActivity's dialog: the tapped row's icon turns selected, the
 * other one unselected. The dialog hands tag 0 to the ali_pay row (R.id.ali_pay, icon ali_icon) and tag 1 to the
 * wx_pay row, so payType becomes Alipay (tag 0 -> 2) or WeChat (tag 1 -> 1), as submitRecharge reads it.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import com.aldavio.aldavio_social_app_android.R;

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
        selected.setImageResource(R.drawable.check_box_selected);
        other.setImageResource(R.drawable.check_box_unselected);
        activity.payType = tag == 0 ? 2 : 1;
    }
}
