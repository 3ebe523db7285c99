package com.welrora.orca.internal;

/**
 * One node of a flow graph, run by a NodeRunner.
 */
public interface Node {}
