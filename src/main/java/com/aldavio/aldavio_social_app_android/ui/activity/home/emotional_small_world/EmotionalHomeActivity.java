/*
 * Shows a grid of hot topics above a paged feed of posts, and lets the user open, like, delete or
 * share each post, or start a small_world exchange about it. Loading is a chain: initData asks for
 * the unread notice count, that success asks for the hot topics, and that success asks for the
 * first feed page. Every request goes through mPresenter and comes back in RequestSuccess,
 * RequestErrorBean or RequestError, which pick a branch by result type and request path. Click
 * handlers store the row position, post id and share target in fields before sending a request,
 * and the matching success branch reads them back. Pull-to-refresh and load-more set the isRefresh
 * and isLoadMore flags, which the feed branch uses to replace the feed, append to it or end a
 * spinner.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.emotional_small_world;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.HotAdapter;
import com.aldavio.aldavio_social_app_android.adapter.HotSubjectAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.HotSubjectBean;
import com.aldavio.core.base.bean.HotTopicDeatilsListBean;
import com.aldavio.aldavio_social_app_android.bean.ImageViewInfo;
import com.aldavio.aldavio_social_app_android.bean.NullBean;
import com.aldavio.core.base.bean.PublicIntergeBean;
import com.aldavio.core.base.bean.SayBean;
import com.aldavio.core.base.bean.SayHiPopBean;
import com.aldavio.aldavio_social_app_android.bean.ShareInfoBean;
import com.aldavio.aldavio_social_app_android.bean.SystemContractBean;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.square.VideoPlayerActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.aldavio_social_app_android.util.DouyinShare;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.KuaiShare;
import com.aldavio.aldavio_social_app_android.util.RefreshInitUtils;
import com.aldavio.core.base.util.SpUtil;
import com.example.applibrary.util.ToastUtil;
import com.example.applibrary.util.WxShareUtils;
import com.aldavio.aldavio_social_app_android.weight.AnalyseJson;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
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
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *情感小世界--模块
 */
public class EmotionalHomeActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.header)
    MaterialHeader classicsHeader;
    @BindView(R.id.footer)
    BallPulseFooter classicsFooter;
    @BindView(R.id.release)
    ImageView release;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.finish_now_page)
    ImageView finishNowPage;
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.notice_count)
    TextView noticeCount;
    @BindView(R.id.hot_subject_of_a_talk_recyclerview)
    RecyclerView hotSubjectOfATalkRecyclerview;
    /**
     * Adapter for the hot topic list; its data is replaced on each topic/list/hot success, and
     * tapping a row opens EmotionListDetailsActivity with that row's id as topicId.
     */
    private HotSubjectAdapter hotSubjectAdapter;
    @BindView(R.id.subject_recycler)
    RecyclerView subjectRecycler;
    /**
     * Adapter for the post feed; itemPosition, likePosition and deletePosition all index into its
     * data list, so they point at the intended row only until that list is replaced, appended or
     * shortened.
     */
    private HotAdapter hotAdapter;
    /**
     * Holds the newest page returned by topic/square/list; it starts empty so the adapter has a
     * list at construction, and each feed success reassigns it before it is set or appended.
     */
    private List<HotTopicDeatilsListBean.DataDTO> dataDTOList = new ArrayList<>();
    /**
     * Request code for the notice screen opened by the remind button; onActivityResult reloads the
     * notice count only when this code comes back with RESULT_OK.
     */
    public static final int REQUEST_CODE = 7710;
    /**
     * isLoadMore and isRefresh record which gesture started the pending feed request; the feed
     * success branch and RequestError read them to choose replace, append or plain set, and clear
     * them once the spinner is ended.
     */
    private boolean isLoadMore;
    private boolean isRefresh;
    /**
     * Id of the last post on the newest non-empty page, kept as a string; onLoadMore sends it, and
     * an empty page leaves it unchanged.
     */
    private String lastId;
    /**
     * Row last tapped to open or share; the content-URL reply and the dyDay and kuaishouDay share
     * branches read the post at this index.
     */
    private int itemPosition;
    private String itemUserId;
    /**
     * Error pop-up created in RequestErrorBean; kept so that onResume and a successful delete can
     * dismiss it.
     */
    private PopupWindow popupWindow;
    /**
     * Post id saved by the chat click and sent later to small_world/create by the pop-up's confirm
     * button.
     */
    private int sqaruId;
    /**
     * Rows whose like toggle and delete requests are pending; the matching success branch updates
     * or removes the row at these indexes.
     */
    private int likePosition;
    private int deletePosition;
    /**
     * Share channel sent to share/info; it is written on a share sheet click and read when the
     * share/info reply arrives.
     */
    private String target;
    /**
     * Replaced by a new instance in each qq share branch before the share call.
     */
    private Tencent mTencent;
    /**
     * Used only by the topic tag click to carry topicId; the other branches build local bundles.
     */
    private Bundle bundle;

    /**
     * Picks the variant within a channel; only the qq, dy and kuaishou buttons set it, and the wx
     * buttons leave it at its last value, which the wx branch never reads.
     */
    private String ShareType;

    @Override
    protected int initLayout() {
        return R.layout.activity_emotional_home;
    }

    @Override
    protected void presenter() {

    }

    /**
     * Wires the refresh layout to this activity's refresh and load-more callbacks, builds the hot
     * topic and feed lists and installs all row click handlers; it sends no request, since the
     * first load starts in initData.
     */
    @Override
    protected void initView() {
        // Enlarges the tap targets of the three small title-bar icons by 30 through ButtonUtils.
        ButtonUtils.expandTouchArea(release, 30);
        ButtonUtils.expandTouchArea(search, 30);
        ButtonUtils.expandTouchArea(finishNowPage, 30);

        // Header and footer are styled by RefreshInitUtils before this activity registers as both
        // listeners, so a pull calls onRefresh and a scroll to the end calls onLoadMore.
        RefreshInitUtils.initFresh(smartRefreshLayout, classicsHeader, classicsFooter);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        //初始化 话题recycler
        subjectRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        subjectRecycler.setItemAnimator(new DefaultItemAnimator());
        titleContent.setText("情感小世界");
        //初始化热门话题
        initGirdRecyclerview(hotSubjectOfATalkRecyclerview, 2, false, null);
        hotSubjectAdapter = new HotSubjectAdapter(R.layout.item_subject_of_a_talk_layout);
        hotSubjectOfATalkRecyclerview.setAdapter(hotSubjectAdapter);
        hotSubjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The topic id goes to the details screen as a string extra.
                Bundle bundle = new Bundle();
                bundle.putString("topicId", hotSubjectAdapter.getData().get(position).getId() + "");
                //跳转话题详情
                IntentUtil.overlay(EmotionalHomeActivity.this, EmotionListDetailsActivity.class, bundle);
            }
        });


        // The adapter starts with the empty list; later pages reach it through setNewData and
        // addData.
        hotAdapter = new HotAdapter(this, dataDTOList);
        subjectRecycler.setAdapter(hotAdapter);

        //跳转  --文章详情
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the branch so RequestSuccess can find this row again when the
                // content-URL reply comes back.
                itemPosition = position;
                // Posts with a contentExtendUrl are fetched first and opened when their text
                // arrives; posts without one open at once with only the serialized row.
                if (null != hotAdapter.getData().get(position).getContentExtendUrl()) {
                    String contentExtendUrl = hotAdapter.getData().get(position).getContentExtendUrl();
                    requestConten(contentExtendUrl);
                } else {
                    HotTopicDeatilsListBean.DataDTO dataDTO = hotAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("dataDTO", dataDTO);
                    IntentUtil.overlay(EmotionalHomeActivity.this, EmotionDetailsActivity.class, bundle);
                }


            }
        });
        //小心思 || log || 图集
        hotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Shared by every child click handler below and overwritten on each request, so they
            // only ever hold the last request's parameters.
            private Map<String, Object> headerMap;
            private Map<String, Object> map;

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete:// 删除
                        // Deletion asks first: the post is sent to topic/square/delete only from
                        // the confirm button, while the cancel button just closes the dialog.
                        View contentView = LayoutInflater.from(EmotionalHomeActivity.this).inflate(R.layout.delete_send_details, null);
                        //创建弹窗
                        Dialog deleteDialog = DialogUtils.showCenterDialog(EmotionalHomeActivity.this, contentView);
                        deleteDialog.show();
                        TextView goButton = contentView.findViewById(R.id.go_relaname);
                        TextView close_pop = contentView.findViewById(R.id.close_pop);
                        close_pop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteDialog.dismiss();
                            }
                        });
                        goButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                deleteDialog.dismiss();
                                // The position is captured on confirm, so the success branch
                                // removes the row the user confirmed.
                                deletePosition = position;
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("squareId", hotAdapter.getData().get(position).getId());
                                mPresenter.OnPostNewsRequest("topic/square/delete", headerMap, map, ParameterUtils.putParameter(map), NullBean.class);
                            }
                        });
                        break;
                    case R.id.share://分享
                        // Saved for the dyDay and kuaishouDay branches, which share the row object
                        // itself instead of the server's share data.
                        itemPosition = position;
                        int squareId = hotAdapter.getData().get(position).getId();
                        SystemContractBean.DataDTO dataDTO = new AnalyseJson().getSystemContract(EmotionalHomeActivity.this);
                        String inviteCode = SpUtil.getString(EmotionalHomeActivity.this, "inviteCode", "");

                        // Link used by the copy button: share base URL, then the post id, then the
                        // stored invite code; for base B, post 42 and code AB it gives
                        // B42&inviteCode=AB.
                        String topic_url = dataDTO.getH5TopicSquareShareUrl() + squareId + "&inviteCode=" + inviteCode;
                        String topic_title = dataDTO.getWechatShareSquareTitle();
                        String topic_content = hotAdapter.getData().get(position).getContent();


                        View View = LayoutInflater.from(EmotionalHomeActivity.this).inflate(R.layout.pop_share_room, null);

                        LinearLayout ll_we_chat = View.findViewById(R.id.ll_wx);
                        LinearLayout ll_friend = View.findViewById(R.id.ll_friend);
                        LinearLayout ll_qq = View.findViewById(R.id.ll_qq);
                        LinearLayout ll_qq_space = View.findViewById(R.id.ll_qq_space);
                        LinearLayout ll_titok_day = View.findViewById(R.id.ll_titok_day);
                        LinearLayout ll_titok_firend = View.findViewById(R.id.ll_titok_firend);
                        LinearLayout ll_ks_day = View.findViewById(R.id.ll_ks_day);
                        LinearLayout ll_ks_firend = View.findViewById(R.id.ll_ks_friend);
                        LinearLayout ll_copy = View.findViewById(R.id.ll_copy);
                        ImageView iv_close = View.findViewById(R.id.iv_close);

                        // Each channel button below posts share/info with bizType 2, this post's
                        // id and its target; the actual share starts only in the share/info
                        // success branch.
                        Dialog dialog = DialogUtils.showBottomDialog(EmotionalHomeActivity.this, View);
                        dialog.show();

                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        ll_we_chat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // wxFriend and wxCycle are told apart later by target alone, so
                                // ShareType is not set here.
                                target = "wxFriend";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 2);
                                map.put("bizId", squareId);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                                dialog.dismiss();
                            }
                        });
                        ll_friend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                target = "wxCycle";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 2);
                                map.put("bizId", squareId);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                                dialog.dismiss();
                            }
                        });
                        ll_qq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // qqFriend and qqSpace send the same target, qq, to the server;
                                // ShareType alone later decides between shareToQQ and
                                // shareToQzone.
                                dialog.dismiss();
                                target = "qq";
                                ShareType = "qqFriend";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 2);
                                map.put("bizId", squareId);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                            }
                        });
                        ll_qq_space.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                target = "qq";
                                ShareType = "qqSpace";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 2);
                                map.put("bizId", squareId);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                            }
                        });

                        // Both dy buttons send target dy; dyDay later shares the stored row
                        // through DouyinShare.showView, while dyFriend shares the link from the
                        // reply.
                        ll_titok_day.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                target = "dy";
                                ShareType = "dyDay";

                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 2);
                                map.put("bizId", squareId);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                                dialog.dismiss();
                            }
                        });
                        ll_titok_firend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                target = "dy";
                                ShareType = "dyFriend";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 2);
                                map.put("bizId", squareId);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                                dialog.dismiss();
                            }
                        });

                        // Both kuaishou buttons send target kuaishou; kuaishouDay later shares the
                        // stored row, while kuaishouFriend shares the reply's link with its image.
                        ll_ks_day.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                target = "kuaishou";
                                ShareType = "kuaishouDay";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 2);
                                map.put("bizId", squareId);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                                dialog.dismiss();
                            }
                        });

                        ll_ks_firend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                target = "kuaishou";
                                ShareType = "kuaishouFriend";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 2);
                                map.put("bizId", squareId);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                                dialog.dismiss();
                            }
                        });

                        // Copies the locally built topic_url without any request and leaves the
                        // sheet open.
                        ll_copy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                copy(topic_url);
                                ToastUtil.showToast("已复制到粘贴板");
                            }
                        });
                        break;

                    case R.id.like://点赞
                        // The double-tap guard is keyed by R.id.like, which is the same value for
                        // every row.
                        if (!ButtonUtils.isFastDoubleClick(R.id.like)) {
                            likePosition = position;
                            // Like state 0 sends like and 1 sends cancellike; any other value
                            // sends nothing. The count and state change only when the reply
                            // succeeds.
                            int likeStatus = hotAdapter.getData().get(position).getLike();
                            if (likeStatus == 0) {//未点赞
                                Map<String, Object> header = new HashMap<>();
                                header.put("token", USER_TOKEN);
                                Map<String, Object> map = new HashMap<>();
                                map.put("squareId", hotAdapter.getData().get(position).getId());
                                mPresenter.OnPostNewsRequest("topic/square/like", header, map, ParameterUtils.putParameter(map), NullBean.class);
                            } else if (likeStatus == 1) {//已点赞
                                Map<String, Object> header = new HashMap<>();
                                header.put("token", USER_TOKEN);
                                Map<String, Object> map = new HashMap<>();
                                map.put("squareId", hotAdapter.getData().get(position).getId());
                                mPresenter.OnPostNewsRequest("topic/square/cancellike", header, map, ParameterUtils.putParameter(map), NullBean.class);
                            }
                        }
                        break;
                    case R.id.chat://小心思
                        // User code and post id are kept for the small_world/getInfo reply, whose
                        // branch shows the confirm pop-up.
                        itemUserId = hotAdapter.getData().get(position).getUserCode();
                        sqaruId = hotAdapter.getData().get(position).getId();
                        headerMap = new HashMap<>();
                        headerMap.put("token", USER_TOKEN);
                        map = new HashMap<>();
                        map.put("squareId", hotAdapter.getData().get(position).getId());
                        mPresenter.OnPostNewsRequest("small_world/getInfo", headerMap, map, ParameterUtils.putParameter(map), SayHiPopBean.class);

                        break;

                    case R.id.subject_lay://话题详情
                        // Uses the post's topicId, not the post's own id, to open its topic.
                        bundle = new Bundle();
                        bundle.putString("topicId", hotAdapter.getData().get(position).getTopicId() + "");
                        //跳转话题详情
                        IntentUtil.overlay(EmotionalHomeActivity.this, EmotionListDetailsActivity.class, bundle);
                        break;
                    // All three thumbnails call seeMaxImg with the row alone, so the viewer opens
                    // at the first image whichever one was tapped.
                    case R.id.first_img://图集大图
                        seeMaxImg(position);
                        break;
                    case R.id.second_img://图集大图
                        seeMaxImg(position);
                        break;
                    case R.id.third_img://图集大图
                        seeMaxImg(position);
                        break;

                    case R.id.video_play_max://video 播放
                        // Hands the post's video URL to VideoPlayerActivity.
                        Bundle bundle = new Bundle();
                        bundle.putString("video_url", hotAdapter.getData().get(position).getVideo());
                        IntentUtil.overlay(EmotionalHomeActivity.this, VideoPlayerActivity.class, bundle);
                        break;

                }
            }
        });

    }

    /**
     * 复制内容到剪贴板
     */
    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        // Stores the text as a plain-text clip with no label, replacing what the clipboard held.
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
    }

    //点击监听
    @OnClick({R.id.release, R.id.remind, R.id.search, R.id.finish_now_page, R.id.ll_more})
    public void onViewClick(View view) {
        // ButterKnife routes five views here, including remind and ll_more, which have no bound
        // fields.
        switch (view.getId()) {
            case R.id.finish_now_page://关闭当前页面
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.release://发布动态
                IntentUtil.overlay(EmotionalHomeActivity.this, EmotionReleaseActivity.class);
                break;
            case R.id.remind://小心思提醒
                // Started for a result so that coming back with RESULT_OK refreshes the unread
                // count badge.
                IntentUtil.startForResult(EmotionalHomeActivity.this, SayNoticeActivity.class, REQUEST_CODE);
                break;
            case R.id.search://搜索 模块
                // Only the search button is guarded against fast double taps.
                if (!ButtonUtils.isFastDoubleClick(R.id.search)) {
                    IntentUtil.overlay(EmotionalHomeActivity.this, EmotionSearchActivity.class);
                }
                break;
            case R.id.ll_more://查看更多
                IntentUtil.overlay(EmotionalHomeActivity.this, EmotionTopicAllActivity.class);
                break;

        }
    }

    /**
     * GETs the post's content URL with the token header and asks for the body as a String;
     * RequestSuccess matches the reply by comparing its url with the content URL of the row at
     * itemPosition.
     */
    private void requestConten(String url) {
        Map<String, Object> header = new HashMap<>();
        header.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        mPresenter.OnGetKeyRequest(url, header, (String[]) null, ParameterUtils.putParameter(map), String.class);
    }

    @Override
    protected void initData() {
        // Starts the load chain: notice count, then hot topics, then the first feed page, each
        // requested from the previous one's success branch.
        seeNotice();
    }

    /**
     * 接收到分发到事件
     *
     * @param event 事件
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil event) {
        // Only refresh_subject_list is handled: the feed is emptied at once and a page is
        // requested with no lastId; isRefresh and isLoadMore stay false, so the reply takes the
        // plain setNewData path.
        switch (event.getMsg()) {
            case "refresh_subject_list"://刷新动态列表
                hotAdapter.getData().clear();
                hotAdapter.notifyDataSetChanged();
                requestSubjectDetails("");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and returns without RESULT_OK get only the parent's handling.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            seeNotice();

        }
    }

    /**
     * 是否存在新的系统通知
     */
    private void seeNotice() {
        // Posts small_world/hasNew with only the token; its success branch updates the badge and
        // then calls seeHotSubject.
        Map<String, Object> header = new HashMap<>();
        header.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        mPresenter.OnPostNewsRequest("small_world/hasNew", header, null, ParameterUtils.putParameter(map), PublicIntergeBean.class);
    }

    /**
     * 查看热门话题
     */
    private void seeHotSubject() {
        // Its success branch fills the hot topic adapter and then requests the first feed page,
        // which carries the load chain on.
        Map<String, Object> header = new HashMap<>();
        header.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        mPresenter.OnPostNewsRequest("topic/list/hot", header, null, ParameterUtils.putParameter(map), HotSubjectBean.class);
    }

    /**
     * 话题列表
     *
     * @param lastId 上一页最后一条的id
     */
    private void requestSubjectDetails(String lastId) {
        // onRefresh resets page to 0 and onLoadMore raises it by one before calling here; topicId
        // and isHot are sent with the same fixed values on every call.
        Map<String, Object> header = new HashMap<>();
        header.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        map.put("lastId", lastId);
        map.put("topicId", "");
        map.put("isHot", 0);
        map.put("page", page);
        mPresenter.OnPostNewsRequest("topic/square/list", header, map, ParameterUtils.putParameter(map), HotTopicDeatilsListBean.class);
    }

    @Override
    public void RequestSuccess(Object successBean, String url) {
        // Branches are chosen by the result's type together with the request path; this first one
        // takes the raw text fetched by requestConten and opens the row at itemPosition with that
        // text as content.
        if (successBean instanceof String && url == hotAdapter.getData().get(itemPosition).getContentExtendUrl()) {
            HotTopicDeatilsListBean.DataDTO dataDTO = hotAdapter.getData().get(itemPosition);
            Bundle bundle = new Bundle();
            bundle.putSerializable("dataDTO", dataDTO);
            bundle.putString("content", successBean.toString());
            IntentUtil.overlay(EmotionalHomeActivity.this, EmotionDetailsActivity.class, bundle);

        } else if ((successBean instanceof PublicIntergeBean) && url == "small_world/hasNew") {
            PublicIntergeBean bean = (PublicIntergeBean) successBean;
            // A count of 0 hides the badge; any other value is shown as text, so 3 shows 3. Either
            // way the chain goes on to the hot topics.
            if (bean.getData() == 0) {
                noticeCount.setVisibility(View.GONE);
            } else {
                noticeCount.setVisibility(View.VISIBLE);
                noticeCount.setText(bean.getData() + "");
            }
            seeHotSubject();
        } else if (successBean instanceof HotSubjectBean && url == "topic/list/hot") {
            HotSubjectBean hotSubjectBean = (HotSubjectBean) successBean;
            List<HotSubjectBean.DataDTO> hotSubjectBeanData = hotSubjectBean.getData();
            // setNewData replaces the hot list, and then the first feed page is requested with no
            // lastId.
            hotSubjectAdapter.setNewData(hotSubjectBeanData);
            requestSubjectDetails("");
        } else if (successBean instanceof HotTopicDeatilsListBean && url == "topic/square/list") {
            HotTopicDeatilsListBean hotTopicDeatilsListBean = ((HotTopicDeatilsListBean) successBean);
            dataDTOList = hotTopicDeatilsListBean.getData();
            // A null or empty page turns the footer into "no more data" and returns early. The
            // shown list and lastId are left as they were; a pending refresh or load-more is ended.
            if (null == dataDTOList || dataDTOList.size() == 0) {
                /**
                 * 通过设置 FooterView 的类型来显示不同的状态,没有更多数据
                 */
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh();
                    isRefresh = false;
                }
                isLoadMore = false;
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            // lastId becomes the last post's id; a page ending with id 118 makes the next
            // load-more send "118".
            lastId = dataDTOList.get(dataDTOList.size() - 1).getId() + "";
            // Refresh replaces the feed and ends the header spinner, load-more appends and ends
            // the footer, and a request from neither gesture (start-up, event, activity result)
            // just replaces the feed.
            if (isRefresh) {
                hotAdapter.getData().clear();
                hotAdapter.setNewData(dataDTOList);
                smartRefreshLayout.finishRefresh();
                isRefresh = false;
            } else if (isLoadMore) {
                hotAdapter.addData(dataDTOList);
                smartRefreshLayout.finishLoadMore(); //加载更多完成
                isLoadMore = false;
            } else {
                hotAdapter.setNewData(dataDTOList);
            }

        } else if ((successBean instanceof NullBean) && url == "topic/square/like") {//点赞
            // setLike is called with both 1 and true so the int and boolean forms of the state
            // agree; the count rises by one, so 5 becomes 6, and only that row is redrawn.
            hotAdapter.getData().get(likePosition).setLike(1);
            hotAdapter.getData().get(likePosition).setLike(true);
            int numLike = hotAdapter.getData().get(likePosition).getNumLike() + 1;
            hotAdapter.getData().get(likePosition).setNumLike(numLike);
            hotAdapter.notifyItemChanged(likePosition);

        } else if ((successBean instanceof NullBean) && url == "topic/square/cancellike") {//取消点赞
            // Reverse of the like branch: state 0 and false, and the count drops by one, so 6
            // becomes 5.
            hotAdapter.getData().get(likePosition).setLike(0);
            hotAdapter.getData().get(likePosition).setLike(false);
            int numLike = hotAdapter.getData().get(likePosition).getNumLike() - 1;
            hotAdapter.getData().get(likePosition).setNumLike(numLike);
            hotAdapter.notifyItemChanged(likePosition);
        } else if ((successBean instanceof NullBean) && url == "topic/square/delete") {//删除

            // Removes the row confirmed in the delete dialog; later rows each move up one index,
            // and notifyDataSetChanged redraws the whole list.
            if (null != popupWindow && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            hotAdapter.getData().remove(deletePosition);
            hotAdapter.notifyDataSetChanged();
        } else if ((successBean instanceof SayHiPopBean) && url == "small_world/getInfo") {//小心思弹窗
            // The pop-up is shown first and then filled with the text, two icons and the amount
            // from the reply.
            View contentView = LayoutInflater.from(EmotionalHomeActivity.this).inflate(R.layout.pop_say_hi, null);
            //创建弹窗
            TextView content = contentView.findViewById(R.id.content);
            ImageView prop_img = contentView.findViewById(R.id.prop_img);
            ImageView money_icon = contentView.findViewById(R.id.money_icon);
            TextView money = contentView.findViewById(R.id.money);
            TextView goButton = contentView.findViewById(R.id.go_say_hi);
            ImageView close_pop = contentView.findViewById(R.id.close_pop);
            Dialog dialog = DialogUtils.showBottomDialog(EmotionalHomeActivity.this, contentView);
            dialog.show();
            SayHiPopBean sayHiPopBean = (SayHiPopBean) successBean;
            SayHiPopBean.DataDTO dataDTO = sayHiPopBean.getData();
            content.setText(dataDTO.getContent());
            GlideUtil.GlideUrlRadianImg(dataDTO.getPropIcon(), prop_img);
            GlideUtil.GlideUrlRadianImg(dataDTO.getMoneyIcon(), money_icon);
            money.setText(dataDTO.getMoney());

            // Confirming posts small_world/create with the sqaruId saved by the chat click; its
            // reply opens SayDetailsActivity.
            goButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    Map<String, Object> header = new HashMap<>();
                    header.put("token", USER_TOKEN);
                    Map<String, Object> map = new HashMap<>();
                    map.put("squareId", sqaruId);
                    mPresenter.OnPostNewsRequest("small_world/create", header, map, ParameterUtils.putParameter(map), SayBean.class);
                }
            });
            close_pop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        } else if ((successBean instanceof SayBean) && url == "small_world/create") {//点击跳转小心思详情
            Bundle bundle = new Bundle();
            // The returned data becomes the details_id string extra.
            bundle.putString("details_id", ((SayBean) successBean).getData() + "");
            IntentUtil.overlay(EmotionalHomeActivity.this, SayDetailsActivity.class, bundle);
        } else if (successBean instanceof ShareInfoBean && url == "share/info") {
            ShareInfoBean shareInfoBean = (ShareInfoBean) successBean;
            ShareInfoBean.DataBean data = shareInfoBean.getData();
            // The share starts only after Glide has loaded the returned image as a Bitmap, and
            // nothing is shared if loading fails; wxFriend passes 0 and wxCycle passes 1 as
            // wechatShare's first argument.
            if ("wxFriend".equals(target) || "wxCycle".equals(target)) {
                Glide.with(EmotionalHomeActivity.this).asBitmap().load(data.getImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if ("wxFriend".equals(target)) {
                            WxShareUtils.wechatShare(0, data.getUrl(), data.getTitle(), data.getContent(), EmotionalHomeActivity.this, resource);
                        } else if ("wxCycle".equals(target)) {
                            WxShareUtils.wechatShare(1, data.getUrl(), data.getTitle(), data.getContent(), EmotionalHomeActivity.this, resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);

                    }
                });

            } else if ("qq".equals(target) && "qqFriend".equals(ShareType)) {
                //分享qq好友
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", EmotionalHomeActivity.this, "com.aldavio.aldavio_social_app_android");
                // The friend share sends imageUrl as one string, while the qqSpace branch below
                // sends it as a one-item list; both pass req_type 1 and report back through
                // qqShareListener.
                Bundle bundle = new Bundle();
                bundle.putString("targetUrl", data.getUrl());
                bundle.putString("summary", data.getContent());           //消息摘要：分享描述
                bundle.putString("imageUrl", data.getImg());
                bundle.putString("title", data.getTitle());
                bundle.putString("appName", "己陌");
                bundle.putInt("req_type", 1);
                mTencent.shareToQQ(EmotionalHomeActivity.this, bundle, qqShareListener);
            } else if ("qq".equals(target) && "qqSpace".equals(ShareType)) {
                // As in the friend branch, a new Tencent instance is created for this share.
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", EmotionalHomeActivity.this, "com.aldavio.aldavio_social_app_android");
                ArrayList<String> shareMsgList = new ArrayList<>();
                shareMsgList.add(data.getImg());
                Bundle bundle = new Bundle();
                bundle.putString("targetUrl", data.getUrl());
                bundle.putString("summary", data.getContent());           //消息摘要：分享描述
                bundle.putStringArrayList("imageUrl", shareMsgList);
                bundle.putString("title", data.getTitle());
                bundle.putString("appName", "己陌");
                bundle.putInt("req_type", 1);
                mTencent.shareToQzone(EmotionalHomeActivity.this, bundle, qqShareListener);
            } else if ("dy".equals(target) && "dyFriend".equals(ShareType)) {
                // dyFriend shares the link, content text and image URL from the server reply.
                String shareUrl = data.getUrl();
                String content = data.getContent();
                String shareDesc = content;//分享的文案
                String img = data.getImg();
                DouyinShare.douyinLinkShare(EmotionalHomeActivity.this, shareUrl, shareDesc, img);
            } else if ("dy".equals(target) && "dyDay".equals(ShareType)) {// 发图文抖音
                // The Day variants share the row at itemPosition instead of the reply data, and do
                // nothing if that index is no longer inside the feed, such as after the list was
                // cleared.
                if (itemPosition >= 0 && itemPosition < hotAdapter.getData().size()) {
                    HotTopicDeatilsListBean.DataDTO entity = hotAdapter.getData().get(itemPosition);
                    DouyinShare.showView(EmotionalHomeActivity.this, entity);
                }

            } else if ("kuaishou".equals(target) && "kuaishouFriend".equals(ShareType)) {
                // kuaishouFriend also waits for the image bitmap before passing title, link and
                // content to KuaiShare.shareMessage.
                Glide.with(EmotionalHomeActivity.this).asBitmap().load(data.getImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        KuaiShare.shareMessage(EmotionalHomeActivity.this, data.getTitle(),
                                data.getUrl(), data.getContent(), resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);

                    }
                });
            } else if ("kuaishou".equals(target) && "kuaishouDay".equals(ShareType)) {
                if (itemPosition >= 0 && itemPosition < hotAdapter.getData().size()) {
                    HotTopicDeatilsListBean.DataDTO entity = hotAdapter.getData().get(itemPosition);
                    KuaiShare.showViewHot(EmotionalHomeActivity.this, entity);
                }
            }

        }
    }

    /**
     * QQ空间，好友分享 监听结果
     */
    IUiListener qqShareListener = new DefaultUiListener() {
        // Used by both qq share calls; each callback shows a toast, and onWarning shows one only
        // for code -19.
        @Override
        public void onCancel() {
            ToastUtil.showToast("onCancel: ");
        }

        @Override
        public void onComplete(Object response) {
            ToastUtil.showToast("onComplete: " + response.toString());
        }

        @Override
        public void onError(UiError e) {
            ToastUtil.showToast("onError: " + e.errorMessage);
        }

        @Override
        public void onWarning(int i) {
            if (i == -19) {
                ToastUtil.showToast("onWarning: 请授权手Q访问分享的文件的读取权限!");
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any error pop-up when the user comes back to this screen, so an old message is
        // not left on top.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void RequestErrorBean(Object errorBean, String url) {
        // Only ErrorBean results are handled; the code string is parsed to an int, and a
        // non-numeric code makes Integer.parseInt throw.
        if (errorBean instanceof ErrorBean) {
            ErrorBean mError = (ErrorBean) errorBean;
            int code = Integer.parseInt(mError.getCode());
            // 9006 is checked before the ranges and opens its data as details_id. Otherwise codes
            // under 20000 toast the message, 20000 to 39999 show the PopUtils pop-up, and 40000 or
            // more toast; 25000, for instance, shows the pop-up.
            if (code == 9006) {
                Bundle bundle = new Bundle();
                bundle.putString("details_id", mError.getData().toString());
                IntentUtil.overlay(this, SayDetailsActivity.class, bundle);
            } else if (code < 20000) {
                ToastUtil.showToast(mError.getMsg());
            } else if (code < 40000) {
                // The pop-up is kept in popupWindow for later dismissal, and its message text is
                // set only when it is not already showing.
                popupWindow = PopUtils.getInstance(this, R.layout.request_data_error, this);
                if (null != popupWindow && !popupWindow.isShowing()) {
                    TextView warn_msg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    warn_msg.setText(mError.getMsg());
                }
            } else {
                ToastUtil.showToast(mError.getMsg());
            }
        }
    }

    @Override
    public void RequestError(String errorMsg, String url) {
        // Plain failures matter here only for the feed: they end whichever spinner is active so
        // the user can pull or scroll again, and the other paths are ignored.
        if ("topic/square/list".equals(url)) {
            if (isRefresh) {
                smartRefreshLayout.finishRefresh();
                isRefresh = false;
            }
            if (isLoadMore) {
                smartRefreshLayout.finishLoadMore();
                isLoadMore = false;
            }
        }
    }

    private void seeMaxImg(int position) {
        // Splits the post's imgs string on commas into preview entries, so "a.jpg,b.jpg" gives two
        // images, and opens the viewer at index 0 with a number indicator.
        String img_url = hotAdapter.getData().get(position).getImgs();
        List<ImageViewInfo> logList = new ArrayList<>();
        for (int i = 0; i < img_url.split(",").length; i++) {
            ImageViewInfo logView = new ImageViewInfo();
            logView.setUrl(img_url.split(",")[i]);
            logList.add(logView);
        }

        GPreviewBuilder.from(EmotionalHomeActivity.this)
                .setData(logList)
                .setSingleFling(true)
                .setSingleShowType(false)
                .setCurrentIndex(0)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The flag is set before the request so that the reply appends; the lastId from the
        // previous page is sent.
        isLoadMore = true;
        page++;//此处的page是父类的
        requestSubjectDetails(lastId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Sends no lastId; the reply replaces the feed, or, if the page is empty, keeps the feed
        // and marks that there is no more data.
        isRefresh = true;
        page = 0;//此处的page是父类的
        requestSubjectDetails("");
    }
}
