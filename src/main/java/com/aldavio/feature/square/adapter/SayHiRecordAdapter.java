/*
 * Binds one say-hi reply record: sender avatar, star badge, gender icon, reply text, topic
 * thumbnail and time. diffCallback matches records by ID.
 */
package com.aldavio.feature.square.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.SayRecordBean;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.feature.square.R;

/**
 * Adapter for the say-hi reply list: convert fills one item_sayhi_recard row from a
 * SayRecordBean.DataDTO and does not change the item.
 */
public class SayHiRecordAdapter extends BaseQuickAdapter<SayRecordBean.DataDTO, BaseViewHolder> {

    public static final DiffUtilHelper.DiffCallback<SayRecordBean.DataDTO> diffCallback =
            new DiffUtilHelper.DiffCallback<SayRecordBean.DataDTO>() {
                @Override
                public boolean areItemsTheSame(SayRecordBean.DataDTO oldItem, SayRecordBean.DataDTO newItem) {
                    // Identity needs a non-null old ID, so two records that both have a null ID
                    // never match and are treated as a removal plus an insertion.
                    return oldItem.getId() != null && oldItem.getId().equals(newItem.getId());
                }

                @Override
                public boolean areContentsTheSame(SayRecordBean.DataDTO oldItem, SayRecordBean.DataDTO newItem) {
                    // Only content and lastGmtModified are compared, so a change that touches only
                    // the avatar, star or gender leaves the row unchanged when the list is diffed.
                    return areItemsTheSame(oldItem, newItem)
                            && equal(oldItem.getContent(), newItem.getContent())
                            && equal(oldItem.getLastGmtModified(), newItem.getLastGmtModified());
                }

                private boolean equal(Object a, Object b) {
                    // Null-safe equality: two nulls are equal, and null never equals a value.
                    return a == null ? b == null : a.equals(b);
                }
            };

    public SayHiRecordAdapter() {
        super(R.layout.item_sayhi_recard);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SayRecordBean.DataDTO item) {
        GlideUtil.loadCircleImage(helper.getView(R.id.user_header), item.getImgHead());
        GlideUtil.loadCircleImage(helper.getView(R.id.star_img), item.getConstStarImg());
        helper.setText(R.id.star_name, item.getConstStarName());
        RoundRelativeLayout rel = helper.getView(R.id.star_img_lay);
        // A non-empty value must be a colour string that Color.parseColor accepts, for example
        // "#FF8800". A null or empty value takes the transparent branch.
        if (!TextUtils.isEmpty(item.getConstStarBg())) {
            rel.setBackgroundColor(Color.parseColor(item.getConstStarBg()));
        } else {
            // Resetting to transparent matters for a recycled row, which would otherwise keep the
            // previous record's badge colour.
            rel.setBackgroundColor(Color.TRANSPARENT);
        }
        ImageView sex = helper.getView(R.id.sex);
        // Gender 0 shows the male icon; any other value shows the female icon.
        if (item.getGender() == 0) {
            sex.setBackgroundResource(R.mipmap.man_s);
        } else {
            sex.setBackgroundResource(R.mipmap.gril);
        }
        // The reply text is prefixed with a fixed label, and a null content prints as the text
        // "null" after it.
        helper.setText(R.id.tv_content, "回复你:" + item.getContent());
        GlideUtil.loadRoundedImage(helper.getView(R.id.right_img), item.getTopicImg());
        // The modification time is shown exactly as the server string, with no formatting.
        helper.setText(R.id.say_hi_time, item.getLastGmtModified());
    }
}
