/*
 * Receives events from the remote side through an IOpenImCallback binder stub. It posts their
 * handling to a Handler, so decoding and Host calls run on that Handler's thread instead of the
 * binder thread. "msg_recv" is decoded into a Message, passed to host.dispatchMessage and posted
 * as the app's "global_new_message"; "conv_new"/"conv_change" go out as "global_conv_new"/
 * "global_conv_changed" with their ConversationInfo list; the connection events "conn_connecting",
 * "conn_success" and "conn_failed" go to the host's onConnecting, onConnectSuccess and
 * reportError; "conn_kicked" and "conn_token_expired" to OpenImLoginHelper.handleKickedOffline,
 * which sends the user to login. Other types are ignored. Host is the set of operations the owner
 * exposes.
 */
package com.aldavio.core.im;

import android.os.Handler;

import com.aldavio.aldavio_social_app_android.base.OpenImLoginHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;

import java.util.List;

/**
 * Receives {@link IOpenImCallback} events and posts their handling to a {@link Handler}.
 */
final class OpenImEventMarshaller {

    public interface Host {
        void onConnecting();

        void onConnectSuccess();

        boolean isLoggedIn();

        boolean isMessageSeen(String key);

        void dispatchMessage(Message message);

        void onReconnect();

        void onLogin();

        void onLogout();

        void reportError(int code, String message);

        OpenImStateMachine getStateMachine();

        boolean isReconnecting();

        boolean isWithinGraceWindow();
    }

    public static final Gson gson = new Gson();
    public final Host host;
    public final Handler handler;

    /**
     * The binder object to register with the remote side; its methods are invoked on binder
     * threads.
     */
    public final IOpenImCallback.Stub eventListener = new IOpenImCallback.Stub() {
        @Override
        public void onSuccess(String result) {
        }

        @Override
        public void onError(int code, String message) {
        }

        @Override
        public void onEvent(final String type, final String payloadJson) {
            // post returns at once, so the binder thread is not held while the event is decoded or
            // the host runs.
            handler.post(() -> {
                try {
                    switch (type) {
                        case "msg_recv": {
                            // A payload of "null" decodes to a null Message, which is passed on to
                            // dispatchMessage unchanged.
                            Message msg = gson.fromJson(payloadJson, Message.class);
                            host.dispatchMessage(msg);
                            EventBus.getDefault().post(new ImEvent("global_new_message", msg));
                            break;
                        }
                        case "conn_connecting":
                            host.onConnecting();
                            break;
                        case "conn_success":
                            host.onConnectSuccess();
                            break;
                        case "conn_failed": {
                            JsonObject failure = gson.fromJson(payloadJson, JsonObject.class);
                            host.reportError(failure.get("code").getAsInt(), failure.get("error").getAsString());
                            break;
                        }
                        case "conn_kicked":
                        case "conn_token_expired":
                            OpenImLoginHelper.handleKickedOffline(OpenImManager.getInstance().application,
                                    "conn_kicked".equals(type) ? "您的账号已在其他设备登录" : "登录已过期，请重新登录");
                            break;
                        case "conv_new":
                        case "conv_change":
                            EventBus.getDefault().post(new ImEvent("conv_new".equals(type) ? "global_conv_new" : "global_conv_changed",
                                    gson.fromJson(payloadJson, new TypeToken<List<ConversationInfo>>() { }.getType())));
                            break;
                        case "conv_total_unread":
                            EventBus.getDefault().post(new ImEvent("global_unread_changed", gson.fromJson(payloadJson, JsonObject.class).get("count").getAsLong()));
                            break;
                    }
                } catch (Exception e) {
                    // Decode or host failures are caught inside the runnable so they never reach
                    // the Handler's looper.
                    logError(e);
                }
            });
        }
    };

    /**
     * Takes the concrete EventHostImpl but stores it only as Host.
     */
    public OpenImEventMarshaller(OpenImManager.EventHostImpl host, Handler handler) {
        this.host = host;
        this.handler = handler;
    }

    public static void logError(Exception e) {
        String msg = e.getMessage();
        // A null exception message gives an empty suffix; otherwise the suffix is ": " followed by
        // the message.
        String suffix = msg != null ? ": " + msg : "";
    }
}
