/*
 * Holds the current IM connection state in an atomic reference and tells registered listeners
 * after each change that actually happens. transitionTo first drops late start-up and login states
 * once the state is CONNECTED. It then swaps in the new state with compare-and-set and calls every
 * listener on a copy of the list taken under the list's lock. getAllowedPreviousStates maps each
 * target state to the states it is expected to follow.
 */
package com.aldavio.core.im;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

final class OpenImStateMachine {
    /**
     * Starts at IDLE and is read and swapped without locks, so any thread may call transitionTo.
     */
    public final AtomicReference<ImState> stateRef = new AtomicReference<>(ImState.IDLE);
    public final boolean isConnected() {
        return stateRef.get() == ImState.CONNECTED;
    }


    public final ImState getState() {
        return stateRef.get();
    }


    /**
     * A plain ArrayList; transitionTo only reads it inside synchronized(listeners).
     */
    public final ArrayList<OpenImManager.OnStateChangeListener> listeners = new ArrayList<>();

    public final void transitionTo(ImState newState) {
        // The swap below succeeds only while the state still equals this snapshot.
        ImState currentState = stateRef.get();

        // Once connected, late start-up or login states are ignored
        if (currentState == ImState.CONNECTED) {
            // Example: state CONNECTED and LOGGED_IN arrives, so the method returns with no change
            // and no notification; DISCONNECTED or ERROR still go through.
            if (newState == ImState.LOGGING_IN || newState == ImState.INITIALIZING ||
                    newState == ImState.INITIALIZED || newState == ImState.LOGGED_IN) {
                return;
            }
        }

        boolean swapped;
        // compareAndSet is retried only while the state still equals the snapshot. If another
        // thread changed it in between, swapped is false and no listener hears about this
        // transition.
        while (true) {
            if (stateRef.compareAndSet(currentState, newState)) {
                swapped = true;
                break;
            }
            if (stateRef.get() != currentState) {
                swapped = false;
                break;
            }
        }
        // Listeners are told only after a real swap, and they get the new state only, not the
        // previous one.
        if (swapped) {
            Set<ImState> allowedPrevious = getAllowedPreviousStates(newState);
            allowedPrevious.contains(currentState);
            ArrayList<OpenImManager.OnStateChangeListener> safeCopy;
            synchronized (listeners) {
                // Iterating a copy lets listeners run without holding the lock, and lets them add
                // or remove listeners without disturbing this loop.
                safeCopy = new ArrayList<>(listeners);
            }
            for (OpenImManager.OnStateChangeListener listener : safeCopy) {
                // One listener throwing does not stop the later listeners from being called.
                try {
                    listener.onStateChanged(newState);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    // States from which a transition into the given state is expected
    private Set<ImState> getAllowedPreviousStates(ImState state) {
        // Example: CONNECTED expects CONNECTING or LOGGED_IN. IDLE and any unlisted state return
        // an empty set. ERROR accepts every other state listed in this switch.
        switch (state) {
            case IDLE:
                return Collections.emptySet();
            case INITIALIZING:
                return ImState.enumSetOf(ImState.IDLE, ImState.ERROR, ImState.DISCONNECTED);
            case INITIALIZED:
                return ImState.enumSetOf(ImState.INITIALIZING);
            case LOGGING_IN:
                return ImState.enumSetOf(ImState.IDLE, ImState.INITIALIZED,
                        ImState.LOGGED_IN, ImState.CONNECTING, ImState.CONNECTED,
                        ImState.DISCONNECTED, ImState.ERROR);
            case LOGGED_IN:
                return ImState.enumSetOf(ImState.LOGGING_IN);
            case CONNECTING:
                return ImState.enumSetOf(ImState.LOGGED_IN, ImState.CONNECTED,
                        ImState.DISCONNECTED);
            case CONNECTED:
                return ImState.enumSetOf(ImState.CONNECTING, ImState.LOGGED_IN);
            case DISCONNECTED:
                return ImState.enumSetOf(ImState.CONNECTING, ImState.CONNECTED,
                        ImState.LOGGED_IN, ImState.LOGGING_IN, ImState.INITIALIZING);
            case ERROR:
                return ImState.enumSetOf(ImState.IDLE, ImState.INITIALIZING,
                        ImState.INITIALIZED, ImState.LOGGING_IN, ImState.LOGGED_IN,
                        ImState.CONNECTING, ImState.CONNECTED, ImState.DISCONNECTED);
            default:
                return Collections.emptySet();
        }
    }
}
