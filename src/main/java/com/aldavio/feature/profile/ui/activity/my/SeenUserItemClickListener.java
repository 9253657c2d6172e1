/*
 * Item-click listener for the viewed-users list that opens the clicked user's personal home page,
 * using the activity it holds to start the screen.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.feature.profile.adapter.ISeeBean;

class SeenUserItemClickListener implements OnItemClickListener {
    public final MeSeeWhoActivity activity;

    public SeenUserItemClickListener(MeSeeWhoActivity activity) {
        this.activity = activity;
    }

    // 跳转到个人页面
    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter holds the ListDTO rows added by RequestSuccess, so the position indexes
        // straight into them.
        ISeeBean.DataDTO.ListDTO dataBean = (ISeeBean.DataDTO.ListDTO) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // Opens PersonalHomePageActivity with "type" "3" and the clicked row's user code as
        // "user_id".
        bundle.putString("type", "3");
        bundle.putString("user_id", dataBean.getUserCode());
        IntentUtil.openActivityWithBundle(this.activity, PersonalHomePageActivity.class, bundle);
    }
}
