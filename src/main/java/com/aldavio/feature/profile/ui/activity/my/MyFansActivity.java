/*
 * Hosts three tabs, friends, following and fans, each a fragment in a ViewPager tied to a
 * TabLayout; the presenter callbacks are left empty because the screen makes no requests itself.
 * initView builds the title list and the fragment list in the same order, passes both to
 * MyFriendsAdapter, binds the tabs and then picks the starting tab from the intent.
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
import com.aldavio.feature.profile.ui.fragment.my_fans_and_follo.FansFragment;
import com.aldavio.feature.profile.ui.fragment.my_fans_and_follo.FollowMyFragment;
import com.aldavio.feature.profile.ui.fragment.my_fans_and_follo.FriendsFragment;

import java.util.ArrayList;

@Route(path = "/my/fans")
public class MyFansActivity extends ProfileBaseActivity {
    @Override
    public final int initLayout() {
        return R.layout.activity_my_fans;
    }

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ArrayList<Fragment> fragments;
    public ArrayList<String> titles;

    @Override
    public final void presenter() {

    }

    @Override
    public final void RequestError(String error, String url) {

    }

    @Override
    public final void RequestErrorBean(Object errorbean, String url) {

    }

    @Override
    public final void RequestSuccess(Object successbean, String url) {

    }

    @Override
    public final void initView() {
        viewPager = findViewById(R.id.vp_viewPager);
        tabLayout = findViewById(R.id.tl_tabLayout);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);
        // 初始化tab标题
        titles = new ArrayList<>();
        titles.add("好友");
        titles.add("关注");
        titles.add("粉丝");
        // 初始化内容
        fragments = new ArrayList<>();
        FriendsFragment friendsFragment = new FriendsFragment();
        FollowMyFragment followMyFragment = new FollowMyFragment();
        FansFragment fansFragment = new FansFragment();
        fragments.add(friendsFragment);
        fragments.add(followMyFragment);
        fragments.add(fansFragment);
        MyFriendsAdapter adapter = new MyFriendsAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // Called after setAdapter so the tabs are built from the adapter that is now set.
        tabLayout.setupWithViewPager(viewPager);
        // 检查跳入的页面是否为指定index 1-好友 2-关注 3-粉丝
        int jumpPage = getIntent().getIntExtra("type", 0);
        // The extra is 1-based and pages are 0-based: e.g. type 3 opens page 2, fans. A missing
        // extra gives 0, and any value outside 1–3 stays on the first page.
        switch (jumpPage) {
            case 1:
                viewPager.setCurrentItem(0);
                break;
            case 2:
                viewPager.setCurrentItem(1);
                break;
            case 3:
                viewPager.setCurrentItem(2);
                break;
        }
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            AppManager.getInstance().finishActivity(this);
        }
    }

    @Override
    public final void initData() {

    }
}
