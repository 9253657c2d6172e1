/*
 * Shows one user's profile page: header details, a photo banner, follow state, and three or four
 * tabs for profile text, posts, emotional-world topics and a gift wall, all inside one
 * SmartRefreshLayout. Loading is a chain run through RequestSuccess: initData asks for follow
 * state, that reply requests user info, which requests the post list, then topics, then gifts,
 * each reply routed by its response class and request path. Click handlers store positions and
 * share choices in fields that the matching reply reads later. The refresh and load-more flags
 * tell each list branch whether to replace, append or only stop the spinner.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.aldavio.aldavio_social_app_android.adapter.GiftWallAdapter;
import com.aldavio.aldavio_social_app_android.adapter.HotAdapter;
import com.aldavio.aldavio_social_app_android.adapter.PersonalHomePageAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.FocusResultBean;
import com.aldavio.core.base.bean.GifWallBean;
import com.aldavio.core.base.bean.HotTopicDeatilsListBean;
import com.aldavio.aldavio_social_app_android.bean.ImageViewInfo;
import com.aldavio.core.base.bean.IsFocusBean;
import com.aldavio.aldavio_social_app_android.bean.NullBean;
import com.aldavio.core.base.bean.SayBean;
import com.aldavio.core.base.bean.SayHiPopBean;
import com.aldavio.aldavio_social_app_android.bean.ShareInfoBean;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.aldavio_social_app_android.bean.SystemContractBean;
import com.aldavio.core.base.bean.TitleBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.home.emotional_small_world.EmotionDetailsActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.home.emotional_small_world.EmotionListDetailsActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.home.emotional_small_world.SayDetailsActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.message.C2cChatActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.message.ReportActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.square.TrendDetailsActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.square.VideoPlayerActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.square.VideoPlayerOldActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.aldavio_social_app_android.util.DensityUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.aldavio_social_app_android.util.DouyinShare;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.KuaiShare;
import com.aldavio.aldavio_social_app_android.util.RefreshInitUtils;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.example.applibrary.util.WxShareUtils;
import com.aldavio.aldavio_social_app_android.weight.AnalyseJson;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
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
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as both refresh listeners of smartRefreshLayout in initView. Its refresh
 * callbacks only request the post list, and the reply chain in RequestSuccess carries on to topics
 * and gifts from there.
 */
public class PersonalHomePageActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.tv_userId)
    TextView tv_userId;
    @BindView(R.id.star_img)
    ImageView star_img;
    @BindView(R.id.star_img_lay)
    RoundRelativeLayout starImgLay;
    @BindView(R.id.star_name)
    TextView star_name;
    @BindView(R.id.user_header)
    ImageView userHeader;
    @BindView(R.id.svg_head)
    SVGAImageView svgHead;
    @BindView(R.id.follow_count)
    TextView follow_count;
    @BindView(R.id.fans_count)
    TextView fans_count;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.user_sex)
    ImageView user_sex;
    @BindView(R.id.place_of_residence)
    TextView placeOfResidence;
    @BindView(R.id.constellation)
    TextView constellation;
    @BindView(R.id.personal_desc)
    TextView personalDesc;
    @BindView(R.id.recyclerview_title)
    RecyclerView recyclerview_title;
    @BindView(R.id.personal_recyclerview)
    RecyclerView personalRecyclerview;
    @BindView(R.id.follow_other)
    TextView follow;
    @BindView(R.id.is_personal)
    ImageView isPersonal;
    @BindView(R.id.is_rela_name)
    ImageView isRelaName;
    @BindView(R.id.mz_banner)
    Banner mzBanner;
    @BindView(R.id.bt_lay)
    LinearLayout btLay;
    @BindView(R.id.report_icon)
    ImageView report_icon;
    @BindView(R.id.default_user_header)
    ImageView defaultUserHeader;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Holds only the most recent post page returned by square/list/person, not the adapter's whole
     * list; onLoadMore reads the id of its last item as the next lastId. It is still null when
     * initView passes it to the post adapter.
     */
    private List<SquareRecommendBean.DataBean> dataDTOList;
    @BindView(R.id.header)
    MaterialHeader classicsHeader;
    @BindView(R.id.footer)
    BallPulseFooter classicsFooter;
    /**
     * Follow state of the viewed user: 0 means not followed and any other value is shown as
     * followed. It comes from other_user/isFocus and is forced to 1 or 0 when a focus or unfocus
     * request succeeds; the follow button picks its request from it.
     */
    private int isFoucs;
    @BindView(R.id.desc_lay)
    LinearLayout desc_lay;
    @BindView(R.id.subject_recycler)
    RecyclerView subjectRecycler;
    @BindView(R.id.gif_recycler)
    RecyclerView gif_recycler;
    @BindView(R.id.edit_photo_icon)
    ImageView editPhotoIcon;
    private HotAdapter hotAdapter;
    /**
     * Last topic page received. It starts empty and each topic reply replaces it, which may leave
     * it null when the reply carries no data; onLoadMore checks for that before reading its last
     * id.
     */
    private List<HotTopicDeatilsListBean.DataDTO> dataTopicList = new ArrayList<>();
    private GiftWallAdapter giftAdapter;
    /**
     * Last gift list received from other_user/gift/list, replaced on every gift reply.
     */
    private List<GifWallBean.DataBean.GiftBean> dataGifList;
    CommonAdapter<TitleBean> commonAdapterTitle;
    @BindView(R.id.ll_friend)
    LinearLayout ll_friend;

    private PersonalHomePageAdapter homePageAdapter;
    /**
     * Image URLs for the photo banner. Each user-info reply clears it and refills it from
     * wallImgs, and the banner adapter is built over this same list.
     */
    List<String> bannerList = new ArrayList<>();
    /**
     * User code of the profile being viewed, resolved in initView from the intent extras. Every
     * request about the viewed user sends it as userCode, and the chat and report screens receive
     * it as user_id.
     */
    private String userId;
    /**
     * Position picked in a delete confirmation. The square/delete and topic/square/delete replies
     * each remove this index from their own adapter, so it has to point at the same item when the
     * reply comes back.
     */
    private int deletePosition;
    /**
     * Activity-level Bundle reused by the report launch and the topic-list launch; the other
     * launches build local bundles.
     */
    private Bundle bundle;
    private long clickBackTime = 0;
    /**
     * Request maps that the delete, share and friend-request handlers assign fresh before each
     * call, so each request starts from new maps.
     */
    private Map<String, Object> headerMap;
    private Map<String, Object> map;
    /**
     * Dismissed in onResume and after delete replies, each time only when it is non-null (and,
     * after deletes, showing).
     */
    private PopupWindow popupWindow;
    /**
     * User info from the last successful other_user/user_info reply. The gift dialog, photo
     * editing, header preview and chat launch all read it, so they depend on that reply having
     * arrived first.
     */
    private UserInfoBean.DataDTO dataDTO;
    /**
     * Logged-in user's id from SharedPreferences key user_id, defaulting to an empty string;
     * comparing it with userId picks the owner or visitor layout.
     */
    private String userNowId;
    /**
     * Second share key used with target: QQ, Douyin and Kuaishou choices set it, WeChat choices
     * leave it as it was, and the WeChat reply branch does not read it.
     */
    private String ShareType;
    private Tencent mTencent;
    /**
     * Request code matched in onActivityResult, which then calls ParameterUtils.limitTwo.
     */
    public static final int REQUEST_CODE_HOME = 7711;
    /**
     * Channel sent to share/info as target and read again by the ShareInfoBean reply branch, so
     * the reply follows whatever the last share click stored here.
     */
    private String target;
    private int sqaruId;
    /**
     * Set by onRefresh and onLoadMore and cleared by whichever list reply or error first ends the
     * spinner. While both are false, a list reply replaces the adapter data instead of appending.
     */
    private boolean isRefresh;
    private boolean isLoadMore;
    /**
     * lastId is the id of the last post on the previous page, sent as lastId on load-more; null
     * means start from the top and is sent as an empty string. lastTopicId is taken the same way
     * from the topic page.
     */
    private Integer lastId,lastTopicId;
    /**
     * Position of the item whose like button was pressed, shared by the post and topic lists; the
     * like and cancel-like replies of either list update the item at this index.
     */
    private int likePosition;
    /**
     * Shared by topic item clicks, whose content reply is matched against this item's
     * contentExtendUrl, and by post share clicks, whose Douyin and Kuaishou day branches read the
     * post at this index. A later click of the other kind overwrites it.
     */
    private int itemPosition;
    private String itemUserId;

    @Override
    protected int initLayout() {
        return R.layout.activity_personal_home_page;
    }

    @Override
    protected void presenter() {
    }

    /**
     * Works out which user to show, builds the tab strip and wires the post, topic and gift
     * adapters. getExtras() and its type extra must be present because type is dereferenced
     * directly. Type 0 or 3 reads user_id, 1 reads userCode from the serialized topic item, 2
     * reads userCode; any other type leaves userId null, which never equals userNowId, so the
     * visitor layout is used.
     */
    @Override
    protected void initView() {
        userNowId = SpUtil.getString(this, "user_id", "");
        String type = getIntent().getExtras().getString("type");
        if (type.equals("0") || type.equals("3")){
            userId = getIntent().getExtras().getString("user_id");
        }else if (type.equals("1")){
            HotTopicDeatilsListBean.DataDTO dataDTO = (HotTopicDeatilsListBean.DataDTO) getIntent().getExtras().getSerializable("data");
            userId = dataDTO.getUserCode();
        }else if (type.equals("2")){
            userId = getIntent().getExtras().getString("userCode");
        }
        // Owner view: the edit-photo icon shows, the follow and chat bar and the report icon hide,
        // and four tabs are built including the emotional small world tab (type 1). Visitors get
        // three tabs without it. In both cases the profile tab (资料, type 2) starts selected.
        if (userNowId.equals(userId)) {
            editPhotoIcon.setVisibility(View.VISIBLE);
            btLay.setVisibility(View.GONE);
            report_icon.setVisibility(View.GONE);
            TitleBean titleBean3 = new TitleBean();
            titleBean3.setName("资料");
            titleBean3.setType(2);
            titleBean3.setSelector(true);
            TitleBean titleBean = new TitleBean();
            titleBean.setName("动态");
            titleBean.setType(0);
            TitleBean titleBean2 = new TitleBean();
            titleBean2.setName("情感小世界");
            titleBean2.setType(1);
            TitleBean titleBean4 = new TitleBean();
            titleBean4.setName("礼物墙");
            titleBean4.setType(3);
            dataTitle.add(titleBean3);
            dataTitle.add(titleBean);
            dataTitle.add(titleBean2);
            dataTitle.add(titleBean4);

        } else {
            editPhotoIcon.setVisibility(View.GONE);
            btLay.setVisibility(View.VISIBLE);
            report_icon.setVisibility(View.VISIBLE);
            TitleBean titleBean3 = new TitleBean();
            titleBean3.setName("资料");
            titleBean3.setSelector(true);
            titleBean3.setType(2);
            TitleBean titleBean = new TitleBean();
            titleBean.setName("动态");
            titleBean.setType(0);
            TitleBean titleBean4 = new TitleBean();
            titleBean4.setName("礼物墙");
            titleBean4.setType(3);
            dataTitle.add(titleBean3);
            dataTitle.add(titleBean);
            dataTitle.add(titleBean4);
        }
        // Horizontal strip so the tabs sit side by side; their widths are fixed in
        // onViewHolderCreated below.
        recyclerview_title.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview_title.setItemAnimator(new DefaultItemAnimator());
        // Tab adapter over dataTitle. The tab whose selector flag is set is drawn at 18sp bold and
        // the others at 14sp regular, so notifyDataSetChanged after a click is what moves the
        // highlight.
        commonAdapterTitle = new CommonAdapter<TitleBean>(this, R.layout.item_title_person_list, dataTitle) {

            @Override
            protected void convert(final ViewHolder holder, final TitleBean s, final int position) {
                holder.setText(R.id.tv_name, s.getName());
                TextView textView = holder.getView(R.id.tv_name);
                if (s.getSelector()) {
                    textView.setTextSize(18);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    textView.setTextSize(14);
                    textView.setTypeface(Typeface.DEFAULT);
                }
                View view = holder.getView(R.id.root);
                view.setSelected(s.getSelector());
                // A tab click clears every selector flag, marks this position, redraws the strip
                // and shows the single container for the tab, matched by its Chinese label rather
                // than its type. Only the profile tab, in the else branch, shows desc_lay instead
                // of a list and disables refresh and load-more. Switching sends no request; each
                // list keeps what the load chain already fetched.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < dataTitle.size(); i++) {
                            dataTitle.get(i).setSelector(false);
                            view.setSelected(false);
                        }
                        dataTitle.get(position).setSelector(true);
                        v.setSelected(true);
                        commonAdapterTitle.notifyDataSetChanged();
                        // With page back at 0, the next load-more on the newly chosen tab asks for
                        // page 1, since onLoadMore adds one before requesting.
                        page = 0;
                        if ("动态".equals(s.getName())) {
                            personalRecyclerview.setVisibility(View.VISIBLE);
                            subjectRecycler.setVisibility(View.GONE);
                            desc_lay.setVisibility(View.GONE);
                            gif_recycler.setVisibility(View.GONE);
                            smartRefreshLayout.setEnableRefresh(true);
                            smartRefreshLayout.setEnableLoadMore(true);
                        }else if ("情感小世界".equals(s.getName())){
                            personalRecyclerview.setVisibility(View.GONE);
                            subjectRecycler.setVisibility(View.VISIBLE);
                            desc_lay.setVisibility(View.GONE);
                            gif_recycler.setVisibility(View.GONE);
                            smartRefreshLayout.setEnableRefresh(true);
                            smartRefreshLayout.setEnableLoadMore(true);
                        }else if ("礼物墙".equals(s.getName())){
                            personalRecyclerview.setVisibility(View.GONE);
                            subjectRecycler.setVisibility(View.GONE);
                            desc_lay.setVisibility(View.GONE);
                            gif_recycler.setVisibility(View.VISIBLE);
                            smartRefreshLayout.setEnableRefresh(true);
                            smartRefreshLayout.setEnableLoadMore(true);
                        }else {
                            gif_recycler.setVisibility(View.GONE);
                            personalRecyclerview.setVisibility(View.GONE);
                            subjectRecycler.setVisibility(View.GONE);
                            desc_lay.setVisibility(View.VISIBLE);
                            smartRefreshLayout.setEnableRefresh(false);
                            smartRefreshLayout.setEnableLoadMore(false);
                        }
                    }
                });
            }

            @Override
            public void onViewHolderCreated(final ViewHolder holder, View itemView) {
                super.onViewHolderCreated(holder, itemView);
                int screenWidth = DensityUtils.getScreenWidth(itemView.getContext());
                ViewGroup.LayoutParams tempLayoutParams = holder.itemView.getLayoutParams();
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) tempLayoutParams;
                layoutParams.width = screenWidth / 4;
                holder.itemView.setLayoutParams(layoutParams);
            }
        };
        recyclerview_title.setAdapter(commonAdapterTitle);

        // Shared header and footer setup, after which this activity is attached as both the
        // load-more and the refresh listener.
        RefreshInitUtils.initFresh(smartRefreshLayout, classicsHeader,classicsFooter);
        personalRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        personalRecyclerview.setItemAnimator(new DefaultItemAnimator());
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        // The post adapter is given userNowId; its click handlers are attached by initAdapterClick
        // at the end of initView.
        homePageAdapter = new PersonalHomePageAdapter(this, dataDTOList, userNowId);
        personalRecyclerview.setAdapter(homePageAdapter);

        // Gift wall laid out as a 4-column grid before its adapter is set.
        initGirdRecyclerview(gif_recycler, 4, false,null);
        giftAdapter = new GiftWallAdapter(R.layout.item_gift_wall, this);
        gif_recycler.setAdapter(giftAdapter);
        // Only the send button of a gift cell is handled. It opens a confirmation showing the
        // viewed user's head and nickname from dataDTO and the gift's name; confirming sends one
        // unit of that gift through giveGiftList. dataDTO must already be loaded for the dialog to
        // fill in.
        giftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_send:
                        View view1 = LayoutInflater.from(PersonalHomePageActivity.this).inflate(R.layout.pop_gif_notice, null);
                        final Dialog dialogVip = DialogUtils.showCenterDialog(PersonalHomePageActivity.this, view1);
                        dialogVip.show();
                        ImageView iv_send_head = view1.findViewById(R.id.iv_send_head);
                        GlideUtil.GlideCircularImg(dataDTO.getImgHead(), iv_send_head);
                        TextView tv_desc = view1.findViewById(R.id.tv_desc);
                        TextView tv_name = view1.findViewById(R.id.tv_name);
                        tv_name.setText(dataDTO.getNickName());
                        tv_desc.setText(giftAdapter.getData().get(position).getGiftName());
                        TextView go_relaname = view1.findViewById(R.id.go_relaname);
                        TextView close_pop = view1.findViewById(R.id.close_pop);
                        go_relaname.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogVip.dismiss();
                                giveGiftList(giftAdapter.getData().get(position).getId());
                            }
                        });
                        close_pop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogVip.dismiss();
                            }
                        });
                        break;
                }
            }
        });

        // Vertical list for the emotional small world topics of this user.
        subjectRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        subjectRecycler.setItemAnimator(new DefaultItemAnimator());
        hotAdapter = new HotAdapter(this, dataTopicList);
        subjectRecycler.setAdapter(hotAdapter);

        // Stores the position first, because the content reply looks the topic up again by
        // itemPosition. An item with contentExtendUrl is fetched before opening
        // EmotionDetailsActivity, in the String branch of RequestSuccess; without it the item
        // opens at once.
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                itemPosition = position;
                if (hotAdapter.getData().get(position).getContentExtendUrl() != null){
                    String url = hotAdapter.getData().get(position).getContentExtendUrl();
                    requestConten(url);
                }else {
                    HotTopicDeatilsListBean.DataDTO dataDTO = hotAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("dataDTO", dataDTO);
                    IntentUtil.overlay(PersonalHomePageActivity.this, EmotionDetailsActivity.class, bundle);
                }
            }
        });

        hotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // These fields shadow the activity's map and headerMap, so the delete handler below
            // assigns them rather than the activity's fields.
            private Map<String, Object> map;
            private Map<String, Object> headerMap;

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // All three thumbnail ids open the same preview, which lists every image of
                    // the topic and always starts at the first.
                    case R.id.first_img:
                        seeMaxImgHot(position);
                        break;
                    case R.id.second_img:
                        seeMaxImgHot(position);
                        break;
                    case R.id.third_img:
                        seeMaxImgHot(position);
                        break;
                    // Topic videos open in VideoPlayerActivity, while post videos use
                    // VideoPlayerOldActivity.
                    case R.id.video_play_max:
                        Bundle bundle = new Bundle();
                        bundle.putString("video_url",hotAdapter.getData().get(position).getVideo());
                        IntentUtil.overlay(PersonalHomePageActivity.this, VideoPlayerActivity.class, bundle);
                        break;
                    // The topic id is turned into a string and carried in the activity-level
                    // bundle field to EmotionListDetailsActivity.
                    case R.id.subject_lay:
                        PersonalHomePageActivity.this.bundle = new Bundle();
                        String topicId = hotAdapter.getData().get(position).getTopicId()+"";
                        PersonalHomePageActivity.this.bundle.putString("topicId",topicId);
                        IntentUtil.overlay(PersonalHomePageActivity.this, EmotionListDetailsActivity.class, PersonalHomePageActivity.this.bundle);
                        break;
                    case R.id.like:
                        // A fast repeat tap on any like button does nothing. Otherwise the
                        // position is stored for the reply, like 0 sends a like and like 1 a
                        // cancel, and any other value sends nothing. The heart and count change
                        // only when the reply reaches RequestSuccess.
                        if (ButtonUtils.isFastDoubleClick((R.id.like))) {
                        } else {
                            likePosition = position;
                            int like = hotAdapter.getData().get(position).getLike();
                            if (like == 0) {
                                Map<String, Object> headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                Map<String, Object> map = new HashMap<>();
                                map.put("squareId", hotAdapter.getData().get(position).getId());
                                mPresenter.OnPostNewsRequest("topic/square/like", headerMap, map,
                                        ParameterUtils.putParameter(map), NullBean.class);
                            } else if (like == 1) {
                                Map<String, Object> headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                Map<String, Object> map = new HashMap<>();
                                map.put("squareId",hotAdapter.getData().get(position).getId());
                                mPresenter.OnPostNewsRequest("topic/square/cancellike", headerMap, map,
                                        ParameterUtils.putParameter(map), NullBean.class);
                            }
                        }
                        break;
                    // Shares straight to WeChat scene 0 with no thumbnail and no share panel. The
                    // link is the configured base URL followed by the square id and the invite
                    // code: base P, id 15 and code AB12 give P15&inviteCode=AB12.
                    case R.id.share:
                        int squareId = hotAdapter.getData().get(position).getId();
                        String inviteCode = SpUtil.getString(PersonalHomePageActivity.this, "inviteCode", "");
                        AnalyseJson analyseJson = new AnalyseJson();
                        SystemContractBean.DataDTO systemContract = analyseJson.getSystemContract(PersonalHomePageActivity.this);
                        String h5SquareShareUrl = systemContract.getH5TopicSquareShareUrl();
                        String wechatShareSquareTitle = systemContract.getWechatShareTopicSquareTitle();
                        String description = hotAdapter.getData().get(position).getContent();
                        String shareLink = h5SquareShareUrl + squareId + "&inviteCode=" + inviteCode;
                        WxShareUtils.wechatShare(0, shareLink, wechatShareSquareTitle, description, PersonalHomePageActivity.this, null);
                        break;
                    // Deletion is confirmed in a dialog. The position is stored only on confirm,
                    // and the item is removed when the topic/square/delete reply arrives.
                    case R.id.delete:
                        View view1 = LayoutInflater.from(PersonalHomePageActivity.this).inflate(R.layout.delete_send_details, null);
                        final Dialog bgSetDialog = DialogUtils.showCenterDialog(PersonalHomePageActivity.this, view1);
                        bgSetDialog.show();
                        TextView go_relaname = view1.findViewById(R.id.go_relaname);
                        TextView close_pop = view1.findViewById(R.id.close_pop);
                        close_pop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bgSetDialog.dismiss();
                            }
                        });
                        go_relaname.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                bgSetDialog.dismiss();
                                deletePosition = position;
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("squareId", hotAdapter.getData().get(position).getId());
                                mPresenter.OnPostNewsRequest("topic/square/delete", headerMap,
                                        map, ParameterUtils.putParameter(map),NullBean.class);
                            }
                        });
                        break;
                }
            }
        });
        // Post-list handlers are attached separately, after homePageAdapter has been created
        // above.
        initAdapterClick();
    }

    @OnClick({R.id.finish_now_page, R.id.edit_photo_icon, R.id.follow_other, R.id.tv_userId, R.id.report_icon,R.id.user_header,R.id.chat_lay})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            // Passes the current wallImgs string to MyPhotoActivity; a later refresh_my_photo
            // event reloads the page through the whole chain.
            case R.id.edit_photo_icon:
                Bundle bundle = new Bundle();
                bundle.putString("wallImgs", dataDTO.getWallImgs());
                IntentUtil.overlay(this, MyPhotoActivity.class, bundle);
                break;
            // Chooses focus or unFocus from the cached isFoucs. The button and isFoucs change only
            // when the FocusResultBean reply arrives, so a second tap before then repeats the same
            // request.
            case R.id.follow_other:
                Map<String, Object> headerMap = new HashMap<>();
                headerMap.put("token", USER_TOKEN);
                if (isFoucs == 0) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("userCode", userId);
                    mPresenter.OnPostNewsRequest("other_user/focus/v2", headerMap,
                            map, ParameterUtils.putParameter(map), FocusResultBean.class);
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("userCode", userId);
                    mPresenter.OnPostNewsRequest("other_user/unFocus", headerMap,
                            map, ParameterUtils.putParameter(map), FocusResultBean.class);
                }
                break;
            // Copies the label text as shown, so the clipboard gets the ID: prefix added in the
            // user-info branch, e.g. ID:12345.
            case R.id.tv_userId:
                copy(tv_userId.getText().toString());
                ToastUtil.showToast("已复制到粘贴板");
                break;
            // Report targets the user itself, sending bizType 0 and bizId 0 along with user_id.
            case R.id.report_icon:
                this.bundle = new Bundle();
                this.bundle.putString("user_id", userId);
                this.bundle.putInt("bizType", 0);
                this.bundle.putInt("bizId", 0);
                IntentUtil.overlay(PersonalHomePageActivity.this, ReportActivity.class, this.bundle);
                break;
            // Needs dataDTO from the user-info reply; the preview drops any query part of the head
            // URL.
            case R.id.user_header:
                String url = dataDTO.getImgHead();
                seeMeImg(url);
                break;
            // Chat start is handed to ParameterUtils with this activity as both context and reply
            // receiver.
            case R.id.chat_lay:
                ParameterUtils.requestIMMessagePost(this,this,userId,USER_TOKEN);
                break;
        }
    }

    /**
     * Sends one gift (num 1, source 4) to the viewed user directly through RetrofitUtils rather
     * than the presenter, so its reply never reaches RequestSuccess and is parsed here as raw
     * JSON. Code 0 reloads the gift wall; code 9005 opens a dialog whose confirm button opens
     * RechargeHomeActivity; any other code does nothing beyond the log line.
     */
    private void giveGiftList(int giftId) {
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        map.put("constGiftId", giftId);
        map.put("userCode", userId);
        map.put("num", 1);
        map.put("source", 4);
        RetrofitUtils.getInstance().postNews("other_user/gift/give", headerMap, map, ParameterUtils.putParameter(map))
                .setOnHttpListener(new RetrofitUtils.OnHttpListener() {
                    @Override
                    public void onSuccess(String response) throws JSONException {
                        Log.e("onSuccess1", response);
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.optInt("code");
                        if (code == 0) {
                            geGiftList();
                        } else if (code == 9005) {
                            View view = LayoutInflater.from(PersonalHomePageActivity.this).inflate(R.layout.pop_say_notice, null);
                            final Dialog dialog = DialogUtils.showCenterDialog(PersonalHomePageActivity.this, view);
                            dialog.show();
                            TextView go_relaname = view.findViewById(R.id.go_relaname);
                            TextView close_pop = view.findViewById(R.id.close_pop);
                            go_relaname.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    IntentUtil.overlay(PersonalHomePageActivity.this, RechargeHomeActivity.class);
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
                    public void onError(String error) {
                        Log.e("zzz", "error:" + error);
                    }
                });

    }

    /**
     * Requests the gift wall for userId. Its reply is the last link of the load chain and is
     * handled in the GifWallBean branch of RequestSuccess.
     */
    private void geGiftList() {
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        map.put("userCode", userId);
        mPresenter.OnPostNewsRequest("other_user/gift/list", headerMap, map, ParameterUtils.putParameter(map), GifWallBean.class);
    }

    /**
     * Fetches extended content with url itself as the request path, no query map and a plain
     * String result type. The reply is recognised because its path equals the contentExtendUrl of
     * the topic at itemPosition.
     */
    private void requestConten(String url){
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        mPresenter.OnGetKeyRequest(url,headerMap,null,ParameterUtils.putParameter(map),String.class);
    }

    /**
     * Puts the text on the clipboard as an unlabelled plain-text clip, replacing whatever was
     * there.
     */
    private void copy(String data) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, data);
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * Requests profile data for userId. It is called from the follow-state reply, so profile
     * loading always comes after a follow-state check.
     */
    private void seeMyMessage() {
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        map.put("userCode", userId);
        mPresenter.OnPostNewsRequest("other_user/user_info", headerMap,
                map, ParameterUtils.putParameter(map), UserInfoBean.class);
    }

    /**
     * Tab entries filled once in initView. The field initializer runs when the activity is
     * constructed, before initView uses it, and each TitleBean's selector flag marks the active
     * tab.
     */
    ArrayList<TitleBean> dataTitle = new ArrayList<>();


    /**
     * Requests one page of the user's posts with lastId (an empty string for the first page),
     * userCode and the current page counter. Its reply also fires the topic request, so every post
     * load reloads topics and gifts too.
     */
    private void searchPersonaTrends(String lastId,String userCode) {
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        map.put("lastId", lastId);
        map.put("userCode", userCode);
        map.put("page", page);
        mPresenter.OnPostNewsRequest("square/list/person", headerMap, map,
                ParameterUtils.putParameter(map), SquareRecommendBean.class);
    }

    /**
     * Requests a topic page; its reply fires the gift-wall request, which ends the chain.
     */
    private void searchPersonaTopic(String lastId,String userCode) {
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        map.put("lastId", lastId);
        mPresenter.OnPostNewsRequest("topic/square/list/person", headerMap, map,
                ParameterUtils.putParameter(map), HotTopicDeatilsListBean.class);
    }

    /**
     * First request of the load chain; both initData and the refresh_my_photo event start here.
     */
    private void seeIsFollow() {
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        map.put("userCode", userId);
        mPresenter.OnPostNewsRequest("other_user/isFocus", headerMap, map, ParameterUtils.putParameter(map), IsFocusBean.class);
    }

    @Override
    protected void initData() {
        seeIsFollow();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil msg) {
        Log.e("zzz", "en:" + msg.getMsg());
        switch (msg.getMsg()) {
            case "refresh_my_photo":
                if (homePageAdapter != null) {
                    homePageAdapter.getData().clear();
                }
                seeIsFollow();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_HOME is acted on; other request codes fall through after the base
        // class call.
        switch (requestCode) {
            case REQUEST_CODE_HOME:
                ParameterUtils.limitTwo(this);
                break;
        }
    }

    @Override
    public void RequestSuccess(Object response, String mUrl) {
        if (response instanceof GifWallBean && mUrl == "other_user/gift/list") {
            GifWallBean gifWallBean = (GifWallBean) response;
            dataGifList = gifWallBean.getData().getGift();
            // An empty or null gift list ends whichever spinner is running and leaves the grid as
            // it was.
            if (dataGifList == null || dataGifList.size() == 0) {
                if (isRefresh){
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh();
                }else if (isLoadMore){
                    smartRefreshLayout.finishLoadMore();
                    isLoadMore = false;
                }
                return;
            }
            // The gift wall is not paged, so lastId is left to the trend list paging.
            if (isRefresh){
                giftAdapter.setNewData(dataGifList);
                smartRefreshLayout.finishRefresh();
                isRefresh = false;
            }else if (isLoadMore){
                giftAdapter.addData(dataGifList);
                smartRefreshLayout.finishLoadMore();
                isRefresh = false;
            }else {
                giftAdapter.setNewData(dataGifList);
            }
        }else if (response instanceof String && mUrl == hotAdapter.getData().get(itemPosition).getContentExtendUrl()){
            HotTopicDeatilsListBean.DataDTO dataDTO = hotAdapter.getData().get(itemPosition);
            Bundle bundle = new Bundle();
            bundle.putSerializable("dataDTO",dataDTO);
            bundle.putString("content",response.toString());
            IntentUtil.overlay(this,EmotionDetailsActivity.class,bundle);
        }else if (response instanceof IsFocusBean && mUrl == "other_user/isFocus") {
            IsFocusBean isFocusBean = (IsFocusBean) response;
            // Any value other than 0 shows the grey 已关注 (followed) style; 0 shows the white 关注
            // (follow) style. The user-info request follows either way.
            isFoucs = isFocusBean.getData();
            if (isFoucs == 0) {
                follow.setTextColor(Color.WHITE);
                follow.setBackgroundResource(R.drawable.bg_common);
                follow.setText("关注");
                follow.setSelected(false);
            } else {
                follow.setTextColor(Color.parseColor("#333333"));
                follow.setBackgroundResource(R.drawable.bt_grey_bg);
                follow.setText("已关注");
                follow.setSelected(true);
            }
            seeMyMessage();
        } else if (response instanceof UserInfoBean && mUrl == "other_user/user_info") {
            UserInfoBean userInfoBean = (UserInfoBean) response;
            // Only code 0 updates the page; any other code drops the reply without a message, and
            // the post list is then not requested.
            if (userInfoBean.getCode() == 0) {
                dataDTO = userInfoBean.getData();
                user_name.setText(dataDTO.getNickName());
                tv_userId.setText("ID:" + dataDTO.getUserCode());
                // getConstStarBg must be a colour string that Color.parseColor accepts, such as
                // #RRGGBB, or it throws IllegalArgumentException.
                starImgLay.setBackgroundColor(Color.parseColor(dataDTO.getConstStarBg()));
                GlideUtil.GlideCircularImg(dataDTO.getConstStarImg(), star_img);
                star_name.setText(dataDTO.getConstStarName());
                GlideUtil.GlideCircularImg(dataDTO.getImgHead(), userHeader);
                // The head border is an SVGA animation decoded from getImgBorderHead and started
                // once decoding completes. A malformed URL is only printed, and a decode error
                // leaves the border empty.
                SVGAParser parser = new SVGAParser(PersonalHomePageActivity.this);
                try {
                    parser.decodeFromURL(new URL(dataDTO.getImgBorderHead()), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            svgHead.setVideoItem(svgaVideoEntity);
                            svgHead.startAnimation();
                        }

                        @Override
                        public void onError() {

                        }
                    }, null);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Counts are appended to an empty string so setText gets text instead of an int
                // resource id.
                follow_count.setText(dataDTO.getNumFocus() + "");
                fans_count.setText(dataDTO.getNumFans() + "");
                // The same fallback text, 这个人很懒,什么也没有留下 (this person left nothing), appears in the
                // header and again in the profile tab below.
                if (TextUtils.isEmpty(dataDTO.getIntroduce())) {
                    tv_desc.setText("这个人很懒,什么也没有留下");
                } else {
                    tv_desc.setText(dataDTO.getIntroduce());
                }
                // Gender 0 shows the boy icon; any other value shows the girl icon.
                if (dataDTO.getGender() == 0) {
                    user_sex.setImageResource(R.mipmap.schoolboy);
                } else {
                    user_sex.setImageResource(R.mipmap.gril);
                }
                placeOfResidence.setText(dataDTO.getLocation());
                constellation.setText(dataDTO.getBirthdayStar());
                if (TextUtils.isEmpty(dataDTO.getIntroduce())) {
                    personalDesc.setText("这个人很懒,什么也没有留下");
                } else {
                    personalDesc.setText(dataDTO.getIntroduce());
                }
                // Both badges load into the same isPersonal view, so a real-person flag of 1
                // replaces the ID-card badge. The view is hidden only when both flags are 0.
                if (dataDTO.getVerifyIdcard() == 1) {
                    GlideUtil.GlideLocalImgNew(R.mipmap.icon_real_name, isPersonal);
                }
                if (dataDTO.getRealPerson() == 1) {
                    GlideUtil.GlideLocalImgNew(R.mipmap.personal_is, isPersonal);
                }
                if (dataDTO.getRealPerson() == 0 && dataDTO.getVerifyIdcard() == 0) {
                    isPersonal.setVisibility(View.GONE);
                }
                String wallImgs = dataDTO.getWallImgs();
                String imgHead = dataDTO.getImgHead();

                // With no wall images the banner hides and the round-cornered head image takes its
                // place, left blank when there is no head either.
                if (StringUtils.isEmpty(wallImgs)){
                    mzBanner.setVisibility(View.GONE);
                    defaultUserHeader.setVisibility(View.VISIBLE);
                    if (!StringUtils.isEmpty(imgHead)){
                        GlideUtil.GlideUrlRadianImg(imgHead.toString(), defaultUserHeader);
                    }
                }else {
                    mzBanner.setVisibility(View.VISIBLE);
                    defaultUserHeader.setVisibility(View.GONE);
                    // the user info can be reloaded, so drop the previous images first
                    bannerList.clear();
                    // A comma-separated value becomes one banner page per entry: a.jpg,b.jpg gives
                    // two pages, while a value with no comma gives one.
                    if (wallImgs.contains(",")){
                        String [] strings = wallImgs.split(",");
                        for (int i = 0;i < strings.length;i++){
                            bannerList.add(strings[i]);
                        }
                    }else {
                        bannerList.add(wallImgs);
                    }
                    mzBanner.setAdapter(new BannerImageAdapter<String>(bannerList) {
                        @Override
                        public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                            GlideUtil.GlideUrlRadianImg(data, holder.imageView);
                        }
                    });
                }

                // The trend list is requested from the start, whatever paging state it is in.
                searchPersonaTrends("", userId);
                // Hides the friend bar for the two account names 官方客服 (official customer service)
                // and 系统消息 (system messages). getNickName must not be null here.
                if (dataDTO.getNickName().equals("官方客服") || dataDTO.getNickName().equals("系统消息")){
                    ll_friend.setVisibility(View.GONE);
                }else {
                    ll_friend.setVisibility(View.VISIBLE);
                }
            }
        } else if (response instanceof SquareRecommendBean && mUrl == "square/list/person") {
            SquareRecommendBean squareRecommendBean = (SquareRecommendBean) response;
            dataDTOList = squareRecommendBean.getData();
            if (dataDTOList == null || dataDTOList.size() == 0){
                if (isRefresh){
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh();
                }else if (isLoadMore){
                    smartRefreshLayout.finishLoadMore();
                    isLoadMore = false;
                }
            }else {
                if (isRefresh){
                    homePageAdapter.setNewData(dataDTOList);
                    smartRefreshLayout.finishRefresh();
                    isRefresh = false;
                }else if (isLoadMore){
                    homePageAdapter.addData(dataDTOList);
                    smartRefreshLayout.finishLoadMore();
                    isLoadMore = false;
                }else {
                    homePageAdapter.setNewData(dataDTOList);
                }
            }
            searchPersonaTopic("", userId);
        }else if (response instanceof HotTopicDeatilsListBean && mUrl == "topic/square/list/person"){
            HotTopicDeatilsListBean hotTopicListBean = (HotTopicDeatilsListBean) response;
            dataTopicList = hotTopicListBean.getData();
            if (dataTopicList == null || dataTopicList.size() == 0){
                if (isRefresh){
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh();
                }else if (isLoadMore){
                    smartRefreshLayout.finishLoadMore();
                    isLoadMore = false;
                }
            }else {
                if (isRefresh){
                    hotAdapter.setNewData(dataTopicList);
                    smartRefreshLayout.finishRefresh();
                    isRefresh = false;
                }else if (isLoadMore){
                    hotAdapter.addData(dataTopicList);
                    smartRefreshLayout.finishLoadMore();
                    isRefresh = false;
                }else {
                    hotAdapter.setNewData(dataTopicList);
                }
            }
            // Gift wall is requested last, ending the load chain.
            geGiftList();
        } else if (response instanceof NullBean && mUrl == "square/like") {
            homePageAdapter.getData().get(likePosition).setLike(1);
            int like = homePageAdapter.getData().get(likePosition).getNumLike() + 1;
            homePageAdapter.getData().get(likePosition).setNumLike(like);
            homePageAdapter.notifyItemChanged(likePosition);
        } else if (response instanceof NullBean && mUrl == "square/cancellike") {
            homePageAdapter.getData().get(likePosition).setLike(0);
            int like = homePageAdapter.getData().get(likePosition).getNumLike() - 1;
            homePageAdapter.getData().get(likePosition).setNumLike(like);
            homePageAdapter.notifyItemChanged(likePosition);
        } else if (response instanceof NullBean && mUrl == "square/delete") {
            // Removes the post stored at confirm time, then redraws the whole list so later
            // positions shift up.
            homePageAdapter.getData().remove(deletePosition);
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            homePageAdapter.notifyDataSetChanged();
        } else if (response instanceof FocusResultBean && mUrl == "other_user/focus/v2") {
            isFoucs = 1;
            follow.setTextColor(Color.parseColor("#333333"));
            follow.setBackgroundResource(R.drawable.bt_grey_bg);
            follow.setText("已关注");
            follow.setSelected(true);
            EventBus.getDefault().post(new EventUtil("is_follow_refresh"));
        } else if (response instanceof FocusResultBean && mUrl == "other_user/unFocus") {
            isFoucs = 0;
            follow.setTextColor(Color.WHITE);
            follow.setBackgroundResource(R.drawable.bg_common);
            follow.setText("关注");
            follow.setSelected(false);
            EventBus.getDefault().post(new EventUtil("is_follow_refresh"));
        } else if (response instanceof SayHiPopBean && mUrl == "other_user/addFriend/getInfo/v2") {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_say_message, null);
            final Dialog dialog = DialogUtils.showBottomDialog(this, view);
            dialog.show();
            TextView content = view.findViewById(R.id.content);
            ImageView prop_img = view.findViewById(R.id.prop_img);
            ImageView money_icon = view.findViewById(R.id.money_icon);
            TextView money = view.findViewById(R.id.money);
            SayHiPopBean sayHiPopBean = (SayHiPopBean) response;
            SayHiPopBean.DataDTO dataDTO = sayHiPopBean.getData();
            content.setText(dataDTO.getContent());
            GlideUtil.GlideUrlRadianImg(dataDTO.getPropIcon(), prop_img);
            GlideUtil.GlideUrlRadianImg(dataDTO.getMoneyIcon(), money_icon);
            money.setText(dataDTO.getMoney());
            TextView go_say_hi = view.findViewById(R.id.go_say_hi);
            ImageView close_pop = view.findViewById(R.id.close_pop);
            go_say_hi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    Map<String, Object> headerMap = new HashMap<>();
                    headerMap.put("token", USER_TOKEN);
                    Map<String, Object> map = new HashMap<>();
                    map.put("userCode", userId);
                    mPresenter.OnPostNewsRequest("other_user/addFriend/create/v2", headerMap, map,
                            ParameterUtils.putParameter(map), SayBean.class);
                }
            });
            close_pop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else if (response instanceof SayBean && mUrl == "other_user/addFriend/create/v2") {
            // The activity's map field is reassigned here for the IM request body.
            Map<String, Object> headerMap = new HashMap<>();
            headerMap.put("token", USER_TOKEN);
            map = new HashMap<>();
            map.put("userCode", userId);
            // After the friend request is made, the IM info is fetched. That response opens the
            // chat with the chat extras.
            RetrofitUtils.getInstance().postNews("other_user/im/info", headerMap, map, ParameterUtils.putParameter(map))
                    .setOnHttpListener(new RetrofitUtils.OnHttpListener() {
                        @Override
                        public void onSuccess(String response) throws JSONException {
                            // optJSONObject returns null when data is absent, and optString and
                            // optInt give an empty string and 0 for missing keys.
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject data = jsonObject.optJSONObject("data");
                            String constStarName = data.optString("constStarName");
                            String constStarImg = data.optString("constStarImg");
                            String constStarBg = data.optString("constStarBg");
                            int deleted = data.optInt("deleted");
                            Bundle bundle = new Bundle();
                            bundle.putString("constStarName", constStarName);
                            bundle.putString("constStarImg", constStarImg);
                            bundle.putString("constStarBg", constStarBg);
                            bundle.putInt("deleted",deleted);
                            bundle.putString("user_id", userId);
                            // Head and nickname for the chat screen come from dataDTO, so the
                            // user-info reply must have arrived before this.
                            bundle.putString("user_header", dataDTO.getImgHead());
                            bundle.putString("user_name", dataDTO.getNickName());
                            IntentUtil.overlay(PersonalHomePageActivity.this, C2cChatActivity.class, bundle);
                        }

                        @Override
                        public void onError(String error) {
                        }
                    });
        } else if (response instanceof NullBean && mUrl == "topic/square/like") {
            // Both the int and the boolean like setters are called so the topic item's two like
            // values stay in step before the row is redrawn with the raised count.
            hotAdapter.getData().get(likePosition).setLike(1);
            hotAdapter.getData().get(likePosition).setLike(true);
            int like = hotAdapter.getData().get(likePosition).getNumLike() + 1;
            hotAdapter.getData().get(likePosition).setNumLike(like);
            hotAdapter.notifyItemChanged(likePosition);
        } else if (response instanceof NullBean && mUrl == "topic/square/cancellike") {
            // Same pair of setters in reverse, with the count lowered by one.
            hotAdapter.getData().get(likePosition).setLike(0);
            hotAdapter.getData().get(likePosition).setLike(false);
            int like = hotAdapter.getData().get(likePosition).getNumLike() - 1;
            hotAdapter.getData().get(likePosition).setNumLike(like);
            hotAdapter.notifyItemChanged(likePosition);
        } else if (response instanceof NullBean && mUrl == "topic/square/delete") {
            // Dismisses any showing popup first, then drops the topic at deletePosition and
            // redraws the list.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            hotAdapter.getData().remove(deletePosition);
            hotAdapter.notifyDataSetChanged();
        }else if (response instanceof SayHiPopBean && mUrl == "small_world/getInfo") {
            View view = LayoutInflater.from(PersonalHomePageActivity.this).inflate(R.layout.pop_say_hi, null);
            TextView content = view.findViewById(R.id.content);
            ImageView prop_img = view.findViewById(R.id.prop_img);
            ImageView money_icon = view.findViewById(R.id.money_icon);
            TextView money = view.findViewById(R.id.money);
            TextView go_say_hi = view.findViewById(R.id.go_say_hi);
            ImageView close_pop = view.findViewById(R.id.close_pop);
            Dialog dialog = DialogUtils.showBottomDialog(PersonalHomePageActivity.this, view);
            dialog.show();
            SayHiPopBean popBean = (SayHiPopBean) response;
            SayHiPopBean.DataDTO data = popBean.getData();
            content.setText(data.getContent());
            GlideUtil.GlideUrlRadianImg(data.getPropIcon(), prop_img);
            GlideUtil.GlideUrlRadianImg(data.getMoneyIcon(), money_icon);
            money.setText(data.getMoney());
            go_say_hi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    Map<String, Object> headerMap = new HashMap<>();
                    headerMap.put("token", USER_TOKEN);
                    Map<String, Object> map = new HashMap<>();
                    map.put("squareId",sqaruId);
                    mPresenter.OnPostNewsRequest("small_world/create", headerMap, map,
                            ParameterUtils.putParameter(map), SayBean.class);
                }
            });
            close_pop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else if (response instanceof SayBean && mUrl == "small_world/create") {
            // The created id from the reply is passed to SayDetailsActivity as the string
            // details_id.
            SayBean sayBean = (SayBean) response;
            int data = sayBean.getData();
            Bundle bundle = new Bundle();
            bundle.putString("details_id",data+"");
            IntentUtil.overlay(PersonalHomePageActivity.this,SayDetailsActivity.class,bundle);
        } else if (response instanceof ShareInfoBean && mUrl == "share/info") {
            // Branches on target, and for QQ, Douyin and Kuaishou also on ShareType, both stored
            // by the share-panel click that sent share/info.
            ShareInfoBean shareInfoBean = (ShareInfoBean) response;
            ShareInfoBean.DataBean data = shareInfoBean.getData();
            if ("wxFriend".equals(target) || "wxCycle".equals(target)) {
                // WeChat shares wait for Glide to load the share image as a Bitmap, then use scene
                // 0 for wxFriend and 1 for wxCycle. If the image fails to load, nothing is shared.
                Glide.with(this).asBitmap().load(data.getImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if ("wxFriend".equals(target)) {
                            WxShareUtils.wechatShare(0, data.getUrl(), data.getTitle(), data.getContent(), PersonalHomePageActivity.this, resource);
                        } else if ("wxCycle".equals(target)) {
                            WxShareUtils.wechatShare(1, data.getUrl(), data.getTitle(), data.getContent(), PersonalHomePageActivity.this, resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }
                });
            } else if ("qq".equals(target) && "qqFriend".equals(ShareType)) {
                // QQ friend share gives targetUrl, summary, a single imageUrl string and title,
                // and reports the outcome through qqShareListener.
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", PersonalHomePageActivity.this,
                        "com.aldavio.aldavio_social_app_android");
                Bundle bundle = new Bundle();
                bundle.putString("targetUrl", data.getUrl());
                bundle.putString("summary", data.getContent());
                bundle.putString("imageUrl", data.getImg());
                bundle.putString("title", data.getTitle());
                bundle.putString("appName", "己陌");
                bundle.putInt("req_type", 1);
                mTencent.shareToQQ(PersonalHomePageActivity.this, bundle, qqShareListener);
            } else if ("qq".equals(target) && "qqSpace".equals(ShareType)) {
                // QZone share gives the same fields but imageUrl must be a string list, so the
                // single image is wrapped in one.
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", PersonalHomePageActivity.this,
                        "com.aldavio.aldavio_social_app_android");
                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(data.getImg());
                Bundle bundle = new Bundle();
                bundle.putString("targetUrl", data.getUrl());
                bundle.putString("summary", data.getContent());
                bundle.putStringArrayList("imageUrl", imageUrls);
                bundle.putString("title", data.getTitle());
                bundle.putString("appName", "己陌");
                bundle.putInt("req_type", 1);
                mTencent.shareToQzone(PersonalHomePageActivity.this, bundle,
                        qqShareListener);
            } else if ("dy".equals(target) && "dyFriend".equals(ShareType)) {
                // Douyin friend share sends the link with its content and image.
                DouyinShare.douyinLinkShare(this, data.getUrl(), data.getContent(), data.getImg());
            } else if ("dy".equals(target) && "dyDay".equals(ShareType)) {
                // Douyin and Kuaishou day shares ignore the reply data and pass the post at
                // itemPosition, which the share click set before requesting.
                SquareRecommendBean.DataBean dataBean = homePageAdapter.getData().get(itemPosition);
                DouyinShare.showView(this, dataBean);
            } else if ("kuaishou".equals(target) && "kuaishouFriend".equals(ShareType)) {
                // Kuaishou friend share waits for the image Bitmap like WeChat and sends nothing
                // if it fails to load.
                Glide.with(this).asBitmap().load(data.getImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        KuaiShare.shareMessage(PersonalHomePageActivity.this, data.getTitle(), data.getUrl(), data.getContent(), resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }
                });
            } else if ("kuaishou".equals(target) && "kuaishouDay".equals(ShareType)) {
                SquareRecommendBean.DataBean dataBean = homePageAdapter.getData().get(itemPosition);
                KuaiShare.showView(this, dataBean);
            }
        }

    }

    @Override
    public void RequestErrorBean(Object error, String mUrl) {
        if (error instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) error;
            int code = Integer.parseInt(errorBean.getCode());
            if (code == 9006){
                String msg = errorBean.getMsg();
                if (!TextUtils.isEmpty(msg)){
                    ToastUtil.showToast(msg);
                    if ("用户不存在".equals(msg)){
                        btLay.setVisibility(View.GONE);
                        AppManager.getManager().finishActivity(this);
                    }
                }
            }else if (code < 20000) {
                ToastUtil.showToast(errorBean.getMsg());
            } else if (code < 40000) {
                // The popup text is set only when getInstance returns a popup that is not already
                // showing.
                PopupWindow popUtils = PopUtils.getInstance(PersonalHomePageActivity.this, R.layout.request_data_error, this);
                if (popUtils != null && !popUtils.isShowing()) {
                    TextView warn_msg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    warn_msg.setText(errorBean.getMsg());
                }
            } else {
                ToastUtil.showToast(errorBean.getMsg());
            }
        }

    }

    @Override
    public void RequestError(String error, String mUrl) {
        if (isRefresh){
            isRefresh = false;
            smartRefreshLayout.finishRefresh();
        }else if (isLoadMore){
            smartRefreshLayout.finishLoadMore();
            isLoadMore = false;
        }
    }

    /**
     * QQ share callbacks shown as toasts; cancel, completion with the response text, and error
     * with its message each get one.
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
            // Only warning code -19 produces a toast, asking the user to let QQ read the shared
            // file; other warnings are ignored.
            if (code == -19) {
                ToastUtil.showToast("onWarning: 请授权手Q访问分享的文件的读取权限!");
            }
        }
    };

    /**
     * Shows one image with the query part cut off: img.jpg?size=1 splits on the escaped question
     * mark into img.jpg. A URL without a question mark is used whole.
     */
    private void seeMeImg(String url) {
        List<ImageViewInfo> infos = new ArrayList<>();
        ImageViewInfo info = new ImageViewInfo();
        String[] split = url.split("\\?");
        info.setUrl(split[0]);
        infos.add(info);
        GPreviewBuilder.from(this).to(ImageLookActivity.class)
                .setData(infos).setSingleFling(true).setSingleShowType(false)
                .setCurrentIndex(0).setType(GPreviewBuilder.IndicatorType.Number).start();
    }

    /**
     * Splits the post's imgs on commas into one preview entry each, e.g. a.jpg,b.jpg gives two,
     * and always opens at index 0. The string is split again on every loop pass.
     */
    private void seeMaxImg(int position) {
        String imgs = homePageAdapter.getData().get(position).getImgs();
        List<ImageViewInfo> infos = new ArrayList<>();
        for (int i = 0; i < imgs.split(",").length; i++) {
            ImageViewInfo info = new ImageViewInfo();
            info.setUrl(imgs.split(",")[i]);
            infos.add(info);
        }
        GPreviewBuilder.from(this).to(ImageLookActivity.class)
                .setData(infos).setSingleFling(true).setSingleShowType(false)
                .setCurrentIndex(0).setType(GPreviewBuilder.IndicatorType.Number).start();
    }
    /**
     * Same preview as seeMaxImg but reading imgs from the topic list.
     */
    private void seeMaxImgHot(int position) {
        String imgs = hotAdapter.getData().get(position).getImgs();
        List<ImageViewInfo> infos = new ArrayList<>();
        for (int i = 0; i < imgs.split(",").length; i++) {
            ImageViewInfo info = new ImageViewInfo();
            info.setUrl(imgs.split(",")[i]);
            infos.add(info);
        }
        GPreviewBuilder.from(this).to(ImageLookActivity.class)
                .setData(infos).setSingleFling(true).setSingleShowType(false)
                .setCurrentIndex(0).setType(GPreviewBuilder.IndicatorType.Number).start();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        page += 1;
        // When the trend list is empty, lastId keeps its earlier value.
        if (!Objects.isNull(dataDTOList) && dataDTOList.size() > 0){
            lastId = dataDTOList.get(dataDTOList.size() - 1).getId();
        }
        if (!Objects.isNull(dataTopicList) && dataTopicList.size() > 0){
            lastTopicId = dataTopicList.get(dataTopicList.size() - 1).getId();
        }
        if (null == lastId){
            searchPersonaTrends("",userId);
        }else {
            searchPersonaTrends(lastId+"",userId);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // Refresh restarts at page 0 and clears lastId, so an empty one is sent.
        page = 0;
        lastId = null;
        if (null == lastId){
            searchPersonaTrends("",userId);
        }else {
            searchPersonaTrends(lastId+"",userId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (popupWindow != null){
            popupWindow.dismiss();
        }
    }

    /**
     * Post-list click handlers; homePageAdapter must already exist, which initView ensures by
     * calling this last.
     */
    private void initAdapterClick(){
        homePageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Shadows the activity's bundle field inside this listener.
            private Bundle bundle;

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Same confirm-then-delete flow as the topic list, but sends square/delete,
                    // whose reply removes the post at deletePosition.
                    case R.id.delete:
                        View deleteView = LayoutInflater.from(PersonalHomePageActivity.this).inflate(R.layout.delete_send_details, null);
                        final Dialog bgSetDialog = DialogUtils.showCenterDialog(PersonalHomePageActivity.this, deleteView);
                        bgSetDialog.show();
                        TextView go_relaname = deleteView.findViewById(R.id.go_relaname);
                        TextView close_pop = deleteView.findViewById(R.id.close_pop);
                        close_pop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bgSetDialog.dismiss();
                            }
                        });
                        go_relaname.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                bgSetDialog.dismiss();
                                deletePosition = position;
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("squareId", homePageAdapter.getData().get(position).getId());
                                mPresenter.OnPostNewsRequest("square/delete", headerMap,
                                        map, ParameterUtils.putParameter(map), NullBean.class);
                            }
                        });
                        break;
                    // Post rows can also carry finish and edit-photo children, handled the same
                    // way as the header buttons; edit photo needs dataDTO.
                    case R.id.finish_now_page:
                        AppManager.getManager().finishActivity(PersonalHomePageActivity.this);
                        break;
                    case R.id.edit_photo_icon:
                        Bundle bundle = new Bundle();
                        bundle.putString("wallImgs", dataDTO.getWallImgs());
                        IntentUtil.overlay(PersonalHomePageActivity.this, MyPhotoActivity.class, bundle);
                        break;
                    case R.id.like:
                        // Same fast-tap guard and like or cancel choice as the topic list, sent to
                        // square/like or square/cancellike; the row updates only when the reply
                        // arrives.
                        if (ButtonUtils.isFastDoubleClick((R.id.like))) {
                        } else {
                            likePosition = position;
                            int like = homePageAdapter.getData().get(position).getLike();
                            if (like == 0) {
                                Map<String, Object> headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                Map<String, Object> map = new HashMap<>();
                                map.put("squareId", homePageAdapter.getData().get(position).getId());
                                mPresenter.OnPostNewsRequest("square/like", headerMap, map,
                                        ParameterUtils.putParameter(map), NullBean.class);
                            } else if (like == 1) {
                                Map<String, Object> headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                Map<String, Object> map = new HashMap<>();
                                map.put("squareId", homePageAdapter.getData().get(position).getId());
                                mPresenter.OnPostNewsRequest("square/cancellike", headerMap, map,
                                        ParameterUtils.putParameter(map), NullBean.class);
                            }
                        }
                        break;
                    case R.id.user_id:
                        // view is the clicked child, and findViewById returns the view itself when
                        // its id matches, so this reads the tapped label.
                        TextView user_id = view.findViewById(R.id.user_id);
                        copy(user_id.getText().toString());
                        ToastUtil.showToast("已复制到粘贴板");
                        break;
                    case R.id.first_img:
                        seeMaxImg(position);
                        break;
                    case R.id.second_img:
                        seeMaxImg(position);
                        break;
                    case R.id.third_img:
                        seeMaxImg(position);
                        break;
                    case R.id.video_play_max:
                        // The bundle assigned here is the local declared in the edit_photo_icon
                        // case, because all cases share the switch block's scope.
                        bundle = new Bundle();
                        bundle.putString("video_url", homePageAdapter.getData().get(position).getVideo());
                        IntentUtil.overlay(PersonalHomePageActivity.this, VideoPlayerOldActivity.class, bundle);
                        break;
                    case R.id.share:
                        // itemPosition is stored first because the Douyin and Kuaishou day
                        // branches read the post at this index when share/info replies. The link
                        // for the copy option is built from the square-share base URL, the post id
                        // and the invite code.
                        itemPosition = position;
                        int squareId = homePageAdapter.getData().get(position).getId();
                        String inviteCode = SpUtil.getString(PersonalHomePageActivity.this, "inviteCode", "");
                        AnalyseJson analyseJson = new AnalyseJson();
                        SystemContractBean.DataDTO systemContract = analyseJson.getSystemContract(PersonalHomePageActivity.this);
                        String h5SquareShareUrl = systemContract.getH5SquareShareUrl();
                        String wechatShareSquareTitle = systemContract.getWechatShareSquareTitle();
                        String description = homePageAdapter.getData().get(position).getContent();
                        String shareLink = h5SquareShareUrl + squareId + "&inviteCode=" + inviteCode;

                        View shareView = LayoutInflater.from(PersonalHomePageActivity.this).inflate(R.layout.pop_share_room, null);
                        LinearLayout ll_wx = shareView.findViewById(R.id.ll_wx);
                        LinearLayout ll_friend = shareView.findViewById(R.id.ll_friend);
                        ImageView iv_close = shareView.findViewById(R.id.iv_close);
                        LinearLayout ll_qq = shareView.findViewById(R.id.ll_qq);
                        LinearLayout ll_qq_space = shareView.findViewById(R.id.ll_qq_space);
                        LinearLayout ll_titok_day = shareView.findViewById(R.id.ll_titok_day);
                        LinearLayout ll_titok_firend = shareView.findViewById(R.id.ll_titok_firend);
                        LinearLayout ll_ks_day = shareView.findViewById(R.id.ll_ks_day);
                        LinearLayout ll_ks_friend = shareView.findViewById(R.id.ll_ks_friend);
                        LinearLayout ll_copy = shareView.findViewById(R.id.ll_copy);
                        // The share panel opens as a bottom sheet; each channel button below
                        // stores its choice before requesting share/info.
                        final Dialog dialog = DialogUtils.showBottomDialog(PersonalHomePageActivity.this, shareView);
                        dialog.show();
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        ll_wx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each channel stores target, and all but the WeChat pair also
                                // ShareType, then requests share/info with bizType 1 and the post
                                // id. The reply branch reads these fields, not the request, so the
                                // last choice before the reply decides where it goes.
                                target = "wxFriend";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 1);
                                map.put("bizId", squareId);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map,
                                        ParameterUtils.putParameter(map), ShareInfoBean.class);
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
                                map.put("bizType", 1);
                                map.put("bizId", squareId);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map,
                                        ParameterUtils.putParameter(map), ShareInfoBean.class);
                                dialog.dismiss();
                            }
                        });
                        ll_qq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                target = "qq";
                                ShareType = "qqFriend";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 1);
                                map.put("bizId", squareId);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map,
                                        ParameterUtils.putParameter(map), ShareInfoBean.class);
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
                                map.put("bizType", 1);
                                map.put("bizId", squareId);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map,
                                        ParameterUtils.putParameter(map), ShareInfoBean.class);
                            }
                        });
                        ll_titok_day.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                target = "dy";
                                ShareType = "dyDay";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 1);
                                map.put("bizId", squareId);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map,
                                        ParameterUtils.putParameter(map), ShareInfoBean.class);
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
                                map.put("bizType", 1);
                                map.put("bizId", squareId);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map,
                                        ParameterUtils.putParameter(map), ShareInfoBean.class);
                                dialog.dismiss();
                            }
                        });
                        ll_ks_day.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                target = "kuaishou";
                                ShareType = "kuaishouDay";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 1);
                                map.put("bizId", squareId);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map,
                                        ParameterUtils.putParameter(map), ShareInfoBean.class);
                                dialog.dismiss();
                            }
                        });
                        ll_ks_friend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                target = "kuaishou";
                                ShareType = "kuaishouFriend";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 1);
                                map.put("bizId", squareId);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map,
                                        ParameterUtils.putParameter(map), ShareInfoBean.class);
                                dialog.dismiss();
                            }
                        });
                        ll_copy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Copies the link built above and leaves the panel open.
                                copy(shareLink);
                                ToastUtil.showToast("已复制到粘贴板");
                            }
                        });
                        break;
                }
            }
        });
        homePageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a post row opens TrendDetailsActivity with the full post item passed as
                // personalDataDTO.
                SquareRecommendBean.DataBean dataDTO =  homePageAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("personalDataDTO",dataDTO);
                IntentUtil.overlay(PersonalHomePageActivity.this, TrendDetailsActivity.class,bundle);
            }
        });
    }

}
