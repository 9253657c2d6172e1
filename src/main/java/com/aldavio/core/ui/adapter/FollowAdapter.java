/*
 * Binds FollowBean.DataDTO rows to item_follow: avatar with an optional animated frame, nickname,
 * follow button, star-sign theme block, verification badge and gender icon. The static
 * diffCallback and getItemId both key rows by userCode, so diff updates and stable ids agree. Rows
 * are recycled, so convert sets or hides most views on every bind. The follow button is the only
 * view registered for child clicks.
 */
package com.aldavio.core.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.FollowBean;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.ui.R;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.FollowStatusHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 关注列表适配器
 * 用于显示用户关注的列表，支持星座主题背景
 */
public class FollowAdapter extends BaseQuickAdapter {

    /**
     * May be null; convert then binds nothing, and the drawables below stay unloaded.
     */
    public final Context context;

    /**
     * Identity is userCode alone, so two rows that both have a null userCode count as the same
     * item. The contents check covers every field convert reads, including focusStatus, so a
     * change in follow state rebinds only that row.
     */
    public static final DiffUtilHelper.DiffCallback diffCallback = new DiffUtilHelper.DiffCallback() {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            FollowBean.DataDTO oldData = (FollowBean.DataDTO) oldItem;
            FollowBean.DataDTO newData = (FollowBean.DataDTO) newItem;
            return valuesEqual(oldData.getUserCode(), newData.getUserCode());
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            FollowBean.DataDTO oldData = (FollowBean.DataDTO) oldItem;
            FollowBean.DataDTO newData = (FollowBean.DataDTO) newItem;
            return valuesEqual(oldData.getUserCode(), newData.getUserCode()) &&
                    valuesEqual(oldData.getNickName(), newData.getNickName()) &&
                    valuesEqual(oldData.getImgHead(), newData.getImgHead()) &&
                    valuesEqual(oldData.getImgBorderHead(), newData.getImgBorderHead()) &&
                    valuesEqual(oldData.getFocusStatus(), newData.getFocusStatus()) &&
                    valuesEqual(oldData.getConstStarImg(), newData.getConstStarImg()) &&
                    valuesEqual(oldData.getConstStarName(), newData.getConstStarName()) &&
                    valuesEqual(oldData.getConstStarBg(), newData.getConstStarBg()) &&
                    valuesEqual(oldData.getGender(), newData.getGender()) &&
                    valuesEqual(oldData.getVerifyIdcard(), newData.getVerifyIdcard()) &&
                    valuesEqual(oldData.getRealPerson(), newData.getRealPerson());
        }

        public final boolean valuesEqual(Object a, Object b) {
            return a == null ? b == null : a.equals(b);
        }
    };

    /**
     * followedDrawable is loaded from bg_male_next and unfollowedDrawable from bg_female_next.
     * Both are passed to updateFollowButton in the order unfollowed, then followed.
     */
    public Drawable followedDrawable;
    public Drawable unfollowedDrawable;

    public FollowAdapter(Context context) {
        super(R.layout.item_follow);
        // Taps on tv_focus go to the adapter's child-click listener rather than to the item click.
        this.addChildClickViewIds(R.id.tv_focus);
        setHasStableIds(true);
        this.context = context;
        if (context != null) {
            // Loaded once per adapter and reused on every bind instead of being resolved again for
            // each row.
            followedDrawable = ContextCompat.getDrawable(context, R.drawable.bg_male_next);
            unfollowedDrawable = ContextCompat.getDrawable(context, R.drawable.bg_female_next);
        }
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        FollowBean.DataDTO data = (FollowBean.DataDTO) item;
        if (data == null || context == null) return;

        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        SVGAImageView svgFrame = holder.getView(R.id.svg_img_frame);

        String imgBorderHead = data.getImgBorderHead();
        // Hiding the frame when there is no URL stops a recycled row from showing the previous
        // user's frame.
        if (TextUtils.isEmpty(imgBorderHead)) {
            svgFrame.setVisibility(View.GONE);
        } else {
            svgFrame.setVisibility(View.VISIBLE);
            // Glide.with(context) ties the request to the lifecycle of the adapter's context.
            Glide.with(context).load(imgBorderHead).into(svgFrame);
        }

        TextView tvNickname = holder.getView(R.id.tv_nickname);
        TextView tvFocusStatus = holder.getView(R.id.tv_focus);

        String imgHead = data.getImgHead();
        // Rows without an avatar URL get the bundled default head image, so a recycled row never
        // keeps an old avatar.
        if (!StringUtils.isEmpty(imgHead)) {
            GlideUtil.loadCircleImage(ivAvatar, imgHead);
        } else {
            GlideUtil.loadRoundedResource(ivAvatar, R.drawable.pc_icon_head);
        }

        tvNickname.setText(data.getNickName() != null ? data.getNickName() : "");

        FollowStatusHelper.updateFollowButton(tvFocusStatus, data.getFocusStatus(), 
                unfollowedDrawable, followedDrawable, "已关注");
        // Only a focusStatus of exactly 0 makes the button clickable; null or any other value
        // makes it non-clickable.
        if (data.getFocusStatus() != null && data.getFocusStatus() == 0) {
            tvFocusStatus.setClickable(true);
        } else {
            tvFocusStatus.setClickable(false);
        }

        RoundRelativeLayout layoutView = holder.getView(R.id.xz_bg);
        ImageView imageView = holder.getView(R.id.xz_img);
        TextView textView = holder.getView(R.id.xz_name);
        
        String constStarBg = data.getConstStarBg();
        // 应用星座主题背景色，颜色无法解析时使用透明背景
        if (!TextUtils.isEmpty(constStarBg)) {
            try {
                // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB plus some colour
                // names, and throws IllegalArgumentException for anything else.
                int color = Color.parseColor(constStarBg);
                layoutView.setBackgroundColor(color);
            } catch (IllegalArgumentException e) {
                layoutView.setBackgroundColor(Color.TRANSPARENT);
            }
        } else {
            layoutView.setBackgroundColor(Color.TRANSPARENT);
        }
        
        String constStarImg = data.getConstStarImg();
        // An empty image URL clears imageView, and a null star name clears textView's text.
        if (!StringUtils.isEmpty(constStarImg)) {
            GlideUtil.loadCircleImage(imageView, constStarImg);
        } else {
            Glide.with(context).clear(imageView);
            imageView.setImageDrawable(null);
        }

        String constStarName = data.getConstStarName();
        if (constStarName != null) {
            textView.setText(constStarName);
        } else {
            textView.setText("");
        }

        ImageView imgBadge = holder.getView(R.id.tv_badge);
        ImageView ivBadge = holder.getView(R.id.iv_badge);
        Integer verifyIdcard = data.getVerifyIdcard();
        Integer realPerson = data.getRealPerson();
        // Both verification flags are passed through as they are, including null values.
        GlideUtil.setBadgeIcon(imgBadge, verifyIdcard, realPerson);

        Integer gender = data.getGender();
        // Only gender 0 selects the female icon; null and every other value choose bg_male.
        if (gender != null && gender == 0) {
            // 女性
            ivBadge.setBackgroundResource(R.drawable.pc_icon_female);
        } else {
            // 男性或未知
            ivBadge.setBackgroundResource(R.drawable.bg_male);
        }
    }

    @Override
    public final long getItemId(int position) {
        Object item = getItem(position);
        if (item != null) {
            FollowBean.DataDTO data = (FollowBean.DataDTO) item;
            if (data.getUserCode() != null) {
                // Uses the String hash of userCode, the same key areItemsTheSame compares, so a
                // row keeps its id when the list is reordered.
                return data.getUserCode().hashCode();
            }
        }
        return super.getItemId(position);
    }
}
