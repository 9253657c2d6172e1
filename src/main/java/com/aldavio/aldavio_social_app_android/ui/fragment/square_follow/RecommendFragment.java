/*
 * Shows a paged feed of square posts with pull-to-refresh and load-more, and on the first lazy
 * load also fetches a set of matched users to offer in a dialog. Every item or child click stores
 * the tapped row in itemPosition. Later network callbacks, the EventBus handler and RequestSuccess
 * all read that position to find the post they act on. Paging runs on the lastId and page fields:
 * refresh resets them and load-more advances them from the last loaded item. Sharing takes two
 * steps: a share button records target and ShareType and posts share/info through the presenter,
 * and RequestSuccess then picks a share library from those fields.
 */
package com.aldavio.aldavio_social_app_android.ui.fragment.square_follow;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.base.Joiner;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.TrendsRecommendAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseLazyLoadFragment;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.aldavio_social_app_android.bean.ImageViewInfo;
import com.aldavio.core.base.bean.IndexMateBean;
import com.aldavio.aldavio_social_app_android.bean.NullBean;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.aldavio_social_app_android.bean.ShareInfoBean;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.aldavio_social_app_android.bean.SystemContractBean;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.message.C2cChatActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.message.ReportActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.ImageInfoActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.PersonalHomePageActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.square.TrendDetailsActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.square.VideoPlayerActivity;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.aldavio_social_app_android.util.DouyinShare;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.KuaiShare;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.aldavio.aldavio_social_app_android.util.RefreshInitUtils;
import com.aldavio.core.base.util.SpUtil;
import com.example.applibrary.util.ToastUtil;
import com.example.applibrary.util.WxShareUtils;
import com.aldavio.aldavio_social_app_android.weight.AnalyseJson;
import com.aldavio.core.ui.util.CommonLayoutManager;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.kwai.opensdk.sdk.openapi.IKwaiOpenAPI;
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
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both SmartRefreshLayout listeners itself, and initAdapter registers this instance, so
 * the layout's pull and load gestures call onRefresh and onLoadMore below.
 */
public class RecommendFragment extends BaseLazyLoadFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * onActivityResult runs ParameterUtils.limitTwo only for results that arrive with this request
     * code; other codes just go to the superclass.
     */
    public static final int REQUEST_CODE_HOME = 7711;
    private static IKwaiOpenAPI mKwaiOpenAPI;
    @BindView(R.id.footer)
    BallPulseFooter classicsFooter;
    @BindView(R.id.header)
    MaterialHeader classicsHeader;
    /**
     * The list handed to TrendsRecommendAdapter at construction. Pages are appended to it and the
     * adapter is then notified, rather than new data being passed to the adapter. Refresh clears
     * it before the first page is requested again.
     */
    private List<SquareRecommendBean.DataBean> dataDTOList = new ArrayList<>();
    @BindView(R.id.no_bg)
    TextView noBg;
    @BindView(R.id.trends_recycler)
    RecyclerView trendsRecycler;
    @BindView(R.id.trends_smart_refresh_lay)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Adapter and backing list for the matched-users dialog built in getIndexMate; dataMate is
     * cleared and refilled on each successful response.
     */
    CommonAdapter<IndexMateBean.DataBean.ListBean> commonAdapter;
    private TrendsRecommendAdapter trendsRecommendAdapter;
    ArrayList<IndexMateBean.DataBean.ListBean> dataMate = new ArrayList<>();
    /**
     * Adapter position of the most recently tapped row. getSquareDelete, getSquareLike,
     * getSquareCancelLike, onEvent, RequestSuccess and RequestErrorBean all index the adapter data
     * with it, so they act on whichever row was tapped last.
     */
    private int itemPosition;
    /**
     * Paging cursor sent to getSquareList, with "" and page 0 meaning the first page. onLoadMore
     * moves it forward: with loaded ids 30, 29 and 28, the next request carries lastId "28" and
     * page 1.
     */
    private String lastId = "";
    int page = 0;
    /**
     * Set to true before any like toggle and back to false on refresh. The adapter gets it at
     * construction and again through setLocalLike after each successful like or unlike.
     */
    private boolean isLocalLike = false;
    /**
     * Reused by the user_header and iv_report cases, each of which replaces it with a fresh Bundle
     * before filling it.
     */
    private Bundle bundle;
    private RecyclerView recycler;
    /**
     * Dismissed in onResume whenever it is not null.
     */
    private PopupWindow popupWindow;
    /**
     * Set by the chat click. RequestErrorBean reads it as the userCode for other_user/im/info and
     * as the user_id passed to the chat screen.
     */
    private String itemUserId;
    private Tencent mTencent;
    /**
     * target is sent to share/info and later chooses the branch in RequestSuccess. ShareType tells
     * apart the two options that share one target value ("qq", "dy", "kuaishou"). The wxFriend and
     * wxCycle buttons leave ShareType as it was, and their branch does not read it.
     */
    private String target;
    private String ShareType;
    private String isRefreshStar;


    /**
     * Starts the first feed page and the matched-users request together; both are asynchronous, so
     * either may finish first.
     */
    @Override
    public void onLazyLoad() {
        requestRecommendList();
        getIndexMate();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void initEvent() {

    }

    /**
     * Sets up the list, refresh layout and click handling. The callbacks of requestRecommendList
     * and the like and delete requests rely on trendsRecommendAdapter and smartRefreshLayout as
     * assigned here.
     */
    @Override
    public void initAdapter() {
        RefreshInitUtils.initFresh(smartRefreshLayout, classicsHeader, classicsFooter);
        trendsRecycler.setLayoutManager(new CommonLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        trendsRecycler.setItemAnimator(new DefaultItemAnimator());
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        trendsRecommendAdapter = new TrendsRecommendAdapter(dataDTOList, getContext(), isLocalLike);
        trendsRecycler.setAdapter(trendsRecommendAdapter);
        // A post with a contentExtendUrl has its extra content fetched first, and
        // TrendDetailsActivity is opened from RequestSuccess once the text arrives. Any other post
        // opens the detail screen right away with only its bean.
        trendsRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                itemPosition = position;
                SquareRecommendBean.DataBean personalDataDTO = trendsRecommendAdapter.getData().get(position);
                if (trendsRecommendAdapter.getData().get(position).getContentExtendUrl() != null) {
                    String contentExtendUrl = trendsRecommendAdapter.getData().get(position).getContentExtendUrl().toString();
                    requestConten(contentExtendUrl);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("personalDataDTO", personalDataDTO);
                    IntentUtil.overlay(getContext(), TrendDetailsActivity.class, bundle);
                }
            }
        });

        // headerMap and map belong to this anonymous listener and are rebuilt by every share
        // button, so each share/info post carries only its own bizId and target.
        trendsRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            private Map<String, Object> headerMap;
            private Map<String, Object> map;

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                itemPosition = position;
                switch (view.getId()) {
                    // Shows a confirm dialog. Only the confirm button calls getSquareDelete, which
                    // reads itemPosition as set at the top of this method.
                    case R.id.delete:
                        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.delete_send_details, null);
                        Dialog bgSetDialog = DialogUtils.showCenterDialog(getActivity(), inflate);
                        bgSetDialog.show();
                        TextView goRelaname = inflate.findViewById(R.id.go_relaname);
                        TextView closePop = inflate.findViewById(R.id.close_pop);
                        goRelaname.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getSquareDelete();
                                bgSetDialog.dismiss();
                            }
                        });
                        closePop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bgSetDialog.dismiss();
                            }
                        });
                        break;
                    // Opens the poster's home page with type "2" and the row's userCode.
                    case R.id.user_header:
                        bundle = new Bundle();
                        bundle.putString("type", "2");
                        bundle.putString("userCode", trendsRecommendAdapter.getData().get(position).getUserCode());
                        IntentUtil.overlay(getContext(), PersonalHomePageActivity.class, bundle);
                        break;

                    // All three thumbnails make the same call, and seeMaxImg starts the viewer at
                    // the first image whichever thumbnail was tapped.
                    case R.id.first_img:
                        seeMaxImg(position);
                        break;

                    case R.id.second_img:
                        seeMaxImg(position);
                        break;

                    case R.id.third_img:
                        seeMaxImg(position);
                        break;

                    // Braces give this case its own local bundle, separate from the bundle field
                    // used by other cases; the whole row bean goes to the player.
                    case R.id.video_play_max: {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("SquareRecommendBean", trendsRecommendAdapter.getData().get(position));
                        IntentUtil.overlay(getContext(), VideoPlayerActivity.class, bundle);
                        break;
                    }
                    // isFastDoubleClick, keyed by R.id.like, drops rapid repeat taps. A like value
                    // of 0 sends a like and 1 sends a cancel; any other value sends nothing,
                    // though isLocalLike is still set.
                    case R.id.like:
                        if (ButtonUtils.isFastDoubleClick(R.id.like)) {
                            return;
                        }
                        isLocalLike = true;
                        int islike = trendsRecommendAdapter.getData().get(position).getLike();
                        if (islike == 0) {
                            getSquareLike();
                        } else if (islike == 1) {
                            getSquareCancelLike();
                        }
                        break;
                    // itemUserId is saved before the IM request so that the code-9006 branch of
                    // RequestErrorBean can open the chat with that user.
                    case R.id.chat:
                        itemUserId = trendsRecommendAdapter.getData().get(position).getUserCode();
                        ParameterUtils.requestIMMessagePost(getContext(), getActivity(), itemUserId, USER_TOKEN);
                        break;
                    // Reports the post with bizType 1 and bizId equal to the post id, the same
                    // pair that share/info receives.
                    case R.id.iv_report:
                        bundle = new Bundle();
                        bundle.putString("user_id", trendsRecommendAdapter.getData().get(position).getUserCode());
                        bundle.putInt("bizType", 1);
                        bundle.putInt("bizId", trendsRecommendAdapter.getData().get(position).getId());
                        IntentUtil.overlay(getContext(), ReportActivity.class, bundle);
                        break;
                    // Only the copy option uses shareLink, which is built locally. With id 42 and
                    // stored inviteCode "AB12", it becomes h5SquareShareUrl +
                    // "42&inviteCode=AB12". The other options ask the server for share data
                    // through share/info. An inviteCode missing from SpUtil falls back to "".
                    case R.id.share:
                        int id = trendsRecommendAdapter.getData().get(position).getId();
                        String inviteCode = SpUtil.getString(getContext(), "inviteCode", "");
                        SystemContractBean.DataDTO systemContract = new AnalyseJson().getSystemContract(getContext());
                        String h5SquareShareUrl = systemContract.getH5SquareShareUrl();
                        String wechatShareSquareTitle = systemContract.getWechatShareSquareTitle();
                        String content = trendsRecommendAdapter.getData().get(position).getContent();
                        String shareLink = h5SquareShareUrl + id + "&inviteCode=" + inviteCode;
                        View views = LayoutInflater.from(getContext()).inflate(R.layout.pop_share_room, null);
                        LinearLayout ll_wx = views.findViewById(R.id.ll_wx);
                        LinearLayout ll_friend = views.findViewById(R.id.ll_friend);
                        LinearLayout ll_qq = views.findViewById(R.id.ll_qq);
                        LinearLayout ll_qq_space = views.findViewById(R.id.ll_qq_space);
                        LinearLayout ll_titok_day = views.findViewById(R.id.ll_titok_day);
                        LinearLayout ll_titok_firend = views.findViewById(R.id.ll_titok_firend);
                        LinearLayout ll_ks_day = views.findViewById(R.id.ll_ks_day);
                        LinearLayout ll_ks_friend = views.findViewById(R.id.ll_ks_friend);
                        LinearLayout ll_copy = views.findViewById(R.id.ll_copy);
                        ImageView iv_close = views.findViewById(R.id.iv_close);
                        Dialog dialog = DialogUtils.showBottomDialog(getActivity(), views);
                        dialog.show();


                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        // Each share button first records target (and, where needed, ShareType)
                        // and only then posts share/info. RequestSuccess reads those fields when
                        // the ShareInfoBean returns, so the assignment has to come before the
                        // request.
                        ll_wx.setOnClickListener(new View.OnClickListener() {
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

                        ll_friend.setOnClickListener(new View.OnClickListener() {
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
                        ll_qq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The two "qq" options share one target value and differ only by
                                // ShareType, which RequestSuccess uses to choose between shareToQQ
                                // and shareToQzone.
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
                                map.put("bizId", id);
                                map.put("target", target);
                                mPresenter.OnPostNewsRequest("share/info", headerMap, map, ParameterUtils.putParameter(map), ShareInfoBean.class);
                            }
                        });
                        // The "dy" pair differs by ShareType: dyDay hands the row bean to
                        // DouyinShare.showView, while dyFriend shares the server's url, content
                        // and image.
                        ll_titok_day.setOnClickListener(new View.OnClickListener() {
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
                        ll_titok_firend.setOnClickListener(new View.OnClickListener() {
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
                        // As with "dy", kuaishouDay passes the row bean to KuaiShare.showView, and
                        // kuaishouFriend first loads the server image as a bitmap.
                        ll_ks_day.setOnClickListener(new View.OnClickListener() {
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
                        ll_ks_friend.setOnClickListener(new View.OnClickListener() {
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
                        // Copies the link and shows a toast but leaves the bottom dialog open,
                        // unlike the other options, which dismiss it.
                        ll_copy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                copy(shareLink);
                                ToastUtil.showToast("已复制到粘贴板");
                            }
                        });


                        break;
                }
            }
        });

    }

    /**
     * Replaces the primary clipboard content with a plain-text clip that has a null label.
     */
    private void copy(String msg) {
        ClipboardManager clip = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);// 获取剪贴板管理器
        ClipData mClipData = ClipData.newPlainText(null, msg);
// 将ClipData内容放到系统剪贴板里。
        clip.setPrimaryClip(mClipData);

    }

    /**
     * A GET through the presenter with only the token header and an empty body map. The presenter
     * reports the String result to RequestSuccess with mUrl set to contentExtendUrl, which is how
     * that method tells it apart from share/info.
     */
    private void requestConten(String contentExtendUrl) {
        Map<String, Object> headMap = new HashMap<>();
        headMap.put("token", USER_TOKEN);
        Map<String, Object> bodyMap = new HashMap<>();
        mPresenter.OnGetKeyRequest(contentExtendUrl, headMap, null, ParameterUtils.putParameter(bodyMap), String.class);
    }

    /**
     * On code 0, builds a dialog of matched users in a two-column grid that cannot be cancelled.
     * Their userCodes are joined with commas, so "u1", "u2" and "u3" become "u1,u2,u3".
     * getIndexFree sends that string when the user taps tv_say or confirms in the follow-up
     * dialog.
     */
    private void getIndexMate() {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getIndexMate().enqueue(new Callback<IndexMateBean>() {
            @Override
            public void onResponse(Call<IndexMateBean> call, Response<IndexMateBean> response) {
                IndexMateBean body = response.body();
                // Retrofit leaves body() null for non-2xx responses, so those end here without
                // showing a dialog or a message.
                if (body == null) {
                    return;
                }
                if (body.getCode() == 0) {
                    dataMate.clear();
                    dataMate.addAll(body.getData().getList());
                    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pop_mate_notice, null);
                    Dialog showCenterDialog = DialogUtils.showCenterDialog(getActivity(), inflate);
                    // With cancel disabled, the back key cannot close the dialog; only tv_say or
                    // iv_close can.
                    showCenterDialog.setCancelable(false);
                    recycler = inflate.findViewById(R.id.recycler);
                    TextView say = inflate.findViewById(R.id.tv_say);
                    ImageView close = inflate.findViewById(R.id.iv_close);
                    recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    recycler.setItemAnimator(new DefaultItemAnimator());
                    commonAdapter = new CommonAdapter<IndexMateBean.DataBean.ListBean>(getContext(), R.layout.item_say_bg, dataMate) {
                        @Override
                        protected void convert(ViewHolder holder, final IndexMateBean.DataBean.ListBean s, int position) {
                            holder.setText(R.id.tv_name, s.getNickName());
                            holder.setText(R.id.tv_age, s.getAge());
                            ImageView iv_beau_cover = holder.getView(R.id.iv_beau_cover);
                            GlideUtil.GlideUrlRadianImg(s.getImgHead(), iv_beau_cover);
                            RoundRelativeLayout star_img_lay = holder.getView(R.id.star_img_lay);
                            ImageView star_img = holder.getView(R.id.star_img);
                            TextView star_name = holder.getView(R.id.star_name);
                            LinearLayout ll_real = holder.getView(R.id.ll_real);
                            // getConstStarBg must be text that Color.parseColor accepts, such as
                            // "#RRGGBB"; anything else makes it throw IllegalArgumentException
                            // while the row binds.
                            star_img_lay.setBackgroundColor(Color.parseColor(s.getConstStarBg()));
                            GlideUtil.GlideCircularImg(s.getConstStarImg(), star_img);
                            star_name.setText(s.getConstStarName());

                            // A realPerson value of 0 hides the badge, and any other value shows
                            // it.
                            if (s.getRealPerson() == 0) {
                                ll_real.setVisibility(View.GONE);
                            } else {
                                ll_real.setVisibility(View.VISIBLE);
                            }
                        }
                    };
                    recycler.setAdapter(commonAdapter);
                    List<String> dataList = new ArrayList<>();
                    // The comma-joined string keeps the order of the server list, the same order
                    // the grid displays.
                    for (int i = 0; i < body.getData().getList().size(); i++) {
                        dataList.add(body.getData().getList().get(i).getUserCode());
                    }

                    String result = Joiner.on(",").join(dataList);

                    say.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getIndexFree(result);
                            showCenterDialog.dismiss();
                        }
                    });

                    // Closing brings up a second confirm dialog. Its confirm button still sends
                    // getIndexFree with the same joined codes, and its cancel closes everything
                    // without a request.
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showCenterDialog.dismiss();
                            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pop_mate_close, null);
                            Dialog showCenterDialog = DialogUtils.showCenterDialog(getActivity(), inflate);
                            showCenterDialog.show();
                            TextView goRelaname = inflate.findViewById(R.id.go_relaname);
                            TextView closePop = inflate.findViewById(R.id.close_pop);
                            goRelaname.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getIndexFree(result);
                                    showCenterDialog.dismiss();
                                }
                            });
                            closePop.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showCenterDialog.dismiss();
                                }
                            });

                        }
                    });

                }
            }

            @Override
            public void onFailure(Call<IndexMateBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }


    /**
     * Wraps the codes as {"userCodes":"u1,u2"} and posts it as an application/json body. On code 0
     * the server's msg is shown as a toast; other codes and null bodies show nothing.
     */
    private void getIndexFree(String result) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCodes", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("Jimo", "| " + jsonObject.toString());
        // The same JSON text that was just logged becomes the request body, so the log line shows
        // exactly what was sent.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitUtils.getInstance().createReq(RequestApi.class).getIndexFree(requestBody).enqueue(new Callback<PublicBean>() {
            @Override
            public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
                PublicBean body = response.body();
                if (body == null) {
                    return;
                }
                if (body.getCode() == 0) {
                    ToastUtil.showToast(body.getMsg().toString());
                }
            }

            @Override
            public void onFailure(Call<PublicBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    /**
     * Requests one page using the current lastId and page, with the first argument fixed at 0.
     * Results are always appended, so callers wanting a fresh list must clear dataDTOList first,
     * as onRefresh and the refresh_trends_list event do.
     */
    private void requestRecommendList() {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getSquareList(0, lastId, page).enqueue(new Callback<SquareRecommendBean>() {
            @Override
            public void onResponse(Call<SquareRecommendBean> call, Response<SquareRecommendBean> response) {
                SquareRecommendBean body = response.body();
                if (body == null) {
                    // Without a body there is nothing to add, but the spinners still have to stop,
                    // or the refresh header and load footer would keep animating.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    return;
                }
                if (body.getCode() == 0) {
                    // An empty page marks the footer as having no more data. The flag is left
                    // set below and only cleared by a response that is not an empty page.
                    if (body.getData().size() == 0) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (!Objects.isNull(body.getData())) {
                        if (body.getData().size() > 0) {
                            dataDTOList.addAll(body.getData());
                        }
                    }
                    // The placeholder depends on the whole accumulated list, not on this page: an
                    // empty later page after earlier results keeps noBg hidden.
                    if (dataDTOList.size() == 0) {
                        noBg.setVisibility(View.VISIBLE);
                    } else {
                        noBg.setVisibility(View.GONE);
                    }
                }
                // This runs even when code is non-zero, so the refresh and load-more spinners are
                // always stopped once a response body exists. A null body stops them before
                // returning early.
                trendsRecommendAdapter.notifyDataSetChanged();
                // After a refresh that returns 5 items, this condition holds and load-more is
                // enabled again; a successful page with 0 items leaves the flag from
                // finishLoadMoreWithNoMoreData in place.
                if (body.getCode() != 0 || body.getData().size() > 0) {
                    smartRefreshLayout.setNoMoreData(false);
                }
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


    private void getSquareDelete() {
        // The item is read from itemPosition when the request is built. The removal on success
        // removes that same item when the response arrives.
        SquareRecommendBean.DataBean item = trendsRecommendAdapter.getData().get(itemPosition);
        RetrofitUtils.getInstance().createReq(RequestApi.class).getSquareDelete(item.getId()).enqueue(new Callback<NullBean>() {
            @Override
            public void onResponse(Call<NullBean> call, Response<NullBean> response) {
                NullBean body = response.body();
                // A null body, as for any non-2xx response, leaves the list unchanged and shows no
                // message.
                if (body == null) {
                    return;
                }
                if (body.getCode() == 0) {
                    trendsRecommendAdapter.getData().remove(item);
                    // The whole list is redrawn after the removal, since the positions of all
                    // later rows shift by one.
                    trendsRecommendAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<NullBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    /**
     * Captures the bean at call time. On success it sets like to 1 and adds one to the count, for
     * example 12 to 13. indexOf then finds the row's current position, so the right row is redrawn
     * even if the list shifted. A result of -1, meaning the bean is no longer in the list, skips
     * the redraw.
     */
    private void getSquareLike() {
        SquareRecommendBean.DataBean item = trendsRecommendAdapter.getData().get(itemPosition);
        RetrofitUtils.getInstance().createReq(RequestApi.class).getSquareLike(item.getId()).enqueue(new Callback<NullBean>() {
            @Override
            public void onResponse(Call<NullBean> call, Response<NullBean> response) {
                NullBean body = response.body();
                if (body == null) {
                    return;
                }
                if (body.getCode() == 0) {
                    // The adapter's local-like flag is updated only on success, so a failed
                    // request leaves both the flag and the row's display as they were.
                    trendsRecommendAdapter.setLocalLike(isLocalLike);
                    item.setLike(1);
                    int numLike = item.getNumLike() + 1;
                    item.setNumLike(numLike);
                    int position = trendsRecommendAdapter.getData().indexOf(item);
                    if (position >= 0) {
                        trendsRecommendAdapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onFailure(Call<NullBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    /**
     * Captured for the same reason as in getSquareLike: a later tap that moves itemPosition does
     * not redirect this response to another row.
     */
    private void getSquareCancelLike() {
        SquareRecommendBean.DataBean item = trendsRecommendAdapter.getData().get(itemPosition);
        RetrofitUtils.getInstance().createReq(RequestApi.class).getSquareCancelLike(item.getId()).enqueue(new Callback<NullBean>() {
            @Override
            public void onResponse(Call<NullBean> call, Response<NullBean> response) {
                NullBean body = response.body();
                if (body == null) {
                    return;
                }
                // This mirrors the like path: like becomes 0 and the count drops by one, for
                // example from 13 to 12. The update applies to the item the request was built for.
                if (body.getCode() == 0) {
                    trendsRecommendAdapter.setLocalLike(isLocalLike);
                    item.setLike(0);
                    int numLikeMinus = item.getNumLike() - 1;
                    item.setNumLike(numLikeMinus);
                    int position = trendsRecommendAdapter.getData().indexOf(item);
                    if (position >= 0) {
                        trendsRecommendAdapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onFailure(Call<NullBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }


    /**
     * Runs on the main thread through EventBus. refresh_trends_list repeats the onRefresh reset,
     * and back_to_top scrolls to the first row. The item events act on itemPosition, which is the
     * row last tapped in this list. Any other message is ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil event) {
        String msg = event.getMsg();
        switch (msg) {
            case "refresh_trends_list":
                isLocalLike = false;
                page = 0;
                lastId = "";
                dataDTOList.clear();
                requestRecommendList();
                break;

            case "back_to_top":
                trendsRecycler.smoothScrollToPosition(0);
                break;

            // Reuses the like toggle for the row at itemPosition, sending a like when its value is
            // 0 and a cancel when it is 1. The event does not say which post it means;
            // itemPosition decides.
            case "refresh_trends_item_like":

                isLocalLike = true;
                int like = trendsRecommendAdapter.getData().get(itemPosition).getLike();
                if (like == 0) {
                    getSquareLike();
                } else if (like == 1) {
                    getSquareCancelLike();
                }

                break;
            // Adds one to the stored comment count of the row at itemPosition, for example 4 to 5,
            // and redraws only that row; no request is sent.
            case "refresh_trends_item_send":
                trendsRecommendAdapter.getData().get(itemPosition).setNumComment(trendsRecommendAdapter.getData().get(itemPosition).getNumComment() + 1);
                trendsRecommendAdapter.notifyItemChanged(itemPosition);
                break;
        }
    }

    /**
     * 查看大图
     *
     * @param position
     */
    private void seeMaxImg(int position) {
        // imgs is a comma-separated list of URLs: "a.jpg,b.jpg" yields two ImageViewInfo entries
        // in that order. The viewer gets them all, starts at index 0 with a numeric indicator, and
        // also receives the row bean for ImageInfoActivity.
        String imgs = trendsRecommendAdapter.getData().get(position).getImgs();
        List<ImageViewInfo> dataIndex = new ArrayList<>();
        for (int i = 0; i < imgs.split(",").length; i++) {
            ImageViewInfo imageViewInfo = new ImageViewInfo();
            imageViewInfo.setUrl(imgs.split(",")[i]);
            dataIndex.add(imageViewInfo);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("SquareRecommendBean", trendsRecommendAdapter.getData().get(position));
        GPreviewBuilder.from(RecommendFragment.this)
                .to(ImageInfoActivity.class, bundle)
                .setData(dataIndex)
                .setSingleFling(true)
                .setSingleShowType(false)
                .setCurrentIndex(0)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * The superclass handles the result first; only REQUEST_CODE_HOME leads to the extra limitTwo
     * call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_HOME) {
            ParameterUtils.limitTwo(getActivity());
        }
    }

    /**
     * Handles two kinds of presenter results. A String for the current row's contentExtendUrl
     * opens the detail screen together with that text. A ShareInfoBean from share/info goes to the
     * share target chosen by the target and ShareType fields. Results that match neither test are
     * ignored.
     */
    @Override
    public void RequestSuccess(Object data, String mUrl) {
        if (((data instanceof String)) && (mUrl == trendsRecommendAdapter.getData().get(itemPosition).getContentExtendUrl())) {
            SquareRecommendBean.DataBean personalDataDTO = trendsRecommendAdapter.getData().get(itemPosition);
            Bundle bundle = new Bundle();
            bundle.putSerializable("personalDataDTO", personalDataDTO);
            bundle.putString("content", data.toString());
            IntentUtil.overlay(getContext(), TrendDetailsActivity.class, bundle);
        } else if (((data instanceof ShareInfoBean)) && (mUrl == "share/info")) {
            ShareInfoBean.DataBean dataDTO = ((ShareInfoBean) data).getData();
            // Both "wx" targets need a Bitmap, so the server image is loaded through Glide first
            // and the share runs only once it is ready. If the load fails, nothing is shared.
            if ("wxFriend".equals(target) || "wxCycle".equals(target)) {
                Glide.with(getContext())
                        .asBitmap()
                        .load(dataDTO.getImg())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // target is read again when the bitmap arrives, not when the load
                                // started. Scene 0 is sent for wxFriend and 1 for wxCycle.
                                if ("wxFriend".equals(target)) {
                                    WxShareUtils.wechatShare(0, dataDTO.getUrl(), dataDTO.getTitle(), dataDTO.getContent(), getContext(), resource);
                                } else if ("wxCycle".equals(target)) {
                                    WxShareUtils.wechatShare(1, dataDTO.getUrl(), dataDTO.getTitle(), dataDTO.getContent(), getContext(), resource);
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }
                        });


            } else if ("qq".equals(target) && "qqFriend".equals(ShareType)) {
                // A new Tencent instance is created for each share; shareToQQ takes one imageUrl
                // string, and qqShareListener reports the outcome.
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext(), "com.aldavio.aldavio_social_app_android");
                final Bundle params1 = new Bundle();
                params1.putString("targetUrl", dataDTO.getUrl());
                params1.putString("summary", dataDTO.getContent());
                params1.putString("imageUrl", dataDTO.getImg());
                params1.putString("title", dataDTO.getTitle());
                params1.putString("appName", "己陌");
                params1.putInt("req_type", 1);
                mTencent.shareToQQ(getActivity(), params1, qqShareListener);

            } else if ("qq".equals(target) && "qqSpace".equals(ShareType)) {
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext(), "com.aldavio.aldavio_social_app_android");
                // shareToQzone takes its imageUrl as a string list, so the single server image is
                // wrapped in a one-element ArrayList.
                ArrayList<String> imgs = new ArrayList<>();
                imgs.add(dataDTO.getImg());
                final Bundle params2 = new Bundle();
                params2.putString("targetUrl", dataDTO.getUrl());
                params2.putString("summary", dataDTO.getContent());
                params2.putStringArrayList("imageUrl", imgs);
                params2.putString("title", dataDTO.getTitle());

                params2.putString("appName", "己陌");
                params2.putInt("req_type", 1);
                mTencent.shareToQzone(getActivity(), params2, qqShareListener);

            } else if ("dy".equals(target) && "dyFriend".equals(ShareType)) {
                DouyinShare.douyinLinkShare(getActivity(), dataDTO.getUrl(), dataDTO.getContent(), dataDTO.getImg());
            } else if ("dy".equals(target) && "dyDay".equals(ShareType)) {
                // Passes the row bean at itemPosition rather than dataDTO, so this option uses the
                // post's own data instead of the server's share data.
                DouyinShare.showView(getActivity(), trendsRecommendAdapter.getData().get(itemPosition));
            } else if ("kuaishou".equals(target) && "kuaishouFriend".equals(ShareType)) {
                Glide.with(getContext())
                        .asBitmap()
                        .load(dataDTO.getImg())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                KuaiShare.shareMessage(getActivity(), dataDTO.getTitle(), dataDTO.getUrl(), dataDTO.getContent(), resource);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }
                        });

            } else if ("kuaishou".equals(target) && "kuaishouDay".equals(ShareType)) {
                // Like dyDay, this option uses the row bean at itemPosition instead of the server
                // response.
                KuaiShare.showView(getActivity(), trendsRecommendAdapter.getData().get(itemPosition));
            }
        }
    }

    /**
     * Called for any failed presenter request: it stops both spinners and hides the loading
     * dialog, whichever request failed.
     */
    @Override
    public void RequestError(String errorMsg, String mUrl) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        mMiniLoadingDialog.dismiss();
    }

    /**
     * Parses the ErrorBean code with Integer.parseInt. Code 9006 fetches other_user/im/info for
     * itemUserId and opens the chat. Codes below 20000 show the message as a toast, and codes from
     * 20000 to 39999 put it in an error popup. Codes of 40000 and above show nothing. For example,
     * "12001" gives a toast and "25000" gives the popup.
     */
    @Override
    public void RequestErrorBean(Object data, String mUrl) {
        mMiniLoadingDialog.dismiss();
        if (data instanceof ErrorBean) {
            ErrorBean mBean = (ErrorBean) data;
            int code = Integer.parseInt(mBean.getCode());
            if (code == 9006) {
                Map<String, Object> headMap = new HashMap<>();
                headMap.put("token", USER_TOKEN);
                map = new HashMap<>();
                map.put("userCode", itemUserId);

                // This request goes straight through RetrofitUtils with its own listener, so its
                // result never reaches RequestSuccess.
                RetrofitUtils.getInstance().postNews("other_user/im/info", headMap, map, ParameterUtils.putParameter(map)).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
                    @Override
                    public void onSuccess(String res) throws org.json.JSONException {
                        org.json.JSONObject json = new org.json.JSONObject(res);
                        org.json.JSONObject data = json.optJSONObject("data");
                        // optString and optInt give "" and 0 for missing fields, so the chat still
                        // opens with empty star info; the avatar and nickname come from the row at
                        // itemPosition.
                        String constStarName = data.optString("constStarName");
                        String constStarImg = data.optString("constStarImg");
                        String constStarBg = data.optString("constStarBg");
                        int deleted = data.optInt("deleted");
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
                    public void onError(String message) {
                        NetInfo.ErrorInfo(message);
                    }
                });

            } else if (code < 20000) {
                ToastUtil.showToast(mBean.getMsg());
            } else if (code < 40000) {
                // The message is written only while the popup is not already showing, so a popup
                // that is open keeps its first message.
                PopupWindow errorPopup = PopUtils.getInstance(getContext(), R.layout.request_data_error, getActivity());
                if (errorPopup != null) {
                    if (!errorPopup.isShowing()) {
                        TextView warnMsg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                        warnMsg.setText(mBean.getMsg());
                    }
                }
            }
        }
    }

    /**
     * Moves the cursor only when items are loaded. With an empty list, page and lastId stay
     * unchanged and the request repeats the current position.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (dataDTOList.size() > 0) {
            page++;
            // lastId is the id of the last loaded row as a string, for example "28" when the last
            // item's id is 28.
            lastId = "" + dataDTOList.get(dataDTOList.size() - 1).getId();
        }
        requestRecommendList();
    }

    /**
     * Resets the cursor and clears the list before requesting, so the response rebuilds the feed
     * from its first page. isLocalLike goes back to false as well.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isLocalLike = false;
        page = 0;
        lastId = "";
        dataDTOList.clear();
        requestRecommendList();
    }

    /**
     * A popup left open when the fragment lost focus is closed once it resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Returns true on the first call of each calendar day and false on later calls that day. It
     * compares today's "yyyy-MM-dd" text, in the device's default time zone, with the value stored
     * under "date" in the "SP" preferences. The default "0000-00-00" makes the very first call
     * true.
     */
    public static boolean IsRun(Context c) {
        //获取当前的日期
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        String date = df.format(new Date());// new Date()为获取当前系统时间，也可使用当前时间戳
        SharedPreferences sp = c.getSharedPreferences("SP", Context.MODE_PRIVATE);
        String sh_date = sp.getString("date", "0000-00-00");
        if (!date.equals(sh_date)) {
            SharedPreferences.Editor editor = sp.edit();
            // commit writes synchronously, so a second call straight after sees today's date and
            // returns false.
            editor.putString("date", date);
            //sp 提交信息给添加给本地数据中，保存为轻量级数据库
            editor.commit();
            System.out.println("今天" + date);
            return true;

        }
        return false;
    }

    /**
     * Shared by the shareToQQ and shareToQzone calls in RequestSuccess. Cancel, completion and
     * error each show a toast, and onComplete includes the response text.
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
        public void onWarning(int i) {
            // Only warning code -19 shows a toast; every other warning code is ignored.
            if (i == -19) {
                ToastUtil.showToast("onWarning: 请授权手Q访问分享的文件的读取权限!");
            }
        }
    };


}
