/*
 * Creates the NFC reader, the adapter handle and the session by direct constructor calls and keeps
 * no state, so each call returns a new object; the session is built from a reader and an adapter
 * handle that the caller passes in.
 */
package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the NFC reader of the NFC screen and its session.
 */
public final class NfcReaderModule {
  public NfcReader provideNfcReader(NfcDataHandler nfcDataHandler) {
    return new NfcReader(nfcDataHandler);
  }

  public NfcAdapterHandle provideNfcAdapter() {
    return new NfcAdapterHandle();
  }

  public NfcSession provideNfcSession(NfcReader nfcReader, PopupQueue popupQueue,
      NfcAdapterHandle nfcAdapter, ErrorPresenter errorPresenter, CoroutineScope coroutineScope) {
    return new NfcSession(nfcReader, popupQueue, nfcAdapter, errorPresenter, coroutineScope);
  }
}
