/*
 * Dagger factory for NfcAdapterHandle; get() and the static provide share one path into the
 * module.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the NfcAdapterHandle that NfcReaderModule.provideNfcAdapter builds. Each get() calls the
 * module again.
 */
public final class NfcAdapterFactory2 implements Factory<NfcAdapterHandle> {
  private final NfcReaderModule module;

  public NfcAdapterFactory2(NfcReaderModule module) {
    this.module = module;
  }

  @Override
  public NfcAdapterHandle get() {
    return provide(this.module);
  }

  public static NfcAdapterFactory2 create(NfcReaderModule module) {
    return new NfcAdapterFactory2(module);
  }

  public static NfcAdapterHandle provide(NfcReaderModule instance) {
    // Throws if provideNfcAdapter returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideNfcAdapter());
  }
}
