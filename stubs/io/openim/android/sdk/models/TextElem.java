// Stand-in for io.openim.android.sdk (not served): the text element of a message.
package io.openim.android.sdk.models;

public class TextElem {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
