/*
 * Dagger factory for KycPopups: get() takes a PopupHandler from its provider and passes it with
 * the module to provide, which calls KycProvidersModule.provideKycPopups and throws
 * NullPointerException on a null result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the KycPopups that KycProvidersModule.provideKycPopups builds. Each get() calls the
 * module again.
 */
public final class KycPopupsFactory implements Factory<KycPopups> {
  private final KycProvidersModule module;

  private final Provider popupHandlerProvider;

  public KycPopupsFactory(KycProvidersModule module, Provider popupHandlerProvider) {
    this.module = module;
    this.popupHandlerProvider = popupHandlerProvider;
  }

  @Override
  public KycPopups get() {
    // The cast fails with ClassCastException if the provider yields another type, and no KycPopups
    // is kept between calls.
    return provide(this.module, (PopupHandler) this.popupHandlerProvider.get());
  }

  public static KycPopupsFactory create(KycProvidersModule module, Provider popupHandlerProvider) {
    return new KycPopupsFactory(module, popupHandlerProvider);
  }

  public static KycPopups provide(KycProvidersModule instance, PopupHandler popupHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideKycPopups(popupHandler));
  }
}
