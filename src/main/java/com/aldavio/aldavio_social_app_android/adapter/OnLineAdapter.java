/*
 * Shows each OnLineBean.DataDTO as a circular avatar loaded from imgHead, with the nickname beside
 * it. The constructor passes only the layout to the base class, so rows appear once data is handed
 * to the base adapter. dataDTOS only keeps the list given to the constructor.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.bean.OnLineBean;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

import java.util.List;

public class OnLineAdapter extends BaseQuickAdapter<OnLineBean.DataDTO,BaseViewHolder> {
    private List<OnLineBean.DataDTO> dataDTOS;
    public OnLineAdapter(int layoutResId, Context context,List<OnLineBean.DataDTO> dataDTOS) {
        super(layoutResId);
        this.dataDTOS = dataDTOS;
    }

    @Override
    protected void convert(BaseViewHolder helper, OnLineBean.DataDTO item) {
        ImageView userHeader = helper.getView(R.id.user_header);
        GlideUtil.GlideCircularImg(item.getImgHead(),userHeader);
        helper.setText(R.id.user_name,item.getNickName());
    }
}
