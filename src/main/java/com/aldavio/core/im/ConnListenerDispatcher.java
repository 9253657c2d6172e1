/*
 * Holds listeners in a copy-on-write list, so iterating while another thread adds or removes one
 * sees a fixed snapshot instead of throwing.
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnConnListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Multi-listener dispatcher for connection events.
 * Allows multiple components to listen to connection state changes.
 * 
 */
public class ConnListenerDispatcher {
    
    public final CopyOnWriteArrayList<OnConnListener> listeners = new CopyOnWriteArrayList<>();

}
