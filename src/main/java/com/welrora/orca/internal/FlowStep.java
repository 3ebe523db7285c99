package com.welrora.orca.internal;

/**
 * A networked flow step; only handed on.
 */
public interface FlowStep {
}
