/*
 * Binds each VIP member entry into a row of the item_vip_goddess layout. The row shows an avatar
 * with a logo fallback, the nickname, a validity text, a constellation badge and a real-person
 * marker. A multi-type delegate maps every item to type 0 and type 0 to that layout, so the base
 * adapter picks the row layout per item instead of taking a layout ID. The send button's taps are
 * registered for the host's child-click listener.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.bean.GoddessInfoBean;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

import java.util.List;

public class GoddessAdapter extends BaseQuickAdapter<GoddessInfoBean.DataBean, BaseViewHolder> {
    /**
     * The list passed to the constructor, kept as given alongside the base adapter's data.
     */
    List<GoddessInfoBean.DataBean> dataDTOList;
    private Context context;

    public GoddessAdapter(Activity context, List<GoddessInfoBean.DataBean> dataDTOList) {
        super(dataDTOList);
        this.context = context;
        this.dataDTOList = dataDTOList;
        // Every item reports type 0, and the next line binds type 0 to item_vip_goddess. Both
        // steps sit in the constructor so the mapping exists before any row is created.
        setMultiTypeDelegate(new MultiTypeDelegate<GoddessInfoBean.DataBean>() {
            @Override
            protected int getItemType(GoddessInfoBean.DataBean dataDTO) {

                return 0;
            }
        });
        getMultiTypeDelegate().registerItemType(0, R.layout.item_vip_goddess);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoddessInfoBean.DataBean item) {
        ImageView userHeader = helper.getView(R.id.user_header);
        TextView userName = helper.getView(R.id.user_name);
        TextView tvSend = helper.getView(R.id.tv_send);

        TextView tvTime = helper.getView(R.id.tv_time);
        // validityTimeTxt is shown as supplied, with no formatting here.
        tvTime.setText(item.getValidityTimeTxt());

        // A missing avatar URL falls back to the bundled logo.
        if (!StringUtils.isEmpty(item.getImgHead())) {
            GlideUtil.GlideCircularImg(item.getImgHead().toString(), userHeader);
        } else {
            GlideUtil.GlideLocalImg(R.drawable.logo, userHeader);
        }
        userName.setText(item.getNickName());

        Drawable greyBg = context.getResources().getDrawable(R.drawable.bt_grey_bg);
        Drawable commonBg = context.getResources().getDrawable(R.drawable.bg_common);

        RoundRelativeLayout starImgLay = helper.getView(R.id.star_img_lay);
        ImageView starImg = helper.getView(R.id.star_img);
        TextView starName = helper.getView(R.id.star_name);
        // Constellation fields are cleared when empty, so a recycled row keeps no stale values.
        if (!StringUtils.isEmpty(item.getConstStarBg())) {
            starImgLay.setBackgroundColor(Color.parseColor(item.getConstStarBg()));
        } else {
            starImgLay.setBackgroundColor(Color.TRANSPARENT);
        }
        if (!StringUtils.isEmpty(item.getConstStarImg())) {
            GlideUtil.GlideCircularImg(item.getConstStarImg(), starImg);
        } else {
            starImg.setImageDrawable(null);
        }
        if (!StringUtils.isEmpty(item.getConstStarName())) {
            starName.setText(item.getConstStarName());
        } else {
            starName.setText("");
        }
        ImageView img = helper.getView(R.id.sex);

        ImageView isPersonal = helper.getView(R.id.is_personal);
        isPersonal.setVisibility(View.GONE);
        // The marker is hidden before its icon is chosen: realPerson 0 loads no_personal and other
        // values load personal_is.
        if (item.getRealPerson() == 0) {
            GlideUtil.GlideLocalImg(R.mipmap.no_personal, isPersonal);
        } else {
            GlideUtil.GlideLocalImg(R.mipmap.personal_is, isPersonal);

        }

        // Registered on every bind so that the host's child-click listener receives tv_send taps,
        // which it identifies by view ID.
        helper.addOnClickListener(R.id.tv_send);

    }



}
