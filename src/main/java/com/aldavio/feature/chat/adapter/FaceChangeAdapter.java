/*
 * Binds rows of EmojiFace entries into eight fixed image slots, showing the bitmaps of at most the
 * first eight faces and blanking unused slots. All eight slots report child clicks, and each row's
 * stable id is its position. A shared diff callback instance is exposed for list updates.
 */
package com.aldavio.feature.chat.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.EmojiFace;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.feature.chat.R;

import java.util.List;

public class FaceChangeAdapter extends BaseQuickAdapter<List<EmojiFace>, BaseViewHolder> {

    // 最多显示8个表情，忽略更多的数目。
    public final static int[] faceViewIds = {
        R.id.face_1, R.id.face_2, R.id.face_3, R.id.face_4, R.id.face_5, R.id.face_6,R.id.face_7, R.id.face_8
    };
    
    // Diff回调
    public static final DiffUtilHelper.DiffCallback<List<EmojiFace>> diffCallback = new FaceChangeDiffCallback();

    public FaceChangeAdapter() {
        super(R.layout.adapter_face_change);
        // 设置稳定ID
        setHasStableIds(true);
        // Every slot reports child clicks, including slots that are later blanked for shorter
        // rows.
        addChildClickViewIds(faceViewIds);
    }

    @Override
    public final long getItemId(int position) {
        // 使用位置作为稳定ID
        return position;
    }

    @Override
    public final void convert(BaseViewHolder holder, List<EmojiFace> item) {
        // Null or empty rows return early and leave all eight slots untouched.
        if (item == null || item.isEmpty()) return;

        // 只显示前8个表情
        int count = Math.min(item.size(), 8);

        for (int i = 0; i < count; i++) {
            EmojiFace emojiFace = item.get(i);
            // A null entry is skipped without clearing its slot, so that slot keeps the image from
            // the view's previous row.
            if (emojiFace == null) continue;

            ImageView iv = holder.getView(faceViewIds[i]);
            if (iv != null) {
                Bitmap bitmap = emojiFace.getBitmap();
                // 在设置bitmap前验证其有效性
                if (bitmap != null && !bitmap.isRecycled()) {
                    iv.setImageBitmap(bitmap);
                } else {
                    // 如果bitmap无效，清除ImageView的图像
                    iv.setImageDrawable(null);
                }
            }
        }
        // 清除本行未用到的格子，避免复用时显示其他行的表情
        for (int i = count; i < faceViewIds.length; i++) {
            ImageView iv = holder.getView(faceViewIds[i]);
            if (iv != null) iv.setImageDrawable(null);
        }
    }
}
