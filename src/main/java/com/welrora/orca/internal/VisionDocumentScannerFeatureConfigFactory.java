package com.welrora.orca.internal;

import com.welrora.vision.internal.VisionDocumentScannerFeatureConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VisionDocumentScannerFeatureConfigFactory implements Factory<VisionDocumentScannerFeatureConfig> {
  /**
   * Static-only provider. It turns a FeatureConfigService into the scanner config and throws on a
   * null result.
   */
  public static VisionDocumentScannerFeatureConfig provideVisionDocumentScannerFeatureConfig(
      DocumentScannerModule module, FeatureConfigService featureConfigProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideVisionDocumentScannerFeatureConfig(featureConfigProvider));
  }
}
