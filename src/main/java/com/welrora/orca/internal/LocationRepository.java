package com.welrora.orca.internal;

/**
 * Where a flow keeps the device location; only handed on.
 */
public interface LocationRepository {
}
