/*
 * A Dagger factory for NfcTexts. Each get() takes a fresh StringResources from its untyped
 * provider, casts it, and hands it with the module to provide. provide asks the module to build
 * the texts and throws a NullPointerException if the module returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NfcTexts that NfcModule.provideNfcTexts builds. Each get() calls the module again.
 */
public final class NfcTextsFactory implements Factory<NfcTexts> {
  private final NfcModule module;

  private final Provider stringResourcesProvider;

  public NfcTextsFactory(NfcModule module, Provider stringResourcesProvider) {
    this.module = module;
    this.stringResourcesProvider = stringResourcesProvider;
  }

  @Override
  public NfcTexts get() {
    // The cast fails with ClassCastException if the provider yields something other than
    // StringResources.
    return provide(this.module, (StringResources) this.stringResourcesProvider.get());
  }

  public static NfcTextsFactory create(NfcModule module, Provider stringResourcesProvider) {
    return new NfcTextsFactory(module, stringResourcesProvider);
  }

  public static NfcTexts provide(NfcModule instance, StringResources stringResources) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfcTexts(stringResources));
  }
}
