package com.aldavio.aldavio_social_app_android.ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.SquareAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseLazyLoadFragment;
import com.aldavio.feature.square.bean.DyNoticeBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.home.task.TaskHomeActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.square.ReleaseTrendsActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.square.TrendRecordActivity;
import com.aldavio.aldavio_social_app_android.ui.fragment.square_follow.FollowFragment;
import com.aldavio.aldavio_social_app_android.ui.fragment.square_follow.RecommendFragment;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.core.ui.util.DoubleClickBackToContentTopListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Square tab with two pages, follow and recommend; a double click on the title bar posts a
 * back_to_top event.
 */
public class SquareFragment extends BaseLazyLoadFragment implements DoubleClickBackToContentTopListener.IBackToContentTopView {
    @BindView(R.id.title_content)
    TextView title_content;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.title)
    RelativeLayout title;
    private List<Fragment> fragmentList;
    private List<String> titleList;
    public static final int REQUEST_CODE = 7710;

    @Override
    public int initLayout() {
        return R.layout.fragment_square;
    }

    @Override
    public void initEvent() {
        title_content.setText("广场");
        title.setOnClickListener(new DoubleClickBackToContentTopListener(this));
    }

    /**
     * Runs on the main thread because seeNotice eventually touches views; only the
     * refresh_trends_count_top message is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(EventUtil event) {
        String msg = event.getMsg();
        switch (msg) {
            case "refresh_trends_count_top":
                seeNotice();
                break;
        }
    }

    @Override
    public void onLazyLoad() {

    }

    /**
     * Asks whether there are new followed posts and shows the count on the first tab badge, hiding
     * it when the count is "0".
     */
    private void seeNotice() {
        RetrofitUtils.getInstance().createReq(RequestApi.class)
                .getHasNew()
                .enqueue(new Callback<DyNoticeBean>() {
                    @Override
                    public void onResponse(Call<DyNoticeBean> call, Response<DyNoticeBean> response) {
                        DyNoticeBean body = response.body();
                        // A null body (non-2xx reply or unparsable data) is ignored without
                        // feedback.
                        if (body != null) {
                            if (body.getCode() == 0) {
                                if ("0".equals(body.getData().getFocusSquare())) {
                                    // noticeCount is set by setIndicatorStyle; a reply or event
                                    // arriving before initAdapter has run would find it null.
                                    noticeCount.setVisibility(View.GONE);
                                } else {
                                    noticeCount.setVisibility(View.VISIBLE);
                                    noticeCount.setText(body.getData().getFocusSquare());
                                }

                            } else {
                                ToastUtil.showToast(body.getMsg().toString());
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<DyNoticeBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }


    /**
     * One handler for all three buttons, told apart by view id.
     */
    @OnClick({R.id.remind, R.id.floating_button,R.id.floating_task})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.remind:
                // Casts the context to Activity so the result comes back to the hosting activity
                // under REQUEST_CODE, not to this fragment.
                IntentUtil.startForResult((Activity) getContext(), TrendRecordActivity.class, REQUEST_CODE);
                break;
            case R.id.floating_button:
                IntentUtil.overlay(getContext(), ReleaseTrendsActivity.class);
                break;
            case R.id.floating_task:
                IntentUtil.overlay(getContext(), TaskHomeActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void initAdapter() {
        initViewPageTitleList();
        // Titles and fragments are index-aligned: position 0 is follow, position 1 is recommend.
        SquareAdapter adapter = new SquareAdapter(getChildFragmentManager(), titleList, fragmentList);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // The default indicator is removed; selection is shown only by text size and color in
        // setIndicatorStyle.
        tabLayout.setSelectedTabIndicator(null);
        // Opens on the recommend page without animation; its tab is styled as selected below to
        // match.
        viewPager.setCurrentItem(1, false);
        setIndicatorStyle(adapter);
    }

    private void initViewPageTitleList() {
        titleList = new ArrayList<>();
        titleList.add("关注");
        titleList.add("推荐");

        fragmentList = new ArrayList<>();
        fragmentList.add(new FollowFragment());
        fragmentList.add(new RecommendFragment());
    }

    /**
     * Badge on the follow tab, captured in setIndicatorStyle case 0.
     */
    private TextView noticeCount;

    private void setIndicatorStyle(SquareAdapter squareAdapter) {
        // Each tab gets tab_layout_item as custom view; the listeners below depend on that view
        // containing tab_select.
        for (int i = 0; i < squareAdapter.getCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(R.layout.tab_layout_item);
            TextView tabSelect = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_select);
            TextView noticeCount = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.notice_count);
            switch (i) {
                case 0:
                    this.noticeCount = noticeCount;
                    noticeCount.setVisibility(View.VISIBLE);
                    tabSelect.setTextColor(Color.parseColor("#999999"));
                    tabSelect.setTextSize(16);
                    tabSelect.setText("关注");
                    // The first unread-count request is sent once the badge view exists.
                    seeNotice();
                    break;
                case 1:
                    noticeCount.setVisibility(View.GONE);

                    tabSelect.setText("推荐");
                    tabSelect.setTextSize(20); //设置字体大小
                    tabSelect.setTextColor(Color.BLACK);//设置字体颜色
                    break;
            }
        }
        // Selected tab uses 20sp black text, unselected 16sp #999999, matching the initial styles
        // set in the loop.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(true);
                TextView tabSelect = tab.getCustomView().findViewById(R.id.tab_select);
                tabSelect.setTextColor(Color.BLACK);
                tabSelect.setTextSize(20);
                tabSelect.invalidate();
                viewPager.setCurrentItem(tab.getPosition());
                // Reselecting the follow tab by selection asks the follow page to refresh through
                // EventBus.
                if (tab.getPosition() == 0){
                    EventBus.getDefault().post(new EventUtil("is_follow_refresh"));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(false);
                TextView tabSelect = tab.getCustomView().findViewById(R.id.tab_select);
                tabSelect.setTextSize(16);
                tabSelect.setTextColor(Color.parseColor("#999999"));
                tabSelect.invalidate();

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {

    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    /**
     * Called by the title bar double click; listening pages scroll to top on back_to_top.
     */
    @Override
    public void backToContentTop() {
        EventBus.getDefault().post(new EventUtil("back_to_top"));
    }
}
