/*
 * Handles taps on child views of a photo grid item. The preview view opens a full-screen banner of
 * all wall photos with a page indicator, and the delete view removes that photo from the
 * activity's in-memory list.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.barlibrary.ImmersionBar;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.profile.R;
import com.youth.banner.Banner;

// 照片列表子视图点击处理
class PhotoItemChildClickListener implements OnItemChildClickListener {
   // 调用该回调的 Activity 外部类实例
   public final MyPhotoActivity activity;

   public PhotoItemChildClickListener(MyPhotoActivity activity) {
      this.activity = activity;
   }
   /**
    *  照片项子视图点击逻辑
    * @param adapter 照片列表适配器
    * @param view 当前点击的子视图
    * @param position 当前列表项位置
    */
   @Override
   public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
      if (view.getId() == R.id.iv_image) {
         // No popup opens when wallImages is null or empty. The popup window is stored in
         // previewPopup so that onDestroy can dismiss it.
         if (this.activity.wallImages != null && !this.activity.wallImages.isEmpty()) {
            PopUtils pop = PopUtils.showFullPopup(this.activity, R.layout.pop_show_photo_layout, this.activity);
            this.activity.previewPopup = pop.popupWindow;
            final TextView tv = (TextView)pop.findView(R.id.tv_photo_indicator);
            // The indicator starts on the first page, for example "1/4" for four photos, and
            // PreviewPageChangeListener updates it whenever the page changes.
            tv.setText("1/" + this.activity.wallImages.size());
            Banner bannerView = (Banner)pop.findView(R.id.bannerView);
            bannerView.setAdapter(new PhotoPreviewAdapter(this.activity.wallImages));
            this.activity.previewPopup.setOnDismissListener(new PreviewDismissListener(this.activity));
            ImmersionBar immersionBar = ImmersionBar.with(this.activity);
            immersionBar.statusBarDarkFont(false);
            immersionBar.init();
            bannerView.addOnPageChangeListener(new PreviewPageChangeListener(this.activity, tv));
         }
      } else {
         // 照片项子视图删除
         if (view.getId() == R.id.iv_del) {
            // The bounds check ignores stale positions, such as a tap that arrives after the list
            // has shrunk. Only the in-memory list changes here; no request is sent.
            if (this.activity.wallImages != null && position >= 0 && position < this.activity.wallImages.size()) {
               // After the removal, the items from this position onward are rebound so their
               // positions stay current. For example, with 5 photos and position 1, four remain
               // and the range is 3 items starting at 1.
               this.activity.wallImages.remove(position);
               // 删除Gird指定位置Item
               this.activity.photoAdapter.removeAt(position);
               // 通知适配器数据集已更改，以刷新RecyclerView
               this.activity.photoAdapter.notifyItemRangeChanged(position, this.activity.wallImages.size() - position);
            }
         }
      }

   }
}
