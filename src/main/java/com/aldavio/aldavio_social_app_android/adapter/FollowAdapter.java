/*
 * Binds each follow-list record into a recycled list row. The row shows an avatar with an optional
 * animated border, the nickname, a follow-status button, a constellation badge, a real-person
 * marker and a gender icon. The list framework calls convert once for each bound position with
 * that row's view holder. Because rows are reused, each branch below sets or resets its view on
 * every call. The constructor's context serves the Glide border load and the drawable lookups.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.FollowBean;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.opensource.svgaplayer.SVGAImageView;

public class FollowAdapter extends BaseQuickAdapter<FollowBean.DataDTO, BaseViewHolder>{
    /**
     * Set once in the constructor and used by every bind, both for the border's Glide load and for
     * resource lookups.
     */
    private Context context;

    /**
     * layoutResId is the row layout the base adapter inflates for each item; it must contain every
     * view ID looked up in convert.
     */
    public FollowAdapter(@LayoutRes int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, FollowBean.DataDTO item) {
        ImageView userHeader = helper.getView(R.id.user_header);
        SVGAImageView  svgImageView =  helper.getView(R.id.svg_head);
        // An empty border URL hides the border view, so a reused row does not keep showing the
        // previous user's frame. Otherwise the view is made visible and loaded through Glide.
        if (TextUtils.isEmpty(item.getImgBorderHead())) {
            svgImageView.setVisibility(View.GONE);
        } else{
            svgImageView.setVisibility(View.VISIBLE);
            if(context!=null){
                Glide.with(context).load(item.getImgBorderHead()).into(svgImageView);
            }

        }
        TextView userName = helper.getView(R.id.user_name);
        TextView follow = helper.getView(R.id.follow);
        // A missing avatar URL falls back to the bundled logo drawable.
        if (!StringUtils.isEmpty(item.getImgHead())) {
            GlideUtil.GlideCircularImg(item.getImgHead().toString(), userHeader);
        } else {
            GlideUtil.GlideLocalImg(R.drawable.logo, userHeader);
        }
        userName.setText(item.getNickName());

        // Each getDrawable call gives a new Drawable instance, so no two rows share one background
        // object.
        Drawable greyBg = context.getResources().getDrawable(R.drawable.bt_grey_bg);
        Drawable commonBg = context.getResources().getDrawable(R.drawable.bg_common);
        // Status 0 gives the filled button with white text and the followed label, and registers
        // the button's child click. Status 1 gives the grey button with black text and the mutual
        // label. Any other value changes nothing on the button.
        if (item.getFocusStatus() == 0) {//已关注
            follow.setBackground(commonBg);
            follow.setText("已关注");
            follow.setTextColor(Color.WHITE);
            helper.addOnClickListener(R.id.follow);
        } else if (item.getFocusStatus() == 1) {
            follow.setBackground(greyBg);
            follow.setText("互相关注");
            follow.setTextColor(Color.BLACK);
        }

        RoundRelativeLayout starImgLay = helper.getView(R.id.star_img_lay);
        ImageView starImg = helper.getView(R.id.star_img);
        TextView starName = helper.getView(R.id.star_name);
        // Color.parseColor throws IllegalArgumentException on a null, empty or malformed value, so
        // an empty or null value clears the background instead; any other value must be valid.
        if (TextUtils.isEmpty(item.getConstStarBg())) {
            starImgLay.setBackgroundColor(Color.TRANSPARENT);
        } else {
            starImgLay.setBackgroundColor(Color.parseColor(item.getConstStarBg()));
        }
        if (!StringUtils.isEmpty(item.getConstStarImg())) {
            GlideUtil.GlideCircularImg(item.getConstStarImg(), starImg);
        } else {
            Glide.with(starImg.getContext()).clear(starImg);
            starImg.setImageDrawable(null);
        }
        starName.setText(item.getConstStarName());
        ImageView img = helper.getView(R.id.sex);

        // The marker is hidden first, and the loads below only pick its image: 0 loads
        // no_personal, any other value loads personal_is.
        ImageView isPersonal = helper.getView(R.id.is_personal);
        isPersonal.setVisibility(View.GONE);
        if (item.getRealPerson() == 0) {
            GlideUtil.GlideLocalImg(R.mipmap.no_personal,isPersonal);
        } else {
            GlideUtil.GlideLocalImg(R.mipmap.personal_is,isPersonal);

        }

        // Gender 0 sets the man_s icon as the background; every other value sets gril.
        if (item.getGender() == 0) {
            img.setBackgroundResource(R.mipmap.man_s);
        } else {
            img.setBackgroundResource(R.mipmap.gril);
        }
    }



}
