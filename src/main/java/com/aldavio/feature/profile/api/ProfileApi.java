/*
 * Declares the profile module's Retrofit endpoints, each returning a Call that the caller must
 * enqueue or execute itself. Most endpoints are POST but send their arguments as URL query
 * parameters rather than in a body. sendSquareComment is the only one taking a body. Every path
 * starts with "/", which Retrofit resolves from the host root and not beneath the base URL's path.
 */
package com.aldavio.feature.profile.api;

import com.aldavio.aldavio_social_app_android.bean.BaseInfoBean;
import com.aldavio.core.base.bean.CommentBean;
import com.aldavio.core.base.bean.FocusResultBean;
import com.aldavio.core.base.bean.HomePropShowBean;
import com.aldavio.core.base.bean.IsFocusBean;
import com.aldavio.core.base.bean.NullBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.core.base.bean.UserLevelBean;
import com.aldavio.core.base.bean.WalletHomeBean;
import com.aldavio.feature.profile.bean.AliPayMoneyBean;
import com.aldavio.feature.profile.bean.GoddessCardReceiveBean;
import com.aldavio.feature.profile.bean.GoddessInfoBean;
import com.aldavio.feature.profile.bean.MyBalanceBean;
import com.aldavio.feature.profile.bean.PersonalInfomationBean;
import com.aldavio.aldavio_social_app_android.bean.VipInfoBean;
import com.aldavio.feature.profile.bean.VipWcBean;
import com.aldavio.feature.profile.bean.WxPayMoneyBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ProfileApi {

    /**
     * Retrofit leaves a null userCode out of the query string instead of sending it empty.
     */
    @POST("/v2/other_user/user_info")
    Call<UserInfoBean> getUserInfo(@Query("userCode") String userCode);

    @GET("/v2/const/baseInfo")
    Call<BaseInfoBean> getBaseInfo();

    @POST("/v2/prop/activity/show/limitOne")
    Call<HomePropShowBean> getLimitOneShowProp();

    @POST("/v2/limit/two")
    Call<HomePropShowBean> getLimitTwoShowProp();

    /**
     * The int squareId is written as its decimal string, for example squareId=17.
     */
    @POST("/v2/square/cancellike")
    Call<NullBean> cancelLikeSquare(@Query("squareId") int squareId);

    @POST("/v2/square/like")
    Call<NullBean> likeSquare(@Query("squareId") int squareId);

    /**
     * The caller builds the RequestBody, so it sets both the content type and the encoding of the
     * comment payload.
     */
    @POST("/v2/square/comment/send")
    Call<CommentBean> sendSquareComment(@Body okhttp3.RequestBody body);

    @POST("/v2/other_user/focus/v2")
    Call<FocusResultBean> focusUser(@Query("userCode") String userCode);

    @POST("/v2/other_user/isFocus")
    Call<IsFocusBean> isFocusUser(@Query("userCode") String userCode);

    @POST("/v2/other_user/unFocus")
    Call<FocusResultBean> unfocusUser(@Query("userCode") String userCode);

    @POST("/v2/prop/chat/single/add")
    Call<PublicBean> addSingleChatProp(@Query("userCode") String userCode);

    @POST("/v2/user/wallet/money/canUse")
    Call<MyBalanceBean> getWalletBalance();

    @POST("/v2/user/girl")
    Call<GoddessInfoBean> getGoddessInfo();

    @POST("/v2/prop/activity")
    Call<VipInfoBean> getVipActivityInfo();

    /**
     * The wallet payment calls (WeChat here, Alipay below) take the same type and userCode query
     * pair but return different bean types.
     */
    @POST("/v2/user/wallet/app/prop/wechat")
    Call<WxPayMoneyBean> getWechatPayMoney(@Query("type") int type, @Query("userCode") String userCode);

    @POST("/v2/other_user/im/level")
    Call<UserLevelBean> getUserLevel(@Query("userCode") String userCode);

    @POST("/v2/user/wallet/app/prop/alipay")
    Call<AliPayMoneyBean> getAlipayMoney(@Query("type") int type, @Query("userCode") String userCode);

    @POST("/v2/user/sys_data_num")
    Call<PersonalInfomationBean> getSysDataNum();

    /**
     * payOrderNo is passed unchanged as a query parameter to check the state of one recharge.
     */
    @POST("/v2/user/wallet/recharge/status")
    Call<VipWcBean> getRechargeStatus(@Query("payOrderNo") String payOrderNo);

    /**
     * lastId and type go out as query parameters; a null lastId is omitted from the URL.
     */
    @POST("/v2/user/wallet/flow")
    Call<WalletHomeBean> getWalletFlow(@Query("lastId") String lastId, @Query("type") int type);

    @POST("/v2/prop/chat/single/receive/list")
    Call<GoddessCardReceiveBean> getReceivedGoddessCards();
}
