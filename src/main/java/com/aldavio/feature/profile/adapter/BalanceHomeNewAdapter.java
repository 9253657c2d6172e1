/*
 * Income flow list of MeIncomeActivity (item_balance_deatils): description, time and the signed
 * amount of each wallet flow record.
 */
package com.aldavio.feature.profile.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.WalletHomeBean;
import com.aldavio.feature.profile.R;

/**
 * Rows are filled only from the record passed in, so a recycled row never keeps an old
 * description, time or amount.
 */
public class BalanceHomeNewAdapter extends BaseQuickAdapter<WalletHomeBean.DataDTO, BaseViewHolder> {

    public BalanceHomeNewAdapter() {
        super(R.layout.item_balance_deatils);
    }

    @Override
    public final void convert(BaseViewHolder helper, WalletHomeBean.DataDTO item) {
        helper.setText(R.id.balance_desc, item.getBizDesc() != null ? item.getBizDesc() : "");
        String gmtCreate = item.getGmtCreate();
        // Every T in the timestamp becomes a space, which turns an ISO-style date-T-time string
        // into date, space, time; a null timestamp shows as empty text.
        helper.setText(R.id.balance_time, gmtCreate != null ? gmtCreate.replace("T", " ") : "");
        Double changeMoney = item.getChangeMoney();
        // Math.round rounds half up, so 12.5 shows 13, -2.5 shows -2, and a null change shows 0.
        long amount = changeMoney != null ? Math.round(changeMoney) : 0;
        // Only a positive amount gets a plus sign added; zero shows as 0, and negative amounts
        // keep the minus sign that String.valueOf already writes.
        helper.setText(R.id.balance_count, amount > 0 ? "+" + amount : String.valueOf(amount));
    }
}
