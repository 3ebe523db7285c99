package com.welrora.orca.internal;

/**
 * Empty base interface of ScanState.
 */
public interface ScanStateBase {
}
