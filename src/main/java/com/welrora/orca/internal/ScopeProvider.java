package com.welrora.orca.internal;

/**
 * The scope a flow's network work runs in; only handed on.
 */
public interface ScopeProvider {
}
