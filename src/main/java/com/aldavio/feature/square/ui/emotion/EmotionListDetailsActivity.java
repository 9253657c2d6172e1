/*
 * Shows one topic's header and a paged feed of its posts, and lets the user sort the feed by heat
 * or by recency, like or unlike posts, delete them, open details, view images or video, send a
 * greeting and share. Every network call goes through mPresenter with an endpoint path. Results
 * come back in RequestSuccess or RequestErrorBean, which pick a branch from both the response type
 * and that path. Position and id fields are written when the user acts and read when the matching
 * response arrives, so a second action of the same kind before the reply changes which row the
 * reply updates. The order of calls is fixed: initView reads topicId and builds the adapter,
 * initData asks for the topic detail, the detail reply starts the first list load, and later pages
 * use the lastId taken from the last item received.
 */
package com.aldavio.feature.square.ui.emotion;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.gyf.barlibrary.ImmersionBar;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.HotTopicDeatilsListBean;
import com.aldavio.core.base.bean.NullBean;
import com.aldavio.core.base.bean.SayBean;
import com.aldavio.core.base.bean.SayHiPopBean;
import com.aldavio.core.base.bean.ShareInfoBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.adapter.HotAdapter;
import com.aldavio.core.ui.bean.SystemContractBean;
import com.aldavio.core.ui.util.AnalyseJson;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.ui.util.DouyinShare;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.util.KuaiShare;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.core.ui.util.WxShareUtils;
import com.aldavio.feature.square.base.SquareBaseActivity;
import com.aldavio.feature.square.bean.HotSubjectTitleBean;
import com.aldavio.feature.square.util.SquareParameterUtils;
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
 * ARouter navigates here by this path, and initView reads the topic id from the "topicId" extra.
 */
@Route(path = "/square/emotion/list_details")
public class EmotionListDetailsActivity extends SquareBaseActivity implements OnLoadMoreListener, OnRefreshListener {
    public TextView tabHot, tabNew;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Starts as the list handed to the adapter. Each list response then replaces this field with
     * the page just received, so afterwards it holds only the latest page, not every row on
     * screen.
     */
    public List dataList = new ArrayList<>();
    /**
     * Sent as "isHot" by loadSquareList, and changed only by the two tab clicks in onViewClicked.
     */
    public int sortType = 1; //0为近期，1为热度
    /**
     * Paging cursor: the id of the last item of the most recent non-empty page, sent by
     * onLoadMore. An empty string asks for the first page.
     */
    public String lastId = "";
    public ImageView topicImage, topicCover, headImage;
    public TextView hotText, topicLabelText, topicDescText, nicknameText;
    public ShapeBlurView blurView;
    public String topicId;
    public HotAdapter adapter;
    public HotSubjectTitleBean.DataDTO topicData;
    /**
     * Adapter index of the last row tapped or shared. It is read again when the detail content or
     * the share info reply arrives, so it must still point at that row then.
     */
    public int clickedPosition;
    /**
     * Passed as the third constructor argument of HotAdapter.
     */
    public static final int DEFAULT_FLAG = 0;
    public Tencent tencent;
    /**
     * shareChannel and shareTarget together choose the share branch in RequestSuccess.
     * lastEventMsg keeps the last EventBus message so that a list reload it caused can be passed
     * on to the home screen.
     */
    public String shareChannel, shareTarget, lastEventMsg;
    public TextView emptyView;
    /**
     * userCode and squareId describe the post whose "more" button was tapped last. They feed the
     * greeting request, the greeting-details screen and the 9006 error redirect. topicLabel comes
     * from the topic detail reply.
     */
    public String userCode, topicLabel;
    public int squareId;
    /**
     * Row to update when a like or cancel-like reply arrives.
     */
    public int likePosition;
    /**
     * Row to remove when the delete reply arrives. It is set when the delete popup opens.
     */
    public int deletePosition;
    /**
     * Delete confirmation popup, kept so the delete reply and onDestroy can dismiss it.
     */
    public PopupWindow morePopup;
    /**
     * Set by onLoadMore and cleared when its reply or error arrives.
     */
    public boolean isLoadingMore;
    /**
     * Set by onRefresh and cleared when its reply or error arrives.
     */
    public boolean isRefreshing;
    /**
     * Receives the result of QQ and Qzone shares and reports it only as a toast: shared, failed
     * please retry, or cancelled.
     */
    public final IUiListener shareListener = new DefaultUiListener() {
        @Override
        public void onComplete(Object response) {
            ToastUtil.showToast("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtil.showToast("分享失败，请重试");
        }

        @Override
        public void onCancel() {
            ToastUtil.showToast("已取消分享");
        }

        @Override
        public void onWarning(int code) {
            ToastUtil.showToast("请授权QQ访问存储权限");
        }
    };
    /**
     * Handles structured errors by numeric code. 9006 either redirects to greeting details or
     * closes the screen, 9006 is tested before the range checks, codes below 20000 show a toast,
     * codes from 20000 to 39999 show a message popup, and codes of 40000 or more are ignored. For
     * example, "15001" gives a toast and "25000" gives a popup.
     */
    @Override
    public void RequestErrorBean(Object bean, String interfaceUrl) {
        if (bean instanceof ErrorBean) {
            try {
                // The code arrives as a string. A non-numeric or null code throws
                // NumberFormatException, which the catch below only logs, so no UI is shown.
                int code = Integer.parseInt(((ErrorBean) bean).getCode());
                if ( code == 9006) {
                    String  errorMsg = "";
                    if (((ErrorBean) bean).getData() != null) {
                        errorMsg = ((ErrorBean) bean).getData().toString();
                    }
                    // The whole data string must be letters, digits, underscore or hyphen to count
                    // as a greeting id. "abc_12" opens SayDetailsActivity, while "abc 12" or an
                    // object's toString falls through to the toast.
                    if (!TextUtils.isEmpty(errorMsg) && errorMsg.matches("^[a-zA-Z0-9_-]+$")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("item_user_id", userCode);
                        bundle.putInt("list_id", squareId);
                        bundle.putString("details_id", errorMsg);
                        IntentUtil.openActivityWithBundle(EmotionListDetailsActivity.this, SayDetailsActivity.class, bundle);
                    } else {
                        String msg = ((ErrorBean) bean).getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            errorMsg = msg;
                        }
                        // Uses the server message if there is one, otherwise the fixed "content
                        // does not exist or was deleted" text, and then closes this screen.
                        ToastUtil.showToast(TextUtils.isEmpty(errorMsg) ? "内容不存在或已被删除" : errorMsg);
                        finish();
                    }
                } else if (code < 20000) {
                    ToastUtil.showToast(((ErrorBean) bean).getMsg());
                } else if (code < 40000) {
                    PopUtils popUtils = PopUtils.showPopup(EmotionListDetailsActivity.this, R.layout.dialog_message, EmotionListDetailsActivity.this);
                    PopupWindow popupWindow = popUtils.popupWindow;
                    if (popupWindow != null) {
                        ((TextView) popUtils.findView(R.id.warn_msg)).setText(((ErrorBean) bean).getMsg());
                    }
                }
            } catch (NumberFormatException e) {
                AppLog.logException(e);
            }
        }
    }

    /**
     * Routes each successful response to its handler by pairing the response class with the
     * endpoint it came from.
     */
    @Override
    public void RequestSuccess(Object response, String interfaceUrl) {
        // A raw String is the content fetched by requestDetailByUrl. It is matched to the tapped
        // row by comparing that row's extend url with interfaceUrl, so a reply for some other url
        // opens nothing. The bounds check covers rows removed between the tap and the reply.
        if (response instanceof String && adapter.getData() != null && clickedPosition >= 0 && clickedPosition < adapter.getData().size()) {
            String contentExtendUrl = adapter.getData().get(clickedPosition).getContentExtendUrl();
            if (contentExtendUrl != null && contentExtendUrl.equals(interfaceUrl)) {
                HotTopicDeatilsListBean.DataDTO dataDTO = adapter.getData().get(clickedPosition);
                Bundle bundle = new Bundle();
                bundle.putSerializable("dataDTO", dataDTO);
                bundle.putString("content", response.toString());
                IntentUtil.openActivityWithBundle(EmotionListDetailsActivity.this, EmotionDetailsActivity.class, bundle);
            }
        } else if (response instanceof HotSubjectTitleBean && "/v2/topic/detail".equals(interfaceUrl)) {
            topicData = ((HotSubjectTitleBean) response).getData();
            if (topicData != null) {
                String topicImgUrl = topicData.getTopicImg();
                GlideUtil.loadTransformedImage(topicImage, topicImgUrl);
                String headImgUrl = topicData.getTopicImg();
                GlideUtil.loadTransformedImage(topicCover, headImgUrl);
                // Kept so the contribute button can pass the label to the release screen. It stays
                // null until this reply arrives.
                topicLabel =  topicData.getTopicLabel();
                topicLabelText.setText("#" + topicData.getTopicLabel() + "#");
                topicDescText.setText(topicData.getTopicDesc());
                hotText.setText(topicData.getHot());
                nicknameText.setText(topicData.getNickName());
                String headUrl = topicData.getImgHead();
                GlideUtil.loadCircleImage(headImage, headUrl);
            }
            loadSquareList("");
        } else {
            if (response instanceof HotTopicDeatilsListBean && "/v2/topic/square/list".equals(interfaceUrl)) {// 网络请求成功
                // When the reload was caused by the list-refresh event, the home screen is told to
                // refresh too. lastEventMsg is cleared once handled, so the post is made once per
                // event.
                if (!StringUtils.isEmpty(lastEventMsg) && lastEventMsg.equals("refresh_emotionListDetailsActivity_list")){
                    EventBus.getDefault().post(new EventUtil("refresh_emotionHomeActivity_list"));
                }
                lastEventMsg = null;
                dataList = ((HotTopicDeatilsListBean) response).getData();  //获取数据列表
                // An empty page while loading more marks the footer as having no more data.
                // Otherwise (first load, refresh or tab switch) the empty view appears, the rows
                // are cleared and loading more is switched off.
                if (dataList == null || dataList.size() == 0) {
                    if (isLoadingMore) {
                        refreshLayout.finishLoadMoreWithNoMoreData(); //显示没有更多数据
                        emptyView.setVisibility(View.GONE);
                        isLoadingMore = false;
                    } else {
                        refreshLayout.finishRefresh();
                        isRefreshing = false;
                        emptyView.setVisibility(View.VISIBLE);// 设置为“空”
                        if (adapter != null) {
                            adapter.updateData(new ArrayList<>());
                        }
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // Loading more is switched back on here because an earlier empty result may
                    // have turned it off.
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadMore(true);
                    emptyView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    // A refresh replaces the rows, loading more appends the page to a copy of the
                    // current rows, and any other load replaces them. For example, 20 rows shown
                    // plus a 10-item page loaded with load-more gives 30 rows.
                    if (isRefreshing) {
                        //刷新成功
                        adapter.updateData(dataList);
                        refreshLayout.finishRefresh();
                        isRefreshing = false;
                    } else if (isLoadingMore) {
                        // 加载更多数据
                        List newList = new ArrayList<>(adapter.getData());
                        newList.addAll(dataList);
                        adapter.updateData(newList);
                        refreshLayout.finishLoadMore();
                        isLoadingMore = false;
                    } else {
                        adapter.updateData(dataList);
                    }
                    if (dataList != null && !dataList.isEmpty()) {
                        // If the page ends with an item whose id is 987, lastId becomes "987" and
                        // the next onLoadMore sends it.
                        HotTopicDeatilsListBean.DataDTO lastItem = (HotTopicDeatilsListBean.DataDTO) dataList.get(dataList.size() - 1);
                        lastId = "" + lastItem.getId();
                    }
                }
            } else if (response instanceof NullBean && "/v2/topic/square/like".equals(interfaceUrl)) {
                // A like reply sets both the int and the boolean like state, raises the count (5
                // becomes 6) and redraws only that row. It then posts refresh_subject_list so
                // other screens reload.
                if (adapter.getData() != null && likePosition >= 0 && likePosition < adapter.getData().size()) {
                    adapter.getData().get(likePosition).setLike(1);
                    adapter.getData().get(likePosition).setLike(true);
                    int numLike = adapter.getData().get(likePosition).getNumLike() + 1;
                    adapter.getData().get(likePosition).setNumLike(numLike);
                    adapter.notifyItemChanged(likePosition);
                    EventBus.getDefault().post(new EventUtil("refresh_subject_list"));
                }
            } else if (response instanceof NullBean && "/v2/topic/square/cancellike".equals(interfaceUrl)) {
                // Mirrors the like branch: it clears both like states and lowers the count, so 6
                // becomes 5.
                if (adapter.getData() != null && likePosition >= 0 && likePosition < adapter.getData().size()) {
                    adapter.getData().get(likePosition).setLike(0);
                    adapter.getData().get(likePosition).setLike(false);
                    int numLike = adapter.getData().get(likePosition).getNumLike() - 1;
                    adapter.getData().get(likePosition).setNumLike(numLike);
                    adapter.notifyItemChanged(likePosition);
                    EventBus.getDefault().post(new EventUtil("refresh_subject_list"));
                }
            } else if (response instanceof NullBean && "/v2/topic/square/delete".equals(interfaceUrl)) {
                // The popup is closed before the row is removed. The removal works on a copy and
                // hands it to updateData, so the adapter's current list is not changed in place.
                if (morePopup != null && morePopup.isShowing()) {
                    morePopup.dismiss();
                }
                if (adapter.getData() != null && deletePosition >= 0 && deletePosition < adapter.getData().size()) {
                    List newList = new ArrayList<>(adapter.getData());
                    newList.remove(deletePosition);
                    adapter.updateData(newList);
                }
            } else if (response instanceof SayHiPopBean && "/v2/small_world/getInfo".equals(interfaceUrl)){
                SayHiPopBean.DataDTO data = ((SayHiPopBean) response).getData();
                if (data == null) return;

                View view = LayoutInflater.from(this).inflate(R.layout.dialog_un_connect_say_pop, null);
                TextView content = view.findViewById(R.id.content);
                ImageView gift = view.findViewById(R.id.gift);
                ImageView monetary = view.findViewById(R.id.monetary);
                TextView num = view.findViewById(R.id.num);
                TextView send = view.findViewById(R.id.send);
                ImageView closePop = view.findViewById(R.id.close_pop);

                Dialog dialog = DialogUtils.showBottomDialog(view, this);
                dialog.show();

                content.setText(data.getContent());
                GlideUtil.loadTransformedImage(gift, data.getPropIcon());
                GlideUtil.loadTransformedImage(monetary, data.getMoneyIcon());
                num.setText(data.getMoney());

                send.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        // The dialog closes first, and then a greeting is created for the squareId
                        // recorded when "more" was tapped.
                        dialog.dismiss();
                        Map<String, String> param = new HashMap<>();
                        param.put("token", USER_TOKEN);
                        Map<String, Object> params = new HashMap<>();
                        params.put("squareId", squareId);
                        mPresenter.postData("/v2/small_world/create", param, params, SquareParameterUtils.buildJsonRequestBody(params), SayBean.class);
                    }
                });
                closePop.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        dialog.dismiss();
                    }
                });

            } else if (response instanceof SayBean && "/v2/small_world/create".equals(interfaceUrl)){
                // Opens the new greeting using the post author's code and the id returned as data,
                // turned into a string.
                Bundle bundle = new Bundle();
                bundle.putString("item_user_id", userCode);
                bundle.putString( "details_id", ""+((SayBean) response).getData());
                IntentUtil.openActivityWithBundle(this, SayDetailsActivity.class, bundle);
            } else if (response instanceof ShareInfoBean && "/v2/share/info".equals(interfaceUrl)){
                // Builds the share from the server's url, title, content and image. The branch is
                // chosen by the channel stored in shareTopic, combined with shareTarget.
                ShareInfoBean.DataBean data = ((ShareInfoBean) response).getData();
                if (data == null) {
                    return;
                }
                if ("wxFriend".equals(shareChannel) || "wxCycle".equals(shareChannel)) {
                    // WeChat shares need a bitmap thumbnail, so the image is loaded first and the
                    // share starts in onResourceReady. wxFriend passes 0 and wxCycle passes 1.
                    // onLoadCleared does nothing because the bitmap is used only inside that
                    // callback.
                    Glide.with(this)
                            .asBitmap()
                            .load(data.getImg())
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    if ("wxFriend".equals(shareChannel)) {
                                        WxShareUtils.shareWebpage(0, data.getUrl(), data.getTitle(), data.getContent(), EmotionListDetailsActivity.this, resource);
                                    } else if ("wxCycle".equals(shareChannel)) {
                                        WxShareUtils.shareWebpage(1, data.getUrl(), data.getTitle(), data.getContent(), EmotionListDetailsActivity.this, resource);
                                    }
                                }
                            });
                } else if ("qq".equals(shareChannel) && "qqFriend".equals(shareTarget)) {
                    tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.aldavio.aldavio_social_app_android");
                    // The QQ friend share sends target url, summary, one image url, title, app
                    // name and req_type 1. The outcome goes to shareListener.
                    Bundle params = new Bundle();
                    params.putString("targetUrl", data.getUrl());
                    params.putString("summary", data.getContent());
                    params.putString("imageUrl", data.getImg());
                    params.putString("title", data.getTitle());
                    params.putString("appName", "己陌");
                    params.putInt("req_type", 1);
                    tencent.shareToQQ(this, params, shareListener);
                } else if ("qq".equals(shareChannel) && "qqSpace".equals(shareTarget)) {
                    tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.aldavio.aldavio_social_app_android");
                    // Qzone expects a list of image urls, so the single share image is wrapped in
                    // an ArrayList.
                    ArrayList<String> imageUrls = new ArrayList<>();
                    imageUrls.add(data.getImg());
                    Bundle params = new Bundle();
                    params.putString("targetUrl", data.getUrl());
                    params.putString("summary", data.getContent());
                    params.putStringArrayList("imageUrl", imageUrls);
                    params.putString("title", data.getTitle());
                    params.putString("appName", "己陌");
                    params.putInt("req_type", 1);
                    tencent.shareToQzone(this, params, shareListener);
                } else if ("dy".equals(shareChannel) && "dyFriend".equals(shareTarget)) {
                    DouyinShare.shareHtmlToContacts(this, data.getUrl(), data.getContent(), data.getImg());
                } else if ("dy".equals(shareChannel) && "dyDay".equals(shareTarget)) {
                    // This branch shares the row at clickedPosition rather than the share info
                    // data. Only the upper bound of the index is checked here.
                    if (adapter.getData() != null && clickedPosition < adapter.getData().size()) {
                        DouyinShare.showHotTopicShareDialog(this, adapter.getData().get(clickedPosition));
                    }
                } else if ("kuaishou".equals(shareChannel) && "kuaishouFriend".equals(shareTarget)) {
                    // Kuaishou also needs a bitmap, so the share runs only once the image has
                    // loaded.
                    Glide.with(this)
                            .asBitmap()
                            .load(data.getImg())
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    KuaiShare.shareWebpage(EmotionListDetailsActivity.this, data.getTitle(), data.getUrl(), data.getContent(), resource);
                                }
                            });
                } else if ("kuaishou".equals(shareChannel) && "kuaishouDay".equals(shareTarget)) {

                }
            }
        }
    }

    /**
     * A failed list request ends the refresh or load-more. ErrorBean failures are handled in
     * RequestErrorBean.
     */
    @Override
    public void RequestError(String msg, String interfaceUrl) {
        if ("/v2/topic/square/list".equals(interfaceUrl)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            isRefreshing = false;
            isLoadingMore = false;
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_emotion_list_details;
    }

    /**
     * Finds the views, reads topicId, builds the adapter and its click handlers, configures the
     * blur and registers for EventBus. initData relies on topicId being set here.
     */
    @Override
    public void initView() {
        findViewById(R.id.cancel).setOnClickListener(new ListDetailsViewClickListener(this, 0));
        findViewById(R.id.hot).setOnClickListener(new ListDetailsViewClickListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new ListDetailsViewClickListener(this, 2));
        findViewById(R.id.contribute).setOnClickListener(new ListDetailsViewClickListener(this, 3));
        recyclerView = findViewById(R.id.list_details);
        topicImage = findViewById(R.id.topic_img);
        hotText = findViewById(R.id.hot_text);
        topicCover = findViewById(R.id.list_topic_cover);
        topicLabelText = findViewById(R.id.list_topic_label);
        topicDescText = findViewById(R.id.list_topic_txt);
        findViewById(R.id.add_subject);
        refreshLayout = findViewById(R.id.list_details_refresh_layout);
        // The view with id cancel is the heat tab and the view with id hot is the recent tab.
        // onViewClicked uses the same mapping: cancel sets sortType 1 and hot sets sortType 0.
        tabHot = findViewById(R.id.cancel);
        tabNew = findViewById(R.id.hot);
        nicknameText = findViewById(R.id.emotion_based_nick_name);
        headImage = findViewById(R.id.emotion_based_head);
        blurView = findViewById(R.id.blurCard);
        emptyView = findViewById(R.id.list_details_empty);
        ButtonUtils.postAction(30, tabHot);
        ButtonUtils.postAction(30, tabNew);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // With no extras or no key, topicId is the empty string and is still sent in the requests.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            topicId = extras.getString("topicId", "");
        } else {
            topicId = "";
        }

        initRecyclerview(recyclerView, false, refreshLayout);
        // The local variable shadows the field and is copied into it at once. Inside the listeners
        // the parameter named adapter also shadows it, so they reach the field through
        // EmotionListDetailsActivity.this.adapter.
        HotAdapter adapter = new HotAdapter(this, dataList, DEFAULT_FLAG);
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        // 设置适配商子项点击事件监听器
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row with an extend url is fetched first, and EmotionDetailsActivity opens from
                // RequestSuccess once the String reply arrives. A row without one opens at once
                // with only the serialized item.
                clickedPosition = position;
               if (EmotionListDetailsActivity.this.adapter.getData() != null && position < EmotionListDetailsActivity.this.adapter.getData().size()) {
                    String contentExtendUrl = EmotionListDetailsActivity.this.adapter.getData().get(position).getContentExtendUrl();
                    if (contentExtendUrl != null) {
                        requestDetailByUrl(EmotionListDetailsActivity.this, contentExtendUrl);
                    } else  {
                        HotTopicDeatilsListBean.DataDTO dataDTO = EmotionListDetailsActivity.this.adapter.getData().get(position);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("dataDTO", dataDTO);
                        IntentUtil.openActivityWithBundle(EmotionListDetailsActivity.this, EmotionDetailsActivity.class, bundle);
                    }
                }
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The share button builds the invite dialog. With base B, id 42 and an empty
                // invite code, the url is B + "42&inviteCode=".
                if (view.getId() == R.id.tv_topic_label) {
                    clickedPosition = position;
                    if (EmotionListDetailsActivity.this.adapter.getData() != null && position < EmotionListDetailsActivity.this.adapter.getData().size()) {
                        int id = EmotionListDetailsActivity.this.adapter.getData().get(position).getId();
                        String content = EmotionListDetailsActivity.this.adapter.getData().get(position).getContent();
                        String inviteCode = SpUtil.getString(EmotionListDetailsActivity.this, "inviteCode", "");
                        SystemContractBean.DataDTO data = AnalyseJson.loadSystemContract(EmotionListDetailsActivity.this);
                        // If the system contract or its share url is missing, a "share config
                        // fetch failed" toast is shown and no dialog opens.
                        if (data == null || data.getH5TopicSquareShareUrl() == null) {
                            ToastUtil.showToast("分享配置获取失败");
                            return;
                        }
                        String baseUrl = data.getH5TopicSquareShareUrl();
                        String shareUrl = baseUrl + id +"&inviteCode="+ inviteCode;
                        View shareView = LayoutInflater.from(EmotionListDetailsActivity.this).inflate(R.layout.dialog_share_invite_friend, null);
                        LinearLayout weChat = shareView.findViewById(R.id.we_chat);
                        LinearLayout weChatTimeLine = shareView.findViewById(R.id.we_chat_time_line);
                        LinearLayout link = shareView.findViewById(R.id.link);
                        LinearLayout picture = shareView.findViewById(R.id.picture);
                        LinearLayout qqLayout = shareView.findViewById(R.id.qq_share);
                        LinearLayout qzoneLayout = shareView.findViewById(R.id.qzone_share);
                        LinearLayout dyFriend = shareView.findViewById(R.id.dy_friend);
                        LinearLayout dyDay = shareView.findViewById(R.id.dy_day);
                        LinearLayout ksFriend = shareView.findViewById(R.id.kuaishou_friend);
                        ImageView close = shareView.findViewById(R.id.close);

                        Dialog dialog = DialogUtils.showBottomDialog(shareView,EmotionListDetailsActivity.this);
                        dialog.show();

                        close.setOnClickListener(new DismissClickListener(dialog, 4));
                        // Only the Kuaishou friend option gets the built shareUrl. The other
                        // options get the post id and the dialog.
                        weChat.setOnClickListener(new ShareOptionClickListener(EmotionListDetailsActivity.this, id, dialog, 0));
                        weChatTimeLine.setOnClickListener(new ShareOptionClickListener(EmotionListDetailsActivity.this, id, dialog, 1));
                        link.setOnClickListener(new ShareOptionClickListener(EmotionListDetailsActivity.this, dialog, id, 2));
                        picture.setOnClickListener(new ShareOptionClickListener(EmotionListDetailsActivity.this, dialog, id, 3));
                        qqLayout.setOnClickListener(new ShareOptionClickListener(EmotionListDetailsActivity.this, id, dialog, 4));
                        qzoneLayout.setOnClickListener(new ShareOptionClickListener(EmotionListDetailsActivity.this, id, dialog, 5));
                        dyFriend.setOnClickListener(new ShareOptionClickListener(EmotionListDetailsActivity.this, id, dialog, 6));
                        dyDay.setOnClickListener(new ShareOptionClickListener(EmotionListDetailsActivity.this, id, dialog, 7));
                        ksFriend.setOnClickListener(new ActionClickListener(3, EmotionListDetailsActivity.this, shareUrl));

                    }
                } else if (view.getId() == R.id.item_more_im) {
                    if (EmotionListDetailsActivity.this.adapter.getData() != null && position < EmotionListDetailsActivity.this.adapter.getData().size()) {
                        // Records the author and the post id, then asks for greeting info. The
                        // SayHiPopBean branch of RequestSuccess handles the reply.
                        userCode = EmotionListDetailsActivity.this.adapter.getData().get(position).getUserCode();
                        squareId = EmotionListDetailsActivity.this.adapter.getData().get(position).getId();
                        Map<String, String> param = new HashMap<>();
                        param.put("token", USER_TOKEN);
                        Map<String, Object> params = new HashMap<>();
                        params.put("squareId", squareId);
                        mPresenter.postData("/v2/small_world/getInfo", param, params, SquareParameterUtils.buildJsonRequestBody(params), SayHiPopBean.class);
                    }
                } else if (view.getId() == R.id.item_del) {
                    // The row is recorded when the popup opens. The btn_report view in that layout
                    // sends the delete request, and at that point the position is checked again
                    // against the current row count.
                    deletePosition = position;
                    PopUtils deletePopup = PopUtils.showPopup(EmotionListDetailsActivity.this, R.layout.dialog_square_more, EmotionListDetailsActivity.this);
                    morePopup = deletePopup.popupWindow;
                    TextView deleteView = (TextView) deletePopup.findView(R.id.btn_report);
                    if (deleteView != null) {
                        deleteView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (morePopup != null) {
                                    morePopup.dismiss();
                                }
                                if (EmotionListDetailsActivity.this.adapter.getData() != null) {
                                    if (deletePosition < EmotionListDetailsActivity.this.adapter.getData().size()) {
                                        Map<String, String> param = new HashMap<>();
                                        param.put("token", USER_TOKEN);
                                        Map<String, Object> params = new HashMap<>();
                                        params.put("squareId",  EmotionListDetailsActivity.this.adapter.getData().get(deletePosition).getId());
                                        mPresenter.postData("/v2/topic/square/delete", param, params, SquareParameterUtils.buildJsonRequestBody(params), NullBean.class);
                                    }
                                }
                            }
                        });
                    }
                } else if (view.getId() == R.id.tv_like) {
                    // The debounce is keyed on the like button id, so it applies across all rows.
                    // Like state 0 sends a like, 1 sends a cancel, and any other value sends
                    // nothing.
                    if (!ButtonUtils.isFastDoubleClick(R.id.like)) {
                        likePosition = position;
                        if (EmotionListDetailsActivity.this.adapter.getData() != null && position < EmotionListDetailsActivity.this.adapter.getData().size()) {
                            int likeStatus = EmotionListDetailsActivity.this.adapter.getData().get(position).getLike();
                            if (likeStatus == 0) {
                                Map<String, String> param = new HashMap<>();
                                param.put("token", USER_TOKEN);
                                Map<String, Object> params = new HashMap<>();
                                params.put("squareId", EmotionListDetailsActivity.this.adapter.getData().get(position).getId());
                                mPresenter.postData("/v2/topic/square/like", param, params, SquareParameterUtils.buildJsonRequestBody(params), NullBean.class);
                            } else if (likeStatus == 1) {
                                Map<String, String> param = new HashMap<>();
                                param.put("token", USER_TOKEN);
                                Map<String, Object> params = new HashMap<>();
                                params.put("squareId", EmotionListDetailsActivity.this.adapter.getData().get(position).getId());
                                mPresenter.postData("/v2/topic/square/cancellike", param, params, SquareParameterUtils.buildJsonRequestBody(params), NullBean.class);
                            }
                        }
                    }
                } else if (view.getId() == R.id.forward || view.getId() == R.id.comment) {
                } else if (view.getId() == R.id.item_one || view.getId() == R.id.item_two || view.getId() == R.id.item_trd) {
                    // Splits the comma-separated image string into banner pages. "a,b,c" gives
                    // three pages and "1/3", a single url gives one page, and null gives an empty
                    // banner showing "1/0".
                    PopUtils popUtils = PopUtils.showFullPopup(EmotionListDetailsActivity.this, R.layout.dialog_image_look_reveal_popup, EmotionListDetailsActivity.this);
                    if (EmotionListDetailsActivity.this.adapter.getData() != null && position < EmotionListDetailsActivity.this.adapter.getData().size()) {
                        String imgs =  EmotionListDetailsActivity.this.adapter.getData().get(position).getImgs();
                        PopupWindow seePop = popUtils.popupWindow;
                        TextView statusText = (TextView) popUtils.findView(R.id.custom_indicator);
                        List pic = new ArrayList<String>();
                        if (imgs != null && imgs.contains(",")) {
                            pic = Arrays.asList(imgs.split(","));
                        } else if (imgs != null){
                            pic.add(imgs);
                        }
                        final List pageImages = pic;
                        statusText.setText("1/" + pic.size());
                        Banner banner = (Banner) popUtils.findView(R.id.banner_image);
                        banner.setAdapter(new BannerImageAdapter<String>(pic) {
                            @Override
                            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                GlideUtil.loadTransformedImage(holder.imageView, data);
                            }
                        });
                        // ImmersionBar is initialised again both when the viewer opens and when it
                        // is dismissed, so the status bar setup changes with the viewer.
                        seePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                ImmersionBar bar = ImmersionBar.with(EmotionListDetailsActivity.this);
                                bar.statusBarDarkFont(true);
                                bar.init();
                            }
                        });

                        ImmersionBar bar = ImmersionBar.with(EmotionListDetailsActivity.this);
                        bar.statusBarDarkFont(false);
                        bar.init();
                        banner.addOnPageChangeListener(new OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Banner positions start at zero, so one is added for display: the
                                // second page shows "2/3".
                                position = position + 1;
                                String status = position + "/" + pageImages.size();
                                statusText.setText(status);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                    }
                } else if (view.getId() == R.id.video || view.getId() == R.id.videoIv) {
                    if (EmotionListDetailsActivity.this.adapter.getData() != null && position < EmotionListDetailsActivity.this.adapter.getData().size()) {
                        // Opens the player through ARouter, passing the row's video url as
                        // "video_url".
                        String videoUrl = EmotionListDetailsActivity.this.adapter.getData().get(position).getVideo();
                        Bundle bundle = new Bundle();
                        bundle.putString("video_url", videoUrl);
                        ARouter.getInstance().build("/square/video_player").with(bundle).navigation(EmotionListDetailsActivity.this);
                    }
                }
            }
        });

        blurView.refreshView(
                ShapeBlurView.build(this)
                        .setBlurMode(0)
                        .setCornerRadius(0, 1f)
                        .setBorderWidth(1f)
        );

        // The guard stops a second register call, which EventBus rejects. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        Map<String, String> param = new HashMap<>();
        param.put("token", USER_TOKEN);

        Map<String, Object> params = new HashMap<>();
        params.put("topicId", topicId);
        mPresenter.postData("/v2/topic/detail", param, params, SquareParameterUtils.buildJsonRequestBody(params), HotSubjectTitleBean.class);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (morePopup != null && morePopup.isShowing()) {
            morePopup.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread. Every message is stored in lastEventMsg, but only the list-refresh
     * message reloads the first page with the current sort.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil event) {
        lastEventMsg = event.getMsg();
        switch (event.getMsg()) {
            case "refresh_emotionListDetailsActivity_list":
                loadSquareList("");
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Sends both the incremented page number and the lastId cursor. The flag makes
        // RequestSuccess append the page instead of replacing the rows.
        isLoadingMore = true;
        page += 1;
        loadSquareList(lastId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page number is reset to 0 and an empty cursor is sent. The lastId field itself
        // changes only when a non-empty reply arrives.
        isRefreshing = true;
        page = 0;
        loadSquareList("");
    }

    // Loads the content behind an item's extend url; the result arrives in RequestSuccess as a String
    public static void requestDetailByUrl(EmotionListDetailsActivity activity, String url) {
        Map<String, String> param = new HashMap<>();
        param.put("token", activity.USER_TOKEN);
        Map<String, Object> params = new HashMap<>();
        activity.mPresenter.getData(url, param, null);
    }

    /**
     * The token and cursor go in the string map, and the topic, sort order and page number go in
     * the JSON body. page comes from the base activity.
     */
    public void loadSquareList(String lastId) {
        Map<String, String> param = new HashMap<>();
        param.put("token", USER_TOKEN);
        param.put("lastId", lastId);
        Map<String, Object> params = new HashMap<>();
        params.put("topicId", topicId);
        params.put("isHot", sortType);
        params.put("page", page);
        mPresenter.postData("/v2/topic/square/list", param, params, SquareParameterUtils.buildJsonRequestBody(params), HotTopicDeatilsListBean.class);
    }

    @Override
    public void presenter() {
    }

    @SuppressLint("ResourceAsColor")
    public void onViewClicked(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back) {
            AppManager.getInstance().finishActivity(this);
        } else if (viewId == R.id.contribute) {
            Bundle bundle = new Bundle();
            bundle.putString("topic_id", topicId);
            bundle.putString("top_label", topicLabel);
            IntentUtil.openActivityWithBundle(this, EmotionReleaseActivity.class, bundle);
        } else if (viewId == R.id.cancel) {
            // The selected tab turns black at 16sp and the other turns grey at 14sp. lastId is
            // cleared so a later load-more does not continue the old order's cursor.
            int colorHot = 0xFF000000;
            int colorNew = 0xFFABB0B3;
            sortType = 1;
            tabHot.setTextColor(colorHot);
            tabNew.setTextColor(colorNew);
            tabHot.setTextSize(16); //sp
            tabNew.setTextSize(14); //sp
            lastId = "";
            page = 0;
            loadSquareList("");
        } else if (viewId == R.id.hot) {
            int colorHot = 0xFFABB0B3;
            int colorNew = 0xFF000000;
            lastId = "";
            page = 0;
            sortType = 0;
            tabNew.setTextColor(colorNew);
            tabHot.setTextColor(colorHot);
            tabHot.setTextSize(14);
            tabNew.setTextSize(16);
            loadSquareList("");
        }
    }

    public void shareTopic(int id, Dialog dialog, String share) {
        // The channel is stored before the request because the reply handler reads shareChannel to
        // pick the share path. The request sends bizType 2, the post id and the target, and the
        // dialog closes without waiting for the reply.
        shareChannel = share;
        Map<String, String> param = new HashMap<>();
        param.put("token", USER_TOKEN);
        Map<String, Object> params = new HashMap<>();
        params.put("bizType", 2);
        params.put("bizId", id);
        params.put("target", share);
        mPresenter.postData("/v2/share/info", param, params, SquareParameterUtils.buildJsonRequestBody(params), ShareInfoBean.class);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
