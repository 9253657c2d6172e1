/*
 * Base of the module presenters: holds the attached view (cleared by the screens on destroy) and
 * posts the model's answers to the main thread.
 */
package com.aldavio.core.base.mvp;

import android.os.Handler;
import android.os.Looper;

public class BasePresenter<V> {
    public V view;

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
