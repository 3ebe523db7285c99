package com.welrora.orca.internal;

/**
 * Where an event processor's events come from.
 */
public interface EventSourceInterface {}
