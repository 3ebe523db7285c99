/*
 * Builds NfcScreenController instances for Dagger: get() pulls a FlowRepository and an
 * android.nfc.NfcAdapter from their providers and passes them, with the stored module, to the
 * static provide(). provide() calls NfcModule.provideNfcScreenController and rejects a null
 * result.
 */
package com.welrora.orca.internal;

import android.nfc.NfcAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NfcScreenController that NfcModule.provideNfcScreenController builds. Each get()
 * calls the module again.
 */
public final class NfcScreenControllerFactory implements Factory<NfcScreenController> {
  private final NfcModule module;

  private final Provider repositoryProvider;

  /**
   * This is a raw provider, cast to NfcAdapter in get(). A null from it is passed on unchecked,
   * since only the module's result is null-checked.
   */
  private final Provider nfcAdapterProvider;

  public NfcScreenControllerFactory(NfcModule module, Provider repositoryProvider,
      Provider nfcAdapterProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.nfcAdapterProvider = nfcAdapterProvider;
  }

  @Override
  public NfcScreenController get() {
    return provide(this.module, (FlowRepository) this.repositoryProvider.get(),
        (NfcAdapter) this.nfcAdapterProvider.get());
  }

  public static NfcScreenControllerFactory create(NfcModule module, Provider repositoryProvider,
      Provider nfcAdapterProvider) {
    return new NfcScreenControllerFactory(module, repositoryProvider, nfcAdapterProvider);
  }

  /**
   * This is static so that callers can skip the factory instance.
   */
  public static NfcScreenController provide(NfcModule instance, FlowRepository repository,
      NfcAdapter nfcAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfcScreenController(repository,
        nfcAdapter));
  }
}
