/*
 * Handles taps on the child views of the media grid, telling them apart by the ids the adapter
 * registers. A tap on the image (iv_image) at the last position, the add cell, opens a popup
 * offering video (tag 0) or images (tag 1), both handled by ActionClickListener. A tap on the
 * delete view (iv_buttonDel) removes that entry from mediaItems and from selectedMedia (a video
 * with its saved frame), so it is not uploaded, and updates the adapter.
 */
package com.aldavio.feature.square.ui.emotion;

import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.R;

import java.util.ArrayList;

class MediaItemChildClickListener implements OnItemChildClickListener {
    public final EmotionReleaseActivity activity;
    
    public MediaItemChildClickListener(EmotionReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == com.aldavio.core.ui.R.id.iv_image) {
            // Only the last position reacts, which is where the trailing "假数" entry sits.
            if (position == this.activity.mediaItems.size() - 1) {
                PopUtils popupInfo = PopUtils.showPopup(
                        this.activity, R.layout.pop_release_img_video, this.activity);
                PopupWindow popupWindow = popupInfo.popupWindow;
                ActionClickListener actionClickListener = new ActionClickListener(0, this, popupWindow);
                View videoView = popupInfo.findView(R.id.video);
                videoView.setTag(EmotionReleaseActivity.DEFAULT_CODE);
                videoView.setOnClickListener(actionClickListener);
                View imageView = popupInfo.findView(R.id.image);
                imageView.setTag(1);
                imageView.setOnClickListener(actionClickListener);
            }
        } else if (view.getId() == com.aldavio.core.ui.R.id.iv_buttonDel) {
            // After removing position 1 from four items, three remain, and rows 1 to 2 are rebound
            // so that their positions stay current.
            if (position < this.activity.mediaItems.size()) {
                ArrayList mediaItems = this.activity.mediaItems;
                mediaItems.remove(position);
                // selectedMedia holds the same files in the same order: the send won't upload it.
                // The video, first in video mode, goes together with the frame saved after it.
                if (this.activity.selectedMedia != null && this.activity.imageAdapter.mode == 0 && position == 0) {
                    this.activity.selectedMedia.clear();
                } else if (this.activity.selectedMedia != null && position < this.activity.selectedMedia.size()) {
                    this.activity.selectedMedia.remove(position);
                }
                this.activity.imageAdapter.notifyItemRemoved(position);
                this.activity.imageAdapter
                        .notifyItemRangeChanged(position, mediaItems.size() - position);
            }
        }

    }
}
