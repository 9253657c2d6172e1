/*
 * Handles the checkBlack reply for an action gated by a Runnable and writes the blacklist cache
 * fields held by ChatSendPipeline. A nonzero body code caches the block, shows a toast and drops
 * the Runnable. A zero code, an empty body or a failed request caches "not blacklisted" and passes
 * the Runnable on to checkBalance.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 拉黑状态校验回调：未被拉黑时继续进行余额校验
 */
class BlacklistCheckCallback implements Callback<PublicBean> {
    public final ChatSendPipeline pipeline;
    public final Runnable runnable;

    public BlacklistCheckCallback(ChatSendPipeline pipeline, Runnable runnable) {
        this.pipeline = pipeline;
        this.runnable = runnable;
    }

    @Override
    public void onFailure(Call<PublicBean> call, Throwable t) {
        // A network failure is cached like a pass, so actions within the next minute skip the
        // check.
        pipeline.lastCheckTime = System.currentTimeMillis();
        pipeline.checkedOnce = true;
        pipeline.blacklisted = false;
        pipeline.checkBalance(runnable);
    }

    @Override
    public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
        pipeline.lastCheckTime = System.currentTimeMillis();
        pipeline.checkedOnce = true;
        PublicBean body = response.body();
        if (body != null && body.getCode() != 0) {
            pipeline.blacklisted = true;
            pipeline.lastCheckTime = System.currentTimeMillis();
            ToastUtil.showCustomToast("你已被对方拉黑");
        } else {
            pipeline.blacklisted = false;
            pipeline.checkBalance(runnable);
        }
    }
}
