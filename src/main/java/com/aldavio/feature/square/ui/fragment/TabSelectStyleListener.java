/*
 * Restyles tab titles as the selection changes: the selected title becomes black at size 20 and
 * the unselected one grey at size 16, the same styles initData applies at start. Selecting a tab
 * also moves the ViewPager to it.
 */
package com.aldavio.feature.square.ui.fragment;

import android.graphics.Color;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.R;
import com.google.android.material.tabs.TabLayout;

import com.aldavio.core.base.bean.EventUtil;
import org.greenrobot.eventbus.EventBus;

class TabSelectStyleListener implements TabLayout.OnTabSelectedListener {
    public final SquareFragment fragment;

    public TabSelectStyleListener(SquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        if (tab.getCustomView() == null) {
            return;
        }
        TextView name = tab.getCustomView().findViewById(R.id.tab_select);
        if (name != null) {
            name.setSelected(true);
            name.setTextColor(Color.BLACK);
            name.setTextSize(20);
        }
        // Keeps the pager in step when a tab is tapped. When the pager drives the change, that
        // item is already current.
        this.fragment.viewPager.setCurrentItem(tab.getPosition());
        // Position 0 is the follow tab, and selecting it passes the same "is_follow_refresh" key
        // that onEvent uses for "refresh_square_fragment".
        if(tab.getPosition()==0){
            EventBus.getDefault().post(new EventUtil("is_follow_refresh"));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() == null) {
            return;
        }
        TextView name = tab.getCustomView().findViewById(R.id.tab_select);
        if (name != null) {
            name.setSelected(false);
            // Restores the same unselected style that initData gives the follow tab at start.
            name.setTextSize(16);
            name.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
