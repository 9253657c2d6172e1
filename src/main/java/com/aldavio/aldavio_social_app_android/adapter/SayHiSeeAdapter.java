/*
 * Binds each say-hi list entry to a row with its creation time, status tip, avatar, star badge,
 * gender icon, last message, last-modified time and a rounded topic image. Every bound view is
 * rewritten on each call, so recycled rows carry no state from an earlier entry.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.feature.square.bean.SayHiListbean;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

public class SayHiSeeAdapter extends BaseQuickAdapter<SayHiListbean.DataDTO, BaseViewHolder> {
    private Context context;


    public SayHiSeeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SayHiListbean.DataDTO item) {
        helper.setText(R.id.say_hi_create_time, item.getGmtCreate());
        helper.setText(R.id.status_see, item.getStatusTip());


        ImageView img = helper.getView(R.id.user_header);
        GlideUtil.GlideCircularImg(item.getImgHead(), img);

        RoundRelativeLayout starLay = helper.getView(R.id.bt_star_lay);
        // A background string that Color.parseColor cannot read throws IllegalArgumentException
        // and fails the bind.
        starLay.setBackgroundColor(Color.parseColor(item.getConstStarBg()));
        ImageView star_img = helper.getView(R.id.bt_star_img);
        GlideUtil.GlideCircularImg(item.getConstStarImg(), star_img);
        helper.setText(R.id.bt_star_name, item.getConstStarName());

        ImageView sex = helper.getView(R.id.sex);
        // A gender of 0 picks the man_s icon; any other value, including an unknown one, picks the
        // gril icon.
        if (item.getGender() == 0) {
            sex.setBackgroundResource(R.mipmap.man_s);
        } else {
            sex.setBackgroundResource(R.mipmap.gril);
        }
        helper.setText(R.id.content, item.getLastMsg());
        helper.setText(R.id.special_time, item.getLastGmtModified());

        ImageView right_img = helper.getView(R.id.right_img);
        GlideUtil.GlideUrlRadianImg(item.getTopicImg(),right_img);

    }

}
