package com.aldavio.aldavio_social_app_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.WalletHomeBean;

/**
 * Binds one balance-change row per WalletHomeBean.DataDTO, showing description, creation time and a
 * signed amount.
 */
public class DetailsAdapter extends BaseQuickAdapter<WalletHomeBean.DataDTO, BaseViewHolder> {
    public DetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletHomeBean.DataDTO item) {
        helper.setText(R.id.balance_desc, item.getBizDesc());
        helper.setText(R.id.balance_time, item.getGmtCreate());
        // The sign comes only from the description text: a description containing "提现失败" (money
        // returned) gets "+", any other description containing "提现" gets "-", every other row gets
        // "+", so changeMoney, which the server may store signed, is shown without its own sign.
        helper.setText(R.id.balance_count, (item.getBizDesc().indexOf("提现失败") < 0
                && item.getBizDesc().indexOf("提现") >= 0 ? "-" : "+") + Math.abs(item.getChangeMoney()));
    }
}
