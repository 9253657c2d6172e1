/*
 * Draws each ShareItem as an icon from its drawable resource id, using the list given to the
 * constructor. A tap on the icon is registered as a child click, so the host learns by position
 * which item was picked.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.bean.ShareItem;

import java.util.List;

public class RecyclerCommonAdapter extends BaseQuickAdapter<ShareItem, BaseViewHolder> {
    public RecyclerCommonAdapter(int layoutResId, List<ShareItem> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ShareItem item) {
        helper.setImageResource(R.id.img_recy_item_1_pic,item.getIcon());
        helper.addOnClickListener(R.id.img_recy_item_1_pic);
    }
}
