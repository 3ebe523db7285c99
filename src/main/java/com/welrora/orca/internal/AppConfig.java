package com.welrora.orca.internal;

/**
 * The app config; only handed on.
 */
public interface AppConfig {
}
