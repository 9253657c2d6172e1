/*
 * Contest home screen: two tabbed fragments in a ViewPager, a time label, and buttons for joining,
 * reading the rules and viewing one's own entry. initData starts three independent requests; their
 * results fill tvTime, status and h5BeautyContestAwardBeVote. Those fields are then read by
 * onViewClick. Until the responses arrive, status is 0 and the rules URL is null, and taps are
 * routed on those values. The join screen is started for a result; when it returns RESULT_OK, an
 * EventBus event is posted and the status is fetched again.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.content.Intent;
import android.os.Bundle;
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
import com.aldavio.aldavio_social_app_android.bean.BaseInfoBean;
import com.aldavio.aldavio_social_app_android.bean.BeautyStatusBean;
import com.aldavio.aldavio_social_app_android.bean.BeautyTimeBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.WebViewActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.example.applibrary.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BeautyHomeActivity extends AppBaseActivity {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * fragmentList and listTitle are matched by index: title i belongs to fragment i. Both are
     * built in initViewPageTitleList.
     */
    private ArrayList<Fragment> fragmentList;
    private ArrayList<String> listTitle;
    /**
     * Rules page URL taken from the base-info response. It stays null until that request succeeds.
     */
    private String h5BeautyContestAwardBeVote;
    /**
     * Stays 0 until getMyStatus succeeds, so early taps on ll_me open BeautyMeNoActivity.
     */
    private int status;
    /**
     * Request code that onActivityResult checks to recognise a return from BeautyJoinActivity.
     */
    public static final int REQUEST_CODE_HOME = 7711;

    @Override
    public int initLayout() {
        return R.layout.activity_beauty_home;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // This must run before the adapter is created, because both lists are null until it has
        // built them.
        initViewPageTitleList();
        MyFriendsAdapter mAdapter = new MyFriendsAdapter(getSupportFragmentManager(), fragmentList, listTitle);
        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initData() {
        // The three requests are enqueued in parallel, and nothing orders their responses relative
        // to one another.
        getMyStatus();
        getTime();
        getBaseInfo();
    }

    @OnClick({R.id.finish_now_page, R.id.ll_me, R.id.tv_desc, R.id.tv_join})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.tv_join:
                //参与比赛
                startActivityForResult(new Intent(this, BeautyJoinActivity.class), REQUEST_CODE_HOME);
                break;
            case R.id.tv_desc:
                //规则详情
                Bundle bundle = new Bundle();
                bundle.putString("title", "规则详情");
                // This may be null if the tap comes before getBaseInfo has succeeded.
                bundle.putString("web_view_url", h5BeautyContestAwardBeVote);
                IntentUtil.overlay(this, WebViewActivity.class, bundle);
                break;
            case R.id.ll_me:
                //我的状态
                if (status == 0) {
                    //未参加
                    IntentUtil.overlay(this, BeautyMeNoActivity.class);
                } else {
                    // Any status other than 0 leads here, not only one specific value.
                    IntentUtil.overlay(this, BeautyMeYesActivity.class);
                }
                break;
            default:
                break;
        }
    }

    private void initViewPageTitleList() {
        listTitle = new ArrayList<>();
        listTitle.add("热门");
        listTitle.add("最新");

        fragmentList = new ArrayList<>();
        fragmentList.add(new BeautyHotFragment());
        fragmentList.add(new BeautyNewtFragment());
    }

    private void getMyStatus() {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getMyStatus().enqueue(new Callback<BeautyStatusBean>() {
            @Override
            public void onResponse(Call<BeautyStatusBean> call, Response<BeautyStatusBean> response) {

                BeautyStatusBean bean = response.body();
                // A missing body is ignored silently, so status keeps its previous value.
                if (bean == null) return;

                if (bean.getCode() == 0) {
                    status = bean.getData().getStatus();
                } else {
                    ToastUtil.showToast(bean.getMsg().toString());
                }
            }

            @Override
            public void onFailure(Call<BeautyStatusBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    private void getTime() {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getTime().enqueue(new Callback<BeautyTimeBean>() {
            @Override
            public void onResponse(Call<BeautyTimeBean> call, Response<BeautyTimeBean> response) {
                BeautyTimeBean bean = response.body();
                // With no body, tvTime keeps whatever text the layout gave it.
                if (bean == null) return;

                if (bean.getCode() == 0) {
                    tvTime.setText(bean.getData().getTime());
                } else {
                    ToastUtil.showToast(bean.getMsg().toString());
                }
            }

            @Override
            public void onFailure(Call<BeautyTimeBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    private void getBaseInfo() {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getBaseInfo().enqueue(new Callback<BaseInfoBean>() {
            @Override
            public void onResponse(Call<BaseInfoBean> call, Response<BaseInfoBean> response) {
                BaseInfoBean bean = response.body();
                if (bean == null) return;

                if (bean.getCode() == 0) {
                    // Only the URL is stored; it takes effect the next time tv_desc is tapped.
                    h5BeautyContestAwardBeVote = bean.getData().getH5BeautyContestAwardBeVote();
                } else {
                    ToastUtil.showToast(bean.getMsg().toString());
                }
            }

            @Override
            public void onFailure(Call<BaseInfoBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns from other request codes, or a cancelled join, do nothing beyond the super call.
        if (requestCode == REQUEST_CODE_HOME && resultCode == RESULT_OK) {
            // Broadcasts the "refresh_beauty_list" tag on the default bus to any subscribed list
            // screens.
            EventBus.getDefault().post(new EventUtil("refresh_beauty_list"));
            // Fetching the status again makes the ll_me routing reflect any change caused by
            // joining.
            getMyStatus();
        }
    }
}
