/*
 * Stand-in for the voice room manager of Tencent's TUIKit demo (not served here): looks up the IM
 * group of a room. A room's group is made when its owner opens the room; the owner's screen is a
 * stand-in that opens none (TRTC's audio does not run on the JVM), so every lookup answers
 * "group not found" and the callers report the room as closed.
 */
package com.tencent.liteav.trtcvoiceroom.model;

import com.tencent.imsdk.v2.V2TIMGroupInfoResult;

public class VoiceRoomManager {
    private static final VoiceRoomManager INSTANCE = new VoiceRoomManager();
    private static final int ERR_GROUP_NOT_FOUND = 10010;

    public interface GetGroupInfoCallback {
        void onSuccess(V2TIMGroupInfoResult result);

        void onFailed(int code, String msg);
    }

    public static VoiceRoomManager getInstance() {
        return INSTANCE;
    }

    public void getGroupInfo(String roomId, GetGroupInfoCallback callback) {
        if (callback == null) {
            return;
        }
        if (roomId == null || roomId.isEmpty()) {
            callback.onFailed(ERR_GROUP_NOT_FOUND, "roomId is empty");
            return;
        }
        callback.onSuccess(new V2TIMGroupInfoResult(ERR_GROUP_NOT_FOUND, "group not found"));
    }
}
