/*
 * Turns an NfcDataHandler provider into NfcReader instances: get() pulls a handler and passes it,
 * with the stored module, to the static provide(), which calls NfcReaderModule.provideNfcReader.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NfcReader that NfcReaderModule.provideNfcReader builds. Each get() calls the module
 * again.
 */
public final class NfcReaderFactory2 implements Factory<NfcReader> {
  private final NfcReaderModule module;

  /**
   * This is a raw Provider, so the handler type is checked only by the cast in get(), where a
   * provider of the wrong type fails with ClassCastException.
   */
  private final Provider nfcDataHandlerProvider;

  public NfcReaderFactory2(NfcReaderModule module, Provider nfcDataHandlerProvider) {
    this.module = module;
    this.nfcDataHandlerProvider = nfcDataHandlerProvider;
  }

  @Override
  public NfcReader get() {
    return provide(this.module, (NfcDataHandler) this.nfcDataHandlerProvider.get());
  }

  public static NfcReaderFactory2 create(NfcReaderModule module, Provider nfcDataHandlerProvider) {
    return new NfcReaderFactory2(module, nfcDataHandlerProvider);
  }

  public static NfcReader provide(NfcReaderModule instance, NfcDataHandler nfcDataHandler) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNfcReader(nfcDataHandler));
  }
}
