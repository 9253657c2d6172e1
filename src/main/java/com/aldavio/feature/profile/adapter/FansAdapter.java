/*
 * Row for one follower (item_fans): avatar frame, follow-back button, star tag, verification and
 * gender icons. Taps on the follow button reach the fragment's child click listener; diffCallback
 * keys rows by userCode.
 */
package com.aldavio.feature.profile.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.FansBean;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.feature.profile.R;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.Objects;

public class FansAdapter extends BaseQuickAdapter<FansBean.DataDTO, BaseViewHolder> {
    public final Context context;

    /**
     * Rows count as the same item when their userCode values are equal, and two null userCodes
     * also match because Objects.equals(null, null) is true.
     */
    public static final DiffUtilHelper.DiffCallback<FansBean.DataDTO> diffCallback =
            new DiffUtilHelper.DiffCallback<FansBean.DataDTO>() {
                @Override
                public final boolean areItemsTheSame(FansBean.DataDTO oldItem, FansBean.DataDTO newItem) {
                    return Objects.equals(oldItem.getUserCode(), newItem.getUserCode());
                }

                @Override
                public final boolean areContentsTheSame(FansBean.DataDTO oldItem, FansBean.DataDTO newItem) {
                    // Besides userCode, this compares exactly the nine fields that convert reads,
                    // so a change to any shown field rebinds the row and a change to any other
                    // field does not.
                    return Objects.equals(oldItem.getUserCode(), newItem.getUserCode())
                            && Objects.equals(oldItem.getNickName(), newItem.getNickName())
                            && Objects.equals(oldItem.getImgHead(), newItem.getImgHead())
                            && Objects.equals(oldItem.getImgBorderHead(), newItem.getImgBorderHead())
                            && Objects.equals(oldItem.getFocusStatus(), newItem.getFocusStatus())
                            && Objects.equals(oldItem.getConstStarName(), newItem.getConstStarName())
                            && Objects.equals(oldItem.getConstStarImg(), newItem.getConstStarImg())
                            && Objects.equals(oldItem.getConstStarBg(), newItem.getConstStarBg())
                            && Objects.equals(oldItem.getRealPerson(), newItem.getRealPerson())
                            && Objects.equals(oldItem.getGender(), newItem.getGender());
                }
            };

    public FansAdapter(Context context) {
        super(R.layout.item_fans);
        this.context = context;
        // Registering the follow view sends its taps to the adapter's child click listener instead
        // of the row's item click listener.
        addChildClickViewIds(R.id.follow);
    }

    /**
     * Each bind sets every view in the row, because the holder may still show another follower's
     * data.
     */
    @Override
    public final void convert(BaseViewHolder helper, FansBean.DataDTO item) {
        ImageView userHeader = helper.getView(R.id.user_header);
        SVGAImageView svgImage = helper.getView(R.id.svg_head);
        // The animated frame is hidden when there is no frame URL so a recycled row shows no old
        // frame.
        if (TextUtils.isEmpty(item.getImgBorderHead())) {
            svgImage.setVisibility(View.GONE);
        } else {
            svgImage.setVisibility(View.VISIBLE);
            if (context != null) {
                // With a null context the frame view is made visible, but no new image is loaded
                // into it.
                Glide.with(context).load(item.getImgBorderHead()).into(svgImage);
            }
        }
        if (!TextUtils.isEmpty(item.getImgHead())) {
            GlideUtil.loadCircleImage(userHeader, item.getImgHead());
        } else {
            // Without a head URL the app logo is shown rounded instead of as a circle.
            GlideUtil.loadRoundedResource(userHeader, R.drawable.logo);
        }
        helper.setText(R.id.user_name, item.getNickName());
        TextView follow = helper.getView(R.id.follow);
        // 0 shows the follow-back button and 1 shows mutual follow.
        Integer focusStatus = item.getFocusStatus();
        if (focusStatus != null && focusStatus == 0) {
            follow.setBackgroundResource(R.drawable.bg_common);
            follow.setText("回关");
            follow.setTextColor(Color.WHITE);
        } else if (focusStatus != null && focusStatus == 1) {
            // A focusStatus other than 0 or 1, null included, reaches neither branch, so the
            // button keeps the background, text and colour it had when the view was last bound.
            follow.setBackgroundResource(R.drawable.bt_grey_bg);
            follow.setText("互相关注");
            follow.setTextColor(Color.BLACK);
        }

        //来自星球
        if (!TextUtils.isEmpty(item.getConstStarBg())) {
            // Color.parseColor expects a string such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for any other form, so the server must send constStarBg in
            // one of those forms.
            helper.getView(R.id.star_img_lay).setBackgroundColor(Color.parseColor(item.getConstStarBg()));
        } else {
            helper.getView(R.id.star_img_lay).setBackgroundColor(Color.TRANSPARENT);
        }
        // The star image is loaded even when its URL is empty, with no separate fallback picture.
        GlideUtil.loadCircleImage(helper.getView(R.id.star_img), item.getConstStarImg());
        helper.setText(R.id.star_name, item.getConstStarName());

        // The verification icon stays hidden, as in the list's earlier version.
        ImageView isPersonal = helper.getView(R.id.is_personal);
        isPersonal.setVisibility(View.GONE);
        Integer realPerson = item.getRealPerson();
        // The icon is chosen even though the view is hidden: null or 0 picks no_personal and any
        // other value picks personal_is.
        isPersonal.setImageResource(realPerson == null || realPerson == 0 ? R.mipmap.no_personal : R.mipmap.personal_is);

        // Gender 0 gets the male icon; any other value gets the other icon.
        Integer gender = item.getGender();
        helper.getView(R.id.sex).setBackgroundResource(gender != null && gender == 0 ? R.mipmap.man_s : R.mipmap.gril);
    }
}
