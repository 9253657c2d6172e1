/*
 * Merged task of the conversation list, told apart by tag. Tags 0-3 apply one conversation fetched
 * for an incoming message (0/1 found in the list, first try and retry; 2/3 not yet listed, first
 * try and retry; 0/1 carry the ID before the conversation, 2/3 after it). Tag 4 fetches the
 * conversation of a queued message on the work executor. Tag 7 writes a list snapshot to storage.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import android.content.Context;

import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.im.OpenImConversationManager;

import io.openim.android.sdk.models.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;

class ConversationPostTask implements Runnable {
    public final int tag;
    public final Object a;
    public final Object b;
    public final Object c;

    public ConversationPostTask(int tag, Object a, Object b, Object c) {
        this.tag = tag;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 0:
                apply(((NewMessageFetchCallback) a).listener.fragment, (ConversationInfo) c);
                break;
            case 1:
                apply(((NewMessageFetchResultCallback) a).callback.listener.fragment, (ConversationInfo) c);
                break;
            case 2:
                apply(((NewMessageFallbackCallback) a).listener.fragment, (ConversationInfo) b);
                break;
            case 3:
                apply(((NewMessageFallbackResultCallback) a).callback.listener.fragment, (ConversationInfo) b);
                break;
            case 4: {
                ConversationProcessor processor = (ConversationProcessor) a;
                String key = (String) b;
                OpenImConversationManager.getConversationById(new ConversationInfoCallback(processor, key, (String) c), key);
                break;
            }
            case 7: {
                Context context = (Context) b;
                try {
                    String json = ConversationSnapshotCache.gson.toJson((ArrayList) a, ConversationSnapshotCache.listType);
                    SpUtil.putString(context.getApplicationContext(), "conv_snapshot_v1_" + c, json);
                } catch (Throwable t) {
                    t.getMessage();
                }
                break;
            }
            default:
                break;
        }
    }

    /** Merges the conversation into the shown list, the same path as a conversation change. */
    public static void apply(MessageListFragment fragment, ConversationInfo conv) {
        if (conv == null || !fragment.isAdded() || fragment.conversationAdapter == null) return;
        ConversationProcessor processor = fragment.conversationProcessor;
        if (processor != null) processor.applyUpdates(Collections.singletonList(conv), false);
    }
}
