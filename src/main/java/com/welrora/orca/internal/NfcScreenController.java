package com.welrora.orca.internal;

import android.nfc.NfcAdapter;

/**
 * What NfcModule.provideNfcScreenController builds: it keeps the values it was made from.
 */
public final class NfcScreenController {
  private final FlowRepository repository;

  private final NfcAdapter nfcAdapter;

  public NfcScreenController(FlowRepository repository, NfcAdapter nfcAdapter) {
    this.repository = repository;
    this.nfcAdapter = nfcAdapter;
  }
}
