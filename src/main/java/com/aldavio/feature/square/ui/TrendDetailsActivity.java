/*
 * Shows one square post with its likers and paged comments, and lets the user like, comment,
 * delete a comment, follow the author, greet, report and share. initView reads the post from a
 * serialized extra and builds the adapter, header and popups. initData then fires the
 * follow-status, like-list, comment-list and user-info requests. Every request goes through
 * sendRequest to the presenter, and every reply comes back to RequestSuccess, RequestError or
 * RequestErrorBean, which branch on the URL string. Like and unlike change trendData before the
 * server answers and are rolled back on failure, while comment paging state lives in commentPage,
 * lastCommentId and loadingMore.
 */
package com.aldavio.feature.square.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.aldavio_social_app_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.aldavio.core.base.bean.CommentBean;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.FocusResultBean;
import com.aldavio.core.base.bean.IsFocusBean;
import com.aldavio.core.base.bean.NullBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.bean.SayBean;
import com.aldavio.core.base.bean.SayHiPopBean;
import com.aldavio.core.base.bean.ShareInfoBean;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.InputMethodManagerUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.OpenImGreetingHelper;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.bean.SystemContractBean;
import com.aldavio.core.ui.bean.TrendsCommentListBean;
import com.aldavio.core.ui.util.AnalyseJson;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.DouyinShare;
import com.aldavio.core.ui.util.FollowStatusHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.util.KeyBoardListener;
import com.aldavio.core.ui.util.KuaiShare;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.core.ui.util.ShareHandler;
import com.aldavio.feature.square.adapter.TrendsRecommendCommentAdapter;
import com.aldavio.feature.square.api.SquareApi;
import com.aldavio.feature.square.base.SquareBaseActivity;
import com.aldavio.feature.square.bean.LikeListBean;
import com.aldavio.feature.square.mvp.presenter.SquarePresenter;
import com.aldavio.feature.square.util.SquareParameterUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.xuexiang.xui.widget.popupwindow.easypopup.EasyPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = "/square/trend_details")
public class TrendDetailsActivity extends SquareBaseActivity implements OnLoadMoreListener {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TrendsRecommendCommentAdapter commentAdapter;
    /**
     * Post being shown. It is read from the intent in initView and changed in place for like and
     * comment counts, and the header row is redrawn from it with notifyItemChanged(0).
     */
    private SquareRecommendBean.DataBean trendData;
    /**
     * Scratch bundle for router navigation. Each click replaces it with a new Bundle before use.
     */
    private Bundle bundle;
    private TextView titleView,followButton;
    private EditText commentInput;

    private Dialog greetingDialog;
    /**
     * Backing list handed to the adapter at construction. Comment responses do not add to it
     * directly; they go through DiffUtilHelper instead.
     */
    private final ArrayList<TrendsCommentListBean.DataDTO> comments = new ArrayList<>();
    /**
     * Users who liked the post, shared by reference with the adapter. Each like-list response
     * clears it and refills it.
     */
    private final ArrayList<LikeListBean.DataBean> likeUsers = new ArrayList<>();
    private ShareHandler shareHandler;
    /**
     * Share request maps. imParams is overwritten by both the chat-info request and the share-info
     * request.
     */
    private HashMap shareParams,imParams;
    /**
     * Set after a comment is sent or deleted, so the next comment-list reply posts
     * refresh_trends_list once and then clears the flag.
     */
    private boolean needRefreshList;
    /**
     * True while a load-more page is in flight. It decides whether a comment reply replaces or
     * appends, and it lets the error paths undo the page increment.
     */
    private boolean loadingMore;
    /**
     * Id of the last comment in the latest non-empty page, sent as lastId on load-more. It is 0
     * after every reset to page 1.
     */
    private int lastCommentId;
    /**
     * Counts the delayed like-list reloads made because the list came back empty while numLike was
     * positive. It is capped at 2.
     */
    private int likeRetryCount = 0;
    private String commentText;
    /**
     * Follow state from isFocus or from the last follow call. FollowStatusHelper maps it to the
     * endpoint to call and to the button style.
     */
    private int followStatus;
    private String userCode;
    /**
     * Author code used by the greeting, add-friend and chat flows. It is set only when the
     * greeting button is tapped.
     */
    private String otherUserCode;
    // 弹窗组件
    private EasyPopup commentMenuPopup;
    /**
     * Adapter position of the last long-pressed comment, read later by deleteComment.
     */
    private int longClickPosition;
    private int replyCommentId;
    // 分页参数
    private int commentPage = 1;
    // 当前用户性别，-1 表示尚未获取
    private int targetGender = -1;
    /**
     * True when the user info has a non-empty imgBorderHead. A gender-0 user without it cannot
     * send comments or replies.
     */
    private boolean hasBorderAvatar = false;
    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void initData() {
        String myCode = SpUtil.getString(TrendDetailsActivity.this, "user_id", "");
        // Dereferences trendData, which initView sets from the intent extras. A missing extra
        // makes initView finish the activity.
        userCode = trendData.getUserCode();
        int trendId = trendData.getId();
        String nickName = trendData.getNickName();
        int numLike = trendData.getNumLike();

        // 隐藏关注按钮（自己的动态不能关注自己）
        if (userCode != null && userCode.equals(myCode)) {
            // On the author's own post the follow button is hidden and no isFocus request is sent,
            // so followStatus keeps its default of 0.
            followButton.setVisibility(View.INVISIBLE);
        } else {
            followButton.setVisibility(View.VISIBLE);
            
            // 查询是否关注当前用户
            HashMap isOther = new HashMap();
            // The token travels in the first map, while only the params map is signed into the
            // request body. Every request in this class uses the same split.
            isOther.put("token", USER_TOKEN);
            HashMap params = new HashMap();
            params.put("userCode", userCode);
            
            // 发起请求查询是否关注
            sendRequest("/v2/other_user/isFocus", isOther, params, SquareParameterUtils.buildJsonRequestBody(params), IsFocusBean.class);
        }

        // 加载点赞列表并重置重试计数
        likeRetryCount = 0;
        // likeRetryCount is zeroed just before this call, so an empty like list can again trigger
        // up to two retries.
        loadLikeList();
        // 重置评论分页参数
        commentPage = 1;
        lastCommentId = 0;
        // 加载评论
        loadComments("");
        // 获取用户性别信息
        requestUserInfo();
    }

    @Override
    public void presenter() {

    }

    @Override
    public void initView() {

        titleView = findViewById(R.id.tv_title);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        commentInput = findViewById(R.id.edit_comment);
        followButton = findViewById(R.id.tv_follow);
        LinearLayout send_comment = findViewById(R.id.send_comment);

        // 点击事件监听
        findViewById(R.id.img_back).setOnClickListener(v -> onViewClick(v));
        findViewById(R.id.btn_send).setOnClickListener(v -> onViewClick(v));
        findViewById(R.id.tv_follow).setOnClickListener(v -> onViewClick(v));

        titleView.setText("动态详情");
        // 初始化数据
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        // 获取传递过来的数据
        if (extras != null) {
            // The content extra is passed to the adapter as squareTime, and the adapter decides
            // how it is used.
            String squareTime = extras.getString("content");
            trendData = (SquareRecommendBean.DataBean) extras.getSerializable("personalDataDTO");

            // A missing post finishes the activity before the adapter, listeners or popups are
            // built.
            if (trendData == null) {
                finish();
                return;
            }


            // 设置刷新控件
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setOnLoadMoreListener(this);
            initRecyclerview(recyclerView, false, refreshLayout);
            // With the item animator removed, the frequent notifyItemChanged(0) calls on the
            // header redraw without a change animation.
            recyclerView.setItemAnimator(null);

            // 初始化适配器
            commentAdapter = new TrendsRecommendCommentAdapter(squareTime,comments, likeUsers,this,this, trendData);
            // 添加Header
            View headerView = LayoutInflater.from(this).inflate(R.layout.item_trends_recommend, recyclerView, false);
            // The inflated post layout becomes the adapter header. This is why header counts are
            // refreshed with notifyItemChanged(0).
            commentAdapter.addHeaderView(headerView);
            recyclerView.setAdapter(commentAdapter);

            // 监听长按事件
            commentAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
                @Override
                public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Only the comment row and its text (the ids the adapter registers) open the
                    // delete/reply popup, and then the long press is consumed so no click follows.
                    if (view.getId() == R.id.fl_comment_ll || view.getId() == R.id.tv_comment_content) {
                        longClickPosition = position;
                        commentMenuPopup.showAtAnchorView(view, 1, 0,0,0);
                        return true;
                    }
                    return false;
                }
            });

            /*点击事件操作*/
            commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Each branch tests an id the adapter registers: the comment row's avatar,
                    // container (reply) and text, then the post part's comment, author, chat,
                    // report, video, like and share views.
                    if (view.getId() == R.id.tv_comment_icon_value) {
                        if (commentInput != null) {
                            commentInput.setHint("对Ta说点什么吧");
                        }
                    }else if(view.getId()==R.id.tv_comment_content){
                        // Guards against indexing past the comment list before reading the clicked
                        // comment.
                        if (position < commentAdapter.getData().size()) {  // 确保位置有效
                            bundle = new Bundle();
                            bundle.putString("type", "3");
                            // The nickname opens the profile of getCommentUserCode, while the
                            // avatar branch below uses getUserCode.
                            bundle.putString("user_id", commentAdapter.getData().get(position).getCommentUserCode());
                            ARouter.getInstance().build("/my/home_page").with(bundle).navigation(TrendDetailsActivity.this);
                        }
                    }else if(view.getId()==R.id.iv_comment_head){
                        if (position < commentAdapter.getData().size()) {  // 确保位置有效
                            bundle = new Bundle();
                            bundle.putString("type", "3");
                            bundle.putString("user_id", commentAdapter.getData().get(position).getUserCode());
                            ARouter.getInstance().build("/my/home_page").with(bundle).navigation(TrendDetailsActivity.this);
                        }
                    } else if (view.getId() == R.id.fl_comment_cl) {
                        if (commentInput != null && position < commentAdapter.getData().size()) {
                            // 激活输入框并设置提示
                            InputMethodManagerUtils.showKeyboard(TrendDetailsActivity.this, commentInput);
                            // A hint containing 回复 puts the send button into reply mode.
                            // keyBoardHide restores the default hint, which ends reply mode.
                            replyCommentId = commentAdapter.getData().get(position).getId();
                            commentInput.setHint("回复" + commentAdapter.getData().get(position).getNickName());
                        }
                    }
                    //点击用户头像
                    else if(view.getId() ==R.id.header_iv_avatar){
                        bundle = new Bundle();
                        bundle.putString("type", "3");
                        bundle.putString("user_id", trendData.getUserCode());
                        ARouter.getInstance().build("/my/home_page").with(bundle).navigation(TrendDetailsActivity.this);
                    }
                    // 打招呼红包
                    else if(view.getId() ==R.id.iv_del){
                        // Stores the author so the later greeting, add-friend and chat requests
                        // all target the same user.
                        otherUserCode = trendData.getUserCode();
                        OpenImGreetingHelper.judgeUserIm(
                                TrendDetailsActivity.this,
                                getApplicationContext(),
                                null,
                                otherUserCode,
                                USER_TOKEN,
                                false);
                    }
                    // 举报
                    else if(view.getId() ==R.id.tv_like_count_icon_value){
                        bundle = new Bundle();
                        bundle.putString("user_id", trendData.getUserCode());
                        bundle.putInt("bizType", 1);
                        bundle.putInt("bizId", trendData.getId());
                        ARouter.getInstance().build("/chat/report").with(bundle).navigation(TrendDetailsActivity.this);
                    }
                    // 点击视频
                    else if (view.getId() == R.id.header_rl_video_container) {
                        // The debounce key is R.id.send, the same key the like button uses.
                        if (!ButtonUtils.isFastDoubleClick(R.id.send)) {
                            bundle = new Bundle();

                            // Without a video URL the player still opens, just with no video_url
                            // extra.
                            if (!StringUtils.isEmpty(trendData.getVideo())) {
                                bundle.putString("video_url", trendData.getVideo());
                            }
                            IntentUtil.openActivityWithBundle(TrendDetailsActivity.this, VideoPlayerActivity.class, bundle);
                        }
                    }

                    // 点赞按钮
                    else if (view.getId() == R.id.tv_like_icon_value) {
                        if (!ButtonUtils.isFastDoubleClick(R.id.send)) {
                            // 如果性别未获取到，先获取用户信息
                            if (targetGender == -1) {
                                // While targetGender is still -1, a tap only starts
                                // requestUserInfo and does nothing else, so the user has to tap
                                // again once it returns.
                                requestUserInfo();
                                return;
                            }

                            // 检查是否是对同性动态点赞，如果是则不允许
                            if (targetGender == 0 && trendData != null && trendData.getGender() == 0) {
                                ToastUtil.showCustomToast("同性专属交友通道正在筹备中");
                                return;
                            }

                            // Like state comes only from the local copy: 0 leads to a like, 1 to
                            // an unlike, and any other value does nothing.
                            int islike = trendData.getLike();
                            

                            HashMap like = new HashMap();
                            like.put("token", USER_TOKEN);
                            HashMap params = new HashMap();
                            params.put("squareId", trendData.getId());

                            // 只使用本地状态判断
                            if (islike == 0) {
                                trendData.getId();
                                
                                // 乐观更新UI
                                trendData.setLike(1);
                                int currentLikeCount = trendData.getNumLike();
                                trendData.setNumLike(currentLikeCount + 1);
                                trendData.getNumLike();
                                commentAdapter.notifyItemChanged(0);
                                
                                sendRequest("/v2/square/like", like, params, SquareParameterUtils.buildJsonRequestBody(params), NullBean.class);
                                
                            } else if (islike == 1) {
                                trendData.getId();
                                
                                // 乐观更新UI
                                trendData.setLike(0);
                                int currentLikeCount = trendData.getNumLike();
                                // Floored at 0 so an unlike on a zero count cannot go negative.
                                trendData.setNumLike(Math.max(0, currentLikeCount - 1));
                                trendData.getNumLike();
                                commentAdapter.notifyItemChanged(0);
                                
                                sendRequest("/v2/square/cancellike", like, params, SquareParameterUtils.buildJsonRequestBody(params), NullBean.class);
                                
                            }
                        }
                    }

                    // 分享按钮
                    else if(view.getId() == R.id.tv_nickname_value){
                        String inviteCode = SpUtil.getString(TrendDetailsActivity.this, "inviteCode", "");
                        SystemContractBean.DataDTO systemContract = AnalyseJson.loadSystemContract(TrendDetailsActivity.this);
                        if (systemContract != null) {
                            // 拼接动态H5地址
                            String h5Url = systemContract.getH5SquareShareUrl() + trendData.getId() + "&inviteCode=" + inviteCode;
                            int shareId = trendData.getId();

                            // 初始化ShareHandler
                            if(shareHandler==null){
                                ShareHandler.Callbacks callbacks = new ShareHandler.Callbacks() {
                                    @Override
                                    public void onShareSelected(int bizType, int bizId, String shareTarget) {
                                        // A chosen target triggers requestShareInfo, and the
                                        // ShareInfoBean reply is passed to shareHandler.share in
                                        // RequestSuccess.
                                        requestShareInfo(bizType, bizId, shareTarget);
                                    }

                                    @Override
                                    public Context getContext() {
                                        return TrendDetailsActivity.this;
                                    }

                                    @Override
                                    public Activity getHostActivity() {
                                        return TrendDetailsActivity.this;
                                    }

                                    @Override
                                    public void copyToClipboard(String message) {
                                        // This callback copies the message to the clipboard as
                                        // plain text and shows nothing on screen.
                                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                        ClipData clip = ClipData.newPlainText(null, message);
                                        clipboard.setPrimaryClip(clip);
                                    }

                                    @Override
                                    public void shareKuaishouDay() {
                                        KuaiShare.showSquareDialog(TrendDetailsActivity.this,trendData);
                                    }
                                    @Override
                                    public void shareDouyinDay() {
                                        DouyinShare.showSquareShareDialog(TrendDetailsActivity.this, trendData);
                                    }
                                };
                                shareHandler = new ShareHandler(callbacks);
                            }
                            shareHandler.showShareDialog(shareId, h5Url);

                        }
                    }

                }
            });

            // 初始化评论弹窗
            commentMenuPopup = new EasyPopup(this)
                    .setContentView(R.layout.popup_comment_delete)
                    .setFocusAndOutsideEnable(true)
                    .createPopup();

            // Popup buttons are looked up by id and wired only if found. The reply button just
            // dismisses the popup.
            TextView deleteBtn = commentMenuPopup.getView(R.id.delete);
            TextView replyBtn = commentMenuPopup.getView(R.id.reply);

            if (deleteBtn != null) {
                // Delete acts on longClickPosition, which the long-press listener stores.
                deleteBtn.setOnClickListener(v -> deleteComment());
            }

            if (replyBtn != null) {
                replyBtn.setOnClickListener(v -> commentMenuPopup.dismiss());
            }

            // 键盘监听器处理
            KeyBoardListener.OnSoftKeyBoardChangeListener keyboardListener = new KeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardHide() {
                    // 重置输入框提示
                    if (commentInput != null) {
                        commentInput.setHint("对Ta说点什么吧");
                    }
                }

                @Override
                public void keyBoardShow() {
                }
            };


            // 注册键盘监听器
            KeyBoardListener.unregister(this);
            // Any earlier listener for this activity is unregistered before a new one is stored in
            // the static map keyed by activity, so a repeat of initView does not stack listeners.
            KeyBoardListener listener = new KeyBoardListener(this);
            listener.onSoftKeyBoardChangeListener = keyboardListener; // 设置监听器
            KeyBoardListener.listeners.put(this, listener);

        } else {
            // An intent with no extras at all also closes the screen.
            finish();
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_trend_details;
    }

    // 删除长按选中的评论
    private void deleteComment() {
        // The index is checked again because the list may have reloaded since the long press.
        commentMenuPopup.dismiss();
        if (longClickPosition >= 0 && longClickPosition < commentAdapter.getData().size()) {
            HashMap map = new HashMap();
            map.put("token", USER_TOKEN);
            HashMap params = new HashMap();
            params.put("id", commentAdapter.getData().get(longClickPosition).getId());
            // On success RequestSuccess decrements numComment, floored at 0, and reloads page 1.
            sendRequest("/v2/square/comment/delete", map, params, SquareParameterUtils.buildJsonRequestBody(params), PublicBean.class);
        }
    }

    private void loadLikeList() {
        HashMap like = new HashMap();
        like.put("token", USER_TOKEN);
        HashMap params = new HashMap();
        params.put("squareId", trendData.getId());
        
        trendData.getId();
        // The reply goes to RequestSuccess, which rebuilds likeUsers and may retry when the list
        // is empty.
        sendRequest("/v2/square/like/list", like, params, SquareParameterUtils.buildJsonRequestBody(params), LikeListBean.class);
    }

    /**
     * lastId goes together with the current commentPage. A reset passes an empty string, and
     * load-more passes the previous last id as text.
     */
    private void loadComments(String lastCommentId) {
        HashMap headers = new HashMap();
        headers.put("token", USER_TOKEN);
        HashMap params = new HashMap();
        params.put("squareId", trendData.getId());
        params.put("page", commentPage);
        params.put("lastId", lastCommentId);
        
        sendRequest("/v2/square/comment/list", headers, params, SquareParameterUtils.buildJsonRequestBody(params), TrendsCommentListBean.class);
    }

    // 页面未销毁且 presenter 存在时才发起请求
    public final void sendRequest(String url, Map map, Map params, RequestBody body, Class clazz) {
        // Requests made after finishing or destruction, or while there is no presenter, are
        // dropped silently, so no reply callback ever arrives for them.
        if (!isFinishing() && !isDestroyed()) {
            BasePresenter presenter = this.mPresenter;
            if (presenter == null) {
                return;
            }
            ((SquarePresenter) presenter).postData(url, map, params, body, clazz);
        }
    }

    @Override
    public void onDestroy() {
        // The share handler state is cleared and every dialog or popup is dismissed, so no window
        // outlives the activity.
        super.onDestroy();

        // 清理分享处理器
        if (shareHandler != null) {
            shareHandler.dismissDialog();
            shareHandler.tencent = null;
            shareHandler.shareChannel = "";
            shareHandler.shareTarget = "";
        }
        if (greetingDialog != null && greetingDialog.isShowing()) {
            greetingDialog.dismiss();
        }
        if (commentMenuPopup != null) {
            commentMenuPopup.dismiss();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: if page 1 ended with comment id 57, this sends page 2 with lastId 57. A failure
        // while loadingMore undoes the increment.
        loadingMore = true;
        commentPage++;
        loadComments(String.valueOf(lastCommentId));
    }

    public void onViewClick(View view) {
        // 返回按钮
        if (view.getId() == R.id.img_back) {
            // Back closes the screen through AppManager rather than calling finish directly.
            AppManager.getInstance().finishActivity(this);
        }
        // 发布评论
        else if (view.getId() == R.id.btn_send) {
            // 如果性别未获取到，先获取用户信息
            if (targetGender == -1) {
                requestUserInfo();
                return;
            }

            // Reply mode is read from the hint text; there is no separate flag.
            String currentHint = commentInput.getHint() != null ? commentInput.getHint().toString() : "";
            boolean isReply = currentHint.contains("回复");
            
            // 检查是否是回复同性用户的动态，如果是则不允许
            if (!isReply && targetGender == 0 && trendData != null && trendData.getGender() == 0) {
                ToastUtil.showCustomToast("同性专属交友通道正在筹备中");
                return;
            }
            if (targetGender == 0 && !hasBorderAvatar) {
                // 当 targetGender 为 0 但 imgBorderHead 为空 时，执行对应逻辑
                ToastUtil.showCustomToast("会员解锁，不错过每一场温柔邂逅！");
                return;
            }
            // The text is trimmed, so input made only of whitespace counts as empty.
            commentText = (commentInput.getText() != null) ? commentInput.getText().toString().trim() : "";
            if (StringUtils.isEmpty(commentText)) {
                ToastUtil.showCustomToast("请输入要评论的内容~");
                return;
            }
            
            HashMap map = new HashMap();
            map.put("token", USER_TOKEN);
            HashMap params = new HashMap();
            String hint = commentInput.getHint() != null ? commentInput.getHint().toString() : "";
            // In reply mode the body carries the replied comment's commentId and no squareId, while
            // a normal comment carries squareId.
            if(hint.contains("回复")){
                params.put("commentId",replyCommentId);
            }else {
                params.put("squareId", trendData.getId());
            }
            params.put("content",commentText);

            // 清空输入框
            commentInput.setText("");
            InputMethodManagerUtils.hideKeyboard(TrendDetailsActivity.this, commentInput);

            sendRequest("/v2/square/comment/send", map, params, SquareParameterUtils.buildJsonRequestBody(params), CommentBean.class);
        }
        // 关注用户
        else if(view.getId() == R.id.tv_follow){
            HashMap followMap = new HashMap();
            followMap.put("token", USER_TOKEN);
            HashMap params = new HashMap();
            params.put("userCode", userCode);
            
            // FollowStatusHelper chooses the endpoint from followStatus. The success branch then
            // derives the new state from that endpoint.
            sendRequest(FollowStatusHelper.getFollowPath(followStatus), followMap, params, SquareParameterUtils.buildJsonRequestBody(params), FocusResultBean.class);
        }
    }

    @Override
    public void RequestSuccess(Object result, String url) {
        // Replies are routed by both result type and URL, so every URL here must match the path
        // given to sendRequest exactly.
        if (result instanceof IsFocusBean && "/v2/other_user/isFocus".equals(url)) {
            // 处理关注状态查询结果
            IsFocusBean focusBean = (IsFocusBean) result;
            followStatus = focusBean.getData();
            FollowStatusHelper.applyFollowStyle(followButton, followStatus, FollowStatusHelper.FollowStyle.PURPLE);
        }
        
        else if (FollowStatusHelper.isFollowResult(result, url)) {
            // The new state comes from the path that succeeded, not from the response body.
            followStatus = FollowStatusHelper.getFollowStateFromPath(url);
            FollowStatusHelper.applyFollowStyle(followButton, followStatus, FollowStatusHelper.FollowStyle.PURPLE);
            
            // 通知动态列表刷新
            EventBus.getDefault().post("is_follow_refresh");
        }
        
        else if (result instanceof TrendsCommentListBean && "/v2/square/comment/list".equals(url)) {
            // 刷新动态列表
            if (needRefreshList ) {
                // Posted once after a send or delete so the feed list can refresh.
                EventBus.getDefault().post("refresh_trends_list");
                needRefreshList = false;
            }

            // This local list shadows the comments field.
            List<TrendsCommentListBean.DataDTO> comments = ((TrendsCommentListBean) result).getData();
            
            if (comments != null && !comments.isEmpty()) {
                // 有数据的处理逻辑
                refreshLayout.setNoMoreData(false);
                
                // The last item's id becomes the cursor for the next load-more.
                TrendsCommentListBean.DataDTO lastComment = comments.get(comments.size() - 1);
                lastCommentId = lastComment.getId();

                // A first page replaces the list. A load-more page is appended to a copy of the
                // current data and diffed in.
                if (!loadingMore) {
                    // 首次加载
                    DiffUtilHelper.applyDiffUpdate(commentAdapter, comments, TrendsRecommendCommentAdapter.diffCallback);
                } else {
                    // 加载更多数据
                    ArrayList<TrendsCommentListBean.DataDTO> newList = new ArrayList<>(commentAdapter.getData());
                    newList.addAll(comments);
                    DiffUtilHelper.applyDiffUpdate(commentAdapter, newList, TrendsRecommendCommentAdapter.diffCallback);

                    refreshLayout.finishLoadMore();
                    loadingMore = false;
                }
                // The header is redrawn so count changes made on trendData show.
                commentAdapter.notifyItemChanged(0);
            } else {
                // A null or empty page turns off further load-more, and the load-more spinner is
                // stopped only if one was running; an empty first page (the last comment deleted)
                // empties the list.
                refreshLayout.setNoMoreData(true);
                if (loadingMore) refreshLayout.finishLoadMore();
                else DiffUtilHelper.applyDiffUpdate(commentAdapter, comments, TrendsRecommendCommentAdapter.diffCallback);
            }
        }

        
        else if (result instanceof LikeListBean && "/v2/square/like/list".equals(url)) {
            LikeListBean likebean = (LikeListBean) result;

            List<LikeListBean.DataBean> dataList = likebean.getDataList();

            // The list is cleared first, so a null dataList leaves no likers shown. Retries happen
            // only for a non-null empty list.
            likeUsers.clear();
            if (dataList != null) {
                likeUsers.addAll(dataList);
                
                if (trendData != null && !dataList.isEmpty()) {
                    int originalLikeCount = trendData.getNumLike();
                    // numLike is overwritten with the list size, so the fetched list replaces the
                    // local optimistic count.
                    trendData.setNumLike(likeUsers.size());

                    // 刷新适配器
                    commentAdapter.notifyItemChanged(0);
                    likeRetryCount = 0;
                } else if (trendData != null && trendData.getNumLike() > 0) {
                    // Example: with numLike 3 and an empty list, the list is fetched again after
                    // 1000 ms, at most twice. A third empty reply stops the retries.
                    if (likeRetryCount < 2) {
                        likeRetryCount++;
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadLikeList();
                            }
                        }, 1000);
                    }
                }
            }
        }
        
        else if (result instanceof NullBean && "/v2/square/like".equals(url)) {
            // A successful like or unlike zeroes the retry count and reloads the list, which then
            // sets numLike from the real likers.
            likeRetryCount = 0;
            loadLikeList();
        }
        else if (result instanceof NullBean && "/v2/square/cancellike".equals(url)) {
            likeRetryCount = 0;
            loadLikeList();
        }
        
        else if (result instanceof CommentBean && "/v2/square/comment/send".equals(url)) {
            CommentBean commentBean = (CommentBean) result;
            // Code 0 means the comment was accepted for review. Paging is reset and page 1 is
            // reloaded, and the flag also notifies the feed.
            if (commentBean.getCode().intValue() == 0) {
                ToastUtil.showCustomToast("内容审核中，稍等片刻!");
                needRefreshList = true;
                loadingMore = false;
                commentPage = 1;
                lastCommentId = 0;
                loadComments("");
            } else {
                String errorMsg = commentBean.getMsg() != null ? commentBean.getMsg().toString() : "评论失败";
                ToastUtil.showCustomToast(errorMsg);
            }
        }
        
        // 删除评论成功处理
        else if (result instanceof PublicBean && "/v2/square/comment/delete".equals(url)) {
            // 更新本地评论数量
            trendData.setNumComment(Math.max(0, trendData.getNumComment() - 1));
            // The flag makes the coming reload also post refresh_trends_list.
            needRefreshList = true;
            // 重新加载评论列表
            commentPage = 1;
            lastCommentId = 0;
            loadComments("");
        }
        
        else if (result instanceof SayHiPopBean && "/v2/other_user/addFriend/getInfo".equals(url)) {
            SayHiPopBean sayHiPopBean = (SayHiPopBean) result;
            View contentView = LayoutInflater.from(this).inflate(R.layout.activity_lay, null);
            // The dialog is kept in greetingDialog so onDestroy can dismiss it.
            greetingDialog = DialogUtils.showBottomDialog(contentView, this);
            greetingDialog.show();

            // 初始化View
            TextView popText = contentView.findViewById(R.id.content);
            ImageView propIcon = contentView.findViewById(R.id.prop_icon);
            ImageView payIcon = contentView.findViewById(R.id.pay_icon);
            TextView money = contentView.findViewById(R.id.money);

            // 获取数据
            SayHiPopBean.DataDTO data = sayHiPopBean.getData();
            if (data != null) {
                if (popText != null) popText.setText(data.getContent());
                if (propIcon != null) GlideUtil.loadImage(propIcon, data.getPropIcon());
                if (payIcon != null) GlideUtil.loadImage(payIcon, data.getMoneyIcon());
                if (money != null) money.setText(data.getMoney());

                View cancel = contentView.findViewById(R.id.cancel);
                // The cancel view starts requestImInfo, which checks both genders and then sends
                // the add-friend request.
                if (cancel != null) cancel.setOnClickListener(v -> requestImInfo());
            }
        }
        
        else if (result instanceof SayBean && "/v2/other_user/addFriend/create".equals(url)) {
            // A created friend request leads straight to requestChatInfo and the chat screen.
            requestChatInfo();
        }
        
        else if (result instanceof ShareInfoBean && "/v2/share/info".equals(url)) {
            ShareInfoBean infoBean = (ShareInfoBean) result;
            if (shareHandler != null) {
                shareHandler.share(infoBean);
            }
        }
        
    }

    @Override
    public void RequestError(String errorMessage, String url) {
        // A failed comment-list call while a load-more is pending undoes the page increment.
        if(loadingMore && "/v2/square/comment/list".equals(url)){
            refreshLayout.finishLoadMore();
            loadingMore = false;
            commentPage--;
        }
        
        if ("/v2/square/like".equals(url)) {
            // 回滚点赞状态
            trendData.setLike(0);
            int currentLikeCount = trendData.getNumLike();
            trendData.setNumLike(Math.max(0, currentLikeCount - 1));
            commentAdapter.notifyItemChanged(0);
            ToastUtil.showCustomToast("点赞失败，请重试");
        } else if ("/v2/square/cancellike".equals(url)) {
            // 回滚取消点赞状态
            trendData.setLike(1);
            int currentLikeCount = trendData.getNumLike();
            trendData.setNumLike(currentLikeCount + 1);
            commentAdapter.notifyItemChanged(0);
            ToastUtil.showCustomToast("取消点赞失败，请重试");
        } else if ("/v2/square/comment/send".equals(url)) {
            commentAdapter.notifyItemChanged(0);
            ToastUtil.showCustomToast("评论失败，请重试");
        }
    }


    @Override
    public void RequestErrorBean(Object error, String url) {
        if (loadingMore && "/v2/square/comment/list".equals(url)){
            refreshLayout.finishLoadMore();
            loadingMore = false;
            commentPage--;
        }
        
        if ("/v2/square/like".equals(url)) {
            // 回滚点赞状态
            trendData.setLike(0);
            int currentLikeCount = trendData.getNumLike();
            trendData.setNumLike(Math.max(0, currentLikeCount - 1));
            commentAdapter.notifyItemChanged(0);
            ToastUtil.showCustomToast("点赞失败，请重试");
        } else if ("/v2/square/cancellike".equals(url)) {
            // 回滚取消点赞状态
            trendData.setLike(1);
            int currentLikeCount = trendData.getNumLike();
            trendData.setNumLike(currentLikeCount + 1);
            commentAdapter.notifyItemChanged(0);
            ToastUtil.showCustomToast("取消点赞失败，请重试");
        } else if ("/v2/square/comment/send".equals(url)) {
            commentAdapter.notifyItemChanged(0);
            ToastUtil.showCustomToast("评论失败，请重试");
        }
        if (error instanceof ErrorBean) {
            try {
                // The code arrives as a string. A non-numeric code is only logged, and nothing is
                // shown.
                int errorCode = Integer.parseInt(((ErrorBean)error).getCode());
                String errorMsg = ((ErrorBean)error).getMsg();
                
                // Code 9006 shows the message for deletes and for blacklist texts, and otherwise
                // opens chat. Other codes below 20000 show a toast, 20000 to 39999 a popup, and
                // 40000 or more nothing. For example, 15000 toasts and 25000 pops up.
                if (errorCode == 9006 && "/v2/square/comment/delete".equals(url)) {
                    ToastUtil.showCustomToast(errorMsg);
                } else if (errorCode == 9006 && errorMsg != null && (errorMsg.contains("拉黑") || errorMsg.contains("黑名单"))) {
                    ToastUtil.showCustomToast(errorMsg);
                } else if (errorCode == 9006) {
                    requestChatInfo();
                } else if (errorCode < 20000) {
                    ToastUtil.showCustomToast(errorMsg);
                } else if (errorCode < 40000) {
                    PopUtils popUtils = PopUtils.showPopup(this, R.layout.item_pdialog, this);
                    if (popUtils.popupWindow != null) {
                        TextView content = (TextView) popUtils.findView(R.id.warn_msg);
                        if (content != null) content.setText(errorMsg);
                    }
                }
            } catch (NumberFormatException e) {
                AppLog.printException(e);
            }
        }
    }



    private void requestImInfo() {
        // 先获取当前用户性别
        final int userGender = SpUtil.getInt(-1, "user_gender", this);

        HashMap imMap = new HashMap();
        imMap.put("token", USER_TOKEN);
        HashMap params = new HashMap();
        params.put("userCode", otherUserCode);

        // 同性之间不允许打招呼
        RetrofitUtils.getInstance().post("/v2/other_user/im/info", imMap, params, SquareParameterUtils.buildJsonRequestBody(params))
                .listener = new RetrofitUtils.OnHttpListener() {
                    @Override
                    public void onSuccess(String response) throws JSONException {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject data = jsonObject.optJSONObject("data");

                        if (null != data) {
                            // The target gender defaults to -1 when absent. Only when both sides
                            // are 0 does the request stop.
                            int toGender = data.optInt("gender", -1);
                            
                            if (userGender == 0 && toGender == 0) {
                                ToastUtil.showCustomToast("同性专属交友通道正在筹备中");
                                return;
                            }

                            // 发起添加好友请求
                            HashMap addFriendMap = new HashMap();
                            addFriendMap.put("token", USER_TOKEN);

                            HashMap addFriendParams = new HashMap();
                            addFriendParams.put("userCode", otherUserCode);

                            // The SayBean reply is handled in RequestSuccess, which opens chat.
                            sendRequest("/v2/other_user/addFriend/create", addFriendMap, addFriendParams, SquareParameterUtils.buildJsonRequestBody(addFriendParams), SayBean.class);
                        }
                    }
                    @Override
                    public void onError(String error) {
                        ToastUtil.showCustomToast("网络请求失败，请稍后重试");
                    }
                };
    }

    /**
     * Fetches the author's chat profile and opens the chat route with it, plus the post's avatar
     * and nickname. A failed request does nothing.
     */
    private void requestChatInfo() {
        HashMap imMap = new HashMap();
        imMap.put("token", USER_TOKEN);
        // Stored in the imParams field, which requestShareInfo also overwrites.
        imParams = new HashMap();
        imParams.put("userCode", otherUserCode);
        RetrofitUtils.getInstance().post("/v2/other_user/im/info",imMap,imParams, SquareParameterUtils.buildJsonRequestBody(imParams)).listener = new RetrofitUtils.OnHttpListener() {
            @Override
            public void onSuccess(String s) throws JSONException {
                JSONObject jsonObject = new JSONObject(s);
                JSONObject data = jsonObject.optJSONObject("data");

                if (null != data) {
                    String constStarName = data.optString("constStarName");
                    String constStarImg = data.optString("constStarImg");
                    String constStarBg = data.optString("constStarBg");
                    int deleted = data.optInt("deleted");

                    Bundle mBundle = new Bundle();
                    mBundle.putString("constStarName", constStarName);
                    mBundle.putString("constStarImg", constStarImg);
                    mBundle.putString("constStarBg", constStarBg);
                    mBundle.putInt("deleted", deleted);
                    mBundle.putString("user_id", otherUserCode);
                    mBundle.putString("user_header", trendData.getImgHead());
                    mBundle.putString("user_name", trendData.getNickName());

                    ARouter.getInstance().build("/chat/c2c").with(mBundle).navigation(TrendDetailsActivity.this);
                }
            }

            @Override
            public void onError(String s) {
            }
        };
    }

    // 获取用户性别信息
    private void requestUserInfo() {
        String uid = SpUtil.getString(TrendDetailsActivity.this, "user_id", "");
        // Without a stored user id no request is sent, so targetGender stays -1 and each send or
        // like tap keeps calling this method.
        if (uid.isEmpty()) return;
        
        RetrofitUtils.getInstance().
                createService(SquareApi.class).getOtherUserInfo(uid).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(@NonNull Call<UserInfoBean> call, @NonNull Response<UserInfoBean> response) {
                UserInfoBean userInfoBean = response.body();
                if (userInfoBean != null && userInfoBean.getCode() == 0 && userInfoBean.getData() != null) {
                    Integer gender = userInfoBean.getData().getGender();
                    if (gender != null) {
                        // A null gender keeps the old value, while hasBorderAvatar is updated
                        // either way.
                        targetGender = gender;
                    }
                    // 实时判断 imgBorderHead 是否为空，并赋值给 hasBorderAvatar
                    hasBorderAvatar = !TextUtils.isEmpty(userInfoBean.getData().getImgBorderHead());
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserInfoBean> call, @NonNull Throwable t) {
                // A failure leaves targetGender and hasBorderAvatar unchanged.
                String errorMessage = t.getMessage();
            }
        });
    }

    /**
     * bizType and bizId come from the share handler callback. The reply is routed by URL to
     * shareHandler.share.
     */
    private void requestShareInfo(int bizType, int bizId, String target) {
        shareParams = new HashMap();
        shareParams.put("token", USER_TOKEN);

        imParams = new HashMap();
        imParams.put("bizType", bizType);
        imParams.put("bizId", bizId);
        imParams.put("target", target);

        sendRequest("/v2/share/info", shareParams, imParams, SquareParameterUtils.buildJsonRequestBody(imParams), ShareInfoBean.class);
    }


}
