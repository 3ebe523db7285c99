/*
 * Dagger factory for DelayStep, built by the initializeSecondProviders module from a
 * LocationLookup, a NetworkService and a ScopeProvider. get pulls one value from each provider, in
 * that order, and passes them to createDelayStep; a null result raises NullPointerException.
 * ProvideLocationRepositoryFactory takes the same three inputs but calls createLocationRepository.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDelayStepFactory implements Factory<DelayStep> {
  private final initializeSecondProviders module;

  private final Provider<LocationLookup> locationLookupProvider;

  private final Provider<NetworkService> flow3Provider;

  private final Provider<ScopeProvider> scopeProvider;

  public ProvideDelayStepFactory(initializeSecondProviders module,
      Provider<LocationLookup> locationLookupProvider, Provider<NetworkService> flow3Provider,
      Provider<ScopeProvider> scopeProvider) {
    this.module = module;
    this.locationLookupProvider = locationLookupProvider;
    this.flow3Provider = flow3Provider;
    this.scopeProvider = scopeProvider;
  }

  public static DelayStep provideDelayStep(initializeSecondProviders instance,
      LocationLookup locationLookup, NetworkService flow3, ScopeProvider scopeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createDelayStep(locationLookup, flow3, scopeProvider));
  }

  public static ProvideDelayStepFactory create(initializeSecondProviders module,
      Provider<LocationLookup> locationLookupProvider, Provider<NetworkService> flow3Provider,
      Provider<ScopeProvider> scopeProvider) {
    return new ProvideDelayStepFactory(module, locationLookupProvider, flow3Provider, scopeProvider);
  }

  @Override
  public DelayStep get() {
    // All three inputs are resolved afresh on each get, so the scoping of those providers decides
    // whether instances are shared between steps.
    return provideDelayStep(module, locationLookupProvider.get(), flow3Provider.get(), scopeProvider.get());
  }
}
