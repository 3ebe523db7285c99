package com.welrora.orca.internal;

/**
 * Keeps a session's data; what happens to it is dispatched to analytics.
 */
public final class SessionStore {
    private final AnalyticsDispatcher tracker;

    public SessionStore(AnalyticsDispatcher tracker) {
        this.tracker = tracker;
    }
}
