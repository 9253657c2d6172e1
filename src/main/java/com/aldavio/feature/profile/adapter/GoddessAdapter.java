/*
 * Binds a list of GoddessInfoBean.DataBean rows into the item_goddess_info layout. For each row,
 * convert fills the validity text, avatar, nickname, the constStar badge and a verify icon. The
 * adapter extends the raw BaseQuickAdapter, so rows arrive as Object and are cast back to DataBean
 * in both convert and getItemId. Stable ids come from each bean's id, and the static diffCallback
 * pairs rows by the same id. That id therefore has to stay unique per row for item animations and
 * diffing to line up.
 */
package com.aldavio.feature.profile.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.bean.GoddessInfoBean;

import java.util.ArrayList;

public class GoddessAdapter extends BaseQuickAdapter {

    /**
     * Kept exactly as the constructor received it; convert skips binding the whole row when it is
     * null.
     */
    public final Activity activity;

    public GoddessAdapter(FragmentActivity activity, ArrayList<GoddessInfoBean.DataBean> data) {
        super(R.layout.item_goddess_info, data);
        // Only weChatView is registered, so taps on it reach the child click listener while the
        // other child views do not.
        addChildClickViewIds(R.id.weChatView);
        setHasStableIds(true); // 启用稳定ID优化
        this.activity = activity;
    }

    // 静态DiffCallback避免重复创建
    public static final DiffUtilHelper.DiffCallback<GoddessInfoBean.DataBean> diffCallback =
            new DiffUtilHelper.DiffCallback<GoddessInfoBean.DataBean>() {
                @Override
                public final boolean areItemsTheSame(GoddessInfoBean.DataBean oldItem, GoddessInfoBean.DataBean newItem) {
                    // Rows count as the same item when their ids match, which is the same key
                    // getItemId hands out.
                    return oldItem.getId() == newItem.getId();
                }

                @Override
                public final boolean areContentsTheSame(GoddessInfoBean.DataBean oldItem, GoddessInfoBean.DataBean newItem) {
                    // Contents match only when the id and all nine listed fields agree, including
                    // both verify flags, so a change in any one of them makes that row rebind.
                    return oldItem.getId() == newItem.getId() &&
                            equalsSafe(oldItem.getUserCode(), newItem.getUserCode()) &&
                            equalsSafe(oldItem.getNickName(), newItem.getNickName()) &&
                            equalsSafe(oldItem.getImgHead(), newItem.getImgHead()) &&
                            equalsSafe(oldItem.getValidityTimeTxt(), newItem.getValidityTimeTxt()) &&
                            equalsSafe(oldItem.getConstStarImg(), newItem.getConstStarImg()) &&
                            equalsSafe(oldItem.getConstStarName(), newItem.getConstStarName()) &&
                            equalsSafe(oldItem.getConstStarBg(), newItem.getConstStarBg()) &&
                            oldItem.getVerifyIdcard() == newItem.getVerifyIdcard() &&
                            oldItem.getRealPerson() == newItem.getRealPerson();
                }

                // 空安全的equals比较
                public final boolean equalsSafe(Object first, Object second) {
                    // Two nulls are equal, a null against a non-null is not, and otherwise the
                    // first value's equals decides.
                    return first == null ? second == null : first.equals(second);
                }
            };

    @Override
    public final void convert(BaseViewHolder helper, Object item) {

        // The unchecked cast relies on the list holding only DataBean instances, as the
        // constructor's parameter type implies.
        GoddessInfoBean.DataBean dataBean = (GoddessInfoBean.DataBean) item;
        // 防御性空指针检查
        if (dataBean == null || activity == null) {
            return;
        }

        ImageView headImageView = helper.getView(R.id.headImageView);
        TextView userNameView = helper.getView(R.id.userNameView);
        TextView weChatView = helper.getView(R.id.weChatView);
        TextView validityView = helper.getView(R.id.validityView);

        String validityTimeTxt = dataBean.getValidityTimeTxt();
        if (validityView != null) {
            // A null validity text is written as an empty string, so every bind overwrites
            // whatever the recycled view showed before.
            validityView.setText(validityTimeTxt != null ? validityTimeTxt : "");
        }

        String imgHead = dataBean.getImgHead();
        //头像
        if (!StringUtils.isEmpty(imgHead)) {
            GlideUtil.loadImage(headImageView, imgHead);
        } else {
            headImageView.setImageResource(R.drawable.defaults); // 提供默认占位图
        }

        // 用户昵称
        if (userNameView != null) {
            userNameView.setText(dataBean.getNickName() != null ? dataBean.getNickName() : "");
        }

        RoundRelativeLayout constStarRoot = helper.getView(R.id.constStarRoot);
        ImageView constStarImg = helper.getView(R.id.constStarImg);
        TextView constStarName = helper.getView(R.id.constStarName);

        // 背景颜色
        String constStarBg = dataBean.getConstStarBg();
        if (!StringUtils.isEmpty(constStarBg)) {
            try {
                // Color.parseColor throws IllegalArgumentException for an unparseable string such
                // as "#12". The catch turns that into a transparent badge background instead of a
                // crash.
                constStarRoot.setBackgroundColor(Color.parseColor(constStarBg));
            } catch (IllegalArgumentException e) {
                constStarRoot.setBackgroundColor(Color.TRANSPARENT);
            }
        } else {
            constStarRoot.setBackgroundColor(Color.TRANSPARENT);
        }
        // 标签图片
        String constStarImgUrl = dataBean.getConstStarImg();
        if (!StringUtils.isEmpty(constStarImgUrl)) {
            GlideUtil.loadImage(constStarImg, constStarImgUrl);
        } else {
            Glide.with(constStarImg.getContext()).clear(constStarImg);
            constStarImg.setImageDrawable(null);
        }
        // 标签文本
        String constStarNameStr = dataBean.getConstStarName();
        constStarName.setText(constStarNameStr != null ? constStarNameStr : "");

        ImageView llRecommendLabels = helper.getView(R.id.llRecommendLabels);

        ImageView verifyBox = helper.getView(R.id.verifyBox);
        // The choice of icon is left to GlideUtil.setBadgeIcon, which receives the id-card flag
        // and the real-person flag together.
        GlideUtil.setBadgeIcon(verifyBox, dataBean.getVerifyIdcard(), dataBean.getRealPerson());


    }

    @Override
    public final long getItemId(int position) {
        GoddessInfoBean.DataBean item = (GoddessInfoBean.DataBean) getItem(position);
        // If the item is missing, the base adapter's id for that position is used instead of the
        // bean id.
        return item != null ? item.getId() : super.getItemId(position);
    }
}
