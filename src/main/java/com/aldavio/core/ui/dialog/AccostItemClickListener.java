/*
 * Row click of the accost picker: checks the tapped option and unchecks all others, stores its id
 * in the slot shared with the confirm button, and redraws the list.
 */
package com.aldavio.core.ui.dialog;

import android.view.View;

import com.aldavio.core.base.bean.AccostListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

final class AccostItemClickListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;
    public final String[] selectedTexts;
    public final AccostListBean.DataBean item;
    public final List<AccostListBean.DataBean> items;

    public AccostItemClickListener(BaseQuickAdapter adapter, String[] selectedTexts, AccostListBean.DataBean item, List<AccostListBean.DataBean> items) {
        this.adapter = adapter;
        this.selectedTexts = selectedTexts;
        this.item = item;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        for (AccostListBean.DataBean each : items) {
            each.setCheck(false);
        }
        item.setCheck(true);
        selectedTexts[0] = String.valueOf(item.getId());
        adapter.notifyDataSetChanged();
    }
}
