/*
 * Implements FirstFlow with no members, adding no state or behavior.
 */
package com.welrora.orca.internal;

public final class EmptyFirstFlow implements FirstFlow {
}
