/*
 * Binds one say-hi detail entry. The entry's type picks the look: 0 is a plain comment, 1 a
 * pending profile request (the recipient gets reject/agree buttons, reported as child clicks),
 * 2 an accepted one, 3 a refused one. diffCallback matches entries by ID.
 */
package com.aldavio.feature.square.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.feature.square.R;
import com.aldavio.feature.square.bean.SayHiDetailsBean;

public class SayHiCommentAdapter extends BaseQuickAdapter<SayHiDetailsBean.DataDTO, BaseViewHolder> {

    public static final DiffUtilHelper.DiffCallback<SayHiDetailsBean.DataDTO> diffCallback =
            new DiffUtilHelper.DiffCallback<SayHiDetailsBean.DataDTO>() {
                @Override
                public boolean areItemsTheSame(SayHiDetailsBean.DataDTO oldItem, SayHiDetailsBean.DataDTO newItem) {
                    // An old item with a null ID matches nothing, so such an entry is treated as
                    // removed and re-added.
                    return oldItem.getId() != null && oldItem.getId().equals(newItem.getId());
                }

                @Override
                public boolean areContentsTheSame(SayHiDetailsBean.DataDTO oldItem, SayHiDetailsBean.DataDTO newItem) {
                    // Besides the ID, only type and content are compared. An entry whose avatar,
                    // time or star fields change while type and content stay the same counts as
                    // unchanged.
                    return areItemsTheSame(oldItem, newItem)
                            && equal(oldItem.getType(), newItem.getType())
                            && equal(oldItem.getContent(), newItem.getContent());
                }

                private boolean equal(Object a, Object b) {
                    // Null matches only null; otherwise equals decides. For example, type 1
                    // against type 2 gives false.
                    return a == null ? b == null : a.equals(b);
                }
            };

    private final Context context;
    /**
     * Compared with a pending entry's user code to choose between the creator's avatar and the
     * star image.
     */
    private final String userId;
    /**
     * True when the current user started this say-hi. It picks the request title and, on pending
     * entries, whether a waiting label or the reject and agree buttons show.
     */
    private final boolean isMeCreate;

    public SayHiCommentAdapter(Context context, String userId, boolean isMeCreate) {
        super(R.layout.item_say_hi_comment);
        this.context = context;
        this.userId = userId;
        this.isMeCreate = isMeCreate;
        // Taps on these buttons go to the adapter's item child-click listener. The buttons are
        // visible only on pending entries when isMeCreate is false.
        addChildClickViewIds(R.id.btn_reject, R.id.btn_agree);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SayHiDetailsBean.DataDTO item) {
        TextView title = helper.getView(R.id.title);
        ImageView userHeader = helper.getView(R.id.user_header);
        RoundRelativeLayout starImgLay = helper.getView(R.id.bt_star_lay);
        // The star image loads for every entry, whatever its type.
        GlideUtil.loadCircleImage(helper.getView(R.id.bt_star_img), item.getCreateConstStarImg());
        if (!TextUtils.isEmpty(item.getCreateConstStarBg())) { // a user without a constellation has no colour
            // Color.parseColor throws on text it cannot read, so the empty check keeps a user
            // without a colour from failing the bind.
            starImgLay.setBackgroundColor(Color.parseColor(item.getCreateConstStarBg()));
        }
        helper.setText(R.id.bt_star_name, item.getCreateConstStarName());
        helper.setText(R.id.create_time, item.getGmtCreate());
        TextView textView = helper.getView(R.id.comment_content);
        RelativeLayout statusLay = helper.getView(R.id.status_lay);
        View lines = helper.getView(R.id.lines);
        // Content is written here only when its text is non-empty. Type 0 writes it again below,
        // and the other types hide the text view.
        if (item.getContent() != null && !TextUtils.isEmpty(item.getContent().toString())) {
            textView.setText(item.getContent().toString());
        }
        LinearLayout isAgreeLay = helper.getView(R.id.is_agree_lay);
        TextView statusApply = helper.getView(R.id.status_apply);
        ImageView sex = helper.getView(R.id.sex);
        // Gender 0 picks the male icon, and any other value picks the female one.
        if (item.getCreateGender() == 0) {
            sex.setBackgroundResource(R.mipmap.man_s);
        } else {
            sex.setBackgroundResource(R.mipmap.gril);
        }
        // Views are recycled, so every branch sets the visibility of each view it relies on.
        if (item.getType() == 0) {
            // Type 0 calls toString on the content without a null check, so a plain comment must
            // carry content.
            textView.setText(item.getContent().toString());
            textView.setVisibility(View.VISIBLE);
            lines.setVisibility(View.VISIBLE);
            statusApply.setVisibility(View.GONE);
            statusLay.setVisibility(View.GONE);
            isAgreeLay.setVisibility(View.GONE);
            // Plain comments always show the creator's avatar.
            GlideUtil.loadCircleImage(userHeader, item.getCreateUserImgHead());
        } else if (item.getType() == 1) {
            statusLay.setVisibility(View.VISIBLE);
            // Pending requests show the creator's avatar only on this user's own entry; otherwise
            // the star image stands in for it.
            if (item.getUserCode().equals(userId)) {
                GlideUtil.loadCircleImage(userHeader, item.getCreateUserImgHead());
            } else {
                GlideUtil.loadCircleImage(userHeader, item.getCreateConstStarImg());
            }
            // With isMeCreate true, the row reads as an outgoing request with a waiting label.
            // With it false, the row shows the incoming request with reject and agree buttons.
            if (isMeCreate) {
                title.setText("向对方发出申请查看Ta的资料");
                statusApply.setVisibility(View.VISIBLE);
                statusApply.setText("等待对方同意申请");
                isAgreeLay.setVisibility(View.GONE);
            } else {
                title.setText("对方向你发出申请查看你资料");
                statusApply.setVisibility(View.GONE);
                isAgreeLay.setVisibility(View.VISIBLE);
            }
            // Request entries of types 1 to 3 hide the comment text and its divider.
            textView.setVisibility(View.GONE);
            lines.setVisibility(View.GONE);
        } else if (item.getType() == 2) {
            // Accepted and refused entries keep the pending title, chosen by who created the
            // say-hi. They show the creator's avatar with a pink status label instead of buttons.
            title.setText(isMeCreate ? "向对方发出申请查看Ta的资料" : "对方向你发出申请查看你资料");
            GlideUtil.loadCircleImage(userHeader, item.getCreateUserImgHead());
            statusApply.setText("已同意");
            statusLay.setVisibility(View.VISIBLE);
            statusApply.setTextColor(Color.parseColor("#e98fd0"));
            statusApply.setVisibility(View.VISIBLE);
            isAgreeLay.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            lines.setVisibility(View.GONE);
        } else if (item.getType() == 3) {
            // Refused entries differ from accepted ones only in the label text.
            title.setText(isMeCreate ? "向对方发出申请查看Ta的资料" : "对方向你发出申请查看你资料");
            statusApply.setVisibility(View.VISIBLE);
            statusApply.setText("已拒绝");
            statusLay.setVisibility(View.VISIBLE);
            GlideUtil.loadCircleImage(userHeader, item.getCreateUserImgHead());
            statusApply.setTextColor(Color.parseColor("#e98fd0"));
            isAgreeLay.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            lines.setVisibility(View.GONE);
        }
    }
}
