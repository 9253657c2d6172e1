/*
 * Exercises the home tab inside the main screen. The first test pages through the user list ten at
 * a time, uses pull-to-refresh to reload the first page, and checks that a card's avatar opens the
 * profile screen with that user's code. The second test checks that the teenager-mode prompt shows
 * when its preference allows it, leads to the teenager screen, and stores that it was seen, so a
 * fresh home tab has no prompt. openHomeTab is shared with other home tests; all tests rely on the
 * server state and the preferences HomeUsers sets.
 */
package com.aldavio.feature.home.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.ui.activity.MainActivity;
import com.aldavio.core.base.bean.HomeListBean;
import com.aldavio.feature.profile.ui.activity.my.PersonalHomePageActivity;
import com.aldavio.stub.server.ServerState;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.aldavio.feature.home.ui.HomeUsers.idle;
import static com.aldavio.feature.home.ui.HomeUsers.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: the user list in pages, pull to refresh, and a user's profile from a card. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Builds the main screen, selects its first bottom tab and returns the HomeFragment the
     * fragment manager then holds; the idles let the tab switch and its first requests run. It
     * throws when no such fragment is attached.
     */
    static HomeFragment openHomeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(200);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_bar)).selectTab(0);
        idle(200);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    /**
     * The adapter data is untyped, so each entry is cast to the list bean before its nickname is
     * read.
     */
    private static String nick(HomeFragment home, int position) {
        return ((HomeListBean.DataDTO) home.listAdapter.getData().get(position)).getNickName();
    }

    @Test
    public void browsesPagesRefreshesAndOpensAProfile() {
        // Twelve users are created in order. The assertions expect newest first, so the first page
        // of ten runs from home12 down to home3, and home2 and home1 come on the next page.
        for (int k = 1; k <= 12; k++) {
            HomeUsers.user("home" + k);
        }
        HomeUsers.loggedIn("homeViewer");
        HomeFragment home = openHomeTab();
        // Waiting on both the size and the loading flag avoids reading the list mid-update.
        until(() -> home.listAdapter.getData().size() == 10 && !home.loading);
        assertEquals("home12", nick(home, 0));
        assertEquals("home3", nick(home, 9));

        // autoLoadMore requests the next page as a scroll to the end would.
        home.refreshLayout.autoLoadMore();
        until(() -> home.listAdapter.getData().size() > 10 && !home.loading);
        List<?> all = home.listAdapter.getData();
        assertEquals("home2", nick(home, 10));
        assertEquals("home1", nick(home, 11));
        // Every id must be new to the set, so a second page that overlaps the first fails here,
        // naming the repeated nickname.
        Set<Object> ids = new HashSet<>();
        for (Object o : all) {
            HomeListBean.DataDTO d = (HomeListBean.DataDTO) o;
            assertTrue("shown twice: " + d.getNickName(), ids.add(d.getId()));
        }

        // This user is created after both loads. A refresh that reloads page one must put it first
        // and cut the list back to ten.
        JsonObject newcomer = HomeUsers.user("homeNewcomer");
        home.onRefresh(home.refreshLayout); // what the pull gesture calls
        until(() -> !home.loading && "homeNewcomer".equals(nick(home, 0)));
        assertEquals(10, home.listAdapter.getData().size());

        // The extra idle lets the refreshed rows be laid out before one is fetched and clicked.
        idle(300);
        View row = HomeUsers.row(home.listRecycler, 0);
        row.findViewById(R.id.user_header).performClick();
        idle(100);
        // The started intent is read from the application's queue.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonalHomePageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ServerState.code(newcomer), next.getStringExtra("userCode"));
        // Besides the user's code, the card passes type "2" to the profile screen.
        assertEquals("2", next.getStringExtra("type"));
    }

    @Test
    public void teenagerPromptLeadsToTeenagerModeOnce() {
        HomeUsers.loggedIn("teenViewer");
        // loggedIn set this flag to "true"; setting it back to "false" makes the home tab show the
        // prompt.
        com.aldavio.core.base.util.SpUtil.putString(RuntimeEnvironment.getApplication(), "isFirstTeenager", "false");
        HomeFragment home = openHomeTab();
        assertTrue(home.teenagerDialog.isShowing());
        home.teenagerDialog.findViewById(R.id.tv_teenager_open).performClick();
        idle(100);
        assertTrue(!home.teenagerDialog.isShowing());
        Intent next;
        // Other screens may have been started first. The loop skips queued intents until it
        // reaches the teenager screen or runs out, and a null then fails the next assert.
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !com.aldavio.feature.setting.ui.TeenagerActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue("teenager mode not opened", next != null);
        // Opening teenager mode stores "true" in the flag, which is what suppresses the prompt on
        // the next home tab.
        assertEquals("true", com.aldavio.core.base.util.SpUtil.getString(RuntimeEnvironment.getApplication(), "isFirstTeenager", "false"));

        HomeFragment again = openHomeTab();
        // When the prompt is skipped the dialog field stays null; the dialog is not merely hidden.
        assertTrue(again.teenagerDialog == null);
    }
}
