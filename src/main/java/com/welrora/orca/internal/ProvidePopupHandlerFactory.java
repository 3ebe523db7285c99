package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The PopupHandler is made from a PopupHandlerBuilder obtained on each get. Whether builders are
 * shared across calls depends on that provider.
 */
public final class ProvidePopupHandlerFactory implements Factory<PopupHandler> {
  private final PopupModule module;

  private final Provider<PopupHandlerBuilder> popupHandlerBuilderProvider;

  public ProvidePopupHandlerFactory(PopupModule module,
      Provider<PopupHandlerBuilder> popupHandlerBuilderProvider) {
    this.module = module;
    this.popupHandlerBuilderProvider = popupHandlerBuilderProvider;
  }

  public static PopupHandler providePopupHandler(PopupModule instance,
      PopupHandlerBuilder popupHandlerBuilder) {
    return Preconditions.d(instance.createPopupHandler(popupHandlerBuilder));
  }

  public static ProvidePopupHandlerFactory create(PopupModule module,
      Provider<PopupHandlerBuilder> popupHandlerBuilderProvider) {
    return new ProvidePopupHandlerFactory(module, popupHandlerBuilderProvider);
  }

  @Override
  public PopupHandler get() {
    return providePopupHandler(module, popupHandlerBuilderProvider.get());
  }
}
