package com.aldavio.feature.chat.ui.activity.message;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.feature.chat.ChatTestSupport;
import com.aldavio.feature.chat.ChatTestSupport.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.aldavio.feature.chat.ChatTestSupport.until;
import static org.junit.Assert.assertEquals;

/** One-to-one chat: a text goes to the peer through the IM relay, and the peer's reply shows. */
@RunWith(RobolectricTestRunner.class)
public class C2cChatActivityTest {

    private static String lastText(JsonArray messages) {
        if (messages.size() == 0) {
            return null;
        }
        JsonObject m = messages.get(messages.size() - 1).getAsJsonObject();
        return m.has("textElem") ? m.getAsJsonObject("textElem").get("content").getAsString() : null;
    }

    @Test
    public void textGoesToPeerAndPeersReplyShows() {
        User me = ChatTestSupport.loggedIn("小雨");
        User peer = ChatTestSupport.user("阿杰");
        ChatTestSupport.sendText(peer, me.code, "你好");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), C2cChatActivity.class);
        intent.putExtra("user_id", peer.code);
        intent.putExtra("user_name", peer.nickName);
        C2cChatActivity chat = Robolectric.buildActivity(C2cChatActivity.class, intent).setup().get();
        RecyclerView list = chat.findViewById(R.id.chat_recycler);
        until(() -> ChatTestSupport.shownTexts(list).contains("你好"));

        ((EditText) chat.findViewById(R.id.say_edit)).setText("你好呀😀");
        chat.findViewById(R.id.send).performClick();
        until(() -> "你好呀😀".equals(lastText(ChatTestSupport.relayed(peer))));
        assertEquals(me.code, ChatTestSupport.relayed(peer).get(1).getAsJsonObject().get("sendID").getAsString());

        ChatTestSupport.sendText(peer, me.code, "收到");
        until(() -> ChatTestSupport.shownTexts(list).contains("收到"));
    }
}
