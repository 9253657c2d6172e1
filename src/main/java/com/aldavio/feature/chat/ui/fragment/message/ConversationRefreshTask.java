/*
 * Merged refresh task, by tag: 0 the SDK connected (refresh the fragment's list), 1 on the work
 * executor, re-read the given system conversations and announce them as changed, 2 the delayed
 * retry of the coordinator after a first failed load.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.im.OpenImConversationManager;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The host's type depends on the tag: the fragment for 0, a list of conversation ID strings for 1,
 * and the coordinator for 2. run casts host by tag, so a host of another type for its tag throws
 * ClassCastException.
 */
class ConversationRefreshTask implements Runnable {
    public final Object host;
    public final int tag;

    public ConversationRefreshTask(Object host, int tag) {
        this.host = host;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 0:
                ((MessageListFragment) host).triggerRefresh();
                break;
            case 1:
                // Each ID gets its own lookup, and each success posts its own event with a
                // one-element list. An empty list posts nothing, and a failed lookup is dropped
                // without a retry.
                for (Object id : (List) host) {
                    OpenImConversationManager.getConversationById(new OnBase<ConversationInfo>() {
                        @Override
                        public void onError(int code, String error) {
                        }

                        @Override
                        public void onSuccess(ConversationInfo info) {
                            // A null result posts no event.
                            if (info == null) return;
                            ArrayList<Object> list = new ArrayList<>();
                            list.add(info);
                            EventBus.getDefault().post(new BaseEvent("global_conv_changed", list));
                        }
                    }, (String) id);
                }
                break;
            case 2: {
                ConversationRefreshCoordinator coord = (ConversationRefreshCoordinator) host;
                // The loading flag is cleared before requestRefresh, so the coordinator does not
                // treat the failed load as still running when the retry asks for a refresh.
                coord.loading = false;
                coord.requestRefresh(true, false);
                break;
            }
            default:
                break;
        }
    }
}
