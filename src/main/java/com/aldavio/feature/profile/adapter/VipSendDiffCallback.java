/*
 * Tells DiffUtilHelper when two fan entries are the same person (same userCode) and when a row
 * needs rebinding, by comparing every field VipSendAdapter displays. All comparisons handle nulls,
 * and two nulls count as equal.
 */
package com.aldavio.feature.profile.adapter;

import com.aldavio.core.base.bean.FansBean;
import com.aldavio.core.ui.util.DiffUtilHelper;

class VipSendDiffCallback implements DiffUtilHelper.DiffCallback<FansBean.DataDTO> {
    @Override
    public boolean areItemsTheSame(FansBean.DataDTO oldItem, FansBean.DataDTO newItem) {
        // 使用userCode作为唯一标识
        return equalsSafe(oldItem.getUserCode(), newItem.getUserCode());
    }

    @Override
    public boolean areContentsTheSame(FansBean.DataDTO oldItem, FansBean.DataDTO newItem) {
        // Any difference in a shown field marks the row as changed. For example, the same userCode
        // with a new nickname is the same item with changed contents.
        return equalsSafe(oldItem.getUserCode(), newItem.getUserCode())
                && equalsSafe(oldItem.getNickName(), newItem.getNickName())
                && equalsSafe(oldItem.getImgHead(), newItem.getImgHead())
                && equalsSafe(oldItem.getConstStarImg(), newItem.getConstStarImg())
                && equalsSafe(oldItem.getConstStarName(), newItem.getConstStarName())
                && equalsSafe(oldItem.getConstStarBg(), newItem.getConstStarBg())
                && (oldItem.getGender() != null ? oldItem.getGender().equals(newItem.getGender()) : newItem.getGender() == null)
                && (oldItem.getVerifyIdcard() != null ? oldItem.getVerifyIdcard().equals(newItem.getVerifyIdcard()) : newItem.getVerifyIdcard() == null)
                && (oldItem.getRealPerson() != null ? oldItem.getRealPerson().equals(newItem.getRealPerson()) : newItem.getRealPerson() == null)
                ;
    }

    public boolean equalsSafe(Object oldValue, Object newValue) {
        // Returns true when both values are null. Otherwise it defers to Object.equals on the old
        // value.
        return oldValue != null ? oldValue.equals(newValue) : newValue == null;
    }
}
