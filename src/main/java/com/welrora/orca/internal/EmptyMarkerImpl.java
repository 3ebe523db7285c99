/*
 * Stateless singleton implementing Marker3; the private constructor leaves INSTANCE as the only
 * instance.
 */
package com.welrora.orca.internal;

public final class EmptyMarkerImpl implements Marker3 {
    public static final EmptyMarkerImpl INSTANCE = new EmptyMarkerImpl();

    private EmptyMarkerImpl() {
    }
}
