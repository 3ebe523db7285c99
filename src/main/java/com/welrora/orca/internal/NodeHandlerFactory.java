package com.welrora.orca.internal;

/**
 * Makes the handlers of a node's events.
 */
public interface NodeHandlerFactory {}
