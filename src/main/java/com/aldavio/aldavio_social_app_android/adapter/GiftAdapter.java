/*
 * Binds each selectable gift into a cell showing the gift image with rounded corners, its price
 * and its name.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.GitfBean;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

public class GiftAdapter extends BaseQuickAdapter<GitfBean.DataDTO.ListDTO, BaseViewHolder> {

    private Context context;

    public GiftAdapter(@LayoutRes int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GitfBean.DataDTO.ListDTO item) {
        ImageView imageView = helper.getView(R.id.gift_img);
        GlideUtil.GlideUrlRadianImg(item.getGiftImg(), imageView);
        // The price goes into the gift_name view and the gift's name into tv_name. Concatenating
        // with an empty string turns the numeric price into text for setText.
        helper.setText(R.id.gift_name, ""+item.getGiftMoney());
        helper.setText(R.id.tv_name, item.getGiftName());
    }


}
