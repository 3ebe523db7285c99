/*
 * Dagger factory for PopupHandler. OrcaModule combines a PopupHandlerBuilder and an OrcaDestroyer,
 * both resolved from providers at each get in that order; the constructor and create only store
 * the module and providers. The static providePopupHandler wraps createPopupHandler with a null
 * check that throws NullPointerException, and get feeds it fresh provider values.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePopupHandlerFactory implements Factory<PopupHandler> {
  private final OrcaModule module;

  private final Provider<PopupHandlerBuilder> popupHandlerBuilderProvider;

  private final Provider<OrcaDestroyer> orcaDestroyerProvider;

  public ProvidePopupHandlerFactory(OrcaModule module,
      Provider<PopupHandlerBuilder> popupHandlerBuilderProvider,
      Provider<OrcaDestroyer> orcaDestroyerProvider) {
    this.module = module;
    this.popupHandlerBuilderProvider = popupHandlerBuilderProvider;
    this.orcaDestroyerProvider = orcaDestroyerProvider;
  }

  public static PopupHandler providePopupHandler(OrcaModule instance,
      PopupHandlerBuilder popupHandlerBuilder, OrcaDestroyer orcaDestroyer) {
    return Preconditions.checkNotNullFromProvides(instance.createPopupHandler(popupHandlerBuilder, orcaDestroyer));
  }

  public static ProvidePopupHandlerFactory create(OrcaModule module,
      Provider<PopupHandlerBuilder> popupHandlerBuilderProvider,
      Provider<OrcaDestroyer> orcaDestroyerProvider) {
    return new ProvidePopupHandlerFactory(module, popupHandlerBuilderProvider, orcaDestroyerProvider);
  }

  @Override
  public PopupHandler get() {
    // Both providers are read per call, so no PopupHandlerBuilder or OrcaDestroyer is held between
    // gets.
    return providePopupHandler(module, popupHandlerBuilderProvider.get(), orcaDestroyerProvider.get());
  }
}
