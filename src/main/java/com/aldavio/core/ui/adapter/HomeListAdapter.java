/*
 * Binds home-feed user entries to rows, using the given Context to read the stored current-user id
 * so the follow icon is hidden on the user's own row. The diff callback matches two entries by
 * numeric id when both ids are non-zero, and otherwise by non-empty userCode. getItemId follows
 * the same order: id, then userCode hash, then position, so stable ids agree with diff identity.
 * convert fills the avatar, border frame, badge, intro text, constellation tag, gender icon,
 * follow visibility, age and location text, with defaults for missing values.
 */
package com.aldavio.core.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.aldavio.aldavio_social_app_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.HomeListBean;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.view.RoundRelativeLayout;

import java.util.ArrayList;

public class HomeListAdapter extends BaseQuickAdapter {

    /**
     * Used only in convert for the stored-preferences lookup; when it is null, convert returns
     * without binding.
     */
    public  final Context context;
    public static final DiffUtilHelper.DiffCallback diffCallback  = new DiffUtilHelper.DiffCallback<HomeListBean.DataDTO>(){
        @Override
        public boolean areItemsTheSame(HomeListBean.DataDTO oldItem, HomeListBean.DataDTO newItem) {
            HomeListBean.DataDTO oldUser = oldItem;
            HomeListBean.DataDTO newUser = newItem;
            // 安全比较 ID
            if (oldUser.getId() != 0 && newUser.getId() != 0) {
                // 两者 ID 都有效，比较 ID
                return oldUser.getId() == newUser.getId();
            } else {
                // 至少一个 ID 无效，比较 userCode
                String oldUserCode = oldUser.getUserCode();
                String newUserCode = newUser.getUserCode();

                // 处理可能的 null 值
                return !TextUtils.isEmpty(oldUserCode)
                        && !TextUtils.isEmpty(newUserCode)
                        && oldUserCode.equals(newUserCode);
            }

        }

        @Override
        public boolean areContentsTheSame(HomeListBean.DataDTO oldItem, HomeListBean.DataDTO newItem) {
            HomeListBean.DataDTO oldUser = oldItem;
            HomeListBean.DataDTO newUser = newItem;

            // Reference fields go through the null-safe helper; gender, verification, real-person
            // and online status are compared with ==.
            return isSameValue(oldUser.getId(), newUser.getId()) &&
                    isSameValue(oldUser.getUserCode(), newUser.getUserCode()) &&
                    isSameValue(oldUser.getNickName(), newUser.getNickName()) &&
                    isSameValue(oldUser.getImgHead(), newUser.getImgHead()) &&
                    isSameValue(oldUser.getImgBorderHeadPng(), newUser.getImgBorderHeadPng()) &&
                    isSameValue(oldUser.getConstStarImg(), newUser.getConstStarImg()) &&
                    isSameValue(oldUser.getConstStarName(), newUser.getConstStarName()) &&
                    isSameValue(oldUser.getConstStarBg(), newUser.getConstStarBg()) &&
                    isSameValue(oldUser.getIntroduce(), newUser.getIntroduce()) &&
                    oldUser.getGender() == newUser.getGender() &&
                    oldUser.getVerifyIdcard() == newUser.getVerifyIdcard() &&
                    oldUser.getRealPerson() == newUser.getRealPerson() &&
                    oldUser.getOnlineStatus() == newUser.getOnlineStatus() &&
                    isSameValue(oldUser.getAge(), newUser.getAge());    // 年龄变化需要刷新
        }

        // 辅助方法：处理可能的 null 值
        public boolean isSameValue(Object value1, Object value2) {
            return value1 == null ? value2 == null : value1.equals(value2);
        }
    };

    public HomeListAdapter( ArrayList data,int mLayoutId,Context context) {
        // The layout id and the initial list come from the caller, so one adapter class can serve
        // different row layouts.
        super(mLayoutId,data);
        // Child clicks on these ids reach the child-click listener; per convert, the first is the
        // follow icon and the last is the avatar.
        addChildClickViewIds(R.id.chat, R.id.tv_detail, R.id.user_header);
        setHasStableIds(true);
        this.context = context;
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, Object object) {


        HomeListBean.DataDTO dataDTO = (HomeListBean.DataDTO) object;
        if (dataDTO == null || context == null) return;

        // 1. 加载头像
        ImageView avatarImg = holder.getView(R.id.user_header);
        String imgHead = dataDTO.getImgHead();
        String constStarImg = dataDTO.getConstStarImg();
        // With no head image, the constellation image stands in as the avatar; when both are
        // missing, the avatar is cleared.
        if (TextUtils.isEmpty(imgHead)){
            if (constStarImg !=null){
                GlideUtil.loadImageNoAnimate(avatarImg,constStarImg);
            } else {
                Glide.with(avatarImg).clear(avatarImg);
            }
        } else {
            GlideUtil.loadImageNoAnimate(avatarImg,imgHead);
        }

        String nickName = dataDTO.getNickName();
        nickName = nickName != null ? dataDTO.getNickName() : "";
        holder.setText(R.id.user_name, nickName);

        //2.认证图标
        ImageView ivBadge = holder.getView(R.id.is_personal);
        GlideUtil.setBadgeIcon(ivBadge, dataDTO.getVerifyIdcard(), dataDTO.getRealPerson());
        // 3. 头像框 - 使用 Glide 加载，如果为空则隐藏
        ImageView ivBorder = holder.getView(R.id.svg_head);
        String imgBorderHeadPng = dataDTO.getImgBorderHeadPng();
        // The frame view is hidden when there is no URL, so rows without a frame show nothing over
        // the avatar.
        if (TextUtils.isEmpty(imgBorderHeadPng)) {
            ivBorder.setVisibility(View.GONE);
        } else {
            ivBorder.setVisibility(View.VISIBLE);
            GlideUtil.loadImageWithFallback(ivBorder, imgBorderHeadPng);
        }

        RoundRelativeLayout ll_constellation_tag = holder.getView(R.id.star_img_lay);
        ImageView iv_constellation_icon = holder.getView(R.id.star_img);
        TextView tv_constellation = holder.getView(R.id.star_name);

        //副文本显示
        TextView tvDistance = holder.getView(R.id.tv_loc);//距离
        ImageView ivList = holder.getView(R.id.iv_loc);
        TextView tvContent = holder.getView(R.id.tv_content);//内容
        String introduce = dataDTO.getIntroduce();
        // An empty or null intro shows a fixed placeholder sentence.
        if(TextUtils.isEmpty(introduce)){
            tvContent.setText("这个人很懒,什么也没有留下");
        } else {
            tvContent.setText(introduce);
        }

        //4. 背景颜色
        String constStarBg = dataDTO.getConstStarBg();
        if (!TextUtils.isEmpty(constStarBg)) {
            try {
                // An unparseable colour string, such as "#12", throws IllegalArgumentException and
                // leaves the tag transparent instead of failing the bind.
                ll_constellation_tag.setBackgroundColor(Color.parseColor(constStarBg));
            } catch (IllegalArgumentException e) {
                ll_constellation_tag.setBackgroundColor(Color.TRANSPARENT);
            }
        } else {
            ll_constellation_tag.setBackgroundColor(Color.TRANSPARENT);
        }
        // 4.1 星座图标
        if (constStarImg != null) {
            GlideUtil.loadCircleImage(iv_constellation_icon , constStarImg);
        } else {
            Glide.with(iv_constellation_icon).clear(iv_constellation_icon);
        }

        // 4.2 星座名称
        String constStarName = dataDTO.getConstStarName();
        constStarName = constStarName != null ? constStarName : "";
        tv_constellation.setText(constStarName);

        //5.性别图标
        ImageView genderIcon = holder.getView(R.id.sex);
        Integer gender = dataDTO.getGender();
        // Only 0 selects the first background resource; null, 1 and any other value use the
        // second.
        if (gender != null && gender == 0) {
            // 女性
            genderIcon.setBackgroundResource(R.mipmap.man_s);
        } else {
            // 男性（如果gender为1或其他值，默认使用男性图标）
            genderIcon.setBackgroundResource(R.mipmap.gril);
        }

        //6.关注
        String  localUserCode = SpUtil.getString(context,"user_id","");
        // The stored "user_id" defaults to "", and it is compared with the row's userCode so the
        // follow icon is hidden on the current user's own row.
        ImageView iv_follow =holder.getView(R.id.chat);
        //当前用户不显示关注
        if (localUserCode.equals(dataDTO.getUserCode())){
            iv_follow.setVisibility(View.GONE);
        } else {
            iv_follow.setVisibility(View.VISIBLE);
        }


        //年龄
        String age = dataDTO.getAge();
        // A null or empty age becomes "" before being written.
        age = !TextUtils.isEmpty(age) ? age : "";
        holder.setText(R.id.tv_age, age);

        //距离
        String ipInfo = dataDTO.getIpInfo();
        // Location text is written only when present.
        if (!TextUtils.isEmpty(ipInfo)) {
            holder.setText(R.id.tv_loc, ipInfo);
        }

        tvDistance.setVisibility(View.GONE);
        ivList.setVisibility(View.GONE);

    }


    @Override
    public long getItemId(int position) {
        // The order is a non-zero id, then the userCode hash, then the position. For example, an
        // id of 0 with the code "abc" returns "abc".hashCode(), and an item with neither falls
        // back to its current position.
        HomeListBean.DataDTO item = (HomeListBean.DataDTO) getItem(position);
        if (item != null) {
            // 优先使用 ID，如果 ID 不可用则使用 userCode 的 hashCode
            if (item.getId() != 0) {
                return item.getId();
            } else {
                String userCode = item.getUserCode();
                if (!TextUtils.isEmpty(userCode)) {
                    return userCode.hashCode();
                }
            }
        }
        return position;
    }
}
