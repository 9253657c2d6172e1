package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.bean.BeautyInfoBean;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Beauty contest entries (hot and new lists): the entrant's avatar and name; the avatar, cover and
 * vote button are child clicks handled by the list screens.
 */
public class BeautyHotAdapter extends BaseQuickAdapter<BeautyInfoBean.DataBean, BaseViewHolder> {

    public BeautyHotAdapter(Context context, int layoutResId, List<BeautyInfoBean.DataBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.img_avatar, R.id.iv_beau_cover, R.id.iv_vote);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeautyInfoBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getNickName());
        GlideUtil.GlideCircularImg(item.getImgHead(), helper.getView(R.id.img_avatar));
    }
}
