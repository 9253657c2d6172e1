/*
 * Implements a global-layout callback with an empty body and declares an empty listener interface,
 * so layout passes trigger nothing.
 */
package com.aldavio.core.base.util;

import android.view.ViewTreeObserver;

public class SoftKeyBroadManager  implements ViewTreeObserver.OnGlobalLayoutListener {
    public interface SoftKeyboardStateListener { }

    @Override public final void onGlobalLayout() { }

}
