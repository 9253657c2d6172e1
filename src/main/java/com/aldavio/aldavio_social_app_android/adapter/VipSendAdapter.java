/*
 * Binds one row per fan for a VIP-sending list: avatar, nickname, star badge, gender icon and
 * real-person icon. The row's send button is reported to the owner through a child-click callback.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.FansBean;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

public class VipSendAdapter extends BaseQuickAdapter<FansBean.DataDTO, BaseViewHolder> {
    private Context context;

    public VipSendAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, FansBean.DataDTO item) {
        ImageView user_header = helper.getView(R.id.user_header);
        TextView user_name = helper.getView(R.id.user_name);
        // An empty avatar URL falls back to the app logo, so the avatar view always gets an image.
        if (!StringUtils.isEmpty(item.getImgHead()))
            GlideUtil.GlideCircularImg(item.getImgHead().toString(), user_header);
        else {
            GlideUtil.GlideLocalImg(R.drawable.logo, user_header);
        }
        user_name.setText(item.getNickName());
        //        星象
        RoundRelativeLayout startImgLay = helper.getView(R.id.star_img_lay);
        ImageView startImg = helper.getView(R.id.star_img);
        TextView start = helper.getView(R.id.star_name);

        // A null or empty getConstStarBg is skipped; a badly formatted one makes parseColor throw and stops the bind.
        if (!StringUtils.isEmpty(item.getConstStarBg()))
            startImgLay.setBackgroundColor(Color.parseColor(item.getConstStarBg()));
        // The star image and name are set without an emptiness check, unlike the background colour
        // above.
        GlideUtil.GlideCircularImg(item.getConstStarImg(), startImg);
        start.setText(item.getConstStarName());

        //    sex 性别
        ImageView sex = helper.getView(R.id.sex);
        ImageView user_personal = helper.getView(R.id.is_personal);
        // The badge is hidden here, and the branches below only choose which image it holds:
        // no_personal for 0, personal_is for anything else.
        user_personal.setVisibility(View.GONE);
        if (item.getRealPerson() == 0) {
            GlideUtil.GlideLocalImg(R.mipmap.no_personal, user_personal);
        } else {
            GlideUtil.GlideLocalImg(R.mipmap.personal_is, user_personal);
        }
        // Gender 0 shows the male icon. Every other value shows the other icon.
        if (item.getGender() == 0) {
            sex.setBackgroundResource(R.mipmap.man_s);
        } else {
            sex.setBackgroundResource(R.mipmap.gril);
        }
        helper.addOnClickListener(R.id.tv_send);
    }

}
