/*
 * Lists the task entries from the getContestTask response and opens BeautyUploadActivity for a
 * chosen task. loadData fetches the list. An OK result from the upload screen fetches it again.
 * Both go through getData, which clears and refills dataDTOList and then notifies the adapter.
 * There is no loading dialog, and the callbacks update only the list, the empty-state view and
 * toasts.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.BeautyTaskAdapter;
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

public class TaskGeneralFragment extends AppBaseLazyLoadFragment {
  /**
   * Request code for the upload screen. TaskDaylFragment uses the same value, but each fragment
   * receives results only for requests it started itself.
   */
  public static final int REQUEST_CODE =7710;
    @BindView(R.id.no_bg)
    TextView no_bg;
    @BindView(R.id.home_recyclerview)
    RecyclerView home_recyclerview;
    private BeautyTaskAdapter adapter;
    /**
     * The adapter is built over this same list, so getData clears and refills it rather than
     * replacing it.
     */
    private List<BeautyTaskBean.DataBean.TaskBean> dataDTOList = new ArrayList<>();
    @Override
    public void initView() {
        // Binds against rootView, which the fields below need before initData uses them.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_beauty_task_list;
    }

    @Override
    public void loadData() {
        getData();
    }

    @Override
    public void initData() {
        home_recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        home_recyclerview.setItemAnimator(new DefaultItemAnimator());
        adapter = new BeautyTaskAdapter(getActivity(), R.layout.item_beauty_task_list, dataDTOList);
        home_recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_upload:
                        //发布
                        Bundle bundle=new Bundle();
                        // The task id is read from the adapter's data at the tapped position. For
                        // example, a tap on row 0 sends adapter.getData().get(0).getId() under
                        // "id".
                        bundle.putInt("id",adapter.getData().get(position).getId());
                        // Started from the fragment so the upload screen's result comes back to
                        // this fragment's onActivityResult.
                        TaskGeneralFragment.this.startActivityForResult(new Intent(getActivity(), BeautyUploadActivity.class).putExtras(bundle), REQUEST_CODE);
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for this request code triggers a refetch; backing out of the upload
        // screen leaves the list as it is.
        if(requestCode==REQUEST_CODE&&resultCode==Activity.RESULT_OK){
            getData();
        }
    }

    private void getData() {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getContestTask().enqueue(new Callback<BeautyTaskBean>() {
            @Override
            public void onResponse(Call<BeautyTaskBean> call, Response<BeautyTaskBean> response) {
                BeautyTaskBean beautyTaskBean = response.body();
                // A null body, as Retrofit gives for a non-success HTTP status, leaves the list
                // and the empty-state view unchanged.
                if (beautyTaskBean == null) return;
                // A code of 0 means success; any other code shows the server's msg as a toast and
                // keeps the current rows.
                if (beautyTaskBean.getCode() == 0) {
                    dataDTOList.clear();
                    dataDTOList.addAll(beautyTaskBean.getData().getTask());
                    // The empty-state view shows when the task list is empty and hides when it has
                    // any entry.
                    if (dataDTOList.size() == 0) {
                        no_bg.setVisibility(View.VISIBLE);
                    } else {
                        no_bg.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(beautyTaskBean.getMsg().toString());
                }
            }

            @Override
            public void onFailure(Call<BeautyTaskBean> call, Throwable t) {
                // Network errors and exceptions raised while handling the response land here; the
                // list keeps its previous contents.
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    /**
     * Left empty: this fragment fetches through Retrofit in getData, not through these base-class
     * callbacks.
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
