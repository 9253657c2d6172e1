/*
 * Lists the goddess cards the current user has received. The data is fetched once, from initView,
 * through Retrofit instead of the presenter, and the callback either attaches a
 * GoddessCardAdapter adapter or shows the empty view. initData and the presenter callbacks do
 * nothing here.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.api.ProfileApi;
import com.aldavio.feature.profile.base.ProfileBaseActivity;
import com.aldavio.feature.profile.bean.GoddessCardReceiveBean;

import retrofit2.Call;

@Route(path = "/my/goddess_card")
public class MyGoddessCardActivity extends ProfileBaseActivity {

    public RecyclerView cardRecyclerView;
    public TextView titleView;
    public TextView emptyView;

    @Override
    public final int initLayout() {
        return R.layout.activity_my_goddess_card;
    }

    @Override
    public final void initView() {
        ImageView backButton = findViewById(R.id.iv_card_back);
        titleView = findViewById(R.id.tv_title);
        cardRecyclerView = findViewById(R.id.rv_cardList);
        emptyView = findViewById(R.id.tv_no_card);
        
        backButton.setOnClickListener(v -> AppManager.getInstance().finishActivity(this));
        titleView.setText("我的女神卡");
        // Only the layout manager is set now; the adapter is attached later by the callback, so
        // the list stays empty until a reply arrives.
        cardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        
        // The request is made here rather than in the empty initData, so the cards load once per
        // activity creation, with no refresh.
        loadGoddessCards();
    }
    
    private void loadGoddessCards() {
        ProfileApi profileApi = RetrofitUtils.getInstance().createService(ProfileApi.class);
        // The reply goes to GoddessCardListCallback, which holds this activity to reach its views.
        Call<GoddessCardReceiveBean> call = profileApi.getReceivedGoddessCards();
        call.enqueue(new GoddessCardListCallback(this));
    }

    @Override
    public final void initData() {
    }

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
}
