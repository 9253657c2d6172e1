/*
 * Click dispatcher for the confirm buttons of the wish-row dialogs opened by
 * WishItemChildClickListener. Both close the dialog, then tag 1 lights the row's wish (reply to
 * WishLightCallback) and tag 0 deletes it (reply to WishListDeleteCallback). The call is tracked in
 * the activity's calls so onDestroy can cancel it.
 */
package com.aldavio.feature.home.ui;

import android.app.Dialog;
import android.view.View;

import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.feature.home.api.HomeApi;
import com.aldavio.feature.home.bean.WishLightBean;

import retrofit2.Call;

final class ItemDialogClickListener implements View.OnClickListener {
    private final WishItemChildClickListener host;
    private final int position;
    private final Dialog dialog;
    private final int tag;

    ItemDialogClickListener(WishItemChildClickListener host, int position, Dialog dialog, int tag) {
        this.host = host;
        this.position = position;
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        WishListActivity activity = host.activity;
        if (activity.adapter.getData() == null || position >= activity.adapter.getData().size()) {
            return;
        }
        activity.clickedPosition = position;
        int id = activity.adapter.getData().get(position).getId();
        HomeApi api = RetrofitUtils.getInstance().createService(HomeApi.class);
        if (tag == 1) {
            Call<WishLightBean> call = api.lightWish(id);
            activity.calls.add(call);
            call.enqueue(new WishLightCallback(activity, id));
        } else if (tag == 0) {
            Call<PublicBean> call = api.deleteWish(id);
            activity.calls.add(call);
            call.enqueue(new WishListDeleteCallback(activity, id));
        }
    }
}
