package com.welrora.orca.internal;

/**
 * The key info of a flow; only handed on.
 */
public interface KeyInfo {
}
