/*
 * Collects a PopupHandlerBuilder, a ScreenStateHolder and an Observer2 from three providers and
 * hands them to ComponentModule.createDecision, which yields the PopupHandler. Unlike
 * FallbackFactory, which pairs the builder with an OrcaDestroyer, this path also needs screen
 * state and an observer. The providers are read left to right on every get(), so each call may
 * receive new inputs; the factory caches nothing.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a PopupHandler through ComponentModule. FallbackFactory also supplies a PopupHandler, from
 * OrcaModule.
 */
public final class DecisionFactory implements Factory<PopupHandler> {
  private final ComponentModule module;

  private final Provider<PopupHandlerBuilder> popupHandlerBuilderProvider;

  private final Provider<ScreenStateHolder> screenStateHolderProvider;

  private final Provider<Observer2> observerProvider;

  public DecisionFactory(ComponentModule module, Provider<PopupHandlerBuilder> popupHandlerBuilderProvider,
      Provider<ScreenStateHolder> screenStateHolderProvider, Provider<Observer2> observerProvider) {
    this.module = module;
    this.popupHandlerBuilderProvider = popupHandlerBuilderProvider;
    this.screenStateHolderProvider = screenStateHolderProvider;
    this.observerProvider = observerProvider;
  }

  @Override
  public PopupHandler get() {
    return provideDecision(module, popupHandlerBuilderProvider.get(), screenStateHolderProvider.get(), observerProvider.get());
  }

  public static DecisionFactory create(ComponentModule module,
      Provider<PopupHandlerBuilder> popupHandlerBuilderProvider, Provider<ScreenStateHolder> screenStateHolderProvider,
      Provider<Observer2> observerProvider) {
    return new DecisionFactory(module, popupHandlerBuilderProvider, screenStateHolderProvider, observerProvider);
  }

  public static PopupHandler provideDecision(ComponentModule module,
      PopupHandlerBuilder popupHandlerBuilder, ScreenStateHolder screenStateHolder, Observer2 observer) {
    // Arguments reach createDecision in the same order as the parameters. A null PopupHandler from
    // the module throws a NullPointerException instead of being returned.
    return (PopupHandler) Preconditions.checkNotNullFromProvides(module.createDecision(popupHandlerBuilder, screenStateHolder, observer));
  }
}
