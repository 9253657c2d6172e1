/*
 * Stores the user's gender and avatar-frame flag on the activity for the publish check in
 * onViewClick. Only a code-0 reply with data changes anything: a missing gender keeps the previous
 * value, and hasBorderHead is recomputed from whether imgBorderHead is empty. Failures change
 * nothing, so gender stays -1 and the next publish tap requests user info again.
 */
package com.aldavio.feature.home.ui;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.aldavio.core.base.bean.UserInfoBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

    class WishUserInfoCallback implements Callback<UserInfoBean> {
        public final WishListActivity activity;

        public WishUserInfoCallback(WishListActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onFailure(@NonNull Call<UserInfoBean> call, @NonNull Throwable th) {
            th.getMessage();
        }

        @Override
        public final void onResponse(@NonNull Call<UserInfoBean> call, @NonNull Response<UserInfoBean> response) {
            WishListActivity activity = this.activity;
            UserInfoBean body = response.body();
            if (body != null && body.getCode().intValue() == 0) {
                if (body.getData() != null) {
                    // The gender is read as an Integer so that a missing value can be told apart
                    // from 0.
                    Integer gender = body.getData().getGender();
                    if (gender != null) {
                        activity.gender = gender.intValue();
                    }
                    // Recomputed on every successful reply, so a frame that has since been removed
                    // clears the flag.
                    if (TextUtils.isEmpty(body.getData().getImgBorderHead())) {
                        activity.hasBorderHead = false;
                    } else {
                        activity.hasBorderHead = true;
                    }
                }
            }
        }
    }
