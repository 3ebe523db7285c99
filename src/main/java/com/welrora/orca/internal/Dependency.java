package com.welrora.orca.internal;

/**
 * A dependency a component exposes; only handed on.
 */
public interface Dependency {
}
