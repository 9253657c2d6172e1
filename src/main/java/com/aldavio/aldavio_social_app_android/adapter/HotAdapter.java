/*
 * Binds a feed of topic posts and picks one of four layouts per post from which of content, images
 * and video it carries: 0 is text only, 1 is one image or three or more, 2 is exactly two images
 * and 3 is video. Both constructors register the same rules and layouts; the three-argument one
 * also records childType, and a value of 1 hides the topic bar. Each bind compares the post's
 * userCode with the stored user_id to swap the chat button for delete. It then fills the avatar,
 * topic, like and comment counts, loads the images or video cover for the chosen type and
 * registers the child click ids for the host.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.HotTopicDeatilsListBean;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

import java.util.List;

public class HotAdapter extends BaseQuickAdapter<HotTopicDeatilsListBean.DataDTO, BaseViewHolder> {
    private Context context;
    /**
     * Stays 0 unless the three-argument constructor is used. Only the value 1 changes binding, by
     * hiding subject_lay.
     */
    private int childType;
    /**
     * Static, so every HotAdapter instance shares it. convert reloads it from user_id on each bind
     * before comparing.
     */
    public static String myUserCode = "";

    public HotAdapter(Context context, List<HotTopicDeatilsListBean.DataDTO> data) {
        super(data);
        this.context = context;

        // The checks run top to bottom, so a post with content, images and a video is typed by its
        // images and never gets 3.
        setMultiTypeDelegate(new MultiTypeDelegate<HotTopicDeatilsListBean.DataDTO>() {


            @Override
            protected int getItemType(HotTopicDeatilsListBean.DataDTO dataDTO) {
                //根据你的实体类来判断布局类型
                String content = dataDTO.getContent();
                String video = dataDTO.getVideo();
                String imgs = dataDTO.getImgs();
                if (!StringUtils.isEmpty(content) && StringUtils.isEmpty(video) && StringUtils.isEmpty(imgs)) {
                    //只有文字
                    return 0;
                } else if (!StringUtils.isEmpty(content) && !StringUtils.isEmpty(imgs)) {
                    //有文字和图片
                    if (imgs.contains(",")) {
                        // String.split drops trailing empty parts. For example, "a,b" gives 2
                        // parts and type 2, "a,b,c" gives 3 parts and type 1, "a," gives 1 part
                        // and type 1, and "," gives 0 parts and falls to -1.
                        String[] split = imgs.split(",");
                        if (split.length == 1) {
                            return 1;
                        } else if (split.length == 2) {

                            return 2;
                        } else if (split.length < 3) {

                            return -1;
                        } else {

                            return 1;
                        }
                    } else {
                        // No comma means the field holds a single image URL.
                        return 1;
                    }

                } else if (!StringUtils.isEmpty(content) && !StringUtils.isEmpty(video)) {
                    //有文字和视频
                    return 3;
                } else if (StringUtils.isEmpty(content) && !StringUtils.isEmpty(imgs)) {
                    //无文字只有图片
                    if (imgs.contains(",")) {
                        String[] split = imgs.split(",");
                        if (split.length == 1) {
                            return 1;
                        } else if (split.length == 2) {

                            return 2;
                        } else if (split.length < 3) {

                            return -1;
                        } else {

                            return 1;
                        }
                    } else {
                        return 1;
                    }

                } else if (StringUtils.isEmpty(content) && !StringUtils.isEmpty(video)) {
                    //无文字只有视频视频
                    return 3;
                } else {
                    // Reached only when content, imgs and video are all empty.
                    return -1;
                }
            }
        });
        //getMultiTypeDelegate 是关键  getItemType中返回的类型 与 registerItemType中的type一一对应
        getMultiTypeDelegate().registerItemType(0, R.layout.item_trends_characters)
                .registerItemType(1, R.layout.item_trends_characters_meet_with_img)
                .registerItemType(2, R.layout.item_trends_characters_insufficient_img)
                .registerItemType(3, R.layout.item_trends_characters_video);
    }


    /**
     * Uses the same type rules and layouts as the two-argument constructor, and also keeps
     * childType and loads the current user_id into the shared myUserCode.
     */
    public HotAdapter(Context context, List<HotTopicDeatilsListBean.DataDTO> data, int childType) {
        super(data);
        this.context = context;
        this.childType = childType;
        myUserCode = SpUtil.getString(context, "user_id", "");
        setMultiTypeDelegate(new MultiTypeDelegate<HotTopicDeatilsListBean.DataDTO>() {


            @Override
            protected int getItemType(HotTopicDeatilsListBean.DataDTO dataDTO) {
                //根据你的实体类来判断布局类型
                String content = dataDTO.getContent();
                String video = dataDTO.getVideo();
                String imgs = dataDTO.getImgs();

                if (!StringUtils.isEmpty(content) && StringUtils.isEmpty(video) && StringUtils.isEmpty(imgs)) {
                    //只有文字
                    return 0;
                } else if (!StringUtils.isEmpty(content) && !StringUtils.isEmpty(imgs)) {
                    //有文字和图片
                    if (imgs.contains(",")) {
                        String[] split = imgs.split(",");
                        if (split.length == 1) {
                            return 1;
                        } else if (split.length == 2) {

                            return 2;
                        } else if (split.length < 3) {

                            return -1;
                        } else {

                            return 1;
                        }
                    } else {
                        return 1;
                    }

                } else if (!StringUtils.isEmpty(content) && !StringUtils.isEmpty(video)) {
                    //有文字和视频
                    return 3;
                } else if (StringUtils.isEmpty(content) && !StringUtils.isEmpty(imgs)) {
                    //无文字只有图片
                    if (imgs.contains(",")) {
                        String[] split = imgs.split(",");
                        if (split.length == 1) {
                            return 1;
                        } else if (split.length == 2) {

                            return 2;
                        } else if (split.length < 3) {

                            return -1;
                        } else {

                            return 1;
                        }
                    } else {
                        return 1;
                    }

                } else if (StringUtils.isEmpty(content) && !StringUtils.isEmpty(video)) {
                    //无文字只有视频视频
                    return 3;
                } else {
                    return -1;
                }
            }
        });
        //getMultiTypeDelegate 是关键  getItemType中返回的类型 与 registerItemType中的type一一对应
        getMultiTypeDelegate().registerItemType(0, R.layout.item_trends_characters)
                .registerItemType(1, R.layout.item_trends_characters_meet_with_img)
                .registerItemType(2, R.layout.item_trends_characters_insufficient_img)
                .registerItemType(3, R.layout.item_trends_characters_video);
    }

    /**
     * Visibility is set in both directions for the reused views, because recycled holders keep
     * state from earlier items. Some views here are only ever shown, never reset:
     * user_name_subject.
     */
    @Override
    protected void convert(BaseViewHolder helper, HotTopicDeatilsListBean.DataDTO items) {
        ImageView chat = helper.getView(R.id.chat);
        RelativeLayout subjectLay = helper.getView(R.id.subject_lay);
        if (childType == 1) {
            subjectLay.setVisibility(View.GONE);
        } else {
            subjectLay.setVisibility(View.VISIBLE);
        }
        // Re-read on each bind, so a change to the stored user_id takes effect without recreating
        // the adapter.
        myUserCode = SpUtil.getString(context, "user_id", "");
        TextView delete = helper.getView(R.id.delete);

        // The user's own posts show delete and hide chat; posts by anyone else show chat and hide
        // delete.
        if (myUserCode.equals(items.getUserCode())) {
            chat.setVisibility(View.GONE);
            delete.setVisibility(View.VISIBLE);
        } else {
            chat.setVisibility(View.VISIBLE);
            delete.setVisibility(View.GONE);
        }
        ImageView userHeader = helper.getView(R.id.user_header);
        // Falls back to constStarImg when imgHead is null or empty, so the inner check below only
        // ever sees a non-empty imgHead.
        if (items.getImgHead() == null || items.getImgHead().equals("")) {
            GlideUtil.GlideCircularImg(items.getConstStarImg(), userHeader);
        } else {
            if (items.getImgHead() == null || items.getImgHead().equals("")) {
            } else {
                GlideUtil.GlideCircularImg(items.getImgHead(), userHeader);
            }
        }
        ImageView subjectImg = helper.getView(R.id.subject_img);
        TextView subjectCount = helper.getView(R.id.subject_title);
        TextView subjectSeeCount = helper.getView(R.id.subject_see_count);
        // The topic image, label and heat are bound for every layout type, even when childType 1
        // hides their container.
        GlideUtil.GlideUrlRadianImg(items.getTopicImg(), subjectImg);
        subjectCount.setText(items.getTopicLabel());
        subjectSeeCount.setText(items.getTopicHot());

        // user_name shows a fixed prefix followed by constStarName.
        helper.setText(R.id.user_name, "来自" + items.getConstStarName());
        // release_time is filled and then hidden for every row.
        helper.setText(R.id.release_time, items.getGmtCreate());
        ((TextView) helper.getView(R.id.release_time)).setVisibility(View.GONE);
        TextView like = helper.getView(R.id.like);
        ImageView video = helper.getView(R.id.video);
        // like_check marks a liked post (getLike() == 1); any other value shows like_red.
        Drawable empty = context.getResources().getDrawable(R.mipmap.like_red);
        Drawable check = context.getResources().getDrawable(R.mipmap.like_check);

        //判断是否点赞
        if (items.getLike() == 1) {
            like.setCompoundDrawablesWithIntrinsicBounds(check, null, null, null);
        } else {
            like.setCompoundDrawablesWithIntrinsicBounds(empty, null, null, null);
        }

        //判断点赞数量
        if (items.getNumLike() > 1000) {
            // Counts above 1000 are divided by 1000 and given a k suffix. Exactly 1000 is not
            // above the bound, so it shows as "1000".
            helper.setText(R.id.like, items.getNumLike() / 1000 + "k");
        } else {
            helper.setText(R.id.like, items.getNumLike() + "");
        }

        //判断评论数量
        if (items.getNumComment() > 1000) {
            // The comment count uses the same 1000 threshold and k suffix as likes.
            helper.setText(R.id.comment, items.getNumComment() / 1000 + "k");
        } else {
            helper.setText(R.id.comment, items.getNumComment() + "");
        }
        TextView expand_textview = helper.getView(R.id.expand_textview);
        TextView tvAll = helper.getView(R.id.tv_all);
        // tv_all appears for any non-null contentExtendUrl, including an empty one.
        if (items.getContentExtendUrl() != null) {
            tvAll.setVisibility(View.VISIBLE);
        } else {
            tvAll.setVisibility(View.GONE);
        }
        String imgs = items.getImgs();
        String content = items.getContent();

        // The image slots are fetched for every type, but only types 1 and 2 load images into
        // them.
        TextView moreImg = helper.getView(R.id.more_img);
        ImageView firstImg = helper.getView(R.id.first_img);
        ImageView secondImg = helper.getView(R.id.second_img);
        ImageView thirdImg = helper.getView(R.id.third_img);
        TextView share = helper.getView(R.id.share);

        //判断是否有话题
        if (!StringUtils.isEmpty(items.getTopicLabel())) {
            // The topic label is shown with a leading #. An empty label clears the text, so a
            // recycled row does not keep the previous topic.
            helper.setText(R.id.user_name_subject, "#" + items.getTopicLabel());
        } else {
            helper.setText(R.id.user_name_subject, "");
        }

        // Branches on the type the delegate computed for this item; -1 matches no case.
        switch (helper.getItemViewType()) {
            // The text-only layout gets its content set without any change to its visibility.
            case 0:
                expand_textview.setText(items.getContent());//文字布局
                break;
            case 1:

                //内容
                if (StringUtils.isEmpty(content)) {
                    expand_textview.setVisibility(View.GONE);
                } else {
                    expand_textview.setText(items.getContent());
                    expand_textview.setVisibility(View.VISIBLE);
                }

                // Type 1 with 3 or more parts reads split[2] and shows the total count in
                // moreImg. A "a," string has only one part, so it takes the single image path.
                if (imgs.split(",").length > 2) {
                    secondImg.setVisibility(View.VISIBLE);
                    thirdImg.setVisibility(View.VISIBLE);

                    moreImg.setVisibility(View.VISIBLE);

                    // moreImg shows the total part count: "a,b,c,d" puts "4" in moreImg and loads
                    // only a, b and c.
                    String[] split = imgs.split(",");
                    moreImg.setVisibility(View.VISIBLE);
                    moreImg.setText(split.length + "");
                    GlideUtil.GlideUrlRadianImg(split[0], firstImg);

                    GlideUtil.GlideUrlRadianImg(split[1], secondImg);
                    GlideUtil.GlideUrlRadianImg(split[2], thirdImg);

                } else {
                    // A single image, with any trailing commas dropped. The other slots become
                    // INVISIBLE, not GONE, so the row keeps its size.
                    GlideUtil.GlideUrlRadianImg(imgs.replace(",", ""), firstImg);

                    secondImg.setVisibility(View.INVISIBLE);
                    thirdImg.setVisibility(View.INVISIBLE);
                    moreImg.setVisibility(View.INVISIBLE);
                }

                break;
            case 2:
                //内容
                if (StringUtils.isEmpty(content)) {
                    expand_textview.setVisibility(View.GONE);
                } else {
                    expand_textview.setText(items.getContent());
                    expand_textview.setVisibility(View.VISIBLE);
                }
                // Type 2 is chosen only when the split gives exactly two parts, so both indexes
                // exist.
                String[] split = imgs.split(",");
                GlideUtil.GlideUrlRadianImg(split[0], firstImg);
                GlideUtil.GlideUrlRadianImg(split[1], secondImg);
                break;
            case 3:
                //内容
                if (StringUtils.isEmpty(content)) {
                    expand_textview.setVisibility(View.GONE);
                } else {
                    expand_textview.setText(items.getContent());
                    expand_textview.setVisibility(View.VISIBLE);
                }
                // Type 3 was chosen from the video field, but this reads videoImg, which may be
                // null.
                if (items.getVideoImg() != null) {
                    // Only the cover image is loaded here; the video address itself is not used in
                    // binding.
                    GlideUtil.GlideUrlRadianImg(items.getVideoImg().toString(), video);
                } else {
                    // Clearing the image stops a recycled holder from showing the previous post's
                    // cover.
                    video.setImageDrawable(null);
                }
                break;

        }
        //先设置需要点击的子控件的id

        helper.addOnClickListener(R.id.like);
        // These ids are registered on every bind. BaseQuickAdapter reports taps on them to its
        // item-child click listener, and the host tells them apart by view id.
        helper.addOnClickListener(R.id.first_img);
        helper.addOnClickListener(R.id.second_img);
        helper.addOnClickListener(R.id.third_img);
        helper.addOnClickListener(R.id.video_play_max);
        helper.addOnClickListener(R.id.video);
        helper.addOnClickListener(R.id.chat);
        helper.addOnClickListener(R.id.user_header);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.subject_lay);
        helper.addOnClickListener(R.id.share);


    }
}
