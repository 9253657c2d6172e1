/*
 * Binds ranking rows that show the avatar, rank, nickname and user code of each
 * BankListBean.DataDTO. Stable item IDs and the static diffCallback both key rows by user code, so
 * the RecyclerView can match rows across list updates. The diff's content check then decides
 * whether a matched row is rebound.
 */
package com.aldavio.feature.home.adapter;

import android.widget.ImageView;

import com.aldavio.aldavio_social_app_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.feature.home.bean.BankListBean;

/**
 * 房间的排行榜
 */
public class CharHomeAdapter extends BaseQuickAdapter<BankListBean.DataDTO, BaseViewHolder> {

    public CharHomeAdapter() {
        super(R.layout.item_bank);
        setHasStableIds(true);
    }

    @Override
    public final void convert(BaseViewHolder helper, BankListBean.DataDTO item) {
        if (item == null) return;
        ImageView imgIcon = helper.getView(R.id.user_header);
        String imgHead = item.getImgHead();
        if (imgHead != null) {
            GlideUtil.loadCircleImage(imgIcon, imgHead);
        }
        // A missing rank shows as "0", and a missing name or code shows as empty text.
        helper.setText(R.id.bank, String.valueOf(item.getRank() != null ? item.getRank() : 0));
        helper.setText(R.id.user_name, item.getNickName() != null ? item.getNickName() : "");
        helper.setText(R.id.user_id, item.getUserCode() != null ? item.getUserCode() : "");
    }

    @Override
    public final long getItemId(int position) {
        BankListBean.DataDTO item = getItem(position);
        // Rows without a user code fall back to the base adapter's position-based ID.
        return (item != null && item.getUserCode() != null) ? item.getUserCode().hashCode() : super.getItemId(position);
    }

    public static final DiffUtilHelper.DiffCallback<BankListBean.DataDTO> diffCallback = new DiffUtilHelper.DiffCallback<BankListBean.DataDTO>() {
        @Override
        public final boolean areItemsTheSame(BankListBean.DataDTO oldItem, BankListBean.DataDTO newItem) {
            return isValueEqual(oldItem.getUserCode(), newItem.getUserCode());
        }

        @Override
        public final boolean areContentsTheSame(BankListBean.DataDTO oldItem, BankListBean.DataDTO newItem) {
            // rankDesc is compared even though convert never shows it, so a change to it alone
            // still counts as changed content.
            return isValueEqual(oldItem.getUserCode(), newItem.getUserCode()) &&
                   isValueEqual(oldItem.getNickName(), newItem.getNickName()) &&
                   isValueEqual(oldItem.getImgHead(), newItem.getImgHead()) &&
                   isValueEqual(oldItem.getRank(), newItem.getRank()) &&
                   isValueEqual(oldItem.getRankDesc(), newItem.getRankDesc());
        }

        public final boolean isValueEqual(Object oldValue, Object newValue) {
            // Two nulls are equal; a null and a non-null value are not.
            return oldValue == null ? newValue == null : oldValue.equals(newValue);
        }
    };

}
