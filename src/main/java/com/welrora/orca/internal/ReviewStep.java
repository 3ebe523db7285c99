package com.welrora.orca.internal;

/**
 * Subtype of Product that declares no members of its own.
 */
public interface ReviewStep extends Product {
}
