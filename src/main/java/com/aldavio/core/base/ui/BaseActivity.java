/*
 * Runs every screen through a fixed onCreate: a restored non-guide page or a launch that only
 * brought a task forward is turned away, then the window is marked secure and the subclass layout
 * is inflated. Setup continues by reading the saved user token, pushing the activity onto the
 * AppManager stack, creating the presenter and making the status bar transparent with dark icons.
 * Only then do initView, initData and presenter() run, in that order, before portrait is locked.
 * The clickable flag is cleared by startActivityForResult and set again in onResume. onDestroy
 * takes the activity off the AppManager stack, cancels the dialog and detaches the presenter.
 */
package com.aldavio.core.base.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.MediaUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.base.util.VibrateUtil;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity基类
 * 提供MVP架构集成、EventBus、沉浸式状态栏等基础功能
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    private static final String TAG = "BaseActivity";
    /**
     * Typed as P but filled from createPresenter through an unchecked cast; null when the subclass
     * needs no presenter, and cleared in onDestroy.
     */
    protected P mPresenter;
    /**
     * Both dialog fields point at the same instance from createLoadingDialog; only this one is
     * cancelled and nulled in onDestroy.
     */
    protected ILoadingDialog mLoadingDialog;
    protected ILoadingDialog mMiniLoadingDialog;
    /**
     * Read once in onCreate from SpUtil under the "user_token" key, defaulting to an empty string;
     * a token saved later is not seen here until the activity is created again.
     */
    protected String USER_TOKEN;
    /**
     * Package-private click gate: cleared by startActivityForResult and set back to true in every
     * onResume, so a second launch before the next resume is dropped.
     */
    boolean clickable = true;
    protected int page = 0;
    protected int limit = 20;

    /**
     * Static, so one checker registered through setGlobalUpdateChecker serves every activity in
     * the process; null turns the check in onResume off.
     */
    private static IGlobalUpdateChecker sUpdateChecker;

    public static void setGlobalUpdateChecker(IGlobalUpdateChecker checker) {
        sUpdateChecker = checker;
    }


    /**
     * 子类Activity的布局id资源
     * @return Activity布局id的资源
     */
    public abstract int initLayout();

    /**
     * presenter中的operation
     */
    public abstract void presenter();

    /**
     * 创建 Presenter
     *
     * @return Presenter 实例，不需要则返回 null
     */
    public abstract BasePresenter createPresenter();

    /**
     * 初始化视图
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 创建加载对话框（必须由子类实现）
     */
    public abstract ILoadingDialog createLoadingDialog();

    /**
     * 获取进入动画资源ID（必须由子类实现）
     */
    public abstract int getEnterAnimRes();

    /**
     * 获取退出动画资源ID（必须由子类实现）
     */
    public abstract int getExitAnimRes();

    /**
     * 获取 PrimaryColor 资源ID（必须由子类实现，用于 SmartRefreshLayout 颜色）
     */
    public abstract int getPrimaryColorRes();

    /**
     * 获取 TransparentColor 资源ID（必须由子类实现）
     */
    public abstract int getTransparentColorRes();

    /**
     * 判断当前页面是否为启动/欢迎页（必须由子类实现）
     * 返回 false 时，若页面由系统恢复重建（savedInstanceState 不为 null），
     * 基类将跳转到引导页或主页，不再继续初始化当前页面。
     */
    public abstract boolean isGuidePage();

    /**
     * 跳转到引导页或主页（必须由子类实现）
     */
    public abstract void navigateToGuideOrMain();

    /**
     * Activity创建初始化（便捷重写）
     * 子类在设置布局前的预处理。
     * 不需要预处理时可不重写。
     */
    public void onPreInit() {
    }

    /**
     * Activity创建初始化（模板方法）
     *
     * 拦截逻辑：
     *   savedInstanceState 不为 null 且 isGuidePage() 返回 false 时，
     *   调用 navigateToGuideOrMain() 并终止后续初始化。
     *
     * 流程：
     *   1. 媒体播放/振动释放 + 初始化 Loading 对话框
     *   2. 防截屏 → onPreInit() → 布局 → EventBus → Token → 入栈 → Presenter
     *   3. 沉浸式状态栏 + 状态栏文字/图标颜色
     *   4. initView() + initData() + presenter()
     *   5. 锁定竖屏
     */
    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // super.onCreate must run before either early return below, because the framework throws
        // if an activity skips it.
        super.onCreate(savedInstanceState);

        long t0 = System.currentTimeMillis();

        // ========== 0. 进程重启拦截 ==========
        if (savedInstanceState != null && !isGuidePage()) {
            // A non-null bundle on a non-guide page means the system is recreating this screen;
            // the subclass redirects, and the return skips layout, the event-bus call, the stack
            // push and presenter creation, so those fields stay unset.
            navigateToGuideOrMain();
            return;
        }

        // ========== 1. 媒体播放/振动释放 ==========
        long t2 = System.currentTimeMillis();
        // Runs on every screen creation, so media and vibration state held by MediaUtil and
        // VibrateUtil is reset whenever a new activity opens.
        MediaUtil.release();
        VibrateUtil.cancelVibrate(this);
        // The dialog is built before the duplicate check below, so a finished duplicate still
        // creates one; onDestroy later cancels it through mLoadingDialog.
        mMiniLoadingDialog = mLoadingDialog = createLoadingDialog();
        long t3 = System.currentTimeMillis();

        // ========== 3. FLAG_ACTIVITY_BROUGHT_TO_FRONT 检查 ==========
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // 重复的Activity，直接结束
            finish();
            // Returning after finish() skips all remaining setup, including the stack push, so the
            // duplicate never enters AppManager and no layout is inflated.
            return;
        }
        long t4 = System.currentTimeMillis();

        // ========== 5. 防截屏 + 子类预处理 + 布局 ==========
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // FLAG_SECURE, set just above for every subclass, blanks screenshots and screen recordings
        // of this window; onPreInit runs before setContentView, the last point where window
        // features can still be requested.
        onPreInit();

        int layoutId = initLayout();
        // Zero is never a valid resource ID, so an unset layout fails here with a clear message
        // instead of deeper inside setContentView.
        if (layoutId == 0) {
            throw new IllegalStateException("initLayout() must return a valid layout resource ID");
        }
        setContentView(layoutId);
        long t5 = System.currentTimeMillis();

        // ========== 6. EventBus ==========
        EventBus.getDefault().register(this);

        // ========== 7. Token + Activity 入栈 + Presenter ==========
        USER_TOKEN = SpUtil.getString(this, "user_token", "");
        AppManager appManager = AppManager.getInstance();
        // Locking the AppManager singleton keeps the lazy stack creation and the add together as
        // one step; every activity that gets this far is pushed in creation order.
        synchronized (appManager) {
            if (appManager.activityStack == null) {
                appManager.activityStack = new Stack<>();
            }
            appManager.activityStack.add(this);
        }
        long t7 = System.currentTimeMillis();

        // Type erasure means this cast is not checked here; a presenter of the wrong class fails
        // later, at the first place mPresenter is used as P.
        mPresenter = (P) createPresenter();
        long t8 = System.currentTimeMillis();

        // ========== 8. 状态栏样式 ==========
        // 沉浸式状态栏
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Content is laid out behind the status bar, so together with the transparent color
            // below, layouts start at the very top of the screen.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            // Without this flag the window does not paint the status bar background itself, and
            // the transparent color set next would have no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // 状态栏深色文字/图标：依次尝试 MIUI、Flyme，最后使用原生 API
        int sdk = Build.VERSION.SDK_INT;
        // Becomes true once a vendor path succeeds; MIUI is tried first, Flyme only if MIUI
        // failed, and the stock API only if both failed.
        boolean handledByManufacturer = false;
        Window barWindow = getWindow();
        if (barWindow != null) {
            // MIUI：setExtraFlags 反射
            Class<?> clazz = barWindow.getClass();
            try {
                // On devices without this class the lookup throws, and the catch leaves
                // handledByManufacturer false, so the whole MIUI step is optional.
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(barWindow, darkModeFlag, darkModeFlag);
                handledByManufacturer = true;
            } catch (Exception ignored) {}
            // On API 23 and above the stock light-status flag is applied as well; this call
            // replaces the whole visibility value, so LAYOUT_STABLE from the immersive step is no
            // longer set while LAYOUT_FULLSCREEN is kept.
            if (handledByManufacturer && sdk >= 23) {
                try {
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } catch (Exception ignored) {}
            }
        }
        if (!handledByManufacturer) {
            Window meizuWindow = getWindow();
            if (meizuWindow != null) {
                // Flyme：meizuFlags 反射
                try {
                    WindowManager.LayoutParams params = meizuWindow.getAttributes();
                    Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                    darkFlag.setAccessible(true);
                    meizuField.setAccessible(true);
                    // ORs the dark-icon bit into the existing meizuFlags value so other bits
                    // survive, then setAttributes pushes the changed params back to the window.
                    meizuField.setInt(params, darkFlag.getInt(null) | meizuField.getInt(params));
                    meizuWindow.setAttributes(params);
                    handledByManufacturer = true;
                } catch (Exception ignored) {}
            }
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices without
            // either vendor hook keep the default status bar icons.
            if (!handledByManufacturer && Build.VERSION.SDK_INT >= 23) {
                // 原生 Android（及其他）
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        long t9 = System.currentTimeMillis();

        // ========== 9. 业务初始化 ==========
        initView();
        long t10 = System.currentTimeMillis();
        initData();
        long t11 = System.currentTimeMillis();
        presenter();
        long t12 = System.currentTimeMillis();

        // ========== 10. 屏幕方向 ==========
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        long t13 = System.currentTimeMillis();
        long t14 = System.currentTimeMillis();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the click gate closed by startActivityForResult, so one launch is allowed per
        // resume.
        clickable = true;
        // Connectivity is rechecked each time the screen returns; the result is ignored, and only
        // the toast it may show reaches the user.
        checkNet(this);
        // Guide pages are excluded, and a null checker skips the update check entirely.
        if (sUpdateChecker != null && !isGuidePage()) {
            sUpdateChecker.checkUpdate();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void setupHasFixedSize(RecyclerView recyclerView) {
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        // Fixed size is claimed for any height but WRAP_CONTENT: MATCH_PARENT or 300px gives true,
        // while WRAP_CONTENT or missing params gives false, since a wrap-content list must
        // re-measure when its items change.
        boolean hasFixedHeight = params != null &&
                params.height != ViewGroup.LayoutParams.WRAP_CONTENT;
        recyclerView.setHasFixedSize(hasFixedHeight);
    }

    /**
     * Final and null-safe; header and footer colors come from getPrimaryColorRes and
     * getTransparentColorRes, which the subclass must back with valid color resources.
     */
    public final void setupRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        if (smartRefreshLayout != null) {
            // 设置下拉刷新Header
            MaterialHeader header = new MaterialHeader(this);
            header.setColorSchemeColors(ContextCompat.getColor(this, getPrimaryColorRes()));
            header.setShowBezierWave(true);
            header.setPrimaryColors(ContextCompat.getColor(this, getTransparentColorRes()));
            smartRefreshLayout.setRefreshHeader(header);
            BallPulseFooter ballPulseFooter = new BallPulseFooter(this);
            ballPulseFooter.setAnimatingColor(ContextCompat.getColor(this, getPrimaryColorRes()));
            smartRefreshLayout.setRefreshFooter(ballPulseFooter);
        }
    }

    /**
     * Vertical list setup: refresh header and footer, a linear manager, nested scrolling off and
     * fixed size decided by setupHasFixedSize; the returned manager is the one attached.
     */
    public LinearLayoutManager initRecyclerview(RecyclerView recyclerView, boolean isDivider, SmartRefreshLayout smartRefreshLayout) {
        setupRefreshLayout(smartRefreshLayout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        setupHasFixedSize(recyclerView);
        recyclerView.setFocusable(false);
        // Stable IDs are requested only for an adapter already set on the view; an adapter set
        // after this call keeps its own setting.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().setHasStableIds(true);
        }
        if (isDivider) {
            DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            recyclerView.addItemDecoration(decoration);
        }
        return layoutManager;
    }

    /**
     * Horizontal variant with no refresh layout or divider; fixed size is always claimed here,
     * whatever the layout params say.
     */
    public LinearLayoutManager baseInitHorizontalRecyclerview(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().setHasStableIds(true);
        }
        return layoutManager;
    }

    /**
     * Same steps as initRecyclerview but with a grid of girdNum spans; for example, girdNum 3 puts
     * three items in each row of a vertical grid.
     */
    public GridLayoutManager initGirdRecyclerview(RecyclerView recyclerView, int girdNum, boolean isDivider, SmartRefreshLayout smartRefreshLayout) {
        setupRefreshLayout(smartRefreshLayout);
        GridLayoutManager layoutManager = new GridLayoutManager(this, girdNum);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        setupHasFixedSize(recyclerView);
        recyclerView.setFocusable(false);
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().setHasStableIds(true);
        }
        if (isDivider) {
            DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            recyclerView.addItemDecoration(decoration);
        }
        return layoutManager;
    }

    /**
     * Static so any context can use it; returns true only when an active network exists and
     * reports available, while a null context returns false without any toast.
     */
    public static boolean checkNet(Context mActivityContext) {
        if (mActivityContext == null) {
            return false;
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) mActivityContext.getSystemService(CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                // A missing ConnectivityManager is reported through the passed context directly
                // rather than through ToastUtil.
                Toast.makeText(mActivityContext, "异常", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo == null) {
                    ToastUtil.show("网络未连接");
                    return false;
                } else {
                    if (activeNetworkInfo.isAvailable()) {
                        return true;
                    } else {
                        ToastUtil.show("网络不稳定");
                        return false;
                    }
                }

            }

        }
    }


    @Override
    public void onDestroy() {
        // The dialog and presenter are released after super.onDestroy, so a presenter callback
        // that arrives after this point finds a null view field.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppManager appManager = AppManager.getInstance();
        synchronized (appManager) {
            if (appManager.activityStack != null) {
                appManager.activityStack.remove(this);
            }
        }
        if (mLoadingDialog != null) {
            // The dialog is cancelled rather than dismissed; mMiniLoadingDialog still points at
            // the same object after this line.
            mLoadingDialog.cancel();
            mLoadingDialog = null;
        }
        if (mPresenter != null) {
            // Clearing the presenter's view field drops its reference to this activity before the
            // presenter itself is released.
            mPresenter.view = null;
            mPresenter = null;
        }
    }

    public void lockClick() {
        clickable = false;
    }

    /**
     * Returns a boxed Boolean wrapping the primitive field, so the result is never null.
     */
    public Boolean isClickable() {
        return clickable;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // While the gate is closed the request is dropped without notice; the first call closes it
        // until the next onResume (a launch that throws reopens it), which stops double-tap
        // launches, and the transition pair, set after the launch, comes from the subclass's
        // animation resources.
        if (isClickable()) {
            lockClick();
            try {
                super.startActivityForResult(intent, requestCode, options);
            } catch (RuntimeException e) {
                clickable = true;
                throw e;
            }
            overridePendingTransition(getEnterAnimRes(), getExitAnimRes());
        }
    }

    public void hideKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Each guard avoids a null dereference when nothing has focus or the focused view has no
        // window; HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED.
        if (inputMethodManager != null && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The keyboard is hidden after super.finish, while the window and its focused view still
        // exist, so the token lookup in hideKeyBoard can still succeed.
        hideKeyBoard();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
            // Back is handled on key-up only and routed through AppManager.finishActivity;
            // returning true stops the default back handling for this event.
            AppManager.getInstance().finishActivity(this);
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * 处理 EventBus 事件
     * 子类重写以处理特定事件类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        // 默认空实现，子类按需重写
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

}
