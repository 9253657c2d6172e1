/*
 * Keeps a private cache of media as encrypted ".enc" files under openim_media in the app's
 * external files directory. Every cache name is the MD5 hex of the source URL or path, so
 * prefetchMedia, resolveMediaPath and deleteCachedMedia compute the same file for the same string.
 * Network media is fetched on the work executor through EncryptedFileDataSource, and local files
 * are encrypted through AESEncryptionUtil. MEDIA_TTL_MS sets the age limit the cleanup sweep uses,
 * and appContext must be set elsewhere before deleteCachedMedia or that sweep do anything.
 */
package com.aldavio.feature.chat.service;

import android.app.Activity;
import android.content.Context;

import com.aldavio.core.base.util.AESEncryptionUtil;
import com.aldavio.core.base.util.AppExecutors;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

public final class OpenImMediaPrivacyManager {

    /** 媒体文件最长保留时间：超过 24 小时即删除。 */
    static final long MEDIA_TTL_MS = 24L * 60L * 60L * 1000L;

    private static final String SUFFIX = ".enc";

    private static final String MEDIA_DIR = "openim_media";

    /**
     * Static and volatile so code without its own Context can use it; while it stays null,
     * deleteCachedMedia and the cleanup sweep do nothing.
     */
    public static volatile Context appContext;

    private OpenImMediaPrivacyManager() {
    }

    /**
     * 异步预下载网络媒体到本地加密缓存。
     * <p>
     * 仅处理 http/https 地址；加密文件已存在且长度 > 0 即跳过。
     * </p>
     */
    public static void prefetchMedia(Context context, String fileUrl) {
        if (context == null || fileUrl == null || fileUrl.isEmpty()) {
            return;
        }
        if (!fileUrl.startsWith("http://") && !fileUrl.startsWith("https://")) {
            return;
        }
        // The target is derived before any network access, so an existing non-empty file is
        // detected without downloading.
        File dest = new File(getMediaDirectory(context), md5Hex(fileUrl) + SUFFIX);
        // 加密文件存在且有内容：跳过
        if (dest.exists() && dest.length() > 0) {
            return;
        }
        // The fetch runs off the calling thread, so this method returns at once; the task holds
        // the context until it finishes.
        AppExecutors.getWorkExecutor().execute(() -> {
            EncryptedFileDataSource.downloadToEncryptedFile(context, fileUrl, dest);
        });
    }

    /**
     * 把 HTTP(S) 资源下载成 {@code getCacheDir()} 下的临时文件。
     * <p>
     * ⚠️ 不要在主线程调用（阻塞 IO）。失败/网络异常一律返回 null。
     *
     * @return 下载好的临时文件；下载失败返回 null
     */
    public static File downloadToFile(Context context, String fileUrl) {
        File dest = null;
        InputStream in = null;
        FileOutputStream out = null;
        HttpURLConnection conn = null;
        try {
            // The temp file is created first so every failure path below has a file to delete; on
            // success the caller owns the returned file.
            dest = File.createTempFile("openim_dl_", ".tmp", context.getCacheDir());
            URL url = new URL(fileUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            conn.setInstanceFollowRedirects(true);
            conn.connect();
            int code = conn.getResponseCode();
            // Only codes 200 through 299 are accepted; for example a 304 or 404 deletes the temp
            // file and returns null.
            if (code < java.net.HttpURLConnection.HTTP_OK || code >= java.net.HttpURLConnection.HTTP_MULT_CHOICE) {
                dest.delete();
                return null;
            }
            in = conn.getInputStream();
            out = new FileOutputStream(dest);
            byte[] buf = new byte[8192];
            int len;
            // Copies in 8 KB chunks until the end of the stream.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.flush();
            return dest;
        } catch (Exception e) {
            if (dest != null) {
                dest.delete();
            }
            return null;
        } finally {
            // The finally block closes the streams and the connection on every path, including the
            // early returns, after the return value is chosen.
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 把本地媒体文件解析成加密文件路径。
     * <ul>
     *   <li>已是加密文件（文件头与加密头一致）→ 原样返回。</li>
     *   <li>否则加密到媒体目录下的 .enc 文件并返回其路径；失败返回 null。</li>
     * </ul>
     * ⚠️ 不要在主线程调用（阻塞 IO）。
     */
    public static String resolveMediaPath(Activity activity, String mediaPath) {
        if (mediaPath == null || mediaPath.isEmpty()) {
            return null;
        }

        File src = new File(mediaPath);
        // Missing or empty sources return null rather than producing an empty encrypted file.
        if (!src.exists() || src.length() == 0) {
            return null;
        }

        // A file that already starts with the encryption header is returned as is, so a resolved
        // path can be passed in again without being encrypted twice.
        if (isEncryptedFile(mediaPath)) {
            return mediaPath;
        }

        // Named after the source path, so the same path always maps to the same .enc file.
        File encrypted = new File(getMediaDirectory(activity), md5Hex(mediaPath) + SUFFIX);
        if (AESEncryptionUtil.encryptFile(mediaPath, encrypted.getAbsolutePath())) {
            return encrypted.getAbsolutePath();
        }
        return null;
    }

    /**
     * 判断文件开头是否为加密头；读失败按未加密处理。
     */
    private static boolean isEncryptedFile(String path) {
        if (path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        byte[] header = AESEncryptionUtil.HEADER;
        // Files shorter than the header cannot match and are rejected without being opened.
        if (file.length() < header.length) {
            return false;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] buf = new byte[header.length];
            // A single read that returns fewer bytes than the header counts as not encrypted.
            if (in.read(buf) != header.length) {
                return false;
            }
            for (int i = 0; i < header.length; i++) {
                if (buf[i] != header[i]) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            AESEncryptionUtil.closeQuietly(in);
        }
    }

    /**
     * 删除该媒体地址在媒体目录中对应的 .enc 缓存文件。
     * 没初始化 appContext 或地址为空时静默。
     */
    public static void deleteCachedMedia(String mediaPath) {
        if (appContext == null || mediaPath == null || mediaPath.isEmpty()) {
            return;
        }
        // Uses the same naming as prefetchMedia, so passing the original URL finds the file it
        // cached.
        File dest = new File(getMediaDirectory(appContext), md5Hex(mediaPath) + SUFFIX);
        if (dest.exists()) {
            dest.delete();
        }
    }

    public static File getMediaDirectory(Context context) {
        // Created on demand by every caller, so no setup step is needed before first use.
        File root = new File(context.getExternalFilesDir(null), MEDIA_DIR);
        if (!root.exists()) {
            root.mkdirs();
        }
        return root;
    }

    private static String md5Hex(String value) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(value.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // Masking with 0xff keeps a negative byte at two hex digits, e.g. byte -1 becomes
                // "ff" instead of a sign-extended value; 16 digest bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception ignored) {
            // Fallback if MD5 or UTF-8 is unavailable: the decimal hashCode, which can be negative
            // and is not 32 characters long.
            return String.valueOf(value.hashCode());
        }
    }
}
