package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * What NfcModule.provideNfcDispatcher builds: it keeps the values it was made from.
 */
public final class NfcDispatcher {
  private final CoroutineScope coroutineScope;

  public NfcDispatcher(CoroutineScope coroutineScope) {
    this.coroutineScope = coroutineScope;
  }
}
