/*
 * Copies one file to another with FileChannel.transferFrom, creating the target's parent
 * directories first. The target's content is replaced from position 0. Both channels are closed on
 * success and on failure, with close errors attached as suppressed to the original exception,
 * which is rethrown to the caller.
 */
package com.aldavio.core.base.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class FileProviderUtil {
    public static void copyFile(File source, File target) throws IOException {
        if (target.getParentFile() != null && !target.getParentFile().exists()) {
            target.getParentFile().mkdirs();
        }
        FileChannel sourceChannel = new FileInputStream(source).getChannel();
        try {
            FileChannel targetChannel = new FileOutputStream(target).getChannel();
            try {
                // Requests the whole source, sourceChannel.size() bytes, written from position 0
                // of the target.
                targetChannel.transferFrom(sourceChannel, 0L, sourceChannel.size());
            } catch (Throwable error) {
                if (targetChannel != null) {
                    try {
                        targetChannel.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            // Target closes before source, matching the nesting of the two try blocks.
            targetChannel.close();
        } catch (Throwable error) {
            if (sourceChannel != null) {
                try {
                    sourceChannel.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
            }
            throw error;
        }
        sourceChannel.close();
    }

    /** Copies file into the app's private "share" folder (served by the FileProvider); null on failure. */
    public static File copyFileToShareDir(android.content.Context context, File file) {
        if (context == null || file == null || !file.exists()) return null;
        File target = new File(new File(context.getFilesDir(), "share"), file.getName());
        try {
            if (!target.getCanonicalFile().equals(file.getCanonicalFile())) {
                copyFile(file, target);
            }
            return target;
        } catch (IOException e) {
            return null;
        }
    }
}
