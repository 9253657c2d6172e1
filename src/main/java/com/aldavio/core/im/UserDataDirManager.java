/*
 * Holds the application whose files/openim folder keeps the per-user OpenIM data, and deletes such
 * a folder with everything in it.
 */
package com.aldavio.core.im;

import android.app.Application;

import java.io.File;

final class UserDataDirManager {
    /** Set by OpenImManager.init; null before. */
    public volatile Application application;

    /** Deletes a file or a folder with its contents; true when nothing of it is left. */
    public static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
