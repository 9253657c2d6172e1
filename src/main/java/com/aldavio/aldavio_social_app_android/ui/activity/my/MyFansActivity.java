/*
 * Shows friends, following and fans lists as three tabs over a ViewPager. initViewPageTitleList
 * builds matching title and fragment lists, and initView hands both to MyFriendsAdapter before
 * linking the TabLayout. It then picks the starting tab from the intent's type extra. The title at
 * each index labels the fragment at the same index.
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
import com.aldavio.aldavio_social_app_android.ui.fragment.my_fans_and_follo.FansFragment;
import com.aldavio.aldavio_social_app_android.ui.fragment.my_fans_and_follo.FollowMyFragment;
import com.aldavio.aldavio_social_app_android.ui.fragment.my_fans_and_follo.FriendsFragment;
import com.aldavio.core.base.util.AppManager;

import java.util.ArrayList;
import java.util.List;

public class MyFansActivity extends BaseActivity {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_fans;
    }

    @Override
    protected void initView() {
        // Must run before the adapter is built, since both lists stay null until this call.
        initViewPageTitleList();
        MyFriendsAdapter adapter = new MyFriendsAdapter(getSupportFragmentManager(), fragmentList, listTitle);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // type values 1, 2 and 3 map to pages 0, 1 and 2. A missing extra gives 0, and 0 or any
        // other value leaves the pager on its first page.
        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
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

    @Override
    protected void initData() {

    }

    @OnClick(R.id.finish_now_page)
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.finish_now_page: {
                AppManager.getManager().finishActivity(this);
            }
            break;
        }
    }

    /**
     * Created fresh by initViewPageTitleList and kept parallel to listTitle, one entry per tab.
     */
    private List<Fragment> fragmentList;
    private List<String> listTitle;

    /**
     * Order matters: index 0 is FriendsFragment, 1 is FollowMyFragment and 2 is FansFragment. The
     * titles follow the same order, and the type extra's page numbers rely on it.
     */
    private void initViewPageTitleList() {
        listTitle = new ArrayList<>();
        listTitle.add("好友");
        listTitle.add("关注");
        listTitle.add("粉丝");

        fragmentList = new ArrayList<>();
        fragmentList.add(new FriendsFragment());
        fragmentList.add(new FollowMyFragment());
        fragmentList.add(new FansFragment());

    }


    @Override
    public void RequestSuccess(Object anObject, String mUrl) {

    }

    @Override
    public void RequestError(String msg, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object anObject, String mUrl) {

    }

    @Override
    protected void presenter() {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
