/*
 * Binds each received-gift record into a list row. The row shows the sender's avatar, nickname,
 * constellation badge, gender and real-person icons, and the gift's image, name, count, time and
 * source text. It also draws a follow button from the like flag. The holder keeps no context; its
 * one direct Glide call takes its context from the star view. Taps on the follow button and the
 * content area are registered on each bind for the host's child-click listener.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.MeReceiveBean;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

public class GiftReceiveAdapter extends BaseQuickAdapter<MeReceiveBean.DataDTO, BaseViewHolder> {


    public GiftReceiveAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);

    }


    @Override
    protected void convert(BaseViewHolder helper, MeReceiveBean.DataDTO item) {

        ImageView imgAvatar = helper.getView(R.id.user_header);
        GlideUtil.GlideCircularImg(item.getImgHead(), imgAvatar);
        helper.setText(R.id.user_name, item.getNickName());
        RoundRelativeLayout mHead = (RoundRelativeLayout) helper.getView(R.id.star_img_lay);
        // parseColor throws on a null or invalid string, so a record without a background color
        // gets a transparent one.
        if (TextUtils.isEmpty(item.getConstStarBg())) {
            mHead.setBackgroundColor(Color.TRANSPARENT);
        } else {
            mHead.setBackgroundColor(Color.parseColor(item.getConstStarBg()));
        }
        ImageView imgStar = helper.getView(R.id.star_img);
        // An empty star image URL cancels any pending load on the reused view and blanks it, so
        // the earlier item's star cannot appear.
        if (!TextUtils.isEmpty(item.getConstStarImg())) {
            GlideUtil.GlideCircularImg(item.getConstStarImg(), imgStar);
        } else {
            Glide.with(imgStar.getContext()).clear(imgStar);
            imgStar.setImageDrawable(null);
        }
        helper.setText(R.id.star_name, item.getConstStarName());
        // The count is prefixed with x, so a num of 3 shows as x3.
        helper.setText(R.id.gift_num, "x" + item.getNum());
        helper.setText(R.id.release_time, item.getGmtCreate());
        ImageView sexImg = helper.getView(R.id.sex);
        // Gender 0 sets the schoolboy icon as the image; other values set gril.
        if (item.getGender() == 0) {

            sexImg.setImageResource(R.mipmap.schoolboy);
        } else {
            sexImg.setImageResource(R.mipmap.gril);
        }

        ImageView imgGift = helper.getView(R.id.gift_img);
        GlideUtil.GlideUrlRadianImg(item.getGiftImg(), imgGift);
        helper.setText(R.id.gift_name, item.getGiftName());
        helper.setText(R.id.tv_content, item.getSource());
        ImageView realPerson = helper.getView(R.id.is_personal);
        if (item.getRealPerson() == 0) {
            GlideUtil.GlideLocalImg(R.mipmap.no_personal, realPerson);
        } else {
            GlideUtil.GlideLocalImg(R.mipmap.personal_is, realPerson);
        }
        TextView follow = helper.getView(R.id.follow);
        // isLike 0 shows white text on the filled background with the follow label. Any other
        // value shows purple text on follow_bg with the followed label.
        if (item.getIsLike() == 0) {
            follow.setTextColor(Color.WHITE);
            follow.setBackgroundResource(R.drawable.bg_common);
            follow.setText("关注");
        } else {
            follow.setTextColor(Color.parseColor("#9E76FF"));
            follow.setBackgroundResource(R.drawable.follow_bg);
            follow.setText("已关注");
        }

        // Registered whatever the like state, so a tap on either form of the button reaches the
        // host, which tells it apart from the content area by view ID.
        helper.addOnClickListener(R.id.follow);
        helper.addOnClickListener(R.id.content_lay);

    }
}
