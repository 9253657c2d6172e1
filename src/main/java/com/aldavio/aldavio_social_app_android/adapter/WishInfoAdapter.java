/*
 * Binds each wish record to a list row that shows its author, text, count, a type icon and a
 * horizontal strip of at most five circular avatars. For each row, convert decides two things from
 * the record. It shows the delete control only when the record's user code matches the one given
 * to the constructor. It treats the wish as lit when its light image URL is non-empty. The lit
 * state picks the row background, shows either the open label or the lit group, and picks a local
 * icon or a remote animated GIF for the type.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.WishDetailBean;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WishInfoAdapter extends BaseQuickAdapter<WishDetailBean.DataBean, BaseViewHolder> {

    /**
     * Taken from the constructor's Activity; used for every Glide request and for the nested
     * layout managers.
     */
    private Context context;
    /**
     * Holds the same list reference that is passed to the base adapter.
     */
    List<WishDetailBean.DataBean> dataDTOList;
    /**
     * Reassigned on every convert call, so after a bind it refers to the adapter of the row bound
     * last, not of any particular row.
     */
    CommonAdapter<String> commonAdapter;
    List<String> data;
    /**
     * Compared against each record's user code to decide whether the delete control appears.
     */
    private String userCode;
    /**
     * resId is the row layout inflated by the base adapter for every item.
     */
    public WishInfoAdapter(Activity context, int resId, List<WishDetailBean.DataBean> dataDTOList, String userCode) {
        super(resId, dataDTOList);
        this.context = context;
        this.dataDTOList = dataDTOList;
        this.userCode = userCode;
    }


    /**
     * Called once for each row bind. Every view is reset on each call because rows are recycled
     * and may still hold the previous record's state.
     */
    @Override
    protected void convert(BaseViewHolder helper, WishDetailBean.DataBean bean) {
        helper.setText(R.id.tv_time, bean.getGmtCreate());
        helper.setText(R.id.tv_name, bean.getNickName());
        helper.setText(R.id.tv_content, bean.getContent());
        helper.setText(R.id.tv_person_num, bean.getNum());
        // These child ids are registered so that taps on them reach the item child click listener
        // the caller sets on this adapter.
        helper.addOnClickListener(R.id.tv_open);
        helper.addOnClickListener(R.id.iv_send_wish);
        helper.addOnClickListener(R.id.delete);
        ImageView ivHead = helper.getView(R.id.iv_head);
        helper.addOnClickListener(R.id.iv_head);
        ImageView ivWish = helper.getView(R.id.iv_wish);
        ImageView ivHeadWho = helper.getView(R.id.iv_head_who);
        ImageView ivDelete = helper.getView(R.id.delete);
        LinearLayout llItem = helper.getView(R.id.ll_item);
        // The delete control is visible only on the current user's own wishes. For example, a
        // record whose user code equals the constructor's userCode shows it, and any other record
        // hides it.
        if (bean.getUserCode().equals(userCode)){
            ivDelete.setVisibility(View.VISIBLE);
        }else {
            ivDelete.setVisibility(View.GONE);
        }
        TextView tvOpen = helper.getView(R.id.tv_open);
        LinearLayout llWishHas = helper.getView(R.id.ll_wish_has);
        // ivHeadWho shows the lit image and ivHead the author's avatar, both cropped to circles by
        // the shared helper.
        GlideUtil.GlideCircularImg(bean.getLightImg(),ivHeadWho);
        GlideUtil.GlideCircularImg(bean.getImgHead(),ivHead);
        // With no avatar URL, the pending Glide request on ivHead is cancelled and the drawable
        // removed, so a recycled row shows no avatar instead of the last one.
        if (TextUtils.isEmpty(bean.getImgHead())){
            Glide.with(context).clear(ivHead);
            ivHead.setImageDrawable(null);
        }
        // An empty light image means the wish is unlit: the open label is shown, the lit group
        // hidden and the plain background used. Otherwise the reverse applies with the wish item
        // background.
        if (TextUtils.isEmpty(bean.getLightImg())){
            tvOpen.setVisibility(View.VISIBLE);
            llWishHas.setVisibility(View.GONE);
            llItem.setBackgroundResource(R.drawable.bank_bg);
        }else {
            tvOpen.setVisibility(View.GONE);
            llWishHas.setVisibility(View.VISIBLE);
            llItem.setBackgroundResource(R.mipmap.icon_wish_item);
        }
        // Types 1 to 9 each pair a static unlit icon with a remote animated GIF for the lit state.
        // The unlit icon numbers do not follow the type order, for example type 1 uses
        // icon_wish2_no and type 5 uses icon_wish1_no. Any pending GIF load on ivWish is cleared
        // first; any other type clears ivWish, so a recycled row does not keep its last icon.
        Glide.with(context).clear(ivWish);
        if (bean.getType() == 1){
            if (TextUtils.isEmpty(bean.getLightImg())){
                ivWish.setImageResource(R.mipmap.icon_wish2_no);
            }else {
                Glide.with(context)
                        .asGif()
                        .load("https://img.social-app.example/social/sys/wish/wish_logo_1_gif.gif")
                        .into(ivWish);
            }
        }else if (bean.getType() == 2){
            if (TextUtils.isEmpty(bean.getLightImg())){
                ivWish.setImageResource(R.mipmap.icon_wish6_no);
            }else {
                Glide.with(context)
                        .asGif()
                        .load("https://img.social-app.example/social/sys/wish/wish_logo_2_gif.gif")
                        .into(ivWish);
            }
        }else if (bean.getType() == 3){
            if (TextUtils.isEmpty(bean.getLightImg())){
                ivWish.setImageResource(R.mipmap.icon_wish7_no);
            }else {
                Glide.with(context)
                        .asGif()
                        .load("https://img.social-app.example/social/sys/wish/wish_logo_3_gif.gif")
                        .into(ivWish);
            }
        }else if (bean.getType() == 4){
            if (TextUtils.isEmpty(bean.getLightImg())){
                ivWish.setImageResource(R.mipmap.icon_wish8_no);
            }else {
                Glide.with(context)
                        .asGif()
                        .load("https://img.social-app.example/social/sys/wish/wish_logo_4_gif.gif")
                        .into(ivWish);
            }
        }else if (bean.getType() == 5){
            if (TextUtils.isEmpty(bean.getLightImg())){
                ivWish.setImageResource(R.mipmap.icon_wish1_no);
            }else {
                Glide.with(context)
                        .asGif()
                        .load("https://img.social-app.example/social/sys/wish/wish_logo_5_gif.gif")
                        .into(ivWish);
            }
        }else if (bean.getType() == 6){
            if (TextUtils.isEmpty(bean.getLightImg())){
                ivWish.setImageResource(R.mipmap.icon_wish9_no);
            }else {
                Glide.with(context)
                        .asGif()
                        .load("https://img.social-app.example/social/sys/wish/wish_logo_6_gif.gif")
                        .into(ivWish);
            }
        }else if (bean.getType() == 7){
            if (TextUtils.isEmpty(bean.getLightImg())){
                ivWish.setImageResource(R.mipmap.icon_wish4_no);
            }else {
                Glide.with(context)
                        .asGif()
                        .load("https://img.social-app.example/social/sys/wish/wish_logo_7_gif.gif")
                        .into(ivWish);
            }
        }else if (bean.getType() == 8){
            if (TextUtils.isEmpty(bean.getLightImg())){
                ivWish.setImageResource(R.mipmap.icon_wish3_no);
            }else {
                Glide.with(context)
                        .asGif()
                        .load("https://img.social-app.example/social/sys/wish/wish_logo_8_gif.gif")
                        .into(ivWish);
            }
        }else if (bean.getType() == 9){
            if (TextUtils.isEmpty(bean.getLightImg())){
                ivWish.setImageResource(R.mipmap.icon_wish5_no);
            }else {
                Glide.with(context)
                        .asGif()
                        .load("https://img.social-app.example/social/sys/wish/wish_logo_9_gif.gif")
                        .into(ivWish);
            }
        }else {
            ivWish.setImageDrawable(null);
        }
        // The nested strip is rebuilt on every bind with a fresh horizontal layout manager,
        // animator and adapter.
        RecyclerView recyclerViewImage = helper.getView(R.id.recyclerView_image);
        recyclerViewImage.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewImage.setItemAnimator(new DefaultItemAnimator());
        // A new list each time, so the nested adapter never shares entries with another row.
        data = new ArrayList<>();
        // A null or empty imgs string leaves the strip empty. Otherwise the comma-separated URLs
        // are capped at five. For example, "a,b,c,d,e,f,g" splits into seven pieces and only a to
        // e are kept, while "a,b" keeps both. String.split drops trailing empty pieces, so "a,b,"
        // also gives two.
        if (!TextUtils.isEmpty(bean.getImgs())){
            if (bean.getImgs().split(",").length > 5){
                for (int j = 0; j < 5; j++) {
                    data.add(bean.getImgs().split(",")[j]);
                }
            }else {
                for (int j = 0; j < bean.getImgs().split(",").length; j++) {
                    data.add(bean.getImgs().split(",")[j]);
                }
            }
        }
        // Each URL in data becomes one item_room_person_list cell, loaded as a circular image into
        // user_header.
        recyclerViewImage.setAdapter(commonAdapter = new CommonAdapter<String>(context, R.layout.item_room_person_list, data) {
            @Override
            protected void convert(ViewHolder holder, final String bean, final int position) {
                ImageView userHeader = holder.getView(R.id.user_header);
                GlideUtil.GlideCircularImg(bean, userHeader);
            }
        });
    }
}
