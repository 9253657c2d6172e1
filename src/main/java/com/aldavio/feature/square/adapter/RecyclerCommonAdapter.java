/*
 * Share sheet grid; each item shows its icon resource, and taps on the icon are reported as
 * child clicks.
 */
package com.aldavio.feature.square.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.feature.square.R;
import com.aldavio.feature.square.bean.ShareItem;

import java.util.List;

public class RecyclerCommonAdapter<T extends ShareItem> extends BaseQuickAdapter<T, BaseViewHolder> {

    public RecyclerCommonAdapter(List<T> data) {
        super(R.layout.recyclear_item, data);
        addChildClickViewIds(R.id.img_recy_item_1_pic);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        helper.setImageResource(R.id.img_recy_item_1_pic, item.getIcon());
    }
}
