/*
 * Shows a grid of image URLs, each with a remove control, and reports taps on either to the owner
 * through child-click callbacks.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

import java.util.List;

public class UserPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int imgOrVideo ;
    private List<String> data = null;
    public UserPhotoAdapter(int layoutResId, List<String> data,int imgOrVideo) {
        super(layoutResId, data);
        this.data = data;
        this.imgOrVideo =imgOrVideo ;
    }


    /**
     * convert does not read this value, so changing it does not alter how rows are drawn.
     */
    public void setImgOrVideo(int OutImgOrVideo){
        this.imgOrVideo = OutImgOrVideo;
    }

    /**
     * Starts with no data, so items must be supplied later through the base adapter.
     */
    public UserPhotoAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Each item is an image URL, drawn with rounded corners.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtil.GlideUrlRadianImg(item, helper.getView(R.id.release_item_img));

        helper.addOnClickListener(R.id.release_item_img);
        helper.addOnClickListener(R.id.reduce_img);
    }

}
