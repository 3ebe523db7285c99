package com.welrora.orca.internal;

/**
 * The client of a module's error handling; only handed on.
 */
public interface ModuleClient {
}
