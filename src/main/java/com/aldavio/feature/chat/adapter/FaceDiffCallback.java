/*
 * Compares two pages of emoji bitmaps only by size, for both identity and content, so pages with
 * the same count but different bitmaps count as unchanged.
 */
package com.aldavio.feature.chat.adapter;

import android.graphics.Bitmap;

import com.aldavio.core.ui.util.DiffUtilHelper;

import java.util.List;

/**
 * 表情页面的 DiffUtil 回调实现
 */
class FaceDiffCallback implements DiffUtilHelper.DiffCallback<List<Bitmap>> {

    @Override
    public final boolean areItemsTheSame(List<Bitmap> oldItem, List<Bitmap> newItem) {
        // 只比较表情数量
        return oldItem.size() == newItem.size();
    }

    @Override
    public final boolean areContentsTheSame(List<Bitmap> oldItem, List<Bitmap> newItem) {
        // 只比较表情数量
        return oldItem.size() == newItem.size();
    }
}
