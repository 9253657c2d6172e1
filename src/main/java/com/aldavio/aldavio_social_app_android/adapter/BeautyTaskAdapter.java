package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.bean.BeautyTaskBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Beauty contest one-off tasks: each row's upload button is a child click handled by the task screen.
 */
public class BeautyTaskAdapter extends BaseQuickAdapter<BeautyTaskBean.DataBean.TaskBean, BaseViewHolder> {

    public BeautyTaskAdapter(Context context, int layoutResId, List<BeautyTaskBean.DataBean.TaskBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_upload);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeautyTaskBean.DataBean.TaskBean item) {
    }
}
