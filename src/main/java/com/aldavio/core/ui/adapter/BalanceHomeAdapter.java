/*
 * Binds WalletHomeBean.DataDTO rows to item_balance_home_all, showing the description, a trimmed
 * creation time and a rounded, signed amount. The static diffCallback matches rows by id and
 * compares the four displayed fields. getItemId is also derived from id, so diff identity and
 * stable ids agree. Items are cast without checks, so the list must hold only DataDTO objects.
 */
package com.aldavio.core.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.WalletHomeBean;
import com.aldavio.core.ui.R;
import com.aldavio.core.ui.util.DiffUtilHelper;

import java.util.ArrayList;

/**
 * 余额首页适配器，用于显示钱包流水明细数据。
 */
public class BalanceHomeAdapter extends BaseQuickAdapter {

    public static final DiffUtilHelper.DiffCallback diffCallback = new DiffUtilHelper.DiffCallback() {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            WalletHomeBean.DataDTO oldData = (WalletHomeBean.DataDTO) oldItem;
            WalletHomeBean.DataDTO newData = (WalletHomeBean.DataDTO) newItem;
            // Rows without an id never match any row, so a diff treats them as removed and
            // inserted again instead of changed.
            if (oldData.getId() == null || newData.getId() == null) {
                return false;
            }
            return oldData.getId().equals(newData.getId());
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            WalletHomeBean.DataDTO oldData = (WalletHomeBean.DataDTO) oldItem;
            WalletHomeBean.DataDTO newData = (WalletHomeBean.DataDTO) newItem;
            // Covers exactly the fields convert displays, so a change to any of them rebinds that
            // row.
            return valuesEqual(oldData.getId(), newData.getId()) &&
                    valuesEqual(oldData.getBizDesc(), newData.getBizDesc()) &&
                    valuesEqual(oldData.getGmtCreate(), newData.getGmtCreate()) &&
                    valuesEqual(oldData.getChangeMoney(), newData.getChangeMoney());
        }

        public final boolean valuesEqual(Object a, Object b) {
            return a == null ? b == null : a.equals(b);
        }
    };

    public BalanceHomeAdapter(ArrayList list) {
        super(R.layout.item_balance_home_all, list);
        // Stable ids depend on getItemId below returning the same value for a row across updates.
        setHasStableIds(true);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        WalletHomeBean.DataDTO data = (WalletHomeBean.DataDTO) item;
        if (data == null) return;

        holder.setText(R.id.tv_balance_title, data.getBizDesc() != null ? data.getBizDesc() : "");

        // 去掉时间中的 "T" 和毫秒部分
        String gmtCreate = data.getGmtCreate();
        String timeText = "";
        if (gmtCreate != null && !gmtCreate.isEmpty()) {
            String normalized = gmtCreate.replace("T", " ");
            int dotIndex = normalized.indexOf(".");
            // Every "T" becomes a space and everything from the first dot onward is dropped, so
            // "10:20:30.123" shows as "10:20:30". With no dot, or a dot at index 0, the whole text
            // is kept.
            timeText = dotIndex > 0 ? normalized.substring(0, dotIndex) : normalized;
        }
        holder.setText(R.id.tv_balance_time, timeText);

        Double changeMoney = data.getChangeMoney();
        if (changeMoney != null) {
            // Rounds half toward positive infinity before display: 12.5 shows "+13", -0.4 rounds
            // to 0 and shows "0", -2.5 shows "-2" and -2.6 shows "-3".
            int amount = (int) Math.round(changeMoney);
            if (amount > 0) {
                holder.setText(R.id.tv_balance_amount, "+" + amount);
            } else if (amount == 0) {
                holder.setText(R.id.tv_balance_amount, "0");
            } else {
                holder.setText(R.id.tv_balance_amount, String.valueOf(amount));
            }
        } else {
            holder.setText(R.id.tv_balance_amount, "0");
        }
    }

    @Override
    public final long getItemId(int position) {
        Object item = getItem(position);
        if (item != null) {
            WalletHomeBean.DataDTO data = (WalletHomeBean.DataDTO) item;
            if (data.getId() != null) {
                // Falls back to the superclass id only when the row or its id is null.
                return data.getId().intValue();
            }
        }
        return super.getItemId(position);
    }
}
