/*
 * Shows one post's detail screen as a single list: row 0 is a header built from the
 * HotTopicDeatilsListBean post given to the constructor, and every later row is a comment from
 * TrendsCommentListBean. getItemViewType marks position 0 with TEXT_TYPE, onCreateDefViewHolder
 * then wraps the second layout in a HeaderHolder, and onBindViewHolder fills that header from
 * dataDTOWorld after convert has returned early for it. Comment rows are filled in convert.
 * Tapping the image banner calls seeMaxImg, which opens a full-screen popup pager over the same
 * comma-separated image string. Taps on header and comment controls are only registered here and
 * reach whoever sets the adapter's child click listeners.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.HotTopicDeatilsListBean;
import com.aldavio.core.ui.bean.TrendsCommentListBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmotionDeatilsAdapter extends BaseQuickAdapter<TrendsCommentListBean.DataDTO, BaseViewHolder> {
    /**
     * The post shown in the header; it is read without null checks in onBindViewHolder and
     * seeMaxImg, so it must be non-null.
     */
    private HotTopicDeatilsListBean.DataDTO dataDTOWorld;
    private Activity activity;
    private Context context;
    /**
     * Rebuilt on every header bind and handed to the banner's adapter.
     */
    private List<String> listBanner;
    /**
     * Set by seeMaxImg to the post's raw image string before it is split.
     */
    private String img;
    /**
     * When non-empty, this text replaces the post's own content in the header.
     */
    private String content;
    private List<TrendsCommentListBean.DataDTO> data;
    private String contentExtendUrl;
    /**
     * Returned for position 0 and checked in onCreateDefViewHolder to pick the header layout.
     */
    private final int TEXT_TYPE = 1;
    private int mTextLayoutResId;

    /**
     * layoutResId[0] is the comment row layout handed to the library and layoutResId[1] the header
     * layout, so fewer than two ids throws ArrayIndexOutOfBoundsException.
     */
    public EmotionDeatilsAdapter(String content, Activity activity, Context context, HotTopicDeatilsListBean.DataDTO dataDTOWorld, int... layoutResId) {
        super(layoutResId[0]);
        this.dataDTOWorld = dataDTOWorld;
        this.activity = activity;
        this.context = context;
        this.content = content;
        this.mTextLayoutResId = layoutResId[1];
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        //去添加 mTextLayoutResId 对应的的layout
        if (viewType == TEXT_TYPE) {
            // Wrapping the header view in HeaderHolder lets onBindViewHolder recognise it with
            // instanceof and reach its cached views.
            return new HeaderHolder(getItemView(mTextLayoutResId, parent));
        } else {
            return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, whatever data item sits there.
        if (position == 0) {
            return TEXT_TYPE;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TrendsCommentListBean.DataDTO item) {
        int adapterPosition = helper.getAdapterPosition();
        // The header row also passes through convert via super.onBindViewHolder; returning here
        // leaves it to onBindViewHolder, so the data item at index 0 is never drawn as a comment.
        if (adapterPosition == 0) {
            return;
        }

        String imgHead = item.getImgHead();
        ImageView userHead = helper.getView(R.id.user_header_com);
        // Without a user avatar, the star image is shown instead.
        if (StringUtils.isEmpty(imgHead)) {
            GlideUtil.GlideCircularImg(item.getConstStarImg(), userHead);
        } else {
            GlideUtil.GlideCircularImg(imgHead, userHead);
        }
        helper.setText(R.id.user_name, item.getNickName());

        helper.setText(R.id.release_time, item.getGmtCreate());

        TextView releaseContent = helper.getView(R.id.release_content);
        // A comment without a target user shows plain text; a reply gets the "回复@" prefix and the
        // target's nickname.
        if (TextUtils.isEmpty(item.getCommentUserCode())) {
            releaseContent.setText(item.getContent());
        } else {
            SpannableString span = new SpannableString("回复@" + item.getCommentNickName() + item.getContent());
            // "回复@" is three characters, so the span from 3 to 3 + nickname length colours exactly
            // the nickname: for nickname "Ann" and content "hi" the text is "回复@Annhi" and
            // characters 3 to 6 are coloured.
            span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_commodity_pai)), 3, item.getCommentNickName().length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            releaseContent.setText(span);
        }
        // Reply button, long-press on the row and tap on the text are reported through the
        // adapter's child click and long-click listeners.
        helper.addOnClickListener(R.id.tv_reply);
        helper.addOnLongClickListener(R.id.ll_root);
        helper.addOnClickListener(R.id.release_content);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // super runs first so convert is called, and returns early for the header, before the
        // header fields are filled below.
        super.onBindViewHolder(holder, position);
        if (holder instanceof HeaderHolder) {
            // The chat button is hidden when the stored user id equals the post author's code,
            // that is, on one's own post; the empty default never matches a non-empty code.
            String userId = SpUtil.getString(context, "user_id", "");
            if (dataDTOWorld.getUserCode().equals(userId)) {
                ((HeaderHolder) holder).goChat.setVisibility(View.GONE);
            } else {
                ((HeaderHolder) holder).goChat.setVisibility(View.VISIBLE);
            }
            String imgHead = dataDTOWorld.getImgHead();
            if (StringUtils.isEmpty(imgHead)) {
                GlideUtil.GlideCircularImg(dataDTOWorld.getConstStarImg(), ((HeaderHolder) holder).userHeader);
            } else {
                GlideUtil.GlideCircularImg(imgHead, ((HeaderHolder) holder).userHeader);
            }
            ((HeaderHolder) holder).userName.setText("来自" + dataDTOWorld.getConstStarName());
            if (StringUtils.isEmpty(dataDTOWorld.getImgHead())) {
                GlideUtil.GlideCircularImg(dataDTOWorld.getConstStarImg(), ((HeaderHolder) holder).userHeader);
            } else {
                GlideUtil.GlideCircularImg(dataDTOWorld.getImgHead(), ((HeaderHolder) holder).userHeader);
            }

            TextView noDataStyle = holder.getView(R.id.no_data_style);

            ((HeaderHolder) holder).releaseTime.setText(dataDTOWorld.getGmtCreate());

            // The constructor's content wins when non-empty; otherwise the post's own text is
            // shown.
            if (TextUtils.isEmpty(content)) {
                ((HeaderHolder) holder).tv_content.setText(dataDTOWorld.getContent());
            } else {
                ((HeaderHolder) holder).tv_content.setText(content);
            }

            ((HeaderHolder) holder).like.setText(dataDTOWorld.getNumLike() + "");
            ((HeaderHolder) holder).commentChildCount.setText("(" + dataDTOWorld.getNumComment() + ")");

            // The "no comments" view shows only when the post's comment count is 0.
            if (!StringUtils.isEmpty(dataDTOWorld.getNumComment())) {
                if (dataDTOWorld.getNumComment() == 0) {
                    noDataStyle.setVisibility(View.VISIBLE);
                } else {
                    noDataStyle.setVisibility(View.GONE);
                }
            }

            ((HeaderHolder) holder).commentCount.setText("" + dataDTOWorld.getNumComment());

            Drawable unlike = context.getResources().getDrawable(R.mipmap.like);
            Drawable islike = context.getResources().getDrawable(R.mipmap.like_check);
            // A like value of 1 shows the filled icon and pink text; any other value shows the
            // plain icon and grey text.
            if (dataDTOWorld.getLike() == 1) {
                ((HeaderHolder) holder).like.setCompoundDrawablesWithIntrinsicBounds(islike, null, null, null);
                ((HeaderHolder) holder).like.setTextColor(Color.parseColor("#F0198B"));
            } else {
                ((HeaderHolder) holder).like.setCompoundDrawablesWithIntrinsicBounds(unlike, null, null, null);
                ((HeaderHolder) holder).like.setTextColor(Color.parseColor("#ABB0B3"));
            }
            listBanner = new ArrayList<>();
            // With neither images nor a video thumbnail, both the video and the banner are hidden.
            if (StringUtils.isEmpty(dataDTOWorld.getImgs()) && StringUtils.isEmpty(dataDTOWorld.getVideoImg())) {
                ((HeaderHolder) holder).video.setVisibility(View.GONE);
                ((HeaderHolder) holder).mzBanner.setVisibility(View.GONE);
            } else {
                // A video thumbnail takes precedence: when present, images are not put into the
                // banner.
                if (!StringUtils.isEmpty(dataDTOWorld.getVideoImg())) {
                    ((HeaderHolder) holder).videoLay.setVisibility(View.VISIBLE);
                    GlideUtil.GlideUrlRadianImg(dataDTOWorld.getVideoImg().toString(), ((HeaderHolder) holder).video);
                } else {
                    if (!StringUtils.isEmpty(dataDTOWorld.getImgs())) {
                        ((HeaderHolder) holder).mzBanner.setVisibility(View.VISIBLE);
                        // A comma means several image URLs; a single URL is added to the ArrayList
                        // as one entry.
                        if (dataDTOWorld.getImgs().contains(",")) {
                            listBanner = Arrays.asList(dataDTOWorld.getImgs().split(","));
                            ((HeaderHolder) holder).mzBanner.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    return true;
                                }
                            });
                        } else {
                            listBanner.add(dataDTOWorld.getImgs());
                        }
                        ((HeaderHolder) holder).mzBanner.setAdapter(new BannerImageAdapter<String>(listBanner) {
                            @Override
                            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                GlideUtil.GlideUrlRadianImg(data, holder.imageView);
                            }
                        });
                    }
                }
            }
            ((HeaderHolder) holder).mzBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // Any banner image opens the popup, which starts at the first image whatever
                    // position was tapped.
                    seeMaxImg();
                }
            });
        }

        // Registered for every holder, comment rows included; taps arrive through the adapter's
        // child click listener.
        holder.addOnClickListener(R.id.go_chat);
        holder.addOnClickListener(R.id.video_lay);
        holder.addOnClickListener(R.id.share);
        holder.addOnClickListener(R.id.like);
        holder.addOnClickListener(R.id.iv_report);
        holder.addOnClickListener(R.id.comment);
    }

    /**
     * Opens the full-screen image pager from PopUtils for the post's images, splitting the image
     * string on commas the same way as the header banner.
     */
    private void seeMaxImg() {
        PopupWindow popupWindow = PopUtils.getInstanceNo(context, R.layout.pop_view_max_img, activity);
        img = dataDTOWorld.getImgs();
        TextView countImg = (TextView) PopUtils.findViewById(R.id.count_img);
        List<String> list = new ArrayList<>();
        if (img.contains(",")) {
            list = Arrays.asList(img.split(","));
        } else {
            list.add(img);
        }
        // The counter starts on the first image; with three images it reads "1/3".
        countImg.setText("1/" + list.size());

        Banner banner = (Banner) PopUtils.findViewById(R.id.mz_banner);
        banner.setAdapter(new BannerImageAdapter<String>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                GlideUtil.GlideUrlRadianImg(data, holder.imageView);
            }
        });
        //设置pop消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the popup restores dark status-bar text.
                ImmersionBar.with(activity)
                        .statusBarDarkFont(true)
                        .init();
            }
        });

        // While the popup is open, the status bar switches to light text over the images.
        ImmersionBar.with(activity)
                .statusBarDarkFont(false)
                .init();

        // The listener below can capture only an effectively final local, and list is reassigned
        // above, hence this copy.
        List finalList = list;
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page positions start at 0, so selecting position 2 of three images shows "3/3".
                countImg.setText((position + 1) + "/" + finalList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Looks up the header's views once, when the holder is created, so each bind reuses them.
     */
    public static class HeaderHolder extends BaseViewHolder {
        ImageView userHeader;
        ImageView video;
        RelativeLayout videoLay;
        TextView userName;
        TextView tv_content;
        TextView releaseTime;
        Banner mzBanner;
        TextView like;
        TextView commentCount;
        TextView commentChildCount;
        TextView goChat;

        public HeaderHolder(View view) {
            super(view);
            userHeader = view.findViewById(R.id.user_header);
            video = view.findViewById(R.id.video);
            videoLay = view.findViewById(R.id.video_lay);
            userName = view.findViewById(R.id.user_name);
            tv_content = view.findViewById(R.id.tv_content);
            releaseTime = view.findViewById(R.id.release_time);
            mzBanner = view.findViewById(R.id.mz_banner);
            like = view.findViewById(R.id.like);
            // commentCount is bound to R.id.comment and shows the bare count; commentChildCount is
            // bound to R.id.comment_count and shows the count in parentheses.
            commentCount = view.findViewById(R.id.comment);
            commentChildCount = view.findViewById(R.id.comment_count);
            goChat = view.findViewById(R.id.go_chat);
        }
    }
}
