package com.welrora.orca.internal;

/**
 * Told of what a screen controller does.
 */
public interface ControllerListener {}
