/*
 * Tells DiffUtilHelper whether two wish-message rows are the same item and whether their shown
 * data changed. Every field comparison goes through isSameValue, so two nulls count as equal and a
 * null never equals a non-null value.
 */
package com.aldavio.feature.home.adapter;

import com.aldavio.core.base.bean.WishDetailBean;
import com.aldavio.core.ui.util.DiffUtilHelper;

/**
 * WishMsgAdapter的DiffCallback实现
 */
class WishMsgDiffCallback implements DiffUtilHelper.DiffCallback<WishDetailBean.DataBean> {
    @Override
    public final boolean areItemsTheSame(WishDetailBean.DataBean oldItem, WishDetailBean.DataBean newItem) {
        // Both arguments must be DataBean instances: any other type fails the cast, and a null
        // item fails at the first getter call.
        WishDetailBean.DataBean oldBean = oldItem;
        WishDetailBean.DataBean newBean = newItem;
        return isSameValue(oldBean.getGmtCreate(), newBean.getGmtCreate()) && 
               isSameValue(oldBean.getImgHead(), newBean.getImgHead());
    }

    @Override
    public final boolean areContentsTheSame(WishDetailBean.DataBean oldItem, WishDetailBean.DataBean newItem) {
        WishDetailBean.DataBean oldBean = oldItem;
        WishDetailBean.DataBean newBean = newItem;
        // Content equality rechecks the identity fields and adds nickName; content, blessTypeTxt
        // and type are not compared.
        return isSameValue(oldBean.getGmtCreate(), newBean.getGmtCreate()) && 
               isSameValue(oldBean.getImgHead(), newBean.getImgHead()) && 
               isSameValue(oldBean.getNickName(), newBean.getNickName());
    }

    /**
     * 安全的值比较方法，处理null情况
     */
    public final boolean isSameValue(Object oldValue, Object newValue) {
        return (oldValue == null) ? (newValue == null) : oldValue.equals(newValue);
    }
}
