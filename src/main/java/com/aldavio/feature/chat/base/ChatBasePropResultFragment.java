/*
 * Lazy-load fragment base that catches one activity result code and passes it to subclasses, but
 * only while the host activity is alive.
 */
package com.aldavio.feature.chat.base;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/**
 * Fragment 版道具结果页基类；请求码 7711 的结果在宿主 Activity 仍存活时转发给子类处理。
 */
public abstract class ChatBasePropResultFragment extends ChatBaseLazyLoadFragment {

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code only reaches super and is otherwise ignored.
        if (requestCode == 7711) {
            FragmentActivity activity = getActivity();
            // Skipped when detached (null activity) or while the activity is finishing.
            if (activity != null && !activity.isFinishing()) {
                handlePropResult(activity);
            }
        }
    }

    public abstract void handlePropResult(FragmentActivity activity);
}
