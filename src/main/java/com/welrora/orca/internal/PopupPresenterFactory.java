/*
 * Hands out the PopupPresenter of a PopupModule: get() goes through the static provide, which
 * calls providePopupPresenter and rejects a null result. With the module shown, each call yields a
 * new PopupPresenter, so nothing here makes two callers share one presenter.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PopupPresenter that PopupModule.providePopupPresenter builds. Each get() calls the
 * module again.
 */
public final class PopupPresenterFactory implements Factory<PopupPresenter> {
  private final PopupModule module;

  public PopupPresenterFactory(PopupModule module) {
    this.module = module;
  }

  @Override
  public PopupPresenter get() {
    return provide(this.module);
  }

  public static PopupPresenterFactory create(PopupModule module) {
    return new PopupPresenterFactory(module);
  }

  public static PopupPresenter provide(PopupModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePopupPresenter());
  }
}
