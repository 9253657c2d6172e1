/*
 * Shows one emotion-world post with its paged comment list, and lets the user like it, follow its
 * author, comment or reply, delete or report comments, start a say-hi flow and share the post. The
 * post arrives as a serialized DataDTO in the intent extras and stays in dataDTOWorld, which the
 * adapter also receives, so edits to it followed by notifyItemChanged(0) refresh the header row.
 * Each action builds a token header map plus a body map and posts it through
 * mPresenter.OnPostNewsRequest. The reply comes back in RequestSuccess, RequestError or
 * RequestErrorBean, which pick a branch by result type and request path. Several fields (target,
 * ShareType, commentId, longPosition, lastId, isLoadMore, isSendComment) carry state from a click
 * to the later response handling.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.EmotionDeatilsAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.core.base.bean.CommentBean;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.FocusResultBean;
import com.aldavio.core.base.bean.HotTopicDeatilsListBean;
import com.aldavio.core.base.bean.IsFocusBean;
import com.aldavio.aldavio_social_app_android.bean.NullBean;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.core.base.bean.SayBean;
import com.aldavio.core.base.bean.SayHiPopBean;
import com.aldavio.aldavio_social_app_android.bean.ShareInfoBean;
import com.aldavio.aldavio_social_app_android.bean.SystemContractBean;
import com.aldavio.core.ui.bean.TrendsCommentListBean;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.message.ReportActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.square.VideoPlayerActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.aldavio_social_app_android.util.DouyinShare;
import com.aldavio.core.base.util.InputMethodManagerUtils;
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
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xuexiang.xui.widget.popupwindow.easypopup.EasyPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnLoadMoreListener so the SmartRefreshLayout's pull-up gesture calls onLoadMore
 * directly on this activity.
 */
public class EmotionDetailsActivity extends BaseActivity implements OnLoadMoreListener{
    @BindView(R.id.trends_details_recycler)
    RecyclerView trendsDetailsRecycler;
    /**
     * Built in initView with the post content, the post DTO and both item layouts; its data list
     * holds only comments, and the header view is added separately.
     */
    private EmotionDeatilsAdapter emotionDeatilsAdapter;
    /**
     * Header and body maps kept as fields for the say-hi and share requests; other requests build
     * local maps of the same shape instead.
     */
    private Map<String, Object> headerMap;
    private Map<String, Object> map;
    @BindView(R.id.title_content)
    TextView titleContent;
    private PopupWindow popupWindow;
    /**
     * Holds the most recent comment page returned by the server, replaced on every comment-list
     * response rather than accumulated.
     */
    private List<TrendsCommentListBean.DataDTO> dataDTOS = new ArrayList<>();
    @BindView(R.id.trends_details_smart)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Set by onLoadMore and cleared when a non-empty page is appended or when a comment-list
     * request fails; it decides between replacing and appending adapter data.
     */
    private boolean isLoadMore;
    private boolean isRefresh;
    /**
     * Cursor for comment paging: -1 means start from the top and is sent as an empty string,
     * otherwise the id of the last comment received is sent so the server continues after it.
     */
    private int lastId = -1;
    /**
     * Replaced in initView by the intent's "dataDTO" extra; like state, like count and comment
     * count are updated in place here after requests succeed.
     */
    private HotTopicDeatilsListBean.DataDTO dataDTOWorld = new HotTopicDeatilsListBean.DataDTO();
    private String content;
    @BindView(R.id.follow)
    TextView follow;
    private String userCode;
    /**
     * Follow state of the post author: 0 means not followed, any other value means followed; set
     * from the isFocus check and flipped after focus or unFocus succeeds.
     */
    private int isFoucs;
    @BindView(R.id.send_message)
    EditText sendMessage;
    private String sendMessageText;
    /**
     * Set after a comment is sent or deleted so the next comment-list response posts a
     * refresh_subject_list event, and then cleared so the event fires only once.
     */
    private boolean isSendComment;
    private String itemUserId;
    /**
     * Id of the comment being replied to, stored as a string when a reply button is tapped and
     * sent by sendServerContent only while the input hint is in reply mode.
     */
    private String commentId;
    private EasyPopup mCirclePop;
    /**
     * Adapter position of the last long-pressed comment; the delete and report actions in
     * mCirclePop read it after the popup is shown.
     */
    private int longPosition;
    private Tencent mTencent;
    /**
     * Chooses the sub-variant for QQ, dy and kuaishou shares; it is read together with target when
     * the share/info response arrives.
     */
    private String ShareType;
    /**
     * Share channel sent to share/info and checked again in RequestSuccess to pick the share call,
     * so it must be set before the request is made.
     */
    private String target;
    private String contentExtendUrl;
    private String userMyCode;
    private String type;
    /**
     * Shared bundle for screens opened from clicks; the report paths replace it with a new Bundle
     * before filling it.
     */
    Bundle bundle = new Bundle();

    @Override
    protected int initLayout() {
        return R.layout.activity_emotion_details;
    }

    @Override
    protected void presenter() {

    }

    /**
     * Sets the title, turns off pull-to-refresh so only load-more paging applies, and wires the
     * adapter and popup before initData runs its requests.
     */
    @Override
    protected void initView() {
        titleContent.setText("情感小世界");
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(this);
        initRecyclerview(trendsDetailsRecycler, false,smartRefreshLayout);
        // getExtras() and the "dataDTO" extra must be present; otherwise dataDTOWorld becomes null
        // or the call throws, and initData then fails on getUserCode().
        dataDTOWorld = (HotTopicDeatilsListBean.DataDTO)getIntent().getExtras().getSerializable("dataDTO");
        content = getIntent().getExtras().getString("content");
        emotionDeatilsAdapter = new EmotionDeatilsAdapter(content,this,this,dataDTOWorld, R.layout.item_emotion_details_comment,R.layout.item_emotion_details_header);
        // The inflated header is added to the adapter, so adapter data index 0 is the first
        // comment while the header is its own row.
        View headView = LayoutInflater.from(this).inflate(R.layout.item_emotion_details_header, null);
        emotionDeatilsAdapter.addHeaderView(headView);
        trendsDetailsRecycler.setAdapter(emotionDeatilsAdapter);
        handlerAdapterClick();
        initCirclePop();
    }

    /**
     * Compares the stored user_id with the post author's code to decide which request runs first;
     * the follow button is hidden in both branches.
     */
    @Override
    protected void initData() {
        userMyCode = SpUtil.getString(this, "user_id", "");
        userCode = dataDTOWorld.getUserCode();
        // For your own post the comments load at once; for someone else's post seeIsFollow runs
        // first, and its success handler then calls requestCommentList, so comments load only
        // after the focus check succeeds.
        if(userCode.equals(userMyCode)){
            follow.setVisibility(View.GONE);
            requestCommentList();
        }else{
            follow.setVisibility(View.GONE);
            seeIsFollow(userCode);
        }
    }

    /**
     * Posts the comment-list query for this post using the page value from BaseActivity and the
     * lastId cursor; the response is handled in the TrendsCommentListBean branch of
     * RequestSuccess.
     */
    private void requestCommentList() {
        Map<String, Object> head = new HashMap<>();
        head.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        map.put("squareId", dataDTOWorld.getId());
        map.put("page", page);
        // Example: the first load sends lastId ""; if that page ends with a comment whose id is
        // 57, the next onLoadMore sends lastId 57.
        if (lastId != -1) {
            map.put("lastId",lastId);
        }else{
            map.put("lastId","");
        }
        mPresenter.OnPostNewsRequest("topic/square/comment/list", head, map, ParameterUtils.putParameter(map), TrendsCommentListBean.class);
    }

    /**
     * Asks whether the current user follows the given user; the IsFocusBean branch of
     * RequestSuccess styles the follow button and then loads the comments.
     */
    private void seeIsFollow(String userCode) {
        Map<String, Object> head = new HashMap<>();
        head.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        map.put("userCode",userCode);
        mPresenter.OnPostNewsRequest("other_user/isFocus", head, map, ParameterUtils.putParameter(map), IsFocusBean.class);
    }

    /**
     * Builds the long-press popup once; both buttons read longPosition, which the long-click
     * listener sets just before showing it.
     */
    public void initCirclePop(){
        mCirclePop = new EasyPopup(this)
                .setContentView(R.layout.layout_friend_circle_comment)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        TextView tv_zan = (TextView) mCirclePop.getView(R.id.tv_zan);
        TextView tv_comment = (TextView) mCirclePop.getView(R.id.tv_comment);
        // tv_zan deletes the long-pressed comment, but only when its user code matches the stored
        // user_id; for anyone else a toast is shown and no request is sent.
        tv_zan.setOnClickListener(v -> {
            mCirclePop.dismiss();
            String user_id = SpUtil.getString(EmotionDetailsActivity.this, "user_id", "");
            if(user_id.equals(emotionDeatilsAdapter.getData().get(longPosition).getUserCode())){
                Map<String, Object> head = new HashMap<>();
                head.put("token", USER_TOKEN);
                Map<String, Object> map = new HashMap<>();
                map.put("id", emotionDeatilsAdapter.getData().get(longPosition).getId());
                mPresenter.OnPostNewsRequest("topic/square/comment/delete", head, map, ParameterUtils.putParameter(map), PublicBean.class);
            }else{
                ToastUtil.showToast("无法删除别人的评论哦!");
            }
        });
        // tv_comment opens ReportActivity with bizType 4 and the long-pressed comment's id, while
        // user_id is set to the post author's code.
        tv_comment.setOnClickListener(v -> {
            mCirclePop.dismiss();
            bundle = new Bundle();
            bundle.putString("user_id",dataDTOWorld.getUserCode());
            bundle.putInt("bizType",4);
            bundle.putInt("bizId",emotionDeatilsAdapter.getData().get(longPosition).getId());
            IntentUtil.overlay(EmotionDetailsActivity.this, ReportActivity.class,bundle);
        });
    }

    /**
     * Registers the adapter's child-view listeners: long press on a comment row opens the popup,
     * and taps on header and row controls are routed by view id.
     */
    private void handlerAdapterClick() {
        emotionDeatilsAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_root:
                        // Stores the position before showing the popup, since the popup's click
                        // handlers run later and have no other way to know which comment was
                        // pressed.
                        longPosition = position;
                        mCirclePop.showAtAnchorView(view,1,0,0,0);
                        break;
                }
                // Returning false reports the long click as unconsumed to the adapter.
                return false;
            }
        });

        // Each case maps to one request or screen; results of the network calls arrive
        // asynchronously in RequestSuccess.
        emotionDeatilsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.video_lay:
                        if (!ButtonUtils.isFastDoubleClick(R.id.like)) {
                            bundle.putString("video_url",dataDTOWorld.getVideo());
                            IntentUtil.overlay(EmotionDetailsActivity.this, VideoPlayerActivity.class, bundle);
                        }
                        break;
                    case R.id.iv_report:
                        bundle = new Bundle();
                        bundle.putString("user_id",dataDTOWorld.getUserCode());
                        bundle.putInt("bizType",3);
                        bundle.putInt("bizId",dataDTOWorld.getId());
                        IntentUtil.overlay(EmotionDetailsActivity.this, ReportActivity.class,bundle);
                        break;
                    case R.id.tv_reply:
                        // Opens the keyboard and switches the input to reply mode: the hint gets
                        // the reply prefix plus the nickname, and sendServerContent checks that
                        // prefix to send commentId instead of squareId.
                        InputMethodManagerUtils.show(EmotionDetailsActivity.this, sendMessage);
                        commentId = emotionDeatilsAdapter.getData().get(position).getId() + "";
                        sendMessage.setHint("回复" + emotionDeatilsAdapter.getData().get(position).getNickName());
                        break;
                    case R.id.comment:
                        // Resets the hint to the plain comment text, which removes the reply
                        // prefix so the next send targets the post instead of the last replied
                        // comment.
                        sendMessage.setHint("对Ta说点什么吧");
                        break;
                    case R.id.like:
                        if (!ButtonUtils.isFastDoubleClick(R.id.like)) {
                            // The post's current like flag picks the endpoint: 0 posts
                            // topic/square/like, 1 posts topic/square/cancellike, and any other
                            // value sends nothing; counts change only once the response succeeds.
                            int like = dataDTOWorld.getLike();
                            if(like == 0){//点赞
                                Map<String, Object> head = new HashMap<>();
                                head.put("token", USER_TOKEN);
                                Map<String, Object> map = new HashMap<>();
                                map.put("squareId", dataDTOWorld.getId());
                                mPresenter.OnPostNewsRequest("topic/square/like", head, map, ParameterUtils.putParameter(map), NullBean.class);
                            }else if(like == 1){//取消
                                Map<String, Object> head = new HashMap<>();
                                head.put("token", USER_TOKEN);
                                Map<String, Object> map = new HashMap<>();
                                map.put("squareId", dataDTOWorld.getId());
                                mPresenter.OnPostNewsRequest("topic/square/cancellike", head, map, ParameterUtils.putParameter(map), NullBean.class);
                            }
                        }
                        break;
                    // Requests the say-hi info for this post; the SayHiPopBean branch of
                    // RequestSuccess shows a dialog from it.
                    case R.id.go_chat:
                        headerMap = new HashMap<>();
                        headerMap.put("token", USER_TOKEN);
                        map = new HashMap<>();
                        map.put("squareId", dataDTOWorld.getId());
                        mPresenter.OnPostNewsRequest("small_world/getInfo", headerMap, map, ParameterUtils.putParameter(map), SayHiPopBean.class);
                        break;
                    // The copy link joins the H5 share URL from the system contract, the post id
                    // and the stored inviteCode, e.g. base + 12 + "&inviteCode=" + code; the other
                    // buttons ask share/info for server-built share data.
                    case R.id.share:
                        String user_id = SpUtil.getString(EmotionDetailsActivity.this, "inviteCode", "");
                        AnalyseJson analyseJson = new AnalyseJson();
                        SystemContractBean.DataDTO systemContract = analyseJson.getSystemContract(EmotionDetailsActivity.this);
                        String h5UrlContent = systemContract.getH5SquareShareUrl();
                        String title = systemContract.getWechatShareSquareTitle();
                        String content = dataDTOWorld.getContent();
                        String s = h5UrlContent + dataDTOWorld.getId() + "&inviteCode=" + user_id;
                        View shareView = LayoutInflater.from(EmotionDetailsActivity.this).inflate(R.layout.pop_share_room, null);
                        LinearLayout ll_wx = shareView.findViewById(R.id.ll_wx);
                        LinearLayout ll_friend = shareView.findViewById(R.id.ll_friend);
                        LinearLayout ll_qq = shareView.findViewById(R.id.ll_qq);
                        LinearLayout ll_qq_space = shareView.findViewById(R.id.ll_qq_space);
                        LinearLayout ll_copy = shareView.findViewById(R.id.ll_copy);
                        ImageView iv_close = shareView.findViewById(R.id.iv_close);
                        LinearLayout ll_titok_day = shareView.findViewById(R.id.ll_titok_day);
                        LinearLayout ll_titok_firend = shareView.findViewById(R.id.ll_titok_firend);
                        LinearLayout ll_ks_day = shareView.findViewById(R.id.ll_ks_day);
                        LinearLayout ll_ks_friend = shareView.findViewById(R.id.ll_ks_friend);
                        // The bottom dialog is created each time share is tapped, so its button
                        // listeners capture this post's link and dialog instance.
                        Dialog dialog = DialogUtils.showBottomDialog(EmotionDetailsActivity.this, shareView);
                        dialog.show();
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        // Each channel button sets target, and ShareType where needed, before
                        // posting share/info with bizType 2, because the response handler reads
                        // these fields to pick the share call.
                        ll_wx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                target = "wxFriend";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 2);
                                map.put("bizId", dataDTOWorld.getId());
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                                dialog.dismiss();
                            }
                        });
                        ll_friend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                target = "wxCycle";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 2);
                                map.put("bizId", dataDTOWorld.getId());
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                                dialog.dismiss();
                            }
                        });
                        // QQ friend and QQ Zone both send target "qq"; only ShareType tells them
                        // apart when the response arrives.
                        ll_qq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                target = "qq";
                                ShareType = "qqFriend";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 2);
                                map.put("bizId", dataDTOWorld.getId());
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);

                            }
                        });
                        ll_qq_space.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                target = "qq";
                                ShareType = "qqSpace";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 2);
                                map.put("bizId", dataDTOWorld.getId());
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                            }
                        });
                        // The dy and kuaishou buttons work like the QQ ones: one target per
                        // channel, with ShareType choosing between the two variants.
                        ll_titok_day.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                target = "dy";
                                ShareType = "dyDay";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 2);
                                map.put("bizId", dataDTOWorld.getId());
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                                dialog.dismiss();
                            }
                        });
                        ll_titok_firend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                target = "dy";
                                ShareType = "dyFriend";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 2);
                                map.put("bizId", dataDTOWorld.getId());
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                                dialog.dismiss();
                            }
                        });
                        ll_ks_day.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                target = "kuaishou";
                                ShareType = "kuaishouDay";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 2);
                                map.put("bizId", dataDTOWorld.getId());
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                                dialog.dismiss();
                            }
                        });
                        ll_ks_friend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                target = "kuaishou";
                                ShareType = "kuaishouFriend";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 2);
                                map.put("bizId", dataDTOWorld.getId());
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                                dialog.dismiss();
                            }
                        });
                        // Copy works locally with no request and leaves the dialog open, unlike
                        // the channel buttons.
                        ll_copy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                copy(s);
                                ToastUtil.showToast("已复制到粘贴板");
                            }
                        });
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Places the text on the system clipboard as a plain-text clip with a null label.
     */
    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText((CharSequence) null, content));
    }

    /**
     * ButterKnife binds the back, follow and send views to this handler.
     */
    @OnClick({R.id.finish_now_page,R.id.follow,R.id.send})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.follow:
                Map<String, Object> head = new HashMap<>();
                head.put("token", USER_TOKEN);
                // isFoucs 0 sends other_user/focus/v2, any other value sends other_user/unFocus;
                // the button's look changes only in the success handlers.
                if(isFoucs == 0){
                    Map<String, Object> map = new HashMap<>();
                    map.put("userCode",userCode);
                    mPresenter.OnPostNewsRequest("other_user/focus/v2", head, map, ParameterUtils.putParameter(map), FocusResultBean.class);
                }else{
                    Map<String, Object> map = new HashMap<>();
                    map.put("userCode",userCode);
                    mPresenter.OnPostNewsRequest("other_user/unFocus", head, map, ParameterUtils.putParameter(map), FocusResultBean.class);
                }
                break;
            // Trims the input first, so text made only of spaces shows the empty-input toast and
            // sends nothing.
            case R.id.send:
                sendMessageText = sendMessage.getText().toString().trim();
                if(StringUtils.isEmpty(sendMessageText)){
                    ToastUtil.showToast("请输入要评论的内容~");
                }else{
                    sendServerContent();
                }
                break;
        }
    }

    /**
     * Sends either a reply or a top-level comment, chosen by the input hint that the reply and
     * comment buttons set.
     */
    private void sendServerContent() {
        Map<String, Object> head = new HashMap<>();
        head.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        // When the hint holds the reply prefix, only commentId is sent and squareId is left out;
        // otherwise the comment goes onto the post itself.
        if(sendMessage.getHint().toString().contains("回复")){
            map.put("commentId", commentId);
        }else{
            map.put("squareId", dataDTOWorld.getId());
        }
        map.put("content", sendMessageText);
        mPresenter.OnPostNewsRequest("topic/square/comment/send", head, map, ParameterUtils.putParameter(map), CommentBean.class);
    }

    /**
     * Dispatches on the result type and on the request path string, which is compared by reference
     * against the same literals used when posting.
     */
    @Override
    public void RequestSuccess(Object data, String mUrl) {
        // After the follow button is styled, the comment list is requested here; this is how
        // non-author viewers get their first page of comments.
        if (data instanceof IsFocusBean && mUrl == "other_user/isFocus") {
            isFoucs = ((IsFocusBean) data).getData();
            if(isFoucs == 0){
                follow.setTextColor(Color.WHITE);
                follow.setBackgroundResource(R.drawable.bg_common);
                follow.setText("关注");
            }else{
                follow.setTextColor(Color.parseColor("#9E76FF"));
                follow.setBackgroundResource(R.drawable.follow_bg);
                follow.setText("已关注");
            }
            requestCommentList();
        }else if(data instanceof TrendsCommentListBean && mUrl == "topic/square/comment/list"){
            // After a send or delete, the next list response tells other screens through EventBus
            // that the topic list should refresh.
            if(isSendComment){
                EventBus.getDefault().post(new EventUtil("refresh_subject_list"));
                isSendComment = false;
            }
            dataDTOS = ((TrendsCommentListBean) data).getData();
            // An empty page turns on the no-more-data state in every branch and sets the adapter's
            // current list again, so existing comments stay on screen.
            if (dataDTOS.size() == 0) {
                if (isRefresh) {
                    smartRefreshLayout.setNoMoreData(true);
                } else if (isLoadMore) {
                    smartRefreshLayout.setNoMoreData(true);
                } else {
                    smartRefreshLayout.setNoMoreData(true);
                }
                List<TrendsCommentListBean.DataDTO> oldData = emotionDeatilsAdapter.getData();
                emotionDeatilsAdapter.setNewData(oldData);
            } else {
                smartRefreshLayout.setNoMoreData(false);
                // A non-empty page moves the cursor to its last comment's id, which the next
                // onLoadMore request sends.
                lastId = dataDTOS.get(dataDTOS.size() - 1).getId();
                // A first load or a reload after send or delete replaces the adapter data; a
                // load-more appends the page and closes the loading footer.
                if (!isLoadMore) {
                    emotionDeatilsAdapter.setNewData(dataDTOS);
                } else {
                    emotionDeatilsAdapter.addData(dataDTOS);
                    smartRefreshLayout.finishLoadMore();
                    isLoadMore=false;
                }
            }
        }else if(data instanceof CommentBean && mUrl == "topic/square/comment/send"){
            sendMessage.setText("");
            InputMethodManagerUtils.hide(this, sendMessage);
            dataDTOWorld.setNumComment(dataDTOWorld.getNumComment() + 1);
            emotionDeatilsAdapter.getData().clear();
            lastId = -1;
            isSendComment = true;
            requestCommentList();
        }else if(data instanceof PublicBean && mUrl == "topic/square/comment/delete"){
            dataDTOWorld.setNumComment(dataDTOWorld.getNumComment() - 1);
            emotionDeatilsAdapter.getData().clear();
            isSendComment = true;
            lastId = -1;
            requestCommentList();
        }else if (data instanceof NullBean && mUrl == "topic/square/cancellike") {
            dataDTOWorld.setLike(0);
            dataDTOWorld.setLike(false);
            int numLike = dataDTOWorld.getNumLike() - 1;
            dataDTOWorld.setNumLike(numLike);
            emotionDeatilsAdapter.notifyItemChanged(0);
            EventBus.getDefault().post(new EventUtil("refresh_emotionListDetailsActivity_list"));
        }else if (data instanceof NullBean && mUrl == "topic/square/like") {
            dataDTOWorld.setLike(1);
            dataDTOWorld.setLike(true);
            int numLike = dataDTOWorld.getNumLike() + 1;
            dataDTOWorld.setNumLike(numLike);
            emotionDeatilsAdapter.notifyItemChanged(0);
            EventBus.getDefault().post(new EventUtil("refresh_emotionListDetailsActivity_list"));
        }else if (data instanceof FocusResultBean && mUrl == "other_user/focus/v2") {
            isFoucs = 1;
            follow.setTextColor(Color.parseColor("#9E76FF"));
            follow.setBackgroundResource(R.drawable.follow_bg);
            follow.setText("已关注");
            EventBus.getDefault().post(new EventUtil("is_follow_refresh"));
        }else if (data instanceof FocusResultBean && mUrl == "other_user/unFocus") {
            isFoucs = 0;
            follow.setTextColor(Color.WHITE);
            follow.setBackgroundResource(R.drawable.bg_common);
            follow.setText("关注");
            EventBus.getDefault().post(new EventUtil("is_follow_refresh"));
        }else if(data instanceof SayHiPopBean && mUrl == "small_world/getInfo") {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_say_hi, null);
            TextView content = view.findViewById(R.id.content);
            ImageView prop_img = view.findViewById(R.id.prop_img);
            ImageView money_icon = view.findViewById(R.id.money_icon);
            TextView money = view.findViewById(R.id.money);
            TextView go_say_hi = view.findViewById(R.id.go_say_hi);
            ImageView close_pop = view.findViewById(R.id.close_pop);
            Dialog dialog = DialogUtils.showBottomDialog(this, view);
            dialog.show();
            SayHiPopBean.DataDTO data1 = ((SayHiPopBean) data).getData();
            content.setText(data1.getContent());
            GlideUtil.GlideUrlRadianImg(data1.getPropIcon(),prop_img);
            GlideUtil.GlideUrlRadianImg(data1.getMoneyIcon(),money_icon);
            money.setText(data1.getMoney());
            go_say_hi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    Map<String, Object> head = new HashMap<>();
                    head.put("token", USER_TOKEN);
                    Map<String, Object> map = new HashMap<>();
                    map.put("squareId", dataDTOWorld.getId());
                    mPresenter.OnPostNewsRequest("small_world/create", head, map, ParameterUtils.putParameter(map), SayBean.class);
                }
            });
            close_pop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }else if(data instanceof SayBean && mUrl == "small_world/create") {
            Bundle bundle = new Bundle();
            bundle.putString("details_id",""+((SayBean) data).getData());
            IntentUtil.overlay(this, SayDetailsActivity.class, bundle);
        }else if(data instanceof ShareInfoBean && mUrl == "share/info") {
            ShareInfoBean.DataBean bean = ((ShareInfoBean) data).getData();
            if("wxFriend".equals(target) || "wxCycle".equals(target)){
                // WeChat shares wait for Glide to load the share image as a bitmap; wxFriend
                // passes 0 and wxCycle passes 1 to WxShareUtils.wechatShare, and a failed image
                // load shares nothing.
                Glide.with(this).asBitmap().load(bean.getImg())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if ("wxFriend".equals(target)) {
                                    WxShareUtils.wechatShare(0, bean.getUrl(), bean.getTitle(), bean.getContent(), EmotionDetailsActivity.this,resource);
                                } else if ("wxCycle".equals(target)) {
                                    WxShareUtils.wechatShare(1, bean.getUrl(), bean.getTitle(), bean.getContent(), EmotionDetailsActivity.this,resource);
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }
                        });
            }else if("qq".equals(target) && "qqFriend".equals(ShareType)){
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.aldavio.aldavio_social_app_android");
                Bundle qqShareParams = new Bundle();
                qqShareParams.putString(QQShare.SHARE_TO_QQ_TARGET_URL, bean.getUrl());
                qqShareParams.putString(QQShare.SHARE_TO_QQ_SUMMARY, bean.getContent());
                qqShareParams.putString(QQShare.SHARE_TO_QQ_IMAGE_URL,  bean.getImg());
                qqShareParams.putString(QQShare.SHARE_TO_QQ_TITLE,  bean.getTitle());
                qqShareParams.putString(QQShare.SHARE_TO_QQ_APP_NAME,  "己陌");
                qqShareParams.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                mTencent.shareToQQ(this, qqShareParams, qqShareListener);
            }else if("qq".equals(target) && "qqSpace".equals(ShareType)){
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.aldavio.aldavio_social_app_android");
                ArrayList<String> shareList = new ArrayList<>();
                shareList.add(bean.getImg());
                Bundle qqzShareParams = new Bundle();
                qqzShareParams.putString("targetUrl", bean.getUrl());
                qqzShareParams.putString("summary", bean.getContent());
                qqzShareParams.putStringArrayList("imageUrl", shareList);
                qqzShareParams.putString("title", bean.getTitle());
                qqzShareParams.putString("appName", "己陌");
                qqzShareParams.putInt("req_type", 1);
                mTencent.shareToQzone(this, qqzShareParams, qqShareListener);
            }else if("dy".equals(target) && "dyFriend".equals(ShareType)){
                DouyinShare.douyinLinkShare(this, bean.getUrl(), bean.getContent(), bean.getImg());
            }else if("dy".equals(target) && "dyDay".equals(ShareType)){
                DouyinShare.showView(this, dataDTOWorld);
            }else if("kuaishou".equals(target) && "kuaishouFriend".equals(ShareType)){
                Glide.with(this).asBitmap().load(bean.getImg())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                KuaiShare.shareMessage(EmotionDetailsActivity.this, bean.getTitle(), bean.getUrl(), bean.getContent(), resource);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }
                        });
            }else if("kuaishou".equals(target) && "kuaishouDay".equals(ShareType)) {
                KuaiShare.showViewHot(this, dataDTOWorld);
            }
        }
    }

    /**
     * Shared by both QQ share calls; each callback just shows a toast with the result.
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

        // Only warning code -19 shows a toast; other warning codes are ignored.
        @Override
        public void onWarning(int code) {
            if (code == -19) {
                ToastUtil.showToast("onWarning: 请授权手Q访问分享的文件的读取权限!");
            }
        }
    };

    /**
     * Dismisses popupWindow whenever the activity comes back to the foreground and it is showing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Only comment-list failures are handled: the loading footer is closed and isLoadMore cleared
     * so the next load is not treated as an append.
     */
    @Override
    public void RequestError(String errorMsg, String mUrl) {
        if (mUrl == "topic/square/comment/list") {
            smartRefreshLayout.finishLoadMore();
            isLoadMore = false;
        }
    }

    /**
     * Handles server error bodies by numeric code; getCode() must parse as an int or parseInt
     * throws.
     */
    @Override
    public void RequestErrorBean(Object data, String mUrl) {
        if(data instanceof ErrorBean){
            ErrorBean errorBean = (ErrorBean) data;
            int code = Integer.parseInt(errorBean.getCode());
            // Code 9006 opens SayDetailsActivity with the error data as the details id, the same
            // screen a successful say-hi create opens.
            if (code == 9006) {
                Bundle bundle = new Bundle();
                bundle.putString("details_id",""+errorBean.getData().toString());
                IntentUtil.overlay(this, SayDetailsActivity.class, bundle);
            } else if (code < 20000) {
                ToastUtil.showToast(errorBean.getMsg());
            } else if (code < 40000) {
                // The message is set only when PopUtils returns a popup that is not already
                // showing.
                PopupWindow sessionPop = PopUtils.getInstance(this, R.layout.request_data_error, this);
                if (sessionPop != null) {
                    if (!sessionPop.isShowing()) {
                        TextView warnMsg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                        warnMsg.setText(errorBean.getMsg());
                    }
                }
            }
        }
    }

    /**
     * Marks the next list response as an append and requests the page after lastId.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isLoadMore = true;
        requestCommentList();
    }
}
