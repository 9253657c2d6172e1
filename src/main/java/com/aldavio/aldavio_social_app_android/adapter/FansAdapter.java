/*
 * Binds one fan per row: avatar with an optional animated border, nickname, a follow button styled
 * by follow status, the fan's star badge, a real-person badge and a gender icon. Only the follow
 * button is registered for child clicks, so following back is handled by whoever sets the
 * adapter's child click listener.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.FansBean;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.opensource.svgaplayer.SVGAImageView;

public class FansAdapter extends BaseQuickAdapter<FansBean.DataDTO, BaseViewHolder> {
    private Context context;

    public FansAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FansBean.DataDTO item) {
        ImageView user_header = helper.getView(R.id.user_header);
        SVGAImageView svgImage = helper.getView(R.id.svg_head);
        // The animated border view is hidden when there is no border URL; otherwise Glide loads
        // the URL into it, but only while a context is present.
        if (TextUtils.isEmpty(item.getImgBorderHead())) {
            svgImage.setVisibility(View.GONE);
        } else {
            svgImage.setVisibility(View.VISIBLE);
            if (context != null) {
                Glide.with(context).load(item.getImgBorderHead()).into(svgImage);
            }
        }
        TextView user_name = helper.getView(R.id.user_name);
        TextView follow = helper.getView(R.id.follow);

        // Without an avatar URL, the app logo is shown instead.
        if (!StringUtils.isEmpty(item.getImgHead())) {
            GlideUtil.GlideCircularImg(item.getImgHead().toString(), user_header);
        } else {
            GlideUtil.GlideLocalImg(R.drawable.logo, user_header);
        }
        user_name.setText(item.getNickName());
        Drawable bggrey = context.getResources().getDrawable(R.drawable.bt_grey_bg);
        Drawable bgredoo = context.getResources().getDrawable(R.drawable.bg_common);
        // Status 0 gives a red "回关" (follow back) button with white text, 1 gives a grey "互相关注"
        // (mutual follow) button with black text; any other value leaves the button as it was last
        // bound.
        if (item.getFocusStatus() == 0) {
            follow.setBackground(bgredoo);
            follow.setText("回关");
            follow.setTextColor(Color.WHITE);

        } else if (item.getFocusStatus() == 1) {
            follow.setBackground(bggrey);
            follow.setText("互相关注");
            follow.setTextColor(Color.BLACK);
        }

        RoundRelativeLayout star_img_lay = helper.getView(R.id.star_img_lay);
        ImageView star_img = helper.getView(R.id.star_img);
        TextView star_name = helper.getView(R.id.star_name);
        //来自星球
        star_img_lay.setBackgroundColor(Color.parseColor(item.getConstStarBg()));
        GlideUtil.GlideCircularImg(item.getConstStarImg(), star_img);
        star_name.setText(item.getConstStarName());

        ImageView sex = helper.getView(R.id.sex);

        ImageView is_personal = helper.getView(R.id.is_personal);

        is_personal.setVisibility(View.GONE);

        // A real-person value of 0 loads the no_personal image, any other value the personal_is
        // image.
        if (item.getRealPerson() == 0) {
            GlideUtil.GlideLocalImg(R.mipmap.no_personal, is_personal);
        } else {
            GlideUtil.GlideLocalImg(R.mipmap.personal_is, is_personal);
        }

        // Gender 0 shows the man_s icon; any other value shows the gril icon.
        if (item.getGender() == 0) {
            sex.setBackgroundResource(R.mipmap.man_s);
        } else {
            sex.setBackgroundResource(R.mipmap.gril);
        }

        helper.addOnClickListener(R.id.follow);
    }
}
