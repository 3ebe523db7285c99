package com.welrora.orca.internal;

import com.google.common.base.Optional;

/**
 * What ServiceModule.provideServiceFeatures builds: it keeps the values it was made from.
 */
public final class ServiceFeatures {
  private final Optional<FeatureFlags> featureFlags;

  public ServiceFeatures(Optional<FeatureFlags> featureFlags) {
    this.featureFlags = featureFlags;
  }
}
