/*
 * Handles taps on the child views of the media grid, telling them apart by raw view ids. A tap on
 * the add view at the last position opens a popup offering video (tag 0) or images (tag 1), both
 * handled by ActionClickListener. A tap on the delete view removes that entry from mediaItems and
 * updates the adapter.
 */
package com.aldavio.feature.square.ui.emotion;

import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.aldavio.core.ui.util.PopUtils;
import com.luck.picture.lib.R;

import java.util.ArrayList;

class EmotionReleaseActivity$1 implements OnItemChildClickListener {
    public final EmotionReleaseActivity activity;
    
    public EmotionReleaseActivity$1(EmotionReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == 2131362987) {
            // Only the last position reacts, which is where the trailing "假数" entry sits.
            if (position == this.activity.mediaItems.size() - 1) {
                PopUtils popupInfo = PopUtils.showPopup(
                        this.activity, 2131558787, this.activity);
                PopupWindow popupWindow = popupInfo.popupWindow;
                ActionClickListener actionClickListener = new ActionClickListener(0, this, popupWindow);
                View videoView = popupInfo.findView(R.id.video);
                videoView.setTag(EmotionReleaseActivity.DEFAULT_CODE);
                videoView.setOnClickListener(actionClickListener);
                View imageView = popupInfo.findView(com.chad.library.R.id.image);
                imageView.setTag(1);
                imageView.setOnClickListener(actionClickListener);
            }
        } else if (view.getId() == 2131362984) {
            // After removing position 1 from four items, three remain, and rows 1 to 2 are rebound
            // so that their positions stay current.
            if (position < this.activity.mediaItems.size()) {
                ArrayList mediaItems = this.activity.mediaItems;
                mediaItems.remove(position);
                this.activity.imageAdapter.notifyItemRemoved(position);
                this.activity.imageAdapter
                        .notifyItemRangeChanged(position, mediaItems.size() - position);
            }
        }

    }
}
