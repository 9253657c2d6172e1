/*
 * Handles the PublicBean reply for WishMeActivity and does nothing once that activity is finishing
 * or destroyed. On code 0 it copies the activity's wishes list, drops the entry at
 * the deleted wish's id, passes the copy to the adapter through DiffUtilHelper and stores it back into
 * wishes, then toasts the server message or a fixed fallback.
 */
package com.aldavio.feature.home.ui;

import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.bean.WishDetailBean;
import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.feature.home.adapter.WishInfoMeAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

    class DeleteWishCallback
    implements Callback<PublicBean> {
        public final WishMeActivity activity;
        private final int wishId;

        public DeleteWishCallback(WishMeActivity wishMeActivity, int wishId) {
            this.activity = wishMeActivity;
            this.wishId = wishId;
        }

        @Override
        public void onFailure(Call<PublicBean> call, Throwable t) {
            if (this.activity.isFinishing() || this.activity.isDestroyed()) return;
            NetInfo.showNetworkError(t.getMessage() != null ? t.getMessage() : "\u7f51\u7edc\u9519\u8bef");
        }

        @Override
        public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
            if (this.activity.isFinishing() || this.activity.isDestroyed()) return;
            PublicBean publicBean = response.body();
            if (publicBean == null) return;
            if (publicBean.getCode() == 0) {
                // 移除被删除的列表项（按心愿 id 查找）
                int index = -1;
                for (int i = 0; i < this.activity.wishes.size() && index < 0; i++) {
                    if (((WishDetailBean.DataBean) this.activity.wishes.get(i)).getId() == wishId) index = i;
                }
                if (index >= 0) {
                    ArrayList<WishDetailBean.DataBean> newList = new ArrayList<WishDetailBean.DataBean>(this.activity.wishes);
                    newList.remove(index);
                    DiffUtilHelper.applyDiffUpdate(this.activity.adapter, newList, WishInfoMeAdapter.diffCallback);
                    this.activity.wishes = newList;
                }
                ToastUtil.showCustomToast(publicBean.getMsg() != null ? publicBean.getMsg().toString() : "\u5220\u9664\u6210\u529f");
                return;
            }
            // Other codes show a toast only when the server sent a message.
            if (publicBean.getMsg() == null) return;
            ToastUtil.showCustomToast(publicBean.getMsg().toString());
        }
    }
