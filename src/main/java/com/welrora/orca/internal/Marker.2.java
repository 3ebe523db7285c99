package com.welrora.orca.internal;

/**
 * Empty marker type whose implementers owe no methods.
 */
public interface Marker {
}
