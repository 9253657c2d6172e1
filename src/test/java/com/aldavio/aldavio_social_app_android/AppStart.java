/*
 * A Robolectric test resolves the launcher activity from the package's launch intent, runs it up
 * to resumed and lets two seconds of main-thread time pass. It then draws the activity window,
 * plus the latest dialog if it is showing, into one bitmap while gathering visible texts. It
 * writes both out as files and prints the texts.
 */
package com.aldavio.aldavio_social_app_android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: with the API stand-in up and the app pointed at it (TestApplication),
 * starts the launcher activity that the manifest names, as Android would, and writes what the
 * screen shows to target/start/screen.png and target/start/screen.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher, and the
        // next line then fails with a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, postCreate, resume and visible in
        // order.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Twenty steps of 100 ms advance the main looper by two seconds of simulated time, so
        // delayed posts due within that span also run.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        // Only the most recently created dialog is checked; earlier dialogs that are still showing
        // are not drawn.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            windows.add(dialog.getWindow().getDecorView());
        }
        File out = new File("target/start");
        out.mkdirs();
        View root = windows.get(0);
        // Math.max keeps each side at least 1, because createBitmap throws on a zero width or
        // height from a window that was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        StringBuilder texts = new StringBuilder("Screen: " + activity.getClass().getName() + "\n");
        for (View window : windows) {
            // The root comes first in the list, so the white background and activity are drawn
            // before any dialog.
            if (window != root) {
                // 0x99 alpha is 153 of 255, about 60 percent black laid over the activity before
                // the dialog is drawn.
                canvas.drawColor(0x99000000);
                canvas.save();
                // Centres the dialog on the root: a 900 px dialog over a 1080 px root is shifted
                // (1080 − 900) / 2 = 90 px.
                canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
                texts.append("Dialog:\n");
            } else {
                canvas.drawColor(Color.WHITE);
                window.draw(canvas);
            }
            collectTexts(window, texts);
        }
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        Files.write(new File(out, "screen.txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println(texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Any view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so only text-bearing views appear, indented by two spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
