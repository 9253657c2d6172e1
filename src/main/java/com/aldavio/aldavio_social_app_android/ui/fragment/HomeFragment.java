/*
 * Drives the app's home screen: a paged, refreshable user list, a row of category tabs, a star
 * filter dialog, a row of shortcut buttons, and start-up dialogs for teenager mode, daily sign-in
 * and app updates. onLazyLoad fires the network requests: the home list, the version check, the
 * sign-in record and base info, which fills the marquee, the star options and the agreement page
 * address. Tab clicks, the filter's confirm button, pull-to-refresh and load-more all change the
 * shared query fields (type, page, randomNum, constStarId, lastId), then call requestHomeList,
 * which appends to dataDTOList. Sign-in goes through the base class's presenter, and its replies
 * arrive in RequestSuccess. An accepted update is downloaded on a worker thread and handed to the
 * system installer only if its package name and signatures match the installed app.
 */
package com.aldavio.aldavio_social_app_android.ui.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.HomeListAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseFragment;
import com.aldavio.aldavio_social_app_android.bean.BaseInfoBean;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.HomeListBean;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.feature.home.bean.TaskInfoBean;
import com.aldavio.core.base.bean.TitleBean;
import com.aldavio.aldavio_social_app_android.bean.UpdateVerBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.MoheAgreementActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.WebViewActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.beauty.BeautyHomeActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.home.ChartsActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.home.emotional_small_world.EmotionalHomeActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.home.task.TaskHomeActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.home.wish.WishListActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.PersonalHomePageActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.SearchFriendActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.TeenagerActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.voice.VoiceRoomListActivity;
import com.aldavio.aldavio_social_app_android.util.DensityUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.aldavio.aldavio_social_app_android.util.RefreshInitUtils;
import com.aldavio.core.base.util.SpUtil;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.feature.home.view.AlwaysMarqueeTextView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuikit.timcommon.util.FileProvider;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Request code passed to IntentUtil.startForResult when the daily-task screen is opened.
     */
    public static final int REQUEST_CODE = 7710;
    /**
     * onActivityResult handles only this code; it then calls ParameterUtils.limitTwo with the host
     * activity.
     */
    public static final int REQUEST_CODE_HOME = 7711;
    public static final int REQUEST_CODE_MOHE = 7712;
    /**
     * Scrolling notice text; getBaseInfo fills it with the server's broadcast text.
     */
    @BindView(R.id.tv_notice)
    AlwaysMarqueeTextView mTvMarquee;
    @BindView(R.id.recyclerview_title)
    RecyclerView recyclerview_title;
    /**
     * Adapter for the main list, built in initEvent over dataDTOList.
     */
    private HomeListAdapter homeListAdapter;
    /**
     * User code of the row whose chat button was last tapped, handed to the IM request.
     */
    private String itemUserId;
    /**
     * Sign-in records from the latest task response; positions 0 to 6 map to the seven day slots
     * of the sign dialog.
     */
    private List<TaskInfoBean.DataBean.SignRecordBean> dtoList;
    private Bundle bundle;
    /**
     * Agreement page address from base info; it stays null until getBaseInfo succeeds, and the
     * blind-box button passes it on as is.
     */
    private String h5MoheAgreement;

    /**
     * List inside the filter dialog; it is found again each time the dialog is inflated.
     */
    private RecyclerView recycler;
    /**
     * Adapter for the horizontal category tabs, backed by dataTitle.
     */
    CommonAdapter<TitleBean>  commonAdapterTitle;
    /**
     * Adapter for the star options in the filter dialog, backed by dataStar; a new one is made
     * each time the dialog opens.
     */
    CommonAdapter<BaseInfoBean.DataBean.StarQueryBean>  commonAdapterStar;

    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.footer)
    BallPulseFooter classicsFooter;
    @BindView(R.id.header)
    MaterialHeader classicsHeader;
    @BindView(R.id.home_recyclerview)
    RecyclerView home_recyclerview;
    /**
     * Page index sent with the home-list request: 0 after any reset, raised by onLoadMore and
     * lowered again when a load fails.
     */
    int page = 0;
    /**
     * Category sent to the server, taken from the selected tab's type; 0 matches the single tab
     * seeded by initViewPageTitleList.
     */
    int  type = 0;
    /**
     * Random value from 0 to 999 sent with every home-list request. It is redrawn only on first
     * load and on pull-to-refresh, so the pages loaded after one refresh share the same value.
     */
    int randomNum = 0;
    /**
     * Star filter id sent to the server; it starts at 10 and changes only when a star row is
     * tapped in the filter dialog.
     */
    private int constStarId = 10;
    /**
     * Rows shown by homeListAdapter. It is cleared on each reset, each successful page is
     * appended, and notifyDataSetChanged follows.
     */
    private List<HomeListBean.DataDTO> dataDTOList = new ArrayList<>();
    /**
     * Category tabs shown by commonAdapterTitle; the selected tab is the one whose selector flag
     * is true.
     */
    ArrayList<TitleBean> dataTitle = new ArrayList<>();
    /**
     * Star options for the filter dialog. getBaseInfo appends to it, and each row keeps its own
     * check flag for the selection.
     */
    ArrayList<BaseInfoBean.DataBean.StarQueryBean> dataStar = new ArrayList<>();
    /**
     * Id of the last row received, sent as a cursor with the next page. Reset to empty with page 0
     * so the server starts from the top.
     */
    private String lastId = "";


    /**
     * Called once the fragment is first shown. The four requests are enqueued asynchronously, so
     * their responses and any dialogs they open can arrive in any order, while the teenager notice
     * is shown at once.
     */
    @Override
    public void onLazyLoad() {
        Random rd = new Random();
        // nextInt(1000) gives 0 to 999; the value is kept for later pages until the next
        // pull-to-refresh.
        randomNum = rd.nextInt(1000);
        requestHomeList();
        checkUpdata();
        requestTask();
        getBaseInfo();
        //青少年模式提示
        getTeenager();
    }

    /**
     * Sets up the horizontal tab strip. Tapping a tab makes it the only selected one, switches
     * type, and reloads the list from page 0.
     */
    @Override
    public void initAdapter() {
        recyclerview_title.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerview_title.setItemAnimator(new DefaultItemAnimator());

        commonAdapterTitle = new CommonAdapter<TitleBean>(getContext(), com.aldavio.aldavio_social_app_android.R.layout.item_title_list,dataTitle ) {
            @Override
            protected void convert(ViewHolder holder, final TitleBean bean, final int position) {
                holder.setText(com.aldavio.aldavio_social_app_android.R.id.tv_name, bean.getName());
                View view = holder.getView(R.id.root);
                view.setSelected(bean.getSelector());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped tab's type becomes the query category before the reset below.
                        type = dataTitle.get(position).getType();
                        // The flags in dataTitle are cleared and only the tapped one set, so
                        // exactly one tab stays selected after notifyDataSetChanged redraws every
                        // item.
                        for (int i = 0; i < dataTitle.size(); i++) {
                            dataTitle.get(i).setSelector(false);
                            view.setSelected(false);
                        }
                        dataTitle.get(position).setSelector(true);
                        v.setSelected(true);
                        commonAdapterTitle.notifyDataSetChanged();
                        // page, lastId and the list are reset together; otherwise the new
                        // category's rows would be appended after the old ones with a stale
                        // cursor.
                        page = 0;
                        lastId = "";
                        dataDTOList.clear();
                        requestHomeList();

                    }
                });

            }
            @Override
            public void onViewHolderCreated(ViewHolder holder, View itemView) {
                super.onViewHolderCreated(holder, itemView);
                // Each tab is one sixth of the screen width, so six tabs fill the strip; on a
                // 1080-pixel-wide screen each is 180 pixels.
                int width = DensityUtils.getScreenWidth(itemView.getContext());
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.width = width / 6;
                holder.itemView.setLayoutParams(layoutParams);
            }
        };
        recyclerview_title.setAdapter(commonAdapterTitle);
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_home;
    }



    /**
     * Wires the refresh layout to this fragment's onRefresh and onLoadMore, attaches the main list
     * adapter with its chat and avatar click handling, then seeds the tab list.
     */
    @Override
    public void initEvent() {
        //刷新样式
        RefreshInitUtils.initFresh(smartRefreshLayout, classicsHeader, classicsFooter);

        home_recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        home_recyclerview.setItemAnimator(new DefaultItemAnimator());

        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);

        // The same dataDTOList instance is passed in, and requestHomeList fills it before calling
        // notifyDataSetChanged.
        homeListAdapter = new HomeListAdapter(dataDTOList, R.layout.item_home_list, getContext(), 0);
        home_recyclerview.setAdapter(homeListAdapter);
        homeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only two child views are handled: the chat button and the avatar. Other child
                // clicks fall through the switch.
                switch (view.getId()) {
                    case R.id.chat:
                        //跳到IM
                        itemUserId = homeListAdapter.getData().get(position).getUserCode();
                        // Passes the row's user code and the session token to ParameterUtils to
                        // open a chat.
                        ParameterUtils.requestIMMessagePost(getContext(), getActivity(), itemUserId, USER_TOKEN);
                        break;
                    case R.id.user_header:
                        bundle = new Bundle();
                        // Opens the tapped user's home page; the screen receives type "2" together
                        // with that user's code.
                        bundle.putString("type", "2");
                        bundle.putString("userCode", homeListAdapter.getData().get(position).getUserCode());
                        IntentUtil.overlay(getContext(), PersonalHomePageActivity.class, bundle);
                        break;
                }

            }
        });
        // Runs after the adapters are set up, adding the default tab to dataTitle.
        initViewPageTitleList();
    }


    /**
     * Click handler for the shortcut buttons bound with ButterKnife; each case opens a screen or a
     * dialog.
     */
    @OnClick({R.id.charets_lay, R.id.task_lay, R.id.voice_room, R.id.voice_match, R.id.home_box, R.id.world_lay,R.id.iv_screen,R.id.iv_search,R.id.ll_beauty,R.id.home_wish})
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.charets_lay:
                //榜单
                IntentUtil.overlay(getContext(), ChartsActivity.class);

                break;

            case R.id.iv_screen:
                //筛选
                View view1 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_screen, null);
                Dialog bgSetDialog = DialogUtils.showBottom300Dialog(getActivity(),view1);

                recycler = (RecyclerView) view1.findViewById(R.id.recycler);
                //关闭
                ImageView iv_close = (ImageView) view1.findViewById(R.id.iv_close);
                //确定
                TextView tv_confirm = (TextView) view1.findViewById(R.id.tv_confirm);

                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm reloads the list from page 0 with the currently chosen
                        // constStarId; closing with the X keeps the choice but does not reload.
                        bgSetDialog.dismiss();
                        page = 0;
                        dataDTOList.clear();
                        lastId = "";
                        requestHomeList();

                    }
                });

                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bgSetDialog.dismiss();
                    }
                });

                recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                recycler.setItemAnimator(new DefaultItemAnimator());
                // The star rows reuse dataStar, so the check flags persist between dialog
                // openings.
                commonAdapterStar = new CommonAdapter<BaseInfoBean.DataBean.StarQueryBean>(getContext(), com.aldavio.aldavio_social_app_android.R.layout.item_screen,dataStar ) {
                    @Override
                    protected void convert(ViewHolder holder, final BaseInfoBean.DataBean.StarQueryBean bean, final int position) {
                        holder.setText(com.aldavio.aldavio_social_app_android.R.id.tv_name, bean.getStarName());
                        View view = holder.getView(R.id.root);
                        view.setSelected(bean.isCheck());
                        holder.setOnClickListener(R.id.root, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The tapped star's id is stored at once, but it is only sent to
                                // the server after confirm reloads the list.
                                constStarId = bean.getId();
                                // Every check flag is cleared and the tapped one set, so the
                                // redraw after notifyDataSetChanged shows a single checked star.
                                for (int i = 0; i < dataStar.size(); i++) {
                                    dataStar.get(i).setCheck(false);
                                    view.setSelected(false);
                                }
                                dataStar.get(position).setCheck(true);
                                v.setSelected(true);
                                commonAdapterStar.notifyDataSetChanged();

                            }
                        });

                    }




                };
                recycler.setAdapter(commonAdapterStar);
                bgSetDialog.show();

                break;

            case R.id.iv_search:
                //搜索
                IntentUtil.overlay(getContext(), SearchFriendActivity.class);
                break;

            case R.id.voice_room:
                //语音房
                IntentUtil.overlay(getContext(), VoiceRoomListActivity.class);
                break;

            case R.id.voice_match:
                //语音匹配
                ToastUtil.showToast("敬请期待");
                break;

            case R.id.home_box:
                //盲盒
                String isFirstMohe = SpUtil.getString(getContext(), "isFirstMohe", "false");
                Bundle bundle = new Bundle();
                // When the flag is still "false", the agreement screen opens with the address from
                // base info; any other stored value opens the web page directly with the session
                // token added as a query parameter.
                if ("false".equals(isFirstMohe)) {
                    bundle.putString("title", "陌盒协议");
                    bundle.putString("web_view_url", h5MoheAgreement);
                    IntentUtil.overlay(getContext(), MoheAgreementActivity.class, bundle);
                } else {
                    bundle.putString("title", "幸运陌盒");
                    bundle.putString("web_view_url", "https://lucky-box.example?token=" + USER_TOKEN);
                    IntentUtil.overlay(getContext(), WebViewActivity.class, bundle);
                }

                break;

            case R.id.ll_beauty:
                //美容
                IntentUtil.overlay(getContext(), BeautyHomeActivity.class);
                break;

            case R.id.world_lay:/*百态*/
                IntentUtil.overlay(getContext(), EmotionalHomeActivity.class);
                break;

            case R.id.task_lay:
                //每日任务
                IntentUtil.startForResult(getActivity(), TaskHomeActivity.class, REQUEST_CODE);
                break;

            case R.id.home_wish:
                //心愿
                IntentUtil.overlay(getContext(), WishListActivity.class);
                break;

        }
    }

    /**
     * Shows the teenager-mode notice until the user presses one of its two buttons. Both buttons
     * store "true" under isFirstTeenager, so the notice does not appear again.
     */
    private void getTeenager() {
        String isFirstTeenager = SpUtil.getString(getContext(), "isFirstTeenager", "false");
        if ("false".equals(isFirstTeenager)) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_teenager_notice, null);
            Dialog bgSetDialog = DialogUtils.showCenterDialog(getActivity(), view);
            // Back press cannot close the notice, so the user has to press one of its two buttons
            // to dismiss it.
            bgSetDialog.setCancelable(false);
            bgSetDialog.show();
            TextView goRelaname = (TextView) view.findViewById(R.id.go_relaname);
            TextView closePop = (TextView) view.findViewById(R.id.close_pop);
            // The go_relaname button only records that the notice was seen and closes it.
            goRelaname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SpUtil.putString(getContext(), "isFirstTeenager", "true");
                    bgSetDialog.dismiss();
                }
            });
            // The close_pop button opens the teenager-mode screen, then records the flag and
            // closes the notice.
            closePop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.overlay(getContext(), TeenagerActivity.class);
                    SpUtil.putString(getContext(), "isFirstTeenager", "true");
                    bgSetDialog.dismiss();
                }
            });


        }
    }

    /**
     * 获取基础数据
     */

    private void getBaseInfo() {
        // Fetches base info asynchronously: the marquee text, the star options for the filter and
        // the agreement address. A null body is ignored, and a non-zero code shows the server
        // message.
        RetrofitUtils.getInstance().createReq(RequestApi.class).getBaseInfo().enqueue(new Callback<BaseInfoBean>() {
            @Override
            public void onResponse(Call<BaseInfoBean> call, Response<BaseInfoBean> response) {
                BaseInfoBean bean = response.body();
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 0) {
                    // The bound marquee view is checked for null before use, since the reply can
                    // arrive at any time after the request.
                    if (mTvMarquee != null) {
                        mTvMarquee.setText(bean.getData().getIndexBroadcast());
                    }

                    // Star options are appended, not replaced, so each successful call adds its
                    // items to dataStar.
                    dataStar.addAll(bean.getData().getStarQuery());

                    h5MoheAgreement = bean.getData().getH5MoheAgreement();
                } else {
                    ToastUtil.showToast(bean.getMsg().toString());
                }

            }

            @Override
            public void onFailure(Call<BaseInfoBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }



    /**
     * Seeds the single category tab; its type 0 and selected state match the initial type field,
     * so the first request and the highlighted tab agree.
     */
    private void initViewPageTitleList() {
        TitleBean bean = new TitleBean();
        bean.setName("活跃");
        bean.setType(0);
        bean.setSelector(true);
        dataTitle.add(bean);
    }

    /**
     * 版本更新
     */
    private void checkUpdata() {
        // Asks the server for the latest version. If its version number is higher than the
        // installed versionCode, a dialog offers to download the update.
        RetrofitUtils.getInstance().createReq(RequestApi.class).getVersion().enqueue(new Callback<UpdateVerBean>() {
            @Override
            public void onResponse(Call<UpdateVerBean> call, Response<UpdateVerBean> response) {
                UpdateVerBean bean = response.body();
                // A reply that arrives after the fragment has left its activity is dropped, since
                // the dialog needs an activity.
                if (bean == null || getActivity() == null) {
                    return;
                }
                if (bean.getCode() == 0) {
                    String downloadUrl = bean.getData().getDownloadUrl();
                    int version = bean.getData().getVersion();
                    String tip = bean.getData().getTip();
                    // getAppVersionCode returns 0 if the package lookup fails, so any server
                    // version above 0 then counts as newer.
                    int appVersionCode = getAppVersionCode();

                    // Update check example: installed 12, server 13, so the dialog is shown; with
                    // equal or lower server numbers nothing happens.
                    if (appVersionCode < version) {
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.update_version, null);
                        Dialog bgSetDialog = DialogUtils.showCenterDialog(getActivity(), view);
                        // A tap outside does not close the update dialog; its two buttons do.
                        bgSetDialog.setCanceledOnTouchOutside(false);
                        bgSetDialog.show();
                        TextView goRelaname = (TextView) view.findViewById(R.id.go_relaname);
                        TextView message = (TextView) view.findViewById(R.id.tv_message);
                        TextView closePop = (TextView) view.findViewById(R.id.close_pop);
                        message.setText("发现新版本" + tip);
                        goRelaname.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bgSetDialog.dismiss();
                                // The dialog closes before the download starts, and the download
                                // shows its own progress dialog.
                                loadNewVersionProgress(downloadUrl);
                            }
                        });

                        closePop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bgSetDialog.dismiss();
                            }
                        });
                    }
                } else {
                    Toast.makeText(getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<UpdateVerBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }



    //首页数据请求
    private void requestHomeList() {
        // Loads one page of the home list using the shared query fields and appends it to
        // dataDTOList. Both the success and failure paths end the refresh and load-more
        // animations, so the layout never stays spinning after a reply.
        RetrofitUtils.getInstance().createReq(RequestApi.class).getHomeList(type,page,randomNum,constStarId,lastId).enqueue(new Callback<HomeListBean>() {
            @Override
            public void onResponse(Call<HomeListBean> call, Response<HomeListBean> response) {
                HomeListBean bean = response.body();
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 0) {
                    // An empty page calls finishLoadMoreWithNoMoreData on the refresh layout.
                    if (bean.getData().size() == 0) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // New rows are appended; callers that want a fresh list clear dataDTOList
                    // before calling.
                    dataDTOList.addAll(bean.getData());
                    if (dataDTOList.size() != 0) {
                        // The cursor becomes the id of the last row now held, as text; with rows
                        // ending at id 57, the next request sends lastId "57".
                        lastId = dataDTOList.get(dataDTOList.size() - 1).getId() + "";
                    }
                    homeListAdapter.notifyDataSetChanged();
                    smartRefreshLayout.setNoMoreData(false);
                } else {
                    // A rejected page rolls page back by one, so the next load-more asks for the
                    // same page again; page 0 is never lowered below 0.
                    if (page > 0) {
                        page--;
                    }
                    ToastUtil.showToast(bean.getMsg().toString());
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

            }

            @Override
            public void onFailure(Call<HomeListBean> call, Throwable t) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Same roll-back on network failure: if loading page 3 fails, page returns to 2
                // and the next load-more retries 3.
                if (page > 0) {
                    page--;
                }
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    /**
     * 获取签到数据
     * 今天未签到时弹出签到弹窗
     */
    private void requestTask() {
        // Fetches the weekly sign-in record and builds the sign-in dialog from it. The dialog is
        // shown only when the user has not signed in today.
        RetrofitUtils.getInstance().createReq(RequestApi.class).getTask().enqueue(new Callback<TaskInfoBean>() {
            @Override
            public void onResponse(Call<TaskInfoBean> call, Response<TaskInfoBean> response) {
                TaskInfoBean bean = response.body();
                // Dropped when the body is null or the fragment has no activity, since the dialog
                // needs one.
                if (bean == null || getActivity() == null) {
                    return;
                }
                if (bean.getCode() == 0) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_sign, null);
                    Dialog dialogS = DialogUtils.showCenterDialogSign(getActivity(), view);
                    //关闭图片
                    ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
                    //签到天数
                    TextView day_count = (TextView) view.findViewById(R.id.day_count);
                    //立即签到
                    TextView is_sign_in = (TextView) view.findViewById(R.id.is_sign_in);
                    //周1-周7
                    TextView monday = (TextView) view.findViewById(R.id.monday);
                    TextView tuesday = (TextView) view.findViewById(R.id.tuesday);
                    TextView wednesday = (TextView) view.findViewById(R.id.wednesday);
                    TextView thursday = (TextView) view.findViewById(R.id.thursday);
                    TextView friday = (TextView) view.findViewById(R.id.friday);
                    TextView saturday = (TextView) view.findViewById(R.id.saturday);
                    TextView sunday = (TextView) view.findViewById(R.id.sunday);
                    //周1-周7奖励
                    RelativeLayout first_lay = (RelativeLayout) view.findViewById(R.id.first_lay);
                    TextView first_reward = (TextView) view.findViewById(R.id.first_reward);

                    RelativeLayout second_lay = (RelativeLayout) view.findViewById(R.id.second_lay);
                    TextView second_reward = (TextView) view.findViewById(R.id.second_reward);

                    RelativeLayout third_lay = (RelativeLayout) view.findViewById(R.id.third_day);
                    TextView third_reward = (TextView) view.findViewById(R.id.third_reward);

                    RelativeLayout fourth_lay = (RelativeLayout) view.findViewById(R.id.fourth_lay);
                    TextView fourth_reward = (TextView) view.findViewById(R.id.fourth_reward);

                    RelativeLayout fifth_lay = (RelativeLayout) view.findViewById(R.id.fifth_lay);
                    TextView fifth_reward = (TextView) view.findViewById(R.id.friday_reward);

                    RelativeLayout sixth_lay = (RelativeLayout) view.findViewById(R.id.sixth_lay);
                    TextView sixth_reward = (TextView) view.findViewById(R.id.saturday_reward);

                    RelativeLayout seventh_lay = (RelativeLayout) view.findViewById(R.id.seventh_lay);
                    TextView seventh_reward = (TextView) view.findViewById(R.id.sunday_reward);

                    // The records list is also kept in dtoList, and the loop below walks it to
                    // fill the seven day slots.
                    dtoList = bean.getData().getSignRecord();
                    day_count.setText(bean.getData().getSignNum());
                    Resources resources = getResources();
                    Drawable cricle_gray_bg = resources.getDrawable(R.drawable.cricle_gray_bg);
                    Drawable bg_common = resources.getDrawable(R.drawable.bg_common);

                    // getIsSignToday equal to 1 means already signed: gray button with the signed
                    // label. Any other value gives the highlighted sign-in button.
                    if (bean.getData().getIsSignToday() == 1) {
                        //已签到

                        is_sign_in.setTextColor(Color.parseColor("#999999"));
                        is_sign_in.setBackground(cricle_gray_bg);
                        is_sign_in.setText("已签到");



                    } else {
                        //未签到
                        is_sign_in.setTextColor(Color.parseColor("#ffffff"));
                        is_sign_in.setBackground(bg_common);
                        is_sign_in.setText("立即签到");


                    }

                    // The button text set above is the only state used here: the dialog is shown
                    // only when it is not the signed label, and only while the activity is not
                    // finishing.
                    String s = is_sign_in.getText().toString();
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (!s.equals("已签到"))
                            dialogS.show();
                    }
                    iv_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogS.dismiss();
                        }
                    });

                    // Sign-in is sent through the presenter with the session token; the reply
                    // comes back in RequestSuccess under the same path.
                    is_sign_in.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The label check keeps an already-signed user from posting again;
                            // they get a toast instead.
                            if (is_sign_in.getText().toString().equals("已签到")) {
                                ToastUtil.showToast("不能重复签到!");
                            } else {
                                Map<String, Object> paramsMap = new HashMap<>();
                                paramsMap.put("token", USER_TOKEN);
                                HashMap<String, Object> map_code = new HashMap<>();
                                mPresenter.OnPostNewsRequest("index/task/sign/v2", paramsMap, map_code, ParameterUtils.putParameter(map_code), PublicBean.class);

                                // The dialog closes right after the request is sent, before the
                                // server answers.
                                dialogS.dismiss();

                            }

                        }
                    });

                    Drawable bg_since_signed_out = resources.getDrawable(R.drawable.sign_out);
                    Drawable bg_since_signed_in = resources.getDrawable(R.drawable.sign_in);

                    // Positions 0 to 6 fill the Monday to Sunday slots in order. A list shorter
                    // than seven leaves the other slots as inflated, and entries beyond position 6
                    // match no case.
                    for (int i = 0; i < dtoList.size(); i++) {
                        String status = dtoList.get(i).getStatus();
                        String award = dtoList.get(i).getAward();
                        String date = dtoList.get(i).getDay();
                        switch (i) {
                            case 0:
                                monday.setText(date);
                                first_reward.setText(award);
                                // Status "0" means not signed that day: gray text on the sign_out
                                // background. Any other status gets white text on the sign_in
                                // background.
                                if (status.equals("0")) {
                                    //未签到
                                    monday.setTextColor(Color.parseColor("#999999"));
                                    first_reward.setTextColor(Color.parseColor("#999999"));
                                    first_lay.setBackground(bg_since_signed_out);
                                } else {
                                    //已签到
                                    first_lay.setBackground(bg_since_signed_in);
                                    monday.setTextColor(Color.parseColor("#ffffff"));
                                    first_reward.setTextColor(Color.parseColor("#ffffff"));
                                }
                                break;
                            case 1:
                                tuesday.setText(date);
                                second_reward.setText(award);
                                if (status.equals("0")) {
                                    second_lay.setBackground(bg_since_signed_out);
                                    tuesday.setTextColor(Color.parseColor("#999999"));
                                    second_reward.setTextColor(Color.parseColor("#999999"));
                                } else {
                                    second_lay.setBackground(bg_since_signed_in);
                                    tuesday.setTextColor(Color.parseColor("#ffffff"));
                                    second_reward.setTextColor(Color.parseColor("#ffffff"));
                                }
                                break;
                            case 2:
                                wednesday.setText(date);
                                third_reward.setText(award);
                                if (status.equals("0")) {
                                    third_lay.setBackground(bg_since_signed_out);
                                    wednesday.setTextColor(Color.parseColor("#999999"));
                                    third_reward.setTextColor(Color.parseColor("#999999"));
                                } else {
                                    third_lay.setBackground(bg_since_signed_in);
                                    wednesday.setTextColor(Color.parseColor("#ffffff"));
                                    third_reward.setTextColor(Color.parseColor("#ffffff"));
                                }
                                break;
                            case 3:
                                thursday.setText(date);
                                fourth_reward.setText(award);
                                if (status.equals("0")) {
                                    fourth_lay.setBackground(bg_since_signed_out);
                                    thursday.setTextColor(Color.parseColor("#999999"));
                                    fourth_reward.setTextColor(Color.parseColor("#999999"));
                                } else {
                                    fourth_lay.setBackground(bg_since_signed_in);
                                    thursday.setTextColor(Color.parseColor("#ffffff"));
                                    fourth_reward.setTextColor(Color.parseColor("#ffffff"));
                                }
                                break;
                            case 4:
                                friday.setText(date);
                                fifth_reward.setText(award);
                                if (status.equals("0")) {
                                    fifth_lay.setBackground(bg_since_signed_out);
                                    friday.setTextColor(Color.parseColor("#999999"));
                                    fifth_reward.setTextColor(Color.parseColor("#999999"));
                                } else {
                                    fifth_lay.setBackground(bg_since_signed_in);
                                    friday.setTextColor(Color.parseColor("#ffffff"));
                                    fifth_reward.setTextColor(Color.parseColor("#ffffff"));
                                }
                                break;
                            case 5:
                                saturday.setText(date);
                                sixth_reward.setText(award);
                                if (status.equals("0")) {
                                    sixth_lay.setBackground(bg_since_signed_out);
                                    saturday.setTextColor(Color.parseColor("#999999"));
                                    sixth_reward.setTextColor(Color.parseColor("#999999"));
                                } else {
                                    sixth_lay.setBackground(bg_since_signed_in);
                                    saturday.setTextColor(Color.parseColor("#ffffff"));
                                    sixth_reward.setTextColor(Color.parseColor("#ffffff"));
                                }
                                break;
                            case 6:
                                sunday.setText(date);
                                seventh_reward.setText(award);
                                if (status.equals("0")) {
                                    seventh_lay.setBackground(bg_since_signed_out);
                                    sunday.setTextColor(Color.parseColor("#999999"));
                                    seventh_reward.setTextColor(Color.parseColor("#999999"));
                                } else {
                                    seventh_lay.setBackground(bg_since_signed_in);
                                    sunday.setTextColor(Color.parseColor("#ffffff"));
                                    seventh_reward.setTextColor(Color.parseColor("#ffffff"));
                                }
                                break;
                        }


                    }

                } else {
                    Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<TaskInfoBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_HOME is handled; results with other request codes only reach the
        // superclass.
        if (requestCode == REQUEST_CODE_HOME) {
            ParameterUtils.limitTwo(getActivity());
        }
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {
        // Handles presenter replies for the sign-in path that carry a PublicBean.
        if (data instanceof PublicBean &&mUrl =="index/task/sign/v2") {
            PublicBean   signIn_bean =(PublicBean)data;
            int signIn_bean_code =signIn_bean.getCode();
            String msg_sign_in =signIn_bean.getMsg().toString();
            // On a successful sign-in the server message is shown, then the task record is
            // requested again through the presenter.
            if (signIn_bean_code == 0) {
                ToastUtil.showToast(msg_sign_in);
                Map<String, Object> paramsMap = new HashMap<>();

                paramsMap.put("token", USER_TOKEN);
                HashMap<String, Object> map_code = new HashMap<>();
                mPresenter.OnPostNewsRequest("index/task/v2", paramsMap, map_code, ParameterUtils.putParameter(map_code), TaskInfoBean.class);
            }
        }

    }

    /**
     * Any presenter error stops both the refresh and load-more animations.
     */
    @Override
    public void RequestError(String errorMsg, String mUrl) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {

        if (data instanceof ErrorBean) {
            ErrorBean bean = (ErrorBean) data;
            // The server code arrives as a string; parseInt throws NumberFormatException if it is
            // not numeric.
            int code = Integer.parseInt(bean.getCode());
            // Codes below 20000 show a toast; codes from 20000 to 39999 put the message into a
            // popup's warn_msg view; codes of 40000 and above show nothing.
            if (code < 20000) {
                ToastUtil.showToast(bean.getMsg());
            } else if (code < 40000) {
                PopupWindow popupWindow = PopUtils.getInstance(getContext(), R.layout.request_data_error, getActivity());
                // The message is set only when PopUtils returned a window that is not already
                // showing.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    TextView tv_msg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    tv_msg.setText(bean.getMsg());
                }
            }
        }

    }


    /**
     * Moves to the next page and keeps randomNum and lastId, so the server continues from the last
     * row it sent.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        requestHomeList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A new random value each refresh; with the cursor and page reset, the list is rebuilt
        // from the start.
        Random rd = new Random();
        randomNum = rd.nextInt(1000);

        page = 0;
        lastId = "";
        dataDTOList.clear();
        requestHomeList();

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns the installed versionCode, or 0 when the package lookup throws, for example when the
     * fragment has no activity.
     */
    public int getAppVersionCode() {
        int appVersionCode = 0;
        try {
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            appVersionCode = packageInfo.versionCode;
            if (appVersionCode == 0) {
                return 0;
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return appVersionCode;
    }


    private void loadNewVersionProgress(String downloadUrl) {
        // The horizontal progress dialog counts in megabytes: getFileFromServer sets its maximum
        // and progress in MiB.
        final ProgressDialog pd = new ProgressDialog(getContext());
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);// 设置水平进度条
        pd.setTitle("己陌");
        pd.setIcon(R.mipmap.icon_logo);
        pd.setMessage("正在下载最新版本,请稍等");
        // The progress dialog cannot be cancelled, so it stays until the worker thread dismisses
        // it.
        pd.setCancelable(false);
        pd.show();
        // The download runs on a new thread because it blocks on network reads.
        new Thread() {
            @Override
            public void run() {
                // The thread prepares a Looper so that the toast shown after the download can run
                // off the main thread. Looper.loop() then keeps this thread alive. Any exception
                // from the download or the install is caught and ignored; either way the progress
                // dialog is dismissed (Dialog.dismiss posts itself to the main thread).
                Looper.prepare();
                try {
                    // The same URL is passed as the address to fetch and as the source of the
                    // saved file name.
                    File file = getFileFromServer(downloadUrl, pd, downloadUrl);
                    // Install only goes ahead when a file was saved and hasInstalledAppSignature
                    // accepts it; a null file (no mounted storage) or a mismatch skips both the
                    // toast and the install.
                    if (file != null && hasInstalledAppSignature(file)) {
                        ToastUtil.showToast("下载完成,请稍等");
                        installApk(file);
                    }
                } catch (Exception e) {
                }
                pd.dismiss();
                Looper.loop();
            }
        }.start();
    }

    // 下载的apk需与当前应用包名及签名一致
    private boolean hasInstalledAppSignature(File file) {
        // Reads the downloaded archive's package info with its signatures and compares it with the
        // installed app.
        PackageManager pm = getContext().getPackageManager();
        String packageName = getContext().getPackageName();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
        // An archive that cannot be parsed, has another package name or has no signatures is
        // refused before the installed app is looked up.
        if (archiveInfo == null || !packageName.equals(archiveInfo.packageName) || archiveInfo.signatures == null) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the signature arrays element by element in order, so both the
            // count and every signature must match.
            return installedInfo.signatures != null && Arrays.equals(installedInfo.signatures, archiveInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // 安装下载后的apk文件
    protected void installApk(File file) {
        // Hands the downloaded APK to the system installer in a new task.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(getContext(), "com.aldavio.aldavio_social_app_android.provider", file);
            // setFlags replaces all flags with NEW_TASK, and addFlags then adds the read grant on
            // top of it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            // Before Android 7.0 the installer can read a plain file URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    /**
     * @param path http地址
     * @return 将以流的形式下载得到的apk
     * @throws Exception 异常
     */
    public File getFileFromServer(String path, ProgressDialog pd, String downloadUrl) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Runs only while external storage is mounted, otherwise null is returned and nothing
            // is downloaded.
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            // Connecting gives up after 5 seconds.
            conn.setConnectTimeout(5 * 1000);
            // The maximum is the content length in whole megabytes: 25,165,824 bytes gives 24. An
            // unknown length of -1 gives 0 after integer division.
            pd.setMax(conn.getContentLength() / 1024 / 1024);
            InputStream is = conn.getInputStream();
            // The file is named after the URL's last path segment: lastIndexOf("") is the string's
            // length, so the search finds the final slash; ".../files/app.apk" is saved as app.apk
            // in the app's external files directory.
            File file = new File(getActivity().getExternalFilesDir(null), downloadUrl.substring(downloadUrl.lastIndexOf("/", downloadUrl.lastIndexOf("")) + 1));
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            // Reads in 1 KB chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                // Progress is the running byte total in whole megabytes, so the bar moves once per
                // full MiB received.
                int progress = total / 1024 / 1024;
                pd.setProgress(progress);
            }
            fos.close();
            bis.close();
            is.close();
            // The file is returned only after the streams are closed, so the whole APK is on disk
            // before the signature check reads it.
            return file;
        } else {
            return null;
        }

    }
}
