/*
 * Base class for the app's activities. onCreate marks the window secure, stops ringtone and
 * vibration, and creates the loading dialog. Unless the activity was brought to front, it then
 * runs init. init sets the layout, registers with EventBus and the AppManager stack, binds views,
 * creates the presenter, and calls the subclass hooks initView, initData and presenter in that
 * order. onDestroy removes the activity from EventBus and the stack and detaches the presenter. A
 * click flag shared by startActivityForResult and onResume lets one launch through until the
 * activity resumes again. Helpers give RecyclerViews and refresh layouts the same header, footer
 * and scrolling settings.
 */
package com.aldavio.aldavio_social_app_android.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.aldavio_social_app_android.mvp.contract.MyContract;
import com.aldavio.aldavio_social_app_android.mvp.presenter.MyPresenter;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.MediaUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.ui.util.StatusBarUtil;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.core.base.util.VibrateUtil;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity implements MyContract.IView {
    private Unbinder unbinder;
    protected MiniLoadingDialog mMiniLoadingDialog;
    protected MyPresenter mPresenter;
    protected String USER_TOKEN;
    public static final String ANDROID_NET_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    /**
     * Launch guard: lockClick clears it when a launch starts, and it is set again in onResume or
     * when the launch throws.
     */
    boolean clickable = true;
    /**
     * Paging state for subclasses, starting at page 0 with a limit of 20.
     */
    protected int page = 0, limit = 20;

    protected Boolean isClickable() {
        return clickable;
    }

    protected void lockClick() {
        clickable = false;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //在activity上显示时禁止截图和录屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        //全面换肤
        XUI.initTheme(this);
        //关闭铃声与震动
        MediaUtil.release();
        VibrateUtil.cancelVibrate(this);
        // Created before the brought-to-front check, so it exists even for an instance that
        // finishes at once.
        mMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(this);
        // 通过 FLAG_ACTIVITY_BROUGHT_TO_FRONT 启动时直接关闭本 Activity
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Finishing here skips init, so such an instance never sets a layout, registers with
            // EventBus or joins the AppManager stack.
            finish();
            return;
        }
        init();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void init() {
        // initLayout is called twice, here and below. A result of 0 reaches throw null, which
        // raises a NullPointerException, so every subclass must return a real layout id.
        if (this.initLayout() == 0) {
            throw null;
        } else {
            setContentView(this.initLayout());
            EventBus.getDefault().register(this);
            // Read once per creation, so a token saved later is not seen until the activity is
            // created again.
            USER_TOKEN = SpUtil.getString(this, "user_token", "");
            //activity 加入集合统一管理
            AppManager.getManager().addActivity(this);
            // Binding must follow setContentView, because ButterKnife looks up the annotated views
            // in the content just set.
            unbinder = ButterKnife.bind(this);
            // Created before the hooks below, so initView, initData and presenter can all use
            // mPresenter.
            if (mPresenter == null) {
                mPresenter = new MyPresenter(this);
            }
            this.setStatusColor();
            this.initView();
            this.initData();
            this.presenter();

            //固定屏幕竖向显示
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Applies portrait a second time if the first request did not take.
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

        }
    }

    private void setStatusColor() {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
    }

    protected abstract int initLayout();

    protected abstract void presenter();

    protected abstract void initData();

    protected abstract void initView();


    @Override
    protected void onResume() {
        super.onResume();
        // Re-opens the launch guard each time the activity comes back, for example on return from
        // a screen it started.
        clickable = true;
        // Only the toast side effect matters here; the boolean result is ignored.
        checkNet(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppManager manager = AppManager.getManager();
        // Locks on the manager itself while removing this activity from its shared stack; a null
        // stack is skipped.
        synchronized (manager) {
            if (manager.activityStack != null) {
                manager.activityStack.remove(this);
            }
        }
        ImmersionBar.with(this).destroy();
        if (mPresenter != null) {
            // Detached and then set to null, so later code in this activity sees no presenter.
            mPresenter.detach();
            mPresenter = null;
        }
    }


    /**
     * Returns true only when an active network exists and reports itself available. A missing
     * ConnectivityManager, no active network, or an unavailable one each show a toast and return
     * false.
     */
    public static boolean checkNet(Context context) {
        ConnectivityManager conManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);//获取手机所有连接管理对象
        if (conManager == null) {
            Toast.makeText(context, "异常", Toast.LENGTH_SHORT).show();
        } else {
            conManager.getAllNetworkInfo(); //获取网络连接信息
            NetworkInfo networkInfoMobile = conManager.getActiveNetworkInfo();
            if (networkInfoMobile == null) {
                ToastUtil.showToast("网络未连接");
            } else {
                if (conManager.getActiveNetworkInfo().isAvailable()) {
                    return true;
                } else {
                    ToastUtil.showToast("网络不稳定");
                    return false;
                }
            }
        }
        return false;
    }


    @Override
    public void finish() {
        // super.finish only schedules teardown, so the focused view can still be found afterwards
        // to hide the keyboard.
        super.finish();
        hideKeyBoard();
    }

    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing unless the input method is active and a focused view with a window token
        // exists.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil event) {

    }

    @SuppressLint("ResourceType")
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Plain startActivity calls also reach this method, with requestCode -1, so every launch
        // is guarded. After one launch goes through, further calls are dropped silently until
        // onResume; for example, two quick taps start only one screen.
        if (isClickable()) {
            lockClick();
            try {
                super.startActivityForResult(intent, requestCode, options);
            } catch (RuntimeException e) {
                // Re-opens the guard when the launch fails so the next tap can retry, then
                // rethrows.
                clickable = true;
                throw e;
            }
            // The transition is set after the launch call.
            overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
        }
    }


    /**
     * 初始化RecyclerView
     */
    protected LinearLayoutManager initRecyclerview(RecyclerView recyclerView, boolean isAddLine, SmartRefreshLayout smartRefreshLayout) {
        //智能刷新
        MaterialHeader header = new MaterialHeader(this);
        // The header is styled even when no SmartRefreshLayout is given; in that case it is simply
        // not attached.
        header.setColorSchemeColors(getResources().getColor(R.color.color_commodity_pai));
        header.setShowBezierWave(true);
        header.setPrimaryColors(getResources().getColor(R.color.transparent));//设置主题颜色
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setRefreshHeader(header);
            BallPulseFooter ballPulseFooter = new BallPulseFooter(this);
            ballPulseFooter.setAnimatingColor(getResources().getColor(R.color.color_commodity_pai));//设置加载颜色
            smartRefreshLayout.setRefreshFooter(ballPulseFooter);
        }
        //适配器初始化
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the list moves with an enclosing scroll container.
        // setHasFixedSize assumes that changes to the content do not resize the RecyclerView
        // itself.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        if (isAddLine) {
            recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        return layoutManager;
    }


    /**
     * Grid version of initRecyclerview; column sets how many items share a row, so 3 lays them out
     * three per row. The GridLayoutManager is returned as its LinearLayoutManager supertype.
     */
    protected LinearLayoutManager initGirdRecyclerview(RecyclerView recyclerView, int column, boolean isAddLine, SmartRefreshLayout smartRefreshLayout) {
        //智能刷新
        MaterialHeader header = new MaterialHeader(this);
        header.setColorSchemeColors(getResources().getColor(R.color.color_commodity_pai));
        header.setShowBezierWave(true);
        header.setPrimaryColors(getResources().getColor(R.color.transparent));//设置主题颜色
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setRefreshHeader(header);
            BallPulseFooter ballPulseFooter = new BallPulseFooter(this);
            ballPulseFooter.setAnimatingColor(getResources().getColor(R.color.color_commodity_pai));//设置加载颜色
            smartRefreshLayout.setRefreshFooter(ballPulseFooter);
        }
        //适配器初始化
        GridLayoutManager layoutManager = new GridLayoutManager(this, column);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        if (isAddLine) {
            recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        return layoutManager;
    }

    /**
     * No refresh header or footer here, only a horizontal, non-reversed list.
     */
    protected LinearLayoutManager baseInitHorizontalRecyclerview(RecyclerView recyclerView) {
        //适配器初始化
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        return layoutManager;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus change, whether focus is gained or lost.
        super.onWindowFocusChanged(hasFocus);
        //将窗口背景设为白色
        getWindow().setBackgroundDrawable(new ColorDrawable(0xffffffff));
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is handed to AppManager.finishActivity and consumed. Other keys, and a back
                // event that is not ACTION_UP, fall through to super.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    AppManager.getManager().finishActivity(this);
                    return true;
                }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }


}
