/*
 * Wraps a click listener and forwards a click only when the subclass's canClick allows it, then
 * calls afterClick, so subclasses decide which clicks pass.
 */
package com.cydavik.doubleclicklibrary.custom;

import android.view.View;

public abstract class BaseCustomClickListener implements IOnClickListener {

    public View.OnClickListener clickListener;

    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    @Override
    public final void onClick(View v) {
        // A null wrapped listener drops the click, and afterClick runs only after a forwarded
        // click.
        if (clickListener != null && canClick()) {
            clickListener.onClick(v);
            afterClick();
        }
    }

    public abstract boolean canClick();

    public abstract void afterClick();
}
