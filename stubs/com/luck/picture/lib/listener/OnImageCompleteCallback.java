/*
 * Stand-in for PictureSelector 2.6's OnImageCompleteCallback (com.luck.picture.lib, not served):
 * loading state of a long picture.
 */
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
