/*
 * Hands out NfcDataHandler instances by pulling an NfcState from its provider on each get() and
 * passing it to NfcModule.provideNfcDataHandler; the static provide lets a caller skip the
 * provider and pass the state directly.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NfcDataHandler that NfcModule.provideNfcDataHandler builds. Each get() calls the
 * module again.
 */
public final class NfcDataHandlerFactory implements Factory<NfcDataHandler> {
  private final NfcModule module;

  /**
   * A raw Provider: its value is cast to NfcState in get(), so a provider of another type fails
   * there with ClassCastException.
   */
  private final Provider nfcStateProvider;

  public NfcDataHandlerFactory(NfcModule module, Provider nfcStateProvider) {
    this.module = module;
    this.nfcStateProvider = nfcStateProvider;
  }

  @Override
  public NfcDataHandler get() {
    return provide(this.module, (NfcState) this.nfcStateProvider.get());
  }

  public static NfcDataHandlerFactory create(NfcModule module, Provider nfcStateProvider) {
    return new NfcDataHandlerFactory(module, nfcStateProvider);
  }

  public static NfcDataHandler provide(NfcModule instance, NfcState nfcState) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfcDataHandler(nfcState));
  }
}
