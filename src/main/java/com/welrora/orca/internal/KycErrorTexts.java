package com.welrora.orca.internal;

/**
 * What KycSessionModule.provideKycErrorTexts builds: it keeps the values it was made from.
 */
public final class KycErrorTexts {
  private final StringResources stringResources;

  public KycErrorTexts(StringResources stringResources) {
    this.stringResources = stringResources;
  }
}
