/*
 * Declares a Retrofit service contract whose methods each tie one backend path to a Call, with the
 * converter configured on the Retrofit instance turning the response body into the named bean
 * type. Retrofit generates the implementation at runtime; the interface holds no state and its
 * methods can be called in any order. Each path begins with '/', which Retrofit treats as
 * host-relative: the path replaces whatever path the base URL carries, so only the scheme, host
 * and port of the base URL survive. Data goes to the server as URL query parameters through @Query
 * or as a caller-supplied RequestBody through @Body.
 */
package com.aldavio.aldavio_social_app_android.mvp;

import com.example.applibrary.bean.ImInfoBean;
import com.example.applibrary.bean.RoomQueryBean;
import com.aldavio.feature.profile.bean.AliPayMoneyBean;
import com.aldavio.aldavio_social_app_android.bean.BaseInfoBean;
import com.aldavio.aldavio_social_app_android.bean.BeautyCardBean;
import com.aldavio.aldavio_social_app_android.bean.BeautyDetailBean;
import com.aldavio.aldavio_social_app_android.bean.BeautyGiftBean;
import com.aldavio.aldavio_social_app_android.bean.BeautyInfoBean;
import com.aldavio.aldavio_social_app_android.bean.BeautyRankBean;
import com.aldavio.aldavio_social_app_android.bean.BeautyStatusBean;
import com.aldavio.aldavio_social_app_android.bean.BeautyTaskBean;
import com.aldavio.aldavio_social_app_android.bean.BeautyTimeBean;
import com.aldavio.aldavio_social_app_android.bean.BeautyVoteBean;
import com.aldavio.aldavio_social_app_android.bean.BeautyVoteListBean;
import com.aldavio.core.base.bean.CommentBean;
import com.aldavio.feature.square.bean.DyNoticeBean;
import com.aldavio.core.base.bean.DynamicsMessageInfoBean;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.FocusResultBean;
import com.aldavio.feature.profile.bean.GoddessInfoBean;
import com.aldavio.core.base.bean.HomeListBean;
import com.aldavio.aldavio_social_app_android.bean.HomePropShowBean;
import com.aldavio.core.base.bean.IndexMateBean;
import com.aldavio.core.base.bean.IsFocusBean;
import com.aldavio.feature.profile.bean.MyBalanceBean;
import com.aldavio.core.base.bean.NullBean;
import com.aldavio.core.base.bean.OssBean;
import com.aldavio.feature.profile.bean.PersonalInfomationBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.aldavio_social_app_android.bean.RoomCurrentBean;
import com.aldavio.aldavio_social_app_android.bean.RoomLiseBean;
import com.aldavio.aldavio_social_app_android.bean.RoomTimeBean;
import com.aldavio.core.base.bean.SpecialDeatilBean;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.feature.home.bean.TaskInfoBean;
import com.aldavio.core.base.bean.TextBean;
import com.aldavio.feature.square.bean.TrendRecordBean;
import com.aldavio.aldavio_social_app_android.bean.TrtcRoomMyBean;
import com.aldavio.core.base.bean.UpdateVerBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.aldavio_social_app_android.bean.UserLevelBean;
import com.aldavio.aldavio_social_app_android.bean.VipInfoBean;
import com.aldavio.feature.profile.bean.VipWcBean;
import com.aldavio.core.base.bean.WalletHomeBean;
import com.aldavio.core.base.bean.WishDetailBean;
import com.aldavio.feature.home.bean.WishInfoBean;
import com.aldavio.feature.home.bean.WishLightBean;
import com.aldavio.feature.profile.bean.WxPayMoneyBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RequestApi_old {

    //获取静态数据
    @GET("/const/baseInfo")
    Call<BaseInfoBean> getBaseInfo();

    /**
     * Retrofit forwards this RequestBody unchanged, so the caller decides its media type and
     * content, and nothing in this interface validates it. Passing null fails while the request is
     * being built instead of producing an empty POST, so a body must always be supplied.
     */
    @POST("/index/mate/free")
    Call<PublicBean> getIndexFree(@Body RequestBody body);

    //第一个延时的接口 config接口
    @POST("/const/splash")
    Call<ErrorBean> getSplash();

    /**
     * With no parameters, this request differs from the others only by its path plus anything the
     * Retrofit and OkHttp client configuration adds. The reply is parsed into IndexMateBean.
     */
    @POST("/index/mate/get")
    Call<IndexMateBean>  getIndexMate();

    //首页
    @POST("/a2")
    Call<HomeListBean> getHomeList(@Query("type")int type, @Query("page")int page, @Query("random")int random,
                                   @Query("constStarId")int constStarId, @Query("lastId")String lastId);


    /**
     * Every invocation yields a new Call that has not started. Because a Call runs only once
     * through execute() or enqueue(), repeating the balance lookup requires clone() or calling
     * this method again.
     */
    @POST("/user/wallet/money/canUse")
    Call<MyBalanceBean> getMoneyCanUse();
    //相互关注
    @POST("/other_user/focus/v2")
    Call<FocusResultBean> getFocus(@Query("userCode") String userCode);

    //취소
    @POST("/other_user/unFocus")
    Call<FocusResultBean> getUnFocus(@Query("userCode") String userCode);

    //是否关注
    @POST("/other_user/isFocus")
    Call<IsFocusBean> getIsFocus(@Query("userCode") String userCode);

    //发送位置获取id
    @POST("/prop/chat/single/add")
    Call<PublicBean> getGirlAdd(@Query("userCode") String userCode);


    //VIP拉起微信
    @POST("/user/wallet/app/prop/wechat")
    Call<WxPayMoneyBean> getPropWechat(@Query("type")int type, @Query("userCode")String userCode);

    //VIP拉起支付宝
    @POST("/user/wallet/app/prop/alipay")
    Call<AliPayMoneyBean> getPropAlipay(@Query("type")int type, @Query("userCode")String userCode);

    //VIP状态状态查询
    @POST("/user/wallet/recharge/status")
    Call<VipWcBean> getStatus(@Query("payOrderNo")String payOrderNo);


    /**
     * Sends nothing beyond the path, and the response body is mapped onto GoddessInfoBean from the
     * profile feature package. That bean's fields have to line up with what this endpoint returns,
     * or the converter leaves them unset.
     */
    @POST("/user/girl")
    Call<GoddessInfoBean> getGirl();

    //今日不再弹出限时活动
    @POST("/prop/not/show/activity/today")
    Call<PublicBean> getPropShowToday();

    //限时优惠vip买送活动
    @POST("/prop/activity")
    Call<VipInfoBean> getPropVip();

    //开机是否弹出限时活动
    @POST("/prop/activity/show/limitOne")
    Call<HomePropShowBean> getPropShow();

    //任务
    @POST("/index/task/v2")
    Call<TaskInfoBean> getTask();

    //获取个人资料数据
    @POST("/user/sys_data_num")
    Call<PersonalInfomationBean> getSysDataNum();

    //获取图片地址头
    @POST("/oss/token/get")
    Call<OssBean> getOss();


    //我的钱包
    @POST("/user/wallet/flow")
    Call<WalletHomeBean> getWalletFlow(@Query("lastId") String lastId, @Query("type")int type);


    //蓝颜首页
    //列表
    @POST("/beauty/contest/list")
    Call<BeautyInfoBean> getBeautyList(@Query("type")int type, @Query("lastId")String lastId, @Query("page")int page);


    //创建
    @POST("/beauty/contest/update")
    Call<PublicBean> getBeautyUpdate(@Body RequestBody body);


    //删除
    @POST("/beauty/contest/delete")
    Call<PublicBean> getDelete(@Query("id")int id);


    //任务列表
    @POST("/beauty/contest/task")
    Call<BeautyTaskBean> getContestTask();


    //任务状态
    @POST("/beauty/contest/task/add")
    Call<PublicBean> getTaskAdd(@Body RequestBody body);


    //礼物榜
    @POST("/prop/award/list")
    Call<BeautyGiftBean> getAwardList(@Query("lastId")String lastId);

    //单个报名选手信息
    @POST("/beauty/contest/detail")
    Call<BeautyDetailBean> getDetail(@Query("id")int id);


    //查詢有功力的选手列表
    @POST("/beauty/contest/my/contest")
    Call<BeautyCardBean> getMyContest();

    //查詢自己当前投票数量
    @POST("/beauty/contest/voteNum")
    Call<BeautyVoteBean> getVoteNum();


    //我的报名状态
    @POST("/beauty/contest/my/status")
    Call<BeautyStatusBean> getMyStatus();


    //周投票总榜
    @POST("/beauty/contest/single/rank")
    Call<BeautyRankBean>getRank(@Query("id")int id);

    //投票礼物id
    @POST("/beauty/contest/vote")
    Call<BeautyVoteBean>getVote(@Query("id")int id, @Query("type")int type, @Query("num")int num);


    //我投票的美酱列表
    @POST("/beauty/contest/my/vote")
    Call<BeautyVoteListBean> getMyVote();


    //当前时间
    @POST("/beauty/contest/time")
    Call<BeautyTimeBean> getTime();

    //房间列表
    @POST("/trtc/room/list/v1")
    Call<RoomLiseBean> getRoomList(@Query("lastId")String lastId, @Query("page")int page);


    //修改房间名称和人数
    @POST("/trtc/room/updateNameType")
    Call<PublicBean> updateNameType(@Body RequestBody body);

    //快速加入生成房间
    @POST("/trtc/room/query/v2")
    Call<RoomQueryBean> getRoomQuery(@Query("roomId")String roomId,@Query("roomPwd")String roomPwd );

    //获取房间名称人数
    @POST("/trtc/room/my")
    Call<TrtcRoomMyBean> getRoomMy();

    //获取房间当前配置
    @POST("/trtc/current")
    Call<RoomCurrentBean> getCurrent();

    //获取房间免费时长权益
    @POST("/other_user/im/room/time")
    Call<RoomTimeBean> getRoomTime(@Query("type") int type, @Query("roomId") int roomId );

    //超级用户判定
    @POST("/other_user/im/level")
    Call<UserLevelBean> getImLevel(@Query("userCode")String userCode);

    //广场接口类ֆ
    //待关注-》关注的人的广场
    @POST("/square/list/person")
    Call<SquareRecommendBean> getSquareListPerson(@Query("lastId")String lastId, @Query("userCode")String userCode, @Query("page")int page);

    //推荐
    @POST("/square/list")
    Call<SquareRecommendBean> getSquareList(@Query("isFocus")int isFocus, @Query("lastId")String lastId, @Query("page")int page);

    //动态
    @POST("/square/msg")
    Call<TrendRecordBean> getSquareMsg(@Query("lastId")String lastId);


    //用户信息
    @POST("/other_user/user_info")
    Call<UserInfoBean> getUserInfo(@Query("userCode")String userCode);

    //广场评论
    @POST("/square/comment/send")
    Call<CommentBean> getSend(@Body RequestBody body);

    //获取图片数组
    @POST("/square/detail")
    Call<TextBean> getSquareDetail(@Query("id")String id);


    //专题广场评论
    @POST("/topic/square/detail")
    Call<SpecialDeatilBean> getTopicSquareDetail(@Query("id")String id);

    //软件升级
    @POST("/const/version/android")
    Call<UpdateVerBean> getVersion();

    /**
     * userCode becomes a query parameter and is skipped entirely when null rather than sent empty.
     * ImInfoBean, like RoomQueryBean, is imported from the applibrary bean package rather than
     * from the app, core or feature packages.
     */
    @POST("/other_user/im/info")
    Call<ImInfoBean> getImInfo(@Query("userCode")String userCode);


    /**
     * Uses the same HomePropShowBean result as getPropShow but hits the limitTwo path, so a single
     * handler can parse either response. This method and updateNameType are the only methods whose
     * names lack the get prefix.
     */
    @POST("/prop/activity/show/limitTwo")
    Call<HomePropShowBean> limitTwo();


    //删除动态
    @POST("/square/delete")
    Call<NullBean> getSquareDelete(@Query("squareId")int squareId);


    //点赞
    @POST("/square/like")
    Call<NullBean> getSquareLike(@Query("squareId")int squareId);

    //取消点赞
    @POST("/square/cancellike")
    Call<NullBean> getSquareCancelLike(@Query("squareId")int squareId);

    //提交心愿
    @POST("/wish/add")
    Call<PublicBean> getWishAdd(@Body RequestBody body);


    //点亮
    @POST("/wish/light")
    Call<WishLightBean> getWishLight(@Query("id")int id);

    //祝福
    @POST("/wish/bless")
    Call<WishLightBean> getWishBless(@Query("id")int id);

    //删除心愿
    @POST("/wish/delete")
    Call<PublicBean> getWishDelete(@Query("id")int id);

    //心愿总数量（合计进行中）
    @POST("/wish/all/num")
    Call<WishInfoBean> getWishNum();

    //我的心愿总数量（合计进行中）
    @POST("/wish/my/num")
    Call<WishInfoBean> getWishNumMe();


    //所有心愿动态
    @POST("/wish/msg")
    Call<WishDetailBean> getWishMsg(@Query("lastId")String lastId);

    //所有心愿列表
    @POST("/wish/list")
    Call<WishDetailBean> getWishList(@Query("type")int type,@Query("lastId")String lastId);

    //我的心愿列表进行中
    @POST("/wish/list/my")
    Call<WishDetailBean> getWishListMe(@Query("lastId")String lastId);

    //文本正则法
    @POST("/im/legal/txt")
    Call<PublicBean> getLegalText(@Body RequestBody body);

    //交换微信
    @POST("/other_user/im/exchangeWechat")
    Call<PublicBean> getExchangeWechat(@Query("userCode")String userCode,@Query("type")int type);

    //有没有新的广场消息
    @POST("/square/hasNew")
    Call<DyNoticeBean> getHasNew();

    //获取我的粉丝，关注，动态的个数
    @POST("/user_info/dynamics/info")
    Call<DynamicsMessageInfoBean> getDynamicsInfo(@Query("userCode") String userCode);

}
