/*
 * Binds one row per AdminMangerBean.DataBean: a circular avatar from imgHead (the app logo when it
 * is empty), the nickname, a constellation badge with its own background colour, image and name, a
 * real-person marker and a gender icon. BaseQuickAdapter calls convert for each row as it is
 * shown. The avatar, marker and gender each set a value in both branches, so a recycled row does
 * not keep the previous user's icons. The follow button is registered as a child click, so the
 * host's listener receives it with the row position.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.applibrary.bean.AdminMangerBean;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

public class ManagerAdapter extends BaseQuickAdapter<AdminMangerBean.DataBean, BaseViewHolder> {
    private Context context;

    public ManagerAdapter(int layoutResId, Context context){
        super(layoutResId);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, AdminMangerBean.DataBean item) {
        ImageView userHeader = helper.getView(R.id.user_header);
        TextView userName = helper.getView(R.id.user_name);
        if(!StringUtils.isEmpty(item.getImgHead())){
            GlideUtil.GlideCircularImg(item.getImgHead().toString(),userHeader);
        }else{
            GlideUtil.GlideLocalImg(R.drawable.logo,userHeader);
        }
        userName.setText(item.getNickName());

        RoundRelativeLayout starImgLay = helper.getView(R.id.star_img_lay);
        ImageView starImg = helper.getView(R.id.star_img);
        TextView starName = helper.getView(R.id.star_name);
        // getConstStarBg must be a colour string that Color.parseColor accepts, such as "#RRGGBB";
        // any other value throws IllegalArgumentException and stops the row from binding.
        starImgLay.setBackgroundColor(Color.parseColor(item.getConstStarBg()));
        GlideUtil.GlideCircularImg(item.getConstStarImg(),starImg);
        starName.setText(item.getConstStarName());

        ImageView sex = helper.getView(R.id.sex);
        ImageView isPersonal = helper.getView(R.id.is_personal);
        isPersonal.setVisibility(View.GONE);
        // A realPerson value of 0 loads no_personal, and any other value loads personal_is.
        if(item.getRealPerson() == 0){
            GlideUtil.GlideLocalImg(R.mipmap.no_personal,isPersonal);
        }else{
            GlideUtil.GlideLocalImg(R.mipmap.personal_is,isPersonal);
        }
        // Gender 0 maps to man_s; every other value, including unexpected codes, maps to the gril
        // icon.
        if(item.getGender() == 0){
            sex.setBackgroundResource(R.mipmap.man_s);
        }else{
            sex.setBackgroundResource(R.mipmap.gril);
        }
        helper.addOnClickListener(R.id.follow);//关注
    }

}
