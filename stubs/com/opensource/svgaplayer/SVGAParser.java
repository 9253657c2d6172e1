/*
 * Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer, not served). It fetches an SVGA
 * file from a URL on a worker thread (kept in the cache folder by the URL's hash), and reads from it
 * what SVGAVideoEntity holds: the movie parameters (view box, fps, frames) and the first embedded
 * image, from a zlib-compressed 2.x file or a zip 1.x file. Sprite animation is not decoded (see
 * SVGAVideoEntity). Results and failures reach ParseCompletion on the main thread.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    public static final class Companion {
        private SVGAParser shared;

        private Companion() {
        }

        public synchronized SVGAParser shareParser() {
            if (shared == null) shared = new SVGAParser(null);
            return shared;
        }
    }

    public static final Companion Companion = new Companion();

    private static final ExecutorService WORKER = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * playCallback is never called in this stub, while SVGAParser passes it the movie's audio
     * files when the movie has sound.
     */
    public void decodeFromURL(final URL url, final ParseCompletion callback, final PlayCallback playCallback) {
        WORKER.execute(() -> {
            SVGAVideoEntity entity = null;
            try {
                entity = parse(load(url));
            } catch (IOException | RuntimeException e) {
                entity = null;
            }
            final SVGAVideoEntity result = entity;
            mainHandler.post(() -> {
                if (callback == null) return;
                if (result != null) callback.onComplete(result);
                else callback.onError();
            });
        });
    }

    private byte[] load(URL url) throws IOException {
        File cached = null;
        if (context != null) {
            File dir = new File(context.getCacheDir(), "svga");
            if (dir.isDirectory() || dir.mkdirs()) cached = new File(dir, hash(url.toString()));
            if (cached != null && cached.length() > 0) {
                try (InputStream in = new FileInputStream(cached)) {
                    return readAll(in);
                }
            }
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try (InputStream in = connection.getInputStream()) {
            byte[] bytes = readAll(in);
            if (cached != null) {
                try (OutputStream out = new FileOutputStream(cached)) {
                    out.write(bytes);
                } catch (IOException ignored) {
                    cached.delete();
                }
            }
            return bytes;
        } finally {
            connection.disconnect();
        }
    }

    private static String hash(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(s.hashCode());
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static SVGAVideoEntity parse(byte[] data) throws IOException {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            return parseZip(data);
        }
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                out.write(buffer, 0, n);
            }
        } catch (java.util.zip.DataFormatException e) {
            return null;
        } finally {
            inflater.end();
        }
        return parseMovie(out.toByteArray());
    }

    /** 2.x: a protobuf MovieEntity; field 2 = params (1 width, 2 height, 3 fps, 4 frames), 3 = images map. */
    private static SVGAVideoEntity parseMovie(byte[] movie) {
        if (movie.length == 0) return null;
        float width = 0, height = 0;
        int fps = 0, frames = 0;
        Bitmap poster = null;
        Proto top = new Proto(movie, 0, movie.length);
        while (top.more()) {
            int key = top.varint();
            int field = key >>> 3;
            if (field == 2 && (key & 7) == 2) {
                Proto params = top.sub();
                while (params.more()) {
                    int k = params.varint();
                    int f = k >>> 3;
                    if ((k & 7) == 5) {
                        float v = Float.intBitsToFloat(params.fixed32());
                        if (f == 1) width = v;
                        else if (f == 2) height = v;
                    } else if ((k & 7) == 0) {
                        int v = params.varint();
                        if (f == 3) fps = v;
                        else if (f == 4) frames = v;
                    } else {
                        params.skip(k & 7);
                    }
                }
            } else if (field == 3 && (key & 7) == 2 && poster == null) {
                Proto entry = top.sub();
                while (entry.more()) {
                    int k = entry.varint();
                    if ((k >>> 3) == 2 && (k & 7) == 2) {
                        int len = entry.varint();
                        poster = BitmapFactory.decodeByteArray(entry.data, entry.pos, len);
                        entry.pos += len;
                    } else {
                        entry.skip(k & 7);
                    }
                }
            } else {
                top.skip(key & 7);
            }
        }
        if (fps == 0 && frames == 0 && poster == null) return null;
        return new SVGAVideoEntity(width, height, fps, frames, poster);
    }

    /** 1.x: a zip with movie.spec (JSON) and the images as files. */
    private static SVGAVideoEntity parseZip(byte[] data) throws IOException {
        float width = 0, height = 0;
        int fps = 0, frames = 0;
        Bitmap poster = null;
        try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(data))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                String name = entry.getName();
                if (name.contains("..")) continue;
                if (name.endsWith("movie.spec")) {
                    try {
                        JSONObject movie = new JSONObject(new String(readAll(zip), StandardCharsets.UTF_8)).optJSONObject("movie");
                        if (movie != null) {
                            JSONObject box = movie.optJSONObject("viewBox");
                            if (box != null) {
                                width = (float) box.optDouble("width", 0);
                                height = (float) box.optDouble("height", 0);
                            }
                            fps = movie.optInt("fps", 0);
                            frames = movie.optInt("frames", 0);
                        }
                    } catch (org.json.JSONException ignored) {
                        // no parameters: defaults
                    }
                } else if (name.endsWith(".png") && poster == null) {
                    byte[] png = readAll(zip);
                    poster = BitmapFactory.decodeByteArray(png, 0, png.length);
                } else if (name.endsWith("movie.binary")) {
                    SVGAVideoEntity inner = parseMovie(readAll(zip));
                    if (inner != null) return inner;
                }
            }
        }
        if (fps == 0 && frames == 0 && poster == null) return null;
        return new SVGAVideoEntity(width, height, fps, frames, poster);
    }

    /** Minimal protobuf reader. */
    private static final class Proto {
        final byte[] data;
        int pos;
        final int end;

        Proto(byte[] data, int pos, int end) {
            this.data = data;
            this.pos = pos;
            this.end = end;
        }

        boolean more() {
            return pos < end;
        }

        int varint() {
            long result = 0;
            int shift = 0;
            while (pos < end) {
                byte b = data[pos++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) return (int) result;
                shift += 7;
                if (shift > 63) break;
            }
            throw new IllegalStateException("bad varint");
        }

        int fixed32() {
            if (pos + 4 > end) throw new IllegalStateException("truncated");
            int v = (data[pos] & 0xFF) | (data[pos + 1] & 0xFF) << 8 | (data[pos + 2] & 0xFF) << 16 | (data[pos + 3] & 0xFF) << 24;
            pos += 4;
            return v;
        }

        Proto sub() {
            int len = varint();
            if (len < 0 || pos + len > end) throw new IllegalStateException("truncated");
            Proto p = new Proto(data, pos, pos + len);
            pos += len;
            return p;
        }

        void skip(int wireType) {
            switch (wireType) {
                case 0: varint(); break;
                case 1: pos += 8; break;
                case 2: int len = varint(); pos += len; break;
                case 5: pos += 4; break;
                default: throw new IllegalStateException("bad wire type " + wireType);
            }
            if (pos > end) throw new IllegalStateException("truncated");
        }
    }
}
