/*
 * Shows the emotion square home screen: a two-column grid of hot subjects above a paged,
 * pull-to-refresh feed of topic posts, with share, like, delete, say-hi, image preview and video
 * actions on each post. Every server call goes through the inherited presenter's postData or
 * requestString with a path string, and every answer comes back to RequestSuccess,
 * RequestErrorBean or RequestError, which branch on the result type plus that same path. Fields
 * such as clickedPosition, likePosition, deletePosition, squareId, shareTarget and shareChannel
 * are written when a click sends a request and read later when its answer arrives. The
 * isRefreshing and isLoadingMore flags keep refresh and load-more apart and tell the feed answer
 * whether to replace or append rows. User gender and avatar border come from a separate Retrofit
 * call and gate the release button.
 */
package com.aldavio.feature.square.ui.emotion;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.aldavio.aldavio_social_app_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.HotSubjectBean;
import com.aldavio.core.base.bean.HotTopicDeatilsListBean;
import com.aldavio.core.base.bean.NullBean;
import com.aldavio.core.base.bean.PublicIntergeBean;
import com.aldavio.core.base.bean.SayBean;
import com.aldavio.core.base.bean.SayHiPopBean;
import com.aldavio.core.base.bean.ShareInfoBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.activity.ImageLookActivity;
import com.aldavio.core.ui.adapter.HotAdapter;
import com.aldavio.core.ui.bean.ImageViewInfo;
import com.aldavio.core.ui.bean.SystemContractBean;
import com.aldavio.core.ui.util.AnalyseJson;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.DouyinShare;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.util.KuaiShare;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.core.ui.util.RefreshInitUtils;
import com.aldavio.core.ui.util.WxShareUtils;
import com.aldavio.feature.square.adapter.HotSubjectAdapter;
import com.aldavio.feature.square.api.SquareApi;
import com.aldavio.feature.square.base.SquareBaseActivity;
import com.aldavio.feature.square.mvp.presenter.SquarePresenter;
import com.aldavio.feature.square.util.SquareParameterUtils;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ParamUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered with ARouter under this path, so other modules can open the screen by route string
 * without referring to the class.
 */
@Route(path = "/square/emotion/home")
public class EmotionalHomeActivity extends SquareBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    public ImageView backButton;
    /**
     * Handed to HotAdapter as its starting rows; later changes go through topicAdapter.updateData
     * with fresh lists, so the answer handlers read current rows from topicAdapter.getData()
     * instead of from this field.
     */
    public final ArrayList<HotTopicDeatilsListBean.DataDTO> topicList = new ArrayList<>();

    public ImageView searchButton;
    public HotSubjectAdapter subjectAdapter;
    public TextView unreadBadge;
    public ImageView releaseButton;
    public HotAdapter topicAdapter;

    // 用户性别（-1 表示尚未获取）
    public int userGender = -1;
    // 用户是否设置了头像框
    public boolean hasAvatarBorder = false;


    /**
     * Rebuilt on every subject tag tap and passed straight to the list details screen; nothing
     * else reads it afterwards.
     */
    public Bundle pendingBundle;
    /**
     * Row index captured when the delete confirm is tapped; the delete answer removes this row
     * only if it is still inside the current list size.
     */
    public int deletePosition;
    /**
     * Row index of the latest like or unlike tap; both the like and cancel-like answers update
     * whichever row this holds when they arrive.
     */
    public int likePosition;

    /**
     * Set together with shareChannel by each share dialog button; it tells apart buttons that send
     * the same channel, for example qqFriend and qqSpace both send qq.
     */
    public String shareTarget;
    /**
     * Sent to the server as the share target and checked again when the share info answer arrives;
     * the WeChat branches test only this value, the QQ, Douyin and Kuaishou branches test it
     * together with shareTarget.
     */
    public String shareChannel;
    /**
     * Used both as the first page number on refresh and as the starting index of the image
     * preview.
     */
    public static final int NO_VALUE = 0;

    public RecyclerView topicRecycler;
    /**
     * Row of the latest item tap or share tap; the extended content answer is matched against this
     * row, and the Douyin and Kuaishou daily shares pass this row's data.
     */
    public int clickedPosition;
    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the activity is started; an OK result from the notice screen reloads the feed from
     * the start by passing an empty lastId.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    if (result != null) {
                        requestTopicSquareList("");
                    }
                }

            }
    );
    public RecyclerView subjectRecycler;
    public MaterialHeader refreshHeader;
    public SmartRefreshLayout refreshLayout;
    public TextView titleView;
    /**
     * Cursor sent with load-more requests; set from every non-empty feed page and left unchanged
     * when a page comes back empty.
     */
    public String lastId;
    /**
     * Post id from the latest chat tap; the say-hi info request sends it, and createSmallWorld
     * reuses it when the user confirms that dialog.
     */
    public int squareId;
    /**
     * Assigned anew through Tencent.createInstance for each QQ or Qzone share, with shareListener receiving the
     * outcome.
     */
    public Tencent tencent;
    /**
     * Turns every QQ or Qzone share outcome into a toast and does nothing else.
     */
    public final IUiListener shareListener = new DefaultUiListener(){

        // Override of DefaultUiListener.onWarning; it only shows a hint asking for QQ storage access.
        @Override
        public void onWarning(int code) {
            ToastUtil.showCustomToast("请授权QQ访问存储权限");
        }

        @Override
        public void onComplete(Object o) {
            ToastUtil.showCustomToast("分享成功");
        }

        @Override
        public void onError(UiError e) {
            ToastUtil.showCustomToast("分享失败，请重试");
        }

        @Override
        public void onCancel() {
            ToastUtil.showCustomToast("已取消分");
        }
    };
    /**
     * True from onLoadMore until finishRefreshing; while set, onRefresh ends its spinner at once
     * and sends nothing.
     */
    public boolean isLoadingMore;
    /**
     * True from onRefresh until finishRefreshing; while set, onLoadMore ends its footer at once
     * and sends nothing, and the feed answer replaces the list.
     */
    public boolean isRefreshing;

    @Override
    public int initLayout() {
        return R.layout.activity_emotional_home;
    }

    @Override
    public void presenter() {

    }


    /**
     * Builds the header and body maps with the user token through ParamUtils.putParam
     * and posts them; RequestSuccess accepts only a HotSubjectBean on this exact path and diffs it
     * into subjectAdapter.
     */
    private void requestHotTopics() {
        HashMap<String, String> headerParams = new HashMap<>();
        HashMap<String, Object> params = ParamUtils.putParam(headerParams, "token", USER_TOKEN);
        mPresenter.postData("/v2/topic/list/hot", headerParams, null,
                SquareParameterUtils.buildJsonRequestBody(params), HotSubjectBean.class);
    }

    /**
     * Asks whether the user has new notices; the PublicIntergeBean answer drives the unread badge
     * in RequestSuccess.
     */
    private void requestUnreadNotice() {
        HashMap<String, String> headerParams = new HashMap<>();
        HashMap<String, Object> params = ParamUtils.putParam(headerParams, "token", USER_TOKEN);
        mPresenter.postData("/v2/small_world/hasNew", headerParams, null,
                SquareParameterUtils.buildJsonRequestBody(params), PublicIntergeBean.class);
    }



    /**
     * Fires four independent requests whose answers may come back in any order; three are routed
     * by type and path in RequestSuccess, while fetchUserInfo updates the gender fields in its own
     * callback.
     */
    @Override
    public void initData() {
        requestUnreadNotice();
        requestHotTopics();
        requestTopicSquareList("");
        fetchUserInfo();
    }

    @Override
    public void initView() {


        findViewById(R.id.back_button).setOnClickListener(this::onViewClick);
        findViewById(R.id.search_button).setOnClickListener(this::onViewClick);
        findViewById(R.id.release_button).setOnClickListener(this::onViewClick);
        findViewById(R.id.notice_border).setOnClickListener(this::onViewClick);
        findViewById(R.id.topicAll).setOnClickListener(this::onViewClick);
        titleView = findViewById(R.id.title);
        subjectRecycler = findViewById(R.id.subject_recycler);
        refreshLayout = findViewById(R.id.smart_refresh_layout);
        refreshHeader = findViewById(R.id.refresh_header);
        BallPulseFooter footer = findViewById(R.id.refresh_footer);
        searchButton = findViewById(R.id.search_button);
        backButton = findViewById(R.id.back_button);
        topicRecycler = findViewById(R.id.recycler_view);
        releaseButton = findViewById(R.id.release_button);
        unreadBadge =  findViewById(R.id.unread_badge);
        ButtonUtils.postAction(30,releaseButton);
         ButtonUtils.postAction(30,searchButton);
        ButtonUtils.postAction(30,backButton);
        RefreshInitUtils.initRefreshLayout(refreshLayout,refreshHeader);
        // This activity itself handles both the load-more and refresh callbacks of the layout.
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        topicRecycler.setLayoutManager(new LinearLayoutManager(this));
        topicRecycler.setItemAnimator(new DefaultItemAnimator());

        // 设置标题
        titleView.setText("情感小世界");

        // Hot subjects are shown in a two-column grid through the base class helper.
        initGirdRecyclerview(subjectRecycler, 2,false,null);
        subjectAdapter=new HotSubjectAdapter();
        subjectRecycler.setAdapter(subjectAdapter);
        subjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A null subject row opens nothing.
                if (null == subjectAdapter.getData().get(position)){
                    return;
                }
                Bundle bundle = new Bundle();
                // The numeric subject id is turned into a string by appending an empty string,
                // which is how the details screen receives it.
                bundle.putString("topicId",subjectAdapter.getData().get(position).getId()+"");
                IntentUtil.openActivityWithBundle(EmotionalHomeActivity.this,EmotionListDetailsActivity.class,bundle);
            }
        });
        topicAdapter=new HotAdapter(this,topicList);
        topicRecycler.setAdapter(topicAdapter);
        topicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickedPosition = position;
                // Posts with an extended content URL fetch that content first, and RequestSuccess
                // opens the details screen once the body returns; other posts open details at once
                // with only the row data.
                if (null!= topicAdapter.getData().get(position).getContentExtendUrl()){
                    requestContentExtend(topicAdapter.getData().get(position).getContentExtendUrl());
                }else {
                    HotTopicDeatilsListBean.DataDTO dto = topicAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("dataDTO", dto);
                    IntentUtil.openActivityWithBundle(EmotionalHomeActivity.this, EmotionDetailsActivity.class, bundle);
                }
            }
        });
        topicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child taps inside a post row are routed by the view id that was tapped.
                if (view.getId() == R.id.rl_listlike) {
                    pendingBundle = new Bundle();
                    pendingBundle.putString("topicId", topicAdapter.getData().get(position).getTopicId()+"");
                    IntentUtil.openActivityWithBundle(EmotionalHomeActivity.this, EmotionListDetailsActivity.class, pendingBundle);

                }else if (view.getId() == R.id.tv_topic_label) {
                      // Recorded so a Douyin or Kuaishou daily share can later pass this row to
                      // its dialog.
                      clickedPosition = position;
                    int id = topicAdapter.getData().get(position).getId();
                    String cacheInviteCode = SpUtil.getString(EmotionalHomeActivity.this, "inviteCode","");
                    SystemContractBean.DataDTO dataDTO = AnalyseJson.loadSystemContract(EmotionalHomeActivity.this);
                    if (null == dataDTO || null == dataDTO.getH5TopicSquareShareUrl())
                    {
                        ToastUtil.showCustomToast("分享配置获取失败");
                        return;
                    }
                    // Copy link is the configured share URL followed by the post id and the cached
                    // invite code, for example id 42 with code AB appends 42&inviteCode=AB to the
                    // base URL.
                    String shareUrl = dataDTO.getH5TopicSquareShareUrl()+id+"&inviteCode="+cacheInviteCode;
                    View shareLayoutView = LayoutInflater.from(EmotionalHomeActivity.this).inflate(R.layout.dialog_share_layout, null);
                    LinearLayout weChatLayout = shareLayoutView.findViewById(R.id.wechat_layout);
                    LinearLayout weChatCircleLayout = shareLayoutView.findViewById(R.id.wechat_circle_layout);
                    LinearLayout qqLayout = shareLayoutView.findViewById(R.id.qq_layout);
                    LinearLayout qzoneLayout = shareLayoutView.findViewById(R.id.qzone_layout);
                    LinearLayout dyLayout = shareLayoutView.findViewById(R.id.dy_layout);
                    LinearLayout dayTime = shareLayoutView.findViewById(R.id.day_time);
                    LinearLayout ksLayout = shareLayoutView.findViewById(R.id.ks_layout);
                    LinearLayout ksDayTime = shareLayoutView.findViewById(R.id.ks_day_time);
                    LinearLayout copyLayout = shareLayoutView.findViewById(R.id.copy_layout);
                    ImageView backButton2 = shareLayoutView.findViewById(R.id.back_button2);
                     // 底部弹出
                    Dialog shareDialog = DialogUtils.showBottomDialog(shareLayoutView, EmotionalHomeActivity.this);
                    // The dialog is shown before its listeners are attached; every platform button
                    // closes it through requestShareInfo.
                    shareDialog.show();
                    backButton2.setOnClickListener(v -> {
                        shareDialog.dismiss();
                    });
                      // Each platform button stores its target and channel, then requestShareInfo
                      // posts the channel and closes the dialog; the actual share runs later in
                      // RequestSuccess when the share info arrives.
                      weChatLayout.setOnClickListener(v -> {
                          shareTarget = "wxFriend";
                          shareChannel = "wxFriend";
                          requestShareInfo(id,shareChannel,shareDialog);
                      });

                     // The channel sent here is wxCycle while the target is wxCircle;
                     // RequestSuccess picks the WeChat branch by the channel value, so both
                     // strings must stay as they are.
                     weChatCircleLayout.setOnClickListener(v -> {
                         shareTarget = "wxCircle";
                         shareChannel = "wxCycle";
                         requestShareInfo(id,shareChannel,shareDialog);
                     });

                      qqLayout.setOnClickListener(v -> {
                          shareTarget = "qqFriend";
                          shareChannel = "qq";
                          requestShareInfo(id,shareChannel,shareDialog);
                      });

                    // Qzone sends the same qq channel as QQ friends, so only shareTarget decides
                    // which QQ call is made.
                    qzoneLayout.setOnClickListener(v -> {
                        shareTarget = "qqSpace";
                        shareChannel = "qq";
                        requestShareInfo(id,shareChannel,shareDialog);
                    });


                    dyLayout.setOnClickListener(v -> {
                        shareTarget = "dyFriend";
                        shareChannel = "dy";
                        requestShareInfo(id,shareChannel,shareDialog);
                    });

                    // The Douyin daily share still fetches share info, but its branch in
                    // RequestSuccess only needs that data to be non-null and then passes the
                    // clicked row instead.
                    dayTime.setOnClickListener(v -> {
                        shareTarget = "dyDay";
                        shareChannel = "dy";
                        requestShareInfo(id,shareChannel,shareDialog);
                    });

                    ksLayout.setOnClickListener(v -> {
                        shareTarget = "kuaishouFriend";
                        shareChannel = "kuaishou";
                        requestShareInfo(id,shareChannel,shareDialog);
                    });

                    ksDayTime.setOnClickListener(v -> {
                        shareTarget = "kuaishouDay";
                        shareChannel = "kuaishou";
                        requestShareInfo(id,shareChannel,shareDialog);
                    });

                    // Copying needs no server call; it puts shareUrl on the clipboard and leaves
                    // the dialog open.
                    copyLayout.setOnClickListener(v -> {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("shareUrl",shareUrl);
                        clipboard.setPrimaryClip(clip);
                        ToastUtil.showCustomToast("复制成功");
                    });




                }
                else if (view.getId() == R.id.item_more_im) {
                    HotTopicDeatilsListBean.DataDTO dataDTO = topicAdapter.getData().get(position);
                    String userCode = dataDTO.getUserCode();
                    // Kept in a field because the say-hi confirm button, shown only after the info
                    // answer arrives, creates the small world from squareId instead of from this
                    // row.
                    squareId = topicAdapter.getData().get(position).getId();
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("token", getTokenForSayHi());
                        HashMap<String, Object> params = new HashMap<String, Object>();
                        params.put("squareId", squareId);
                        ((SquarePresenter) getPresenterForSayHiInfo()).postData("/v2/small_world/getInfo", map, params,
                                SquareParameterUtils.buildJsonRequestBody(params), SayHiPopBean.class);

                }

                else if (view.getId() == R.id.item_del) {
                    // Center confirmation dialog; no delete request is sent until confirm is
                    // tapped.
                    View aboutDialog = LayoutInflater.from(EmotionalHomeActivity.this).inflate(R.layout.dialog_refresh, null);
                    Dialog dialog = DialogUtils.showCenterDialog(aboutDialog, EmotionalHomeActivity.this);
                    dialog.show();
                    TextView confirm = aboutDialog.findViewById(R.id.confirm);
                    TextView cancel_btn = aboutDialog.findViewById(R.id.cancel_btn);
                    cancel_btn.setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                    confirm.setOnClickListener(v -> {
                      // Reads the post id at confirm time from the position captured when the
                      // dialog opened.
                      int id = topicAdapter.getData().get(position).getId();
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("token", USER_TOKEN);
                        HashMap<String, Object> params = new HashMap<String, Object>();
                        params.put("squareId", id);
                        mPresenter.postData("/v2/topic/square/delete", map, params,
                                SquareParameterUtils.buildJsonRequestBody(params), NullBean.class);
                        // Stored after the request is posted; the delete answer uses it to remove
                        // the row from a copy of the list.
                        deletePosition = position;
                        dialog.dismiss();
                    });
                }
                else if (view.getId() == R.id.tv_like) {
                    // Repeated fast taps on the like button are dropped before any request is
                    // sent.
                    if (ButtonUtils.isFastDoubleClick(R.id.like_tv)) {
                        return;
                    }
                    likePosition = position;
                    // A like value of 0 sends a like, 1 sends a cancel-like, and any other value
                    // sends nothing.
                    int flag = topicAdapter.getData().get(position).getLike();
                    if (flag == 0) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("token", getTokenForLike());
                        HashMap<String, Object> params = new HashMap<String, Object>();
                        params.put("squareId", topicAdapter.getData().get(position).getId());
                        ((SquarePresenter) getPresenterForLike()).postData("/v2/topic/square/like", map, params,
                                SquareParameterUtils.buildJsonRequestBody(params), NullBean.class);

                    } else if (flag == 1) {

                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("token", getTokenForCancelLike());
                        HashMap<String, Object> params = new HashMap<String, Object>();
                        params.put("squareId", topicAdapter.getData().get(position).getId());
                        ((SquarePresenter) getPresenterForCancelLike()).postData("/v2/topic/square/cancellike", map, params,
                                SquareParameterUtils.buildJsonRequestBody(params), NullBean.class);
                    }
                }
                else if (view.getId() == R.id.inform_tv || view.getId() == R.id.first_img) {
                    // 这两个控件点击后不做处理
                } else if (view.getId() == R.id.item_one || view.getId() == R.id.item_two || view.getId() == R.id.item_trd) {
                   // Images come as one comma-separated string; empty pieces are skipped, so
                   // "a.jpg,,b.jpg" gives two preview entries.
                   String imgPath =topicAdapter.getData().get(position).getImgs();
                    if (imgPath == null || imgPath.isEmpty()) {
                        return;
                    }
                    List<ImageViewInfo> imgLists = new ArrayList<>();
                    String[] img = imgPath.split(",");
                    for (int i = 0; i < img.length; i++) {
                        if (img[i] !=null&&!img[i].isEmpty()){
                            ImageViewInfo imageInfo = new ImageViewInfo();
                            imageInfo.setUrl(img[i]);
                            imgLists.add(imageInfo);
                        }

                    }
                    // The preview opens only when at least one non-empty URL remains, and single
                    // mode is used when there is just one image.
                    if (!imgLists.isEmpty()) {
                        GPreviewBuilder.from(EmotionalHomeActivity.this)
                                .to(ImageLookActivity.class)     //设置跳转的目标界面
                                .setData(imgLists)           //设置图片路径集合
                                .setSingleFling(true)
                                .setSingleShowType(imgLists.size() <= 1)
                                .setCurrentIndex(NO_VALUE)            //设置默认展示第几张
                                .setType(GPreviewBuilder.IndicatorType.Number)   //设置指示器样式
                                .start();
                    }
                } else if (view.getId() == R.id.videoIv) {
                    // The video URL is passed in a Bundle to the video player route.
                    Bundle bundle = new Bundle();
                    bundle.putString("video_url", topicAdapter.getData().get(position).getVideo());
                    ARouter.getInstance()
                            .build("/square/video_player")
                            .with(bundle)
                            .navigation(EmotionalHomeActivity.this);
                }
            }
        });

    }

    /**
     * Fetches the raw body at url as text; RequestSuccess matches the answer to the clicked row by
     * comparing request_url with that row's extended content URL.
     */
    private void requestContentExtend(String url) {
        HashMap<String, String> headerParams = new HashMap<>();
        HashMap<String, Object> params = ParamUtils.putParam(headerParams, "token", USER_TOKEN);
        mPresenter.getData(url, headerParams, null);
    }

    /**
     * Both adapters are given empty lists before the base class tears the screen down.
     */
    @Override
    public void onDestroy() {
        if (topicAdapter != null) {
            topicAdapter.setNewData(new ArrayList<>());
        }
        if (subjectAdapter != null) {
            subjectAdapter.setNewData(new ArrayList<>());
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shared click handler for the back, search, release, notice and all-topics views bound in
     * initView.
     */
    public  void onViewClick(View v) {
        if (v.getId() == R.id.notice_border) {
            // 查看我的消息
            Intent notice = new Intent(this, SayNoticeActivity.class);
            // Opened through resultLauncher so an OK result reloads the feed.
            resultLauncher.launch(notice);
        } else if (v.getId() == R.id.back_button) {
             AppManager.getInstance().finishActivity(this);
        } else if (v.getId() == R.id.search_button) {
            if (ButtonUtils.isFastDoubleClick(R.id.search_button)) {
                return;
            }
            IntentUtil.openActivity(this, EmotionSearchActivity.class);
        } else if (v.getId() == R.id.release_button) {
            // A gender of -1 means the profile has not arrived; the tap only starts another fetch,
            // so the user must tap again once it completes.
            if (userGender == -1) {
                fetchUserInfo();
                return;
            }
            // 性别为 0 且未设置头像框时拦截发布
            if (userGender == 0 && !hasAvatarBorder) {
                ToastUtil.showCustomToast("会员解锁，不错过每一场温柔邂逅！");
                return;
            }
            // Reached when gender is known and is not 0, or is 0 with an avatar border set.
            IntentUtil.openActivity(this, EmotionReleaseActivity.class);
        } else if (v.getId() == R.id.topicAll) {
            IntentUtil.openActivity(this, EmotionTopicAllActivity.class);
        }
    }

    /**
     * Ends whichever indicator is active and clears its flag; it is called after every feed answer
     * and from both error callbacks, so an error also stops the spinner.
     */
    private void finishRefreshing() {
        if (isRefreshing) {
            refreshLayout.finishRefresh();
            isRefreshing = false;
        }
        if (isLoadingMore) {
            refreshLayout.finishLoadMore();
            isLoadingMore = false;
        }
    }

    /**
     * EventBus delivers on the main thread; refresh_subject_list reloads the feed from the start,
     * send_subject reloads hot subjects, and other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil eventUtil) {
        if (eventUtil.getMsg().equals("refresh_subject_list")) {
            requestTopicSquareList("");
        } else if ("send_subject".equals(eventUtil.getMsg())) {
            requestHotTopics();
        }
    }

    @Override
    public void RequestSuccess(Object tag, String request_url) {
        // 话题详情内容已获取，携带数据跳转详情页
        boolean handledContent = false;
        // The bounds check keeps a stale clickedPosition from reading past the current list.
        if (tag instanceof String
                && clickedPosition >= 0 && clickedPosition < topicAdapter.getData().size()) {
            HotTopicDeatilsListBean.DataDTO dataDTO = topicAdapter.getData().get(clickedPosition);
            // Comparing the URL keeps an older content answer from opening the details of a
            // different row.
            if (dataDTO != null && dataDTO.getContentExtendUrl() != null
                    && request_url.equals(dataDTO.getContentExtendUrl())) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("dataDTO", dataDTO);
                bundle.putString("content", tag.toString());
                IntentUtil.openActivityWithBundle(this, EmotionDetailsActivity.class, bundle);
                handledContent = true;
            }
        }
        // Once the content answer has opened details, none of the other branches run.
        if (handledContent) {
            return;
        }
        // 处理请求成功
        if (tag instanceof PublicIntergeBean
                && "/v2/small_world/hasNew".equals(request_url)) {
            // 处理未读通知
            PublicIntergeBean unreadCountBean = (PublicIntergeBean) tag;
            if (null != unreadCountBean && null != unreadCountBean.getData()) {
                // A count of 0 hides the badge; any other count, for example 3, shows it with the
                // text "3".
                if (unreadCountBean.getData() == 0) {
                unreadBadge.setVisibility(View.GONE);
                } else {
                    unreadBadge.setVisibility(View.VISIBLE);
                    unreadBadge.setText(unreadCountBean.getData() + "");
                }
            }
        } else if (tag instanceof HotSubjectBean
                && "/v2/topic/list/hot".equals(request_url)) {
            // 热门话题列表获取成功
            HotSubjectBean subjectBean = (HotSubjectBean) tag;
            List<HotSubjectBean.DataDTO> listData = subjectBean.getData();
            if (null != listData) {
                // Diffs the new subjects into subjectAdapter with the adapter's own callback
                // instead of replacing all rows.
                DiffUtilHelper.applyDiffUpdate(subjectAdapter, listData,HotSubjectAdapter.diffCallback);

            }

        } else if (tag instanceof HotTopicDeatilsListBean
                &&  "/v2/topic/square/list".equals(request_url)) {
            HotTopicDeatilsListBean hotTopicDeatilsListBean = (HotTopicDeatilsListBean) tag;
            List<HotTopicDeatilsListBean.DataDTO> listData = hotTopicDeatilsListBean.getData();
            // A null or empty page during refresh is passed to updateData, during load-more marks
            // the footer as out of data, and otherwise leaves the list unchanged; in every case
            // the spinners are stopped.
            if (null == listData || listData.size() == 0) {
                if (isRefreshing) {
                    topicAdapter.updateData(listData);
                }
                else if (isLoadingMore) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                finishRefreshing();

                return;
            }
            // The next load-more cursor is the id of the element that
            // ParamUtils.getFromEnd returns for this page with argument 1.
            lastId = ((HotTopicDeatilsListBean.DataDTO) ParamUtils.getFromEnd(listData,1)).getId() +"";
            if (isRefreshing) {
                topicAdapter.updateData(listData);
            } else if (isLoadingMore) {
                // Load-more copies the current rows and appends the new page, for example 20 rows
                // plus 10 gives 30 through updateData.
                ArrayList<HotTopicDeatilsListBean.DataDTO> newData = new ArrayList<>(topicAdapter.getData());
                newData.addAll(listData);
                topicAdapter.updateData(newData);
            } else  {
                // A load started neither by refresh nor load-more, such as the first load or a
                // reload after an event, replaces the list.
                topicAdapter.updateData(listData);
            }
            finishRefreshing();
        }else if (tag instanceof NullBean&&"/v2/topic/square/like".equals(request_url)) {
            // 点赞成功
            if (likePosition >= 0 && likePosition < topicAdapter.getData().size()) {
                topicAdapter.getData().get(likePosition).setLike(1);
                topicAdapter.getData().get(likePosition).setLike(true);
                int like = topicAdapter.getData().get(likePosition).getNumLike();
                topicAdapter.getData().get(likePosition).setNumLike(like + 1);
                topicAdapter.notifyItemChanged(likePosition);
            }

        }else if (tag instanceof NullBean&&"/v2/topic/square/cancellike".equals(request_url)) {
            // 取消点赞成功

            if (likePosition >= 0 && likePosition < topicAdapter.getData().size()) {
                // Clears both like fields and lowers the count by one, for example 5 becomes 4.
                topicAdapter.getData().get(likePosition).setLike(0);
                topicAdapter.getData().get(likePosition).setLike(false);
                int like = topicAdapter.getData().get(likePosition).getNumLike();
                topicAdapter.getData().get(likePosition).setNumLike(like - 1);
                topicAdapter.notifyItemChanged(likePosition);
            }
        }else if (tag instanceof NullBean&&"/v2/topic/square/delete".equals(request_url)) {
            // Removes the captured index from a copy of the rows, for example index 2 of 5 rows
            // leaves 4 with the later rows shifted up.
            if (deletePosition >= 0 && deletePosition < topicAdapter.getData().size()) {
                ArrayList<HotTopicDeatilsListBean.DataDTO> newData = new ArrayList<>(topicAdapter.getData());
                newData.remove(deletePosition);
                topicAdapter.updateData(newData);
            }
        }else if (tag instanceof SayHiPopBean&&"/v2/small_world/getInfo".equals(request_url)) {
            // Builds a bottom dialog from the say-hi info with content text, prop and money icons
            // and the price; a null data block shows nothing.
            SayHiPopBean sayHiPopBean = (SayHiPopBean) tag;
            SayHiPopBean.DataDTO data = sayHiPopBean.getData();
            if (null ==data) { return;}
            View actionLayout = LayoutInflater.from(EmotionalHomeActivity.this).inflate(R.layout.user_cis_action_layout, null);
            TextView content = actionLayout.findViewById(R.id.content);
            ImageView propIcon = actionLayout.findViewById(R.id.propIcon);
            ImageView moneyIcon = actionLayout.findViewById(R.id.moneyIcon);
            TextView money = actionLayout.findViewById(R.id.money);
            TextView confirmBtn = actionLayout.findViewById(R.id.confirm_btn);
            ImageView cancelImage = actionLayout.findViewById(R.id.cancel_btn);
            Dialog actionDialog = DialogUtils.showBottomDialog(actionLayout, EmotionalHomeActivity.this);
            actionDialog.show();
                content.setText(data.getContent());
            GlideUtil.loadTransformedImage(propIcon, data.getPropIcon());
            GlideUtil.loadTransformedImage(moneyIcon, data.getMoneyIcon());
            money.setText(data.getMoney());
            // Confirm closes the dialog and creates the small world with the stored squareId.
            confirmBtn.setOnClickListener(v -> {
                actionDialog.dismiss();
                createSmallWorld();

            });
            cancelImage.setOnClickListener(v -> {
                actionDialog.dismiss();
            });

        }else if (tag instanceof  SayBean&&"/v2/small_world/create".equals(request_url)) {
            // The new small world id is turned into a string and opens its details screen.
            SayBean sayBean = (SayBean) tag;
            Bundle bundle = new Bundle();
            bundle.putString("details_id", sayBean.getData() + "");
            IntentUtil.openActivityWithBundle(this, SayDetailsActivity.class, bundle);
        }else if (tag instanceof ShareInfoBean&&"/v2/share/info".equals(request_url)) {
            // Share info with a null data block ends here without sharing.
            ShareInfoBean shareInfoBean = (ShareInfoBean) tag;
           ShareInfoBean.DataBean data = shareInfoBean.getData();
            if (null == data) { return;}
        // WeChat needs a bitmap, so the image is loaded first and the share runs in the Glide
        // callback, passing 0 for wxFriend and 1 for wxCycle.
        if ("wxFriend".equals(shareChannel)||"wxCycle".equals(shareChannel)){
            Glide.with(this).asBitmap().load(data.getImg()).into(new CustomTarget<Bitmap>(){
                @Override
                public void onResourceReady ( Bitmap resource, Transition< ? super Bitmap > transition){
                    if ("wxFriend".equals(shareChannel)) {
                        WxShareUtils.shareWebpage( 0, data.getUrl(), data.getTitle(), data.getContent(), EmotionalHomeActivity.this, resource);
                    } else if ("wxCycle".equals(shareChannel)){
                        WxShareUtils.shareWebpage( 1, data.getUrl(), data.getTitle(), data.getContent(),EmotionalHomeActivity.this,resource);
                    }
                }

                @Override
                public void onLoadCleared ( @Nullable Drawable placeholder){

                }
            });

        }else if ("qq".equals(shareChannel)&&"qqFriend".equals(shareTarget)){
            // QQ friend share passes targetUrl, summary, a single imageUrl string, title and
            // appName in a Bundle.
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.aldavio.aldavio_social_app_android");
            Bundle params = new Bundle();
            params.putString("targetUrl",data.getUrl());
            params.putString( "summary",data.getContent());
            params.putString("imageUrl", data.getImg());
            params.putString("title",  data.getTitle());
            params.putString("appName", "示例应用");
            params.putInt("req_type", 1);
            tencent.shareToQQ(this, params, shareListener);
          
        }else if ("qq".equals(shareChannel)&&"qqSpace".equals(shareTarget)){
            // Qzone gets the same keys, except imageUrl is a one-item string list.
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.aldavio.aldavio_social_app_android");
            ArrayList<String> imgList = new ArrayList<>();
            imgList.add(data.getImg());
            Bundle params = new Bundle();
            params.putString("targetUrl",data.getUrl());
            params.putString( "summary",data.getContent());
            params.putStringArrayList("imageUrl", imgList);
            params.putString("title",  data.getTitle());
            params.putString("appName", "示例应用");
            params.putInt("req_type", 1);
            tencent.shareToQzone(this, params, shareListener);
        }else if ("dy".equals(shareChannel)&&"dyFriend".equals(shareTarget)){
            // Douyin friend share sends the URL, content and image URL from the share info.
            DouyinShare.shareHtmlToContacts(this, data.getUrl(), data.getContent(),data.getImg());
        }else if ("dy".equals(shareChannel)&&"dyDay".equals(shareTarget)){
            // Douyin daily share uses the clicked row, not the share info fields.
            if (clickedPosition >= 0 && clickedPosition < topicAdapter.getData().size()) {
                DouyinShare.showHotTopicShareDialog(this, topicAdapter.getData().get(clickedPosition));
            }
        }else if ("kuaishou".equals(shareChannel)&&"kuaishouFriend".equals(shareTarget)){
            // Kuaishou friend share also loads the image as a bitmap before sharing.
            Glide.with(this).asBitmap().load(data.getImg()).into(new CustomTarget<Bitmap>(){
                @Override
                public void onResourceReady ( Bitmap resource, Transition< ? super Bitmap > transition){
                    KuaiShare.shareWebpage( EmotionalHomeActivity.this, data.getTitle(), data.getUrl(), data.getContent(), resource);
                }

                @Override
                public void onLoadCleared ( @Nullable Drawable placeholder){

                }
            });

        }else if ("kuaishou".equals(shareChannel)&&"kuaishouDay".equals(shareTarget)){
            // Kuaishou daily share uses the clicked row, like the Douyin daily share.
            if (clickedPosition >= 0 && clickedPosition < topicAdapter.getData().size()) {
                KuaiShare.showHotTopicDialog(this, topicAdapter.getData().get(clickedPosition));
            }
        }

        }

    }

    @Override
    public void RequestError(String error, String request_url) {
        finishRefreshing();
    }

    @Override
    public void RequestErrorBean(Object error, String request_url) {
        if (error instanceof ErrorBean) {
        try {
           // A non-numeric code throws here, is logged in the catch block, and shows nothing.
           int  code =Integer.parseInt(((ErrorBean) error).getCode());

            if (code == 9006) {

                // 提取内容数据

                Object contentData = ((ErrorBean) error).getData();

                // A null data field becomes an empty string so the checks below need no null test.
                String contentStr = (contentData != null) ? contentData.toString() : "";



                // 判断返回的是详情ID还是错误消息

                boolean isValidContent = !TextUtils.isEmpty(contentStr) &&

                        contentStr.matches("^[a-zA-Z0-9_-]+$"); // 简单校验ID格式



                // The data counts as a details id only if it is non-empty and made only of
                // letters, digits, underscores or hyphens, so abc_12 opens SayDetailsActivity
                // while text with spaces is shown as a message.
                if (isValidContent) {

                    // 携带ID跳转详情页

                    Bundle bundle = new Bundle();

                    bundle.putString("details_id", contentStr);

                    IntentUtil.openActivityWithBundle(this, SayDetailsActivity.class, bundle);

                } else {

                    // 显示服务端返回的错误消息

                    String errorMsg = ((ErrorBean) error).getMsg();

                    // The message falls back from the server msg to the data text and then to a
                    // fixed not-found text.
                    if (TextUtils.isEmpty(errorMsg)) {

                        errorMsg = contentStr;

                    }

                    if (TextUtils.isEmpty(errorMsg)) {

                        errorMsg = "内容不存在或已被删除";

                    }

                    ToastUtil.showCustomToast(errorMsg);

                }

            } else if (code<20000) {
                // Since 9006 was checked first, this branch covers every other code below 20000.
                ToastUtil.showCustomToast(((ErrorBean) error).getMsg());
            }else if (code<40000) {
                // Codes from 20000 up to 39999 show a popup with the server message.
                PopUtils popupWindow = PopUtils.showPopup(this, R.layout.popup_layout_not_vip, this);
                if (null != popupWindow.popupWindow) {
                    TextView  not_vip_message = (TextView) popupWindow.findView(R.id.not_vip_message);
                           not_vip_message.setText(((ErrorBean) error).getMsg());

                }

            } else {
                ToastUtil.showCustomToast(((ErrorBean) error).getMsg());
            }






        } catch (NumberFormatException e) {
            // Parsing failures are only logged; no message is shown.
            AppLog.logException(e);
        }


        }
        // Runs for every error object, ErrorBean or not, so a failed feed request ends its
        // spinner.
        finishRefreshing();
    }


    @Override
    public void onRefresh ( @NonNull RefreshLayout refreshLayout){
        if (isLoadingMore) {
            this.refreshLayout.finishRefresh();
            return;
        }
        isRefreshing = true;
        isLoadingMore = false;
        // The page counter is an inherited field; it is sent with every feed request.
        page = NO_VALUE;
        requestHotTopics();
        requestTopicSquareList("");
    }

    @Override
    public void onLoadMore ( @NonNull RefreshLayout refreshLayout){
        if (isRefreshing) {
            this.refreshLayout.finishLoadMore();
            return;
        }
        isLoadingMore = true;
        isRefreshing = false;
        // For example, after a refresh the page is 0, so the first load-more sends 1.
        page++;
        requestTopicSquareList(lastId);
    }

    /**
     * Returns the shared mPresenter, so like answers come back through RequestSuccess like every
     * other request.
     */
    private BasePresenter getPresenterForLike() {
        return mPresenter;
    }

    private String getTokenForLike() {
        return USER_TOKEN;
    }

    private BasePresenter getPresenterForCancelLike() {
        return mPresenter;
    }

    private String getTokenForCancelLike() {
        return USER_TOKEN;
    }

    /**
     * Asks the server for share content for this post and channel, then closes the share dialog
     * without waiting for the answer.
     */
    private void requestShareInfo(int id,String channel,Dialog dialog) {
        HashMap<String, String> headerParams = new HashMap<>();
        HashMap<String, Object> params = ParamUtils.putParam(headerParams, "token", USER_TOKEN);
        // The post id goes in bizId and the chosen channel in target, next to a fixed bizType.
        params.put("bizType",2);
        params.put("bizId",id);
        params.put("target",channel);
        mPresenter.postData("/v2/share/info", headerParams,
                params, SquareParameterUtils.buildJsonRequestBody(params), ShareInfoBean.class);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    private String getTokenForSayHi() {
        return USER_TOKEN;
    }
    private BasePresenter getPresenterForSayHiInfo() {
        return mPresenter;
    }

    /**
     * Posts the stored squareId; a SayBean answer on this path opens the new small world's
     * details.
     */
    private void createSmallWorld() {
        HashMap<String, String> headerParams = new HashMap<>();
        HashMap<String, Object> params = ParamUtils.putParam(headerParams, "token", USER_TOKEN);
        params.put("squareId",squareId);
        mPresenter.postData("/v2/small_world/create", headerParams,
                params, SquareParameterUtils.buildJsonRequestBody(params), SayBean.class);
    }
    
    /**
     * 获取用户信息（性别、头像框），用于判断是否拦截发布操作
     */
    private void fetchUserInfo() {
        // With no stored user id no request is made, so gender stays -1 and each release tap tries
        // again.
        String userId = SpUtil.getString(this, "user_id", "");
        if (userId.isEmpty()) return;
        SquareApi squareApi = RetrofitUtils.getInstance().createService(SquareApi.class);
        squareApi.getOtherUserInfo(userId).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(@NonNull Call<UserInfoBean> call, @NonNull Response<UserInfoBean> response) {
                // Answers that arrive after the screen is finishing or destroyed are dropped.
                if (isFinishing() || isDestroyed()) return;
                UserInfoBean body = response.body();
                // Only a body with code 0 and a data block updates the fields.
                if (body == null || body.getCode() != 0 || body.getData() == null) return;
                Integer gender = body.getData().getGender();
                // A null gender keeps the previous value, which may still be -1.
                if (gender != null) userGender = gender;
                String imgBorderHead = body.getData().getImgBorderHead();
                // Any non-empty border value counts as having an avatar border.
                hasAvatarBorder = !TextUtils.isEmpty(imgBorderHead);
            }
            @Override
            public void onFailure(@NonNull Call<UserInfoBean> call, @NonNull Throwable t) {
            }
        });
    }
    /**
     * Callers pass an empty lastId for a fresh list and the saved lastId for load-more; the body
     * also carries an empty topicId, isHot 0 and the current page.
     */
    private void requestTopicSquareList(String lastId) {
        HashMap<String, String> headerParams = new HashMap<>();
        HashMap<String, Object> params = ParamUtils.putParams(headerParams, "token", USER_TOKEN,
                "lastId", lastId);
        params.put("topicId", "");
        params.put("isHot", 0);
        params.put("page", page);
        mPresenter.postData("/v2/topic/square/list", headerParams, params,
                SquareParameterUtils.buildJsonRequestBody(params), HotTopicDeatilsListBean.class);
    }


}
