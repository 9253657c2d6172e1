/*
 * Binds FriendsBean.DataDTO rows to item_friends: avatar with an optional animated frame,
 * nickname, star-sign theme block, verification badge and gender icon. submitList feeds new data
 * through DiffUtilHelper with the static diffCallback. Both the callback and getItemId key rows by
 * userCode, so diff identity and stable ids agree. Items are cast without checks, so the list must
 * hold only DataDTO objects.
 */
package com.aldavio.core.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.FriendsBean;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.ui.R;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

/**
 * 好友列表适配器
 * 支持星座主题背景
 */
public class FriendsAdapter extends BaseQuickAdapter {

    /**
     * May be null; convert then returns without binding anything.
     */
    public final Context context;

    /**
     * Identity is userCode alone, so two rows that both have a null userCode match. The contents
     * check covers every field convert displays, so a change in any of them rebinds only that row.
     */
    public static final DiffUtilHelper.DiffCallback diffCallback = new DiffUtilHelper.DiffCallback() {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            FriendsBean.DataDTO oldData = (FriendsBean.DataDTO) oldItem;
            FriendsBean.DataDTO newData = (FriendsBean.DataDTO) newItem;
            return valuesEqual(oldData.getUserCode(), newData.getUserCode());
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            FriendsBean.DataDTO oldData = (FriendsBean.DataDTO) oldItem;
            FriendsBean.DataDTO newData = (FriendsBean.DataDTO) newItem;
            return valuesEqual(oldData.getUserCode(), newData.getUserCode()) &&
                    valuesEqual(oldData.getNickName(), newData.getNickName()) &&
                    valuesEqual(oldData.getImgHead(), newData.getImgHead()) &&
                    valuesEqual(oldData.getImgBorderHead(), newData.getImgBorderHead()) &&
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

    public FriendsAdapter(Context context) {
        super(R.layout.item_friends);
        // Stable ids depend on getItemId below returning the same userCode-based value for a row
        // across updates.
        setHasStableIds(true);
        this.context = context;
    }

    /**
     * Pass the complete new list; it goes with diffCallback to DiffUtilHelper.applyDiffUpdate,
     * which updates this adapter.
     */
    public final void submitList(List newList) {
        DiffUtilHelper.applyDiffUpdate(this, newList, diffCallback);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        FriendsBean.DataDTO data = (FriendsBean.DataDTO) item;
        if (data == null || context == null) return;

        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        TextView tvNickname = holder.getView(R.id.tv_nickname);
        SVGAImageView svgFrame = holder.getView(R.id.svg_img_frame);

        String imgBorderHead = data.getImgBorderHead();
        // Hiding the frame when there is no URL stops a recycled row from showing the previous
        // friend's frame.
        if (TextUtils.isEmpty(imgBorderHead)) {
            svgFrame.setVisibility(View.GONE);
        } else {
            svgFrame.setVisibility(View.VISIBLE);
            // Glide.with(context) ties the request to the lifecycle of the adapter's context.
            Glide.with(context).load(imgBorderHead).into(svgFrame);
        }

        String imgHead = data.getImgHead();
        // Rows without an avatar URL get the bundled default head image, so a recycled row never
        // keeps an old avatar.
        if (!StringUtils.isEmpty(imgHead)) {
            GlideUtil.loadCircleImage(ivAvatar, imgHead);
        } else {
            GlideUtil.loadRoundedResource(ivAvatar, R.drawable.pc_icon_head);
        }
        tvNickname.setText(data.getNickName() != null ? data.getNickName() : "");

        RoundRelativeLayout layoutView = holder.getView(R.id.xz_bg);
        ImageView imageView = holder.getView(R.id.xz_img);
        TextView textView = holder.getView(R.id.xz_name);
        
        String constStarBg = data.getConstStarBg();
        // 应用星座主题背景色，颜色无法解析时使用透明背景
        if (!StringUtils.isEmpty(constStarBg)) {
            try {
                int color = Color.parseColor(constStarBg);
                layoutView.setBackgroundColor(color);
            } catch (IllegalArgumentException e) {
                layoutView.setBackgroundColor(Color.TRANSPARENT);
            }
        } else {
            layoutView.setBackgroundColor(Color.TRANSPARENT);
        }
        
        String constStarImg = data.getConstStarImg();
        if (!StringUtils.isEmpty(constStarImg)) {
            GlideUtil.loadCircleImage(imageView, constStarImg);
        } else {
            Glide.with(context).clear(imageView);
            imageView.setImageDrawable(null);
        }

        String constStarName = data.getConstStarName();
        // An empty or null name clears the text, so a recycled row keeps no old name.
        textView.setText(constStarName != null ? constStarName : "");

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
            FriendsBean.DataDTO data = (FriendsBean.DataDTO) item;
            if (data.getUserCode() != null) {
                // Uses the String hash of userCode, the same key areItemsTheSame compares. It
                // falls back to the superclass id only when the row or its userCode is null.
                return data.getUserCode().hashCode();
            }
        }
        return super.getItemId(position);
    }
}
