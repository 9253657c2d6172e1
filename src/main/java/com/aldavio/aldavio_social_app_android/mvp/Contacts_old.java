/*
 * Gathers the app's server endpoint paths and a few fixed strings into one place so callers can
 * name an endpoint instead of repeating its text. Every field is a public static final String (or
 * int) set from a literal, so Java treats it as a compile-time constant and copies its value into
 * each class that reads it, and a changed value only takes effect once those classes are rebuilt.
 * There are no methods or shared mutable state, so nothing here depends on call order. Fields are
 * grouped under short headings by feature, and most hold relative paths rather than full
 * addresses.
 */
package com.aldavio.aldavio_social_app_android.mvp;

/**
 * Never instantiated for its values; every member is static, so reads go through the class name.
 */
public class Contacts_old {

    /**
     * The only root address among the endpoint constants, and it ends with a slash; the endpoint
     * fields below hold no host of their own.
     */
    public static final String BASE_URL = "https://www.social-app.example/";
    //登陆
    public static final String LOGIN = "sms/login";

    //const 公共方法
    public static final String CONST_RECHARGE = "/const/recharge";
    /**
     * Despite the URL in its name, this is a relative path under /const like its neighbours.
     */
    public static final String UPDATE_URL = "/const/version/android";
    public static final String CONST_SPLASH = "/const/splash";
    public static final String CONST_GIFT = "/const/gift";
    /**
     * Sits in the /const group, but its path is under /other_user, the same tree as GIFT_LIST.
     */
    public static final String CONST_GIFT_GIVE = "/other_user/gift/give";
    public static final String IM_FEE = "/const/im/fee";

    public static final String TXAPPID = "YOUR_TX_APP_ID";
    //聊天
    public static final int TXY_SDK_APP_ID = 1600005218;
    //签名
    public static final String USERSIG = "/im/userSig";
    public static final String USER_INFO = "/other_user/user_info";
    public static final String SQUARE_DETAIL = "/square/detail";
    //我的
    public static final String USER_INFO_UPDATE = "/user_info/update";
    /**
     * Same relative form as the other endpoints, under /oss.
     */
    public static final String OSS = "/oss/token/get";

    public static final String USER_SPACE_UPDATE = "/user_space/update";

    public static final String USER_I_SEE = "/user/i_see";
    public static final String USER_LOGOUT = "/user/logout";
    public static final String USER_BEFOCUS = "user/beFocus";
    public static final String USER_BE_SEE = "/user/be_see";
    public static final String USER_BLACK = "user/black";
    public static final String USER_FRIEND = "/user/friend";
    public static final String USER_FOCUS = "/user/focus";
    //关注
    public static final String FOCUS = "/other_user/focus/v2";
    //取消关注
    public static final String UNFOCUS = "/other_user/unFocus";
    public static final String USER_INFO_DYNAMICS_INFO = "/user_info/dynamics/info";
    //用户信息
    public static final String SYS_DATA_NUM = "/user/sys_data_num";
    //广场
    //    广场点赞列表
    public static final String LIKE_List = "/square/like/list";
    //广场评论列表
    public static final String COMMENT_List = "/square/comment/list";
    //删除广场评论
    public static final String SQUARE_COMMENT_DELETE = "/square/comment/delete";
    //广场动态列表
    public static final String SQUARE_MSG = "/square/msg";
    /**
     * The matching undo is CANCELLIKE, a separate path under /square rather than a variant of this
     * one.
     */
    public static final String SQUARE_LIKE = "/square/like";
    //返回有无消息
    public static final String SQUARE_HASNEW = "/square/hasNew";
    /**
     * Holds exactly the same text as SQUARE_HASNEW, so either name reaches the same endpoint, and
     * changing one does not change the other.
     */
    public static final String SQUARE_HASNEW_1 = "/square/hasNew";

    //广场列表
    public static final String SQUARE_LIST = "/square/list";
    /**
     * Lower-case names here and below are still ordinary constants; this one extends the
     * SQUARE_LIST path with a /person segment.
     */
    public static final String square_list_person = "/square/list/person";
    public static final String small_world_details = "/small_world/detail";
    public static final String small_world_apply_getInfo = "/small_world/apply/getInfo";
    public static final String PROSECUTION_PEOPLE = "/prosecution/people";

    /**
     * This and other_useradd_friend_getInfo both point at the /v2 form of the addFriend endpoints.
     */
    public static final String OTHER_USERADD_FRIEND_CREATE = "/other_user/addFriend/create/v2";
    public static final String other_useradd_friend_getInfo = "/other_user/addFriend/getInfo/v2";

    /**
     * 消息
     */
    //是否关注
    public static final String ISFOCUS = "/other_user/isFocus";
    //备注
    public static final String OTHER_USER_NOTES = "/other_user/notes";
    /**
     * A different path from USER_BLACK, which lives under the user tree instead of other_user.
     */
    public static final String OTHER_USER_BLACK = "/other_user/black";
    
    //登陆相关
    //手机登陆
    public static final String PHONE_FAST = "/login/app/phonefast";
    public static final String PHONE = "/login/phone";
    public static final String PHONE_WECHAT = "/login/app/wechat";

    //    修改手机号
    public static final String SMS_CHANGEPHONE_GETOLD = "/sms/changePhone/getOld";
    /**
     * One of four paths under /sms/changePhone, which differ only in their last segment.
     */
    public static final String SMS_CHANGEPHONE_OLDCHECK = "/sms/changePhone/oldCheck";
    public static final String SMS_CHANGEPHONE_GETNEW = "/sms/changePhone/getNew";
    public static final String SMS_CHANGEPHONE_NEWCHECK = "/sms/changePhone/newCheck";


    //统计
    public static final String STATISTICS_CHARM = "/statistics/charm";
    public static final String STATISTICS_RECHARGE = "/statistics/recharge";

    //    注销账号
    public static final String SMS_DELETE_CHECK = "/sms/delete/check";
    public static final String SMS_DELETE_ACCOUNT = "/sms/delete/Account";
    //关于我们
    public static final String URL_ABOUT_ME = "https://img.social-app.example/social/h5/const/h5AboutUs.html";
    /**
     * A full page address on another host, not a path, so it stands apart from BASE_URL; the same
     * holds for URL_ABOUT_ME and URL_PAYMENT_DESC.
     */
    public static final String URL_RECHARGE_AGREEMENT = "https://img.social-app.example/social/h5/const/h5RechargeAgreement.html";
    //支付说明
    public static final String URL_PAYMENT_DESC = "https://img.social-app.example/social/h5/const/h5PayIntroduce.html";

    //    微信绑定
    public static final String USER_WITHDRAWAL_BANK_CHECK = "/user/wallet/withdrawal/bank/check";
    public static final String USER_BIND_WECHAT = "/user/bind/wechat";
    public static final String USER_UNBIND_WECHAT = "/user/unbind/wechat";
    public static final String USER_BIND = "/user/bind";
    //    银行卡
    public static final String USER_BANK_BIND = "/user/bank/bind";
    public static final String USER_BANK_CHECK = "/user/bank/check";
    //    钱包
    public static final String USER_WALLET_LIST = "/user/wallet/list";
    public static final String WALLET_WITHDRAWAL_INFO = "/user/wallet/withdrawal/info";
    public static final String USER_WITHDRAWAL_BANK_CONFIRM = "/user/wallet/withdrawal/bank/confirm";
    public static final String USER_WALLET_APP_RECHARGE_WECHAT = "/user/wallet/app/recharge/wechat";
    /**
     * Each recharge channel here has a plain path and one with an extra /tc segment, as with
     * recharge_alipay and recharge_tc_alipay.
     */
    public static final String USER_WALLET_APP_RECHARGE_TC_WECHAT = "/user/wallet/app/recharge/tc/wechat";
    public static final String recharge_alipay = "/user/wallet/app/recharge/alipay";
    public static final String recharge_tc_alipay = "/user/wallet/app/recharge/tc/alipay";
    public static final String USER_WALLET_FLOW = "/user/wallet/flow";
    public static final String USER_WALLET_MONEY_ALL = "/user/wallet/money/all";
    /**
     * Shares the /user/wallet/money prefix with USER_WALLET_MONEY_ALL, differing only in the last
     * segment.
     */
    public static final String USER_WALLET_MONEY_CANUSE = "/user/wallet/money/canUse";


    public static final String USER_WALLET_FLOW_ADD = "/user/wallet/flowAdd";
    //    实名认证
    public static final String VERIFY_IDCARD = "/user_info/verify_idcard";
    /**
     * Extends the VERIFY_IDCARD path with a /check segment.
     */
    public static final String VERIFY_IDCARD_CHECK = "/user_info/verify_idcard/check";
    //礼物
    public static final String GIFT_LIST = "/other_user/gift/list";
    //聊天时长
    public static final String IM_TIME_1 = "/other_user/im/time";
    /**
     * IM_TIME_0 and IM_TIME_1 differ in the path only by the /room segment; the digit at the end
     * of each name is not part of the path.
     */
    public static final String IM_TIME_0 = "/other_user/im/room/time";
    public static final String USER_IM_INFO = "/other_user/im/info";
    public static final String SHARE_INFO = "/share/info";
    //用户查询
    public static final String OTHER_USER_QUERY = "/other_user/query";
    //社区列表。
    public static final String INDEX_HOME_LIST = "/a2";
    public static final String INDEX_TASK = "/index/task/v2";
    /**
     * Like INDEX_TASK, this points at a /v2 path, while TASK_AWARD has no version segment.
     */
    public static final String TASK_SIGN = "/index/task/sign/v2";
    public static final String TASK_AWARD = "/index/task/award";
    //    新增
    public static final String SQUARE_SEND = "/square/send";
    //    发布评论"
    public static final String COMMENT = "/square/comment/send";
    //取消点赞"
    public static final String CANCELLIKE = "/square/cancellike";
    //话题列表
    public static final String TOPIC_LIST = "/topic/list";
    //热门话题列表
    public static final String TOPIC_HOT = "/topic/list/hot";
    //创建话题
    public static final String TOPIC_CREATE = "/topic/create";

    //话题详情
    public static final String TOPIC_DETAIL = "/topic/detail";
    //话题广场列表
    public static final String TOPIC_SQUARE_LIST = "/topic/square/list";
    //话题广场列表个人
    public static final String TOPIC_square_list_person = "/topic/square/list/person";
    //话题广场详情
    public static final String TOPIC_SQUARE_DETAIL = "/topic/square/detail";
    //话题广场点赞
    public static final String TOPIC_SQUARE_LIKE = "/topic/square/like";
    //取消点赞
    public static final String TOPIC_SQUARE_CANCEL_LIKE = "/topic/square/cancellike";
    //话题评论列表
    public static final String TOPIC_SQUARE_COMMENT_LIST = "/topic/square/comment/list";
    //话题广场发送评论
    public static final String TOPIC_SQUARE_COMMENT_SEND = "/topic/square/comment/send";
    /**
     * The delete path for topic comments, parallel to SQUARE_COMMENT_DELETE for square comments.
     */
    public static final String TOPIC_SQUARE_COMMENT_DELETE = "/topic/square/comment/delete";
    //创建话题广场
    public static final String TOPIC_SQUARE_SEND = "/topic/square/send";
    //    删除话题
    public static final String TOPIC_SQUARE_DELETE = "/topic/square/delete";
    /**
     * Listed with the topic constants, but its path is /square/delete in the square tree, not
     * under /topic.
     */
    public static final String TOPIC_SPACE_DELETE = "/square/delete";
    //初始化信息
    public static final String INIT_INFO = "/user/init_info";

    public static final String USER_GIRL = "/user/girl";
    public static final String USER_GIFT = "/user/gift";

    public static final String VERIFY_REAL = "/user_info/verify_real";

    //设定问候语开关
    public static final String SAY_HELLO_TYPE_EDIT = "/say_hello_type/edit";
    /**
     * Read and write of the same setting use two paths under /say_hello_type, ending in get and
     * edit.
     */
    public static final String SAY_HELLO_TYPE_GET = "/say_hello_type/get";

    //设定问候语
    public static final String SAY_HELLO_TEXT_DEL = "/say_hello_txt/delete";
    /**
     * The path segment is say_hello_txt while the field names spell TEXT, so search by the path
     * text when matching server routes.
     */
    public static final String SAY_HELLO_TEXT_EDIT = "/say_hello_txt/update";
    public static final String SAY_HELLO_TEXT_ADD = "/say_hello_txt/add";
    public static final String PROP_LIST = "/prop/list";
    public static final String PROP_BUY = "/prop/buy";
    public static final String TRTC_ROOM_LIST = "/trtc/room/list";
    public static final String TRTC_ROOM_ADMIM_LIST = "/trtc/room/admin/list";
    /**
     * The same path as TRTC_ROOM_ADMIM_LIST with a trailing /u segment.
     */
    public static final String TRTC_ROOM_ADMIM_LIST_U = "/trtc/room/admin/list/u";
    public static final String TRTC_ROOM_CURRENT = "/trtc/current";
    public static final String TRTC_ROOM_MY = "/trtc/room/my";
    public static final String TRTC_ROOM_UPDATE = "/trtc/room/updateNameType";
    public static final String TRTC_ROOM_TYPE = "/trtc/room/getType";
    /**
     * Not an endpoint; it holds the app's root package name, the same prefix as this class's
     * package.
     */
    public static final String APP_FileProvider = "com.aldavio.aldavio_social_app_android";

    //群信息相关
    //申请加入
    public static final String SMALL_WORLD_APPLY_CREATE = "/small_world/apply/create";
    //创建小世界
    public static final String SMALL_WORLD_CREATE = "/small_world/create";
    //查看待办
    public static final String SMALL_WORLD_APPLY_DEAL = "/small_world/apply/deal";
    //查询详情
    public static final String SMALL_WORLD_DETAIL_MORE = "/small_world/detail/more";
    //查询小世界列表
    public static final String SMALL_WORLD_LIST = "/small_world/list";
    //查看群聊消息
    public static final String SMALL_WORLD_MSG = "/small_world/msg";
    //发表群消息
    public static final String SMALL_WORLD_MSG_ADD = "/small_world/msg/add";
    public static final String SMALL_WORLD_GETINFO = "/small_world/getInfo";
    /**
     * Follows the hasNew pattern of SQUARE_HASNEW, but under the small_world tree.
     */
    public static final String SMALL_WORLD_HASNEW = "/small_world/hasNew";
}
