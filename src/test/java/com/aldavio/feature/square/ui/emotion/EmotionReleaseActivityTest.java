/*
 * Tests the posting screen opened from a topic page's contribute button. The first test walks
 * through a full post. It picks the topic again through the search popup and has sending without
 * text refused with a toast. It then adds two gallery photos through the image grid, removes one,
 * and reads the sent post back from the server along with the uploaded file's bytes. The second
 * test checks that one tap on back finishes the screen.
 */
package com.aldavio.feature.square.ui.emotion;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.TestGallery;
import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.feature.square.R;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.aldavio.feature.square.SquareTestSupport.call;
import static com.aldavio.feature.square.SquareTestSupport.logIn;
import static com.aldavio.feature.square.SquareTestSupport.nextStarted;
import static com.aldavio.feature.square.SquareTestSupport.obj;
import static com.aldavio.feature.square.SquareTestSupport.row;
import static com.aldavio.feature.square.SquareTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posting into a topic from its page: an empty post is refused; a post with a photo lands in the topic. */
@RunWith(RobolectricTestRunner.class)
public class EmotionReleaseActivityTest {

    @Test
    public void emptyPostRefusedThenPostedWithPhotoIntoTopic() {
        String[] me = logIn("投稿人R");
        String label = "读书" + System.nanoTime() % 100000;
        String topicId = call(me[0], "topic/create", obj("topicLabel", label, "topicDesc", "好书推荐")).get("data").getAsString();

        EmotionListDetailsActivity page = Robolectric.buildActivity(EmotionListDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmotionListDetailsActivity.class).putExtra("topicId", topicId)).setup().get();
        // The page's topicLabel field is filled once the topic loads. Waiting for it lets the
        // release screen, started next, show the label checked below.
        waitFor(() -> label.equals(page.topicLabel));
        page.findViewById(R.id.contribute).performClick();
        EmotionReleaseActivity release = Robolectric.buildActivity(EmotionReleaseActivity.class, nextStarted(page)).setup().get();
        assertEquals(label, ((TextView) release.findViewById(R.id.tv_contract_number)).getText().toString());
        // The popup and the send steps only start once userGender is no longer -1.
        waitFor(() -> release.userGender != -1);

        // The topic popup finds the topic by its label and picks it again.
        release.findViewById(R.id.topLabel).performClick();
        waitFor(() -> release.subjectAdapter.getItemCount() > 0); // the popup's first page, before the user types
        EditText search = release.popupWindow.getContentView().findViewById(R.id.tagSearch);
        search.setText(label);
        // Sending IME_ACTION_SEARCH to the field runs the search the way the keyboard's search key
        // would. Because the label is unique to this run, the list should narrow to one row.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> release.subjectAdapter.getItemCount() == 1);
        row(release.popupWindow.getContentView().findViewById(R.id.subjectRecycler), 0).performClick();
        // Picking the row sets the label view to "# " followed by the label, with a space after
        // the hash.
        assertEquals("# " + label, release.topLabelView.getText().toString());

        release.findViewById(R.id.send).performClick();
        // With etContent still empty, send only raises this toast and the screen stays open.
        assertEquals("请输入要发布的内容", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.etContent)).setText("推荐《百年孤独》");

        // The grid's add cell opens the popup; images, then two photos from the gallery; one is deleted again.
        TestGallery.install();
        // Before any photo the grid holds a single cell, the add cell, at position 0.
        View add = row(release.imageRecycler, 0).findViewById(R.id.iv_image);
        assertTrue(add.isShown());
        add.performClick();
        // The popup's image option asks for a gallery pick, which TestGallery answers with the two
        // files given next, in that order.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.image).performClick();
        File dropped = TestGallery.photo("dropped");
        File kept = TestGallery.photo("kept");
        TestGallery.pick(release, dropped, kept);
        // Three cells means the dropped photo, the kept photo, then the add cell.
        waitFor(() -> release.imageAdapter.getItemCount() == 3);
        assertTrue(row(release.imageRecycler, 1).findViewById(R.id.iv_image).isShown());
        // The add cell after the two photos stays shown, so more photos can be added.
        assertTrue(row(release.imageRecycler, 2).findViewById(R.id.iv_image).isShown());
        // Deleting the cell at position 0 removes the dropped photo, leaving two cells with the
        // kept path first.
        row(release.imageRecycler, 0).findViewById(R.id.iv_buttonDel).performClick();
        waitFor(() -> release.imageAdapter.getItemCount() == 2);
        assertEquals(kept.getPath(), release.imageAdapter.getItem(0));
        assertTrue(row(release.imageRecycler, 0).findViewById(R.id.iv_image).isShown());

        release.findViewById(R.id.send).performClick();
        // A successful send finishes the activity, so waiting on isFinishing means the post is
        // done.
        waitFor(release::isFinishing);
        assertEquals("发帖成功!", ShadowToast.getTextOfLatestToast());
        JsonArray posts = call(me[0], "topic/square/list", obj("topicId", topicId)).getAsJsonArray("data");
        assertEquals(1, posts.size());
        assertEquals("推荐《百年孤独》", posts.get(0).getAsJsonObject().get("content").getAsString());
        // Only the kept photo went up (its key carries the file's path hash) and the post holds its URL.
        String img = posts.get(0).getAsJsonObject().get("imgs").getAsString();
        // The URL must start with base + files/local/u + the user id + /, and the missing comma
        // shows a single URL was stored.
        assertTrue(img, img.startsWith(TestServer.base() + "files/local/u" + me[1] + "/")
                && img.contains(Integer.toHexString(kept.getPath().hashCode()) + ".png") && !img.contains(","));
        // The server keys stored files by the URL minus base + files/. A byte count equal to
        // kept.length() means the whole photo was uploaded.
        assertEquals(kept.length(), TestServer.get().state.files.get(img.substring((TestServer.base() + "files/").length())).bytes.length);
    }

    @Test
    public void oneBackTapLeaves() {
        String[] me = logIn("投稿人S");
        String label = "旅行" + System.nanoTime() % 100000;
        String topicId = call(me[0], "topic/create", obj("topicLabel", label, "topicDesc", "去远方")).get("data").getAsString();

        EmotionListDetailsActivity page = Robolectric.buildActivity(EmotionListDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmotionListDetailsActivity.class).putExtra("topicId", topicId)).setup().get();
        waitFor(() -> label.equals(page.topicLabel));
        page.findViewById(R.id.contribute).performClick();
        EmotionReleaseActivity release = Robolectric.buildActivity(EmotionReleaseActivity.class, nextStarted(page)).setup().get();
        // A single tap on ivBack is enough. No confirm step stands between it and finishing.
        release.findViewById(R.id.ivBack).performClick();
        assertTrue(release.isFinishing());
    }
}
