/*
 * Shows each star choice with its image and name, plus a check mark whose visibility follows the
 * item's own isCheck flag. The selection state lives on the beans, so a caller changes it by
 * setting that flag and notifying the adapter.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.bean.SystemContractBean;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

import java.util.List;

public class StartAdapter extends BaseQuickAdapter<SystemContractBean.DataDTO.StarDTO, BaseViewHolder> {

    /**
     * Starts with the given list as the adapter's data; the one-argument form starts with an empty
     * list.
     */
    public StartAdapter(int layoutResId, List<SystemContractBean.DataDTO.StarDTO> data) {
        super(layoutResId, data);

    }

    public StartAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemContractBean.DataDTO.StarDTO item) {
        ImageView star_img = helper.getView(R.id.star_img);
        GlideUtil.GlideCircularImg(item.getImg(), star_img);
        helper.setText(R.id.what_star, item.getStarName());
        ImageView is_check_star = helper.getView(R.id.is_check_star);
        if (item.isCheck()) {
            is_check_star.setVisibility(View.VISIBLE);
        } else {
            is_check_star.setVisibility(View.GONE);
        }

    }
}
