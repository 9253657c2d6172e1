/*
 * Opens a full-screen preview of the post's images when any image view is tapped. The image list
 * is read from recommendBean at click time, so it always reflects the bean's current imgs.
 */
package com.aldavio.feature.square.adapter;

import android.text.TextUtils;
import android.view.View;

import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.ui.activity.ImageLookActivity;
import com.aldavio.core.ui.bean.ImageViewInfo;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;

class ImagePreviewClickListener implements View.OnClickListener {
    public final TrendsRecommendCommentAdapter adapter;

    public ImagePreviewClickListener(TrendsRecommendCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // A missing bean or empty imgs does nothing.
        if (this.adapter.recommendBean == null || StringUtils.isEmpty(this.adapter.recommendBean.getImgs())) {
            return;
        }

        String imgs = this.adapter.recommendBean.getImgs();

        ArrayList imageList = new ArrayList();
        // Empty pieces are skipped. Example: "a,,b" gives two entries, a and b.
        String[] urls = imgs.split(",");
        for (String data : urls) {
            if (!TextUtils.isEmpty(data)) {
                ImageViewInfo imageViewInfo = new ImageViewInfo();
                imageViewInfo.setUrl(data);
                imageList.add(imageViewInfo);
            }
        }

        // A string made only of commas produces no entries, so no preview opens.
        if (imageList.isEmpty()) {
            return;
        }

        GPreviewBuilder.from(this.adapter.activity)
                .to(ImageLookActivity.class)
                .setData(imageList)
                .setSingleFling(true)
                .setSingleShowType(imageList.size() <= 1)
                .setCurrentIndex(0)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }
}
