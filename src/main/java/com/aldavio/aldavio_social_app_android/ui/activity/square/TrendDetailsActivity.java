/*
 * Shows one square post with its likes and paged comments, and lets the viewer like it, comment on
 * it, reply to a comment, follow its author, report, start a chat and share it to several
 * platforms. The post arrives serialized in the launching intent. initData then chains requests:
 * follow status for someone else's post, then the like list, then the first comment page.
 * Presenter replies come back through RequestSuccess or RequestErrorBean, which pick a branch by
 * reply type and request path and update shared fields such as isFoucs, lastId, dataLikeList and
 * the chosen share target. The adapter's header row shows the post and its likes and is redrawn
 * with notifyItemChanged(0) whenever those change locally.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.square;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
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
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.TrendsRecommendCommentAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.core.base.bean.CommentBean;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.FocusResultBean;
import com.aldavio.core.base.bean.IsFocusBean;
import com.aldavio.feature.square.bean.LikeListBean;
import com.aldavio.aldavio_social_app_android.bean.NullBean;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.core.base.bean.SayBean;
import com.aldavio.core.base.bean.SayHiPopBean;
import com.aldavio.aldavio_social_app_android.bean.ShareInfoBean;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.aldavio_social_app_android.bean.SystemContractBean;
import com.aldavio.core.ui.bean.TrendsCommentListBean;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.message.C2cChatActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.message.ReportActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.PersonalHomePageActivity;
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
import com.aldavio.aldavio_social_app_android.weight.KeyBoardListener;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the page state in fields because every action is asynchronous: a tap stores what it needs
 * (position, target, user code), fires a presenter request, and the matching RequestSuccess branch
 * reads those fields back. OnLoadMoreListener lets SmartRefreshLayout drive comment paging through
 * onLoadMore.
 */
public class TrendDetailsActivity extends BaseActivity implements OnLoadMoreListener {


    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.trends_details_recycler)
    RecyclerView trendsDetailsRecycler;
    @BindView(R.id.trends_details_smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.send_message)
    EditText sendMessage;
    /**
     * Reassigned to each page's list in RequestSuccess. Code that needs the comments actually on
     * screen reads trendsRecommendCommentAdapter.getData() instead.
     */
    private List<TrendsCommentListBean.DataDTO> dataDTOS = new ArrayList<>();
    /**
     * Set to true in onLoadMore and cleared only after a non-empty page has been appended. It
     * decides whether a page replaces the adapter data or is added to it.
     */
    private boolean isLoadMore;
    private boolean isRefresh;
    /**
     * Cursor for paging: the id of the last comment in the most recent non-empty page. For
     * example, if a page ends with comment id 57, the next load-more sends lastId "57".
     */
    private int lastId;
    /**
     * The post from the "personalDataDTO" extra. Its like flag and its like and comment counts are
     * changed here after successful requests, so the header shows the new values without fetching
     * the post again.
     */
    private SquareRecommendBean.DataBean dataDTO;
    private TrendsRecommendCommentAdapter trendsRecommendCommentAdapter;
    /**
     * Id of the comment chosen with the reply button. It is only sent if the input hint still
     * carries the reply prefix when the user taps send.
     */
    private String commentId;
    @BindView(R.id.follow)
    TextView follow;
    /**
     * Follow state of the post author: 0 means not followed, and any other value is treated as
     * followed. It is set from the isFocus reply and after focus or unFocus succeeds, and the
     * follow button reads it to choose the request.
     */
    private int isFoucs;
    private String sendMessageText;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Obscured window height seen on the previous layout pass of controlKeyboardLayout, so that
     * only a change of more than 200 pixels triggers a scroll.
     */
    private int recordVisibleRec = 0;
    /**
     * The post author's user code, copied from dataDTO in initData and sent as the body of the
     * follow and unfollow requests.
     */
    private String userCode;
    /**
     * Raised after a comment is sent or deleted. The next comment-list reply posts
     * "refresh_trends_list" once and lowers it, so other screens refresh only after a real change.
     */
    private boolean isRefreshComment;
    /**
     * Likers shown in the header. It is passed to the adapter and is only changed in place (clear,
     * addAll, add, remove), never reassigned, and each change is followed by notifyItemChanged(0).
     */
    private List<LikeListBean.DataBean> dataLikeList = new ArrayList<>();
    private EasyPopup mCirclePop;
    /**
     * Adapter position of the comment that was last long-pressed. The popup's delete and report
     * actions read it later, when one of them is tapped.
     */
    private int longPosition;
    /**
     * Scratch bundle rebuilt before each navigation to a report, profile or video screen.
     */
    private Bundle bundle;
    private Tencent mTencent;
    private PopupWindow popupWindow;


    @Override
    protected int initLayout() {
        return R.layout.activity_trend_details;
    }

    @Override
    protected void initView() {
        titleContent.setText("动态详情");
        // Pull-to-refresh is off, so the footer's load-more is the only paging gesture, and
        // reloads happen in code after a send or delete.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(this);
        initRecyclerview(trendsDetailsRecycler, false, smartRefreshLayout);
        // getExtras() must be non-null and carry both "content" and "personalDataDTO". dataDTO is
        // dereferenced in initData and in almost every handler, so a missing post fails as soon as
        // it is used.
        String jsonData = getIntent().getExtras().getString("content");
        dataDTO = (SquareRecommendBean.DataBean) getIntent().getExtras().getSerializable("personalDataDTO");
        trendsRecommendCommentAdapter = new TrendsRecommendCommentAdapter(jsonData, dataDTOS, dataLikeList, TrendDetailsActivity.this, TrendDetailsActivity.this, dataDTO, R.layout.item_trend_details_comment, R.layout.item_trend_details_header);
        // The inflated header becomes adapter position 0. That is why every like change redraws
        // item 0 and not a comment row.
        View view = LayoutInflater.from(TrendDetailsActivity.this).inflate(R.layout.item_trend_details_header, null);
        trendsRecommendCommentAdapter.addHeaderView(view);
        trendsDetailsRecycler.setAdapter(trendsRecommendCommentAdapter);
        handlerAdapterClick();
        initCirclePop();


        // When the keyboard hides, the hint goes back to the default. This also cancels a pending
        // reply, because sendServerContent only sends commentId while the hint contains the reply
        // prefix.
        KeyBoardListener.setListener(TrendDetailsActivity.this, new KeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                sendMessage.setHint("对Ta说点什么吧");
            }
        });
    }


    /**
     * Builds the long-press popup once. Both of its actions act on the comment at longPosition,
     * which the long-click listener sets just before showing the popup.
     */
    public void initCirclePop() {
        //创建弹窗
        mCirclePop = new EasyPopup(TrendDetailsActivity.this)
                .setContentView(R.layout.layout_friend_circle_comment)
                .setFocusAndOutsideEnable(true)
                .createPopup();

        TextView tv_zan = mCirclePop.getView(R.id.tv_zan);
        TextView tv_comment = mCirclePop.getView(R.id.tv_comment);
        // The tv_zan view is the delete action here. The PublicBean branch of RequestSuccess
        // handles the reply by reloading the list, and error code 9006 on this path only shows a
        // toast.
        tv_zan.setOnClickListener(view -> {
            //删除长按的评论
            mCirclePop.dismiss();
            Map<String, Object> headerMap = new HashMap<>();
            headerMap.put("token", USER_TOKEN);
            Map<String, Object> bodyMap = new HashMap<>();
            // The id is read from the adapter data when the button is tapped, not when the popup
            // opened, so it always indexes the list that is currently shown.
            bodyMap.put("id", trendsRecommendCommentAdapter.getData().get(longPosition).getId());
            mPresenter.OnPostNewsRequest("square/comment/delete", headerMap, bodyMap, ParameterUtils.putParameter(bodyMap), PublicBean.class);
        });
        // Reports a single comment: bizType 2 with that comment's id. The user_id passed is the
        // post author's code from dataDTO.
        tv_comment.setOnClickListener(view -> {


            mCirclePop.dismiss();

            bundle = new Bundle();
            bundle.putString("user_id", dataDTO.getUserCode());
            //1动态 2动态评论
            bundle.putInt("bizType", 2);
            bundle.putInt("bizId", trendsRecommendCommentAdapter.getData().get(longPosition).getId());
            IntentUtil.overlay(TrendDetailsActivity.this, ReportActivity.class, bundle);
        });
    }




    /**
     * The only request code onActivityResult acts on. When it comes back, whatever the result
     * code, ParameterUtils.limitTwo is called with this activity.
     */
    public static final int REQUEST_CODE_HOME = 7711;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_HOME) {
            ParameterUtils.limitTwo(this);
        }


    }

    /**
     * Routes every clickable view inside header and comment rows by view id. Header views act on
     * dataDTO, and comment-row views act on adapter data at the given position.
     */
    private void handlerAdapterClick() {

        trendsRecommendCommentAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                int viewID = view.getId();
                // Only the comment root and its text open the popup. Returning true consumes the
                // long press so it is not also handled as a click, and false leaves other views to
                // their normal handling.
                if (viewID == R.id.ll_root || viewID == R.id.release_content) {
                    longPosition = position;
                    mCirclePop.showAtAnchorView(view, 1, 0, 0, 0);
                    return true;
                }
                return false;
            }
        });


        trendsRecommendCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewID = view.getId();
                // The comment icon only resets the hint, so the next send comments on the post
                // itself and not on a comment.
                if (viewID == R.id.comment) {
                    sendMessage.setHint("对Ta说点什么吧");
                } else if (viewID == R.id.go_chat) {
                    //跳转和聊天页面
                    itemUserId = dataDTO.getUserCode();
                    ParameterUtils.requestIMMessagePost(getApplicationContext(), TrendDetailsActivity.this, itemUserId, USER_TOKEN);

                } else if (viewID == R.id.iv_report) {

                    // Reports the post itself: bizType 1 with the post id.
                    bundle = new Bundle();
                    bundle.putString("user_id", dataDTO.getUserCode());
                    //1动态 2动态评论
                    bundle.putInt("bizType", 1);
                    bundle.putInt("bizId", dataDTO.getId());
                    IntentUtil.overlay(TrendDetailsActivity.this, ReportActivity.class, bundle);
                } else if (viewID == R.id.like) {
                    // A double-tap guard keyed on R.id.like. A like value of 0 sends square/like
                    // and 1 sends square/cancellike, and any other value sends nothing. The local
                    // count and like list change only when the reply succeeds.
                    if (!ButtonUtils.isFastDoubleClick(R.id.like)) {
                        int doYouLike = dataDTO.getLike();
                        if (doYouLike == 0) {
                            Map<String, Object> headerMap = new HashMap<>();
                            headerMap.put("token", USER_TOKEN);
                            Map<String, Object> bodyMap = new HashMap<>();
                            bodyMap.put("squareId", dataDTO.getId());
                            mPresenter.OnPostNewsRequest("square/like", headerMap, bodyMap, ParameterUtils.putParameter(bodyMap), NullBean.class);

                        } else if (doYouLike == 1) {
                            Map<String, Object> headerMap = new HashMap<>();
                            headerMap.put("token", USER_TOKEN);
                            Map<String, Object> bodyMap = new HashMap<>();
                            bodyMap.put("squareId", dataDTO.getId());
                            mPresenter.OnPostNewsRequest("square/cancellike", headerMap, bodyMap, ParameterUtils.putParameter(bodyMap), NullBean.class);

                        }
                    }
                } else if (viewID == R.id.release_content) {

                    // Tapping a comment's text opens the commenter's profile with type "3". The
                    // long press on the same view is handled separately above.
                    bundle = new Bundle();
                    bundle.putString("type", "3");
                    bundle.putString("user_id", trendsRecommendCommentAdapter.getData().get(position).getCommentUserCode());
                    IntentUtil.overlay(TrendDetailsActivity.this, PersonalHomePageActivity.class, bundle);
                } else if (viewID == R.id.user_header) {

                    bundle = new Bundle();
                    bundle.putString("type", "3");
                    bundle.putString("user_id", dataDTO.getUserCode());
                    IntentUtil.overlay(TrendDetailsActivity.this, PersonalHomePageActivity.class, bundle);

                } else if (viewID == R.id.user_header_com) {
                    bundle = new Bundle();
                    bundle.putString("type", "3");
                    bundle.putString("user_id", trendsRecommendCommentAdapter.getData().get(position).getUserCode());
                    IntentUtil.overlay(TrendDetailsActivity.this, PersonalHomePageActivity.class, bundle);

                } else if (viewID == R.id.tv_reply) {
                    // Starts a reply: the keyboard opens, the comment id is stored, and the hint
                    // becomes the reply prefix 回复 followed by the commenter's nickname. That
                    // prefix is the marker sendServerContent checks.
                    InputMethodManagerUtils.show(TrendDetailsActivity.this, sendMessage);
                    commentId = trendsRecommendCommentAdapter.getData().get(position).getId() + "";

                    sendMessage.setHint("回复" + trendsRecommendCommentAdapter.getData().get(position).getNickName());


                } else if (viewID == R.id.share) {
                    // Builds the copy-link URL as the share base from the system contract, then
                    // the post id, then "&inviteCode=" and the stored invite code. For base B,
                    // post id 42 and invite code XY the link is "B42&inviteCode=XY", and an empty
                    // invite code leaves "B42&inviteCode=".
                    String inviteCode = SpUtil.getString(TrendDetailsActivity.this, "inviteCode", "");
                    SystemContractBean.DataDTO systemContract = new AnalyseJson().getSystemContract(TrendDetailsActivity.this);
                    String shareBasicUrl = systemContract.getH5SquareShareUrl();
                    String wechatShareSquareTitle = systemContract.getWechatShareSquareTitle();
                    String wechatShareSquareContent = dataDTO.getContent();
                    String shareDetailsUrlMusic = shareBasicUrl + dataDTO.getId() + "&inviteCode=" + inviteCode;

                    View inflate = LayoutInflater.from(TrendDetailsActivity.this).inflate(R.layout.pop_share_room, null);
                    LinearLayout llWx = inflate.findViewById(R.id.ll_wx);
                    LinearLayout llFriend = inflate.findViewById(R.id.ll_friend);
                    LinearLayout llQQ = inflate.findViewById(R.id.ll_qq);
                    LinearLayout llQQSpace = inflate.findViewById(R.id.ll_qq_space);
                    LinearLayout llCopy = inflate.findViewById(R.id.ll_copy);
                    ImageView imageClose = inflate.findViewById(R.id.iv_close);
                    LinearLayout lltitokday = inflate.findViewById(R.id.ll_titok_day);
                    LinearLayout lltitokfriend = inflate.findViewById(R.id.ll_titok_firend);
                    LinearLayout llkuaishouday = inflate.findViewById(R.id.ll_ks_day);
                    LinearLayout llkuaishoufriend = inflate.findViewById(R.id.ll_ks_friend);


                    // The bottom sheet's buttons all capture this dialog so each one can close it.
                    Dialog dialog = DialogUtils.showBottomDialog(TrendDetailsActivity.this, inflate);

                    dialog.show();

                    imageClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    // Each share button stores target, and ShareType where needed, in fields, then
                    // asks share/info for the title, content, image and URL. The ShareInfoBean
                    // branch later picks the platform from those fields. The WeChat buttons set
                    // only target, because that branch checks target alone.
                    llWx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            target = "wxFriend";
                            headerMap = new HashMap<>();
                            headerMap.put("token", USER_TOKEN);
                            map = new HashMap<>();
                            map.put("bizType", 1);
                            map.put("bizId", dataDTO.getId());
                            map.put("target", target);
                            mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                            dialog.dismiss();
                        }
                    });
                    llFriend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            target = "wxCycle";
                            headerMap = new HashMap<>();
                            headerMap.put("token", USER_TOKEN);
                            map = new HashMap<>();
                            map.put("bizType", 1);
                            map.put("bizId", dataDTO.getId());
                            map.put("target", target);
                            mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                            dialog.dismiss();
                        }
                    });
                    // Both QQ buttons send the same target "qq". ShareType tells the reply handler
                    // whether to call shareToQQ or shareToQzone.
                    llQQ.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            target = "qq";
                            ShareType = "qqFriend";
                            headerMap = new HashMap<>();
                            headerMap.put("token", USER_TOKEN);
                            map = new HashMap<>();
                            map.put("bizType", 1);
                            map.put("bizId", dataDTO.getId());
                            map.put("target", target);
                            mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);

                        }
                    });
                    llQQSpace.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            target = "qq";
                            ShareType = "qqSpace";
                            headerMap = new HashMap<>();
                            headerMap.put("token", USER_TOKEN);
                            map = new HashMap<>();
                            map.put("bizType", 1);
                            map.put("bizId", dataDTO.getId());
                            map.put("target", target);
                            mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);

                        }
                    });

                    // Both Douyin buttons request share info with target "dy". ShareType chooses
                    // between a link share and DouyinShare.showView with the whole post.
                    lltitokday.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            target = "dy";
                            ShareType = "dyDay";
                            headerMap = new HashMap<>();
                            headerMap.put("token", USER_TOKEN);
                            map = new HashMap<>();
                            map.put("bizType", 1);
                            map.put("bizId", dataDTO.getId());
                            map.put("target", target);
                            mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                            dialog.dismiss();
                        }
                    });
                    lltitokfriend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            target = "dy";
                            ShareType = "dyFriend";
                            headerMap = new HashMap<>();
                            headerMap.put("token", USER_TOKEN);
                            map = new HashMap<>();
                            map.put("bizType", 1);
                            map.put("bizId", dataDTO.getId());
                            map.put("target", target);
                            mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                            dialog.dismiss();
                        }
                    });

                    // Both Kuaishou buttons use target "kuaishou". ShareType chooses between a
                    // message share with a downloaded image and KuaiShare.showView with the post.
                    llkuaishouday.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            target = "kuaishou";
                            ShareType = "kuaishouDay";
                            headerMap = new HashMap<>();
                            headerMap.put("token", USER_TOKEN);
                            map = new HashMap<>();
                            map.put("bizType", 1);
                            map.put("bizId", dataDTO.getId());
                            map.put("target", target);
                            mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                            dialog.dismiss();
                        }
                    });

                    llkuaishoufriend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            target = "kuaishou";
                            ShareType = "kuaishouFriend";
                            headerMap = new HashMap<>();
                            headerMap.put("token", USER_TOKEN);
                            map = new HashMap<>();
                            map.put("bizType", 1);
                            map.put("bizId", dataDTO.getId());
                            map.put("target", target);
                            mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                            dialog.dismiss();
                        }
                    });

                    // Copies the link built above, so it always points at the post from dataDTO
                    // together with the current invite code.
                    llCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            copy(shareDetailsUrlMusic);
                            ToastUtil.showToast("已复制到粘贴板");
                        }
                    });
                } else if (viewID == R.id.video_lay) {
                    // Opens the player with the post's video URL when the post id is not empty.
                    // Otherwise it opens with an empty bundle.
                    if (!ButtonUtils.isFastDoubleClick(R.id.like)) {
                        bundle = new Bundle();
                        if (!StringUtils.isEmpty(dataDTO.getId())) {
                            bundle.putString("video_url", dataDTO.getVideo());
                        }
                        IntentUtil.overlay(TrendDetailsActivity.this, VideoPlayerActivity.class, bundle);
                    }

                }
            }
        });
    }


    /**
     * The last share choice. It is read only when the share/info reply arrives, so tapping a
     * second option before the first reply comes back makes both replies use the second choice.
     */
    private String target;
    private String ShareType;
    /**
     * Shared request maps used by the share buttons and the im/info lookups. Methods that declare
     * local maps with the same names hide these fields inside their own scope.
     */
    private Map<String, Object> headerMap;
    private Map<String, Object> map;

    /**
     * Puts the text on the system clipboard as a plain-text clip with a null label, replacing
     * whatever was copied before.
     */
    private void copy(String content) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        //获取剪贴板的剪贴数据集
        ClipData clipData = ClipData.newPlainText(null, content);
        //设置文本到clip中
        clipboardManager.setPrimaryClip(clipData);

    }


    /**
     * Handles the fixed toolbar and input-bar views bound by ButterKnife, as opposed to the
     * per-row views handled by the adapter listeners.
     */
    @OnClick({R.id.finish_now_page, R.id.follow, R.id.send})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(TrendDetailsActivity.this);
                break;
            case R.id.follow:
                Map<String, Object> headerMap = new HashMap<>();
                headerMap.put("token", USER_TOKEN);
                // The request is chosen from the cached isFoucs, not from the button text. The
                // matching RequestSuccess branch flips isFoucs, so tapping repeatedly alternates
                // between follow and unfollow.
                if (isFoucs == 0) {
                    Map<String, Object> bodyMap = new HashMap<>();
                    bodyMap.put("userCode", userCode);
                    mPresenter.OnPostNewsRequest("other_user/focus/v2", headerMap, bodyMap, ParameterUtils.putParameter(bodyMap), FocusResultBean.class);

                } else {
                    Map<String, Object> bodyMap = new HashMap<>();
                    bodyMap.put("userCode", userCode);
                    mPresenter.OnPostNewsRequest("other_user/unFocus", headerMap, bodyMap, ParameterUtils.putParameter(bodyMap), FocusResultBean.class);

                }
                break;
            case R.id.send:
                // The text is trimmed first, so input made only of spaces counts as empty and
                // produces the prompt toast instead of a request.
                sendMessageText = sendMessage.getText().toString().trim();
                if (!StringUtils.isEmpty(sendMessageText)) {
                    sendServerContent();
                } else {
                    ToastUtil.showToast("请输入要评论的内容~");
                }

                break;
        }
    }

    /**
     * Sends either a reply or a top-level comment, chosen by the current hint. The CommentBean
     * branch of RequestSuccess handles the result.
     */
    private void sendServerContent() {
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("token", USER_TOKEN);
        Map<String, Object> bodyMap = new HashMap<>();
        // For example, after tapping reply on a comment by "Ann", the hint is the reply prefix
        // plus "Ann" and commentId is sent. Once the keyboard has hidden, the hint is the default
        // again and squareId is sent instead.
        if (sendMessage.getHint().toString().contains("回复")) {
            bodyMap.put("commentId", commentId);
        } else {
            //动态id
            bodyMap.put("squareId", dataDTO.getId());
        }
        bodyMap.put("content", sendMessageText);
        mPresenter.OnPostNewsRequest("square/comment/send", headerMap, bodyMap, ParameterUtils.putParameter(bodyMap), CommentBean.class);
    }

    @Override
    protected void initData() {
        // Compares the author with the stored "user_id". On their own post the follow button is
        // hidden and the chain starts at the like list. Otherwise it starts at the follow check,
        // whose reply then asks for the like list.
        String selfUserId = SpUtil.getString(this, "user_id", "");
        userCode = dataDTO.getUserCode();
        if (userCode.equals(selfUserId)) {
            follow.setVisibility(View.INVISIBLE);
            requestLikeList();
        } else {
            follow.setVisibility(View.VISIBLE);
            seeIsFollow(userCode);
        }
    }

    /**
     * The isFocus reply sets isFoucs and the follow button's look, then continues the load chain
     * with requestLikeList.
     */
    private void seeIsFollow(String userCode) {
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("token", USER_TOKEN);
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("userCode", userCode);
        mPresenter.OnPostNewsRequest("other_user/isFocus", headerMap, bodyMap, ParameterUtils.putParameter(bodyMap), IsFocusBean.class);

    }

    @Override
    protected void presenter() {
    }

    /**
     * Asks for one page of comments for this post. page is not declared here and comes from the
     * base activity. An empty lastId asks for the first page, and onLoadMore passes the last id it
     * has seen, such as "57".
     */
    private void requestCommentList(String lastId) {
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("token", USER_TOKEN);
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("squareId", dataDTO.getId());
        bodyMap.put("page", page);
        bodyMap.put("lastId", lastId);
        mPresenter.OnPostNewsRequest("square/comment/list", headerMap, bodyMap, ParameterUtils.putParameter(bodyMap), TrendsCommentListBean.class);

    }

    /**
     * Loads everyone who liked the post. Its reply fills dataLikeList and then starts the first
     * comment page, so comments always load after likes.
     */
    private void requestLikeList() {
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("token", USER_TOKEN);
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("squareId", dataDTO.getId());
        mPresenter.OnPostNewsRequest("square/like/list", headerMap, bodyMap, ParameterUtils.putParameter(bodyMap), LikeListBean.class);

    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {
        if (data instanceof IsFocusBean && mUrl == "other_user/isFocus") {
            // The value is stored unchanged: 0 shows the plain "follow" style, and any other
            // number shows the followed style.
            isFoucs = ((IsFocusBean) data).getData();
            if (isFoucs == 0) {
                follow.setTextColor(Color.WHITE);
                follow.setBackgroundResource(R.drawable.bg_common);
                follow.setText("关注");
            } else {
                follow.setTextColor(Color.parseColor("#9E76FF"));
                follow.setBackgroundResource(R.drawable.follow_bg);
                follow.setText("已关注");
            }
            // Continues the load chain for posts by other users: follow status, then likes, then
            // comments.
            requestLikeList();

        } else if (data instanceof FocusResultBean && mUrl == "other_user/focus/v2") {

            // After following, the flag is set to 1 directly instead of asking the server again,
            // and the "is_follow_refresh" event lets other screens update their own follow state.
            isFoucs = 1;
            follow.setTextColor(Color.parseColor("#9E76FF"));
            follow.setBackgroundResource(R.drawable.follow_bg);
            follow.setText("已关注");
            EventBus.getDefault().post(new EventUtil("is_follow_refresh"));

        } else if (data instanceof FocusResultBean && mUrl == "other_user/unFocus") {
            isFoucs = 0;
            follow.setTextColor(Color.WHITE);
            follow.setBackgroundResource(R.drawable.bg_common);
            follow.setText("关注");
            EventBus.getDefault().post(new EventUtil("is_follow_refresh"));
        } else if (data instanceof TrendsCommentListBean && mUrl == "square/comment/list") {
            // The event is posted only on the first list reply after a send or delete, so plain
            // paging never tells the trends list to refresh.
            if (isRefreshComment) {
                EventBus.getDefault().post(new EventUtil("refresh_trends_list"));
                isRefreshComment = false;
            }
            dataDTOS = ((TrendsCommentListBean) data).getData();
            // An empty page marks the footer as having no more data, whatever the mode. setNewData
            // with the adapter's own list keeps the rows already shown, and after a send or
            // delete, when that list was just cleared, it shows an empty list.
            if (dataDTOS.size() == 0) {
                if (isRefresh) {
                    smartRefreshLayout.setNoMoreData(true);
                } else if (isLoadMore) {
                    smartRefreshLayout.setNoMoreData(true);
                } else {
                    smartRefreshLayout.setNoMoreData(true);
                }
                trendsRecommendCommentAdapter.setNewData(trendsRecommendCommentAdapter.getData());
            } else {
                smartRefreshLayout.setNoMoreData(false);
                // The cursor moves to the last id of this page. For example, a page of ids 60, 58
                // and 57 sets lastId to 57 for the next load-more.
                lastId = dataDTOS.get(dataDTOS.size() - 1).getId();
                // A page that did not come from load-more (the first load, or a reload after a
                // send or delete) replaces the list. A load-more page is appended, the footer
                // spinner is stopped and the mode is reset.
                if (!isLoadMore) {
                    //刷新
                    trendsRecommendCommentAdapter.setNewData(dataDTOS);
                } else {
                    //加载
                    trendsRecommendCommentAdapter.addData(dataDTOS);
                    smartRefreshLayout.finishLoadMore();
                    isLoadMore = false;
                }

            }

        } else if (data instanceof LikeListBean && mUrl == "square/like/list") {
            // The like list is updated in place and only the header row is redrawn. The first
            // comment page is requested afterwards, with an empty cursor.
            dataLikeList.clear();
            dataLikeList.addAll(((LikeListBean) data).getData());
            trendsRecommendCommentAdapter.notifyItemChanged(0);
            requestCommentList("");
        } else if (data instanceof NullBean && mUrl == "square/like") {
            // Updates the post locally after a like. The current user is added to the likers only
            // if no entry already has the same user code, so a repeated success does not add them
            // twice.
            dataDTO.setLike(1);
            dataDTO.setNumLike(dataDTO.getNumLike() + 1);

            String String_userId = SpUtil.getString(TrendDetailsActivity.this, "user_id", "");
            String header = SpUtil.getString(TrendDetailsActivity.this, "user_header", "");
            LikeListBean.DataBean likeBean = new LikeListBean.DataBean();
            likeBean.setImgHead(header);
            likeBean.setUserCode(String_userId);

            boolean isExist = false;
            for (int i = 0; i < dataLikeList.size(); i++) {
                if (String_userId.equals(dataLikeList.get(i).getUserCode())) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                dataLikeList.add(likeBean);
            }

            trendsRecommendCommentAdapter.notifyItemChanged(0);
            EventBus.getDefault().post(new EventUtil("refresh_trends_list"));

        } else if (data instanceof NullBean && mUrl == "square/cancellike") {
            // Undoes a like locally: the count goes down by one and the first liker whose code
            // matches the stored "user_id" is removed. The likeBean built here is not added
            // anywhere.
            dataDTO.setLike(0);
            dataDTO.setNumLike(dataDTO.getNumLike() - 1);

            String String_userId = SpUtil.getString(TrendDetailsActivity.this, "user_id", "");
            String header = SpUtil.getString(TrendDetailsActivity.this, "user_header", "");
            LikeListBean.DataBean likeBean = new LikeListBean.DataBean();
            likeBean.setImgHead(header);
            likeBean.setUserCode(String_userId);
            for (int i = 0; i < dataLikeList.size(); i++) {
                if (String_userId.equals(dataLikeList.get(i).getUserCode())) {
                    dataLikeList.remove(i);
                    break;
                }
            }
            trendsRecommendCommentAdapter.notifyItemChanged(0);
            EventBus.getDefault().post(new EventUtil("refresh_trends_list"));

        } else if (data instanceof CommentBean && mUrl == "square/comment/send") {
            CommentBean commentBean = (CommentBean) data;
            // Only code 0 counts as sent. The input is cleared, the keyboard hidden, the comment
            // count raised, and the adapter list emptied so the first-page reply replaces it
            // instead of adding to it. Any other code shows the server message when there is one.
            if (commentBean.getCode() == 0) {
                sendMessage.setText("");
                InputMethodManagerUtils.hide(TrendDetailsActivity.this, sendMessage);
                trendsRecommendCommentAdapter.getData().clear();
                dataDTO.setNumComment(dataDTO.getNumComment() + 1);
                isRefreshComment = true;
                requestCommentList("");
            } else if (commentBean.getMsg() != null) {
                ToastUtil.showToast(commentBean.getMsg().toString());
            }
        } else if (data instanceof PublicBean && mUrl == "square/comment/delete") {
            // A delete reloads the same way as a send: clear the rows, lower the count by one,
            // raise isRefreshComment and fetch the first page again.
            trendsRecommendCommentAdapter.getData().clear();
            dataDTO.setNumComment(dataDTO.getNumComment() - 1);
            isRefreshComment = true;
            requestCommentList("");
        } else if (data instanceof SayHiPopBean && mUrl == "other_user/addFriend/getInfo/v2") {
            // Shows the say-hi sheet with the prop icon, money icon and price from the reply. Its
            // button asks addFriend/create for itemUserId, the user saved when the chat button was
            // tapped.
            View inflateSayHi = LayoutInflater.from(TrendDetailsActivity.this).inflate(R.layout.pop_say_message, null);
            Dialog sayHiDialog = DialogUtils.showBottomDialog(TrendDetailsActivity.this, inflateSayHi);
            sayHiDialog.show();
            TextView content = inflateSayHi.findViewById(R.id.content);
            ImageView prop_img = inflateSayHi.findViewById(R.id.prop_img);
            ImageView moneyIcon = inflateSayHi.findViewById(R.id.money_icon);
            TextView money = inflateSayHi.findViewById(R.id.money);

            TextView go_say_hi = inflateSayHi.findViewById(R.id.go_say_hi);

            SayHiPopBean.DataDTO sayHiData = ((SayHiPopBean) data).getData();
            content.setText(sayHiData.getContent());
            GlideUtil.GlideUrlRadianImg(sayHiData.getPropIcon(), prop_img);
            GlideUtil.GlideUrlRadianImg(sayHiData.getMoneyIcon(), moneyIcon);
            money.setText(sayHiData.getMoney());

            go_say_hi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, Object> headerMap_ = new HashMap<>();
                    headerMap_.put("token", USER_TOKEN);
                    Map<String, Object> bodyMap_ = new HashMap<>();
                    bodyMap_.put("userCode", itemUserId);
                    mPresenter.OnPostNewsRequest("other_user/addFriend/create/v2", headerMap_, bodyMap_, ParameterUtils.putParameter(bodyMap_), SayBean.class);
                }
            });


        } else if (data instanceof SayBean && mUrl == "other_user/addFriend/create/v2") {
            // After say-hi succeeds, fetches the other user's chat profile fields, then opens the
            // chat screen with those fields and the post author's avatar and nickname from
            // dataDTO.
            Map<String, Object> headers = new HashMap<>();
            headers.put("token", USER_TOKEN);
            map = new HashMap<>();
            map.put("userCode", itemUserId);
            RetrofitUtils.getInstance().postNews("other_user/im/info", headers, map, ParameterUtils.putParameter(map)).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
                @Override
                public void onSuccess(String msg) throws JSONException {
                    JSONObject jsonObject = new JSONObject(msg);
                    JSONObject dataObject = jsonObject.optJSONObject("data");
                    String constStarName = dataObject.optString("constStarName");
                    String constStarImg = dataObject.optString("constStarImg");
                    String constStarBg = dataObject.optString("constStarBg");
                    int deleted = dataObject.optInt("deleted");
                    Bundle bundle = new Bundle();
                    bundle.putString("constStarName", constStarName);
                    bundle.putString("constStarImg", constStarImg);
                    bundle.putString("constStarBg", constStarBg);
                    bundle.putInt("deleted", deleted);
                    bundle.putString("user_id", itemUserId);
                    bundle.putString("user_header", dataDTO.getImgHead());
                    bundle.putString("user_name", dataDTO.getNickName());
                    IntentUtil.overlay(TrendDetailsActivity.this, C2cChatActivity.class, bundle);


                }

                @Override
                public void onError(String msg) {

                }
            });
        } else if (data instanceof ShareInfoBean && mUrl == "share/info") {
            // The platform is chosen from target and ShareType as they are when the reply arrives,
            // not when the request was sent.
            ShareInfoBean.DataBean shareInfo = ((ShareInfoBean) data).getData();

            if ("wxFriend".equals(target) || "wxCycle".equals(target)) {
                // WeChat needs a bitmap, so the share image is downloaded first. Scene 0 goes to a
                // friend and 1 to the moments feed, and if the image fails to load nothing is
                // shared.
                Glide.with(this)
                        .asBitmap()
                        .load(shareInfo.getImg())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if ("wxFriend".equals(target)) {
                                    WxShareUtils.wechatShare(0, shareInfo.getUrl(), shareInfo.getTitle(), shareInfo.getContent(), TrendDetailsActivity.this, resource);
                                } else if ("wxCycle".equals(target)) {
                                    WxShareUtils.wechatShare(1, shareInfo.getUrl(), shareInfo.getTitle(), shareInfo.getContent(), TrendDetailsActivity.this, resource);
                                }

                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }
                        });


            } else if ("qq".equals(target) && "qqFriend".equals(ShareType)) {
                // A new Tencent instance is created for each QQ share. The title, summary, image
                // URL and target URL from the share reply fill the share bundle.
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this,
                        "com.aldavio.aldavio_social_app_android");
                Bundle bundle = new Bundle();
                bundle.putString("targetUrl", shareInfo.getUrl());
                bundle.putString("summary", shareInfo.getContent());
                bundle.putString("imageUrl", shareInfo.getImg());
                bundle.putString("title", shareInfo.getTitle());
                bundle.putString("appName", "己陌");

                // req_type 1 is the share type used for both QQ and Qzone here. The results arrive
                // in qqShareListener.
                bundle.putInt("req_type", 1);
                mTencent.shareToQQ(TrendDetailsActivity.this, bundle, qqShareListener);

            } else if ("qq".equals(target) && "qqSpace".equals(ShareType)) {
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this,
                        "com.aldavio.aldavio_social_app_android");
                // Qzone takes a list of image URLs instead of one string, so the single share
                // image is wrapped in a list.
                final ArrayList<String> imageUrls = new ArrayList();
                imageUrls.add(shareInfo.getImg());
                final Bundle params = new Bundle();
                params.putString("targetUrl", shareInfo.getUrl());
                params.putString("summary", shareInfo.getContent());
                params.putStringArrayList("imageUrl", imageUrls);
                params.putString("title", shareInfo.getTitle());
                params.putString("appName", "己陌");
                params.putInt("req_type", 1);
                mTencent.shareToQzone(TrendDetailsActivity.this, params, qqShareListener);

            } else if ("dy".equals(target) && "dyFriend".equals(ShareType)) {
                // The "friend" Douyin option shares the link returned by share/info. The "day"
                // option below passes the whole post to DouyinShare.showView instead.
                DouyinShare.douyinLinkShare(this, shareInfo.getUrl(), shareInfo.getContent(), shareInfo.getImg());
            } else if ("dy".equals(target) && "dyDay".equals(ShareType)) {
                DouyinShare.showView(TrendDetailsActivity.this, dataDTO);

            } else if ("kuaishou".equals(target) && "kuaishouFriend".equals(ShareType)) {
                // Like WeChat, the Kuaishou message share needs the image as a bitmap, and a
                // failed download shares nothing.
                Glide.with(this)
                        .asBitmap()
                        .load(shareInfo.getImg())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                KuaiShare.shareMessage(TrendDetailsActivity.this, shareInfo.getTitle(), shareInfo.getUrl(), shareInfo.getContent(), resource);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }
                        });
            } else if ("kuaishou".equals(target) && "kuaishouDay".equals(ShareType)) {
                KuaiShare.showView(TrendDetailsActivity.this, dataDTO);
            }
        }

    }

    /**
     * Receives the result of both QQ and Qzone shares and shows it as a toast. Warnings other than
     * -19 are ignored.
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
        public void onWarning(int p) {
            // -19: 手Q缺少分享文件的读取权限
            if (p == -19) {
                ToastUtil.showToast("onWarning: 请授权手Q访问分享的文件的读取权限!");
            }
        }
    };

    /**
     * Id of the user to chat with, set by the chat button. It is read later by the say-hi create
     * request and by both im/info lookups.
     */
    private String itemUserId;

    @Override
    public void RequestError(String code, String mUrl) {

    }

    /**
     * Handles replies that the presenter passes back as error beans. The numeric code decides
     * between a toast, opening the chat or an error popup, and replies that are not an ErrorBean
     * are ignored.
     */
    @Override
    public void RequestErrorBean(Object data, String mUrl) {
        if (data instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) data;
            // The code must be numeric text, otherwise Integer.parseInt throws a
            // NumberFormatException out of this method.
            int code = Integer.parseInt(errorBean.getCode());
            // Code 9006 means different things on different paths here: on a comment delete it
            // only shows the server message.
            if (code == 9006 && mUrl == "square/comment/delete") {
                ToastUtil.showToast(errorBean.getMsg());
                return;
            } else if (code == 9006) {
                Map<String, Object> headers = new HashMap<>();
                headers.put("token", USER_TOKEN);
                map = new HashMap<>();
                map.put("userCode", itemUserId);
                RetrofitUtils.getInstance().postNews("other_user/im/info", headers, map, ParameterUtils.putParameter(map)).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
                    @Override
                    public void onSuccess(String msg) throws JSONException {
                        JSONObject jsonObject = new JSONObject(msg);
                        JSONObject dataObject = jsonObject.optJSONObject("data");
                        String constStarName = dataObject.optString("constStarName");
                        String constStarImg = dataObject.optString("constStarImg");
                        String constStarBg = dataObject.optString("constStarBg");
                        int deleted = dataObject.optInt("deleted");
                        Bundle bundle = new Bundle();
                        bundle.putString("constStarName", constStarName);
                        bundle.putString("constStarImg", constStarImg);
                        bundle.putString("constStarBg", constStarBg);
                        bundle.putInt("deleted", deleted);
                        bundle.putString("user_id", itemUserId);
                        bundle.putString("user_header", dataDTO.getImgHead());
                        bundle.putString("user_name", dataDTO.getNickName());
                        IntentUtil.overlay(TrendDetailsActivity.this, C2cChatActivity.class, bundle);

                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            } else if (code < 20000) {
                ToastUtil.showToast(errorBean.getMsg());
            } else if (code < 40000) {
                // No popup is filled in when PopUtils returns none or one is already showing, so
                // only the first error message of a burst is displayed.
                PopupWindow popupWindow = PopUtils.getInstance(this, R.layout.request_data_error, this);
                if (popupWindow == null || popupWindow.isShowing()) {
                    return;
                }
                TextView warnMessage = PopUtils.findViewById(R.id.warn_msg);
                warnMessage.setText(errorBean.getMsg());
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        page++;
        requestCommentList(lastId + "");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * @param root        最外层布局，需要调整的布局
     * @param scrollToView 被键盘遮挡的scrollToView，滚动root,使scrollToView在root可视区域的底部
     */
    private void controlKeyboardLayout(final View root, final View scrollToView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The obscured height is the root view's height minus the visible bottom.
                        // For example, 2000 − 1200 = 800 against a previous 0 is a change above
                        // 200, so the keyboard is treated as shown.
                        Rect rect = new Rect();
                        //获取root在窗体的可视区域
                        root.getWindowVisibleDisplayFrame(rect);
                        //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                        int rootInvisibleHeight = root.getRootView()
                                .getHeight() - rect.bottom;
                        //若不可视区域高度大于200，则键盘显示,其实相当于键盘的高度
                        if (Math.abs(rootInvisibleHeight
                                - recordVisibleRec) > 200) {
                            if (rootInvisibleHeight > 200) {
                                //显示键盘时
                                int[] location = new int[2];
                                //获取scrollToView在窗体的坐标
                                scrollToView.getLocationInWindow(location);
                                //计算root滚动高度，使scrollToView在可见区域
                                int srollHeight = (location[1]
                                        + scrollToView.getHeight())
                                        - rect.bottom;
                                // For example, a view at y = 1100 that is 150 high, with a visible
                                // bottom of 1200, scrolls by 1250 − 1200 = 50. A view ending at
                                // 1150 would give −50, which is clamped to 0 so the layout never
                                // scrolls downward.
                                if (srollHeight < 0) {
                                    srollHeight = 0;
                                }
                                root.scrollTo(0, srollHeight);
                            } else {
                                //隐藏键盘时
                                root.scrollTo(0, 0);
                            }
                        }
                        // Recorded on every pass, including passes that do not scroll, so the
                        // 200-pixel test always compares against the latest measurement.
                        recordVisibleRec = rootInvisibleHeight;
                    }
                });
    }
}
