/*
 * Shows a list of photo URLs, each loaded center-cropped into the item image. Taps on the image
 * and on the delete icon are reported as child clicks through BaseQuickAdapter. Stable IDs come
 * from the URL's hash, and diffCallback compares URLs by equality for DiffUtilHelper.
 */
package com.aldavio.feature.profile.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.feature.profile.R;

import java.util.ArrayList;

/**
 * 用户照片适配器 负责在RecyclerView中展示用户照片列表
 * 支持图片和删除按钮的子控件点击
 */

public class UserPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * 构造方法 - 初始化用户照片适配器
     *
     * @param dataList 照片URL数据列表
     */
    public UserPhotoAdapter(ArrayList<String> dataList) {
        super(R.layout.item_layout_user_image, dataList);
        // Registering these view IDs makes BaseQuickAdapter route their taps to its child click
        // listener.
        addChildClickViewIds(R.id.iv_image, R.id.iv_del);
        setHasStableIds(true); // 启用稳定ID
    }

    // DiffUtil比较器 - 用于精确的列表更新
    public static final DiffUtilHelper.DiffCallback<String> diffCallback = new UserPhotoDiffCallback();

    @Override
    public void convert(@NonNull BaseViewHolder holder, @Nullable String image) {
        // A null entry binds nothing, so the image view keeps its current picture.
        if (image == null) {
            return;
        }

        // 使用工具类中间裁剪加载图片
        ImageView imageView = holder.getView(R.id.iv_image);
        GlideUtil.loadCenterCropImage(imageView, image);
    }

    @Override
    public long getItemId(int position) {
        String item = getItem(position);
        // Identical URLs produce identical IDs. A null entry falls back to the base adapter's ID.
        return item != null ? item.hashCode() : super.getItemId(position);
    }
}
