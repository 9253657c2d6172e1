/*
 * Binds rows of hot topics, each showing the topic label prefixed with #, its image and a heat
 * value. diffCallback matches rows by ID and compares the three displayed fields, so list updates
 * rebind only rows whose label, image or heat changed. getItemId gives stable IDs from the same ID
 * field.
 */
package com.aldavio.feature.square.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.aldavio.aldavio_social_app_android.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.HotSubjectBean;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;

public class HotSubjectAdapter extends BaseQuickAdapter<HotSubjectBean.DataDTO, BaseViewHolder> {

    // 统一处理 DiffUtil 的回调
    public static final DiffUtilHelper.DiffCallback<HotSubjectBean.DataDTO> diffCallback =
            new DiffUtilHelper.DiffCallback<HotSubjectBean.DataDTO>() {
                // A null ID on either side never matches, so such rows are treated as removed and
                // re-added on every diff.
                @Override
                public boolean areItemsTheSame(HotSubjectBean.DataDTO oldItem, HotSubjectBean.DataDTO newItem) {
                    // ID 相同则是同一项
                    // 关键：先判断 ID 是否为 null
                    return (oldItem.getId() != null && newItem.getId() != null) &&
                            oldItem.getId().equals(newItem.getId());
                }

                @Override
                public boolean areContentsTheSame(HotSubjectBean.DataDTO oldItem, HotSubjectBean.DataDTO newItem) {
                    // 逐字段对比内容是否完全一致
                    return objectsEqual(oldItem.getId(), newItem.getId()) &&
                            objectsEqual(oldItem.getTopicLabel(), newItem.getTopicLabel()) &&
                            objectsEqual(oldItem.getTopicImg(), newItem.getTopicImg()) &&
                            objectsEqual(oldItem.getHot(), newItem.getHot());
                }

                // 辅助方法：安全地比较两个对象是否相等 (处理 null)
                public boolean objectsEqual(Object a, Object b) {
                    // Two nulls count as equal; a null and a non-null do not.
                    return a == null ? b == null : a.equals(b);
                }
            };

    public HotSubjectAdapter() {
        // One row layout is used for every item; there is no header or second view type.
        super(R.layout.item_subject_of_a_talk_layout);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, HotSubjectBean.DataDTO item) {
        if (item == null) return;

        ImageView ivAvatar = holder.getView(R.id.user_header);

        String topic = item.getTopicLabel();
        // A null label still renders as a lone "#".
        holder.setText(R.id.subject_title, "#"+(topic != null ?topic : "") );

        String topicImg = item.getTopicImg();
        // With no image URL, the ImageView is cleared for this row.
        if(topicImg != null){
            GlideUtil.loadTransformedImage(ivAvatar, topicImg);
        } else {
            Glide.with(ivAvatar).clear(ivAvatar);
            ivAvatar.setImageDrawable(null);
        }

        String hot = item.getHot();
        // hot is a string and is shown as is; null shows "0".
        holder.setText(R.id.subject_count, hot != null ? hot : "0");
    }

    @Override
    public long getItemId(int position) {
        // 返回稳定 ID，ID 为空时交给父类处理
        HotSubjectBean.DataDTO item = getItem(position);

        // The position goes straight to getItem with no header offset; a null item or ID falls
        // back to the base class ID.
        if (item != null && item.getId() != null) {
            return item.getId().intValue();
        }
        return super.getItemId(position);
    }
}
