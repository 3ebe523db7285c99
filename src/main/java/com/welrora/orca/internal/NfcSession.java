/*
 * Stores the reader, popup queue, adapter handle, error presenter and coroutine scope given to its
 * constructor in final fields, and defines no methods of its own.
 */
package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * What NfcReaderModule.provideNfcSession builds: it keeps the values it was made from.
 */
public final class NfcSession {
  private final NfcReader nfcReader;

  private final PopupQueue popupQueue;

  private final NfcAdapterHandle nfcAdapter;

  private final ErrorPresenter errorPresenter;

  /**
   * The scope comes from outside, and nothing here starts or cancels it.
   */
  private final CoroutineScope coroutineScope;

  public NfcSession(NfcReader nfcReader, PopupQueue popupQueue, NfcAdapterHandle nfcAdapter,
      ErrorPresenter errorPresenter, CoroutineScope coroutineScope) {
    this.nfcReader = nfcReader;
    this.popupQueue = popupQueue;
    this.nfcAdapter = nfcAdapter;
    this.errorPresenter = errorPresenter;
    this.coroutineScope = coroutineScope;
  }
}
