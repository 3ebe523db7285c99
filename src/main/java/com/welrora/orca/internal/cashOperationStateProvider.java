package com.welrora.orca.internal;

/**
 * The cash operation state the app gives a flow; only handed on.
 */
public interface cashOperationStateProvider {
}
