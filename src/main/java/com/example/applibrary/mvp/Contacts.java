/*
 * Collects the app's fixed network settings: a base address, a provider authority, cloud IM
 * identifiers, endpoint paths grouped by feature (login, profile, square and topic posts, wallet
 * and payment, live rooms, small worlds) and three complete page addresses. Every member is a
 * public static final constant, so a String or int assigned a literal here is a compile-time
 * constant copied into code that uses it; after changing a value, every module that reads it must
 * be recompiled to see the change.
 */
package com.example.applibrary.mvp;

public class Contacts {
    /**
     * If used as a FileProvider authority it has to equal the authorities value of the provider
     * declared in the manifest, or building content URIs will fail.
     */
    public static final String APP_FileProvider="com.aldavio.aldavio_social_app_android";
    /**
     * The trailing slash matters when paths are resolved against this base: one with a leading
     * slash, such as "/login/phone", replaces the base path, while a relative one such as
     * "user/black" is appended to it; since the base has no path of its own, both forms land at
     * the host root.
     */
    public static final String BASE_URL = "https://www.social-app.example/";
    //腾讯应用id
    public static final String TXAPPID="YOUR_TX_APP_ID";
    public static final int TXY_SDK_APP_ID = 0;  //腾讯云IM SDK应用id

    /**
     * Login paths; each is relative to BASE_URL, unlike the full page addresses at the end of this
     * class.
     */
    public static final String PHONE="/login/phone";//登陆
    public static final String PHONE_WECHAT="/login/app/wechat";//微信登陆
    public static final String PHONE_FAST="/login/app/phonefast";//一键登陆


    public static final String INDEX_HOME_LIST = "/a2";//首页列表
    public static final String OTHER_USER_QUERY = "/other_user/query";//检测用户是否存在
    public static final String SMS_DELETE_ACCOUNT="/sms/delete/Account";//注销账号发送验证码
    public static final String SMS_DELETE_CHECK="/sms/delete/check";//确认注销账号
    public static final String STATISTICS_RECHARGE="/statistics/recharge";//充值记录

    public static final String USER_INFO="/other_user/user_info";//用户详情
    public static final String USER_IM_INFO = "/other_user/im/info";//用户im信息
    public static final String SMS_CHANGEPHONE_GETOLD="/sms/changePhone/getOld";//发送原手机验证码
    public static final String SMS_CHANGEPHONE_OLDCHECK="/sms/changePhone/oldCheck";//验证原手机验证码
    public static final String SMS_CHANGEPHONE_GETNEW="/sms/changePhone/getNew";//发送新手机验证码
    public static final String SMS_CHANGEPHONE_NEWCHECK="/sms/changePhone/newCheck";//验证新手机验证码

    public static final String INIT_INFO="/user/init_info";//获取用户手机号填写头像性别等
    public static final String USER_INFO_UPDATE="/user_info/update";//修改用户信息
    public static final String USER_FOCUS="/user/focus";//关注
    /**
     * Written without a leading slash, as are USER_BEFOCUS and LOGIN; against this root-only
     * BASE_URL it still resolves to the same place as "/user/black" would.
     */
    public static final String USER_BLACK="user/black";//黑名单
    public static final String VERIFY_IDCARD="/user_info/verify_idcard";//实名认证
    public static final String VERIFY_IDCARD_CHECK="/user_info/verify_idcard/check";//实名认证结果查询
    public static final String VERIFY_REAL="/user_info/verify_real";//活体认证
    public static final String USER_FRIEND="/user/friend";//好友
    public static final String USER_I_SEE="/user/i_see";//我看过谁
    public static final String USER_BE_SEE="/user/be_see";//看过我谁
    public static final String USER_SPACE_UPDATE="/user_space/update";//描述和微信
    public static final String USER_GIFT="/user/gift";//礼物
    public static final String USER_LOGOUT="/user/logout";//退出账号
    public static final String SQUARE_LIST="/square/list";//广场列表
    public static final String SQUARE_DETAIL="/square/detail";//动态详情
    public static final String SQUARE_SEND="/square/send";//发送一条广场动态
    public static final String SQUARE_LIKE="/square/like";//点赞
    public static final String SQUARE_COMMENT_DELETE="/square/comment/delete";//删除广场评论
    public static final String SQUARE_MSG="/square/msg";//广场消息
    public static final String SQUARE_HASNEW="/square/hasNew";//动态数量
    /**
     * Same path as SQUARE_HASNEW, so either name reaches the same endpoint; changing one does not
     * change the other.
     */
    public static final String SQUARE_HASNEW_1="/square/hasNew";//动态数量
    public static final String LIKE_List="/square/like/list";//点赞列表
    public static final String COMMENT_List="/square/comment/list";//评论列表
    public static final String CANCELLIKE="/square/cancellike";//取消点赞
    public static final String COMMENT="/square/comment/send";//发表评论
    public static final String SAY_HELLO_TEXT_ADD="/say_hello_txt/add";//添加打招呼语句
    public static final String SAY_HELLO_TEXT_DEL="/say_hello_txt/delete";//删除打招呼语句
    public static final String SAY_HELLO_TEXT_EDIT="/say_hello_txt/update";//编辑打招呼语句
    public static final String SAY_HELLO_TYPE_EDIT="/say_hello_type/edit";//编辑是否开启打招呼功能
    public static final String SAY_HELLO_TYPE_GET="/say_hello_type/get";//获取是否开启打招呼功能
    public static final String OSS="/oss/token/get";//阿里云OSS授权
    public static final String IM_FEE="/const/im/fee";//im邀请费用
    /**
     * The two IM time paths differ only by the room segment; the trailing comments tie the room
     * one to voice and video and the other to images.
     */
    public static final String IM_TIME_0="/other_user/im/room/time";//私信间可以发送语音，视频
    public static final String IM_TIME_1="/other_user/im/time";//私信间可以发送图片
    public static final String USERSIG="/im/userSig";//获取uesrSig
    public static final String WALLET_WITHDRAWAL_INFO="/user/wallet/withdrawal/info";//用户可提现金额
    public static final String USER_WITHDRAWAL_BANK_CONFIRM="/user/wallet/withdrawal/bank/confirm";//绑定银行卡确认信息
    public static final String USER_WITHDRAWAL_BANK_CHECK="/user/wallet/withdrawal/bank/check";//绑定银行卡提交信息
    public static final String USER_BANK_BIND="/user/bank/bind";//绑定银行卡
    public static final String USER_BANK_CHECK="/user/bank/check";//绑定银行卡确认
    /**
     * FOCUS, OTHER_USERADD_FRIEND_CREATE and other_useradd_friend_getInfo end in /v2, while
     * USER_FOCUS above points at a different, unversioned path under /user.
     */
    public static final String FOCUS="/other_user/focus/v2";//关注
    public static final String UNFOCUS="/other_user/unFocus";//取消关注
    public static final String OTHER_USERADD_FRIEND_CREATE="/other_user/addFriend/create/v2";//申请加好友
    public static final String OTHER_USER_NOTES="/other_user/notes";//备注
    public static final String ISFOCUS="/other_user/isFocus";//是否关注那个人
    /**
     * Polled for updates according to its comment; the path is fixed to the android variant.
     */
    public static final String UPDATE_URL="/const/version/android";//轮询更新
    public static final String TASK_SIGN="/index/task/sign";//签到
    public static final String INDEX_TASK="/index/task";//任务
    public static final String TASK_AWARD="/index/task/award";//任务领取奖励
    public static final String USER_UNBIND_WECHAT="/user/unbind/wechat";//解绑微信
    public static final String USER_BIND_WECHAT="/user/bind/wechat";//绑定微信
    public static final String USER_BIND="/user/bind";//绑定
    public static final String USER_BEFOCUS="user/beFocus";//被关注
    public static final String PROP_LIST="/prop/list";//道具
    public static final String PROP_BUY="/prop/buy";//道具购买
    public static final String SYS_DATA_NUM="/user/sys_data_num";//未读消息
    public static final String OTHER_USER_BLACK="/other_user/black";//拉黑
    public static final String other_useradd_friend_getInfo="/other_user/addFriend/getInfo/v2";//获取用户是否可以添加好友
    public static final String CONST_SPLASH="/const/splash";//开屏图
    public static final String CONST_GIFT_GIVE="/other_user/gift/give";//赠送礼物
    public static final String CONST_GIFT="/const/gift";//礼物
    public static final String CONST_RECHARGE="/const/recharge";//充值
    /**
     * Differs from USER_WALLET_FLOW below only by the Add suffix, so the two are easy to confuse
     * when changing wallet calls.
     */
    public static final String USER_WALLET_FLOW_ADD="/user/wallet/flowAdd";//钱包流水标识
    /**
     * Four recharge paths: a tc and a plain variant for each of the two payment channels, chosen
     * by the caller.
     */
    public static final String USER_WALLET_APP_RECHARGE_TC_WECHAT="/user/wallet/app/recharge/tc/wechat";//腾彩微信支付
    public static final String USER_WALLET_APP_RECHARGE_WECHAT="/user/wallet/app/recharge/wechat";//微信支付
    public static final String recharge_tc_alipay="/user/wallet/app/recharge/tc/alipay";//腾彩支付宝支付
    public static final String recharge_alipay="/user/wallet/app/recharge/alipay";//支付宝支付
    public static final String USER_WALLET_FLOW="/user/wallet/flow";//钱包流水
    /**
     * canUse and all are sibling paths under /user/wallet/money; by their comments the first gives
     * settled withdrawable money and the second a charm total.
     */
    public static final String USER_WALLET_MONEY_CANUSE="/user/wallet/money/canUse";//用户当前已结算可提现金额
    public static final String USER_WALLET_MONEY_ALL="/user/wallet/money/all";//用户魅力值
    public static final String USER_WALLET_LIST="/user/wallet/list";//用户钱包
    public static final String SHARE_INFO="/share/info";//分享
    public static final String TOPIC_HOT="/topic/list/hot";//热门话题
    public static final String TOPIC_LIST="/topic/list";//话题带分页
    public static final String TOPIC_CREATE="/topic/create";//新建
    public static final String TOPIC_DETAIL="/topic/detail";//话题详情
    /**
     * TOPIC_square_list_person and square_list_person below share the /square/list/person suffix
     * but only this one sits under /topic.
     */
    public static final String TOPIC_square_list_person= "/topic/square/list/person";//话题关注
    public static final String TOPIC_SQUARE_SEND="/topic/square/send";//发送广场动态
    /**
     * The plain square and the topic square each have their own send, like, cancel-like and
     * comment paths; changing one family leaves the other untouched.
     */
    public static final String TOPIC_SQUARE_LIKE="/topic/square/like";//➕赞
    public static final String TOPIC_SQUARE_CANCEL_LIKE="/topic/square/cancellike";//-赞
    public static final String TOPIC_SQUARE_LIST="/topic/square/list";//话题列表
    public static final String TOPIC_SQUARE_COMMENT_DELETE="/topic/square/comment/delete";//删除评论
    public static final String TOPIC_SQUARE_COMMENT_SEND="/topic/square/comment/send";//发表评论
    /**
     * Despite the TOPIC_ prefix, the value is /square/delete, outside /topic; the delete under
     * /topic is TOPIC_SQUARE_DELETE on the next line.
     */
    public static final String TOPIC_SPACE_DELETE="/square/delete";//删除动态
    public static final String TOPIC_SQUARE_DELETE="/topic/square/delete";//删除动态
    public static final String TOPIC_SQUARE_DETAIL="/topic/square/detail";//话题广场详情
    public static final String TOPIC_SQUARE_COMMENT_LIST="/topic/square/comment/list";//话题评论列表
    public static final String STATISTICS_CHARM="/statistics/charm";//魅力记录
    public static final String PROSECUTION_PEOPLE="/prosecution/people";//投诉用户
    public static final String LOGIN="sms/login";
    public static final String TRTC_ROOM_PULISH="/trtc/room/publish";//房间介绍
    public static final String TRTC_ROOM_NOTICE="/trtc/room/notice";//房间公告
    public static final String TRTC_ROOM_WELCOME="/trtc/room/welcome";//房间欢迎语
    public static final String TRTC_ROOM_BG="/trtc/room/bg";//房间背景
    public static final String TRTC_ROOM_AUDIENCE="/trtc/room/audience";//房间观众
    /**
     * Admin paths: add and delete change the list, while list and list/u are separate read paths,
     * the first tied to setting admins and the second to viewing them.
     */
    public static final String TRTC_ROOM_ADMIM_ADD="/trtc/room/admin/add";//添加管理员
    public static final String TRTC_ROOM_ADMIM_DELETE="/trtc/room/admin/delete";//删除管理员
    public static final String TRTC_ROOM_ADMIM_LIST="/trtc/room/admin/list";//设置管理员
    public static final String TRTC_ROOM_ADMIM_LIST_U="/trtc/room/admin/list/u";//查看管理员
    public static final String TRTC_ROOM_BLACK_LIST="/trtc/room/black/list";//黑名单列表查看
    public static final String TRTC_ROOM_BLACK_DELETE="/trtc/room/black/delete";//移除黑名单
    /**
     * Mute paths use the prohibition segment on the server side, though the constants are named
     * MUTE.
     */
    public static final String TRTC_ROOM_MUTE_LIST="/trtc/room/prohibition/list";//禁言列表
    public static final String TRTC_ROOM_MUTE_DELETE="/trtc/room/prohibition/delete";//移除禁言
    public static final String TRTC_ROOM_MUTE_ADD="/trtc/room/prohibition/add";//添加禁言
    public static final String TRTC_ROOM_PASSWORD="/trtc/room/roomPwd/update";//修改房间密码
    public static final String TRTC_ROOM_REMOVEUSER="/trtc/room/removeUser";//踢用户/拉黑/踢用户
    public static final String TRTC_ROOM_VISIT="/trtc/room/invite";//邀请访问
    public static final String TRTC_ROOM_VISIT_LIST="/trtc/room/visit/list";//访客列表
    public static final String TRTC_CONST_BG="/trtc/const/bg";//背景图
    public static final String URL_PAYMENT_DESC="https://img.social-app.example/social/h5/const/h5PayIntroduce.html";//支付说明
    public static final String URL_RECHARGE_AGREEMENT="https://img.social-app.example/social/h5/const/h5RechargeAgreement.html";//充值协议
    public static final String URL_ABOUT_ME="https://img.social-app.example/social/h5/const/h5AboutUs.html";//关于我们
    /**
     * Small-world paths; the lowercase names here and above (small_world_apply_getInfo,
     * square_list_person, other_useradd_friend_getInfo) are constants like the rest, just named
     * differently.
     */
    public static final String small_world_apply_getInfo="/small_world/apply/getInfo";//小世界申请用户信息
    public static final String small_world_details="/small_world/detail";//小世界详情
    public static final String square_list_person="/square/list/person";//小世界好友动态
    public static final String SMALL_WORLD_LIST="/small_world/list";//小世界
    public static final String SMALL_WORLD_CREATE="/small_world/create";//创建小世界
    public static final String SMALL_WORLD_GETINFO="/small_world/getInfo";//判断用户是否创建小世界
    public static final String SMALL_WORLD_APPLY_CREATE="/small_world/apply/create";//申请加入小世界
    public static final String SMALL_WORLD_APPLY_DEAL="/small_world/apply/deal";//处理小世界申请
    public static final String SMALL_WORLD_MSG="/small_world/msg";//小世界消息
    public static final String SMALL_WORLD_MSG_ADD="/small_world/msg/add";//发言
    public static final String SMALL_WORLD_HASNEW="/small_world/hasNew";//小世界未读数量
    /**
     * A separate, longer detail path beside small_world_details, which has no /more segment.
     */
    public static final String SMALL_WORLD_DETAIL_MORE="/small_world/detail/more";//小世界详情
}
