/*
 * Binds topic search results the same way as the hot topic list: a '#' before the label, the topic
 * image loaded rounded through GlideUtil, and the heat value in subject_count.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.HotSubjectSearchBean;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

import java.util.List;

public class HotSubjectAllAdapter extends BaseQuickAdapter<HotSubjectSearchBean.DataDTO, BaseViewHolder> {

    public HotSubjectAllAdapter(int layoutResId, List<HotSubjectSearchBean.DataDTO> data) {
        super(layoutResId, data);
    }

    /**
     * Starts with no rows; the layout must still provide the user_header, subject_title and
     * subject_count ids.
     */
    public HotSubjectAllAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSubjectSearchBean.DataDTO item) {
        ImageView imageView = helper.getView(R.id.user_header);

        helper.setText(R.id.subject_title, "#" + item.getTopicLabel());
        GlideUtil.GlideUrlRadianImg(item.getTopicImg(),imageView);
        helper.setText(R.id.subject_count, item.getHot());
    }
}
