/*
 * Lists ReportBean entries as a text line with a selected or unselected icon. The content text
 * identifies an entry in both diffCallback and getItemId. The check flag only counts toward
 * content, so toggling it keeps the row's identity but marks its content as changed.
 */
package com.aldavio.core.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.ReportBean;
import com.aldavio.core.ui.R;
import com.aldavio.core.ui.util.DiffUtilHelper;

/**
 * 发布举报列表
 */
public class ReportAdapter extends BaseQuickAdapter<ReportBean, BaseViewHolder> {

    public static final DiffUtilHelper.DiffCallback<ReportBean> diffCallback = 
        new DiffUtilHelper.DiffCallback<ReportBean>() {
        @Override
        public boolean areItemsTheSame(ReportBean oldItem, ReportBean newItem) {
            // 比较唯一标识符
            String oldContent = oldItem.getContent();
            String newContent = newItem.getContent();
            return oldContent == null ? newContent == null : oldContent.equals(newContent);
        }
        
        @Override
        public boolean areContentsTheSame(ReportBean oldItem, ReportBean newItem) {
            // 比较所有可见内容字段
            String oldContent = oldItem.getContent();
            String newContent = newItem.getContent();
            return (oldContent == null ? newContent == null : oldContent.equals(newContent)) &&
                   oldItem.isCheck() == newItem.isCheck();
        }
    };

    public ReportAdapter() {
        super(R.layout.activity_report_items);
        // 设置RecyclerView性能优化标志
        setHasStableIds(true);
    }
    
    /**
     * Stable ids come from the content hash, so entries with equal text share an id. A null item
     * or null content falls back to the base id.
     */
    @Override
    public final long getItemId(int position) {
        ReportBean item = getItem(position);
        if (item == null || item.getContent() == null) {
            return super.getItemId(position);
        }
        // 基于内容生成唯一ID
        return item.getContent().hashCode();
    }

    @Override
    public final void convert(BaseViewHolder holder, ReportBean reportBean) {
        if (reportBean == null) return;
        
        // 设置文本内容
        String content = reportBean.getContent();
        // Null content shows as empty text, so the text is always overwritten on bind.
        holder.setText(R.id.tv_detail, content != null ? content : "");
        
        // 设置选中状态
        ImageView ivSelect = holder.getView(R.id.iv_select);
        // The selection state is set as the background resource rather than the image source, so
        // the drawable fills the view's background.
        if (ivSelect != null) {
            if (reportBean.isCheck()) {
                ivSelect.setBackgroundResource(com.aldavio.core.ui.R.drawable.selected);
            } else {
                ivSelect.setBackgroundResource(com.aldavio.core.ui.R.drawable.unselected);
            }
        }
    }

}
