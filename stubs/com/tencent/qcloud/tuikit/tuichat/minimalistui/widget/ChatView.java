// Stand-in for TUIKit TUIChat (not served): the minimalist chat view, a vertical LinearLayout that
// holds the chat; only the view itself is used (by ActivitySingleChatBinding), no members are called.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChatView extends LinearLayout {
    public ChatView(Context context) {
        super(context);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
