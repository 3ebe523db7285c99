/*
 * Dagger factory for LocationRepository, built by the initializeSecondProviders module from a
 * LocationLookup, a NetworkService and a ScopeProvider. It takes exactly the inputs of
 * ProvideDelayStepFactory but calls createLocationRepository instead of createDelayStep. get
 * resolves the three providers in that order and passes the values through
 * provideLocationRepository, which rejects a null module result with NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLocationRepositoryFactory implements Factory<LocationRepository> {
  private final initializeSecondProviders module;

  private final Provider<LocationLookup> locationLookupProvider;

  private final Provider<NetworkService> flow3Provider;

  private final Provider<ScopeProvider> scopeProvider;

  public ProvideLocationRepositoryFactory(initializeSecondProviders module,
      Provider<LocationLookup> locationLookupProvider, Provider<NetworkService> flow3Provider,
      Provider<ScopeProvider> scopeProvider) {
    this.module = module;
    this.locationLookupProvider = locationLookupProvider;
    this.flow3Provider = flow3Provider;
    this.scopeProvider = scopeProvider;
  }

  public static LocationRepository provideLocationRepository(initializeSecondProviders instance,
      LocationLookup locationLookup, NetworkService flow3, ScopeProvider scopeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createLocationRepository(locationLookup, flow3, scopeProvider));
  }

  public static ProvideLocationRepositoryFactory create(initializeSecondProviders module,
      Provider<LocationLookup> locationLookupProvider, Provider<NetworkService> flow3Provider,
      Provider<ScopeProvider> scopeProvider) {
    return new ProvideLocationRepositoryFactory(module, locationLookupProvider, flow3Provider, scopeProvider);
  }

  @Override
  public LocationRepository get() {
    // Each get performs a fresh lookup; if any provider throws, later providers are skipped and
    // the module is not called.
    return provideLocationRepository(module, locationLookupProvider.get(), flow3Provider.get(), scopeProvider.get());
  }
}
