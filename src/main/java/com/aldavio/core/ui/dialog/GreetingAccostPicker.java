/*
 * Parses a JSON list of accost entries and shows them in a dialog. The dialog has a vertical
 * RecyclerView, a close icon and a confirm button. Malformed or null JSON gives an empty list, so
 * the dialog still opens. Every row listener and the confirm listener share one one-slot String
 * array, so a value a row click leaves there can later reach the confirm listener and its
 * callback. If the activity is finishing or destroyed, DialogUtils hands back a do-nothing dialog
 * and no window sizing is done.
 */
package com.aldavio.core.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.aldavio_social_app_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldavio.core.base.bean.AccostListBean;
import com.aldavio.core.ui.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public final class GreetingAccostPicker {

    public interface OnPicked {
        void onPicked(String selectedTxt);
    }

    public static void showAccostPicker(Activity activity, String accostGson, final OnPicked callback) {
        List<AccostListBean.DataBean> list;
        try {
            // Gson throws on malformed JSON and returns null for null or empty input; both cases
            // end up as an empty list below.
            list = new Gson().fromJson(accostGson, new TypeToken<List<AccostListBean.DataBean>>() {
            }.getType());
        } catch (Exception e) {
            list = null;
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // A final reference is needed because the adapter and every row listener capture this
        // list.
        final List<AccostListBean.DataBean> items = list;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_accost, null);
        Dialog dialog = DialogUtils.getDialogOrNoOp(activity);
        // Null means the activity is still usable, so a real bottom dialog is built here;
        // otherwise the returned no-op dialog is kept and showing it does nothing.
        if (dialog == null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int scrWidthMax = displayMetrics.widthPixels;
            int scrHeightMax = displayMetrics.heightPixels;
            // 高度固定 800 像素，屏幕不足 800 时取屏幕高度的 80%
            int dialogHeight = 800;
            // For example, a 700 px tall screen gives (int) (700 * 0.8) = 560, while any screen of
            // 800 px or more gets exactly 800.
            if (scrHeightMax < 800) {
                dialogHeight = (int) (scrHeightMax * 0.8);
            }
            dialog = new Dialog(activity, R.style.AppDialogStyle);
            dialog.setContentView(contentView);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = scrWidthMax;
                lp.height = dialogHeight;
                dialogWindow.setAttributes(lp);
                dialog.show();
            }
        }
        dialog.show();
        RecyclerView recycleView = contentView.findViewById(R.id.recycler);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        // One-element array so the listeners can write and read the same slot; it starts as an
        // empty string rather than null.
        final String[] selectedTexts = new String[]{""};
        BaseQuickAdapter<AccostListBean.DataBean, BaseViewHolder> greetingAccostAdapter = new BaseQuickAdapter<AccostListBean.DataBean, BaseViewHolder>(R.layout.item_accsot, items) {

            @Override
            public void convert(BaseViewHolder helper, final AccostListBean.DataBean item) {

                helper.setText(R.id.tv_name, item.getTxt());
                View tvRoot = helper.getView(R.id.root);
                // The row's selected state mirrors the item's check flag, so rebinding after that
                // flag changes redraws the highlight.
                tvRoot.setSelected(item.isCheck());
                // The listener gets the adapter, the shared slot, the bound item and the whole
                // list, so one click can affect rows other than its own.
                tvRoot.setOnClickListener(new AccostItemClickListener(this, selectedTexts, item, items));

            }
        };
        recycleView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycleView.setAdapter(greetingAccostAdapter);

        tvConfirm.setOnClickListener(new ConfirmClickListener(selectedTexts, dialog, callback, 0));
        // The close icon is given only the dialog, not the callback or the selection slot.
        ivClose.setOnClickListener(new DialogDismissListener(dialog, 0));
    }

}
