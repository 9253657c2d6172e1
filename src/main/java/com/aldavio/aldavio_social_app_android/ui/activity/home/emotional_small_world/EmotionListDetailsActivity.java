/*
 * Shows one topic: a header describing the topic and a paged, pull-to-refresh list of its posts,
 * sorted either by heat or by time. Loading is chained: initData requests topic/detail, and that
 * response fills the header and then requests the first page of topic/square/list. Taps on a post
 * (like, delete, chat, share, images, video) send presenter requests. Every reply comes back
 * through RequestSuccess or RequestErrorBean, which pick a branch by response type and request
 * path. Fields such as itemPosition, likePosition, deletePosition, sqaruId, target and ShareType
 * carry the context of a tap over to the reply that later acts on it.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.emotional_small_world;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.HotAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.feature.square.bean.HotSubjectTitleBean;
import com.aldavio.core.base.bean.HotTopicDeatilsListBean;
import com.aldavio.aldavio_social_app_android.bean.NullBean;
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
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.example.applibrary.util.WxShareUtils;
import com.aldavio.aldavio_social_app_android.weight.AnalyseJson;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.center.blurview.ShapeBlurView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both SmartRefreshLayout listeners, so pull-to-refresh and load-more call back into
 * this activity and both end in requestSubjectDetails.
 */
public class EmotionListDetailsActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.hot_recycler_view)
    RecyclerView hotRecyclerview;
    @BindView(R.id.no_data_style)
    TextView noDataStyle;
    @BindView(R.id.subject_smart_refresh_lay)
    SmartRefreshLayout subjectSmartRefreshLay;
    @BindView(R.id.add_subject)
    ImageView addSubject;

    @BindView(R.id.subject_bg)
    ImageView subjectBg;
    @BindView(R.id.subject_title)
    TextView subjectTitle;
    @BindView(R.id.subject_desc)
    TextView subjectDesc;
    @BindView(R.id.participate_count)
    TextView participateCount;
    @BindView(R.id.user_header)
    ImageView userHeader;
    @BindView(R.id.create_user)
    TextView createUser;
    @BindView(R.id.hot_subject)
    TextView hotSubject;
    @BindView(R.id.hot_update)
    TextView hotUpdate;
    @BindView(R.id.blurview)
    ShapeBlurView blurView;
    @BindView(R.id.create_user_img)
    ImageView createUserImg;

    /**
     * Given to HotAdapter when it is built. Each list reply then reassigns it to the page just
     * received, so it holds the latest page, while hotAdapter.getData() is the list actually on
     * screen.
     */
    private List<HotTopicDeatilsListBean.DataDTO> dataDTOList = new ArrayList<>();
    private HotAdapter hotAdapter;
    /**
     * Set by onRefresh and cleared when a list reply or list error arrives. It tells
     * RequestSuccess to replace the shown list rather than append to it.
     */
    private boolean isRefresh;
    /**
     * Set by onLoadMore and cleared by the matching reply or error. It makes RequestSuccess
     * append, and turns an empty reply into "no more data" instead of an empty screen.
     */
    private boolean isLoadMore;
    /**
     * Read from the launching intent's "topicId" extra, defaulting to "". It is sent with both the
     * header request and every list request.
     */
    private String topicId;
    /**
     * Sort flag sent as isHot: 1 while the hot tab is selected, 0 for the update tab.
     */
    private int isHot = 1;
    /**
     * Paging cursor: the id, as a string, of the last post in the most recent non-empty page. For
     * example, a page ending with id 57 leaves "57", which the next load-more sends as lastId. Tab
     * switches reset it to "".
     */
    private String lastId = "";
    /**
     * Id of the post whose chat button was tapped. The say-hi dialog's button sends it to
     * small_world/create, and a 9006 error forwards it as list_id.
     */
    private int sqaruId;

    private HotSubjectTitleBean.DataDTO dataDTOHeader;

    /**
     * User code of the author of the chat-tapped post. It is forwarded to SayDetailsActivity both
     * on success and on the 9006 error path.
     */
    private String itemUserId;
    /**
     * Adapter position of the post last opened or shared. Replies that arrive later (extended
     * content, Douyin day share) look the post up again through it.
     */
    private int itemPosition;
    /**
     * Position of the post whose like button was tapped. The like and cancellike replies update
     * this row.
     */
    private int likePosition;

    private Tencent mTencent;
    /**
     * Chooses the variant within a platform (qqFriend or qqSpace, dyDay or dyFriend, kuaishouDay
     * or kuaishouFriend). WeChat buttons leave it unchanged, because their variant is carried by
     * target.
     */
    private String ShareType;
    /**
     * Platform value sent as the target of share/info. RequestSuccess reads it again when the
     * share info arrives, so it must not change between the tap and the reply.
     */
    private String target;
    /**
     * Handles back, the release button and the two sort tabs. Both tabs reset lastId and page and
     * empty the list before asking for the first page, so posts from the two orderings are never
     * mixed.
     */
    @OnClick({R.id.finish_now_page, R.id.release, R.id.hot_subject, R.id.hot_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.release:
                Bundle bundle = new Bundle();
                bundle.putString("topic_id",topicId);
                // topLabel stays null until the topic/detail reply has arrived.
                bundle.putString("top_label",topLabel);
                IntentUtil.overlay(this,EmotionReleaseActivity.class,bundle);
                break;
            case R.id.hot_subject:
                // The selected tab is drawn black at size 16 and the other grey at size 14; the
                // update branch below mirrors this.
                isHot = 1;
                hotSubject.setTextColor(Color.BLACK);
                hotUpdate.setTextColor(Color.parseColor("#ABB0B3"));
                hotSubject.setTextSize(16);
                hotUpdate.setTextSize(14);
                // Clearing the backing list and notifying the adapter empties the list until the
                // response fills it.
                hotAdapter.getData().clear();
                // Without resetting the cursor and page, the first request in the new ordering
                // would continue from the old ordering's position.
                lastId = "";
                page = 0;
                hotAdapter.notifyDataSetChanged();
                // Neither isRefresh nor isLoadMore is normally set here, so the reply goes through
                // the plain setNewData branch.
                requestSubjectDetails("");
                break;
            case R.id.hot_update:
                lastId = "";
                page = 0;
                isHot = 0;
                hotUpdate.setTextColor(Color.BLACK);
                hotSubject.setTextColor(Color.parseColor("#ABB0B3"));
                hotSubject.setTextSize(14);
                hotUpdate.setTextSize(16);
                hotAdapter.getData().clear();
                hotAdapter.notifyDataSetChanged();
                requestSubjectDetails("");
                break;
        }
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_emotion_list_details;
    }

    @Override
    protected void initView() {
        // Enlarges the tap targets of the two small tab labels through ButtonUtils.
        ButtonUtils.expandTouchArea(hotSubject, 30);
        ButtonUtils.expandTouchArea(hotUpdate, 30);
        subjectSmartRefreshLay.setOnRefreshListener(this);
        subjectSmartRefreshLay.setOnLoadMoreListener(this);
        // Must run before any request or tap is handled, because it reads topicId and creates
        // hotAdapter, which the reply handlers use.
        initViewPageTitleList();
        blurView.refreshView(ShapeBlurView.build(this).setBlurMode(0)
                .setCornerRadius(0, 1.0f)
                .setBorderWidth(1));
    }

    /**
     * Message of the last EventBus event received. The next list reply reads it and clears it.
     */
    private String emotionActivityEvent;

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil event) {
        emotionActivityEvent = event.getMsg();
        switch (event.getMsg()) {
            case "refresh_emotionListDetailsActivity_list":
                hotAdapter.getData().clear();
                hotAdapter.notifyDataSetChanged();
                requestSubjectDetails("");
                break;
        }
    }

    @Override
    protected void presenter() {

    }

    /**
     * Requests only the header. The list is requested from the topic/detail success branch, so if
     * the header request fails the list is never loaded on open.
     */
    @Override
    protected void initData() {
        requestSubjectTitleDetails();
    }

    /**
     * Topic label from the topic/detail reply, passed to EmotionReleaseActivity as top_label.
     */
    private String topLabel;
    /**
     * Row to remove when the delete reply arrives. It is set when the confirmation is tapped, not
     * when the delete icon is tapped.
     */
    private int deletePosition;

    /**
     * Expects the launching intent to carry an extras Bundle. Builds the adapter over dataDTOList
     * and wires item clicks and child-view clicks; each click either navigates directly or sends a
     * request whose reply finishes the action.
     */
    private void initViewPageTitleList() {
        topicId = getIntent().getExtras().getString("topicId", "");
        initRecyclerview(hotRecyclerview, false, subjectSmartRefreshLay);
        hotAdapter = new HotAdapter(this, dataDTOList, 1);
        hotRecyclerview.setAdapter(hotAdapter);
        // Posts with an extended content URL are fetched first, and EmotionDetailsActivity opens
        // from RequestSuccess with that content. Other posts open it directly with only the
        // serialized item.
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded before the request so the String reply can be matched back to this
                // post.
                itemPosition = position;
                if (hotAdapter.getData().get(position).getContentExtendUrl() != null) {
                    String urlContent = hotAdapter.getData().get(position).getContentExtendUrl();
                    requestConten(urlContent);
                } else {
                    HotTopicDeatilsListBean.DataDTO dataDTO = hotAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("dataDTO", dataDTO);
                    IntentUtil.overlay(EmotionListDetailsActivity.this, EmotionDetailsActivity.class, bundle);
                }


            }
        });
        // headerMap and map are shared by every case and nested click handler, but each request
        // builds new maps before sending, so earlier requests are not altered.
        hotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            private Map<String, Object> headerMap;
            private Map<String, Object> map;

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Stores the author and post id for the follow-up steps, then asks
                    // small_world/getInfo. The SayHiPopBean reply opens the say-hi dialog.
                    case R.id.chat:
                        itemUserId = hotAdapter.getData().get(position).getUserCode();
                        sqaruId = hotAdapter.getData().get(position).getId();
                        headerMap = new HashMap<>();
                        headerMap.put("token", USER_TOKEN);
                        map = new HashMap<>();
                        map.put("squareId", hotAdapter.getData().get(position).getId());
                        mPresenter.OnPostNewsRequest("small_world/getInfo", headerMap, map, ParameterUtils.putParameter(map), SayHiPopBean.class);
                        break;
                    // All three thumbnails open the same viewer for the post, starting on its
                    // first image whichever thumbnail was tapped.
                    case R.id.first_img:
                    case R.id.second_img:
                    case R.id.third_img:
                        seeMaxImg(position);
                        break;
                    case R.id.delete:
                        // Kept in the popupWindow field so the delete reply can close the
                        // confirmation. The request is sent only when go_relaname is tapped.
                        popupWindow = PopUtils.getInstance(EmotionListDetailsActivity.this, R.layout.delete_send_details, EmotionListDetailsActivity.this);
                        TextView goRelaname = PopUtils.findViewById(R.id.go_relaname);
                        goRelaname.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                deletePosition = position;
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("squareId", hotAdapter.getData().get(position).getId());
                                mPresenter.OnPostNewsRequest("topic/square/delete", headerMap, map, ParameterUtils.putParameter(map), NullBean.class);
                            }
                        });
                        break;
                    case R.id.like:

                        // Debounces rapid repeat taps on like, so one state change is requested
                        // per tap.
                        if (!ButtonUtils.isFastDoubleClick(R.id.like)) {
                            likePosition = position;

                            // A like value of 0 sends like and 1 sends cancellike; any other value
                            // sends nothing. The count and flags change only when the reply
                            // arrives.
                            int islike = hotAdapter.getData().get(position).getLike();

                            if (islike == 0) {

                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("squareId", hotAdapter.getData().get(position).getId());
                                mPresenter.OnPostNewsRequest("topic/square/like", headerMap, map, ParameterUtils.putParameter(map), NullBean.class);

                            } else if (islike == 1) {
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("squareId", hotAdapter.getData().get(position).getId());
                                mPresenter.OnPostNewsRequest("topic/square/cancellike", headerMap, map, ParameterUtils.putParameter(map), NullBean.class);
                            }
                        }

                        break;
                    // Opens a bottom sheet of share targets. Every platform button asks share/info
                    // with bizType 2, bizId set to this post's id and its own target value, and
                    // RequestSuccess finishes the share. The link built here is used only by the
                    // copy button.
                    case R.id.share:
                        itemPosition = position;
                        int squareId = hotAdapter.getData().get(position).getId();
                        String inviteCode = SpUtil.getString(EmotionListDetailsActivity.this, "inviteCode", "");
                        SystemContractBean.DataDTO systemCont = new AnalyseJson().getSystemContract(EmotionListDetailsActivity.this);
                        String shareUrl = systemCont.getH5TopicSquareShareUrl();
                        String title = systemCont.getWechatShareSquareTitle();
                        String content = hotAdapter.getData().get(position).getContent();
                        // For example, squareId 42 and inviteCode "AB12" give shareUrl +
                        // "42&inviteCode=AB12". An unset invite code leaves "&inviteCode=" with
                        // nothing after it.
                        String url = shareUrl + squareId + "&inviteCode=" + inviteCode;

                        View view1 = LayoutInflater.from(EmotionListDetailsActivity.this).inflate(R.layout.pop_share_room, null);
                        LinearLayout wx = view1.findViewById(R.id.ll_wx);
                        LinearLayout friend = view1.findViewById(R.id.ll_friend);
                        LinearLayout qq = view1.findViewById(R.id.ll_qq);
                        LinearLayout qqSpace = view1.findViewById(R.id.ll_qq_space);
                        LinearLayout douyinday = view1.findViewById(R.id.ll_titok_day);
                        LinearLayout douyinFriend = view1.findViewById(R.id.ll_titok_firend);
                        LinearLayout kuaishouDay = view1.findViewById(R.id.ll_ks_day);
                        LinearLayout kuaishouFriend = view1.findViewById(R.id.ll_ks_friend);
                        LinearLayout copy = view1.findViewById(R.id.ll_copy);
                        ImageView closeShare = view1.findViewById(R.id.iv_close);

                        Dialog dialog = DialogUtils.showBottomDialog(EmotionListDetailsActivity.this, view1);
                        dialog.show();

                        closeShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        // The WeChat buttons set only target ("wxFriend" or "wxCycle"), which is
                        // enough for the reply to choose between the two.
                        wx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
                        friend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
                        // Both QQ buttons send target "qq". ShareType is what later tells friend
                        // sharing from Qzone sharing.
                        qq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
                        qqSpace.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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

                        // Douyin buttons send target "dy". The dyDay reply ignores the returned
                        // share data and uses the post at itemPosition instead.
                        douyinday.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
                        douyinFriend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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

                        // Kuaishou buttons send target "kuaishou", with ShareType choosing between
                        // day and friend.
                        kuaishouDay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
                        kuaishouFriend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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

                        String finalUrl = url;
                        // Copies the locally built link and shows a toast. Unlike the platform
                        // buttons, it leaves the sheet open.
                        copy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                copy(finalUrl);
                                ToastUtil.showToast("已复制到粘贴板");
                            }
                        });
                        break;
                    // Passes the post's video URL to VideoPlayerActivity under the key
                    // "video_url".
                    case R.id.video_play_max:
                        Bundle bundle = new Bundle();
                        bundle.putString("video_url",hotAdapter.getData().get(position).getVideo());
                        IntentUtil.overlay(EmotionListDetailsActivity.this,VideoPlayerActivity.class,bundle);
                        break;
                }
            }
        });

    }

    /**
     * Issues a GET on the post's extended content URL itself, with the token header and no named
     * keys. The reply arrives as a String whose mUrl is that same URL, which RequestSuccess
     * compares against the post at itemPosition.
     */
    private void requestConten(String urlContent) {
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        mPresenter.OnGetKeyRequest(urlContent, headerMap, (String[]) null, ParameterUtils.putParameter(map), String.class);
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip with no label.
     */
    private void copy(String content) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData clipData = ClipData.newPlainText(null, content);
        cm.setPrimaryClip(clipData);
    }


    /**
     * Opens a full-screen image pager for a post. imgs is a comma-separated list:
     * "a.jpg,b.jpg,c.jpg" gives three pages and a "1/3" counter. A value without a comma becomes a
     * single page, and "" becomes one empty entry shown as "1/1".
     */
    private void seeMaxImg(int position) {
        PopupWindow popUtils = PopUtils.getInstanceNo(this, R.layout.pop_view_max_img, this);
        String imgs = hotAdapter.getData().get(position).getImgs();
        TextView countImg = PopUtils.findViewById(R.id.count_img);
        List<String> list = new ArrayList<>();
        if (imgs.contains(",")) {
            list = Arrays.asList(imgs.split(","));
        } else {
            list.add(imgs);
        }
        countImg.setText("1"+"/" + list.size());
        Banner banner = PopUtils.findViewById(R.id.mz_banner);
        banner.setAdapter(new BannerImageAdapter<String>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                GlideUtil.GlideUrlRadianImg(data, holder.imageView);
            }
        });
        // While the viewer is open the status bar uses light icons. Dismissing the viewer restores
        // dark icons for this page.
        popUtils.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ImmersionBar.with(EmotionListDetailsActivity.this)
                        .statusBarDarkFont(true)
                        .init();
            }
        });
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        // A copy fixed for the page listener's capture, since list is reassigned above.
        List<String> finalList = list;
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Banner positions start at 0, so selecting the third image of three shows "3/3".
                countImg.setText(position+1 +"/" + finalList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Its reply fills the header and starts the first list load, as traced in RequestSuccess.
     */
    private void requestSubjectTitleDetails() {
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        map.put("topicId", topicId);
        mPresenter.OnPostNewsRequest("topic/detail", headerMap, map, ParameterUtils.putParameter(map), HotSubjectTitleBean.class);
    }

    /**
     * The parameter shadows the lastId field. Callers pass "" for a first page or the field's
     * value for the next page. The current isHot and page are sent alongside.
     */
    private void requestSubjectDetails(String lastId) {
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        map.put("lastId", lastId);
        map.put("topicId", topicId);
        map.put("isHot", isHot);
        map.put("page",page);
        mPresenter.OnPostNewsRequest("topic/square/list", headerMap, map, ParameterUtils.putParameter(map), HotTopicDeatilsListBean.class);
    }

    /**
     * Delete confirmation popup, held so the delete reply can dismiss it.
     */
    private PopupWindow popupWindow;

    /**
     * Picks a branch by reply type together with the request path. The String branch is tested
     * first, and its instanceof check short-circuits, so the post lookup at itemPosition runs only
     * for String replies.
     */
    @Override
    public void RequestSuccess(Object mObject, String mUrl) {
        if (mObject instanceof String && mUrl == hotAdapter.getData().get(itemPosition).getContentExtendUrl()) {
            HotTopicDeatilsListBean.DataDTO dataDTO = hotAdapter.getData().get(itemPosition);
            Bundle bundle = new Bundle();
            bundle.putSerializable("dataDTO", dataDTO);
            // The raw response body is passed on as "content", alongside the post itself.
            bundle.putString("content", mObject.toString());
            IntentUtil.overlay(this, EmotionDetailsActivity.class, bundle);
        } else if (mObject instanceof HotSubjectTitleBean && mUrl == "topic/detail") {
            // Fills the header, then requests the first list page. This is the only place the
            // initial list load starts.
            HotSubjectTitleBean.DataDTO data = ((HotSubjectTitleBean) mObject).getData();
            this.dataDTOHeader = data;
            // The topic image is used for both the background and the header avatar; the creator's
            // own head image goes to createUserImg.
            GlideUtil.GlideUrlRadianImg(data.getTopicImg(), subjectBg);
            GlideUtil.GlideUrlRadianImg(data.getTopicImg(), userHeader);
            topLabel = data.getTopicLabel();
            subjectTitle.setText("#" + data.getTopicLabel() + "#");
            subjectDesc.setText(data.getTopicDesc());
            participateCount.setText(data.getHot());
            createUser.setText(data.getNickName());
            GlideUtil.GlideCircularImg(data.getImgHead(), createUserImg);
            requestSubjectDetails("");
        } else if (mObject instanceof HotTopicDeatilsListBean && mUrl == "topic/square/list") {
            // A refresh triggered by the refresh_emotionListDetailsActivity_list event is passed
            // on to the home screen once fresh data has arrived. emotionActivityEvent is cleared
            // once handled, so the post is made once per event.
            if (!StringUtils.isEmpty(emotionActivityEvent)){
                if (emotionActivityEvent.equals("refresh_emotionListDetailsActivity_list")){
                    EventBus.getDefault().post(new EventUtil("refresh_emotionHomeActivity_list"));
                }
                emotionActivityEvent = null;
            }
            // Replaces the field with the new page. Whether it replaces or extends the shown list
            // depends on isRefresh and isLoadMore below.
            dataDTOList = ((HotTopicDeatilsListBean) mObject).getData();
            // An empty load-more page only marks the end and keeps the rows already shown. An
            // empty first page (initial load, refresh, tab switch or event) shows the empty label,
            // clears the list and turns off load-more.
            if (dataDTOList == null || dataDTOList.size() == 0) {
                if (isLoadMore) {
                    subjectSmartRefreshLay.finishLoadMoreWithNoMoreData();
                    noDataStyle.setVisibility(View.GONE);
                    isLoadMore = false;
                    return;
                }
                subjectSmartRefreshLay.finishRefresh();
                isRefresh = false;
                noDataStyle.setVisibility(View.VISIBLE);
                if (hotAdapter != null) {
                    hotAdapter.getData().clear();
                    hotAdapter.notifyDataSetChanged();
                }
                subjectSmartRefreshLay.setEnableLoadMore(false);
                return;
            }
            // Load-more is re-enabled here because an earlier empty first page may have turned it
            // off.
            subjectSmartRefreshLay.setEnableRefresh(true);
            subjectSmartRefreshLay.setEnableLoadMore(true);
            noDataStyle.setVisibility(View.GONE);
            noDataStyle.setVisibility(View.GONE);
            // A refresh replaces the rows and a load-more appends them. The initial load, tab
            // switches and event reloads fall into the last branch and also replace.
            if (isRefresh) {
                hotAdapter.getData().clear();
                hotAdapter.setNewData(dataDTOList);
                subjectSmartRefreshLay.finishRefresh();
                isRefresh = false;
            } else if (isLoadMore) {
                hotAdapter.addData(dataDTOList);
                subjectSmartRefreshLay.finishLoadMore();
                isLoadMore = false;
            } else {
                hotAdapter.setNewData(dataDTOList);
            }
            // The cursor always comes from the page just received. For ids [12, 9, 5] it becomes
            // "5", which the next load-more sends.
            lastId = dataDTOList.get(dataDTOList.size() - 1).getId() + "";
        } else if (mObject instanceof NullBean&& mUrl == "topic/square/like") {
            hotAdapter.getData().get(likePosition).setLike(1);
            hotAdapter.getData().get(likePosition).setLike(true);
            int numLike = hotAdapter.getData().get(likePosition).getNumLike();
            numLike = numLike+1;
            hotAdapter.getData().get(likePosition).setNumLike(numLike);
            hotAdapter.notifyItemChanged(likePosition);
            EventBus.getDefault().post(new EventUtil("refresh_subject_list"));
        }else if (mObject instanceof NullBean&& mUrl == "topic/square/cancellike") {
            hotAdapter.getData().get(likePosition).setLike(0);
            hotAdapter.getData().get(likePosition).setLike(false);
            int numLike = hotAdapter.getData().get(likePosition).getNumLike();
            numLike = numLike-1;
            hotAdapter.getData().get(likePosition).setNumLike(numLike);
            hotAdapter.notifyItemChanged(likePosition);
            EventBus.getDefault().post(new EventUtil("refresh_subject_list"));
        }else if (mObject instanceof NullBean&& mUrl == "topic/square/delete") {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            hotAdapter.getData().remove(deletePosition);
            hotAdapter.notifyDataSetChanged();
        }else if (mObject instanceof SayHiPopBean&& mUrl == "small_world/getInfo") {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_say_hi, null);
            TextView content = view.findViewById(R.id.content);
            ImageView propImg = view.findViewById(R.id.prop_img);
            ImageView moneyIcon = view.findViewById(R.id.money_icon);
            TextView money = view.findViewById(R.id.money);
            TextView goSay = view.findViewById(R.id.go_say_hi);
            ImageView popClosed = view.findViewById(R.id.close_pop);
            Dialog dialog = DialogUtils.showBottomDialog(this, view);
            dialog.show();
            SayHiPopBean.DataDTO data = ((SayHiPopBean) mObject).getData();
            content.setText(data.getContent());
            GlideUtil.GlideUrlRadianImg(data.getPropIcon(),propImg);
            GlideUtil.GlideUrlRadianImg(data.getMoneyIcon(),moneyIcon);
            money.setText(data.getMoney());
            goSay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Map<String, Object> headerMap = new HashMap<>();
                    headerMap.put("token", USER_TOKEN);
                    Map<String, Object> map = new HashMap<>();
                    map.put("squareId",sqaruId);
                    mPresenter.OnPostNewsRequest("small_world/create", headerMap, map, ParameterUtils.putParameter(map), SayBean.class);
                }
            });
            popClosed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else if (mObject instanceof SayBean && mUrl == "small_world/create"){
            // Opens the conversation with the chatted author and the reply's data as details_id.
            Bundle bundle = new Bundle();
            bundle.putString("item_user_id",itemUserId);
            bundle.putString("details_id",((SayBean) mObject).getData()+"");
            IntentUtil.overlay(this,SayDetailsActivity.class,bundle);
        }else if (mObject instanceof ShareInfoBean && mUrl == "share/info") {
            // Picks the platform from target and then ShareType. For WeChat and Kuaishou friend
            // sharing the image is first loaded as a bitmap with Glide and the share is sent from
            // the load callback; if the load fails nothing is shared.
            ShareInfoBean.DataBean data = ((ShareInfoBean) mObject).getData();
            if ("wxFriend".equals(target) || "wxCycle".equals(target)) {
                Glide.with(this).asBitmap().load(data.getImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if ("wxFriend".equals(target)) {
                            // The code passes 0 to wechatShare for wxFriend and 1 for wxCycle.
                            WxShareUtils.wechatShare(0, data.getUrl(), data.getTitle(), data.getContent(), EmotionListDetailsActivity.this, resource);
                        } else if ("wxCycle".equals(target)) {
                            WxShareUtils.wechatShare(1, data.getUrl(), data.getTitle(), data.getContent(), EmotionListDetailsActivity.this, resource);
                        }

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }
                });
            } else if ("qq".equals(target) && "qqFriend".equals(ShareType)) {
                // A Tencent instance is created for each QQ share, and qqShareListener reports the
                // result.
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", EmotionListDetailsActivity.this, "com.aldavio.aldavio_social_app_android");
                final Bundle params = new Bundle();
                //targetUrl:消息被好友点击后跳转的URL地址
                params.putString("targetUrl", data.getUrl());
                //summary:分享消息摘要
                params.putString("summary", data.getContent());
                //imageUrl:消息预览时的缩略图
                params.putString("imageUrl", data.getImg());
                //title:分享消息的标题
                params.putString("title", data.getTitle());
                //appName：手Q点击分享消息跳转到的应用名
                params.putString("appName", "己陌");
                //分享的类型
                params.putInt("req_type", 1);
                mTencent.shareToQQ(EmotionListDetailsActivity.this, params, qqShareListener);
            } else if ("qq".equals(target) && "qqSpace".equals(ShareType)) {
                // Qzone takes imageUrl as a list of strings, holding just the single share image
                // here, where friend sharing passes one string.
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", EmotionListDetailsActivity.this, "com.aldavio.aldavio_social_app_android");
                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(data.getImg());

                final Bundle params = new Bundle();
                //targetUrl:消息被好友点击后跳转的URL地址
                params.putString("targetUrl", data.getUrl());
                //summary:分享消息摘要
                params.putString("summary", data.getContent());
                //imageUrl:消息预览时的缩略图
                params.putStringArrayList("imageUrl", imageUrls);
                //title:分享消息的标题
                params.putString("title", data.getTitle());
                //appName：手Q点击分享消息跳转到的应用名
                params.putString("appName", "己陌");
                //分享的类型
                params.putInt("req_type", 1);
                mTencent.shareToQzone(EmotionListDetailsActivity.this, params, qqShareListener);
            } else if ("dy".equals(target) && "dyFriend".equals(ShareType)) {
                DouyinShare.douyinLinkShare(EmotionListDetailsActivity.this, data.getUrl(), data.getContent(), data.getImg());
            } else if ("dy".equals(target) && "dyDay".equals(ShareType)) {
                // Uses the post recorded when the share sheet was opened, so itemPosition must not
                // change before this reply arrives.
                HotTopicDeatilsListBean.DataDTO dataDTO = hotAdapter.getData().get(itemPosition);
                DouyinShare.showView(EmotionListDetailsActivity.this,dataDTO);
            } else if ("kuaishou".equals(target) && "kuaishouFriend".equals(ShareType)) {
                Glide.with(this).asBitmap().load(data.getImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        KuaiShare.shareMessage(EmotionListDetailsActivity.this, data.getTitle(), data.getUrl(), data.getContent(), resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }
                });

            } else if ("kuaishou".equals(target) && "kuaishouDay".equals(ShareType)) {

            }

        }

    }


    /**
     * Reports the QQ or Qzone share outcome as a toast. Only warning code -19 produces a toast;
     * other warning codes are ignored.
     */
    IUiListener qqShareListener = new DefaultUiListener() {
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
        public void onWarning(int code) {
            if (code == -19) {
                ToastUtil.showToast("onWarning: 请授权手Q访问分享的文件的读取权限!");
            }
        }
    };

    /**
     * Handles only list failures: it stops both the refresh and the load-more indicators and
     * clears both flags, so the next reply is not treated as the end of an old gesture. Failures
     * of other requests are ignored here.
     */
    @Override
    public void RequestError(String msg, String mUrl) {
        if ("topic/square/list".equals(mUrl)) {
            subjectSmartRefreshLay.finishRefresh();
            subjectSmartRefreshLay.finishLoadMore();
            isRefresh = false;
            isLoadMore = false;
        }
    }

    /**
     * Routes server error codes. 9006 opens the conversation, using the error's data as
     * details_id. Any other code below 20000 (for example 15003) shows the message as a toast.
     * Codes from 20000 to 39999 (for example 30001) open an error popup. Codes of 40000 and above
     * do nothing.
     */
    @Override
    public void RequestErrorBean(Object mObject, String mUrl) {
        if (mObject instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) mObject;
            int code = Integer.parseInt(errorBean.getCode());
            if (code == 9006) {
                Bundle bundle = new Bundle();
                bundle.putString("item_user_id",itemUserId);
                bundle.putInt("list_id",sqaruId);
                bundle.putString("details_id",errorBean.getData().toString());
                IntentUtil.overlay(this,SayDetailsActivity.class,bundle);
            } else if (code < 20000) {
                ToastUtil.showToast(errorBean.getMsg());
            } else if (code < 40000) {
                //加载错误界面
                PopupWindow loadRequest = PopUtils.getInstance(this, R.layout.request_data_error, this);
                // The message is written only when getInstance returns a popup that is not already
                // showing.
                if (loadRequest != null && !loadRequest.isShowing()) {
                    TextView warnMsg = PopUtils.findViewById(R.id.warn_msg);
                    warnMsg.setText(errorBean.getMsg());
                }
            }
        }
    }

    /**
     * Moves to the next page and sends the last received id as the cursor. isLoadMore makes the
     * reply append.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        page++;
        requestSubjectDetails(lastId);
    }

    /**
     * Restarts from page 0 with an empty cursor. The lastId field is left alone here, because the
     * reply overwrites it.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        page =0;
        requestSubjectDetails("");
    }
}
