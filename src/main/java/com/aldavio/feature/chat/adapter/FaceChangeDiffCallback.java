/*
 * Treats two emoji-face rows as both the same item and unchanged whenever their sizes match,
 * without looking at the faces, so equal-length rows with different faces compare equal.
 */
package com.aldavio.feature.chat.adapter;

import com.aldavio.core.base.bean.EmojiFace;
import com.aldavio.core.ui.util.DiffUtilHelper;

import java.util.List;

/**
 * 表情变更的 DiffUtil 回调实现
 */
class FaceChangeDiffCallback implements DiffUtilHelper.DiffCallback<List<EmojiFace>> {

    @Override
    public final boolean areItemsTheSame(List<EmojiFace> oldItem, List<EmojiFace> newItem) {
        // 只比较表情数量
        return oldItem.size() == newItem.size();
    }

    @Override
    public final boolean areContentsTheSame(List<EmojiFace> oldItem, List<EmojiFace> newItem) {
        // 只比较表情数量
        return oldItem.size() == newItem.size();
    }
}
