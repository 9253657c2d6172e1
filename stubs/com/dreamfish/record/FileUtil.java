/*
 * Stand-in for the dreamfish recorder's FileUtil (not served): where AudioRecorder puts its WAV
 * files (a "record/wav" folder in the app's external files, else in external storage) and the list
 * of them, oldest first.
 */
package com.dreamfish.record;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FileUtil {
    private FileUtil() {
    }

    static File getWavDir() {
        File base = null;
        try {
            // the callers give no Context; the running application is asked for its files folder
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) base = ((Context) app).getExternalFilesDir(null);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // no application at hand: external storage below
        }
        if (base == null) base = Environment.getExternalStorageDirectory();
        File dir = new File(base, "record/wav");
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    public static List<File> getWavFiles() {
        File[] files = getWavDir().listFiles((d, name) -> name.toLowerCase().endsWith(".wav"));
        List<File> list = new ArrayList<>();
        if (files == null) return list;
        Arrays.sort(files, (x, y) -> {
            int byTime = Long.compare(x.lastModified(), y.lastModified());
            return byTime != 0 ? byTime : x.getName().compareTo(y.getName());
        });
        list.addAll(Arrays.asList(files));
        return list;
    }
}
