/*
 * Binds each say-hi detail entry to a row whose layout depends on the entry's type. Type 0 is a
 * plain comment showing its text. Type 1 is a request still open, shown with either a waiting
 * label or the agree and no_agree buttons. Types 2 and 3 are answered requests, each with its own
 * fixed status label. The isMeCreate flag given at construction picks which of two fixed titles a
 * request row shows, and for open requests which of those two controls appears. The userId is
 * compared with each entry's user code to pick the avatar of an open request.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.feature.square.bean.SayHiDetailsBean;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

public class SayHiCommentAdapter extends BaseQuickAdapter<SayHiDetailsBean.DataDTO, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime: true gives request rows the title and waiting label of the
     * side that sent the request, false the title and buttons of the side that received it.
     */
    private boolean isMeCreate;
    private Context context;
    /**
     * Matched with equals against each entry's user code; only type 1 rows load a different avatar
     * when the two differ.
     */
    private String userId;

    public SayHiCommentAdapter(int layoutResId, Context context, boolean isMeCreate, String userId) {
        super(layoutResId);
        this.context = context;
        this.isMeCreate = isMeCreate;
        this.userId = userId;
    }



    @Override
    protected void convert(BaseViewHolder helper, SayHiDetailsBean.DataDTO item) {
        TextView title = helper.getView(R.id.title);
        ImageView userHeader = helper.getView(R.id.user_header);
        RoundRelativeLayout starImgLay = helper.getView(R.id.bt_star_lay);
        ImageView imageView = helper.getView(R.id.bt_star_img);
        GlideUtil.GlideCircularImg(item.getCreateConstStarImg(), imageView);
        // Color.parseColor throws IllegalArgumentException unless the string is a color such as
        // #RRGGBB or #AARRGGBB, so a malformed background value fails the whole bind.
        starImgLay.setBackgroundColor(Color.parseColor(item.getCreateConstStarBg()));

        helper.setText(R.id.bt_star_name, item.getCreateConstStarName());
        helper.setText(R.id.create_time, item.getGmtCreate());
        TextView textView = helper.getView(R.id.comment_content);
        RelativeLayout status_lay = helper.getView(R.id.status_lay);
        View lines = helper.getView(R.id.lines);
        // Content is set here only when non-empty; type 0 sets it again below, and the other types
        // hide this view.
        if (!StringUtils.isEmpty(item.getContent())) {
            textView.setText(item.getContent().toString());
        }
        LinearLayout is_agree_lay = helper.getView(R.id.is_agree_lay);
        TextView status_apply = helper.getView(R.id.status_apply);
        ImageView sex = helper.getView(R.id.sex);
        // A gender of 0 picks the man_s icon; any other value picks the gril icon.
        if (item.getCreateGender() == 0) {
            sex.setBackgroundResource(R.mipmap.man_s);
        } else {
            sex.setBackgroundResource(R.mipmap.gril);
        }
        // The branches set visibility explicitly because holders are recycled and would otherwise
        // keep the views shown for the previous entry.
        if (item.getType() == 0) {
            textView.setText(item.getContent().toString());
            textView.setVisibility(View.VISIBLE);
            lines.setVisibility(View.VISIBLE);
            status_apply.setVisibility(View.GONE);
            status_lay.setVisibility(View.GONE);
            is_agree_lay.setVisibility(View.GONE);

if(item.getUserCode().equals(userId)){
    GlideUtil.GlideCircularImg(item.getCreateUserImgHead(), userHeader);

}else {
    GlideUtil.GlideCircularImg(item.getCreateUserImgHead(), userHeader);

}
        } else if (item.getType() == 1) {
            status_lay.setVisibility(View.VISIBLE);
            // An open request from this user shows the creator's head image; for anyone else the
            // star image takes the avatar slot.
            if ( item.getUserCode().equals(userId)) {
                GlideUtil.GlideCircularImg(item.getCreateUserImgHead(), userHeader);
            } else {
                GlideUtil.GlideCircularImg(item.getCreateConstStarImg(), userHeader);
            }

            // Only the receiving side gets the agree and no_agree buttons; the sending side sees a
            // waiting label in their place.
            if (isMeCreate) {
                title.setText("向对方发出申请查看Ta的资料");
                status_apply.setVisibility(View.VISIBLE);
                status_apply.setText("等待对方同意申请");
                is_agree_lay.setVisibility(View.GONE);
            } else {
                title.setText("对方向你发出申请查看你资料");
                status_apply.setVisibility(View.GONE);
                is_agree_lay.setVisibility(View.VISIBLE);
            }
            textView.setVisibility(View.GONE);
            lines.setVisibility(View.GONE);
        } else if (item.getType() == 2) {
            if (isMeCreate) {
                title.setText("向对方发出申请查看Ta的资料");
            } else {
                title.setText("对方向你发出申请查看你资料");
            }
            GlideUtil.GlideCircularImg(item.getCreateUserImgHead(), userHeader);
            status_apply.setText("已同意");
            status_lay.setVisibility(View.VISIBLE);
            // Answered requests (types 2 and 3) both draw their status label in this fixed color.
            status_apply.setTextColor(Color.parseColor("#e98fd0"));
            status_apply.setVisibility(View.VISIBLE);
            is_agree_lay.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            lines.setVisibility(View.GONE);
        } else if (item.getType() == 3) {
            if (isMeCreate) {
                title.setText("向对方发出申请查看Ta的资料");
            } else {
                title.setText("对方向你发出申请查看你资料");
            }
            status_apply.setVisibility(View.VISIBLE);
            status_apply.setText("已拒绝");
            status_lay.setVisibility(View.VISIBLE);
            GlideUtil.GlideCircularImg(item.getCreateUserImgHead(), userHeader);
            status_apply.setTextColor(Color.parseColor("#e98fd0"));
            is_agree_lay.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            lines.setVisibility(View.GONE);
        }

        // Both button ids are registered on every row, including rows where they are hidden, so
        // the host's OnItemChildClickListener receives a tap together with the row's position.
        helper.addOnClickListener(R.id.no_agree);
        helper.addOnClickListener(R.id.agree);
    }


}
