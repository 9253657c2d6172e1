/*
 * Declares the home feature's HTTP endpoints as a Retrofit interface. Each method returns an
 * unexecuted Call that the caller enqueues or executes, and the response body is converted into
 * the named bean type. Most endpoints are POST but pass their arguments as URL query parameters
 * through @Query rather than in a body. Only addWish sends a RequestBody, and getBaseInfo is the
 * only GET.
 */
package com.aldavio.feature.home.api;

import com.aldavio.aldavio_social_app_android.bean.BaseInfoBean;
import com.aldavio.core.base.bean.HomeListBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.core.base.bean.WishDetailBean;
import com.aldavio.feature.home.bean.TaskInfoBean;
import com.aldavio.feature.home.bean.WishInfoBean;
import com.aldavio.feature.home.bean.WishLightBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths start with a slash, so Retrofit resolves them against the host of the base URL and drops
 * any path the base URL carries. A null String passed for lastId or userCode leaves that query
 * parameter out of the request, while int parameters are always sent.
 */
public interface HomeApi {

    /**
     * 获取首页列表数据
     */
    @POST("/v2/a2")
    Call<HomeListBean> getHomeList(@Query("type") int type,
                                   @Query("page") int page,
                                   @Query("random") int random,
                                   @Query("constStarId") int constStarId,
                                   @Query("lastId") String lastId
    );

    /**
     * 签到、任务列表
     */
    @POST("/v2/index/task")
    Call<TaskInfoBean> getTaskInfo(

    );

    /**
     * 许愿消息列表
     */
    @POST("/v2/wish/msg")
    Call<WishDetailBean> getWishMsgList(
            @Query("lastId") String lastId
    );

    /**
     * 我的许愿列表
     */
    @POST("/v2/wish/list/my")
    Call<WishDetailBean> getMyWishList(
            @Query("lastId") String lastId
    );

    /**
     * 列表
     */
    @POST("/v2/wish/list")
    Call<WishDetailBean> getWishList(
            @Query("type") int type,
            @Query("lastId") String lastId
    );

    /**
     * 加载全部愿望条数
     */
    @POST("/v2/wish/all/num")
    Call<WishInfoBean> getAllWishNum(
    );

    /**
     * 加载我的愿望条数
     */
    @POST("/v2/wish/my/num")
    Call<WishInfoBean> getMyWishNum(
    );

    /**
     * 许愿
     */
    @POST("/v2/wish/add")
    Call<PublicBean> addWish(
            @Body RequestBody body
    );

    /**
     * 点亮愿望
     */
    @POST("/v2/wish/light")
    Call<WishLightBean> lightWish(
            @Query("id") int id
    );

    /**
     * 祝福愿望
     */
    @POST("/v2/wish/bless")
    Call<WishLightBean> blessWish(
            @Query("id") int id
    );

    /**
     * 删除我的许愿
     */
    @POST("/v2/wish/delete")
    Call<PublicBean> deleteWish(
            @Query("id") int id
    );

    /**
     * 获取基础信息
     */
    @GET("/v2/const/baseInfo")
    Call<BaseInfoBean> getBaseInfo();

    /**
     * Fetches another user's profile by userCode, sent as a query parameter on a POST.
     */
    @POST("/v2/other_user/user_info")
    Call<UserInfoBean> getUserInfo(@Query("userCode") String userCode);


}
