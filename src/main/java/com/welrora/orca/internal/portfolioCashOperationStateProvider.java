package com.welrora.orca.internal;

/**
 * The portfolio's cash operation state; only handed on.
 */
public interface portfolioCashOperationStateProvider {
}
