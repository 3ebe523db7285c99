/*
 * A Dagger factory that, on each get(), takes StringResources from its provider and has
 * PopupModule.provideErrorPresenter build the presenter from them.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ErrorPresenter that PopupModule.provideErrorPresenter builds. Each get() calls the
 * module again.
 */
public final class ErrorPresenterFactory implements Factory<ErrorPresenter> {
  private final PopupModule module;

  private final Provider stringResourcesProvider;

  public ErrorPresenterFactory(PopupModule module, Provider stringResourcesProvider) {
    this.module = module;
    this.stringResourcesProvider = stringResourcesProvider;
  }

  @Override
  public ErrorPresenter get() {
    // The provider is read on every get(), before the module is called.
    return provide(this.module, (StringResources) this.stringResourcesProvider.get());
  }

  public static ErrorPresenterFactory create(PopupModule module, Provider stringResourcesProvider) {
    return new ErrorPresenterFactory(module, stringResourcesProvider);
  }

  public static ErrorPresenter provide(PopupModule instance, StringResources stringResources) {
    // A null from the module throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorPresenter(stringResources));
  }
}
