package com.welrora.orca.internal;

/**
 * Handles a flow's navigation messages; only handed on.
 */
public interface NavigationMessageHandler {
}
