package com.welrora.orca.internal;

/**
 * Declares no members. It carries only what Flow4 requires.
 */
public final class NoOpCallback implements Flow4 {
}
