/*
 * Blacklist query callback for ordinary conversations. On the UI thread it scans the list for an
 * entry whose user id equals activity.userId. It stores the result in isBlacklisted and on
 * blacklistSwitch. A null list, null entries or a null userId count as not blacklisted. An error
 * leaves both at their current values.
 */
package com.aldavio.feature.chat.ui.activity.message;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.UserInfo;

import java.util.List;

class BlacklistStateCallback implements OnBase<List<UserInfo>> {
    public final MessageSettingActivity activity;

    public BlacklistStateCallback(MessageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<UserInfo> blackList) {
        
                        activity.runOnUiThread(() -> {
                            // 根据黑名单更新拉黑开关状态
                            boolean isInBlacklist = false;
                            if (blackList != null) {
                                for (UserInfo user : blackList) {
                                    if (user != null && activity.userId != null && activity.userId.equals(user.getUserID())) {
                                        isInBlacklist = true;
                                        break;
                                    }
                                }
                            }
                            // The field is set before the switch so any code reacting to the
                            // switch sees the matching state.
                            activity.isBlacklisted = isInBlacklist;
                            activity.blacklistSwitch.setChecked(isInBlacklist);
                        });
                    }
    @Override
    public void onError(int code, String error) {}

}
