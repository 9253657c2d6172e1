/*
 * Collects the app's fixed strings in one place: a provider authority, a few full web-page
 * addresses, SDK ids, the server base address and the relative endpoint paths that requests name.
 * Every member is a public static final compile-time constant, so the compiler can inline the
 * values into calling classes, and changing one means rebuilding those callers. Related requests
 * share a path prefix such as user/, other_user/, square/, topic/ or small_world/.
 */
package com.aldavio.aldavio_social_app_android.mvp;

public class Contacts {
    /**
     * Its value equals this class's Java package name; keep the two in step if either changes.
     */
    public static final String APP_FileProvider = "com.aldavio.aldavio_social_app_android";

    /**
     * Unlike the paths below, these three are complete addresses with scheme and host, so they do
     * not depend on BASE_URL.
     */
    public static final String URL_RECHARGE_AGREEMENT = "https://img.social-app.example/social/h5/const/h5RechargeAgreement.html";
    public static final String URL_PAYMENT_DESC = "https://img.social-app.example/social/h5/const/h5PayIntroduce.html";
    public static final String URL_ABOUT_ME = "https://img.social-app.example/social/h5/const/h5AboutUs.html";


    public static final int TXY_SDK_APP_ID = 0; // placeholder: IM SDK app id
    public static final String TXAPPID = "YOUR_TX_APP_ID";
    /**
     * Ends with a slash, so joining it with a relative path such as LOGIN gives the base address
     * followed by sms/login with exactly one slash between them. None of the paths here starts
     * with a slash.
     */
    public static final String BASE_URL = "https://www.social-app.example/";


    /**
     * Login-related paths use more than one prefix: sms/ here, and login/ for the three constants
     * below.
     */
    public static final String LOGIN = "sms/login";                       //登录页面
    public static final String PHONE = "login/phone";                     //手机号登录
    public static final String PHONE_WECHAT = "login/app/wechat";         //微信登录
    public static final String PHONE_FAST = "login/app/phonefast";            //获取手机号的接口（一键登录）
    public static final String INDEX_HOME_LIST = "a2";              //获取首页数据
    public static final String CONST_SPLASH = "const/splash";                 //闪屏页数据
    public static final String USERSIG = "im/userSig";                     //获取登录的标识符
    public static final String USER_BIND = "user/bind";              //更新用户信息
    public static final String USER_BIND_WECHAT = "user/bind/wechat";              //绑定微信
    public static final String USER_UNBIND_WECHAT = "user/unbind/wechat";              //取消绑定微信的接口
    public static final String INIT_INFO = "user/init_info";
    public static final String OSS = "oss/token/get";

    public static final String OTHER_USER_QUERY = "other_user/query";              //搜索用户
    public static final String OTHER_USER_NOTES = "other_user/notes";              //用户备注好友
    public static final String USER_BLACK = "user/black";
    public static final String OTHER_USER_BLACK = "other_user/black";              //拉黑
    /**
     * The /v2 suffix is part of the stored string, so moving this request to another version means
     * editing the constant itself. The next constant, FOCUS, TASK_SIGN and INDEX_TASK carry the
     * same suffix.
     */
    public static final String OTHER_USERADD_FRIEND_CREATE = "other_user/addFriend/create/v2";              //加好友
    /**
     * Constant names mix cases, for example other_useradd_friend_getInfo, square_list_person and
     * small_world_details, so callers must use each name exactly as written.
     */
    public static final String other_useradd_friend_getInfo = "other_user/addFriend/getInfo/v2";              //获取用户的被邀请加好友的信息



    public static final String FOCUS = "other_user/focus/v2";              //关注
    public static final String USER_FOCUS = "user/focus";
    public static final String USER_IM_INFO = "other_user/im/info";              //获取关注人的用户信息


    /**
     * Wallet requests share the user/wallet/ prefix. Withdrawal requests add withdrawal/, and the
     * bank-confirm path nests bank/ under that.
     */
    public static final String WALLET_WITHDRAWAL_INFO = "user/wallet/withdrawal/info";              //获取提现信息
    public static final String USER_I_SEE = "user/i_see";
    public static final String USER_BE_SEE = "user/be_see";
    public static final String USER_GIRL = "user/girl";              //获取女神
    public static final String USER_FRIEND = "user/friend";              //获取好友
    public static final String USER_GIFT = "user/gift";              //获取我的礼物

    public static final String USER_WALLET_LIST = "user/wallet/list";              //获取我的钱包信息
    public static final String USER_BANK_CHECK = "user/bank/check";
    public static final String USER_WITHDRAWAL_BANK_CONFIRM = "user/wallet/withdrawal/bank/confirm";


    /**
     * UNFOCUS and ISFOCUS have no version suffix while FOCUS ends in /v2, so the three do not form
     * a matching set of paths.
     */
    public static final String UNFOCUS = "other_user/unFocus";              //取消关注
    public static final String ISFOCUS = "other_user/isFocus";              //判断是否关注


    public static final String USER_INFO = "other_user/user_info";

    public static final String USER_WALLET_MONEY_ALL = "user/wallet/money/all";              //获取我的钱包金额
    public static final String USER_WALLET_FLOW = "user/wallet/flow";             //我的钱包流水
    public static final String USER_WALLET_FLOW_ADD = "user/wallet/flowAdd";             //我的钱包流水入帐
    /**
     * The two recharge paths differ only by the tc/ segment after recharge/, and the pair at the
     * end of the class follows the same pattern.
     */
    public static final String USER_WALLET_APP_RECHARGE_TC_WECHAT = "user/wallet/app/recharge/tc/wechat";             //app充值
    public static final String USER_WALLET_APP_RECHARGE_WECHAT = "user/wallet/app/recharge/wechat";             //app充值
    public static final String USER_WALLET_MONEY_CANUSE = "user/wallet/money/canUse";             //我的钱包可以使用的钱
    public static final String TASK_SIGN = "index/task/sign/v2";      //签到
    /**
     * Profile requests live under user_info/, separate from the user/ prefix, and the three
     * identity checks below also use it.
     */
    public static final String USER_INFO_UPDATE = "user_info/update";      //完善用户信息
    public static final String USER_INFO_DYNAMICS_INFO = "user_info/dynamics/info";
    public static final String USER_SPACE_UPDATE = "user_space/update";      //修改用户背景图片
    public static final String VERIFY_IDCARD = "user_info/verify_idcard";
    public static final String VERIFY_IDCARD_CHECK = "user_info/verify_idcard/check";
    public static final String VERIFY_REAL = "user_info/verify_real";

    public static final String USER_LOGOUT = "user/logout";             //退出登录



    public static final String SHARE_INFO = "share/info";  //推广语


    public static final String CONST_GIFT = "const/gift";//获取礼物列表接口
    public static final String CONST_RECHARGE = "const/recharge";//获取充值列表


    //话题
    public static final String TOPIC_LIST = "topic/list";
    /**
     * Topic paths nest under topic/, and the hot list extends the list path with /hot instead of
     * using a separate area.
     */
    public static final String TOPIC_HOT = "topic/list/hot";                     //获取热门话题
    public static final String TOPIC_CREATE = "topic/create";                     //发布话题
    public static final String TOPIC_DETAIL = "topic/detail";


    //广场
    public static final String SQUARE_LIST = "square/list";                        //获取广场列表
    public static final String SQUARE_DETAIL = "square/detail";                    //获取广场帖子详情
    /**
     * Square posts have two parallel path sets, plain ones under square/ and topic ones under
     * topic/square/. Each set has its own list, person list, detail, send, like, cancel-like,
     * comment and delete paths. Go by the value rather than the name: TOPIC_SPACE_DELETE holds the
     * plain square/delete path.
     */
    public static final String TOPIC_SQUARE_LIST = "topic/square/list";                        //获取话题帖子列表
    public static final String square_list_person = "square/list/person";
    public static final String TOPIC_SQUARE_DELETE = "topic/square/delete";
    public static final String TOPIC_SQUARE_SEND = "topic/square/send";
    public static final String TOPIC_SQUARE_CANCEL_LIKE = "topic/square/cancellike";
    public static final String TOPIC_SQUARE_COMMENT_SEND = "topic/square/comment/send";
    public static final String TOPIC_SQUARE_COMMENT_DELETE = "topic/square/comment/delete";

    public static final String TOPIC_SPACE_DELETE = "square/delete";  //删除帖子
    public static final String TOPIC_SQUARE_DETAIL = "topic/square/detail";  //话题广场帖子详情
    public static final String TOPIC_square_list_person = "topic/square/list/person";

    public static final String COMMENT = "square/comment/send";
    public static final String COMMENT_List = "square/comment/list";                        //点评列表
    public static final String SQUARE_COMMENT_DELETE = "square/comment/delete";
    /**
     * Holds the same value as SQUARE_HASNEW further down, so either name reaches the same path.
     */
    public static final String SQUARE_HASNEW_1 = "square/hasNew";                        //广场列表是否有新消息
    public static final String SQUARE_MSG = "square/msg";
    public static final String LIKE_List = "square/like/list";                        //点赞列表
    public static final String SQUARE_LIKE = "square/like";                        //点赞
    public static final String SQUARE_SEND = "square/send";                        //发布广场
    public static final String CANCELLIKE = "square/cancellike";//取消点赞的接口



    //礼物
    public static final String GIFT_LIST = "other_user/gift/list";    //礼物列表
    /**
     * Listing and giving gifts use other_user/gift/, while CONST_GIFT reads const/gift. The const/
     * prefix also holds the splash, recharge, messaging-fee and version paths.
     */
    public static final String CONST_GIFT_GIVE = "other_user/gift/give";
    //道具
    public static final String PROP_LIST = "prop/list";    //道具列表
    public static final String PROP_BUY = "prop/buy";


    //任务
    public static final String INDEX_TASK = "index/task/v2";    //任务列表
    public static final String TASK_AWARD = "index/task/award";    //完成任务



    public static final String IM_FEE = "const/im/fee";                   //获取私信的费用列表
    /**
     * The _0 and _1 suffixes separate two different time paths, the first under
     * other_user/im/room/ and the second under other_user/im/.
     */
    public static final String IM_TIME_0 = "other_user/im/room/time";            //获取私信相关的时间
    public static final String IM_TIME_1 = "other_user/im/time";


    public static final String UPDATE_URL = "const/version/android";
    public static final String SYS_DATA_NUM = "user/sys_data_num";                   //获取点赞 评论信息初始化


    public static final String USER_BEFOCUS = "user/beFocus";                   //被关注


    public static final String SQUARE_HASNEW = "square/hasNew";

    public static final String TRTC_ROOM_CURRENT = "trtc/current";

    public static final String STATISTICS_RECHARGE = "statistics/recharge";


    public static final String TRTC_ROOM_MY = "trtc/room/my";
    public static final String TRTC_ROOM_TYPE = "trtc/room/getType";
    public static final String TRTC_ROOM_UPDATE = "trtc/room/updateNameType";
    public static final String TRTC_ROOM_ADMIM_LIST = "trtc/room/admin/list";
    public static final String TRTC_ROOM_ADMIM_LIST_U = "trtc/room/admin/list/u";
    public static final String TRTC_ROOM_LIST = "trtc/room/list";


    public static final String STATISTICS_CHARM = "statistics/charm";                   //魅力值排行榜

    /**
     * These paths use small_world/, applications nest under small_world/apply/, and
     * SMALL_WORLD_MSG_ADD extends the msg path with /add.
     */
    public static final String small_world_apply_getInfo = "small_world/apply/getInfo";
    public static final String SMALL_WORLD_HASNEW = "small_world/hasNew";
    public static final String SMALL_WORLD_GETINFO = "small_world/getInfo";
    public static final String small_world_details = "small_world/detail";
    public static final String SMALL_WORLD_DETAIL_MORE = "small_world/detail/more";

    public static final String SMALL_WORLD_LIST = "small_world/list";//群广场
    public static final String SMALL_WORLD_CREATE = "small_world/create";//创建群
    public static final String SMALL_WORLD_MSG = "small_world/msg";
    public static final String SMALL_WORLD_MSG_ADD = "small_world/msg/add";

    /**
     * Account deletion and phone-number change both sit under sms/, like the login path at the
     * top, rather than under user/.
     */
    public static final String SMS_DELETE_ACCOUNT = "sms/delete/Account";
    public static final String SMS_DELETE_CHECK = "sms/delete/check";

    //提现 银行
    public static final String USER_WITHDRAWAL_BANK_CHECK = "user/wallet/withdrawal/bank/check";
    public static final String USER_BANK_BIND = "user/bank/bind";             //绑定银行卡

    /**
     * Each phone-change step has its own path: get and check for the old number, then get and
     * check for the new one. The constants fix only the paths, not the order in which they are
     * called.
     */
    public static final String SMS_CHANGEPHONE_OLDCHECK = "sms/changePhone/oldCheck";             //老手机号校验
    public static final String SMS_CHANGEPHONE_GETNEW = "sms/changePhone/getNew";
    public static final String SMS_CHANGEPHONE_NEWCHECK = "sms/changePhone/newCheck";
    public static final String PROSECUTION_PEOPLE = "prosecution/people";             //举报用户
    public static final String SMS_CHANGEPHONE_GETOLD = "sms/changePhone/getOld";             //老手机号检查

    public static final String SMALL_WORLD_APPLY_DEAL = "small_world/apply/deal";
    public static final String SMALL_WORLD_APPLY_CREATE = "small_world/apply/create";

    public static final String TOPIC_SQUARE_COMMENT_LIST = "topic/square/comment/list";             //点评列表
    public static final String TOPIC_SQUARE_LIKE = "topic/square/like";             //点赞

    /**
     * The say_hello_txt/ paths end in delete, update and add, while say_hello_type/ uses get and
     * edit. The constant SAY_HELLO_TEXT_EDIT holds the update path.
     */
    public static final String SAY_HELLO_TEXT_DEL = "say_hello_txt/delete";
    public static final String SAY_HELLO_TEXT_EDIT = "say_hello_txt/update";
    public static final String SAY_HELLO_TEXT_ADD = "say_hello_txt/add";
    public static final String SAY_HELLO_TYPE_GET = "say_hello_type/get";
    public static final String SAY_HELLO_TYPE_EDIT = "say_hello_type/edit";


    public static final String recharge_alipay = "user/wallet/app/recharge/alipay";
    public static final String recharge_tc_alipay = "user/wallet/app/recharge/tc/alipay";


}
