/*
 * Holds state shared by the asynchronous logging path: a bounded queue of log lines that
 * LogFileWriteTask drains, plus timestamp and file-name formatters.
 */
package com.aldavio.core.base.util;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 异步日志的写入队列与时间格式。
 */
public final class LogFileWriter {

    private static final Charset LOG_CHARSET = Charset.forName("UTF-8");

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
     */
    private static final ThreadLocal<SimpleDateFormat> TIME_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public final SimpleDateFormat initialValue() {
            return new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);
        }
    };

    /**
     * A single instance shared by all threads, unlike TIME_FORMAT.
     */
    private static final SimpleDateFormat FILE_NAME_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    // 异步写入队列容量为 8000
    public static final LinkedBlockingQueue<String> logQueue = new LinkedBlockingQueue<>(8000);
}
