/*
 * Pages a list of prebuilt views in a ViewPager. Each page's key object is the view itself, added
 * to the container when instantiated and removed when destroyed. The list is held by reference, so
 * changes made to it appear only after notifyDataSetChanged.
 */
package com.aldavio.feature.profile.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP中心页面适配器 负责管理ViewPager中的多个页面
 */

public class VipCenterAdapter extends PagerAdapter {
    public final List<View> views;
    /**
     * 构造方法 - 初始化适配器
     *
     * @param list 页面视图列表
     */
    public VipCenterAdapter(ArrayList<View> list) {
        // A null list becomes an empty one, so getCount returns 0.
        this.views = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getCount() {
        return views != null ? views.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Nullable
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Out-of-range positions and null entries add nothing and return null.
        if (views == null || position < 0 || position >= views.size()) {
            return null;
        }

        View view = views.get(position);
        if (view != null) {
            container.addView(view);
            return view;
        }

        return null;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (!(object instanceof View)) {
            return;
        }
        View view = (View) object;
        if (view != null) {
            container.removeView(view);
        }
    }

}
