// Stand-in for io.openim.android.sdk (not served): one page of history (oldest first) and whether older pages remain.
package io.openim.android.sdk.models;

import java.util.List;

public class AdvancedMessage {
    private List<Message> messageList;
    private boolean isEnd;

    public List<Message> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<Message> messageList) {
        this.messageList = messageList;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }
}
