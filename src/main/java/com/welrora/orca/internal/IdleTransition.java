/*
 * Stateless Marker3 singleton; the private constructor means outside code reaches it only through
 * INSTANCE.
 */
package com.welrora.orca.internal;

public final class IdleTransition implements Marker3 {
    public static final IdleTransition INSTANCE = new IdleTransition();

    private IdleTransition() {
    }
}
