/*
 * Shows one square post with its paged comment list and lets the user comment or reply, delete
 * their own comments, like or unlike, follow the author, report, open the video, start a
 * small-world chat and share to several platforms. Every server call goes through
 * SquarePresenter.postData with a token header and a JSON body. Every answer comes back into
 * RequestSuccess or RequestErrorBean, which pick a branch by both the result type and the request
 * path. Fields carry state from a request to its reply: lastCommentId and isLoadingMore for
 * paging, shareTarget and shareChannel for sharing, gender and hasAvatarBorder for the comment
 * gate. initData reads detailData and followView, so initView must have run first.
 */
package com.aldavio.feature.square.ui.emotion;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.aldavio.core.base.bean.CommentBean;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.FocusResultBean;
import com.aldavio.core.base.bean.HotTopicDeatilsListBean;
import com.aldavio.core.base.bean.IsFocusBean;
import com.aldavio.core.base.bean.NullBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.bean.SayBean;
import com.aldavio.core.base.bean.SayHiPopBean;
import com.aldavio.core.base.bean.ShareInfoBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.InputMethodManagerUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.bean.SystemContractBean;
import com.aldavio.core.ui.bean.TrendsCommentListBean;
import com.aldavio.core.ui.util.AnalyseJson;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.DouyinShare;
import com.aldavio.core.ui.util.FollowStatusHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.util.KuaiShare;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.core.ui.util.WxShareUtils;
import com.aldavio.feature.square.R;
import com.aldavio.feature.square.adapter.EmotionDeatilsAdapter;
import com.aldavio.feature.square.base.SquareBaseActivity;
import com.aldavio.feature.square.mvp.presenter.SquarePresenter;
import com.aldavio.feature.square.util.SquareParameterUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xuexiang.xui.widget.popupwindow.easypopup.EasyPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.aldavio.core.base.bean.EventUtil;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/square/emotion/details")
public class EmotionDetailsActivity extends SquareBaseActivity implements OnLoadMoreListener {
    public static final int defaultValue = 0;
    /**
     * Holds the comment rows; after a like change, item 0 is redrawn to show the post's new like
     * state.
     */
    public EmotionDeatilsAdapter adapter;
    public String commentText;
    public EasyPopup moreMenuPopup;
    /**
     * Last follow state, from the isFocus reply or a follow reply;
     * FollowStatusHelper.getFollowPath turns it into the path of the next follow request.
     */
    public int followStatus;
    /**
     * Id of the comment whose avatar was tapped, kept as a string; it is sent as commentId only
     * while the input hint contains the reply word.
     */
    public String replyCommentId;
    /**
     * Index into adapter.getData(), set by a long press on comment text and read by deleteComment
     * and the report item.
     */
    public int selectedCommentPosition;
    public Tencent tencentApi;
    public EditText commentInput;
    /**
     * User id stored under "user_id", or an empty string; when empty, requestUserInfo sends
     * nothing and gender stays -1.
     */
    public String currentUserCode;
    public TextView followView;
    /**
     * Reused by the small-world info request and by requestShareInfo; each of them builds a fresh
     * map before posting.
     */
    public Map headerParams;
    /**
     * True from onLoadMore until a page or an error arrives, so that page is appended instead of
     * replacing the list.
     */
    public boolean isLoadingMore;
    /**
     * Cursor for comment paging; -1 means start from the first page and is sent as an empty
     * lastId. Reset to -1 after a send or a delete.
     */
    public int lastCommentId = -1;
    public Map bodyParams;
    public String detailContent;
    /**
     * Starts non-null but is replaced by the "dataDTO" extra in initView; a bundle without that
     * extra makes it null and finishes the activity.
     */
    public HotTopicDeatilsListBean.DataDTO detailData = new HotTopicDeatilsListBean.DataDTO();
    /**
     * -1 until a user-info reply supplies a gender; while it is -1, the send button only asks for
     * user info again.
     */
    public int gender = -1;
    /**
     * True when the user-info reply has a non-empty border image; together with gender it decides
     * whether a comment may be sent.
     */
    public boolean hasAvatarBorder = false;
    /**
     * Set after a successful send or delete; the next comment-list reply uses it once and clears
     * it.
     */
    public boolean needRefreshList;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Sub-channel for QQ, Douyin and Kuaishou shares, such as "qqFriend" or "dyDay"; WeChat shares
     * never set it.
     */
    public String shareChannel;
    /**
     * Target passed to requestShareInfo and saved before the request, so the share-info reply
     * knows which platform branch to take.
     */
    public String shareTarget;
    /**
     * Passed to both QQ share calls; each of its callbacks only shows a toast.
     */
    public final IUiListener shareListener = new DefaultUiListener() {
        @Override
        public void onWarning(int code) {
            ToastUtil.showCustomToast("请授权QQ访问存储权限");
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtil.showCustomToast("分享失败，请重试");
        }

        @Override
        public void onComplete(Object obj) {
            ToastUtil.showCustomToast("分享成功");
        }

        @Override
        public void onCancel() {
            ToastUtil.showCustomToast("已取消分享");
        }
    };
    /**
     * Author of the post, copied from detailData in initData; used by the isFocus request and by
     * the follow button.
     */
    public String targetUserCode;
    public TextView titleView;

    /**
     * Static helper for the popup's delete item; the popup is dismissed first in every case. An
     * out-of-range or stale position does nothing at all, with no toast. A successful delete is
     * handled in the PublicBean branch of RequestSuccess.
     */
    public static void deleteComment(EmotionDetailsActivity emotionDetailsActivity) {
        emotionDetailsActivity.moreMenuPopup.dismiss();
        // Compared with the comment's userCode below; an empty stored id matches only a comment
        // whose userCode is also empty.
        String userId = SpUtil.getString(emotionDetailsActivity, "user_id", "");
        if (emotionDetailsActivity.adapter.getData() != null && emotionDetailsActivity.selectedCommentPosition >= 0 && emotionDetailsActivity.selectedCommentPosition < emotionDetailsActivity.adapter.getData().size()) {
            // only the author of a comment may delete it
            if (userId.equals(emotionDetailsActivity.adapter.getData().get(emotionDetailsActivity.selectedCommentPosition).getUserCode())) {
                HashMap headers = new HashMap();
                headers.put("token", emotionDetailsActivity.USER_TOKEN);
                HashMap body = new HashMap();
                // The server deletes by comment id, not by list position.
                body.put("id", emotionDetailsActivity.adapter.getData().get(emotionDetailsActivity.selectedCommentPosition).getId());
                emotionDetailsActivity.mPresenter.postData("/v2/topic/square/comment/delete", headers, body, SquareParameterUtils.buildJsonRequestBody(body), PublicBean.class);
                return;
            }
            // Reached only when the position is valid but the comment belongs to someone else.
            ToastUtil.showCustomToast("无法删除别人的评论哦!");
        }
    }

    /**
     * Called from the say-hi button of the small-world dialog. The dialog closes before the
     * request is sent, and the SayBean reply opens SayDetailsActivity.
     */
    public static void createSmallWorld(EmotionDetailsActivity emotionDetailsActivity, Dialog dialog) {
        dialog.dismiss();
        HashMap headers = new HashMap();
        headers.put("token", emotionDetailsActivity.USER_TOKEN);
        HashMap body = new HashMap();
        body.put("squareId", emotionDetailsActivity.detailData.getId());
        emotionDetailsActivity.mPresenter.postData("/v2/small_world/create", headers, body, SquareParameterUtils.buildJsonRequestBody(body), SayBean.class);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final int initLayout() {
        return R.layout.square_activity_emotion_deatils;
    }

    /**
     * Left empty; every request uses mPresenter as a SquarePresenter, so it must be one by the time
     * a request is posted.
     */
    @Override
    public final void presenter() {
    }

    @Override
    public final void initData() {
        this.currentUserCode = SpUtil.getString(this, "user_id", "");
        // Sent first so gender and hasAvatarBorder are usually known before the user taps send.
        requestUserInfo();
        this.targetUserCode = this.detailData.getUserCode();
        String authorCode = this.targetUserCode;
        // True when the author is unknown or is another user; only the user's own post skips the
        // follow lookup.
        if (authorCode == null || !authorCode.equals(this.currentUserCode)) {
            // The follow button is hidden in both branches; in the first one,
            // the isFocus reply styles it through FollowStatusHelper.
            this.followView.setVisibility(View.GONE);
            String followTargetCode = this.targetUserCode;
            // With a null author code, neither the isFocus request nor the comment list is sent
            // from here.
            if (followTargetCode != null) {
                Map headers = new HashMap();
                headers.put("token", this.USER_TOKEN);
                Map body = new HashMap();
                body.put("userCode", followTargetCode);
                this.mPresenter.postData("/v2/other_user/isFocus", headers, body, SquareParameterUtils.buildJsonRequestBody(body), IsFocusBean.class);
                return;
            }
            return;
        }
        this.followView.setVisibility(View.GONE);
        // On the user's own post no follow state is needed, so comments load at once.
        requestCommentList();
    }

    /**
     * Also called from the send button while gender is still -1; the reply fills in gender and
     * hasAvatarBorder.
     */
    public final void requestUserInfo() {
        if (!TextUtils.isEmpty(this.currentUserCode)) {
            HashMap headers = new HashMap();
            headers.put("token", this.USER_TOKEN);
            Map body = new HashMap();
            body.put("userCode", this.currentUserCode);
            this.mPresenter.postData("/v2/other_user/user_info", headers, body, SquareParameterUtils.buildJsonRequestBody(body), UserInfoBean.class);
        }
    }

    /**
     * Cursor-based paging: the body carries the post id, page and lastId. For example, once a page
     * ends with comment id 80, the next request sends lastId 80; after a reset to -1 it sends an
     * empty string.
     */
    public final void requestCommentList() {
        HashMap headers = new HashMap();
        headers.put("token", this.USER_TOKEN);
        Map body = new HashMap();
        body.put("squareId", this.detailData.getId());
        body.put("page", page);
        int lastId = this.lastCommentId;
        if (lastId != -1) {
            body.put("lastId", Integer.valueOf(lastId));
        } else {
            body.put("lastId", "");
        }
        this.mPresenter.postData("/v2/topic/square/comment/list", headers, body, SquareParameterUtils.buildJsonRequestBody(body), TrendsCommentListBean.class);
    }

    /**
     * Wires the clicks, reads the post from the intent extras, builds the adapter with its header,
     * and creates the long-press popup for comments.
     */
    @Override
    public final void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> onViewClick(v));
        findViewById(R.id.btn_send_comment).setOnClickListener(v -> onViewClick(v));
        findViewById(R.id.tv_follow).setOnClickListener(v -> onViewClick(v));
        this.titleView = (TextView) findViewById(R.id.title_view);
        this.refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.commentInput = (EditText) findViewById(R.id.et_comment_input);
        this.followView = (TextView) findViewById(R.id.tv_follow);
        this.titleView.setText("情感小世界");
        // Pull-to-refresh is off; only load-more is active, and it calls this activity's
        // onLoadMore.
        this.refreshLayout.setEnableRefresh(false);
        this.refreshLayout.setOnLoadMoreListener(this);
        initRecyclerview(this.recyclerView, false, this.refreshLayout);
        // With no item animator, the diff updates change rows in place without animation.
        this.recyclerView.setItemAnimator(null);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.detailData = (HotTopicDeatilsListBean.DataDTO) bundle.getSerializable("dataDTO");
            this.detailContent = bundle.getString("content");
        }
        // Returns early with no adapter or popup created, so nothing below runs for a missing
        // post.
        if (this.detailData == null) {
            AppManager.getInstance().finishActivity(this);
            return;
        }
        this.adapter = new EmotionDeatilsAdapter(this.detailContent, this, this, this.detailData, R.layout.square_item_hot_topic_details, R.layout.square_item_hot_topic_title_header);
        // The same title-header layout given to the adapter is inflated here and added as its
        // header view.
        View headerView = LayoutInflater.from(this).inflate(R.layout.square_item_hot_topic_title_header, null);
        this.adapter.addHeaderView(headerView);
        this.recyclerView.setAdapter(this.adapter);
        // Only a long press on comment text counts; it records the position that deleteComment
        // and the report item will read, then shows the popup at the pressed view.
        this.adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int i) {
                if (view.getId() == R.id.ll_root) {
                    EmotionDetailsActivity.this.selectedCommentPosition = i;
                    if (EmotionDetailsActivity.this.moreMenuPopup != null) {
                        EmotionDetailsActivity.this.moreMenuPopup.showAtAnchorView(view, 1, 0, 0, 0);
                    }
                }
                return false;
            }
        });
        // Dispatches every child click in the list by the id of the view that was tapped.
        this.adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                if (view.getId() == R.id.comment) {
                    // Only the hint changes; because it lacks the reply word, the next send goes
                    // to the post and not to replyCommentId.
                    EmotionDetailsActivity.this.commentInput.setHint("对Ta说点什么吧");
                } else if (view.getId() == R.id.tv_reply) {
                    // The avatar tap turns the input into a reply: the hint starts with the reply
                    // word, which onViewClick checks to send commentId instead of squareId.
                    InputMethodManagerUtils.showKeyboard(EmotionDetailsActivity.this, EmotionDetailsActivity.this.commentInput);
                    EmotionDetailsActivity.this.replyCommentId = EmotionDetailsActivity.this.adapter.getData().get(i).getId() + "";
                    EmotionDetailsActivity.this.commentInput.setHint("回复" + EmotionDetailsActivity.this.adapter.getData().get(i).getNickName());
                } else if (view.getId() == R.id.go_chat) {
                    // The reply to this request is handled in the SayHiPopBean branch of
                    // RequestSuccess, which builds the say-hi dialog.
                    EmotionDetailsActivity.this.headerParams = new HashMap();
                    EmotionDetailsActivity.this.headerParams.put("token", EmotionDetailsActivity.this.USER_TOKEN);
                    EmotionDetailsActivity.this.bodyParams = new HashMap();
                    EmotionDetailsActivity.this.bodyParams.put("squareId", EmotionDetailsActivity.this.detailData.getId());
                    EmotionDetailsActivity.this.mPresenter.postData("/v2/small_world/getInfo", EmotionDetailsActivity.this.headerParams, EmotionDetailsActivity.this.bodyParams, SquareParameterUtils.buildJsonRequestBody(EmotionDetailsActivity.this.bodyParams), SayHiPopBean.class);
                } else if (view.getId() == R.id.iv_report) {
                    // Opens the report page for the post, carrying the author's code and the post
                    // id.
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id", EmotionDetailsActivity.this.detailData.getUserCode());
                    bundle.putInt("bizType", 3);
                    bundle.putInt("bizId", EmotionDetailsActivity.this.detailData.getId());
                    ARouter.getInstance().build("/chat/report").with(bundle).navigation();
                } else if (view.getId() == R.id.video_lay) {
                    if (!ButtonUtils.isFastDoubleClick(R.id.component_iv_trend_like)) {
                        Bundle videoBundle = new Bundle();
                        // Passes only the video URL of the post to the player route.
                        videoBundle.putString("video_url", EmotionDetailsActivity.this.detailData.getVideo());
                        ARouter.getInstance().build("/square/video_player").with(videoBundle).navigation(EmotionDetailsActivity.this);
                    }
                } else if (view.getId() == R.id.like) {
                    if (!ButtonUtils.isFastDoubleClick(R.id.component_iv_trend_like)) {
                        // Chooses by the current like flag: 0 sends like, 1 sends cancel, and any
                        // other value sends nothing. The local flag and count change only when the
                        // reply arrives.
                        int isLike = EmotionDetailsActivity.this.detailData.getLike();
                        if (isLike == 0) {
                            Map headers = new HashMap();
                            headers.put("token", EmotionDetailsActivity.this.USER_TOKEN);
                            Map body = new HashMap();
                            body.put("squareId", EmotionDetailsActivity.this.detailData.getId());
                            EmotionDetailsActivity.this.mPresenter.postData("/v2/topic/square/like", headers, body, SquareParameterUtils.buildJsonRequestBody(body), NullBean.class);
                        } else if (isLike == 1) {
                            Map headers = new HashMap();
                            headers.put("token", EmotionDetailsActivity.this.USER_TOKEN);
                            Map body = new HashMap();
                            body.put("squareId", EmotionDetailsActivity.this.detailData.getId());
                            EmotionDetailsActivity.this.mPresenter.postData("/v2/topic/square/cancellike", headers, body, SquareParameterUtils.buildJsonRequestBody(body), NullBean.class);
                        }
                    }
                } else if (view.getId() == R.id.share) {
                    // The invite code comes from local storage and may be empty, which leaves
                    // "&inviteCode=" with no value.
                    String inviteCode = SpUtil.getString(EmotionDetailsActivity.this, "inviteCode", "");
                    SystemContractBean.DataDTO dataDTO = AnalyseJson.loadSystemContract(EmotionDetailsActivity.this);
                    // Without the share URL from the system contract, only a toast appears and no
                    // dialog opens.
                    if (dataDTO == null || dataDTO.getH5SquareShareUrl() == null) {
                        ToastUtil.showCustomToast("分享配置获取失败");
                        return;
                    }
                    // Plain concatenation: configured base URL, then the post id, then the
                    // invite-code parameter.
                    String shareUrl = dataDTO.getH5SquareShareUrl() + EmotionDetailsActivity.this.detailData.getId() + "&inviteCode=" + inviteCode;
                    View inflate = LayoutInflater.from(EmotionDetailsActivity.this).inflate(R.layout.square_dialog_share, null);
                    LinearLayout wxFriendLayout = (LinearLayout) inflate.findViewById(R.id.wx_friend_layout);
                    LinearLayout wxCircleLayout = (LinearLayout) inflate.findViewById(R.id.wx_circle_layout);
                    LinearLayout qqFriendLayout = (LinearLayout) inflate.findViewById(R.id.qq_friend_layout);
                    LinearLayout qqSpaceLayout = (LinearLayout) inflate.findViewById(R.id.qq_space_layout);
                    LinearLayout copyLayout = (LinearLayout) inflate.findViewById(R.id.copy_layout);
                    ImageView closeIv = (ImageView) inflate.findViewById(R.id.iv_close);
                    LinearLayout douyinFriendLayout = (LinearLayout) inflate.findViewById(R.id.douyin_friend_layout);
                    LinearLayout douyinMomentLayout = (LinearLayout) inflate.findViewById(R.id.douyin_moment_layout);
                    LinearLayout kuaishouFriendLayout = (LinearLayout) inflate.findViewById(R.id.kuaishou_friend_layout);
                    LinearLayout kuaishouMomentLayout = (LinearLayout) inflate.findViewById(R.id.kuaishou_moment_layout);
                    // Every share option below dismisses this dialog through requestShareInfo, and
                    // the close icon dismisses it directly.
                    Dialog shareDialog = DialogUtils.showBottomDialog(inflate, EmotionDetailsActivity.this);
                    shareDialog.show();
                    closeIv.setOnClickListener(v -> shareDialog.dismiss());
                    // WeChat options send their own target names and leave shareChannel untouched,
                    // because the reply checks only shareTarget for WeChat.
                    wxFriendLayout.setOnClickListener(v -> EmotionDetailsActivity.this.requestShareInfo(EmotionDetailsActivity.this.detailData.getId(), shareDialog, "wxFriend"));
                    wxCircleLayout.setOnClickListener(v -> EmotionDetailsActivity.this.requestShareInfo(EmotionDetailsActivity.this.detailData.getId(), shareDialog, "wxCycle"));
                    // the channel selects the friend or moment variant once the share info arrives
                    qqFriendLayout.setOnClickListener(v -> {
                        EmotionDetailsActivity.this.shareChannel = "qqFriend";
                        EmotionDetailsActivity.this.requestShareInfo(EmotionDetailsActivity.this.detailData.getId(), shareDialog, "qq");
                    });
                    qqSpaceLayout.setOnClickListener(v -> {
                        EmotionDetailsActivity.this.shareChannel = "qqSpace";
                        EmotionDetailsActivity.this.requestShareInfo(EmotionDetailsActivity.this.detailData.getId(), shareDialog, "qq");
                    });
                    douyinFriendLayout.setOnClickListener(v -> {
                        EmotionDetailsActivity.this.shareChannel = "dyFriend";
                        EmotionDetailsActivity.this.requestShareInfo(EmotionDetailsActivity.this.detailData.getId(), shareDialog, "dy");
                    });
                    douyinMomentLayout.setOnClickListener(v -> {
                        EmotionDetailsActivity.this.shareChannel = "dyDay";
                        EmotionDetailsActivity.this.requestShareInfo(EmotionDetailsActivity.this.detailData.getId(), shareDialog, "dy");
                    });
                    kuaishouFriendLayout.setOnClickListener(v -> {
                        EmotionDetailsActivity.this.shareChannel = "kuaishouFriend";
                        EmotionDetailsActivity.this.requestShareInfo(EmotionDetailsActivity.this.detailData.getId(), shareDialog, "kuaishou");
                    });
                    kuaishouMomentLayout.setOnClickListener(v -> {
                        EmotionDetailsActivity.this.shareChannel = "kuaishouDay";
                        EmotionDetailsActivity.this.requestShareInfo(EmotionDetailsActivity.this.detailData.getId(), shareDialog, "kuaishou");
                    });
                    // copy the share link to the clipboard
                    copyLayout.setOnClickListener(v -> {
                        ClipboardManager clipboard = (ClipboardManager) EmotionDetailsActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The dialog stays open after copying, and no toast confirms the copy.
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, shareUrl));
                    });
                }
            }
        });
        // Built once per activity, with one item for delete and one for report; onDestroy
        // dismisses it.
        this.moreMenuPopup = new EasyPopup(this).setContentView(R.layout.square_popupwindow_delete_comment).setFocusAndOutsideEnable(true).createPopup();
        View deleteView = (TextView) this.moreMenuPopup.getView(R.id.tv_delete_comment);
        View reportView = (TextView) this.moreMenuPopup.getView(R.id.tv_report_comment);
        deleteView.setOnClickListener(v -> deleteComment(this));
        reportView.setOnClickListener(v -> onViewClick(v));
    }

    /**
     * Handles the back button, the send button, the follow button and the popup's report item;
     * any other view id does nothing.
     */
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            AppManager.getInstance().finishActivity(this);
        } else if (view.getId() == R.id.btn_send_comment) {
            // Comment gate: -1 requests user info and returns without sending, so the user must
            // tap again. Gender 0 needs an avatar border. For example, gender 1 sends, gender 0
            // with a border sends, and gender 0 without a border shows the member toast.
            int i = this.gender;
            if (i == -1) {
                requestUserInfo();
            } else if (i != 0 || this.hasAvatarBorder) {
                // Trimmed, so input made only of spaces counts as empty.
                this.commentText = this.commentInput.getText().toString().trim();
                if (StringUtils.isEmpty(this.commentText)) {
                    ToastUtil.showCustomToast("请输入要评论的内容~");
                    return;
                }
                HashMap headers = new HashMap();
                headers.put("token", this.USER_TOKEN);
                Map body = new HashMap();
                // a reply hint means the comment answers another comment
                if (this.commentInput.getHint().toString().contains("回复")) {
                    body.put("commentId", this.replyCommentId);
                } else {
                    body.put("squareId", this.detailData.getId());
                }
                body.put("content", this.commentText);
                this.mPresenter.postData("/v2/topic/square/comment/send", headers, body, SquareParameterUtils.buildJsonRequestBody(body), CommentBean.class);
            } else {
                ToastUtil.showCustomToast("会员解锁，不错过每一场温柔邂逅！");
            }
        } else if (view.getId() == R.id.tv_follow) {
            Map headers = new HashMap();
            headers.put("token", this.USER_TOKEN);
            Map body = new HashMap();
            body.put("userCode", this.targetUserCode);
            this.mPresenter.postData(FollowStatusHelper.getFollowPath(this.followStatus), headers, body, SquareParameterUtils.buildJsonRequestBody(body), FocusResultBean.class);
        } else if (view.getId() == R.id.tv_report_comment) {
            // Closes the popup and opens the report page for the long-pressed comment: bizType 4
            // with the comment's id, under the post author's code.
            this.moreMenuPopup.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("user_id", this.detailData.getUserCode());
            bundle.putInt("bizType", 4);
            bundle.putInt("bizId", this.adapter.getData().get(this.selectedCommentPosition).getId());
            ARouter.getInstance().build("/chat/report").with(bundle).navigation();
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Set before the request so the reply appends to the list, with lastCommentId as the
        // cursor.
        this.isLoadingMore = true;
        requestCommentList();
    }

    /**
     * Both the result type and the request path must match; the first matching branch handles the
     * reply, so each call runs one branch.
     */
    @Override
    public final void RequestSuccess(Object result, String method) {
        if (result instanceof UserInfoBean && "/v2/other_user/user_info".equals(method)) {
            UserInfoBean userInfoBean = (UserInfoBean) result;
            // Only code 0 with data counts; a null gender leaves gender at -1, so sending keeps
            // asking for user info.
            if (userInfoBean != null && userInfoBean.getCode().intValue() == 0 && userInfoBean.getData() != null) {
                Integer gender2 = userInfoBean.getData().getGender();
                if (gender2 != null) {
                    this.gender = gender2.intValue();
                }
                this.hasAvatarBorder = !TextUtils.isEmpty(userInfoBean.getData().getImgBorderHead());
            }
            return;
        }
        if (result instanceof IsFocusBean && "/v2/other_user/isFocus".equals(method)) {
            // The follow button is styled from this reply, then the comment list is requested, so
            // the list depends on this call succeeding.
            this.followStatus = ((IsFocusBean) result).getData();
            FollowStatusHelper.applyFollowStyle(this.followView, this.followStatus, FollowStatusHelper.FollowStyle.PURPLE);
            requestCommentList();
        } else if (result instanceof TrendsCommentListBean && "/v2/topic/square/comment/list".equals(method)) {
            // Used once by the first list reply after a send or delete, then cleared so later
            // pages do not repeat it.
            if (this.needRefreshList) {
                EventBus.getDefault().post(new EventUtil("refresh_subject_list"));
                this.needRefreshList = false;
            }
            List<TrendsCommentListBean.DataDTO> commentList = ((TrendsCommentListBean) result).getData();
            // A null list is treated as an empty page.
            if (commentList == null) {
                commentList = new ArrayList<>();
            }
            // An empty page turns on no-more-data. On a first-page load the list is cleared;
            // during load-more the rows stay, and isLoadingMore is reset.
            if (commentList.size() == 0) {
                this.refreshLayout.setNoMoreData(true);
                if (!this.isLoadingMore) {
                    DiffUtilHelper.applyDiffUpdate(this.adapter, new ArrayList(), EmotionDeatilsAdapter.diffCallback);
                }
                this.isLoadingMore = false;
            } else {
                this.refreshLayout.setNoMoreData(false);
                // The cursor moves to the id of the last comment received; for ids 90, 85 and 80,
                // lastCommentId becomes 80.
                this.lastCommentId = commentList.get(commentList.size() - 1).getId();
                if (!this.isLoadingMore) {
                    DiffUtilHelper.applyDiffUpdate(this.adapter, commentList, EmotionDeatilsAdapter.diffCallback);
                } else {
                    // Appends by copying the current rows and adding the new page, then diffing
                    // against the combined list; 20 rows plus a page of 10 gives 30.
                    List<TrendsCommentListBean.DataDTO> currentData = new ArrayList<>(this.adapter.getData());
                    currentData.addAll(commentList);
                    DiffUtilHelper.applyDiffUpdate(this.adapter, currentData, EmotionDeatilsAdapter.diffCallback);
                    this.refreshLayout.finishLoadMore();
                    this.isLoadingMore = false;
                }
            }
        } else if (result instanceof CommentBean && "/v2/topic/square/comment/send".equals(method)) {
            CommentBean commentBean = (CommentBean) result;
            // On code 0 the input is cleared and the keyboard hidden, the cursor is reset and the
            // first page is reloaded. needRefreshList is set so that reload handles it.
            if (commentBean.getCode().intValue() == 0) {
                this.commentInput.setText("");
                InputMethodManagerUtils.hideKeyboard(this, this.commentInput);
                ToastUtil.showCustomToast("内容审核中，稍等片刻!");
                this.lastCommentId = -1;
                this.needRefreshList = true;
                requestCommentList();
                return;
            }
            // Shows the server message if there is one, otherwise a fixed failure text.
            ToastUtil.showCustomToast(commentBean.getMsg() != null ? commentBean.getMsg().toString() : "评论失败");
        } else if (result instanceof PublicBean && "/v2/topic/square/comment/delete".equals(method)) {
            HotTopicDeatilsListBean.DataDTO dataDTO = this.detailData;
            // The comment count is lowered locally, then the first page is reloaded with the
            // cursor reset.
            dataDTO.setNumComment(Integer.valueOf(dataDTO.getNumComment().intValue() - 1));
            this.needRefreshList = true;
            this.lastCommentId = -1;
            requestCommentList();
        } else if (result instanceof NullBean && "/v2/topic/square/cancellike".equals(method)) {
            // Both setLike overloads are updated, the Integer flag read by the like click and the
            // boolean one, so they stay in step; the count drops by one.
            this.detailData.setLike((Integer) 0);
            this.detailData.setLike(false);
            this.detailData.setNumLike(Integer.valueOf(this.detailData.getNumLike().intValue() - 1));
            this.adapter.notifyItemChanged(0);
            EventBus.getDefault().post(new EventUtil("refresh_emotionListDetailsActivity_list"));
        } else if (result instanceof NullBean && "/v2/topic/square/like".equals(method)) {
            // Mirror of the cancel branch: both flags are set and the count rises by one, then row
            // 0 is redrawn.
            this.detailData.setLike((Integer) 1);
            this.detailData.setLike(true);
            this.detailData.setNumLike(Integer.valueOf(this.detailData.getNumLike().intValue() + 1));
            this.adapter.notifyItemChanged(0);
            EventBus.getDefault().post(new EventUtil("refresh_emotionListDetailsActivity_list"));
        } else if (FollowStatusHelper.isFollowResult(result, method)) {
            // The new state comes from the request path, not from the reply body.
            this.followStatus = FollowStatusHelper.getFollowStateFromPath(method);
            FollowStatusHelper.applyFollowStyle(this.followView, this.followStatus, FollowStatusHelper.FollowStyle.PURPLE);
            EventBus.getDefault().post(new EventUtil("is_follow_refresh"));
        } else if (result instanceof SayHiPopBean && "/v2/small_world/getInfo".equals(method)) {
            SayHiPopBean.DataDTO bean = ((SayHiPopBean) result).getData();
            // With null data no dialog is shown.
            if (bean != null) {
                View contentView = LayoutInflater.from(this).inflate(R.layout.square_dialog_call_him, null);
                TextView contentTv = (TextView) contentView.findViewById(R.id.content);
                ImageView propIcon = (ImageView) contentView.findViewById(R.id.prop_icon);
                ImageView moneyIcon = (ImageView) contentView.findViewById(R.id.money_icon);
                TextView moneyTv = (TextView) contentView.findViewById(R.id.money);
                TextView sayHiBtn = (TextView) contentView.findViewById(R.id.say_hi_btn);
                ImageView closeBtn = (ImageView) contentView.findViewById(R.id.close_btn);
                Dialog dialog = DialogUtils.showBottomDialog(contentView, this);
                dialog.show();
                contentTv.setText(bean.getContent());
                GlideUtil.loadTransformedImage(propIcon, bean.getPropIcon());
                GlideUtil.loadTransformedImage(moneyIcon, bean.getMoneyIcon());
                moneyTv.setText(bean.getMoney());
                // Say-hi closes the dialog and creates the small world through createSmallWorld.
                sayHiBtn.setOnClickListener(v -> createSmallWorld(this, dialog));
                closeBtn.setOnClickListener(v -> dialog.dismiss());
            }
        } else if (result instanceof SayBean && "/v2/small_world/create".equals(method)) {
            Bundle bundle = new Bundle();
            // The id returned by the create call opens the say-details page.
            bundle.putString("details_id", ((SayBean) result).getData() + "");
            IntentUtil.openActivityWithBundle(this, SayDetailsActivity.class, bundle);
        } else if (result instanceof ShareInfoBean && "/v2/share/info".equals(method)) {
            // The platform comes from shareTarget and shareChannel as they were set when the
            // request was sent; null data shares nothing.
            ShareInfoBean.DataBean data = ((ShareInfoBean) result).getData();
            if (data != null) {
                if ("wxFriend".equals(this.shareTarget) || "wxCycle".equals(this.shareTarget)) {
                    // The WeChat share needs a bitmap, so the image is loaded first and the share
                    // happens in onResourceReady; if the image never loads, nothing is shared.
                    Glide.with(this).asBitmap().load(data.getImg()).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if ("wxFriend".equals(EmotionDetailsActivity.this.shareTarget)) {
                                // WxShareUtils gets 0 for wxFriend and 1 for wxCycle.
                                WxShareUtils.shareWebpage(0, data.getUrl(), data.getTitle(), data.getContent(), EmotionDetailsActivity.this, resource);
                            } else if ("wxCycle".equals(EmotionDetailsActivity.this.shareTarget)) {
                                WxShareUtils.shareWebpage(1, data.getUrl(), data.getTitle(), data.getContent(), EmotionDetailsActivity.this, resource);
                            }
                        }
                    });
                } else if ("qq".equals(this.shareTarget) && "qqFriend".equals(this.shareChannel)) {
                    this.tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.aldavio.aldavio_social_app_android");
                    // The QQ friend bundle sends imageUrl as one string, while the QQ space bundle
                    // below sends it as a list.
                    Bundle params = new Bundle();
                    params.putString("targetUrl", data.getUrl());
                    params.putString("summary", data.getContent());
                    params.putString("imageUrl", data.getImg());
                    params.putString("title", data.getTitle());
                    params.putString("appName", "示例应用");
                    params.putInt("req_type", 1);
                    this.tencentApi.shareToQQ(this, params, this.shareListener);
                } else if ("qq".equals(this.shareTarget) && "qqSpace".equals(this.shareChannel)) {
                    this.tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.aldavio.aldavio_social_app_android");
                    ArrayList<String> imageUrl = new ArrayList<>();
                    imageUrl.add(data.getImg());
                    Bundle params = new Bundle();
                    params.putString("targetUrl", data.getUrl());
                    params.putString("summary", data.getContent());
                    params.putStringArrayList("imageUrl", imageUrl);
                    params.putString("title", data.getTitle());
                    params.putString("appName", "示例应用");
                    params.putInt("req_type", 1);
                    this.tencentApi.shareToQzone(this, params, this.shareListener);
                } else if ("dy".equals(this.shareTarget) && "dyFriend".equals(this.shareChannel)) {
                    DouyinShare.shareHtmlToContacts(this, data.getUrl(), data.getContent(), data.getImg());
                } else if ("dy".equals(this.shareTarget) && "dyDay".equals(this.shareChannel)) {
                    // Unlike the friend branch, this ignores the share-info data and passes the
                    // post itself.
                    DouyinShare.showHotTopicShareDialog(this, this.detailData);
                } else if ("kuaishou".equals(this.shareTarget) && "kuaishouFriend".equals(this.shareChannel)) {
                    // Kuaishou friend sharing also waits for the bitmap before calling KuaiShare.
                    Glide.with(this).asBitmap().load(data.getImg()).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            KuaiShare.shareWebpage(EmotionDetailsActivity.this, data.getTitle(), data.getUrl(), data.getContent(), resource);
                        }
                    });
                } else if ("kuaishou".equals(this.shareTarget) && "kuaishouDay".equals(this.shareChannel)) {
                    // Like dyDay, this uses detailData rather than the share-info reply.
                    KuaiShare.showHotTopicDialog(this, this.detailData);
                }
            }
        }
    }

    @Override
    public final void RequestErrorBean(Object result, String method) {
        if (result instanceof ErrorBean) {
            try {
                int code = Integer.parseInt(((ErrorBean) result).getCode());
                String msg = ((ErrorBean) result).getMsg();
                if (code == 9006 && msg != null && (msg.contains("拉黑") || msg.contains("黑名"))) {
                    ToastUtil.showCustomToast(msg);
                } else if (code == 9006) {
                    // an id in the error data opens that detail page instead of a toast
                    String dataErrorDetailsId = "";
                    if (((ErrorBean) result).getData() != null) {
                        dataErrorDetailsId = ((ErrorBean) result).getData().toString();
                    }
                    // The id is used only if it has letters, digits, underscore or hyphen;
                    // "abc_12" opens SayDetailsActivity, while "a b" falls through to the toast.
                    if (!TextUtils.isEmpty(dataErrorDetailsId) && dataErrorDetailsId.matches("^[a-zA-Z0-9_-]+$")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("details_id", dataErrorDetailsId);
                        IntentUtil.openActivityWithBundle(this, SayDetailsActivity.class, bundle);
                    } else {
                        // Fallback order: the server message, then the data text, then a fixed
                        // "not found" text.
                        if (TextUtils.isEmpty(msg)) {
                            msg = dataErrorDetailsId;
                        }
                        ToastUtil.showCustomToast(TextUtils.isEmpty(msg) ? "内容不存在或已被删除" : msg);
                    }
                } else if (code < 20000) {
                    ToastUtil.showCustomToast(((ErrorBean) result).getMsg());
                } else if (code < 40000) {
                    PopUtils popUtils = PopUtils.showPopup(this, R.layout.popup_error_info, this);
                    PopupWindow popupWindow = popUtils.popupWindow;
                    if (popupWindow != null) {
                        ((TextView) popUtils.findView(R.id.tv_msg)).setText(((ErrorBean) result).getMsg());
                    }
                }
            } catch (NumberFormatException e) {
                AppLog.logException(e);
            }
        }
    }

    /**
     * A failed comment-list request ends load-more and shows the error message; other failures
     * change nothing on screen.
     */
    @Override
    public final void RequestError(String errorMsg, String method) {
        if ("/v2/topic/square/comment/list".equals(method)) {
            this.refreshLayout.finishLoadMore();
            this.isLoadingMore = false;
            if (!TextUtils.isEmpty(errorMsg)) {
                ToastUtil.showCustomToast(errorMsg);
            }
        }
    }

    /**
     * shareTarget is saved before posting because the reply is read against it later; the dialog,
     * which may be null, closes right after the request is sent.
     */
    public final void requestShareInfo(int bizId, Dialog dialog, String target) {
        this.shareTarget = target;
        this.headerParams = new HashMap();
        this.headerParams.put("token", this.USER_TOKEN);
        this.bodyParams = new HashMap();
        this.bodyParams.put("bizType", 2);
        this.bodyParams.put("bizId", Integer.valueOf(bizId));
        this.bodyParams.put("target", target);
        this.mPresenter.postData("/v2/share/info", this.headerParams, this.bodyParams, SquareParameterUtils.buildJsonRequestBody(this.bodyParams), ShareInfoBean.class);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onDestroy() {
        // The comment popup is dismissed before super.onDestroy so its window does not outlive the
        // activity.
        EasyPopup easyPopup = this.moreMenuPopup;
        if (easyPopup != null) {
            easyPopup.dismiss();
        }
        super.onDestroy();
    }

}
