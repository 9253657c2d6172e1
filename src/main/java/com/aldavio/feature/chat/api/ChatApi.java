/*
 * Retrofit interface for the chat screens' server calls: each method only builds a Call, which the
 * caller must enqueue or execute before any request is sent. Most endpoints are POSTs that send
 * the other user's userCode as a URL query parameter rather than in a body. Results are parsed
 * into shared bean types, and several endpoints reuse PublicBean for their replies.
 */
package com.aldavio.feature.chat.api;

import com.aldavio.aldavio_social_app_android.bean.BaseInfoBean;
import com.aldavio.core.base.bean.HomePropShowBean;
import com.aldavio.core.base.bean.ImInfoBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.bean.UserInfoBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 消息列表 API
 */
public interface ChatApi {
    /**
     * 好友 / 用户信息
     */
    @POST("/v2/other_user/user_info")
    Call<UserInfoBean> getUserInfo(@Query("userCode") String userCode);

    /**
     * The only GET here; it takes no parameters.
     */
    @GET("/v2/const/baseInfo")
    Call<BaseInfoBean> getBaseInfo();

    @POST("/v2/prop/activity/show/limitOne")
    Call<HomePropShowBean> getLimitOneProp();

    @POST("/v2/limit/two")
    Call<HomePropShowBean> getLimitTwoProp();

    @POST("/v2/prop/chat/single/add")
    Call<PublicBean> addSingleChatProp(@Query("userCode") String userCode);

    @POST("/v2/other_user/black/check")
    Call<PublicBean> checkBlack(@Query("userCode") String userCode);

    @POST("/v2/other_user/im/info")
    Call<ImInfoBean> getImInfo(@Query("userCode") String userCode);

    /**
     * Takes a caller-built RequestBody as-is, so the caller chooses the content type and encoding.
     */
    @POST("/v2/im/legal/txt")
    Call<PublicBean> checkLegalText(@Body RequestBody requestBody);

    /**
     * Both userCode and the int type go out as query parameters, e.g. "?userCode=...&type=1".
     */
    @POST("/v2/other_user/im/exchangeWechat")
    Call<PublicBean> exchangeWechat(@Query("userCode") String userCode, @Query("type") int type);

    @POST("/v2/can-send-msg")
    Call<PublicBean> canSendMsg(@Query("userCode") String userCode);
}
