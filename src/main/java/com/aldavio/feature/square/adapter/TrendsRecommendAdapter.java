/*
 * Drives a multi-type feed of posts. Each item's type is resolved from its video and image fields,
 * the type picks a layout in onCreateDefViewHolder, and convert binds the shared header, counters
 * and type-specific body. Incoming lists pass through GhostDataFilter in the constructor and in
 * every setNewData call, which is routed into a diff update keyed on item id. Taps on grid images
 * reach OnImageClickListener with the row position and image index, and the registered child view
 * ids go through the base adapter's child-click mechanism.
 */
package com.aldavio.feature.square.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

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
import com.aldavio.core.ui.view.NineGridLayout;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.aldavio_social_app_android.R;

import java.util.ArrayList;
import java.util.List;

public class TrendsRecommendAdapter extends BaseQuickAdapter<SquareRecommendBean.DataBean, BaseViewHolder> {

    /**
     * Rows are the same post when their ids match. Contents compare the counters, like flag, text,
     * media and author fields, so toggling a like rebinds only that row.
     */
    public static final DiffUtilHelper.DiffCallback<SquareRecommendBean.DataBean> diffCallback =
            new DiffUtilHelper.DiffCallback<SquareRecommendBean.DataBean>() {
                @Override
                public boolean areItemsTheSame(SquareRecommendBean.DataBean oldItem, SquareRecommendBean.DataBean newItem) {
                    return oldItem.getId() == newItem.getId();
                }

                @Override
                public boolean areContentsTheSame(SquareRecommendBean.DataBean oldItem, SquareRecommendBean.DataBean newItem) {
                    return equalsNullSafe(oldItem.getNumLike(), newItem.getNumLike()) &&
                            equalsNullSafe(oldItem.getNumComment(), newItem.getNumComment()) &&
                            equalsNullSafe(oldItem.getLike(), newItem.getLike()) &&
                            equalsNullSafe(oldItem.getContent(), newItem.getContent()) &&
                            equalsNullSafe(oldItem.getImgs(), newItem.getImgs()) &&
                            equalsNullSafe(oldItem.getVideo(), newItem.getVideo()) &&
                            equalsNullSafe(oldItem.getNickName(), newItem.getNickName()) &&
                            equalsNullSafe(oldItem.getImgHead(), newItem.getImgHead());
                }
            };

    /**
     * Needed by convert to read the stored user id; when it is null, convert binds nothing at all.
     */
    public final Context context;
    /**
     * Used by onCreateDefViewHolder for any view type outside 0 to 4, and set to the same layout
     * as type 0.
     */
    public final int fallbackLayoutId;

    /**
     * Both like drawables are loaded once in the constructor. With a null context they stay null,
     * and the counter keeps whatever drawable it already had.
     */
    public Drawable unlikeDrawable;
    public Drawable likeDrawable;

    public TrendsRecommendAdapter(ArrayList<SquareRecommendBean.DataBean> data, Context context) {
        // Layout 0 is passed because onCreateDefViewHolder picks the layout per view type, and the
        // initial list is filtered before it becomes the adapter's data.
        super(0, GhostDataFilter.filterGhostData(data,
                new FilterRule(18),
                new FilterRule(19),
                new FilterRule(20)));

        // Taps on these views go to the base adapter's child click listener; convert shows they
        // include the like counter, video cover, more and delete buttons and head image.
        addChildClickViewIds(
                R.id.like,
                R.id.video_play_max,
                R.id.video,
                R.id.chat,
                R.id.user_header,
                R.id.share,
                R.id.delete,
                R.id.iv_report
        );

        this.context = context;
        setHasStableIds(true);

        if (context != null) {
            unlikeDrawable = ContextCompat.getDrawable(context, R.mipmap.like);
            likeDrawable = ContextCompat.getDrawable(context, R.mipmap.like_check);
        }

        fallbackLayoutId = R.layout.item_squ_characters;
    }

    /**
     * Reports a tap on one image of a row's grid, giving the adapter position read when the image
     * is tapped and the zero-based index among that row's images.
     */
    public interface OnImageClickListener {
        void onImageClicked(int adapterPosition, int imgIndex);
    }

    public OnImageClickListener imageClickListener;

    // 0: text only, 1: images, 3: video
    public final int resolveItemType(SquareRecommendBean.DataBean item) {
        // A null item resolves to text-only type 0. Video wins over images, so an item with both a
        // video and images is type 3.
        if (item == null) return 0;

        String content = item.getContent();
        String video = item.getVideo();
        String images = item.getImgs();

        StringUtils.isBlank(content);
        boolean videoEmpty = StringUtils.isBlank(video);
        boolean imagesEmpty = StringUtils.isBlank(images);

        if (!videoEmpty) {
            return 3;
        } else if (!imagesEmpty) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public final long getItemId(int position) {
        List<SquareRecommendBean.DataBean> currentList = getData();
        // An out-of-range position or a null item returns NO_ID instead of throwing, because the
        // id is read straight from the list.
        if (currentList == null || position < 0 || position >= currentList.size()) {
            return RecyclerView.NO_ID;
        }
        SquareRecommendBean.DataBean item = currentList.get(position);
        return (item == null) ? RecyclerView.NO_ID : item.getId();
    }

    @Override
    public final int getDefItemViewType(int position) {
        List<SquareRecommendBean.DataBean> currentList = getData();
        // The type is recomputed from the item's fields on every call, so a position that holds a
        // changed item resolves to its new type.
        if (currentList != null && position >= 0 && position < currentList.size()) {
            return resolveItemType(currentList.get(position));
        }
        return resolveItemType(null);
    }

    public final void bindImages(NineGridLayout grid, BaseViewHolder helper, String imgs) {
        if (StringUtils.isBlank(imgs)) {
            grid.setImages(null);
            return;
        }

        ArrayList<String> imageList = new ArrayList<>();
        // A comma-separated string is split, and pieces that StringUtils.isBlank reports as blank
        // are dropped, so "a,b,c" gives three images. Pieces are not trimmed.
        if (imgs.contains(",")) {
            String[] arr = imgs.split(",");
            for (String s : arr) {
                if (!StringUtils.isBlank(s)) {
                    imageList.add(s);
                }
            }
        } else {
            imageList.add(imgs);
        }

        // The position is read when an image is tapped, and a holder without a position has
        // -1, which the check below ignores.
        grid.setImages(imageList);
        grid.setOnImageClickListener(index -> {
            final int adapterPosition = helper.getAdapterPosition();
            if (imageClickListener != null && adapterPosition >= 0) {
                imageClickListener.onImageClicked(adapterPosition, index);
            }
        });
    }

    @Override
    public final void setNewData(List<SquareRecommendBean.DataBean> data) {
        diffUpdateData(data);
    }

    public final void diffUpdateData(List<SquareRecommendBean.DataBean> newData) {
        List<SquareRecommendBean.DataBean> filtered = GhostDataFilter.filterGhostData(newData,
                new FilterRule(15),
                new FilterRule(16),
                new FilterRule(17));
        DiffUtilHelper.applyDiffUpdate(this, filtered, diffCallback);
    }

    @Override
    public final void convert(BaseViewHolder h, SquareRecommendBean.DataBean item) {
        if (item == null || context == null) return;

        // The stored user id defaults to an empty string, and a post whose user code equals it
        // shows the delete button instead of the more button. A null user code never matches,
        // because equals is called on the stored id.
        String userCode = SpUtil.getString(context, "user_id", "");
        boolean isMine = userCode.equals(item.getUserCode());

        ImageView moreOp = h.getView(R.id.chat);
        ImageView deleteOp = h.getView(R.id.delete);
        if (isMine) {
            moreOp.setVisibility(View.GONE);
            deleteOp.setVisibility(View.VISIBLE);
        } else {
            moreOp.setVisibility(View.VISIBLE);
            deleteOp.setVisibility(View.GONE);
        }

        RoundRelativeLayout bgLayout = h.getView(R.id.star_img_lay);
        ImageView statusIcon = h.getView(R.id.star_img);
        TextView statusText = h.getView(R.id.star_name);
        // The badge background is one fixed color regardless of the item.
        bgLayout.setBackgroundColor(Color.parseColor("#F1EBFF"));

        String constStarImg = item.getConstStarImg();
        if (constStarImg != null) {
            GlideUtil.loadCircleImage(statusIcon, constStarImg);
        } else {
            Glide.with(statusIcon).clear(statusIcon);
            statusIcon.setImageDrawable(null);
        }
        statusText.setText(item.getConstStarName() != null ? item.getConstStarName() : "");

        LinearLayout genderLayout = h.getView(R.id.ll_age);
        ImageView genderIcon = h.getView(R.id.sex);
        TextView ageText = h.getView(R.id.tv_age);

        ageText.setText(item.getAge() != null ? item.getAge() : "");
        Integer gender = item.getGender();
        if (gender != null && gender == 0) {
            genderIcon.setBackgroundResource(R.mipmap.icon_man);
        } else {
            genderIcon.setBackgroundResource(R.mipmap.icon_girl);
        }

        GlideUtil.setBadgeIcon((ImageView) h.getView(R.id.is_personal), item.getVerifyIdcard(), item.getRealPerson());

        ImageView headImg = h.getView(R.id.user_header);
        String imgHeadUrl = item.getImgHead();
        // With no head image URL the avatar falls back to the status image, and if that is null
        // too the avatar is cleared.
        if (StringUtils.isBlank(imgHeadUrl)) {
            if (constStarImg != null) {
                GlideUtil.loadCircleImage(headImg, constStarImg);
            } else {
                Glide.with(headImg).clear(headImg);
                headImg.setImageDrawable(null);
            }
        } else {
            GlideUtil.loadCircleImage(headImg, imgHeadUrl);
        }

        ImageView headPngBorderImg = h.getView(R.id.svg_head);
        String imgHeadPngUrl = item.getImgBorderHeadPng();
        // The border overlay is hidden for a null or empty URL, so recycled rows do not keep
        // another post's frame.
        if (TextUtils.isEmpty(imgHeadPngUrl)) {
            headPngBorderImg.setVisibility(View.GONE);
        } else {
            headPngBorderImg.setVisibility(View.VISIBLE);
            GlideUtil.loadImageWithFallback(headPngBorderImg, imgHeadPngUrl);
        }

        h.setText(R.id.user_name, item.getNickName() != null ? item.getNickName() : "");

        String createTime = item.getGmtCreate();
        h.setText(R.id.tv_time, (createTime != null ? createTime : "") + "发布");

        TextView likeCount = h.getView(R.id.like);
        Integer like = item.getLike();
        // Only a like value of 1 counts as liked, while null or any other value shows the unliked
        // icon.
        if (like != null && like == 1) {
            if (likeDrawable != null) {
                likeCount.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);
            }
        } else {
            if (unlikeDrawable != null) {
                likeCount.setCompoundDrawablesWithIntrinsicBounds(unlikeDrawable, null, null, null);
            }
        }

        int numLike = item.getNumLike();
        // Counts above 1000 show whole thousands by integer division: 1500 becomes "1k" and 2999
        // becomes "2k", while exactly 1000 stays "1000". Zero likes show a fixed placeholder label
        // instead of a number.
        if (numLike > 1000) {
            h.setText(R.id.like, numLike / 1000 + "k");
        } else if (numLike == 0) {
            h.setText(R.id.like, "抢首");
        } else {
            h.setText(R.id.like, String.valueOf(numLike));
        }

        int numComment = item.getNumComment();
        // Comments use the same thousands rule but show "0" for zero.
        if (numComment > 1000) {
            h.setText(R.id.comment, numComment / 1000 + "k");
        } else {
            h.setText(R.id.comment, String.valueOf(numComment));
        }

        TextView contentTv = h.getView(R.id.expand_textview);
        TextView expand = h.getView(R.id.tv_all);
        String urlJump = (String) item.getContentExtendUrl();
        // The expand label shows whenever an extension URL is present, even an empty one, since
        // only null hides it.
        if (urlJump != null) {
            expand.setVisibility(View.VISIBLE);
        } else {
            expand.setVisibility(View.GONE);
        }

        String imgs = item.getImgs();
        String content = item.getContent();
        // The view type from getDefItemViewType also chose this holder's layout, so each case
        // looks up only the views its own branch binds: the grid for image types and the video
        // cover for type 3.
        switch (h.getItemViewType()) {
            case 0:
                contentTv.setVisibility(View.VISIBLE);
                contentTv.setText(content != null ? content : "");
                break;

            case 1:
                NineGridLayout imgLayout = h.getView(R.id.nine_grid_layout);
                if (StringUtils.isBlank(content)) {
                    contentTv.setVisibility(View.GONE);
                } else {
                    contentTv.setVisibility(View.VISIBLE);
                    contentTv.setText(content);
                }
                bindImages(imgLayout, h, imgs);
                break;

            case 2:
                NineGridLayout commonGrid = h.getView(R.id.nine_grid_layout);
                if (StringUtils.isBlank(content)) {
                    contentTv.setVisibility(View.GONE);
                } else {
                    contentTv.setVisibility(View.VISIBLE);
                    contentTv.setText(content);
                }
                bindImages(commonGrid, h, imgs);
                break;

            case 3:
                ImageView videoCover = h.getView(R.id.video);
                if (StringUtils.isBlank(content)) {
                    contentTv.setVisibility(View.GONE);
                } else {
                    contentTv.setVisibility(View.VISIBLE);
                    contentTv.setText(content);
                }
                String videoImg = item.getVideoImg();
                // The cover URL is trimmed. When it is blank the image is cleared and a light grey
                // placeholder background is set; otherwise the background is reset to transparent
                // so a recycled holder's placeholder does not show around the loaded cover.
                String coverUrl = (videoImg != null) ? videoImg.toString().trim() : "";

                if (StringUtils.isBlank(coverUrl)) {
                    videoCover.setImageDrawable(null);
                    videoCover.setBackgroundColor(0xFFEDEDED);
                } else {
                    videoCover.setBackgroundColor(0x00000000);
                    GlideUtil.loadTransformedImage(videoCover, coverUrl);
                }
                break;

            case 4:
                NineGridLayout gridLayout = h.getView(R.id.nine_grid_layout);
                if (StringUtils.isBlank(content)) {
                    contentTv.setVisibility(View.GONE);
                } else {
                    contentTv.setVisibility(View.VISIBLE);
                    contentTv.setText(content);
                }
                bindImages(gridLayout, h, imgs);
                break;
        }
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layout;
        switch (viewType) {
            case 0:
                layout = R.layout.item_squ_characters;
                break;
            case 1:
            case 2:
            case 4:
                layout = R.layout.item_squ_characters_with_img;
                break;
            case 3:
                layout = R.layout.item_squ_characters_video;
                break;
            default:
                // Unknown types use fallbackLayoutId, or the text layout if that field were 0.
                layout = (fallbackLayoutId != 0) ? fallbackLayoutId : R.layout.item_squ_characters;
                break;
        }
        return createBaseViewHolder(parent, layout);
    }

    private static boolean equalsNullSafe(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
