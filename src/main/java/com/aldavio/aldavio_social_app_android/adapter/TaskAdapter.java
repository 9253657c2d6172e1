/*
 * Binds each task to a row with its icon, description, award and a status badge. The badge's text,
 * text color and background follow the task's status code. Codes 0, 1 and 2 each have their own
 * fixed style.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.feature.home.bean.TaskInfoBean;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

public class TaskAdapter extends BaseQuickAdapter<TaskInfoBean.DataBean.TaskBean, BaseViewHolder> {
    private Context context;

    public TaskAdapter(int layoutResId,Context context) {
        super(layoutResId);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskInfoBean.DataBean.TaskBean item) {
        ImageView task_icon = helper.getView(R.id.task_icon);
        GlideUtil.GlideCircularImg(item.getIcon(),task_icon);
        helper.setText(R.id.task_desc,item.getBizDesc());
        // An award of 20 shows as +20.
        helper.setText(R.id.add_how_many,"+"+item.getAward());
        TextView textView = helper.getView(R.id.status);
        // Each bind fetches all three badge drawables through the context passed to the
        // constructor, so that argument must not be null.
        Drawable finish = context.getResources().getDrawable(R.drawable.finish);
        Drawable bg = context.getResources().getDrawable(R.drawable.cricle_blue_bg);
        Drawable go_harvest = context.getResources().getDrawable(R.drawable.go_harvest);

        switch (item.getStatus()){
            case 0:
                textView.setTextColor(Color.WHITE);
                textView.setText("去完成");

                textView.setBackground(bg);
                break;
            case 1:
                textView.setTextColor(Color.WHITE);
                textView.setText("可领取");
                textView.setBackground(go_harvest);

                break;
            case 2:
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setText("已完成");
                textView.setBackground(finish);
                break;
            // Other status codes change nothing, so the badge keeps whatever this holder last
            // showed.
            default:
        }
    }
}
