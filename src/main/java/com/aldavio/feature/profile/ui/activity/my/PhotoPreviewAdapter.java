/*
 * Banner adapter for the photo preview: each item is an image URL string, loaded into the holder's
 * image view with GlideUtil.loadTransformedImage.
 */
package com.aldavio.feature.profile.ui.activity.my;

import com.aldavio.core.ui.util.GlideUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

class PhotoPreviewAdapter extends BannerImageAdapter<String> {
   protected PhotoPreviewAdapter(List imageUrls) {
      super(imageUrls);
   }

   @Override
   public final void onBindView(BannerImageHolder holder, String data, int position, int size) {
      GlideUtil.loadTransformedImage(holder.imageView, data);
   }
}
