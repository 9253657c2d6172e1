/*
 * Binds home-screen task rows: the icon, the description, the award as "+N", and a status button
 * whose label, text colour and background follow the task's status code (0, 1 or 2). The three
 * backgrounds are fetched once in the constructor and reused by every bind. Stable IDs and the
 * static diffCallback both key rows by the description text.
 */
package com.aldavio.feature.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aldavio.aldavio_social_app_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.feature.home.bean.TaskInfoBean;

/**
 * 首页任务列表Adapter
 */
public class TaskAdapter extends BaseQuickAdapter<TaskInfoBean.DataBean.TaskBean, BaseViewHolder> {

    public Drawable doneBackground;
    public Drawable todoBackground;
    public Drawable claimBackground;
    public final Context context;

    public TaskAdapter(Context context) {
        // Stable IDs are enabled, so getItemId below decides row identity for the RecyclerView.
        super(R.layout.item_task);
        setHasStableIds(true);
        this.context = context;
        // 预先加载背景资源
        if (context != null) {
            doneBackground = ContextCompat.getDrawable(context, R.drawable.finish);
            todoBackground = ContextCompat.getDrawable(context, R.drawable.cricle_blue_bg);
            claimBackground = ContextCompat.getDrawable(context, R.drawable.go_harvest);
        }
    }

    @Override
    public final void convert(BaseViewHolder holder, TaskInfoBean.DataBean.TaskBean item) {
        if (item == null || context == null) return;
        ImageView imageView = holder.getView(R.id.task_icon);
        String icon = item.getIcon();
        if (icon != null) {
            GlideUtil.loadCircleImage(imageView, icon);
        }
        holder.setText(R.id.task_desc, item.getBizDesc() != null ? item.getBizDesc() : "");
        // A null award renders as "+0".
        holder.setText(R.id.add_how_many, "+" + item.getAward());

        TextView textView = holder.getView(R.id.status);
        // A null status becomes -1, which no case matches, so the button keeps whatever label and
        // background the recycled view last had.
        int status = item.getStatus();
        switch (status) {
            case 0: // 待完成
                textView.setTextColor(Color.WHITE);
                textView.setText("去完成");
                // Each null check guards against a failed drawable lookup; the label and colour
                // are still set.
                if (todoBackground != null) {
                    textView.setBackground(todoBackground);
                }
                break;

            case 1: // 可领取
                textView.setTextColor(Color.WHITE);
                textView.setText("可领取");
                if (claimBackground != null) {
                    textView.setBackground(claimBackground);
                }
                break;

            case 2: // 已完成
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setText("已完成");
                if (doneBackground != null) {
                    textView.setBackground(doneBackground);
                }
                break;
        }
    }

    @Override
    public final long getItemId(int position) {
        TaskInfoBean.DataBean.TaskBean item = getItem(position);
        // Rows without a description fall back to the base adapter's position-based ID, and two
        // tasks with the same description get the same ID.
        return (item != null && item.getBizDesc() != null) ? item.getBizDesc().hashCode() : super.getItemId(position);
    }

    public static final DiffUtilHelper.DiffCallback<TaskInfoBean.DataBean.TaskBean> diffCallback = new DiffUtilHelper.DiffCallback<TaskInfoBean.DataBean.TaskBean>() {
        @Override
        public final boolean areItemsTheSame(TaskInfoBean.DataBean.TaskBean oldItem, TaskInfoBean.DataBean.TaskBean newItem) {
            return isValueEqual(oldItem.getBizDesc(), newItem.getBizDesc());
        }

        @Override
        public final boolean areContentsTheSame(TaskInfoBean.DataBean.TaskBean oldItem, TaskInfoBean.DataBean.TaskBean newItem) {
            // Rows count as the same task when their descriptions match; the content check also
            // covers icon, award and status, the fields the row displays.
            return isValueEqual(oldItem.getBizDesc(), newItem.getBizDesc()) &&
                   isValueEqual(oldItem.getIcon(), newItem.getIcon()) &&
                   isValueEqual(oldItem.getAward(), newItem.getAward()) &&
                   oldItem.getStatus() == newItem.getStatus();
        }

        public final boolean isValueEqual(Object oldValue, Object newValue) {
            // Null-safe equality: two nulls match, while a null and a value do not.
            return oldValue == null ? newValue == null : oldValue.equals(newValue);
        }
    };
}
