/*
 * Builds the scanner from a FlowNavigationConfig: get() takes the config from its provider and
 * hands it, with the stored module, to the static provide(). provide() calls
 * OrcaModule2.createNfcScanner and rejects a null result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the chip the NFC product reads.
 */
public final class NfcScannerFactory implements Factory<CaptureScanner> {
  private final OrcaModule2 module;

  /**
   * This provider is typed, so unlike the raw providers in the other factories, get() needs no
   * cast.
   */
  private final Provider<FlowNavigationConfig> configProvider;

  public NfcScannerFactory(OrcaModule2 module, Provider<FlowNavigationConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public CaptureScanner get() {
    return provide(module, configProvider.get());
  }

  public static NfcScannerFactory create(OrcaModule2 module, Provider<FlowNavigationConfig> configProvider) {
    return new NfcScannerFactory(module, configProvider);
  }

  public static CaptureScanner provide(OrcaModule2 instance, FlowNavigationConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.createNfcScanner(config));
  }
}
