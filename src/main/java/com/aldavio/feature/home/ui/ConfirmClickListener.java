/*
 * Click dispatcher. Tag 0: the confirm button of WishListActivity's colour filter
 * dialog closes the dialog and reloads the wish list from the first page with the selectedColor
 * the options stored. Tag 1: the confirm button of AccoutLogoutsActivity's dialog closes it and
 * opens the SMS step of account deletion with the chosen reason.
 */
package com.aldavio.feature.home.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.feature.setting.ui.AccoutLogoutsActivity;
import com.aldavio.feature.setting.ui.AccoutLogoutsSmsActivity;

public final class ConfirmClickListener implements View.OnClickListener {
    private final int tag;
    private final Object activity;
    private final Dialog dialog;

    public ConfirmClickListener(int tag, Object activity, Dialog dialog) {
        this.tag = tag;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (tag == 0) {
            WishListActivity host = (WishListActivity) activity;
            dialog.dismiss();
            host.selectedColor = host.pickedColor;
            host.lastId = "";
            host.loadWishList();
        } else if (tag == 1) {
            AccoutLogoutsActivity host = (AccoutLogoutsActivity) activity;
            dialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("reason", host.selectedReason);
            IntentUtil.openActivityWithBundle(host, AccoutLogoutsSmsActivity.class, bundle);
        }
    }
}
