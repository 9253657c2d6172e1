/*
 * Tab configuration that leaves every tab as created; labels come from the custom views set in
 * MessageFragment.initView.
 */
package com.aldavio.feature.chat.ui.fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

class EmptyTabConfigurationStrategy
    implements TabLayoutMediator.TabConfigurationStrategy
{

    EmptyTabConfigurationStrategy()
    {
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position)
    {
    }
}
