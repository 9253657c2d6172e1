/*
 * Binds a comment list under one recommended post: convert fills a comment row (avatar, nickname,
 * time and reply text) for every adapter position except 0. onBindViewHolder first runs the base
 * bind, then, whenever the holder is a TextViewHolder, fills the post part from recommendBean:
 * author header, text, media, counts, like icon and a 10-column grid of likers.
 * createBaseViewHolder decides which holder type a view gets. getItemId keys rows by comment id
 * because stable ids are enabled, and diffCallback compares comment items for DiffUtilHelper.
 * Image taps share one listener that opens a preview of the post's images.
 */
package com.aldavio.feature.square.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.ui.bean.TrendsCommentListBean;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.view.RadiuImageView;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.aldavio_social_app_android.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class TrendsRecommendCommentAdapter extends BaseQuickAdapter<TrendsCommentListBean.DataDTO, BaseViewHolder> {
    /**
     * Users who liked the post, shown in the grid. It starts as an empty list and is replaced only
     * by a non-null constructor argument, so later size and empty checks never see null unless it
     * is reassigned from outside.
     */
    public List likeList = new ArrayList<>();
    public final Activity activity;
    public final Context context;
    /**
     * Same list object that was handed to the base adapter as its data.
     */
    public final List commentList;
    public final SquareRecommendBean.DataBean recommendBean;
    /**
     * Both like drawables stay null when the constructor gets a null context; the like count then
     * keeps whatever compound drawable it already had.
     */
    public Drawable unlikedIcon;
    public Drawable likedIcon;
    /**
     * Created once, on the first post bind, around the likeList of that moment. Later binds reuse
     * it and only refresh its items.
     */
    public CommonAdapter gridAdapter;
    /**
     * When non-empty, this text replaces the post's own content in the post body.
     */
    public final String overrideContent;

    /**
     * Shared by all instances; compares comment items by id and visible fields.
     */
    public static final DiffUtilHelper.DiffCallback<TrendsCommentListBean.DataDTO> diffCallback = new CommentDiffCallback();

    // 在构造方法中初始化缓存
    public TrendsRecommendCommentAdapter(String overrideContent, ArrayList data, ArrayList likeList, Activity activity, Context context, SquareRecommendBean.DataBean recommendBean) {
        // Comment rows inflate this layout; the moment itself is the header view the screen adds.
        super(R.layout.item_trends_recommend_comment_layout, data);
        // Taps on these child ids are reported through the base adapter's child click callback,
        // not handled here.
        addChildClickViewIds(
                R.id.iv_comment_head
                , R.id.fl_comment_cl
                , R.id.tv_comment_content
                , R.id.iv_del
                , R.id.header_rl_video_container
                , R.id.tv_nickname_value
                , R.id.tv_like_icon_value
                , R.id.tv_like_count_icon_value
                , R.id.header_iv_avatar
                , R.id.tv_comment_icon_value
        );
        // Long-click ids too: the base adapter wires them on each holder as it is created, so
        // they must be known before the first row is made.
        addChildLongClickViewIds(R.id.fl_comment_ll, R.id.tv_comment_content);
        // Requires getItemId to return a per-row id. RecyclerView rejects this call once observers
        // are registered, so it must run in the constructor, before the adapter is attached.
        setHasStableIds(true); // 启用稳定ID
        this.activity = activity;
        this.context = context;
        this.recommendBean = recommendBean;
        this.overrideContent = overrideContent;

        // Kept only as a reference; rows are read through getData().
        commentList = data;

        // A null argument keeps the empty default list.
        if (likeList != null) {
            this.likeList = likeList;
        }

        // Icons are loaded once here and reused for every bind, not looked up per row.
        if (context != null) {
            this.unlikedIcon = ContextCompat.getDrawable(context, R.mipmap.comm_g323_trends_like_icon);
            this.likedIcon = ContextCompat.getDrawable(context, R.mipmap.comm_g323_square_like_icon);
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, TrendsCommentListBean.DataDTO item) {
        // Position 0 is the post row, so it gets no comment fields here. Its content comes from
        // onBindViewHolder.
        if (holder.getAdapterPosition() == 0) {
            return;
        }

        if (item == null) {
            return;
        }

        String img = item.getImgHead();
        ImageView iv = holder.getView(R.id.iv_comment_head);
        // Avatar falls back to the post's constStarImg when the comment has no head image. If both
        // are empty, the view is cleared.
        if (StringUtils.isEmpty(img)) {
            if (recommendBean != null && !StringUtils.isEmpty(recommendBean.getConstStarImg())) {
                GlideUtil.loadCircleImage(iv, recommendBean.getConstStarImg());
            } else {
                Glide.with(iv).clear(iv);
                iv.setImageDrawable(null);
            }
        } else {
            GlideUtil.loadCircleImage(iv, img);
        }

        String nickname = item.getNickName();
        // A null nickname shows as an empty string.
        holder.setText(R.id.header_tv_nickname, nickname != null ? item.getNickName() : "");

        // A null creation time shows as an empty string.
        holder.setText(R.id.tv_createTime, item.getGmtCreate() != null ? item.getGmtCreate() : "");

        TextView tv = holder.getView(R.id.tv_comment_content);

        String commentUserCode = item.getCommentUserCode();
        String commentNickName = item.getCommentNickName();
        String commentContent = item.getContent();

        // 如果 commentUserCode 为空字符串，则直接显示 commentContent
        if (TextUtils.isEmpty(commentUserCode)) {
            // 内容为空时默认为空字符串
            tv.setText(commentContent != null ? commentContent : "");
        } else {
            // Reply text is built as prefix + nickname + content with no separator. Example:
            // nickname "Tom" and content "hi" give "回复@Tomhi", and the color span covers indices 3
            // to 6, which is exactly "Tom".
            String prefix = "回复@";
            String displayNickname = commentNickName != null ? commentNickName : "";
            String displayContent = commentContent != null ? commentContent : "";

            String fullText = prefix + displayNickname + displayContent;

            SpannableString spannableString = new SpannableString(fullText);

            // The color comes from resources through the adapter's context, so this branch relies
            // on context being set.
            ForegroundColorSpan nicknameColorSpan = new ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.red));

            int prefixLength = prefix.length();
            int nicknameLength = displayNickname.length();
            // An empty nickname adds no span, so only the prefix and content appear, uncolored.
            if (nicknameLength > 0) {
                spannableString.setSpan(nicknameColorSpan, prefixLength, prefixLength + nicknameLength,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // 设置最终文本
            tv.setText(spannableString);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder createBaseViewHolder(@Nullable View view) {
        if (view != null) {
            // Only a view containing both the avatar border and the single-image view becomes a
            // TextViewHolder. Any other view gets a plain BaseViewHolder, so onBindViewHolder
            // skips the post section for it.
            if (view.findViewById(R.id.header_iv_avatar_border) != null && view.findViewById(R.id.iv_single) != null) {
                TextViewHolder holder = new TextViewHolder(view);
                // The post is the adapter header, to which the base adapter binds no child clicks.
                bindViewClickListener(holder, HEADER_VIEW);
                return holder;
            }
        }
        return super.createBaseViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Empty or null data defers to the base id for every position.
        List<TrendsCommentListBean.DataDTO> data = getData();
        if (data == null || data.isEmpty()) {
            return super.getItemId(position);
        }

        // 减去头部布局数量，获取在 data 中的索引
        int dataIndex = position - getHeaderLayoutCount();
        // Example: with one header, position 3 maps to data index 2. A negative index means a
        // header row, which keeps the base id.
        if (dataIndex < 0) {
            // 是头部布局的 position，调用父类方法
            return super.getItemId(position);
        }

        // Positions past the data, such as footers, all return -1.
        if (dataIndex >= data.size()) {
            return -1;
        }

        TrendsCommentListBean.DataDTO item = data.get(dataIndex);
        if (item != null && item.getId() != null) {
            // An int comment id widens to long. Rows whose item or id is null fall through to -1.
            return item.getId(); // 直接使用 int 类型，自动提升为 long
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int position) {
        // The base bind runs first, so the post fields set below overwrite whatever convert or the
        // base adapter put into the same views.
        super.onBindViewHolder(viewHolder, position);
        if (viewHolder instanceof TextViewHolder) {
            TextViewHolder holder = (TextViewHolder) viewHolder;
            // 绑定 RecyclerView 数据
            RecyclerView rvLikeContainer = viewHolder.getView(R.id.tv_rv_like_list);

            // The grid reads the current likeList reference on each bind.
            List list = this.likeList;

            String size = list != null ? String.valueOf(list.size()) : "null";

            // A recycled RecyclerView keeps its layout manager, so one is created only on first
            // use. Its 10 columns match the cell width of one tenth of the screen set in
            // LikeUserGridAdapter.
            if (rvLikeContainer.getLayoutManager() == null) {
                // 设置 10 列的 GridLayoutManager
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 10);
                rvLikeContainer.setLayoutManager(gridLayoutManager);
                rvLikeContainer.setItemAnimator(new DefaultItemAnimator());
            }

            // The first post bind creates the grid adapter and attaches it. Later binds only
            // notify that every existing item changed, so list size changes are not announced
            // here.
            if (this.gridAdapter == null) {
                this.gridAdapter = new LikeUserGridAdapter(this, context, list);

                rvLikeContainer.setAdapter(this.gridAdapter);
            } else {
                gridAdapter.notifyItemRangeChanged(0, gridAdapter.getItemCount());
            }

            // Attaches the shared grid adapter to a RecyclerView that has none, for example a
            // holder created after the adapter already existed.
            if (rvLikeContainer.getAdapter() == null) {
                rvLikeContainer.setAdapter(gridAdapter);
            }

            // 显示/隐藏控制
            if (list == null || list.isEmpty()) {
                // An empty or null like list hides the grid entirely.
                rvLikeContainer.setVisibility(View.GONE);
            } else {
                rvLikeContainer.setVisibility(View.VISIBLE);
                rvLikeContainer.requestLayout();
            }

            // Without a post bean, only the like grid above is bound, and the post views keep
            // their previous content.
            if (recommendBean == null) {
                return;
            }

            // The current user id comes from preferences and defaults to "", so equals below never
            // fails on null.
            String currentUserId = SpUtil.getString(context, "user_id", "");

            RoundRelativeLayout constStarBg = viewHolder.getView(R.id.header_rl_container_bg);
            ImageView constStarBgImg = viewHolder.getView(R.id.header_iv_const_star_icon);
            TextView constStarBgName = viewHolder.getView(R.id.header_tv_const_star_name);
            String constBg = recommendBean.getConstStarBg();

            // An empty background leaves the container's color unchanged. An unparsable value,
            // such as "abc", falls back to transparent instead of throwing.
            if (!StringUtils.isEmpty(constBg)) {
                try {
                    constStarBg.setBackgroundColor(Color.parseColor(constBg));
                } catch (IllegalArgumentException e) {
                    constStarBg.setBackgroundColor(Color.TRANSPARENT); // 设置为透明色
                }
            }

            String constStarImg = recommendBean.getConstStarImg();
            // Only a null URL skips loading here. An empty string is still passed to the loader.
            if (constStarImg != null) {
                GlideUtil.loadCircleImage(constStarBgImg, constStarImg);
            }

            String constName = recommendBean.getConstStarName() != null ? recommendBean.getConstStarName() : "";
            constStarBgName.setText(constName);

            ImageView sexView = viewHolder.getView(R.id.header_sex);
            Integer sex = recommendBean.getGender();
            // Gender 0 shows the female icon. Null or any other value shows the male icon.
            if (sex != null && sex == 0) {
                sexView.setBackgroundResource(R.mipmap.female_icon);
            } else {
                sexView.setBackgroundResource(R.mipmap.male_icon);
            }

            ImageView deleteIcon = viewHolder.getView(R.id.iv_del);
            ImageView auth = viewHolder.getView(R.id.header_auth_iv);
            // The badge is chosen from the identity-verification and real-person flags together.
            GlideUtil.setBadgeIcon(auth, recommendBean.getVerifyIdcard(), recommendBean.getRealPerson());

            // The delete icon is hidden when the post's user code equals the stored user id, and
            // shown otherwise.
            if (currentUserId.equals(recommendBean.getUserCode())) {
                deleteIcon.setVisibility(View.GONE);
            } else {
                deleteIcon.setVisibility(View.VISIBLE);
            }

            String id = "" + recommendBean.getId();
            // An empty post id stops here, so the avatar, text, counts, media and image listeners
            // below keep their values from the last bind.
            if (StringUtils.isEmpty(id)) {
                return;
            }

            String img = recommendBean.getImgHead();
            // The post avatar falls back to constStarImg, the same fallback the comment rows use.
            if (StringUtils.isEmpty(img)) {
                if (constStarImg != null) {
                    GlideUtil.loadCircleImage(holder.avatar, constStarImg);
                }
            } else {
                GlideUtil.loadCircleImage(holder.avatar, img);
            }

            String nickName = recommendBean.getNickName();
            holder.nickName.setText(nickName != null ? nickName : "");

            String imgBorderHead = recommendBean.getImgBorderHead();
            // The avatar frame is shown only when a border URL exists. Glide loads it into the
            // SVGA view as an ordinary image.
            if (TextUtils.isEmpty(imgBorderHead)) {
                holder.avatarBorder.setVisibility(View.GONE);
            } else {
                holder.avatarBorder.setVisibility(View.VISIBLE);

                if (context != null) {
                    Glide.with(context).load(imgBorderHead).into(holder.avatarBorder);
                }
            }

            TextView tv = viewHolder.getView(R.id.tv_empty_comment);
            Integer numComment = recommendBean.getNumComment();
            // A null comment count is treated as 0 for the hint, the label and the counter below.
            int numCommentInt = numComment != null ? numComment : 0;
            // The empty-comments hint appears only when the count is 0.
            if (numCommentInt == 0) {
                tv.setVisibility(View.VISIBLE);
            } else {
                tv.setVisibility(View.GONE);
            }

            String createTime = recommendBean.getGmtCreate() != null ? recommendBean.getGmtCreate() : "";
            holder.createTime.setText(createTime);

            // A non-empty overrideContent always wins. Otherwise the post content is shown, and
            // the view is hidden when that content is empty.
            if (TextUtils.isEmpty(overrideContent)) {
                String content = recommendBean.getContent();
                if (TextUtils.isEmpty(content)) {
                    holder.content.setVisibility(View.GONE);
                } else {
                    holder.content.setVisibility(View.VISIBLE);
                    holder.content.setText(content);
                }
            } else {
                holder.content.setVisibility(View.VISIBLE);
                holder.content.setText(overrideContent);
            }

            Integer numLike = recommendBean.getNumLike();
            // A null like count shows "0".
            String likeCountText = String.valueOf(numLike == null ? 0 : numLike);

            holder.likeCount.setText(likeCountText);

            // Example: a count of 5 sets the label to "(5)" and the counter to "5".
            String replaceCount = "(" + numCommentInt + ")";
            holder.commentCountLabel.setText(replaceCount);

            holder.commentCount.setText(String.valueOf(numCommentInt));

            Integer like = recommendBean.getLike();
            // Only like == 1 counts as liked. Null or any other value shows the unliked icon.
            if (like != null && like == 1) {
                if (likedIcon != null) {
                    holder.likeCount.setCompoundDrawablesWithIntrinsicBounds(likedIcon, null, null, null);
                }
            } else {
                if (unlikedIcon != null) {
                    holder.likeCount.setCompoundDrawablesWithIntrinsicBounds(unlikedIcon, null, null, null);
                }
            }

            String imgs = recommendBean.getImgs();
            String videoImg = recommendBean.getVideoImg();
            // A video thumbnail takes priority over images. When both are present, only the video
            // container is shown.
            boolean isVideo = videoImg != null && !StringUtils.isEmpty(videoImg.toString());
            boolean hasImages = !StringUtils.isEmpty(imgs);

            if (!hasImages && !isVideo) {
                holder.videoIcon.setVisibility(View.GONE);
                holder.singleImage.setVisibility(View.GONE);
                holder.videoContainer.setVisibility(View.GONE);
                holder.twoImageLayout.setVisibility(View.GONE);
                holder.gridLayout.setVisibility(View.GONE);
            } else if (isVideo) {
                holder.videoContainer.setVisibility(View.VISIBLE);
                holder.videoIcon.setVisibility(View.VISIBLE);
                holder.singleImage.setVisibility(View.GONE);
                holder.twoImageLayout.setVisibility(View.GONE);
                holder.gridLayout.setVisibility(View.GONE);

                String url = videoImg.toString();
                GlideUtil.loadTransformedImage(holder.videoIcon, url);
            } else if (!StringUtils.isEmpty(imgs)) {
                holder.videoContainer.setVisibility(View.GONE);
                holder.videoIcon.setVisibility(View.GONE);

                // The number of comma-separated URLs selects the layout. Example: "a,b,c" gives 3,
                // and a string without commas gives 1.
                int length = StringUtils.isEmpty(imgs) ? 0 :
                        (imgs.contains(",") ? imgs.split(",").length : 1);

                if (length == 1) {
                    holder.singleImage.setVisibility(View.VISIBLE);
                    holder.twoImageLayout.setVisibility(View.GONE);
                    holder.gridLayout.setVisibility(View.GONE);

                    // With one image, the whole imgs string is used as the URL.
                    GlideUtil.loadTransformedImage(holder.singleImage, imgs);
                } else if (length == 2) {
                    holder.singleImage.setVisibility(View.GONE);
                    holder.twoImageLayout.setVisibility(View.VISIBLE);
                    holder.gridLayout.setVisibility(View.GONE);

                    // The two-image layout loads the first and second URLs into separate views.
                    String[] imageUrls = imgs.split(",");
                    if (imageUrls.length > 0) {
                        GlideUtil.loadTransformedImage(holder.firstImage, imageUrls[0]);
                    }
                    if (imageUrls.length > 1) {
                        GlideUtil.loadTransformedImage(holder.secondImage, imageUrls[1]);
                    }
                } else {
                    // Three or more images use the grid, which has only three image slots.
                    holder.singleImage.setVisibility(View.GONE);
                    holder.twoImageLayout.setVisibility(View.GONE);
                    holder.gridLayout.setVisibility(View.VISIBLE);

                    String[] imageUrls = imgs.split(",");
                    if (imageUrls.length > 0) {
                        GlideUtil.loadTransformedImage(holder.gridImage1, imageUrls[0]);
                    }
                    if (imageUrls.length > 1) {
                        GlideUtil.loadTransformedImage(holder.gridImage2, imageUrls[1]);
                    }
                    if (imageUrls.length > 2) {
                        GlideUtil.loadTransformedImage(holder.gridImage3, imageUrls[2]);
                    }

                    TextView mCount = holder.moreCount;
                    // Images beyond the third are shown as a count. Example: five URLs show "+2".
                    if (imageUrls.length > 3) {
                        mCount.setVisibility(View.VISIBLE);
                        mCount.setText("+" + (imageUrls.length - 3));
                    } else {
                        mCount.setVisibility(View.GONE);
                    }
                }
            }

            // One listener serves every image view, and it always opens the preview at index 0,
            // whichever image was tapped.
            ImagePreviewClickListener previewListener = new ImagePreviewClickListener(this);

            holder.singleImage.setOnClickListener(previewListener);
            // findViewById returns null for ids missing from the layout, so each optional image
            // view is checked before a listener is attached.
            if (holder.firstImage != null) {
                holder.firstImage.setOnClickListener(previewListener);
            }
            if (holder.secondImage != null) {
                holder.secondImage.setOnClickListener(previewListener);
            }
            if (holder.gridImage1 != null) {
                holder.gridImage1.setOnClickListener(previewListener);
            }
            if (holder.gridImage2 != null) {
                holder.gridImage2.setOnClickListener(previewListener);
            }
            if (holder.gridImage3 != null) {
                holder.gridImage3.setOnClickListener(previewListener);
            }
        }
    }

    /**
     * Looks up the post views once, when the holder is created, so later binds reuse the cached
     * references. A field is null when the inflated layout lacks its id.
     */
    public static class TextViewHolder extends BaseViewHolder {
        public final ImageView avatar;
        public final SVGAImageView avatarBorder;
        public final TextView nickName;
        public final TextView createTime;
        public final TextView content;
        public final ImageView videoIcon;
        public final RadiuImageView singleImage;
        public final RadiuImageView firstImage;
        public final RadiuImageView secondImage;
        public final RadiuImageView gridImage1;
        public final RadiuImageView gridImage2;
        public final RadiuImageView gridImage3;
        public final LinearLayout twoImageLayout;
        public final GridLayout gridLayout;
        public final TextView moreCount;
        public final RelativeLayout videoContainer;
        public final TextView likeCount;
        public final TextView commentCount;
        public final TextView commentCountLabel;

        public TextViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.header_iv_avatar);
            avatarBorder = view.findViewById(R.id.header_iv_avatar_border);
            videoIcon = view.findViewById(R.id.video);
            videoContainer = view.findViewById(R.id.header_rl_video_container);
            nickName = view.findViewById(R.id.header_tv_nickname);
            content = view.findViewById(R.id.tv_content);
            createTime = view.findViewById(R.id.tv_createTime);
            singleImage = view.findViewById(R.id.iv_single);
            firstImage = view.findViewById(R.id.iv_first);
            secondImage = view.findViewById(R.id.iv_second);
            gridImage1 = view.findViewById(R.id.iv_grid_1);
            gridImage2 = view.findViewById(R.id.iv_grid_2);
            gridImage3 = view.findViewById(R.id.iv_grid_3);
            moreCount = view.findViewById(R.id.tv_more);
            twoImageLayout = view.findViewById(R.id.ll_two_image_container);
            gridLayout = view.findViewById(R.id.cv_grid_image_layout);
            likeCount = view.findViewById(R.id.tv_like_icon_value);
            commentCount = view.findViewById(R.id.tv_comment_icon_value);
            commentCountLabel = view.findViewById(R.id.tv_comment_icon_count);
        }
    }
}
