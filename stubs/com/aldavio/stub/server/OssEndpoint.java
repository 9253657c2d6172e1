// Stand-in for the app's object storage (Aliyun OSS, not served): the endpoint that oss/token/get names.
// A plain HTTP/1.1 listener on its own loopback port, because the OSS SDK reads its reply headers
// ("ETag", "x-oss-request-id") case-sensitively and the JDK server rewrites header-name case. Each
// request goes to LoginRoutes.ossObject under the server's state lock; replies carry that exact case.
package com.aldavio.stub.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Listens on an ephemeral loopback port, reads each request's line, headers and either a
 * Content-Length or a chunked body, passes them to the login routes' OSS handler, and writes the
 * reply headers with their case kept. Connections stay open until a blank line, the end of the
 * stream or Connection: close.
 */
final class OssEndpoint {
    private final ApiServer server;
    private ServerSocket socket;
    private ExecutorService pool;

    OssEndpoint(ApiServer server) {
        this.server = server;
    }

    synchronized void start(InetAddress address) throws IOException {
        socket = new ServerSocket(0, 50, address);
        pool = Executors.newCachedThreadPool();
        ServerSocket s = socket;
        ExecutorService p = pool;
        p.execute(() -> {
            while (!s.isClosed()) {
                try {
                    Socket c = s.accept();
                    p.execute(() -> serve(c));
                } catch (IOException | java.util.concurrent.RejectedExecutionException e) {
                    return;
                }
            }
        });
    }

    synchronized void stop() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
            // closing anyway
        }
        if (pool != null) {
            pool.shutdownNow();
        }
        socket = null;
        pool = null;
    }

    /** The bound port (the endpoint's host is the one the app reached the API server by). */
    int port() {
        return socket.getLocalPort();
    }

    /** Serves the requests of one connection (kept alive as the SDK's OkHttp client does). */
    private void serve(Socket c) {
        try (Socket conn = c; InputStream in = conn.getInputStream(); OutputStream out = conn.getOutputStream()) {
            while (true) {
                String line = readLine(in);
                if (line == null || line.isEmpty()) {
                    return;
                }
                String[] start = line.split(" ");
                if (start.length < 3) {
                    return;
                }
                Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                    int colon = h.indexOf(':');
                    if (colon > 0) {
                        String name = h.substring(0, colon).trim();
                        String value = h.substring(colon + 1).trim();
                        headers.merge(name, value, (a, b) -> a + "," + b);
                    }
                }
                byte[] body = readBody(in, headers);
                String path = new URI(start[1]).getPath();
                ApiReply.Raw reply;
                synchronized (server.state) {
                    reply = server.login.ossObject(start[0].toUpperCase(), path.startsWith("/") ? path.substring(1) : path, headers, body);
                }
                server.log("OSS " + start[0] + " " + path + " -> " + reply.status);
                // Any status other than 200 or 403 goes out with the reason phrase "Method Not
                // Allowed", whereas OSS replies carry the phrase that matches their status, such
                // as "404 Not Found".
                StringBuilder head = new StringBuilder("HTTP/1.1 ").append(reply.status).append(reply.status == 200 ? " OK" : reply.status == 403 ? " Forbidden" : " Method Not Allowed").append("\r\n");
                reply.headers.forEach((k, v) -> head.append(k).append(": ").append(v).append("\r\n"));
                if (reply.bytes.length > 0) {
                    head.append("Content-Type: ").append(reply.contentType).append("\r\n");
                }
                head.append("Content-Length: ").append(reply.bytes.length).append("\r\n");
                head.append("Date: ").append(java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME.format(java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC))).append("\r\n");
                head.append("Server: AliyunOSS\r\n\r\n");
                out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
                out.write(reply.bytes);
                out.flush();
                if ("close".equalsIgnoreCase(headers.get("Connection"))) {
                    return;
                }
            }
        } catch (Exception e) {
            server.log("OSS connection: " + e);
        }
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("Transfer-Encoding"))) {
            for (int size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); size > 0;
                 size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
                body.write(in.readNBytes(size));
                readLine(in);
            }
            for (String t = readLine(in); t != null && !t.isEmpty(); t = readLine(in)) {
                // trailer lines
            }
        } else if (headers.containsKey("Content-Length")) {
            body.write(in.readNBytes(Integer.parseInt(headers.get("Content-Length").trim())));
        }
        return body.toByteArray();
    }

    /** One CRLF-ended line (ISO-8859-1), or null at the end of the stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0) {
            if (b == '\n') {
                break;
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        return b < 0 && line.size() == 0 ? null : line.toString(StandardCharsets.ISO_8859_1);
    }
}
