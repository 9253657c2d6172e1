/*
 * Sends chat POST requests through its own ChatModel and receives the results itself as the
 * model's CallBack. It hands each result to post before calling the attached view,
 * because OkHttp delivers results on its worker threads.
 */
package com.aldavio.feature.chat.mvp.presenter;

import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.feature.chat.mvp.contract.ChatContract;
import com.aldavio.feature.chat.mvp.model.ChatModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ChatPresenter extends BasePresenter<ChatContract.View>
        implements ChatContract.Presenter, ChatContract.CallBack {

    public ChatModel model;
    public static final int DEFAULT_FLAG = 0;

    public ChatPresenter(ChatContract.View view) {
        this.view = view;
        this.model = new ChatModel();
    }

    @Override
    public void RequestError(String message, String type) {
        // The view is checked inside the posted task. If it is null by the time the task runs, the
        // result is dropped.
        post(() -> {
            if (view != null) view.RequestError(message, type);
        });
    }

    @Override
    public void RequestErrorBean(Object msg, String type) {
        post(() -> {
            if (view != null) view.RequestErrorBean(msg, type);
        });
    }

    @Override
    public void RequestSuccess(Object msg, String type) {
        post(() -> {
            if (view != null) view.RequestSuccess(msg, type);
        });
    }

    /** 通过 ChatModel 发起 POST 请求 */
    public void sendMessage(String path, Map header, Map body, RequestBody rb, Class Clazz) {
        if (model != null) {
            // 兼容 java.util.Map 和 HashMap
            @SuppressWarnings("unchecked")
            HashMap<String, Object> headerMap = header == null || header instanceof HashMap
                    ? (HashMap<String, Object>) header : new HashMap<String, Object>(header);
            @SuppressWarnings("unchecked")
            HashMap<String, Object> bodyMap = body == null || body instanceof HashMap
                    ? (HashMap<String, Object>) body : new HashMap<String, Object>(body);
            // Passing this as the callback routes results back through the three methods above.
            model.postRequest(path, headerMap, bodyMap, rb, Clazz, this);
        }
    }
}
