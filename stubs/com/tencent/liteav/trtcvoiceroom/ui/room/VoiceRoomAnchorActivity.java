/*
 * Stand-in for Tencent TRTC's voice room screens (not served here; TRTC's native audio does not
 * load on the JVM): opening a room as its owner only tells the user voice rooms are not available.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import java.util.List;

public class VoiceRoomAnchorActivity extends Activity {

    public static void createRoom(Context context, int roomId, String roomName, String userId, String userName,
                                  String userAvatar, String roomBg, int audioQuality, boolean needRequest,
                                  List<?> adminList) {
        Toast.makeText(context, "语音房暂不可用", Toast.LENGTH_SHORT).show();
    }
}
