/*
 * Restyles tab labels as selection changes and moves the fragment's ViewPager2 to the tapped tab
 * without animation. This is the only page switch, since swiping is disabled there.
 */
package com.aldavio.feature.chat.ui.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.R;
import com.google.android.material.tabs.TabLayout;

class TabSelectListener
    implements TabLayout.OnTabSelectedListener
{
    public final MessageFragment fragment;

    @Override
    public final void onTabSelected(TabLayout.Tab tab)
    {
        View view = tab.getCustomView();
        // A tab without a custom view returns early, so the page does not change either.
        if (null == view)
            return;
        
        view = view.findViewById(R.id.tab_select);
        if (null != view)
        {
            view.setSelected(false);
            ((TextView)view).setTextColor(Color.BLACK);
            ((TextView)view).setTextSize(18F);
        }
        fragment.viewPager.setCurrentItem(tab.getPosition(), false);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab)
    {
        View view = tab.getCustomView();
        if (null == view)
            return;
        
        // Unselected labels go back to grey at 16, the same as the second tab's initial style.
        view = view.findViewById(R.id.tab_select);
        if (null != view)
        {
            view.setSelected(true);
            ((TextView)view).setTextSize(16F);
            ((TextView)view).setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab)
    {
    }

    public TabSelectListener(MessageFragment fragment)
    {
        this.fragment = fragment;
    }
}
