/*
 * Routes taps on child views of square rows by view id. The action view opens the delete dialog,
 * the text view copies its text, and share records selectedPosition before calling shareSquare.
 * Like calls toggleLike behind a double-tap guard, the three image slots open the preview at index
 * 0, 1 or 2, and the video view opens the older player route.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.ButtonUtils;

class SquareItemChildClickListener implements OnItemChildClickListener {

    public final PersonalHomePageActivity activity;

    public SquareItemChildClickListener(PersonalHomePageActivity personalHomePageActivity) {
        this.activity = personalHomePageActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.delete) {
            //评论
            PersonalHomePageActivity.showSquareActionDialog(this.activity, i, false);
        } else if (view.getId() == R.id.user_id) {
            // 复制文字内容到剪贴板
            String content = ((TextView) view.findViewById(R.id.user_id)).getText().toString();
            this.activity.copyToClipboard(content);
            ToastUtil.showCustomToast("已复制到粘贴板");
        } else if (view.getId() == R.id.share) {
            //分享
            this.activity.selectedPosition = i;
            Integer id = this.activity.squareAdapter.getData().get(i).getId();
            this.activity.squareAdapter.getData().get(i).getContent();
            PersonalHomePageActivity.shareSquare(this.activity, id);
        } else if (view.getId() == R.id.like) {
            //点赞功能处理
            if (!ButtonUtils.isFastDoubleClick(R.id.like)) {
                PersonalHomePageActivity.toggleLike(this.activity, i, false);
            }
        } else if (view.getId() == R.id.first_img) {
            //图片1
            PersonalHomePageActivity.previewSquareImages(this.activity, i, 0);
        } else if (view.getId() == R.id.second_img) {
            //图片2
            PersonalHomePageActivity.previewSquareImages(this.activity, i, 1);
        } else if (view.getId() == R.id.third_img) {
            //图片3
            PersonalHomePageActivity.previewSquareImages(this.activity, i, 2);
        } else if (view.getId() == R.id.video_play_max) {
            //视频播放
            this.activity.bundle = new Bundle();
            this.activity.bundle.putString("video_url", this.activity.squareAdapter.getData().get(i).getVideo());
            ARouter.getInstance().build("/square/video_player_old").with(this.activity.bundle).navigation(this.activity);
        }
    }
}
