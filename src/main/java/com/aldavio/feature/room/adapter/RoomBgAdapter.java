/*
 * Room background picker grid; each cell's image URL is the TitleBean's name, and only the
 * selected cell shows the check mark. DIFF_CALLBACK matches cells by name and redraws them when
 * the selection flag changes.
 */
package com.aldavio.feature.room.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.TitleBean;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.feature.room.R;

/**
 * Loads each cell's background image from its name and shows the check mark from its selector
 * flag; DIFF_CALLBACK gives the list diff its rules for matching and redrawing cells.
 */
public class RoomBgAdapter extends BaseQuickAdapter<TitleBean, BaseViewHolder> {

    public static final DiffUtilHelper.DiffCallback<TitleBean> DIFF_CALLBACK = new DiffUtilHelper.DiffCallback<TitleBean>() {
        @Override
        public final boolean areItemsTheSame(TitleBean oldItem, TitleBean newItem) {
            // A cell's identity is its name alone, so two entries with the same name count as the
            // same cell.
            return isEqual(oldItem.getName(), newItem.getName());
        }

        @Override
        public final boolean areContentsTheSame(TitleBean oldItem, TitleBean newItem) {
            // A cell whose selector flips, say from false to true, keeps its identity but fails
            // this check, so it is rebound and its check mark updates.
            return isEqual(oldItem.getName(), newItem.getName()) && isEqual(oldItem.getSelector(), newItem.getSelector());
        }

        public final boolean isEqual(Object a, Object b) {
            // Compares without risking a null dereference: null matches only null, so
            // isEqual(null, "a") is false.
            return a == null ? b == null : a.equals(b);
        }
    };

    public RoomBgAdapter() {
        super(R.layout.item_room_bg);
    }

    @Override
    public final void convert(BaseViewHolder helper, TitleBean item) {
        ImageView roomBg = helper.getView(R.id.room_bg);
        ImageView ivCheck = helper.getView(R.id.iv_check);

        GlideUtil.loadImageWithFallback(roomBg, item.getName());

        // A selector that is anything other than TRUE, including null, counts as not selected.
        if (Boolean.TRUE.equals(item.getSelector())) {
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            // Rows are recycled, so a mark left by an earlier binding must be hidden here.
            ivCheck.setVisibility(View.GONE);
        }
    }
}
