package com.welrora.orca.internal;

/**
 * Holds a component; ComponentHolderBase is its abstract base.
 */
public interface ComponentHolder {}
