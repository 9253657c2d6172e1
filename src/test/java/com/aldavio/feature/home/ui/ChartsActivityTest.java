/*
 * Seeds users with wallet flows on the test server, then checks the ranking screen's top three
 * names. It first shows wealth, then switches to charm, then narrows from the overall period to
 * today. The earner helper can backdate a user's latest flow, so that flow counts overall but not
 * today. A second test backdates every recharge flow and checks that today's wealth list ends up
 * empty, in both the data and the views.
 */
package com.aldavio.feature.home.ui;

import android.widget.TextView;

import com.aldavio.feature.home.R;
import com.aldavio.stub.server.ServerState;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.aldavio.feature.home.ui.HomeUsers.state;
import static com.aldavio.feature.home.ui.HomeUsers.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The wealth and charm rankings, overall and for today. */
@RunWith(RobolectricTestRunner.class)
public class ChartsActivityTest {

    /**
     * Creates a user and credits one flow of the given kind. With longAgo set, the flow just added
     * is backdated, so it falls outside a today-only period while still counting overall.
     */
    private static JsonObject earner(String nick, String kind, int amount, boolean longAgo) {
        JsonObject u = HomeUsers.user(nick);
        state().addMoney(ServerState.code(u), kind, amount, "test");
        if (longAgo) {
            List<JsonObject> flows = state().flows.get(ServerState.code(u));
            // addMoney appends, so the last flow in this user's list is the one just credited.
            flows.get(flows.size() - 1).addProperty("gmtCreate", "2020-01-01 10:00:00");
        }
        return u;
    }

    @Test
    public void showsWealthThenCharmRankingsByPeriod() {
        // Recharges feed the wealth list and gifts feed the charm list. The amounts put charmOld
        // (8800000) ahead of charmB (8500000) and charmA (8000000) overall, while rich leads
        // wealth.
        earner("rich", "rechargeMoney", 9000000, false);
        earner("charmA", "giftMoney", 8000000, false);
        earner("charmB", "giftMoney", 8500000, false);
        earner("charmOld", "giftMoney", 8800000, true);
        HomeUsers.loggedIn("chartsViewer");
        ChartsActivity charts = Robolectric.buildActivity(ChartsActivity.class).setup().get();
        TextView name1 = charts.findViewById(R.id.name1);
        TextView name2 = charts.findViewById(R.id.name2);
        TextView name3 = charts.findViewById(R.id.name3);
        until(() -> "rich".contentEquals(name1.getText()));

        // The title click switches the screen from the wealth ranking to the charm ranking.
        charts.findViewById(R.id.rank_title).performClick();
        until(() -> "charmOld".contentEquals(name1.getText()));
        assertEquals("charmB", name2.getText().toString());
        assertEquals("charmA", name3.getText().toString());

        // tab_button3 narrows to today. charmOld's flow is backdated, so it drops out, and charmB
        // and charmA move up to first and second.
        charts.findViewById(R.id.tab_button3).performClick();
        until(() -> "charmB".contentEquals(name1.getText()));
        assertEquals("charmA", name2.getText().toString());
        // This only checks that charmOld is absent from third place, not what is shown there.
        assertNotEquals("charmOld", name3.getText().toString());
    }

    @Test
    public void aPeriodWithoutEntriesShowsNoRows() {
        earner("richOnce", "rechargeMoney", 100, true);
        // Nobody has recharged today.
        for (List<JsonObject> flows : state().flows.values()) {
            for (JsonObject f : flows) {
                // Every recharge flow on the server is backdated, whoever owns it, so today's
                // wealth list has no entry at all.
                if ("rechargeMoney".equals(f.get("kind").getAsString())) {
                    f.addProperty("gmtCreate", "2020-01-01 10:00:00");
                }
            }
        }
        HomeUsers.loggedIn("emptyChartsViewer");
        ChartsActivity charts = Robolectric.buildActivity(ChartsActivity.class).setup().get();
        // The overall list still has richOnce, so a non-empty list shows the first load finished
        // before the switch.
        until(() -> !charts.adapter.getData().isEmpty());

        charts.findViewById(R.id.tab_button3).performClick();
        until(() -> charts.adapter.getData().isEmpty());
        // Checks the views as well as the adapter data: no row is left laid out.
        assertEquals(0, charts.recyclerView.getChildCount());
    }
}
