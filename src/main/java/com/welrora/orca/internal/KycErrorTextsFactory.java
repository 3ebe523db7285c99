/*
 * Dagger factory for KycErrorTexts: get() takes a StringResources from its provider and passes it,
 * with the stored module, to the static provide. provide then calls provideKycErrorTexts and
 * rejects a null result, and nothing is cached between calls.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the KycErrorTexts that KycSessionModule.provideKycErrorTexts builds. Each get() calls
 * the module again.
 */
public final class KycErrorTextsFactory implements Factory<KycErrorTexts> {
  private final KycSessionModule module;

  /**
   * The provider is untyped, and get() casts its value to StringResources, so a provider of
   * another type fails with ClassCastException when get() runs, not at construction.
   */
  private final Provider stringResourcesProvider;

  public KycErrorTextsFactory(KycSessionModule module, Provider stringResourcesProvider) {
    this.module = module;
    this.stringResourcesProvider = stringResourcesProvider;
  }

  @Override
  public KycErrorTexts get() {
    return provide(this.module, (StringResources) this.stringResourcesProvider.get());
  }

  public static KycErrorTextsFactory create(KycSessionModule module,
      Provider stringResourcesProvider) {
    return new KycErrorTextsFactory(module, stringResourcesProvider);
  }

  public static KycErrorTexts provide(KycSessionModule instance, StringResources stringResources) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideKycErrorTexts(stringResources));
  }
}
