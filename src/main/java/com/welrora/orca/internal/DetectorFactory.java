/*
 * Every get() fetches a TinNavigationHandler from its provider and calls the module anew, so the
 * factory caches nothing. create() and the constructor take the same two arguments.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ViewNavigatorErrorHandler from OrcaModule2 around a TinNavigationHandler.
 */
public final class DetectorFactory implements Factory<ViewNavigatorErrorHandler> {
  private final OrcaModule2 module;

  private final Provider<TinNavigationHandler> navigationHandlerProvider;

  public DetectorFactory(OrcaModule2 module, Provider<TinNavigationHandler> navigationHandlerProvider) {
    this.module = module;
    this.navigationHandlerProvider = navigationHandlerProvider;
  }

  @Override
  public ViewNavigatorErrorHandler get() {
    return provideErrorHandler(module, navigationHandlerProvider.get());
  }

  public static DetectorFactory create(OrcaModule2 module,
      Provider<TinNavigationHandler> navigationHandlerProvider) {
    return new DetectorFactory(module, navigationHandlerProvider);
  }

  public static ViewNavigatorErrorHandler provideErrorHandler(OrcaModule2 module,
      TinNavigationHandler navigationHandler) {
    // A null error handler from createErrorHandler makes checkNotNullFromProvides throw a
    // NullPointerException, so callers never receive null from this method.
    return (ViewNavigatorErrorHandler) Preconditions.checkNotNullFromProvides(module.createErrorHandler(navigationHandler));
  }
}
