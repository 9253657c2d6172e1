/*
 * Binds gift-wall entries so that a gift with a count of zero shows its gray image with the
 * quantity area hidden, and an owned gift shows its normal image with the quantity area visible. A
 * shared static diff callback matches entries by id and treats a change in id, count, either image
 * URL or name as a content change. A count change therefore rebinds the cell and switches it
 * between the two looks. getItemId returns the same id, so stable ids line up with diff identity.
 */
package com.aldavio.core.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.aldavio.aldavio_social_app_android.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.GifWallBean;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;

public class GiftWallAdapter extends BaseQuickAdapter {
    public static final DiffUtilHelper.DiffCallback diffCallback = new DiffUtilHelper.DiffCallback<GifWallBean.DataBean.GiftBean>() {
        @Override
        public boolean areItemsTheSame(GifWallBean.DataBean.GiftBean oldItem, GifWallBean.DataBean.GiftBean newItem) {
            GifWallBean.DataBean.GiftBean oldGift = oldItem;
            GifWallBean.DataBean.GiftBean newGift = newItem;
            // 比较 ID 是否相同
            return oldGift.getId() == newGift.getId();
        }

        @Override
        public boolean areContentsTheSame(GifWallBean.DataBean.GiftBean oldItem, GifWallBean.DataBean.GiftBean newItem) {
            GifWallBean.DataBean.GiftBean oldGift = oldItem;
            GifWallBean.DataBean.GiftBean newGift = newItem;
            // 比较所有字段的值是否相同
            return oldGift.getId() == newGift.getId()
                    && oldGift.getNum() == newGift.getNum()
                    // 比较其他字段
                    && ((oldGift.getGiftImg() == null) ?
                    newGift.getGiftImg() == null :
                    oldGift.getGiftImg().equals(newGift.getGiftImg()))
                    && ((oldGift.getGiftGray() == null) ?
                    newGift.getGiftGray() == null :
                    oldGift.getGiftGray().equals(newGift.getGiftGray()))
                    && ((oldGift.getGiftName() == null) ?
                    newGift.getGiftName() == null :
                    oldGift.getGiftName().equals(newGift.getGiftName()));
        }
    };
    public GiftWallAdapter() {
        super(R.layout.item_gift_wall);
        // Stable ids rely on getItemId returning the gift id for every item.
        setHasStableIds(true);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object object) {
        GifWallBean.DataBean.GiftBean item = (GifWallBean.DataBean.GiftBean) object;
        if (item == null) return;

        ImageView iv_gift_wall = holder.getView(R.id.gift_img);
        LinearLayout ll_wall_quality = holder.getView(R.id.ll_num);
        Integer giftNum = item.getNum();
        // A null count is treated as 0, which selects the gray, not-yet-received state.
        int num = giftNum != null ? giftNum : 0;
        // For example, a count of 0 hides the quantity area and loads the gray URL, while a count
        // of 5 shows the area and loads the normal URL.
        if (num == 0) {
            ll_wall_quality.setVisibility(View.GONE);
            String imgUrl = item.getGiftGray();
            // A null URL skips the load and clears the image.
            if (imgUrl != null) {
                GlideUtil.loadTransformedImage(iv_gift_wall , imgUrl);
            } else {
                Glide.with(iv_gift_wall).clear(iv_gift_wall);
                iv_gift_wall.setImageDrawable(null);
            }
        } else {
            ll_wall_quality.setVisibility(View.VISIBLE);
            String imgUrl = item.getGiftImg();
            if (imgUrl != null) {
                GlideUtil.loadTransformedImage(iv_gift_wall , imgUrl);
            } else {
                Glide.with(iv_gift_wall).clear(iv_gift_wall);
                iv_gift_wall.setImageDrawable(null);
            }

        }
        // The count text is set in both branches, so an unowned gift still writes "0" into the
        // hidden quantity area.
        holder.setText(R.id.gift_name,String.valueOf(num));

        String gft_name = item.getGiftName();
        // A null name becomes an empty string, so the label is cleared instead of keeping text
        // from a recycled cell.
        gft_name = gft_name != null ? gft_name : "";
        holder.setText(R.id.tv_name,gft_name);
    }

    @Override
    public long getItemId(int position) {

        GifWallBean.DataBean.GiftBean item =
                (GifWallBean.DataBean.GiftBean) getItem(position);
        // A null item falls back to the base implementation.
        return item != null ? item.getId() : super.getItemId(position);
    }
}
