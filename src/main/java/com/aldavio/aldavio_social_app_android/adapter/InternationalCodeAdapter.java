/*
 * Shows each dialing-code entry as its country followed by its mobile prefix.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.bean.InternationalCodeBean;

import java.util.List;

public class InternationalCodeAdapter extends BaseQuickAdapter<InternationalCodeBean.DataDTO, BaseViewHolder> {

    public InternationalCodeAdapter(int layoutResId, List<InternationalCodeBean.DataDTO> data) {
        super(layoutResId, data);
    }

    public InternationalCodeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InternationalCodeBean.DataDTO item) {
        // getCountry() and getMobilePrefix() are joined with one space, so a country "X" with the
        // prefix "+1" reads "X +1".
        helper.setText(R.id.international_code, item.getCountry() + " " + item.getMobilePrefix());
    }
}
