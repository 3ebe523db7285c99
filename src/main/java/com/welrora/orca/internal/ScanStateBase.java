package com.welrora.orca.internal;

/**
 * Empty abstract base; cannot be instantiated, only subclassed.
 */
public abstract class ScanStateBase {
}
