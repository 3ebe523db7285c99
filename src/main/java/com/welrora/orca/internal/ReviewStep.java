package com.welrora.orca.internal;

/**
 * Subtype of ProductComponent that declares no members of its own.
 */
public interface ReviewStep extends ProductComponent {
}
