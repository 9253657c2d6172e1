/*
 * Displays one record fetched with RequestApi.getMyContest: a nickname, three counters (vote,
 * visit and rank numbers), a rounded avatar and a second image loaded into an SVGAImageView.
 * initView binds the views through ButterKnife, sets the title text and hides the follow view.
 * initData then starts the request, and its Retrofit callback writes straight into the bound
 * views. A tap on finish_now_page closes the screen through AppManager, and a tap on ll_root opens
 * BeautyJoinActivity.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.AppBaseActivity;
import com.aldavio.aldavio_social_app_android.bean.BeautyCardBean;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.opensource.svgaplayer.SVGAImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BeautyCardActivity extends AppBaseActivity {
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.tv_num3)
    TextView tvNum3;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.user_header)
    ImageView userHeader;
    @BindView(R.id.svg_head)
    SVGAImageView svgHead;
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @Override
    public void initView() {
        // ButterKnife.bind is what fills the annotated fields, so it must run before titleContent
        // and follow are touched; until then they are null.
        ButterKnife.bind(this);
        titleContent.setText("参赛名片");
        follow.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        getMyContest();
    }
    @OnClick({R.id.finish_now_page, R.id.ll_root})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.ll_root:
                IntentUtil.overlay(this, BeautyJoinActivity.class);
                break;
        }
    }
    @Override
    public void presenter() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_beauty_card;
    }
    @Override
    public void RequestSuccess(Object data, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object errorBean, String mUrl) {

    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }
    /**
     * Results come back only through this Callback; the RequestSuccess and RequestError hooks
     * above receive nothing from it. A null body is dropped silently, code 0 fills the views, any
     * other code shows the body's msg as a toast, and a transport failure goes to
     * NetInfo.ErrorInfo.
     */
    private void getMyContest() {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getMyContest().enqueue(new Callback<BeautyCardBean>() {
            @Override
            public void onResponse(@NonNull Call<BeautyCardBean> call, @NonNull Response<BeautyCardBean> response) {
                BeautyCardBean bean = response.body();
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 0) {
                    tvName.setText(bean.getData().getNickName());
                    // Appending "" turns the value into text; if the counter is an int, passing it
                    // bare would select setText(int), which treats the number as a string resource
                    // id.
                    tvNum1.setText(bean.getData().getVoteNum() + "");
                    tvNum2.setText(bean.getData().getVisitNum() + "");
                    tvNum3.setText(bean.getData().getRankNum() + "");
                    GlideUtil.GlideUrlRadianImg(bean.getData().getImgHead(), userHeader);
                    // Glide.with throws for an activity that is already destroyed, so the border
                    // image load is skipped once the screen has begun finishing.
                    if (!isFinishing()) {
                        Glide.with(BeautyCardActivity.this).load(bean.getData().getImgBorderHead()).into(svgHead);
                    }
                } else {
                    ToastUtil.showToast(bean.getMsg().toString());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BeautyCardBean> call, @NonNull Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }
}
