/*
 * Click listener of the accost settings screen: tag 0 (back) and tag 1 (confirm) go to
 * SettingAccostActivity.onViewClick; tag 2 is the popup's delete item (deleteTxt); tag 3 is its
 * edit item, which closes the popup and puts the long-pressed row's text into the input in edit
 * mode, so the next confirm sends an update for that row.
 */
package com.aldavio.feature.setting.ui;

import android.view.View;

import com.aldavio.feature.setting.bean.AccostBean;

public final class AccostClickListener implements View.OnClickListener {
    public final SettingAccostActivity activity;
    public final int tag;

    public AccostClickListener(SettingAccostActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 0:
            case 1:
                activity.onViewClick(view);
                break;
            case 2:
                SettingAccostActivity.deleteTxt(activity);
                break;
            case 3:
                if (activity.editPopup != null) {
                    activity.editPopup.dismiss();
                }
                if (activity.editIndex >= 0 && activity.editIndex < activity.accostItems.size()) {
                    activity.editMode = 1;
                    activity.txtInput.setText(((AccostBean.DataBean.SayHelloTxtBean) activity.accostItems.get(activity.editIndex)).getTxt());
                }
                break;
            default:
                break;
        }
    }
}
