/*
 * Dagger factory for ErrorReporter2: get() takes the CcrNavigationCoordinator from its typed
 * provider and passes it to the static provideErrorPopupClicksHandler, which calls
 * ErrorPopupModule2.createErrorPopupClicksHandler.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The CCR error popups' clicks handler.
 */
public final class UseCaseFactory implements Factory<ErrorReporter2> {
  private final ErrorPopupModule2 module;
  /**
   * Typed provider, so get() needs no cast.
   */
  private final Provider<CcrNavigationCoordinator> flowCoordinatorProvider;

  public UseCaseFactory(ErrorPopupModule2 module, Provider<CcrNavigationCoordinator> flowCoordinatorProvider) {
    this.module = module;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  @Override
  public ErrorReporter2 get() {
    return provideErrorPopupClicksHandler(module, flowCoordinatorProvider.get());
  }

  public static UseCaseFactory create(ErrorPopupModule2 module, Provider<CcrNavigationCoordinator> flowCoordinatorProvider) {
    return new UseCaseFactory(module, flowCoordinatorProvider);
  }

  public static ErrorReporter2 provideErrorPopupClicksHandler(ErrorPopupModule2 module, CcrNavigationCoordinator flowCoordinator) {
    // A null from the module becomes a NullPointerException here rather than a null handler.
    return Preconditions.checkNotNullFromProvides(module.createErrorPopupClicksHandler(flowCoordinator));
  }
}
