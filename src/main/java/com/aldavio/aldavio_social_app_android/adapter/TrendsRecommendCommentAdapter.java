/*
 * Renders one post's detail list: position 0 is a header card for the post in dataDTO, and every
 * later position is a comment row. getItemViewType marks position 0 as TEXT_TYPE, so
 * onCreateDefViewHolder builds a TextViewHolder from the second layout id. onBindViewHolder runs
 * the base bind, which calls convert, then fills the header: author, star badge, text, counts,
 * like state, first image or video cover, and a 10-column grid of likers' avatars. Tapping the
 * cover image opens seeMaxImg. Child views in both kinds of row are registered for the base
 * adapter's child-click callbacks, so the screen that owns the adapter handles likes, replies,
 * sharing and chat.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.bean.ImageViewInfo;
import com.aldavio.feature.square.bean.LikeListBean;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.ui.bean.TrendsCommentListBean;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.aldavio_social_app_android.ui.activity.my.ImageLookActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.PersonalHomePageActivity;
import com.aldavio.aldavio_social_app_android.util.DensityUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.aldavio.core.ui.view.RadiuImageView;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.previewlibrary.GPreviewBuilder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TrendsRecommendCommentAdapter extends BaseQuickAdapter<TrendsCommentListBean.DataDTO, BaseViewHolder> {
    /**
     * Rebuilt on every header bind over dataLikeList and attached to the header's nested
     * RecyclerView.
     */
    CommonAdapter<LikeListBean.DataBean> commonAdapter;
    /**
     * View type returned only for position 0. Any other value goes through the base adapter's
     * default path.
     */
    private final int TEXT_TYPE = 1;//文本类型
    /**
     * Layout for the header row, taken from the second constructor layout id.
     */
    int mTextLayoutResId;
    private Context context;
    private Activity activity;
    /**
     * The post shown in the header. Comment rows also use its star image as the avatar when a
     * commenter has none.
     */
    private SquareRecommendBean.DataBean dataDTO;
    private List<TrendsCommentListBean.DataDTO> data = null;
    private List<LikeListBean.DataBean> dataLikeList = new ArrayList<>();
    /**
     * Text shown in the header in place of the post's own content whenever it is non-empty.
     */
    private String content;

    /**
     * layoutResId needs at least two entries: index 0 is the comment-row layout and index 1 is the
     * header layout. Fewer than two throws ArrayIndexOutOfBoundsException.
     */
    public TrendsRecommendCommentAdapter(String content, List<TrendsCommentListBean.DataDTO> data, List<LikeListBean.DataBean> dataLikeList, Activity activity, Context context, SquareRecommendBean.DataBean dataDTO, int... layoutResId) {
        super(layoutResId[0], data);
        this.data = data;
        this.activity = activity;
        this.context = context;
        this.dataDTO = dataDTO;
        this.content = content;
        this.dataLikeList = dataLikeList;
        mTextLayoutResId = layoutResId[1];

    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Only position 0 gets this type, so at most one header holder is on screen at a time.
        if (viewType == TEXT_TYPE) {
            return new TextViewHolder(getItemView(mTextLayoutResId, parent));
        }
        return super.onCreateDefViewHolder(parent, viewType);

    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        // Position 0 always becomes the header, so the first element of data is never drawn as a
        // comment.
        if (position == 0) {
            viewType = TEXT_TYPE;
        } else {
            viewType = super.getItemViewType(position);
        }
        return viewType;
    }

    @Override
    protected void convert(BaseViewHolder helper, TrendsCommentListBean.DataDTO item) {
        // The header is filled in onBindViewHolder, so this row is left untouched here.
        if (helper.getAdapterPosition() == 0) {
        } else {
            String img_head_com = item.getImgHead();
            if (StringUtils.isEmpty(img_head_com)) {
                GlideUtil.GlideCircularImg(dataDTO.getConstStarImg(), helper.getView(R.id.user_header_com));
            } else {
                GlideUtil.GlideCircularImg(img_head_com, helper.getView(R.id.user_header_com));
            }
            helper.setText(R.id.user_name, item.getNickName());
            helper.setText(R.id.release_time, item.getGmtCreate());

            TextView tvContent = helper.getView(R.id.release_content);

            // A reply names its target, for example nickname "Ann": the text becomes "回复@Ann"
            // followed by the content. The span then colours characters 3 to 6, which is just
            // "Ann", because the prefix "回复@" is three characters long.
            if (TextUtils.isEmpty(item.getCommentUserCode())) {
                tvContent.setText(item.getContent());
            } else {
                SpannableString spannableString = new SpannableString("回复@" + item.getCommentNickName() + item.getContent());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(helper.itemView.getContext().getResources().getColor(R.color.color_commodity_pai));
                spannableString.setSpan(foregroundColorSpan, 3, 3 + item.getCommentNickName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvContent.setText(spannableString);
            }
            // Both a long press on the row and a long press on the content are reported. Taps on
            // the avatar, the reply button and the content are also routed to the owner's
            // child-click listener.
            helper.addOnLongClickListener(R.id.ll_root);
            helper.addOnClickListener(R.id.user_header_com);
            helper.addOnClickListener(R.id.tv_reply);
            helper.addOnClickListener(R.id.release_content);
            helper.addOnLongClickListener(R.id.release_content);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base bind runs convert first. The header-specific work below then overwrites the
        // views of position 0.
        super.onBindViewHolder(holder, position);
        if (holder instanceof TextViewHolder) {
            RecyclerView recyclerview = holder.getView(R.id.recyclerview);
            // Ten columns per row. The cell width set in onViewHolderCreated matches this, one
            // tenth of the screen each.
            recyclerview.setLayoutManager(new GridLayoutManager(context, 10));
            recyclerview.setItemAnimator(new DefaultItemAnimator());
            // The list is only switched to VISIBLE here. When there are no likes it keeps the
            // visibility it already has.
            if (dataLikeList.size() != 0) {
                recyclerview.setVisibility(View.VISIBLE);
            }
            commonAdapter = new CommonAdapter<LikeListBean.DataBean>(context, R.layout.item_like_list, dataLikeList) {
                @Override
                protected void convert(ViewHolder holder1, LikeListBean.DataBean element, int position) {
                    ImageView userHeader = holder1.getView(R.id.user_header);
                    GlideUtil.GlideUrlRadianImg(element.getImgHead(), userHeader);
                    holder1.setOnClickListener(R.id.root, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // Tapping an avatar opens that liker's personal home page, passing
                            // type "3" and their user code.
                            bundle.putString("type", "3");
                            bundle.putString("user_id", element.getUserCode());
                            IntentUtil.overlay(context, PersonalHomePageActivity.class, bundle);
                        }
                    });
                }

                @Override
                public void onViewHolderCreated(ViewHolder holder, View itemView) {
                    super.onViewHolderCreated(holder, itemView);
                    int width = DensityUtils.getScreenWidth(itemView.getContext());
                    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
                    // On a 1080 px wide screen each avatar cell is 108 px, so ten cells fill one
                    // row.
                    params.width = width / 10;
                    holder.itemView.setLayoutParams(layoutParams);
                }
            };
            recyclerview.setAdapter(commonAdapter);


            ImageView i_go_chat = holder.getView(R.id.go_chat);
            // The default of "" keeps the equals call below non-null when no user id is stored.
            String user_id = SpUtil.getString(context, "user_id", "");
            RoundRelativeLayout star_img_lay = holder.getView(R.id.star_img_lay);
            ImageView start_img = holder.getView(R.id.star_img);
            TextView star_name = holder.getView(R.id.star_name);
            // Color.parseColor throws IllegalArgumentException if getConstStarBg is not a valid
            // colour string.
            star_img_lay.setBackgroundColor(Color.parseColor(dataDTO.getConstStarBg()));
            GlideUtil.GlideCircularImg(dataDTO.getConstStarImg(), start_img);
            star_name.setText(dataDTO.getConstStarName());

            ImageView sex = holder.getView(R.id.sex);
            ImageView user_personal = holder.getView(R.id.is_personal);
            // The real-person badge starts GONE and is loaded and shown only for a real person.
            user_personal.setVisibility(View.GONE);
            if (dataDTO.getRealPerson() != 0) {
                user_personal.setVisibility(View.VISIBLE);
                GlideUtil.GlideLocalImg(R.mipmap.personal_is, user_personal);
            }
            if (dataDTO.getGender() == 0) {
                sex.setBackgroundResource(R.mipmap.man_s);
            } else {
                sex.setBackgroundResource(R.mipmap.gril);
            }
            // The chat button is hidden on the viewer's own post.
            if (user_id.equals(dataDTO.getUserCode())) {
                i_go_chat.setVisibility(View.GONE);
            } else {
                i_go_chat.setVisibility(View.VISIBLE);
            }

            // The header's user details are filled only when the post has an id.
            if (!StringUtils.isEmpty(dataDTO.getId())) {
                String img_head = dataDTO.getImgHead();
                if (StringUtils.isEmpty(img_head)) {
                    GlideUtil.GlideCircularImg(dataDTO.getConstStarImg(), ((TextViewHolder) holder).userHeader);
                } else {
                    GlideUtil.GlideCircularImg(img_head, ((TextViewHolder) holder).userHeader);
                }
                TextViewHolder headViewHolder = (TextViewHolder) holder;
                headViewHolder.userName.setText(dataDTO.getNickName());
                if (StringUtils.isEmpty(dataDTO.getImgHead())) {
                    GlideUtil.GlideCircularImg(dataDTO.getConstStarImg(), headViewHolder.userHeader);
                } else {
                    GlideUtil.GlideCircularImg(dataDTO.getImgHead(), headViewHolder.userHeader);
                }
                // The avatar frame is loaded only when a border image URL exists. Otherwise the
                // frame view is hidden.
                if (TextUtils.isEmpty(dataDTO.getImgBorderHead())) {
                    headViewHolder.svgHead.setVisibility(View.GONE);
                } else {
                    headViewHolder.svgHead.setVisibility(View.VISIBLE);
                    if (context != null) {

                        Glide.with(context).load(dataDTO.getImgBorderHead()).into(headViewHolder.svgHead);
                    }
                }

                TextView noDataStyle = holder.getView(R.id.no_data_style);
                // The "no comments" label shows when the comment count is empty or zero, and is
                // hidden for any other count.
                if (!StringUtils.isEmpty(dataDTO.getNumComment())) {
                    if (dataDTO.getNumComment() == 0) {
                        noDataStyle.setVisibility(View.VISIBLE);
                    } else {
                        noDataStyle.setVisibility(View.GONE);
                    }
                } else {
                    noDataStyle.setVisibility(View.VISIBLE);
                }

                headViewHolder.releaseTime.setText(dataDTO.getGmtCreate());//时间
                // Non-empty constructor content takes priority. When it is empty, the post's own
                // content is used, and the view is hidden if that is empty too.
                if (TextUtils.isEmpty(content)) {
                    if (TextUtils.isEmpty(dataDTO.getContent())) {
                        headViewHolder.tv_content.setVisibility(View.GONE);
                    } else {
                        headViewHolder.tv_content.setVisibility(View.VISIBLE);
                        headViewHolder.tv_content.setText(dataDTO.getContent());
                    }
                } else {
                    headViewHolder.tv_content.setVisibility(View.VISIBLE);
                    headViewHolder.tv_content.setText(content);
                }
                headViewHolder.like.setText(dataDTO.getNumLike() + ""); //点赞数量
                // The same comment count fills two views: in brackets in the section title, and
                // plain on the comment button.
                headViewHolder.commentChildCount.setText("(" + dataDTO.getNumComment() + ")");//标题评论数量
                headViewHolder.commentCount.setText(dataDTO.getNumComment() + "");//评论

                Drawable nav_up = context.getResources().getDrawable(R.mipmap.like);
                Drawable nav_upChecked = context.getResources().getDrawable(R.mipmap.like_check);

                // Only a value of 1 shows the checked icon. Any other value shows the plain one.
                if (dataDTO.getLike() == 1) {
                    headViewHolder.like.setCompoundDrawablesWithIntrinsicBounds(nav_upChecked, null, null, null);

                } else {
                    headViewHolder.like.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
                }
                //图片或者视频
                if (StringUtils.isEmpty(dataDTO.getImgs()) && StringUtils.isEmpty(dataDTO.getVideoImg())) {
                    headViewHolder.video.setVisibility(View.GONE);
                    headViewHolder.mzBanner.setVisibility(View.GONE);

                } else {
                    // A video cover takes priority over images. For images, only the first URL is
                    // shown, for example "a.jpg,b.jpg" shows a.jpg.
                    if (!StringUtils.isEmpty(dataDTO.getVideoImg())) {
                        headViewHolder.videoLay.setVisibility(View.VISIBLE);
                        GlideUtil.GlideUrlRadianImg(dataDTO.getVideoImg().toString(), headViewHolder.video);
                    } else if (!StringUtils.isEmpty(dataDTO.getImgs())) {
                        headViewHolder.mzBanner.setVisibility(View.VISIBLE);
                        if (dataDTO.getImgs().contains(",")) {
                            GlideUtil.GlideUrlRadianImg(dataDTO.getImgs().split(",")[0], headViewHolder.mzBanner);
                        } else {
                            GlideUtil.GlideUrlRadianImg(dataDTO.getImgs(), headViewHolder.mzBanner);

                        }
                    }

                }
                // Tapping the cover opens the full image gallery, not just the single image shown.
                headViewHolder.mzBanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        seeMaxImg();
                    }
                });
            }
        }
        // These ids are registered for every row, header or comment. Ids missing from a row's
        // layout simply receive no clicks.
        holder.addOnClickListener(R.id.go_chat);
        holder.addOnClickListener(R.id.video_lay);
        holder.addOnClickListener(R.id.share);
        holder.addOnClickListener(R.id.like);
        holder.addOnClickListener(R.id.iv_report);
        holder.addOnClickListener(R.id.user_header);
        holder.addOnClickListener(R.id.comment);

    }

    /**
     * Splits the comma-separated image string into one preview entry per URL, so "a,b,c" gives
     * three entries. It then opens ImageLookActivity at the first entry with a numbered indicator.
     */
    private void seeMaxImg() {
        String imgs = dataDTO.getImgs();
        List<ImageViewInfo> data = new ArrayList<>();
        for (int i = 0; i < imgs.split(",").length; i++) {
            ImageViewInfo imageViewInfo = new ImageViewInfo();
            imageViewInfo.setUrl(imgs.split(",")[i]);
            data.add(imageViewInfo);
        }

        GPreviewBuilder.from(activity)
                .to(ImageLookActivity.class)
                .setData(data)
                .setSingleFling(true)
                .setSingleShowType(false)
                .setCurrentIndex(0)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();  //启动
    }

    /**
     * Looks up the header's views once, when the holder is created, so each bind reuses the cached
     * fields.
     */
    public static class TextViewHolder extends BaseViewHolder {
        private ImageView userHeader;
        private ImageView video;
        private RelativeLayout videoLay;
        private TextView userName;
        private TextView tv_content;
        private TextView releaseTime;
        private RadiuImageView mzBanner;
        private TextView like;
        private TextView commentCount, commentChildCount;
        SVGAImageView svgHead;

        public TextViewHolder(View view) {
            super(view);
            userHeader = (ImageView) itemView.findViewById(R.id.user_header);
            svgHead = (SVGAImageView) itemView.findViewById(R.id.svg_head);
            video = (ImageView) itemView.findViewById(R.id.video);
            videoLay = (RelativeLayout) itemView.findViewById(R.id.video_lay);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            releaseTime = (TextView) itemView.findViewById(R.id.release_time);
            mzBanner = (RadiuImageView) itemView.findViewById(R.id.mz_banner);
            like = (TextView) itemView.findViewById(R.id.like);
            commentCount = (TextView) itemView.findViewById(R.id.comment);
            commentChildCount = (TextView) itemView.findViewById(R.id.comment_count);
        }
    }

}
