/*
 * Tells a diff helper whether two comment items are the same row and whether their visible data
 * changed. Identity rests on the comment id alone, and an item with a null id never matches, so it
 * is always treated as removed and re-added. Content equality compares the id, user code,
 * nickname, head image, content, time, constStarImg and reply target with null-safe equality, plus
 * the filed type with ==.
 */
package com.aldavio.feature.square.adapter;

import androidx.annotation.NonNull;

import com.aldavio.core.ui.bean.TrendsCommentListBean;
import com.aldavio.core.ui.util.DiffUtilHelper;

class CommentDiffCallback implements DiffUtilHelper.DiffCallback<TrendsCommentListBean.DataDTO> {

    @Override
    public boolean areItemsTheSame(@NonNull TrendsCommentListBean.DataDTO oldItem, @NonNull TrendsCommentListBean.DataDTO newItem) {
        return oldItem.getId() != null && newItem.getId() != null &&
                oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull TrendsCommentListBean.DataDTO oldItem, @NonNull TrendsCommentListBean.DataDTO newItem) {
        return isSameValue(oldItem.getId(), newItem.getId()) &&
                isSameValue(oldItem.getUserCode(), newItem.getUserCode()) &&
                isSameValue(oldItem.getNickName(), newItem.getNickName()) &&
                isSameValue(oldItem.getImgHead(), newItem.getImgHead()) &&
                isSameValue(oldItem.getContent(), newItem.getContent()) &&
                isSameValue(oldItem.getGmtCreate(), newItem.getGmtCreate()) &&
                isSameValue(oldItem.getConstStarImg(), newItem.getConstStarImg()) &&
                isSameValue(oldItem.getCommentNickName(), newItem.getCommentNickName()) &&
                isSameValue(oldItem.getCommentUserCode(), newItem.getCommentUserCode()) &&
                oldItem.getFiledType() == newItem.getFiledType();
    }

    /**
     * Null matches only null. Example: (null, "a") gives false, and ("a", "a") gives true through
     * equals.
     */
    public final boolean isSameValue(Object oldValue, Object newValue) {
        if (oldValue == null) {
            return newValue == null;
        }
        return oldValue.equals(newValue);
    }
}
