/*
 * Listener for the chat-info request sent when a reply fails with code 9006. It copies the
 * returned constellation fields and the deleted flag into a bundle, adds the other user's code
 * and, when available, the tapped post's header and name, and routes to the chat screen.
 */
package com.aldavio.feature.square.ui.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.network.RetrofitUtils;

import org.json.JSONException;
import org.json.JSONObject;

// 网络回调：获取聊天相关信息
class ChatInfoListener implements RetrofitUtils.OnHttpListener {
    public final FollowFragment fragment;

    public ChatInfoListener(FollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String response) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);
        JSONObject data = jsonObject.optJSONObject("data");
        // A reply without a "data" object opens nothing; missing fields inside it fall back to
        // optString/optInt defaults.
        if (data == null) {
            return;
        }
        String constStarName = data.optString("constStarName");
        String constStarImg = data.optString("constStarImg");
        String constStarBg = data.optString("constStarBg");
        int deleted = data.optInt("deleted");
        Bundle bundle = new Bundle();
        bundle.putString("constStarName", constStarName);
        bundle.putString("constStarImg", constStarImg);
        bundle.putString("constStarBg", constStarBg);
        bundle.putInt("deleted", deleted);
        bundle.putString("user_id", fragment.otherUserCode);
        // Header and name are added only if clickPosition is still inside the list; otherwise the
        // chat opens without them.
        if (fragment.clickPosition >= 0 && fragment.clickPosition < fragment.adapter.getData().size()) {
            bundle.putString("user_header", fragment.adapter.getData().get(fragment.clickPosition).getImgHead()); // 发件人头像
            bundle.putString("user_name", fragment.adapter.getData().get(fragment.clickPosition).getNickName()); // 发件人名称
        }

        // Both this path and the chat button use otherUserCode, which the chat tap sets.
        ARouter.getInstance().build("/chat/c2c").with(bundle).navigation(fragment.getContext());
    }

    @Override
    public final void onError(String error) {
        NetInfo.showNetworkError(error);
    }
}
