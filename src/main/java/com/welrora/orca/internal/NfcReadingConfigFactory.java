/*
 * Turns an NfcTimeouts provider into NfcReadingConfig instances: get() pulls the timeouts and
 * hands them, with the stored module, to the static provide(), which calls
 * NfcModule.provideNfcReadingConfig.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NfcReadingConfig that NfcModule.provideNfcReadingConfig builds. Each get() calls the
 * module again.
 */
public final class NfcReadingConfigFactory implements Factory<NfcReadingConfig> {
  private final NfcModule module;

  /**
   * This is a raw Provider, so the NfcTimeouts type is checked only by the cast in get().
   */
  private final Provider nfcTimeoutsProvider;

  public NfcReadingConfigFactory(NfcModule module, Provider nfcTimeoutsProvider) {
    this.module = module;
    this.nfcTimeoutsProvider = nfcTimeoutsProvider;
  }

  @Override
  public NfcReadingConfig get() {
    return provide(this.module, (NfcTimeouts) this.nfcTimeoutsProvider.get());
  }

  public static NfcReadingConfigFactory create(NfcModule module, Provider nfcTimeoutsProvider) {
    return new NfcReadingConfigFactory(module, nfcTimeoutsProvider);
  }

  public static NfcReadingConfig provide(NfcModule instance, NfcTimeouts nfcTimeouts) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNfcReadingConfig(nfcTimeouts));
  }
}
