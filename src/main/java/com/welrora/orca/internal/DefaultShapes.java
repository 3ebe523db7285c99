/*
 * Stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
package com.welrora.orca.internal;

public final class DefaultShapes {
    public static final DefaultShapes INSTANCE = new DefaultShapes();

    private DefaultShapes() {}
}
