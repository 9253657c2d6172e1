package com.aldavio.aldavio_social_app_android.adapter;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Local photos picked for a beauty contest entry, shown by path; the remove button is a child click.
 */
public class BeautyPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BeautyPhotoAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.reduce_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, String path) {
        GlideUtil.GlideUrlRadianImg(path, helper.getView(R.id.release_item_img));
    }
}
