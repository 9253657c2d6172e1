/*
 * Shows each international code item as one text line in international_code_item, joining country
 * and mobile prefix. diffCallback and getItemId both take identity from those same two fields, so
 * diffing and item ids agree on what counts as the same entry.
 */
package com.aldavio.core.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.ui.R;
import com.aldavio.core.ui.bean.InternationalCodeBean;
import com.aldavio.core.ui.util.DiffUtilHelper;

public class InternationalCodeAdapter extends BaseQuickAdapter<InternationalCodeBean.DataDTO, BaseViewHolder> {
    
    public static final DiffUtilHelper.DiffCallback<InternationalCodeBean.DataDTO> diffCallback = 
        new DiffUtilHelper.DiffCallback<InternationalCodeBean.DataDTO>() {
        // Identity and content use the same two fields, so two items judged the same always have
        // equal content and no row is ever reported as changed in place. Null fields match each
        // other through valuesEqual.
        @Override
        public boolean areItemsTheSame(InternationalCodeBean.DataDTO oldItem, InternationalCodeBean.DataDTO newItem) {
            // 比较国家和代码
            return valuesEqual(oldItem.getCountry(), newItem.getCountry()) &&
                   valuesEqual(oldItem.getMobilePrefix(), newItem.getMobilePrefix());
        }
        
        @Override
        public boolean areContentsTheSame(InternationalCodeBean.DataDTO oldItem, InternationalCodeBean.DataDTO newItem) {
            // 比较所有可见内容字段
            return valuesEqual(oldItem.getCountry(), newItem.getCountry()) &&
                   valuesEqual(oldItem.getMobilePrefix(), newItem.getMobilePrefix());
        }

        public final boolean valuesEqual(Object value1, Object value2) {
            return value1 == null ? value2 == null : value1.equals(value2);
        }
    };
    
    public InternationalCodeAdapter() {
        super(com.aldavio.core.ui.R.layout.international_code_item);
    }

    @Override
    public final void convert(BaseViewHolder holder, InternationalCodeBean.DataDTO item) {
        if (item == null) return;
        
        String country = item.getCountry();
        String mobilePrefix = item.getMobilePrefix();
        
        if (country == null) country = "";
        if (mobilePrefix == null) mobilePrefix = "";
        
        // Joins the parts with one space when both exist, so France and +33 give "France +33".
        // Otherwise it shows whichever part is present, or an empty string, so the text is always
        // set.
        if (!country.isEmpty() && !mobilePrefix.isEmpty()) {
            holder.setText(R.id.tv_code, country + " " + mobilePrefix);
        } else if (!country.isEmpty()) {
            holder.setText(R.id.tv_code, country);
        } else if (!mobilePrefix.isEmpty()) {
            holder.setText(R.id.tv_code, mobilePrefix);
        } else {
            holder.setText(R.id.tv_code, "");
        }
    }
    
    /**
     * Hashes country and prefix joined by an underscore, with null parts taken as empty strings,
     * so France and +33 hash "France_+33". A null item falls back to the base id.
     */
    @Override
    public final long getItemId(int position) {
        InternationalCodeBean.DataDTO item = getItem(position);
        if (item == null) return super.getItemId(position);
        
        // 基于国家和代码生成唯一ID
        return ((item.getCountry() != null ? item.getCountry() : "") + "_" +
               (item.getMobilePrefix() != null ? item.getMobilePrefix() : "")).hashCode();
    }
    
}
