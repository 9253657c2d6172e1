package com.aldavio.aldavio_social_app_android;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The system photo picker, as a phone has it: the app's picker intents resolve, and the test answers them. */
public final class TestGallery {

    private TestGallery() {
    }

    /** Registers a picker activity for images and videos, so PhotoPickerHelper finds one. */
    public static void install() {
        ComponentName picker = new ComponentName("com.android.photopicker", "PhotoPickerActivity");
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_PICK_IMAGES);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("image/*");
            filter.addDataType("video/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(picker);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(picker, filter);
    }

    /** A small PNG in the app's cache, as a picked photo. */
    public static File photo(String name) {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return image;
    }

    /** The user picks {@code files} in the picker that {@code from} has just opened (several come back as ClipData). */
    public static void pick(Activity from, File... files) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, started.getAction());
        Intent result = new Intent().setData(Uri.fromFile(files[0]));
        if (files.length > 1) {
            result.setClipData(ClipData.newRawUri("", Uri.fromFile(files[0])));
            for (int i = 1; i < files.length; i++) {
                result.getClipData().addItem(new ClipData.Item(Uri.fromFile(files[i])));
            }
        }
        shadowOf(from).receiveResult(started, Activity.RESULT_OK, result);
    }
}
