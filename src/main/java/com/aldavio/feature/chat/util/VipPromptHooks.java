/*
 * Lets the IM greeting helper hand off its VIP prompt: for any non-null activity, the chat-prop
 * dialog opens instead, without a user code.
 */
package com.aldavio.feature.chat.util;

import android.app.Activity;

import com.aldavio.core.im.OpenImGreetingHelper;

class VipPromptHooks implements OpenImGreetingHelper.Hooks {

    @Override
    public boolean interceptVipPrompt(Activity activity) {
        if (activity == null) return false;
        ChatParameterUtils.showChatPropDialog(activity, "");
        return true; // 已自行弹窗
    }
}
