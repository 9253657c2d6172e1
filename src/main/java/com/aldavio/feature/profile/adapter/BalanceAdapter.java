/*
 * Grid of recharge packages on the recharge page (item_recharge_package): coins, price and the
 * optional offer text of each ChargePackageBean entry; the checked package gets a selected
 * background. The page's item-click listener does the single choice.
 */
package com.aldavio.feature.profile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.ChargePackageBean;
import com.aldavio.feature.profile.R;

import java.util.List;

public class BalanceAdapter extends BaseQuickAdapter<ChargePackageBean.DataDTO, BaseViewHolder> {
    public final Context context;

    public BalanceAdapter(Context context) {
        super(R.layout.item_recharge_package);
        this.context = context;
    }

    /**
     * Replaces the packages with the server's list.
     */
    public final void setData(List<ChargePackageBean.DataDTO> list) {
        setList(list);
    }

    @Override
    public final void convert(BaseViewHolder helper, ChargePackageBean.DataDTO item) {
        helper.setText(R.id.package_count, item.getRechargeMoney() + "陌币");
        Double payAmount = item.getPayAmount();
        helper.setText(R.id.cash_count, "¥" + (payAmount == null ? "" : payAmount));
        if (TextUtils.isEmpty(item.getRechargeDesc())) {
            helper.setGone(R.id.activity, true);
        } else {
            helper.setGone(R.id.activity, false);
            helper.setText(R.id.activity, item.getRechargeDesc());
        }
        View background = helper.getView(R.id.lay_bg);
        background.setSelected(item.isChecked());
        helper.itemView.setSelected(item.isChecked());
    }
}
