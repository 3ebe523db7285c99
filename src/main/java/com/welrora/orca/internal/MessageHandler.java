package com.welrora.orca.internal;

/**
 * Handles a flow's messages; only handed on.
 */
public interface MessageHandler {
}
