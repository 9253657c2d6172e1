/*
 * Holds the state of one seat in the voice room as plain public fields; a new seat starts with its
 * user muted and every other flag false.
 */
package com.tencent.liteav.trtcvoiceroom.ui.base;

/**
 * Module:   VoiceRoomSeatEntity
 * <p>
 * Function: 房间麦位的数据model
 */
public class VoiceRoomSeatEntity {
    public int     index;
    public boolean isUsed;
    public boolean isClose;
    public boolean isTalk;
    public boolean isSeatMute;
    public boolean isUserMute = true;
    public String  userAvatar;
    public String  userName;
    public String  userId;
    public boolean isHouseOwner;
    public boolean isManager;
}
