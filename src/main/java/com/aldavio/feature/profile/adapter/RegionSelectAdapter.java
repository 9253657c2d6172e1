/*
 * Lists regions of any item type T, showing one name per row obtained through a NameExtractor, and
 * reports row clicks through OnItemClickListener. The extractor drives everything: ListAdapter's
 * diffing, the stable IDs and the bound text all compare or show only the extracted name. Click
 * handling is set up once per holder by ViewHolderClickListener, which receives both the holder
 * and this adapter.
 */
package com.aldavio.feature.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.feature.profile.R;

/**
 * 地区选择适配器 - 支持多种数据类型 负责展示地区列表，支持Item点击回调
 */
public class RegionSelectAdapter<T> extends ListAdapter<T, RegionSelectAdapter.ViewHolder> {
    /**
     * Public and mutable, and may be left null.
     */
    public OnItemClickListener<T> onItemClickListener;
    public final Context context;
    public final NameExtractor<T> nameExtractor;

    // 构造方法 - 接收Context和名称提取器
    public RegionSelectAdapter(Context context, NameExtractor<T> nameExtractor) {
        // Both identity and contents are judged by name alone, with null handling. Two items named
        // "A" count as the same unchanged row even if other fields differ, and two null names
        // count as equal.
        super(new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                String oldName = nameExtractor.extractName(oldItem);
                String newName = nameExtractor.extractName(newItem);
                return oldName != null ? oldName.equals(newName) : newName == null;
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                String oldName = nameExtractor.extractName(oldItem);
                String newName = nameExtractor.extractName(newItem);
                return oldName != null ? oldName.equals(newName) : newName == null;
            }
        });
        this.context = context;
        this.nameExtractor = nameExtractor;
        // The stable IDs come from getItemId below, derived from the name.
        setHasStableIds(true); // 启用稳定ID
    }

    // 点击回调接口 - 泛型支持不同数据类型
    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item); // 统一的点击事件回调方法
    }

    // 通用名称提取器 - 支持不同类型数据的名称提取
    public interface NameExtractor<T> {
        String extractName(T item); // 从对应类型数据中提取名称
    }

    // ViewHolder - 缓存View引用
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultType = 0;
        public final TextView nameView;

        /**
         * The click listener is attached once here, when the holder is created, rather than on
         * every bind.
         */
        public ViewHolder(View itemView, RegionSelectAdapter<?> parentAdapter) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_region_name);

            // 统一的点击事件处理
            itemView.setOnClickListener(new ViewHolderClickListener(this, parentAdapter));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // 统一布局加载
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.item_layout_region, parent, false);
        return new ViewHolder(itemView, this);
    }

    @Override
    public long getItemId(int position) {
        T item = getItem(position);
        if (item == null) {
            return RecyclerView.NO_ID;
        }

        // 使用名称的hashCode提供稳定ID
        String name = nameExtractor.extractName(item);
        // The ID is String.hashCode of the name, so items with the same name get the same ID. A
        // null name gives NO_ID.
        return name != null ? name.hashCode() : RecyclerView.NO_ID;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        T item = getItem(position);
        if (item == null) {
            return;
        }

        // 统一绑定数据 - 支持不同数据类型
        expandRegion(viewHolder, item);
    }

    /**
     * 统一绑定 - 使用提取器获取名称
     */
    private void expandRegion(ViewHolder viewHolder, T item) {
        String name = nameExtractor.extractName(item);
        // A null name binds as empty text, so a recycled row never keeps the previous item's name.
        viewHolder.nameView.setText(name != null ? name : "");
    }
}
