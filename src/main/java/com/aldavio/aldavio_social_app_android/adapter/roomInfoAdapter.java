/*
 * Binds chat room records to item_room_list rows showing theme, name, member count, a lock icon
 * and a strip of at most five circular member avatars. convert derives the lock from the room's
 * password flag. It rebuilds the nested horizontal list on each bind from a comma-separated string
 * of image URLs.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.bean.RoomLiseBean;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class roomInfoAdapter extends BaseQuickAdapter<RoomLiseBean.DataBean, BaseViewHolder> {

    private Context context;
    /**
     * Holds the same list reference that is passed to the base adapter.
     */
    List<RoomLiseBean.DataBean> dataDTOList;
    /**
     * Reassigned on every bind, so they refer only to the row bound last.
     */
    CommonAdapter<String> commonAdapter;
    List<String> data;

    public roomInfoAdapter(Activity context, List<RoomLiseBean.DataBean> dataDTOList) {
        // A single view type is bound to item_room_list.
        super(R.layout.item_room_list, dataDTOList);
        this.context = context;
        this.dataDTOList = dataDTOList;
    }


    @Override
    protected void convert(BaseViewHolder helper, RoomLiseBean.DataBean bean) {
        helper.setText(R.id.tv_theme, bean.getRoomType());
        helper.setText(R.id.tv_name, bean.getRoomName());
        // Appending "" turns the count into text. Passing a bare int would make setText treat it
        // as a string resource id.
        helper.setText(R.id.tv_num, bean.getUserNum()+"");
        ImageView ivLock = helper.getView(R.id.iv_lock);
        // The lock shows only when the flag is exactly "1". Because the literal is the receiver of
        // equals, a null flag gives false and the lock is hidden.
        boolean roomClose = "1".equals(bean.getRoomPwd());
        if (roomClose){
            ivLock.setVisibility(View.VISIBLE);
        }else {
            ivLock.setVisibility(View.GONE);
        }
        RecyclerView recyclerViewImage = helper.getView(R.id.recyclerView_image);
        recyclerViewImage.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewImage.setItemAnimator(new DefaultItemAnimator());
        data = new ArrayList<>();
        // A null or empty imgs string gives an empty strip. Otherwise at most the first five
        // comma-separated URLs are kept: "a,b,c,d,e,f" keeps a to e, and "a,b" keeps both.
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
        // A fresh nested adapter is built per bind. Each URL fills one item_room_person_list cell
        // as a circular image.
        recyclerViewImage.setAdapter(commonAdapter = new CommonAdapter<String>(context, R.layout.item_room_person_list, data) {
            @Override
            protected void convert(ViewHolder holder, final String bean, final int position) {
                ImageView userHeader = holder.getView(R.id.user_header);
                GlideUtil.GlideCircularImg(bean, userHeader);
            }
        });
    }
}
