/*
 * Binds one say-hi list entry with its creation time, status tip, star badge, gender icon, latest
 * message and topic image. diffCallback matches entries by ID.
 */
package com.aldavio.feature.square.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.feature.square.R;
import com.aldavio.feature.square.bean.SayHiListbean;

/**
 * Adapter for the say-hi notice list: convert fills one item_say_hi_notice row from a
 * SayHiListbean.DataDTO.
 */
public class SayHiSeeAdapter extends BaseQuickAdapter<SayHiListbean.DataDTO, BaseViewHolder> {

    public static final DiffUtilHelper.DiffCallback<SayHiListbean.DataDTO> diffCallback =
            new DiffUtilHelper.DiffCallback<SayHiListbean.DataDTO>() {
                @Override
                public boolean areItemsTheSame(SayHiListbean.DataDTO oldItem, SayHiListbean.DataDTO newItem) {
                    // Same rule as the reply list: a null old ID never matches, so such entries
                    // are always re-inserted rather than updated in place.
                    return oldItem.getId() != null && oldItem.getId().equals(newItem.getId());
                }

                @Override
                public boolean areContentsTheSame(SayHiListbean.DataDTO oldItem, SayHiListbean.DataDTO newItem) {
                    // Rows are rebound on a diff only when the status tip, last message or
                    // modification time changes. A change only to gmtCreate, avatar, star or topic
                    // image is not detected.
                    return areItemsTheSame(oldItem, newItem)
                            && equal(oldItem.getStatusTip(), newItem.getStatusTip())
                            && equal(oldItem.getLastMsg(), newItem.getLastMsg())
                            && equal(oldItem.getLastGmtModified(), newItem.getLastGmtModified());
                }

                private boolean equal(Object a, Object b) {
                    // Null-safe equality: both null counts as equal.
                    return a == null ? b == null : a.equals(b);
                }
            };

    public SayHiSeeAdapter() {
        super(R.layout.item_say_hi_notice);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SayHiListbean.DataDTO item) {
        // Creation time and status tip are set as raw strings from the entry.
        helper.setText(R.id.say_hi_create_time, item.getGmtCreate());
        helper.setText(R.id.status_see, item.getStatusTip());
        GlideUtil.loadCircleImage(helper.getView(R.id.user_header), item.getImgHead());
        RoundRelativeLayout starLay = helper.getView(R.id.bt_star_lay);
        // The badge colour string must parse with Color.parseColor, for example "#3366FF". When it
        // is empty, the else branch clears any colour left on a recycled row.
        if (!TextUtils.isEmpty(item.getConstStarBg())) {
            starLay.setBackgroundColor(Color.parseColor(item.getConstStarBg()));
        } else {
            starLay.setBackgroundColor(Color.TRANSPARENT);
        }
        GlideUtil.loadCircleImage(helper.getView(R.id.bt_star_img), item.getConstStarImg());
        helper.setText(R.id.bt_star_name, item.getConstStarName());
        ImageView sex = helper.getView(R.id.sex);
        // Only gender 0 maps to the male icon; every other value shows the female icon.
        if (item.getGender() == 0) {
            sex.setBackgroundResource(R.mipmap.man_s);
        } else {
            sex.setBackgroundResource(R.mipmap.gril);
        }
        // Unlike the reply list, the last message is shown with no prefix.
        helper.setText(R.id.content, item.getLastMsg());
        helper.setText(R.id.special_time, item.getLastGmtModified());
        GlideUtil.loadRoundedImage(helper.getView(R.id.right_img), item.getTopicImg());
    }
}
