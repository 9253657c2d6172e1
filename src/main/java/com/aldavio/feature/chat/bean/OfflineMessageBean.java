/*
 * Chat fields carried by an offline push: the sender's id, nickname and avatar, and the chat type.
 */
package com.aldavio.feature.chat.bean;

public class OfflineMessageBean {
    public String sender;
    public String nickname;
    public String faceUrl;
    public int chatType;
}
