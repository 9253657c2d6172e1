// Stand-in for io.openim.android.sdk (not served): a listener the app registers without overriding anything.
package io.openim.android.sdk.listener;

public interface OnCustomBusinessListener {
}
