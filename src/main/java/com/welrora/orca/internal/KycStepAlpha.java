package com.welrora.orca.internal;

/**
 * Subtype of ProductComponent that adds no members of its own.
 */
public interface KycStepAlpha extends ProductComponent {
}
