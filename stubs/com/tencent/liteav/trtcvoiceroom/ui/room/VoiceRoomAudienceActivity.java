/*
 * Stand-in for Tencent TRTC's voice room screens (not served here; TRTC's native audio does not
 * load on the JVM): entering a room as audience only tells the user voice rooms are not available.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import java.util.List;

public class VoiceRoomAudienceActivity extends Activity {

    public static void enterRoom(Context context, int roomId, String userId, String ownerAvatar, String roomBg,
                                 int audioQuality, String notice, String welcome, List<?> adminList) {
        Toast.makeText(context, "语音房暂不可用", Toast.LENGTH_SHORT).show();
    }
}
