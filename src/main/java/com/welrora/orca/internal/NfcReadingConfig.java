package com.welrora.orca.internal;

/**
 * What NfcModule.provideNfcReadingConfig builds: it keeps the values it was made from.
 */
public final class NfcReadingConfig {
  private final NfcTimeouts nfcTimeouts;

  public NfcReadingConfig(NfcTimeouts nfcTimeouts) {
    this.nfcTimeouts = nfcTimeouts;
  }
}
