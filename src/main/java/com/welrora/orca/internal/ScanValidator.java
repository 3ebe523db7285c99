/*
 * Holds the combined check, popup queue, combined rule, error presenter and coroutine scope a scan
 * validation needs. All are final, are set only by the constructor and are stored without null
 * checks.
 */
package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * What ScannerModule.provideScanValidator builds: it keeps the values it was made from.
 */
public final class ScanValidator {
  private final ScanCheck scanCheck;

  private final PopupQueue popupQueue;

  private final ScanRule scanRule;

  private final ErrorPresenter errorPresenter;

  private final CoroutineScope coroutineScope;

  public ScanValidator(ScanCheck scanCheck, PopupQueue popupQueue, ScanRule scanRule,
      ErrorPresenter errorPresenter, CoroutineScope coroutineScope) {
    this.scanCheck = scanCheck;
    this.popupQueue = popupQueue;
    this.scanRule = scanRule;
    this.errorPresenter = errorPresenter;
    this.coroutineScope = coroutineScope;
  }
}
