/*
 * Resolves host names through the system resolver and keeps each answer for a minute in a small
 * LRU cache (DnsLruCache). A failed lookup falls back to the last answer seen for the host, even an
 * expired one, before the failure is passed on.
 */
package com.aldavio.core.network;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public class SmartDns implements Dns {
    private static final long TTL_MS = 60 * 1000;

    public static final DnsLruCache cache = new DnsLruCache();

    public static class CacheEntry {
        public final List<InetAddress> addresses;
        public final long expireAt;

        public CacheEntry(List<InetAddress> addresses, long expireAt) {
            this.addresses = addresses;
            this.expireAt = expireAt;
        }
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        CacheEntry entry;
        synchronized (cache) {
            entry = cache.get(hostname);
        }
        if (entry != null && entry.expireAt > System.currentTimeMillis()) {
            return entry.addresses;
        }
        try {
            List<InetAddress> addresses = Dns.SYSTEM.lookup(hostname);
            synchronized (cache) {
                cache.put(hostname, new CacheEntry(addresses, System.currentTimeMillis() + TTL_MS));
            }
            return addresses;
        } catch (UnknownHostException e) {
            if (entry != null) {
                return entry.addresses;
            }
            throw e;
        }
    }
}
