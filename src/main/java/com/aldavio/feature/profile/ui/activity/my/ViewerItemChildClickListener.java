/*
 * Handles taps on child views of a list row, using the row position to read that viewer's userCode
 * from the activity's adapter. A row with an empty userCode only shows a toast. Otherwise the chat
 * view opens an IM greeting with the current user's token, and the avatar opens the personal home
 * page.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.ParamUtils;

import com.aldavio.aldavio_social_app_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.feature.profile.bean.UserBeSeeBean;
import com.aldavio.feature.profile.util.ProfileParameterUtils;

class ViewerItemChildClickListener implements OnItemChildClickListener {
    public final WhoSeeMeActivity activity;

    public ViewerItemChildClickListener(WhoSeeMeActivity activity) {
        this.activity = activity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int id = view.getId();
        WhoSeeMeActivity whoSeeMeActivity = this.activity;
        // The return after the IM branch keeps the avatar check from running for the same tap.
        if (id == R.id.im) {
            if (TextUtils.isEmpty(((UserBeSeeBean.DataDTO.ListDTO) whoSeeMeActivity.adapter.getData().get(i)).getUserCode())) {
                ToastUtil.showCustomToast("对方使用隐身，无法查看");
                return;
            } else {
                ProfileParameterUtils.showImGreeting(whoSeeMeActivity, whoSeeMeActivity, ((UserBeSeeBean.DataDTO.ListDTO) whoSeeMeActivity.adapter.getData().get(i)).getUserCode(), WhoSeeMeActivity.getUserToken(whoSeeMeActivity));
                return;
            }
        }
        if (view.getId() == R.id.iv_header) {
            if (TextUtils.isEmpty(((UserBeSeeBean.DataDTO.ListDTO) whoSeeMeActivity.adapter.getData().get(i)).getUserCode())) {
                ToastUtil.showCustomToast("对方使用隐身，无法查看");
                return;
            }
            // The home page receives type "2" and the viewer's userCode in its bundle.
            Bundle bundle = ParamUtils.createBundle("type", "2");
            bundle.putString("userCode", ((UserBeSeeBean.DataDTO.ListDTO) whoSeeMeActivity.adapter.getData().get(i)).getUserCode());
            IntentUtil.openActivityWithBundle(whoSeeMeActivity, PersonalHomePageActivity.class, bundle);
        }
    }
}
