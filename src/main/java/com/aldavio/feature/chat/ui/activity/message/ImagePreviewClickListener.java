/*
 * Opens a full-screen preview of a chat row's image when one of the row's child views is clicked.
 * The position is checked against the adapter data, and the row's imgUrl is loaded into the popup
 * with rounded corners. An ImagePopupDismissListener is set to run when the popup is dismissed, and the
 * ImmersionBar calls then run on the activity while the popup is showing.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.barlibrary.ImmersionBar;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.chat.R;
import com.aldavio.feature.chat.bean.ChatBean;

class ImagePreviewClickListener implements OnItemChildClickListener {
        final C2cActivity activity;

        ImagePreviewClickListener(C2cActivity activity) {
            super();
            this.activity = activity;
        }


        @Override
        public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
            // A position past the end of the data opens nothing.
            if (position < activity.chatAdapter.getData().size()) {
                ChatBean chatBean = activity.chatAdapter.getData().get(position);
                String url = chatBean.getImgUrl();
                PopUtils popUtils = PopUtils.showFullPopup(activity, R.layout.popup_verify_image, activity);
                PopupWindow bigImagePopup = popUtils.popupWindow;
                ImageView imageView = (ImageView) popUtils.findView(R.id.pop_v_i_v_d);
                GlideUtil.loadRoundedImage(imageView, url);
                bigImagePopup.setOnDismissListener(new ImagePopupDismissListener(activity));
                ImmersionBar immersionBar = ImmersionBar.with(activity);
                immersionBar.statusBarDarkFont(false);
                immersionBar.init();
            }
        }
    }
