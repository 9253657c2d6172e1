/*
 * Thread factory of OpenImService's single SDK executor: one named daemon thread.
 */
package com.aldavio.core.im;

import java.util.concurrent.ThreadFactory;

final class ServiceThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, "openim-service");
        t.setDaemon(true);
        return t;
    }
}
