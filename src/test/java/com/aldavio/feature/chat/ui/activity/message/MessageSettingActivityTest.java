package com.aldavio.feature.chat.ui.activity.message;

import android.content.Intent;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.feature.chat.ChatTestSupport;
import com.aldavio.feature.chat.ChatTestSupport.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.aldavio.feature.chat.ChatTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat settings (/chat/message_setting, from the chat's top-right button): pin the conversation and block the peer. */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingActivityTest {

    private static MessageSettingActivity open(Intent intent) {
        MessageSettingActivity settings = Robolectric.buildActivity(MessageSettingActivity.class, intent).setup().get();
        ChatTestSupport.idle(500);
        return settings;
    }

    @Test
    public void pinStaysAndBlockReachesServer() {
        User me = ChatTestSupport.loggedIn("小雨");
        User peer = ChatTestSupport.user("阿杰");
        ChatTestSupport.sendText(peer, me.code, "你好");
        C2cChatActivity chat = ChatTestSupport.openChat(peer);
        chat.findViewById(R.id.edit_message).performClick();
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals(MessageSettingActivity.class.getName(), intent.getComponent().getClassName());

        MessageSettingActivity settings = open(intent);
        assertTrue(!settings.pinSwitch.checked);
        settings.pinSwitch.performClick();
        settings.blacklistSwitch.performClick();
        until(() -> {
            JsonArray black = ChatTestSupport.ok("v2/user/black", me.token, null).getAsJsonArray("data");
            return black.size() == 1 && peer.code.equals(black.get(0).getAsJsonObject().get("userCode").getAsString());
        });
        // The peer can no longer write to the app's user.
        JsonObject body = new JsonObject();
        body.addProperty("recvID", me.code);
        body.add("message", new JsonObject());
        assertEquals(20030, ChatTestSupport.call("im/openim/msg/send", peer.token, body).get("code").getAsInt());

        // Opened again, the screen reads the pin back from the IM.
        MessageSettingActivity again = open(intent);
        until(() -> again.pinSwitch.checked);
        assertTrue(again.blacklistSwitch.checked);
    }
}
