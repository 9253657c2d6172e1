/*
 * Click dispatcher with two shapes:
 * - (WishListActivity, colour views, index): a colour option of the filter dialog; it marks itself
 *   as the only selected option and stores its index as the activity's pickedColor, which the
 *   confirm button then applies as selectedColor.
 * - (WishMeActivity, position, dialog): the confirm button of the delete dialog; it closes the
 *   dialog and deletes the wish at that position, the reply going to DeleteWishCallback.
 */
package com.aldavio.feature.home.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.bean.WishDetailBean;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.feature.home.api.HomeApi;

import retrofit2.Call;

final class WishDialogClickListener implements View.OnClickListener {
    private final WishListActivity listActivity;
    private final TextView[] colorViews;
    private final WishMeActivity meActivity;
    private final Dialog dialog;
    private final int index;

    WishDialogClickListener(WishListActivity activity, TextView[] colorViews, int index) {
        this.listActivity = activity;
        this.colorViews = colorViews;
        this.index = index;
        this.meActivity = null;
        this.dialog = null;
    }

    WishDialogClickListener(WishMeActivity activity, int position, Dialog dialog) {
        this.meActivity = activity;
        this.index = position;
        this.dialog = dialog;
        this.listActivity = null;
        this.colorViews = null;
    }

    @Override
    public void onClick(View v) {
        if (listActivity != null) {
            for (int i = 0; i < colorViews.length; i++) {
                colorViews[i].setSelected(i == index);
            }
            listActivity.pickedColor = index;
            return;
        }
        dialog.dismiss();
        if (index < 0 || index >= meActivity.wishes.size()) {
            return;
        }
        meActivity.clickedPosition = index;
        int id = ((WishDetailBean.DataBean) meActivity.wishes.get(index)).getId();
        Call<PublicBean> call = RetrofitUtils.getInstance().createService(HomeApi.class).deleteWish(id);
        meActivity.requests.add(call);
        call.enqueue(new DeleteWishCallback(meActivity, id));
    }
}
