/*
 * Stand-in for XUI's EasyPopup (not served): a PopupWindow built from a layout id
 * (setContentView -> setFocusAndOutsideEnable -> createPopup), getView finds views in it, and
 * showAtAnchorView places it against an anchor: vertical 0 centre, 1 above, 2 below, 3 align top,
 * 4 align bottom; horizontal 0 centre, 1 left of, 2 right of, 3 align left, 4 align right; plus x/y
 * offsets.
 */
package com.xuexiang.xui.widget.popupwindow.easypopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {
    private final Context context;
    private int layoutId;
    private View contentView;
    private boolean focusAndOutside = true;
    private PopupWindow popupWindow;

    public EasyPopup(Context context) {
        this.context = context;
    }

    public EasyPopup setContentView(int layoutId) {
        this.layoutId = layoutId;
        this.contentView = null;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutside = enable;
        if (popupWindow != null) {
            popupWindow.setFocusable(enable);
            popupWindow.setOutsideTouchable(enable);
        }
        return this;
    }

    public EasyPopup createPopup() {
        if (contentView == null && layoutId != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        }
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(focusAndOutside);
        popupWindow.setOutsideTouchable(focusAndOutside);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        if (contentView == null) return null;
        return (T) contentView.findViewById(viewId);
    }

    public void showAtAnchorView(View anchor, int verticalGravity, int horizontalGravity, int x, int y) {
        if (popupWindow == null) createPopup();
        if (contentView == null || anchor == null) return;
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();
        int aw = anchor.getWidth();
        int ah = anchor.getHeight();
        // offsets relative to the anchor's bottom-left corner, as PopupWindow.showAsDropDown takes them
        int dy;
        switch (verticalGravity) {
            case 1: dy = -ah - h; break;          // above
            case 2: dy = 0; break;                // below
            case 3: dy = -ah; break;              // align top
            case 4: dy = -h; break;               // align bottom
            default: dy = -ah / 2 - h / 2; break; // centre
        }
        int dx;
        switch (horizontalGravity) {
            case 1: dx = -w; break;               // left of
            case 2: dx = aw; break;               // right of
            case 3: dx = 0; break;                // align left
            case 4: dx = aw - w; break;           // align right
            default: dx = aw / 2 - w / 2; break;  // centre
        }
        popupWindow.showAsDropDown(anchor, dx + x, dy + y);
    }

    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }
}
