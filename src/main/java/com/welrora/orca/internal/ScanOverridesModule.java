/*
 * Each method returns the value inside the given Guava Optional when it is present, and otherwise
 * a default built from a fixed name, so the result is never null.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;

/**
 * Picks the scan checks, rules and tips: the bound one when present, else the default.
 */
public final class ScanOverridesModule {
  public ScanCheck selectImageQualityCheck(KycContext kycSession,
      Optional<ScanCheck> imageQualityCheck) {
    // The default is constructed before or() runs, so a ScanCheck is built on every call even when
    // the Optional already holds one.
    return imageQualityCheck.or(new ScanCheck("image_quality", kycSession));
  }

  public ScanCheck selectGlareCheck(KycContext kycSession, Optional<ScanCheck> glareCheck) {
    return glareCheck.or(new ScanCheck("glare", kycSession));
  }

  public ScanCheck selectBlurCheck(KycContext kycSession, Optional<ScanCheck> blurCheck) {
    return blurCheck.or(new ScanCheck("blur", kycSession));
  }

  public ScanRule selectFrameRule(Optional<ScanRule> frameRule) {
    return frameRule.or(new ScanRule("frame", null));
  }

  public ScanRule selectUploadRule(UploadService uploadService, Optional<ScanRule> uploadRule) {
    // uploadService.status() is called on every call, whether or not a rule is bound, so a null
    // uploadService throws even when an override is present.
    return uploadRule.or(new ScanRule("upload", uploadService.status()));
  }

  public ScanRule selectTimeoutRule(Optional<ScanRule> timeoutRule) {
    return timeoutRule.or(new ScanRule("timeout", null));
  }

  public ScanTips selectScanTips(Optional<ScanTips> scanTips) {
    return scanTips.or(new ScanTips());
  }
}
