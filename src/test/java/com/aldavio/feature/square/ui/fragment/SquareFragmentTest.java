package com.aldavio.feature.square.ui.fragment;

import android.view.View;

import com.aldavio.aldavio_social_app_android.ui.activity.MainActivity;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.feature.square.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.aldavio.feature.square.SquareTestSupport.call;
import static com.aldavio.feature.square.SquareTestSupport.logIn;
import static com.aldavio.feature.square.SquareTestSupport.newUser;
import static com.aldavio.feature.square.SquareTestSupport.obj;
import static com.aldavio.feature.square.SquareTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

/** The square tab of the main screen: the recommend feed, liking and unliking a moment. */
@RunWith(RobolectricTestRunner.class)
public class SquareFragmentTest {

    private static JsonObject firstPost(String token) {
        return call(token, "square/list", obj("page", "1")).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    @Test
    public void recommendFeedShowsMomentAndLikeTogglesOnServer() {
        String[] author = newUser("作者A");
        String text = "今天天气很好 " + System.nanoTime();
        call(author[0], "square/send", obj("content", text));
        String[] me = logIn("读者B");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SquareFragment square = (SquareFragment) main.getSupportFragmentManager().getFragments().get(0);
        assertEquals(1, square.viewPager.getCurrentItem());
        RecommendFragment recommend = (RecommendFragment) square.fragments.get(1);
        waitFor(() -> recommend.trendsRecommendAdapter.getData().size() > 0);
        SquareRecommendBean.DataBean shown = recommend.trendsRecommendAdapter.getData().get(0);
        assertEquals(text, shown.getContent());
        assertEquals(0, shown.getLike());

        // The row's like button, as the adapter reports a child click on it.
        View like = recommend.getView().findViewById(R.id.like);
        recommend.onItemChildClick(like, 0);
        waitFor(() -> firstPost(me[0]).get("like").getAsInt() == 1);
        waitFor(() -> shown.getLike() == 1 && shown.getNumLike() == 1);

        ButtonUtils.lastClickTime = 0;
        recommend.onItemChildClick(like, 0);
        waitFor(() -> firstPost(me[0]).get("like").getAsInt() == 0);
        waitFor(() -> shown.getLike() == 0 && shown.getNumLike() == 0);
    }
}
