/*
 * Keeps the preview's page indicator in step with the banner; only page selection is handled.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.widget.TextView;

import com.youth.banner.listener.OnPageChangeListener;

class PreviewPageChangeListener implements OnPageChangeListener {
   public final MyPhotoActivity activity;
   public final TextView pageLabel;
   public PreviewPageChangeListener(MyPhotoActivity activity, TextView pageLabel) {
      this.activity = activity;
      this.pageLabel = pageLabel;
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public final void onPageSelected(int position) {
      // position is zero-based, and position + 1 is evaluated before the string is joined, so page
      // index 2 of 5 photos shows "3/5".
      String countTxt = position + 1 + "/" + this.activity.wallImages.size();
      this.pageLabel.setText(countTxt);
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
   }
}
