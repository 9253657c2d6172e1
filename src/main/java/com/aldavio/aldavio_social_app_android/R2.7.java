package com.aldavio.aldavio_social_app_android;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. The
 * compiler copies the number into every class that reads it. Editing a value here has no effect on
 * callers until they are recompiled as well.
 */
public final class R2 {

    /**
     * The style constants run 13412 to 13414, one apart, in the same order as the names are
     * listed. They sit well above the string range, so no style value equals a string value.
     */
    public static final class style {
        public static final int wbcfFaceThemeCustom = 13412;
        public static final int wbcfFaceThemeWhite = 13413;
        public static final int wbcf_white_text_16sp_style = 13414;
    }

    /**
     * The string constants form one unbroken run from 10835 to 11127, with no gaps or repeats. A
     * new entry must take an unused number, or the range must be renumbered as a whole.
     */
    public static final class string {
        /**
         * This is the lowest value in the block. The sequence starts here and rises by one per
         * name.
         */
        public static final int Playback_failed = 10835;
        public static final int TUIKirErrorSVRFriendAccountNotFoundEx = 10836;
        public static final int TUIKitERRORSDKNetResetByPeer = 10837;
        public static final int TUIKitErrorAutoLoginNeedUserSig = 10838;
        public static final int TUIKitErrorBindFaildIsBinding = 10839;
        public static final int TUIKitErrorBindFaildRegTimeout = 10840;
        public static final int TUIKitErrorCrossThread = 10841;
        public static final int TUIKitErrorDatabaseOperateFailed = 10842;
        public static final int TUIKitErrorEmptyFile = 10843;
        public static final int TUIKitErrorEnableUserStatusOnConsole = 10844;
        public static final int TUIKitErrorExpiredSessionNode = 10845;
        public static final int TUIKitErrorFileNotFound = 10846;
        public static final int TUIKitErrorFileOpenFailed = 10847;
        public static final int TUIKitErrorFileTooLarge = 10848;
        public static final int TUIKitErrorFileTransAuthFailed = 10849;
        public static final int TUIKitErrorFileTransDownloadFailed = 10850;
        public static final int TUIKitErrorFileTransNoServer = 10851;
        public static final int TUIKitErrorFileTransUploadFailed = 10852;
        public static final int TUIKitErrorFileTransUploadFailedNotImage = 10853;
        public static final int TUIKitErrorFriendshipProxyLocalCheckErr = 10854;
        public static final int TUIKitErrorFriendshipProxySyncedFail = 10855;
        public static final int TUIKitErrorFriendshipProxySyncing = 10856;
        public static final int TUIKitErrorGroupInvalidField = 10857;
        public static final int TUIKitErrorGroupStoreageDisabled = 10858;
        public static final int TUIKitErrorHTTPRequestFailed = 10859;
        public static final int TUIKitErrorIOOperateFaild = 10860;
        public static final int TUIKitErrorInProcess = 10861;
        public static final int TUIKitErrorInvalidConveration = 10862;
        public static final int TUIKitErrorInvalidIdentifier = 10863;
        public static final int TUIKitErrorInvalidJson = 10864;
        public static final int TUIKitErrorInvalidMsgElem = 10865;
        public static final int TUIKitErrorInvalidParameters = 10866;
        public static final int TUIKitErrorInvalidSDKObject = 10867;
        public static final int TUIKitErrorLackUGExt = 10868;
        public static final int TUIKitErrorLoadGrpInfoFailed = 10869;
        public static final int TUIKitErrorLoadMsgFailed = 10870;
        public static final int TUIKitErrorLoggedOutBeforeLoginFinished = 10871;
        public static final int TUIKitErrorLoginAuthFailed = 10872;
        public static final int TUIKitErrorLoginKickedOffByOther = 10873;
        public static final int TUIKitErrorLoginOpenMsgRspParseFailed = 10874;
        public static final int TUIKitErrorLoginOpenMsgTimeout = 10875;
        public static final int TUIKitErrorLoginSigExpire = 10876;
        public static final int TUIKitErrorLoginTlsRspParseFailed = 10877;
        public static final int TUIKitErrorLoginTslDecryptFailed = 10878;
        public static final int TUIKitErrorNeverConnectAfterLaunch = 10879;
        public static final int TUIKitErrorNoPreviousLogin = 10880;
        public static final int TUIKitErrorNotLogin = 10881;
        public static final int TUIKitErrorOpenBDHBase = 10882;
        public static final int TUIKitErrorOutOfMemory = 10883;
        public static final int TUIKitErrorPacketFailReqNoAuth = 10884;
        public static final int TUIKitErrorPacketFailReqNoNet = 10885;
        public static final int TUIKitErrorPacketFailRespNoNet = 10886;
        public static final int TUIKitErrorPacketFailRespTimeout = 10887;
        public static final int TUIKitErrorPacketFailSSOErr = 10888;
        public static final int TUIKitErrorPacketFailUnknown = 10889;
        public static final int TUIKitErrorParseResponseFaild = 10890;
        public static final int TUIKitErrorQALNoShortConneAvailable = 10891;
        public static final int TUIKitErrorReqContentAttach = 10892;
        public static final int TUIKitErrorReqFailed = 10893;
        public static final int TUIKitErrorReqInvaidReq = 10894;
        public static final int TUIKitErrorReqInvalidCookie = 10895;
        public static final int TUIKitErrorReqInvalidSign = 10896;
        public static final int TUIKitErrorReqKickOff = 10897;
        public static final int TUIKitErrorReqNoNetOnReq = 10898;
        public static final int TUIKitErrorReqNoNetOnResp = 10899;
        public static final int TUIKitErrorReqOnverLoaded = 10900;
        public static final int TUIKitErrorReqServiceSuspend = 10901;
        public static final int TUIKitErrorRequestNoNetOnReq = 10902;
        public static final int TUIKitErrorRequestNoNetOnRsp = 10903;
        public static final int TUIKitErrorRequestOnverLoaded = 10904;
        public static final int TUIKitErrorSDKFriendShipInvalidProfileKey = 10905;
        public static final int TUIKitErrorSDKFriendshipFriendGroupEmpty = 10906;
        public static final int TUIKitErrorSDKFriendshipInvalidAddRemark = 10907;
        public static final int TUIKitErrorSDKFriendshipInvalidAddSource = 10908;
        public static final int TUIKitErrorSDKFriendshipInvalidAddWording = 10909;
        public static final int TUIKitErrorSDKGroupInvalidFaceURL = 10910;
        public static final int TUIKitErrorSDKGroupInvalidID = 10911;
        public static final int TUIKitErrorSDKGroupInvalidIntroduction = 10912;
        public static final int TUIKitErrorSDKGroupInvalidName = 10913;
        public static final int TUIKitErrorSDKGroupInvalidNameCard = 10914;
        public static final int TUIKitErrorSDKGroupInvalidNotification = 10915;
        public static final int TUIKitErrorSDKGroupInviteNoMember = 10916;
        public static final int TUIKitErrorSDKGroupInviteSuperDeny = 10917;
        public static final int TUIKitErrorSDKGroupJoinPrivateGroupDeny = 10918;
        public static final int TUIKitErrorSDKGroupMemberCountLimit = 10919;
        public static final int TUIKitErrorSDKHadInit = 10920;
        public static final int TUIKitErrorSDKMsgKeyReqDifferRsp = 10921;
        public static final int TUIKitErrorSDKNetAllreadyConn = 10922;
        public static final int TUIKitErrorSDKNetAuthInvalid = 10923;
        public static final int TUIKitErrorSDKNetCompressFailed = 10924;
        public static final int TUIKitErrorSDKNetConnRefuse = 10925;
        public static final int TUIKitErrorSDKNetConnTimeout = 10926;
        public static final int TUIKitErrorSDKNetConnectReset = 10927;
        public static final int TUIKitErrorSDKNetDecodeFailed = 10928;
        public static final int TUIKitErrorSDKNetDisconnect = 10929;
        public static final int TUIKitErrorSDKNetEncodeFailed = 10930;
        public static final int TUIKitErrorSDKNetFreqLimit = 10931;
        public static final int TUIKitErrorSDKNetHostGetAddressFailed = 10932;
        public static final int TUIKitErrorSDKNetNetUnreach = 10933;
        public static final int TUIKitErrorSDKNetSOcketInvalid = 10934;
        public static final int TUIKitErrorSDKNetSocketNoBuff = 10935;
        public static final int TUIKitErrorSDKNetUncompressFaile = 10936;
        public static final int TUIKitErrorSDKNetWaitAckTimeut = 10937;
        public static final int TUIKitErrorSDKNetWaitInQueueTimeout = 10938;
        public static final int TUIKitErrorSDKNetWaitSendTimeout = 10939;
        public static final int TUIKitErrorSDKNotInit = 10940;
        public static final int TUIKitErrorSDKSVRSSOConnectLimit = 10941;
        public static final int TUIKitErrorSDKSVRSSOVCode = 10942;
        public static final int TUIKitErrorSDKnetReqCountLimit = 10943;
        public static final int TUIKitErrorSVRA2DownInvalid = 10944;
        public static final int TUIKitErrorSVRA2UpInvalid = 10945;
        public static final int TUIKitErrorSVRAccountAdminRequired = 10946;
        public static final int TUIKitErrorSVRAccountBlackList = 10947;
        public static final int TUIKitErrorSVRAccountCountLimit = 10948;
        public static final int TUIKitErrorSVRAccountFreqLimit = 10949;
        public static final int TUIKitErrorSVRAccountInternalError = 10950;
        public static final int TUIKitErrorSVRAccountInternalTimeout = 10951;
        public static final int TUIKitErrorSVRAccountInvalidCount = 10952;
        public static final int TUIKitErrorSVRAccountInvalidUserSig = 10953;
        public static final int TUIKitErrorSVRAccountLowSDKVersion = 10954;
        public static final int TUIKitErrorSVRAccountNotFound = 10955;
        public static final int TUIKitErrorSVRAccountSecRstr = 10956;
        public static final int TUIKitErrorSVRAccountUserSigCheckFailed = 10957;
        public static final int TUIKitErrorSVRAccountUserSigEmpty = 10958;
        public static final int TUIKitErrorSVRAccountUserSigExpired = 10959;
        public static final int TUIKitErrorSVRAccountUserSigMismatchId = 10960;
        public static final int TUIKitErrorSVRAccountUserSigMismatchPublicKey = 10961;
        /**
         * These three lines are not in numeric order. The values follow the sorted order of the
         * names (MismatchSdkAppid 10962, PublicKeyNotFound 10963, SdkAppidNotFount 10964), not the
         * order of the lines. Do not renumber them by position. Doing so would swap which name
         * owns which number, and compiled callers would still hold the old numbers.
         */
        public static final int TUIKitErrorSVRAccountUserSigSdkAppidNotFount = 10964;
        public static final int TUIKitErrorSVRAccountUserSigPublicKeyNotFound = 10963;
        public static final int TUIKitErrorSVRAccountUserSigMismatchSdkAppid = 10962;
        /**
         * The ascending sequence resumes here at 10965, directly after the highest of the three
         * reordered values. No number is skipped or repeated around that group.
         */
        public static final int TUIKitErrorSVRCommomReqJsonParseFailed = 10965;
        public static final int TUIKitErrorSVRCommonBodySizeLimit = 10966;
        public static final int TUIKitErrorSVRCommonExchangeAccountTimeout = 10967;
        public static final int TUIKitErrorSVRCommonIDNotAdmin = 10968;
        public static final int TUIKitErrorSVRCommonInvalidAccount = 10969;
        public static final int TUIKitErrorSVRCommonInvalidHttpUrl = 10970;
        public static final int TUIKitErrorSVRCommonInvalidIdFormat = 10971;
        public static final int TUIKitErrorSVRCommonInvalidRes = 10972;
        public static final int TUIKitErrorSVRCommonInvalidSdkappid = 10973;
        public static final int TUIKitErrorSVRCommonInvalidService = 10974;
        public static final int TUIKitErrorSVRCommonReqForbidden = 10975;
        public static final int TUIKitErrorSVRCommonReqFreqLimit = 10976;
        public static final int TUIKitErrorSVRCommonRequestTimeout = 10977;
        public static final int TUIKitErrorSVRCommonRestFreqLimit = 10978;
        public static final int TUIKitErrorSVRCommonRspJsonParseFailed = 10979;
        public static final int TUIKitErrorSVRCommonSDkappidForbidden = 10980;
        public static final int TUIKitErrorSVRCommonSdkappidFreqLimit = 10981;
        public static final int TUIKitErrorSVRCommonSdkappidMiss = 10982;
        public static final int TUIKitErrorSVRCommonSensitiveText = 10983;
        public static final int TUIKitErrorSVRFriendshipAccountNotFound = 10984;
        public static final int TUIKitErrorSVRFriendshipAddFriendDeny = 10985;
        public static final int TUIKitErrorSVRFriendshipAddFriendSecRstr = 10986;
        public static final int TUIKitErrorSVRFriendshipAdminRequired = 10987;
        public static final int TUIKitErrorSVRFriendshipAllowTypeDenyAny = 10988;
        public static final int TUIKitErrorSVRFriendshipAllowTypeNeedConfirm = 10989;
        public static final int TUIKitErrorSVRFriendshipBlacklistLimit = 10990;
        public static final int TUIKitErrorSVRFriendshipDelFriendSecRstr = 10991;
        public static final int TUIKitErrorSVRFriendshipGroupCountLimit = 10992;
        public static final int TUIKitErrorSVRFriendshipInPeerBlackList = 10993;
        public static final int TUIKitErrorSVRFriendshipInSelfBlacklist = 10994;
        public static final int TUIKitErrorSVRFriendshipInvalidParameters = 10995;
        public static final int TUIKitErrorSVRFriendshipInvalidSdkAppid = 10996;
        public static final int TUIKitErrorSVRFriendshipNetTimeout = 10997;
        public static final int TUIKitErrorSVRFriendshipPeerFriendLimit = 10998;
        public static final int TUIKitErrorSVRFriendshipPendencyLimit = 10999;
        public static final int TUIKitErrorSVRFriendshipPendencyNotFound = 11000;
        public static final int TUIKitErrorSVRFriendshipSensitiveText = 11001;
        public static final int TUIKitErrorSVRFriendshipWriteConflict = 11002;
        public static final int TUIKitErrorSVRGroupAccountCountLimit = 11003;
        public static final int TUIKitErrorSVRGroupAccountNotFound = 11004;
        public static final int TUIKitErrorSVRGroupAllreadyMember = 11005;
        public static final int TUIKitErrorSVRGroupApiNameError = 11006;
        public static final int TUIKitErrorSVRGroupAvchatRoomCountLimit = 11007;
        public static final int TUIKitErrorSVRGroupCountLimit = 11008;
        public static final int TUIKitErrorSVRGroupFullMemberCount = 11009;
        public static final int TUIKitErrorSVRGroupGroupIdInUse = 11010;
        public static final int TUIKitErrorSVRGroupGroupIdUserdForSuper = 11011;
        public static final int TUIKitErrorSVRGroupInvalidGroupId = 11012;
        public static final int TUIKitErrorSVRGroupInvalidId = 11013;
        public static final int TUIKitErrorSVRGroupInvalidReq = 11014;
        public static final int TUIKitErrorSVRGroupJsonParseFailed = 11015;
        public static final int TUIKitErrorSVRGroupMemberCountLimit = 11016;
        public static final int TUIKitErrorSVRGroupNotAllowRemoveMsg = 11017;
        public static final int TUIKitErrorSVRGroupNotAllowRevokeMsg = 11018;
        public static final int TUIKitErrorSVRGroupNotFound = 11019;
        public static final int TUIKitErrorSVRGroupPermissionDeny = 11020;
        public static final int TUIKitErrorSVRGroupRejectFromThirdParty = 11021;
        public static final int TUIKitErrorSVRGroupRemoveMsgDeny = 11022;
        public static final int TUIKitErrorSVRGroupReqAllreadyBeenProcessed = 11023;
        public static final int TUIKitErrorSVRGroupRevokeMsgDeny = 11024;
        public static final int TUIKitErrorSVRGroupRevokeMsgNotFound = 11025;
        public static final int TUIKitErrorSVRGroupRevokeMsgTimeLimit = 11026;
        public static final int TUIKitErrorSVRGroupRspSizeLimit = 11027;
        public static final int TUIKitErrorSVRGroupSDkAppidDeny = 11028;
        public static final int TUIKitErrorSVRGroupSendMsgFreqLimit = 11029;
        public static final int TUIKitErrorSVRGroupShutDeny = 11030;
        public static final int TUIKitErrorSVRGroupSuperNotAllowQuit = 11031;
        public static final int TUIKitErrorSVRInitCoreFail = 11032;
        public static final int TUIKitErrorSVRMsgBodyNotArray = 11033;
        public static final int TUIKitErrorSVRMsgBodySizeLimit = 11034;
        public static final int TUIKitErrorSVRMsgBothNotFriend = 11035;
        public static final int TUIKitErrorSVRMsgDelRambleInternalError = 11036;
        public static final int TUIKitErrorSVRMsgInPeerBlackList = 11037;
        public static final int TUIKitErrorSVRMsgInternalAuthFailed = 11038;
        public static final int TUIKitErrorSVRMsgInvalidId = 11039;
        public static final int TUIKitErrorSVRMsgInvalidJsonBodyFormat = 11040;
        public static final int TUIKitErrorSVRMsgInvalidJsonFormat = 11041;
        public static final int TUIKitErrorSVRMsgInvalidRand = 11042;
        public static final int TUIKitErrorSVRMsgInvalidSyncOtherMachine = 11043;
        public static final int TUIKitErrorSVRMsgInvalidTimestamp = 11044;
        public static final int TUIKitErrorSVRMsgInvalidToAccount = 11045;
        public static final int TUIKitErrorSVRMsgJsonParseFailed = 11046;
        public static final int TUIKitErrorSVRMsgNetError = 11047;
        public static final int TUIKitErrorSVRMsgNotPeerFriend = 11048;
        public static final int TUIKitErrorSVRMsgPkgParseFailed = 11049;
        public static final int TUIKitErrorSVRMsgPushDeny = 11050;
        public static final int TUIKitErrorSVRMsgRevokeTimeLimit = 11051;
        public static final int TUIKitErrorSVRMsgShutupDeny = 11052;
        public static final int TUIKitErrorSVRMsgTimeLimit = 11053;
        public static final int TUIKitErrorSVRMsgToAccountCountLimit = 11054;
        public static final int TUIKitErrorSVRMsgToAccountNotFound = 11055;
        public static final int TUIKitErrorSVRNoSuccessResult = 11056;
        public static final int TUIKitErrorSVRProfileAccountMiss = 11057;
        public static final int TUIKitErrorSVRProfileAccountNotFound = 11058;
        public static final int TUIKitErrorSVRProfileAdminRequired = 11059;
        public static final int TUIKitErrorSVRProfileInternalError = 11060;
        public static final int TUIKitErrorSVRProfileInvalidParameters = 11061;
        public static final int TUIKitErrorSVRProfileInvalidValueFormat = 11062;
        public static final int TUIKitErrorSVRProfileReadWritePermissionRequired = 11063;
        public static final int TUIKitErrorSVRProfileSensitiveText = 11064;
        public static final int TUIKitErrorSVRProfileSizeLimit = 11065;
        public static final int TUIKitErrorSVRProfileTagNotFound = 11066;
        public static final int TUIKitErrorSVRProfileValueError = 11067;
        public static final int TUIKitErrorSVRRequestTimeout = 11068;
        public static final int TUIKitErrorSVRResAccessDeny = 11069;
        public static final int TUIKitErrorSVRResInvalidFileMd5 = 11070;
        public static final int TUIKitErrorSVRResInvalidParameters = 11071;
        public static final int TUIKitErrorSVRResInvalidPartMd5 = 11072;
        public static final int TUIKitErrorSVRResNotFound = 11073;
        public static final int TUIKitErrorSVRResReadFailed = 11074;
        public static final int TUIKitErrorSVRResSendCancel = 11075;
        public static final int TUIKitErrorSVRResSizeLimit = 11076;
        public static final int TUIKitErrorSVRResTransferTimeout = 11077;
        public static final int TUIKitErrorSVRSSOAppidBlackList = 11078;
        public static final int TUIKitErrorSVRSSOAppidWithoutUsing = 11079;
        public static final int TUIKitErrorSVRSSOClientClose = 11080;
        public static final int TUIKitErrorSVRSSOCmdBlackList = 11081;
        public static final int TUIKitErrorSVRSSOCookieInvalid = 11082;
        public static final int TUIKitErrorSVRSSOD2Expired = 11083;
        public static final int TUIKitErrorSVRSSOD2KeyWrong = 11084;
        public static final int TUIKitErrorSVRSSODisconnect = 11085;
        public static final int TUIKitErrorSVRSSODownTips = 11086;
        public static final int TUIKitErrorSVRSSOEmpeyKey = 11087;
        public static final int TUIKitErrorSVRSSOFreqLimit = 11088;
        public static final int TUIKitErrorSVRSSOIdentifierInvalid = 11089;
        public static final int TUIKitErrorSVRSSOMSFSDKQuit = 11090;
        public static final int TUIKitErrorSVRSSONoImeiAndA2 = 11091;
        public static final int TUIKitErrorSVRSSOOverload = 11092;
        public static final int TUIKitErrorSVRSSOPacketWrong = 11093;
        public static final int TUIKitErrorSVRSSOPrepaidArrears = 11094;
        public static final int TUIKitErrorSVRSSOUinInvalid = 11095;
        public static final int TUIKitErrorSVRSSOUnsupport = 11096;
        public static final int TUIKitErrorSVRSSOVCodeTimeout = 11097;
        public static final int TUIKitErrorSVRToUserInvalid = 11098;
        public static final int TUIKitErrorSVRmsgLongPollingCountLimit = 11099;
        public static final int TUIKitErrorSerializeReqFaild = 11100;
        public static final int TUIKitErrorServiceNotReady = 11101;
        public static final int TUIKitErrorTLSDecrypt = 11102;
        public static final int TUIKitErrorTLSSDKInit = 11103;
        public static final int TUIKitErrorTLSSDKNotInitialized = 11104;
        public static final int TUIKitErrorTLSSDKRequest = 11105;
        public static final int TUIKitErrorTLSSDKRequestTimeout = 11106;
        public static final int TUIKitErrorTLSSDKTRANSPackageFormat = 11107;
        public static final int TUIKitErrorTLSSDKUninit = 11108;
        public static final int TUIKitErrorTLSSDKUserNotFound = 11109;
        public static final int TUIKitErrorTinyIdEmpty = 11110;
        public static final int TUIKitErrorUnsupporInterface = 11111;
        public static final int TUIKitErrorUnsupporInterfaceSuffix = 11112;
        public static final int TUIKitErrorUserCanceled = 11113;
        public static final int TUIKitErrorUserSigExpired = 11114;
        public static final int TUIKitErrorWifiNeedAuth = 11115;
        public static final int TUIKitSDKMsgBodySizeLimit = 11116;
        public static final int TUIkitErrorRevokeTimeLimitExceed = 11117;
        public static final int TUIkitErrorSVRAccountINvalidParameters = 11118;
        public static final int TUIkitErrorSVRFriendshipCountLimit = 11119;
        public static final int TUIkitErrorSVRGroupFreqLimit = 11120;
        public static final int TUIkitErrorSVRMsgInvalidMsgLifeTime = 11121;
        public static final int TUIkitErrorSVRMsgNotSelfFriend = 11122;
        /**
         * The lowercase abc_ names share the same counter as the entries above them, continuing at
         * 11123. They are not a separate range. Sorting places every uppercase name before every
         * lowercase one, which is why these come last.
         */
        public static final int abc_action_bar_home_description = 11123;
        public static final int abc_action_bar_up_description = 11124;
        public static final int abc_action_menu_overflow_description = 11125;
        public static final int abc_action_mode_done = 11126;
        /**
         * This is the highest string value shown, 11127. Between here and the first style value at
         * 13412 the numbers are unused in this class.
         */
        public static final int abc_activity_chooser_view_see_all = 11127;
    }
}
