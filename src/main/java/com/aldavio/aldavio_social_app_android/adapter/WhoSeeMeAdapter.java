/*
 * Lists the users who viewed the current user. The adapter-wide decryptStatus decides whether each
 * row shows a status icon, and whether that row's avatar and icon take clicks.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.bean.UserBeSeeBean;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

public class WhoSeeMeAdapter extends BaseQuickAdapter<UserBeSeeBean.DataDTO.ListDTO, BaseViewHolder> {
    private Context context;
    /**
     * Read with unboxing in convert, so a null value throws NullPointerException while binding a
     * row.
     */
    private Integer decryptStatus;//0没解密1解密

    public WhoSeeMeAdapter(int layoutResId, Context context, Integer decryptStatus) {
        super(layoutResId);
        this.context = context;
        this.decryptStatus = decryptStatus;
    }

    public Integer getDecryptStatus() {
        return decryptStatus;
    }

    /**
     * Only rows bound after this call use the new value. Rows already on screen keep their old
     * state until they are bound again.
     */
    public void setDecryptStatus(Integer decryptStatus) {
        this.decryptStatus = decryptStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBeSeeBean.DataDTO.ListDTO item) {
        ImageView imgView = helper.getView(R.id.user_header);
        ImageView status = helper.getView(R.id.status);
        GlideUtil.GlideCircularImg(item.getImgHead(), imgView);
        // Recycled rows can still hold listeners from a row that was clickable. Clearing them
        // first leaves clicks active only where the branch below adds them again.
        imgView.setOnClickListener(null);
        status.setOnClickListener(null);
        // Clicks are enabled only for a decrypted list when the viewer is visible (1). For
        // visibility 0 the row shows its icon without clicks; any other value leaves the image as
        // it was.
        if (decryptStatus == 1) {//已解密
            status.setVisibility(View.VISIBLE);
            if (item.getIsVisible() == 0) {//不可见
                status.setImageResource(R.mipmap.card_invisable);
            } else if (item.getIsVisible() == 1) {//可见
                status.setImageResource(R.mipmap.card_gone);
                helper.addOnClickListener(R.id.status);
                helper.addOnClickListener(R.id.user_header);
            }
        } else {//未解密
            status.setVisibility(View.GONE);
        }

        helper.setText(R.id.age, item.getBirthday());

        helper.setText(R.id.recently_time, item.getGmtModified());
        // Removes the literal "%@次" from the times text, so "Seen %@次" becomes "Seen ". The count
        // itself goes into the separate time view.
        helper.setText(R.id.left_title, item.getTimes().replace("%@次", ""));
        helper.setText(R.id.time, item.getTimesInt() + "");

    }
}
