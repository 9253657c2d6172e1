/*
 * Retries a failed or suspicious request once through a throwaway OkHttpClient that resolves names
 * with SmartDns. intercept sends the request normally. On lookup, connect, TLS handshake or
 * selected I/O failures, or on a text/html response, it calls retryWithSmartDns. That method
 * stamps the host into RetrofitUtils.requestKeys and either returns the retry's response or
 * rethrows the first error.
 */
package com.aldavio.core.network;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * DNS 故障恢复机制 - Retrofit Interceptor
 *
 * 工作流程：
 * 1. 使用系统默认 DNS 解析域名发起正常请求
 * 2. 如果请求失败（UnknownHostException / Connection refused / SSLHandshakeException 等）
 *    说明 DNS 解析异常，自动切换到 SmartDns 重新请求
 * 3. 如果请求成功但返回 HTML（运营商劫持），同样切换到 SmartDns 重新请求
 */
public class DnsRecoveryInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Response response;
        try {
            // 第一次尝试：使用默认 DNS
            response = chain.proceed(request);
        } catch (UnknownHostException e) {
            // These subclass catches must come before the IOException catch; Java rejects the
            // reverse order.
            return retryWithSmartDns(request, e);
        } catch (SocketTimeoutException e) {
            // "failed to connect to ..." 连接失败，尝试 SmartDns
            String msg = e.getMessage();
            // Timeouts whose message lacks "failed to connect", such as a read timeout, are
            // rethrown without a retry.
            if (msg != null && msg.contains("failed to connect")) {
                return retryWithSmartDns(request, e);
            }
            throw e;
        } catch (ConnectException e) {
            return retryWithSmartDns(request, e);
        } catch (SSLHandshakeException e) {
            return retryWithSmartDns(request, e);
        } catch (IOException e) {
            // 检查是否是 DNS 劫持导致的异常
            String msg = e.getMessage();
            if (msg != null && (msg.contains("服务器响应异常") || msg.contains("DNS劫持"))) {
                return retryWithSmartDns(request, e);
            }
            throw e;
        }

        // proceed 的返回值也检查：有时 DNS 成功但返回了 HTML（运营商劫持）
        String contentType = response.header("Content-Type");
        // Any text/html Content-Type, even a genuine HTML page, closes the first response and
        // triggers a retry.
        if (contentType != null && contentType.contains("text/html")) {
            response.close();
            response = retryWithSmartDns(request, new IOException("DNS劫持：服务器返回HTML响应"));
        }
        return response;
    }

    /**
     * 使用 SmartDns 重试请求
     *
     * @param request  原始请求
     * @param cause    原始错误
     * @return SmartDns 重试的结果
     * @throws IOException 如果 SmartDns 重试也失败
     */
    public static Response retryWithSmartDns(Request request, IOException cause) throws IOException {
        String hostname = request.url().host();

        // 记录该域名切换到 SmartDns 的时间
        long now = System.currentTimeMillis();
        // The host is stamped with the current time before the retry runs, so it is recorded even
        // when the retry fails.
        RetrofitUtils.requestKeys.put(hostname, now);

        cause.getMessage();

        // 使用 SmartDns 创建一个临时的 OkHttpClient
        OkHttpClient smartDnsClient = new OkHttpClient.Builder()
                .dns(new SmartDns())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        try {
            // The retry uses only the new client, with none of this chain's other interceptors, a
            // 10 s connect timeout and a 30 s read timeout.
            Response response = smartDnsClient.newCall(request).execute();

            // 检查 SmartDns 返回是否是 HTML 页面（运营商劫持）
            String contentType = response.header("Content-Type");
            if (contentType != null && contentType.contains("text/html")) {
                response.close();
                throw cause; // 两次都失败，抛出原始错误
            }

            return response;
        } catch (Exception retryEx) {
            // Any failure here, including the HTML rejection above, is replaced by the original
            // cause, so callers never see the retry's own error.
            retryEx.getMessage();
            throw cause;
        }
    }
}
