/*
 * Builds the square screen as two tabs, a follow page and a recommend page, in a ViewPager linked
 * to a TabLayout, and keeps the follow tab's count badge in step with the server. initView binds
 * the views, initData builds the tabs, opens on the second page and starts the notice and
 * user-info requests, and initTitleBar wires the title. initData and initTitleBar use fields that
 * initView sets, so initView must have run first. The companion callback classes write their
 * results back into the public fields focusSquareView, gender and hasBorderHead, and onEvent
 * refetches the count or posts a refresh key as an EventUtil.
 */
package com.aldavio.feature.square.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aldavio.aldavio_social_app_android.R;
import com.google.android.material.tabs.TabLayout;
import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.util.SharedClickListener;
import com.aldavio.core.ui.util.DoubleClickBackToContentTopListener;
import com.aldavio.feature.square.adapter.SquareAdapter;
import com.aldavio.feature.square.api.SquareApi;
import com.aldavio.feature.square.base.SquareBaseLazyLoadFragment;

import java.util.ArrayList;

import com.aldavio.core.base.bean.EventUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 广场
 */
public class SquareFragment extends SquareBaseLazyLoadFragment
        implements DoubleClickBackToContentTopListener.IBackToContentTopView {

    public static final int DEFAULT_INDEX = 0;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TextView titleView;
    public RelativeLayout titleBar;
    public ArrayList<String> titles;
    public ArrayList<Fragment> fragments;
    public TextView focusSquareView;
    /**
     * Stays -1 until a user-info response that carries a gender is received through loadUserInfo.
     */
    public int gender = -1;
    /**
     * Becomes true when the user-info response has a non-empty border-head image value, and stays
     * false if the request is never made or fails.
     */
    public boolean hasBorderHead = false;


    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * constructed, which the Activity Result API requires before the fragment is started.
     */
    public final ActivityResultLauncher<Intent> startActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {

            });

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_square;
    }

    @Override
    public void initView() {
        View view = getView();
        // getView is null until the fragment's view exists, so binding is skipped instead of
        // failing, and every view field then stays null.
        if (view == null) {
            return;
        }
        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tab_layout);
        titleView = view.findViewById(R.id.title_content);
        titleBar = view.findViewById(R.id.title);
        // Each of these views that exists in the layout gets the same SharedClickListener with
        // argument 8, and ids that are not found are skipped.
        int[] clickedIconIds = new int[] {R.id.floating_button, R.id.floating_task, R.id.remind};
        for (int clickedIconId : clickedIconIds) {
            View clickedIcon = view.findViewById(clickedIconId);
            if (clickedIcon != null) {
                clickedIcon.setOnClickListener(new SharedClickListener(this, 8));
            }
        }
        initTitleBar();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {
        // Title order must match fragment order: index 0 is the follow page and index 1 the
        // recommend page, and the switch below styles tabs by these positions.
        titles = new ArrayList<>();
        titles.add("关注");
        titles.add("推荐");
        fragments = new ArrayList<>();
        fragments.add(new FollowFragment());
        fragments.add(new RecommendFragment());

        SquareAdapter mainAdapter = new SquareAdapter(getChildFragmentManager(), titles, fragments);
        viewPager.setAdapter(mainAdapter);
        // setupWithViewPager creates one tab per adapter page, and removing the indicator leaves
        // text style as the only sign of the selected tab.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicator(null);

        // Opens on the recommend page without animation. The tab listener is attached later, so
        // the first look of the tabs comes from the styling by index below.
        viewPager.setCurrentItem(1, false);

        for (int i = 0; i < mainAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Both the name and the count view are needed, and a tab missing either keeps its
                // custom view but is left unstyled.
                tab.setCustomView(R.layout.tab_layout_item);
                TextView name = tab.getCustomView().findViewById(R.id.tab_select);
                TextView count = tab.getCustomView().findViewById(R.id.notice_count);
                if (name == null || count == null) {
                    continue;
                }
                switch (i) {
                    case 0:
                        // Keeps the follow tab's count view so that FollowNoticeCallback can show or
                        // hide it when the notice count arrives.
                        focusSquareView = count;
                        count.setVisibility(View.VISIBLE);
                        name.setTextColor(Color.parseColor("#999999"));
                        name.setTextSize(16);
                        name.setText("关注");
                        RetrofitUtils.getInstance().createService(SquareApi.class).getNewNoticeState().enqueue(new FollowNoticeCallback(this));
                        break;
                    case 1:
                        count.setVisibility(View.GONE);
                        name.setText("推荐");
                        name.setTextSize(20);
                        name.setTextColor(Color.BLACK);
                        break;
                    default:
                }
            }

        }
        // Attached after the initial styling, so only later selection changes are restyled by
        // TabSelectStyleListener.
        tabLayout.setOnTabSelectedListener(new TabSelectStyleListener(this));
        loadUserInfo();
    }

    public void initTitleBar() {
        titleView.setText("广场");
        // The listener receives this fragment through the IBackToContentTopView interface, which
        // scrollToTop implements.
        titleBar.setOnClickListener(new DoubleClickBackToContentTopListener(this));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        // Only these two messages are handled on the main thread, and every other message is
        // ignored.
        switch (event.getMsg()) {
            case "refresh_square_fragment":
                // Skipped while the fragment has no activity or the activity is finishing.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                EventBus.getDefault().post(new EventUtil("is_follow_refresh"));
                break;
            case "refresh_trends_count_top":
                RetrofitUtils.getInstance().createService(SquareApi.class).getNewNoticeState().enqueue(new FollowNoticeCallback(this));
                break;
            default:
                break;
        }
    }

    @Override
    public void RequestSuccess(Object data, String msg) {

    }

    @Override
    public void RequestError(String msg, String requestTag) {

    }

    @Override
    public void RequestErrorBean(Object data, String msg) {

    }

    /**
     * Needs a context and a stored user id. If either is missing no request is made, so gender
     * stays -1 and hasBorderHead stays false.
     */
    public void loadUserInfo() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        String userId = SpUtil.getString(context, "user_id", "");
        if (userId.isEmpty()) {
            return;
        }
        RetrofitUtils.getInstance().createService(SquareApi.class).getOtherUserInfo(userId).enqueue(new SquareUserInfoCallback(this));
    }

    @Override
    public void scrollToTop() {
        // Posts the "back_to_top" key as an EventUtil on the default EventBus.
        EventBus.getDefault().post(new EventUtil("back_to_top"));
    }


}
