/*
 * Produces ServiceFeatures for Dagger by reading an Optional of FeatureFlags from one provider and
 * passing it to the module. Nothing is stored between calls, so every get() reads the provider and
 * calls the module again.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ServiceFeatures that ServiceModule.provideServiceFeatures builds. Each get() calls
 * the module again.
 */
public final class ServiceFeaturesFactory implements Factory<ServiceFeatures> {
  private final ServiceModule module;

  private final Provider featureFlagsProvider;

  public ServiceFeaturesFactory(ServiceModule module, Provider featureFlagsProvider) {
    this.module = module;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public ServiceFeatures get() {
    // The cast is to Guava's raw Optional. A missing feature-flag set arrives as an absent
    // Optional, which is not null and reaches the module unchanged.
    return provide(this.module, (Optional) this.featureFlagsProvider.get());
  }

  public static ServiceFeaturesFactory create(ServiceModule module, Provider featureFlagsProvider) {
    return new ServiceFeaturesFactory(module, featureFlagsProvider);
  }

  public static ServiceFeatures provide(ServiceModule instance,
      Optional<FeatureFlags> featureFlags) {
    // A null result from the module becomes a NullPointerException here, not a null
    // ServiceFeatures.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceFeatures(featureFlags));
  }
}
