/*
 * Adapts ScannerModule.provideScannerFeatureConfig to an injection factory: get() takes
 * DeviceCapabilities from an untyped provider and passes it with the module to the static provide.
 */
package com.welrora.orca.internal;

import com.welrora.vision.internal.VisionDocumentScannerFeatureConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the VisionDocumentScannerFeatureConfig that ScannerModule.provideScannerFeatureConfig
 * builds. Each get() calls the module again.
 */
public final class ScannerFeatureConfigFactory implements Factory<VisionDocumentScannerFeatureConfig> {
  private final ScannerModule module;

  /**
   * This is a raw provider; its value is cast to DeviceCapabilities in get(), so another type
   * throws a ClassCastException there.
   */
  private final Provider deviceCapabilitiesProvider;

  public ScannerFeatureConfigFactory(ScannerModule module, Provider deviceCapabilitiesProvider) {
    this.module = module;
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
  }

  @Override
  public VisionDocumentScannerFeatureConfig get() {
    // Each call queries the provider and returns a new config, because the module constructs one
    // per call.
    return provide(this.module, (DeviceCapabilities) this.deviceCapabilitiesProvider.get());
  }

  public static ScannerFeatureConfigFactory create(ScannerModule module,
      Provider deviceCapabilitiesProvider) {
    return new ScannerFeatureConfigFactory(module, deviceCapabilitiesProvider);
  }

  public static VisionDocumentScannerFeatureConfig provide(ScannerModule instance,
      DeviceCapabilities deviceCapabilities) {
    // A null config from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScannerFeatureConfig(deviceCapabilities));
  }
}
