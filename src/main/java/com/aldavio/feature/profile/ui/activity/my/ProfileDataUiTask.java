/*
 * UI-thread steps that carry a reply's data, by tag:
 * 0 UserLevelCallback: fills the intimacy level page from the level data (level, percentage, logo,
 *   and for each of the six tiers its unlocked or locked look, read off the permission string:
 *   character i is '0' while tier i+1 is locked);
 * 1 RealNameAuthenticationActivity: the face verification finished, the agreement number of the
 *   session goes to /v2/user_info/verify_idcard/check, whose reply decides the outcome;
 * 2 RealPersonalActivity: the avatar is uploaded, its object key is saved as imgHead.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.graphics.Color;
import android.view.View;

import com.aldavio.core.base.bean.RealNameBean;
import com.aldavio.core.base.bean.UserLevelBean;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.bean.IdCardBean;
import com.aldavio.feature.profile.mvp.presenter.ProfilePresenter;
import com.aldavio.feature.profile.util.ProfileParameterUtils;

import java.util.HashMap;

public final class ProfileDataUiTask implements Runnable {
    public static final int[] UNLOCKED_ICONS = {R.mipmap.icon_level_1_yes, R.mipmap.icon_level_2_yes,
            R.mipmap.icon_level_3_yes, R.mipmap.icon_level_4_yes, R.mipmap.icon_level_5_yes, R.mipmap.icon_level_6_yes};
    public static final int[] LOCKED_ICONS = {R.mipmap.icon_level_1_no, R.mipmap.icon_level_2_no,
            R.mipmap.icon_level_3_no, R.mipmap.icon_level_4_no, R.mipmap.icon_level_5_no, R.mipmap.icon_level_6_no};

    public final Object host;
    public final Object data;
    public final int tag;

    public ProfileDataUiTask(Object host, Object data, int tag) {
        this.host = host;
        this.data = data;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 0:
                showLevel(((UserLevelCallback) host).activity, (UserLevelBean.DataBean) data);
                break;
            case 1: {
                RealNameAuthenticationActivity activity = (RealNameAuthenticationActivity) host;
                HashMap<String, Object> headers = new HashMap<>();
                headers.put("token", RealNameAuthenticationActivity.getToken(activity));
                HashMap<String, Object> params = new HashMap<>();
                params.put("agreementNo", ((IdCardBean.DataDTO) data).getAgreementNo());
                ((ProfilePresenter) RealNameAuthenticationActivity.getPresenter(activity)).request(
                        "/v2/user_info/verify_idcard/check", headers, params,
                        ProfileParameterUtils.buildJsonBody(params), RealNameBean.class);
                break;
            }
            case 2:
                new RealAvatarUploadListener((RealPersonalActivity) host).onSuccess((String) data);
                break;
        }
    }

    public static void showLevel(MyLevelActivity activity, UserLevelBean.DataBean level) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        activity.levelText.setText(level.getExpLevel());
        activity.levelNameText.setText(level.getExpPercent());
        GlideUtil.loadImage(activity.badgeImage, level.getExpLogo());
        String permission = level.getPermission() != null ? level.getPermission() : "";
        for (int i = 0; i < activity.levelIcons.length; i++) {
            boolean unlocked = i < permission.length() && permission.charAt(i) != '0';
            int color = Color.parseColor(unlocked ? "#C768EF" : "#333333");
            if (activity.levelIcons[i] != null) {
                activity.levelIcons[i].setImageResource(unlocked ? UNLOCKED_ICONS[i] : LOCKED_ICONS[i]);
            }
            if (activity.levelBadges[i] != null) {
                if (unlocked) {
                    activity.levelBadges[i].setVisibility(View.GONE);
                } else {
                    activity.levelBadges[i].setImageResource(R.mipmap.icon_level_lock_no);
                }
            }
            if (activity.levelTitles[i] != null) activity.levelTitles[i].setTextColor(color);
            if (activity.levelSubtitles[i] != null) activity.levelSubtitles[i].setTextColor(color);
        }
    }
}
