/*
 * Shows four tabbed pages, the goddess, friends, follow and fans fragments, in a ViewPager linked
 * to a TabLayout. Titles and fragments are built in matching order and handed to MyFriendsAdapter.
 * The integer extra "type" on the launching intent picks the opening tab. The activity sends no
 * requests, so its presenter hook and request callbacks do nothing.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.adapter.MyFriendsAdapter;
import com.aldavio.feature.profile.base.ProfileBaseActivity;
import com.aldavio.feature.profile.ui.fragment.vip.MyFansFragment;
import com.aldavio.feature.profile.ui.fragment.vip.MyFollowFragment;
import com.aldavio.feature.profile.ui.fragment.vip.MyFriendsFragment;
import com.aldavio.feature.profile.ui.fragment.vip.MyGoddessFragment;

import java.util.ArrayList;

@Route(path = "/my/vip_goddess")
public class VipGoddessActivity extends ProfileBaseActivity {

    public TabLayout    tabLayout;
    public ViewPager    viewPager;
    public ArrayList<Fragment> fragments;
    public ArrayList<String>   titles;

    @Override
    public final int initLayout() {
        return R.layout.activity_vip_goddess;
    }

    @Override
    public final void initView() {
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);

        // Titles and fragments are index-aligned: tab i shows titles[i] above fragments[i], so
        // adding a page means adding to both lists at the same index.
        titles = new ArrayList<>();
        titles.add("我的女神");
        titles.add("我的好友");
        titles.add("我的关注");
        titles.add("我的粉丝");

        fragments = new ArrayList<>();
        fragments.add(new MyGoddessFragment());
        fragments.add(new MyFriendsFragment());
        fragments.add(new MyFollowFragment());
        fragments.add(new MyFansFragment());

        if (fragments == null || titles == null || fragments.size() != titles.size()) {
            return;
        }
        MyFriendsAdapter pagerAdapter = new MyFriendsAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // The TabLayout takes its tab labels and selection from the pager adapter.
        tabLayout.setupWithViewPager(viewPager);

        // type is 1-based: 1 opens the first tab and 4 the last. The default 0 when the extra is
        // absent, negatives and values above the page count all fall back to the first tab.
        int intExtra = getIntent().getIntExtra("type", 0);
        if (intExtra >= 1 && intExtra <= fragments.size()) {
            viewPager.setCurrentItem(intExtra - 1);
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public final void presenter() {
        // no-op
    }

    @Override
    public final void initData() {
        // no-op
    }

    @Override
    public final void RequestSuccess(Object o, String url) {
        // no-op
    }

    @Override
    public final void RequestErrorBean(Object o, String url) {
        // no-op
    }

    @Override
    public final void RequestError(String msg, String url) {
        // no-op
    }

    /**
     * Only the back arrow is wired to this handler; it closes the activity through AppManager.
     */
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            AppManager.getInstance().finishActivity(this);
        }
    }
}
