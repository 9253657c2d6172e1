/*
 * Shows a bottom sheet holding a three-column grid of 30 share icons, with half the screen as its
 * peek height and a close button for dismissal. onCreateView builds the icon list, inflates the
 * layout and attaches the grid adapter. onStart runs once the dialog exists: it clears the sheet
 * background, turns off cancelling and wires the close button. The contentView field carries the
 * inflated view from the first step to the second, so onStart depends on onCreateView having run.
 */
package com.aldavio.feature.square.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.aldavio_social_app_android.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.aldavio.feature.square.adapter.RecyclerCommonAdapter;
import com.aldavio.feature.square.bean.ShareItem;

import java.util.ArrayList;

public class BaseFullBottomSheetFragment extends BottomSheetDialogFragment {
    
    /**
     * Rebuilt on every onCreateView call, and the adapter is handed this same list instance.
     */
    public final ArrayList<ShareItem> shareItems = new ArrayList<>();
    public View contentView;

    /**
     * The icons are used in turn, so with four entries the icon sequence repeats every four items.
     */
    public final int[] iconResIds = {
        R.mipmap.doubao,
        R.mipmap.doubao,
        R.mipmap.doubao,
        R.mipmap.doubao
    };

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the dialog with the fragment's own theme from getTheme().
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.menu_item_layout, container, false);
        
        // 生成分享图标数据
        shareItems.clear();
        // Always produces exactly 30 items, however many icons exist; the clear before it stops a
        // recreated view from appending a second set.
        for (int i = 0; i < 30; i++){
            ShareItem item = new ShareItem();
            // Example: i = 6 with four icons gives 6 % 4 = 2, the third icon.
            int iconIndex = i % iconResIds.length;
            item.setIcon(iconResIds[iconIndex]);
            
            shareItems.add(item);
        }
        
        // 设置RecyclerView的数据和适配器
        if (contentView != null && getContext() != null) {
            RecyclerView recyclerView = contentView.findViewById(R.id.common_menu_layout_above);
            if (recyclerView != null) {
                // A span count of 3 lays the 30 items out as 10 rows.
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
                recyclerView.setLayoutManager(layoutManager);
                // 使用共用的RecyclerCommonAdapter
                RecyclerCommonAdapter<ShareItem> adapter = new RecyclerCommonAdapter<>(shareItems);
                recyclerView.setAdapter(adapter);
            }
        }
        
        // If the context or the RecyclerView was missing, this returns the inflated layout without
        // a grid.
        return contentView;
    }

    @Override public final void onStart() {
        super.onStart();

        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog == null) return;

        if (dialog.getWindow() != null) {
            // This window lookup only clears the sheet's background; the behavior setup below
            // finds the sheet again through the dialog delegate.
            View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // With cancelling off, back presses and outside touches no longer dismiss the sheet,
            // which leaves the close button as the way out.
            dialog.setCancelable(false);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);

            // 设置peek height为屏幕高度的一半
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Example: a display 2400 pixels tall gives a peek height of 1200 pixels.
            int peekHeight = metrics.heightPixels / 2;
            behavior.setPeekHeight(peekHeight);
            // Opens the sheet at the peek height rather than expanded.
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            // 设置关闭按钮点击事件
            if (contentView != null) {
                ImageView closeButton = contentView.findViewById(R.id.iv_close);
                if (closeButton != null) {
                    // The listener captures the dialog present at onStart time and dismisses that
                    // instance.
                    closeButton.setOnClickListener(view -> dialog.dismiss());
                }
            }
        }
    }

}
