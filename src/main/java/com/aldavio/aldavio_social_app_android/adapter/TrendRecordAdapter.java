/*
 * Binds each activity record to a row showing who acted, with their avatar, star badge and gender,
 * and whether the action was a like or a reply. Type 0 shows the like icon and hides the reply
 * text; every other type shows the reply text instead. The right side shows the first of the
 * target's images when there are any, and otherwise the target's text.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.feature.square.bean.TrendRecordBean;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

public class TrendRecordAdapter extends BaseQuickAdapter<TrendRecordBean.DataBean, BaseViewHolder> {

    private Context context;

    public TrendRecordAdapter(int layoutResId,Context context) {
        super(layoutResId);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TrendRecordBean.DataBean item) {

        ImageView userHeader = helper.getView(R.id.user_header);
        ImageView tv_like = helper.getView(R.id.tv_like);
        TextView tv_content = helper.getView(R.id.tv_content);
        GlideUtil.GlideCircularImg(item.getImgHead(), userHeader);

        ImageView star_img = helper.getView(R.id.star_img);
        GlideUtil.GlideCircularImg(item.getConstStarImg(), star_img);
        helper.setText(R.id.star_name, item.getConstStarName());


        RoundRelativeLayout rel = helper.getView(R.id.star_img_lay);
        // Color.parseColor throws IllegalArgumentException on a background string it cannot read,
        // failing the bind.
        rel.setBackgroundColor(Color.parseColor(item.getConstStarBg()));
        ImageView sex = helper.getView(R.id.sex);
        if (item.getGender() == 0) {
            sex.setBackgroundResource(R.mipmap.man_s);
        } else {
            sex.setBackgroundResource(R.mipmap.gril);
        }
        // Visibility is set in both branches because a recycled holder may come from a row of the
        // other type.
        if(item.getType()==0){
            //点赞
            tv_like.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.GONE);


        }else {
            tv_like.setVisibility(View.GONE);
            tv_content.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_name, item.getNickName());

        // The reply text is written for every type; only the visibility set above decides whether
        // it is seen.
        helper.setText(R.id.tv_content, "回复你:" + item.getLeftContent());

        ImageView right_img = helper.getView(R.id.right_img);
        TextView tv_img_content = helper.getView(R.id.tv_img_content);

        // TextUtils.isEmpty treats both null and an empty string as having no images, which
        // switches the right side to text.
        if(TextUtils.isEmpty(item.getImgs())){
            right_img.setVisibility(View.GONE);
            tv_img_content.setVisibility(View.VISIBLE);
            tv_img_content.setText(item.getRightContent());
        }else {
            right_img.setVisibility(View.VISIBLE);
            tv_img_content.setVisibility(View.GONE);
            String s = item.getImgs();
            // Images are a comma-separated list. For "a.jpg,b.jpg" the split has two parts and
            // only a.jpg is loaded, while a single URL is loaded as given.
            String[] split = s.split(",");
            if(split.length>1){
                GlideUtil.GlideUrlRadianImg(item.getImgs().split(",")[0], right_img);
            }else {
                GlideUtil.GlideUrlRadianImg(item.getImgs(), right_img);
            }
        }
        helper.setText(R.id.say_hi_time, item.getGmtCreate());

    }
}
