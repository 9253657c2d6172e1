/*
 * Binds gift entries to a card showing the gift image, loaded through Glide, along with its point
 * cost and name, using 0 and an empty string in place of missing values. Stable ids come from each
 * gift's id, and a shared diff callback instance is exposed.
 */
package com.aldavio.feature.chat.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.GitfBean;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.feature.chat.R;

public class GiftAdapter extends BaseQuickAdapter<GitfBean.DataDTO.ListDTO, BaseViewHolder> {

    public static final DiffUtilHelper.DiffCallback<GitfBean.DataDTO.ListDTO> diffCallback = new GiftDiffCallback();

    public GiftAdapter() {
        super(R.layout.adapter_gift_item);
        // 设置稳定ID
        setHasStableIds(true);
    }

    @Override
    public final long getItemId(int position) {
        GitfBean.DataDTO.ListDTO item = getItem(position);
        // An item without an id falls back to the base adapter's id for that position, so only
        // gifts that carry an id get an id-based value.
        return item != null && item.getId() != null ? item.getId() : super.getItemId(position);
    }

    @Override
    public final void convert(BaseViewHolder holder, GitfBean.DataDTO.ListDTO item) {
        if (item != null) {
            // 设置礼物图片
            ImageView giftImg = holder.getView(R.id.img_gift);
            String giftImgUrl = item.getGiftImg();
            // With a null URL no load starts, so a reused view keeps its previous gift image.
            if (giftImgUrl != null) {
                GlideUtil.loadImage(giftImg, giftImgUrl);
            }

            // 设置积分文本
            Integer giftMoney = item.getGiftMoney();
            String moneyText = String.valueOf(giftMoney != null ? giftMoney : 0);
            holder.setText(R.id.text_gift_points, moneyText);

            // 设置礼物名称
            String giftName = item.getGiftName();
            String displayName = giftName != null ? giftName : "";
            holder.setText(R.id.text_gift_name, displayName);
        }
    }
}
