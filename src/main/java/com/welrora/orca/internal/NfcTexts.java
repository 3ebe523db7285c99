package com.welrora.orca.internal;

/**
 * What NfcModule.provideNfcTexts builds: it keeps the values it was made from.
 */
public final class NfcTexts {
  private final StringResources stringResources;

  public NfcTexts(StringResources stringResources) {
    this.stringResources = stringResources;
  }
}
