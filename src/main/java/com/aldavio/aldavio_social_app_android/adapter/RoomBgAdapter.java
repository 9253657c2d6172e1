/*
 * Displays selectable room backgrounds. Each TitleBean's name is passed as the image URL to the
 * chat-image loader, and its selector flag shows or hides the check mark over the image. Which
 * items carry a true selector is decided outside convert, which only reflects the flag.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.TitleBean;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

public class RoomBgAdapter extends BaseQuickAdapter<TitleBean, BaseViewHolder> {

    private Context context;

    public RoomBgAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TitleBean item) {
        ImageView roomBg = helper.getView(R.id.room_bg);
        ImageView ivCheck = helper.getView(R.id.iv_check);

        GlideUtil.GlideUrlChatImg(item.getName(), roomBg);

        // Both branches set visibility, so a recycled cell does not keep an earlier check mark.
        if (item.getSelector()) {
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            ivCheck.setVisibility(View.GONE);
        }

    }

}
