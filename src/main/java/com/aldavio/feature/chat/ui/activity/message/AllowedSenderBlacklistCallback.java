/*
 * Blacklist query callback for conversations that OpenImConstants.isAllowedSender accepts. Rather
 * than showing the state, it removes activity.userId from the IM blacklist whenever the user is
 * found there, so such a peer does not stay blocked. The switch is never touched. It calls
 * activity.userId.equals directly, which relies on initData registering it only when userId is
 * non-empty.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.core.im.OpenImFriendManager;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.UserInfo;

import java.util.List;

class AllowedSenderBlacklistCallback implements OnBase<List<UserInfo>> {
    public final MessageSettingActivity activity;

    public AllowedSenderBlacklistCallback(MessageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<UserInfo> blackList) {
        
                        // 检查当前用户是否在黑名单中
                        boolean isInBlacklist = false;
                        if (blackList != null) {
                            for (UserInfo user : blackList) {
                                if (activity.userId.equals(user.getUserID())) {
                                    isInBlacklist = true;
                                    break;
                                }
                            }
                        }
                        // 如果在黑名单中，移除黑名单
                        if (isInBlacklist) {
                                    // Sent only when a match was found; an empty or null list
                                    // makes no call.
                                    OpenImFriendManager.removeBlacklist(new AllowedSenderUnblockCallback(this), activity.userId);
                            }
                        
                    }
    @Override
    public void onError(int code, String error) {}

}
