/*
 * Stores the reading config, screen controller, dispatcher, texts, state, event tracker, navigator
 * and coroutine scope passed to its constructor in final fields, and defines no methods of its
 * own.
 */
package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * What NfcModule.provideNfcReadingPresenter builds: it keeps the values it was made from.
 */
public final class NfcReadingPresenter {
  private final NfcReadingConfig nfcConfig;

  private final NfcScreenController nfcScreenController;

  private final NfcDispatcher nfcDispatcher;

  private final NfcTexts nfcTexts;

  private final NfcState nfcState;

  private final NfcEventTracker nfcEventTracker;

  private final NfcNavigator nfcNavigator;

  /**
   * The scope comes from outside, and nothing here starts or cancels it.
   */
  private final CoroutineScope coroutineScope;

  /**
   * Assigns each argument as given, with no null checks.
   */
  public NfcReadingPresenter(NfcReadingConfig nfcConfig, NfcScreenController nfcScreenController,
      NfcDispatcher nfcDispatcher, NfcTexts nfcTexts, NfcState nfcState,
      NfcEventTracker nfcEventTracker, NfcNavigator nfcNavigator, CoroutineScope coroutineScope) {
    this.nfcConfig = nfcConfig;
    this.nfcScreenController = nfcScreenController;
    this.nfcDispatcher = nfcDispatcher;
    this.nfcTexts = nfcTexts;
    this.nfcState = nfcState;
    this.nfcEventTracker = nfcEventTracker;
    this.nfcNavigator = nfcNavigator;
    this.coroutineScope = coroutineScope;
  }
}
