/*
 * Memberless singleton; the private constructor leaves INSTANCE the only instance.
 */
package com.welrora.orca.internal;

public final class AltShapes {
    public static final AltShapes INSTANCE = new AltShapes();

    private AltShapes() {}
}
