/*
 * Supplies BavStartIntroPresenter.StartScreenHandler from
 * ProductModule.createStartIntroScreenHandler, given a PopupHandler and a CoroutineScope resolved
 * on each get(). ActionFactory takes the same module type for its NavigationCoordinator.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedFactory implements Factory<BavStartIntroPresenter.StartScreenHandler> {
  private final ProductModule module;

  private final Provider<PopupHandler> popupHandlerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public ScopedFactory(ProductModule module, Provider<PopupHandler> popupHandlerProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.popupHandlerProvider = popupHandlerProvider;
    this.scopeProvider = scopeProvider;
  }

  public static BavStartIntroPresenter.StartScreenHandler provide(ProductModule module,
      PopupHandler popupHandler, CoroutineScope scope) {
    // The handler receives the scope as resolved at get() time. The factory keeps no reference to
    // the scope or to the handler, and a null handler throws a NullPointerException.
    return (BavStartIntroPresenter.StartScreenHandler) Preconditions.checkNotNullFromProvides(module.createStartIntroScreenHandler(popupHandler, scope));
  }

  public static ScopedFactory create(ProductModule module, Provider<PopupHandler> popupHandlerProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ScopedFactory(module, popupHandlerProvider, scopeProvider);
  }

  @Override
  public BavStartIntroPresenter.StartScreenHandler get() {
    return provide(module, popupHandlerProvider.get(), scopeProvider.get());
  }
}
