/*
 * The launch arguments of one chat session, read from the intent and the stored own profile.
 * avatarUrl is the peer's avatar, the header passed in the intent.
 */
package com.aldavio.feature.chat.ui.activity.message;

final class ChatSessionArgs {
    public final String conversationId;
    public final String peerId;
    public final String selfUserCode;
    public final boolean isPinned;
    public final String selfHeader;
    public final String nickName;
    public final String userHeader;
    public final String remark;
    public final String avatarUrl;

    public ChatSessionArgs(String conversationId, String peerId, String selfUserCode, boolean isPinned,
                           String selfHeader, String nickName, String userHeader, String remark) {
        this.conversationId = conversationId;
        this.peerId = peerId;
        this.selfUserCode = selfUserCode;
        this.isPinned = isPinned;
        this.selfHeader = selfHeader;
        this.nickName = nickName;
        this.userHeader = userHeader;
        this.remark = remark;
        this.avatarUrl = userHeader;
    }

    /** User ids compare in one form: surrounding blanks removed; null stays null. */
    public static String normalizeUserId(String userId) {
        return userId == null ? null : userId.trim();
    }
}
