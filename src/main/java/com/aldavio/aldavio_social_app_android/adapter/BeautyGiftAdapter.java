/*
 * Feeds a list of award beans to BaseQuickAdapter, which inflates the given layout once for each
 * item in a RecyclerView and calls convert for each row as it is bound.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;

import com.aldavio.aldavio_social_app_android.bean.BeautyGiftBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Beauty contest awards of the current user, one row per award.
 */
public class BeautyGiftAdapter extends BaseQuickAdapter<BeautyGiftBean.DataBean, BaseViewHolder> {

    public BeautyGiftAdapter(Context context, int layoutResId, List<BeautyGiftBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeautyGiftBean.DataBean item) {
    }
}
