package com.aldavio.feature.square.ui.emotion;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.aldavio.feature.square.R;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.aldavio.feature.square.SquareTestSupport.call;
import static com.aldavio.feature.square.SquareTestSupport.logIn;
import static com.aldavio.feature.square.SquareTestSupport.nextStarted;
import static com.aldavio.feature.square.SquareTestSupport.obj;
import static com.aldavio.feature.square.SquareTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

/** Posting into a topic from its page: an empty post is refused; a text post lands in the topic. */
@RunWith(RobolectricTestRunner.class)
public class EmotionReleaseActivityTest {

    @Test
    public void emptyPostRefusedThenPostedIntoTopic() {
        String[] me = logIn("投稿人R");
        String label = "读书" + System.nanoTime() % 100000;
        String topicId = call(me[0], "topic/create", obj("topicLabel", label, "topicDesc", "好书推荐")).get("data").getAsString();

        EmotionListDetailsActivity page = Robolectric.buildActivity(EmotionListDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmotionListDetailsActivity.class).putExtra("topicId", topicId)).setup().get();
        waitFor(() -> label.equals(page.topicLabel));
        page.findViewById(R.id.contribute).performClick();
        EmotionReleaseActivity release = Robolectric.buildActivity(EmotionReleaseActivity.class, nextStarted(page)).setup().get();
        assertEquals(label, ((TextView) release.findViewById(R.id.tv_contract_number)).getText().toString());
        waitFor(() -> release.userGender != -1);

        release.findViewById(R.id.send).performClick();
        assertEquals("请输入要发布的内容", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.etContent)).setText("推荐《百年孤独》");
        release.findViewById(R.id.send).performClick();
        waitFor(release::isFinishing);
        assertEquals("发帖成功!", ShadowToast.getTextOfLatestToast());
        JsonArray posts = call(me[0], "topic/square/list", obj("topicId", topicId)).getAsJsonArray("data");
        assertEquals(1, posts.size());
        assertEquals("推荐《百年孤独》", posts.get(0).getAsJsonObject().get("content").getAsString());
    }
}
