package com.welrora.orca.internal;

/**
 * What NfcReaderModule.provideNfcReader builds: it keeps the values it was made from.
 */
public final class NfcReader {
  private final NfcDataHandler nfcDataHandler;

  public NfcReader(NfcDataHandler nfcDataHandler) {
    this.nfcDataHandler = nfcDataHandler;
  }
}
