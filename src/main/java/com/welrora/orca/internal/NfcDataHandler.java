package com.welrora.orca.internal;

/**
 * What NfcModule.provideNfcDataHandler builds: it keeps the values it was made from.
 */
public final class NfcDataHandler {
  private final NfcState nfcState;

  public NfcDataHandler(NfcState nfcState) {
    this.nfcState = nfcState;
  }
}
