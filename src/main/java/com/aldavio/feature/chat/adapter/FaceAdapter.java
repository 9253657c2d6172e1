/*
 * Binds each page of emoji bitmaps into a fixed grid of up to 24 image views, filling the slots in
 * list order and blanking the rest so a reused row shows no leftover images; each row's id is its
 * position.
 */
package com.aldavio.feature.chat.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.feature.chat.R;

import java.util.List;

public class FaceAdapter extends BaseQuickAdapter<List<Bitmap>, BaseViewHolder> {

    public static final int[] faceViewIds = {
        R.id.face_1, R.id.face_2, R.id.face_3, R.id.face_4, R.id.face_5, R.id.face_6, R.id.face_7,
        R.id.face_8, R.id.face_9, R.id.face_10, R.id.face_11, R.id.face_12, R.id.face_13, R.id.face_14,
        R.id.face_15, R.id.face_16, R.id.face_17, R.id.face_18, R.id.face_19, R.id.face_20, R.id.face_21,
        R.id.face_22, R.id.face_23, R.id.face_24
    };

    protected FaceAdapter() {
        super(0);
    }

    @Override
    public final void convert(BaseViewHolder holder, List<Bitmap> item) {
        // A null or empty page returns before the clearing loop, so the reused view keeps whatever
        // images it showed before.
        if (item == null || item.isEmpty()) return;

        // 确定当前页的最大表情数量
        int layoutPosition = holder.getLayoutPosition();
        // The row at layout position 5 fills at most 22 slots and every other row up to 24; for
        // example, a 30-bitmap page shows 22 at position 5 and 24 elsewhere.
        int maxCount = (layoutPosition == 5) ? 22 : 24;
        int count = Math.min(item.size(), maxCount);

        for (int i = 0; i < count; i++) {
            if (i >= 24) break; // 安全检查，防止数组越界

            ImageView iv = holder.getView(faceViewIds[i]);
            if (iv != null) {
                // A null or recycled bitmap clears the slot instead of being set, because a
                // recycled bitmap cannot be drawn.
                Bitmap bitmap = item.get(i);
                // 在设置bitmap前验证其有效性
                if (bitmap != null && !bitmap.isRecycled()) {
                    iv.setImageBitmap(bitmap);
                } else {
                    // 如果bitmap无效，清除ImageView的图像
                    iv.setImageDrawable(null);
                }
            }
        }
        // 清除本页未用到的格子，避免复用时显示其他页的表情
        for (int i = count; i < faceViewIds.length; i++) {
            ImageView iv = holder.getView(faceViewIds[i]);
            if (iv != null) iv.setImageDrawable(null);
        }
    }

    /**
     * 使用位置作为稳定ID
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }
}
