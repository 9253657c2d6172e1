/*
 * The recommend tab of the square: a paged feed of every user's posts with pull-to-refresh and
 * load-more, likes, delete of one's own posts, image preview, video, detail pages, chat, report and
 * sharing. loadData requests the first page and, independently, the matching-users dialog. The list
 * callback appends each page to dataDTOList (a refresh clears it first) and hands it to the adapter;
 * page and lastId are the cursor. Click handlers record itemPosition before they fire requests, and
 * RequestSuccess and RequestErrorBean read it back when the replies, matched by their URL, arrive.
 */
package com.aldavio.feature.square.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.IndexMateBean;
import com.aldavio.core.base.bean.NullBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.bean.ShareInfoBean;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.OpenImGreetingHelper;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.bean.ImageViewInfo;
import com.aldavio.core.ui.bean.SystemContractBean;
import com.aldavio.core.ui.util.AnalyseJson;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.CommonLayoutManager;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.ui.util.DouyinShare;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.util.KuaiShare;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.core.ui.util.RefreshInitUtils;
import com.aldavio.core.ui.util.ShareHandler;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.feature.square.R;
import com.aldavio.feature.square.adapter.TrendsRecommendAdapter;
import com.aldavio.feature.square.api.SquareApi;
import com.aldavio.feature.square.base.SquareBasePropResultFragment;
import com.aldavio.feature.square.mvp.presenter.SquarePresenter;
import com.aldavio.feature.square.ui.TrendDetailsActivity;
import com.aldavio.feature.square.ui.VideoPlayerActivity;
import com.aldavio.feature.square.ui.preview.SquareImageInfoActivity;
import com.aldavio.feature.square.util.SquareParameterUtils;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 推荐列表
 */
public class RecommendFragment extends SquareBasePropResultFragment implements OnRefreshListener, OnLoadMoreListener {

    public static final int REQUEST_CODE_HOME = 7711;

    public BallPulseFooter classicsFooter;
    public MaterialHeader classicsHeader;
    public TextView noBg;
    public RecyclerView trendsRecycler;
    public SmartRefreshLayout smartRefreshLayout;

    /**
     * Every page is appended here; the adapter is handed this list after each change, and
     * onLoadMore reads its last element for the next cursor.
     */
    public final ArrayList<SquareRecommendBean.DataBean> dataDTOList = new ArrayList<>();
    public TrendsRecommendAdapter trendsRecommendAdapter;
    public final ArrayList<IndexMateBean.DataBean.ListBean> dataMate = new ArrayList<>();
    /**
     * Position of the last tapped row. Later replies (detail content, delete, share, chat info)
     * read it instead of taking the position as an argument.
     */
    public int itemPosition;
    /**
     * The post of the last like or cancel-like request, which its reply updates.
     */
    public SquareRecommendBean.DataBean likeItem;
    public String lastId = "";
    public int page = 0;
    public String itemUserId;
    public ShareHandler shareHandler;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_recommend;
    }

    @Override
    public final void onPreInit() {
        View rootView = getView();
        if (rootView == null) return;
        classicsFooter = rootView.findViewById(R.id.footer);
        classicsHeader = rootView.findViewById(R.id.header);
        noBg = rootView.findViewById(R.id.no_bg);
        trendsRecycler = rootView.findViewById(R.id.trends_recycler);
        smartRefreshLayout = rootView.findViewById(R.id.trends_smart_refresh_lay);
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        RefreshInitUtils.initRefresh(smartRefreshLayout, classicsHeader);
        trendsRecycler.setLayoutManager(new CommonLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        trendsRecycler.setItemAnimator(new DefaultItemAnimator());
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        trendsRecommendAdapter = new TrendsRecommendAdapter(dataDTOList, getContext());
        trendsRecycler.setAdapter(trendsRecommendAdapter);
        trendsRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            itemPosition = position;
            if (position < 0 || position >= trendsRecommendAdapter.getData().size()) {
                return;
            }
            SquareRecommendBean.DataBean personalDataDTO = trendsRecommendAdapter.getData().get(position);
            // Items that carry contentExtendUrl first fetch that content and open the detail
            // screen from RequestSuccess. Other items open the detail screen at once with only the
            // bean.
            if (personalDataDTO.getContentExtendUrl() != null) {
                requestConten(personalDataDTO.getContentExtendUrl().toString());
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("personalDataDTO", personalDataDTO);
                IntentUtil.openActivityWithBundle(getContext(), TrendDetailsActivity.class, bundle);
            }
        });
        // The grid reports image taps here; the preview always opens at the first image, whichever
        // thumbnail was tapped.
        trendsRecommendAdapter.imageClickListener = (adapterPosition, imgIndex) -> seeMaxImg(adapterPosition);
        trendsRecommendAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(view, position));
    }

    public final void onItemChildClick(View view, int position) {
        // Every child click records its position first.
        itemPosition = position;
        if (position < 0 || position >= trendsRecommendAdapter.getData().size()) {
            return;
        }
        SquareRecommendBean.DataBean item = trendsRecommendAdapter.getData().get(position);
        int viewId = view.getId();
        if (viewId == R.id.delete) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.delete_send_details, null);
            Dialog bgSetDialog = DialogUtils.showCenterDialog(inflate, getActivity());
            bgSetDialog.show();
            TextView goRelaname = inflate.findViewById(R.id.go_relaname);
            TextView closePop = inflate.findViewById(R.id.close_pop);
            goRelaname.setOnClickListener(v -> {
                getSquareDelete();
                bgSetDialog.dismiss();
            });
            closePop.setOnClickListener(v -> bgSetDialog.dismiss());
        } else if (viewId == R.id.user_header) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "2");
            bundle.putString("userCode", item.getUserCode());
            ARouter.getInstance().build("/my/home_page").with(bundle).navigation(getContext());
        } else if (viewId == R.id.video_play_max || viewId == R.id.video) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("SquareRecommendBean", item);
            IntentUtil.openActivityWithBundle(getContext(), VideoPlayerActivity.class, bundle);
        } else if (viewId == R.id.like) {
            // A click within the fast-double-click window is dropped, so one tap cannot send two
            // like or cancel requests.
            if (ButtonUtils.isFastDoubleClick(R.id.like)) {
                return;
            }
            // A like value of 0 means not liked and 1 means liked. Any other value sends nothing.
            int islike = item.getLike();
            if (islike == 0) {
                getSquareLike("/v2/square/like");
            } else if (islike == 1) {
                getSquareLike("/v2/square/cancellike");
            }
        } else if (viewId == R.id.chat) {
            itemUserId = item.getUserCode();
            OpenImGreetingHelper.judgeUserIm(getActivity(), getContext(), null, itemUserId, userToken, false);
        } else if (viewId == R.id.iv_report) {
            Bundle bundle = new Bundle();
            bundle.putString("user_id", item.getUserCode());
            bundle.putInt("bizType", 1);
            bundle.putInt("bizId", item.getId());
            ARouter.getInstance().build("/chat/report").with(bundle).navigation(getContext());
        } else if (viewId == R.id.share) {
            int id = item.getId();
            String inviteCode = SpUtil.getString(getContext(), "inviteCode", "");
            SystemContractBean.DataDTO systemContract = AnalyseJson.loadSystemContract(getContext());
            if (systemContract == null) {
                return;
            }
            // The link is the configured H5 share URL followed directly by the item id, then the
            // user's invite code; only the copy button uses it.
            String shareLink = systemContract.getH5SquareShareUrl() + id + "&inviteCode=" + inviteCode;
            if (shareHandler == null) {
                shareHandler = new ShareHandler(new ShareCallbacks());
            }
            shareHandler.showShareDialog(id, shareLink);
        }
    }

    /**
     * Host side of the share sheet: a chosen channel asks for the share info, whose reply is
     * passed to shareHandler.share in RequestSuccess; the day options use the row at itemPosition.
     */
    public final class ShareCallbacks implements ShareHandler.Callbacks {
        @Override
        public Context getContext() {
            return RecommendFragment.this.getContext();
        }

        @Override
        public Activity getHostActivity() {
            return getActivity();
        }

        @Override
        public void onShareSelected(int bizType, int bizId, String target) {
            Map<String, String> headers = new HashMap<>();
            headers.put("token", userToken);
            Map<String, Object> params = new HashMap<>();
            params.put("bizType", bizType);
            params.put("bizId", bizId);
            params.put("target", target);
            ((SquarePresenter) presenter).postData("/v2/share/info", headers, params, SquareParameterUtils.buildJsonRequestBody(params), ShareInfoBean.class);
        }

        @Override
        public void copyToClipboard(String msg) {
            copy(msg);
        }

        @Override
        public void shareDouyinDay() {
            if (itemPosition >= 0 && itemPosition < trendsRecommendAdapter.getData().size()) {
                DouyinShare.showSquareShareDialog(getActivity(), trendsRecommendAdapter.getData().get(itemPosition));
            }
        }

        @Override
        public void shareKuaishouDay() {
            if (itemPosition >= 0 && itemPosition < trendsRecommendAdapter.getData().size()) {
                KuaiShare.showSquareDialog(getActivity(), trendsRecommendAdapter.getData().get(itemPosition));
            }
        }
    }

    /**
     * The clip gets a null label, and only the plain text is placed on the clipboard.
     */
    public final void copy(String msg) {
        if (getActivity() == null) return;
        ClipboardManager clip = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText(null, msg));
    }

    /**
     * The extended content is fetched with the URL itself as the key; the reply comes back through
     * RequestSuccess with that URL.
     */
    public final void requestConten(String contentExtendUrl) {
        HashMap<String, Object> headMap = new HashMap<>();
        headMap.put("token", userToken);
        ((SquarePresenter) presenter).getData(contentExtendUrl, headMap, new HashMap<String, Object>());
    }

    public final void getSquareLike(String path) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", userToken);
        Map<String, Object> params = new HashMap<>();
        likeItem = trendsRecommendAdapter.getData().get(itemPosition);
        params.put("squareId", likeItem.getId());
        ((SquarePresenter) presenter).postData(path, headers, params, SquareParameterUtils.buildJsonRequestBody(params), NullBean.class);
    }

    @Override
    public final void loadData() {
        requestRecommendList();
        getIndexMate();
    }

    public final void getIndexMate() {
        RetrofitUtils.getInstance().createService(SquareApi.class).getIndexMate().enqueue(new Callback<IndexMateBean>() {
            @Override
            public void onResponse(Call<IndexMateBean> call, Response<IndexMateBean> response) {
                IndexMateBean body = response.body();
                if (body == null || getActivity() == null || body.getData() == null || body.getData().getList() == null) {
                    return;
                }
                // A zero code opens a non-cancelable dialog listing the returned users. It can only
                // be left through the say button or the close button.
                if (body.getCode() == 0) {
                    dataMate.clear();
                    dataMate.addAll(body.getData().getList());
                    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pop_mate_notice, null);
                    Dialog showCenterDialog = DialogUtils.showCenterDialog(inflate, getActivity());
                    showCenterDialog.setCancelable(false);
                    RecyclerView recycler = inflate.findViewById(R.id.recycler);
                    TextView say = inflate.findViewById(R.id.tv_say);
                    ImageView close = inflate.findViewById(R.id.iv_close);
                    recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    recycler.setItemAnimator(new DefaultItemAnimator());
                    recycler.setAdapter(new BaseQuickAdapter<IndexMateBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_say_bg, dataMate) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder holder, IndexMateBean.DataBean.ListBean s) {
                            holder.setText(R.id.tv_name, s.getNickName());
                            holder.setText(R.id.tv_age, s.getAge());
                            GlideUtil.loadRoundedImage(holder.getView(R.id.iv_beau_cover), s.getImgHead());
                            RoundRelativeLayout starImgLay = holder.getView(R.id.star_img_lay);
                            // A user without a star has no colour string and gets no star colour.
                            if (!TextUtils.isEmpty(s.getConstStarBg())) {
                                starImgLay.setBackgroundColor(Color.parseColor(s.getConstStarBg()));
                            } else {
                                starImgLay.setBackgroundColor(Color.TRANSPARENT);
                            }
                            GlideUtil.loadCircleImage(holder.getView(R.id.star_img), s.getConstStarImg());
                            holder.setText(R.id.star_name, s.getConstStarName());
                            // Only a realPerson value of 0 hides the badge.
                            LinearLayout llReal = holder.getView(R.id.ll_real);
                            llReal.setVisibility(s.getRealPerson() == 0 ? View.GONE : View.VISIBLE);
                        }
                    });
                    // The user codes of every listed user are joined with commas, for example
                    // "a1,b2,c3", and sent together by getIndexFree.
                    List<String> dataList = new ArrayList<>();
                    for (IndexMateBean.DataBean.ListBean listBean : body.getData().getList()) {
                        dataList.add(listBean.getUserCode());
                    }
                    String result = TextUtils.join(",", dataList);

                    say.setOnClickListener(v -> {
                        getIndexFree(result);
                        showCenterDialog.dismiss();
                    });
                    // Closing asks again in a second dialog, whose confirm button still sends the
                    // same joined codes.
                    close.setOnClickListener(v -> {
                        showCenterDialog.dismiss();
                        View closeView = LayoutInflater.from(getContext()).inflate(R.layout.pop_mate_close, null);
                        Dialog closeDialog = DialogUtils.showCenterDialog(closeView, getActivity());
                        closeDialog.show();
                        TextView goRelaname = closeView.findViewById(R.id.go_relaname);
                        TextView closePop = closeView.findViewById(R.id.close_pop);
                        goRelaname.setOnClickListener(view -> {
                            getIndexFree(result);
                            closeDialog.dismiss();
                        });
                        closePop.setOnClickListener(view -> closeDialog.dismiss());
                    });
                }
            }

            @Override
            public void onFailure(Call<IndexMateBean> call, Throwable t) {
                NetInfo.showNetworkError(t.getMessage());
            }
        });
    }

    /**
     * The joined codes go in a single "userCodes" string, not an array; the body is JSON.
     */
    public final void getIndexFree(String result) {
        Map<String, Object> params = new HashMap<>();
        params.put("userCodes", result);
        RetrofitUtils.getInstance().createService(SquareApi.class).freeIndexMate(SquareParameterUtils.buildJsonRequestBody(params)).enqueue(new Callback<PublicBean>() {
            @Override
            public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
                PublicBean body = response.body();
                // A toast shows only on a zero code. Other codes and a null body are silent.
                if (body != null && body.getCode() != null && body.getCode() == 0) {
                    ToastUtil.showCustomToast(body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<PublicBean> call, Throwable t) {
                NetInfo.showNetworkError(t.getMessage());
            }
        });
    }

    public final void requestRecommendList() {
        // The first argument is fixed at 0 for this feed. Paging uses page plus lastId, the id of
        // the last item held; both are reset by refresh and advanced by onLoadMore.
        RetrofitUtils.getInstance().createService(SquareApi.class).getSquareList(0, lastId, page).enqueue(new Callback<SquareRecommendBean>() {
            @Override
            public void onResponse(Call<SquareRecommendBean> call, Response<SquareRecommendBean> response) {
                SquareRecommendBean body = response.body();
                if (body == null || trendsRecommendAdapter == null) {
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                    return;
                }
                if (body.getCode() == 0) {
                    // An empty page marks the footer as having no more data; the flag is cleared
                    // below only by a reply that is not an empty page.
                    if (body.getData() == null || body.getData().size() == 0) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // Items are only appended here, so a refresh clears dataDTOList first.
                        dataDTOList.addAll(body.getData());
                    }
                    // The empty-state view depends on the whole accumulated list.
                    noBg.setVisibility(dataDTOList.size() == 0 ? View.VISIBLE : View.GONE);
                }
                trendsRecommendAdapter.diffUpdateData(dataDTOList);
                if (body.getCode() != 0 || (body.getData() != null && body.getData().size() > 0)) {
                    smartRefreshLayout.setNoMoreData(false);
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Call<SquareRecommendBean> call, Throwable t) {
                // The list is left as it was; a refresh that already cleared it shows nothing
                // until the next success.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                NetInfo.showNetworkError(t.getMessage());
            }
        });
    }

    public final void getSquareDelete() {
        // The row is read at itemPosition when the request is built, and the same row is removed
        // from the held list on success.
        SquareRecommendBean.DataBean item = trendsRecommendAdapter.getData().get(itemPosition);
        RetrofitUtils.getInstance().createService(SquareApi.class).deleteSquare(item.getId()).enqueue(new Callback<NullBean>() {
            @Override
            public void onResponse(Call<NullBean> call, Response<NullBean> response) {
                NullBean body = response.body();
                if (body != null && body.getCode() != null && body.getCode() == 0 && trendsRecommendAdapter != null) {
                    dataDTOList.remove(item);
                    trendsRecommendAdapter.diffUpdateData(dataDTOList);
                }
            }

            @Override
            public void onFailure(Call<NullBean> call, Throwable t) {
                NetInfo.showNetworkError(t.getMessage());
            }
        });
    }

    /**
     * The preview gets every URL of the comma-separated images field and the post itself.
     */
    public final void seeMaxImg(int position) {
        if (position < 0 || position >= trendsRecommendAdapter.getData().size()) return;
        String imgs = trendsRecommendAdapter.getData().get(position).getImgs();
        if (TextUtils.isEmpty(imgs)) return;
        List<ImageViewInfo> dataIndex = new ArrayList<>();
        for (String url : imgs.split(",")) {
            ImageViewInfo imageViewInfo = new ImageViewInfo();
            imageViewInfo.setUrl(url);
            dataIndex.add(imageViewInfo);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("SquareRecommendBean", trendsRecommendAdapter.getData().get(position));
        GPreviewBuilder.from(RecommendFragment.this)
                .to(SquareImageInfoActivity.class, bundle)
                .setData(dataIndex)
                .setSingleFling(true)
                .setSingleShowType(false)
                .setCurrentIndex(0)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    @Override
    public final void onPropResult(FragmentActivity activity) {

    }

    @Override
    public final void RequestSuccess(Object data, String mUrl) {
        if (trendsRecommendAdapter == null || itemPosition < 0 || itemPosition >= trendsRecommendAdapter.getData().size()) {
            return;
        }
        SquareRecommendBean.DataBean item = trendsRecommendAdapter.getData().get(itemPosition);
        // The extended-content reply is matched by comparing the request URL with the URL of the
        // row at itemPosition.
        if (data instanceof String && item.getContentExtendUrl() != null && item.getContentExtendUrl().toString().equals(mUrl)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("personalDataDTO", item);
            bundle.putString("content", data.toString());
            IntentUtil.openActivityWithBundle(getContext(), TrendDetailsActivity.class, bundle);
        } else if (data instanceof NullBean && "/v2/square/like".equals(mUrl)) {
            // The liked post is updated in place: like becomes 1 and the count goes up by one.
            likeItem.setLike(1);
            likeItem.setNumLike(likeItem.getNumLike() + 1);
            int likePos = trendsRecommendAdapter.getData().indexOf(likeItem);
            if (likePos >= 0) trendsRecommendAdapter.notifyItemChanged(likePos);
        } else if (data instanceof NullBean && "/v2/square/cancellike".equals(mUrl)) {
            likeItem.setLike(0);
            likeItem.setNumLike(likeItem.getNumLike() - 1);
            int likePos = trendsRecommendAdapter.getData().indexOf(likeItem);
            if (likePos >= 0) trendsRecommendAdapter.notifyItemChanged(likePos);
        } else if (data instanceof ShareInfoBean && "/v2/share/info".equals(mUrl)) {
            if (shareHandler != null) {
                shareHandler.share((ShareInfoBean) data);
            }
        }
    }

    /**
     * Any presenter error stops both spinners and dismisses the loading dialog.
     */
    @Override
    public final void RequestError(String errorMsg, String mUrl) {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
        if (miniLoadingDialog != null) {
            miniLoadingDialog.dismiss();
        }
    }

    /**
     * Code 9006 means the chat needs the other user's info, which is fetched before the chat
     * screen opens. Other codes below 20000 show a toast, codes from 20000 to 39999 the error
     * popup, and codes of 40000 and above nothing.
     */
    @Override
    public final void RequestErrorBean(Object data, String mUrl) {
        if (miniLoadingDialog != null) {
            miniLoadingDialog.dismiss();
        }
        if (!(data instanceof ErrorBean)) {
            return;
        }
        ErrorBean mBean = (ErrorBean) data;
        int code;
        try {
            code = Integer.parseInt(mBean.getCode());
        } catch (NumberFormatException e) {
            AppLog.printException(e);
            return;
        }
        if (code == 9006) {
            HashMap<String, Object> headMap = new HashMap<>();
            headMap.put("token", userToken);
            Map<String, Object> map = new HashMap<>();
            map.put("userCode", itemUserId);
            RetrofitUtils.getInstance().post("/v2/other_user/im/info", headMap, map, SquareParameterUtils.buildJsonRequestBody(map)).listener = new RetrofitUtils.OnHttpListener() {
                @Override
                public void onSuccess(String res) throws JSONException {
                    JSONObject data = new JSONObject(res).optJSONObject("data");
                    if (data == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("constStarName", data.optString("constStarName"));
                    bundle.putString("constStarImg", data.optString("constStarImg"));
                    bundle.putString("constStarBg", data.optString("constStarBg"));
                    bundle.putInt("deleted", data.optInt("deleted"));
                    bundle.putString("user_id", itemUserId);
                    // The avatar and name come from the row at itemPosition, set by the chat click
                    // that produced itemUserId.
                    if (itemPosition >= 0 && itemPosition < trendsRecommendAdapter.getData().size()) {
                        bundle.putString("user_header", trendsRecommendAdapter.getData().get(itemPosition).getImgHead());
                        bundle.putString("user_name", trendsRecommendAdapter.getData().get(itemPosition).getNickName());
                    }
                    ARouter.getInstance().build("/chat/c2c").with(bundle).navigation(getContext());
                }

                @Override
                public void onError(String message) {
                    NetInfo.showNetworkError(message);
                }
            };
        } else if (code < 20000) {
            ToastUtil.showCustomToast(mBean.getMsg());
        } else if (code < 40000) {
            PopUtils popUtils = PopUtils.showPopup(getContext(), R.layout.request_data_error, getActivity());
            PopupWindow errorPopup = popUtils.popupWindow;
            if (errorPopup != null) {
                TextView warnMsg = (TextView) popUtils.findView(R.id.warn_msg);
                if (warnMsg != null) {
                    warnMsg.setText(mBean.getMsg());
                }
            }
        }
    }

    /**
     * Paging only advances when items are held; with an empty list the request repeats as a first
     * load. For example, 20 items whose last id is 345 send page 1 with lastId "345".
     */
    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (dataDTOList.size() > 0) {
            page++;
            lastId = "" + dataDTOList.get(dataDTOList.size() - 1).getId();
        }
        requestRecommendList();
    }

    /**
     * Refresh resets paging and clears the list before requesting, since requestRecommendList
     * only appends.
     */
    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 0;
        lastId = "";
        dataDTOList.clear();
        requestRecommendList();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (shareHandler != null) {
            shareHandler.dismissDialog();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        if (trendsRecommendAdapter == null) {
            return;
        }
        switch (event.getMsg()) {
            // Resets the list exactly as a pull-to-refresh does, for events posted from other
            // screens.
            case "refresh_trends_list":
                page = 0;
                lastId = "";
                dataDTOList.clear();
                requestRecommendList();
                break;
            case "back_to_top":
                trendsRecycler.smoothScrollToPosition(0);
                break;
            // A like toggled on another screen is replayed here against the row at itemPosition,
            // the row that screen was opened from.
            case "refresh_trends_item_like":
                if (itemPosition >= 0 && itemPosition < trendsRecommendAdapter.getData().size()) {
                    int like = trendsRecommendAdapter.getData().get(itemPosition).getLike();
                    if (like == 0) {
                        getSquareLike("/v2/square/like");
                    } else if (like == 1) {
                        getSquareLike("/v2/square/cancellike");
                    }
                }
                break;
            // Only bumps the local comment count by one and redraws that row.
            case "refresh_trends_item_send":
                if (itemPosition >= 0 && itemPosition < trendsRecommendAdapter.getData().size()) {
                    SquareRecommendBean.DataBean item = trendsRecommendAdapter.getData().get(itemPosition);
                    item.setNumComment(item.getNumComment() + 1);
                    trendsRecommendAdapter.notifyItemChanged(itemPosition);
                }
                break;
            default:
                break;
        }
    }

}
