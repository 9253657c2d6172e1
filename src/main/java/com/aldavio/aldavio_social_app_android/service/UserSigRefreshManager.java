/*
 * Keeps a stored user token alive by calling a heartbeat endpoint at most once per 12 hours,
 * tracked through a success timestamp in SharedPreferences. init stores the application context
 * and runs the first check, onAppForeground repeats the check, and forceRefresh skips it. The
 * singleton holds that context for the whole process, so init must run before the other methods.
 * The timestamp is written only when the request succeeds, so a failed heartbeat is retried at the
 * next check.
 */
package com.aldavio.aldavio_social_app_android.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.mvp.contract.MyContract;
import com.aldavio.aldavio_social_app_android.mvp.model.MyModel;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

/**
 * Token 心跳管理器
 * <p>
 * 调用 /v2/user/sys_data_num 接口刷新用户 token。
 * <p>
 * 规则：
 * - 距上次心跳超过 12 小时（REFRESH_INTERVAL）时调用心跳接口
 * - App 进入前台时检查上次心跳时间，如果超过间隔则立即触发
 */
public class UserSigRefreshManager {
    /**
     * SharedPreferences key，存储上次心跳成功的时间戳
     */
    private static final String LAST_HEARTBEAT_TIME = "last_token_heartbeat_time";

    private static final String TAG = "UserSigRefreshManager";

    private static UserSigRefreshManager instance;

    /**
     * 心跳检查间隔：12 小时
     */
    private static final long REFRESH_INTERVAL = TimeUnit.HOURS.toMillis(12);

    private Context context;

    public static synchronized UserSigRefreshManager getInstance() {
        if (instance == null) {
            instance = new UserSigRefreshManager();
        }
        return instance;
    }

    /**
     * 初始化并检查心跳
     */
    public void init(Context context) {
        // Stores the application context, so the long-lived singleton does not hold an Activity.
        this.context = context.getApplicationContext();
        checkAndHeartbeat();
    }

    /**
     * App 进入前台时检查心跳状态
     */
    public void onAppForeground() {
        checkAndHeartbeat();
    }

    /**
     * 检查上次心跳时间，必要时触发心跳
     */
    private void checkAndHeartbeat() {
        String token = SpUtil.getString(context, "user_token", "");
        // Without a stored token there is nothing to refresh: no request is made and the timestamp
        // is left alone.
        if (token == null || token.isEmpty()) {
            return;
        }

        long lastHeartbeatTime = 0L;
        if (Objects.nonNull(context)) {
            SpUtil.initPrefs(context);
            lastHeartbeatTime = SpUtil.prefs.getLong(LAST_HEARTBEAT_TIME, 0L);
        }

        long now = System.currentTimeMillis();
        long elapsed = now - lastHeartbeatTime;

        // A value of 0 means no success was ever recorded or there was no context; either way a
        // heartbeat runs. Example: with the last success at 08:00, a check at 21:00 gives an
        // elapsed 13 h, which is above 12 h, so it fires; a check at 19:00 (11 h) does not.
        if (elapsed > REFRESH_INTERVAL || lastHeartbeatTime == 0L) {
            doTokenHeartbeat();
        } else {
            long hoursSinceLastHeartbeat = elapsed / (1000 * 60 * 60);
            long nextRefreshHours = (REFRESH_INTERVAL - elapsed) / (1000 * 60 * 60);
        }
    }

    /**
     * 调用 /v2/user/sys_data_num 接口刷新 token
     */
    private void doTokenHeartbeat() {
        String token = SpUtil.getString(context, "user_token", "");
        if (token == null || token.isEmpty()) {
            return;
        }

        MyModel model = new MyModel();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", token);

        RequestBody body = ParameterUtils.putParameter(new HashMap<>());

        model.postNewsRequest("/v2/user/sys_data_num", null, params, body, Object.class, new MyContract.CallBack() {
            @Override
            public void RequestSuccess(Object response, String url) {
                long now = System.currentTimeMillis();
                if (Objects.nonNull(context)) {
                    SpUtil.initPrefs(context);
                    // Records the success time that later checks measure the elapsed time against.
                    SpUtil.prefs.edit().putLong(LAST_HEARTBEAT_TIME, now).apply();
                } else {
                    SharedPreferences prefs = SpUtil.prefs;
                }
            }

            @Override
            public void RequestError(String message, String url) {

            }

            @Override
            public void RequestErrorBean(Object errorBean, String url) {
                Objects.toString(errorBean);
            }
        });
    }

    /**
     * 手动触发心跳
     */
    public void forceRefresh() {
        // Bypasses the 12-hour check, but still returns early when no token is stored.
        doTokenHeartbeat();
    }

    public void destroy() {}
}
