/*
 * Binds each reply record to a row showing the replier's avatar, gender icon and star badge, the
 * reply text, and the topic image with its last-modified time. Nothing branches except the gender
 * icon, so every field is rewritten on each bind.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.SayRecordBean;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

public class SayHiRecordAdapter extends BaseQuickAdapter<SayRecordBean.DataDTO, BaseViewHolder> {
    public SayHiRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SayRecordBean.DataDTO item) {
        ImageView userHeader = helper.getView(R.id.user_header);
        GlideUtil.GlideCircularImg(item.getImgHead(), userHeader);

        ImageView star_img = helper.getView(R.id.star_img);
        GlideUtil.GlideCircularImg(item.getConstStarImg(), star_img);
        helper.setText(R.id.star_name, item.getConstStarName());


        RoundRelativeLayout rel = helper.getView(R.id.star_img_lay);
        // Color.parseColor throws IllegalArgumentException unless the background string is a color
        // such as #RRGGBB, so a malformed value fails the bind.
        rel.setBackgroundColor(Color.parseColor(item.getConstStarBg()));
        ImageView sex = helper.getView(R.id.sex);
        if (item.getGender() == 0) {
            sex.setBackgroundResource(R.mipmap.man_s);
        } else {
            sex.setBackgroundResource(R.mipmap.gril);
        }
        // The reply text gets a fixed prefix; a null content is joined in as the text null.
        helper.setText(R.id.tv_content, "回复你:" + item.getContent());


        ImageView right_img = helper.getView(R.id.right_img);
        GlideUtil.GlideUrlRadianImg(item.getTopicImg(),right_img);
        helper.setText(R.id.say_hi_time,item.getLastGmtModified());


    }
}
