/*
 * Retries failed GET, HEAD and OPTIONS calls once, after an 800 ms pause, when the response is a
 * 5xx, its body mentions "multipart", or the IOException message matches one of the listed
 * connection or server patterns. Other methods, such as POST, and all other failures get a single
 * attempt whose response or exception is passed straight back.
 */
package com.aldavio.core.network;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    /**
     * With a value of 1 the loop makes at most two attempts, i = 0 and i = 1; the pause is 800 ×
     * (i + 1) ms, so 800 ms before the second.
     */
    public final int maxRetries = 1;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean isIdempotent = isIdempotent(request.method());
        IOException lastException = null;

        for (int i = 0; i <= maxRetries; i++) {
            try {
                Response response = chain.proceed(request);
                // isSuccessful means a 2xx code; anything else is checked for a retry below.
                if (response.isSuccessful()) {
                    return response;
                }
                String responseBody = "";
                try {
                    // peekBody copies the whole body into memory without consuming it, so a
                    // returned response can still be read by the caller; a read error leaves the
                    // text empty.
                    responseBody = response.peekBody(Long.MAX_VALUE).string();
                } catch (Exception ignored) {
                }
                if (i < maxRetries && isIdempotent && isRetryableHttpError(response, responseBody)) {
                    Objects.toString(request.url());
                    response.code();
                    // The unused response is closed before the next proceed so its connection is
                    // released.
                    response.close();
                    try {
                        Thread.sleep(800 * (i + 1));
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and fails the call instead of retrying.
                        Thread.currentThread().interrupt();
                        throw new IOException("重试被中断", e);
                    }
                } else {
                    return response;
                }
            } catch (IOException e) {
                lastException = e;
                // The exception propagates unchanged on the last attempt, for non-idempotent
                // methods, or when its message matches no pattern.
                if (i >= maxRetries || !isIdempotent || !isRetryableConnectionError(e)) {
                    throw e;
                }
                Objects.toString(request.url());
                e.getMessage();
                try {
                    Thread.sleep(800 * (i + 1));
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                    throw new IOException("重试被中断", ie);
                }
            }
        }
        if (lastException != null) {
            throw lastException;
        }
        throw new IOException("未知错误");
    }

    private boolean isIdempotent(String method) {
        if (method == null) return false;
        // The comparison ignores case, so "get" counts as GET; a null method is treated as not
        // idempotent.
        String upperMethod = method.toUpperCase();
        return "GET".equals(upperMethod) ||
                "HEAD".equals(upperMethod) ||
                "OPTIONS".equals(upperMethod);
    }

    private boolean isRetryableHttpError(Response response, String responseBody) {
        int code = response.code();
        return (code >= 500 && code < 600) ||
                (responseBody != null && responseBody.contains("multipart"));
    }

    private boolean isRetryableConnectionError(IOException e) {
        // Case-sensitive substring tests on the message; a null message is never retryable. The
        // "服务器响应异常" pattern matches the IOException TokenInterceptor throws for non-JSON bodies.
        String message = e.getMessage();
        if (message == null) return false;
        return message.contains("timeout") ||
                message.contains("Timeout") ||
                message.contains("Failed to connect") ||
                message.contains("connect failed") ||
                message.contains("Stream ended unexpectedly") ||
                message.contains("connection pool") ||
                message.contains("ConnectionPool") ||
                message.contains("Unable to resolve host") ||
                message.contains("服务器响应异常") ||
                message.contains("DNS劫持");
    }
}
