/*
 * Reports through isEnabled whether some feature is switched on.
 */
package com.welrora.orca.internal;

public interface FeatureGate {
  boolean isEnabled();
}
