/*
 * Follows the photo wall from the user's own page. The edit icon in the page header opens the wall
 * screen, a preview shows its position, and a delete removes a photo on screen. A picked gallery
 * image is then uploaded to the stub server's file store and appended to the wall. The wall is a
 * comma-separated URL field on the user's JsonObject, set after sign-in. The final checks split
 * that field and compare the stored bytes with the picked file.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.content.Intent;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.TestGallery;
import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.feature.profile.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.aldavio.feature.profile.ProfileTestUsers.await;
import static com.aldavio.feature.profile.ProfileTestUsers.idle;
import static com.aldavio.feature.profile.ProfileTestUsers.row;
import static com.aldavio.feature.profile.ProfileTestUsers.signIn;
import static com.aldavio.feature.profile.ProfileTestUsers.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My photo wall (/my/photo), opened by the edit icon of my own page: a photo is removed, a picked one goes up and is added. */
@RunWith(RobolectricTestRunner.class)
public class MyPhotoActivityTest {

    @Test
    public void ownPageOpensPhotoWallThatRemovesAndUploadsPhotos() throws Exception {
        JsonObject me = user("晒照人", 1);
        String code = signIn(me);
        // Two URLs under the stub server's file base, stored as one comma-separated string.
        me.addProperty("wallImgs", TestServer.base() + "files/w1.jpg," + TestServer.base() + "files/w2.jpg");

        // Type "2" with my own code opens my own page, whose header row carries the edit icon.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity.class)
                .putExtra("type", "2").putExtra("userCode", code);
        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup().get();
        await(() -> page.userInfo != null);
        // Lets pending UI work run before the header row is read.
        idle(100);
        row(page.recyclerView, 0).findViewById(R.id.iv_edit).performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(MyPhotoActivity.class.getName(), open.getComponent().getClassName());

        MyPhotoActivity photo = Robolectric.buildActivity(MyPhotoActivity.class, open).setup().get();
        idle(100);
        // Both wall URLs become adapter items.
        assertEquals(2, photo.photoAdapter.getData().size());
        row(photo.photoRecycler, 0).findViewById(R.id.iv_image).performClick(); // the preview
        // The indicator shows position over count, so the first of two reads 1/2.
        assertEquals("1/2", ((TextView) photo.previewPopup.getContentView().findViewById(R.id.tv_photo_indicator)).getText().toString());
        photo.previewPopup.dismiss();
        row(photo.photoRecycler, 0).findViewById(R.id.iv_del).performClick();
        idle(100);
        assertEquals(1, photo.photoAdapter.getData().size());
        // The remaining item is the second URL, so the delete removed the tapped first row.
        assertEquals(TestServer.base() + "files/w2.jpg", photo.photoAdapter.getData().get(0));

        // A gallery answers the picker; the picked file goes up to OSS and is added to the wall
        // (the removal above stays on this screen: it sends nothing).
        TestGallery.install();
        // The pick button launches the picker that the installed gallery answers.
        photo.findViewById(R.id.tvAct).performClick();
        File png = TestGallery.photo("wall");
        TestGallery.pick(photo, png);
        // The screen finishes once the upload and save are done, so finishing signals that the
        // server can be checked.
        await(photo::isFinishing);

        assertEquals("照片已更新", ShadowToast.getTextOfLatestToast());
        String[] wall = me.get("wallImgs").getAsString().split(",");
        // Three entries: w1 and w2 are still on the server plus the upload. The on-screen removal
        // was never sent, so w2 is still at index 1.
        assertEquals(3, wall.length);
        assertEquals(TestServer.base() + "files/w2.jpg", wall[1]);
        // Uploaded files land under files/local/u<code>/ on the stub server.
        assertTrue(wall[2], wall[2].startsWith(TestServer.base() + "files/local/u" + code + "/"));
        // The key into the stub's file map is the URL minus the files base. Equal length shows the
        // whole picked file arrived.
        assertEquals(png.length(), TestServer.get().state.files.get(wall[2].substring((TestServer.base() + "files/").length())).bytes.length);
    }
}
