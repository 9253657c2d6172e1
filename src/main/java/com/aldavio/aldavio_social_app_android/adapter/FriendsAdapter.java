/*
 * Binds each friend record into a recycled list row. The row shows an optional animated avatar
 * border, an avatar with a logo fallback, the nickname, a constellation badge, a real-person
 * marker and a gender icon. The list framework calls convert for each bound position. Rows are
 * reused, so every field is either set or cleared on each call. No child clicks are registered
 * here.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.FriendsBean;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.opensource.svgaplayer.SVGAImageView;

public class FriendsAdapter extends BaseQuickAdapter<FriendsBean.DataDTO, BaseViewHolder> {

    /**
     * Used only for the border's Glide load, which is skipped when the context is null.
     */
    private Context context;

    public FriendsAdapter(@LayoutRes int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, FriendsBean.DataDTO item) {
        ImageView userHeader = helper.getView(R.id.user_header);
        TextView userName = helper.getView(R.id.user_name);

        SVGAImageView svgImageView = helper.getView(R.id.svg_head);
        // An empty border URL hides the view; a non-empty one shows it and starts the load.
        if (TextUtils.isEmpty(item.getImgBorderHead())) {
            svgImageView.setVisibility(View.GONE);
        } else {
            svgImageView.setVisibility(View.VISIBLE);
            if (context != null) {

                Glide.with(context).load(item.getImgBorderHead()).into(svgImageView);
            }
        }
        // A missing avatar URL shows the bundled logo instead.
        if (!StringUtils.isEmpty(item.getImgHead())) {
            GlideUtil.GlideCircularImg(item.getImgHead().toString(), userHeader);
        } else {
            GlideUtil.GlideLocalImg(R.drawable.logo, userHeader);
        }
        userName.setText(item.getNickName());
        RoundRelativeLayout starImgLay = helper.getView(R.id.star_img_lay);
        ImageView starImg = helper.getView(R.id.star_img);
        TextView starName = helper.getView(R.id.star_name);
        // Each constellation field is applied only when non-empty; an empty value clears the
        // recycled view.
        if (!StringUtils.isEmpty(item.getConstStarBg())) {
            // A non-empty value must be a color string that Color.parseColor accepts, such as a
            // hex value starting with #, or binding throws.
            starImgLay.setBackgroundColor(Color.parseColor(item.getConstStarBg()));
        } else {
            starImgLay.setBackgroundColor(Color.TRANSPARENT);
        }
        if (!StringUtils.isEmpty(item.getConstStarImg())) {
            GlideUtil.GlideCircularImg(item.getConstStarImg(), starImg);
        } else {
            // Clearing the Glide target first cancels any pending load from the row's earlier
            // item, which could otherwise finish later and bring its image back.
            Glide.with(starImg.getContext()).clear(starImg);
            starImg.setImageDrawable(null);
        }
        if (!StringUtils.isEmpty(item.getConstStarName())) {
            starName.setText(item.getConstStarName());
        } else {
            starName.setText("");
        }

        ImageView img = helper.getView(R.id.sex);

        ImageView isPersonal = helper.getView(R.id.is_personal);
        isPersonal.setVisibility(View.GONE);
        // The marker is hidden before the load; realPerson 0 picks no_personal and any other value
        // picks personal_is.
        if (item.getRealPerson() == 0) {
            GlideUtil.GlideLocalImg(R.mipmap.no_personal, isPersonal);
        } else {
            GlideUtil.GlideLocalImg(R.mipmap.personal_is, isPersonal);

        }

        // Gender 0 gives the man_s background; any other value gives gril.
        if (item.getGender() == 0) {
            img.setBackgroundResource(R.mipmap.man_s);
        } else {
            img.setBackgroundResource(R.mipmap.gril);
        }
    }


}
