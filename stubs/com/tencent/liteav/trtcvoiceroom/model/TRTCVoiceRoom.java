/*
 * Stand-in for the TRTC voice room component of Tencent's TUIKit demo (not served here; TRTC's
 * native audio does not load on the JVM): the shared instance the screens take hold of. It carries
 * no audio; the room screens themselves are stand-ins that report voice rooms as unavailable.
 */
package com.tencent.liteav.trtcvoiceroom.model;

import android.content.Context;

public class TRTCVoiceRoom {
    private static TRTCVoiceRoom instance;

    private final Context context;

    private TRTCVoiceRoom(Context context) {
        this.context = context;
    }

    public static synchronized TRTCVoiceRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCVoiceRoom(context == null ? null : context.getApplicationContext());
        }
        return instance;
    }
}
