/*
 * Lists the taskRepeat entries from the getContestTask response and opens BeautyUploadActivity for
 * a chosen task. initView binds the views and creates the loading dialog. initData sets up the
 * RecyclerView and its child-click handler. loadData shows the dialog and calls getData, which
 * refills dataDTOList and notifies the adapter. A RESULT_OK reply to REQUEST_CODE triggers another
 * fetch. mMiniLoadingDialog is created in initView, so loadData depends on initView having run
 * first.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xui.utils.WidgetUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.BeautyTaskDayAdapter;
import com.aldavio.aldavio_social_app_android.base.AppBaseLazyLoadFragment;
import com.aldavio.aldavio_social_app_android.bean.BeautyTaskBean;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.example.applibrary.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskDaylFragment extends AppBaseLazyLoadFragment {
    /**
     * Created in initView and shown only by loadData. Both of getData's callbacks dismiss it on
     * every branch.
     */
    protected MiniLoadingDialog mMiniLoadingDialog;
  /**
   * Request code for the upload screen, checked in onActivityResult. TaskGeneralFragment uses the
   * same value, but each fragment gets the results of its own requests.
   */
  public static final int REQUEST_CODE =7710;

    @BindView(R.id.no_bg)
    TextView no_bg;
    @BindView(R.id.home_recyclerview)
    RecyclerView home_recyclerview;
    private BeautyTaskDayAdapter adapter;
    /**
     * This same list instance is passed to the adapter, so getData refills it in place.
     */
    private List<BeautyTaskBean.DataBean.TaskRepeatBean> dataDTOList = new ArrayList<>();
    @Override
    public void initView() {
        // Binds against rootView, the fragment's inflated layout, instead of an activity window.
        ButterKnife.bind(this, rootView);
        mMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(getContext());

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_beauty_task_list_day;
    }

    @Override
    public void loadData() {
        // The dialog is dismissed in both callbacks of getData, including when the body is null.
        mMiniLoadingDialog.show();
        getData();
    }

    @Override
    public void initData() {
        home_recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        home_recyclerview.setItemAnimator(new DefaultItemAnimator());
        adapter = new BeautyTaskDayAdapter(getActivity(), R.layout.item_beauty_task_list, dataDTOList);
        home_recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only the upload child view is handled; taps on other child views match no case
                // and do nothing.
                switch (view.getId()) {
                    case R.id.tv_upload:
                        //发布
                        Bundle bundle=new Bundle();
                        // The id comes from the adapter's data at the tapped position. For
                        // example, tapping row 2 sends adapter.getData().get(2).getId() under the
                        // key "id".
                        bundle.putInt("id",adapter.getData().get(position).getId());
                        // Calling startActivityForResult on the fragment rather than the activity
                        // returns the result to this fragment's onActivityResult.
                        TaskDaylFragment.this.startActivityForResult(new Intent(getActivity(), BeautyUploadActivity.class).putExtras(bundle), REQUEST_CODE);
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==REQUEST_CODE&&resultCode==Activity.RESULT_OK){
            // This refetch shows no loading dialog; only loadData shows it, and dismissing a
            // dialog that is not showing is harmless.
            getData();
        }
    }
    private void getData() {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getContestTask().enqueue(new Callback<BeautyTaskBean>() {
            @Override
            public void onResponse(Call<BeautyTaskBean> call, Response<BeautyTaskBean> response) {
                BeautyTaskBean beautyTaskBean = response.body();
                // A null body dismisses the loading dialog and returns early.
                if (beautyTaskBean == null) {
                    mMiniLoadingDialog.dismiss();
                    return;
                }
                // A code of 0 means success; any other code shows the server's msg as a toast and
                // leaves the rows unchanged.
                if (beautyTaskBean.getCode() == 0) {
                    dataDTOList.clear();
                    dataDTOList.addAll(beautyTaskBean.getData().getTaskRepeat());
                    // The empty-state view is shown when taskRepeat has no entries and hidden when
                    // it has any.
                    if (dataDTOList.size() == 0) {
                        no_bg.setVisibility(View.VISIBLE);
                    } else {
                        no_bg.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(beautyTaskBean.getMsg().toString());
                }
                // Runs after both the success and the server-error branch, so the dialog closes in
                // either case.
                mMiniLoadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<BeautyTaskBean> call, Throwable t) {
                mMiniLoadingDialog.dismiss();
                // Network errors and exceptions raised while handling the response arrive here;
                // the dialog is closed before the message is reported.
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }
    /**
     * Left empty: data arrives through the Retrofit callback in getData, not through these
     * base-class methods.
     */
    @Override
    public void RequestSuccess(Object data, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {
    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {
    }
}
