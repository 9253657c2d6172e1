/*
 * Drives ReleaseTrendsActivity the way a user would, with the test itself answering the gallery. A
 * click opens the notice dialog, and agreeing starts the picker. The test then replies to that
 * started intent with LocalMedia entries pointing at temp files it wrote. After posting, the page
 * must finish. The result is checked on the server side: the moment's content through
 * square/list/person, and the uploaded bytes in TestServer's file store, whose lengths show which
 * file went up.
 */
package com.aldavio.feature.square.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.aldavio_social_app_android.ui.activity.MainActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.square.ReleaseTrendsActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static com.aldavio.feature.square.SquareTestSupport.call;
import static com.aldavio.feature.square.SquareTestSupport.idle;
import static com.aldavio.feature.square.SquareTestSupport.logIn;
import static com.aldavio.feature.square.SquareTestSupport.obj;
import static com.aldavio.feature.square.SquareTestSupport.row;
import static com.aldavio.feature.square.SquareTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posting a moment from the square tab's floating button: an empty post is refused; text and an image go up. */
@RunWith(RobolectricTestRunner.class)
public class SquareReleaseTest {

    @Test
    public void emptyPostRefusedThenTextAndImagePosted() throws Exception {
        String[] me = logIn("发帖人E");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SquareFragment square = (SquareFragment) main.getSupportFragmentManager().getFragments().get(0);
        // This view of the square page must start the release page, as the next assertion checks.
        square.getView().findViewById(2131362354).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ReleaseTrendsActivity.class.getName(), open.getComponent().getClassName());
        // Robolectric does not launch the started activity, so it is built here from the captured
        // intent.
        ReleaseTrendsActivity release = Robolectric.buildActivity(ReleaseTrendsActivity.class, open).setup().get();

        // With no text and no image, release only shows the toast and the page stays open for the
        // next steps.
        release.findViewById(R.id.release).performClick();
        assertEquals("请输入要发布的内容!", ShadowToast.getTextOfLatestToast());
        idle(100); // ButterKnife takes the next click once the main looper has run

        // Pick one image: the notice, the storage permission, the gallery's result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        release.findViewById(R.id.iv_img).performClick();
        // The notice dialog sits in a private field with no getter, so reflection reads it;
        // agreeing to it is what starts the gallery.
        java.lang.reflect.Field f = ReleaseTrendsActivity.class.getDeclaredField("bgSetDialog");
        f.setAccessible(true);
        Dialog notice = (Dialog) f.get(release);
        notice.findViewById(R.id.rl_agree).performClick();
        // The gallery's intent is captured but never run; receiveResult below answers it as the
        // picker would.
        Intent gallery = shadowOf(release).getNextStartedActivity();
        File jpg = File.createTempFile("moment", ".jpg");
        // Seven bytes, the length the file store is checked for at the end.
        Files.write(jpg.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setRealPath(jpg.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The pick comes back as RESULT_OK with the selection under
        // PictureConfig.EXTRA_RESULT_SELECTION; only each file's real path is filled in.
        shadowOf(release).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));

        ((EditText) release.findViewById(R.id.release_content)).setText("第一条动态");
        idle(100);
        release.findViewById(R.id.release).performClick();
        // Release uploads the image and sends the moment asynchronously, and the page finishing
        // marks the end of both.
        waitFor(release::isFinishing);

        // The user's own list is newest first, so index 0 is the moment just posted.
        JsonObject mine = call(me[0], "square/list/person", obj("userCode", me[1])).getAsJsonArray("data")
                .get(0).getAsJsonObject();
        assertEquals("第一条动态", mine.get("content").getAsString());
        String img = mine.get("imgs").getAsString();
        // The image URL lies under the server's files path, in local/u followed by the user's
        // code.
        assertTrue(img, img.startsWith(TestServer.base() + "files/local/u" + me[1] + "/"));
        // Stripping the base and files/ leaves the key of the stored file, and its 7 bytes match
        // the file written above.
        assertEquals(7, TestServer.get().state.files.get(img.substring((TestServer.base() + "files/").length())).bytes.length);
    }

    @Test
    public void deletedImageIsNotPosted() throws Exception {
        String[] me = logIn("发帖人F");
        // Built without an intent, the release page works the same as when opened from the square
        // tab.
        ReleaseTrendsActivity release = Robolectric.buildActivity(ReleaseTrendsActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        release.findViewById(R.id.iv_img).performClick();
        java.lang.reflect.Field f = ReleaseTrendsActivity.class.getDeclaredField("bgSetDialog");
        f.setAccessible(true);
        ((Dialog) f.get(release)).findViewById(R.id.rl_agree).performClick();
        Intent gallery = shadowOf(release).getNextStartedActivity();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // Two zero-filled files of 5 and 9 bytes, so the stored length later shows which of them
        // was posted.
        for (int size : new int[]{5, 9}) {
            File jpg = File.createTempFile("moment", ".jpg");
            Files.write(jpg.toPath(), new byte[size]);
            LocalMedia media = new LocalMedia();
            media.setRealPath(jpg.getAbsolutePath());
            picked.add(media);
        }
        shadowOf(release).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        idle(100);
        // Deletes the first picked image through the delete button on its row in the image list.
        row(release.findViewById(R.id.check_img), 0).findViewById(com.aldavio.core.ui.R.id.iv_buttonDel).performClick();

        ((EditText) release.findViewById(R.id.release_content)).setText("删掉一张");
        idle(100);
        release.findViewById(R.id.release).performClick();
        waitFor(release::isFinishing);

        String img = call(me[0], "square/list/person", obj("userCode", me[1])).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("imgs").getAsString();
        // No comma in imgs means a single URL was sent.
        assertFalse(img, img.contains(","));
        // 9 bytes is the second file, the one kept after the first was deleted.
        assertEquals(9, TestServer.get().state.files.get(img.substring((TestServer.base() + "files/").length())).bytes.length);
    }

    @Test
    public void backArrowClosesThePage() {
        logIn("发帖人G");
        ReleaseTrendsActivity release = Robolectric.buildActivity(ReleaseTrendsActivity.class).setup().get();
        // The back arrow finishes the page without posting.
        release.findViewById(R.id.finish_now_page).performClick();
        assertTrue(release.isFinishing());
    }
}
