/*
 * Binds star entries to item_star rows: a circular avatar, a name, and a check mark shown only for
 * checked entries. The static diffCallback lets list updates match entries by id and treats a row
 * as changed when its id, name, image or checked state differ. getItemId derives row ids from the
 * same id field, so identity stays consistent between diffing and item ids.
 */
package com.aldavio.feature.login.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.ui.bean.SystemContractBean;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;

public class StartAdapter extends BaseQuickAdapter<SystemContractBean.DataDTO.StarDTO, BaseViewHolder> {

    public StartAdapter() {
        super(com.aldavio.feature.home.R.layout.item_star);
    }

    /**
     * Shared static callback; identity is the id alone, so an entry with the same id but a new
     * name or image counts as the same item with changed contents.
     */
    public static final DiffUtilHelper.DiffCallback<SystemContractBean.DataDTO.StarDTO> diffCallback = new DiffUtilHelper.DiffCallback<SystemContractBean.DataDTO.StarDTO>() {
        @Override
        public final boolean areItemsTheSame(SystemContractBean.DataDTO.StarDTO oldItem, SystemContractBean.DataDTO.StarDTO newItem) {
            return areEqual(oldItem.getId(), newItem.getId());
        }

        @Override
        public final boolean areContentsTheSame(SystemContractBean.DataDTO.StarDTO oldItem, SystemContractBean.DataDTO.StarDTO newItem) {
            return areEqual(oldItem.getId(), newItem.getId()) &&
                    areEqual(oldItem.getStarName(), newItem.getStarName()) &&
                    areEqual(oldItem.getImg(), newItem.getImg()) &&
                    oldItem.isCheck() == newItem.isCheck();
        }

        /**
         * 安全比较两个对象是否相等
         */
        public final boolean areEqual(Object a, Object b) {
            // Null-tolerant equality: two nulls are equal, while a null and a non-null value never
            // are.
            return a == null ? b == null : a.equals(b);
        }
    };

    @Override
    public final void convert(BaseViewHolder holder, SystemContractBean.DataDTO.StarDTO item) {
        if (item != null) {
            ImageView ivAvatar = holder.getView(com.aldavio.feature.home.R.id.iv_avatar);
            // A null image URL skips the load call entirely.
            if (item.getImg() != null) {
                GlideUtil.loadCircleImage(ivAvatar, item.getImg());
            }
            holder.setText(com.aldavio.feature.home.R.id.tv_name, item.getStarName() != null ? item.getStarName() : "");
            ImageView ivCheck = holder.getView(com.aldavio.feature.home.R.id.iv_check);
            // The check mark uses GONE rather than INVISIBLE, so unchecked rows give up its space.
            if (item.isCheck()) {
                ivCheck.setVisibility(View.VISIBLE);
            } else {
                ivCheck.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取指定位置项的唯一ID（使用id字段）
     */
    @Override
    public final long getItemId(int position) {
        SystemContractBean.DataDTO.StarDTO item = getItem(position);
        // Entries without an id fall back to the base adapter's id; otherwise the id's hashCode is
        // widened to long, so two distinct ids can produce the same row id.
        return (item != null && item.getId() != null) ? item.getId().hashCode() : super.getItemId(position);
    }
}
