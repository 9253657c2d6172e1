/*
 * Renders the tab strip shown inside the profile header. Each cell shows a TitleBean name, drawn
 * large and bold when selected and at normal size otherwise, and taps call
 * PersonalHomePageActivity.selectTab with the cell's position. Cells are sized to a quarter of the
 * screen width, so up to four tabs fill one row.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.TitleBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

class HomePageTabAdapter extends CommonAdapter<TitleBean> {

    public final PersonalHomePageActivity activity;

    public HomePageTabAdapter(PersonalHomePageActivity activity, Context context, ArrayList<TitleBean> list) {
        super(context, R.layout.item_title_person_list, list);
        this.activity = activity;
    }

    @Override
    public final void convert(ViewHolder viewHolder, TitleBean titleBean, int i) {
        viewHolder.setText(R.id.tv_name, titleBean.getName());
        TextView textView = (TextView) viewHolder.getView(R.id.tv_name);
        if (titleBean.getSelector()) {
            textView.setTextSize(18.0f);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textView.setTextSize(14.0f);
            textView.setTypeface(Typeface.DEFAULT);
        }
        View lineView = viewHolder.getView(R.id.root);
        // Only this view gets the listener, so taps elsewhere in the cell do not switch tabs. The
        // bound position i is what selectTab receives.
        lineView.setSelected(titleBean.getSelector());
        lineView.setOnClickListener(v -> PersonalHomePageActivity.selectTab(activity, i));
    }

    @Override
    public final void onViewHolderCreated(ViewHolder viewHolder, View view) {
        super.onViewHolderCreated(viewHolder, view);
        Context context = view.getContext();
        // A null context gives width 0. Otherwise a 1080-pixel-wide screen gives each cell 270
        // pixels.
        int width = context == null ? 0 : context.getResources().getDisplayMetrics().widthPixels;
        // 每个标签占屏幕宽度的四分之一
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
        layoutParams.width = width / 4;
        viewHolder.itemView.setLayoutParams(layoutParams);
    }
}
