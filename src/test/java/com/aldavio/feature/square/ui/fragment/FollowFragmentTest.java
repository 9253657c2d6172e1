/*
 * Sets up server data first, then drives the UI: two new users each post a moment through
 * SquareTestSupport.call, a third user logs in and follows one of them with other_user/focus, and
 * only then is MainActivity built, so its first load already includes the follow. The result is
 * checked on three levels: the follow adapter's data, the bound first row, and the fragment's
 * whole view.
 */
package com.aldavio.feature.square.ui.fragment;

import com.aldavio.aldavio_social_app_android.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.aldavio.feature.square.SquareTestSupport.call;
import static com.aldavio.feature.square.SquareTestSupport.findText;
import static com.aldavio.feature.square.SquareTestSupport.logIn;
import static com.aldavio.feature.square.SquareTestSupport.newUser;
import static com.aldavio.feature.square.SquareTestSupport.obj;
import static com.aldavio.feature.square.SquareTestSupport.row;
import static com.aldavio.feature.square.SquareTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The square tab's follow page: only the moments of users I follow. */
@RunWith(RobolectricTestRunner.class)
public class FollowFragmentTest {

    @Test
    public void followPageShowsOnlyFollowedUsersMoments() {
        String[] followed = newUser("关注的人F");
        String[] stranger = newUser("陌生人G");
        // The nanoTime suffix keeps each text distinct from any other moment on the server, so a
        // match below can only be this test's post.
        String mine = "关注的人的动态 " + System.nanoTime();
        String other = "陌生人的动态 " + System.nanoTime();
        call(followed[0], "square/send", obj("content", mine));
        call(stranger[0], "square/send", obj("content", other));
        String[] me = logIn("粉丝H");
        call(me[0], "other_user/focus", obj("userCode", followed[1]));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SquareFragment square = (SquareFragment) main.getSupportFragmentManager().getFragments().get(0);
        FollowFragment follow = (FollowFragment) square.fragments.get(0);
        // square.fragments holds the follow page at index 0, and the screen opens on the recommend
        // page at index 1, so tab 0 has to be selected.
        square.tabLayout.getTabAt(0).select();
        assertEquals(0, square.viewPager.getCurrentItem());
        // Exactly one entry: the followed user's moment is in and the stranger's is not.
        waitFor(() -> follow.adapter.getData().size() == 1);
        assertEquals(mine, follow.adapter.getData().get(0).getContent());
        waitFor(() -> findText(row(follow.recyclerView, 0), mine) != null);
        assertNull(findText(follow.getView(), other));
    }
}
