/*
 * Prop chooser of WhoSeeMeActivity (item_decrypt): name, price and a check mark per prop. Row taps
 * go to itemClickListener, which does the single choice and redraws.
 */
package com.aldavio.feature.profile.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.bean.PropListBean;

import java.util.List;

public class DecryptAdapter extends BaseQuickAdapter<PropListBean.DataDTO.ListDTO, BaseViewHolder> {
    public final Context context;
    public ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public DecryptAdapter(Context context) {
        super(R.layout.item_decrypt);
        this.context = context;
        setOnItemClickListener((adapter, view, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
        });
    }

    public final void setItems(List<PropListBean.DataDTO.ListDTO> list) {
        setList(list);
    }

    @Override
    public final void convert(BaseViewHolder helper, PropListBean.DataDTO.ListDTO item) {
        helper.setText(R.id.economize_content, item.getPropName());
        // Concatenation turns the price into text so setText does not treat it as a resource id.
        helper.setText(R.id.decrypt_count, item.getMoney() + "");
        ImageView check = helper.getView(R.id.is_check);
        check.setImageResource(item.isCheck() ? R.drawable.check_box_selected : R.drawable.check_box_unselected);
    }
}
