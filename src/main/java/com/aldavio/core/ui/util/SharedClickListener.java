/*
 * Click listener shared by several screens, told apart by tag:
 * 0 ShareHandler's cancel icon closes the share dialog;
 * 1 MessageFragment's open_set opens the system notification settings of the app;
 * 2 MyFragment's entries open the screen each one names (lists, wallet, VIP, settings, ...);
 * 3-7 the back buttons of the room lists and TrendRecordActivity go to the host's onViewClick;
 * 8 SquareFragment's icons open the post records, the release screen or the task centre.
 */
package com.aldavio.core.ui.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.aldavio_social_app_android.ui.activity.square.ReleaseTrendsActivity;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.R;
import com.aldavio.feature.chat.ui.fragment.MessageFragment;
import com.aldavio.feature.profile.ui.fragment.MyFragment;
import com.aldavio.feature.room.ui.RoomBlackListActivity;
import com.aldavio.feature.room.ui.RoomManagerListActivity;
import com.aldavio.feature.room.ui.RoomMuteActivity;
import com.aldavio.feature.room.ui.RoomVisitListActivity;
import com.aldavio.feature.square.ui.TrendRecordActivity;
import com.aldavio.feature.square.ui.fragment.SquareFragment;

/**
 * host must match tag (ShareHandler for 0, MessageFragment for 1, and so on); a mismatch fails
 * with ClassCastException at the cast in onClick.
 */
public final class SharedClickListener implements View.OnClickListener {
    public final Object host;
    public final int tag;

    public SharedClickListener(Object host, int tag) {
        this.host = host;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        // Tags outside 0-8 match no case, so the click does nothing.
        switch (tag) {
            case 0:
                ((ShareHandler) host).dismissDialog();
                break;
            case 1:
                // getActivity is null once the fragment is detached; openNotificationSettings then
                // returns without starting anything.
                openNotificationSettings(((MessageFragment) host).getActivity());
                break;
            case 2:
                onMyFragmentClick((MyFragment) host, view);
                break;
            case 3:
                ((RoomBlackListActivity) host).onViewClick(view);
                break;
            case 4:
                ((RoomManagerListActivity) host).onViewClick(view);
                break;
            case 5:
                ((RoomMuteActivity) host).onViewClick(view);
                break;
            case 6:
                ((RoomVisitListActivity) host).onViewClick(view);
                break;
            case 7:
                ((TrendRecordActivity) host).onViewClick(view);
                break;
            case 8:
                onSquareFragmentClick((SquareFragment) host, view);
                break;
        }
    }

    public static void openNotificationSettings(Activity activity) {
        if (activity == null) return;
        Intent intent;
        // From API 26 the per-app notification screen takes the package as EXTRA_APP_PACKAGE;
        // older versions fall back to the app details screen, which takes a "package:" URI
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Uri.fromParts builds the URI "package:" followed by the package name, with no
            // fragment.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    public static void onMyFragmentClick(MyFragment fragment, View view) {
        Activity activity = fragment.getActivity();
        // Returns when the fragment is not attached, so no route is opened without an activity.
        if (activity == null) return;
        // Ids are checked in order in an if/else chain; a view whose id matches none of them does
        // nothing.
        int id = view.getId();
        if (id == R.id.tv_user_id) {
            // 复制用户ID
            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the text the view currently shows, so tv_user_id must be a TextView; the clip
            // gets no label.
            cmb.setPrimaryClip(ClipData.newPlainText(null, ((TextView) view).getText().toString()));
            ToastUtil.showCustomToast("已复制到粘贴板");
        } else if (id == R.id.tv_visited_man_container) { //谁看过我
            ARouter.getInstance().build("/my/who_see_me").navigation(activity);
        } else if (id == R.id.ll_my_visit_container) { //我看过谁
            ARouter.getInstance().build("/my/me_see_who").navigation(activity);
        } else if (id == R.id.tv_my_friend_container) { // 1 好友, 2 关注, 3 粉丝
            // The friend, follow and fans containers all open /my/fans and differ only in the int
            // extra "type".
            ARouter.getInstance().build("/my/fans").withInt("type", 1).navigation(activity);
        } else if (id == R.id.tv_my_focus_container) {
            ARouter.getInstance().build("/my/fans").withInt("type", 2).navigation(activity);
        } else if (id == R.id.tv_my_fans_container) {
            ARouter.getInstance().build("/my/fans").withInt("type", 3).navigation(activity);
        } else if (id == R.id.ll_setting) { //设置
            ARouter.getInstance().build("/setting/setting").navigation(activity);
        } else if (id == R.id.ll_my_diamond) { //我的余额
            ARouter.getInstance().build("/my/balance_home").navigation(activity);
        } else if (id == R.id.ll_my_gold) { //收益
            ARouter.getInstance().build("/my/income").navigation(activity);
        } else if (id == R.id.mv_my_apprentice || id == R.id.invite_lay) { //邀请好友 (invite_lay)
            Bundle bundle = new Bundle();
            bundle.putString("title", "邀请好友");
            // The stored user_token, or "" when none is saved, goes into the query string, and the
            // URL ends with an h5InviteFriend parameter that has an empty value.
            bundle.putString("web_view_url", "https://img.social-app.example/social/h5/const/h5InviteFriend.html?token="
                    + SpUtil.getString(activity, "user_token", "") + "&h5InviteFriend=");
            ARouter.getInstance().build("/common/webview").with(bundle).navigation(activity);
        } else if (id == R.id.rl_vip_center) { // "我的女神" 或 "会员中心"
            // isFemale decides which of the two VIP routes opens.
            ARouter.getInstance().build(fragment.isFemale ? "/my/vip_goddess" : "/my/vip_center").navigation(activity);
        } else if (id == R.id.ll_my_feedback) {
            ARouter.getInstance().build("/setting/feedback").navigation(activity);
        } else if (id == R.id.tv_edit) { // 个人主页
            // type is passed as the string "2", not an int, and userCode is the saved user_id, or
            // "" when none is saved.
            ARouter.getInstance().build("/my/home_page").withString("type", "2")
                    .withString("userCode", SpUtil.getString(activity, "user_id", "")).navigation(activity);
        } else if (id == R.id.gift_lay) { //我的礼物
            ARouter.getInstance().build("/my/receive_gift").navigation(activity);
        }
    }

    public static void onSquareFragmentClick(SquareFragment fragment, View view) {
        Activity activity = fragment.getActivity();
        if (activity == null) return;
        int id = view.getId();
        if (id == R.id.remind) { // remind: 动态记录
            ARouter.getInstance().build("/square/trend_record").navigation(activity);
        } else if (id == R.id.floating_button) { // floating_button: 发布动态
            // Unlike the other two icons, the release screen opens by class through IntentUtil
            // rather than through an ARouter path.
            IntentUtil.openActivity(activity, ReleaseTrendsActivity.class);
        } else if (id == R.id.floating_task) { // floating_task: 任务中心
            ARouter.getInstance().build("/home/task").navigation(activity);
        }
    }
}
