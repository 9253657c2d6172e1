/*
 * Shows a paged feed of posts in a pull-to-refresh list and handles taps on each post: opening
 * details, a profile, chat, image previews or a video, liking, and sharing. requestRecommendList
 * fetches one page using page and lastId and appends it to dataDTOList, the list the adapter
 * draws; onRefresh, onLoadMore and the "is_follow_refresh" event first reset or advance those two
 * values. Taps that need the server go through mPresenter, and the answers come back to
 * RequestSuccess or RequestErrorBean keyed by request path. Fields such as itemPosition,
 * likePosition, target and ShareType therefore carry the tapped post and the chosen channel from
 * the tap to the answer.
 */
package com.aldavio.aldavio_social_app_android.ui.fragment.square_follow;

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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.TrendsRecommendAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseLazyLoadFragment;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.aldavio_social_app_android.bean.ImageViewInfo;
import com.aldavio.aldavio_social_app_android.bean.NullBean;
import com.aldavio.aldavio_social_app_android.bean.ShareInfoBean;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.aldavio_social_app_android.bean.SystemContractBean;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.message.C2cChatActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.PersonalHomePageActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.square.TrendDetailsActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.square.VideoPlayerActivity;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.aldavio_social_app_android.util.DouyinShare;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.KuaiShare;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.aldavio.core.base.util.SpUtil;
import com.example.applibrary.util.ToastUtil;
import com.example.applibrary.util.WxShareUtils;
import com.aldavio.aldavio_social_app_android.weight.AnalyseJson;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 广场  关注列表
 */
public class FollowFragment extends BaseLazyLoadFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.trends_recycler)
    RecyclerView trendsRecycler;
    @BindView(R.id.trends_smart_refresh_lay)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Made visible only when the whole list is still empty after a successful load, and hidden
     * otherwise.
     */
    @BindView(R.id.no_bg)
    TextView noBg;
    /**
     * Backing list handed to the adapter at construction; each load appends to it, and a refresh
     * clears it before asking for the first page again.
     */
    private List<SquareRecommendBean.DataBean> dataDTOList = new ArrayList<>();
    private TrendsRecommendAdapter trendsRecommendAdapter;
    /**
     * Id of the last loaded post as text, sent with page as the cursor for the next load; it is
     * empty when the first page is requested.
     */
    private String lastId = "";
    /**
     * Passed to the adapter at construction and again after a like or unlike succeeds; onRefresh
     * sets it back to false without passing the new value to the adapter.
     */
    private boolean isLocalLike = false;
    /**
     * Position of the post whose like or unlike request was last sent; RequestSuccess updates this
     * item when "square/like" or "square/cancellike" answers.
     */
    private int likePosition;
    /**
     * Position of the last post tapped for details, chat or share; RequestSuccess and the chat
     * path in RequestErrorBean read it after their request returns.
     */
    private int itemPosition;
    /**
     * User code from the last chat tap, sent to "other_user/im/info" when an error reply with code
     * 9006 arrives.
     */
    private String itemUserId;
    private Bundle bundle;
    /**
     * Request code checked in onActivityResult before calling ParameterUtils.limitTwo.
     */
    public static final int REQUEST_CODE_HOME = 7711;
    private Tencent mTencent;
    /**
     * Mode of the chosen share channel, read together with target in RequestSuccess; the
     * "wxFriend" and "wxCycle" buttons leave it unchanged, because that branch reads only target.
     */
    private String ShareType;
    /**
     * Channel sent to "share/info" and read back when the answer arrives, to pick which share path
     * runs.
     */
    private String target;
    /**
     * Starts at 0 and is set back to 0 only by "is_follow_refresh"; while it is 0, a successful
     * load posts the two count events, and onRefresh and onLoadMore set it to 1.
     */
    private int flag = 0;
    /**
     * Index of the tapped thumbnail (0, 1 or 2) at which seeMaxImg opens the preview.
     */
    private int imgIndex;

    /**
     * Runs the first load with lastId empty and flag still 0, so a successful reply also posts the
     * two count events.
     */
    @Override
    public void onLazyLoad() {
        requestRecommendList();
    }

    /**
     * Fetches one page for the current page and lastId and appends it to dataDTOList; callers set
     * those values, and clear the list when starting over, before calling. This request goes
     * straight through RetrofitUtils rather than mPresenter, so its reply never reaches
     * RequestSuccess.
     */
    private void requestRecommendList() {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getSquareList(1, lastId, page).enqueue(new Callback<SquareRecommendBean>() {
            @Override
            public void onResponse(Call<SquareRecommendBean> call, Response<SquareRecommendBean> response) {
                SquareRecommendBean dto = response.body();
                // A missing body finishes the refresh and load-more before returning, so the
                // header or footer leaves its loading state.
                if (dto == null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    return;
                }
                // Code 0 means success; any other code shows the server message and leaves the
                // list unchanged, and both indicators are still finished below.
                if (dto.getCode() == 0) {
                    // An empty page puts the footer into its no-more-data state.
                    if (dto.getData().size() == 0) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    dataDTOList.addAll(dto.getData());
                    // Checked after appending, so the placeholder depends on the whole list, not
                    // just this page.
                    if (dataDTOList.size() == 0) {
                        noBg.setVisibility(View.VISIBLE);
                    } else {
                        noBg.setVisibility(View.GONE);
                    }
                    trendsRecommendAdapter.notifyDataSetChanged();
                    smartRefreshLayout.setNoMoreData(false);
                    // Only loads started while flag is 0 (the lazy first load or
                    // "is_follow_refresh") post these two events; pull-to-refresh and load-more do
                    // not.
                    if (flag == 0) {
                        EventBus.getDefault().post(new EventUtil("refresh_trends_count_down"));
                        EventBus.getDefault().post(new EventUtil("refresh_trends_count_top"));
                    }
                } else {
                    ToastUtil.showToast(dto.getMsg().toString());
                }
                // Runs after both success and a server error, so neither the header nor the footer
                // is left loading.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Call<SquareRecommendBean> call, Throwable t) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_follow;
    }

    @Override
    public void initEvent() {
    }

    /**
     * Receives events on the main thread; any message other than the two handled below is ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil event) {
        switch (event.getMsg()) {
            case "back_to_top":
                trendsRecycler.smoothScrollToPosition(0);
                break;

            // The adapter's data is the same list as dataDTOList, so clearing it here empties the
            // source of truth before the reload; page and lastId are reset to the first page.
            case "is_follow_refresh":
                flag = 0;
                page = 0;
                lastId = "";
                trendsRecommendAdapter.getData().clear();
                requestRecommendList();
                break;
        }

    }

    /**
     * Wires the refresh layout and the adapter, then installs the item and child click handlers.
     * It must run before any load, because requestRecommendList calls notifyDataSetChanged on the
     * adapter it creates.
     */
    @Override
    public void initAdapter() {
        baseInitRecyclerview(trendsRecycler, smartRefreshLayout);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        trendsRecommendAdapter = new TrendsRecommendAdapter(dataDTOList, getContext(), isLocalLike);
        trendsRecycler.setAdapter(trendsRecommendAdapter);
        trendsRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved so that RequestSuccess can find this post when the extended content
                // arrives.
                itemPosition = position;
                SquareRecommendBean.DataBean dto = trendsRecommendAdapter.getData().get(position);
                // 有扩展内容地址时先请求内容再跳转
                if (!(dto.getContentExtendUrl() == null)) {
                    String contentExtendUrl = trendsRecommendAdapter.getData().get(position).getContentExtendUrl().toString();
                    // The detail screen opens later, from RequestSuccess, once the content string
                    // is returned.
                    requestConten(contentExtendUrl);
                } else { // 正常逻辑
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("personalDataDTO", dto);
                    IntentUtil.overlay(getContext(), TrendDetailsActivity.class, bundle);
                }

            }
        });
        trendsRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Shared by every share button created in this listener; each click replaces both maps
            // before posting.
            private Map<String, Object> headerMap;
            private Map<String, Object> map;

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.chat://消息
                        // The user code and position are kept for RequestErrorBean, which opens
                        // the chat screen when an error reply carries code 9006.
                        itemUserId = trendsRecommendAdapter.getData().get(position).getUserCode();
                        itemPosition = position;
                        ParameterUtils.requestIMMessagePost(getContext(), getActivity(), itemUserId, USER_TOKEN);
                        break;
                    case R.id.user_header://头像
                        bundle = new Bundle();
                        // Passes "2" as the type, together with the post author's user code, to
                        // the profile screen.
                        bundle.putString("type", "2");
                        bundle.putString("userCode", trendsRecommendAdapter.getData().get(position).getUserCode());
                        IntentUtil.overlay(getContext(), PersonalHomePageActivity.class, bundle);
                        break;
                    case R.id.like://点赞

                        // Taps that follow the previous one too quickly are dropped, so one quick
                        // double tap sends a single request.
                        if (!ButtonUtils.isFastDoubleClick(R.id.like)) {
                            // Set at tap time, but the adapter receives the new value only when
                            // the request succeeds.
                            isLocalLike = true;
                            likePosition = position;
                            int like = trendsRecommendAdapter.getData().get(position).getLike();
                            // Like 0 sends "square/like" and like 1 sends "square/cancellike"; any
                            // other value sends nothing. The like state and count change only in
                            // RequestSuccess, after the server answers.
                            if (like == 0) {
                                Map<String, Object> headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                Map<String, Object> map = new HashMap<>();
                                map.put("squareId", trendsRecommendAdapter.getData().get(position).getId());
                                mPresenter.OnPostNewsRequest("square/like", headerMap, map, ParameterUtils.putParameter(map), NullBean.class);
                            } else if (like == 1) {
                                Map<String, Object> headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                Map<String, Object> map = new HashMap<>();
                                map.put("squareId", trendsRecommendAdapter.getData().get(position).getId());
                                mPresenter.OnPostNewsRequest("square/cancellike", headerMap, map, ParameterUtils.putParameter(map), NullBean.class);
                            }
                        }
                        break;
                    case R.id.first_img:
                        // The thumbnail index decides which preview page opens first.
                        imgIndex = 0;
                        seeMaxImg(position);
                        break;
                    case R.id.second_img:
                        imgIndex = 1;
                        seeMaxImg(position);
                        break;
                    case R.id.third_img://大图预览
                        imgIndex = 2;
                        seeMaxImg(position);
                        break;
                    case R.id.video_play_max:
                        Bundle bundle = new Bundle();
                        bundle.putString("video_url", trendsRecommendAdapter.getData().get(position).getVideo());
                        IntentUtil.overlay(getContext(), VideoPlayerActivity.class, bundle);
                        break;
                    case R.id.share://分享
                        itemPosition = position;
                        // Post id, used both as bizId for "share/info" and inside the copied link.
                        int id = trendsRecommendAdapter.getData().get(position).getId();
                        String inviteCode = SpUtil.getString(getContext(), "inviteCode", "");
                        SystemContractBean.DataDTO systemContract = new AnalyseJson().getSystemContract(getContext());
                        String h5SquareShareUrl = systemContract.getH5SquareShareUrl();
                        String wechatShareSquareTitle = systemContract.getWechatShareSquareTitle();
                        String content = trendsRecommendAdapter.getData().get(position).getContent();

                        // The id is appended right after h5SquareShareUrl with no separator: with
                        // id 42 and inviteCode "AB12", the link is the base address followed by
                        // "42&inviteCode=AB12".
                        String share_url = h5SquareShareUrl + id + "&inviteCode=" + inviteCode;
                        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pop_share_room, null);
                        LinearLayout llWx = inflate.findViewById(R.id.ll_wx);
                        LinearLayout llFriend = inflate.findViewById(R.id.ll_friend);
                        LinearLayout llQq = inflate.findViewById(R.id.ll_qq);
                        LinearLayout llQqSpace = inflate.findViewById(R.id.ll_qq_space);
                        LinearLayout llTiktokDay = inflate.findViewById(R.id.ll_titok_day);
                        LinearLayout llTiktokFriend = inflate.findViewById(R.id.ll_titok_firend);
                        LinearLayout llKsDay = inflate.findViewById(R.id.ll_ks_day);
                        LinearLayout llKsFriend = inflate.findViewById(R.id.ll_ks_friend);
                        LinearLayout llCopy = inflate.findViewById(R.id.ll_copy);
                        ImageView ivClose = inflate.findViewById(R.id.iv_close);
                        // The dialog is shown before its buttons are wired; the listeners below
                        // capture dialog, id and share_url from this tap.
                        Dialog dialog = DialogUtils.showBottomDialog(getActivity(), inflate);
                        dialog.show();
                        String imgUrl;
                        // Takes the first of the comma-separated image addresses, or the whole
                        // string when there is only one, and an empty value when the post has no
                        // images.
                        if (!TextUtils.isEmpty(trendsRecommendAdapter.getData().get(position).getImgs())) {
                            if (trendsRecommendAdapter.getData().get(position).getImgs().split(",").length > 1) {
                                imgUrl = trendsRecommendAdapter.getData().get(position).getImgs().split(",")[0];
                            } else {
                                imgUrl = trendsRecommendAdapter.getData().get(position).getImgs();
                            }
                        } else {
                            imgUrl = "";
                        }
                        ivClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // Each share button sets target, and ShareType where the channel has two
                        // modes, posts "share/info" with bizType 1 and this post's id, then closes
                        // the dialog. The share itself runs in RequestSuccess, using the returned
                        // title, content, url and image.
                        llWx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                target = "wxFriend";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 1);
                                map.put("bizId", id);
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
                                map.put("bizId", id);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                                dialog.dismiss();
                            }
                        });
                        // Both of these buttons send target "qq"; only ShareType tells
                        // RequestSuccess whether to share to a friend or to the space.
                        llQq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                target = "qq";
                                ShareType = "qqFriend";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 1);
                                map.put("bizId", id);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                            }
                        });
                        llQqSpace.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                target = "qq";
                                ShareType = "qqSpace";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 1);
                                map.put("bizId", id);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                            }
                        });
                        // Target "dy" has two modes: "dyDay" builds its share from the post at
                        // itemPosition, while "dyFriend" uses the server reply.
                        llTiktokDay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                target = "dy";
                                ShareType = "dyDay";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 1);
                                map.put("bizId", id);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                                dialog.dismiss();
                            }
                        });
                        llTiktokFriend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                target = "dy";
                                ShareType = "dyFriend";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 1);
                                map.put("bizId", id);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                                dialog.dismiss();
                            }
                        });
                        // Target "kuaishou" has two modes: "kuaishouDay" uses the post at
                        // itemPosition, while "kuaishouFriend" first downloads the image returned
                        // by the server.
                        llKsDay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                target = "kuaishou";
                                ShareType = "kuaishouDay";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 1);
                                map.put("bizId", id);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                                dialog.dismiss();
                            }
                        });
                        llKsFriend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                target = "kuaishou";
                                ShareType = "kuaishouFriend";
                                headerMap = new HashMap<>();
                                headerMap.put("token", USER_TOKEN);
                                map = new HashMap<>();
                                map.put("bizType", 1);
                                map.put("bizId", id);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                                dialog.dismiss();
                            }
                        });
                        // Copying does not contact the server, and the dialog stays open
                        // afterwards.
                        String finalShare_url = share_url;
                        llCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                copy(finalShare_url);
                                ToastUtil.showToast("已复制到粘贴板");
                            }
                        });
                        break;
                    default:
                        break;

                }

            }
        });

    }

    /**
     * Replaces the clipboard's primary clip with the given text, using no label.
     */
    private void copy(String content) {
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, content);
        cmb.setPrimaryClip(clipData);
    }

    /**
     * Requests the extended content address itself through mPresenter.OnGetKeyRequest, with only
     * the token header, and expects the body as a String. RequestSuccess matches the answer
     * against the extended address of the post at itemPosition.
     */
    private void requestConten(String contentExtendUrl) {
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("token", USER_TOKEN);

        Map<String, Object> map = new HashMap<>();

        mPresenter.OnGetKeyRequest(contentExtendUrl, headerMap, null, ParameterUtils.putParameter(map), String.class);

    }

    /**
     * 图片大图预览
     *
     * @param position
     */
    private void seeMaxImg(int position) {
        // Every comma-separated URL becomes one preview page and the preview opens at the
        // thumbnail that was tapped.
        String string = trendsRecommendAdapter.getData().get(position).getImgs();
        List<ImageViewInfo> list = new ArrayList<>();
        // With imgs "a,b,c" and a tap on second_img, three pages are built, and the preview opens
        // on "b" at index 1.
        for (int i = 0; i < string.split(",").length; i++) {
            ImageViewInfo imageViewInfo = new ImageViewInfo();
            imageViewInfo.setUrl(string.split(",")[i]);
            list.add(imageViewInfo);
        }
        // Opens the preview from this fragment with a numeric page indicator.
        GPreviewBuilder.from(this)
                .setData(list)
                .setSingleFling(true)
                .setSingleShowType(false)
                .setCurrentIndex(imgIndex)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Only REQUEST_CODE_HOME gets extra handling; other request codes go to the base class alone.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_HOME) {
            ParameterUtils.limitTwo(getActivity());
        }
    }

    /**
     * Dispatches each mPresenter answer by data type and request path: extended content opens the
     * detail screen, like and unlike adjust the post at likePosition, and "share/info" starts the
     * share for the current target and ShareType.
     */
    @Override
    public void RequestSuccess(Object data, String mUrl) {
        // The returned content string goes to the detail screen together with the post at
        // itemPosition.
        if (data instanceof String && mUrl == trendsRecommendAdapter.getData().get(itemPosition).getContentExtendUrl()) {
            SquareRecommendBean.DataBean dto = trendsRecommendAdapter.getData().get(itemPosition);
            Bundle bundle = new Bundle();
            bundle.putSerializable("personalDataDTO", dto);
            bundle.putString("content", data.toString());
            IntentUtil.overlay(getContext(), TrendDetailsActivity.class, bundle);

        } else if (data instanceof NullBean && mUrl == "square/like") {
            trendsRecommendAdapter.setLocalLike(isLocalLike);
            trendsRecommendAdapter.getData().get(likePosition).setLike(1);
            // The count is changed in place rather than reloaded: a post showing 5 likes shows 6
            // after a like, and 5 again after an unlike.
            int numLike = 1 + trendsRecommendAdapter.getData().get(likePosition).getNumLike();
            trendsRecommendAdapter.getData().get(likePosition).setNumLike(numLike);
            trendsRecommendAdapter.notifyItemChanged(likePosition);

        } else if (data instanceof NullBean && mUrl == "square/cancellike") {
            trendsRecommendAdapter.setLocalLike(isLocalLike);
            trendsRecommendAdapter.getData().get(likePosition).setLike(0);
            int numLike = -1 + trendsRecommendAdapter.getData().get(likePosition).getNumLike();
            trendsRecommendAdapter.getData().get(likePosition).setNumLike(numLike);
            trendsRecommendAdapter.notifyItemChanged(likePosition);
        } else if (data instanceof ShareInfoBean && mUrl == "share/info") {
            // Every branch below uses this reply, except the "dyDay" and "kuaishouDay" paths,
            // which take the post at itemPosition.
            ShareInfoBean.DataBean dataBean = ((ShareInfoBean) (data)).getData();
            if ("wxFriend".equals(target) || "wxCycle".equals(target)) {
                // The image is downloaded as a Bitmap first; the share runs only once it is ready,
                // so a failed download shares nothing.
                Glide.with(getContext())
                        .asBitmap()
                        .load(dataBean.getImg())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if ("wxFriend".equals(target)) {
                                    // Scene 0 is passed for "wxFriend" and scene 1 for "wxCycle";
                                    // the same reply fields and bitmap are used in both.
                                    WxShareUtils.wechatShare(0, dataBean.getUrl(), dataBean.getTitle(), dataBean.getContent(), getContext(), resource);
                                } else if ("wxCycle".equals(target)) {
                                    WxShareUtils.wechatShare(1, dataBean.getUrl(), dataBean.getTitle(), dataBean.getContent(), getContext(), resource);
                                }
                            }
                        });
            } else if ("qq".equals(target) && "qqFriend".equals(ShareType)) {
                // A Tencent instance is created for each share; the friend share passes a single
                // image address, while the space share below passes a list holding that one
                // address.
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext(), "com.aldavio.aldavio_social_app_android");
                Bundle mBundle = new Bundle();
                mBundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, dataBean.getUrl());
                mBundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, dataBean.getContent());
                mBundle.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, dataBean.getImg());
                mBundle.putString(QQShare.SHARE_TO_QQ_TITLE, dataBean.getTitle());
                mBundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, "己陌");
                mBundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                // The outcome of this share and of the space share is reported to qqShareListener.
                mTencent.shareToQQ(getActivity(), mBundle, qqShareListener);
            } else if ("qq".equals(target) && "qqSpace".equals(ShareType)) {
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext(), "com.aldavio.aldavio_social_app_android");
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(dataBean.getImg());
                Bundle mBundle = new Bundle();
                mBundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, dataBean.getUrl());
                mBundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, dataBean.getContent());
                mBundle.putStringArrayList(QQShare.SHARE_TO_QQ_IMAGE_URL, arrayList);
                mBundle.putString(QQShare.SHARE_TO_QQ_TITLE, dataBean.getTitle());
                mBundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, "己陌");
                mBundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                mTencent.shareToQzone(getActivity(), mBundle, qqShareListener);
            } else if ("dy".equals(target) && "dyFriend".equals(ShareType)) {
                DouyinShare.douyinLinkShare(getActivity(), dataBean.getUrl(), dataBean.getContent(), dataBean.getImg());
            } else if ("dy".equals(target) && "dyDay".equals(ShareType)) {
                SquareRecommendBean.DataBean dto = trendsRecommendAdapter.getData().get(itemPosition);
                DouyinShare.showView(getActivity(), dto);
            } else if ("kuaishou".equals(target) && "kuaishouFriend".equals(ShareType)) {
                // As with the other channel above, the share runs only after the returned image
                // has been downloaded as a Bitmap.
                Glide.with(getContext()).asBitmap().load(dataBean.getImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        KuaiShare.shareMessage(getActivity(), dataBean.getTitle(), dataBean.getUrl(), dataBean.getContent(), resource);
                    }
                });

            } else if ("kuaishou".equals(target) && "kuaishouDay".equals(ShareType)) {
                SquareRecommendBean.DataBean dto = trendsRecommendAdapter.getData().get(itemPosition);
                KuaiShare.showView(getActivity(), dto);
            }
        }
    }

    /**
     * qq分享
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
     * Handles error replies by numeric code. Code 9006 fetches the other user's chat info and then
     * opens the chat screen; other codes below 20000 show a toast, codes from 20000 to 39999 show
     * the message in a popup, and codes of 40000 or more are ignored.
     */
    @Override
    public void RequestErrorBean(Object errordata, String mUrl) {
        if (errordata instanceof ErrorBean) {
            ErrorBean errorDTO = (ErrorBean) errordata;
            // Integer.parseInt throws NumberFormatException when the code text is not a decimal
            // integer.
            int code = Integer.parseInt(errorDTO.getCode());
            if (code == 9006) {
                Map<String, Object> headerMap = new HashMap<>();
                headerMap.put("token", USER_TOKEN);
                map = new HashMap<>();
                map.put("userCode", itemUserId);
                // The reply is read as raw JSON: its "data" object supplies the star values and
                // the deleted flag, while the avatar and name come from the post at itemPosition.
                RetrofitUtils.getInstance().postNews("other_user/im/info", headerMap, map, ParameterUtils.putParameter(map)).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
                    @Override
                    public void onSuccess(String data) throws JSONException {
                        JSONObject jsonObject = new JSONObject(data);
                        JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                        String constStarName = jsonObject1.optString("constStarName");
                        String constStarImg = jsonObject1.optString("constStarImg");
                        String constStarBg = jsonObject1.optString("constStarBg");
                        // optString and optInt return defaults for missing keys instead of
                        // throwing.
                        int deleted = jsonObject1.optInt("deleted");
                        Bundle bundle = new Bundle();
                        bundle.putString("constStarName", constStarName);
                        bundle.putString("constStarImg", constStarImg);
                        bundle.putString("constStarBg", constStarBg);
                        bundle.putInt("deleted", deleted);
                        bundle.putString("user_id", itemUserId);
                        bundle.putString("user_header", trendsRecommendAdapter.getData().get(itemPosition).getImgHead());
                        bundle.putString("user_name", trendsRecommendAdapter.getData().get(itemPosition).getNickName());
                        IntentUtil.overlay(getContext(), C2cChatActivity.class, bundle);
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });
            } else if (code < 20000) {//低于20000 的错误 则显示提示
                ToastUtil.showToast(errorDTO.getMsg());
            } else if (code < 40000) {//弹窗提示
                PopupWindow popupWindow = PopUtils.getInstance(getContext(), R.layout.request_data_error, getActivity());
                // The message is written only when a popup was obtained and is not already
                // showing.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    TextView viewbyid = PopUtils.findViewById(R.id.warn_msg);
                    viewbyid.setText(errorDTO.getMsg());
                }
            }
        }
    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    /**
     * Advances to the next page, using the last loaded post as the cursor: with 20 posts loaded
     * and the last one having id 345, page goes up by one and lastId becomes "345". With an empty
     * list, neither value changes and the same page is requested again.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        flag = 1;
        if (dataDTOList.size() > 0) {
            page++;
            lastId = dataDTOList.get(dataDTOList.size() - 1).getId() + "";
        }
        requestRecommendList();
    }

    /**
     * Clears the list and reloads from page 0 with no cursor; flag 1 keeps the count events from
     * being posted. The adapter is not notified until the reply arrives.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        flag = 1;
        isLocalLike = false;
        page = 0;
        lastId = "";
        dataDTOList.clear();
        requestRecommendList();
    }
}
