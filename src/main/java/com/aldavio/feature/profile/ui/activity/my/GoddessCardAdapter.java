/*
 * Adapter that binds each received card to a row showing an avatar, a nickname, a creation-time
 * text and a validity text.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aldavio.aldavio_social_app_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.feature.profile.bean.GoddessCardReceiveBean;

import java.util.List;

class GoddessCardAdapter extends BaseQuickAdapter<GoddessCardReceiveBean.DataBean, BaseViewHolder> {
    public GoddessCardAdapter(List<GoddessCardReceiveBean.DataBean> dataList) {
        // The first argument is the item layout that BaseQuickAdapter inflates for each row; the
        // list is the card data from the reply.
        super(R.layout.item_goddess_info, dataList);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, GoddessCardReceiveBean.DataBean item) {
        ImageView iv = (ImageView) helper.getView(R.id.iv_avatar);
        TextView goddesstv = (TextView) helper.getView(R.id.tv_nickname);
        TextView timetv = (TextView) helper.getView(R.id.tv_gmt_create);
        TextView validTimetv = (TextView) helper.getView(R.id.tv_validity_time);
        String imgHead = item.getImgHead();
        // A non-empty avatar URL loads as a circular image; null or "" falls back to a local
        // resource through loadRoundedResource.
        if (imgHead != null && !imgHead.isEmpty()) {
            GlideUtil.loadCircleImage(iv, imgHead);
        } else {
            GlideUtil.loadRoundedResource(iv, R.drawable.logo);
        }

        // Null texts are set as "", so a row never shows a missing field.
        goddesstv.setText(item.getNickName() != null ? item.getNickName() : "");
        timetv.setText(item.getGmtCreateTxt() != null ? item.getGmtCreateTxt() : "");
        validTimetv.setText(item.getValidityTimeTxt() != null ? item.getValidityTimeTxt() : "");
    }
}
