/*
 * FirstFlow implementation with no fields or methods of its own.
 */
package com.welrora.orca.internal;

public final class NoOpFlowState implements FirstFlow {
}
