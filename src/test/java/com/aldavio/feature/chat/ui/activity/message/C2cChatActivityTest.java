package com.aldavio.feature.chat.ui.activity.message;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.TestGallery;
import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.aldavio_social_app_android.ui.activity.MainActivity;
import com.aldavio.feature.chat.ChatTestSupport;
import com.aldavio.feature.chat.ChatTestSupport.User;
import com.aldavio.feature.chat.adapter.ChatC2cAdapter;
import com.aldavio.feature.chat.bean.ChatC2cBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.aldavio.feature.chat.ChatTestSupport.lastRelayed;
import static com.aldavio.feature.chat.ChatTestSupport.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** One-to-one chat (/chat/c2c): text, emoji, image, voice and gifts reach the peer through the IM relay; a suspended peer is marked; a push opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class C2cChatActivityTest {

    /**
     * Returns null both for an empty list and when the newest message has no textElem. Polling
     * conditions then keep waiting instead of throwing on an image or gift.
     */
    private static String lastText(JsonArray messages) {
        if (messages.size() == 0) {
            return null;
        }
        JsonObject m = messages.get(messages.size() - 1).getAsJsonObject();
        return m.has("textElem") ? m.getAsJsonObject("textElem").get("content").getAsString() : null;
    }

    /** The views of the peer's side and of my side of a chat row, as ChatC2cAdapter fills them. */
    private static final int[] PEER_SIDE = {R.id.imgCircleHead, R.id.mTextLeft, R.id.mImgLeft, R.id.mVideoLeft, R.id.mAudioLeft};
    private static final int[] MY_SIDE = {R.id.mCircleMyIcon, R.id.mTextRight, R.id.mImgRight, R.id.mVideoRight, R.id.mAudioRight};

    /**
     * True as soon as one of the side's views is shown. isShown also requires every ancestor to be
     * visible, so a row with a hidden side returns false for that side.
     */
    private static boolean shows(View row, int[] side) {
        for (int id : side) {
            if (row.findViewById(id).isShown()) {
                return true;
            }
        }
        return false;
    }

    /** The texts of the chat's rows, in list order. */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's data, not the laid-out views, so every message is seen whatever is
        // scrolled. It assumes each row's text list has at least one entry.
        for (Object row : ((ChatC2cAdapter) list.getAdapter()).getData()) {
            out.add(((ChatC2cBean) row).getTextContent().get(0));
        }
        return out;
    }

    /**
     * A message without contentType yields 0, which matches no expected type. For example,
     * lastRelayed on an empty relay returns an empty object, so polls simply keep waiting.
     */
    private static int contentType(JsonObject m) {
        return m.has("contentType") ? m.get("contentType").getAsInt() : 0;
    }

    @Test
    public void textGoesToPeerAndPeersReplyShows() {
        User me = ChatTestSupport.loggedIn("小雨");
        User peer = ChatTestSupport.user("阿杰");
        ChatTestSupport.sendText(peer, me.code, "你好");

        C2cChatActivity chat = ChatTestSupport.openChat(peer);
        RecyclerView list = chat.findViewById(R.id.chat_recycler);
        until(() -> ChatTestSupport.shownTexts(list).contains("你好"));

        ((EditText) chat.findViewById(R.id.say_edit)).setText("你好呀😀");
        chat.findViewById(R.id.send).performClick();
        until(() -> "你好呀😀".equals(lastText(ChatTestSupport.relayed(peer))));
        // The relay lists oldest first: index 0 is the peer's greeting, index 1 is my reply, so
        // its sendID must be my code.
        assertEquals(me.code, ChatTestSupport.relayed(peer).get(1).getAsJsonObject().get("sendID").getAsString());

        ChatTestSupport.sendText(peer, me.code, "收到");
        until(() -> ChatTestSupport.shownTexts(list).contains("收到"));

        // More messages both ways than the screen holds; the peer's replies come in with the relay's next pulls,
        // often after my next message. The list holds each message once, in the order sent.
        EditText say = chat.findViewById(R.id.say_edit);
        List<String> sent = new ArrayList<>(Arrays.asList("你好", "你好呀😀", "收到"));
        for (int i = 0; i < 6; i++) {
            say.setText("我说" + i);
            // The screen drops a send within 500 ms of the last one; the field empties when it goes.
            until(() -> {
                // Clicks only while text remains, so a send that already went is not repeated.
                // Clicks dropped within the 500 ms window are simply retried on the next poll.
                if (say.length() > 0) {
                    chat.findViewById(R.id.send).performClick();
                }
                return say.length() == 0;
            });
            ChatTestSupport.sendText(peer, me.code, "他说" + i);
            sent.addAll(Arrays.asList("我说" + i, "他说" + i));
            // The screen stamps my own rows in whole seconds: my next message goes in a later second than this reply.
            long second = System.currentTimeMillis() / 1000;
            // Spins until the wall-clock second changes. The next message then gets a strictly
            // later stamp than this reply, and the list order stays the send order.
            until(() -> System.currentTimeMillis() / 1000 > second);
        }
        // Waits both for all 15 messages on the relay and for the last reply in the list. The
        // relay alone does not prove the screen has pulled it.
        until(() -> ChatTestSupport.relayed(peer).size() == sent.size() && rows(list).contains("他说5"));
        assertEquals(sent, rows(list));
        // The list as the screen lays it out, from the newest message scrolled back to the first, so rows
        // are reused: each row shows one side only.
        for (int i = list.getAdapter().getItemCount() - 1; i >= 0; i--) {
            View row = TestLooper.row(list, i);
            // A row fails when both sides or neither side is shown, e.g. a reused row that kept
            // the other side's view visible.
            if (shows(row, PEER_SIDE) == shows(row, MY_SIDE)) {
                fail("row " + i + " shows " + ChatTestSupport.shownTexts(row));
            }
        }
        // Fewer children than items proves the list recycled rows, so the check above really ran
        // on reused rows.
        assertTrue(list.getChildCount() < list.getAdapter().getItemCount());
    }

    @Test
    public void emojiFromThePanelGoesToPeer() {
        ChatTestSupport.loggedIn("小雨");
        User peer = ChatTestSupport.user("阿杰");
        C2cChatActivity chat = ChatTestSupport.openChat(peer);

        // Opens the emoji panel; its first row is laid out through TestLooper.row before face_1 is
        // clicked.
        chat.findViewById(R.id.send_face).performClick();
        RecyclerView faces = chat.chatViews.emojiRecyclerView;
        TestLooper.row(faces, 0).findViewById(R.id.face_1).performClick();
        String typed = ((EditText) chat.findViewById(R.id.say_edit)).getText().toString();
        // The typed text must be one bracketed token such as "[x]", not an emoji character, and
        // that exact text must reach the peer.
        assertTrue(typed, typed.matches("\\[[^\\]]+\\]"));

        chat.findViewById(R.id.send).performClick();
        until(() -> typed.equals(lastText(ChatTestSupport.relayed(peer))));
    }

    @Test
    public void imageGoesToPeerOnceIntimacyAllowsIt() throws Exception {
        User me = ChatTestSupport.loggedIn("小雨");
        User peer = ChatTestSupport.user("阿杰");
        // Below Lv1 the image button only explains the level rule.
        C2cChatActivity chat = ChatTestSupport.openChat(peer);
        chat.findViewById(R.id.send_img).performClick();
        // A go_relaname view in the latest dialog identifies the level-rule dialog, not the media
        // picker.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.go_relaname) != null);
        ShadowDialog.getLatestDialog().dismiss();
        // Finishing lets the next openChat build a new screen that reads the raised level.
        chat.finish();

        // Fifty messages exchanged make Lv1 (server rule), which allows images.
        for (int i = 0; i < 50; i++) {
            ChatTestSupport.sendText(peer, me.code, "消息" + i);
        }
        chat = ChatTestSupport.openChat(peer);
        // A final copy of chat, since the lambda below cannot capture the reassigned variable.
        C2cChatActivity open = chat;
        until(() -> open.chatLevel >= 1);
        // Installed before the image button is pressed, so it is in place when the picker is
        // started.
        TestGallery.install();

        chat.findViewById(R.id.send_img).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        // Accepting the notice opens the media popup that the next lines read through popUtils.
        notice.findViewById(R.id.rl_agree).performClick();
        // The media popup's video choice reads what it picks, as the image choice does.
        assertTrue(ChatTestSupport.shownTexts(chat.popUtils.findView(R.id.video_lay)).contains("视频"));
        chat.popUtils.findView(R.id.img_pay).performClick();
        File image = TestGallery.photo("photo");
        TestGallery.pick(chat, image);

        // 102 is the image type; the relay may hold it a while after the pick, hence the poll.
        until(() -> contentType(lastRelayed(peer)) == 102);
        String url = lastRelayed(peer).getAsJsonObject("pictureElem").getAsJsonObject("sourcePicture").get("url").getAsString();
        // Equal bytes show that the file uploaded by the app is the one the message's URL serves.
        assertArrayEquals(Files.readAllBytes(image.toPath()), ChatTestSupport.fetch(url));
    }

    @Test
    public void recordedVoiceClipGoesToPeer() throws Exception {
        ChatTestSupport.loggedIn("小雨");
        User peer = ChatTestSupport.user("阿杰");
        C2cChatActivity chat = ChatTestSupport.openChat(peer);
        // Switches the input to voice mode before the record button's listener is invoked.
        chat.findViewById(R.id.iv_say).performClick();
        // What the record button hands its listener when a clip ends (the recorder itself is shadowed).
        File clip = new File(chat.getCacheDir(), "clip.amr");
        // Only the bytes matter: they are compared after the upload round trip.
        Files.write(clip.toPath(), "#!AMR\nclip".getBytes("UTF-8"));
        chat.chatViews.recordButton.listener.onFinished(3, clip.getPath());

        until(() -> contentType(lastRelayed(peer)) == 103);
        JsonObject sound = lastRelayed(peer).getAsJsonObject("soundElem");
        assertEquals(3, sound.get("duration").getAsInt());
        assertArrayEquals(Files.readAllBytes(clip.toPath()), ChatTestSupport.fetch(sound.get("sourceUrl").getAsString()));
    }

    @Test
    public void suspendedPeerIsShownAsSuspended() {
        ChatTestSupport.loggedIn("小雨");
        User peer = ChatTestSupport.user("阿杰");
        // Set straight on the server's user record, before the chat is opened, so its first load
        // sees it.
        TestServer.get().state.user(peer.code).addProperty("suspended", 1);
        C2cChatActivity chat = ChatTestSupport.openChat(peer);
        // contentEquals is used because getText returns a CharSequence, not a String.
        until(() -> "对方已被永久封号: 阿杰".contentEquals(chat.chatViews.titleText.getText()));
    }

    @Test
    public void pushOpensTheChatWithItsSender() {
        ChatTestSupport.loggedIn("小雨");
        User peer = ChatTestSupport.user("阿杰");
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // The push payload is a JSON string in the ext extra; entity.sender names the peer and
        // chatType 1 is the one-to-one case.
        push.putExtra("ext", "{\"entity\":{\"sender\":\"" + peer.code + "\",\"nickname\":\"阿杰\",\"chatType\":1}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        // Gives MainActivity time to read the extra and start the chat.
        ChatTestSupport.idle(300);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(C2cChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(peer.code, next.getStringExtra("user_id"));
        // Builds the started intent itself, checking that the chat reads user_id into peerId.
        C2cChatActivity chat = Robolectric.buildActivity(C2cChatActivity.class, next).setup().get();
        assertEquals(peer.code, chat.peerId);
    }

    @Test
    public void openedWithoutPeerClosesQuietly() {
        ChatTestSupport.loggedIn("小雨");
        // A route to /chat/c2c that names no peer: the screen closes instead of crashing.
        C2cChatActivity chat = Robolectric.buildActivity(C2cChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), C2cChatActivity.class)).setup().get();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void giftIsPaidForAndAnnouncedToPeer() {
        User me = ChatTestSupport.loggedIn("小雨");
        User peer = ChatTestSupport.user("阿杰");
        // The sign-in task runs first. The balance is read after it, and the gift must be
        // affordable from it.
        ChatTestSupport.ok("v2/index/task/sign", me.token, null);
        int before = TestServer.get().state.balance(me.code);
        C2cChatActivity chat = ChatTestSupport.openChat(peer);

        chat.findViewById(R.id.send_gift).performClick();
        // The gift dialog appears asynchronously. Checking for null first avoids calling
        // findViewById on a missing dialog.
        until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.check_gift_recycler) != null);
        RecyclerView gifts = ShadowDialog.getLatestDialog().findViewById(R.id.check_gift_recycler);
        TestLooper.row(gifts, 0).performClick();

        // 110 is the custom type; its data field is itself a JSON string, parsed again below.
        until(() -> contentType(lastRelayed(peer)) == 110);
        JsonObject gift = com.google.gson.JsonParser.parseString(
                lastRelayed(peer).getAsJsonObject("customElem").get("data").getAsString()).getAsJsonObject();
        assertEquals(101, gift.get("actionType").getAsInt());
        assertEquals("玫瑰", gift.get("giftName").getAsString());
        // One unit leaves the sender and, as the next line checks, arrives at the new peer, who
        // starts with none.
        assertEquals(before - 1, TestServer.get().state.balance(me.code));
        assertEquals(1, TestServer.get().state.balance(peer.code));
    }
}
