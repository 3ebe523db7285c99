/*
 * Stateless singleton that is both a Marker3 and a Marker; outside code reaches it only through
 * INSTANCE.
 */
package com.welrora.orca.internal;

public final class NoneTransition implements Marker3, Marker {
    public static final NoneTransition INSTANCE = new NoneTransition();

    private NoneTransition() {
    }
}
