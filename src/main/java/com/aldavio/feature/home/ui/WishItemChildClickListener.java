/*
 * Handles taps on child views inside a wish row. The avatar frame opens that user's home page
 * through ARouter, and the bless button sends a bless request whose reply goes to
 * WishBlessCallback. The delete button opens a centre dialog. The light button opens a bottom
 * dialog filled with the row's avatar, nickname, type and the current lightMoney.
 * Every row action first stores the row index in activity.clickedPosition; the reply callbacks
 * find their row by the wish id instead. Taps on any other child view do nothing.
 */
package com.aldavio.feature.home.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.aldavio_social_app_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.feature.home.api.HomeApi;
import com.aldavio.feature.home.bean.WishLightBean;

import app.ParamUtils;
import retrofit2.Call;

    /**
     * Holds the activity directly and changes state only through its public fields.
     */
    class WishItemChildClickListener implements OnItemChildClickListener {
        public final WishListActivity activity;

        public WishItemChildClickListener(WishListActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
            WishListActivity activity = this.activity;
            // A tap whose index is outside the adapter's current data is ignored, for example one
            // delivered after the list shrank.
            if (activity.adapter.getData() != null) {
                if (i < activity.adapter.getData().size()) {
                    //进入用户主页
                    if (view.getId() == R.id.iv_head) {
                        // The bundle carries type as the string "2" together with the row's
                        // userCode for the /my/home_page route.
                        Bundle bundle = ParamUtils.createBundle("type", "2");
                        bundle.putString("userCode", activity.adapter.getData().get(i).getUserCode());
                        ARouter.getInstance().build("/my/home_page").with(bundle).navigation();
                        return;
                    }
                    if (view.getId() != R.id.tv_open) {//点亮以外的点击
                        if (view.getId() == R.id.iv_send_wish) {//祝福
                            // Stored before the request; WishBlessCallback finds the row to update
                            // by the wish id.
                            activity.clickedPosition = i;
                            // The request is identified only by the row's wish id.
                            int id = activity.adapter.getData().get(i).getId();
                            Call<WishLightBean> blessCall = RetrofitUtils.getInstance().createService(HomeApi.class).blessWish(id);
                            // Registered so that onDestroy cancels it if the activity goes away
                            // before the reply.
                            activity.calls.add(blessCall);
                            blessCall.enqueue(new WishBlessCallback(activity, id));
                            return;
                        }
                        if (view.getId() == R.id.delete) {//删除
                            // Stored as well for the delete flow, although the dialog listener
                            // below also receives i directly.
                            activity.clickedPosition = i;
                            View deleteDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_wish_item, null);
                            Dialog deleteDialog = DialogUtils.showCenterDialog(deleteDialogView, activity);
                            deleteDialog.show();
                            TextView deleteButton = (TextView) deleteDialogView.findViewById(R.id.tv_delete);
                            ((TextView) deleteDialogView.findViewById(R.id.tv_cancel)).setOnClickListener(new DismissClickListener(deleteDialog, 1));
                            // The delete dialog's confirm button gets this listener, the row index,
                            // the dialog and mode value 0; the light dialog below passes 1
                            // instead.
                            deleteButton.setOnClickListener(new ItemDialogClickListener(this, i, deleteDialog, 0));
                            return;
                        }
                        // Any other child view ends here without an action.
                        return;
                    }
                    //点亮
                    activity.clickedPosition = i;
                    // The row index is captured in the listeners now, while clickedPosition can
                    // still be overwritten by a later tap on another row.
                    View lightDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm_delete2, null);
                    Dialog lightDialog = DialogUtils.showBottomDialog(lightDialogView, activity);
                    ImageView imageView = (ImageView) lightDialogView.findViewById(R.id.iv_icon);
                    TextView moneyView = (TextView) lightDialogView.findViewById(R.id.tv_money);
                    ImageView headView = (ImageView) lightDialogView.findViewById(R.id.iv_head);
                    TextView nameView = (TextView) lightDialogView.findViewById(R.id.tv_name);
                    TextView typeView = (TextView) lightDialogView.findViewById(R.id.tv_type);
                    TextView lightButton = (TextView) lightDialogView.findViewById(R.id.tv_delete);
                    ((TextView) lightDialogView.findViewById(R.id.tv_cancel)).setOnClickListener(new DismissClickListener(lightDialog, 0));
                    lightButton.setOnClickListener(new ItemDialogClickListener(this, i, lightDialog, 1));
                    GlideUtil.loadCircleImage(headView, activity.adapter.getData().get(i).getImgHead());
                    // lightMoney comes from the summary response; until that arrives, the money
                    // label is left blank rather than showing null.
                    String lightMoney = activity.lightMoney;
                    if (lightMoney == null) {
                        lightMoney = "";
                    }
                    moneyView.setText(lightMoney);
                    nameView.setText(activity.adapter.getData().get(i).getNickName());
                    // Type codes 1 to 9 each set an icon and a label; any other value leaves the
                    // dialog's default icon and type text unchanged.
                    switch (activity.adapter.getData().get(i).getType()) {
                        case 1:
                            imageView.setImageResource(R.mipmap.icon_health);
                            typeView.setText("身体健康");
                            return;
                        case 2:
                            imageView.setImageResource(R.mipmap.icon_up);
                            typeView.setText("步步高升");
                            return;
                        case 3:
                            imageView.setImageResource(R.mipmap.icon_love);
                            typeView.setText("桃花朵朵");
                            return;
                        case 4:
                            imageView.setImageResource(R.mipmap.icon_trade);
                            typeView.setText("生意兴隆");
                            return;
                        case 5:
                            imageView.setImageResource(R.mipmap.icon_money);
                            typeView.setText("财源广进");
                            return;
                        case 6:
                            imageView.setImageResource(R.mipmap.icon_marriage);
                            typeView.setText("美满姻缘");
                            return;
                        case 7:
                            imageView.setImageResource(R.mipmap.icon_homme);
                            typeView.setText("有求必应");
                            return;
                        case 8:
                            imageView.setImageResource(R.mipmap.icon_bless);
                            typeView.setText("幸福安康");
                            return;
                        case 9:
                            imageView.setImageResource(R.mipmap.icon_career);
                            typeView.setText("前程似锦");
                            return;
                        default:
                            return;
                    }
                }
            }
        }
    }
