/*
 * Memberless singleton; the private constructor leaves INSTANCE the only instance.
 */
package com.welrora.orca.internal;

public final class AltSizes {
    public static final AltSizes INSTANCE = new AltSizes();

    private AltSizes() {}
}
