/*
 * Message tab container: a TabLayout over a ViewPager2 holding the conversation list and the
 * contact list, plus a banner shown while the app's notifications are disabled. onPreInit binds
 * the views, initView builds the two pages and their styled custom tabs, and onResume re-checks
 * notification permission each time the fragment returns. Pages change only through tab selection,
 * handled by TabSelectListener, because swiping is turned off. The fragment also relays one
 * EventBus event.
 */
package com.aldavio.feature.chat.ui.fragment;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.ui.util.SharedClickListener;
import com.aldavio.feature.chat.R;
import com.aldavio.feature.chat.adapter.FragmentAdapter;
import com.aldavio.feature.chat.base.ChatBaseFragment;
import com.aldavio.feature.chat.ui.fragment.message.ContractListFragment;
import com.aldavio.feature.chat.ui.fragment.message.MessageListFragment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends ChatBaseFragment {
    /**
     * Used only for the tab count in initView. The visible labels are set on each tab's custom
     * view, where the second reads "好友" rather than "联系".
     */
    public final ArrayList<String> tabTitles = new ArrayList<>();

    public TabLayout tabLayout;

    public ViewPager2 viewPager;

    public static final int DEFAULT_TAB = 0;
    public LinearLayout permissionTipLayout;

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        event.getMsg();
        switch (event.getMsg()) {
            case "refresh_message_fragment":
                if (getActivity() != null && !getActivity().isFinishing()) {
                    EventBus.getDefault().post(new BaseEvent("refresh_message_list_push"));
                }
                break;
        }
    }


    @Override
    public final void loadData() {

    }

    @Override
    public final int getPrimaryColorRes() {
        return R.color.white;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_message;
    }

    @Override
    public final void initData() {

    }

    /**
     * 查找控件并设置点击事件
     */
    @Override
    public final void onPreInit() {

        // tabLayout, viewPager and permissionTipLayout are assigned only here, so initView and
        // onResume depend on this having run on a created view. With no view, the fields stay
        // null.
        View root = getView();
        if (null == root) {
            return;
        }
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
        permissionTipLayout = root.findViewById(R.id.permission_tip_layout);
        TextView openSetting = root.findViewById(R.id.open_set);
        openSetting.setOnClickListener(new SharedClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (null == getActivity()) {
            return;
        }
        // Starts as true, so the banner stays hidden when a service is missing or the reflection
        // below fails.
        boolean hasPermission = true;
        if (getActivity() != null) {
            // From Android O, the public areNotificationsEnabled answers directly. Older versions
            // call AppOpsManager.checkOpNoThrow with the OP_POST_NOTIFICATION op through
            // reflection, passing the app's uid and package name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager mNm = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                if (mNm != null) {
                    hasPermission = mNm.areNotificationsEnabled();
                }
            } else {
                AppOpsManager appOps = (AppOpsManager) getActivity()
                        .getSystemService(Context.APP_OPS_SERVICE);
                if (appOps != null) {
                    ApplicationInfo appInfo = getActivity().getApplicationInfo();
                    if (appInfo != null) {
                        String pkg = getActivity().getApplicationContext().getPackageName();
                        int uid = appInfo.uid;
                        Class<?> appOpsClazz;
                        try {
                            appOpsClazz = Class.forName(AppOpsManager.class.getName());
                            Method checkOpNoThrowMethod = appOpsClazz.getMethod("checkOpNoThrow", Integer.TYPE,
                                    Integer.TYPE, String.class);
                            Field opPostNotificationValue = appOpsClazz.getDeclaredField("OP_POST_NOTIFICATION");
                            int value = opPostNotificationValue.getInt(null);
                            Object result = checkOpNoThrowMethod.invoke(appOps, value, uid, pkg);
                            int code = (Integer) result;
                            // Any mode other than MODE_ALLOWED, such as ignored or default, counts
                            // as disabled.
                            if (code != AppOpsManager.MODE_ALLOWED) {
                                hasPermission = false;
                            }
                        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException |
                                 InvocationTargetException | IllegalAccessException e) {
                            AppLog.log(e);
                        }
                    }
                }
            }
        }
        if (!hasPermission) {
            permissionTipLayout.setVisibility(View.VISIBLE);
        } else {
            permissionTipLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public final void initView() {
        tabTitles.add("消息");
        tabTitles.add("联系");
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new MessageListFragment());
        fragmentList.add(new ContractListFragment());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(this);
        fragmentAdapter.fragments = fragmentList;


        // 设置缓存页面数量
        viewPager.setOffscreenPageLimit(2);

        viewPager.setAdapter(fragmentAdapter);
        // Swiping is off, so tab taps handled in TabSelectListener are the only way to switch
        // pages.
        viewPager.setUserInputEnabled(false);
        // The mediator creates one tab per page. Its strategy leaves the tabs untitled, because
        // the labels come from the custom views set below.
        new TabLayoutMediator(tabLayout, viewPager, new EmptyTabConfigurationStrategy()).attach();


        // Opens on the message list without animation.
        viewPager.setCurrentItem(DEFAULT_TAB, false);
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // The initial styles match TabSelectListener: the selected first tab is black at
                // 18sp, and the second is grey (#999999) at 16sp.
                tab.setCustomView(R.layout.layout_tab_item);
                TextView tabTextView = tab.getCustomView().findViewById(R.id.tv_bottom_tab_title);
                if (tabTextView != null) {
                    switch (i) {
                        case 0:
                            tabTextView.setTextColor(Color.BLACK);
                            tabTextView.setTextSize(18);
                            tabTextView.setText("消息");
                            break;
                        case 1:
                            tabTextView.setText("好友");
                            tabTextView.setTextSize(16);
                            tabTextView.setTextColor(Color.parseColor("#999999"));
                            break;
                    }
                }
            }
        }
        tabLayout.setOnTabSelectedListener(new TabSelectListener(this));

    }

    public final void onLazyLoad() {

    }

    @Override
    public final void RequestError(String paramString, String requestUrl) {

    }

    @Override
    public final void RequestErrorBean(Object obj, String requestUrl) {

    }

    @Override
    public final void RequestSuccess(Object obj, String requestUrl) {

    }
}
