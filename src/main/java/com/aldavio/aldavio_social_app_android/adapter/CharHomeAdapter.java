/*
 * Binds ranking rows: each item supplies a circular avatar, its rank, nickname and user code, with
 * no click handling and no fallback image for an empty avatar.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.feature.home.bean.BankListBean;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

public class CharHomeAdapter extends BaseQuickAdapter<BankListBean.DataDTO, BaseViewHolder> {

    public CharHomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankListBean.DataDTO item) {
        ImageView user_header =(ImageView) helper.getView(R.id.user_header);
        GlideUtil.GlideCircularImg(item.getImgHead(),user_header);
        // Appending "" turns the numeric rank into a string so it is shown as text, e.g. rank 3
        // shows "3".
        helper.setText(R.id.bank,item.getRank()+"");
        helper.setText(R.id.user_name,item.getNickName());
        helper.setText(R.id.user_id,item.getUserCode());
    }
}
