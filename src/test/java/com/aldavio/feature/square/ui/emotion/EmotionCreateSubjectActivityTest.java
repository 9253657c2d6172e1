/*
 * Creates a topic that a search did not find. It searches a fresh label until the create entry
 * appears, then opens the create screen with the title prefilled. Publishing is refused first for
 * an empty description and then for a missing cover. A test gallery supplies the cover, whose
 * upload sets coverUrl. After that, publish finishes the screen. The server must then list the
 * topic with its description, the cover URL under the user's folder, and the stored bytes must
 * match the picked file's size. The still-open search screen must show the new topic as its only
 * result.
 */
package com.aldavio.feature.square.ui.emotion;

import android.view.View;
import android.widget.EditText;

import com.aldavio.aldavio_social_app_android.TestGallery;
import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.feature.square.R;
import com.aldavio.feature.square.adapter.SubjectSearchAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.aldavio.feature.square.SquareTestSupport.call;
import static com.aldavio.feature.square.SquareTestSupport.logIn;
import static com.aldavio.feature.square.SquareTestSupport.nextStarted;
import static com.aldavio.feature.square.SquareTestSupport.obj;
import static com.aldavio.feature.square.SquareTestSupport.routeIntent;
import static com.aldavio.feature.square.SquareTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Creating the topic a search did not find: description and cover are required; the cover goes up to OSS. */
@RunWith(RobolectricTestRunner.class)
public class EmotionCreateSubjectActivityTest {

    @Test
    public void topicCreatedWithCoverAfterRequiredFieldsRefused() throws Exception {
        String[] me = logIn("创建者C");
        // Adding the nanoTime remainder varies the label per run, so the search should find no
        // topic and show the create entry.
        String label = "新话题" + System.nanoTime() % 100000;
        EmotionSearchActivity search = Robolectric.buildActivity(EmotionSearchActivity.class,
                routeIntent("/square/emotion/search")).setup().get();
        ((EditText) search.findViewById(R.id.search_input)).setText(label);
        search.findViewById(R.id.search_button).performClick();
        // The create entry shows only after the search reply, so the test waits.
        waitFor(() -> search.findViewById(R.id.create_subject_layout).getVisibility() == View.VISIBLE);
        search.findViewById(R.id.create_subject_layout).performClick();

        EmotionCreateSubjectActivity create = Robolectric.buildActivity(EmotionCreateSubjectActivity.class,
                nextStarted(search)).setup().get();
        // The create screen receives the searched label as its title.
        assertEquals(label, create.titleInput.getText().toString());
        View publish = create.findViewById(R.id.publish_button);
        publish.performClick();
        // First refusal: the description is still empty.
        assertEquals("请输入话题内", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.post_content_input)).setText("大家来聊聊");
        // Clears the click time ButtonUtils keeps, so this tap right after the last one still
        // counts.
        ButtonUtils.lastClickTime = 0;
        publish.performClick();
        assertEquals("请选择一个背景图", ShadowToast.getTextOfLatestToast());

        // A gallery answers the cover picker; the picked file goes up to OSS.
        TestGallery.install();
        // The cover selector opens the picker, which the installed TestGallery answers with the
        // file passed to pick.
        create.findViewById(R.id.topic_cover_selector).performClick();
        File cover = TestGallery.photo("cover");
        TestGallery.pick(create, cover);
        // coverUrl stays empty until the upload reply sets it, so publishing before then would hit
        // the missing-cover refusal again.
        waitFor(() -> !create.coverUrl.isEmpty());

        ButtonUtils.lastClickTime = 0;
        publish.performClick();
        waitFor(create::isFinishing);
        JsonObject made = call(me[0], "topic/list", obj("topicLabel", label)).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("大家来聊聊", made.get("topicDesc").getAsString());
        String img = made.get("topicImg").getAsString();
        // The cover URL must sit under base + "files/local/u" + the user's code.
        assertTrue(img, img.startsWith(TestServer.base() + "files/local/u" + me[1] + "/"));
        // The server keys stored files by the URL with base + "files/" stripped; the byte count
        // must equal the picked file's length.
        assertEquals(cover.length(), TestServer.get().state.files.get(img.substring((TestServer.base() + "files/").length())).bytes.length);
        // The search screen hears of the new topic and lists it.
        SubjectSearchAdapter list = (SubjectSearchAdapter) search.resultList.getAdapter();
        // Waits for exactly one result whose label is the new topic, pushed to the search screen
        // without a new search.
        waitFor(() -> list.getData().size() == 1 && label.equals(list.getData().get(0).getTopicLabel()));
    }
}
