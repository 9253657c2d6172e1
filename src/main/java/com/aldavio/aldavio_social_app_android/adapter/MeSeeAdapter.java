/*
 * Fills a row per ISeeBean.DataDTO.ListDTO with a circular avatar, the nickname, the times value
 * and the gmtModified timestamp, each taken straight from the item with no formatting. The adapter
 * also holds a decryptStatus value, set in the constructor, that callers can replace or read back.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

public class MeSeeAdapter extends BaseQuickAdapter<ISeeBean.DataDTO.ListDTO, BaseViewHolder> {
    private Context context;
    /**
     * Because this is a boxed Integer it may hold null, and getDecryptStatus returns whatever
     * value was last passed in.
     */
    private Integer decryptStatus;

    public MeSeeAdapter(int layoutResId, Context context, Integer decryptStatus){
        super(layoutResId);
        this.context=context;
        this.decryptStatus=decryptStatus;
    }

    public Integer getDecryptStatus() {
        return decryptStatus;
    }

    public void setDecryptStatus(Integer decryptStatus) {
        this.decryptStatus = decryptStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, ISeeBean.DataDTO.ListDTO item) {
        ImageView userHeader = helper.getView(R.id.user_header);
        GlideUtil.GlideCircularImg(item.getImgHead(),userHeader);
        helper.setText(R.id.left_title,item.getNickName());
        helper.setText(R.id.count,item.getTimes());
        helper.setText(R.id.recently_time,item.getGmtModified());
    }
}
