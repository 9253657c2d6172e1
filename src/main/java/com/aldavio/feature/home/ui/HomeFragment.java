/*
 * Shows the home screen: a horizontal row of category tabs above a pull-to-refresh, paged list of
 * user cards, plus a marquee broadcast line, a daily sign-in dialog and a one-time teenager-mode
 * prompt. onViewCreated binds the views and pads for the status bar, initView and initData build
 * the two adapters, and loadData starts the first list request along with the side requests. Every
 * list request goes through loadList, which shares page, lastId, selectedType, randomSeed and the
 * loading flag with the tab clicks, onRefresh, onLoadMore and the debounced refresh event. Only
 * the newest call, kept in requestCall, may change the list or clear loading; older responses are
 * dropped.
 */
package com.aldavio.feature.home.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.aldavio_social_app_android.bean.BaseInfoBean;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.HomeListBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.bean.TitleBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.OpenImGreetingHelper;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.adapter.HomeListAdapter;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.core.ui.util.RefreshInitUtils;
import com.aldavio.feature.home.R;
import com.aldavio.feature.home.api.HomeApi;
import com.aldavio.feature.home.base.HomeBaseFragment;
import com.aldavio.feature.home.bean.TaskInfoBean;
import com.aldavio.feature.home.mvp.HomeParameterUtils;
import com.aldavio.feature.home.mvp.presenter.HomePresenter;
import com.aldavio.feature.home.view.AlwaysMarqueeTextView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.ParamUtils;

/**
 * Implements the refresh and load-more listeners itself; initView registers this fragment on
 * refreshLayout, so onRefresh and onLoadMore below receive the swipe gestures.
 */
public class HomeFragment extends HomeBaseFragment implements OnRefreshListener, OnLoadMoreListener {


    /////////////////////////////////////////////////////////////////////////
    // 视图
    /////////////////////////////////////////////////////////////////////////
    public SmartRefreshLayout refreshLayout;
    public MaterialHeader header;
    public RecyclerView tabRecycler;
    public RecyclerView listRecycler;
    /**
     * Built in initData over the shared tabs list; a tab click rewrites the selector flags in that
     * list and then redraws every item.
     */
    public CommonAdapter tabAdapter;
    /**
     * Filled from the base-info response, whose callback checks it for null before writing.
     */
    public AlwaysMarqueeTextView broadcastText;

    /////////////////////////////////////////////////////////////////////////
    // 变量
    /////////////////////////////////////////////////////////////////////////

    //tab列表
    public final ArrayList<TitleBean> tabs = new ArrayList<>();



    /**
     * 签到列表
     */
    public List signRecords;

    /**
     * 星查询列表数据
     */
    public final ArrayList<Object> starQueryList = new ArrayList<>();


    //列表刷新时使用
    public String lastId = "";
    //加载第几页数据
    public int page = 0;
    //每页加载几条数据
    public final int pageSize = 10;
    //tab类型 默认为0
    public int selectedType = 0;
    /**
     * A value from 0 to 999 sent with every list page. It changes only in loadData and onRefresh,
     * so the load-more pages of one session carry the same seed as their first page.
     */
    public int randomSeed = 0;

    //刷新时滚动到这里
    public int scrollPosition = -1;
    //闭锁
    public boolean loading = false;

    /**
     * 性别
     */
    public int gender = -1;

    /**
     * Set from the user-info response: true when the image border head string is non-empty. gender
     * stays -1 until that response sets it, and with gender 0 onLoadMore refuses to page while
     * this is false.
     */
    public boolean hasBorderHead = false;

    //列表请求call
    public Call requestCall;

    //首页列表adapter
    public HomeListAdapter listAdapter;


    public static final int DEFAULT_CODE = 0;

    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                }
            });
    /**
     * Rebuilt on every profile tap; it carries type "2" and the tapped userCode to the profile
     * route.
     */
    public Bundle bundle;

    /**
     * Holds the user whose description was tapped last; it is passed to the greeting helper.
     */
    public String selectedUserCode;

    //未成年人模式弹窗
    public Dialog teenagerDialog;


    // 创建Handler对象，Looper.getMainLooper()获取主线程的looper
    public final Handler handler = new Handler(Looper.getMainLooper());

    // 定义一个Runnable对象，用于执行UI更新操作
    public final Runnable refreshRunnable = new Runnable() {
        // Resets paging and reloads with isRefresh true, so the list is replaced without touching
        // the refresh header or footer; a pull or load-more still pending is finished first, since
        // its reply is dropped once this reload replaces requestCall. This happens only while the
        // host activity is alive and not finishing.
        @Override
        public void run() {
            // 在UI线程上刷新数据
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (loading && refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                page = 0;
                lastId = "";
                // 调用loadList方法重新加载数据
                loadList(true);
            }
        }
    };


    /**
     * Drops pending refreshRunnable posts so no reload fires after the view is gone, and dismisses
     * a showing teenager dialog so its window is not left attached to the activity.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // 清理Handler中的消息队列，防止内存泄漏
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (teenagerDialog != null && teenagerDialog.isShowing()) {
            teenagerDialog.dismiss();
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.f_home;
    }

    /**
     * Targets of the home entry views, recovered from the older home screen: the ranking entries
     * open the charts, the two cards the daily tasks and the wish wall.
     */
    public void onViewClick(View v) {
        if (v.getId() == R.id.tv_rank || v.getId() == R.id.tv_rank_two) {
            ARouter.getInstance().build("/home/charts").navigation();
        } else if (v.getId() == R.id.card1) {
            activityLauncher.launch(new Intent(getContext(), TaskHomeActivity.class));
        } else if (v.getId() == R.id.card2) {
            ARouter.getInstance().build("/home/wish/list").navigation();
        }
    }

    /**
     * Binds the view fields, wires the click targets and applies the status bar padding, all
     * before super.onViewCreated runs.
     */
    @Override
    public final void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        header = rootView.findViewById(R.id.material_header);

        // 初始化底部的ballpulserfooter
        BallPulseFooter ballPulserFooter = rootView.findViewById(R.id.ball_pulse_footer);

        tabRecycler = rootView.findViewById(R.id.tablayout);
        listRecycler = rootView.findViewById(R.id.recycler_view);
        broadcastText = rootView.findViewById(R.id.marqueeTextView);

        // Each of these ids found in the layout gets its own HomeViewClickListener built with this
        // fragment and 0; ids missing from the layout are skipped by the null check.
        int[] clickViewIds = new int[]{
                R.id.tv_msg,
                R.id.tv_greets_start,
                R.id.tv_star,
                R.id.tv_rank,
                R.id.card1,
                R.id.card2,
                R.id.tv_rank_two
        };
        for (int viewId : clickViewIds) {
            View clickable = rootView.findViewById(viewId);
            if (clickable != null) {
                clickable.setOnClickListener(new HomeViewClickListener(this, 0));
            }
        }

        // 只在 HomeFragment 中补偿 status bar 高度
        int statusH = 0;
        // Looks up the system status_bar_height dimen by name. When it is absent, resId is 0 and
        // statusH stays 0, so no padding or spacer is added.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusH = getResources().getDimensionPixelSize(resId);
        }

        if (statusH > 0) {
            // 1) 用 padding 把首页视图推到系统状态栏下方
            View homeRoot = rootView;
            // Padding is rewritten only when it differs, so a repeated call on the same root
            // changes nothing. Example: a 72 px status bar gives the root a top padding of 72,
            // while left, right and bottom keep their values.
            if (homeRoot.getPaddingTop() != statusH) {
                homeRoot.setPadding(homeRoot.getPaddingLeft(), statusH,
                        homeRoot.getPaddingRight(), homeRoot.getPaddingBottom());
            }

            // 2) 在搜索栏末尾补一段“状态栏占位条”
            View searchBar = rootView.findViewById(R.id.searchbar);
            if (searchBar instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) searchBar;
                // 已添加过占位条时不再重复添加
                int spacerIdx = parent.getChildCount();
                // The spacer is recognised by its tag as the last child. Without this check, every
                // re-creation on a reused search bar would append another strip.
                boolean hasSpacer = spacerIdx > 0 && "home_status_bar_spacer".equals(parent.getChildAt(spacerIdx - 1).getTag());
                if (!hasSpacer) {
                    View spacer = new View(rootView.getContext());
                    spacer.setTag("home_status_bar_spacer");
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            statusH
                    );
                    // Appended as the last child, spanning the search bar's full width with the
                    // status bar height as its height.
                    parent.addView(spacer, lp);
                }
            }
        }
        // Runs only after all the view fields above are assigned.
        super.onViewCreated(rootView, savedInstanceState);
    }

    /**
     * Debounces the refresh event: removeCallbacks cancels any pending run, so a burst of events
     * less than 350 ms apart yields one reload, 350 ms after the last event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil event) {
        switch (event.getMsg()) {
            case "refresh_home_fragment":
                // 使用Handler对象延迟执行更新操作  在UI线程上执行延迟操作
                handler.removeCallbacks(refreshRunnable);
                handler.postDelayed(refreshRunnable, 350);
                break;
        }
    }


    @Override
    public final void initData() {
        //recyclerView的多种设置
        tabRecycler.setLayoutManager(new LinearLayoutManager(
                getContext(),
                LinearLayoutManager.HORIZONTAL,
                false));
        tabRecycler.setItemAnimator(new DefaultItemAnimator());
        tabAdapter = new CommonAdapter<TitleBean>(getContext(), R.layout.item_home_tab, tabs) {
            @Override
            public void convert(ViewHolder holder, TitleBean data, final int position) {
                holder.setText(R.id.tv_tab, data.getName());
                View view = holder.getView(R.id.rl_tab);
                view.setSelected(data.getSelector());
                // The position captured at bind time indexes tabs.
                view.setOnClickListener(v -> {
                    // Switches category and marks only the tapped tab as selected, then redraws
                    // all tab items. It reloads from page 0 with isRefresh false, so the list
                    // jumps to the top when the response arrives.
                    selectedType = tabs.get(position).getType();
                    for (int i = 0; i < tabs.size(); i++) {
                        tabs.get(i).setSelector(false);
                    }
                    tabs.get(position).setSelector(true);
                    tabAdapter.notifyItemRangeChanged(0, tabAdapter.getItemCount());
                    page = 0;
                    lastId = "";
                    loadList(false);
                });
            }

            @Override
            public void onViewHolderCreated(ViewHolder holder, View itemView) {
                super.onViewHolderCreated(holder, itemView);
                Context context = itemView.getContext();
                // Each tab gets a sixth of the screen width, so six tabs fill one screen; for
                // example, a 1080 px wide display gives 180 px items. A null context gives width
                // 0.
                int screenWidth = (context == null)
                        ? 0
                        : context.getResources().getDisplayMetrics().widthPixels;
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                //获取item宽度
                int itemWidth = screenWidth / 6;
                layoutParams.width = itemWidth;
                //设置item大小
                holder.itemView.setLayoutParams(layoutParams);
            }
        };
        tabRecycler.setAdapter(tabAdapter);

    }


    @Override
    public final void initView() {
        RefreshInitUtils.initRefresh(refreshLayout, header);
        listRecycler.setLayoutManager(new LinearLayoutManager(
                getContext(),
                LinearLayoutManager.VERTICAL,
                false));
        // With no item animator, DiffUtil updates and appended pages change rows without
        // animation.
        listRecycler.setItemAnimator(null);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        // Starts empty; loadList fills it through DiffUtil on page 0 and through addData on later
        // pages.
        listAdapter = new HomeListAdapter(new ArrayList<>(), R.layout.item_home_fragment_list, getContext());

        listRecycler.setAdapter(listAdapter);

        // Child clicks are checked against the adapter's current data, so a position that no
        // longer exists, or a null item, is ignored.
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<HomeListBean.DataDTO> data = listAdapter.getData();
            if (data == null || position < 0 || position >= data.size()) {
                return;
            }
            HomeListBean.DataDTO dataDTO = data.get(position);
            if (dataDTO == null) {
                return;
            }
            // tv_gender opens the profile route with type "2" and the tapped userCode; tv_desc
            // starts a greeting through OpenImGreetingHelper with the user token.
            if (view.getId() == R.id.user_header) {
                bundle = new Bundle();
                bundle.putString("type", "2");
                bundle.putString("userCode", dataDTO.getUserCode());
                ARouter.getInstance().build("/my/home_page").with(bundle).navigation();
            } else if (view.getId() == R.id.chat) {
                this.selectedUserCode = dataDTO.getUserCode();
                Context context = getContext();
                OpenImGreetingHelper.judgeUserIm(getActivity(), context, null, selectedUserCode, userToken,false);
            }
        });

        // The only tab added here: named "活跃", type 0 and selected. This matches selectedType's
        // default of 0, which the first list request uses.
        TitleBean titleBean = new TitleBean();
        titleBean.setName("活跃");
        titleBean.setType(0);
        titleBean.setSelector(true);
        tabs.add(titleBean);

        //获取用户信息
        if (getContext() != null) {
            // User info is fetched only when a user_id is stored. Otherwise gender stays -1 and
            // hasBorderHead stays false, which leaves load-more unrestricted.
            String userId = SpUtil.getString(getContext(), "user_id", "");
            if (!userId.isEmpty()) {
                Call<UserInfoBean> userInfoCall = RetrofitUtils.getInstance().createService(HomeApi.class).getUserInfo(userId);
                userInfoCall.enqueue(new Callback<UserInfoBean>() {
                    @Override
                    public void onResponse(@NonNull Call call, @NonNull retrofit2.Response response) {
                        //当fragment销毁时 不执行
                        if (getActivity() != null && getContext() != null && !getActivity().isFinishing()) {
                            UserInfoBean infoBean = (UserInfoBean) response.body();
                            if (infoBean != null && infoBean.getCode() == 0) {
                                if (infoBean.getData() != null) {
                                    Integer sex = infoBean.getData().getGender();
                                    if (sex != null) {
                                        // A null gender in the response keeps the previous value.
                                        gender = sex;
                                    }
                                    if (!TextUtils.isEmpty(infoBean.getData().getImgBorderHead())) {
                                        hasBorderHead = true;
                                    } else {
                                        hasBorderHead = false;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                        t.getMessage();
                    }
                });
            }
        }

    }

    /**
     * Starts four independent things: the first list page, the task info that may show the sign-in
     * dialog, the base info for the broadcast and the star query list, and the teenager prompt.
     * The network callbacks can arrive in any order.
     */
    @Override
    public final void loadData() {
        //一进首页数据随机性
        randomSeed = new Random().nextInt(1000);
        //请求第一页数据
        loadList(false);
        // 请求任务信息
        Call<TaskInfoBean> taskInfoCall = RetrofitUtils.getInstance().createService(HomeApi.class).getTaskInfo();
        // The sign-in dialog is built only when the task response has code 0 and the activity is
        // alive; any other code shows the server message as a toast. A reply that comes after the
        // fragment is detached is dropped.
        taskInfoCall.enqueue(new Callback<TaskInfoBean>() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                TaskInfoBean infoBean = (TaskInfoBean) response.body();
                if (infoBean == null || getContext() == null) return;
                if (infoBean.getCode() == 0) {
                    if (getActivity() == null || getContext() == null || getActivity().isFinishing()) {
                        return;
                    }
                    // 获取LayoutInflater对象
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    // 使用LayoutInflater对象加载布局资源
                    @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.dialog_sign_layout, null);

                    // 通过对话框格式获取dialog对象
                    Activity activity = getActivity();
                    // When DialogUtils gives no dialog, a new one is made with the given theme id
                    // and dialogView as content. It is centered and as wide as the display's pixel
                    // width.
                    Dialog dialog = DialogUtils.getDialogOrNoOp(activity);
                    if (dialog == null) {
                        // 未取得dialog时自行创建，宽度占满屏幕并居中显示
                        DisplayMetrics metrics = new DisplayMetrics();
                        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        int widthPixels = metrics.widthPixels;
                        dialog = new Dialog(activity, R.style.AppDialogStyle);
                        dialog.setContentView(dialogView);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setGravity(Gravity.CENTER);
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            attributes.width = widthPixels;
                            window.setAttributes(attributes);
                        }
                    }
                    // A final copy, so the click lambdas below can capture it.
                    final Dialog signDialog = dialog;

                    ImageView close = dialogView.findViewById(R.id.iv_close);
                    TextView cumulativeSignDays = dialogView.findViewById(R.id.tv_cumulative_sign_days);
                    TextView signText = dialogView.findViewById(R.id.tv_sign);

                    TextView tvDay1 = dialogView.findViewById(R.id.tv_day1);
                    TextView tvDay2 = dialogView.findViewById(R.id.tv_day2);
                    TextView tvDay3 = dialogView.findViewById(R.id.tv_day3);
                    TextView tvDay4 = dialogView.findViewById(R.id.tv_day4);
                    TextView tvDay5 = dialogView.findViewById(R.id.tv_day5);
                    TextView tvDay6 = dialogView.findViewById(R.id.tv_day6);
                    TextView tvDay7 = dialogView.findViewById(R.id.tv_day7);


                    RelativeLayout signLayout1 = dialogView.findViewById(R.id.rl_sign_layout1);
                    TextView gift1 = dialogView.findViewById(R.id.tv_gift1);

                    RelativeLayout signLayout2 = dialogView.findViewById(R.id.rl_sign_layout2);
                    TextView gift2 = dialogView.findViewById(R.id.tv_gift2);

                    RelativeLayout signLayout3 = dialogView.findViewById(R.id.rl_sign_layout3);
                    TextView gift3 = dialogView.findViewById(R.id.tv_gift3);

                    RelativeLayout signLayout4 = dialogView.findViewById(R.id.rl_sign_layout4);
                    TextView gift4 = dialogView.findViewById(R.id.tv_gift4);

                    RelativeLayout signLayout5 = dialogView.findViewById(R.id.rl_sign_layout5);
                    TextView gift5 = dialogView.findViewById(R.id.tv_gift5);

                    RelativeLayout signLayout6 = dialogView.findViewById(R.id.rl_sign_layout6);
                    TextView gift6 = dialogView.findViewById(R.id.tv_gift6);

                    RelativeLayout signLayout7 = dialogView.findViewById(R.id.rl_sign_layout7);
                    TextView gift7 = dialogView.findViewById(R.id.tv_gift7);


                    //获取签到列表
                    signRecords = infoBean.getData().getSignRecord();
                    // A missing record list becomes empty, which leaves the seven day cells as
                    // inflated.
                    if (signRecords == null) {
                        signRecords = new ArrayList<>();
                    }
                    cumulativeSignDays.setText(infoBean.getData().getSignNum());
                    Drawable bgGrey = ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_stroke_grey);
                    Drawable bgRed = ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_red);
                    // isSignToday equal to 1 means already signed: grey background and "已签". Any
                    // other value shows the red "立即签到" button.
                    if (infoBean.getData().getIsSignToday() == 1) {
                        signText.setTextColor(Color.parseColor("#999999"));
                        signText.setBackground(bgGrey);
                        signText.setText("已签");
                    } else {
                        signText.setTextColor(Color.parseColor("#ffffffff"));
                        signText.setBackground(bgRed);
                        signText.setText("立即签到");
                    }

                    // The dialog opens only when today is not signed yet, decided by the label
                    // just set.
                    if (!signText.getText().toString().equals("已签")) {
                        signDialog.show();
                    }

                    close.setOnClickListener(v -> signDialog.dismiss());

                    // The label is checked again at click time, and a signed state only shows a
                    // toast. Otherwise the sign request goes through the presenter with the token
                    // as both parameter and JSON body. RequestSuccess matches its result by the
                    // tag "/v2/index/task/sign".
                    signText.setOnClickListener(v -> {
                        if (signText.getText().toString().equals("已签")) {
                            ToastUtil.showCustomToast("不能重复签到!");
                            return;
                        }
                        HashMap<String, String> headers = new HashMap<>();
                        HashMap param = ParamUtils.putParam(headers, "token", userToken);
                        ((HomePresenter) presenter).requestData("/v2/index/task/sign", headers, param, HomeParameterUtils.toJsonBody(param), PublicBean.class);
                        signDialog.dismiss();
                    });

                    // 签到格子的背景框
                    Drawable bgLightGrey = ContextCompat.getDrawable(getContext(), R.drawable.day_bg);
                    Drawable bgLightRed = ContextCompat.getDrawable(getContext(), R.drawable.m_bg);

                    // Record i fills day cell i+1. Status "0" gives a grey cell with grey text,
                    // and any other status a red cell with white text. Records past the seventh
                    // match no case and are ignored; with three records, cells 4 to 7 keep their
                    // layout defaults.
                    for (int i = 0; i < signRecords.size(); i++) {
                        String status = ((TaskInfoBean.DataBean.SignRecordBean) signRecords.get(i)).getStatus();
                        String award = ((TaskInfoBean.DataBean.SignRecordBean) signRecords.get(i)).getAward();
                        String day = ((TaskInfoBean.DataBean.SignRecordBean) signRecords.get(i)).getDay();

                        switch (i) {
                            case 0:
                                tvDay1.setText(day);
                                gift1.setText(award);
                                if (status.equals("0")) {
                                    tvDay1.setTextColor(Color.parseColor("#999999"));
                                    gift1.setTextColor(Color.parseColor("#999999"));
                                    signLayout1.setBackground(bgLightGrey);
                                } else {
                                    signLayout1.setBackground(bgLightRed);
                                    tvDay1.setTextColor(Color.parseColor("#ffffffff"));
                                    gift1.setTextColor(Color.parseColor("#ffffffff"));
                                }
                                break;
                            case 1:
                                tvDay2.setText(day);
                                gift2.setText(award);
                                if (status.equals("0")) {
                                    signLayout2.setBackground(bgLightGrey);
                                    tvDay2.setTextColor(Color.parseColor("#999999"));
                                    gift2.setTextColor(Color.parseColor("#999999"));
                                } else {
                                    signLayout2.setBackground(bgLightRed);
                                    tvDay2.setTextColor(Color.parseColor("#ffffffff"));
                                    gift2.setTextColor(Color.parseColor("#ffffffff"));
                                }
                                break;
                            case 2:
                                tvDay3.setText(day);
                                gift3.setText(award);
                                if (status.equals("0")) {
                                    signLayout3.setBackground(bgLightGrey);
                                    tvDay3.setTextColor(Color.parseColor("#999999"));
                                    gift3.setTextColor(Color.parseColor("#999999"));
                                } else {
                                    signLayout3.setBackground(bgLightRed);
                                    tvDay3.setTextColor(Color.parseColor("#ffffffff"));
                                    gift3.setTextColor(Color.parseColor("#ffffffff"));
                                }
                                break;
                            case 3:
                                tvDay4.setText(day);
                                gift4.setText(award);
                                if (status.equals("0")) {
                                    signLayout4.setBackground(bgLightGrey);
                                    tvDay4.setTextColor(Color.parseColor("#999999"));
                                    gift4.setTextColor(Color.parseColor("#999999"));
                                } else {
                                    signLayout4.setBackground(bgLightRed);
                                    tvDay4.setTextColor(Color.parseColor("#ffffffff"));
                                    gift4.setTextColor(Color.parseColor("#ffffffff"));
                                }
                                break;
                            case 4:
                                tvDay5.setText(day);
                                gift5.setText(award);
                                if (status.equals("0")) {
                                    signLayout5.setBackground(bgLightGrey);
                                    tvDay5.setTextColor(Color.parseColor("#999999"));
                                    gift5.setTextColor(Color.parseColor("#999999"));
                                } else {
                                    signLayout5.setBackground(bgLightRed);
                                    tvDay5.setTextColor(Color.parseColor("#ffffffff"));
                                    gift5.setTextColor(Color.parseColor("#ffffffff"));
                                }
                                break;
                            case 5:
                                tvDay6.setText(day);
                                gift6.setText(award);
                                if (status.equals("0")) {
                                    signLayout6.setBackground(bgLightGrey);
                                    tvDay6.setTextColor(Color.parseColor("#999999"));
                                    gift6.setTextColor(Color.parseColor("#999999"));
                                } else {
                                    signLayout6.setBackground(bgLightRed);
                                    tvDay6.setTextColor(Color.parseColor("#ffffffff"));
                                    gift6.setTextColor(Color.parseColor("#ffffffff"));
                                }
                                break;
                            case 6:
                                tvDay7.setText(day);
                                gift7.setText(award);
                                if (status.equals("0")) {
                                    signLayout7.setBackground(bgLightGrey);
                                    tvDay7.setTextColor(Color.parseColor("#999999"));
                                    gift7.setTextColor(Color.parseColor("#999999"));
                                } else {
                                    signLayout7.setBackground(bgLightRed);
                                    tvDay7.setTextColor(Color.parseColor("#ffffffff"));
                                    gift7.setTextColor(Color.parseColor("#ffffffff"));
                                }
                                break;
                        }

                    }
                } else {
                    Context context = getContext();
                    Object msg = infoBean.getMsg();
                    final String text = (msg != null) ? msg.toString() : "";
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                NetInfo.showNetworkError(t.getMessage());
            }
        });

        //获取基本信息
        Call<BaseInfoBean> baseInfoCall = RetrofitUtils.getInstance().createService(HomeApi.class).getBaseInfo();
        baseInfoCall.enqueue(new Callback<BaseInfoBean>() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull retrofit2.Response response) {
                //当fragment销毁时 不执行
                if (getActivity() != null && getContext() != null && !getActivity().isFinishing()) {
                    BaseInfoBean infoBean = (BaseInfoBean) response.body();
                    if (infoBean == null) {
                        return;
                    }
                    if (infoBean.getCode() == 0) {
                        // The star query list is left untouched when the response lacks it;
                        // otherwise its contents are replaced, not appended to.
                        if (broadcastText == null || infoBean.getData() == null) {
                            return;
                        }
                        //设置广播内容
                        broadcastText.setText(infoBean.getData().getIndexBroadcast());
                        //获取星查询列表数据
                        if (infoBean.getData().getStarQuery() != null) {
                            starQueryList.clear();
                            starQueryList.addAll(infoBean.getData().getStarQuery());
                        }
                    } else {
                        Object msg = infoBean.getMsg();
                        ToastUtil.showCustomToast((msg != null) ? msg.toString() : "");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                NetInfo.showNetworkError(t.getMessage());
            }
        });

        //未成年人模式
        if (getContext() != null && getActivity() != null) {
            // The prompt shows while the stored flag is "false", including the first launch when
            // nothing is stored yet. Both buttons store "true", so it keeps appearing until one of
            // them is tapped.
            String isFirstTeenager = SpUtil.getString(getContext(), "isFirstTeenager", "false");
            if ("false".equals(isFirstTeenager)) {
                // 获取LayoutInflater对象
                LayoutInflater inflater = LayoutInflater.from(getContext());
                // 使用LayoutInflater对象加载布局资源
                @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.dialog_teenager, null);
                // Not cancelable, so only the two buttons close it.
                teenagerDialog = DialogUtils.showCenterDialog(dialogView, getActivity());
                //设置点击背景不可取消
                teenagerDialog.setCancelable(false);
                teenagerDialog.show();
                TextView btnSure = dialogView.findViewById(R.id.tv_teenager_sure);
                TextView btnTeenagerOpen = dialogView.findViewById(R.id.tv_teenager_open);
                btnSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 处理点击事件
                        SpUtil.putString(getContext(), "isFirstTeenager", "true");
                        if (teenagerDialog != null) {
                            teenagerDialog.dismiss();
                        }
                    }
                });
                // Opens the teenager settings route, then records the prompt as handled in the
                // same way as the confirm button.
                btnTeenagerOpen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 处理点击事件
                        ARouter.getInstance().build("/setting/teenager").navigation();
                        SpUtil.putString(getContext(), "isFirstTeenager", "true");
                        if (teenagerDialog != null) {
                            teenagerDialog.dismiss();
                        }
                    }
                });
            }
        }
    }


    /**
     * Any presenter error stops both the refresh header and the load-more footer.
     */
    @Override
    public final void RequestError(String failureTag, String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Error codes are numeric strings. Below 20000 the message is shown as a toast; from 20000 to
     * 39999 it goes into a popup; at 40000 and above nothing happens. A null code returns early,
     * and a non-numeric one is logged. Example: "30001" leads to the popup.
     */
    @Override
    public final void RequestErrorBean(Object errorBean, String tag) {
        if (errorBean instanceof ErrorBean) {
            try {
                String strCode = ((ErrorBean) errorBean).getCode();
                if (strCode == null) return;
                int code = Integer.parseInt(strCode);
                String msg = ((ErrorBean) errorBean).getMsg();
                if (code < 20000) {
                    ToastUtil.showCustomToast(msg);
                } else if (code < 40000) {
                    if (getContext() != null && getActivity() != null) {
                        PopUtils pw = PopUtils.showPopup(getContext(), R.layout.popup_window_layout, getActivity());
                        if (pw.popupWindow == null) return;
                        TextView tvTip = (TextView) pw.findView(R.id.tv_tip);
                        if (tvTip != null) {
                            tvTip.setText(msg);
                        }
                    }
                }
            } catch (NumberFormatException e) {
                AppLog.logError(e);
            }
        }
    }

    /**
     * Handles only the sign request. On code 0 it toasts the server message and requests the task
     * info again through the presenter.
     */
    @Override
    public final void RequestSuccess(Object result, String tag) {
        if (result instanceof PublicBean && "/v2/index/task/sign".equals(tag)) {
            PublicBean infoBean = (PublicBean) result;
            int code = infoBean.getCode();
            Object msg = infoBean.getMsg();
            String text = (msg != null) ? msg.toString() : "";
            if (code == 0) {
                ToastUtil.showCustomToast(text);
                HashMap<String, String> headers = new HashMap<>();
                HashMap param = ParamUtils.putParam(headers, "token", userToken);
                ((HomePresenter) presenter).requestData("/v2/index/task", headers, param, HomeParameterUtils.toJsonBody(param), TaskInfoBean.class);
            }
        }
    }

    /**
     * Downloads url into the app's external files directory, naming the file after the text that
     * follows the last '/'; for example, "a/b/app.apk" gives "app.apk". It blocks on network I/O,
     * so it must run off the main thread, and it posts progress to the main looper. It returns
     * null when external storage is not mounted.
     */
    public final File downloadFile(String url, ProgressDialog progressDialog) throws IOException {
        try {
            // 创建文件目录
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // 创建 URL 对象
                URL fileUrl = new URL(url);
                // 打开连接
                HttpURLConnection conn = (HttpURLConnection) fileUrl.openConnection();
                try {
                    // 设置连接超时时间为5秒
                    conn.setConnectTimeout(5000);
                    // 添加加载应用图标
                    new Handler(Looper.getMainLooper()).post(() -> progressDialog.setIcon(R.mipmap.jianyi_icon));
                    // 获取文件大小
                    int fileSize = conn.getContentLength() / 1024 / 1024;
                    // Sizes are whole megabytes from integer division. A content length of
                    // 5,242,880 bytes gives 5; anything under 1 MB gives 0, and so does an unknown
                    // length of -1.
                    new Handler(Looper.getMainLooper()).post(new ProgressDialogUpdater(progressDialog, fileSize, 0));

                    // 获取文件名
                    String fileName = url.substring(url.lastIndexOf("/") + 1);

                    // 创建文件对象
                    File file = new File(getActivity().getExternalFilesDir(null), fileName);

                    // 创建输出流
                    try (FileOutputStream fos = new FileOutputStream(file)) {

                        // 创建输入流
                        try (BufferedInputStream bis = new BufferedInputStream(conn.getInputStream())) {
                            // Reads 1 KB chunks and, after each chunk, posts the running total in
                            // whole megabytes.
                            byte[] buffer = new byte[1024];
                            int len;
                            int total = 0;
                            while ((len = bis.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                                total += len;
                                // 在主线程中更新进度条
                                int progress = total / 1024 / 1024;
                                new Handler(Looper.getMainLooper()).post(new ProgressDialogUpdater(progressDialog, progress, 1));

                            }
                            // The file is returned from inside both try-with-resources blocks, so
                            // both streams are closed and the connection is disconnected before
                            // the caller receives it.
                            return file;
                        }
                    }
                } finally {
                    // 关闭连接
                    conn.disconnect();
                }
            }
        } catch (IOException e) {
            throw e;
        }
        return null;
    }


    /**
     * 加载数据
     *
     * @param isRefresh 是否刷新 默认否
     */
    public final void loadList(boolean isRefresh) {
        // Marks a request as in flight so onLoadMore won't start another; only the callback of the
        // call held in requestCall clears it again.
        loading = true;
        // Every page request carries the current tab type, page index, seed, the page size of 10
        // and lastId.
        requestCall = RetrofitUtils.getInstance().createService(HomeApi.class).getHomeList(selectedType, page, randomSeed, pageSize, lastId);
        // A one-element array, so the anonymous callback can set the flag; it records that a
        // load-more page came back empty.
        boolean[] isNeedCloseLoading = {false};
        requestCall.enqueue(new Callback<HomeListBean>() {
            // Responses of a call that was replaced by a newer loadList, or cleared in onRefresh,
            // are dropped, leaving loading and the list to the newer call.
            @Override
            public void onResponse(@NonNull Call call, @NonNull retrofit2.Response response) {
                // 如果不是最新调用的请求，则忽略旧请求的返回结果
                if (call != requestCall) {
                    return;
                }
                loading = false;

                //当fragment销毁时 不执行
                if (getActivity() != null && getContext() != null && !getActivity().isFinishing()) {
                    HomeListBean infoBean = (HomeListBean) response.body();
                    if (infoBean == null) {
                        if (page > 0) {
                            page--;
                        }
                        // isRefresh true is the quiet reload from refreshRunnable: it never
                        // finishes the header or footer and shows no toast.
                        if (!isRefresh) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        return;
                    }
                    if (infoBean.getCode() == 0) {
                        List<HomeListBean.DataDTO> dataList = infoBean.getData();
                        if (dataList == null || dataList.isEmpty()) {
                            if (!isRefresh) {
                                isNeedCloseLoading[0] = true;
                            }
                        } else {
                            // Page 0 replaces the whole list; later pages append to it.
                            if (page <= 0) {
                                // 刷新:用 DiffUtil 做增量更新，整表替换
                                lastId = "" + ((HomeListBean.DataDTO) ParamUtils.getFromEnd(dataList, 1)).getId();
                                // lastId comes from the element that ParamUtils.getFromEnd picks from
                                // this page with argument 1. The list is then diffed through
                                // HomeListAdapter.diffCallback rather than reset.
                                DiffUtilHelper.applyDiffUpdate(listAdapter, dataList, HomeListAdapter.diffCallback);
                                // 非刷新时回到顶部，刷新时恢复记录的滚动位置
                                if (!isRefresh && listRecycler != null) {
                                    // A normal load jumps to the top. A quiet reload restores
                                    // scrollPosition when one is stored, then clears it back to
                                    // -1.
                                    listRecycler.scrollToPosition(0);
                                } else if (isRefresh && listRecycler != null && scrollPosition >= 0) {
                                    LinearLayoutManager lm = (LinearLayoutManager) listRecycler.getLayoutManager();
                                    if (lm != null) {
                                        lm.scrollToPositionWithOffset(scrollPosition, 0);
                                    }
                                    scrollPosition = -1;
                                }
                            } else {
                                // 加载更多:本次数据里跟当前列表已存在的 id 重复的自动跳过
                                java.util.Set<Object> existingIds = new java.util.HashSet<>();
                                // Load-more skips items whose id is already shown or repeats
                                // within the page. With shown ids 1, 2, 3 and a page of 3, 4, 4,
                                // 5, only 4 and 5 are appended, since HashSet.add returns false
                                // for the rest.
                                List<HomeListBean.DataDTO> current = listAdapter == null ? null : listAdapter.getData();
                                for (HomeListBean.DataDTO item : (current == null ? java.util.Collections.<HomeListBean.DataDTO>emptyList() : current)) {
                                    if (item != null) existingIds.add(item.getId());
                                }
                                List<HomeListBean.DataDTO> toAppend = new ArrayList<>();
                                for (HomeListBean.DataDTO item : dataList) {
                                    if (item == null) continue;
                                    if (existingIds.add(item.getId())) {
                                        toAppend.add(item);
                                    }
                                }
                                if (!toAppend.isEmpty()) {
                                    listAdapter.addData(toAppend);
                                }
                                // lastId advances even when every item on the page was a
                                // duplicate.
                                lastId = "" + ((HomeListBean.DataDTO) ParamUtils.getFromEnd(dataList, 1)).getId();
                            }

                            if (!isRefresh) {
                                // 加载成功 恢复“还有更多数据”的状态
                                try {
                                    // Clears any no-more-data state left by an earlier empty page.
                                    refreshLayout.setNoMoreData(false);
                                } catch (Exception e) {
                                }
                            }
                        }
                    } else {
                        if (page > 0) {
                            page--;
                        }
                        if (!isRefresh) {
                            Object msg = infoBean.getMsg();
                            ToastUtil.showCustomToast((msg != null) ? msg.toString() : "");
                        }
                    }

                    // Only gesture-driven loads end the header and footer. An empty page ends the
                    // footer in the no-more-data state, with a plain finish as fallback if that
                    // call throws.
                    if (!isRefresh) {
                        refreshLayout.finishRefresh();
                        if (isNeedCloseLoading[0]) {
                            try {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } catch (Exception e) {
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }
            }

            // Failures follow the same newest-call rule. Cancellations stay silent, recognised
            // either as a canceled call or as an IOException whose message contains "Canceled";
            // any other failure shows the network error.
            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                // 如果不是当前正在跟踪的请求，忽略错误
                if (call != requestCall) {
                    return;
                }
                loading = false;
                if (!isRefresh) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                if (page > 0) {
                    page--;
                }
                // 判断是否是取消导致的IOException
                if (t != null && t instanceof IOException) {
                    // 检查Call是否已被取消
                    if (call.isCanceled()) {
                        // 这是取消操作导致的异常，忽略
                        return;
                    }
                    // 检查错误信息是否包含"Canceled"关键字
                    String errorMessage = t.getMessage();
                    if (errorMessage != null && errorMessage.contains("Canceled")) {
                        // 这是取消操作导致的异常，忽略
                        return;
                    }
                }
                // 真正的网络错误才提示用户
                NetInfo.showNetworkError(t.getMessage());
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


    /**
     * Load-more is refused while a request is in flight, and for gender 0 without a border head,
     * which also shows a toast. Each refusal still finishes the footer so it does not keep
     * spinning. Otherwise it advances page and loads with isRefresh false.
     */
    @SuppressLint("CheckResult")
    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (loading) {
            // 当前正在加载数据
            if (this.refreshLayout != null) {
                this.refreshLayout.finishLoadMore();
            }
            return;
        }

        if (gender == 0) {
            //不是会员不允许上拉
            if (!hasBorderHead) {
                if (this.refreshLayout != null) {
                    this.refreshLayout.finishLoadMore();
                }
                if (getContext() != null) {
                    ToastUtil.showCustomToast("会员解锁，不错过每一场温柔邂逅！");
                }
                return;
            }
        }

        // page counts up from 0, so the next response appends instead of replacing because page is
        // above 0.
        page++;
        loadList(false);
    }

    /**
     * Cancels the tracked call and clears requestCall, so the newest-call check ignores that
     * call's late response or cancel failure. loading is cleared so the new request is not
     * blocked.
     */
    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (requestCall != null && !requestCall.isCanceled()) {
            try {
                requestCall.cancel();
            } catch (Exception e) {
                // 捕获并记录异常，但不影响后续逻辑
                AppLog.logError(e);
            }
        }

        // 重置状态
        requestCall = null;
        loading = false;


        // Resets the footer's no-more-data state so load-more works again after the refresh.
        try {
            // 重置状态
            this.refreshLayout.setNoMoreData(false);
        } catch (Exception ignored) {

        }
        // 以下是针对下拉刷新做的特殊处理
        randomSeed = new Random().nextInt(1000);
        // A pull draws a new seed and restarts from page 0 with isRefresh false. When the response
        // arrives, the header is finished and the list scrolls to the top.
        page = 0;
        lastId = "";
        loadList(false);
    }


}
