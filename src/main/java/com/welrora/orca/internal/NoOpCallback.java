package com.welrora.orca.internal;

/**
 * Declares no members. It carries only what FirstFlow requires.
 */
public final class NoOpCallback implements FirstFlow {
}
