package com.welrora.orca.internal;

/**
 * Keeps the events an EventProcessor took.
 */
public final class EventStore {
    public EventStore() {
    }
}
