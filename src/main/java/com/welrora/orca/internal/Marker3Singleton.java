package com.welrora.orca.internal;

/**
 * Another single Marker3 held in INSTANCE; it has no fields of its own.
 */
public final class Marker3Singleton implements Marker3 {
    public static final Marker3Singleton INSTANCE = new Marker3Singleton();

    private Marker3Singleton() {
    }
}
