package com.welrora.orca.internal;

/**
 * A mapper's config; only handed on.
 */
public interface MapperConfig {
}
