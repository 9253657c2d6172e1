/*
 * Binds wish message records to item_wish_msg_list rows showing the sender's avatar, name, time,
 * content, the blessing type text and a type icon. The constructor's multi-type delegate sends
 * every record to type 0, which is the only registered layout. Taps on the avatar are registered
 * as child clicks for the caller's listener.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.WishDetailBean;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

public class WishMsgAdapter extends BaseQuickAdapter<WishDetailBean.DataBean, BaseViewHolder> {

    private Context context;
    /**
     * Holds the same list reference that is passed to the base adapter.
     */
    List<WishDetailBean.DataBean> dataDTOList;
    CommonAdapter<String> commonAdapter;
    List<String> data;

    public WishMsgAdapter(Activity context, List<WishDetailBean.DataBean> dataDTOList) {
        super(dataDTOList);
        this.context = context;
        this.dataDTOList = dataDTOList;
        // Type 0 is returned for every record, and it is the only type registered below.
        setMultiTypeDelegate(new MultiTypeDelegate<WishDetailBean.DataBean>() {
            @Override
            protected int getItemType(WishDetailBean.DataBean DataDTO) {
                return 0;
            }
        });
        getMultiTypeDelegate().registerItemType(0, R.layout.item_wish_msg_list);
    }


    /**
     * Fills the texts, registers the avatar click and loads the circular avatar before picking the
     * icon.
     */
    @Override
    protected void convert(BaseViewHolder helper, WishDetailBean.DataBean bean) {
        helper.setText(R.id.tv_time, bean.getGmtCreate());
        helper.setText(R.id.tv_name, bean.getNickName());
        helper.setText(R.id.tv_content, bean.getContent());
        helper.setText(R.id.tv_text, bean.getBlessTypeTxt());
        ImageView ivHead = helper.getView(R.id.iv_head);
        ImageView ivWish = helper.getView(R.id.iv_wish);
        helper.addOnClickListener(R.id.iv_head);
        GlideUtil.GlideCircularImg(bean.getImgHead(),ivHead);
        // Types 1 to 9 select icon_wish1 to icon_wish9. For any other value this method leaves
        // ivWish as it was.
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
        }
    }
}
