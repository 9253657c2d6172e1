/*
 * Gathers per-network-type request statistics and classifies the current connection. recordRequest
 * accumulates counters and latency samples in a Bucket created per NetworkType. Every 50th request
 * in a bucket, it sorts the samples, computes the rate, the average and P50/P90 through
 * percentile, and clears the samples. currentNetworkType reads the Context from NetworkEnvHolder
 * and drives AdaptiveTimeoutInterceptor's timeouts.
 */
package com.aldavio.core.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.aldavio.core.base.util.AppLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 网络性能监控工具
 *
 * 功能：
 * - 采集 API 请求延迟（P50/P90）
 * - 记录请求成功率
 * - 按网络类型（WiFi/4G/3G）分桶统计
 */
public class NetworkMonitor {

    /** 性能数据分桶 */
    public static class Bucket {
        /**
         * Counters are atomic so concurrent recordRequest calls do not lose increments; samples
         * holds the latencies since the last summary, capped near 500.
         */
        public final AtomicLong total = new AtomicLong(0);
        public final AtomicLong success = new AtomicLong(0);
        public final AtomicLong failure = new AtomicLong(0);
        public final AtomicLong totalLatency = new AtomicLong(0); // ms
        public final ConcurrentLinkedQueue<Long> samples = new ConcurrentLinkedQueue<>();
    }

    /** 网络类型 */
    public enum NetworkType {
        WIFI,
        CELLULAR_5G,
        CELLULAR_4G,
        CELLULAR_3G,
        CELLULAR_2G,
        NONE
    }

    /** 网络质量评分 */
    public enum NetworkQuality {
        EXCELLENT,
        GOOD,
        FAIR,
        POOR,
        NONE
    }

    public static final ConcurrentHashMap<NetworkType, Bucket> buckets = new ConcurrentHashMap<>();

    /**
     * 记录一次 API 请求
     *
     * @param latencyMs   API 响应延迟（毫秒）
     * @param success     是否成功
     * @param networkType 当前网络类型
     */
    public static void recordRequest(long latencyMs, boolean success, NetworkType networkType) {
        // computeIfAbsent makes creation atomic, so threads recording the first request of a type
        // share one Bucket.
        Bucket bucket = buckets.computeIfAbsent(networkType, k -> new Bucket());

        // The count returned by the increment decides the summary, so exactly one caller handles
        // each multiple of 50.
        long total = bucket.total.incrementAndGet();
        if (success) {
            bucket.success.incrementAndGet();
        } else {
            bucket.failure.incrementAndGet();
        }
        bucket.totalLatency.addAndGet(latencyMs);
        // 最多保留 500 条样本用于百分位计算
        if (bucket.samples.size() < 500) {
            // Once 500 samples are held, further latencies still add to totalLatency but are left
            // out of the percentiles until the next clear.
            bucket.samples.add(latencyMs);
        }

        // 每 50 次请求汇总一次
        if (total % 50 == 0) {
            long t = bucket.total.get();
            long s = bucket.success.get();
            long f = bucket.failure.get();
            long lat = bucket.totalLatency.get();

            // The rate and the average cover the bucket's whole life. For example, 45 successes in
            // 50 requests with 6000 ms total latency give 90.0% and 120 ms.
            double successRate = t > 0 ? (double) s / t : 0;
            long avgLatency = t > 0 ? lat / t : 0;

            // 计算 P50 / P90
            ArrayList<Long> sortedSamples = new ArrayList<>(bucket.samples);
            Collections.sort(sortedSamples);

            // Percentiles use only the samples collected since the previous summary.
            long p50 = percentile(sortedSamples, 0.5);
            long p90 = percentile(sortedSamples, 0.9);

            String.format("[网络性能汇总] %s | 总请求=%d 成功=%d 失败=%d | 成功率%.1f%% | 平均=%dms P50=%dms P90=%dms",
                    describeNetworkType(networkType), t, s, f, successRate * 100, avgLatency, p50, p90);

            // 质量预警
            if (p90 > 3000 || successRate < 0.8) {
                describeNetworkType(networkType);
                String.format("%.1f%%", (successRate * 100));
            }

            // 清空样本
            bucket.samples.clear();
        }
    }

    /**
     * 获取当前设备的网络类型
     */
    public static NetworkType currentNetworkType() {
        Context context = NetworkEnvHolder.getContext();
        if (context == null) {
            return NetworkType.NONE;
        }

        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return NetworkType.NONE;
        }

        try {
            // API 23 and up classify by transport and advertised downstream bandwidth; older
            // versions use the legacy NetworkInfo type and subtype.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = cm.getActiveNetwork();
                if (network == null) {
                    return NetworkType.NONE;
                }
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                if (capabilities == null) {
                    return NetworkType.NONE;
                }

                // Transports other than WiFi and cellular, such as Ethernet, fall through to NONE
                // at the end.
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return NetworkType.WIFI;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    // 判断蜂窝网络代数
                    int downstreamBw = capabilities.getLinkDownstreamBandwidthKbps();
                    // The thresholds are in kbps and strict, so exactly 50000 gives 4G and 20000
                    // gives 4G, while 3000 or less gives 2G.
                    if (downstreamBw > 50000) return NetworkType.CELLULAR_5G;
                    if (downstreamBw > 10000) return NetworkType.CELLULAR_4G;
                    if (downstreamBw > 3000) return NetworkType.CELLULAR_3G;
                    return NetworkType.CELLULAR_2G;
                }
            } else {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                        return NetworkType.WIFI;
                    } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                        int subtype = activeNetwork.getSubtype();
                        // Only LTE and HSPAP count as 4G and only UMTS and HSDPA as 3G; every
                        // other subtype, unknown included, is reported as 2G.
                        switch (subtype) {
                            case TelephonyManager.NETWORK_TYPE_LTE:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                return NetworkType.CELLULAR_4G;
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                                return NetworkType.CELLULAR_3G;
                            default:
                                return NetworkType.CELLULAR_2G;
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }

        return NetworkType.NONE;
    }

    /** 计算百分位数 */
    public static long percentile(ArrayList<Long> sorted, double fraction) {
        // Expects the list sorted ascending; an empty list gives 0.
        if (sorted.isEmpty()) return 0;
        // Nearest-rank index ceil(fraction * n) - 1, clamped to the list. For example, n=10 gives
        // index 4 for 0.5 and 8 for 0.9, and n=1 gives index 0 for both.
        int index = (int) Math.ceil(fraction * sorted.size()) - 1;
        if (index < 0) index = 0;
        if (index >= sorted.size()) index = sorted.size() - 1;
        return sorted.get(index);
    }

    /** 网络类型描述 */
    public static String describeNetworkType(NetworkType type) {
        switch (type) {
            case WIFI: return "WiFi";
            case CELLULAR_5G: return "5G";
            case CELLULAR_4G: return "4G";
            case CELLULAR_3G: return "3G";
            case CELLULAR_2G: return "2G";
            // NONE and any value without its own case are described as 无网.
            default: return "无网";
        }
    }

}
