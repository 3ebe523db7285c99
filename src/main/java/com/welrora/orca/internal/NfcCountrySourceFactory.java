/*
 * Adapts NfcModule.provideNfcCountrySource to Dagger's Factory: get() forwards to the static
 * provide, which calls the module and rejects a null result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CountrySource that NfcModule.provideNfcCountrySource builds. Each get() calls the
 * module again.
 */
public final class NfcCountrySourceFactory implements Factory<CountrySource> {
  private final NfcModule module;

  public NfcCountrySourceFactory(NfcModule module) {
    this.module = module;
  }

  @Override
  public CountrySource get() {
    return provide(this.module);
  }

  public static NfcCountrySourceFactory create(NfcModule module) {
    return new NfcCountrySourceFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
   * of get() never receive null.
   */
  public static CountrySource provide(NfcModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfcCountrySource());
  }
}
