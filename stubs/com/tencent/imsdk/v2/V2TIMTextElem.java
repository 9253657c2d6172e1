/*
 * Stand-in for Tencent IM (not served here): the text of a text message.
 */
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    private final String text;

    public V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
