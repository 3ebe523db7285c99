/*
 * Stateless singleton CardStep; the private constructor leaves INSTANCE as the only instance.
 */
package com.welrora.orca.internal;

public final class NoOpCallback2 implements CardStep {
    public static final NoOpCallback2 INSTANCE = new NoOpCallback2();

    private NoOpCallback2() {
    }
}
