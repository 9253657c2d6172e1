/*
 * Renders a ranked list of hot topics. The first three rows get a medal image and a hot icon after
 * the title. Later rows show their 1-based rank as text. The rank comes from the holder's adapter
 * position, not from the item, so it follows the row's place in the list. The hot drawable is
 * loaded through the stored context, which only the two-argument constructor sets.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.HotSubjectSearchBean;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

public class SubjectSearchAdapter extends BaseQuickAdapter<HotSubjectSearchBean.DataDTO, BaseViewHolder> {

    private Context context;

    public SubjectSearchAdapter(int layoutResId,Context context) {
        super(layoutResId);
        this.context=context;
    }

    public SubjectSearchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSubjectSearchBean.DataDTO item) {
        // RecyclerView reports NO_POSITION, which is -1, while a change is pending; that case
        // falls into the last branch and shows the rank 0.
        int adapterPosition = helper.getAdapterPosition();
        Log.e("zzz","position-->"+adapterPosition);
        ImageView subscript = helper.getView(R.id.subscript);
        TextView subscript_text = helper.getView(R.id.subscript_text);
        TextView subject_title = helper.getView(R.id.subject_title);
        Drawable hot = context.getResources().getDrawable(R.mipmap.hot_icon);
        // Positions 0, 1 and 2 each load their own medal image and put the hot drawable at the end
        // of the title.
        if(adapterPosition==0){
            GlideUtil.GlideLocalImg(R.mipmap.first_icon,subscript);
            subscript.setVisibility(View.VISIBLE);
            subscript_text.setVisibility(View.GONE);
            subject_title.setCompoundDrawablesWithIntrinsicBounds(null, null, hot, null);
        }else if(adapterPosition==1){
            GlideUtil.GlideLocalImg(R.mipmap.second_icon,subscript);
            subscript.setVisibility(View.VISIBLE);
            subscript_text.setVisibility(View.GONE);
            subject_title.setCompoundDrawablesWithIntrinsicBounds(null, null, hot, null);
        }else if(adapterPosition==2){
            GlideUtil.GlideLocalImg(R.mipmap.third_icon,subscript);
            subscript.setVisibility(View.VISIBLE);
            subscript_text.setVisibility(View.GONE);
            subject_title.setCompoundDrawablesWithIntrinsicBounds(null, null, hot, null);
        }else {
            // Clears the hot icon and hides the medal because this holder may have been a
            // top-three row before; position 3 shows the text 4.
            subject_title.setCompoundDrawablesWithIntrinsicBounds(null, null,null, null);
            subscript.setVisibility(View.GONE);
            subscript_text.setVisibility(View.VISIBLE);
            subscript_text.setText(""+(adapterPosition+1));
        }

        helper.setText(R.id.subject_title,item.getTopicLabel());
        helper.setText(R.id.subject_desc,item.getTopicDesc());
        helper.setText(R.id.hot_count,item.getHot());
    }
}
