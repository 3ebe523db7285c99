package com.welrora.orca.internal;

/**
 * Empty marker interface; EmptyMarkerImpl.INSTANCE implements it.
 */
public interface Marker3 {
}
