package com.welrora.orca.internal;

/**
 * A configured mapper; only handed on.
 */
public interface Mapper {
}
