package com.welrora.orca.internal;

import java.util.Collections;
import java.util.List;

/**
 * A check the scanner runs on a frame: one named check for a KYC session, or several run together.
 */
public final class ScanCheck {
  private final String name;

  private final KycContext kycSession;

  private final List<ScanCheck> checks;

  public ScanCheck(String name, KycContext kycSession) {
    this.name = name;
    this.kycSession = kycSession;
    this.checks = Collections.emptyList();
  }

  public ScanCheck(List<ScanCheck> checks) {
    this.name = "all";
    this.kycSession = null;
    this.checks = checks;
  }
}
