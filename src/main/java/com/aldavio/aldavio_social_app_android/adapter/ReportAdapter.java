/*
 * Lists report reasons, one ReportBean per row: its content is the label, and its isCheck flag
 * picks the selected or unselected check-box background. The selection lives in the beans, so
 * changing the mark means updating the bean and refreshing the row.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.ReportBean;

public class ReportAdapter extends BaseQuickAdapter<ReportBean, BaseViewHolder> {
    private Context context;
    public ReportAdapter(int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportBean item) {
        helper.setText(R.id.report_title,item.getContent());

        ImageView isCheck = helper.getView(R.id.is_check);
        // Both branches set a background, so a recycled row always matches its bean's current
        // flag.
        if(item.isCheck()){
            isCheck.setBackgroundResource(R.drawable.check_box_selected);
        }else {
            isCheck.setBackgroundResource(R.drawable.check_box_unselected);
        }
    }
}
