/*
 * Binds each home-feed user into a list row. The row shows an avatar, nickname, verification
 * marker, border frame, introduction, constellation badge, gender, age and a chat button. Data
 * comes from the list given to the constructor. convert runs for each bound position and resets
 * each view, because rows are reused. The signed-in user's ID is read through SpUtil on every bind
 * to hide the chat button on that user's own entry. Child clicks on the chat button, the detail
 * view and the avatar are registered for the host's listener.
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
import com.aldavio.core.base.bean.HomeListBean;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

import java.util.List;

public class HomeListAdapter extends BaseQuickAdapter<HomeListBean.DataDTO, BaseViewHolder> {

    private Context context;
    private List<HomeListBean.DataDTO> data;
    /**
     * Passed in by the caller; the chat-visibility block in convert branches on it.
     */
    private int type;

    public HomeListAdapter(List<HomeListBean.DataDTO> data, @LayoutRes int layoutResId, Context context, int type) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeListBean.DataDTO item) {
        ImageView userHeader = helper.getView(R.id.user_header);
        // With no avatar URL, the constellation image stands in for the avatar. If that is empty
        // too, the view is cleared, which cancels any load from the row's earlier item.
        if (null == item.getImgHead() || item.getImgHead().equals("")) {
            if (!TextUtils.isEmpty(item.getConstStarImg())) {
                GlideUtil.GlideCircularImg(item.getConstStarImg(), userHeader);
            } else {
                Glide.with(userHeader.getContext()).clear(userHeader);
                userHeader.setImageDrawable(null);
            }
        } else {
            if (null != item.getImgHead() && !item.getImgHead().equals("")) {
                GlideUtil.GlideCircularImg(item.getImgHead(), userHeader);
            }
        }
        helper.setText(R.id.user_name, item.getNickName());

        ImageView isPersonal = helper.getView(R.id.is_personal);
        // When both flags are 1, the real-person icon is loaded after the ID icon and replaces it.
        // Visibility is set to GONE when neither flag is 1 and back to VISIBLE otherwise.
        if (item.getVerifyIdcard() == 1) {
            GlideUtil.GlideLocalImgNew(R.mipmap.icon_real_name, isPersonal);
        }
        if (item.getRealPerson() == 1) {
            GlideUtil.GlideLocalImgNew(R.mipmap.personal_is, isPersonal);
        }
        if (item.getRealPerson() == 0 && item.getVerifyIdcard() == 0) {
            isPersonal.setVisibility(View.GONE);
        } else {
            isPersonal.setVisibility(View.VISIBLE);
        }
        ImageView svgHead = helper.getView(R.id.svg_head);
        // The border reads getImgBorderHeadPng rather than getImgBorderHead and is loaded through
        // the chat-image helper into a plain ImageView.
        if (TextUtils.isEmpty(item.getImgBorderHeadPng())) {
            svgHead.setVisibility(View.GONE);
        } else {
            svgHead.setVisibility(View.VISIBLE);
            GlideUtil.GlideUrlChatImg(item.getImgBorderHeadPng(), svgHead);
        }

        RoundRelativeLayout mHead = helper.getView(R.id.star_img_lay);
        ImageView imgStar = helper.getView(R.id.star_img);
        TextView starName = helper.getView(R.id.star_name);
        TextView tvLoc = helper.getView(R.id.tv_loc);
        ImageView ivLoc = helper.getView(R.id.iv_loc);
        TextView tvContent = helper.getView(R.id.tv_content);
        // An empty introduction shows a fixed placeholder sentence instead of a blank line.
        if (TextUtils.isEmpty(item.getIntroduce())) {
            tvContent.setText("这个人很懒,什么也没有留下");
        } else {
            tvContent.setText(item.getIntroduce());

        }
        // An empty or missing background string leaves the row transparent; an invalid non-empty
        // string still throws while the row binds.
        if (TextUtils.isEmpty(item.getConstStarBg())) {
            mHead.setBackgroundColor(Color.TRANSPARENT);
        } else {
            mHead.setBackgroundColor(Color.parseColor(item.getConstStarBg()));
        }
        if (!TextUtils.isEmpty(item.getConstStarImg())) {
            GlideUtil.GlideCircularImg(item.getConstStarImg(), imgStar);
        } else {
            Glide.with(imgStar.getContext()).clear(imgStar);
            imgStar.setImageDrawable(null);
        }
        starName.setText(item.getConstStarName());
        ImageView sexImg = helper.getView(R.id.sex);
        if (item.getGender() == 0) {
            sexImg.setBackgroundResource(R.mipmap.man_s);
        } else {
            sexImg.setBackgroundResource(R.mipmap.gril);
        }
        // Read on every bind with an empty default. With user_id u1 stored, an entry whose
        // userCode is u1 hides its chat button and every other entry shows it. With no stored ID,
        // only an entry whose userCode is the empty string hides it. A null userCode makes equals
        // return false, so that entry shows the button.
        String userId = SpUtil.getString(context, "user_id", "");
        if (type == 0) {
            ImageView chat = helper.getView(R.id.chat);
            if (userId.equals(item.getUserCode())) {
                chat.setVisibility(View.GONE);
            } else {
                chat.setVisibility(View.VISIBLE);
            }
        } else {
            ImageView chat = helper.getView(R.id.chat);
            if (userId.equals(item.getUserCode())) {
                chat.setVisibility(View.GONE);
            } else {
                chat.setVisibility(View.VISIBLE);
            }
        }
        // The age is concatenated into text before being set.
        helper.setText(R.id.tv_age, "" + item.getAge());
        // ipInfo is written into tv_loc only when it is non-empty; both branches then set the
        // location text and icon to GONE.
        if (!TextUtils.isEmpty(item.getIpInfo())) {
            helper.setText(R.id.tv_loc, "" + item.getIpInfo());
            tvLoc.setVisibility(View.GONE);
            ivLoc.setVisibility(View.GONE);
        } else {
            tvLoc.setVisibility(View.GONE);
            ivLoc.setVisibility(View.GONE);
        }
        // All three child clicks are registered on every bind, and the host's listener tells them
        // apart by view ID, including taps on the avatar.
        helper.addOnClickListener(R.id.chat);
        helper.addOnClickListener(R.id.tv_detail);
        helper.addOnClickListener(R.id.user_header);
    }


}
