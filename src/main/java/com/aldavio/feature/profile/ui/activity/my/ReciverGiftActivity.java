/*
 * Shows the gift screen as three tabs in a ViewPager bound to a TabLayout, holding the gift wall,
 * received gifts and sent gifts. initView builds the title and fragment lists in matching order,
 * hands both to MyFriendsAdapter, and picks the opening tab from the intent's "type" extra. The
 * back button goes through BackButtonListener into onViewClick, which closes the activity through
 * AppManager.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.aldavio_social_app_android.R;
import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.feature.profile.adapter.MyFriendsAdapter;
import com.aldavio.feature.profile.base.ProfileBaseActivity;
import com.aldavio.feature.profile.ui.fragment.gift.GifWallFragment;
import com.aldavio.feature.profile.ui.fragment.gift.MeReceiveFragment;
import com.aldavio.feature.profile.ui.fragment.gift.MeSendFragment;

import java.util.ArrayList;

/**
 * @Description   礼物页面
 */
@Route(path = "/my/receive_gift")
public class ReciverGiftActivity extends ProfileBaseActivity {
    
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public static final int DEFAULT_TYPE = 0;
    /**
     * Fragments and titles are parallel lists; entry i of one must belong with entry i of the
     * other for the tab labels to line up with their pages.
     */
    public ArrayList<Fragment> fragments;
    public ArrayList<String> titles;


    @Override
    public final int initLayout() {
        return R.layout.activity_receive_gift;
    }

    @Override
    public final void initView() {
        viewPager = (ViewPager) findViewById(R.id.vp);
        tabLayout = findViewById(R.id.myTab);

        findViewById(R.id.tv_left).setOnClickListener(new BackButtonListener(this,3));
        // 初始化沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // 设置状态栏颜色
        immersionBar.statusBarColor(R.color.white);
        immersionBar.init();
        //初始化数据
        titles = new ArrayList<>();
        titles.add("礼物");
        titles.add("我收到的");
        titles.add("我送出的");

        fragments = new ArrayList<>();
        fragments.add(new GifWallFragment());
        fragments.add(new MeReceiveFragment());
        fragments.add(new MeSendFragment());

        if (fragments==null ||titles==null){
            return;
        }

        MyFriendsAdapter myFriendsAdapter = new MyFriendsAdapter(getSupportFragmentManager(),fragments,titles);
        //为ViewPager设置内容
        viewPager.setAdapter(myFriendsAdapter);

        // Tabs are built from the pager's adapter, which received the titles list above, so they
        // follow its order.
        tabLayout.setupWithViewPager(viewPager);

        // 根据 intent 中的 type 设置当前页签
        int type = getIntent().getIntExtra("type", 0);
        // A missing extra defaults to 0, and only 0, 1 and 2 pass the range check. The chained
        // branches then decide the tab: 1 opens index 0, 2 opens index 1, and 0 opens index 0. A
        // value such as 3 fails the check, and the pager stays on its first page.
        if (fragments != null && type >= 0 && type < fragments.size()) {
            // type = 1 -> 索引 0（礼物）
            // type = 2 -> 索引 1（我收到的）
            viewPager.setCurrentItem(type - 1 < 0 ? 0 : type - 1);
            if (type == 1) {
                viewPager.setCurrentItem(0);
            } else if (type == 2) {
                viewPager.setCurrentItem(1);
            } else {
                viewPager.setCurrentItem(0);
            }
        }
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void presenter() {

    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 清理沉浸式状态栏
        ImmersionBar.with(this).destroy();
    }

    @Override
    public final void RequestSuccess(Object data, String cmd) {

    }

    @Override
    public final void RequestError(String data, String cmd) {

    }

    @Override
    public final void RequestErrorBean(Object data, String cmd) {

    }

    public void onViewClick(View view){
        int id = view.getId();
        if (id == R.id.tv_left){
            // 返回上一页面
            AppManager.getInstance().finishActivity(this);
        }
    }


}
