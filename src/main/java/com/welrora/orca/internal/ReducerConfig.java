package com.welrora.orca.internal;

/**
 * The settings of a Reducer.
 */
public interface ReducerConfig {}
