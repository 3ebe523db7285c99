package com.welrora.orca.internal;

/**
 * Declares no members. It carries only what Flow4 requires.
 */
public final class NoOpObserver implements Flow4 {
}
