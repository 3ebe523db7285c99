package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * LocationRequirementProvider is produced by LocationModule.createLocationRequirement from a
 * DataBundle fetched from its provider on every get().
 */
public final class LocationRequirementProviderFactory implements Factory<LocationRequirementProvider> {
  private final LocationModule module;

  private final Provider<DataBundle> bundleProvider;

  public LocationRequirementProviderFactory(LocationModule module, Provider<DataBundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public LocationRequirementProvider get() {
    return provideLocationRequirementProvider(module, bundleProvider.get());
  }

  public static LocationRequirementProviderFactory create(LocationModule module,
      Provider<DataBundle> bundleProvider) {
    return new LocationRequirementProviderFactory(module, bundleProvider);
  }

  public static LocationRequirementProvider provideLocationRequirementProvider(LocationModule instance,
      DataBundle bundle) {
    return Preconditions.checkNotNullFromProvides(instance.createLocationRequirement(bundle));
  }
}
