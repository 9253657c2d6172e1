/*
 * Binds received-gift records to list rows and lets list refreshes rebind only the rows whose data
 * changed. refreshWithDiff passes a new list and the shared static callback to DiffUtilHelper. The
 * callback matches rows by record id and then compares the row's fields null-safely. getItemId
 * returns the same id, so stable ids agree with diff identity. convert casts each item,
 * substitutes defaults for missing values, and fills the avatar, nickname, constellation tag,
 * count, time, gender, gift, badge and follow views.
 */
package com.aldavio.core.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.aldavio.aldavio_social_app_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.MeReceiveBean;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.FollowStatusHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.view.RoundRelativeLayout;

import java.util.List;

public class GiftReceiveAdapter extends BaseQuickAdapter {

    /**
     * Holds no state, so one static instance serves every adapter and every diff run.
     */
    public static final DiffUtilHelper.DiffCallback diffCallback = new DiffUtilHelper.DiffCallback<MeReceiveBean.DataDTO>() {
        @Override
        public boolean areItemsTheSame(MeReceiveBean.DataDTO oldItem, MeReceiveBean.DataDTO newItem) {
            MeReceiveBean.DataDTO oldData = oldItem;
            MeReceiveBean.DataDTO newData = newItem;
            // A null id on either side never matches, not even an item against itself, so DiffUtil
            // reports such rows as a removal plus an insertion rather than a change.
            return oldData.getId() != null && newData.getId() != null && oldData.getId().equals(newData.getId());
        }

        @Override
        public boolean areContentsTheSame(MeReceiveBean.DataDTO oldItem, MeReceiveBean.DataDTO newItem) {
            MeReceiveBean.DataDTO oldData = oldItem;
            MeReceiveBean.DataDTO newData = newItem;
            // Any field that differs makes DiffUtil report the row as changed, so convert runs
            // again for it.
            return isSameValue(oldData.getId(), newData.getId()) &&
                    isSameValue(oldData.getUserCode(), newData.getUserCode()) &&
                    isSameValue(oldData.getNickName(), newData.getNickName()) &&
                    isSameValue(oldData.getImgHead(), newData.getImgHead()) &&
                    isSameValue(oldData.getConstStarImg(), newData.getConstStarImg()) &&
                    isSameValue(oldData.getConstStarName(), newData.getConstStarName()) &&
                    isSameValue(oldData.getConstStarBg(), newData.getConstStarBg()) &&
                    isSameValue(oldData.getNum(), newData.getNum()) &&
                    isSameValue(oldData.getGmtCreate(), newData.getGmtCreate()) &&
                    isSameValue(oldData.getGender(), newData.getGender()) &&
                    isSameValue(oldData.getGiftImg(), newData.getGiftImg()) &&
                    isSameValue(oldData.getGiftName(), newData.getGiftName()) &&
                    isSameValue(oldData.getSource(), newData.getSource()) &&
                    isSameValue(oldData.getIsLike(), newData.getIsLike());
        }

        public boolean isSameValue(Object oldValue, Object newValue) {
            // Two nulls count as equal; otherwise the old value's equals decides, so a null old
            // value with a non-null new one is a difference.
            return (oldValue == null) ? (newValue == null) : oldValue.equals(newValue);
        }
    };

    public GiftReceiveAdapter() {
        super(R.layout.item_receive_gift);
        // Child clicks on these ids reach the adapter's child-click listener; the first id is the
        // follow text bound at the end of convert.
        addChildClickViewIds(R.id.follow, R.id.content_lay);
        // Stable ids need getItemId to return the same value for the same record across refreshes,
        // which the override below does through the record id.
        setHasStableIds(true);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object object) {
        MeReceiveBean.DataDTO dataDTO = (MeReceiveBean.DataDTO) object;
        // A null item returns before any view is touched.
        if (dataDTO == null) return;

        // 1. 加载头像 - 处理可能的空字符串和"null"字符串
        ImageView avatarImg = holder.getView(R.id.user_header);
        String imgHead = dataDTO.getImgHead();
        String validAvatarUrl = (imgHead == null || imgHead.startsWith("null") || imgHead.startsWith("NULL") || imgHead.isEmpty()) ? null : imgHead;
        GlideUtil.loadCircleImage(avatarImg, validAvatarUrl);

        //2.昵称
        String nickName = dataDTO.getNickName();
        // A missing or empty nickname shows a fixed placeholder name instead of blank text.
        nickName = (nickName == null || nickName.isEmpty()) ? "神秘用户" : nickName;
        holder.setText(R.id.user_name, nickName);

        //3.星座背景颜色及图标
        RoundRelativeLayout llConstellationTag = holder.getView(R.id.star_img_lay);
        String constStarBg = dataDTO.getConstStarBg();
        if (constStarBg != null && !constStarBg.isEmpty()) {
            try {
                // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB". A value like
                // "#12" throws IllegalArgumentException, which is caught here and turns the tag
                // transparent instead of crashing the bind.
                llConstellationTag.setBackgroundColor(Color.parseColor(constStarBg));
            } catch (IllegalArgumentException e) {
                llConstellationTag.setBackgroundColor(Color.TRANSPARENT);
            }
        } else {
            llConstellationTag.setBackgroundColor(Color.TRANSPARENT);
        }
        //3.1 星座图标
        ImageView constellationIcon = holder.getView(R.id.star_img);
        String constStarImg = dataDTO.getConstStarImg();
        if (constStarImg != null) {
            GlideUtil.loadCircleImage(constellationIcon, constStarImg);
        } else {
            GlideUtil.loadCircleImage(constellationIcon, null);
        }

        //3.2 星座名称
        String constStarName = dataDTO.getConstStarName();
        constStarName = constStarName != null ? constStarName : "";
        holder.setText(R.id.star_name, constStarName);

        //4. 礼物数量
        Integer num = dataDTO.getNum();
        // A null count is shown as zero, so the label reads "x0"; a count of 3 reads "x3".
        num = num != null ? num : 0;
        holder.setText(R.id.gift_num, "x" + num);

        //5.时间
        String gmtCreate = dataDTO.getGmtCreate();
        TextView tvTime = holder.getView(R.id.release_time);
        // When the time is missing or empty, the view is hidden rather than shown blank, so it
        // takes no space in the row.
        if (gmtCreate != null && !gmtCreate.isEmpty()) {
            tvTime.setText(gmtCreate);
            tvTime.setVisibility(View.VISIBLE);
        } else {
            tvTime.setVisibility(View.GONE);
        }

        //6.性别图标
        ImageView genderIcon = holder.getView(R.id.sex);
        Integer gender = dataDTO.getGender();
        // Only a gender of exactly 0 picks the first icon; null, 1 and every other value fall to
        // the second.
        if (gender != null && gender == 0) {
            // 女性
            genderIcon.setImageResource(R.mipmap.schoolboy);
        } else {
            // 男性（如果gender为1或其他值，默认使用男性图标）
            genderIcon.setImageResource(R.mipmap.gril);
        }

        //7. 礼物图片
        ImageView giftImgV = holder.getView(R.id.gift_img);
        String giftImg = dataDTO.getGiftImg();
        if (giftImg != null) {
            GlideUtil.loadTransformedImage(giftImgV, giftImg);
        } else {
            Glide.with(giftImgV).clear(giftImgV);
            giftImgV.setImageDrawable(null);
        }

        //8. 礼物名字
        String giftName = dataDTO.getGiftName();
        giftName = giftName != null ? giftName : "";

        holder.setText(R.id.gift_name, giftName);

        //9. 内容
        String content = dataDTO.getSource();
        content = content != null ? content : "";
        holder.setText(R.id.tv_content, content);


       // 10. 认证图标
        ImageView ivBadge = holder.getView(R.id.is_personal);
        // GlideUtil picks the badge from the two verification values.
        GlideUtil.setBadgeIcon(ivBadge, dataDTO.getVerifyIdcard(), dataDTO.getRealPerson());

        //添加关注按钮
        TextView tv_follow = holder.getView(R.id.follow);
        Integer isLike = dataDTO.getIsLike();
        // A null follow state is passed on as 1, with the PURPLE style selecting the colour
        // scheme.
        FollowStatusHelper.applyFollowStyle(
                tv_follow,
                isLike != null ? isLike : 1,
                FollowStatusHelper.FollowStyle.PURPLE
        );

    }

    public void refreshWithDiff(List<MeReceiveBean.DataDTO> newData) {
        // DiffUtilHelper works out the changes between the current list and newData using the
        // shared callback.
        DiffUtilHelper.applyDiffUpdate(this, newData, diffCallback);
    }
    @Override
    public long getItemId(int position) {
        // Returns the record id when present; otherwise the base implementation supplies the id.
        MeReceiveBean.DataDTO item = (MeReceiveBean.DataDTO) getItem(position);
        if (item != null && item.getId() != null) {
            return item.getId();
        }
        return super.getItemId(position);
    }
}
