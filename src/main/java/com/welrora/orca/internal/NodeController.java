package com.welrora.orca.internal;

/**
 * Controls the node a NodeRunner runs.
 */
public interface NodeController {}
