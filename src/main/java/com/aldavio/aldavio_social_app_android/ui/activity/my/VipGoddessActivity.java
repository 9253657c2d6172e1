/*
 * Shows four fragment pages in a ViewPager with a TabLayout, opening on a page chosen by the
 * "type" intent extra. initView first builds the title and fragment lists in matching order, then
 * hands both to MyFriendsAdapter, links the tabs to the pager, and picks the start page. initData
 * and the three request callbacks do nothing.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.feature.profile.adapter.MyFriendsAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.ui.fragment.vip.MyFansFragment;
import com.aldavio.aldavio_social_app_android.ui.fragment.vip.MyFollowFragment;
import com.aldavio.aldavio_social_app_android.ui.fragment.vip.MyFriendsFragment;
import com.aldavio.aldavio_social_app_android.ui.fragment.vip.MyGoddessFragment;
import com.aldavio.core.base.util.AppManager;

import java.util.ArrayList;
import java.util.List;

public class VipGoddessActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private List<String> listTitle;
    /**
     * Parallel to listTitle: index i of each list is the same page, so both must be changed
     * together.
     */
    private List<Fragment> fragmentList;
    @Override
    protected void presenter() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_vip_goddess2;
    }

    @Override
    protected void initView() {

        // Must run before the adapter is built; both lists are null until this call.
        initViewPageTitleList();
        MyFriendsAdapter myFriendsAdapter = new MyFriendsAdapter(getSupportFragmentManager(), fragmentList, listTitle);
        viewPager.setAdapter(myFriendsAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Types 1 to 3 open page type minus 1; for example, type 3 opens index 2. A missing extra
        // (0) or any other value leaves the pager on its first page, so the fourth page cannot be
        // chosen this way.
        int type = getIntent().getIntExtra("type", 0);
        switch (type){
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


    @OnClick({R.id.finish_now_page})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                // Closes the screen through AppManager rather than calling finish directly.
                AppManager.getManager().finishActivity(this);
                break;
        }
    }

    private void initViewPageTitleList() {//初始化TAb的标题
        // Titles are added in the same order as the fragments below, which is the order the tabs
        // show.
        listTitle = new ArrayList<>();
        listTitle.add("我的女神");
        listTitle.add("我的好友");
        listTitle.add("我的关注");
        listTitle.add("我的粉丝");

        fragmentList = new ArrayList<>();
        fragmentList.add(new MyGoddessFragment());
        fragmentList.add(new MyFriendsFragment());
        fragmentList.add(new MyFollowFragment());
        fragmentList.add(new MyFansFragment());
    }

    @Override
    protected void initData() {

    }
    @Override
    public void RequestSuccess(Object data, String mUrl) {

    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {

    }
}
