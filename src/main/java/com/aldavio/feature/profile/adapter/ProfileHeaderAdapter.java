/*
 * Renders the profile page header as one row: banner images or a placeholder, avatar with an
 * optional animated SVGA border, nickname, ID, zodiac badge, gender, follow and fan counts,
 * introduction, and a horizontal list driven by an adapter supplied from outside. Callers fill the
 * public fields before the row is bound. Each bind reads those fields again, so changing any of
 * them needs a rebind to show. Clicks on back, avatar, ID, edit and settings are forwarded to
 * OnHeaderActionListener.
 */
package com.aldavio.feature.profile.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.feature.profile.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * 个人资料头部适配器 负责轮播图、标签等复杂视图的显示
 */

public class ProfileHeaderAdapter extends RecyclerView.Adapter<ProfileHeaderAdapter.ViewHolder> {
    public final Context context;
    /**
     * Final and created empty, so callers fill it in place. Whether it is empty decides between
     * the banner and the placeholder image.
     */
    public final ArrayList<String> bannerImages = new ArrayList<>();
    /**
     * When null, the photo list keeps whatever layout manager and adapter it already had. When
     * set, it is attached again on every bind.
     */
    public CommonAdapter tagAdapter;
    /**
     * Drives the edit button's visibility. The default true shows it.
     */
    public boolean editable = true;
    /**
     * Drives the settings button's visibility. The default false hides it.
     */
    public boolean hasMoreAction = false;
    /**
     * Checked when each click happens, so it may be set or replaced after binding. While it is
     * null, clicks do nothing.
     */
    public OnHeaderActionListener listener;
    /**
     * When null, every user-dependent view is skipped, but the tag list, banner, edit and settings
     * visibility are still applied.
     */
    public UserInfoBean.DataDTO userInfo;

    public ProfileHeaderAdapter(Context context) {
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final Banner bannerView;
        public final ImageView bannerPlaceholder;
        public final ImageView backView;
        public final ImageView avatarView;
        public final ImageView editView;
        public final ImageView settingsView;
        public final TextView nicknameView;
        public final ImageView verifyIcon;
        public final RoundRelativeLayout starBgLayout;
        public final ImageView starIcon;
        public final TextView starNameView;
        public final ImageView genderIcon;
        public final TextView idView;
        public final SVGAImageView borderSvgView;
        public final TextView introduceView;
        public final LinearLayout officialTipLayout;
        public final TextView focusCountView;
        public final TextView fansCountView;
        public final RecyclerView photoList;

        public ViewHolder(View itemView) {
            super(itemView);
            bannerView = itemView.findViewById(R.id.banner);
            bannerPlaceholder = itemView.findViewById(R.id.iv_banner_placeholder);
            backView = itemView.findViewById(R.id.iv_back);
            editView = itemView.findViewById(R.id.iv_edit);
            settingsView = itemView.findViewById(R.id.iv_settings);
            LinearLayout nicknameLayout = itemView.findViewById(R.id.ll_nickname);
            nicknameView = itemView.findViewById(R.id.tv_nickname);
            verifyIcon = itemView.findViewById(R.id.iv_verify_icon);
            starBgLayout = itemView.findViewById(R.id.const_star_bg_layout);
            starIcon = itemView.findViewById(R.id.iv_const_star_icon);
            starNameView = itemView.findViewById(R.id.tv_const_star_name);
            genderIcon = itemView.findViewById(R.id.iv_gender);
            idView = itemView.findViewById(R.id.tv_id);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            borderSvgView = itemView.findViewById(R.id.border_svg_view);
            introduceView = itemView.findViewById(R.id.tv_introduce);
            officialTipLayout = itemView.findViewById(R.id.ll_official_tip);
            focusCountView = itemView.findViewById(R.id.tv_focus_count);
            fansCountView = itemView.findViewById(R.id.tv_fans_count);
            TextView focusLabel = itemView.findViewById(R.id.tv_focus_label);
            TextView fansLabel = itemView.findViewById(R.id.tv_fans_label);
            photoList = itemView.findViewById(R.id.photo_list);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.item_layout_header, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewHolder profileHolder = holder;

        // 设置控件点击监听器
        profileHolder.backView.setOnClickListener(view -> {
            // 回调返回按钮点击
            if (listener != null) {
                listener.onBackClick();
            }
        });

        profileHolder.avatarView.setOnClickListener(view -> {
            if (listener != null && userInfo != null) {
                // The head image URL is read from userInfo at click time, not captured at bind
                // time.
                listener.onImageClick(userInfo.getImgHead());
            }
        });

        profileHolder.idView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onIdClick();
            }
        });

        profileHolder.editView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onEditClick();
            }
        });

        profileHolder.settingsView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onSettingsClick();
            }
        });

        // 设置标签列表
        if (tagAdapter != null) {
            // A new horizontal LinearLayoutManager and item animator are created on each bind,
            // replacing the previous ones.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            profileHolder.photoList.setLayoutManager(layoutManager);
            profileHolder.photoList.setItemAnimator(new DefaultItemAnimator());
            profileHolder.photoList.setAdapter(tagAdapter);
        }

        if (userInfo != null) {
            profileHolder.nicknameView.setText(userInfo.getNickName());

            // The user code is prefixed with "ID:" by string concatenation, so a code of 1024
            // shows as "ID:1024".
            profileHolder.idView.setText("ID:" + userInfo.getUserCode());

            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB". An unparseable
            // value throws, is logged, and leaves the existing background unchanged, as does an
            // empty value.
            if (!TextUtils.isEmpty(userInfo.getConstStarBg())) { // 星座背景颜色
                try {
                    profileHolder.starBgLayout.setBackgroundColor(Color.parseColor(userInfo.getConstStarBg()));
                } catch (Exception e) {
                    AppLog.logException(e);
                }
            }

            // 星座图标
            String constStarImg = userInfo.getConstStarImg();
            GlideUtil.loadCircleImage(profileHolder.starIcon, constStarImg);

            // 星座名称
            String constStarName = userInfo.getConstStarName();
            profileHolder.starNameView.setText(constStarName);

            // 头像
            GlideUtil.loadCircleImage(profileHolder.avatarView, userInfo.getImgHead());
            // 头像边框
            String imgBorderHead = userInfo.getImgBorderHead();
            // The border animation is only attempted when the view exists and a URL is given.
            // Otherwise the border view is left as it was.
            if (profileHolder.borderSvgView != null && !TextUtils.isEmpty(imgBorderHead)) {
                // A new parser is created on each bind. decodeFromURL reports its result later
                // through the callback below.
                SVGAParser svgaParser = new SVGAParser(context);
                try {
                    svgaParser.decodeFromURL(new URL(imgBorderHead), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                            // clear() drops the previous video before the newly decoded one is set
                            // and started.
                            if (profileHolder.borderSvgView != null) {
                                profileHolder.borderSvgView.clear();
                                profileHolder.borderSvgView.setVideoItem(svgaVideoEntity);
                                profileHolder.borderSvgView.startAnimation();
                            }
                        }

                        // Decode failures are ignored, so the border view keeps whatever it showed
                        // before.
                        @Override
                        public void onError() {

                        }
                    }, null);
                } catch (MalformedURLException mue) {
                    // new URL throws for strings without a recognised protocol. The exception is
                    // logged and no decode starts.
                    AppLog.logException(mue);
                }
            }

            String focusCountText;
            // A null count shows "0"; otherwise the number is converted by concatenation, so 42
            // becomes "42".
            if (userInfo.getNumFocus() != null) { // 关注数
                focusCountText = userInfo.getNumFocus() + "";
            }  else {
                focusCountText = "0";
            }

            profileHolder.focusCountView.setText(focusCountText);

            String fansCountText;
            // Same rule as the follow count: null shows "0".
            if (userInfo.getNumFans() != null) { // 粉丝数
                fansCountText = userInfo.getNumFans() + "";
            } else {
                fansCountText = "0";
            }

            profileHolder.fansCountView.setText(fansCountText);

            String introduce;
            // A null or empty introduction falls back to a fixed placeholder sentence.
            if (TextUtils.isEmpty(userInfo.getIntroduce())) {
                introduce = "这个人很懒，什么也没有留下";
            } else {
                introduce = userInfo.getIntroduce();
            }

            profileHolder.introduceView.setText(introduce);

            // 用户性别
            int gender = 0;
            // A null gender defaults to 0, so the male icon is used. Any non-zero value, not only
            // 1, selects the female icon.
            if (userInfo.getGender() != null) {
                gender = userInfo.getGender();
            }

            int genderIconResId;
            if (gender == 0) {
                genderIconResId = R.mipmap.icon_user_male;
            } else {
                genderIconResId = R.mipmap.icon_user_female;
            }

            profileHolder.genderIcon.setImageResource(genderIconResId);

            // 官方人员提示
            if ("官方客服".equals(userInfo.getNickName()) || "系统消息".equals(userInfo.getNickName())) {
                profileHolder.officialTipLayout.setVisibility(View.GONE);
            } else {
                profileHolder.officialTipLayout.setVisibility(View.VISIBLE);
            }

            // 认证标志
            Integer verifyIdcard = userInfo.getVerifyIdcard();
            Integer realPerson = userInfo.getRealPerson();
            // Both verification flags are passed unchanged, possibly null, to
            // GlideUtil.setBadgeIcon, which chooses the badge.
            GlideUtil.setBadgeIcon(profileHolder.verifyIcon, verifyIdcard, realPerson);
        }

        // When there are no images, the banner is hidden and a center-cropped placeholder drawable
        // is shown in its place.
        if (bannerImages != null && !bannerImages.isEmpty()) {
            profileHolder.bannerView.setVisibility(View.VISIBLE);
            profileHolder.bannerPlaceholder.setVisibility(View.GONE);

            // 设置轮播图适配器
            BannerImageAdapter<String> bannerImageAdapter = new BannerImageAdapter<String>(bannerImages) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    GlideUtil.loadTransformedImage(holder.imageView, data);
                }
            };

            profileHolder.bannerView.setAdapter(bannerImageAdapter);
        } else {
            profileHolder.bannerView.setVisibility(View.GONE);
            profileHolder.bannerPlaceholder.setVisibility(View.VISIBLE);
            profileHolder.bannerPlaceholder.setScaleType(ImageView.ScaleType.CENTER_CROP);
            profileHolder.bannerPlaceholder.setImageResource(R.drawable.ic_banner_placeholder);
        }

        // 更新编辑按钮可见性
        profileHolder.editView.setVisibility(editable ? View.VISIBLE : View.GONE);

        // 设置更多操作可见性
        profileHolder.settingsView.setVisibility(hasMoreAction ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // The header is always a single row, even before userInfo is set.
        return 1;
    }

    // 定义回调接口
    public interface OnHeaderActionListener {
        void onBackClick();

        void onIdClick();

        void onEditClick();

        /**
         * Receives the head image URL taken from userInfo when the avatar is tapped.
         */
        void onImageClick(String imageUrl);

        void onSettingsClick();
    }
}
