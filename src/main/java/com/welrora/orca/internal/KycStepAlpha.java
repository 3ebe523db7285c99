package com.welrora.orca.internal;

/**
 * Subtype of Product that adds no members of its own.
 */
public interface KycStepAlpha extends Product {
}
