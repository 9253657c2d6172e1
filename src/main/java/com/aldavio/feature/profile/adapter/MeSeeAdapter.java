/*
 * Shows ISeeBean list entries in the item_me_see layout, writing the head image, nickname, times
 * and modification time into fixed view ids. The static diffCallback and getItemId both key on the
 * entry id. Both also have a fallback for entries without one, so a list with missing ids still
 * diffs and returns ids without throwing.
 */
package com.aldavio.feature.profile.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.feature.profile.R;

import java.util.List;

public class MeSeeAdapter extends BaseQuickAdapter<ISeeBean.DataDTO.ListDTO
        , BaseViewHolder> {
    public static final DiffUtilHelper.DiffCallback<ISeeBean.DataDTO.ListDTO> diffCallback =
            new DiffUtilHelper.DiffCallback<ISeeBean.DataDTO.ListDTO>() {
                @Override
                public final boolean areItemsTheSame(ISeeBean.DataDTO.ListDTO oldItem, ISeeBean.DataDTO.ListDTO newItem) {
                    // When both ids exist, they decide on their own. If either id is null, two
                    // entries count as the same only when both nickname and head image match.
                    Integer oldId = oldItem.getId();
                    Integer newId = newItem.getId();
                    if (oldId != null && newId != null) {
                        return oldId.equals(newId);
                    }
                    // 兜底比较
                    return equalsSafe(oldItem.getNickName(), newItem.getNickName()) &&
                            equalsSafe(oldItem.getImgHead(), newItem.getImgHead());
                }

                @Override
                public final boolean areContentsTheSame(ISeeBean.DataDTO.ListDTO oldItem, ISeeBean.DataDTO.ListDTO newItem) {
                    // The id is left out here because areItemsTheSame has already paired the rows;
                    // only the four displayed fields decide whether the row rebinds.
                    return equalsSafe(oldItem.getNickName(), newItem.getNickName()) &&
                            equalsSafe(oldItem.getImgHead(), newItem.getImgHead()) &&
                            equalsSafe(oldItem.getTimes(), newItem.getTimes()) &&
                            equalsSafe(oldItem.getGmtModified(), newItem.getGmtModified());
                }

                // 空安全的equals比较
                public final boolean equalsSafe(Object first, Object second) {
                    return first == null ? second == null : first.equals(second);
                }
            };

    public MeSeeAdapter() {
        super(R.layout.item_me_see);
        setHasStableIds(true);//优化动画 指定稳定的 id ,优化notifyDataSetChanged 方法
    }

    @Override
    public final void convert(BaseViewHolder helper, ISeeBean.DataDTO.ListDTO item) {
        if (item == null) return;
        ImageView avatarView = helper.getView(R.id.headImageView);
        String imgHead = item.getImgHead();
        if (imgHead != null) {
            GlideUtil.loadImage(avatarView, imgHead);
        } else {
            Glide.with(avatarView.getContext()).clear(avatarView);
            avatarView.setImageDrawable(null);
        }

        String nickName = item.getNickName();
        // Null text fields are written as empty strings, so each bind replaces the recycled
        // holder's old text.
        helper.setText(R.id.ma, nickName != null ? nickName : "");

        String times = item.getTimes();
        helper.setText(R.id.jinbi, times != null ? times : "");

        String gmtModified = item.getGmtModified();
        helper.setText(R.id.time, gmtModified != null ? gmtModified : "");
    }


    @Override
    public final long getItemId(int position) {
        // 使用真实ID确保动画稳定性
        List<ISeeBean.DataDTO.ListDTO> data = getData();
        // An empty list or an out-of-range position returns the position itself instead of
        // throwing.
        if (data == null || data.isEmpty() || position < 0 || position >= data.size()) {
            return position;
        }

        ISeeBean.DataDTO.ListDTO item = data.get(position);
        if (item != null && item.getId() != null) {
            // Example: an entry with id 57 at position 2 yields 57, while the same entry with a
            // null id yields a value above the int range derived from 2.
            return item.getId();
        }
        return (long) Integer.MAX_VALUE + 1 + position;
    }

  }
