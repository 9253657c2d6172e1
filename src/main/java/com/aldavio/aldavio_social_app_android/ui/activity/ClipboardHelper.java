/*
 * Holds an activity and a callback with copy success and failure hooks for clipboard work. The
 * constructor stores those two and keeps nothing else.
 */
package com.aldavio.aldavio_social_app_android.ui.activity;

import android.app.Activity;
import android.os.Handler;

/**
 * 剪贴板辅助类
 */
public class ClipboardHelper {

  public interface ClipboardCallback {
    void onCopySuccess(String text);

    void onCopyFailure(String text);
  }

  public ClipboardHelper(Activity activity, Handler handler, ClipboardCallback callback) {
    this.activity = activity;
    this.callback = callback;
  }

  public final Activity activity;
  public final ClipboardCallback callback;
}
