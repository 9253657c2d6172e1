/*
 * Binds recommended square posts into a list, picking one of five row layouts for each post. The
 * multi-type delegate built in the main constructor sorts each post by its text, video and
 * comma-separated image string. convert first fills the parts every layout shares: the author
 * header, badges, time, like count and comment count. It then reads the stored view type to decide
 * which image or video views to fill. The saved user id decides whether a row shows the chat
 * button or the delete button. Taps on child views are only registered here, so the code that owns
 * the adapter must handle them.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

import java.util.List;

public class TrendsRecommendAdapter extends BaseQuickAdapter<SquareRecommendBean.DataBean, BaseViewHolder> {
    /**
     * Used to read the saved user id through SpUtil and to load the like drawables, so the main
     * constructor must supply it before any row is bound.
     */
    private Context context;
    private List<SquareRecommendBean.DataBean> data;
    /**
     * Set by the main constructor and by setLocalLike.
     */
    private boolean isLocalLike;

    public TrendsRecommendAdapter(List<SquareRecommendBean.DataBean> data, Context context, boolean isLocalLike) {
        super(data);
        this.isLocalLike = isLocalLike;
        this.context = context;
        this.data = data;
        // The delegate works out each post's view type from its fields before a row is created.
        // The image branch is tested before the video branch, so a post with both images and a
        // video is laid out by its images.
        setMultiTypeDelegate(new MultiTypeDelegate<SquareRecommendBean.DataBean>() {
            @Override
            protected int getItemType(SquareRecommendBean.DataBean dataDTO) {
                String content = dataDTO.getContent();
                String video = dataDTO.getVideo();
                String imgs = dataDTO.getImgs();
                // A post with text but no video and no images uses the plain text layout, type 0.
                if (!StringUtils.isEmpty(content) && StringUtils.isEmpty(video) && StringUtils.isEmpty(imgs)) {
                    return 0;
                } else {
                    if (!StringUtils.isEmpty(content) && !StringUtils.isEmpty(imgs)) {//文字+图片
                        if (!imgs.contains(",")) {//一张图
                            return 4;
                        } else {
                            // The image count decides the type. For example, "a,b" splits into 2
                            // entries and gives type 2, and "a,b,c,d" gives type 1. String.split
                            // drops trailing empty entries, so "a," splits into 1 entry and gives
                            // type 4.
                            String[] split = imgs.split(",");
                            if (split.length == 1) {//一张图
                                return 4;
                            } else if (split.length == 2) {
                                return 2;
                            } else if (split.length >= 3) {
                                return 1;
                            }
                        }
                    } else if (!StringUtils.isEmpty(content) && !StringUtils.isEmpty(video)) {//文字+视频
                        // This is reached only when imgs is empty, because a post with text and
                        // images was already handled above.
                        return 3;
                    } else if (StringUtils.isEmpty(content) && !StringUtils.isEmpty(imgs)) {//只有图片
                        if (!imgs.contains(",")) {//一张图
                            return 4;
                        } else {
                            String[] split = imgs.split(",");
                            if (split.length == 1) {//一张图
                                return 4;
                            } else if (split.length == 2) {
                                return 2;
                            } else if (split.length >= 3) {
                                return 1;
                            }
                        }

                    }else if(StringUtils.isEmpty(content) && !StringUtils.isEmpty(video)){
                        return 3;
                    }
                }
                // This is reached when content, video and imgs are all empty.
                return -1;
            }
        });
        // These layout ids must stay matched to the numbers returned by getItemType, because
        // convert switches on the same numbers.
        getMultiTypeDelegate().registerItemType(0, R.layout.item_squ_characters)//纯文字
                .registerItemType(1, R.layout.item_squ_characters_meet_with_img)//文字+三张及以上图片
                .registerItemType(2, R.layout.item_squ_characters_insufficient_img)//文字+两张图
                .registerItemType(3, R.layout.item_squ_characters_video)//文字+视频
                .registerItemType(4, R.layout.item_squ_characters_meet_first);//一张图
    }

    /**
     * Builds a single-layout adapter. It sets no delegate, context or like flag.
     */
    public TrendsRecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setLocalLike(boolean localLike) {
        isLocalLike = localLike;
    }

    /**
     * Called for each visible row. The shared header and counters are bound first, and then the
     * content area is filled according to the view type chosen by the delegate. Rows are recycled,
     * so every branch must set visibility explicitly.
     */
    @Override

    protected void convert(BaseViewHolder helper, SquareRecommendBean.DataBean item) {
        ImageView chatImg = helper.getView(R.id.chat);
        // Compares the saved user id with the author of the post; an empty default stands in when
        // no user id is saved.
        if (SpUtil.getString(context, "user_id", "").equals(item.getUserCode())) {
            chatImg.setVisibility(View.GONE);
        } else {
            chatImg.setVisibility(View.VISIBLE);
        }
        ImageView delete = helper.getView(R.id.delete);
        // The author's own posts show delete in place of chat. This second check sets the final
        // state of both views.
        if (SpUtil.getString(context, "user_id", "").equals(item.getUserCode())) {
            chatImg.setVisibility(View.GONE);
            delete.setVisibility(View.VISIBLE);
        } else {
            chatImg.setVisibility(View.VISIBLE);
            delete.setVisibility(View.GONE);
        }
        //标识
        RoundRelativeLayout fictionLay = helper.getView(R.id.star_img_lay);
        ImageView fictionImg = helper.getView(R.id.star_img);
        TextView fictionName = helper.getView(R.id.star_name);
        String color = "#F1EBFF";
        // The badge background is a fixed color on every row, whatever the star.
        fictionLay.setBackgroundColor(Color.parseColor(color));
        if (!StringUtils.isEmpty(item.getConstStarImg())) {
            GlideUtil.GlideCircularImg(item.getConstStarImg(), fictionImg);
        } else {
            // The view is cleared when there is no star image, so a recycled row does not keep the
            // previous post's badge.
            Glide.with(fictionImg.getContext()).clear(fictionImg);
            fictionImg.setImageDrawable(null);
        }
        fictionName.setText(item.getConstStarName());
        //显示年龄和性别
        LinearLayout ll_age = helper.getView(R.id.ll_age);
        ImageView sex = helper.getView(R.id.sex);
        TextView tv_age = helper.getView(R.id.tv_age);
        tv_age.setText(item.getAge());
        // Gender 0 shows the man icon. Any other value shows the girl icon.
        if (item.getGender() == 0) {
            sex.setBackgroundResource(R.mipmap.icon_man);
        } else {
            sex.setBackgroundResource(R.mipmap.icon_girl);
        }
        ImageView isPersonal = helper.getView(R.id.is_personal);
        if (item.getVerifyIdcard()==1){     //  实名认证
            GlideUtil.GlideLocalImgNew(R.mipmap.icon_real_name,isPersonal);
            isPersonal.setVisibility(View.VISIBLE);
        }
        // This check runs after the ID check, so when both flags are 1 the real-person icon
        // replaces the real-name icon.
        if (item.getRealPerson()==1){    // 真人认证 1为是
            GlideUtil.GlideLocalImgNew(R.mipmap.personal_is,isPersonal);
            isPersonal.setVisibility(View.VISIBLE);
        }
        // 既不是真人认证 也没有实名 不需要展示
        if (item.getRealPerson()==0&&item.getVerifyIdcard()==0){
            isPersonal.setVisibility(View.GONE);
        }

        ImageView header = helper.getView(R.id.user_header);
        // A post with a null or empty avatar falls back to the star image. If that is also empty,
        // the view is cleared.
        if (item.getImgHead() == null || item.getImgHead().equals("")) { //判断用户头像如果为空 则给值该明星的头像
            if (!StringUtils.isEmpty(item.getConstStarImg())) {
                GlideUtil.GlideCircularImg(item.getConstStarImg(), header);
            } else {
                Glide.with(header.getContext()).clear(header);
                header.setImageDrawable(null);
            }
        }else {
            if (item.getImgHead() != null && !item.getImgHead().equals("")) {
                GlideUtil.GlideCircularImg(item.getImgHead(), header);
            }
        }
        ImageView svg_head = helper.getView(R.id.svg_head);
        // The avatar frame is shown only when a frame image URL is present.
        if (TextUtils.isEmpty(item.getImgBorderHeadPng())) {
            svg_head.setVisibility(View.GONE);
        } else {
            svg_head.setVisibility(View.VISIBLE);
            GlideUtil.GlideUrlChatImg(item.getImgBorderHeadPng(), svg_head);
        }
        helper.setText(R.id.user_name, item.getNickName());
        // The creation time is shown with a fixed published suffix.
        helper.setText(R.id.tv_time, item.getGmtCreate() + "发布");

        TextView like = helper.getView(R.id.like);
        ImageView video = helper.getView(R.id.video);
        // Both like icons are loaded on every bind, and the like flag picks between them.
        Drawable likeDrawable = context.getResources().getDrawable(R.mipmap.like);
        Drawable likeDrawableCheck = context.getResources().getDrawable(R.mipmap.like_check);
        if (item.getLike() == 1) {
            like.setCompoundDrawablesWithIntrinsicBounds(likeDrawableCheck, null, null, null);
        } else {
            like.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);
        }
        // Integer division gives whole thousands. For example, 2500 shows "2k". Exactly 1000 is
        // not greater than 1000, so it shows "1000".
        if (item.getNumLike() > 1000) {
            helper.setText(R.id.like, (item.getNumLike() / 1000) + "k");
        } else {
            if (item.getNumLike() == 0) {
                // Zero likes shows a first-like prompt instead of a number.
                helper.setText(R.id.like, "抢首赞");
            } else {
                helper.setText(R.id.like, item.getNumLike() + "");
            }
        }
        // Uses the same thousands rule as likes, but zero comments is shown as "0".
        if (item.getNumComment() > 1000) {
            helper.setText(R.id.comment, (item.getNumComment() / 1000) + "k");
        } else {
            helper.setText(R.id.comment, item.getNumComment() + "");
        }

        TextView textView = helper.getView(R.id.expand_textview);
        TextView textShow = helper.getView(R.id.tv_all);
        // The "all" link is shown only when the item has an extended content URL.
        if (item.getContentExtendUrl() != null) {
            textShow.setVisibility(View.VISIBLE);
        } else {
            textShow.setVisibility(View.GONE);
        }
        String imgs = item.getImgs();
        String content = item.getContent();
        TextView moreImg = helper.getView(R.id.more_img);
        ImageView first_img = helper.getView(R.id.first_img);
        ImageView second_img = helper.getView(R.id.second_img);
        ImageView third_img = helper.getView(R.id.third_img);
        // The view type stored on the holder matches the delegate's result for this item, so each
        // case can rely on the image count that chose it.
        int layoutId = helper.getItemViewType();//根据viewType填充内容
        switch (layoutId) {
            case 0:
                textView.setVisibility(View.VISIBLE);
                textView.setText(item.getContent());
                break;
            case 1:
                if (StringUtils.isEmpty(content)) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(item.getContent());
                }
                // Type 1 is assigned only when imgs splits into three or more entries, so this
                // comma check takes the else branch.
                if (!imgs.contains(",")) {
                    GlideUtil.GlideUrlRadianImg(item.getImgs(), first_img);
                    second_img.setVisibility(View.INVISIBLE);
                    third_img.setVisibility(View.INVISIBLE);
                    moreImg.setVisibility(View.INVISIBLE);
                } else {
                    second_img.setVisibility(View.VISIBLE);
                    third_img.setVisibility(View.VISIBLE);
                    moreImg.setVisibility(View.VISIBLE);
                    String[] split = imgs.split(",");
                    moreImg.setVisibility(View.VISIBLE);
                    // The badge shows the total number of images. For example, "a,b,c,d" shows
                    // "4", while only the first three are loaded.
                    moreImg.setText(split.length + "");
                    GlideUtil.GlideUrlRadianImg(split[0], first_img);
                    GlideUtil.GlideUrlRadianImg(split[1], second_img);
                    GlideUtil.GlideUrlRadianImg(split[2], third_img);
                }
                break;
            case 2:
                if (StringUtils.isEmpty(content)) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(item.getContent());
                }
                // Type 2 guarantees exactly two split entries, so indexes 0 and 1 are in range.
                String[] split2 = imgs.split(",");
                GlideUtil.GlideUrlRadianImg(split2[0], first_img);
                GlideUtil.GlideUrlRadianImg(split2[1], second_img);
                break;
            case 3:
                if (StringUtils.isEmpty(content)) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(item.getContent());
                }
                // Loads the video cover image into the video view. Playback is left to the click
                // handlers.
                GlideUtil.GlideUrlRadianImg(item.getVideoImg().toString(), video);
                break;
            case 4:
                if (StringUtils.isEmpty(content)) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(item.getContent());
                }
                // Type 4 may hold a string with a trailing comma, such as "a,". Only the first
                // entry is passed as the URL.
                GlideUtil.GlideUrlRadianImg(imgs.split(",")[0], first_img);
        }


        // These calls only register the child views for taps. The click listener for item
        // children, set by the code that owns the adapter, receives the events and tells them
        // apart by view id.
        helper.addOnClickListener(R.id.like);
        helper.addOnClickListener(R.id.first_img);
        helper.addOnClickListener(R.id.second_img);
        helper.addOnClickListener(R.id.third_img);
        helper.addOnClickListener(R.id.video_play_max);
        helper.addOnClickListener(R.id.video);
        helper.addOnClickListener(R.id.chat);
        helper.addOnClickListener(R.id.user_header);
        helper.addOnClickListener(R.id.share);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.iv_report);
    }
}
