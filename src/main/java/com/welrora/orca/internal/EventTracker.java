package com.welrora.orca.internal;

/**
 * Tracks the events of one screen or flow; each component builds its own.
 */
public interface EventTracker {
}
