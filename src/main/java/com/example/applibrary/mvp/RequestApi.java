/*
 * Declares Retrofit service methods for the room and IM friend endpoints. Each returns an
 * unexecuted Call that the caller must execute or enqueue, and @Query values are added to the URL
 * even though every method here is a POST.
 */
package com.example.applibrary.mvp;

import com.example.applibrary.bean.AddFriendInfoBean;
import com.example.applibrary.bean.ImInfoBean;
import com.aldavio.core.base.bean.PublicBean;
import com.example.applibrary.bean.RoomQueryBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root of the configured
 * base URL and drops any path segment the base URL has.
 */
public interface RequestApi {
    //TRTC房间类型获取
    @POST("/trtc/room/getType")
    Call<PublicBean> getRoomType();

    //IM助手获取
    @POST("/other_user/im/info")
    Call<ImInfoBean> getImInfo(
            @Query("userCode") String userCode
    );

    //添加好友创建
    @POST("/other_user/addFriend/create/v2")
    Call<AddFriendInfoBean> addFriendCrete(
            @Query("userCode") String userCode,
            @Query("id") String id
    );

    //添加好友页面获取
    @POST("/other_user/addFriend/getInfo/v2")
    Call<AddFriendInfoBean> addFriendInfo(
            @Query("userCode") String userCode,
            @Query("id") String id
    );

    //房间plus版查询
    @POST("/trtc/room/query/v2")
    Call<RoomQueryBean> getRoomQuery(
            @Query("roomId") int roomId,
            @Query("roomPwd") String roomPwd
    );

    //房间更新名称类型
    @POST("/trtc/room/updateNameType")
    Call<PublicBean> updateNameType(
            @Body RequestBody requestBody
    );

    //房间黑名单
    @POST("/trtc/room/black/add")
    Call<PublicBean> getBlack(
            @Query("roomId") int roomId,
            @Query("userCode") String userCode
    );
}
