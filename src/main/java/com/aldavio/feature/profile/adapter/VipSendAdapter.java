/*
 * Shows a list of fans for the VIP gift screen: avatar, nickname, zodiac badge, gender and
 * verification badge. Taps on the send button are reported as child clicks. refreshData hands new
 * lists to DiffUtilHelper with VipSendDiffCallback, which matches rows by userCode. getItemId
 * hashes the same userCode, so diffing and stable IDs agree on identity.
 */
package com.aldavio.feature.profile.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.FansBean;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.feature.profile.R;

import java.util.List;

/**
 * VIP赠送页面适配器 负责显示粉丝列表，用于VIP赠送功能
 * 展示用户头像、昵称、星座、认证信息等
 */

public class VipSendAdapter extends BaseQuickAdapter<FansBean.DataDTO, BaseViewHolder> {

    /**
     * 构造方法 - 初始化VIP赠送适配器
     */
    public VipSendAdapter() {
        super(R.layout.item_layout_vip_fans);
        // Only the send button is registered for child clicks.
        addChildClickViewIds(R.id.btn_send);
        setHasStableIds(true); // 启用稳定ID
    }

    // DiffUtil比较器 - 用于精确的列表更新
    public static final DiffUtilHelper.DiffCallback<FansBean.DataDTO> diffCallback = new VipSendDiffCallback();

    /**
     * 刷新数据 - 使用DiffUtil进行精确更新
     *
     * @param newData 新的数据列表
     */
    public void refreshData(List<FansBean.DataDTO> newData) {
        // Passes this adapter, the new list and the shared diffCallback to
        // DiffUtilHelper.applyDiffUpdate.
        DiffUtilHelper.applyDiffUpdate(this, newData, diffCallback);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @Nullable FansBean.DataDTO fansBean) {
        if (fansBean == null) {
            return;
        }

        ImageView avatarView = holder.getView(R.id.iv_avatar);
        TextView nicknameView = holder.getView(R.id.tv_nickname);

        // 使用GlideUtil加载用户头像
        String imgHead = fansBean.getImgHead();
        // A null or empty URL loads the placeholder drawable instead, so a recycled row never
        // keeps another fan's avatar.
        if (!StringUtils.isEmpty(imgHead)) {
            GlideUtil.loadCircleImage(avatarView, imgHead);
        } else {
            // 使用工具类加载默认头像
            GlideUtil.loadRoundedResource(avatarView, R.drawable.ic_avatar_placeholder);
        }

        // 设置用户昵称（带空值检查）
        String nickname = fansBean.getNickName() != null ? fansBean.getNickName() : "";
        nicknameView.setText(nickname);

        // 使用自定义圆角布局设置星座背景
        RoundRelativeLayout starBgLayout = holder.getView(R.id.const_star_bg_layout);
        ImageView starIcon = holder.getView(R.id.iv_const_star_icon);
        TextView starNameView = holder.getView(R.id.tv_const_star_name);

        String starBgColor = fansBean.getConstStarBg();
        // An invalid color string makes parseColor throw IllegalArgumentException, and the badge
        // background becomes transparent. An empty value also makes the background transparent.
        if (!StringUtils.isEmpty(starBgColor)) {
            try {
                starBgLayout.setBackgroundColor(Color.parseColor(starBgColor));
            } catch (IllegalArgumentException e) {
                // 忽略无效的颜色格式，使用透明背景
                starBgLayout.setBackgroundColor(Color.TRANSPARENT);
            }
        } else {
            starBgLayout.setBackgroundColor(Color.TRANSPARENT);
        }

        // 加载星座图标（带空值检查）
        String starImg = fansBean.getConstStarImg();
        // A null icon URL skips loading and clears the icon's current image.
        if (starImg != null) {
            GlideUtil.loadCircleImage(starIcon, starImg);
        } else {
            Glide.with(starIcon.getContext()).clear(starIcon);
            starIcon.setImageDrawable(null);
        }

        // 设置星座名称（带空值检查）
        String starName = fansBean.getConstStarName() != null ? fansBean.getConstStarName() : "";
        starNameView.setText(starName);

        ImageView genderIcon = holder.getView(R.id.iv_gender_bg);

        // 加载认证标志
        ImageView verifyIcon = holder.getView(R.id.iv_verify_icon);
        GlideUtil.setBadgeIcon(verifyIcon, fansBean.getVerifyIdcard(), fansBean.getRealPerson());

        // 设置性别图标（带空值检查）
        Integer gender = fansBean.getGender();
        // Only a gender of exactly 0 selects the male background. Null or any other value selects
        // the female icon, set as the view's background.
        if (gender != null && gender == 0) {
            genderIcon.setBackgroundResource(R.mipmap.icon_user_male_bg);
        } else {
            genderIcon.setBackgroundResource(R.mipmap.icon_user_female);
        }
    }

    @Override
    public long getItemId(int position) {
        FansBean.DataDTO item = getItem(position);
        // A missing item or userCode falls back to the base adapter's ID. Otherwise the ID is the
        // userCode's hashCode, the same key VipSendDiffCallback uses for identity.
        if (item == null || item.getUserCode() == null) {
            return super.getItemId(position);
        }

        // 使用用户ID的hashCode提供稳定ID
        return item.getUserCode().hashCode();
    }
}
