/*
 * Binds one user row per item: avatar, nickname, a badge area whose background color, image and
 * name come from the item, a gender icon and a second icon chosen by getRealPerson. Each optional
 * field has its own empty-value branch, so a recycled row never shows the previous item's data.
 * Taps on the avatar and on go_chat are registered as child clicks, for the item-child-click
 * listener the owning screen sets.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.feature.setting.bean.BlackInfoBean;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

public class BlackAdapter extends BaseQuickAdapter<BlackInfoBean.DataBean, BaseViewHolder> {

    /**
     * Used to load drawables in convert, so it must stay valid for as long as the adapter binds
     * rows.
     */
    private Context context;
    public BlackAdapter(int layoutResId,Context context) {
        super(layoutResId);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackInfoBean.DataBean item) {
        ImageView user_header =(ImageView) helper.getView(R.id.user_header);
        TextView user_name =(TextView) helper.getView(R.id.user_name);
        TextView follow =(TextView) helper.getView(R.id.follow);
        // With no head image, the bundled logo loads through the same Glide helper, so it replaces
        // any image left from a recycled row.
        if (!StringUtils.isEmpty(item.getImgHead())){
            GlideUtil.GlideCircularImg(item.getImgHead().toString(),user_header);

        }else {
            GlideUtil.GlideLocalImg(R.drawable.logo, user_header);
        }
        user_name.setText(item.getNickName());
        Drawable bt_grey_bg = context.getResources().getDrawable(R.drawable.bt_grey_bg);
        Drawable bg_common = context.getResources().getDrawable(R.drawable.bg_common);
        RoundRelativeLayout star_img_lay =(RoundRelativeLayout) helper.getView(R.id.star_img_lay);
        ImageView star_img =(ImageView) helper.getView(R.id.star_img);
        TextView star_name =(TextView) helper.getView(R.id.star_name);

        // The color string goes straight to Color.parseColor, which throws
        // IllegalArgumentException for text it cannot parse, such as a value without the leading
        // '#'. An empty value gives a transparent background.
        if (!StringUtils.isEmpty(item.getConstStarBg())){
            star_img_lay.setBackgroundColor(Color.parseColor(item.getConstStarBg()));
        }else {
            star_img_lay.setBackgroundColor(Color.TRANSPARENT);
        }
        // Star image and name are cleared when empty, so a recycled row does not keep the
        // previous item's values.
        if (!StringUtils.isEmpty(item.getConstStarImg())){
        GlideUtil.GlideCircularImg(item.getConstStarImg(),star_img);}else {
            star_img.setImageDrawable(null);
        }
        if (!StringUtils.isEmpty(item.getConstStarName())){
        star_name.setText(item.getConstStarName());}else {
            star_name.setText("");
        }
        ImageView sex =(ImageView) helper.getView(R.id.sex);
        ImageView is_personal=(ImageView)helper.getView(R.id.is_personal);
        is_personal.setVisibility(View.GONE);
        // 0 selects the no_personal icon; any other value selects personal_is.
        if(item.getRealPerson()==0){
            GlideUtil.GlideLocalImg(R.mipmap.no_personal, is_personal);
        }else {
            GlideUtil.GlideLocalImg(R.mipmap.personal_is, is_personal);
        }
        // Gender 0 selects man_s; every other value, including unexpected ones, selects gril.
        if (0==item.getGender()){
            sex.setBackgroundResource(R.mipmap.man_s);
        }else {
            sex.setBackgroundResource(R.mipmap.gril);
        }
        helper.addOnClickListener(R.id.user_header);
        helper.addOnClickListener(R.id.go_chat);
    }
}
