package com.welrora.orca.internal;

/**
 * Where an event processor sends its events.
 */
public interface EventDispatcher {}
