package com.welrora.orca.internal;

import java.util.Collections;
import java.util.List;

/**
 * A rule for when the scanner captures: one named rule, which may depend on the upload status, or
 * several applied together.
 */
public final class ScanRule {
  private final String name;

  private final UploadStatus uploadStatus;

  private final List<ScanRule> rules;

  public ScanRule(String name, UploadStatus uploadStatus) {
    this.name = name;
    this.uploadStatus = uploadStatus;
    this.rules = Collections.emptyList();
  }

  public ScanRule(List<ScanRule> rules) {
    this.name = "all";
    this.uploadStatus = null;
    this.rules = rules;
  }
}
