/*
 * Supplies a LocationRequirementProvider to Dagger. The instance holds only the module and a
 * DataBundle provider, and get() routes through the static provideLocationRequirementProvider so
 * both paths share one null check.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * LocationRequirementProvider is produced by ScopeModule.createLocationRequirement from a
 * DataBundle fetched from its provider on every get().
 */
public final class LocationRequirementProviderFactory implements Factory<LocationRequirementProvider> {
  private final ScopeModule module;

  private final Provider<DataBundle> bundleProvider;

  public LocationRequirementProviderFactory(ScopeModule module, Provider<DataBundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public LocationRequirementProvider get() {
    // The bundle is fetched on each call, so a provider that returns different bundles yields
    // requirements built from whichever it returns at that moment.
    return provideLocationRequirementProvider(module, bundleProvider.get());
  }

  public static LocationRequirementProviderFactory create(ScopeModule module,
      Provider<DataBundle> bundleProvider) {
    return new LocationRequirementProviderFactory(module, bundleProvider);
  }

  public static LocationRequirementProvider provideLocationRequirementProvider(ScopeModule instance,
      DataBundle bundle) {
    // Throws NullPointerException for a null result.
    return Preconditions.checkNotNullFromProvides(instance.createLocationRequirement(bundle));
  }
}
