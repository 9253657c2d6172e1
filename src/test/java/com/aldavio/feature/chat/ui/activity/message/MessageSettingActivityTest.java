package com.aldavio.feature.chat.ui.activity.message;

import android.content.Intent;
import android.widget.EditText;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.feature.chat.ChatTestSupport;
import com.aldavio.feature.chat.ChatTestSupport.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.aldavio.feature.profile.ui.activity.my.EditChangeTextActivity;

import static com.aldavio.feature.chat.ChatTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat settings (/chat/message_setting, from the chat's top-right button): pin, block, clear the history, set a remark. */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingActivityTest {

    /**
     * The 500 ms idle lets the screen's asynchronous loads settle before a test reads its
     * switches.
     */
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
        // Polls the server's list until it holds exactly one entry, the peer. A duplicate or
        // missing entry keeps it waiting.
        until(() -> {
            JsonArray black = ChatTestSupport.ok("v2/user/black", me.token, null).getAsJsonArray("data");
            return black.size() == 1 && peer.code.equals(black.get(0).getAsJsonObject().get("userCode").getAsString());
        });
        // The peer can no longer write to the app's user.
        JsonObject body = new JsonObject();
        body.addProperty("recvID", me.code);
        body.add("message", new JsonObject());
        // The relay answers 20030 instead of 0 once the peer is blocked; an empty message object
        // is used here.
        assertEquals(20030, ChatTestSupport.call("im/openim/msg/send", peer.token, body).get("code").getAsInt());

        // Opened again, the screen reads the pin back from the IM.
        MessageSettingActivity again = open(intent);
        until(() -> again.pinSwitch.checked);
        assertTrue(again.blacklistSwitch.checked);
    }

    /**
     * Clicks the chat's settings button and opens whatever activity that started.
     */
    private static MessageSettingActivity openFromChat(C2cChatActivity chat) {
        chat.findViewById(R.id.edit_message).performClick();
        return open(shadowOf(chat).getNextStartedActivity());
    }

    @Test
    public void refusedBlockPutsTheSwitchBack() {
        User me = ChatTestSupport.loggedIn("小雨");
        User peer = ChatTestSupport.user("阿杰");
        ChatTestSupport.sendText(peer, me.code, "你好");
        MessageSettingActivity settings = openFromChat(ChatTestSupport.openChat(peer));
        // The peer closes his account before the user blocks him: the server refuses the block.
        TestServer.get().state.user(peer.code).addProperty("deleted", 1);
        settings.blacklistSwitch.performClick();
        // The switch flips at once when clicked, then returns once the refusal arrives.
        assertTrue(settings.blacklistSwitch.checked);
        until(() -> !settings.blacklistSwitch.checked);
        assertFalse(settings.isBlacklisted);
        // The server's list stays empty after the refusal.
        assertEquals(0, ChatTestSupport.ok("v2/user/black", me.token, null).getAsJsonArray("data").size());
    }

    @Test
    public void officialAccountOffersNoBlockOrClear() {
        User me = ChatTestSupport.loggedIn("小雨");
        // Built by hand with the official id; no server user exists for it.
        MessageSettingActivity settings = open(new Intent(RuntimeEnvironment.getApplication(), MessageSettingActivity.class)
                .putExtra("my_user_id", me.code).putExtra("user_id", "AdminService01").putExtra("nick_name", "官方"));
        assertFalse(settings.findViewById(R.id.clear_chat_button).isShown());
        assertFalse(settings.blacklistSwitch.isShown());
    }

    @Test
    public void clearEmptiesTheChat() {
        User me = ChatTestSupport.loggedIn("小雨");
        User peer = ChatTestSupport.user("阿杰");
        ChatTestSupport.sendText(peer, me.code, "你好");
        C2cChatActivity chat = ChatTestSupport.openChat(peer);
        until(() -> ChatTestSupport.shownTexts(chat.findViewById(R.id.chat_recycler)).contains("你好"));

        MessageSettingActivity settings = openFromChat(chat);
        settings.findViewById(R.id.clear_chat_button).performClick();
        // The sheet's rows read what they do.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        // shownTexts ends each visible text with a newline, so an exact match means the row shows
        // that one text.
        assertEquals("清空聊天记录\n", ChatTestSupport.shownTexts(sheet.findViewById(R.id.clear_chat_confirm)));
        assertEquals("取消\n", ChatTestSupport.shownTexts(sheet.findViewById(R.id.clear_chat_cancel)));
        sheet.findViewById(R.id.clear_chat_confirm).performClick();
        // The settings screen finishes after clearing; the old chat is finished so the reopened
        // one loads anew.
        until(settings::isFinishing);
        chat.finish();

        C2cChatActivity again = ChatTestSupport.openChat(peer);
        // Settling lets the reopened chat finish loading, so the negative check cannot pass early.
        TestLooper.settle();
        assertFalse(ChatTestSupport.shownTexts(again.findViewById(R.id.chat_recycler)).contains("你好"));
    }

    @Test
    public void remarkReachesServerAndConversationName() {
        User me = ChatTestSupport.loggedIn("小雨");
        User peer = ChatTestSupport.user("阿杰");
        ChatTestSupport.sendText(peer, me.code, "你好");
        MessageSettingActivity settings = openFromChat(ChatTestSupport.openChat(peer));
        settings.findViewById(R.id.remark_container).performClick();
        // The editor is started from the application context, so the next intent is read from the
        // application's shadow.
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        EditChangeTextActivity editor = Robolectric.buildActivity(EditChangeTextActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(com.xuexiang.xui.R.id.user_update_input_content_et)).setText("小杰");
        editor.findViewById(com.xuexiang.xui.R.id.update_complete_tv).performClick();
        // Both screens finish after the edit is accepted.
        until(() -> settings.isFinishing() && editor.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The server's card for the peer stores the remark in its notes field.
        JsonObject card = ChatTestSupport.ok("v2/other_user/im/info?userCode=" + peer.code, me.token, null).getAsJsonObject("data");
        assertEquals("小杰", card.get("notes").getAsString());
        // The IM friend entry took it too: the conversation list shows the conversation under it.
        java.util.concurrent.atomic.AtomicReference<String> shown = new java.util.concurrent.atomic.AtomicReference<>();
        // The callback may arrive on another thread, hence the AtomicReference. onError stores the
        // error text, so a failure shows in the assertion instead of as a timeout.
        com.aldavio.core.im.OpenImConversationManager.getConversationBySourceId(new io.openim.android.sdk.listener.OnBase<io.openim.android.sdk.models.ConversationInfo>() {
            @Override
            public void onError(int code, String error) {
                shown.set(error);
            }

            @Override
            public void onSuccess(io.openim.android.sdk.models.ConversationInfo data) {
                shown.set(data.getShowName());
            }
        }, peer.code);
        until(() -> shown.get() != null);
        assertEquals("小杰", shown.get());
    }
}
