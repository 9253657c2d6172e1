/*
 * Sets per-call connect, read and write timeouts from the network type that NetworkMonitor
 * reports, then forwards the unchanged request on the adjusted chain.
 */
package com.aldavio.core.network;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 自适应超时策略 - Retrofit Interceptor
 * <p>
 * 根据网络类型动态调整连接/读写超时：
 * <ul>
 *   <li>WiFi/5G：10s</li>
 *   <li>4G：15s</li>
 *   <li>3G/无网：30s</li>
 *   <li>2G：60s</li>
 * </ul>
 *
 * 注意：此 Interceptor 通过 chain.withXxxTimeout() 在**单次请求**级别覆盖超时，
 * 不修改 OkHttpClient 的全局默认值。
 */
public class AdaptiveTimeoutInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // currentNetworkType returns NONE while NetworkEnvHolder has no Context, so the timeouts
        // stay at 30 s until one is registered.
        NetworkMonitor.NetworkType networkType = NetworkMonitor.currentNetworkType();

        // One value serves all three timeouts: WIFI or 5G 10 s, 4G 15 s, 3G 30 s, 2G 60 s, and
        // NONE or any other value 30 s.
        int timeoutSec;
        switch (networkType) {
            case WIFI:
            case CELLULAR_5G:
                timeoutSec = 10;
                break;
            case CELLULAR_4G:
                timeoutSec = 15;
                break;
            case CELLULAR_3G:
                timeoutSec = 30;
                break;
            case CELLULAR_2G:
                timeoutSec = 60;
                break;
            case NONE:
            default:
                timeoutSec = 30;
                break;
        }

        // withXxxTimeout() 返回新的 Chain 副本，不修改原 Chain 对象，
        // 也不影响 OkHttpClient 的全局默认值，连续请求之间不存在状态污染。
        Chain newChain = chain
                .withConnectTimeout(timeoutSec, TimeUnit.SECONDS)
                .withReadTimeout(timeoutSec, TimeUnit.SECONDS)
                .withWriteTimeout(timeoutSec, TimeUnit.SECONDS);

        if (networkType != NetworkMonitor.NetworkType.WIFI && networkType != NetworkMonitor.NetworkType.NONE) {
            networkType.toString();
            request.url().encodedPath();
        }

        // The request must proceed through newChain rather than chain; otherwise the overrides
        // have no effect.
        return newChain.proceed(request);
    }
}
