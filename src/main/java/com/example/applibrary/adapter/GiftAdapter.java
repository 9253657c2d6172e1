/*
 * Binds each gift list item to a row: loads the gift image into gift_img through GlideUtil and
 * writes the amount and name into two text views.
 */
package com.example.applibrary.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.applibrary.R;
import com.aldavio.core.base.bean.GitfBean;
import com.example.applibrary.util.GlideUtil;

public class GiftAdapter extends BaseQuickAdapter<GitfBean.DataDTO.ListDTO, BaseViewHolder> {
    private Context context;
    public GiftAdapter(int layoutResId,Context context) {
        // No initial list is passed, so rows appear only after data is set on the adapter.
        super(layoutResId, null);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder item, GitfBean.DataDTO.ListDTO helper) {
        ImageView imageView=item.getView(R.id.gift_img);
        GlideUtil.GlideUrlRadianImg(helper.getGiftImg(),imageView);
        // The amount is concatenated into a String so the text overload of setText is used; note
        // it goes to gift_name, not tv_name.
        item.setText(R.id.gift_name,helper.getGiftMoney()+"");
        item.setText(R.id.tv_name,helper.getGiftName());
    }
    
}
