package com.welrora.orca.internal;

/**
 * Offers one shared FlowDelegate through INSTANCE; no other can be built.
 */
public final class Marker2Singleton implements FlowDelegate {
    public static final Marker2Singleton INSTANCE = new Marker2Singleton();

    private Marker2Singleton() {
    }
}
