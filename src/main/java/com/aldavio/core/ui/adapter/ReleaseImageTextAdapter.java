/*
 * Shows a grid of media path strings, either images (mode 1) or videos (mode 0). In image mode the
 * last cell can become an add-picture cell, decided by the list size and the sentinel string "假数".
 * Other cells load the path directly, or for video a frame saved to a JPEG file. Stable ids come
 * from the string hash, which fits diffCallback's comparison of strings by equals.
 */
package com.aldavio.core.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.FileUtils;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ReleaseImageTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public int mode;//选择模式 0 视频  1 图片
    /**
     * The string is both identity and content, so an edited string is seen as a different item,
     * never as a changed one.
     */
    public static final DiffUtilHelper.DiffCallback<String> diffCallback = 
        new DiffUtilHelper.DiffCallback<String>() {
        @Override
        public boolean areItemsTheSame(String oldItem, String newItem) {
            // 比较字符串内容
            return oldItem.equals(newItem);
        }
        
        @Override
        public boolean areContentsTheSame(String oldItem, String newItem) {
            // 比较字符串内容
            return oldItem.equals(newItem);
        }
    };

    /**
     * Stores mode for convert. The list goes straight to the base class, and the stable ids
     * enabled here rely on getItemId below.
     */
    public ReleaseImageTextAdapter(int mode, ArrayList<String> list) {
        super(com.aldavio.core.ui.R.layout.item_homerelease_image_view, list);
        this.addChildClickViewIds(com.aldavio.core.ui.R.id.iv_image,
                com.aldavio.core.ui.R.id.iv_buttonDel,
                com.aldavio.core.ui.R.id.iv_del);
        // 设置RecyclerView性能优化标志
        setHasStableIds(true);
        this.mode = mode;
    }


    @Override
    public final void convert(BaseViewHolder holder, String s) {
        if (s == null) return;
        
        try {
            int adapterPos = holder.getAdapterPosition();
            ImageView imPlus = holder.getView(com.aldavio.core.ui.R.id.iv_buttonDel);
            ImageView lookImage = holder.getView(com.aldavio.core.ui.R.id.iv_image);
            ImageView video = holder.getView(com.aldavio.core.ui.R.id.videoIcon);
            
            ButtonUtils.postAction(50, imPlus);
            ButtonUtils.postAction(50, lookImage);
            ButtonUtils.postAction(50, video);
            
            // 获取数据列表并检查位置有效性
            List<String> currentData = getData();
            if (currentData == null) return;
            
            int dataSize = currentData.size();
            boolean isLastPosition = (adapterPos == dataSize - 1);
            // The add cell can only be the last position in mode 1. That happens with fewer than 9
            // strings, so 4 strings make position 3 the add cell, or with exactly 9 when the last
            // string is "假数". In mode 0 no cell is ever the add cell.
            boolean isPlusButton = false;
            
            // 判断是否是"+"号按钮
            if (isLastPosition && mode != 0) {
                if (dataSize < 9) {
                    isPlusButton = (mode == 1);
                } else if (dataSize == 9 && "假数".equals(currentData.get(dataSize - 1))) {
                    // 有假数时最后一个位置仍显示+号
                    isPlusButton = (mode == 1);
                }
            }
            
            if (!isPlusButton) {
                lookImage.setVisibility(View.VISIBLE);
                imPlus.setVisibility(View.VISIBLE);
                if (mode == 1) {
                    video.setVisibility(View.GONE);
                    GlideUtil.loadCenterCropImage(lookImage, s);
                } else if (mode == 0) {
                    // 视频媒体时，显示视频帧预览
                    video.setVisibility(View.VISIBLE);
                    // Video cells take a frame from the path, write it to a JPEG file and load
                    // that file. If no frame comes back, nothing is loaded into lookImage; if the
                    // save throws IOException, the frame is shown directly.
                    Bitmap videoThumb = GlideUtil.extractVideoFrame(s);
                    if (videoThumb != null) {
                        try {
                            File file = FileUtils.saveBitmapAsJpeg(holder.itemView.getContext(), videoThumb);
                            GlideUtil.loadCenterCropImage(lookImage, file.getAbsolutePath());
                        } catch (IOException e) {
                            AppLog.logError(e);
                            lookImage.setImageBitmap(videoThumb);
                        }
                    }
                }
            } else {
                // 显示"+"按钮
                // 添加图片按钮
                GlideUtil.loadRoundedResource(lookImage, com.aldavio.core.ui.R.drawable.icon_add_picture);
                imPlus.setVisibility(View.GONE);
                video.setVisibility(View.GONE);
                lookImage.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception during binding is logged and swallowed, so one bad entry leaves its
            // cell partly bound instead of stopping the list.
            AppLog.logError(e);
            int pos = holder.getAdapterPosition();
            String msg = e.getMessage();
        }
    }
    
    /**
     * Uses the string hash as the stable id, so duplicate strings share one id. A null entry uses
     * the base id.
     */
    @Override
    public final long getItemId(int position) {
        String item = getItem(position);
        return item != null ? item.hashCode() : super.getItemId(position);
    }
}
