package com.welrora.orca.internal;

/**
 * The settings of an event processor.
 */
public interface EventConfig {}
