/*
 * Binds user entries to list rows, showing the avatar, nickname, const-star frame, verification
 * badge and gender icon. A static DiffCallback treats two entries as the same row when their
 * userCode matches, and as having the same content when every shown field matches. Stable item ids
 * come from the same userCode, so a row keeps its identity across updates. Taps on the avatar and
 * one other child view are reported as child clicks.
 */
package com.aldavio.feature.setting.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.feature.setting.R;
import com.aldavio.feature.setting.bean.BlackInfoBean;

public class BlackAdapter extends BaseQuickAdapter<BlackInfoBean.DataBean, BaseViewHolder> {
    public static final DiffUtilHelper.DiffCallback<BlackInfoBean.DataBean> diffCallback = new DiffUtilHelper.DiffCallback<BlackInfoBean.DataBean>() {
        @Override
        public final boolean areItemsTheSame(BlackInfoBean.DataBean oldItem, BlackInfoBean.DataBean newItem) {
            // Identity depends only on userCode, with null matching null.
            return isEqual(oldItem.getUserCode(), newItem.getUserCode());
        }

        @Override
        public final boolean areContentsTheSame(BlackInfoBean.DataBean oldItem, BlackInfoBean.DataBean newItem) {
            // Compares every field that convert displays, so a change in any of them rebinds the
            // row.
            return isEqual(oldItem.getUserCode(), newItem.getUserCode()) && isEqual(oldItem.getNickName(), newItem.getNickName()) && isEqual(oldItem.getImgHead(), newItem.getImgHead()) && isEqual(oldItem.getConstStarImg(), newItem.getConstStarImg()) && isEqual(oldItem.getConstStarName(), newItem.getConstStarName()) && isEqual(oldItem.getConstStarBg(), newItem.getConstStarBg()) && oldItem.getGender() == newItem.getGender() && oldItem.getVerifyIdcard() == newItem.getVerifyIdcard() && oldItem.getRealPerson() == newItem.getRealPerson();
        }

        // Null-safe equality: two nulls are equal, while a null and a non-null never are.
        public final boolean isEqual(Object a, Object b) {
            if (a == null) {
                return b == null;
            }
            return a.equals(b);
        }
    };

    public BlackAdapter() {
        super(R.layout.item_black);
        addChildClickViewIds(R.id.avatarView, R.id.go_chat);
        // Stable ids depend on getItemId below returning the same value for the same user across
        // list updates.
        setHasStableIds(true);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, BlackInfoBean.DataBean dataBean) {
        // A null entry leaves the recycled row's views as they were.
        if (dataBean != null) {
            ImageView avatarView = (ImageView) baseViewHolder.getView(R.id.avatarView);
            TextView nameView = (TextView) baseViewHolder.getView(R.id.nameView);
            TextView actionView = (TextView) baseViewHolder.getView(R.id.actionView);
            if (!StringUtils.isEmpty(dataBean.getImgHead())) {
                GlideUtil.loadCircleImage(avatarView, dataBean.getImgHead().toString());
            } else {
                // An entry with no avatar URL gets a bundled image instead.
                GlideUtil.loadRoundedResource(avatarView, R.drawable.logo);
            }
            nameView.setText(dataBean.getNickName() != null ? dataBean.getNickName() : "");
            View frameView = (RoundRelativeLayout) baseViewHolder.getView(R.id.avatarFrameRl);
            ImageView frameImageView = (ImageView) baseViewHolder.getView(R.id.avatarFrameIv);
            TextView frameNameView = (TextView) baseViewHolder.getView(R.id.avatarFrameTv);
            String constStarBg = dataBean.getConstStarBg();
            // A color string that parseColor rejects, such as "#12", throws
            // IllegalArgumentException, and the frame is made transparent instead of crashing.
            if (!StringUtils.isEmpty(constStarBg)) {
                try {
                    frameView.setBackgroundColor(Color.parseColor(constStarBg));
                } catch (IllegalArgumentException unused) {
                    frameView.setBackgroundColor(Color.TRANSPARENT);
                }
            } else {
                frameView.setBackgroundColor(Color.TRANSPARENT);
            }
            String constStarImg = dataBean.getConstStarImg();
            if (!StringUtils.isEmpty(constStarImg)) {
                GlideUtil.loadCircleImage(frameImageView, constStarImg);
            } else {
                Glide.with(frameImageView).clear(frameImageView);
                frameImageView.setImageDrawable(null);
            }
            String constStarName = dataBean.getConstStarName();
            frameNameView.setText(StringUtils.isEmpty(constStarName) ? "" : constStarName);
            ImageView genderView = (ImageView) baseViewHolder.getView(R.id.sexView);
            GlideUtil.setBadgeIcon((ImageView) baseViewHolder.getView(R.id.aliView), dataBean.getVerifyIdcard(), dataBean.getRealPerson());
            Integer gender = dataBean.getGender();
            // Only a gender of exactly 0 gets the second icon; null and every other value get the
            // first.
            if (gender == null || gender.intValue() != 0) {
                genderView.setBackgroundResource(R.mipmap.gril);
            } else {
                genderView.setBackgroundResource(R.mipmap.man_s);
            }
        }
    }

    @Override
    public final long getItemId(int position) {
        BlackInfoBean.DataBean item = getItem(position);
        if (item != null && item.getUserCode() != null) {
            // The id is the hash of the userCode string, so one user always maps to one id.
            // Entries without a userCode fall back to the default id.
            return item.getUserCode().hashCode();
        }
        return super.getItemId(position);
    }
}
