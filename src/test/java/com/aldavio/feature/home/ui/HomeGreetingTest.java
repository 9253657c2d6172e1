/*
 * Sets the logged-in user's own greeting text on the greeting settings screen. It then taps the
 * chat button on the peer's card in the home list. Finally it checks that the peer received a
 * message from that user carrying exactly that text. The greeting helper scans the messages
 * relayed to the peer for the first one whose sender is the user.
 */
package com.aldavio.feature.home.ui;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.HomeListBean;
import com.aldavio.feature.chat.ChatTestSupport;
import com.aldavio.feature.setting.ui.SettingAccostActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Greeting a user from the home list sends my own greeting text (set on the greeting screen) through the IM. */
@RunWith(RobolectricTestRunner.class)
public class HomeGreetingTest {

    /** The text of the peer's first message from me, or null. */
    private static String greeting(ChatTestSupport.User peer, ChatTestSupport.User me) {
        // Messages come in the order the IM relayed them to the peer; ones without a sender ID are
        // skipped.
        JsonArray all = ChatTestSupport.relayed(peer);
        for (int k = 0; k < all.size(); k++) {
            JsonObject m = all.get(k).getAsJsonObject();
            if (m.has("sendID") && me.code.equals(m.get("sendID").getAsString())) {
                // The message is read as a text message, whose content sits in textElem.
                return m.getAsJsonObject("textElem").get("content").getAsString();
            }
        }
        return null;
    }

    @Test
    public void greetingFromTheListArrivesAsAChatMessage() {
        ChatTestSupport.User peer = ChatTestSupport.user("greeted");
        ChatTestSupport.User me = ChatTestSupport.loggedIn("greeter");
        SettingAccostActivity accost = Robolectric.buildActivity(SettingAccostActivity.class).setup().get();
        // The screen is only edited once its first switch shows as checked after loading.
        HomeUsers.until(() -> accost.firstSwitch.checked);
        accost.txtInput.setText("你好，认识一下吧");
        accost.findViewById(R.id.tv_confirm).performClick();
        // One stored greeting item shows the confirm was saved before the home tab is opened.
        HomeUsers.until(() -> accost.accostItems.size() == 1);

        HomeFragment home = HomeFragmentTest.openHomeTab();
        HomeUsers.until(() -> !home.listAdapter.getData().isEmpty() && !home.loading);
        int row = -1;
        // The loop has no break, so if the peer appeared twice the last position wins; -1 means
        // the peer is not on the loaded page.
        for (int k = 0; k < home.listAdapter.getData().size(); k++) {
            if (peer.code.equals(((HomeListBean.DataDTO) home.listAdapter.getData().get(k)).getUserCode())) {
                row = k;
            }
        }
        assertTrue("peer not listed", row >= 0);
        // Tapping the chat button on that card is what sends the greeting.
        HomeUsers.row(home.listRecycler, row).findViewById(R.id.chat).performClick();
        HomeUsers.until(() -> greeting(peer, me) != null);
        assertEquals("你好，认识一下吧", greeting(peer, me));
    }
}
