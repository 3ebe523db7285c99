/*
 * Builds a PopupHandlerBuilder by reading an error popup presenter, an analytics instance and a
 * coroutine scope from their providers and passing them to SessionModule.createPopupHandlerBuilder
 * through the static provide. Its providers are generically typed, so get() needs no casts and a
 * mismatched binding fails at compile time. A null builder from the module is rejected with a
 * NullPointerException.
 */
package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the session's popup handler builder.
 */
public final class PopupHandlerBuilderFactory implements Factory<PopupHandlerBuilder> {
  private final SessionModule module;

  private final Provider<ErrorPopupPresenter2> errorPopupPresenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public PopupHandlerBuilderFactory(SessionModule module, Provider<ErrorPopupPresenter2> errorPopupPresenterProvider, Provider<Analytics> analyticsProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.errorPopupPresenterProvider = errorPopupPresenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PopupHandlerBuilder get() {
    // All three providers are read on every call, in the order presenter, analytics, scope, and
    // the module is asked for a builder each time.
    return provide(module, errorPopupPresenterProvider.get(), analyticsProvider.get(), coroutineScopeProvider.get());
  }

  public static PopupHandlerBuilderFactory create(SessionModule module, Provider<ErrorPopupPresenter2> errorPopupPresenterProvider, Provider<Analytics> analyticsProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new PopupHandlerBuilderFactory(module, errorPopupPresenterProvider, analyticsProvider, coroutineScopeProvider);
  }

  public static PopupHandlerBuilder provide(SessionModule instance, ErrorPopupPresenter2 errorPopupPresenter, Analytics analytics, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.createPopupHandlerBuilder(errorPopupPresenter, analytics, coroutineScope));
  }
}
