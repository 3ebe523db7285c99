package com.welrora.orca.internal;

/**
 * What ViewModelModule.provideCaptureTexts builds: it keeps the values it was made from.
 */
public final class CaptureTexts {
  private final StringResources stringResources;

  public CaptureTexts(StringResources stringResources) {
    this.stringResources = stringResources;
  }
}
