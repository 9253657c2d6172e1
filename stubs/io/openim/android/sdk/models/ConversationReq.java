// Stand-in for io.openim.android.sdk (not served): a change to a conversation's settings (null = unchanged).
package io.openim.android.sdk.models;

public class ConversationReq {
    private Boolean isPinned;

    public Boolean getPinned() {
        return isPinned;
    }

    public void setPinned(boolean pinned) {
        isPinned = pinned;
    }
}
