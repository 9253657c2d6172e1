/*
 * Binds a ranked list of hot topics into rows of one layout. The first three rows get a rank image
 * and a trailing drawable on the title, and later rows show a plain ordinal number. The static
 * diff callback and the overridden getItemId both key items on the topic label, so list updates
 * and stable ids agree on what counts as the same row.
 */
package com.aldavio.feature.square.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.aldavio.aldavio_social_app_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.HotSubjectSearchBean;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;

import java.util.List;

public class SubjectSearchAdapter extends BaseQuickAdapter<HotSubjectSearchBean.DataDTO, BaseViewHolder> {

    /**
     * Identity is the topic label alone, while contents also compare the image and hot value, so a
     * changed count rebinds a row without treating it as a new item.
     */
    public static final DiffUtilHelper.DiffCallback<HotSubjectSearchBean.DataDTO> diffCallback =
            new DiffUtilHelper.DiffCallback<HotSubjectSearchBean.DataDTO>() {
                @Override
                public boolean areItemsTheSame(HotSubjectSearchBean.DataDTO oldItem, HotSubjectSearchBean.DataDTO newItem) {
                    return equalsNullSafe(oldItem.getTopicLabel(), newItem.getTopicLabel());
                }

                @Override
                public boolean areContentsTheSame(HotSubjectSearchBean.DataDTO oldItem, HotSubjectSearchBean.DataDTO newItem) {
                    return equalsNullSafe(oldItem.getTopicLabel(), newItem.getTopicLabel()) &&
                            equalsNullSafe(oldItem.getTopicImg(), newItem.getTopicImg()) &&
                            equalsNullSafe(oldItem.getHot(), newItem.getHot());
                }
            };

    /**
     * Loaded once in the constructor and left null when no context is given; the top rows then
     * simply get no trailing drawable.
     */
    public Drawable rankDrawable;

    public SubjectSearchAdapter(Context context) {
        super(R.layout.item_subject_title);
        // Stable ids need getItemId to return the same value for the same item across updates, and
        // here that value comes from the label.
        setHasStableIds(true);
        if (context != null) {
            rankDrawable = ContextCompat.getDrawable(context, R.mipmap.hot_icon);
        }
    }

    @Override
    public final void convert(BaseViewHolder helper, HotSubjectSearchBean.DataDTO item) {
        if (item != null) {
            int position = helper.getAdapterPosition();

            ImageView rankBg = helper.getView(R.id.subscript);
            TextView numberTv = helper.getView(R.id.subscript_text);
            TextView titleView = helper.getView(R.id.subject_title);

            // The rank comes from the holder's adapter position: positions 0, 1 and 2 each pick
            // their own image, and position 3 takes the else branch and shows "4".
            if (position >= 0 && position <= 2) {
                rankBg.setVisibility(View.VISIBLE);
                numberTv.setVisibility(View.GONE);

                int resId;
                if (position == 0) {
                    resId = R.mipmap.first_icon;
                } else if (position == 1) {
                    resId = R.mipmap.second_icon;
                } else {
                    resId = R.mipmap.third_icon;
                }
                rankBg.setImageResource(resId);

                if (rankDrawable != null) {
                    titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, rankDrawable, null);
                }
            } else {
                rankBg.setVisibility(View.GONE);
                numberTv.setVisibility(View.VISIBLE);
                numberTv.setText(String.valueOf(position + 1));

                // Clearing the drawable matters because holders are recycled, and a row that once
                // showed a top rank would otherwise keep its trailing icon.
                titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            helper.setText(R.id.subject_title, item.getTopicLabel() != null ? item.getTopicLabel() : "");
            helper.setText(R.id.subject_desc, item.getTopicDesc() != null ? item.getTopicDesc() : "");

            String hot = item.getHot();
            // A missing hot value is shown as "0" rather than left blank.
            helper.setText(R.id.hot_count, hot != null ? hot : "0");
        }
    }

    /**
     * The diff moves rows whose contents are unchanged without binding them again, but convert
     * draws the rank from the position, so every row is rebound after the diff is applied.
     */
    @Override
    public void setDiffNewData(DiffUtil.DiffResult diffResult, List<HotSubjectSearchBean.DataDTO> list) {
        super.setDiffNewData(diffResult, list);
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public final long getItemId(int position) {
        HotSubjectSearchBean.DataDTO item = getItem(position);
        // Without a label there is no key to hash, so the base adapter's id is used.
        if (item == null || item.getTopicLabel() == null) {
            return super.getItemId(position);
        }
        String key = item.getTopicLabel();
        return key.hashCode();
    }

    private static boolean equalsNullSafe(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
