package com.welrora.orca.internal;

/**
 * The channel a screen receives its messages on; only handed on.
 */
public interface InboundChannel {
}
