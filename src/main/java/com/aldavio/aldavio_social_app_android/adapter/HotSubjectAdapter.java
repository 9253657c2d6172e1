/*
 * Binds topic rows from HotSubjectBean: the label is shown after a '#', the topic image goes
 * through GlideUtil's rounded loader, and the heat value from getHot fills subject_count.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.HotSubjectBean;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

import java.util.List;

public class HotSubjectAdapter extends BaseQuickAdapter<HotSubjectBean.DataDTO, BaseViewHolder> {

    /**
     * The layout passed in must contain the user_header, subject_title and subject_count ids that
     * convert looks up.
     */
    public HotSubjectAdapter(int layoutResId, List<HotSubjectBean.DataDTO> data) {
        super(layoutResId, data);
    }

    public HotSubjectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSubjectBean.DataDTO item) {
        ImageView imageView = helper.getView(R.id.user_header);

        helper.setText(R.id.subject_title, "#" + item.getTopicLabel());
        GlideUtil.GlideUrlRadianImg(item.getTopicImg(),imageView);
        helper.setText(R.id.subject_count, item.getHot());
    }
}
