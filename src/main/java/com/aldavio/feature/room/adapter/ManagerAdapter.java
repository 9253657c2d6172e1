/*
 * One row per AdminMangerBean entry (room managers, muted users, room blacklist, visitors): avatar,
 * nickname, const-star frame and gender icon. The row's action view (follow, title_text_up or
 * tv_admin_save, whichever the row layout holds) is reported as a child click; the screens decide
 * what it does. setItems, setNewList and updateList replace the whole list, null clearing it.
 */
package com.aldavio.feature.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.feature.room.R;
import com.aldavio.feature.room.bean.AdminMangerBean;

import java.util.List;

public class ManagerAdapter extends BaseQuickAdapter<AdminMangerBean.DataBean, BaseViewHolder> {
    public Context context;

    public ManagerAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
        addChildClickViewIds(R.id.follow, R.id.title_text_up, R.id.tv_admin_save);
    }

    public final void setItems(List<AdminMangerBean.DataBean> list) {
        setList(list);
    }

    public final void setNewList(List<AdminMangerBean.DataBean> list) {
        setList(list);
    }

    public final void updateList(List<AdminMangerBean.DataBean> list) {
        setList(list);
    }

    @Override
    public final void convert(BaseViewHolder helper, AdminMangerBean.DataBean item) {
        ImageView userHeader = helper.getView(R.id.user_header);
        TextView userName = helper.getView(R.id.user_name);
        // An empty head image falls back to the bundled logo, so a recycled row never keeps the
        // previous user's avatar.
        if (!StringUtils.isEmpty(item.getImgHead())) {
            GlideUtil.loadCircleImage(userHeader, item.getImgHead());
        } else {
            GlideUtil.loadRoundedResource(userHeader, R.drawable.logo);
        }
        userName.setText(item.getNickName());

        RoundRelativeLayout starImgLay = helper.getView(R.id.star_img_lay);
        ImageView starImg = helper.getView(R.id.star_img);
        TextView starName = helper.getView(R.id.star_name);
        if (!StringUtils.isEmpty(item.getConstStarBg())) {
            try {
                starImgLay.setBackgroundColor(Color.parseColor(item.getConstStarBg()));
            } catch (IllegalArgumentException unused) {
                starImgLay.setBackgroundColor(Color.TRANSPARENT);
            }
        } else {
            starImgLay.setBackgroundColor(Color.TRANSPARENT);
        }
        GlideUtil.loadCircleImage(starImg, item.getConstStarImg());
        starName.setText(item.getConstStarName());

        ImageView sex = helper.getView(R.id.sex);
        // The real-person badge is always hidden in these rows.
        helper.getView(R.id.is_personal).setVisibility(View.GONE);
        // Gender 0 shows the man icon; any other value shows the other icon.
        if (item.getGender() == 0) {
            sex.setBackgroundResource(R.mipmap.man_s);
        } else {
            sex.setBackgroundResource(R.mipmap.gril);
        }
    }
}
