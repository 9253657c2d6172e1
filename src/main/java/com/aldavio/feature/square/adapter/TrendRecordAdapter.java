/*
 * Binds reply-record rows showing the replier's avatar, nickname and time, plus a status badge
 * with its name, image and parsed background color. Each row also gets a gender-based avatar
 * background and, on the right, either a cover image or text. Items are identified by the record
 * id in both the diff callback and getItemId. Each visibility toggle sets both views in both
 * branches, so recycled holders never carry over visibility from an earlier item.
 */
package com.aldavio.feature.square.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.feature.square.bean.TrendRecordBean;

//动态处理记录
public class TrendRecordAdapter extends BaseQuickAdapter<TrendRecordBean.DataBean, BaseViewHolder> {

    /**
     * Identity is the record id; contents compare head image, status name, status image and
     * background color.
     */
    public static final DiffUtilHelper.DiffCallback<TrendRecordBean.DataBean> diffCallback =
            new DiffUtilHelper.DiffCallback<TrendRecordBean.DataBean>() {
                @Override
                public boolean areItemsTheSame(TrendRecordBean.DataBean oldItem, TrendRecordBean.DataBean newItem) {
                    return oldItem.getId() == newItem.getId();
                }

                @Override
                public boolean areContentsTheSame(TrendRecordBean.DataBean oldItem, TrendRecordBean.DataBean newItem) {
                    return equalsNullSafe(oldItem.getImgHead(), newItem.getImgHead()) &&
                            equalsNullSafe(oldItem.getConstStarImg(), newItem.getConstStarImg()) &&
                            equalsNullSafe(oldItem.getConstStarName(), newItem.getConstStarName()) &&
                            equalsNullSafe(oldItem.getConstStarBg(), newItem.getConstStarBg());
                }
            };

    public TrendRecordAdapter() {
        super(R.layout.item_trend_recard);
        setHasStableIds(true);
    }

    @Override
    public final void convert(BaseViewHolder h, TrendRecordBean.DataBean item) {
        // A null item leaves the holder as it was last bound.
        if (item == null) return;

        ImageView iconView = h.getView(R.id.user_header);
        String imgHead = item.getImgHead();
        if (imgHead != null) {
            GlideUtil.loadCircleImage(iconView, imgHead);
        }


        ImageView sourceIcon = h.getView(R.id.tv_like);
        TextView tvContent = h.getView(R.id.tv_content);
        ImageView starIcon = h.getView(R.id.star_img);
        String constStarImg = item.getConstStarImg();
        if (constStarImg != null) {
            GlideUtil.loadCircleImage(starIcon, constStarImg);
        }

        String constStarName = item.getConstStarName();
        h.setText(R.id.star_name, constStarName != null ? item.getConstStarName() : "");
        RoundRelativeLayout bgLayout = h.getView(R.id.star_img_lay);
        String bgColor = item.getConstStarBg();
        // Color.parseColor accepts strings like "#RRGGBB" and throws IllegalArgumentException
        // otherwise. The layout then falls back to color 0, which is fully transparent. A null
        // string leaves the previous background in place.
        if (bgColor != null) {
            try {
                bgLayout.setBackgroundColor(Color.parseColor(bgColor));
            } catch (IllegalArgumentException e) {
                bgLayout.setBackgroundColor(0);
            }
        }

        ImageView avatar = (ImageView) h.getView(R.id.sex);
        Integer gender = item.getGender();
        // Only an explicit gender of 0 picks the first background, and null or any other value
        // takes the second.
        if (gender != null && gender == 0) {
            avatar.setBackgroundResource(R.mipmap.man_s);
        } else {
            avatar.setBackgroundResource(R.mipmap.gril);
        }

        Integer type = item.getType();
        // Type 0 shows the source icon in place of the reply text, and any other or missing type
        // shows the text.
        if (type != null && type == 0) {
            sourceIcon.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
        } else {
            sourceIcon.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);
        }

        h.setText(R.id.tv_name, item.getNickName() != null ? item.getNickName() : "");

        String leftContent = item.getLeftContent();
        // The reply text always carries a fixed prefix label, so an empty leftContent still shows
        // that label.
        h.setText(R.id.tv_content, "回复你:" + (leftContent != null ? leftContent : ""));

        ImageView coverImg = (ImageView) h.getView(R.id.right_img);
        TextView rightContent = (TextView) h.getView(R.id.tv_img_content);
        String rawData = item.getImgs();
        // Imgs holds comma-separated image URLs, and when it is null or empty the row shows the
        // right-side text instead of a cover.
        if (TextUtils.isEmpty(rawData)) {
            coverImg.setVisibility(View.GONE);
            rightContent.setVisibility(View.VISIBLE);
            rightContent.setText(item.getRightContent() != null ? item.getRightContent() : "");
        } else {
            coverImg.setVisibility(View.VISIBLE);
            rightContent.setVisibility(View.GONE);
            String[] ps = rawData.split(",");
            // Only the first image is shown: "a.jpg,b.jpg" loads "a.jpg". With a single element
            // the raw string is loaded as it stands.
            if (ps.length > 1) {
                GlideUtil.loadTransformedImage(coverImg, ps[0]);
            } else {
                GlideUtil.loadTransformedImage(coverImg, rawData);
            }
        }

        h.setText(R.id.say_hi_time, item.getGmtCreate() != null ? item.getGmtCreate() : "");
    }

    @Override
    public final long getItemId(int position) {
        TrendRecordBean.DataBean item = getItem(position);
        if (item == null) return super.getItemId(position);

        // The record's own id, as in the diff callback: two records by the same person (a like and
        // a comment) are two rows.
        return item.getId();
    }

    private static boolean equalsNullSafe(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
