/*
 * Binds rows of the all-topics list (search-result beans): the topic label prefixed with #, its
 * image and its heat value. diffCallback matches rows by ID and compares the displayed fields.
 */
package com.aldavio.feature.square.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.HotSubjectSearchBean;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.feature.square.R;

public class HotSubjectAllAdapter extends BaseQuickAdapter<HotSubjectSearchBean.DataDTO, BaseViewHolder> {

    public static final DiffUtilHelper.DiffCallback<HotSubjectSearchBean.DataDTO> diffCallback =
            new DiffUtilHelper.DiffCallback<HotSubjectSearchBean.DataDTO>() {
                @Override
                public boolean areItemsTheSame(HotSubjectSearchBean.DataDTO oldItem, HotSubjectSearchBean.DataDTO newItem) {
                    // An old item with a null ID matches nothing, so such a row is treated as
                    // removed and re-added.
                    return oldItem.getId() != null && oldItem.getId().equals(newItem.getId());
                }

                @Override
                public boolean areContentsTheSame(HotSubjectSearchBean.DataDTO oldItem, HotSubjectSearchBean.DataDTO newItem) {
                    // Content counts as unchanged only when the IDs match and the label, image and
                    // heat are each equal, so a null-ID row is never unchanged.
                    return areItemsTheSame(oldItem, newItem)
                            && equal(oldItem.getTopicLabel(), newItem.getTopicLabel())
                            && equal(oldItem.getTopicImg(), newItem.getTopicImg())
                            && equal(oldItem.getHot(), newItem.getHot());
                }

                private boolean equal(Object a, Object b) {
                    // Null matches only null; otherwise equals decides. For example, (null, null)
                    // gives true and (5, null) gives false.
                    return a == null ? b == null : a.equals(b);
                }
            };

    public HotSubjectAllAdapter() {
        // Rows use a single layout, and the list starts empty until data is supplied.
        super(R.layout.item_subject_of_a_talk_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HotSubjectSearchBean.DataDTO item) {
        ImageView imageView = helper.getView(R.id.user_header);
        helper.setText(R.id.subject_title, "#" + item.getTopicLabel());
        // Without an image URL, the row clears any pending Glide load and its drawable, so a
        // recycled row does not keep the previous topic's picture.
        if (!TextUtils.isEmpty(item.getTopicImg())) {
            GlideUtil.loadRoundedImage(imageView, item.getTopicImg());
        } else {
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(null);
        }
        // Heat is shown in its plain string form, for example 1200 as "1200".
        helper.setText(R.id.subject_count, String.valueOf(item.getHot()));
    }
}
