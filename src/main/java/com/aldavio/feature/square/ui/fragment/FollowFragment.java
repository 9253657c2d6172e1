/*
 * Shows a paged feed of posts in a RecyclerView with pull-to-refresh and load-more, and handles
 * likes, image preview, detail pages, chat and sharing to several channels. onPreInit binds the
 * views, initData attaches the adapter over the shared dataList and registers the click listeners,
 * and loadTrends fetches pages whose callback fills dataList, using lazyIndex and lastId as the
 * cursor. Listener objects write clickPosition, likePosition, otherUserCode, shareChannel and
 * shareScene before they fire presenter requests. RequestSuccess and RequestErrorBean read those
 * fields back to decide what each reply, matched by its extendUrl, should do. userGender and
 * hasAvatarBorder are filled asynchronously by loadUserGender and gate load-more and liking.
 */
package com.aldavio.feature.square.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.NullBean;
import com.aldavio.core.base.bean.ShareInfoBean;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.activity.ImageLookActivity;
import com.aldavio.core.ui.bean.ImageViewInfo;
import com.aldavio.core.ui.util.DouyinShare;
import com.aldavio.core.ui.util.KuaiShare;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.square.R;
import com.aldavio.feature.square.adapter.TrendsRecommendAdapter;
import com.aldavio.feature.square.api.SquareApi;
import com.aldavio.feature.square.base.SquareBasePropResultFragment;
import com.aldavio.feature.square.mvp.presenter.SquarePresenter;
import com.aldavio.feature.square.ui.TrendDetailsActivity;
import com.aldavio.feature.square.util.SquareParameterUtils;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注列表
 */
public class FollowFragment extends SquareBasePropResultFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * The first page requested is FIRST_PAGE + 1, so lazyIndex 1 means the first page, and the
     * list callback treats lazyIndex <= 1 as "replace the list" rather than "append to it".
     */
    public static final int FIRST_PAGE = 0;

    /**
     * The adapter holds this same list and the list callback rebuilds it: it is cleared on the
     * first page and appended on later pages, and onLoadMore reads its last element to build the
     * next cursor.
     */
    public final ArrayList<SquareRecommendBean.DataBean> dataList = new ArrayList<>();

    /**
     * The cursor sent with each list request; an empty string starts from the top, and onLoadMore
     * sets it to the last loaded item's id.
     */
    public String lastId = "";
    /**
     * Milliseconds of the last guarded load, compared against a 60000 ms window in loadTrends.
     */
    public long lastLoadTime = 0; // 防止短时间内重复加载同一页面
    /**
     * Set only on guarded loads; the list callback clears it on both response and failure, so a
     * guarded request always releases it.
     */
    public boolean loading = false; // 防止重复加载请求

    /**
     * 0 marks silent reloads (resume, refresh event) and 1 marks user pull or load-more; the list
     * callback posts its count events only when this is 0.
     */
    public int refreshType = 0; // 刷新类型

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TrendsRecommendAdapter adapter;
    public Bundle pageBundle; // 跳转主页参数
    public Dialog dialog;
    public String shareChannel; // wxFriend：微信好友; wxCycle：微信朋友圈; qq: QQ; dy: 抖音; kuaishou: 快手
    public String shareScene;// qqFriend：QQ 好友; qqSpace: QQ 空间; dyFriend：抖音好友; dyDay：发布到抖音日常
    public Tencent tencent;
    /**
     * Position of the last tapped item; RequestSuccess uses it to match a detail reply and to pick
     * the post for the day-share options, and the chat-info callback uses it for header and name.
     */
    public int clickPosition;
    /**
     * Row whose like or unlike request is in flight; RequestSuccess updates only this row, so a
     * second tap elsewhere before the reply moves the update to the newer row.
     */
    public int likePosition;
    public String otherUserCode;
    /**
     * Stays -1 until the profile reply arrives; the value 0 blocks load-more unless
     * hasAvatarBorder is set, and blocks liking posts whose author gender is also 0.
     */
    public int userGender = -1; // -1 表示尚未加载
    public boolean hasAvatarBorder = false; // 用户是否有头像框
    public TextView emptyView; // 空页面

    @Override
    public final int getLayoutRes() {
        return com.aldavio.core.R.layout.home_fragment;
    }

    @Override
    public final void initData() {

        setupRecyclerView(recyclerView, refreshLayout);

        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        // The adapter is given dataList itself, and the list callback passes that same list to
        // diffUpdateData after changing it.
        adapter = new TrendsRecommendAdapter(dataList, getContext());
        recyclerView.setAdapter(adapter);
        // A tap on an item opens its detail, and taps on child views handle the header, chat,
        // like, images, video and share.
        adapter.setOnItemClickListener(new TrendItemClickListener(this));

        adapter.setOnItemChildClickListener(new TrendChildClickListener(this));
        adapter.imageClickListener = (position, imgIndex) -> previewImages(this, position, imgIndex);

        // 加载当前用户性别
        loadUserGender();

    }

    /**
     * Posts a share-info request for one post id and target; the reply comes back to
     * RequestSuccess under "/v2/share/info", where shareChannel and shareScene pick the channel,
     * so callers must set those fields before calling this.
     */
    public static void requestShareInfo(FollowFragment fragment, int id, String platform) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", fragment.userToken);
        Map<String, Object> params = new HashMap<>();
        params.put("bizType", 1);
        params.put("bizId", id);
        params.put("target", platform);
        ((SquarePresenter) fragment.presenter).postData("/v2/share/info", headers, params, SquareParameterUtils.buildJsonRequestBody(params), ShareInfoBean.class);
    }

    // 预览图片
    public static void previewImages(FollowFragment fragment, int position, int indicatorPos) {
        // A stale position from a list that has since shrunk is ignored instead of being read past
        // the end.
        if (position < fragment.adapter.getData().size()) {
            String imgs = fragment.adapter.getData().get(position).getImgs();
            if (!TextUtils.isEmpty(imgs)) {
                List<ImageViewInfo> imageViewInfoList = new ArrayList<>();
                // imgs is a comma-separated URL list, so "a,b,c" yields three entries, and
                // indicatorPos (0, 1 or 2 from the three thumbnails) picks the one shown first.
                String[] split = imgs.split(",");
                for (String i : split) {
                    ImageViewInfo imageViewInfo = new ImageViewInfo();
                    imageViewInfo.setUrl(i);
                    imageViewInfoList.add(imageViewInfo);
                }

                // Single-image mode is turned on when there is at most one entry.
                GPreviewBuilder.from(fragment)
                        .to(ImageLookActivity.class)
                        .setData(imageViewInfoList)
                        .setSingleFling(true)
                        .setSingleShowType(imageViewInfoList.size() <= 1)
                        .setCurrentIndex(indicatorPos)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        }
    }

    @Override
    public final void onPreInit() {
        View rootView = getView();
        // Before a view exists it returns without binding, which leaves the view fields null.
        if (rootView == null) return;
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        emptyView = rootView.findViewById(R.id.empty); // 查找空页面
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void loadData() {
        // An unguarded load, so it always sends a request with the current lazyIndex and lastId
        // and is not throttled.
        loadTrends(false);
    }

    /**
     * 加载用户gender并缓存
     */
    public final void loadUserGender() {
        // Needs a context to read preferences; with no stored user_id nothing is requested and
        // userGender stays -1.
        if (getContext() == null) return;
        String userId = SpUtil.getString(getContext(), "user_id", "");
        if (userId.isEmpty()) return;

        SquareApi api = RetrofitUtils.getInstance().createService(SquareApi.class);
        api.getOtherUserInfo(userId).enqueue(new FollowUserInfoCallback(this));
    }

    /**
     * isLoading is true only for silent first-page reloads (from onResume or the refresh event).
     * The callback receives guardLoading so it can clear the loading flag, and isLoading so it can
     * skip toasts and the refresh-animation calls.
     */
    public final void loadTrends(boolean isLoading) {
        // 仅静默刷新第一页时做防重复检查
        boolean guardLoading = isLoading && lazyIndex <= 1;
        if (guardLoading) {
            long currentTime = System.currentTimeMillis();
            boolean hasData = adapter != null && !adapter.getData().isEmpty();

            // 防止重复加载
            if (loading) {
                return;
            }

            // 如果有数据且距离上次加载不到60秒，跳过此次加载
            if (hasData && (currentTime - lastLoadTime < 60000)) {
                return;
            }

            // These are set only after both checks pass, so a skipped call does not push the
            // window forward.
            loading = true;
            lastLoadTime = currentTime;
        }
        SquareApi api = RetrofitUtils.getInstance().createService(SquareApi.class);
        api.getSquareList(1, lastId, lazyIndex)
                .enqueue(new FollowListCallback(this, guardLoading, isLoading));

    }

    @Override
    public final void onPropResult(FragmentActivity activity) {

    }

    @Override
    public final void RequestError(String message, String requestTag) {
    }

    @Override
    public final void RequestErrorBean(Object data, String extendUrl) {

        // Only ErrorBean replies are handled; their numeric code string selects a branch, and a
        // non-numeric code is logged through the catch.
        if (data instanceof ErrorBean) {
            try {
                String codeStr = ((ErrorBean) data).getCode();
                if (codeStr == null) {
                    return;
                }
                int code = Integer.parseInt(codeStr);

                // Code 9006 requests chat info for otherUserCode, and the ChatInfoListener
                // listener opens the chat screen from that reply.
                if (code == 9006) {
                    // 调用后台接口获取聊天信息
                    HashMap<String, Object> headers = new HashMap<>();
                    headers.put("token", userToken);

                    Map<String, Object> params = new HashMap<>();
                    params.put("userCode", otherUserCode);

                    RetrofitUtils.getInstance().post("/v2/other_user/im/info",
                            headers,
                            params,
                            SquareParameterUtils.buildJsonRequestBody(params)).listener = new ChatInfoListener(this);

                } else if (code < 20000) {
                    // Codes below 20000 (other than 9006) show the server message as a toast,
                    // codes from 20000 to 39999 show it in a popup, and codes of 40000 and above
                    // do nothing.
                    ToastUtil.showCustomToast(((ErrorBean) data).getMsg());
                } else if (code < 40000) {
                    PopUtils popUtils = PopUtils.showPopup(getContext(), com.aldavio.feature.square.R.layout.fragment_dialog_square_reward, getActivity());
                    PopupWindow popupWindow = popUtils.popupWindow;
                    if (popupWindow != null) {
                        TextView textView = (TextView) popUtils.findView(com.aldavio.feature.square.R.id.tv_square_dialog_sub_title);
                        if (textView != null) {
                            textView.setText(((ErrorBean) data).getMsg());
                        }
                    }
                }

            } catch (NumberFormatException e) {
                AppLog.printException(e);
            }
        }
    }

    @Override
    public final void RequestSuccess(Object data, String extendUrl) {

        // A String reply is the detail body fetched by an item tap (TrendItemClickListener) from that
        // item's contentExtendUrl.
        if (data instanceof String) {

            // 判断当前位置是否在下标内
            if (clickPosition >= 0 && clickPosition < adapter.getData().size()) {

                // 确认这个 extendUrl 是文章详情类型的链接
                Object extendUrlValue = adapter.getData().get(clickPosition).getContentExtendUrl();
                String contentExtendUrl = null;
                if (extendUrlValue != null) {
                    contentExtendUrl = extendUrlValue.toString();
                }

                // 判断是不是当前点击位置的 extendUrl
                if (contentExtendUrl != null && contentExtendUrl.equals(extendUrl)) {
                    SquareRecommendBean.DataBean dataDTO = adapter.getData().get(clickPosition);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("personalDataDTO", dataDTO);
                    bundle.putString("content", data != null ? data.toString() : "");
                    IntentUtil.openActivityWithBundle(getContext(), TrendDetailsActivity.class, bundle);
                }
            }

        } else if (data instanceof NullBean && "/v2/square/like".equals(extendUrl)) {

            // 点赞成功，修改数字，展示爱心图标
            if (likePosition >= 0 && likePosition < adapter.getData().size()) {
                // A successful like sets the flag to 1 and raises the count by one, for example
                // from 5 to 6, and redraws only that row.
                adapter.getData().get(likePosition).setLike(1);
                int numLike = adapter.getData().get(likePosition).getNumLike() + 1;
                adapter.getData().get(likePosition).setNumLike(numLike);
                adapter.notifyItemChanged(likePosition);
            }
        } else if (data instanceof NullBean && "/v2/square/cancellike".equals(extendUrl)) {

            // 取消赞成功，修改数字，展示灰色心型图标
            if (likePosition >= 0 && likePosition < adapter.getData().size()) {
                // A successful unlike sets the flag to 0 and lowers the count by one, for example
                // from 6 to 5.
                adapter.getData().get(likePosition).setLike(0);
                int numLike = adapter.getData().get(likePosition).getNumLike() - 1;
                adapter.getData().get(likePosition).setNumLike(numLike);
                adapter.notifyItemChanged(likePosition);
            }
        } else if ((data instanceof ShareInfoBean) && "/v2/share/info".equals(extendUrl)) {
            ShareInfoBean.DataBean dataBean = ((ShareInfoBean) data).getData();
            // A reply without data ends the share silently.
            if (dataBean == null) return;

            // For the two "wx" channels the share image is loaded as a bitmap first, and
            // WxShareImageTarget sends the share once the bitmap arrives.
            if ("wxFriend".equals(shareChannel) || "wxCycle".equals(shareChannel)) {
                // 加载分享图片后分享微信网页
                Glide.with(getContext())
                        .asBitmap()
                        .load(dataBean.getImg())
                        .into(new WxShareImageTarget(this, dataBean));
            } else if ("qq".equals(shareChannel) && "qqFriend".equals(shareScene)) {
                // For "qq"/"qqFriend" a bundle with the link, summary, single image URL, title,
                // app name and req_type 1 is built and passed to the Tencent instance together
                // with qqListener.
                tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext(), "com.aldavio.aldavio_social_app_android");
                // 分享到QQ好友
                android.os.Bundle params = new android.os.Bundle();
                params.putString("targetUrl", dataBean.getUrl());
                params.putString("summary", dataBean.getContent());
                params.putString("imageUrl", dataBean.getImg());
                params.putString("title", dataBean.getTitle());
                params.putString("appName", "己陌");
                params.putInt("req_type", 1);
                tencent.shareToQQ(getActivity(), params, qqListener);
            } else if ("qq".equals(shareChannel) && "qqSpace".equals(shareScene)) {
                tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext(), "com.aldavio.aldavio_social_app_android");
                // 分享到QQ空间
                android.os.Bundle params = new android.os.Bundle();
                // The "qqSpace" scene puts the image URL into a string list instead of a single
                // string.
                java.util.ArrayList<String> images = new java.util.ArrayList<>();
                images.add(dataBean.getImg());
                params.putString("targetUrl", dataBean.getUrl());
                params.putString("summary", dataBean.getContent());
                params.putStringArrayList("imageUrl", images);
                params.putString("title", dataBean.getTitle());
                params.putString("appName", "己陌");
                params.putInt("req_type", 1);
                tencent.shareToQzone(getActivity(), params, qqListener);
            } else if ("dy".equals(shareChannel) && "dyFriend".equals(shareScene)) {
                DouyinShare.shareHtmlToContacts(getActivity(), dataBean.getUrl(), dataBean.getContent(), dataBean.getImg());
            } else if ("dy".equals(shareChannel) && "dyDay".equals(shareScene)) {
                // The "dyDay" option passes the list item at clickPosition, not the share reply,
                // to the Douyin dialog, and only if that position is still in range.
                if (clickPosition >= 0 && clickPosition < adapter.getData().size()) {
                    SquareRecommendBean.DataBean clickedItem = this.adapter.getData().get(clickPosition);
                    DouyinShare.showSquareShareDialog(getActivity(), clickedItem);
                }
            } else if ("kuaishou".equals(shareChannel) && "kuaishouFriend".equals(shareScene)) {

                // "kuaishouFriend" loads the share image first, and KuaishouShareImageTarget shares it
                // once loaded.
                Glide.with(getContext())
                        .asBitmap()
                        .load(dataBean.getImg())
                        .into(new KuaishouShareImageTarget(this, dataBean));

            } else if ("kuaishou".equals(shareChannel) && "kuaishouDay".equals(shareScene)) {
                // "kuaishouDay" works like "dyDay" and passes the list item at clickPosition to
                // the Kuaishou dialog.
                if (clickPosition >= 0 && clickPosition < adapter.getData().size()) {
                    SquareRecommendBean.DataBean clickedItem = this.adapter.getData().get(clickPosition);
                    KuaiShare.showSquareDialog(getActivity(), clickedItem);
                }
            }
        }
    }


    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull resets the cursor to the first page with an empty lastId and loads unguarded, so
        // the callback finishes the refresh animation.
        refreshType = 1;
        lazyIndex = FIRST_PAGE + 1;
        lastId = "";
        loadTrends(false);
    }

    // 恢复页面时加载数据
    @Override
    public final void onResume() {
        super.onResume();
        // 当Fragment恢复且已有数据时，静默刷新数据
        if (adapter != null && !adapter.getData().isEmpty()) {
            reloadFirstPageQuietly();
        }
    }

    /**
     * Silent first-page reload under loadTrends' guard (none while loading, none within 60 seconds
     * of the last one while rows are shown); the paging cursor is reset only when the reload goes
     * out.
     */
    private void reloadFirstPageQuietly() {
        if (loading || (adapter != null && !adapter.getData().isEmpty() && System.currentTimeMillis() - lastLoadTime < 60000)) {
            return;
        }
        refreshType = 0;
        lazyIndex = FIRST_PAGE + 1;
        lastId = "";
        loadTrends(true);
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // 性别为0且无头像框时需会员解锁
        if (userGender == 0 && !hasAvatarBorder) {
            if (this.refreshLayout != null) {
                this.refreshLayout.finishLoadMore();
            }
            if (getContext() != null) {
                ToastUtil.showCustomToast("会员解锁，不错过每一场温柔邂逅！");
            }
            return;
        }

        refreshType = 1;
        // The page number goes up before the request, and the cursor becomes the last item's id,
        // for example id 812 gives "812".
        lazyIndex++;
        if (!dataList.isEmpty()) {
            SquareRecommendBean.DataBean lastItem = dataList.get(dataList.size() - 1);
            lastId = lastItem.getId() + "";
            loadTrends(false);
        } else {
            this.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Closes the share dialog so it does not outlive the fragment's view.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent baseEvent) {
        // Runs on the main thread: "back_to_top" scrolls to the first row, and "is_follow_refresh"
        // does the same silent first-page reload as onResume, under the same 60-second throttle.
        switch (baseEvent.getMsg()) {
            case "back_to_top": // 滑动到顶部
                recyclerView.smoothScrollToPosition(0);
                break;
            case "is_follow_refresh":
                reloadFirstPageQuietly();
                break;
        }
    }

    /**
     * One shared listener that is passed with every QQ share request.
     */
    public final IUiListener qqListener = new QqShareUiListener();

}
