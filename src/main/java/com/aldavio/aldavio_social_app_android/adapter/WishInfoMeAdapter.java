/*
 * Binds the current user's own wish records to item_me_wish_list rows with author, text, count, a
 * type icon and an avatar strip. A multi-type delegate is set up in the constructor but maps every
 * record to the single type 0. convert fills the texts, loads the circular avatar, picks a local
 * icon by type and rebuilds the nested strip from the comma-separated image URLs. Only the delete
 * control is registered for child clicks.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.WishDetailBean;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WishInfoMeAdapter extends BaseQuickAdapter<WishDetailBean.DataBean, BaseViewHolder> {

    private Context context;
    /**
     * Holds the same list reference that is passed to the base adapter.
     */
    List<WishDetailBean.DataBean> dataDTOList;
    /**
     * Reassigned on every bind, so they refer to the last row bound.
     */
    CommonAdapter<String> commonAdapter;
    List<String> data;

    public WishInfoMeAdapter(Activity context, List<WishDetailBean.DataBean> dataDTOList) {
        // No layout id is given here. The layout for each row comes from the type registered with
        // the delegate below.
        super(dataDTOList);
        this.context = context;
        this.dataDTOList = dataDTOList;
        // Every record returns type 0, so each row uses the layout registered for 0.
        setMultiTypeDelegate(new MultiTypeDelegate<WishDetailBean.DataBean>() {
            @Override
            protected int getItemType(WishDetailBean.DataBean DataDTO) {
                return 0;
            }
        });
        getMultiTypeDelegate().registerItemType(0, R.layout.item_me_wish_list);
    }


    /**
     * Unlike the lit-state adapter, there is no lit or unlit split here, and the type always
     * selects a plain local icon.
     */
    @Override
    protected void convert(BaseViewHolder helper, WishDetailBean.DataBean bean) {
        helper.setText(R.id.tv_time, bean.getGmtCreate());
        helper.setText(R.id.tv_name, bean.getNickName());
        helper.setText(R.id.tv_content, bean.getContent());
        helper.setText(R.id.tv_person_num, bean.getNum());
        ImageView ivHead = helper.getView(R.id.iv_head);
        ImageView ivWish = helper.getView(R.id.iv_wish);
        GlideUtil.GlideCircularImg(bean.getImgHead(),ivHead);
        helper.addOnClickListener(R.id.delete);
        // Types 1 to 9 map directly to icon_wish1 through icon_wish9. Other values clear the
        // recycled image.
        if (bean.getType() == 1){
            ivWish.setImageResource(R.mipmap.icon_wish1);
        }else if (bean.getType() == 2){
            ivWish.setImageResource(R.mipmap.icon_wish2);
        }else if (bean.getType() == 3){
            ivWish.setImageResource(R.mipmap.icon_wish3);
        }else if (bean.getType() == 4){
            ivWish.setImageResource(R.mipmap.icon_wish4);
        }else if (bean.getType() == 5){
            ivWish.setImageResource(R.mipmap.icon_wish5);
        }else if (bean.getType() == 6){
            ivWish.setImageResource(R.mipmap.icon_wish6);
        }else if (bean.getType() == 7){
            ivWish.setImageResource(R.mipmap.icon_wish7);
        }else if (bean.getType() == 8){
            ivWish.setImageResource(R.mipmap.icon_wish8);
        }else if (bean.getType() == 9){
            ivWish.setImageResource(R.mipmap.icon_wish9);
        }else {
            ivWish.setImageDrawable(null);
        }
        RecyclerView recyclerViewImage = helper.getView(R.id.recyclerView_image);
        recyclerViewImage.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewImage.setItemAnimator(new DefaultItemAnimator());
        data = new ArrayList<>();
        // A null or empty imgs string gives an empty strip. Otherwise at most the first five
        // comma-separated URLs are kept, so seven URLs give five cells and three give three.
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
        // A fresh nested adapter is created per bind, loading each URL as a circular image into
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
