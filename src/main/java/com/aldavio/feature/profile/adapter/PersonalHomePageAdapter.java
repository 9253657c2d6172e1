/*
 * Renders SquareRecommendBean posts in five layouts chosen by media: single image, text only,
 * three or more images, two images, and video. resolveItemType is the one rule for that choice.
 * getDefItemViewType uses it to pick a view type, onCreateDefViewHolder maps that type to a
 * layout, and convert calls it again to decide which views to fill. Data is filtered through
 * GhostDataFilter twice: once in the constructor and again in updateData, which setNewData also
 * routes to. updateData then applies the changes through DiffUtilHelper with the static
 * diffCallback.
 */
package com.aldavio.feature.profile.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.base.util.GhostDataFilter;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.ui.adapter.FilterRule;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.feature.profile.R;

import java.util.List;

public class PersonalHomePageAdapter extends BaseQuickAdapter<SquareRecommendBean.DataBean, BaseViewHolder> {
    /**
     * Fallback layout for view types outside 0 to 4; the end of the constructor sets it to the
     * single-image layout.
     */
    public final int customLayoutRes;

    public final Context context;
    /**
     * The two praise drawables are loaded once in the constructor and reused for every row. They
     * stay null when no context was given.
     */
    public Drawable likedDrawable;
    public Drawable unlikedDrawable;

    // 静态DiffCallback避免重复创建
    public static final DiffUtilHelper.DiffCallback<SquareRecommendBean.DataBean> diffCallback =
            new DiffUtilHelper.DiffCallback<SquareRecommendBean.DataBean>() {
                // 比较唯一标识
                @Override
                public final boolean areItemsTheSame(SquareRecommendBean.DataBean oldItem, SquareRecommendBean.DataBean newItem) {
                    int oldId = oldItem.getId();
                    int newId = newItem.getId();
                    // An id of 0 never matches, not even another 0. Rows without a real id are
                    // therefore always treated as different items, never as the same row changed
                    // or moved.
                    return oldId != 0 && newId != 0 && oldId == newId;
                }

                @Override
                public final boolean areContentsTheSame(SquareRecommendBean.DataBean oldItem, SquareRecommendBean.DataBean newItem) {
                    // Every displayed field is compared, including the like flag and both counts,
                    // so toggling a like makes only that one row rebind.
                    return equalsSafe(oldItem.getNumLike(), newItem.getNumLike()) &&
                            equalsSafe(oldItem.getNumComment(), newItem.getNumComment()) &&
                            equalsSafe(oldItem.getLike(), newItem.getLike()) &&
                            equalsSafe(oldItem.getContent(), newItem.getContent()) &&
                            equalsSafe(oldItem.getImgs(), newItem.getImgs()) &&
                            equalsSafe(oldItem.getVideo(), newItem.getVideo()) &&
                            equalsSafe(oldItem.getNickName(), newItem.getNickName()) &&
                            equalsSafe(oldItem.getImgHead(), newItem.getImgHead()) &&
                            equalsSafe(oldItem.getGmtCreate(), newItem.getGmtCreate());
                }

                // 空安全的equals比较
                public final boolean equalsSafe(Object first, Object second) {
                    return first == null ? second == null : first.equals(second);
                }
            };

    public PersonalHomePageAdapter(Context context, List<SquareRecommendBean.DataBean> data) {
        // Layout id 0 is passed because onCreateDefViewHolder chooses the layout per view type.
        // The incoming list goes through GhostDataFilter with three FilterRule instances before
        // the base adapter keeps it.
        super(0, GhostDataFilter.filterGhostData(data,
                new FilterRule(12),
                new FilterRule(13),
                new FilterRule(14)
        ));

        // 注册所有需要响应点击的按钮ID
        addChildClickViewIds(
                R.id.praiseView,      // 点赞按钮
                R.id.imageLeftRoot,
                R.id.imageRightRoot,
                R.id.imageFixedRoot,
                R.id.unlockText,  //点击去解锁
                R.id.video,  //点击视频
                R.id.targetNumber,  // 点击编辑
                R.id.share,
                R.id.lockRoot  //点击完整浏览
        );
        this.context = context;
        // Stable ids come from getItemId below, which uses the post id where it is non-zero.
        setHasStableIds(true);
        // 预加载图标
        if (context != null) {
            unlikedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_praise_unselect);
            likedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_praise_slect);
        }
        this.customLayoutRes = R.layout.item_personal_home_page;
    }

    /**
     * 更新数据提供给外部使用，更新的时候会进行过滤
     */
    public final void updateData(List<SquareRecommendBean.DataBean> newData) {
        // Updates are filtered with a different set of FilterRule instances than the constructor
        // uses. The filtered list and diffCallback are then handed to
        // DiffUtilHelper.applyDiffUpdate.
        List<SquareRecommendBean.DataBean> filtered =
                GhostDataFilter.filterGhostData(newData,
                        new FilterRule(9),
                        new FilterRule(10),
                        new FilterRule(11)
                );
        DiffUtilHelper.applyDiffUpdate(this, filtered, diffCallback);
    }

    /**
     * 重写setNewData方法以使用DiffUtil
     */
    @Override
    public final void setNewData(List<SquareRecommendBean.DataBean> data) {
        // Routing setNewData through updateData puts callers of the base-class method on the same
        // filter-and-diff path.
        updateData(data);

    }

    @Override
    public final void convert(BaseViewHolder helper, SquareRecommendBean.DataBean item) {
        if (item == null || context == null) return;
        int itemType = helper.getItemViewType();
        int id = item.getId();
        String imgs = item.getImgs();
        String video = item.getVideo();
        String content = item.getContent();

        // 通用组件
        ImageView headImageView = helper.getView(R.id.headImageView);
        String imgHead = item.getImgHead();
        String constStarImg = item.getConstStarImg();
        // 头像
        if (!StringUtils.isEmpty(imgHead)) {
            // constStarImg is used only when the head image is empty and constStarImg is non-null;
            // if neither applies, no avatar load starts.
            GlideUtil.loadImage(headImageView, imgHead);
        } else if (constStarImg != null) {
            GlideUtil.loadImage(headImageView, constStarImg);
        } else {
            Glide.with(context).clear(headImageView);
            headImageView.setImageDrawable(null);
        }
        // 编辑
        TextView targetNumber = helper.getView(R.id.targetNumber);
        TextView modificationLabel = helper.getView(R.id.modificationLabel);

        // The stored user_id preference is compared with the post's userCode. On a match,
        // targetNumber and modificationLabel are shown; otherwise both are hidden.
        String squareUserCode = SpUtil.getString(context, "user_id", "");

        if (squareUserCode.equals(item.getUserCode())) {
            targetNumber.setVisibility(View.VISIBLE);
            modificationLabel.setVisibility(View.VISIBLE);
        } else {
            targetNumber.setVisibility(View.GONE);
            modificationLabel.setVisibility(View.GONE);
        }


        // 用户昵称
        helper.setText(R.id.userNameView, item.getNickName() != null ? item.getNickName() : "");

        // 时间
        helper.setText(R.id.timeContent, item.getGmtCreate() != null ? item.getGmtCreate() : "");


        // 点赞状态
        TextView praiseView = helper.getView(R.id.praiseView);
        Integer like = item.getLike();
        // A post counts as liked only when like equals 1; null or any other value takes the
        // unliked drawable and the second text color.
        if (like != null && like == 1) {
            if (likedDrawable != null) {
                praiseView.setCompoundDrawablesWithIntrinsicBounds(likedDrawable, null, null, null);
            }
            praiseView.setTextColor(Color.parseColor("#F0198B"));
        } else {
            if (unlikedDrawable != null) {
                praiseView.setCompoundDrawablesWithIntrinsicBounds(unlikedDrawable, null, null, null);
            }
            praiseView.setTextColor(Color.parseColor("#ABB0B3"));
        }


        // 处理点赞数字
        Integer numLikeInteger = item.getNumLike();
        int numLike = numLikeInteger != null ? numLikeInteger : 0;
        // Counts above 1000 are shown in thousands using integer division. So 1500 becomes "1k"
        // and 2999 becomes "2k", while exactly 1000 stays "1000"; a null count shows "0".
        if (numLike > 1000) {
            helper.setText(R.id.praiseView, numLike / 1000 + "k");
        } else {
            helper.setText(R.id.praiseView, String.valueOf(numLike));
        }

        // 处理评论数字
        Integer numCommentInteger = item.getNumComment();
        int numComment = numCommentInteger != null ? numCommentInteger : 0;
        // Same rule as the like count: 999 shows "999" and 12345 shows "12k".
        if (numComment > 1000) {
            helper.setText(R.id.commentView, numComment / 1000 + "k");
        } else {
            helper.setText(R.id.commentView, String.valueOf(numComment));
        }

        ExpandableTextView contentTextView = helper.getView(R.id.contentTextView);
        String videoImg = item.getVideoImg();
        String resolvedContent = content != null ? content : "";
        // 布局 type 类型
        // 0: 单图布局
        // 1: 纯文本内容（无需媒体）
        // 2: 多图布局（含3图及以上）
        // 3: 双图布局（恰好2图）
        // 4: 视频布局
        switch (resolveItemType(item)) {

            // The case is recomputed from the item instead of read from itemType. It agrees with
            // the holder's layout because getDefItemViewType applies the same rule to the same
            // getData list.
            case 0: // 单图
                ImageView fixedImageView = helper.getViewOrNull(R.id.imageLeftRoot);

                if (StringUtils.isEmpty(content)) {
                    contentTextView.setVisibility(View.GONE);
                } else {
                    contentTextView.setVisibility(View.VISIBLE);
                    contentTextView.updateForRecyclerView(resolvedContent, 0, ExpandableTextView.STATE_SHRINK);
                }
                // 加载图片
                if (!StringUtils.isEmpty(imgs) && fixedImageView != null) {
                    // A non-empty imgs string is loaded as one single image.
                    GlideUtil.loadRoundedImage(fixedImageView, imgs);
                }

                break;
            case 4: // 视频
                // 获取图片区域
                ImageView videoImageView = helper.getViewOrNull(R.id.video);

                // 设置文本
                if (StringUtils.isEmpty(content)) {
                   contentTextView.setVisibility(View.GONE);
                } else {
                    contentTextView.setVisibility(View.VISIBLE);
                    contentTextView.updateForRecyclerView(content, 0, ExpandableTextView.STATE_SHRINK);
                }

                // The cover comes from videoImg, not from the video field that selected this case;
                // an empty videoImg starts no load.
                if (!StringUtils.isEmpty(videoImg) && videoImageView != null) {
                    GlideUtil.loadTransformedImage(videoImageView, videoImg);
                }

                break;
            case 1: // 纯文本
                // Text-only rows always bind text, using an empty string when content is null.
                contentTextView.updateForRecyclerView(resolvedContent, 0, ExpandableTextView.STATE_SHRINK);
                break;
            case 2: // 多图（含3图及以上）

                ImageView imageLeftRoot = helper.getViewOrNull(R.id.imageLeftRoot);
                ImageView imageRightRoot = helper.getViewOrNull(R.id.imageRightRoot);
                ImageView thirdImage = helper.getViewOrNull(R.id.imageFixedRoot);
                TextView imageCount = helper.getViewOrNull(R.id.imageCount);

                if (StringUtils.isEmpty(content)) {
                    contentTextView.setVisibility(View.GONE);
                } else {
                    contentTextView.setVisibility(View.VISIBLE);
                    contentTextView.updateForRecyclerView(content, 0, ExpandableTextView.STATE_SHRINK);
                }

                // Example: "a,b,c,d" splits into four urls. The count label shows 4, and only the
                // first three urls are loaded into the three image views.
                if (!StringUtils.isEmpty(imgs) && imgs.contains(",")) {
                    // A value made only of commas, such as ",,", splits into zero entries. No
                    // image loads and the count shows 0. resolveItemType sends such a value here
                    // because a count of 0 is neither 1 nor 2.
                    String[] urls = imgs.split(",");

                    if (imageRightRoot != null) imageRightRoot.setVisibility(View.VISIBLE);
                    if (thirdImage != null) thirdImage.setVisibility(View.VISIBLE);
                    if (imageCount != null) {
                        imageCount.setVisibility(View.VISIBLE);
                        imageCount.setText(String.valueOf(urls.length));
                    }

                    // 加载第0张
                    if (urls.length > 0 && imageLeftRoot != null) {
                        GlideUtil.loadTransformedImage(imageLeftRoot, urls[0]);
                    }

                    // 加载第1张
                    if (urls.length > 1 && imageRightRoot != null) {
                        GlideUtil.loadTransformedImage(imageRightRoot, urls[1]);
                    }

                    // 加载第2张
                    if (urls.length > 2 && thirdImage != null) {
                        GlideUtil.loadTransformedImage(thirdImage, urls[2]);
                    }
                } else {
                    // 单图处理
                    if (imageLeftRoot != null) {
                        GlideUtil.loadTransformedImage(imageLeftRoot, imgs);
                    }
                    if (imageRightRoot != null) imageRightRoot.setVisibility(View.INVISIBLE);
                    if (thirdImage != null) thirdImage.setVisibility(View.INVISIBLE);
                    if (imageCount != null) imageCount.setVisibility(View.INVISIBLE);
                }

                break;

            case 3: // 双图
                // 1. 获取ImageView控件（双图需显示前两个）
                ImageView imageLeftRoot2 = helper.getViewOrNull(R.id.imageLeftRoot);   // 第一张图
                ImageView imageRightRoot2 = helper.getViewOrNull(R.id.imageRightRoot); // 第二张图

                // 2. 处理文字：为空则隐藏，否则显示
                if (StringUtils.isEmpty(content)) {
                    contentTextView.setVisibility(View.GONE);
                } else {
                    contentTextView.setVisibility(View.VISIBLE);
                    contentTextView.updateForRecyclerView(content, 0, ExpandableTextView.STATE_SHRINK);
                }

                // 3. 解析双图URL：仅取前两个
                if (!StringUtils.isEmpty(imgs) && imgs.contains(",")) {
                    // Urls beyond the second are ignored. A value such as "a,b," still splits into
                    // two entries, because String.split drops trailing empty strings.
                    String[] urls = imgs.split(",");

                    // 加载第一张图（索引0）
                    if (urls.length > 0 && imageLeftRoot2 != null) {
                        GlideUtil.loadTransformedImage(imageLeftRoot2, urls[0]);
                    }

                    // 加载第二张图（索引1）
                    if (urls.length > 1 && imageRightRoot2 != null) {
                        GlideUtil.loadTransformedImage(imageRightRoot2, urls[1]); // 忽略索引>1的多余图片
                    }
                }

                break;
        }
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Maps the type from getDefItemViewType to one of five layouts; any other value uses
        // customLayoutRes, which is itself the single-image layout.
        int res;
        switch (viewType) {

            case 0: // 单图布局
                res = R.layout.item_personal_home_page;
                break;
            case 1: // 纯文本布局
                res = R.layout.item_list_text;
                break;
            case 2: // 多图布局
                res = R.layout.item_list_multi_image;
                break;
            case 3: // 双图布局
                res = R.layout.item_list_two_image;
                break;
            case 4: // 视频布局
                res = R.layout.item_list_video;
                break;
            default: // 默认布局
                res = customLayoutRes != 0 ? customLayoutRes : R.layout.item_personal_home_page;
                break;
        }

        return createBaseViewHolder(parent, res);
    }

    @Override
    public final int getDefItemViewType(int position) {
        // 直接从完整数据源获取
        List<SquareRecommendBean.DataBean> data = getData();
        if (data == null || position < 0 || position >= data.size()) {
            return resolveItemType(null); // 默认纯文本
        }

        SquareRecommendBean.DataBean item = data.get(position);
        return resolveItemType(item);
    }

    public final int resolveItemType(SquareRecommendBean.DataBean item) {
        // A null item, which getDefItemViewType passes for an invalid position, maps to type 1.
        if (item == null) return 1;

        String content = item.getContent();
        String video = item.getVideo();
        String imgs = item.getImgs();

        boolean hasContent = !StringUtils.isEmpty(content);
        boolean hasVideo = !StringUtils.isEmpty(video);
        boolean hasImgs = !StringUtils.isEmpty(imgs);

        int imageCount = 0;
        // Examples: "x" counts 1 and gives type 0, "x,y" counts 2 and gives type 3, and "x,y,z"
        // counts 3 and gives type 2.
        if (StringUtils.isEmpty(imgs)) {
            imageCount = 0;
        } else if (imgs.contains(",")) {
            String[] urls = imgs.split(",");
            imageCount = urls.length;
        } else {
            imageCount = 1;
        }

        // A video takes priority over images, so a post with both is type 4; content plays no part
        // in the choice.
        if (hasVideo) {
            return 4; // 视频
        } else if (hasImgs) {
            if (imageCount == 1) return 0;      // 单图
            if (imageCount == 2) return 3;      // 双图
            return 2;                           // 多图（3+）
        } else {
            return 1; // 纯文本
        }
    }

    @Override
    public final long getItemId(int position) {
        List<SquareRecommendBean.DataBean> data = getData();
        if (data == null || data.isEmpty() || position < 0 || position >= data.size()) {
            // Invalid positions and an empty list report RecyclerView.NO_ID.
            return RecyclerView.NO_ID;
        }
        SquareRecommendBean.DataBean item = data.get(position);
        // A zero id falls back to the position, offset past the int range so it never equals a
        // real post id; this matches areItemsTheSame, which never pairs zero ids.
        return (item != null && item.getId() != 0) ? item.getId() : Integer.MAX_VALUE + 1L + position;
    }

}
