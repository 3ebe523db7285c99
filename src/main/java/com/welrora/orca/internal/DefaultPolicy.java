/*
 * Stateless NavigationEvent2 singleton; its private constructor makes INSTANCE the only instance.
 */
package com.welrora.orca.internal;

public final class DefaultPolicy implements NavigationEvent2 {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();

    private DefaultPolicy() {
    }
}
