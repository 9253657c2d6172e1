/*
 * Adapter for the grid of users who liked the post. The outer adapter creates it on its first post
 * bind, around its likeList. Each cell loads the liker's head image and gets a click listener that
 * opens that user's page. Each cell's width is forced to one tenth of the screen when its holder
 * is created, matching the 10-column grid.
 */
package com.aldavio.feature.square.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.core.ui.util.GlideUtil;
import com.bumptech.glide.Glide;
import com.aldavio.feature.square.bean.LikeListBean;
import com.aldavio.aldavio_social_app_android.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

class LikeUserGridAdapter extends CommonAdapter<LikeListBean.DataBean> {
    /**
     * Used by the cell click listener to reach the outer adapter's context.
     */
    public final TrendsRecommendCommentAdapter parentAdapter;

    public LikeUserGridAdapter(TrendsRecommendCommentAdapter adapter, Context context, List data) {
        super(context, R.layout.item_like_list_layout, data);
        this.parentAdapter = adapter;
    }

    @Override
    public void convert(ViewHolder holder, LikeListBean.DataBean dataBean, int position) {
        LikeListBean.DataBean data = dataBean;
        ImageView headImg = (ImageView) holder.getView(R.id.header_iv_avatar);
        String head = data.getImgHead();
        // A null head URL skips loading and clears the cell's previous image.
        if (head != null) {
            GlideUtil.loadTransformedImage(headImg, head);
        } else {
            Glide.with(headImg).clear(headImg);
            headImg.setImageDrawable(null);
        }
        // A new listener is bound on each bind, so a recycled cell always opens the user currently
        // shown in it.
        holder.setOnClickListener(R.id.cl_container, new LikeUserClickListener(this, data));
    }

    @Override
    public void onViewHolderCreated(ViewHolder viewHolder, View convertView) {
        super.onViewHolderCreated(viewHolder, convertView);

        Context context = convertView.getContext();
        // A null context gives width 0, which makes the cell zero-width.
        int screenWidth = context == null ? 0 : context.getResources().getDisplayMetrics().widthPixels;

        // 修改每个 item 的宽度（屏幕宽度 / 10）
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)
                viewHolder.itemView.getLayoutParams();
        // Example: a 1080-pixel-wide screen gives 108-pixel cells, so 10 cells fill one row.
        params.width = screenWidth / 10;
        viewHolder.itemView.setLayoutParams(params);
    }
}
