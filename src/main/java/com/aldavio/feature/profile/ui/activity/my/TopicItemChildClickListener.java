/*
 * Routes taps on child views of topic rows by view id. The topic view opens the topic list route
 * with its topicId, share goes to shareSquare, the action view opens the delete dialog, and like
 * calls toggleLike behind a double-tap guard. The three image slots open the preview at index 0, 1
 * or 2, and the video view opens the player route. Unlike the square listener, share here does not
 * set selectedPosition.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.os.Bundle;
import android.view.View;

import com.aldavio.aldavio_social_app_android.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.aldavio.core.ui.util.ButtonUtils;

class TopicItemChildClickListener implements OnItemChildClickListener {

    public final PersonalHomePageActivity activity;

    public TopicItemChildClickListener(PersonalHomePageActivity personalHomePageActivity) {
        this.activity = personalHomePageActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == com.aldavio.core.R.id.rl_listlike) {
            //跳转专题详情
            this.activity.bundle = new Bundle();
            this.activity.bundle.putString("topicId", "" + this.activity.topicAdapter.getData().get(i).getTopicId());
            ARouter.getInstance().build("/square/emotion/list_details").with(this.activity.bundle).navigation();
        } else if (view.getId() == com.aldavio.core.R.id.tv_topic_label) {
            //分享
            Integer id = this.activity.topicAdapter.getData().get(i).getId();
            this.activity.topicAdapter.getData().get(i).getContent();
            PersonalHomePageActivity.shareSquare(this.activity, id);
        } else if (view.getId() == com.aldavio.core.R.id.item_del) {
            //评论
            PersonalHomePageActivity.showSquareActionDialog(this.activity, i, true);
        } else if (view.getId() == com.aldavio.core.R.id.tv_like) {
            //点赞功能处理
            if (!ButtonUtils.isFastDoubleClick(R.id.like)) {
                PersonalHomePageActivity.toggleLike(this.activity, i, true);
            }
        } else if (view.getId() == com.aldavio.core.R.id.item_one) {
            //图片1
            PersonalHomePageActivity.previewTopicImages(this.activity, i, 0);
        } else if (view.getId() == com.aldavio.core.R.id.item_two) {
            //图片2
            PersonalHomePageActivity.previewTopicImages(this.activity, i, 1);
        } else if (view.getId() == com.aldavio.core.R.id.item_trd) {
            //图片3
            PersonalHomePageActivity.previewTopicImages(this.activity, i, 2);
        } else if (view.getId() == com.aldavio.core.R.id.videoIv) {
            //视频播放
            Bundle bundle = new Bundle();
            bundle.putString("video_url", this.activity.topicAdapter.getData().get(i).getVideo());
            ARouter.getInstance()
                    .build("/square/video_player")
                    .with(bundle)
                    .navigation(this.activity);
        }
    }
}
