/*
 * Matches gifts by id, and reports a content change when the id, image URL, name or price differs,
 * comparing each field with null-tolerant equality.
 */
package com.aldavio.feature.chat.adapter;

import com.aldavio.core.base.bean.GitfBean;
import com.aldavio.core.ui.util.DiffUtilHelper;

/**
 * 礼物列表的 DiffUtil 回调实现
 */
class GiftDiffCallback implements DiffUtilHelper.DiffCallback<GitfBean.DataDTO.ListDTO> {

    /**
     * A gift with no id never matches any other gift, not even another gift with no id.
     */
    @Override
    public final boolean areItemsTheSame(GitfBean.DataDTO.ListDTO oldItem, GitfBean.DataDTO.ListDTO newItem) {
        // 使用礼物ID作为唯一标识符
        return oldItem.getId() != null && newItem.getId() != null &&
               oldItem.getId().equals(newItem.getId());
    }

    @Override
    public final boolean areContentsTheSame(GitfBean.DataDTO.ListDTO oldItem, GitfBean.DataDTO.ListDTO newItem) {
        // 比较内容是否发生变化
        return isEqualOrBothNull(oldItem.getId(), newItem.getId()) &&
               isEqualOrBothNull(oldItem.getGiftImg(), newItem.getGiftImg()) &&
               isEqualOrBothNull(oldItem.getGiftName(), newItem.getGiftName()) &&
               isEqualOrBothNull(oldItem.getGiftMoney(), newItem.getGiftMoney());
    }

    /**
     * 检查两个对象是否相等，如果都为null则也认为相等
     */
    public final boolean isEqualOrBothNull(Object obj1, Object obj2) {
        // Two nulls count as equal, and null against a value counts as different.
        if (obj1 == null) {
            return obj2 == null;
        }
        return obj1.equals(obj2);
    }
}
