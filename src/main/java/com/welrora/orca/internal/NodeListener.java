package com.welrora.orca.internal;

/**
 * Told of what a NodeRunner does.
 */
public interface NodeListener {}
