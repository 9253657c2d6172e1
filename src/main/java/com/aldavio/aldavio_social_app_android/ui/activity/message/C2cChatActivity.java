/*
 * Runs a one-to-one chat screen on the Tencent IM SDK. It pulls message history page by page,
 * listens for new messages from the other user, and sends text, face, voice, image and video
 * messages. Rows from history, from the live listener and from sends all become ChatC2cBean
 * objects in chatC2cAdapter, and the shared fields chatC2cBean and contentList serve as scratch
 * while a row is built. Profile, fee, focus and gift data come from REST calls, and presenter
 * answers come back through RequestSuccess, chosen by result type and request path. Paid voice and
 * video calls go through TUICallKit, and a timer hangs up once the server-reported time runs out.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.message;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.applibrary.bean.ImInfoBean;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.decoding.RGBLuminanceSource;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.util.BitmapUtil;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.ChatC2cAdapter;
import com.aldavio.aldavio_social_app_android.adapter.FaceChangeAdapter;
import com.aldavio.aldavio_social_app_android.adapter.GiftAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.BaseInfoBean;
import com.aldavio.feature.chat.bean.ChatC2cBean;
import com.aldavio.aldavio_social_app_android.bean.EmojiFace;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.FocusResultBean;
import com.aldavio.core.base.bean.GitfBean;
import com.aldavio.aldavio_social_app_android.bean.HomePropShowBean;
import com.aldavio.aldavio_social_app_android.bean.ImFeeBean;
import com.aldavio.aldavio_social_app_android.bean.ImTimeBean;
import com.aldavio.aldavio_social_app_android.bean.ImageViewInfo;
import com.aldavio.core.base.bean.IsFocusBean;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.aldavio_social_app_android.bean.RoomTimeBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.login.LoginActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.BalancePageActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.EditChangeTextActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.ImageLookActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.MyLevelActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.PersonalHomePageActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.RechargeHomeActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.VipCenterActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.square.VideoPlayerOldActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.aldavio_social_app_android.util.DateUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.FileUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.aldavio.aldavio_social_app_android.util.RefreshInitUtils;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.core.base.util.UrlUtil;
import com.aldavio.feature.chat.vioce.AudioRecordButton;
import com.aldavio.feature.chat.vioce.MediaPlay;
import com.aldavio.aldavio_social_app_android.weight.AssetsManagerUtils;
import com.aldavio.core.ui.util.GlideEngine;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.aldavio.aldavio_social_app_android.weight.KeyBoardListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.permissionx.guolindev.PermissionX;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMFaceElem;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.timcommon.util.SoftKeyBoardUtil;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallObserver;
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit;
import com.xuexiang.xui.widget.popupwindow.easypopup.EasyPopup;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is also the voice button's finish listener, so each finished recording arrives in
 * onFinished and is sent at once. It is the refresh listener too, so pulling down reuses
 * getHistoryData to load older messages. initView builds the adapter before initGetData and
 * initV2Listener use it, and initData loads the first history page.
 */
public class C2cChatActivity extends BaseActivity implements OnRefreshListener, AudioRecordButton.AudioFinishRecorderListener {

    /**
     * Pull-to-refresh container. Load-more is switched off, so only pulling down fetches older
     * history, through onRefresh.
     */
    @BindView(R.id.chat_smart)
    SmartRefreshLayout chatSmart;
    @BindView(R.id.header)
    MaterialHeader classicsHeader;
    @BindView(R.id.chat_recycler)
    RecyclerView chatRecycler;
    /**
     * Text input. Faces picked from the panel are inserted here as image spans over the face's
     * name, so the plain text that send reads carries those names.
     */
    @BindView(R.id.say_edit)
    EditText sayEdit;
    /**
     * Its selected state is true when the other user's level from getImInfo is 5 or more. Tapping
     * it calls sendVx with type 0.
     */
    @BindView(R.id.chat_vx)
    ImageView chatVx;
    /**
     * Face picker panel. send_face shows it and tapping the text box hides it again.
     */
    @BindView(R.id.face_lay)
    RelativeLayout faceLay;
    @BindView(R.id.face_recyclerview)
    RecyclerView faceRecyclerview;
    @BindView(R.id.left_user_icon)
    ImageView leftUserIcon;
    @BindView(R.id.right_user_icon)
    ImageView rightUserIcon;
    /**
     * Several send results and error codes hide this bar. The call observer shows it again on
     * error code 120001.
     */
    @BindView(R.id.ll_message_money)
    LinearLayout ll_message_money;
    @BindView(R.id.nick_name)
    TextView nickNameText;
    @BindView(R.id.nick_name_left)
    TextView nick_name_left;
    @BindView(R.id.nick_name_right)
    TextView nick_name_right;
    @BindView(R.id.iv_explogo)
    ImageView ivExplogo;
    @BindView(R.id.tv_explevel)
    TextView tvExplevel;
    @BindView(R.id.tv_exppercent)
    TextView tvExppercent;
    @BindView(R.id.start_img)
    ImageView startImg;
    @BindView(R.id.star_bg)
    RoundRelativeLayout starBg;
    @BindView(R.id.star_name)
    TextView starName;
    /**
     * Press-to-record voice button. iv_say and iv_input swap it with sayEdit, and its finished
     * recordings reach onFinished.
     */
    @BindView(R.id.bt_say)
    AudioRecordButton bt_say;
    @BindView(R.id.iv_say)
    ImageView iv_say;
    @BindView(R.id.iv_input)
    ImageView iv_input;
    /**
     * Shows the last-time text from getImInfo.
     */
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Follow button. The focus results in RequestSuccess switch its text, colour and background
     * between the followed and not-followed styles.
     */
    @BindView(R.id.follow)
    TextView follow;
    /**
     * Shown by getImInfo only for gender 1 and a name that is not one of the two reserved account
     * names. Tapping it opens the VIP dialog that leads to sendVip.
     */
    @BindView(R.id.iv_send_vip)
    ImageView ivSendVip;
    /**
     * Plays an SVGA animation whose address is the svga= part of an image message URL, for live
     * messages, unread history and taps on system images.
     */
    @BindView(R.id.iv_gif_all)
    SVGAImageView iv_gif_all;
    /**
     * Border animation around the other user's avatar, loaded in getImInfo while the activity is
     * not finishing.
     */
    @BindView(R.id.svg_head)
    SVGAImageView svg_head;
    /**
     * Border animation around the user's own avatar, loaded in showInfo.
     */
    @BindView(R.id.svg_head_me)
    SVGAImageView svg_head_me;

    /**
     * History rows, kept sorted by timestamp with older first and handed to the adapter with
     * setNewData. The refresh path replaces it with a new list that also holds the adapter's
     * current rows.
     */
    private List<ChatC2cBean> chatC2cBeanList = new ArrayList<>();
    /**
     * Holds bitmaps; nothing in this class adds to it or reads it.
     */
    private List<Bitmap> postBitmap = new ArrayList<>();
    private ChatC2cAdapter chatC2cAdapter;
    /**
     * Rows of eight faces built in initView. A grid row position together with a cell id item1 to
     * item8 picks one face in setOnFaceClick.
     */
    private List<List<EmojiFace>> listListFace;//表情集合
    private Bitmap checkedBitmap;
    /**
     * The user's own id, read from SpUtil rather than the intent. It is used for the own profile
     * request and the left avatar link.
     */
    private String myUserId;
    /**
     * The user's own avatar address from SpUtil, stored in the rows this screen sends.
     */
    private String userHeader;
    /**
     * The other user's name from the intent. It is the fallback for remark when no friend remark
     * exists.
     */
    private String nickName;
    /**
     * The other user's id from the intent. It is the send target, the history filter, and the only
     * sender the live listener accepts.
     */
    private String userId;
    /**
     * Scratch list for one row's text parts. Each building path assigns a new list before filling
     * it instead of clearing the old one.
     */
    private List<String> contentList = new ArrayList<>();
    /**
     * Counts the rows built during a refresh, starting at -1. It decides where the list scrolls
     * after the merge.
     */
    private int nowMessageCount;
    private List<V2TIMMessage> v2TIMMessageList;
    /**
     * Holds the row built most recently. The history code, the live listener and async URL
     * callbacks all write it, and the listener's scroll step checks it for null.
     */
    private ChatC2cBean chatC2cBean;
    private String sendResult;
    /**
     * Long-press popup. Its one visible action deletes the message at longPosition.
     */
    private EasyPopup mCirclePop;
    /**
     * Conversation id from the intent. It is used to clear the unread count when leaving and is
     * passed on to MessageSettingActivity.
     */
    private String conversationID;
    /**
     * The other user's avatar as passed in the intent. It is shown in the title area and in the
     * VIP dialog.
     */
    private String rightUser;
    /**
     * The other user's name from the intent. getImInfo compares it with the two reserved account
     * names to decide whether ivSendVip appears.
     */
    private String rightNickName;
    /**
     * Reused for each screen launch. Every launch assigns a new Bundle before putting its extras
     * in.
     */
    private Bundle bundle;
    /**
     * Image-or-video choice popup. onActivityResult dismisses it if it is still showing.
     */
    private PopupWindow popCheckImgVideo;
    /**
     * Result of the media picker. Only its first item is read.
     */
    private List<LocalMedia> localMediaList;
    /**
     * Adapter position saved on long-press, used by the delete action.
     */
    private int longPosition;
    /**
     * Display name of the other user. getFriendsInfo sets it on each resume to the friend remark,
     * or to nickName when the remark is empty. Sent rows use it as their name, and send_img
     * compares it with the reserved service name.
     */
    private String remark;
    /**
     * Request code for the VIP screen opened from getPropShow. When that screen returns,
     * onActivityResult calls limitTwo.
     */
    public static final int REQUEST_CODE_HOME = 7711;
    /**
     * False until the first pull-down, then true for the rest of the screen's life. getHistoryData
     * uses it to choose between the initial-load path and the refresh path that merges with rows
     * already shown.
     */
    private boolean isFirstPulling;
    private String videoSize;
    /**
     * Price text for the voice call option, taken from index 0 of the const/im/fee answer and
     * shown in the call dialog.
     */
    private String voicePrice;
    /**
     * Price text for the video call option, taken from index 1 of the const/im/fee answer.
     */
    private String videoPrice;
    /**
     * The chosen call media, 0 for voice and 1 for video. The call dialog sets it, and it is read
     * again when the time check returns and when a call begins.
     */
    private int trtc;
    /**
     * Focus state. 0 means not followed and any other value means followed; the follow button
     * reads it to pick its endpoint.
     */
    private Integer isFoucs;
    /**
     * Level from getImInfo, 0 until the first answer. Below 1 it blocks image and video sending,
     * below 2 it blocks calls, and at 5 or more it selects chatVx.
     */
    private int expLevelInt;
    /**
     * Media kind for the picker: 0 for images and 1 for videos. The popup choices set it, and
     * checkImgOrVideo and onActivityResult read it.
     */
    private int type;
    /**
     * Comma-separated word list from the base info answer.
     */
    private String imTxtBlack;
    /**
     * Set to 1 by the send loop when the text contains a listed word, and back to 0 for each entry
     * that does not match.
     */
    private int txtFlag;
    /**
     * Non-empty pieces of imTxtBlack. Outgoing text that contains any of them is not sent.
     */
    private List<String> localTxtList = new ArrayList<>();
    /**
     * timer hangs up a call when the paid time ends, and timerCard drives the countdown in the
     * offer dialogs. onDestroy cancels each of them if set.
     */
    CountDownTimer timer, timerCard;
    /**
     * Gives a two-second delay before the room time is queried after a call begins.
     */
    CountDownTimer timerNet;
    /**
     * Pinned flag from the intent, passed on unchanged to the message settings screen.
     */
    private boolean isPinned;
    /**
     * Last message of the previous page. The next history pull continues from it.
     */
    private V2TIMMessage m_lastMsg;
    /**
     * Kept in a field so that onDestroy removes the same listener instance that was registered.
     */
    private V2TIMAdvancedMsgListener advancedMsgListener;

    @Override
    protected int initLayout() {
        return R.layout.activity_c2c_chat;
    }

    @Override
    protected void initView() {
        // The SVGA parser gets a context before any animation loads. The response cache installed
        // next is process-wide, holds up to 1024 * 1024 * 128 = 134,217,728 bytes, and lives in an
        // svga folder under the app's external files.
        SVGAParser.Companion.shareParser().init(this);
        try {
            HttpResponseCache.install(new File(getApplicationContext().getExternalFilesDir(null), "svga"), 1024 * 1024 * 128);
        } catch (IOException e) {
            e.printStackTrace();
        }
        RefreshInitUtils.initFresh(chatSmart, classicsHeader, null);
        chatRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        chatRecycler.setItemAnimator(new DefaultItemAnimator());
        chatSmart.setEnableLoadMore(false);
        chatSmart.setOnRefreshListener(this);
        initRecyclerview(faceRecyclerview, true, null);
        // The adapter must exist before initGetData and initV2Listener run, because both attach
        // listeners or scroll through it.
        chatC2cAdapter = new ChatC2cAdapter(R.layout.item_c2c_chat, this);
        chatRecycler.setAdapter(chatC2cAdapter);
        // Reads the intent extras and starts the profile requests, so userId is set before the
        // live listener filters on it.
        initGetData();
        // Caps the recycled holders kept for view type 0 at five.
        chatRecycler.getRecycledViewPool().setMaxRecycledViews(0, 5);
        // Registers the message listener and the row click handlers. It needs both userId and
        // chatC2cAdapter set.
        initV2Listener();
        initCirclePop();
        // Adds the call observer that starts the paid-time countdown. onDestroy removes it from
        // the same engine.
        TUICallEngine.createInstance(this).addObserver(observer);
        sayEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Search action and the plain Enter key are consumed and do nothing. Text is
                // sent only through the send button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    return true;
                }
                return false;
            }
        });
        // When the soft keyboard shows or hides, the list jumps to its last row so the newest
        // message stays in view.
        KeyBoardListener.setListener(this, new KeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) chatRecycler.getLayoutManager();
                linearLayoutManager.scrollToPositionWithOffset(chatC2cAdapter.getData().size() - 1, 0);
            }

            @Override
            public void keyBoardHide(int height) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) chatRecycler.getLayoutManager();
                linearLayoutManager.scrollToPositionWithOffset(chatC2cAdapter.getData().size() - 1, 0);
            }
        });
        bt_say.setAudioFinishRecorderListener(this);
        listListFace = new ArrayList<>();
        List<EmojiFace> listFace = new ArrayList<>();
        // Takes the first 142 faces from the assets and groups them into rows of eight. At index
        // 8, 16 and so on, the row built so far is pushed and a new one begins, so indexes 0 to 7
        // form row 0 and index 8 starts row 1.
        List<EmojiFace> list = AssetsManagerUtils.getAssetsFace(this).subList(0, 142);
        for (int i = 0; i < list.size(); i++) {
            if (i % 8 == 0 && listFace.size() != 0) {
                listListFace.add(listFace);
                listFace = new ArrayList<>();
            }
            listFace.add(list.get(i));
        }
        FaceChangeAdapter faceChangeAdapter = new FaceChangeAdapter(R.layout.item_face_c2c);
        faceRecyclerview.setAdapter(faceChangeAdapter);
        faceChangeAdapter.setNewData(listListFace);
        // Connects the grid cells to the code that inserts a face into sayEdit.
        setOnFaceClick(faceChangeAdapter);
    }

    @Override
    public void onPressVoiceRequestPermission(String permission, String tip) {
        if ("false".equals(SpUtil.getString(getApplicationContext(), "isFirstVoice", "false"))) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_desc_voice, null);
            Dialog dialog = DialogUtils.showBottomDialog(this, view);
            dialog.show();
            RelativeLayout rl_agree = view.findViewById(R.id.rl_agree);
            rl_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The system request starts only after the user taps agree. A denial dismisses
                    // the dialog and tells the user to turn on recording in the app settings.
                    PermissionX.init(C2cChatActivity.this).permissions(permission)
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    dialog.dismiss();
                                    SpUtil.putString(C2cChatActivity.this, "isFirstVoice", "true");
                                } else {
                                    dialog.dismiss();
                                    ToastUtil.showToast("您需要去应用程序设置当中手动开启录音权限");
                                }
                            });
                }
            });
        }
    }

    @Override
    public void onFinished(int seconds, String filePath) {
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createSoundMessage(filePath, seconds);
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userId, null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage message) {
                // Each successful send re-reads the other user's info, so the level gates and the
                // header update.
                getImInfo(userId);
                contentList = new ArrayList<>();
                contentList.add(seconds + "");
                ChatC2cBean chatC2cBean = new ChatC2cBean(message.getMsgID(), userId, userHeader, nickName, contentList, message.isSelf(), filePath, v2TIMMessage.getTimestamp(), message.getElemType());
                chatC2cAdapter.addData(chatC2cBean);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) chatRecycler.getLayoutManager();
                linearLayoutManager.scrollToPositionWithOffset(chatC2cAdapter.getData().size() - 1, 0);

            }

            @Override
            public void onError(int i, String s) {
                // Error 20007 hides the money bar and says the user has been blocked by the other
                // side. 120002 hides the bar and says the content was intercepted, and 120001
                // opens the offer dialog through getPropShow. Other codes are ignored.
                if (i == 20007) {
                    ToastUtil.showToast("你被对方拉黑了~");
                    ll_message_money.setVisibility(View.GONE);
                } else if (i == 120002) {
                    ll_message_money.setVisibility(View.GONE);
                    ToastUtil.showToast("内容违规,系统已自动拦截");
                } else if (i == 120001) {
                    getPropShow();
                }
            }
        });
    }

    private void getBaseInfo() {
        // Fetches the base settings. localTxtList is filled from the comma-separated imTxtBlack
        // and empty pieces are skipped, so "a,,b" gives [a, b]. Entries are appended to the
        // existing list, so a second call would add duplicates.
        RetrofitUtils.getInstance().createReq(RequestApi.class).getBaseInfo().enqueue(new Callback<BaseInfoBean>() {
            @Override
            public void onResponse(Call<BaseInfoBean> call, Response<BaseInfoBean> response) {
                BaseInfoBean body = response.body();
                if (body == null) return;
                if (body.getCode() == 0) {
                    imTxtBlack = body.getData().getImTxtBlack();
                    for (int i = 0; i < imTxtBlack.split(",").length; i++) {
                        if (!TextUtils.isEmpty(imTxtBlack.split(",")[i])) {
                            localTxtList.add(imTxtBlack.split(",")[i]);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseInfoBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    private void showInfo() {
        // Loads the user's own profile for the left side: avatar, name and border.
        RetrofitUtils.getInstance().createReq(RequestApi.class).getUserInfo(myUserId).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                UserInfoBean body = response.body();
                if (body == null) return;
                if (body.getCode() == 0) {
                    GlideUtil.GlideCircularImg(body.getData().getImgHead(),leftUserIcon);
                    nick_name_left.setText(body.getData().getNickName());
                    // The border load is skipped once the activity is finishing, so Glide is not
                    // asked to load into a screen that is closing.
                    if (!isFinishing()) {
                        Glide.with(C2cChatActivity.this).load(body.getData().getImgBorderHead()).into(svg_head_me);
                    }

                }

            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    private void getImInfo(String userId) {
        // Loads the other user's chat profile and fills the header with level, experience, star
        // sign, last time, border and the VIP button. A non-zero code shows the server message, if
        // there is one, and closes this screen.
        RetrofitUtils.getInstance().createReq(RequestApi.class).getImInfo(userId).enqueue(new Callback<ImInfoBean>() {
            @Override
            public void onResponse(Call<ImInfoBean> call, Response<ImInfoBean> response) {
                ImInfoBean body = response.body();
                if (body == null) return;
                if (body.getCode() == 0) {
                    // For example, level 5 selects chatVx and level 4 clears it.
                    if (body.getData().getExpLevelInt() >= 5) {
                        chatVx.setSelected(true);
                    } else {
                        chatVx.setSelected(false);
                    }
                    starName.setText(body.getData().getConstStarName());
                    tv_time.setText(body.getData().getLastTime());
                    // The button appears only for gender 1 when the name from the intent is
                    // neither of the two reserved names (official service and system messages).
                    if (body.getData().getGender() == 1 && !rightNickName.equals("官方客服") && !rightNickName.equals("系统消息")) {
                        ivSendVip.setVisibility(View.VISIBLE);
                    } else {
                        ivSendVip.setVisibility(View.GONE);
                    }
                    nick_name_right.setText(body.getData().getNickName());
                    tvExplevel.setText(body.getData().getExpLevel());
                    GlideUtil.GlideUrlChatImg(body.getData().getExpLogo(), ivExplogo);
                    GlideUtil.GlideCircularImg(body.getData().getConstStarImg(), startImg);
                    // Color.parseColor throws IllegalArgumentException on text it cannot read, so
                    // the server must send a colour string such as #RRGGBB.
                    starBg.setBackgroundColor(Color.parseColor(body.getData().getConstStarBg()));
                    tvExppercent.setText(body.getData().getExpPercent());
                    // Stored for the level gates on calls and media. It changes whenever this
                    // request is repeated after a send or a gift.
                    expLevelInt = body.getData().getExpLevelInt();
                    if (!isFinishing()) {
                        if (!C2cChatActivity.this.isFinishing()) {
                            Glide.with(C2cChatActivity.this).load(body.getData().getImgBorderHead()).into(svg_head);
                        }
                    }
                } else {
                    if (body.getMsg() != null) {
                        ToastUtil.showToast(body.getMsg().toString());
                    }
                    AppManager.getManager().finishActivity(C2cChatActivity.this);
                }

            }

            @Override
            public void onFailure(Call<ImInfoBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    private void initGetData() {
        // getExtras() must not be null: the screen expects conversationID, isPinned, user_id,
        // user_name and user_header. nickName and rightNickName both come from user_name.
        conversationID = getIntent().getExtras().getString("conversationID");
        isPinned = getIntent().getExtras().getBoolean("isPinned");
        userId = getIntent().getExtras().getString("user_id");
        // The user's own id and avatar come from local storage, not from the intent.
        myUserId = SpUtil.getString(this, "user_id", "");
        userHeader = SpUtil.getString(this, "user_header", "");
        nickName = getIntent().getExtras().getString("user_name");
        rightUser = getIntent().getExtras().getString("user_header");
        rightNickName = getIntent().getExtras().getString("user_name");
        nickNameText.setText(rightNickName);
        GlideUtil.GlideCircularImg(rightUser,rightUserIcon);
        // Four independent requests start here. Their answers may arrive in any order, and each
        // one fills only its own views or fields.
        getImInfo(userId);
        showInfo();
        seeIMFee();
        getBaseInfo();
        // Glide requests are paused while the list is dragged or settling and resumed when it
        // stops. Any exception is printed so that scrolling goes on.
        chatRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        try {
                            Glide.with(C2cChatActivity.this).resumeRequests();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        try {
                            Glide.with(C2cChatActivity.this).pauseRequests();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void clearMsgCount() {
        // Clears the unread count of the conversation from the intent and only logs the result.
        // Finishing the screen does not wait for it.
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationID, 0, 0, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i("imsdk", "success");
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
            }
        });
    }

    @Override
    protected void initData() {
        // First history load. isFirstPulling is still false, so getHistoryData takes the initial
        // path.
        getHistoryData();
    }

    private void seeIMFee() {
        // Asks the presenter for const/im/fee with only the token. RequestSuccess stores the voice
        // and video prices from the answer.
        Map<String, Object> map = new HashMap<>();
        map.put("token", USER_TOKEN);
        Map<String, Object> child_map = new HashMap<>();
        mPresenter.OnPostNewsRequest("const/im/fee", map, child_map, ParameterUtils.putParameter(child_map), ImFeeBean.class);
    }

    private void sendLocation() {
        // Requests fine location with a teal-tinted reason dialog and shows a toast with the
        // outcome.
        PermissionX.init(this).permissions(Manifest.permission.ACCESS_FINE_LOCATION).setDialogTintColor(Color.parseColor("#008577"), Color.parseColor("#83e8dd")).onExplainRequestReason((scope, deniedList) -> {
            scope.showRequestReasonDialog(deniedList, "发送需要开通位置权限", "允许", "拒绝");
        }).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                ToastUtil.showToast("定位权限打开");
            } else {
                ToastUtil.showToast("定位权限关闭");
            }
        });

    }

    private void checkImgOrVideo() {
        // Opens the picker for one image when type is 0, or one video when type is 1, with the
        // camera allowed, no cropping and a minimum compress size of 100. Both use request code
        // 188, and onActivityResult branches on type rather than on that code. Any other type
        // value opens nothing.
        if (type == 0) {
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).minSelectNum(1).imageEngine(GlideEngine.createGlideEngine()).imageSpanCount(3).isCamera(true).isZoomAnim(true).isEnableCrop(false).isCompress(true)
                    .minimumCompressSize(100)
                    .forResult(188);
        } else if (type == 1) {
            PictureSelector.create(this).openGallery(PictureMimeType.ofVideo()).maxSelectNum(1).minSelectNum(1).imageEngine(GlideEngine.createGlideEngine()).imageSpanCount(3).isCamera(true).isZoomAnim(true).isEnableCrop(false).isCompress(true)
                    .minimumCompressSize(100)
                    .forResult(188);
        }
    }

    public Bitmap uriToBitmap(Context context, Uri uri) {
        // Decodes the whole image from the URI. It returns null if the stream cannot be opened,
        // and decodeStream returns null for data it cannot decode. The stream is closed by
        // try-with-resources either way.
        Bitmap bitmap = null;
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

    public static Result handleQRCodeFormBitmap(Bitmap bitmap) {
        // Looks for a QR code with two binarizers. HybridBinarizer is tried first; if that decode
        // throws, GlobalHistogramBinarizer is tried on the same luminance source. The fallback
        // runs only if the source and reader were built before the failure. The first result found
        // is returned, or null if both attempts fail.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, BarcodeFormat.QR_CODE);// 二维码编码在图像中，可能格式（条形码，二维码，等等）进行识别。
        RGBLuminanceSource source = null;
        BinaryBitmap newBitmap = null;
        Result result = null;
        QRCodeReader QrReader = null;
        try {
            source = new RGBLuminanceSource(bitmap);
            newBitmap = new BinaryBitmap(new HybridBinarizer(source));
            QrReader = new QRCodeReader();
            result = QrReader.decode(newBitmap, hints);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            if (null != source && null != QrReader) {
                try {
                    newBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                    result = QrReader.decode(newBitmap, hints);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        return result;
    }

    public Result scanningImage(Uri uri) {
        // Makes one QR attempt on an image scaled by BitmapUtil to a requested 500 by 500, with a
        // UTF8 hint. It returns null for a null URI or when no readable code is found.
        if (uri == null) {
            return null;
        }
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8"); //设置二维码内容的编码
        Bitmap scanBitmap = BitmapUtil.decodeUri(this, uri, 500, 500);
        RGBLuminanceSource source = new RGBLuminanceSource(scanBitmap);
        BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        try {
            return reader.decode(bitmap1, hints);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = null;
        if (popCheckImgVideo != null && popCheckImgVideo.isShowing()) {
            popCheckImgVideo.dismiss();
        }
        if (resultCode == RESULT_OK) {
            localMediaList = PictureSelector.obtainMultipleResult(data);
            // The picker path is used as a URI for the QR check, and the real file path is what
            // gets uploaded.
            uri = Uri.parse(localMediaList.get(0).getPath());
            String realSendFilePath = localMediaList.get(0).getRealPath();
            if (type == 0) {
                // An image that contains a readable QR code gets a warning toast and is not sent.
                Result result = handleQRCodeFormBitmap(uriToBitmap(this, uri));
                if (result != null) {
                    ToastUtil.showToast("请勿发送违规信息");
                } else {
                    V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(realSendFilePath);
                    V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userId, null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onProgress(int i) {
                            Log.e("sendMessage", "onProgress:" + i);
                        }

                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage2) {
                            getImInfo(userId);
                            contentList = new ArrayList<>();
                            // The row stores the first URL in the sent message's image list, not
                            // the local file path.
                            ChatC2cBean chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), userId, userHeader, v2TIMMessage2.getNickName(), contentList, v2TIMMessage2.isSelf(), v2TIMMessage2.getImageElem().getImageList().get(0).getUrl(), v2TIMMessage.getTimestamp(), v2TIMMessage2.getElemType());
                            chatC2cAdapter.addData(chatC2cBean);
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) chatRecycler.getLayoutManager();
                            linearLayoutManager.scrollToPositionWithOffset(chatC2cAdapter.getData().size() - 1, 0);
                            // A successful image send hides the money bar, just as a successful
                            // text send does.
                            ll_message_money.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(int code, String desc) {
                            Log.e("sendMessage", "onError:" + code + desc);
                            if (code == 20007) {
                                ToastUtil.showToast("你被对方拉黑了~");
                                ll_message_money.setVisibility(View.GONE);
                            } else if (code == 120002) {
                                ToastUtil.showToast("请勿发送违规信息");
                            } else if (code == 120001) {
                                getPropShow();
                            }
                        }
                    });
                }
            } else if (type == 1) {
                String videoPath = PictureSelector.obtainMultipleResult(data).get(0).getRealPath();
                // A thumbnail is made from the video and saved to a file to serve as the message
                // snapshot. If saving throws, the snapshot path stays null.
                Bitmap bitmap = GlideUtil.createVideoThumbnail(videoPath, 1);
                String videoSnapShotPath = null;
                try {
                    videoSnapShotPath = FileUtils.saveFile(bitmap).getAbsolutePath();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String fileSize = StringUtils.getFormatSize(localMediaList.get(0).getSize());
                // One trailing character is stripped as the unit and the rest is parsed as a
                // number. "120.5M" would give 120.5, which exceeds the limit of 100. Sizes in
                // gigabytes or terabytes are always too large, and smaller units always fit.
                double fileSizeInt = Double.parseDouble(fileSize.substring(0, fileSize.length() - 1));
                char sizeUnit = Character.toUpperCase(fileSize.charAt(fileSize.length() - 1));
                if ((sizeUnit == 'M' && fileSizeInt > 100) || sizeUnit == 'G' || sizeUnit == 'T') {
                    ToastUtil.showToast("文件过大");
                    return;
                }

                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // Turns the duration from milliseconds into whole seconds. The cast applies to
                // duration before the division, so 65,432 ms gives 65. With one picked item the
                // loop runs once; with several, the last one wins.
                int dl = 0;
                for (LocalMedia media : result) {
                    long duration = media.getDuration();
                    dl = (int) duration / 1000;
                    Log.i("KING", "总毫秒数：" + duration + "," + "全部秒数：" + dl + " ，" + dl / 60 + "分" + dl % 60 + "秒");
                }
                // The video message is built with the mp4 format, the length in seconds and the
                // snapshot path.
                V2TIMMessage v2tiMmessage = V2TIMManager.getMessageManager().createVideoMessage(videoPath, "mp4", dl, videoSnapShotPath);
                ll_message_money.setVisibility(View.GONE);
                // The loading dialog stays up during the upload, and each progress callback
                // replaces its text with the bare progress number.
                mMiniLoadingDialog.show();
                mMiniLoadingDialog.updateMessage("视频加载中...");
                V2TIMManager.getMessageManager().sendMessage(v2tiMmessage, userId, null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int i) {
                        Log.e("zzz", i + "");
                        mMiniLoadingDialog.updateMessage(i + "");

                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        Log.e("zzz", "onSuccess");
                        mMiniLoadingDialog.dismiss();
                        // After the send succeeds, the row is added only once the SDK resolves the
                        // video URL. The row still stores the local videoPath, not the resolved
                        // URL.
                        v2tiMmessage.getVideoElem().getVideoUrl(new V2TIMValueCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                getImInfo(userId);
                                contentList = new ArrayList<>();
                                ChatC2cBean chatC2cBean = new ChatC2cBean(v2tiMmessage.getMsgID(), userId, userHeader, v2tiMmessage.getNickName(), contentList, v2tiMmessage.isSelf(), videoPath, v2tiMmessage.getTimestamp(), v2tiMmessage.getElemType());
                                chatC2cAdapter.addData(chatC2cBean);
                                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) chatRecycler.getLayoutManager();
                                linearLayoutManager.scrollToPositionWithOffset(chatC2cAdapter.getData().size() - 1, 0);
                            }

                            @Override
                            public void onError(int i, String s) {
                                mMiniLoadingDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onError(int i, String s) {
                        mMiniLoadingDialog.dismiss();
                        Log.e("sendMessage", "onError:" + i + s);
                        if (i == 20007) {
                            ToastUtil.showToast("你被对方拉黑了~");
                            ll_message_money.setVisibility(View.GONE);
                        } else if (i == 120002) {
                            ToastUtil.showToast("请勿发送违规信息");
                        } else if (i == 120001) {
                            getPropShow();
                        }
                    }
                });

            }
        }
        // Returning from the VIP screen opened by getPropShow leads to the second offer through
        // limitTwo.
        if (requestCode == REQUEST_CODE_HOME) {
            limitTwo();
        }
    }

    private void initCirclePop() {
        // Builds the long-press popup once. tv_zan acts as delete: it looks the message up by id,
        // deletes it through the SDK, and only after that removes the row at longPosition and
        // redraws the list. A failure at either step leaves the row where it is.
        mCirclePop = new EasyPopup(C2cChatActivity.this).setContentView(R.layout.layout_chat_circle_comment).setFocusAndOutsideEnable(true).createPopup();
        TextView tv_zan = (TextView) mCirclePop.getView(R.id.tv_zan);
        TextView tv_comment = (TextView) mCirclePop.getView(R.id.tv_comment);
        // Only the delete action is visible in this popup.
        tv_comment.setVisibility(View.GONE);
        tv_zan.setOnClickListener(v -> {
            mCirclePop.dismiss();
            List<String> msgIDList = new ArrayList<>();
            // longPosition was saved when the item was long-pressed. Its message id picks
            // which message to delete.
            msgIDList.add(chatC2cAdapter.getData().get(longPosition).getMsgID());
            V2TIMManager.getMessageManager().findMessages(msgIDList, new V2TIMValueCallback<List<V2TIMMessage>>() {
                @Override
                public void onSuccess(List<V2TIMMessage> revokeMessageList) {
                    V2TIMManager.getMessageManager().deleteMessages(revokeMessageList, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            // Depends on longPosition still pointing at the same row when the SDK
                            // callback arrives, because rows are removed by position and not by
                            // id.
                            chatC2cAdapter.getData().remove(longPosition);
                            chatC2cAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(int i, String s) {
                        }

                    });
                }

                @Override
                public void onError(int i, String s) {
                }
            });
        });
    }

    @OnClick({R.id.send_face, R.id.send_img, R.id.send_gift, R.id.follow, R.id.iv_explogo, R.id.edit_message, R.id.send, R.id.loc_img, R.id.chat_vx, R.id.tv_recharge, R.id.call_he, R.id.iv_input, R.id.iv_say, R.id.say_edit, R.id.finish_now_page, R.id.left_user_icon, R.id.right_user_icon, R.id.iv_send_vip})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.call_he:
                // Levels 0 and 1 get a dialog whose action opens the gift list instead of calling.
                // Level 2 and above see the priced choice between voice and video.
                if (expLevelInt < 2) {
                    View view4 = LayoutInflater.from(C2cChatActivity.this).inflate(R.layout.pop_level_chat, null);
                    Dialog bgSetDialog = DialogUtils.showCenterDialog(C2cChatActivity.this, view4);
                    TextView go_relaname = view4.findViewById(R.id.go_relaname);
                    TextView close_pop = view4.findViewById(R.id.close_pop);
                    go_relaname.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bgSetDialog.dismiss();
                            geGiftList();
                        }
                    });
                    close_pop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bgSetDialog.dismiss();
                        }
                    });
                } else {
                    View view2 = LayoutInflater.from(this).inflate(R.layout.pop_call, null);
                    Dialog bgSetDialog = DialogUtils.showBottomDialog(C2cChatActivity.this, view2);
                    RelativeLayout voice_pay = view2.findViewById(R.id.voice_pay);
                    RelativeLayout video_lay = view2.findViewById(R.id.video_lay);
                    TextView close_pop = view2.findViewById(R.id.close_pop);
                    TextView tv_voice = view2.findViewById(R.id.tv_voice);
                    TextView tv_video = view2.findViewById(R.id.tv_video);
                    // voicePrice and videoPrice stay null until the fee answer arrives.
                    // setText(null) then shows empty text.
                    tv_voice.setText(voicePrice);
                    tv_video.setText(videoPrice);
                    bgSetDialog.show();
                    voice_pay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bgSetDialog.dismiss();
                            // trtc is set before the time check so that RequestSuccess knows which
                            // media to call with. The request asks other_user/im/time about this
                            // user with isSelf set to 1.
                            trtc = 0;
                            Map<String, Object> map = new HashMap<>();
                            map.put("token", USER_TOKEN);
                            Map<String, Object> child_map = new HashMap<>();
                            child_map.put("userCode", userId);
                            child_map.put("type", trtc);
                            child_map.put("isSelf", 1);
                            mPresenter.OnPostNewsRequest("other_user/im/time", map, child_map, ParameterUtils.putParameter(child_map), ImTimeBean.class);
                        }
                    });
                    video_lay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bgSetDialog.dismiss();
                            trtc = 1;
                            Map<String, Object> map = new HashMap<>();
                            map.put("token", USER_TOKEN);
                            Map<String, Object> child_map = new HashMap<>();
                            child_map.put("userCode", userId);
                            child_map.put("type", trtc);
                            child_map.put("isSelf", 1);
                            mPresenter.OnPostNewsRequest("other_user/im/time", map, child_map, ParameterUtils.putParameter(child_map), ImTimeBean.class);
                        }
                    });
                    close_pop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bgSetDialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.edit_message:
                // Opens the settings screen with everything it needs to name, pin and edit this
                // conversation.
                bundle = new Bundle();
                bundle.putString("my_user_id", myUserId);
                bundle.putString("nick_name", rightNickName);
                bundle.putString("user_header", rightUser);
                bundle.putString("user_id", userId);
                bundle.putString("remark", remark);
                bundle.putString("conversationID", conversationID);
                bundle.putBoolean("isPinned", isPinned);
                IntentUtil.overlay(this, MessageSettingActivity.class, bundle);
                break;
            case R.id.iv_explogo:
                bundle = new Bundle();
                bundle.putString("user_id", userId);
                IntentUtil.overlay(this, MyLevelActivity.class, bundle);
                break;
            // The user's own avatar opens the user's own profile with type "2", keyed by userCode.
            case R.id.left_user_icon:
                bundle = new Bundle();
                bundle.putString("type", "2");
                bundle.putString("userCode", myUserId);
                IntentUtil.overlay(this, PersonalHomePageActivity.class, bundle);
                break;
            // The other user's avatar opens their profile with type "3", keyed by user_id.
            case R.id.right_user_icon:
                bundle = new Bundle();
                bundle.putString("type", "3");
                bundle.putString("user_id", userId);
                IntentUtil.overlay(this, PersonalHomePageActivity.class, bundle);
                break;
            case R.id.follow:
                // Both branches post the other user's code to the presenter. RequestSuccess then
                // updates isFoucs and the button style from the answer.
                Map<String, Object> map = new HashMap<>();
                map.put("token", USER_TOKEN);
                // isFoucs is null until the focus response arrives. An unknown state is treated
                // as not followed.
                if (isFoucs == null || isFoucs == 0) {
                    Map<String, Object> child_map1 = new HashMap<>();
                    child_map1.put("userCode", userId);
                    mPresenter.OnPostNewsRequest("other_user/focus/v2", map, child_map1, ParameterUtils.putParameter(child_map1), FocusResultBean.class);
                } else {
                    Map<String, Object> child_map1 = new HashMap<>();
                    child_map1.put("userCode", userId);
                    mPresenter.OnPostNewsRequest("other_user/unFocus", map, child_map1, ParameterUtils.putParameter(child_map1), FocusResultBean.class);
                }
                break;
            case R.id.iv_send_vip:
                // Shows the other user's avatar and name, and asks for confirmation before sendVip
                // runs.
                View view5 = LayoutInflater.from(C2cChatActivity.this).inflate(R.layout.pop_vip_notice, null);
                Dialog dialogVip = DialogUtils.showCenterDialog(C2cChatActivity.this, view5);
                dialogVip.show();
                ImageView iv_send_head = view5.findViewById(R.id.iv_send_head);
                GlideUtil.GlideCircularImg(rightUser, iv_send_head);
                TextView tv_desc = view5.findViewById(R.id.tv_desc);
                tv_desc.setText(rightNickName);
                TextView go_relaname = view5.findViewById(R.id.go_relaname);
                TextView close_pop = view5.findViewById(R.id.close_pop);
                go_relaname.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogVip.dismiss();
                        sendVip(userId);
                    }
                });
                close_pop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogVip.dismiss();
                    }
                });
                break;
            case R.id.iv_input:
                // Switches to text input: the record button and the keyboard icon hide, and the
                // voice icon and the edit box show.
                bt_say.setVisibility(View.GONE);
                iv_input.setVisibility(View.GONE);
                iv_say.setVisibility(View.VISIBLE);
                sayEdit.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_say:
                // Switches to voice input and hides the soft keyboard.
                bt_say.setVisibility(View.VISIBLE);
                iv_input.setVisibility(View.VISIBLE);
                iv_say.setVisibility(View.GONE);
                sayEdit.setVisibility(View.GONE);
                hideKeyBoard();
                break;
            case R.id.say_edit:
                // Tapping the text box closes the face panel and jumps to the last row.
                faceLay.setVisibility(View.GONE);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) chatRecycler.getLayoutManager();
                linearLayoutManager.scrollToPositionWithOffset(chatC2cAdapter.getData().size() - 1, 0);
                break;
            case R.id.chat_vx:
                // Type 0 marks a request made from this button. The bizType dialog in seeMaxImg
                // uses 1 and 2.
                sendVx(userId, 0);
                break;
            case R.id.tv_recharge:
                IntentUtil.overlay(this, RechargeHomeActivity.class);
                break;
            case R.id.finish_now_page:
                // The unread count is cleared before the screen closes, but the finish does not
                // wait for that call.
                clearMsgCount();
                AppManager.getManager().finishActivity(C2cChatActivity.this);
                break;
            case R.id.loc_img:
                sendLocation();
                break;
            case R.id.send:
                // Whitespace-only text is rejected. Otherwise the text is blocked if any word from
                // localTxtList appears anywhere in it: a listed "abc" blocks "xabcx". The loop
                // stops at the first hit with txtFlag set to 1.
                sendResult = sayEdit.getText().toString();
                if (TextUtils.isEmpty(sendResult.trim()) || sendResult.length() == 0) {
                    ToastUtil.showToast("请输入内容！");
                    return;
                }
                for (String txt : localTxtList) {
                    if (sendResult.contains(txt)) {
                        txtFlag = 1;
                        break;
                    } else {
                        txtFlag = 0;
                    }
                }
                if (txtFlag == 1) {
                    ToastUtil.showToast("请勿发送违规信息");
                    return;
                }

                // Its return value is not used here.
                handlerEditContent(sendResult);
                break;
            case R.id.send_face:
                // Shows the face panel, hides the keyboard, and keeps the last row in view.
                faceLay.setVisibility(View.VISIBLE);
                SoftKeyBoardUtil.hideKeyBoard(getWindow());
                LinearLayoutManager linearLayoutManager1 = (LinearLayoutManager) chatRecycler.getLayoutManager();
                linearLayoutManager1.scrollToPositionWithOffset(chatC2cAdapter.getData().size() - 1, 0);
                break;
            case R.id.send_gift:
                // Opens the gift list through the presenter. The picker dialog is built when the
                // answer reaches RequestSuccess.
                geGiftList();
                break;
            case R.id.send_img:
                // Level 0 blocks media unless remark equals the reserved service name. The blocked
                // dialog offers the gift list instead.
                if (expLevelInt < 1 && !"官方客服".equals(remark)) {
                    View view4 = LayoutInflater.from(C2cChatActivity.this).inflate(R.layout.pop_level_photo, null);
                    Dialog bgSetDialog = DialogUtils.showCenterDialog(C2cChatActivity.this, view4);
                    TextView go_relaname1 = view4.findViewById(R.id.go_relaname);
                    TextView close_pop1 = view4.findViewById(R.id.close_pop);
                    go_relaname1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bgSetDialog.dismiss();
                            geGiftList();
                        }
                    });
                    close_pop1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bgSetDialog.dismiss();
                        }
                    });
                } else {
                    View view3 = LayoutInflater.from(C2cChatActivity.this).inflate(R.layout.dialog_desc, null);
                    Dialog dialog = DialogUtils.showBottomDialog(C2cChatActivity.this, view3);
                    dialog.show();
                    RelativeLayout rl_agree = view3.findViewById(R.id.rl_agree);
                    // The description dialog must be agreed to before the image-or-video popup
                    // opens. Each popup choice sets type before the picker opens.
                    rl_agree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            popCheckImgVideo = PopUtils.getInstance(C2cChatActivity.this, R.layout.pop_im_img_video, C2cChatActivity.this);
                            RelativeLayout video_lay = (RelativeLayout) PopUtils.findViewById(R.id.video_lay);
                            RelativeLayout img_pay = (RelativeLayout) PopUtils.findViewById(R.id.img_pay);
                            video_lay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    type = 1;
                                    checkImgOrVideo();
                                }
                            });
                            img_pay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    type = 0;
                                    checkImgOrVideo();
                                }
                            });
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    private void getLegalText(String sendResult) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", sendResult);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("ChatLog", "| " + jsonObject.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitUtils.getInstance().createReq(RequestApi.class).getLegalText(body).enqueue(new Callback<PublicBean>() {
            @Override
            public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
                PublicBean body = response.body();
                if (body == null) return;
                body.getCode();
            }

            @Override
            public void onFailure(Call<PublicBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    private void sendVx(String userCode, int type) {
        // Sends the request tied to chatVx for this user, with type 0 from chatVx or 1 and 2 from
        // the bizType dialog. Code 0 shows the server message. 9006 opens the text editor in mode
        // 4, prefilled with a stored value. 9005 shows a dialog with the server message that leads
        // to the gift list. Other codes are ignored.
        RetrofitUtils.getInstance().createReq(RequestApi.class).getExchangeWechat(userCode, type).enqueue(new Callback<PublicBean>() {
            @Override
            public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
                PublicBean body = response.body();
                if (body == null) return;
                String wechatNum = SpUtil.getString(C2cChatActivity.this, "wechatNum", "");
                if (body.getCode() == 0) {
                    if (body.getMsg() != null) {
                        ToastUtil.showToast(body.getMsg().toString());
                    }
                } else if (body.getCode() == 9006) {
                    bundle = new Bundle();
                    bundle.putInt("type", 4);
                    bundle.putString("data", wechatNum);
                    IntentUtil.overlay(C2cChatActivity.this, EditChangeTextActivity.class, bundle);
                    ToastUtil.showToast(body.getMsg().toString());
                } else if (body.getCode() == 9005) {
                    View view4 = LayoutInflater.from(C2cChatActivity.this).inflate(R.layout.pop_level_chat, null);
                    Dialog bgSetDialog = DialogUtils.showCenterDialog(C2cChatActivity.this, view4);
                    TextView go_relaname = view4.findViewById(R.id.go_relaname);
                    TextView close_pop = view4.findViewById(R.id.close_pop);
                    TextView tv_desc = view4.findViewById(R.id.tv_desc);
                    tv_desc.setText(body.getMsg().toString());
                    go_relaname.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bgSetDialog.dismiss();
                            geGiftList();
                        }
                    });
                    close_pop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bgSetDialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<PublicBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });

    }

    private void sendVip(String userId) {
        // Sends the request behind the VIP button for the other user. Code 0 shows a success
        // dialog that ignores touches outside it, and 9006 shows the message and opens the VIP
        // centre. Any other code shows the message.
        RetrofitUtils.getInstance().createReq(RequestApi.class).getGirlAdd(userId).enqueue(new Callback<PublicBean>() {
            @Override
            public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
                PublicBean body = response.body();
                if (body == null) return;
                if (body.getCode() == 0) {
                    View view = LayoutInflater.from(C2cChatActivity.this).inflate(R.layout.pop_buy_success, null);
                    Dialog dialog = DialogUtils.showCenterDialog(C2cChatActivity.this, view);
                    dialog.show();
                    dialog.setCanceledOnTouchOutside(false);
                    TextView tv_confirm = view.findViewById(R.id.tv_confirm);
                    tv_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else if (body.getCode() == 9006) {
                    ToastUtil.showToast(body.getMsg().toString());
                    IntentUtil.overlay(C2cChatActivity.this, VipCenterActivity.class);
                } else {
                    ToastUtil.showToast(body.getMsg().toString());
                }
            }

            @Override
            public void onFailure(Call<PublicBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });

    }

    private void geGiftList() {
        // Requests the gift catalogue with BaseActivity's page value. RequestSuccess opens the
        // picker when the GitfBean comes back.
        Map<String, Object> map = new HashMap<>();
        map.put("token", USER_TOKEN);
        Map<String, Object> child_map = new HashMap<>();
        child_map.put("page", page);
        mPresenter.OnPostNewsRequest("const/gift", map, child_map, ParameterUtils.putParameter(child_map), GitfBean.class);
    }

    private String handlerEditContent(String content) {
        // Text with the ¥¥¥ marker is sent as one face message whose data is the whole text's
        // bytes in the platform charset, and its row is added after success. Plain text is shown
        // at once, before the send, and marked failed if the send errors. The method always
        // returns null.
        if (content.contains("¥¥¥")) {
            byte[] data = content.getBytes();
            // The face index is 0, and the content travels in the data bytes.
            V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createFaceMessage(0, data);
            V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                @Override
                public void onProgress(int i) {

                }

                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    // The row's text is read again from the edit box when the callback runs, and
                    // the box is cleared only after success.
                    String content = sayEdit.getText().toString();
                    List<String> list = new ArrayList<>();
                    list.add(content);
                    ChatC2cBean chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), userId, userHeader, remark, list, v2TIMMessage.isSelf(), "", v2TIMMessage.getTimestamp(), v2TIMMessage.getElemType());
                    chatC2cAdapter.addData(chatC2cBean);
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) chatRecycler.getLayoutManager();
                    linearLayoutManager.scrollToPositionWithOffset(chatC2cAdapter.getData().size() - 1, 0);
                    sayEdit.setText("");
                }

                @Override
                public void onError(int i, String s) {
                    ToastUtil.showToast("onError");
                    Log.e("zzz", "i:" + i + "s:" + s);
                }
            });
        } else {
            V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(content);
            contentList = new ArrayList<>();
            contentList.add(content);
            String rightNickName = remark;
            // Plain text is added to the list and the box cleared before the network call. The
            // bean starts with the message status at creation time.
            ChatC2cBean chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), userId, userHeader, rightNickName, contentList, v2TIMMessage.isSelf(), "", v2TIMMessage.getTimestamp(), v2TIMMessage.getElemType(), v2TIMMessage.getStatus());
            chatC2cAdapter.addData(chatC2cBean);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) chatRecycler.getLayoutManager();
            linearLayoutManager.scrollToPositionWithOffset(chatC2cAdapter.getData().size() - 1, 0);
            sayEdit.setText("");
            V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userId, null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                @Override
                public void onProgress(int i) {

                }

                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage2) {
                    // On success the header is refreshed and the money bar hidden. The row already
                    // added stays as it is.
                    getImInfo(userId);
                    ll_message_money.setVisibility(View.GONE);
                }

                @Override
                public void onError(int i, String s) {
                    // On failure the same bean is flagged as failed and the whole list is redrawn
                    // so the row shows that state.
                    chatC2cBean.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
                    if (i == 20007) {
                        ToastUtil.showToast("你被对方拉黑了~");
                        ll_message_money.setVisibility(View.GONE);
                    } else if (i == 120002) {
                        ll_message_money.setVisibility(View.GONE);
                        ToastUtil.showToast("内容违规,系统已自动拦截");
                    } else if (i == 120001) {
                        getPropShow();
                    }
                    chatC2cAdapter.notifyDataSetChanged();
                }
            });
        }
        return null;
    }

    private void seeMaxImg(String imgUrl, boolean isSelf) {
        // Handles taps on image rows in three ways. URLs under the fixed system image prefix play
        // their svga= animation in iv_gif_all. URLs that carry bizType=1 and come from the other
        // user open a dialog answered through sendVx. Anything else opens a single-image preview.
        // bizType URLs with another value, or sent by this user, do nothing.
        if (imgUrl.startsWith("https://img.social.example/social/clientSpace/sys/img/")) {
            String svgaUrl = svgaUrlOf(imgUrl);
            if (svgaUrl != null && !isFinishing()) {
                Glide.with(C2cChatActivity.this).load(svgaUrl).into(iv_gif_all);
            }
        } else {
            if (imgUrl.contains("bizType")) {
                if ("1".equals(UrlUtil.getParamsByKey(imgUrl, "bizType")) && !isSelf) {
                    View view = LayoutInflater.from(C2cChatActivity.this).inflate(R.layout.layout_wechat, null);
                    Dialog bgSetDialog = DialogUtils.showCenterDialog(C2cChatActivity.this, view);
                    bgSetDialog.show();
                    TextView go_relaname = view.findViewById(R.id.go_relaname);
                    TextView close_pop = view.findViewById(R.id.close_pop);
                    go_relaname.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bgSetDialog.dismiss();
                            // Confirming answers with type 1.
                            sendVx(userId, 1);
                        }
                    });
                    close_pop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bgSetDialog.dismiss();
                            // Closing the dialog is also an answer: sendVx runs with type 2.
                            sendVx(userId, 2);
                        }
                    });
                }
            } else {
                List<ImageViewInfo> urls = new ArrayList<>();
                ImageViewInfo info = new ImageViewInfo();
                info.setUrl(imgUrl);
                urls.add(info);
                // Preview of just this one image, opened at index 0 with a number indicator.
                GPreviewBuilder.from(C2cChatActivity.this).to(ImageLookActivity.class).setData(urls).setSingleFling(true).setSingleShowType(false).setCurrentIndex(0).setType(GPreviewBuilder.IndicatorType.Number).start();
            }
        }
    }

    private static String svgaUrlOf(String url) {
        // Returns the text between the first "svga=" and the next one, or null if the marker is
        // missing. "a?svga=b.svga" gives "b.svga", and "a.png" gives null.
        String[] parts = url.split("svga=");
        return parts.length > 1 ? parts[1] : null;
    }

    private void addHistoryRow(ChatC2cBean bean) {
        // Used by async URL callbacks whose rows can arrive after the page was already shown. The
        // list is re-sorted by timestamp with older first and then fully redrawn.
        chatC2cBeanList.add(bean);
        Collections.sort(chatC2cBeanList, new Comparator<ChatC2cBean>() {
            @Override
            public int compare(ChatC2cBean chatBean, ChatC2cBean t1) {
                return (int) (chatBean.getTime() - t1.getTime());
            }
        });
        chatC2cAdapter.notifyDataSetChanged();
    }

    private void getHistoryData() {
        // Pulls one page of up to limit messages with the other user, continuing after m_lastMsg.
        // The first call appends to chatC2cBeanList and scrolls to the bottom. Later calls from
        // pull-to-refresh build a new list from the page, add the rows already shown, sort, and
        // scroll near the join.
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setGetType(3);
        option.setCount(limit);
        option.setUserID(userId);
        option.setLastMsg(m_lastMsg);//设置拉取消息的起始消息为 lastMsg
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                // This holds only the most recently pulled page.
                v2TIMMessageList = v2TIMMessages;
                // An empty page only ends the refresh spinner. m_lastMsg stays the same, so the
                // next pull asks from the same point.
                if (v2TIMMessages == null || v2TIMMessages.size() == 0) {
                    chatSmart.finishRefresh();
                } else {
                    // The last message of this page becomes the start of the next pull.
                    m_lastMsg = v2TIMMessages.get(v2TIMMessages.size() - 1);
                    if (!isFirstPulling) {
                        for (int i = 0; i < v2TIMMessages.size(); i++) {
                            V2TIMMessage v2TIMMessage = v2TIMMessages.get(i);
                            int messageType = v2TIMMessage.getElemType();
                            // Text rows collect the text and then each chained face or text
                            // element in order, with face data read as UTF-8. Text "hi" followed
                            // by a face gives the parts ["hi", face string].
                            if (messageType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                                contentList = new ArrayList<>();
                                String msg = v2TIMMessage.getTextElem().getText();
                                contentList.add(msg);
                                V2TIMElem nextElem = v2TIMMessage.getTextElem().getNextElem();
                                while (nextElem != null) {
                                    if (nextElem instanceof V2TIMFaceElem) {
                                        byte[] data = ((V2TIMFaceElem) nextElem).getData();
                                        String faceData = null;
                                        try {
                                            faceData = new String(data, "UTF-8");
                                            contentList.add(faceData);
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (nextElem instanceof V2TIMTextElem) {
                                        V2TIMTextElem textElem = (V2TIMTextElem) nextElem;
                                        contentList.add(textElem.getText());
                                    }
                                    nextElem = nextElem.getNextElem();
                                }
                                chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), "", v2TIMMessage.getTimestamp(), messageType, v2TIMMessage.getStatus());
                                chatC2cBeanList.add(chatC2cBean);
                            } else if (messageType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
                                V2TIMSoundElem soundElem = v2TIMMessage.getSoundElem();
                                //获取语音时长
                                int duration = soundElem.getDuration();
                                // Sound rows are added inside the URL callback. They can reach
                                // chatC2cBeanList after the sort and setNewData below have already
                                // run, so each one re-sorts the list and refreshes the adapter.
                                soundElem.getUrl(new V2TIMValueCallback<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        contentList = new ArrayList<>();
                                        contentList.add(duration + "");
                                        chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), s, v2TIMMessage.getTimestamp(), messageType);
                                        addHistoryRow(chatC2cBean);
                                    }

                                    @Override
                                    public void onError(int i, String s) {
                                    }
                                });
                            } else if (messageType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                                // Call records are stored as JSON in the custom data. actionType
                                // 2, 4 and 5 become cancelled, rejected and unanswered labels.
                                // actionType 1 shows the call length from data.call_end, times
                                // 1000 for DateUtils.timeParse (65 becomes 65000), and is skipped
                                // when call_end is 0. Other actionTypes and JSON that fails to
                                // parse add no row.
                                contentList = new ArrayList<>();
                                byte[] customData = v2TIMMessage.getCustomElem().getData();
                                String strCustomData = new String(customData);
                                Log.e("onRecvNewMessage", "customData:" + strCustomData);
                                org.json.JSONObject jsonObject = null;
                                try {
                                    jsonObject = new org.json.JSONObject(strCustomData);
                                    int actionType = jsonObject.optInt("actionType");
                                    if (actionType == 2) {
                                        contentList.add("已取消");
                                        chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), "", v2TIMMessage.getTimestamp(), messageType);
                                        chatC2cBeanList.add(chatC2cBean);
                                    } else if (actionType == 1) {
                                        String data = jsonObject.optString("data");
                                        long callEnd = new org.json.JSONObject(data).optLong("call_end");
                                        if (callEnd != 0) {
                                            String timeParse = DateUtils.timeParse(callEnd * 1000);
                                            contentList.add("通话时长:" + timeParse);
                                            chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), "", v2TIMMessage.getTimestamp(), messageType);
                                            chatC2cBeanList.add(chatC2cBean);
                                        }
                                    } else if (actionType == 4) {
                                        contentList.add("已拒绝");
                                        chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), "", v2TIMMessage.getTimestamp(), messageType);
                                        chatC2cBeanList.add(chatC2cBean);
                                    } else if (actionType == 5) {
                                        contentList.add("无人接听");
                                        chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), "", v2TIMMessage.getTimestamp(), messageType);
                                        chatC2cBeanList.add(chatC2cBean);
                                    }

                                } catch (org.json.JSONException e) {
                                    e.printStackTrace();
                                }
                            } else if (messageType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                                contentList = new ArrayList<>();
                                // An image row stores the first URL of the message's image list as
                                // its media address.
                                chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), v2TIMMessage.getImageElem().getImageList().get(0).getUrl(), v2TIMMessage.getTimestamp(), messageType);
                                chatC2cBeanList.add(chatC2cBean);
                                // Only unread images from the other user play their animation. Own
                                // and already-read images just add the row.
                                if (!v2TIMMessage.isRead()) {
                                    if (v2TIMMessage.isSelf()) {

                                    } else {
                                        if (v2TIMMessage.getImageElem().getImageList().get(0).getUrl().contains(".svga")) {
                                            String svgaUrl = svgaUrlOf(v2TIMMessage.getImageElem().getImageList().get(0).getUrl());
                                            if (svgaUrl != null && !isFinishing()) {
                                                Glide.with(C2cChatActivity.this).load(svgaUrl).into(iv_gif_all);
                                            }
                                        }
                                    }
                                }
                            } else if (messageType == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
                                // Video rows are also added asynchronously once the URL resolves.
                                // They are sorted in the same way as sound rows.
                                v2TIMMessage.getVideoElem().getVideoUrl(new V2TIMValueCallback<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        contentList = new ArrayList<>();
                                        chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), s, v2TIMMessage.getTimestamp(), messageType);
                                        addHistoryRow(chatC2cBean);
                                    }

                                    @Override
                                    public void onError(int i, String s) {

                                    }
                                });
                            } else if (messageType == V2TIMMessage.V2TIM_ELEM_TYPE_FACE) {
                                // Face rows start with the face data and then add each chained
                                // text or face element, the reverse of the text branch's starting
                                // point.
                                contentList = new ArrayList<>();
                                try {
                                    byte[] data = v2TIMMessage.getFaceElem().getData();
                                    String faceData = new String(data, "UTF-8");
                                    contentList.add(faceData);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                V2TIMElem nextElem = v2TIMMessage.getFaceElem().getNextElem();
                                while (nextElem != null) {
                                    if (nextElem instanceof V2TIMTextElem) {
                                        V2TIMTextElem textElem = (V2TIMTextElem) nextElem;
                                        contentList.add(textElem.getText());
                                    } else if (nextElem instanceof V2TIMFaceElem) {
                                        byte[] data = ((V2TIMFaceElem) nextElem).getData();
                                        String faceData = null;
                                        try {
                                            faceData = new String(data, "UTF-8");
                                            contentList.add(faceData);
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    nextElem = nextElem.getNextElem();
                                }
                                chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), "", v2TIMMessage.getTimestamp(), messageType);
                                chatC2cBeanList.add(chatC2cBean);
                            }
                        }
                        // Synchronous rows are sorted with older first before the adapter gets the
                        // list. Sound and video rows join later through addHistoryRow.
                        Collections.sort(chatC2cBeanList, new Comparator<ChatC2cBean>() {
                            @Override
                            public int compare(ChatC2cBean chatBean, ChatC2cBean t1) {
                                return (int) (chatBean.getTime() - t1.getTime());
                            }
                        });
                        chatC2cAdapter.setNewData(chatC2cBeanList);
                        // Jumps to the newest row after the first load.
                        int count = chatC2cAdapter.getData().size() - 1;
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) chatRecycler.getLayoutManager();
                        linearLayoutManager.scrollToPositionWithOffset(count, 0);
                    } else {
                        // Refresh path. nowMessageCount starts at -1, so after n rows it equals n
                        // - 1, the index of the last new row once the list is sorted.
                        nowMessageCount = -1;
                        chatC2cBeanList = new ArrayList<>();
                        for (int i = 0; i < v2TIMMessages.size(); i++) {
                            V2TIMMessage v2TIMMessage = v2TIMMessages.get(i);
                            int messageType = v2TIMMessage.getElemType();
                            if (messageType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                                contentList = new ArrayList<>();
                                String msg = v2TIMMessage.getTextElem().getText();
                                contentList.add(msg);
                                V2TIMElem nextElem = v2TIMMessage.getTextElem().getNextElem();
                                while (nextElem != null) {
                                    if (nextElem instanceof V2TIMFaceElem) {
                                        byte[] data = ((V2TIMFaceElem) nextElem).getData();
                                        String faceData = null;
                                        try {
                                            faceData = new String(data, "UTF-8");
                                            contentList.add(faceData);
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (nextElem instanceof V2TIMTextElem) {
                                        V2TIMTextElem textElem = (V2TIMTextElem) nextElem;
                                        contentList.add(textElem.getText());
                                    }
                                    nextElem = nextElem.getNextElem();
                                }
                                chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), "", v2TIMMessage.getTimestamp(), messageType);
                                nowMessageCount++;
                                chatC2cBeanList.add(chatC2cBean);
                            } else if (messageType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
                                V2TIMSoundElem soundElem = v2TIMMessage.getSoundElem();
                                //获取语音时长
                                int duration = soundElem.getDuration();
                                soundElem.getUrl(new V2TIMValueCallback<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        contentList = new ArrayList<>();
                                        contentList.add(duration + "");
                                        nowMessageCount++;
                                        chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), s, v2TIMMessage.getTimestamp(), messageType);
                                        addHistoryRow(chatC2cBean);
                                    }

                                    @Override
                                    public void onError(int i, String s) {
                                    }
                                });
                            } else if (messageType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                                contentList = new ArrayList<>();
                                byte[] customData = v2TIMMessage.getCustomElem().getData();
                                String strCustomData = new String(customData);
                                Log.e("onRecvNewMessage", "customData:" + strCustomData);
                                try {
                                    org.json.JSONObject jsonObject = new org.json.JSONObject(strCustomData);
                                    int actionType = jsonObject.optInt("actionType");
                                    if (actionType == 2) {
                                        contentList.add("已取消");
                                        chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), "", v2TIMMessage.getTimestamp(), messageType);
                                        chatC2cBeanList.add(chatC2cBean);
                                    } else if (actionType == 1) {
                                        String data = jsonObject.optString("data");
                                        long callEnd = new org.json.JSONObject(data).optLong("call_end");
                                        if (callEnd != 0) {
                                            String timeParse = DateUtils.timeParse(callEnd * 1000);
                                            contentList.add("通话时长:" + timeParse);
                                            chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), "", v2TIMMessage.getTimestamp(), messageType);
                                            chatC2cBeanList.add(chatC2cBean);
                                        }
                                    } else if (actionType == 4) {
                                        contentList.add("已拒绝");
                                        chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), "", v2TIMMessage.getTimestamp(), messageType);
                                        chatC2cBeanList.add(chatC2cBean);
                                    } else if (actionType == 5) {
                                        contentList.add("无人接听");
                                        chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), "", v2TIMMessage.getTimestamp(), messageType);
                                        chatC2cBeanList.add(chatC2cBean);
                                    }
                                    // Counted for each custom message whose JSON parses, even when
                                    // its actionType adds no row.
                                    nowMessageCount++;
                                } catch (org.json.JSONException e) {
                                    e.printStackTrace();
                                }
                            } else if (messageType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                                contentList = new ArrayList<>();
                                chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), v2TIMMessage.getImageElem().getImageList().get(0).getUrl(), v2TIMMessage.getTimestamp(), messageType);
                                nowMessageCount++;
                                chatC2cBeanList.add(chatC2cBean);
                            } else if (messageType == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
                                v2TIMMessage.getVideoElem().getVideoUrl(new V2TIMValueCallback<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        contentList = new ArrayList<>();
                                        chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), s, v2TIMMessage.getTimestamp(), messageType);
                                        nowMessageCount++;
                                        addHistoryRow(chatC2cBean);
                                    }

                                    @Override
                                    public void onError(int i, String s) {
                                    }
                                });
                            } else if (messageType == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
                                v2TIMMessage.getVideoElem().getVideoUrl(new V2TIMValueCallback<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        contentList = new ArrayList<>();
                                        chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), s, v2TIMMessage.getTimestamp(), messageType);
                                        chatC2cBeanList.add(chatC2cBean);
                                        nowMessageCount++;
                                    }

                                    @Override
                                    public void onError(int i, String s) {
                                    }
                                });
                            } else if (messageType == V2TIMMessage.V2TIM_ELEM_TYPE_FACE) {
                                contentList = new ArrayList<>();
                                try {
                                    byte[] data = v2TIMMessage.getFaceElem().getData();
                                    String faceData = new String(data, "UTF-8");
                                    contentList.add(faceData);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                V2TIMElem nextElem = v2TIMMessage.getFaceElem().getNextElem();
                                while (nextElem != null) {
                                    if (nextElem instanceof V2TIMTextElem) {
                                        V2TIMTextElem textElem = (V2TIMTextElem) nextElem;
                                        contentList.add(textElem.getText());
                                    } else if (nextElem instanceof V2TIMFaceElem) {
                                        byte[] data = ((V2TIMFaceElem) nextElem).getData();
                                        String faceData = null;
                                        try {
                                            faceData = new String(data, "UTF-8");
                                            contentList.add(faceData);
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    nextElem = nextElem.getNextElem();
                                }
                                chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), "", v2TIMMessage.getTimestamp(), messageType);
                                nowMessageCount++;
                                chatC2cBeanList.add(chatC2cBean);
                            } else {
                                // Types not handled above are logged and add no row.
                                Log.e("IMSDK", "messagetype:" + messageType);
                            }
                        }
                        // The rows already shown are added after the new page's rows, and the
                        // combined list is sorted so the older page ends up on top.
                        chatC2cBeanList.addAll(chatC2cAdapter.getData());
                        Collections.sort(chatC2cBeanList, new Comparator<ChatC2cBean>() {
                            @Override
                            public int compare(ChatC2cBean chatBean, ChatC2cBean t1) {
                                return (int) (chatBean.getTime() - t1.getTime());
                            }
                        });

                        chatC2cAdapter.setNewData(chatC2cBeanList);
                        chatSmart.finishRefresh();
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) chatRecycler.getLayoutManager();
                        // Scrolls to two past the last new row. With 20 new rows, nowMessageCount
                        // is 19 and the list goes to index 21, near the join. Sound and video rows
                        // counted later in callbacks do not move this scroll.
                        linearLayoutManager.scrollToPositionWithOffset(nowMessageCount + 2, 0);
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                // On error the spinner stops and the SDK's description is shown.
                chatSmart.finishRefresh();
                ToastUtil.showToast(s);
            }
        });
    }

    private void initV2Listener() {
        // Live listener. New messages from anyone but userId are ignored. The rest become rows
        // appended with addData and are not sorted, so they sit at the bottom in arrival order.
        advancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage v2TIMMessage) {
                super.onRecvNewMessage(v2TIMMessage);
                if (v2TIMMessage == null) return;
                if (!userId.equals(v2TIMMessage.getUserID())) return;
                int messageType = v2TIMMessage.getElemType();
                if (messageType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
                    V2TIMSoundElem soundElem = v2TIMMessage.getSoundElem();
                    //获取语音时长
                    int duration = soundElem.getDuration();
                    // Sound and video rows are appended only when their URL resolves, so they can
                    // land after messages that arrived later.
                    soundElem.getUrl(new V2TIMValueCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            contentList = new ArrayList<>();
                            contentList.add(duration + "");
                            chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), s, v2TIMMessage.getTimestamp(), messageType);
                            chatC2cAdapter.addData(chatC2cBean);
                        }

                        @Override
                        public void onError(int i, String s) {
                        }
                    });
                } else if (messageType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    // Same actionType handling as in history: labels for 2, 4 and 5, and the call
                    // length for 1 when call_end is not 0.
                    contentList = new ArrayList<>();
                    byte[] customData = v2TIMMessage.getCustomElem().getData();
                    String strCustomData = new String(customData);
                    Log.e("onRecvNewMessage", "customData:" + strCustomData);
                    org.json.JSONObject jsonObject = null;
                    try {
                        jsonObject = new org.json.JSONObject(strCustomData);
                        int actionType = jsonObject.optInt("actionType");
                        if (actionType == 2) {
                            contentList.add("已取消");
                            chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), "", v2TIMMessage.getTimestamp(), messageType);
                            chatC2cAdapter.addData(chatC2cBean);
                        } else if (actionType == 1) {
                            String data = jsonObject.optString("data");
                            long callEnd = new org.json.JSONObject(data).optLong("call_end");
                            if (callEnd != 0) {
                                String timeParse = DateUtils.timeParse(callEnd * 1000);
                                contentList.add("通话时长:" + timeParse);
                                chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), "", v2TIMMessage.getTimestamp(), messageType);
                                chatC2cAdapter.addData(chatC2cBean);
                            }
                        } else if (actionType == 4) {
                            contentList.add("已拒绝");
                            chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), "", v2TIMMessage.getTimestamp(), messageType);
                            chatC2cAdapter.addData(chatC2cBean);
                        } else if (actionType == 5) {
                            contentList.add("无人接听");
                            chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), "", v2TIMMessage.getTimestamp(), messageType);
                            chatC2cAdapter.addData(chatC2cBean);
                        }

                    } catch (org.json.JSONException e) {
                        e.printStackTrace();
                    }
                } else if (messageType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    contentList = new ArrayList<>();
                    String msg = v2TIMMessage.getTextElem().getText();
                    contentList.add(msg);
                    V2TIMElem nextElem = v2TIMMessage.getTextElem().getNextElem();
                    while (nextElem != null) {
                        if (nextElem instanceof V2TIMFaceElem) {
                            byte[] data = ((V2TIMFaceElem) nextElem).getData();
                            String faceData = null;
                            try {
                                faceData = new String(data, "UTF-8");
                                contentList.add(faceData);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        } else if (nextElem instanceof V2TIMTextElem) {
                            V2TIMTextElem textElem = (V2TIMTextElem) nextElem;
                            contentList.add(textElem.getText());
                        }
                        nextElem = nextElem.getNextElem();
                    }
                    chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), "", v2TIMMessage.getTimestamp(), messageType);
                    chatC2cAdapter.addData(chatC2cBean);
                } else if (messageType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                    contentList = new ArrayList<>();
                    // Checks that the view exists before an incoming svga image plays its
                    // animation, then adds the row with the image's first URL.
                    if (iv_gif_all != null) {
                        if (v2TIMMessage.getImageElem().getImageList().get(0).getUrl().contains(".svga")) {
                            String svgaUrl = svgaUrlOf(v2TIMMessage.getImageElem().getImageList().get(0).getUrl());
                            if (svgaUrl != null && !isFinishing()) {
                                Glide.with(C2cChatActivity.this).load(svgaUrl).into(iv_gif_all);
                            }
                        }
                    }
                    chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), v2TIMMessage.getImageElem().getImageList().get(0).getUrl(), v2TIMMessage.getTimestamp(), messageType);
                    chatC2cAdapter.addData(chatC2cBean);
                } else if (messageType == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
                    v2TIMMessage.getVideoElem().getVideoUrl(new V2TIMValueCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            contentList = new ArrayList<>();
                            chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), s, v2TIMMessage.getTimestamp(), messageType);
                            chatC2cAdapter.addData(chatC2cBean);
                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });
                } else if (messageType == V2TIMMessage.V2TIM_ELEM_TYPE_FACE) {
                    contentList = new ArrayList<>();
                    try {
                        byte[] data = v2TIMMessage.getFaceElem().getData();
                        String faceData = new String(data, "UTF-8");
                        contentList.add(faceData);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    V2TIMElem nextElem = v2TIMMessage.getFaceElem().getNextElem();
                    while (nextElem != null) {
                        if (nextElem instanceof V2TIMTextElem) {
                            V2TIMTextElem textElem = (V2TIMTextElem) nextElem;
                            contentList.add(textElem.getText());
                        } else if (nextElem instanceof V2TIMFaceElem) {
                            byte[] data = ((V2TIMFaceElem) nextElem).getData();
                            String faceData = null;
                            try {
                                faceData = new String(data, "UTF-8");
                                contentList.add(faceData);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                        nextElem = nextElem.getNextElem();
                    }
                    chatC2cBean = new ChatC2cBean(v2TIMMessage.getMsgID(), v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), contentList, v2TIMMessage.isSelf(), "", v2TIMMessage.getTimestamp(), messageType);
                    chatC2cAdapter.addData(chatC2cBean);
                }
                // Scrolls to the newest row. chatC2cBean is the shared field, so this passes once
                // any path has built a row.
                if (chatC2cBean != null) {
                    if (v2TIMMessage.getUserID().equals(userId)) {
                        if (chatC2cAdapter != null && chatC2cAdapter.getData() != null && chatC2cAdapter.getData().size() > 0) {
                            if (chatRecycler != null) {
                                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) chatRecycler.getLayoutManager();
                                linearLayoutManager.scrollToPositionWithOffset(chatC2cAdapter.getData().size() - 1, 0);
                            }
                        }
                    }
                }
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);


        // Row tap handler, switching on the tapped child view.
        chatC2cAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.left_video:
                    case R.id.right_video:
                        bundle = new Bundle();
                        // imgUrl holds the media address for video, voice and image rows, so the
                        // same getter serves all three.
                        bundle.putString("video_url", chatC2cAdapter.getData().get(position).getImgUrl());
                        IntentUtil.overlay(C2cChatActivity.this, VideoPlayerOldActivity.class, bundle);
                        break;
                    // Inside a row, the left avatar belongs to the other user and opens their
                    // profile.
                    case R.id.left_user_icon:
                        bundle = new Bundle();
                        bundle.putString("type", "3");
                        bundle.putString("user_id", userId);
                        IntentUtil.overlay(C2cChatActivity.this, PersonalHomePageActivity.class, bundle);
                        break;
                    case R.id.iv_voice_left:
                    case R.id.iv_voice_right:
                        // Voice rows with an empty address are not played. The completion listener
                        // does nothing.
                        if (!TextUtils.isEmpty(chatC2cAdapter.getData().get(position).getImgUrl())) {
                            MediaPlay.playAudio(chatC2cAdapter.getData().get(position).getImgUrl(), new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                }
                            });
                        }
                        break;
                    case R.id.right_url:
                    case R.id.left_url:
                        // Passes isSelf so that seeMaxImg only answers bizType prompts sent by the
                        // other user.
                        seeMaxImg(chatC2cAdapter.getData().get(position).getImgUrl(), chatC2cAdapter.getData().get(position).isSelf());
                        break;
                    default:
                        break;
                }
            }
        });
        chatC2cAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            // Long-press on text, voice, video or image rows stores the position and shows the
            // delete popup at that view. Returning true consumes the long-press.
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.left_say_text:
                    case R.id.right_say_text:
                    case R.id.ll_voice_left:
                    case R.id.ll_voice_right:
                    case R.id.left_video:
                    case R.id.right_video:
                    case R.id.right_url:
                    case R.id.left_url:
                        longPosition = position;
                        mCirclePop.showAtAnchorView(view, 1, 0, 0, 0);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    private void setOnFaceClick(FaceChangeAdapter faceChangeAdapter) {
        // Each grid row has eight cells, item1 to item8, mapped to indexes 0 to 7 of that row. Row
        // 2 with item3 picks listListFace.get(2).get(2), the face at overall index 18. The face
        // bitmap is scaled to 40 by 40 and set as an ImageSpan over the face's name, inserted at
        // the cursor.
        faceChangeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ImageSpan imageSpan;
                SpannableString spannableString;
                // The cursor is read before the switch, so the face goes where the caret is, not
                // at the end.
                int editNowPosition = sayEdit.getSelectionStart();
                switch (view.getId()) {
                    case R.id.item1:
                        checkedBitmap = FileUtils.imageScale(listListFace.get(position).get(0).getBitmap(), 40, 40);
                        spannableString = new SpannableString(listListFace.get(position).get(0).getName());
                        imageSpan = new ImageSpan(C2cChatActivity.this, checkedBitmap);
                        spannableString.setSpan(imageSpan, 0, listListFace.get(position).get(0).getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sayEdit.getText().insert(editNowPosition, spannableString);
                        break;
                    case R.id.item2:
                        checkedBitmap = FileUtils.imageScale(listListFace.get(position).get(1).getBitmap(), 40, 40);
                        spannableString = new SpannableString(listListFace.get(position).get(1).getName());
                        imageSpan = new ImageSpan(C2cChatActivity.this, checkedBitmap);
                        spannableString.setSpan(imageSpan, 0, listListFace.get(position).get(1).getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sayEdit.getText().insert(editNowPosition, spannableString);
                        break;
                    case R.id.item3:
                        checkedBitmap = FileUtils.imageScale(listListFace.get(position).get(2).getBitmap(), 40, 40);
                        spannableString = new SpannableString(listListFace.get(position).get(2).getName());
                        imageSpan = new ImageSpan(C2cChatActivity.this, checkedBitmap);
                        spannableString.setSpan(imageSpan, 0, listListFace.get(position).get(2).getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sayEdit.getText().insert(editNowPosition, spannableString);
                        break;
                    case R.id.item4:
                        checkedBitmap = FileUtils.imageScale(listListFace.get(position).get(3).getBitmap(), 40, 40);
                        spannableString = new SpannableString(listListFace.get(position).get(3).getName());
                        imageSpan = new ImageSpan(C2cChatActivity.this, checkedBitmap);
                        spannableString.setSpan(imageSpan, 0, listListFace.get(position).get(3).getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sayEdit.getText().insert(editNowPosition, spannableString);
                        break;
                    case R.id.item5:
                        checkedBitmap = FileUtils.imageScale(listListFace.get(position).get(4).getBitmap(), 40, 40);
                        spannableString = new SpannableString(listListFace.get(position).get(4).getName());
                        imageSpan = new ImageSpan(C2cChatActivity.this, checkedBitmap);
                        spannableString.setSpan(imageSpan, 0, listListFace.get(position).get(4).getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sayEdit.getText().insert(editNowPosition, spannableString);
                        break;
                    case R.id.item6:
                        checkedBitmap = FileUtils.imageScale(listListFace.get(position).get(5).getBitmap(), 40, 40);
                        spannableString = new SpannableString(listListFace.get(position).get(5).getName());
                        imageSpan = new ImageSpan(C2cChatActivity.this, checkedBitmap);
                        spannableString.setSpan(imageSpan, 0, listListFace.get(position).get(5).getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sayEdit.getText().insert(editNowPosition, spannableString);
                        break;
                    case R.id.item7:
                        checkedBitmap = FileUtils.imageScale(listListFace.get(position).get(6).getBitmap(), 40, 40);
                        spannableString = new SpannableString(listListFace.get(position).get(6).getName());
                        imageSpan = new ImageSpan(C2cChatActivity.this, checkedBitmap);
                        spannableString.setSpan(imageSpan, 0, listListFace.get(position).get(6).getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sayEdit.getText().insert(editNowPosition, spannableString);
                        break;
                    case R.id.item8:
                        checkedBitmap = FileUtils.imageScale(listListFace.get(position).get(7).getBitmap(), 40, 40);
                        spannableString = new SpannableString(listListFace.get(position).get(7).getName());
                        imageSpan = new ImageSpan(C2cChatActivity.this, checkedBitmap);
                        spannableString.setSpan(imageSpan, 0, listListFace.get(position).get(7).getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sayEdit.getText().insert(editNowPosition, spannableString);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {
        if (data instanceof GitfBean && mUrl == "const/gift") {
            View view1 = LayoutInflater.from(C2cChatActivity.this).inflate(R.layout.pop_check_gift, null);
            Dialog dialog = DialogUtils.showBottomDialog(C2cChatActivity.this, view1);
            dialog.show();
            RecyclerView check_gift_recycler = view1.findViewById(R.id.check_gift_recycler);
            // The gift picker is a four-column grid.
            initGirdRecyclerview(check_gift_recycler, 4, false, null);
            TextView my_money = view1.findViewById(R.id.my_money);
            TextView go_money = view1.findViewById(R.id.go_money);
            go_money.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bundle = new Bundle();
                    // Opens the balance page with -1 as its balance extra.
                    bundle.putInt("balance", -1);
                    IntentUtil.overlay(C2cChatActivity.this, BalancePageActivity.class, bundle);
                }
            });
            GitfBean resultData = (GitfBean) data;
            my_money.setText(resultData.getData().getGiveMoney() + "");
            List<GitfBean.DataDTO.ListDTO> list = resultData.getData().getList();
            List<GitfBean.DataDTO.ListDTO> list2 = new ArrayList<>();
            // Only gifts with a non-empty SVGA address are offered. A list of 10 where 3 have none
            // shows 7.
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getGiftSvga())) {
                    list2.add(list.get(i));
                }
            }
            GiftAdapter giftAdapter = new GiftAdapter(R.layout.item_gift, this);
            check_gift_recycler.setAdapter(giftAdapter);
            giftAdapter.setNewData(list2);
            giftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The id comes from the filtered list, the same list the adapter shows, so
                    // positions match.
                    int id = list2.get(position).getId();
                    dialog.dismiss();
                    giveGiftList(id);
                }
            });
        } else if (data instanceof ImFeeBean && mUrl == "const/im/fee") {
            ImFeeBean imFeeBean = (ImFeeBean) data;
            // The fee answer must hold at least two entries: index 0 is voice and index 1 is
            // video.
            voicePrice = imFeeBean.getData().get(0).getMsg();
            videoPrice = imFeeBean.getData().get(1).getMsg();
        } else if (data instanceof GitfBean && mUrl == "other_user/gift/give") {
        } else if (data instanceof IsFocusBean && mUrl == "other_user/isFocus") {
            IsFocusBean bean = (IsFocusBean) data;
            isFoucs = bean.getData();
            // Also used as the follow button's state. 0 shows the white "follow" style and any
            // other value the purple "followed" style.
            if (isFoucs == 0) {
                follow.setTextColor(Color.WHITE);
                follow.setBackgroundResource(R.drawable.bg_common);
                follow.setText("关注");
            } else {
                follow.setTextColor(Color.parseColor("#9E76FF"));
                follow.setBackgroundResource(R.drawable.follow_bg);
                follow.setText("已关注");
            }
        } else if (data instanceof FocusResultBean && mUrl == "other_user/focus/v2") {
            isFoucs = 1;
            follow.setTextColor(Color.parseColor("#9E76FF"));
            follow.setBackgroundResource(R.drawable.follow_bg);
            follow.setText("已关注");
        } else if (data instanceof FocusResultBean && mUrl == "other_user/unFocus") {
            isFoucs = 0;
            follow.setTextColor(Color.WHITE);
            follow.setBackgroundResource(R.drawable.bg_common);
            follow.setText("关注");
        } else if (data instanceof ImTimeBean && mUrl == "other_user/im/time") {
            ImTimeBean resultData = (ImTimeBean) data;
            // Zero or negative time shows a low-balance toast. Otherwise a call starts through
            // TUICallKit with the media chosen by trtc.
            if (resultData.getData().getTime() <= 0) {
                ToastUtil.showToast("陌币不足,请充值");
            } else {
                if (trtc == 0) {
                    TUICallKit.createInstance(this).call(userId, TUICallDefine.MediaType.Audio);
                } else {
                    TUICallKit.createInstance(this).call(userId, TUICallDefine.MediaType.Video);
                }
            }
        }
    }

    private void giveGiftList(int id) {
        // Gives one gift of the chosen id to the other user with source 1, then checks the code in
        // the JSON answer. Code 0 refreshes the header, and 9005 offers the recharge screen. Other
        // codes are ignored, and text that is not JSON throws JSONException from onSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("token", USER_TOKEN);
        Map<String, Object> child_map = new HashMap<>();
        child_map.put("constGiftId", id);
        child_map.put("userCode", userId);
        child_map.put("num", 1);
        child_map.put("source", 1);
        RetrofitUtils.getInstance().postNews("other_user/gift/give", map, child_map, ParameterUtils.putParameter(child_map)).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
            @Override
            public void onSuccess(String s) throws org.json.JSONException {
                Log.e("onSuccess1", s);
                org.json.JSONObject jsonObject = new org.json.JSONObject(s);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    getImInfo(userId);
                } else if (code == 9005) {
                    View view1 = LayoutInflater.from(C2cChatActivity.this).inflate(R.layout.pop_say_notice, null);
                    Dialog dialog = DialogUtils.showCenterDialog(C2cChatActivity.this, view1);
                    dialog.show();
                    TextView go_relaname = view1.findViewById(R.id.go_relaname);
                    TextView close_pop = view1.findViewById(R.id.close_pop);
                    go_relaname.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            IntentUtil.overlay(C2cChatActivity.this, RechargeHomeActivity.class);
                        }
                    });
                    close_pop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onError(String desc) {
                Log.e("zzz", "error:" + desc);
            }
        });
    }

    private void getPropShow() {
        // Called when a send fails with 120001. Loads offer data and shows a dialog that cannot be
        // cancelled, with two options, the first one preselected. Tapping an option selects it and
        // clears the other.
        RetrofitUtils.getInstance().createReq(RequestApi.class).getPropShow().enqueue(new Callback<HomePropShowBean>() {
            @Override
            public void onResponse(Call<HomePropShowBean> call, Response<HomePropShowBean> response) {
                HomePropShowBean body = response.body();
                if (body == null) return;
                if (body.getCode() == 0) {
                    View view = LayoutInflater.from(C2cChatActivity.this).inflate(R.layout.pop_prop_show, null);
                    Dialog bgSetDialog = DialogUtils.showCenterDialog(C2cChatActivity.this, view);
                    bgSetDialog.setCancelable(false);
                    bgSetDialog.show();
                    TextView tv_month_price = view.findViewById(R.id.tv_month_price);
                    TextView tv_free_price = view.findViewById(R.id.tv_free_price);
                    TextView tv_goddess_name = view.findViewById(R.id.tv_goddess_name);
                    TextView tv_free_name = view.findViewById(R.id.tv_free_name);
                    ImageView iv_close = view.findViewById(R.id.iv_close);
                    ImageView iv_buy = view.findViewById(R.id.iv_buy);
                    RelativeLayout rl_show1 = view.findViewById(R.id.rl_show1);
                    RelativeLayout rl_show2 = view.findViewById(R.id.rl_show2);
                    rl_show1.setSelected(true);
                    rl_show1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rl_show1.setSelected(true);
                            rl_show2.setSelected(false);
                        }
                    });
                    rl_show2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rl_show1.setSelected(false);
                            rl_show2.setSelected(true);
                        }
                    });
                    tv_month_price.setText(body.getData().getAndroidChatAll());
                    tv_free_price.setText(body.getData().getAndroidChatAllForever());
                    tv_goddess_name.setText(body.getData().getTip2());
                    tv_free_name.setText(body.getData().getTip4());
                    TextView tv_time = view.findViewById(R.id.tv_time);
                    // A tip7 of 0 shows tip5 as static text. Otherwise a countdown of tip7 seconds
                    // runs, so 90 gives 90,000 ms, and each one-second tick shows tip6 followed by
                    // the formatted time left.
                    if (body.getData().getTip7() == 0) {
                        tv_time.setText(body.getData().getTip5());
                    } else {
                        timerCard = new CountDownTimer(body.getData().getTip7() * 1000, 1000) {
                            @Override
                            public void onTick(long l) {
                                String s = DateUtils.FormatMiss(l);
                                tv_time.setText(body.getData().getTip6() + s);
                            }

                            @Override
                            public void onFinish() {

                            }
                        };
                        timerCard.start();
                    }
                    iv_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closing with isTryAgain equal to 1 opens the second offer through
                            // limitTwo.
                            if (body.getData().getIsTryAgain() == 1) {
                                limitTwo();
                            }
                            bgSetDialog.dismiss();
                        }
                    });
                    iv_buy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the VIP screen for a result, so returning from it calls
                            // limitTwo in onActivityResult.
                            IntentUtil.startForResult(C2cChatActivity.this, VipCenterActivity.class, REQUEST_CODE_HOME);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<HomePropShowBean> call, Throwable t) {
                ToastUtil.showToast(t.getMessage());
            }
        });
    }

    private void limitTwo() {
        // Second offer from the limitTwo endpoint, with the same layout, selection and countdown.
        // Close only dismisses, and buy opens the VIP screen without waiting for a result, so
        // nothing follows it.
        RetrofitUtils.getInstance().createReq(RequestApi.class).limitTwo().enqueue(new Callback<HomePropShowBean>() {
            @Override
            public void onResponse(Call<HomePropShowBean> call, Response<HomePropShowBean> response) {
                HomePropShowBean body = response.body();
                if (body == null) return;
                if (body.getCode() == 0) {
                    View view = LayoutInflater.from(C2cChatActivity.this).inflate(R.layout.pop_prop_show, null);
                    Dialog bgSetDialog = DialogUtils.showCenterDialog(C2cChatActivity.this, view);
                    bgSetDialog.setCancelable(false);
                    bgSetDialog.show();
                    TextView tv_month_price = view.findViewById(R.id.tv_month_price);
                    TextView tv_free_price = view.findViewById(R.id.tv_free_price);
                    TextView tv_goddess_name = view.findViewById(R.id.tv_goddess_name);
                    TextView tv_free_name = view.findViewById(R.id.tv_free_name);
                    ImageView iv_close = view.findViewById(R.id.iv_close);
                    ImageView iv_buy = view.findViewById(R.id.iv_buy);
                    RelativeLayout rl_show1 = view.findViewById(R.id.rl_show1);
                    RelativeLayout rl_show2 = view.findViewById(R.id.rl_show2);
                    rl_show1.setSelected(true);
                    rl_show1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rl_show1.setSelected(true);
                            rl_show2.setSelected(false);
                        }
                    });
                    rl_show2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rl_show1.setSelected(false);
                            rl_show2.setSelected(true);
                        }
                    });
                    tv_month_price.setText(body.getData().getAndroidChatAll());
                    tv_free_price.setText(body.getData().getAndroidChatAllForever());
                    tv_goddess_name.setText(body.getData().getTip2());
                    tv_free_name.setText(body.getData().getTip4());
                    TextView tv_time = view.findViewById(R.id.tv_time);
                    if (body.getData().getTip7() == 0) {
                        tv_time.setText(body.getData().getTip5());
                    } else {
                        // Shares timerCard with the first dialog. onDestroy cancels whichever
                        // timer was assigned last.
                        timerCard = new CountDownTimer(body.getData().getTip7() * 1000, 1000) {
                            @Override
                            public void onTick(long l) {
                                String s = DateUtils.FormatMiss(l);
                                tv_time.setText(body.getData().getTip6() + s);
                            }

                            @Override
                            public void onFinish() {

                            }
                        };
                        timerCard.start();
                    }
                    iv_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bgSetDialog.dismiss();
                        }
                    });
                    iv_buy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentUtil.overlay(C2cChatActivity.this, VipCenterActivity.class);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<HomePropShowBean> call, Throwable t) {
                ToastUtil.showToast(t.getMessage());
            }
        });
    }

    @Override
    public void RequestError(String str, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {
        if (data instanceof ErrorBean) {
            ErrorBean bean = (ErrorBean) data;
            int typeCode = Integer.parseInt(bean.getCode());
            if (typeCode < 20000) {
                ToastUtil.showToast(bean.getMsg());
            } else if (typeCode >= 20000 && typeCode < 40000) {
                PopupWindow popupWindow = PopUtils.getInstance(this, R.layout.request_data_error, this);
                // The message text is filled only when the popup exists and is not already
                // showing.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    TextView warn_msg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    warn_msg.setText(bean.getMsg());
                }
            }
        }
    }

    @Override
    protected void presenter() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isFirstPulling = true;
        getHistoryData();
    }

    @Override
    public void vibrator() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            AppManager.getManager().finishAllActivity();
            IntentUtil.overlay(C2cChatActivity.this, LoginActivity.class);
            SpUtil.putString(C2cChatActivity.this, "user_token", "");
            SpUtil.putString(C2cChatActivity.this, "user_id", "");
            SpUtil.putString(C2cChatActivity.this, "realPerson", "");
            SpUtil.putString(C2cChatActivity.this, "user_header", "");
            SpUtil.putString(C2cChatActivity.this, "birthday", "");
            SpUtil.putString(C2cChatActivity.this, "education", "");
            SpUtil.putString(C2cChatActivity.this, "income", "");
            SpUtil.putString(C2cChatActivity.this, "address", "");
        } else {
            getFriendsInfo();
        }
    }

    private void getFriendsInfo() {
        // Clears the unread count for the conversation id built as c2c_ plus userId. Only error
        // 9523 produces a toast, saying the network connection timed out.
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("c2c_" + userId, 0, 0, new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
                if (i == 9523) {
                    ToastUtil.showToast("网络连接超时");
                }
            }

            @Override
            public void onSuccess() {
            }
        });
        List<String> strings = new ArrayList<>();
        strings.add(userId);
        V2TIMManager.getFriendshipManager().getFriendsInfo(strings, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                if (v2TIMFriendInfoResults != null && v2TIMFriendInfoResults.size() > 0) {
                    V2TIMFriendInfo v2TIMFriendInfo = v2TIMFriendInfoResults.get(0).getFriendInfo();
                    // A non-empty friend remark names the other user in both the title and the
                    // header. Otherwise nickName from the intent is used, and remark is set to
                    // match either way.
                    if (!StringUtils.isEmpty(v2TIMFriendInfo.getFriendRemark())) {
                        nickNameText.setText(v2TIMFriendInfo.getFriendRemark());
                        nick_name_right.setText(v2TIMFriendInfo.getFriendRemark());
                        remark = v2TIMFriendInfo.getFriendRemark();
                    } else {
                        nickNameText.setText(nickName);
                        nick_name_right.setText(nickName);
                        remark = nickName;
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                Log.e("zzz", "re:" + i + ":" + s);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) timer.cancel();
        if (timerNet != null) timerNet.cancel();
        if (timerCard != null) timerCard.cancel();
        TUICallEngine.createInstance(this).removeObserver(observer);
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
    }


    /**
     * Error 120001 shows a low-balance toast and brings back the money bar. When a call begins, a
     * two-second delay runs, the room time is then asked for with trtc and the room's int id, and
     * a countdown of that many minutes hangs the call up with a toast.
     */
    private TUICallObserver observer = new TUICallObserver() {
        @Override
        public void onError(int code, String msg) {
            super.onError(code, msg);
            if (code == 120001) {
                ToastUtil.showToast("陌币不足,请充值");
                ll_message_money.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onCallBegin(TUICommonDefine.RoomId roomId, TUICallDefine.MediaType callMediaType, TUICallDefine.Role callRole) {
            super.onCallBegin(roomId, callMediaType, callRole);
            // Used as a two-second delay: the ticks do nothing and the work runs in onFinish.
            timerNet = new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Uses the trtc field, which holds the last choice made in this screen's call
                    // dialog, or 0 if none was made.
                    RetrofitUtils.getInstance().createReq(RequestApi.class).getRoomTime(trtc, roomId.intRoomId).enqueue(new Callback<RoomTimeBean>() {
                        @Override
                        public void onResponse(Call<RoomTimeBean> call, Response<RoomTimeBean> response) {
                            RoomTimeBean body = response.body();
                            if (body == null) return;
                            if (body.getCode() == 0) {
                                long time = body.getData().getTime();
                                // The time is in minutes and turned into milliseconds: 3 gives 3 *
                                // 60 * 1000 = 180,000 ms. It is a long, so the product does not
                                // overflow.
                                timer = new CountDownTimer(time * 60 * 1000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {

                                    }

                                    @Override
                                    public void onFinish() {
                                        TUICallEngine.createInstance(C2cChatActivity.this).hangup(new TUICommonDefine.Callback() {
                                            @Override
                                            public void onSuccess() {
                                                Toast.makeText(C2cChatActivity.this, "陌币不足,通话已挂断", Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onError(int i, String s) {

                                            }

                                        });
                                    }
                                };
                                timer.start();
                            }
                        }

                        @Override
                        public void onFailure(Call<RoomTimeBean> call, Throwable t) {
                            NetInfo.ErrorInfo(t.getMessage());
                        }
                    });
                }
            };
            timerNet.start();
        }
    };
}
