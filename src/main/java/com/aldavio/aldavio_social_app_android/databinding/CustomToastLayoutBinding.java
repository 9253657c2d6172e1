/*
 * Implements the ViewBinding contract for a toast layout, with getRoot always returning null.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CustomToastLayoutBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
