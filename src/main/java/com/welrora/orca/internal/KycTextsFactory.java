/*
 * Factory that fetches StringResources from its provider and passes them to
 * KycSessionModule.provideKycTexts; the static provide lets callers that already hold the
 * resources skip the provider.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the KycTexts that KycSessionModule.provideKycTexts builds. Each get() calls the module
 * again.
 */
public final class KycTextsFactory implements Factory<KycTexts> {
  private final KycSessionModule module;

  private final Provider stringResourcesProvider;

  public KycTextsFactory(KycSessionModule module, Provider stringResourcesProvider) {
    this.module = module;
    this.stringResourcesProvider = stringResourcesProvider;
  }

  @Override
  public KycTexts get() {
    // The raw provider's value is cast on each call; a value of another type throws a
    // ClassCastException here.
    return provide(this.module, (StringResources) this.stringResourcesProvider.get());
  }

  public static KycTextsFactory create(KycSessionModule module, Provider stringResourcesProvider) {
    return new KycTextsFactory(module, stringResourcesProvider);
  }

  public static KycTexts provide(KycSessionModule instance, StringResources stringResources) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideKycTexts(stringResources));
  }
}
