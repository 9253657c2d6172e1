/*
 * Child-view tap handler for each feed row, dispatching on the tapped view id. The header opens
 * the author's home page and the chat button starts a chat. The like area sends a like or unlike
 * request that RequestSuccess applies to likePosition. The three thumbnails open the preview at
 * index 0, 1 or 2, the video area opens the player, and the share area builds a bottom dialog
 * whose options hand the post id to the share click listeners.
 */
package com.aldavio.feature.square.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.aldavio.core.base.bean.NullBean;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.OpenImGreetingHelper;
import com.aldavio.core.ui.bean.SystemContractBean;
import com.aldavio.core.ui.util.AnalyseJson;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.feature.square.R;
import com.aldavio.feature.square.mvp.presenter.SquarePresenter;
import com.aldavio.feature.square.ui.VideoPlayerActivity;
import com.aldavio.feature.square.util.SquareParameterUtils;

import java.util.HashMap;
import java.util.Map;

// 子项点击逻辑（头像、分享等）
class TrendChildClickListener implements OnItemChildClickListener {
    public final FollowFragment fragment;

    public TrendChildClickListener(FollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Taps on positions past the current list end are ignored.
        if (position >= fragment.adapter.getData().size()) {
            return;
        }

        // 跳转主页
        if (view.getId() == R.id.user_header) {
            // The bundle is also kept on the fragment; "type" is "2" with the post author's
            // userCode.
            fragment.pageBundle = new Bundle();
            fragment.pageBundle.putString("type", "2");
            fragment.pageBundle.putString("userCode", fragment.adapter.getData().get(position).getUserCode());
            ARouter.getInstance().build("/my/home_page").with(fragment.pageBundle).navigation(fragment.getContext());
        } else if (view.getId() == R.id.chat) {
            // 聊天
            fragment.otherUserCode = fragment.adapter.getData().get(position).getUserCode();
            fragment.clickPosition = position;
            Context context = fragment.getContext();
            OpenImGreetingHelper.judgeUserIm(fragment.getActivity(), context, null, fragment.otherUserCode, fragment.userToken, false);
        } else if (view.getId() == R.id.like) { // 点赞
            // Rapid repeated taps on the like area are dropped.
            if (ButtonUtils.isFastDoubleClick(R.id.like)) {
                return;
            }

            // 未加载到性别信息时重新获取
            if (fragment.userGender == -1) {
                fragment.loadUserGender();
                return;
            }

            // 获取帖子作者性别信息
            SquareRecommendBean.DataBean postData = fragment.adapter.getData().get(position);

            // 检查同性专属功能限制
            if (fragment.userGender == 0) {
                if (postData != null && postData.getGender() == 0) {
                    ToastUtil.showCustomToast("同性专属交友通道正在筹备中");
                    return;
                }
            }

            // Stored before the request so RequestSuccess knows which row to update.
            fragment.likePosition = position;

            int isLike = fragment.adapter.getData().get(position).getLike();
            // The like flag picks the endpoint: 0 sends a like and 1 sends an unlike; any other
            // value sends nothing.
            if (isLike == 0) {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", fragment.userToken);
                Map<String, Object> params = new HashMap<>();
                params.put("squareId", fragment.adapter.getData().get(position).getId());
                ((SquarePresenter) fragment.presenter).postData("/v2/square/like", headers, params, SquareParameterUtils.buildJsonRequestBody(params), NullBean.class);
            } else if (isLike == 1) {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", fragment.userToken);
                Map<String, Object> params = new HashMap<>();
                params.put("squareId", fragment.adapter.getData().get(position).getId());
                ((SquarePresenter) fragment.presenter).postData("/v2/square/cancellike", headers, params, SquareParameterUtils.buildJsonRequestBody(params), NullBean.class);
            }
        } else if (view.getId() == R.id.iv_square_recommend_one) {
            // 预览图片
            FollowFragment.previewImages(fragment, position, 0);
        } else if (view.getId() == R.id.iv_square_recommend_decade) {
            // 预览图片
            FollowFragment.previewImages(fragment, position, 1);
        } else if (view.getId() == R.id.iv_square_recommend_idea) {
            // 预览图片
            FollowFragment.previewImages(fragment, position, 2);
        } else if (view.getId() == R.id.video_play_max || view.getId() == R.id.video) {
            // 跳转视频页面
            Bundle bundle = new Bundle();
            // The player gets only the post's video URL.
            bundle.putString("video_url", fragment.adapter.getData().get(position).getVideo());
            IntentUtil.openActivityWithBundle(fragment.getContext(), VideoPlayerActivity.class, bundle);
        } else if (view.getId() == R.id.share) {

            // 生成分享链接
            int id = fragment.adapter.getData().get(position).getId();
            // An empty invite code still produces a URL ending in "&inviteCode=".
            String inviteCode = SpUtil.getString(fragment.getContext(), "inviteCode", "");

            // 读取系统配置中的分享地址
            SystemContractBean.DataDTO beanCache = AnalyseJson.loadSystemContract(fragment.getContext());
            // Without cached system config no dialog is shown.
            if (beanCache != null) {
                String h5SquareShareUrl = beanCache.getH5SquareShareUrl();
                String wechatShareSquareTitle = beanCache.getWechatShareSquareTitle();
                String content = fragment.adapter.getData().get(position).getContent();
                // The id is appended straight onto the configured base, so a base ending in "id="
                // with id 42 and code ab gives "...id=42&inviteCode=ab".
                String shareUrl = h5SquareShareUrl + id + "&inviteCode=" + inviteCode;

                View shareView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.dialog_square_recommend_share, null);
                LinearLayout llShareWxFriend = shareView.findViewById(R.id.ll_share_wx_friend);
                LinearLayout llShareWxCircle = shareView.findViewById(R.id.ll_share_wx_circle);
                LinearLayout llShareQQFriend = shareView.findViewById(R.id.ll_share_qq_friend);
                LinearLayout llShareQQSpace = shareView.findViewById(R.id.ll_share_qq_space);
                LinearLayout llShareDyDay = shareView.findViewById(R.id.ll_share_dy_day);
                LinearLayout llShareDyFriend = shareView.findViewById(R.id.ll_share_dy_friend);
                LinearLayout llShareKuaiDay = shareView.findViewById(R.id.ll_share_kuai_day);
                LinearLayout llShareKuaiFriend = shareView.findViewById(R.id.ll_share_kuai_friend);
                LinearLayout llShareCopyLink = shareView.findViewById(R.id.ll_copy); // 复制链接
                ImageView tvCancel = shareView.findViewById(R.id.iv_close);
                // The dialog is stored on the fragment so each option handler and onDestroyView
                // can close it.
                fragment.dialog = DialogUtils.showBottomDialog(shareView, fragment.getActivity());
                fragment.dialog.show();

                String imgs = fragment.adapter.getData().get(position).getImgs(); // 多图展示
                if (!TextUtils.isEmpty(imgs) && imgs.split(",").length > 1) {
                    String[] split = imgs.split(",");
                    String s = split[0];
                }

                // 取消按钮监听
                if (tvCancel != null) {
                    tvCancel.setOnClickListener(new ShareDialogCloseListener(fragment));
                }

                // Each option is wired only if its view exists in the layout; every channel option
                // gets the post id, and copy-link gets the prebuilt URL.
                if (llShareWxFriend != null) {
                    llShareWxFriend.setOnClickListener(new WxFriendShareClickListener(fragment, id));
                }

                if (llShareWxCircle != null) {
                    llShareWxCircle.setOnClickListener(new WxCycleShareClickListener(fragment, id));
                }

                if (llShareQQFriend != null) {
                    llShareQQFriend.setOnClickListener(new QqFriendShareClickListener(fragment, id));
                }

                if (llShareQQSpace != null) {
                    llShareQQSpace.setOnClickListener(new QqSpaceShareClickListener(fragment, id));
                }

                if (llShareDyDay != null) {
                    llShareDyDay.setOnClickListener(new DouyinDayShareClickListener(fragment, id));
                }

                if (llShareDyFriend != null) {
                    llShareDyFriend.setOnClickListener(new DouyinFriendShareClickListener(fragment, id));
                }

                if (llShareKuaiDay != null) {
                    llShareKuaiDay.setOnClickListener(new KuaishouDayShareClickListener(fragment, id));
                }

                if (llShareKuaiFriend != null) {
                    llShareKuaiFriend.setOnClickListener(new KuaishouFriendShareClickListener(fragment, id));
                }

                // 复制链接
                if (llShareCopyLink != null) {
                    llShareCopyLink.setOnClickListener(new CopyShareLinkClickListener(fragment, shareUrl));
                }
            }
        }
    }
}
