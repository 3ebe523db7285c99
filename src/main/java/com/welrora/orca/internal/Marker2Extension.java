package com.welrora.orca.internal;

/**
 * Adds nothing to Marker2, so implementers are used simply as Marker2 values.
 */
public interface Marker2Extension extends Marker2 {
}
