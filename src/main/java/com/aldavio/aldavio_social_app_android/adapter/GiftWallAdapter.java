/*
 * Binds each gift-wall entry. It shows how many of a gift are held and offers a send button for
 * gifts with a count of zero.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.GifWallBean;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

public class GiftWallAdapter extends BaseQuickAdapter<GifWallBean.DataBean.GiftBean, BaseViewHolder> {

    private Context context;

    public GiftWallAdapter(@LayoutRes int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GifWallBean.DataBean.GiftBean item) {
        ImageView imageView = helper.getView(R.id.gift_img);
        LinearLayout llNum = helper.getView(R.id.ll_num);
        TextView tvSend = helper.getView(R.id.tv_send);

        // A count of 0 hides the count block, shows the send button and loads the grey image. Any
        // other count shows the count block with the full-colour image. For example, num 3 shows
        // the colour image and 3 in gift_name.
        if (item.getNum() == 0) {
            llNum.setVisibility(View.GONE);
            tvSend.setVisibility(View.VISIBLE);
            GlideUtil.GlideUrlRadianImg(item.getGiftGray(), imageView);
        } else {
            llNum.setVisibility(View.VISIBLE);
            tvSend.setVisibility(View.GONE);
            GlideUtil.GlideUrlRadianImg(item.getGiftImg(), imageView);
        }
        helper.setText(R.id.gift_name, "" + item.getNum());
        helper.setText(R.id.tv_name, item.getGiftName());
        helper.setText(R.id.tv_price, "" + item.getGiftMoney());
        // The send button's click is registered on every bind, though the button is visible only
        // on zero-count entries.
        helper.addOnClickListener(R.id.tv_send);
    }

}
