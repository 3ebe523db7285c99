/*
 * Supplies an OutboundChannel by passing a NavigationCoordinator4 and a CoroutineScope to
 * NavigationModule.createCoordinatorChannel. get() resolves both providers on each call and asks
 * the module again, so the factory caches nothing. The static provideScoped serves callers that
 * already hold both values.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedServiceFactory2 implements Factory<OutboundChannel> {
  private final NavigationModule module;

  private final Provider< NavigationCoordinator4> dependencyProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public ScopedServiceFactory2(NavigationModule module,
      Provider< NavigationCoordinator4> dependencyProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public OutboundChannel get() {
    return provideScoped(module, dependencyProvider.get(), scopeProvider.get());
  }

  public static OutboundChannel provideScoped(NavigationModule module,
      NavigationCoordinator4 dependency, CoroutineScope scope) {
    // A null channel from the module makes checkNotNullFromProvides throw a NullPointerException.
    return (OutboundChannel) Preconditions.checkNotNullFromProvides(module.createCoordinatorChannel(dependency, scope));
  }

  public static ScopedServiceFactory2 create(NavigationModule module,
      Provider< NavigationCoordinator4> dependencyProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ScopedServiceFactory2(module, dependencyProvider, scopeProvider);
  }
}
