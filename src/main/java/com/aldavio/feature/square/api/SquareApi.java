/*
 * Declares the Retrofit endpoints the square feature calls, covering follow state, comments,
 * likes, the square post list, new-post polling, other users' info and index mate data. Every
 * method is a POST that returns a Retrofit Call, which the caller must enqueue or execute.
 * Arguments go out as query strings, except the two RequestBody payloads.
 */
package com.aldavio.feature.square.api;

import com.aldavio.core.base.bean.CommentBean;
import com.aldavio.core.base.bean.FocusResultBean;
import com.aldavio.core.base.bean.IndexMateBean;
import com.aldavio.core.base.bean.IsFocusBean;
import com.aldavio.core.base.bean.NullBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.feature.square.bean.DyNoticeBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 广场相关接口
 */
public interface SquareApi {
    
    // 关注用户
    @POST("/v2/other_user/focus/v2")
    Call<FocusResultBean> focusUser(@Query("userCode") String userCode);
    
    // 取消关注用户
    @POST("/v2/other_user/unFocus")
    Call<FocusResultBean> unfocusUser(@Query("userCode") String userCode);
    
    // 检查是否关注用户
    @POST("/v2/other_user/isFocus")
    Call<IsFocusBean> isFocusUser(@Query("userCode") String userCode);
    
    // 发送评论
    @POST("/v2/square/comment/send")
    Call<CommentBean> sendComment(@Body RequestBody requestBody);
    
    // 点赞广场动态
    @POST("/v2/square/like")
    Call<NullBean> likeSquare(@Query("squareId") int squareId);
    
    // 取消点赞广场动态
    @POST("/v2/square/cancellike")
    Call<NullBean> cancelSquareLike(@Query("squareId") int squareId);
    
    // 获取广场列表
    @POST("/v2/square/list")
    Call<SquareRecommendBean> getSquareList(@Query("isFocus") int isFocus, @Query("lastId") String lastId, @Query("page") int page);
    
    // 删除广场动态
    @POST("/v2/square/delete")
    Call<NullBean> deleteSquare(@Query("squareId") int squareId);
    
    // 查询广场是否有新动态
    @POST("/v2/square/hasNew")
    Call<DyNoticeBean> getNewNoticeState();
    
    // 获取他人用户信息
    @POST("/v2/other_user/user_info")
    Call<UserInfoBean> getOtherUserInfo(@Query("userCode") String userCode);
    
     /**
      * Sends the caller-built RequestBody as the raw POST body, so its content type and encoding
      * are whatever the caller gave it.
      */
     @POST("/v2/index/mate/free")
     Call<PublicBean> freeIndexMate(@Body RequestBody requestBody);
     
     /**
      * Takes no arguments, so the request carries no query parameters and no body argument.
      */
     @POST("/v2/index/mate/get")
     Call<IndexMateBean> getIndexMate();
 
}
