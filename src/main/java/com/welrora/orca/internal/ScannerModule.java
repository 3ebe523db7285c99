/*
 * Holds no state: each provide method builds a new object from its arguments, and the factories
 * call these methods to assemble the presenter from texts, a validator, and composite checks and
 * rules.
 */
package com.welrora.orca.internal;

import com.welrora.vision.internal.VisionDocumentScannerFeatureConfig;

import java.util.Arrays;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the scanner presenter with its texts, validator, checks and rules.
 */
public final class ScannerModule {
  public ScannerMode provideScannerMode() {
    // The mode is fixed: the scanner always captures automatically, and MANUAL is never returned
    // here.
    return ScannerMode.AUTOMATIC;
  }

  public VisionDocumentScannerFeatureConfig provideScannerFeatureConfig(DeviceCapabilities deviceCapabilities) {
    return new VisionDocumentScannerFeatureConfig();
  }

  public ScannerTexts provideScannerTexts(StringResources stringResources,
      UploadService uploadService) {
    return new ScannerTexts(stringResources, uploadService);
  }

  public ScanValidator provideScanValidator(ScanCheck scanCheck, PopupQueue popupQueue,
      ScanRule scanRule, ErrorPresenter errorPresenter, CoroutineScope coroutineScope) {
    return new ScanValidator(scanCheck, popupQueue, scanRule, errorPresenter, coroutineScope);
  }

  public ScanCheck provideScanChecks(ScanCheck imageQualityCheck, ScanCheck glareCheck,
      ScanCheck blurCheck) {
    // Arrays.asList gives a fixed-size list in image quality, glare, blur order. The list
    // constructor names the composite "all" and leaves its session null.
    return new ScanCheck(Arrays.asList(imageQualityCheck, glareCheck, blurCheck));
  }

  public ScanRule provideScanRules(ScanRule frameRule, ScanRule uploadRule, ScanRule timeoutRule) {
    // Rules are composed the same way, in frame, upload, timeout order. The composite carries no
    // upload status of its own.
    return new ScanRule(Arrays.asList(frameRule, uploadRule, timeoutRule));
  }

  public ScannerPresenter provideScannerPresenter(UploadService uploadService,
      UploadQueue uploadQueue, KycContext kycSession, EventTracker eventTracker,
      ScannerSettings scannerSettings, UploadCoordinator uploadCoordinator,
      ScanValidator scanValidator, ScannerTexts scannerTexts, CoroutineScope coroutineScope) {
    return new ScannerPresenter(uploadService, uploadQueue, kycSession, eventTracker,
        scannerSettings, uploadCoordinator, scanValidator, scannerTexts, coroutineScope);
  }
}
