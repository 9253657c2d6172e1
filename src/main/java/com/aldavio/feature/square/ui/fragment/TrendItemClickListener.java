/*
 * Item tap handler for the feed: it records the position and either requests the item's extended
 * content or opens the detail page directly.
 */
package com.aldavio.feature.square.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.feature.square.mvp.presenter.SquarePresenter;
import com.aldavio.feature.square.ui.TrendDetailsActivity;

import java.util.HashMap;
import java.util.Map;

// 列表项点击：跳转详情页面
class TrendItemClickListener implements OnItemClickListener {
    public final FollowFragment fragment;

    public TrendItemClickListener(FollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // 跳转详情页面
        fragment.clickPosition = position;

        if (position >= fragment.adapter.getData().size()) {
            return;
        }

        SquareRecommendBean.DataBean dataDTO = fragment.adapter.getData().get(position);
        // Items with an extended URL are fetched first; the String reply reaches RequestSuccess,
        // which opens the detail page only if that URL still matches the item at clickPosition.
        if (dataDTO.getContentExtendUrl() != null) {
            String contentExtendUrl = fragment.adapter.getData().get(position).getContentExtendUrl().toString();
            Map<String, String> headers = new HashMap<>();
            headers.put("token", fragment.userToken);
            Map<String, Object> params = new HashMap<>();
            ((SquarePresenter) fragment.presenter).getData(contentExtendUrl, headers, params);
        } else {
            // Items without an extended URL open the detail page at once with just the item.
            Bundle bundle = new Bundle();
            bundle.putSerializable("personalDataDTO", dataDTO);
            IntentUtil.openActivityWithBundle(fragment.getContext(), TrendDetailsActivity.class, bundle);
        }
    }
}
