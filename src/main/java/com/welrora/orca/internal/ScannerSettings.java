package com.welrora.orca.internal;

import com.welrora.vision.internal.VisionDocumentScannerFeatureConfig;

/**
 * What the scanner presenter is set up with: the feature config, the upload service and the tips.
 */
public final class ScannerSettings {
  private final VisionDocumentScannerFeatureConfig featureConfig;

  private final UploadService uploadService;

  private final ScanTips scanTips;

  public ScannerSettings(VisionDocumentScannerFeatureConfig featureConfig,
      UploadService uploadService, ScanTips scanTips) {
    this.featureConfig = featureConfig;
    this.uploadService = uploadService;
    this.scanTips = scanTips;
  }
}
