package com.welrora.orca.internal;

/**
 * Provides a single shared Marker3 value in INSTANCE, with a private constructor.
 */
public final class Marker3Default implements Marker3 {
    public static final Marker3Default INSTANCE = new Marker3Default();

    private Marker3Default() {
    }
}
