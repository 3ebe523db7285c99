/*
 * Builds a PopupHandler from OrcaModule.createPopupHandler by pairing a PopupHandlerBuilder with
 * an OrcaDestroyer. DecisionFactory builds the same type through ComponentModule, using screen
 * state and an observer instead. Each get() reads both providers anew and calls the module again,
 * so no instance is held.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FallbackFactory implements Factory<PopupHandler> {
  private final OrcaModule module;

  private final Provider<PopupHandlerBuilder> popupHandlerBuilderProvider;

  private final Provider<OrcaDestroyer> destroyerProvider;

  public FallbackFactory(OrcaModule module, Provider<PopupHandlerBuilder> popupHandlerBuilderProvider,
      Provider<OrcaDestroyer> destroyerProvider) {
    this.module = module;
    this.popupHandlerBuilderProvider = popupHandlerBuilderProvider;
    this.destroyerProvider = destroyerProvider;
  }

  @Override
  public PopupHandler get() {
    return provideFallback(module, popupHandlerBuilderProvider.get(), destroyerProvider.get());
  }

  public static FallbackFactory create(OrcaModule module,
      Provider<PopupHandlerBuilder> popupHandlerBuilderProvider, Provider<OrcaDestroyer> destroyerProvider) {
    return new FallbackFactory(module, popupHandlerBuilderProvider, destroyerProvider);
  }

  public static PopupHandler provideFallback(OrcaModule module,
      PopupHandlerBuilder popupHandlerBuilder, OrcaDestroyer destroyer) {
    // The builder comes first and the destroyer second, matching createPopupHandler; a null result
    // throws a NullPointerException.
    return (PopupHandler) Preconditions.checkNotNullFromProvides(module.createPopupHandler(popupHandlerBuilder, destroyer));
  }
}
