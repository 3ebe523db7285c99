package com.welrora.orca.internal;

/**
 * What KycSessionModule.provideKycTexts builds: it keeps the values it was made from.
 */
public final class KycTexts {
  private final StringResources stringResources;

  public KycTexts(StringResources stringResources) {
    this.stringResources = stringResources;
  }
}
