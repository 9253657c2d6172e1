/*
 * Binds "who saw me" list rows to a RecyclerView through BaseQuickAdapter, with a shared DiffUtil
 * callback and stable ids built from each row's id. convert fills one row from a
 * UserBeSeeBean.DataDTO.ListDTO and uses visibilityMode to decide whether the VIP mark shows and
 * whether the avatar and mark take clicks. getItemId and areItemsTheSame both prefer the row id,
 * so diffing and stable ids agree on identity.
 */
package com.aldavio.feature.profile.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavio.aldavio_social_app_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.feature.profile.bean.UserBeSeeBean;

import java.util.List;

public class WhoSeeMeAdapter extends BaseQuickAdapter {
    /**
     * Shared by all instances; it holds no state, so one static copy is enough.
     */
    public static final DiffUtilHelper.DiffCallback<UserBeSeeBean.DataDTO.ListDTO> diffCallback =
            new DiffUtilHelper.DiffCallback<UserBeSeeBean.DataDTO.ListDTO>() {
                @Override
                public boolean areItemsTheSame(@NonNull UserBeSeeBean.DataDTO.ListDTO oldItem,
                        @NonNull UserBeSeeBean.DataDTO.ListDTO newItem) {
                    // Identity uses ids only when both sides have one; otherwise it falls back to
                    // the avatar URL. For example, ids 5 and null compare by imgHead instead.
                    Integer oldId = oldItem.getId();
                    Integer newId = newItem.getId();
                    if (oldId != null && newId != null) {
                        return oldId.equals(newId);
                    }
                    return equalsNullSafe(oldItem.getImgHead(), newItem.getImgHead());
                }

                @Override
                public boolean areContentsTheSame(@NonNull UserBeSeeBean.DataDTO.ListDTO oldItem,
                        @NonNull UserBeSeeBean.DataDTO.ListDTO newItem) {
                    // Every displayed field is compared, so a change to any bound value triggers a
                    // rebind.
                    return equalsNullSafe(oldItem.getImgHead(), newItem.getImgHead())
                            && equalsNullSafe(oldItem.getIsVisible(), newItem.getIsVisible())
                            && equalsNullSafe(oldItem.getTimes(), newItem.getTimes())
                            && equalsNullSafe(oldItem.getTimesInt(), newItem.getTimesInt())
                            && equalsNullSafe(oldItem.getBirthday(), newItem.getBirthday())
                            && equalsNullSafe(oldItem.getGmtModified(), newItem.getGmtModified());
                }

                // Two nulls count as equal, and a null never equals a non-null.
                public final boolean equalsNullSafe(@Nullable Object a, @Nullable Object b) {
                    return a == null ? b == null : a.equals(b);
                }
            };

    /**
     * Only the value 1 enables the VIP mark in convert; null or any other value hides it.
     */
    public Integer visibilityMode;

    /**
     * Registers the avatar and VIP views for child clicks. Stable ids are switched on here, before
     * any binding, and rely on getItemId below.
     */
    public WhoSeeMeAdapter(Integer someList) {
        super(R.layout.jia_recycle_item_who_see_me);
        addChildClickViewIds(R.id.iv_vip, R.id.iv_avatar);
        setHasStableIds(true);
        visibilityMode = someList;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object t) {
        // The cast throws ClassCastException if the list holds any other type.
        UserBeSeeBean.DataDTO.ListDTO item = (UserBeSeeBean.DataDTO.ListDTO) t;
        if (item == null) return;

        ImageView avatar = holder.getView(R.id.iv_avatar);
        ImageView avatarVipMark = holder.getView(R.id.iv_vip);

        String imgHead = item.getImgHead();
        if (imgHead != null) {
            GlideUtil.loadCircleImage(avatar, imgHead);
        }

        // Starts false so the views are reset on every bind, and a recycled holder never keeps an
        // earlier row's clickable state.
        boolean clickAble = false;
        if (visibilityMode != null && visibilityMode == 1) {
            avatarVipMark.setVisibility(View.VISIBLE);
            avatarVipMark.setImageDrawable(null);
            Integer isVisible = item.getIsVisible();
            if (isVisible != null) {
                if (isVisible == 0) {
                    avatarVipMark.setImageResource(R.drawable.jia_icon_vip_closed);
                } else if (isVisible == 1) {
                    avatarVipMark.setImageResource(R.drawable.jia_icon_vip_open);
                    // Only mode 1 with isVisible 1 makes the views clickable; isVisible 0 shows
                    // the closed icon and stays unclickable.
                    clickAble = true;
                }
            }
        } else {
            avatarVipMark.setVisibility(View.GONE);
        }

        avatarVipMark.setClickable(clickAble);
        avatar.setClickable(clickAble);

        // The birthday value goes into R.id.user_id and gmtModified into R.id.sex_icon. Null
        // becomes an empty string.
        String birthday = item.getBirthday();
        holder.setText(R.id.user_id, birthday != null ? birthday : "");
        String time = item.getGmtModified();
        holder.setText(R.id.sex_icon, time != null ? time : "");

        String times = item.getTimes();
        if (times != null) {
            // Removes every occurrence of the literal "%@次" before display.
            holder.setText(R.id.tv_times, times.replace("%@次", ""));
        } else {
            holder.setText(R.id.tv_times, "");
        }
        Integer timesCount = item.getTimesInt();
        // A null count shows as "0".
        holder.setText(R.id.time, timesCount != null ? String.valueOf(timesCount) : "0");
    }

    @Override
    public long getItemId(int position) {
        List<UserBeSeeBean.DataDTO.ListDTO> items = getData();
        // Out-of-range positions or an empty list return the position itself. For example,
        // position 3 of a two-item list returns 3.
        if (items == null || items.isEmpty() || position < 0 || position >= items.size()) {
            return position;
        }
        UserBeSeeBean.DataDTO.ListDTO item = items.get(position);
        if (item != null && item.getId() != null) {
            // A row with id 42 reports 42. A null row or null id falls back to its position.
            return item.getId();
        }
        return position;
    }
}
