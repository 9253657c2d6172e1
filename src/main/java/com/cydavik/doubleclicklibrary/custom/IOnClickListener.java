/*
 * Click listener that can be given another listener to forward clicks to.
 */
package com.cydavik.doubleclicklibrary.custom;

import android.view.View;

public interface IOnClickListener extends View.OnClickListener {

    void setClickListener(View.OnClickListener onClickListener);
}
