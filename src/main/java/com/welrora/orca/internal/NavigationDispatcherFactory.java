/*
 * Supplies a NavigationDispatcher through NavigationModule.provideNavigationDispatcher. On each
 * get(), the router and the coroutine scope are pulled from their providers. The module method is
 * called again each time.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the NavigationDispatcher that NavigationModule.provideNavigationDispatcher builds. Each
 * get() calls the module again.
 */
public final class NavigationDispatcherFactory implements Factory<NavigationDispatcher> {
  private final NavigationModule module;

  /**
   * These providers are raw, so their element types are restored only by the casts in get().
   */
  private final Provider navigationRouterProvider;

  private final Provider coroutineScopeProvider;

  public NavigationDispatcherFactory(NavigationModule module, Provider navigationRouterProvider,
      Provider coroutineScopeProvider) {
    this.module = module;
    this.navigationRouterProvider = navigationRouterProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public NavigationDispatcher get() {
    // A provider yielding any other type fails here with a ClassCastException, router first, then
    // scope.
    return provide(this.module, (NavigationRouter) this.navigationRouterProvider.get(),
        (CoroutineScope) this.coroutineScopeProvider.get());
  }

  public static NavigationDispatcherFactory create(NavigationModule module,
      Provider navigationRouterProvider, Provider coroutineScopeProvider) {
    return new NavigationDispatcherFactory(module, navigationRouterProvider,
        coroutineScopeProvider);
  }

  public static NavigationDispatcher provide(NavigationModule instance,
      NavigationRouter navigationRouter, CoroutineScope coroutineScope) {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNavigationDispatcher(navigationRouter,
        coroutineScope));
  }
}
