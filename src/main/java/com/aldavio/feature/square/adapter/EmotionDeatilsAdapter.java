/*
 * Backs a detail list for one topic post followed by its comments. Adapter position 0 is always
 * treated as a header built from the topic passed to the constructor, and the other positions bind
 * comments from the adapter's data list. getItemViewType marks position 0 as view type 1, and
 * onCreateDefViewHolder inflates the second layout ID into a HeaderHolder for that type.
 * onBindViewHolder fills the header itself and hands comment rows to the base class, which calls
 * convert. The header shows author, time, text, like and comment counts, plus either a video cover
 * or an image banner whose taps open a full-screen paged image viewer.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.aldavio.core.base.bean.HotTopicDeatilsListBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.ui.bean.TrendsCommentListBean;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmotionDeatilsAdapter extends BaseQuickAdapter<TrendsCommentListBean.DataDTO, BaseViewHolder> {

    // 头部布局 ID
    public final int itemLayoutId;
    /**
     * activity is used to show the full-screen popup and for the ImmersionBar calls; context
     * supplies drawables, colors and the stored user_id.
     */
    public final Activity activity;
    public final Context context;
    public final HotTopicDeatilsListBean.DataDTO topic;
    /**
     * Reassigned from the topic on every banner tap and read only inside that tap handler.
     */
    public String imageUrls;
    public final String contentText;

    /**
     * Icons for the two like states, loaded once in the constructor; both stay null when context
     * is null, and the header then changes only the text color.
     */
    public Drawable unlikeDrawable;
    public Drawable likeDrawable;

    /**
     * layoutIds needs at least two entries: index 0 is the comment row layout and index 1 is the
     * header layout; fewer throws ArrayIndexOutOfBoundsException.
     */
    public EmotionDeatilsAdapter(String contentText, Activity activity, Context context, HotTopicDeatilsListBean.DataDTO topic, int... layoutIds) {
        // layoutIds[0] 为数据 Item 的布局 ID
        super(layoutIds[0]);
        // Clicks on these child views go to the adapter's child-click listener; several of the
        // same IDs are also looked up by HeaderHolder.
        addChildClickViewIds(R.id.tv_reply, R.id.release_content, R.id.go_chat,
                R.id.video_lay, R.id.share, R.id.like, R.id.iv_report, R.id.comment);
        // Long-click ids are wired on each holder as it is created, so they must be known before the first row.
        addChildLongClickViewIds(R.id.ll_root);
        // Stable IDs depend on getItemId below giving each row its own value.
        setHasStableIds(true);
        this.topic = topic;
        this.activity = activity;
        this.context = context;
        this.contentText = contentText;
        // 保存头部布局 ID
        this.itemLayoutId = layoutIds[1];

        if (context != null) {
            unlikeDrawable = ContextCompat.getDrawable(context, R.mipmap.like);
            likeDrawable = ContextCompat.getDrawable(context, R.mipmap.like_check);
        }

    }

    // 评论项的 DiffUtil 回调
    public static final DiffUtilHelper.DiffCallback<TrendsCommentListBean.DataDTO> diffCallback =
            new DiffUtilHelper.DiffCallback<TrendsCommentListBean.DataDTO>() {
                @Override
                public boolean areItemsTheSame(TrendsCommentListBean.DataDTO oldItem, TrendsCommentListBean.DataDTO newItem) {
                    // A null ID on either side never matches, so a comment without an ID is
                    // treated as removed and re-added on every diff.
                    return (oldItem.getId() != null && newItem.getId() != null) && oldItem.getId().equals(newItem.getId());
                }

                @Override
                public boolean areContentsTheSame(TrendsCommentListBean.DataDTO oldItem, TrendsCommentListBean.DataDTO newItem) {
                    // Compares ID, author, avatar, text, time, reply target fields and filedType;
                    // a change in any of them rebinds that row.
                    return objectsEqual(oldItem.getId(), newItem.getId())
                            && objectsEqual(oldItem.getUserCode(), newItem.getUserCode())
                            && objectsEqual(oldItem.getNickName(), newItem.getNickName())
                            && objectsEqual(oldItem.getImgHead(), newItem.getImgHead())
                            && objectsEqual(oldItem.getContent(), newItem.getContent())
                            && objectsEqual(oldItem.getGmtCreate(), newItem.getGmtCreate())
                            && objectsEqual(oldItem.getConstStarImg(), newItem.getConstStarImg())
                            && objectsEqual(oldItem.getCommentNickName(), newItem.getCommentNickName())
                            && objectsEqual(oldItem.getCommentUserCode(), newItem.getCommentUserCode())
                            && oldItem.getFiledType() == newItem.getFiledType();
                }

                // Null-tolerant equality: two nulls are equal, while a null and a non-null are
                // not.
                public boolean objectsEqual(Object a, Object b) {
                    return a == null ? b == null : a.equals(b);
                }
            };

    @Override
    public void convert(@NonNull BaseViewHolder holder, TrendsCommentListBean.DataDTO item) {
        // Position 0 is the header, which onBindViewHolder fills itself; returning here keeps
        // comment data from being drawn into it.
        if (holder.getAdapterPosition() == 0 || item == null) return;

        TrendsCommentListBean.DataDTO commentDTO = item;
        String imgHead = commentDTO.getImgHead();
        ImageView ivAvatar = holder.getView(R.id.user_header_com);
        // The avatar falls back to constStarImg when the user's own image is empty; if both are
        // missing, the avatar is cleared.
        if (StringUtils.isEmpty(imgHead)) {
            String constStarImg = commentDTO.getConstStarImg();
            if (constStarImg != null) {
                GlideUtil.loadCircleImage(ivAvatar, constStarImg);
            } else {
                Glide.with(ivAvatar).clear(ivAvatar);
                ivAvatar.setImageDrawable(null);
            }
        } else {
            GlideUtil.loadCircleImage(ivAvatar, imgHead);
        }

        // Null nickname and time become empty strings so setText never shows "null".
        holder.setText(R.id.user_name, commentDTO.getNickName()!=null?commentDTO.getNickName():"");

        holder.setText(R.id.release_time, commentDTO.getGmtCreate()!=null?commentDTO.getGmtCreate():"");

        TextView tvContent = holder.getView(R.id.release_content);
        if (tvContent != null) {
            // 检查是否是二级回复（二级回复有 commentUserCode）
            if (!TextUtils.isEmpty(commentDTO.getCommentUserCode())) {
                // 【二级回复】
                // 格式：回复@{被回复人nickName}{content}

                String replyNickName = commentDTO.getCommentNickName();
                String commentContent = commentDTO.getContent();

                // 确保两个字段不为 null，防止拼成 "null"
                if (replyNickName == null) replyNickName = "";
                if (commentContent == null) commentContent = "";

                String text = "回复@" + replyNickName + commentContent;

                SpannableString ss = new SpannableString(text);

                // ContextCompat.getColor throws if context is null; the catch logs the error and
                // the text below is still set, just without the highlight.
                try {
                    // 设置被回复人昵称的高亮颜色
                    ForegroundColorSpan span = new ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.color_commodity_pai)
                    );

                    // 高亮范围计算：
                    // "回复@" 是 3 个字符 (回复 2 + @ 1)
                    // 所以被回复人名字从索引 3 开始
                    int startIndex = 3;
                    // For example, the nickname "abc" with content "hi" gives "回复@abchi", and the
                    // span covers indices 3 to 6, exactly the name.
                    int endIndex = startIndex + replyNickName.length();

                    // 昵称为空时不设置高亮
                    if (endIndex > startIndex) {
                        ss.setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (Exception e) {
                    AppLog.error(e);
                }

                tvContent.setText(ss);

            } else {

                String content = commentDTO.getContent();

                // Top-level comments show their content unstyled, so no span from an earlier reply
                // row is kept on this TextView.
                tvContent.setText(content != null ? content : "");
            }
        }
    }

    /**
     * 获取数据项的稳定 ID。
     * 增加 ID 安全性检查，并在数据异常时提供 fallback。
     *
     * @param position 列表中的全局位置
     * @return 稳定的 Item ID
     */
    @Override
    public long getItemId(int position) {
        // 1. 检查是否有任何数据
        List<TrendsCommentListBean.DataDTO> data = getData();
        // With no data, every position, including the header, gets the base class ID.
        if (data == null || data.isEmpty()) {
            // 如果完全没有数据，使用父类的 ID 作为 Fallback
            return super.getItemId(position);
        }

        // 2. 检查索引范围
        int dataPosition = position - getHeaderLayoutCount();

        // 确保 position 在实际数据列表范围内
        if (dataPosition >= 0 && dataPosition < data.size()) {
            TrendsCommentListBean.DataDTO dataDTO = data.get(dataPosition);

            // 3. 检查关键字段 ID 是否有效
            if (dataDTO != null && dataDTO.getId() != null) {
                // A comment with ID 42 gets the stable ID 42; two rows with equal IDs would share
                // a stable ID.
                return dataDTO.getId().intValue();
            }

            // 如果 getId() 为 null，返回 super.getItemId(position)，
            // 这样列表至少能工作，但这些 Item 将拥有相同的 ID
            return super.getItemId(position);
        }

        // 如果位置没有映射到数据（例如在头部/脚部）
        return super.getItemId(position);
    }

    // =========================== 自定义静态头部 ViewHolder ===========================

    public static class HeaderHolder extends BaseViewHolder {

        /**
         * Views are looked up once when the holder is created; any of them is null if the header
         * layout lacks that ID, which is why onBindViewHolder null-checks most of them.
         */
        public final ImageView avatarView;
        public final TextView nickNameView;
        public final TextView contentView;
        public final TextView timeView;
        public final Banner bannerView;
        public final ImageView videoIcon;
        public final RelativeLayout imageContainer;
        public final TextView likeCountView;
        public final TextView deleteView;

        public final TextView commentCountTextView;

        public final TextView commentCountView;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);

            avatarView = itemView.findViewById(R.id.user_header);
            nickNameView = itemView.findViewById(R.id.user_name);
            contentView = itemView.findViewById(R.id.tv_content);

            timeView = itemView.findViewById(R.id.release_time);

            bannerView = itemView.findViewById(R.id.mz_banner);
            videoIcon = itemView.findViewById(R.id.video);

            imageContainer = itemView.findViewById(R.id.video_lay);

            likeCountView = itemView.findViewById(R.id.like);

            commentCountView = itemView.findViewById(R.id.comment);

            commentCountTextView = itemView.findViewById(R.id.comment_count);

            deleteView = itemView.findViewById(R.id.go_chat);
        }
    }

    // =========================== 接管 ViewHolder 的创建 ===========================

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // 检查是否请求头部类型
        if (viewType == 1) {
            // 使用头部布局 ID 创建 View
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(itemLayoutId, parent, false);
            // View type 1 inflates the header layout from layoutIds[1]; every other type falls to
            // the base class, which uses the row layout given to super.
            return new HeaderHolder(view);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    // =========================== 数据绑定：处理 Header 类型 ===========================

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

        //  核心：根据ViewHolder类型执行不同的绑定方法
        if (holder instanceof HeaderHolder) {
            // Without a topic, the header stays as inflated and is not bound.
            if (topic == null) return;

            // 获取数据
            HotTopicDeatilsListBean.DataDTO hotSpotDataDTO = topic;

            //判断屏蔽删除
            String currentUserId = SpUtil.getString(context, "user_id", "");
            // Delete is hidden when the topic's userCode equals the user_id saved in preferences,
            // and shown otherwise, including when userCode is null.
            String userCode = hotSpotDataDTO.getUserCode();
            if (userCode != null && userCode.equals(currentUserId)) {
                ((HeaderHolder) holder).deleteView.setVisibility(View.GONE);
            } else {
                ((HeaderHolder) holder).deleteView.setVisibility(View.VISIBLE);
            }

            // 头像
            ImageView ivAvatar = ((HeaderHolder) holder).avatarView;
            String imgHead = hotSpotDataDTO.getImgHead();
            if (StringUtils.isEmpty(imgHead)) {
                String constStarImg = hotSpotDataDTO.getConstStarImg();
                if (constStarImg != null) {
                    GlideUtil.loadCircleImage(ivAvatar, constStarImg);
                }
            } else {
                GlideUtil.loadCircleImage(ivAvatar, imgHead);
            }

            // 昵称
            String constStarName = hotSpotDataDTO.getConstStarName();
            TextView tvNickname = ((HeaderHolder) holder).nickNameView;
            if (tvNickname != null) {
                // Always prefixed with 来自, so a missing constStarName shows only the prefix.
                tvNickname.setText("来自"+ (constStarName != null ? constStarName : ""));
            }

            // 时间
            TextView tvTime = ((HeaderHolder) holder).timeView;
            if (tvTime != null) {
                tvTime.setText(hotSpotDataDTO.getGmtCreate() != null ? hotSpotDataDTO.getGmtCreate() : "");
            }

            // 内容
            TextView tvContent = ((HeaderHolder) holder).contentView;
            if (tvContent != null) {
                // A non-empty contentText from the constructor takes priority over the topic's own
                // content.
                if(TextUtils.isEmpty(contentText)){
                    String content = hotSpotDataDTO.getContent();
                    tvContent.setText(content != null ? content : "");
                } else{
                    tvContent.setText(contentText);
                }
            }

            // 点赞（1为已赞、0为未赞）
            TextView likeTextView = ((HeaderHolder) holder).likeCountView;
            if (likeTextView != null) {
                Integer numLike = hotSpotDataDTO.getNumLike();
                String likeCount = numLike != null ? String.valueOf(numLike) : "0";
                likeTextView.setText(likeCount);

                Integer like = hotSpotDataDTO.getLike();
                // Only like == 1 counts as liked; null, 0 or any other value gets the not-liked
                // icon and gray color.
                if (like != null && like == 1) {
                    if (likeDrawable != null) {
                        // 设置左侧图标
                        likeTextView.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);
                    }
                    likeTextView.setTextColor(Color.parseColor("#F0198B"));
                } else {
                    if (unlikeDrawable != null) {
                        likeTextView.setCompoundDrawablesWithIntrinsicBounds(unlikeDrawable, null, null, null);
                    }
                    likeTextView.setTextColor(Color.parseColor("#ABB0B3"));
                }
            }

            // 评论个数
            TextView commentCountTextView = ((HeaderHolder) holder).commentCountTextView;
            if (commentCountTextView != null) {
                Integer numComment = hotSpotDataDTO.getNumComment();
                // For example, numComment 7 shows "(7)", and null shows "(0)".
                String commentCount = "(" + (numComment != null ? String.valueOf(numComment) : "0") + ")";
                commentCountTextView.setText(commentCount);
            }

            // 检查评论数等于0是否显示暂无评论
            TextView tvNoComment = holder.getView(R.id.no_data_style);
            if (tvNoComment != null) {
                Integer numComment = hotSpotDataDTO.getNumComment();
                if (numComment != null) {
                    // 直接解析为整数判断是否为0
                    Integer commentCount = Integer.valueOf(numComment.toString());
                    tvNoComment.setVisibility(commentCount == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // numComment 为 null 时隐藏
                    tvNoComment.setVisibility(View.GONE);
                }
            }

            // 评论个数
            TextView commentCountView = ((HeaderHolder) holder).commentCountView;
            // The same count as the bracketed label above but without brackets, e.g. "7".
            if (commentCountView != null) {
                Integer numComment = hotSpotDataDTO.getNumComment();
                String commentCount = numComment != null ? String.valueOf(numComment) : "0";
                commentCountView.setText(commentCount);
            }

            //视频图片
            ImageView ivVideoIcon = ((HeaderHolder) holder).videoIcon;
            Banner bannerView = ((HeaderHolder) holder).bannerView;
            // The media area is handled only when both the video icon and the banner exist in the
            // layout.
            if (ivVideoIcon != null && bannerView != null) {

                String videoImg = hotSpotDataDTO.getVideoImg();
                String imgs = hotSpotDataDTO.getImgs();

                // 获取图片容器
                View imageContainer = ((HeaderHolder) holder).imageContainer;

                // 1. 如果 imgs 与 videoImg 都没有值 -> 全部隐藏
                if (StringUtils.isEmpty(imgs) && StringUtils.isEmpty(videoImg)) {
                    ivVideoIcon.setVisibility(View.GONE);
                    bannerView.setVisibility(View.GONE);
                    if (imageContainer != null) {
                        imageContainer.setVisibility(View.GONE);
                    }

                    // 2. 如果 videoImg 有值 -> 显示视频图片，父布局显示
                } else if (!StringUtils.isEmpty(videoImg)) {
                    // videoImg takes priority over imgs: when both are set, only the video cover
                    // shows and the image list is ignored.
                    if (imageContainer != null) {
                        imageContainer.setVisibility(View.VISIBLE);
                    }
                    ivVideoIcon.setVisibility(View.VISIBLE);
                    bannerView.setVisibility(View.GONE);
                    GlideUtil.loadTransformedImage(ivVideoIcon, videoImg);

                    // 3. 否则 (videoImg 无值，imgs 有值) -> 显示图片，隐藏父布局
                } else if (!StringUtils.isEmpty(imgs)) {
                    if (imageContainer != null) {
                        imageContainer.setVisibility(View.GONE);
                    }
                    ivVideoIcon.setVisibility(View.GONE);
                    bannerView.setVisibility(View.VISIBLE);


                    List<String> urls = new ArrayList<>();
                    // "a.jpg,b.jpg" becomes two banner pages; String.split drops trailing empty
                    // strings, so "a.jpg," still gives one page.
                    if (imgs.contains(",")) {
                        // 如果包含逗号，按逗号分隔
                        String[] imgArray = imgs.split(",");
                        urls = Arrays.asList(imgArray);
                    } else {
                        // 单个图片链接，直接添加
                        urls.add(imgs);
                    }

                    // 每次都新建一个新的adapter并设置数据
                    final List<String> finalUrls = urls;
                    // A new adapter is built on every bind, so a recycled header always shows the
                    // current topic's images.
                    BannerImageAdapter<String> bannerImageAdapter = new BannerImageAdapter<String>(finalUrls) {
                        @Override
                        public void onBindView(BannerImageHolder holder,
                                               String data, int position, int size) {
                            GlideUtil.loadTransformedImage(holder.imageView, data);

                        }

                    };
                    bannerView.setAdapter(bannerImageAdapter);
                    // The popup parses the topic's imgs string again instead of reusing urls, and
                    // it opens on the first page whichever banner page was tapped.
                    bannerView.setOnBannerListener((item, index) -> {
                        // 弹出全屏图片浏览
                        HotTopicDeatilsListBean.DataDTO topicData = topic;
                        if (topicData != null && activity != null && context != null) {
                            // The popup is created from a layout resource on every tap; the views
                            // looked up below are null-checked, so a missing view only loses that
                            // feature.
                            PopUtils popUtils = PopUtils.showFullPopup(context, R.layout.pop_view_max_img, activity);
                            PopupWindow popupWindow = popUtils.popupWindow;

                            imageUrls = topicData.getImgs();
                            if (imageUrls == null) imageUrls = "";

                            // 拿到页码 TextView
                            TextView tvPagination = (TextView) popUtils.findView(R.id.count_img);

                            // 解析图片列表
                            List<String> shareUrls = new ArrayList<>();
                            // An empty imgs string gives an empty list, and the label below then
                            // reads "1/0".
                            if (imageUrls.contains(",")) {
                                shareUrls = Arrays.asList(imageUrls.split(","));
                            } else if (!imageUrls.isEmpty()) {
                                shareUrls.add(imageUrls);
                            }
                            final List<String> finalShareUrls = shareUrls;

                            // 初始化显示第一页（位置 0 -> "1/总数"）
                            if (tvPagination != null) {
                                tvPagination.setText("1/" + finalShareUrls.size());
                            }

                            // This is the popup's own Banner, looked up through popUtils with the
                            // same ID as the header banner but a separate view.
                            Banner shareBanner = (Banner) popUtils.findView(R.id.mz_banner);
                            if (shareBanner != null) {
                                shareBanner.setAdapter(new BannerImageAdapter<String>(finalShareUrls) {
                                    @Override
                                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                        GlideUtil.loadTransformedImage(holder.imageView, data);
                                    }
                                });
                                shareBanner.addOnPageChangeListener(new OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        // 监听滑动，position 是从 0 开始的当前索引
                                        if (tvPagination != null) {
                                            // position is zero-based, so the third of five images
                                            // shows "3/5".
                                            tvPagination.setText((position + 1) + "/" + finalShareUrls.size());
                                        }
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {
                                    }
                                });
                            }


                            // 关闭时恢复沉浸式
                            if (popupWindow != null) {
                                // The dismiss handler repeats the ImmersionBar call made below
                                // when the popup opens, with the argument true instead of false,
                                // so the two calls must stay paired.
                                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {

                                        if (activity != null) {
                                            ImmersionBar.with(activity).statusBarDarkFont(true).init();
                                        }
                                    }
                                });

                            }
                            if (activity != null) {
                                ImmersionBar.with(activity).statusBarDarkFont(false).init(); // 取消沉浸式
                            }
                        }
                    });
                }
            }
        } else {
            // Comment rows bind only when their data index is in range; otherwise binding is
            // skipped and convert is never called.
            List<TrendsCommentListBean.DataDTO> data = getData();
            int dataPosition = position - getHeaderLayoutCount();
            if (dataPosition >= 0 && data != null && dataPosition < data.size()) {
                // 调用父类方法，父类会正确回调 convert
                super.onBindViewHolder(holder, position);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header type, even with an empty comment list; the base class
        // decides the type of every other position.
        if(position==0) return 1;
        return super.getItemViewType(position);
    }
}
