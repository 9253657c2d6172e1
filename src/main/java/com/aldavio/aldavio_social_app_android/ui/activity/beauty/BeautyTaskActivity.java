/*
 * Builds the contest task screen: a title bar, two tabs with task fragments in a pager, and a
 * header figure loaded from getContestTask. initView prepares the titles and fragments and
 * connects the pager to the tabs. initData then requests the award count and writes it into
 * tv_num. The close button removes the activity through AppManager.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.feature.profile.adapter.MyFriendsAdapter;
import com.aldavio.aldavio_social_app_android.base.AppBaseActivity;
import com.aldavio.aldavio_social_app_android.bean.BeautyTaskBean;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.example.applibrary.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BeautyTaskActivity extends AppBaseActivity {

    public static final int REQUEST_CODE = 7710;

    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private ArrayList<String> listTitle;
    private ArrayList<Fragment> fragmentList;
    @BindView(R.id.tv_num)
    TextView tv_num;
    private int taskAwardNum;

    @Override
    public int initLayout() {
        return R.layout.activity_beauty_task;
    }

    @Override
    public void presenter() {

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

    @Override
    public void initView() {
        ButterKnife.bind(this);

        titleContent.setText("参赛任务");
        follow.setVisibility(View.GONE);

        // The title and fragment lists must exist before the adapter is created, because both are
        // passed to its constructor.
        initViewPageTitleList();

        // Both lists are filled in the same order with two entries each, and the pager adapter
        // receives them together.
        MyFriendsAdapter adapter = new MyFriendsAdapter(getSupportFragmentManager(), fragmentList, listTitle);
        viewPager.setAdapter(adapter);
        // Builds the tabs from the pager adapter, so the tab labels come from listTitle.
        tabLayout.setupWithViewPager(viewPager);

    }

    private void initViewPageTitleList() {

        listTitle = new ArrayList<>();
        listTitle.add("常规任务");
        listTitle.add("每日任务");

        fragmentList = new ArrayList<>();
        fragmentList.add(new TaskGeneralFragment());
        fragmentList.add(new TaskDaylFragment());

    }

    @Override
    public void initData() {

        getData();

    }

    /**
     * A null body is ignored. A non-zero code shows the server message, and a failure goes to
     * NetInfo.
     */
    private void getData() {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getContestTask().enqueue(new Callback<BeautyTaskBean>() {
            @Override
            public void onResponse(Call<BeautyTaskBean> call, Response<BeautyTaskBean> response) {
                BeautyTaskBean bean = response.body();
                if (bean == null) return;

                if (bean.getCode() == 0) {
                    // The int is turned into a String, because TextView.setText(int) would treat a
                    // bare number as a string resource id.
                    tv_num.setText(bean.getData().getTaskAwardNum() + "");
                } else {
                    ToastUtil.showToast(bean.getMsg().toString());
                }
            }

            @Override
            public void onFailure(Call<BeautyTaskBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    /**
     * The close button finishes this activity through AppManager rather than calling finish
     * directly.
     */
    @OnClick({R.id.finish_now_page})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(BeautyTaskActivity.this);
                break;
        }
    }

}
