/*
 * Maps a follow state to a button's colours, background, text and selected flag, and maps it to
 * the follow or unfollow endpoint path and back. getFollowPath and getFollowStateFromPath are
 * inverses: state 0 gives the focus path, whose predicted new state is 1, and any other state
 * gives the unFocus path, whose predicted state is 0. isFollowResult tells whether a network
 * result belongs to one of those two paths.
 */
package com.aldavio.core.ui.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.FocusResultBean;

/**
 * 统一处理关注按钮的样式切换及关注接口路径。
 */
public class FollowStatusHelper {

    /**
     * Parsed once when the class loads; used only for the followed state in applyFollowStyle.
     */
    public static final int purpleTextColor = Color.parseColor("#9E76FF");
    public static final int greyTextColor = Color.parseColor("#333333");

    /**
     * 根据关注状态，更新按钮的样式和文字
     *
     * @param btnFollow        要更新的按钮
     * @param focus            关注状态 (0 或 1，其他值不处理)
     * @param greyBackground   状态为 0 时的背景
     * @param purpleBackground 状态为 1 时的背景
     * @param introduce        状态为 0 时显示的文字
     */
    public static void updateFollowButton(TextView btnFollow,
                                          Integer focus,
                                          Drawable greyBackground,
                                          Drawable purpleBackground,
                                          String introduce) {
        // A null focus leaves the button completely unchanged.
        if (btnFollow == null || focus == null) {
            return;
        }

        // Values other than 0 and 1 fall through and leave the button untouched. A null background
        // keeps the current one, while the text and colour still change.
        if (focus == 0) {
            // 状态 0：显示传入文字，白色字
            if (greyBackground != null) {
                btnFollow.setBackground(greyBackground);
            }
            btnFollow.setText(introduce);
            btnFollow.setTextColor(Color.WHITE);
        } else if (focus == 1) {
            // 状态 1：显示互相关注，黑色字
            if (purpleBackground != null) {
                btnFollow.setBackground(purpleBackground);
            }
            btnFollow.setText("互相关注");
            btnFollow.setTextColor(Color.BLACK);
        }

    }

    /**
     * 应用关注按钮的显示样式
     *
     * @param button      目标按钮
     * @param followState 关注状态值：0-未关注，其他-已关注
     * @param style       指定已关注时的配色风格
     */
    public static void applyFollowStyle(TextView button, int followState, FollowStyle style) {
        if (button == null) {
            return;
        }
        // Here every nonzero state counts as followed, unlike updateFollowButton, which handles
        // only 0 and 1.
        if (followState == 0) {
            button.setTextColor(Color.WHITE);
            button.setBackgroundResource(R.drawable.bg_common);
            button.setText("关注");
            button.setSelected(false);
        } else {
            // A null style falls into the grey branch.
            if (style == FollowStyle.PURPLE) {
                button.setTextColor(purpleTextColor);
                button.setBackgroundResource(R.drawable.follow_bg);
            } else {
                button.setTextColor(greyTextColor);
                button.setBackgroundResource(R.drawable.bt_grey_bg);
            }
            button.setText("已关注");
            // The selected flag lets state-list drawables or colours on the button react alongside
            // the explicit colour.
            button.setSelected(true);
        }
    }

    /**
     * 根据当前关注状态返回目标接口路径
     * <p>用于决定调用关注还是取关接口</p>
     *
     * @param followState 当前关注状态
     * @return 关注操作接口路径
     */
    public static String getFollowPath(int followState) {
        // Only 0 maps to the follow path; any other value, for example 2, maps to unfollow.
        return followState == 0 ? "/v2/other_user/focus" : "/v2/other_user/unFocus";
    }

    /**
     * 根据接口路径推断目标关注状态
     *
     * @param path 已执行的关注/取关接口路径
     * @return 预期的关注状态，无法识别时返回 -1
     */
    public static int getFollowStateFromPath(String path) {
        // Calling equals on the literal makes a null path fall through to -1 instead of throwing.
        if ("/v2/other_user/focus".equals(path)) {
            return 1;
        }
        if ("/v2/other_user/unFocus".equals(path)) {
            return 0;
        }
        return -1;
    }

    /**
     * 判断接口返回结果是否为关注操作的响应
     *
     * @param result 网络层返回的数据对象
     * @param path   发起请求时使用的接口路径
     * @return true 表示属于关注/取关结果
     */
    public static boolean isFollowResult(Object result, String path) {
        // Both checks must pass; instanceof is false for a null result.
        return result instanceof FocusResultBean
                && ("/v2/other_user/focus".equals(path) || "/v2/other_user/unFocus".equals(path));
    }

    /**
     * 关注按钮的不同配色方案
     */
    public enum FollowStyle {
        PURPLE,
        GREY
    }
}
