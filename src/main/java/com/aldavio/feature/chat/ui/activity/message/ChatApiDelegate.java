/*
 * Server calls of the chat screen outside the message stream: the peer's IM profile (cached, then
 * fetched), the own profile, the call prices, the words that may not be sent, the send permission
 * and the chat-card offer. Replies come back through Callbacks.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.app.Activity;
import android.text.TextUtils;

import com.aldavio.aldavio_social_app_android.bean.BaseInfoBean;
import com.aldavio.core.base.bean.ImInfoBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.feature.chat.api.ChatApi;
import com.aldavio.feature.chat.bean.ImFeeBean;
import com.aldavio.feature.chat.util.ChatParameterUtils;
import com.aldavio.feature.chat.util.UserInfoCache;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatApiDelegate {

    public interface Callbacks {
        /** The peer's user code. */
        String getPeerId();

        String getSelfUserCode();

        boolean isFinishing();

        boolean isDestroyed();

        String getToken();

        void postRequest(String path, HashMap headers, HashMap params, RequestBody body, Class cls);

        /** Words that may not be sent; filled from the base info. */
        ArrayList getBlacklist();

        void updateUserInfo(ImInfoBean.DataBean info);

        void showError(String msg);

        /** Opens the VIP centre for a user the server restricts. */
        void onRestricted(String userCode);

        int getPageIndex();

        /** A chat card was bought. */
        void onSuccess();

        void onWechatSaved(String msg);

        void refreshView();

        void showWechatHint(String msg);

        void setWechatNum(String wechat);

        void updateAvatar(String headerUrl);

        void updateProfile(String avatarUrl, String nickname, String auth);
    }

    /** Profile loads of one user closer together than this are dropped. */
    public static final long USER_INFO_INTERVAL_MS = 2000L;

    public final Activity activity;
    public final Callbacks callbacks;
    /** Time of the last profile load per user code. */
    public final HashMap<String, Long> lastFetchTimes = new HashMap<>();
    /** Set by the first updateUnread, so the start-up loads run once. */
    public boolean initialLoadStarted;

    public ChatApiDelegate(Activity activity, Callbacks callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
    }

    /** The name passed in, or the user id when there is none. */
    public static String resolveNickname(String name, String userId) {
        return TextUtils.isEmpty(name) ? userId : name;
    }

    /** The nickname, or the user id when there is none. */
    public static String getDisplayName(String nickName, String userId) {
        return TextUtils.isEmpty(nickName) ? userId : nickName;
    }

    public final boolean isAlive() {
        return !callbacks.isFinishing() && !callbacks.isDestroyed();
    }

    /**
     * Shows the cached profile of a user at once, then asks the server for a fresh one, which is
     * cached and shown. A server refusal is shown as a toast.
     */
    public final void loadUserInfo(String userCode) {
        if (TextUtils.isEmpty(userCode)) return;
        long now = System.currentTimeMillis();
        Long last = lastFetchTimes.get(userCode);
        if (last != null && now - last < USER_INFO_INTERVAL_MS) return;
        lastFetchTimes.put(userCode, now);
        ImInfoBean.DataBean cached = UserInfoCache.getCachedUserInfo(activity, userCode);
        if (cached != null) callbacks.updateUserInfo(cached);
        RetrofitUtils.getInstance().createService(ChatApi.class).getImInfo(userCode).enqueue(new Callback<ImInfoBean>() {
            @Override
            public void onResponse(Call<ImInfoBean> call, Response<ImInfoBean> response) {
                ImInfoBean body = response.body();
                if (body == null || !isAlive()) return;
                if (body.getCode() == 0) {
                    UserInfoCache.cacheUserInfo(activity, userCode, body.getData());
                    callbacks.updateUserInfo(body.getData());
                } else if (body.getMsg() != null) {
                    callbacks.showError(body.getMsg().toString());
                }
            }

            @Override
            public void onFailure(Call<ImInfoBean> call, Throwable t) {
            }
        });
    }

    /** The own profile: avatar, nickname and avatar frame. */
    public final void loadSelfInfo() {
        String selfUserCode = callbacks.getSelfUserCode();
        if (TextUtils.isEmpty(selfUserCode)) return;
        RetrofitUtils.getInstance().createService(ChatApi.class).getUserInfo(selfUserCode).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                UserInfoBean body = response.body();
                if (body == null || body.getCode() == null || body.getCode() != 0 || body.getData() == null || !isAlive()) return;
                UserInfoBean.DataDTO data = body.getData();
                callbacks.updateAvatar(data.getImgHead());
                callbacks.updateProfile(data.getImgHead(), data.getNickName(), data.getImgBorderHead());
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
            }
        });
    }

    /** The voice and video call prices; the reply reaches the activity's RequestSuccess. */
    public final void loadImFee() {
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("token", callbacks.getToken());
        HashMap<String, Object> params = new HashMap<>();
        callbacks.postRequest("/v2/const/im/fee", headers, params, ChatParameterUtils.buildJsonBody(params), ImFeeBean.class);
    }

    /** The comma-separated words that may not be sent, from the base info. */
    public final void loadSensitiveWords() {
        RetrofitUtils.getInstance().createService(ChatApi.class).getBaseInfo().enqueue(new Callback<BaseInfoBean>() {
            @Override
            public void onResponse(Call<BaseInfoBean> call, Response<BaseInfoBean> response) {
                BaseInfoBean body = response.body();
                if (body == null || body.getCode() != 0 || body.getData() == null) return;
                String words = body.getData().getImTxtBlack();
                if (TextUtils.isEmpty(words)) return;
                ArrayList list = callbacks.getBlacklist();
                list.clear();
                for (String word : words.split(",")) {
                    if (!word.isEmpty()) list.add(word);
                }
            }

            @Override
            public void onFailure(Call<BaseInfoBean> call, Throwable t) {
            }
        });
    }

    /** Catches up with the newest messages of the peer's conversation. */
    public final void fetchLatestMessageFromApi(String peerId) {
        if (peerId == null || !isAlive()) return;
        ChatMessageLoader loader = ((C2cChatActivity) activity).messageLoader;
        if (loader != null) loader.fetchNewerMessages();
    }

    /** Asks whether messages may be sent to the peer; a refusal shows the chat-card offer. */
    public final void loadCanSendMsg() {
        String peerId = callbacks.getPeerId();
        if (TextUtils.isEmpty(peerId)) return;
        RetrofitUtils.getInstance().createService(ChatApi.class).canSendMsg(peerId).enqueue(new Callback<PublicBean>() {
            @Override
            public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
                PublicBean body = response.body();
                if (body != null && body.getCode() != null && body.getCode() != 0 && isAlive()) {
                    refreshAccountState();
                }
            }

            @Override
            public void onFailure(Call<PublicBean> call, Throwable t) {
            }
        });
    }

    /** Shows the chat-card offer for the peer (sending was refused for want of balance or card). */
    public final void refreshAccountState() {
        if (isAlive()) ChatParameterUtils.showChatPropDialog(activity, callbacks.getPeerId());
    }

    /** Loads the peer's profile again, past the throttle. */
    public final void refreshChatState() {
        lastFetchTimes.clear();
        loadUserInfo(callbacks.getPeerId());
    }
}
