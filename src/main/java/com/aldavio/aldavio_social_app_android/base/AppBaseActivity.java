/*
 * Binds the shared activity base to this app: it supplies animation, color and loading-dialog
 * resources, creates a MyPresenter with the activity as its view, and detaches that presenter on
 * destroy. XUI theming is applied in onPreInit and again when the loading dialog is built, so the
 * dialog and its mini variant use themed widgets. Each resume outside the guide and login screens
 * runs a global update check, and navigateToGuideOrMain replaces the whole task with the guide
 * screen.
 */
package com.aldavio.aldavio_social_app_android.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.ui.BaseActivity;
import com.aldavio.core.base.ui.ILoadingDialog;
import com.aldavio.aldavio_social_app_android.mvp.contract.MyContract;
import com.aldavio.aldavio_social_app_android.mvp.presenter.MyPresenter;
import com.aldavio.aldavio_social_app_android.ui.activity.login.GuideActivity;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.WidgetUtils;

public abstract class AppBaseActivity extends BaseActivity<MyPresenter> implements MyContract.IView {

    @Override
    public int getTransparentColorRes() {
        return android.R.color.transparent;
    }

    @Override
    public int getEnterAnimRes() {
        return R.anim.anim_in;
    }

    @Override
    public int getExitAnimRes() {
        return R.anim.anim_out;
    }

    @Override
    public ILoadingDialog createLoadingDialog() {
        // Themes the activity before the adapter is built, so any XUI widgets the adapter creates
        // from this context pick up the theme.
        XUI.initTheme(this);
        return new XuiLoadingDialogAdapter(this);
    }

    @Override
    public boolean isGuidePage() {
        // Subclasses of GuideActivity also count as the guide page, since this is an instanceof
        // test.
        return this instanceof GuideActivity;
    }

    /**
     * 跳转到引导页，清任务栈
     */
    @Override
    public void navigateToGuideOrMain() {
        Intent guideIntent = new Intent(this, GuideActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the current task, so pressing back on
        // the guide screen cannot return here; NO_ANIMATION suppresses the transition.
        guideIntent.addFlags(
                android.content.Intent.FLAG_ACTIVITY_NEW_TASK
                        | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        guideIntent.addFlags(android.content.Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(guideIntent);
        finish();
    }

    /**
     * 获取通用小 loading 弹窗，基于 XUI 封装，首次获取时创建
     *
     * @return 可展示/隐藏的小 loading Dialog
     */
    public Dialog getMiniLoadingDialog() {
        // Creates the XUI mini dialog on the first call and caches it in the adapter, so later
        // calls return the same instance. If the adapter has no context, the result stays null,
        // and any other loading-dialog type also yields null.
        if (mLoadingDialog instanceof XuiLoadingDialogAdapter) {
            XuiLoadingDialogAdapter adapter = (XuiLoadingDialogAdapter) mLoadingDialog;
            if (adapter.dialog == null) {
                Context context = adapter.context;
                if (context != null) {
                    adapter.dialog = WidgetUtils.getMiniLoadingDialog(context);
                }
            }
            return adapter.dialog;
        }
        // 极特殊兜底（正常不会走到这里）
        return null;
    }

    @Override
    public void onPreInit() {
        XUI.initTheme(this);
    }

    @Override
    public int getPrimaryColorRes() {
        return R.color.color_commodity_pai;
    }

    @Override
    public MyPresenter createPresenter() {
        return new MyPresenter(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEvent(EventUtil event) {
    }

    @Override
    public void onDestroy() {
        // Clears the presenter's model and view references before super.onDestroy, so the
        // presenter no longer holds this activity after it is gone.
        if (mPresenter != null) {
            MyPresenter presenter = mPresenter;
            if (presenter.model != null) {
                presenter.model = null;
            }
            presenter.view = null;
            mPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!(this instanceof com.aldavio.aldavio_social_app_android.ui.activity.login.GuideActivity) && 
            !((Object) this instanceof com.aldavio.feature.login.ui.LoginActivity)) {
            // 检查更新
            com.aldavio.aldavio_social_app_android.base.BaseApplication.checkUpdateGlobal(this);
        }
    }
}
