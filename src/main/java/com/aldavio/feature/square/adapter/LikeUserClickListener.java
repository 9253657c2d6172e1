/*
 * Opens a liker's home page when their grid cell is tapped: routes to "/my/home_page" with type
 * "3" and that liker's user code.
 */
package com.aldavio.feature.square.adapter;

import android.os.Bundle;
import android.view.View;

import app.ParamUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.feature.square.bean.LikeListBean;

class LikeUserClickListener implements View.OnClickListener {
    public final LikeUserGridAdapter listAdapter;
    public final LikeListBean.DataBean dataBean;

    public LikeUserClickListener(LikeUserGridAdapter listAdapter, LikeListBean.DataBean dataBean) {
        this.listAdapter = listAdapter;
        this.dataBean = dataBean;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = ParamUtils.createBundle("type", "3");
        // The user code is read from the bean captured when the cell was bound.
        bundle.putString("user_id", this.dataBean.getUserCode());

        // Navigation starts from the outer adapter's context.
        ARouter.getInstance().build("/my/home_page").with(bundle).navigation(this.listAdapter.parentAdapter.context);
    }
}
