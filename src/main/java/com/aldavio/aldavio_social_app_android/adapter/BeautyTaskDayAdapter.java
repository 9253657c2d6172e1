package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.bean.BeautyTaskBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Beauty contest daily tasks: each row's upload button is a child click handled by the task screen.
 */
public class BeautyTaskDayAdapter extends BaseQuickAdapter<BeautyTaskBean.DataBean.TaskRepeatBean, BaseViewHolder> {

    public BeautyTaskDayAdapter(Context context, int layoutResId, List<BeautyTaskBean.DataBean.TaskRepeatBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_upload);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeautyTaskBean.DataBean.TaskRepeatBean item) {
    }
}
