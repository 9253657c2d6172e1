/*
 * Retrofit callback for the received-cards request that shows either the card list or the empty
 * view. A new adapter is built from each successful list.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.view.View;

import androidx.annotation.NonNull;

import com.aldavio.core.base.util.NetInfo;
import com.aldavio.feature.profile.bean.GoddessCardReceiveBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class GoddessCardListCallback implements Callback<GoddessCardReceiveBean> {
    public final MyGoddessCardActivity activity;

    public GoddessCardListCallback(MyGoddessCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(@NonNull Call<GoddessCardReceiveBean> call, @NonNull Response<GoddessCardReceiveBean> response) {
        // An unsuccessful HTTP response gives a null body in Retrofit, and then both views keep
        // their current visibility.
        GoddessCardReceiveBean responseBody = response.body();
        if (responseBody != null) {
            // Views are not touched once the activity is finishing or destroyed.
            if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                // A non-zero code, null data or an empty list all show the empty view.
                if (responseBody.getCode() == 0 && responseBody.getData() != null && !responseBody.getData().isEmpty()) {
                    List<GoddessCardReceiveBean.DataBean> cardList = responseBody.getData();
                    this.activity.emptyView.setVisibility(View.GONE);
                    this.activity.cardRecyclerView.setVisibility(View.VISIBLE);
                    // The adapter takes the reply list directly, so each reply replaces the whole
                    // list.
                    GoddessCardAdapter adapter = new GoddessCardAdapter(cardList);
                    this.activity.cardRecyclerView.setAdapter(adapter);
                } else {
                    this.activity.cardRecyclerView.setVisibility(View.GONE);
                    this.activity.emptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public final void onFailure(@NonNull Call<GoddessCardReceiveBean> call, @NonNull Throwable t) {
        // Shows the network error for any failure, without the lifecycle check used in onResponse.
        NetInfo.showNetworkError(t.getMessage());
    }
}
