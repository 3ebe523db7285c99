/*
 * Stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
package com.welrora.orca.internal;

public final class DefaultSizes {
    public static final DefaultSizes INSTANCE = new DefaultSizes();

    private DefaultSizes() {}
}
